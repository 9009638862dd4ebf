package app.status

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import logging.ReadOnlySubject

/**
 * The ticket picker sheet's model: the picked [selection] (none until the player picks; the sheet's done button
 * waits for it) and its [title], shown above the list while [showTitle] and a selection is made.
 */
class StatusViewModel(val context: Context, val config: ReadOnlySubject<Config>) : ViewModel() {

    @JvmField
    val selection = MutableLiveData<Pair<*, *>?>()

    @JvmField
    val title = MutableLiveData<String?>()

    @JvmField
    val showTitle = MutableLiveData(false)
}
