package app.card

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.Config
import logging.ReadOnlySubject

/**
 * The state of one content card: its texts, image (a drawable or a URL), alignment (0 start, else end), the
 * badge (shown while [showBadge] and [badgeActive]), the arrow and end icons, whether its buttons and its content show.
 * The card bindings read it under two sets of names; the second set below names the same LiveData.
 */
class CardViewModel(val context: Context, val config: ReadOnlySubject<Config>) : ViewModel() {

    @JvmField val titleText = MutableLiveData<String?>()
    @JvmField val subtitleText = MutableLiveData<String?>()
    @JvmField val descriptionText = MutableLiveData<String?>()
    @JvmField val contentDescription = MutableLiveData<String?>()
    @JvmField val thumbnail = MutableLiveData<Drawable?>()
    @JvmField val imageUrl = MutableLiveData<String?>()
    @JvmField val alignment = MutableLiveData(0)
    @JvmField val showContainer = MutableLiveData(true)
    @JvmField val showBadge = MutableLiveData(false)
    @JvmField val badgeActive = MutableLiveData(false)
    @JvmField val showArrowIcon = MutableLiveData(false)
    @JvmField val showEndIcon = MutableLiveData(false)
    @JvmField val showButtons = MutableLiveData(false)

    @JvmField val subtitle = titleText
    @JvmField val title = subtitleText
    @JvmField val caption = descriptionText
    @JvmField val isExpanded = contentDescription
    @JvmField val icon = thumbnail
    @JvmField val iconUrl = imageUrl
    @JvmField val gravity = alignment
    @JvmField val contentVisible = showContainer
    @JvmField val cardVisible = showBadge
    @JvmField val showIcon = badgeActive
    @JvmField val isCloseVisible = showArrowIcon
    @JvmField val isBackgroundVisible = showEndIcon
}
