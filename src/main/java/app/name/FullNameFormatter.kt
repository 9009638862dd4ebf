/*
 * Joins first, middle and last name with single spaces, dropping null or blank parts and trimming
 * each one. For example, (" Ann ", null, "Lee") gives "Ann Lee".
 */
package app.name

import nl.jalsatra.android.core.openapi.player.models.PersonalDetails

object FullNameFormatter {

    fun formatFullName(details: PersonalDetails): String {
        return listOfNotNull(
            details.firstName,
            details.middleName,
            details.lastName
        )
            .filter { !it.isBlank() }
            .joinToString(" ", transform = { it.trim() })
    }
}
