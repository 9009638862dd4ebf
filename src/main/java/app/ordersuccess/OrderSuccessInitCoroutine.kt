/*
 * Suspending extension that has the view model's repository checkRegistrationToken.
 */
package app.ordersuccess

import nl.jalsatra.android.play.success.OrderSuccessViewModel

suspend fun OrderSuccessViewModel.orderSuccessInit() {
    databaseService.repository.checkRegistrationToken()
}
