/*
 * Shows the bank options as a list of rows for age verification. Each row is bound to a
 * BankOptionItem, and tapping it runs a BankSelectedAction, with tracking handled by the view
 * model. New lists arrive through submitList, and DiffUtil works out which rows changed.
 */
package verifyage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemVerifyAgeSelectBankBinding
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import app.util2.setOnClickWithTracking

class BankAdapter(val verifyAgeViewModel: VerifyAgeViewModel) :
    ListAdapter<VerifyOption, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<VerifyOption>() {
        /**
         * Items are matched by full equality, so an option with any changed field counts as a
         * removed item plus an inserted one, not as an update.
         */
        override fun areItemsTheSame(oldItem: VerifyOption, newItem: VerifyOption): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: VerifyOption, newItem: VerifyOption): Boolean = oldItem == newItem
    }) {

    inner class BankViewHolder(val binding: ItemVerifyAgeSelectBankBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        /**
         * attachToParent is false because the RecyclerView adds the row view to itself.
         */
        val binding = ItemVerifyAgeSelectBankBinding.inflate(inflater, parent, false)
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BankViewHolder. Adding a
        // second view type would need a check here.
        val bankViewHolder = holder as BankViewHolder

        val verifyOption = getItem(position)

        bankViewHolder.binding.run {
            item = BankOptionItem(verifyOption, root.context)

            root.setOnClickWithTracking(BankSelectedAction(this@BankAdapter, verifyOption), verifyAgeViewModel)

            // Applies the new item to the views straight away, so a recycled row never shows the
            // previous bank for a frame.
            executePendingBindings()
        }
    }
}
