/*
 * Adapts a two-argument callback to a one-argument function: the argument is cast to an
 * AccountPage and passed on with the stored page number.
 */
package repository

import nl.jalsatra.android.core.api.account.AccountPage

class AccountPageCallback(
    private val callback: (AccountPage, Int?) -> Unit,
    private val pageNumber: Int?
) : Function1<Any?, Any?> {
    override fun invoke(page: Any?): Any? {
        page as AccountPage
        callback(page, pageNumber)
        return Unit
    }
}
