/*
 * Shows ten colored rows and repaints a row in place when it is tapped. The view model fills a
 * paged result with entities that hold random color indexes and pushes it into LiveData. The
 * activity observes that LiveData and binds the data to the common list view. The diff callback
 * and the click handler both give the adapter a Unit payload, which sends the row to the payload
 * convert; that convert only repaints the background instead of running setData.
 */
package com.galnera.module.god.testcase.moment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModel
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.base.BaseActivity
import com.galnera.base.CommonListView
import com.galnera.base.bind
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemPartialBindBinding
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.android.arch.ui.lifecycle.vm.LoadType
import java.util.Random

class PartialBindActivity : BaseActivity() {

    class PartialBindViewModel : StateViewModel() {

        val uiState by lazy { UiState() }

        fun loadData() {
            val pageResult = PagedResult<Entity>()
            for (i in 0..9) {
                // Each entity takes its loop position as id and a color index from 0 to 4, one for
                // each entry of colorList.
                pageResult.data.add(Entity(i, Random().nextInt(5)))
            }
            pageResult.status = ResourceState(true, LoadType.Success, 200, null)
            // Setting the value hands the page to the observer registered in onCreate, which binds
            // it to the list.
            uiState.state.value = pageResult
        }
    }

    class UiState {

        val state = MutableLiveData<PagedResult<Entity>>()
    }

    val viewModel: PartialBindViewModel by lazy {
        getActivityViewModel(
            PartialBindViewModel::class.java
        )
    }

    /**
     * Looked up by Entity.index, so every index must stay between 0 and 4.
     */
    val colorList = mutableListOf(
        Color.CYAN,
        Color.RED,
        Color.GREEN,
        Color.BLUE,
        Color.YELLOW
    )

    override fun getLayoutId(): Int = R.layout.activity_partial_bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val commonListView = findViewById<CommonListView>(R.id.comment_listview)!!

        commonListView.setup(
        { viewModel.loadData() },
        adapter,
        object : DiffUtil.ItemCallback<Entity>() {
            override fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Entity, newItem: Entity): Boolean {
                // Only the color index counts as content, so an entity whose index changed is
                // reported as changed.
                return oldItem.index == newItem.index
            }

            // Each reported change carries a Unit payload, which the adapter's payload convert
            // treats as a repaint of the color alone.
            override fun getChangePayload(oldItem: Entity, newItem: Entity): Any {
                return Unit
            }
        }
    ) {
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            setLayoutManager(LinearLayoutManager(context))
        }

        viewModel.uiState.state.observe(this, { result: PagedResult<Entity> ->
        bindState(
        commonListView,
        result
    ) })

        // The observer is registered first, and LiveData delivers this value to it once the
        // activity is started.
        viewModel.loadData()
    }

    private fun bindState(
        commonListView: CommonListView,
        result: PagedResult<Entity>
    ) {
        commonListView.bind(result.data)
    }

    /**
     * index is a var so the click handler can change it in place, while id stays fixed for the
     * diff.
     */
    data class Entity(val id: Int, var index: Int)

    inner class PartialBindAdapter :
        BaseAdvancedAdapter2<Entity, PartialBindViewHolder>(R.layout.item_partial_bind) {

        override fun convert(
            holder: PartialBindViewHolder,
            item: Entity
        ) {
            super.convert(holder, item)
            holder.setData(item)
        }

        override fun convert(
            holder: PartialBindViewHolder,
            item: Entity,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            // A Unit payload marks a color-only change, so the holder repaints its background
            // without setting its data again.
            if (Unit == payloads[0] && holder != null) {
                holder.updateColor(item)
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PartialBindViewHolder {
            return PartialBindViewHolder(ItemPartialBindBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        }
    }

    inner class PartialBindViewHolder(view: View) : BaseAdvancedViewHolder<Entity>(view) {

        private var shownItem: Entity? = null

        override fun setData(item: Entity) {
            super.setData(item)
            updateColor(item)
            // The listener reads the item last shown through updateColor, so it always edits
            // the entity this holder shows, after a full or a partial bind.
            itemView.setOnClickListener {
                // Mirror the color index and refresh only this item through a payload.
                shownItem?.let { it.index = colorList.size - 1 - it.index % colorList.size }
                // The mirror keeps the index in range with five colors: 1 becomes 5 - 1 - 1 = 3
                // and 4 becomes 0. The Unit payload then sends this row to the payload convert.
                bindingAdapter?.notifyItemChanged(bindingAdapterPosition, Unit)
            }
        }

        fun updateColor(item: Entity) {
            shownItem = item
            itemView.setBackgroundColor(colorList[item.index])
        }
    }

    /**
     * Created on first use in onCreate. As an inner class, its instance is tied to this activity.
     */
    val adapter by lazy { PartialBindAdapter() }
}
