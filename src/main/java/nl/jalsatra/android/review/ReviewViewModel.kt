package nl.jalsatra.android.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.util.AnalyticsService
import app.util.ReviewStore
import logging.ReadOnlySubject
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel

/**
 * Asks the player once to rate the app in the store. The ask is due while the config's review feature is on and
 * the player was neither asked before nor declined (preferences `review_preferences`). [prepare] works out whether
 * it is due, [start] makes it [visibility]; [show] opens the store page. [checkReview] tells through
 * [stopReviewObservable] when it is no longer due, and [stopReview] then ends it.
 */
class ReviewViewModel(
    private val config: ReadOnlySubject<Config>,
    reviewStore: ReviewStore,
    analyticsService: AnalyticsService,
) : TrackingViewModel(analyticsService) {

    private val preferences = reviewStore.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private var due = false

    val visibility = MutableLiveData(false)

    val stopReviewObservable = MutableLiveData(false)

    private fun isDue(): Boolean = !config.value.features.reviewFeature.disabled &&
        !preferences.getBoolean(KEY_ASKED, false) && !preferences.getBoolean(KEY_STOPPED, false)

    fun prepare() {
        due = isDue()
    }

    fun start() {
        if (due) visibility.value = true
    }

    fun refresh() = prepare()

    fun checkReview() {
        stopReviewObservable.value = visibility.value == true && !isDue()
    }

    /** Opens the app's store page (the config's Play Store link); the player is not asked again. */
    fun show(activity: Activity) {
        visibility.value = false
        due = false
        preferences.edit { putBoolean(KEY_ASKED, true) }
        val link = config.value.links.appDownloadGooglePlayStore ?: config.value.links.appDownload ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** Ends a due ask without opening the store; it is not made again. */
    fun stopReview(@Suppress("UNUSED_PARAMETER") activity: Activity) {
        visibility.value = false
        stopReviewObservable.value = false
        due = false
        preferences.edit { putBoolean(KEY_STOPPED, true) }
    }

    companion object {
        const val PREFERENCES = "review_preferences"
        private const val KEY_ASKED = "review_asked"
        private const val KEY_STOPPED = "review_stopped"
    }
}
