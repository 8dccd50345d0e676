/*
 * Lists all brief columns with endless paging. reqList(false) starts over by clearing lastId, and
 * each load-more from the adapter's footer calls reqList(true), which sends the lastId from the
 * previous answer. The flag decides whether a result replaces the list and moves the state layout,
 * or is appended and moves the footer. An empty answer either ends paging or shows the empty
 * state. Rows are bound through a view-binding holder, and a tap on a row opens that column's
 * detail page with just its id.
 */
package com.galnera.module.brief

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.common.CDNImageArguments
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ActivityBriefListBinding
import com.galnera.databinding.ItemBriefListBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.datarepo.BriefDataRepo
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.brief.model.BriefListData
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.loadmore.HXLoadMoreView
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.ActivityEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 简报专栏列表：所有简报专栏，向下加载更多；点击打开专栏
 */
class BriefListActivity : BaseVBActivity<ActivityBriefListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: BriefLaunchParameter) {
            val intent = Intent(context, BriefListActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }
            context.startActivity(intent)
        }
    }

    private val adapter = BriefColumnListAdapter()
    /**
     * An empty string means the first page. It is reset by every fresh load and replaced from each
     * non-empty answer, becoming empty if that answer has no lastId.
     */
    private var lastId: String = ""

    override fun initOnCreate() {
        super.initOnCreate()
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                finish()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = HXLoadMoreView()
        // Load-more passes true, so the current lastId is kept and sent.
        adapter.loadMoreModule.setOnLoadMoreListener { reqList(true) }
        binding.multiStateLayout.setOnStateViewCreatedListener { view, state ->
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener {
                    binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
                    // A retry from the error view is a fresh load that starts again from an empty
                    // lastId.
                    reqList(false)
                }
            }
        }
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        reqList(false)
    }

    private fun reqList(isLoadMore: Boolean) {
        // Clearing here keeps a first-page request from carrying an id left over from earlier
        // pages. For example, after two pages lastId holds the second page's id, and a retry
        // resets it to empty.
        if (!isLoadMore) {
            lastId = ""
        }
        BriefDataRepo.newInstance().reqBriefList(lastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<BriefListData>>>(true) {
                override fun onNext(response: Response<HttpResponse<BriefListData>>?) {
                    val data = response?.body()?.data
                    val list = data?.dataList
                    // isEmpty covers both a null and an empty list. Nothing else changes here, so
                    // lastId keeps its value.
                    if (ObjectUtils.isEmpty(list)) {
                        if (isLoadMore) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
                        }
                        return
                    }
                    // A non-empty answer without a lastId leaves it empty, so the next load-more
                    // asks exactly as a first load does.
                    lastId = data?.lastId ?: ""
                    if (isLoadMore) {
                        // list is non-null here because isEmpty returned false above.
                        adapter.addData(list!!)
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // The list is copied because setNewInstance takes a mutable list.
                        adapter.setNewInstance(list!!.toMutableList())
                        binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                    }
                }

                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    // A failed load-more marks the footer as failed and keeps the rows already
                    // shown. A failed first load shows the error state, whose tap retries.
                    if (isLoadMore) {
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                    }
                }
            })
    }

    /**
     * Implementing LoadMoreModule makes the base adapter build its load-more module through
     * addLoadMoreModule. Rows are created by onCreateDefViewHolder and bound through the holder's
     * setData.
     */
    class BriefColumnListAdapter :
        BaseAdvancedQuickAdapter<BriefColumn, BriefColumnViewHolder>(R.layout.item_brief_list), LoadMoreModule {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BriefColumnViewHolder {
            // attachToRoot is false because the RecyclerView adds the row to itself.
            return BriefColumnViewHolder(ItemBriefListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: BriefColumnViewHolder, item: BriefColumn) {
            holder.setData(item)
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }
    }

    class BriefColumnViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<BriefColumn, ItemBriefListBinding>(viewBinding) {

        init {
            // The listener is set once per holder and reads data at tap time, so a recycled holder
            // opens the column it currently shows. Without data, the tap does nothing.
            ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    val column = data ?: return
                    val parameter = BriefLaunchParameter()
                    parameter.briefColumnId = column.briefColumnId
                    BriefColumnDetailActivity.start(context, parameter)
                }
            })
        }

        override fun setData(data: BriefColumn?) {
            super.setData(data)
            // super.setData is called before this null check, so a null item is still passed up.
            val column = data ?: return
            binding.tvTitle.text = column.name
            binding.tvBriefDesc.text = column.summary
            binding.tvUpdateDesc.text = column.updateTimeText
            binding.tvSubscribe.text = context.getString(if (column.isSubscribe) R.string.subscribed else R.string.subscribe)
            binding.switchNotify.visibility = View.GONE
            val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
            // The head image is requested at 54 dp square in pixels. A null headImg passes a null
            // url, and the placeholder options still apply.
            ImageLoader.displayImage(context, binding.ivBrief,
                column.headImg?.let { CDNImageArguments.getUrlBySpec(it, ConvertUtils.dp2px(54f), ConvertUtils.dp2px(54f)) }, options)
            // Publisher names are joined with 、 and a missing name counts as empty text. For
            // example, names A and B give A、B; a null list sets the text to null.
            binding.tvUserName.text = column.publisherList?.joinToString("、") { it.username ?: "" }
        }
    }
}
