package notification

import app.viewmodel.SplashViewModelFactory
import javax.inject.Provider
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService
import repository.CmsRepository

/** Builds the splash screen's view-model factory from the config, account-page and CMS services of the graph. */
class NotificationModule(
    private val configService: Provider<ConfigService>,
    private val accountService: Provider<AccountService>,
    private val cmsRepository: Provider<CmsRepository>,
) : Provider<SplashViewModelFactory> {
    override fun get() = SplashViewModelFactory(cmsRepository.get(), accountService.get(), configService.get())
}
