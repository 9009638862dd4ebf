/*
 * Checks the wallet view model's limits when the player's limit group is not set on the server. A
 * logged-in player's wallet is refreshed, and its current limits are compared to fixed values.
 */
package nl.jalsatra.android.user.account

import backend.Backend
import backend.PlayerArea
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.session
import nl.jalsatra.android.user.settle
import nl.jalsatra.android.user.signedInPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An account rule no screen test reaches: the wallet's fallback limits (AccountScreensTest has the jobs). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.startForApp()
        NloApplication.component.configServiceProvider.get().fetchConfig().blockingGet()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.config.baseUrl")
    }

    @Test
    fun walletFallsBackToTheCodesLimitsWhenTheGroupIsNotSet() {
        // With limitsSet off, the server gives the player no limit group, so the view model must
        // use its own values.
        PlayerArea.players.getValue("10001").limitsSet = false
        signedInPlayer()
        val g = NloApplication.component
        val vm = WalletViewModel(
            g.depositRedirectRepositoryProvider.get(), g.configCallProvider.get(), g.tokenServiceProvider.get(),
            g.endpointServiceProvider.get(), g.analyticsServiceProvider.get(), g.errorMapperProvider.get(), session,
        )
        vm.onRefresh(false)
        settle { vm.limits.value != null }
        // Keeps only the CURRENT limits, keyed by period, so the check ignores other limit types.
        val current = vm.limits.value!!.limits.filter { it.type == Limit.Type.CURRENT }.associate { it.period to it.value }
        // The week value is seven times the day value.
        assertEquals(mapOf(Limit.Period.DAY to 10000L, Limit.Period.WEEK to 70000L), current)
    }
}
