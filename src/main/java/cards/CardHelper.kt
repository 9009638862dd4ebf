/*
 * Each lookup matches the card's concrete class and reads that class's own property; the three
 * share no state.
 */
package cards

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

/** The texts and image of a Braze content card, whatever its type; null where the type has none. */
object CardHelper {
    /**
     * Image-only cards carry no title, so they fall to null along with any other type.
     */
    fun title(card: Card): String? = when (card) {
        is CaptionedImageCard -> card.title
        is ShortNewsCard -> card.title
        is TextAnnouncementCard -> card.title
        else -> null
    }

    fun description(card: Card): String? = when (card) {
        is CaptionedImageCard -> card.description
        is ShortNewsCard -> card.description
        is TextAnnouncementCard -> card.description
        else -> null
    }

    /**
     * Text announcement cards carry no image and give null, while image-only cards do.
     */
    fun imageUrl(card: Card): String? = when (card) {
        is CaptionedImageCard -> card.imageUrl
        is ShortNewsCard -> card.imageUrl
        is ImageOnlyCard -> card.imageUrl
        else -> null
    }
}
