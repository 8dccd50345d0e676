package com.galnera.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A list view for paged data: [setup] wires its list to an adapter that diffs new pages against
 * the rows shown and asks for the next page at the end; [bind] hands it each new full list.
 */
class CommonListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    private var adapter: BaseQuickAdapter<Any, *>? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * [configure] sets up the inner RecyclerView (layout manager, decorations); [onLoadMore] runs
     * when the end of the list is reached, if the adapter has a load-more module.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> setup(
        onLoadMore: () -> Unit,
        adapter: BaseQuickAdapter<T, *>,
        diffCallback: DiffUtil.ItemCallback<T>,
        configure: RecyclerView.() -> Unit
    ) {
        // Configured before the adapter is set, so the layout manager is in place for the first
        // layout.
        recyclerView.configure()
        // bind relies on this callback, through setDiffNewData, to find which rows changed.
        adapter.setDiffCallback(diffCallback)
        try {
            adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        } catch (e: IllegalStateException) {
            // The adapter has no load-more module: the list is a single page.
        }
        recyclerView.adapter = adapter
        // Held as Any so bind can take an untyped list. bind must only get items of the T given
        // here.
        this.adapter = adapter as BaseQuickAdapter<Any, *>
    }

    /** Shows the given list, diffed against the rows already shown; null empties the list. */
    fun bind(data: List<Any?>?) {
        // Null items are dropped and a new list is handed over, so the adapter never holds the
        // caller's list.
        adapter?.setDiffNewData(data?.filterNotNull()?.toMutableList())
    }
}

/** The list's [CommonListView.bind] under the name its callers import from this package. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun CommonListView.bind(data: List<Any?>?) = this.bind(data)
