package io

import androidx.lifecycle.ViewModel
import app.util.ConfigStore

/**
 * The onboarding pages' choice of texts: the full app's welcome and ticket-scan texts, or the Play Store build's.
 */
class ItemModel(featureService: ConfigStore) : ViewModel() {

    @JvmField
    val showStandardWelcome: Boolean? = featureService.enabled

    @JvmField
    val isDetected: Boolean? = featureService.enabled
}
