/*
 * Keeps a LiveData flag for whether the user is logged in, for an account sub-menu screen. The
 * flag is set from the session service when the view model is built and read again on each
 * refresh. The item LiveData starts empty and nothing in this class sets it.
 */
package nl.jalsatra.android.user.account.menu

import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import logging.ReadOnlySubject
import app.util.AnalyticsService
import app.util.EndpointService
import app.util.SessionService
import app.util.TokenService

/**
 * Account menu item sub menu view model
 */
class AccountMenuItemSubMenuViewModel(
    val sessionService: SessionService,
    tokenService: TokenService,
    analyticsService: AnalyticsService,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    config: ReadOnlySubject<Config>
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {


    val subMenuItems = MutableLiveData<MenuItem?>()

    /**
     * The flag is set at construction, so observers that bind before the first refresh see the
     * real login state instead of null.
     */
    val loggedIn = MutableLiveData<Boolean?>().apply {
        this.value = this@AccountMenuItemSubMenuViewModel.sessionService.isLoggedIn()
    }

    /**
     * The forced flag is ignored. Each call reads the session again, so a login or logout made
     * elsewhere shows on the next refresh.
     */
    override fun onRefresh(forced: Boolean) {
        val loggedIn = sessionService.isLoggedIn()

        this.loggedIn.value = loggedIn
    }
}
