/*
 * Creates SplashViewModel instances for ViewModelProvider, passing in the repository and services
 * held by the factory. A request for any other class fails.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.splash.SplashViewModel
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService
import repository.CmsRepository

class SplashViewModelFactory(
  private val scope: CmsRepository,
  private val accountService: AccountService,
  private val configService: ConfigService,
) : ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom is true for SplashViewModel or any supertype of it, such as ViewModel, so
    // the cast below holds. A subclass of SplashViewModel is rejected here.
    if (!modelClass.isAssignableFrom(SplashViewModel::class.java)) {
      throw IllegalArgumentException(
        "You should only use this factory for the splash viewmodel! " +
                "Your class: ${modelClass.name}"
      )
    }
    @Suppress("UNCHECKED_CAST")
    return SplashViewModel(scope, accountService, configService) as T
  }
}
