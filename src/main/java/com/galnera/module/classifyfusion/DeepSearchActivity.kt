package com.galnera.module.classifyfusion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.base.BaseVBActivity
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.ActivitySearchContentBinding
import com.galnera.module.classifyfusion.adapter.DeepSearchListAdapter
import com.galnera.module.classifyfusion.holder.SearchItemData
import com.galnera.module.classifyfusion.model.ClassifyModel
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.ActivityEvent

/**
 * Searches the deep articles: type words and search, the matching deep articles page by page.
 */
class DeepSearchActivity : BaseVBActivity<ActivitySearchContentBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: SearchParameter) {
            val intent = Intent(context, DeepSearchActivity::class.java)
            // Zero or negative flags are skipped, so the intent keeps its default launch
            // behaviour.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    private val adapter = DeepSearchListAdapter()
    private val items = mutableListOf<SearchItemData>()
    private var keyword = ""
    private var page = 1

    override fun getCurrentPageName(): String = "deep_search"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commonListView.setup({ search(false) }, adapter, object : DiffUtil.ItemCallback<SearchItemData>() {
            // Rows count as the same item when their found objects are equal.
            override fun areItemsTheSame(oldItem: SearchItemData, newItem: SearchItemData) = oldItem.obj == newItem.obj
            // Contents match only for the same instance, so every fresh row object is rebound.
            override fun areContentsTheSame(oldItem: SearchItemData, newItem: SearchItemData) = oldItem === newItem
        }) {
            layoutManager = LinearLayoutManager(this@DeepSearchActivity)
        }
        binding.textQuit.setOnClickListener { finish() }
        binding.ivClear.setOnClickListener { binding.editSearch.setText("") }
        binding.searchImg.setOnClickListener { startSearch() }
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                true
            } else {
                false
            }
        }
    }

    private fun startSearch() {
        val words = binding.editSearch.text?.toString()?.trim() ?: ""
        // Blank input leaves the keyword and the shown results as they were.
        if (words.isEmpty()) {
            return
        }
        keyword = words
        search(true)
    }

    private fun search(refresh: Boolean) {
        // A refresh always asks for page 1; load-more asks for the page after the last one that
        // arrived.
        val requestPage = if (refresh) 1 else page + 1
        // Captured so the answer tags its rows with the words it was requested for, even if a
        // newer search changes keyword first.
        val words = keyword
        ClassifyModel().reqDeepSearch(requestPage, words)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<DeepListResponse>>>() {
                override fun onNext(response: Response<HttpResponse<DeepListResponse>>?) {
                    // A missing body or data counts as an empty page, which ends load-more.
                    val found = response?.body()?.data?.getDeepSearchList() ?: emptyList<SearchItemData>()
                    // Seconds since the epoch as text, e.g. 12345678 ms gives "12345".
                    val time = (System.currentTimeMillis() / 1000).toString()
                    found.forEach {
                        it.searchText = words
                        it.resultTimestamp = time
                    }
                    if (refresh) {
                        items.clear()
                    }
                    // The page only moves on success, so after a failure load-more asks for the
                    // same page again.
                    page = requestPage
                    items.addAll(found)
                    // The list gets a copy, so later changes to items do not alter the list
                    // already handed over.
                    binding.commonListView.bind(items.toList())
                    // An empty page stops further loading; any rows found keep load-more open.
                    if (found.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    adapter.loadMoreModule.loadMoreFail()
                }
            })
    }
}
