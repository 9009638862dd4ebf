package app.home.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cms.HomePageBlockType
import app.cms.HomePageHeaderBlockDisplayStyle
import app.databinding.ItemHomeHeaderBlockBackgroundVisualBinding
import app.databinding.ItemHomeHeaderBlockBackgroundVisualGradientBinding
import app.databinding.ItemHomeHeaderBlockOtherBinding

internal class HomeHeaderAdapter(

    private val clickListener: HomeBlockListener,

) : ListAdapter<HomeHeaderBlockContent, HomeHeaderAdapter.HeaderViewHolder>(HomeHeaderDiffCallback()) {

    /**
     * A missing block or block type counts as Other, which always gets the plain layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)?.pageHeaderBlock?.blockType ?: HomePageBlockType.Other) {
        HomePageBlockType.ContentBlock -> {
            when (getItem(position)?.pageHeaderBlock?.displayStyle) {
                // Both gradient styles share one layout. Only ContentBlock items can reach the
                // background layouts.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                // Any view type not listed falls back to the plain layout, which takes no
                // listener.
                GradientViewHolder.VIEW_TYPE -> GradientViewHolder(ItemHomeHeaderBlockBackgroundVisualGradientBinding.inflate(this, parent, false), clickListener)
                BackgroundViewHolder.VIEW_TYPE -> BackgroundViewHolder(ItemHomeHeaderBlockBackgroundVisualBinding.inflate(this, parent, false), clickListener)
                else -> OtherBlockViewHolder(ItemHomeHeaderBlockOtherBinding.inflate(this, parent, false))
            }
        }
    }

    abstract class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: HomeHeaderBlockContent)
    }

    class BackgroundViewHolder(
        private val binding: ItemHomeHeaderBlockBackgroundVisualBinding,
        private val onClickListener: HomeBlockListener,
    ) : HeaderViewHolder(binding.root) {

        companion object {
            /**
             * View types 0, 1 and 2 must stay distinct. onCreateViewHolder maps each one back to
             * its holder.
             */
            const val VIEW_TYPE = 0
        }

        override fun bind(item: HomeHeaderBlockContent) {

            binding.buttonBarViewModel = item

            val headerBlock = item.pageHeaderBlock

            // Only the first match is wired. The order is: first link explanation, first link URL,
            // second link explanation, second link URL. On the same link, an explanation wins over
            // a URL. The whole card and that link's button, icon and container all trigger the
            // same action.
            if (headerBlock.link?.explanation != null) {
                for (view in listOf(binding.root, binding.linkButton, binding.linkIconButton, binding.linkContainer)) {
                    // Index 0 marks the first link and 1 marks the second.
                    view.setOnClickListener { onClickListener.onPageHeaderFeature(headerBlock, 0) }
                }
            } else if (!headerBlock.link?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.linkButton, binding.linkIconButton, binding.linkContainer)) {
                    view.setOnClickListener { onClickListener.onPageHeaderLink(headerBlock, 0) }
                }
            } else if (headerBlock.secondLink?.explanation != null) {
                for (view in listOf(binding.root, binding.secondLinkButton, binding.secondLinkIconButton, binding.secondLinkContainer)) {
                    view.setOnClickListener { onClickListener.onPageHeaderFeature(headerBlock, 1) }
                }
            } else if (!headerBlock.secondLink?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.secondLinkButton, binding.secondLinkIconButton, binding.secondLinkContainer)) {
                    view.setOnClickListener { onClickListener.onPageHeaderLink(headerBlock, 1) }
                }
            }

            // Applies the new variable now, so a recycled view does not show the previous item for
            // a frame.
            binding.executePendingBindings()
        }
    }

    class GradientViewHolder(
        private val binding: ItemHomeHeaderBlockBackgroundVisualGradientBinding,
        private val onClickListener: HomeBlockListener,
    ) : HeaderViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 1
        }

        override fun bind(item: HomeHeaderBlockContent) {

            binding.buttonBarViewModel = item

            val headerBlock = item.pageHeaderBlock

            // Same priority as BackgroundViewHolder: the first link before the second, and an
            // explanation before a URL.
            if (headerBlock.link?.explanation != null) {
                for (view in listOf(binding.root, binding.linkButton, binding.linkIconButton, binding.linkContainer)) {
                    view.setOnClickListener { onClickListener.onPageHeaderFeature(headerBlock, 0) }
                }
            } else if (!headerBlock.link?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.linkButton, binding.linkIconButton, binding.linkContainer)) {
                    view.setOnClickListener { onClickListener.onPageHeaderLink(headerBlock, 0) }
                }
            } else if (headerBlock.secondLink?.explanation != null) {
                for (view in listOf(binding.root, binding.secondLinkButton, binding.secondLinkIconButton, binding.secondLinkContainer)) {
                    view.setOnClickListener { onClickListener.onPageHeaderFeature(headerBlock, 1) }
                }
            } else if (!headerBlock.secondLink?.url.isNullOrBlank()) {
                for (view in listOf(binding.root, binding.secondLinkButton, binding.secondLinkIconButton, binding.secondLinkContainer)) {
                    view.setOnClickListener { onClickListener.onPageHeaderLink(headerBlock, 1) }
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

        override fun bind(item: HomeHeaderBlockContent) {
            // This layout has no variable to set. Only pending bindings are flushed.
            binding.executePendingBindings()
        }
    }
}
