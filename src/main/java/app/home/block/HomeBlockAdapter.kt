/*
 * Turns a list of home-page blocks into RecyclerView rows. getItemViewType picks one of six TYPE
 * numbers from a block's type, display style and size. onCreateViewHolder inflates the matching
 * layout and holder for that number, and onBindViewHolder hands the item to that holder's bind.
 * Every holder except OtherViewHolder points its root, two buttons and a container at the shared
 * HomeBlockListener, and an explanation wins over a URL. ListAdapter updates the list itself,
 * comparing items with HomeBlockDiffCallback.
 */
package app.home.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionsBinding
import app.databinding.BaseBinding
import app.databinding.ButtonBarBinding
import app.databinding.HomeBlockBinding
import app.databinding.HomePageBlockBinding5 as HomePageBlockBinding
import app.databinding.NumberPadBinding
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlockSize
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlockType
import nl.jalsatra.android.core.api.cms.homepage.HomePageDisplayStyle
import nl.jalsatra.miljoenenspel.R

/**
 * Keeps one HomeBlockListener for its whole life and passes it to every holder it creates except
 * OtherViewHolder, which gets none.
 */
class HomeBlockAdapter(
    private val listener: HomeBlockListener
) : ListAdapter<HomeBlockContent, HomeBlockAdapter.BlockViewHolder>(HomeBlockDiffCallback()) {

    /**
     * Only ContentBlock blocks get a visual layout; every other block type falls through to
     * OtherViewHolder.TYPE. For example, a ContentBlock with InBackgroundWithSecondaryGradient and
     * size Half maps to GradientHalfViewHolder.TYPE, while the same block with a size other than
     * Full or Half maps to OtherViewHolder.TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val blockContent = getItem(position)

        if (blockContent.pageBlock.blockType == HomePageBlockType.ContentBlock) {
            return when (blockContent.pageBlock.displayStyle) {
                HomePageDisplayStyle.InForeground -> ForegroundVisualViewHolder.TYPE

                HomePageDisplayStyle.InBackground -> BackgroundVisualViewHolder.TYPE

                // Both gradient styles share the two gradient layouts, and only the size decides
                // between them.
                HomePageDisplayStyle.InBackgroundWithPrimaryGradient,
                HomePageDisplayStyle.InBackgroundWithSecondaryGradient -> when (blockContent.pageBlock.size) {
                    HomePageBlockSize.Full -> GradientFullViewHolder.TYPE

                    HomePageBlockSize.Half -> GradientHalfViewHolder.TYPE

                    else -> OtherViewHolder.TYPE
                }

                HomePageDisplayStyle.None -> NoVisualViewHolder.TYPE

                else -> OtherViewHolder.TYPE
            }
        }

        return OtherViewHolder.TYPE
    }

    /**
     * bind receives the item at this position, so one holder may see a different block each time
     * it is recycled.
     */
    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The viewType numbers here must match those returned by getItemViewType. Any number not
     * listed, including OtherViewHolder.TYPE, lands in the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ForegroundVisualViewHolder.TYPE -> {
                // attachToRoot is false because RecyclerView attaches the row view itself. parent
                // is passed only so the layout's parameters are resolved against it.
                val binding = DataBindingUtil.inflate<ButtonBarBinding>(
                    layoutInflater,
                    R.layout.item_home_block_foreground_visual,
                    parent,
                    false
                )
                ForegroundVisualViewHolder(binding, listener)
            }

            BackgroundVisualViewHolder.TYPE -> {
                val binding = DataBindingUtil.inflate<HomeBlockBinding>(
                    layoutInflater,
                    R.layout.item_home_block_background_visual,
                    parent,
                    false
                )
                BackgroundVisualViewHolder(binding, listener)
            }

            GradientFullViewHolder.TYPE -> {
                val binding = DataBindingUtil.inflate<NumberPadBinding>(
                    layoutInflater,
                    R.layout.item_home_block_background_visual_gradient_full,
                    parent,
                    false
                )
                GradientFullViewHolder(binding, listener)
            }

            GradientHalfViewHolder.TYPE -> {
                val binding = DataBindingUtil.inflate<ActionsBinding>(
                    layoutInflater,
                    R.layout.item_home_block_background_visual_gradient_half,
                    parent,
                    false
                )
                GradientHalfViewHolder(binding, listener)
            }

            NoVisualViewHolder.TYPE -> {
                val binding = DataBindingUtil.inflate<HomePageBlockBinding>(
                    layoutInflater,
                    R.layout.item_home_block_no_visual,
                    parent,
                    false
                )
                NoVisualViewHolder(binding, listener)
            }

            else -> {
                // The fallback row is built without the listener, so taps on these rows do
                // nothing.
                val binding = DataBindingUtil.inflate<BaseBinding>(
                    layoutInflater,
                    R.layout.item_home_block_other,
                    parent,
                    false
                )
                OtherViewHolder(binding)
            }
        }
    }

    /**
     * Common base for the six holders, so the adapter can call bind without knowing the concrete
     * layout.
     */
    abstract class BlockViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Called on every bind, including when a recycled holder is reused for another block, so
         * each implementation has to reset whatever an earlier block set.
         */
        abstract fun bind(blockContent: HomeBlockContent)
    }

    /**
     * Binds the whole HomeBlockContent to its layout, and is the only holder here that logs a
     * content-card impression.
     */
    internal class ForegroundVisualViewHolder(
        private val binding: ButtonBarBinding,
        private val onClickListener: HomeBlockListener
    ) : BlockViewHolder(binding.root) {

        internal companion object {

            /**
             * The six TYPE values, 0 to 5, must stay distinct because getItemViewType and
             * onCreateViewHolder both use them as keys.
             */
            internal const val TYPE = 0
        }

        override fun bind(blockContent: HomeBlockContent) {
            binding.setViewModel(blockContent)

            // Runs on each bind, so the impression is logged again whenever this block is bound
            // anew. Blocks without a card skip it through the safe call.
            blockContent.brazeContentCardContent?.logImpression()

            val link = blockContent.pageBlock.link
            val explanation = link?.explanation
            val url = link?.url

            // All four views get the same handler, so a tap anywhere on the block, buttons
            // included, does the same thing.
            val views = listOf(
                binding.root,
                binding.primaryButton,
                binding.secondaryButton,
                binding.buttonRow
            )

            // An explanation takes precedence over a URL. The same listener goes on the root, both
            // buttons and the row, so every tap behaves alike. Without either the listeners are cleared.
            if (explanation != null) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onExplanationClick(it, explanation) }
                }
            } else if (url != null && url.isNotBlank()) {
                // Reached only when there is no explanation and the URL has at least one
                // non-whitespace character. An empty or whitespace-only URL goes to the else
                // branch instead.
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onUrlClick(it, url) }
                }
            } else {
                // Clearing matters because holders are recycled: without it, a listener set for an
                // earlier block would keep firing for this one.
                views.forEach { view -> view.setOnClickListener(null) }
            }

            // Applies the new bindings now rather than on the next frame, so the row has its final
            // content before RecyclerView measures and draws it.
            binding.executePendingBindings()
        }
    }

    /**
     * Unlike the foreground holder, this one hands its layout only the HomePageBlock. The jackpot
     * amount, sale state and content card are therefore out of the layout's reach, and no
     * impression is logged.
     */
    internal class BackgroundVisualViewHolder(
        private val binding: HomeBlockBinding,
        private val onClickListener: HomeBlockListener
    ) : BlockViewHolder(binding.root) {

        internal companion object {

            internal const val TYPE = 1
        }

        override fun bind(blockContent: HomeBlockContent) {
            val block = blockContent.pageBlock
            binding.setBlock(block)

            val link = block.link
            val explanation = link?.explanation
            val url = link?.url

            val views = listOf(
                binding.root,
                binding.leftButton,
                binding.rightButton,
                binding.container
            )

            // An explanation takes precedence over a URL; without either the listeners are cleared.
            if (explanation != null) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onExplanationClick(it, explanation) }
                }
            } else if (url != null && url.isNotBlank()) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onUrlClick(it, url) }
                }
            } else {
                views.forEach { view -> view.setOnClickListener(null) }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Same click wiring as the foreground holder, but over confirmButton, clearButton and
     * buttonRow. The layout receives the full HomeBlockContent through setViewModel.
     */
    internal class GradientFullViewHolder(
        private val binding: NumberPadBinding,
        private val onClickListener: HomeBlockListener
    ) : BlockViewHolder(binding.root) {

        internal companion object {

            internal const val TYPE = 2
        }

        override fun bind(blockContent: HomeBlockContent) {
            binding.setViewModel(blockContent)

            val link = blockContent.pageBlock.link
            val explanation = link?.explanation
            val url = link?.url

            val views = listOf(
                binding.root,
                binding.confirmButton,
                binding.clearButton,
                binding.buttonRow
            )

            // An explanation takes precedence over a URL; without either the listeners are cleared.
            if (explanation != null) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onExplanationClick(it, explanation) }
                }
            } else if (url != null && url.isNotBlank()) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onUrlClick(it, url) }
                }
            } else {
                views.forEach { view -> view.setOnClickListener(null) }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Same click wiring again, over primaryButton, secondaryButton and containerLayout, with the
     * full HomeBlockContent as view model.
     */
    internal class GradientHalfViewHolder(
        private val binding: ActionsBinding,
        private val onClickListener: HomeBlockListener
    ) : BlockViewHolder(binding.root) {

        internal companion object {

            internal const val TYPE = 3
        }

        override fun bind(blockContent: HomeBlockContent) {
            binding.setViewModel(blockContent)

            val link = blockContent.pageBlock.link
            val explanation = link?.explanation
            val url = link?.url

            val views = listOf(
                binding.root,
                binding.primaryButton,
                binding.secondaryButton,
                binding.containerLayout
            )

            // An explanation takes precedence over a URL; without either the listeners are cleared.
            if (explanation != null) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onExplanationClick(it, explanation) }
                }
            } else if (url != null && url.isNotBlank()) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onUrlClick(it, url) }
                }
            } else {
                views.forEach { view -> view.setOnClickListener(null) }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Like BackgroundVisualViewHolder, binds only the HomePageBlock, with firstButton,
     * secondButton and buttonLayout as the tap targets.
     */
    internal class NoVisualViewHolder(
        private val binding: HomePageBlockBinding,
        private val onClickListener: HomeBlockListener
    ) : BlockViewHolder(binding.root) {

        internal companion object {

            internal const val TYPE = 4
        }

        override fun bind(blockContent: HomeBlockContent) {
            val block = blockContent.pageBlock
            binding.setBlock(block)

            val link = block.link
            val explanation = link?.explanation
            val url = link?.url

            val views = listOf(
                binding.root,
                binding.firstButton,
                binding.secondButton,
                binding.buttonLayout
            )

            // An explanation takes precedence over a URL; without either the listeners are cleared.
            if (explanation != null) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onExplanationClick(it, explanation) }
                }
            } else if (url != null && url.isNotBlank()) {
                views.forEach { view ->
                    view.setOnClickListener { onClickListener.onUrlClick(it, url) }
                }
            } else {
                views.forEach { view -> view.setOnClickListener(null) }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Fallback for blocks the adapter has no layout for. It binds no data and sets no listeners.
     */
    internal class OtherViewHolder(
        private val binding: BaseBinding
    ) : BlockViewHolder(binding.root) {

        internal companion object {

            internal const val TYPE = 5
        }

        override fun bind(blockContent: HomeBlockContent) {
            // Only flushes pending bindings; the item passed in is ignored.
            binding.executePendingBindings()
        }
    }
}
