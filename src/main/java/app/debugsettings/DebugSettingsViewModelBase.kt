/*
 * Holds the services the debug settings screen reads and edits, plus loggedInState, which the
 * endpoint row sets and the fragment observes to choose between a logout prompt and the endpoint
 * list.
 */
package app.debugsettings

import app.bindingutil.SingleEventLiveData
import app.config.Config
import app.overlays.DisposingViewModel
import app.util.CacheStore
import app.util.EndpointService
import app.util.HintService
import app.util.SessionService
import logging.ReadOnlySubject

open class DebugSettingsViewModelBase(
        val configSubject: ReadOnlySubject<Config>,
        val sessionService: SessionService,
        val preferenceService: CacheStore,
        @JvmField val endpointService: EndpointService,
        val hintService: HintService
) : DisposingViewModel() {
    val loggedInState = SingleEventLiveData<Boolean>()
}
