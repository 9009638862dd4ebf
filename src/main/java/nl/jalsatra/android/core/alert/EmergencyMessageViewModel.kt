package nl.jalsatra.android.core.alert

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AnalyticsService
import emergency.Emergency
import emergency.Message
import emergency.Screen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import nl.CallbackHolder
import nl.DialogMessage
import repository.CmsRepository
import repository.EmergencyMessagesMapper

/**
 * The CMS's emergency messages for one screen: fetched (cached) each time the screen starts, shown as the error
 * dialog one at a time; a message closed by the player stays away.
 */
class EmergencyMessageViewModel(
    private val cmsRepository: CmsRepository,
    @Suppress("UNUSED_PARAMETER") logger: AnalyticsService,
) : ViewModel(), DefaultLifecycleObserver {

    private var screen: Screen = Screen.Unknown
    private val disposables = CompositeDisposable()

    /** The enabled messages meant for this screen (or for every screen). */
    val messages = MutableLiveData<List<Message>>()
    val emergencyMessages: MutableLiveData<List<Message>>
        get() = messages

    fun setScreen(screen: Screen) {
        this.screen = screen
    }

    override fun onStart(owner: LifecycleOwner) {
        disposables.add(
            cmsRepository.getContent(KEY, Emergency::class.java)
                .flatMap(EmergencyMessagesMapper(cmsRepository))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {}, onSuccess = { emergency ->
                    messages.value = emergency.messages.orEmpty()
                        .filter { it.enabled && (it.screens.isNullOrEmpty() || screen in it.screens) }
                })
        )
    }

    /** Shows the first of [list] on [activity]; closing it dismisses it for good. */
    fun showMessages(list: List<Message>?, activity: Activity) {
        val message = list?.firstOrNull() ?: return
        CallbackHolder.show(activity, DialogMessage(message.title, message.message), true)
        cmsRepository.dismissedMessages += message
    }

    fun attach(list: List<Message>?, activity: Activity) = showMessages(list, activity)

    fun handleMessages(list: List<Message>?, activity: Activity) = showMessages(list, activity)

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        const val KEY = "default_emergency_messages_ninfo"
    }
}
