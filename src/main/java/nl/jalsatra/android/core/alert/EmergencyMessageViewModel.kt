package nl.jalsatra.android.core.alert

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.util.AnalyticsService
import app.util2.observeIoThenMainSingle
import emergency.Emergency
import emergency.Message
import emergency.Screen
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.miljoenenspel.R
import repository.CmsRepository
import repository.EmergencyMessagesMapper

/**
 * The CMS's emergency messages for one screen ([setScreen]): on each resume of the screen that observes it, the
 * enabled messages meant for that screen (or for every screen) are loaded into [messages]; [showMessages] puts them
 * as banners above the screen's content. A banner the user closes stays hidden (CmsRepository.dismissedMessages).
 */
class EmergencyMessageViewModel(
    val cmsRepository: CmsRepository,
    logger: AnalyticsService,
) : TrackingViewModel(logger) {

    val messages = MutableLiveData<List<Message>>()
    private var screen: Screen? = null

    fun setScreen(screen: Screen) {
        this.screen = screen
    }

    override fun onRefresh(force: Boolean) {
        val screen = screen ?: return
        disposables.add(
            cmsRepository.getContent(KEY, Emergency::class.java)
                .flatMap(EmergencyMessagesMapper(cmsRepository))
                .observeIoThenMainSingle()
                .subscribeBy(
                    onError = { Logger.warn(it, "Unable to fetch the emergency messages.") },
                    onSuccess = { emergency ->
                        messages.value = emergency.messages.orEmpty()
                            .filter { it.enabled && (it.screens == null || screen in it.screens) }
                    }
                )
        )
    }

    /** Replaces the banners above [activity]'s content by one per message (none for an empty list). */
    fun showMessages(list: List<Message>, activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.findViewWithTag<View>(BANNERS_TAG)?.let(content::removeView)
        if (list.isEmpty()) return
        val banners = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            tag = BANNERS_TAG
            // The banners lie over the top of the screen: their own background keeps their text clear of it.
            setBackgroundResource(R.color.neutral_light_gray_1)
        }
        list.forEach { banners.addView(banner(activity, it, banners)) }
        content.addView(banners, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    private fun banner(activity: Activity, message: Message, banners: LinearLayout): View {
        val banner = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        banner.addView(ImageButton(activity).apply {
            setImageResource(R.drawable.ic_clear)
            contentDescription = activity.getString(R.string.content_description_close)
            setOnClickListener {
                cmsRepository.dismissedMessages += message
                banners.removeView(banner)
            }
        })
        banner.addView(TextView(activity).apply { text = message.title })
        banner.addView(TextView(activity).apply { text = message.message })
        val url = message.buttonURL
        if (!message.buttonTitle.isNullOrEmpty() && !url.isNullOrEmpty()) {
            banner.addView(Button(activity).apply {
                text = message.buttonTitle
                setOnClickListener { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            })
        }
        return banner
    }

    companion object {
        private const val KEY = "default_emergency_messages_ninfo"
        private const val BANNERS_TAG = "emergency_messages"
    }
}
