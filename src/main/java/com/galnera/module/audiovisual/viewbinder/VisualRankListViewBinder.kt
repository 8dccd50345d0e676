/*
 * Shows a ranked list of feed items in a dialog and reports clicks and exposures to analytics. The
 * binder is built through create(), which inflates the layout and attaches it; onViewCreated then
 * sets up the adapter, the close button and the exposure listener. Later, onDataBinding fills the
 * list from a VisualRankListDialogParameter. Each row holder handles its own clicks by posting
 * EventBus events that close the dialog and pass the clicked position on. refreshLayout reapplies
 * the day or night colours after a theme change.
 */
package com.galnera.module.audiovisual.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.BaseVBViewBinder
import com.galnera.common.CDNImageArguments
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.model.FeedItem
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemVisualRankListBinding
import com.galnera.databinding.LayoutVisualRenkListBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.audiovisual.dialog.VisualRankListDialogFragment
import com.galnera.module.audiovisual.dialog.VisualRankListDialogParameter
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeConfig
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ViewUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3
import org.greenrobot.eventbus.EventBus
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.event.Event
import com.galnera.component.fmaudio.utils.ShapeUtils

class VisualRankListViewBinder(viewBinding: LayoutVisualRenkListBinding) : BaseVBViewBinder<VisualRankListDialogParameter, LayoutVisualRenkListBinding>(viewBinding) {

    /**
     * Stays null until onViewCreated creates it, so every use goes through a safe call.
     */
    private var adapter: RankListAdapter? = null

    /**
     * Set from outside through setDialogFragment; if it was never set, the close button does
     * nothing.
     */
    private var dialogFragment: VisualRankListDialogFragment? = null

    /**
     * Kept in a field so that checkExposure can restart it once data has been bound.
     */
    private var exposureListener: AbstractOnExposureListener? = null

    companion object {
        @JvmStatic
        @SuppressLint("InflateParams")
        fun create(context: Context): VisualRankListViewBinder {
            // The view is inflated with no parent because it is not attached anywhere yet;
            // attachView then hands it to the base binder.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_visual_renk_list, null)
            val binding = LayoutVisualRenkListBinding.bind(view)
            val viewBinder = VisualRankListViewBinder(binding)
            viewBinder.attachView(view)
            return viewBinder
        }
    }

    /**
     * The return inside forEachIndexed leaves the whole function, because the lambda is inline, so
     * the first match wins. If no aid matches, the result is 0 and the list scrolls to the top.
     */
    private fun findPositionByObjectId(list: List<FeedItem>, objectId: String): Int {
        list.forEachIndexed { index, feedItem ->
            if (objectId == feedItem.aid) {
                return index
            }
        }
        return 0
    }

    /**
     * Rebuilds the root background with white when Global.DAY_MODE is true and black_27282D
     * otherwise. refreshLayout calls it again, so a mode change repaints it.
     */
    private fun applyBackground() {
        val drawable = ShapeUtils.createDrawable(
                context,
                ConvertUtils.dp2px(14f).toFloat(),
                ConvertUtils.dp2px(14f).toFloat(),
                0f,
                0f,
                if (Global.DAY_MODE) R.color.white else R.color.black_27282D
        )
        binding.clRoot.background = drawable
    }

    class RankListAdapter : BaseAdvancedAdapter2<FeedItem, RankListViewHolder>(R.layout.item_visual_rank_list) {

        /**
         * Calls the base convert first, then setData, which paints the row from the item.
         */
        override fun convert(holder: RankListViewHolder, item: FeedItem?) {
            super.convert(holder, item)
            holder.setData(item)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): RankListViewHolder {
            // The row is inflated with attachToParent false because the RecyclerView attaches it
            // itself.
            val viewBinding = ItemVisualRankListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankListViewHolder(viewBinding)
        }
    }

    class RankListViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FeedItem, ItemVisualRankListBinding>(viewBinding) {

        /**
         * Subscribes once per holder, so `data` and adapterPosition are read at click time and
         * always refer to the row's current item.
         */
        init {
            ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(v: Void?) {
                    val feedItem = data
                    // A click on the item that is already selected only closes the dialog and
                    // sends no analytics.
                    if (feedItem != null && feedItem.select) {
                        EventBus.getDefault().post(Event("com.galnera.actions_clonse_video_rank_list_dialog"))
                        return
                    }
                    // The close event is posted right away, and the item-click event follows 270
                    // ms later. adapterPosition is read inside the delayed block, so it reflects
                    // the position when the block runs.
                    binding.root.postDelayed({
                        val bundle = Bundle()
                        bundle.putInt("com.galnera.arg_position", adapterPosition)
                        EventBus.getDefault().post(Event("com.galnera.actions_visual_video_rank_list_dialog_click_item", bundle))
                    }, 270L)
                    EventBus.getDefault().post(Event("com.galnera.actions_clonse_video_rank_list_dialog"))
                    reportClick()
                }
            })
        }

        /**
         * Builds a moduleClick event with action type 1. It sends nothing when data or videoRank
         * is null, and any exception is printed instead of thrown.
         */
        private fun reportClick() {
            try {
                val feedItem = data ?: return
                val contentId = feedItem.aid
                val video = feedItem.video
                // Items without a video report an empty video_id.
                val objectId = if (video != null) video.object_id else ""
                val videoRank = feedItem.videoRank ?: return
                val rankName: String
                val blockName: String
                // rank_type is parsed from a string. Types 1 and 2 use the same text for rank_name
                // and rank_type. Type 3 adds period_num to rank_name, so a period_num of 5 gives
                // rank_name ending in "5期" while rank_type keeps the bare board name. Any other
                // value sends empty strings.
                when (ParseUtils.parseInt(videoRank.rank_type)) {
                    1 -> {
                        rankName = "当天最热"
                        blockName = rankName
                    }
                    2 -> {
                        rankName = "本周最热"
                        blockName = rankName
                    }
                    3 -> {
                        rankName = String.format("作嗅之星视频榜单%s期", videoRank.period_num)
                        blockName = "作嗅之星视频榜单"
                    }
                    else -> {
                        rankName = ""
                        blockName = ""
                    }
                }
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "榜单弹窗列表内容")
                        .addCustomParam("aid", contentId)
                        .addCustomParam("rank_name", rankName)
                        .addCustomParam("rank_type", blockName)
                        .addCustomParam("video_id", objectId)
                        .addCustomParam("tracking_id", "7ae099d52315223c0910bd5bf423550b")
                        .build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Binding runs from top to bottom, and the rank label logic comes last because it may
         * return early.
         */
        override fun setData(item: FeedItem?) {
            super.setData(item)
            if (item == null) {
                return
            }
            val isDark = Global.DAY_MODE
            // When Global.DAY_MODE is true, a selected row uses black_5 and other rows use white.
            // Otherwise they use white_5 and black_27282D.
            val light = if (isDark) R.color.black_5 else R.color.white_5
            val defaultColor = if (isDark) R.color.white else R.color.black_27282D
            binding.root.setBackgroundColor(ContextCompat.getColor(context, if (item.select) light else defaultColor))
            binding.tvAgreeNum.text = item.agreeNum.toString()
            // A count of zero or less hides the number but still shows the agree icon.
            binding.tvAgreeNum.visibility = if (item.agreeNum <= 0) View.GONE else View.VISIBLE
            val agreeDrawable = ThemeUtils.getDrawable(context, if (item.is_agree) R.drawable.ic_visual_video_rank_agree_true else R.drawable.ic_visual_video_rank_agree_flase)
            ViewUtils.setImageDrawable(agreeDrawable, binding.ivAgreeIcon)
            binding.tvAgreeNum.setTextColor(ThemeUtils.getColor(context, if (item.is_agree) R.color.color_ee2222 else R.color.dn_ffffff_a_30))
            binding.tvTitle.text = item.title
            // Requests a thumbnail scaled to 120×80 dp, with the theme placeholder shown while
            // loading and on error.
            val imageUrl = CDNImageArguments.getUrlByThumbnail2(item.pic_path, ConvertUtils.dp2px(120f), ConvertUtils.dp2px(80f))
            val options = ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
            ImageLoader.displayImage(context, binding.ivImage, imageUrl, options)
            binding.tvName.text = item.user_info?.username
            val videoRank = item.videoRank
            // Only a positive rank can show the label; a missing videoRank or a rank of 0 hides
            // it.
            if (videoRank == null || videoRank.rank <= 0) {
                binding.tvTopLabel.visibility = View.GONE
                return
            }
            val topString = videoRank.topString
            if (ObjectUtils.isEmpty(topString)) {
                binding.tvTopLabel.visibility = View.GONE
            } else {
                binding.tvTopLabel.visibility = View.VISIBLE
                binding.tvTopLabel.text = topString
                // mutate() keeps the tint from spreading to other rows that share the same
                // background drawable state.
                val drawable = binding.tvTopLabel.background.mutate()
                drawable.setTint(ContextCompat.getColor(context, getRankColor(videoRank.rank)))
                binding.tvTopLabel.background = drawable
            }
        }

        @ColorRes
        fun getRankColor(rank: Int): Int {
            if (rank == 1) {
                return if (Global.DAY_MODE) R.color.color_ee2222_100 else R.color.color_ee2222_80
            }
            if (rank == 2) {
                return if (Global.DAY_MODE) R.color.color_ee2222_80 else R.color.color_ee2222_70
            }
            if (rank == 3) {
                return if (Global.DAY_MODE) R.color.color_ee2222_70 else R.color.color_ee2222_60
            }
            return if (Global.DAY_MODE) R.color.color_a0a0a0 else R.color.color_a0a0a0
        }
    }

    /**
     * Only switches the state shown: loading when a connection exists, network error otherwise.
     */
    private fun onRetryClick(view: View) {
        if (NetworkUtils3.isConnected(context)) {
            binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        } else {
            binding.multiStateLayout.state = MultiStateLayout.STATE_NETWORK_ERROR
        }
    }

    /**
     * Mirrors reportClick but sends moduleExposure with action type 8 and module name "rows". The
     * item is looked up by its adapter position, and an exception, such as an out-of-range
     * position, is printed and ignored.
     */
    private fun reportItemExposure(position: Int) {
        try {
            val feedItem = adapter?.data?.get(position) ?: return
            val contentId = feedItem.aid
            val video = feedItem.video
            val objectId = if (video != null) video.object_id else ""
            val videoRank = feedItem.videoRank ?: return
            var rankName = ""
            var blockName = ""
            // The separate if checks behave like the when in reportClick: only 1, 2 and 3 set
            // names, and anything else leaves both empty.
            val rankType = ParseUtils.parseInt(videoRank.rank_type)
            if (rankType == 1) {
                rankName = "当天最热"
                blockName = "当天最热"
            }
            if (rankType == 2) {
                rankName = "本周最热"
                blockName = "本周最热"
            }
            if (rankType == 3) {
                rankName = String.format("作嗅之星视频榜单%s期", videoRank.period_num)
                blockName = "作嗅之星视频榜单"
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "榜单弹窗列表内容")
                    .addCustomParam("aid", contentId)
                    .addCustomParam("video_id", objectId)
                    .addCustomParam("rank_name", rankName)
                    .addCustomParam("rank_type", blockName)
                    .addCustomParam("tracking_id", "0b32ff1528c192711db0fb1a937b70dc")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setupStateView has to run before any state is set, so that the listener sees the error views
     * when they are created.
     */
    override fun onViewCreated(view: View) {
        applyBackground()
        setupStateView()
        setupItemDecoration()
        adapter = RankListAdapter()
        binding.recyclerView.adapter = adapter
        ViewClick.clicks(binding.ivClose).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                dialogFragment?.dismissAllowingStateLoss()
            }
        })
        // The listener is registered as a scroll listener, so exposures are reported as rows
        // scroll into view.
        exposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                reportItemExposure(position)
            }
        }
        binding.recyclerView.addOnScrollListener(exposureListener as AbstractOnExposureListener)
    }

    /**
     * Reapplies the theme to the view tree, the list and the adapter, then rebuilds the divider
     * and the background for the current mode.
     */
    fun refreshLayout() {
        DarkModeManager.getInstance().traversingAllViews(binding.root)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        setupItemDecoration()
        ThemeUtils.refreshAdapter(adapter)
        applyBackground()
    }

    /**
     * A 4-unit divider between rows, in the same colour as the root background, so it reads as a
     * gap.
     */
    fun setupItemDecoration() {
        val builder = RecyclerViewDivider3.Builder(context)
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(if (Global.DAY_MODE) R.color.white else R.color.black_27282D)
                .setSize(4f)
        binding.recyclerView.addItemDecoration(builder.build())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDataBinding(view: View, parameter: VisualRankListDialogParameter?) {
        if (parameter == null || ObjectUtils.isEmpty(parameter.list)) {
            binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
            return
        }
        val list = parameter.list!!
        var index: Int
        if (list.isNotEmpty()) {
            // Each item gets its list index as position, a copy of its rank on videoRank, and
            // select set only when its aid equals parameter.objectId.
            list.forEachIndexed { i, feedItem ->
                feedItem.position = i
                feedItem.videoRank?.position = feedItem.videoRank?.rank ?: 0
                feedItem.select = feedItem.aid == parameter.objectId
            }
            // The title comes from the first item alone. By default it is the period title built
            // from period_num. rank_type "1" switches it to the day title and "2" to the week
            // title.
            val xiuStarEntity = list.first().videoRank
            var rankTitle = view.context.getString(R.string.video_rank_list_title, xiuStarEntity?.period_num)
            xiuStarEntity?.rank_type?.let {
                // Parsed with ParseUtils.parseInt, as in reporting, so a non-numeric rank_type
                // keeps the default title.
                when (ParseUtils.parseInt(it)) {
                    1 -> {
                        rankTitle = view.context.getString(R.string.day_hot_video)
                    }
                }
                when (ParseUtils.parseInt(it)) {
                    2 -> {
                        rankTitle = view.context.getString(R.string.week_hot_video)
                    }
                }
            }
            binding.tvRankTitle.text = rankTitle
        }
        val objectId = parameter.objectId
        index = findPositionByObjectId(list, objectId)
        // The parameter list is cast to MutableList and passed to the adapter.
        adapter?.setNewInstance(list as MutableList<FeedItem>)
        // Scrolls so that the item matching objectId, which is the selected one, is visible. When
        // nothing matches, it scrolls to index 0.
        binding.recyclerView.scrollToPosition(index)
        // Waits 1 s so that layout and the scroll finish before the visible rows are checked for
        // exposure.
        binding.recyclerView.postDelayed({ checkExposure() }, 1000)
    }

    fun setDialogFragment(dialogFragment: VisualRankListDialogFragment) {
        this.dialogFragment = dialogFragment
    }

    /**
     * Exceptions from restarting exposure are swallowed, so a late call, for example after the
     * view is gone, cannot crash.
     */
    fun checkExposure() {
        try {
            exposureListener?.restartExposure(binding.recyclerView)
        } catch (ignore: Exception) {
        }
    }

    private fun setupStateView() {
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state -> onStateViewCreated(stateView, state) }
    }

    /**
     * Only the error and network-error views get the retry click. Other states, such as empty,
     * have no click handling.
     */
    private fun onStateViewCreated(view: View, state: Int) {
        when (state) {
            MultiStateLayout.STATE_ERROR, MultiStateLayout.STATE_NETWORK_ERROR -> {
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onRetryClick(view)
                    }
                })
            }
        }
    }
}
