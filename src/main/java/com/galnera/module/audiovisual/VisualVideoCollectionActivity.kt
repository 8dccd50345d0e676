/*
 * Shows one video collection from a single request made in onCreate. The response's title,
 * subtitle and description fill a header, a footer binder is built from the same data, and the
 * videos fill the list. Header, footer and rows all exist only after a successful load; until then
 * the loading state shows, and an error state stays with no retry.
 */
package com.galnera.module.audiovisual

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.component.navigator.Router
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.galnera.databinding.ActivityVisualVideoCollectionBinding
import com.galnera.databinding.ItemVisualVideoCollectionBinding
import com.galnera.databinding.LayoutVisualVideoCollectionHeaderBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.audiovisual.model.VideoArticle
import com.galnera.module.audiovisual.model.VisualVideoCollectionDetail
import com.galnera.module.audiovisual.viewbinder.VisualVideoCollectionFooterViewBinder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import com.trello.rxlifecycle.android.ActivityEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A video collection (com.galnera.arg_id: the video topic's id): its title and introduction, its videos, a
 * share button at the end; a video opens where its link leads.
 */
class VisualVideoCollectionActivity : BaseVBActivity<ActivityVisualVideoCollectionBinding>() {

    /**
     * Each convert binds the row's views again. A missing user or video info shows empty text, and
     * tapping the row opens the item's url through Router.
     */
    private val adapter = object : BaseQuickAdapter<VideoArticle, BaseViewHolder>(R.layout.item_visual_video_collection) {
        override fun convert(holder: BaseViewHolder, item: VideoArticle) {
            val row = ItemVisualVideoCollectionBinding.bind(holder.itemView)
            ImageLoader.displayImage(context, row.ivImage, item.pic_path)
            ImageLoader.displayImage(context, row.ivAvatar, item.userInfo?.avatar)
            row.tvTitle.text = item.title
            row.tvUserName.text = item.userInfo?.username
            row.tvVideoTime.text = item.videoInfo?.duration
            row.root.setOnClickListener { Router.openUrl(context, item.url) }
        }
    }

    override fun getCurrentPageName(): String = "video_collection"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Loading shows until load answers; nothing here retries, so an error state stays on
        // screen.
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        // A missing id still sends the request, with an empty id.
        load(intent.getStringExtra("com.galnera.arg_id").orEmpty())
    }

    private fun load(videoTopicId: String) {
        OkGo.post<HttpResponse<VisualVideoCollectionDetail>>(UrlLoader.load(NetworkConstants.getVisualVideoCollectionDetailUrl()))
            .params(CommonParams.build())
            .params("video_topic_id", videoTopicId)
            .converter(object : JsonConverter<HttpResponse<VisualVideoCollectionDetail>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<VisualVideoCollectionDetail>>>() {
                // A response without data shows the error state, the same as a failed request.
                override fun onNext(response: Response<HttpResponse<VisualVideoCollectionDetail>>?) {
                    val detail = response?.body()?.data
                    if (detail == null) {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                        return
                    }
                    // Built from this response, so the header and footer appear only after a
                    // successful load.
                    val header = LayoutVisualVideoCollectionHeaderBinding.inflate(layoutInflater)
                    header.tvTitle.text = detail.title
                    header.tvName.text = detail.subtitle
                    header.tvContent.text = detail.desc
                    adapter.setHeaderView(header.root)
                    val footer = VisualVideoCollectionFooterViewBinder.create(this@VisualVideoCollectionActivity)
                    footer.setData(detail)
                    // The footer is added only when the binder provides a view.
                    footer.view?.let { adapter.setFooterView(it) }
                    // A null datalist becomes an empty list, so the header and footer still show
                    // with no videos.
                    adapter.setNewInstance(detail.datalist.orEmpty().toMutableList())
                    binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                }
            })
    }
}
