/*
 * Shows a mixed list of ticket-result rows in a RecyclerView, where the runtime class of each
 * submitted entry picks its row. getItemViewType turns the item class into a number,
 * onCreateViewHolder turns that number into a data-binding layout inside the matching holder, and
 * onBindViewHolder dispatches on the holder class and casts the item at the same position back.
 * The three mappings must agree, or a cast fails. Row contents come from the product-orders view
 * model's config and purchase flag plus each item's overview and ticket. Clicks and URL events go
 * to the injected listeners and the tickets view model.
 */
package app.ticketresult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.Config
import app.databinding.ButtonBinding2 as ButtonBinding
import ticketresult.LoginFlowListener
import app.databinding.ButtonProgressBinding
import app.databinding.FeatureInfoBinding
import app.databinding.PlayCardBinding
import app.databinding.RootLayoutBinding
import app.databinding.TextPanelBinding
import app.databinding.TicketResultDisclaimerBinding
import logging.ReadOnlySubject
import model.SubscriptionItem
import model.TicketDetailItem
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.product.ProductOrdersViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel
import nl.jalsatra.miljoenenspel.R
import app.tickets.BallDrawViewModel
import app.util2.ViewOnClick

/**
 * Submitted items are typed Any, so classes outside ResultItem also fit, and comparison of
 * submitted lists is delegated to ResultDiffCallback.
 */
class TicketsResultOverviewAdapter(
    private val config: ReadOnlySubject<Config>,
    private val lifecycleOwner: LifecycleOwner,
    private val ticketsViewModel: TicketsResultOverviewViewModel,
    private val productOrdersViewModel: ProductOrdersViewModel,
    currentDrawDateRange: DrawDateRange?,
    children: ArrayList<String>?,
    private val fragmentManager: FragmentManager,
    tagCallback: TicketsResultOverviewActivity.DefaultClickCallback,
    loginFlowListener: LoginFlowListener,
    openUrlFlowListener: OpenUrlFlowListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(ResultDiffCallback()) {

    /**
     * Receives the login button clicks from logged-out rows, wrapped in ViewOnClick.
     */
    private val loginFlowListener: LoginFlowListener = loginFlowListener

    /**
     * Receives the URLs emitted by the draw view model of each bound HasTickets row.
     */
    private val openUrlFlowListener: OpenUrlFlowListener = openUrlFlowListener

    /**
     * Inner class, so each instance keeps a reference to its adapter; it shows a played ticket's
     * number row and draw label.
     */
    inner class HasTicketsHolder(val binding: PlayCardBinding) : ResultViewHolder(binding)

    /**
     * overview is nullable in the type, but binding this item dereferences it with !!, so it must
     * be set by then.
     */
    class HasTickets(val overview: MJSProductOrderOverview?, val playedTicket: MSTicket) :
        ResultItem()

    class LoggedOutHolder(val binding: ButtonProgressBinding) : ResultViewHolder(binding)

    /**
     * draw and isPlaying together pick one of four logged-out messages when the row is bound.
     */
    class LoggedOut(val draw: MsDraw, val isPlaying: Boolean) : ResultItem()

    inner class TicketPublishedCheckedHolder(val binding: TextPanelBinding) : ResultViewHolder(binding)

    /**
     * Same data as HasTickets, bound to the checked layout with text and link view models instead
     * of an open-url observer.
     */
    class TicketPublishedChecked(val overview: MJSProductOrderOverview?, val playedTicket: MSTicket) :
        ResultItem()

    class NoTicketsYetHolder(val binding: FeatureInfoBinding) : ResultViewHolder(binding)

    /**
     * Bound into a SubscriptionItem, so a null overview fails with NullPointerException at bind
     * time.
     */
    class NoTicketsYet(val overview: MJSProductOrderOverview?) : ResultItem()

    class CheckDrawResultHolder(val binding: ButtonBinding) : ResultViewHolder(binding)

    /**
     * Not a ResultItem; its overview reaches the click listener of the row's action button
     * unchanged.
     */
    class CheckDrawResult(val overview: MJSProductOrderOverview?)

    class DisclaimerHolder(binding: TicketResultDisclaimerBinding) : ResultViewHolder(binding)

    class Disclaimer

    class NoTicketsPlayedHolder(val binding: RootLayoutBinding) : ResultViewHolder(binding)

    /**
     * The overview argument is not stored, and binding this row sets no variables.
     */
    class NoTicketsPlayed(currentOverview: MJSProductOrderOverview?) : ResultItem()

    /**
     * Each number must match a branch in onCreateViewHolder and, through the holder created there,
     * a branch in onBindViewHolder. Example: a TicketPublishedChecked item gives 4, which inflates
     * the checked layout into a TicketPublishedCheckedHolder.
     */
    override fun getItemViewType(position: Int): Int {
        /**
         * Matching is by runtime class; any object not listed, including a plain ResultItem, gets
         * 2 and so a HasTicketsHolder.
         */
        return when (getItem(position)) {
            is HasTickets -> 2
            is TicketPublishedChecked -> 4
            is LoggedOut -> 0
            is CheckDrawResult -> 6
            is Disclaimer -> 5
            is NoTicketsPlayed -> 7
            is NoTicketsYet -> 1
            else -> 2
        }
    }

    /**
     * Dispatches on the holder's class rather than the item's, then casts getItem(position) to the
     * item class paired with that holder in getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder extends ResultViewHolder, so this cast holds for
        // all of them.
        val resultViewHolder = holder as ResultViewHolder
        // A non-recyclable holder is kept out of RecyclerView's shared pool, so rows scrolled away
        // are dropped and new rows are inflated rather than rebound over earlier listeners and
        // observers.
        resultViewHolder.setIsRecyclable(false)

        when (resultViewHolder) {
            is LoggedOutHolder -> {
                val loggedInItem = getItem(position) as LoggedOut
                // The first matching condition wins. Example: isPlaying false, draw published and
                // store open gives the not-played message, because isPublished is tested before
                // isStoreOpenForSales.
                val messageRes = when {
                    loggedInItem.isPlaying -> R.string.ticket_result_logged_out_playing_message
                    loggedInItem.draw.isPublished -> R.string.ticket_result_logged_out_not_played_message
                    loggedInItem.draw.isStoreOpenForSales -> R.string.ticket_result_logged_out_not_playing_message
                    else -> R.string.ticket_result_logged_out_not_playing_unpublished_message
                }
                val message = resultViewHolder.itemView.context.getString(messageRes)
                resultViewHolder.binding.apply {
                    title = message
                    // Each bind installs a fresh click wrapper that forwards to loginFlowListener.
                    actionButton.setOnClickListener(ViewOnClick(loginFlowListener, 2))
                    // Applies the new title to the views immediately instead of waiting for the
                    // next frame.
                    executePendingBindings()
                }
            }

            is DisclaimerHolder -> {
                val item = getItem(position) as Disclaimer
                // Binding a disclaimer row always fails.
                throw NullPointerException()
            }

            is NoTicketsYetHolder -> {
                val noTicketsYet = getItem(position) as NoTicketsYet
                resultViewHolder.binding.apply {
                    // SubscriptionItem combines the shared config and purchase flag with this
                    // item's overview, which the !! requires to be non-null.
                    setViewModel(SubscriptionItem(
                        productOrdersViewModel.config,
                        noTicketsYet.overview!!,
                        productOrdersViewModel.purchaseEnabled
                    ))
                    executePendingBindings()
                }
            }

            is NoTicketsPlayedHolder -> {
                val nope = getItem(position) as NoTicketsPlayed
                resultViewHolder.binding.apply {
                    executePendingBindings()
                }
            }

            is HasTicketsHolder -> {
                val playingOverview = getItem(position) as HasTickets

                resultViewHolder.apply {
                    // A new BallDrawViewModel is built on every bind from the shared config and
                    // purchase flag plus this item's non-null overview, and it supplies the label.
                    val drawItem = BallDrawViewModel(
                        productOrdersViewModel.config,
                        playingOverview.overview!!,
                        productOrdersViewModel.purchaseEnabled
                    )
                    binding.apply {
                        setLabel(drawItem)
                        setViewModel(TicketItem(playingOverview.playedTicket))
                        // Spaces are stripped and each remaining character becomes one string
                        // entry. Example: ticket number 12 34 56 becomes 123456 and then the
                        // entries 1, 2, 3, 4, 5, 6.
                        val normalized = playingOverview.playedTicket.ticketNumber
                            .replace(" ", "")
                        cardContainer.callback.setRow(SelectedNumberRow(
                            normalized.toList().map {
                                it.toString()
                            }, 6
                        ))
                        // Subscription tickets get the additional-info text style and every other
                        // channel the regular sub style, set on the view directly rather than
                        // through a binding variable.
                        subtitleView.setTextAppearance(
                            when (playingOverview.playedTicket.channel) {
                                ChannelType.SUBSCRIPTION -> R.style.AppTheme_TextAppearance_Body_AdditionalInfo
                                else -> R.style.AppTheme_TextAppearance_Body_Sub_Regular
                            }
                        )
                    }
                    // The observer is tied to the adapter's lifecycleOwner, not to the row, and
                    // each emitted URL passes through a new StringListener to
                    // openUrlFlowListener.openUrl.
                    drawItem.openUrlEvent.observe(lifecycleOwner) { StringListener(openUrlFlowListener)(it) }
                    // Flushes the label, view model and number row bindings before the bind
                    // returns.
                    binding.executePendingBindings()
                }
            }

            is TicketPublishedCheckedHolder -> {
                val publishedCheckedTicketOverview =
                    getItem(position) as TicketPublishedChecked

                resultViewHolder.apply {
                    // Built the same way as in the HasTickets branch and bound as the text view
                    // model.
                    val drawItem = BallDrawViewModel(
                        productOrdersViewModel.config,
                        publishedCheckedTicketOverview.overview!!,
                        productOrdersViewModel.purchaseEnabled
                    )
                    binding.apply {
                        textViewModel = drawItem
                        linkViewModel = TicketDetailItem(publishedCheckedTicketOverview.playedTicket)
                        subtitleView.setTextAppearance(
                            when (publishedCheckedTicketOverview.playedTicket.channel) {
                                ChannelType.SUBSCRIPTION -> R.style.AppTheme_TextAppearance_Body_AdditionalInfo
                                else -> R.style.AppTheme_TextAppearance_Body_Sub_Regular
                            }
                        )
                        // Same normalisation as the HasTickets row: spaces removed and one string
                        // per character, passed with 6 to the included layout's callback.
                        includedLayout.callback.setRow(SelectedNumberRow(
                            publishedCheckedTicketOverview.playedTicket.ticketNumber
                                .replace(" ", "")
                                .toList()
                                .map {
                                    it.toString()
                                }, 6
                        ))
                    }
                }
            }

            is CheckDrawResultHolder -> {
                val checkDrawResultHolder = resultViewHolder as CheckDrawResultHolder
                val checkDrawResult = getItem(position) as CheckDrawResult

                resultViewHolder.apply {
                    // The listener receives the item, the tickets view model and this holder,
                    // which gives it access to the row's own binding.
                    binding.actionButton.setOnClickListener(CheckDrawResultClickListener(
                        checkDrawResult,
                        ticketsViewModel,
                        checkDrawResultHolder
                    ))

                    binding.executePendingBindings()
                }
            }

            else -> {
                // Reached for any ResultViewHolder subclass not listed above; the message includes
                // the holder's toString.
                throw RuntimeException("Unexpected item type: $resultViewHolder!")
            }
        }
    }

    /**
     * Each branch inflates one layout through data binding with attachToParent false, since
     * RecyclerView adds item views itself and parent only supplies layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(parent.context)
        return when (viewType) {
            5 -> {
                DisclaimerHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.item_ticket_result_disclaimer,
                        parent,
                        false,
                        null
                    )
                )
            }

            1 -> {
                NoTicketsYetHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.item_ticket_result_no_tickets_yet,
                        parent,
                        false,
                        null
                    )
                )
            }

            7 -> {
                NoTicketsPlayedHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.item_ticket_result_not_playing,
                        parent,
                        false,
                        null
                    )
                )
            }

            2 -> {
                HasTicketsHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.item_ticket_result_playing,
                        parent,
                        false,
                        null
                    )
                )
            }

            4 -> {
                TicketPublishedCheckedHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.item_ticket_result_playing_checked,
                        parent,
                        false,
                        null
                    )
                )
            }

            0 -> {
                LoggedOutHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.include_login_ticket,
                        parent,
                        false,
                        null
                    )
                )
            }

            6 -> {
                CheckDrawResultHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.item_ticket_check_draw_result,
                        parent,
                        false,
                        null
                    )
                )
            }

            else -> {
                // Any number outside the listed ones, including the unused 3, inflates the
                // checked-ticket holder, the same as 4.
                TicketPublishedCheckedHolder(
                    DataBindingUtil.inflate(
                        li,
                        R.layout.item_ticket_result_playing_checked,
                        parent,
                        false,
                        null
                    )
                )
            }
        }
    }

    /**
     * Common base that hands binding.root to RecyclerView; onBindViewHolder casts every holder to
     * it before dispatching.
     */
    abstract class ResultViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Open marker base for five of the seven item classes; CheckDrawResult and Disclaimer do not
     * extend it.
     */
    open class ResultItem
}
