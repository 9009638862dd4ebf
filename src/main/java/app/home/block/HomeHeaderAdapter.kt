/*
 * Renders home header blocks in a RecyclerView. getItemViewType maps each item's block type and
 * display style to one of three holder kinds, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder calls the holder's bind. The two visual holders also route clicks to the shared
 * HomeBlockListener, either as an explanation or as a URL. Items are diffed by
 * HomeHeaderDiffCallback.
 */
package app.home.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlockType
import nl.jalsatra.android.core.api.cms.homepage.HomePageHeaderBlockDisplayStyle
import app.databinding.HomePageHeaderBlockBinding as ItemHomeHeaderBlockBackgroundVisualBinding
import app.databinding.HomePageHeaderBinding as ItemHomeHeaderBlockBackgroundVisualGradientBinding
import databinding.ItemHomeHeaderBlockOtherBinding
import nl.jalsatra.miljoenenspel.R

internal class HomeHeaderAdapter(

    private val clickListener: HomeBlockListener,

) : ListAdapter<HomeHeaderBlockContent, HomeHeaderAdapter.HeaderViewHolder>(HomeHeaderDiffCallback()) {

    /**
     * A missing block type counts as Other. Only ContentBlock items can get a visual layout: both
     * gradient styles give 1, InBackground gives 0, and any other or null style gives 2, as does
     * every non-content type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)?.pageHeaderBlock?.blockType ?: HomePageBlockType.Other) {
        HomePageBlockType.ContentBlock -> {
            when (getItem(position)?.pageHeaderBlock?.displayStyle) {
                HomePageHeaderBlockDisplayStyle.InBackgroundWithPrimaryGradient,
                HomePageHeaderBlockDisplayStyle.InBackgroundWithSecondaryGradient,
                -> GradientViewHolder.VIEW_TYPE
                HomePageHeaderBlockDisplayStyle.InBackground -> BackgroundViewHolder.VIEW_TYPE
                else -> OtherBlockViewHolder.VIEW_TYPE
            }
        }
        else -> OtherBlockViewHolder.VIEW_TYPE
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Any view type other than 0 and 1 falls to the plain layout, which gets no click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                GradientViewHolder.VIEW_TYPE -> GradientViewHolder(DataBindingUtil.inflate(this, R.layout.item_home_header_block_background_visual_gradient, parent, false), clickListener)
                BackgroundViewHolder.VIEW_TYPE -> BackgroundViewHolder(DataBindingUtil.inflate(this, R.layout.item_home_header_block_background_visual, parent, false), clickListener)
                else -> OtherBlockViewHolder(DataBindingUtil.inflate(this, R.layout.item_home_header_block_other, parent, false))
            }
        }
    }

    /**
     * Common base so the adapter can bind every row the same way regardless of its layout.
     */
    abstract class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: HomeHeaderBlockContent)
    }

    class BackgroundViewHolder(
        private val binding: ItemHomeHeaderBlockBackgroundVisualBinding,
        private val onClickListener: HomeBlockListener,
    ) : HeaderViewHolder(binding.root) {

        companion object {
            /**
             * The three VIEW_TYPE values must stay distinct, since getItemViewType and
             * onCreateViewHolder both match on them.
             */
            const val VIEW_TYPE = 0
        }

        override fun bind(item: HomeHeaderBlockContent) {

            binding.setModel(item)

            val headerBlock = item.pageHeaderBlock

            // Holders are recycled, so listeners from a previous item are cleared first; otherwise
            // a row could open another block's target.
            for (view in listOf(binding.root, binding.firstLinkPrimaryButton, binding.firstLinkSecondaryButton, binding.firstLinkTextLinkContainer, binding.secondLinkPrimaryButton, binding.secondLinkSecondaryButton, binding.secondLinkTextLinkContainer)) {
                view.setOnClickListener(null)
            }
            // Only the first matching target is wired, in this order: first link explanation,
            // first link non-blank URL, second link explanation, second link non-blank URL. The
            // root is always wired together with the chosen link's views. For example, a first
            // link with a blank URL and a second link with an explanation makes the root and
            // second-link views open that explanation, while taps on first-link views do nothing.
            // With no target, no tap does anything.
            if (headerBlock.link?.explanation != null) {
                for (view in listOf(binding.root, binding.firstLinkPrimaryButton, binding.firstLinkSecondaryButton, binding.firstLinkTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onExplanationClick(it, headerBlock.link!!.explanation!!) }
                }
            } else if (!headerBlock.link?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.firstLinkPrimaryButton, binding.firstLinkSecondaryButton, binding.firstLinkTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onUrlClick(it, headerBlock.link!!.url!!) }
                }
            } else if (headerBlock.secondLink?.explanation != null) {
                for (view in listOf(binding.root, binding.secondLinkPrimaryButton, binding.secondLinkSecondaryButton, binding.secondLinkTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onExplanationClick(it, headerBlock.secondLink!!.explanation!!) }
                }
            } else if (!headerBlock.secondLink?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.secondLinkPrimaryButton, binding.secondLinkSecondaryButton, binding.secondLinkTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onUrlClick(it, headerBlock.secondLink!!.url!!) }
                }
            }

            // Applies the new model at once so the row is not laid out showing the previous item's
            // data.
            binding.executePendingBindings()
        }
    }

    /**
     * Serves both gradient styles. Its layout binding differs from BackgroundViewHolder's in the
     * setter name and the text-link container names.
     */
    class GradientViewHolder(
        private val binding: ItemHomeHeaderBlockBackgroundVisualGradientBinding,
        private val onClickListener: HomeBlockListener,
    ) : HeaderViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 1
        }

        /**
         * Uses the same click routing as BackgroundViewHolder, against this layout's fields; the
         * model goes in through setViewModel.
         */
        override fun bind(item: HomeHeaderBlockContent) {

            binding.setViewModel(item)

            val headerBlock = item.pageHeaderBlock

            for (view in listOf(binding.root, binding.firstLinkPrimaryButton, binding.firstLinkSecondaryButton, binding.firstTextLinkContainer, binding.secondLinkPrimaryButton, binding.secondLinkSecondaryButton, binding.secondTextLinkContainer)) {
                view.setOnClickListener(null)
            }
            // Priority order matches BackgroundViewHolder.bind, so changing one without the other
            // makes the two styles react differently to the same links.
            if (headerBlock.link?.explanation != null) {
                for (view in listOf(binding.root, binding.firstLinkPrimaryButton, binding.firstLinkSecondaryButton, binding.firstTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onExplanationClick(it, headerBlock.link!!.explanation!!) }
                }
            } else if (!headerBlock.link?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.firstLinkPrimaryButton, binding.firstLinkSecondaryButton, binding.firstTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onUrlClick(it, headerBlock.link!!.url!!) }
                }
            } else if (headerBlock.secondLink?.explanation != null) {
                for (view in listOf(binding.root, binding.secondLinkPrimaryButton, binding.secondLinkSecondaryButton, binding.secondTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onExplanationClick(it, headerBlock.secondLink!!.explanation!!) }
                }
            } else if (!headerBlock.secondLink?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.secondLinkPrimaryButton, binding.secondLinkSecondaryButton, binding.secondTextLinkContainer)) {
                    view.setOnClickListener { onClickListener.onUrlClick(it, headerBlock.secondLink!!.url!!) }
                }
            }

            binding.executePendingBindings()
        }
    }

    class OtherBlockViewHolder(
        private val binding: ItemHomeHeaderBlockOtherBinding,
    ) : HeaderViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 2
        }

        /**
         * The item is not read; only pending bindings are flushed.
         */
        override fun bind(item: HomeHeaderBlockContent) {
            binding.executePendingBindings()
        }
    }
}
