/*
 * Shows one cached picture of the day full screen, with its date, text, tag, source and like
 * count, and lets the user like, share or close it. After newInstance stores the launch parameter,
 * onCreate reads it back, and onViewCreated runs init and then initListener. init fills the views
 * from the cached file and data. The listeners turn touches and button clicks into agree/disagree
 * requests, share and close, and single taps into a hide/show animation of the controls. The
 * picture field is shared by all of these: agree and disagree change it in place when a request
 * succeeds, and init replaces it when a preload event arrives.
 */
package com.galnera.module.home

import android.animation.Animator
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.GestureDetectorCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.base.BaseVBFragment
import com.galnera.component.event.Event
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.sharecard.SharePreviewActivity
import com.galnera.databinding.FragmentDayPictureBinding
import com.galnera.listener.SimpleAnimatorListener
import com.galnera.module.hole.bean.HodorDataRepo
import com.galnera.module.hole.bean.HodorResponse
import com.galnera.module.hole.bean.Picture
import com.galnera.module.home.manager.DayPictureManager
import com.galnera.module.home.model.NewsLaunchParameter
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.Global
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import java.io.File

class DayPictureFragment : BaseVBFragment<FragmentDayPictureBinding>() {

    /**
     * Filled in onCreate from the argument that newInstance writes under the same key.
     */
    private var launchParameter: NewsLaunchParameter? = null

    private var screenWidth = 0

    private var statusBarDarkFont = false

    private var gestureDetectorCompat: GestureDetectorCompat? = null

    //是否点击了隐藏控件
    private var isClickAnimHide = false

    //控件动画进行中
    private var isClickAnimIng = false

    /**
     * Replaced each time init runs; agree and disagree change is_agree and agree_num on it in
     * place.
     */
    var picture: Picture? = null

    /**
     * Stays null until bindDayPictureManager is called; the close button does nothing inside
     * MainActivity while it is null.
     */
    private var dayPictureManager: DayPictureManager? = null

    companion object {
        @JvmField
        var TAG = "DayPictureFragment"
        /**
         * One duration, in milliseconds, is shared by the tap animations and the enter animation
         * so that they stay in step.
         */
        const val durationTime = 350L

        @JvmStatic
        fun newInstance(launchParameter: NewsLaunchParameter): DayPictureFragment {
            return DayPictureFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("com.galnera.arg_data", launchParameter)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was made without newInstance, arguments is null and launchParameter
        // stays null.
        arguments?.run {
            launchParameter = (getSerializable("com.galnera.arg_data") as NewsLaunchParameter?)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it fills the views that the listeners later update.
        init()
        initListener()
    }

    private fun init() {
        screenWidth = ScreenUtils.getScreenWidth()

        // The file and the data are fetched separately and either may be null, so the image can
        // show without text or the text without an image.
        val todayPictureFile = DayPictureUtils.getHoleTodayPictureFile()
        picture = DayPictureUtils.getHoleTodayPictureData()
        todayPictureFile?.let { loadDayPictureImageFromFile(it) }
        picture?.let {
            setData(it)
        }
    }


    /**
     * Each optional text field hides its view when empty, so the layout closes up instead of
     * leaving a blank line.
     */
    private fun setData(picture: Picture) {
        //拆分日期
        if (!TextUtils.isEmpty(picture.publish_time)) {
            val dateStr: String = picture.publish_time
            // Only a value with exactly three parts is used: "p-q-r" shows as "q.r". Any other
            // shape leaves the title text as it was.
            val dateArr = dateStr.split("-")
            if (dateArr.size == 3) {
                val str = dateArr[1] + "." + dateArr[2]
                binding.tvDayTitle.text = str
            }
        }
        //内容
        if (TextUtils.isEmpty(picture.content)) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = picture.content
        }
        //标签
        if (TextUtils.isEmpty(picture.tag)) {
            binding.tvLabel.visibility = View.GONE
        } else {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = picture.tag
        }
        //来源
        if (TextUtils.isEmpty(picture.copyright)) {
            binding.tvSource.visibility = View.GONE
        } else {
            binding.tvSource.visibility = View.VISIBLE
            binding.tvSource.text = picture.copyright
        }

        refreshAgreeData(picture)
    }

    /**
     * The count text is always set but shown only when agree_num is above zero, and the triangle
     * follows it. With agree_num 0 both are GONE, and the icon alone shows whether the user has
     * liked the picture.
     */
    private fun refreshAgreeData(picture: Picture?) {
        if (picture == null) {
            return
        }
        binding.tvLikeNum.setText(picture.agree_num.toString())
        binding.tvLikeNum.visibility = if (picture.agree_num > 0) View.VISIBLE else View.GONE
        binding.ivTriangle.visibility = if (picture.agree_num > 0) View.VISIBLE else View.GONE
        binding.ivLike.setImageResource(if (picture.is_agree) R.drawable.ic_day_picture_like else R.drawable.ic_day_picture_like_none)
    }

    private fun initListener() {
        // onSingleTapConfirmed fires only when no second tap follows in time, so a double tap
        // likes the picture without also toggling the controls.
        gestureDetectorCompat = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleClick()
                return super.onSingleTapConfirmed(e)
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleClick()
                return super.onDoubleTap(e)
            }
        })

        // Returning true consumes every event, starting with ACTION_DOWN, so the detector gets the
        // whole touch sequence; without it, later events of the gesture would not reach this
        // listener and taps would not be detected.
        binding.rootView.setOnTouchListener { view, event ->
            gestureDetectorCompat?.onTouchEvent(event)
            true
        }
        //关闭
        ViewClick.clicks(binding.ivClose)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    // What close does depends on the host: in MainActivity it asks the bound
                    // manager to switch the picture off, and in DayPictureActivity it goes back.
                    // Any other host does nothing.
                    if (activity is MainActivity) {
                        dayPictureManager?.switchDayPicture(false)
                    }

                    if (activity is DayPictureActivity) {
                        activity?.onBackPressed()
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

            })
        //喜欢
        ViewClick.clicks(binding.ivLike)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {

                    // agree and disagree change is_agree only in their success callbacks, so while
                    // the request is still running, !this.is_agree passed to tracking is the state
                    // this tap asks for.
                    picture?.run {
                        if (picture!!.is_agree) {
                            disagree()
                        } else {
                            agree()
                        }
                        Utils.vibrator(context)

                        NewsTrackClickManager.clickNewsDayPictureAgree(context, this, !this.is_agree)
                    }
                }
            })
        //分享
        ViewClick.clicks(binding.ivShare)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    context?.let { context ->
                        picture?.run {
                            // The share preview gets the current Picture itself, not a copy of its
                            // fields.
                            SharePreviewActivity.startWithArgs(context, this, 3)
                            NewsTrackClickManager.clickNewsDayPictureShare(context, this)
                        }
                    }
                }
            })
    }

    //双击
    private fun onDoubleClick() {

        // A double tap only ever likes; when the picture is already liked it does nothing, with no
        // request and no vibration.
        picture?.run {
            if (!picture!!.is_agree) {
                agree()
                Utils.vibrator(context)
            }
        }
    }

    //单击
    private fun onSingleClick() {
        if (isClickAnimIng) {
            return;
        }

        // Only the title animation carries the listener that keeps the two flags. The other three
        // views get an empty listener, so any listener left on their reused animators from an
        // earlier run does not fire again.
        if (isClickAnimHide) {
            val titleAlpha = binding.tvDayTitle.animate()
            titleAlpha.alpha(1F)
            titleAlpha.translationY(0F)
            titleAlpha.setDuration(durationTime)
            titleAlpha.setInterpolator(DecelerateInterpolator())
            titleAlpha.setListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    isClickAnimIng = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isClickAnimIng = false
                    isClickAnimHide = false
                }

            }).start()

            // Showing returns every view to alpha 1 and zero offset, which undoes exactly the
            // offsets set in the hide branch.
            val ivCloseAlpha = binding.ivClose.animate()
            ivCloseAlpha.alpha(1F)
            ivCloseAlpha.translationX(0F)
            ivCloseAlpha.setDuration(durationTime)
            ivCloseAlpha.setInterpolator(DecelerateInterpolator())
            ivCloseAlpha.setListener(object : SimpleAnimatorListener() {}).start()

            val contentLayoutAlpha = binding.contentTextLayout.animate()
            contentLayoutAlpha.alpha(1F)
            contentLayoutAlpha.translationX(0F)
            contentLayoutAlpha.setDuration(durationTime)
            contentLayoutAlpha.setInterpolator(DecelerateInterpolator())
            contentLayoutAlpha.setListener(object : SimpleAnimatorListener() {}).start()

            val llIconAlpha = binding.llIconLayout.animate()
            llIconAlpha.alpha(1F)
            llIconAlpha.translationX(0F)
            llIconAlpha.setDuration(durationTime)
            llIconAlpha.setInterpolator(DecelerateInterpolator())
            llIconAlpha.setListener(object : SimpleAnimatorListener() {}).start()
        } else {
            val titleAlpha = binding.tvDayTitle.animate()
            titleAlpha.alpha(0F)
            // Hiding moves the title up by half its height: a title 80 px tall ends at
            // translationY -40.
            titleAlpha.translationY(-binding.tvDayTitle.height.toFloat() / 2)
            titleAlpha.setDuration(durationTime)
            titleAlpha.setInterpolator(DecelerateInterpolator())
            titleAlpha.setListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    isClickAnimIng = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isClickAnimIng = false
                    isClickAnimHide = true
                }

            }).start()

            val ivCloseAlpha = binding.ivClose.animate()
            ivCloseAlpha.alpha(0F)
            // The close button and the icon column move right by half their width, and the text
            // block moves left by a quarter of its width; a 400 px text block ends at -100.
            ivCloseAlpha.translationX(binding.ivClose.width / 2F)
            ivCloseAlpha.setDuration(durationTime)
            ivCloseAlpha.setInterpolator(DecelerateInterpolator())
            ivCloseAlpha.setListener(object : SimpleAnimatorListener() {}).start()

            val contentLayoutAlpha = binding.contentTextLayout.animate()
            contentLayoutAlpha.alpha(0F)
            contentLayoutAlpha.translationX(-binding.contentTextLayout.width / 4F)
            contentLayoutAlpha.setDuration(durationTime)
            contentLayoutAlpha.setInterpolator(DecelerateInterpolator())
            contentLayoutAlpha.setListener(object : SimpleAnimatorListener() {}).start()

            val llIconAlpha = binding.llIconLayout.animate()
            llIconAlpha.alpha(0F)
            llIconAlpha.translationX(binding.llIconLayout.width / 2F)
            llIconAlpha.setDuration(durationTime)
            llIconAlpha.setInterpolator(DecelerateInterpolator())
            llIconAlpha.setListener(object : SimpleAnimatorListener() {}).start()
        }
    }

    /**
     * Must be called before the close button is used inside MainActivity.
     */
    fun bindDayPictureManager(manager: DayPictureManager) {
        dayPictureManager = manager
    }

    /**
     * 显示进入动画
     */
    fun showEnterAnim() {
        // The picture grows to 104% over 350 ms. The title fades in from 0, and the content and
        // icon layouts start 120 dp lower and slide up after a 100 ms delay.
        val ivDayPictureAnim = binding.ivDayPicture.animate()
        ivDayPictureAnim.scaleX(1.04F)
        ivDayPictureAnim.scaleY(1.04F)
        ivDayPictureAnim.setDuration(durationTime)
        ivDayPictureAnim.setInterpolator(DecelerateInterpolator())
        ivDayPictureAnim.setListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }

        }).start()

        binding.tvDayTitle.alpha = 0F
        val tvDayTitleAnim = binding.tvDayTitle.animate()
        tvDayTitleAnim.alpha(1F)
        tvDayTitleAnim.setDuration(durationTime)
        tvDayTitleAnim.setInterpolator(DecelerateInterpolator()).start()

        // These set translationY, while the tap animations change translationX on the icon layout,
        // so the two do not interfere.
        binding.llContentLayout.translationY = ConvertUtils.dp2px(120F).toFloat()
        binding.llIconLayout.translationY = ConvertUtils.dp2px(120F).toFloat()

        val llContentLayoutAnim = binding.llContentLayout.animate()
        llContentLayoutAnim.translationY(0F)
        llContentLayoutAnim.startDelay = 100
        llContentLayoutAnim.setDuration(durationTime)
        llContentLayoutAnim.setInterpolator(DecelerateInterpolator()).start()

        val llIconLayoutAnim = binding.llIconLayout.animate()
        llIconLayoutAnim.translationY(0F)
        llIconLayoutAnim.startDelay = 100
        llIconLayoutAnim.setDuration(durationTime)
        llIconLayoutAnim.setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * 显示关闭动画
     */
    fun showExitAnim() {
        // Resetting the scale at once, with no animation, lets the next showEnterAnim grow the
        // image from 1 to 1.04 again; left at 1.04, that animation would have nothing to change.
        binding.ivDayPicture.scaleX = 1F
        binding.ivDayPicture.scaleY = 1F
    }

    /**
     * 根据图片文件 加载图片
     */
    private fun loadDayPictureImageFromFile(resource: File) {
        // When the fragment is not attached, context is null and no image is loaded.
        context?.let {
            DayPictureUtils.loadDayPictureImageFromFile(it, resource, binding.ivDayPicture)
        }
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if (event == null) {
            return
        }

        // A login or logout only reloads cached data through DayPictureUtils; the views change
        // only when the preload action below runs init again.
        if (event.getAction() == "com.galnera.action.loginsuccess" || event.getAction() == "com.galnera.action.logoutsuccess") {
            context?.let {
                DayPictureUtils.loadHoleCacheData(it)
            }
        }

        if (event.getAction() == "com.galnera.actions_second_floor_preload") {
            init()
        }
    }


    //喜欢
    fun agree() {
        // The local copy allows the null check and smart cast. The callback writes through the
        // field, so the update lands on whatever Picture is current when the response arrives,
        // which may be a new one set by init.
        val picture = picture
        if (picture == null) {
            return
        }

        if (!picture.is_agree) {
            HodorDataRepo.newInstance().run {
                // Binding to DESTROY_VIEW stops the callback from touching binding after the view
                // is gone.
                this.hodorAgree(picture.object_id, picture.object_type)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(object : ResponseSubscriber<Response<HttpResponse<HodorResponse>>?>(true) {
                        override fun onNext(response: Response<HttpResponse<HodorResponse>>?) {
                            response?.body()?.run {
                                // Only a successful response changes the state, for example
                                // is_agree becoming true and agree_num 5 becoming 6. A failure
                                // leaves the picture as it was.
                                if (this.success) {
                                    this@DayPictureFragment.picture?.let {
                                        it.is_agree = true
                                        it.agree_num = it.agree_num + 1
                                    }
                                    refreshAgreeData(this@DayPictureFragment.picture)
                                }
                            }
                        }

                        override fun onError(throwable: Throwable?) {
                            super.onError(throwable)
                        }

                    })
            }
        }
    }

    //取消喜欢
    fun disagree() {
        val picture = picture
        if (picture == null) {
            return
        }

        // The request is sent only while the picture is liked, so repeated calls cannot drive
        // agree_num down twice.
        if (picture.is_agree) {
            HodorDataRepo.newInstance().run {
                this.cancelAction(picture.object_id, picture.object_type, 1)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(object : ResponseSubscriber<Response<HttpResponse<HodorResponse>>>(true) {
                        override fun onNext(response: Response<HttpResponse<HodorResponse>>?) {
                            response?.body()?.run {
                                if (this.success) {
                                    this@DayPictureFragment.picture?.let {
                                        it.is_agree = false
                                        // A drop from 1 to 0 makes refreshAgreeData hide the count
                                        // and the triangle.
                                        it.agree_num = it.agree_num - 1
                                    }
                                    refreshAgreeData(this@DayPictureFragment.picture)
                                }
                            }
                        }

                        override fun onError(throwable: Throwable?) {
                            super.onError(throwable)
                        }
                    })
            }
        }
    }

    /**
     * Nothing happens while mImmersionBar is null.
     */
    fun setStatusBarColor(isDarkFont: Boolean) {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(isDarkFont).init()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        if (mImmersionBar == null) return

        // Both bars are transparent and drawn over by the content, and the status bar starts with
        // light text. Whether navigation icons are dark follows Global.DAY_MODE.
        mImmersionBar.fitsSystemWindows(false)
            .transparentBar()
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarColor(ThemeUtils.getNavigationBarColor())
            .navigationBarDarkIcon(Global.DAY_MODE)
            .init()
    }

    /**
     * This name is reported as the current page; isAnalyticsEnable returning true turns analytics
     * on for this fragment.
     */
    override fun getCurrentPageName(): String {
        return "daily_picture";
    }

    override fun isAnalyticsEnable(): Boolean {
        return true
    }
}
