package nl.jalsatra.android.core.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import logging.ReadOnlySubject

/**
 * The one action of the "not compatible" screen: its button sends [model], the config's store link for devices
 * without Google Play services, through [action] to the screen, which opens it.
 */
class ActionViewModel(stateFlow: ReadOnlySubject<Config>) : ViewModel() {

    val model: String? = stateFlow.value.links.let { it.appDownloadHuaweiAppGallery ?: it.appDownload }

    val action = MutableLiveData<String?>()
}
