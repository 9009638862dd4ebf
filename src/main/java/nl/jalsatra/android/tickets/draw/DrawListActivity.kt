/*
 * Shows the draws as a vertical paged list bound to DrawListViewModel and turns the view model's
 * scroll positions into list scrolls. When the view model emits orderOverview or orderDetails, the
 * activity swaps which handler observes scrollPosition, smooth scroll or instant jump, and then
 * asks the view model to load toward the end of the list. Both handlers wait 100 ms before
 * scrolling, and a null position is ignored.
 */
package nl.jalsatra.android.tickets.draw

import adapter.DrawListAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.databinding.DrawListBinding
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.miljoenenspel.R

class DrawListActivity: BaseActivity<DrawListBinding>() {


    private val viewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(DrawListViewModel::class.java)
    }

    override val layoutId: Int = R.layout.activity_draw_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.setViewModel(viewModel)
        val drawAdapter = DrawListAdapter(this, viewModel)
        val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL,  false)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = drawAdapter
            // With no item animator, the list shows loaded pages and updated rows without change
            // animations.
            itemAnimator = null
        }
        // The typed getParcelableExtra exists only from API 33; older versions read the extra
        // untyped, and the safe cast yields null when it is absent or of another type.
        val initialDate =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("key_draw_date_range", DrawDateRange::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("key_draw_date_range") as? DrawDateRange
            }

        viewModel.run {
            // The empty observer keeps the LiveData active, so the paged list is built and loaded
            // and drawPagedList.value is set when scrollToLatest reads it.
            drawPagedList.observe(this@DrawListActivity) {  }

            orderOverview.observe(this@DrawListActivity) {
                // The old observer is removed first, so only one handler reacts to scrollPosition;
                // otherwise a second event would make both a smooth scroll and a jump fire for the
                // same position.
                viewModel.scrollPosition.removeObservers(this@DrawListActivity)
                viewModel.scrollPosition.observe(this@DrawListActivity, this@DrawListActivity::smoothScrollToPosition)
                viewModel.scrollToLatest()
            }
            orderDetails.observe(this@DrawListActivity) {
                viewModel.scrollPosition.removeObservers(this@DrawListActivity)
                viewModel.scrollPosition.observe(this@DrawListActivity, this@DrawListActivity::onDrawRefresh)
                viewModel.scrollToLatest()
            }
        }
    }

    private fun smoothScrollToPosition(position: Int?) {
        if (position != null) {
            // The scroll is posted 100 ms later on the root view, so it runs after the adapter has
            // had a chance to lay out the newly loaded rows.
            binding.root.postDelayed({
                binding.recyclerView.smoothScrollToPosition(position)
            }, 100)
        }
    }

    private fun onDrawRefresh(position: Int?) {
        if (position != null) {
            binding.root.postDelayed({
                binding.recyclerView.scrollToPosition(position)
            }, 100)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
