/*
 * A view model for the game info overview screen that inherits token handling from
 * TokenizingViewModel and exposes two feature values, both read once when the instance is built.
 */
package nl.jalsatra.android.gameinfo

import app.error.ErrorMapper
import app.util.AnalyticsService
import app.util.ConfigStore
import app.util.EndpointService
import app.util.TokenService
import app.config.Config
import logging.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

class GameInfoOverviewViewModel(analyticsService: AnalyticsService, featureService: ConfigStore,
                                config: ReadOnlySubject<Config>, tokenService: TokenService,
                                endpointService: EndpointService, errorMapper: ErrorMapper)
    : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    @JvmField val featureEnabled = featureService.enabled
    /**
     * Read from config.value at construction, so a later config emission does not change it.
     */
    val purchaseFeature = config.value.features.purchase

}
