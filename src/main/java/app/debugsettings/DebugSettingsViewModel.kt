/*
 * Extends the shared debug settings view model with the draw and scan repositories that only this
 * variant needs. The first five dependencies are passed straight to DebugSettingsViewModelBase,
 * which exposes them as properties.
 */
package app.debugsettings

import app.config.Config
import app.util.CacheStore
import app.util.EndpointService
import app.util.HintService
import app.util.ProductRepository
import app.util.ScanRepository
import app.util.SessionService
import logging.ReadOnlySubject

class DebugSettingsViewModel (
        configSubject: ReadOnlySubject<Config>,
        sessionService: SessionService,
        preferenceService: CacheStore,
        endpointService: EndpointService,
        hintService: HintService,
        val drawService: ProductRepository,
        val scanService: ScanRepository
) : DebugSettingsViewModelBase(configSubject, sessionService, preferenceService, endpointService, hintService) {
}
