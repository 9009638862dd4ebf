/*
 * RecyclerView list adapter that shows PelviTecItem rows through a data-bound layout. Changes are
 * diffed with TicketDiffCallback, and each row gets a click listener built from the adapter and
 * its position.
 */
package pelvitec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleSubtitleImageBinding as ItemPelviTecLanriRenBinding

class LanriRenAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<PelviTecItem, LanriRenAdapter.ViewHolder>(TicketDiffCallback()) {

    var onItemClickListener: ((position: Int) -> Unit)? = null

    /**
     * Widened to public so callers outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): PelviTecItem = super.getItem(position)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A new listener is created on every bind and captures the position of that bind.
        holder.itemView.setOnClickListener(LanriRenClickListener(this, position))
        holder.binding.setItem(item)
        holder.binding.F()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the view itself. Setting the
        // lifecycle owner lets LiveData in the bound item update the row.
        return ViewHolder(
            ItemPelviTecLanriRenBinding.inflate(
                inflater,
                parent,
                false
            ).apply { setLifecycleOwner(this@LanriRenAdapter.lifecycleOwner) })
    }

    inner class ViewHolder(val binding: ItemPelviTecLanriRenBinding) :
        RecyclerView.ViewHolder(binding.root)
}
