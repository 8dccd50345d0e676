/*
 * Renders the header of an IP detail page: cover, rounded avatar, author name, subscribe button,
 * description, video count and an animated fan count, all taken from the bound IpModel's column.
 * The subscribe click checks the column, tracks the click, checks login and blocks
 * self-subscription. It then either asks for confirmation (already following) or calls
 * toggleFollow directly. A successful request flips column.is_follow, adjusts the fan count,
 * refreshes the button and posts an EventBus event. The animating flag is shared between the count
 * animation and the increase/decrease methods.
 */
package com.galnera.module.ip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.utils.LogUtil
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.getString
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseActivity
import com.galnera.common.Toasts
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.FourDeleteMessageEntity
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemIpDetailBinding
import com.galnera.dialog.ActionDialog
import com.galnera.dialog.model.HxActionData
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.moment.model.SubscribeModel
import com.galnera.utils.LoginManager
import com.galnera.utils.ThemeUtils
import com.galnera.utils.UserManager
import com.galnera.utils.ViewUtils
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.ActivityEvent
import com.galnera.component.event.Event
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * IP 详情 Header ViewHolder
 *
 * 显示封面/头像/作者名/订阅/简介/统计
 */
@SuppressLint("SetTextI18n")
class IpDetailViewHolder(val binding: ItemIpDetailBinding) : BaseAdvancedViewHolder<IpModel>(binding.root) {

    init {
        // 直接在代码里动态调整 topMargin:沉浸式状态栏高度 + 52dp
        (binding.ivAvatar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The avatar sits below the immersive status bar, so its margin is the runtime status
            // bar height plus 52dp; e.g. a 72px bar at density 3 gives 72 + 156 = 228px.
            topMargin = ImmersionBar.getStatusBarHeight(context) + 52.dp()
        }.let { binding.ivAvatar.layoutParams = it }

        binding.tvSubscribe.throttleClick {
            if (getData()?.column == null) {
                return@throttleClick
            }
            // Tracking runs before the login check, so clicks by logged-out users are recorded
            // too.
            trackSubscribeClick()

            // If the login check fails, the click stops here and no request is sent.
            if (LoginManager.checkLogin(context).not()) {
                return@throttleClick
            }
            val authorUid = getData()?.column?.author_info?.uid
            // Prevents a user from subscribing to their own column; only enforced when logged in.
            if (UserManager.get().isLogin && authorUid == UserManager.get().uid) {
                Toasts.showShort(context.getString(R.string.not_selflove))
                return@throttleClick
            }
            // Unsubscribing goes through a confirmation dialog, while subscribing requests
            // immediately.
            if (getData()?.column?.is_follow == true) {
                showCancelSubscribeDialog()
            } else {
                toggleFollow()
            }
        }
    }

    /**
     * Sends the opposite of the current is_follow, and local state is changed only after the
     * server answers.
     */
    private fun toggleFollow() {
        val user = getData()?.column?.author_info ?: return
        // The context must be a BaseActivity, since bindUntilEvent ties the request to its
        // lifecycle; any other context throws ClassCastException here.
        val activity = context as BaseActivity
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // 重复点防护:请求返回前禁用订阅按钮
        binding.tvSubscribe.isClickable = false
        // The column was already reached through author_info one line above, which is why the
        // non-null assertions are used.
        val column = getData()!!.column!!
        SubscribeModel().follow(!column.is_follow, user.uid, "15", activity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                override fun onError(throwable: Throwable) {
                    // Only the button is re-enabled here, so is_follow, the button label and the
                    // fan count stay as they were.
                    super.onError(throwable)
                    // 接口失败:释放按钮,避免一直禁用
                    binding.tvSubscribe.isClickable = true
                }

                override fun onNext(covertResponse: Response<HttpResponse<FourDeleteMessageEntity>>?) {
                    LogUtil.d("ThreadUtils.isMainThread() : ${ThreadUtils.isMainThread()}")
                    // 接口成功:释放按钮
                    binding.tvSubscribe.isClickable = true
                    // With an empty body the button is re-enabled but nothing is toggled.
                    if (covertResponse?.body() == null) return
                    // The branch reads the local is_follow, not the response, to decide which way
                    // the state flipped.
                    if (getData()!!.column!!.is_follow) {
                        getData()!!.column!!.is_follow = false
                        Toasts.showShort(R.string.subscribe_cancel_text)
                        decreaseFansCount()
                    } else {
                        getData()!!.column!!.is_follow = true
                        val username = user.username
                        Toasts.showShort(getString(R.string.subscribe_text, username))
                        increaseFansCount()
                    }
                    // Refreshes the button from the state just written, so it matches the toggle
                    // above.
                    updateSubscribeButton(getData()!!.column!!.is_follow)
                }
            })
    }

    /**
     * The followed state uses a white background with no start icon, and the unfollowed state a
     * red background with the subscribe icon.
     */
    private fun updateSubscribeButton(isFollow: Boolean) {
        if (isFollow) {
            binding.tvSubscribe.text = getString(R.string.subscribed)
            binding.tvSubscribe.setBackgroundResource(R.drawable.shape_ip_subscribe_white)
            ViewUtils.setDrawableStart(null, binding.tvSubscribe)
        } else {
            binding.tvSubscribe.text = getString(R.string.subscription)
            binding.tvSubscribe.setBackgroundResource(R.drawable.shape_ip_subscribe_red)
            ViewUtils.setDrawableStart(R.drawable.ic_subscribe, binding.tvSubscribe)
        }
    }

    private fun showCancelSubscribeDialog() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return
        }
        val actions = ArrayList<HxActionData>()
        // Id 604 is matched again in the click listener below to recognise this action.
        actions.add(HxActionData(604, getString(R.string.cancel_subscribe)))
        val dialog = ActionDialog.newInstance(actions)
            .setOnCancelListener {
            }
        // Any action dismisses the dialog, but only the 604 action triggers the unfollow request.
        dialog.setOnActionClickListener { _, m, dialogInterface ->
            if (m.id == 604) {
                toggleFollow()
            }
            dialogInterface.dismiss()
        }
        dialog.show(context as Activity)
    }

    override fun setData(item: IpModel) {
        super.setData(item)
        // Without a column nothing is bound, and views keep whatever they showed before.
        val column = item.column ?: return
        // 封面
        ImageLoader.with(binding.ivPicture)
            .load(column.bg_path)
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .into(binding.ivPicture)
        // 头像：centerCrop + 圆角
        ImageLoader.with(binding.ivAvatar)
            .load(column.author_info.avatar)
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .override(52.dp(), 52.dp())
            .transform(
                CenterCrop(),
                RoundedCorners(4.dp()),
            )
            .into(binding.ivAvatar)
        // 作者名
        binding.tvUsername.text = column.author_info.username
        // 订阅
        updateSubscribeButton(column.is_follow)
        // 简介
        binding.tvIntroduce.text = column.column_desc
        // 视频数
        binding.tvVideosCount.text = "${getString(R.string.video_world_count, column.article_total_num.toString())}"
        // 粉丝数 - 数字滚动动画:从 当前值 - 一倍刷新率 ticks 一路上跳到真实值
        val refreshRate = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            ?.defaultDisplay
            ?.refreshRate ?: 60f
        // A null fans_num is treated as 0, which shows "0" without animation.
        val fansNum = column.fans_num ?: 0
        if (fansNum != 0) {
            // 起始值 = fansNum - 刷新率（四舍五入），不超过刷新率时从 0 开始
            val startVal = if (fansNum > refreshRate) (fansNum - refreshRate).roundToInt() else 0
            val animator = FansCountAnimator(startVal, fansNum)
            // The animator is stored in the view's tag so clearFansCountAnimation can find and
            // cancel it later.
            binding.tvFansCount.tag = animator
            binding.tvFansCount.post(animator)
        } else {
            binding.tvFansCount.text = "0"
        }
    }

    /**
     * 粉丝数循环动画：每 16ms 累加 1，直到 target。
     */
    inner class FansCountAnimator(
        var current: Int,
        val target: Int,
    ) : Runnable {
        /**
         * Each tick increments before comparing, so the first value shown is start + 1 and the
         * last is exactly target.
         */
        override fun run() {
            current++
            if (current <= target) {
                animating = true
                binding.tvFansCount.text = "$current"
                // Re-posts itself every 16ms until target is passed, at which point animating
                // turns false.
                binding.tvFansCount.postDelayed(this, 16L)
            } else {
                animating = false
            }
        }
    }

    /**
     * Set only by FansCountAnimator; it lets the increase and decrease methods cancel a running
     * roll-up before writing the new count.
     */
    private var animating: Boolean = false

    /**
     * Removes the pending runnable and clears the tag; it does nothing when no animator is stored.
     */
    fun clearFansCountAnimation() {
        if (ObjectUtils.isNotEmpty(binding) && ObjectUtils.isNotEmpty(binding.tvFansCount)) {
            val animator = binding.tvFansCount.tag as? FansCountAnimator ?: return
            binding.tvFansCount.tag = null
            binding.tvFansCount.removeCallbacks(animator)
        }
    }

    /**
     * 标记为已订阅并刷新订阅按钮
     */
    fun markFollowed() {
        // Updates only local state and the button; no request is sent and the fan count is left
        // unchanged.
        getData()?.column?.is_follow = true
        updateSubscribeButton(getData()?.column?.is_follow ?: false)
    }

    /**
     * 取消订阅成功后调用
     */
    fun decreaseFansCount() {
        // Stopping the animation first keeps a later tick from overwriting the adjusted count.
        if (animating) {
            clearFansCountAnimation()
        }
        val column = getData()?.column ?: return
        val currentCount = column.fans_num ?: return
        val newCount = currentCount - 1
        // When the count would drop below zero, "0" is shown and fans_num is not written.
        if (newCount < 0) {
            binding.tvFansCount.text = "0"
        } else {
            getData()?.column?.fans_num = newCount
            binding.tvFansCount.text = "$newCount"
        }
        // 广播取消订阅事件
        val event = Event("com.galnera.actions_subscribe_user").apply {
            bundle = Bundle().apply {
                putBoolean("com.galnera.arg_boolean", false)
                putString("com.galnera.arg_string", getData()?.column?.original_video_column_id)
            }
        }
        EventBus.getDefault().post(event)
    }

    /**
     * 订阅成功后调用
     */
    fun increaseFansCount() {
        if (animating) {
            clearFansCountAnimation()
        }
        val column = getData()?.column ?: return
        val currentCount = column.fans_num ?: return
        // Increments the model first, then shows that stored value; e.g. 99 becomes 100.
        getData()?.column?.fans_num = currentCount + 1
        binding.tvFansCount.text = "${getData()?.column?.fans_num}"
        // 广播订阅成功事件
        val event = Event("com.galnera.actions_subscribe_user").apply {
            bundle = Bundle().apply {
                putBoolean("com.galnera.arg_boolean", true)
                putString("com.galnera.arg_string", getData()?.column?.original_video_column_id)
            }
        }
        EventBus.getDefault().post(event)
    }

    /** 订阅按钮点击埋点 */
    private fun trackSubscribeClick() {
        try {
            // With no column the method returns before sending anything; button_name reflects the
            // state before the click.
            val isFollow = getData()?.column?.is_follow ?: return
            HaTracker.onEvent(
                HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("original_video_column_id", ActivityUtils.getActivityByContext(context)?.intent?.getStringExtra("com.galnera.arg_id").orEmpty())
                    .addParam("button_name", if (isFollow) "取消订阅" else "订阅")
                    .addParam("page_position", "订阅按钮")
                    .addParam("tracking_id", "73a8202d83efaa8787bae74ace5f74a1")
                    .build()
            )
        } catch (e: Exception) {
            // Exceptions are caught here, so a tracking failure never blocks the subscribe click.
            e.printStackTrace()
        }
    }
}
