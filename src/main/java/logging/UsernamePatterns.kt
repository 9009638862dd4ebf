/*
 * Matches whole strings of 5 to 128 word characters or @.-'+ only.
 */
package logging

import java.util.regex.Pattern

object UsernamePatterns {
    val usernamePattern: Pattern = Pattern.compile(
        "^([\\w@.\\-'+]){5,128}\$"
    )
}
