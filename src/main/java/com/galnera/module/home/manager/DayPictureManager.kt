/*
 * Runs a split-screen transition on the main screen between the news feed and a full-screen day
 * picture. When opening, switchDayPicture finds the feed row that holds the picture and captures
 * the screen above and below it as two bitmaps. It shows these in place of the live content and
 * slides them apart; closing slides them back and restores the hidden layouts. The news adapter,
 * the news fragment binding and the activity must all be present, or switching does nothing. The
 * optional day picture fragment only gets its enter and exit animations, and each switch posts an
 * EventBus event carrying the new open state.
 */
package com.galnera.module.home.manager

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.component.event.Event
import com.galnera.databinding.ActivityMainBinding
import com.galnera.databinding.FragmentNewsHomeBinding
import com.galnera.listener.SimpleAnimatorListener
import com.galnera.module.home.DayPictureFragment
import com.galnera.module.home.DayPictureUtils
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.NewsTrackExposureManager
import com.galnera.module.home.adapter.NewsAdapter
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.model.NewsLaunchParameter
import com.galnera.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * The context must be a FragmentActivity, because the activity field casts it unchecked and
 * construction fails for any other context.
 */
open class DayPictureManager(
    val binding: ActivityMainBinding,
    val context: Context,
) {
    companion object {
        /**
         * Duration in milliseconds used by every slide and scale animation in both directions.
         */
        const val durationTime = 350L
        @JvmField
        var TAG = "DayPictureManager"

        /**
         * Binds the activity layout to an already inflated root view instead of inflating a new
         * one.
         */
        @JvmStatic
        fun create(view: View, context: Context): DayPictureManager {
            val binding: ActivityMainBinding = ActivityMainBinding.bind(view)
            return DayPictureManager(binding, context)
        }
    }

    var activity: FragmentActivity? = context as FragmentActivity
    var newsFragment: NewsFragment? = null

    var screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Read once at construction, and the bottom screenshot height is measured from it, so a later
     * size change is not picked up.
     */
    var screenHeight = ScreenUtils.getScreenHeight()
    var statusBarHeight = 0 // px
    var navBarHeight = 0 // px

    /**
     * 屏幕截图图片截图
     * 0: top 1: bottom
     */
    private val pictureLocation = IntArray(2)

    /**
     * 是否处于打开状态
     */
    var isOpen: Boolean = false

    /**
     * May stay null; the open and close transitions still run, just without the fragment's own
     * enter or exit animation.
     */
    private var dayPictureFragment: DayPictureFragment? = null

    private var tabBarLayout: View? = binding.hxTabBar


    private var newsAdapter: NewsAdapter? = null

    open fun bindNewsAdapter(newsAdapter: NewsAdapter?) {
        this.newsAdapter = newsAdapter
    }

    var newsBinding: FragmentNewsHomeBinding? = null
    open fun bindNewsFragmentBinding(binding: FragmentNewsHomeBinding) {
        this.newsBinding = binding
    }

    open fun bindNewsFragment(fragment: NewsFragment?) {
        this.newsFragment = fragment
    }


    /**
     * Also passes this manager on to the fragment; passing null only clears the reference held
     * here.
     */
    open fun bindDayPictureFragment(dayPictureFragment: DayPictureFragment?) {
        this.dayPictureFragment = dayPictureFragment
        dayPictureFragment?.bindDayPictureManager(this)
    }

    /**
     * 顶部轮播
     */
    fun setShowDayPictureLayout(isShow: Boolean) {
        binding.includeDayPicture.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 加载轮播图
     */
    fun loadDayPictureImageFromFile(resource: File) {
        DayPictureUtils.loadDayPictureImageFromFile(context, resource, binding.includeDayPicture.ivDayPicture)
    }

    /**
     * 切换打开/关闭
     */
    fun switchDayPicture(isOpen: Boolean) {
        // The feed binding is needed to locate the row, the adapter to find the item and the
        // activity to read the bar heights.
        if (newsBinding == null || newsAdapter == null || activity == null) {
            return
        }
        var showTopLine = false
        var showBottomLine = false
        // The flag is set before any animation starts, so during a transition it already holds the
        // target state.
        this.isOpen = isOpen
        // Bar heights are re-read on every switch; navBarHeight shortens the bottom screenshot.
        statusBarHeight = AppUtils.getStatusBarHeight(activity)
        navBarHeight = AppUtils.getNavigationBarHeight(activity)
        if (this.isOpen) {
            // Bitmap处理
            // 查找轮播图片的数据索引
            var dayPictureIndex = -1

            newsAdapter?.apply {
                // Only the first item whose itemType is 1013 is used; if none is found, both line
                // flags stay false.
                for (index in 0 until data.size) {
                    val itemData: NewsItemData = getItem(index)
                    if (itemData.itemType == 1013) {
                        // 找到轮播图片的数据载体
                        dayPictureIndex = index
                        showTopLine = itemData.showTopLine
                        showBottomLine = itemData.showBottomLine
                        break
                    }
                }
            }
            // 获取轮播图片所在的位置信息（执行动画的时候用于快速获取屏幕截图的Bitmap）
            val holder = newsBinding!!.recyclerView.findViewHolderForAdapterPosition(dayPictureIndex)
            holder?.let { holder ->
                val itemView = holder.itemView
                val loc = IntArray(2)
                itemView.getLocationOnScreen(loc)
                // These are screen Y values of the row's top and bottom edges; a row at y = 400
                // that is 500 px tall gives 400 and 900.
                pictureLocation[0] = loc[1]
                pictureLocation[1] = pictureLocation[0] + itemView.height
            }
            // When the item shows a top or bottom line, the top half grows down by 16dp and the
            // bottom half starts 17.5dp higher, both converted to px.
            val topLine = if (showTopLine) ConvertUtils.dp2px(16f) else 0
            val bottomLine = if (showBottomLine) ConvertUtils.dp2px(17.5f) else 0
            val topParams = binding.includeDayPicture.ivScreenshotTop.layoutParams as FrameLayout.LayoutParams
            // The top half spans from the screen top to the row top plus topLine, and it is
            // clamped to 0 when the row sits above the screen.
            topParams.height = pictureLocation[0] + topLine
            if (topParams.height < 0) topParams.height = 0
            binding.includeDayPicture.ivScreenshotTop.layoutParams = topParams

            val bottomParams = binding.includeDayPicture.ivScreenshotBottom.layoutParams as FrameLayout.LayoutParams
            // Example: screenHeight 2000, row bottom 900, navBarHeight 100 and bottomLine 53 give
            // 2000 - 900 - 100 + 53 = 1053 px.
            bottomParams.height = screenHeight - pictureLocation[1] - navBarHeight + bottomLine
            if (bottomParams.height < 0) bottomParams.height = 0
            binding.includeDayPicture.ivScreenshotBottom.layoutParams = bottomParams

            // bitmap
            val topBitmap = getBitmapByView(
                binding.root, 0, 0, binding.root.width, topParams.height
            )
            // Both halves are cut from the root view's drawing cache while the feed is still
            // visible. The bottom half starts bottomLine above the row bottom, for example at y =
            // 900 - 53 = 847 with a height of 1053.
            val bottomBitmap = getBitmapByView(
                binding.root, 0, pictureLocation[1] - bottomLine, binding.root.width, bottomParams.height
            )
            binding.includeDayPicture.ivScreenshotTop.setImageBitmap(topBitmap)
            binding.includeDayPicture.ivScreenshotBottom.setImageBitmap(bottomBitmap)
            // The live feed is hidden only after capturing, so the screenshots stand in for it
            // without a visible gap.
            newsBinding!!.newsContentLayout.visibility = View.GONE
            binding.includeDayPicture.ivDayPicture.visibility = View.GONE
            dayPictureFragment?.showEnterAnim()

            //动画
            binding.includeDayPicture.ivDayPicture.scaleX = 1.04f//  放大
            binding.includeDayPicture.ivDayPicture.scaleY = 1.04f//  放大

            // Slides the top half up by exactly its own height so that it leaves the screen. Its
            // start callback makes it visible and updates the status bar.
            binding.includeDayPicture.ivScreenshotTop.animate().translationY(-topParams.height.toFloat())//上滑移出
                .setDuration(durationTime).setInterpolator(DecelerateInterpolator()).setListener(object : SimpleAnimatorListener() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding.includeDayPicture.ivScreenshotTop.visibility = View.VISIBLE
                        newsFragment?.setStatusBarColorAfterOpenDayPicture()
                    }
                }).start()
            // The bottom half slides down by its own height. Its end callback hides the whole
            // content layout and then calls afterOpen, so that hook runs after the transition
            // rather than at its start.
            binding.includeDayPicture.ivScreenshotBottom.animate().translationY(bottomParams.height.toFloat())//下滑移出
                .setDuration(durationTime).setInterpolator(DecelerateInterpolator()).setListener(object : SimpleAnimatorListener() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding.includeDayPicture.ivScreenshotBottom.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.contentLayout.visibility = View.GONE
                        afterOpen()
                    }
                }).start()
            tabBarLayout?.apply {
                // The tab bar slides out by its own height, 100 ms after the halves begin moving.
                animate().translationY(tabBarLayout!!.height.toFloat()).setDuration(durationTime).setStartDelay(100)//延迟执行动画
                    .setInterpolator(DecelerateInterpolator()).start()
            }
        } else {
            // Closing reuses the screenshots and heights from the last open without recapturing
            // them, and animates them back to a translation of 0.
            binding.includeDayPicture.ivDayPicture.visibility = View.VISIBLE
            dayPictureFragment?.showExitAnim()
            binding.includeDayPicture.ivDayPicture.animate().scaleX(1.0f).scaleY(1.0f).setDuration(durationTime).setInterpolator(DecelerateInterpolator()).start()

            // setListener replaces the listener left from opening; ViewPropertyAnimator keeps a
            // listener until it is replaced, so the open callbacks would otherwise fire again
            // here.
            binding.includeDayPicture.ivScreenshotTop.animate().translationY(0f).setDuration(durationTime).setInterpolator(DecelerateInterpolator()).setListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The content layout is shown as soon as closing begins, so it is ready behind
                    // the returning halves.
                    binding.contentLayout.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.includeDayPicture.ivScreenshotTop.visibility = View.GONE
                    // The feed becomes visible again only after the top half is back in place.
                    newsBinding!!.newsContentLayout.visibility = View.VISIBLE
                    newsFragment?.setStatusBarColorAfterCloseDayPicture()
                }
            }).start()
            binding.includeDayPicture.ivScreenshotBottom.animate().translationY(0f).setDuration(durationTime).setInterpolator(DecelerateInterpolator()).setListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.includeDayPicture.ivScreenshotBottom.visibility = View.GONE
                    // The tab bar snaps back without animation once the bottom half has returned.
                    tabBarLayout?.translationY = 0f
                    afterClose()
                }
            }).start()
        }

        // The event is posted right away in both branches, before any animation ends, and it
        // carries the target state.
        val args = Bundle()
        args.putBoolean("com.galnera.arg_boolean", this.isOpen)
        EventBus.getDefault().post(Event("com.galnera.actions_day_picture_switch", args))
    }

    /**
     * Runs once the bottom half has finished sliding out. An override that skips super also skips
     * the pvDayPicture tracking call.
     */
    open fun afterOpen() {
        NewsTrackExposureManager.pvDayPicture(context)
    }

    /**
     * Hook called after the bottom half's close animation ends; it is empty by default.
     */
    open fun afterClose() {}

    /**
     * 创建轮播图Fragment
     */
    open fun commitDayPictureFragment(): DayPictureFragment {
        // Replaces whatever is in the container with a fragment built from a default launch
        // parameter. The new fragment is not bound here, so the caller has to pass the result to
        // bindDayPictureFragment. If activity is null, nothing is committed, but the instance is
        // still returned.
        val launchParameter = NewsLaunchParameter()
        val newsFragment = DayPictureFragment.newInstance(launchParameter)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.fragment_day_picture_container, newsFragment)?.commitAllowingStateLoss()
        return newsFragment
    }

    /**
     * Removes only the fragment bound through bindDayPictureFragment and then clears that
     * reference. commitAllowingStateLoss lets this run even after the activity has saved its
     * state.
     */
    open fun removeDayPictureFragment() {
        if (this.activity != null && dayPictureFragment != null) {
            val transaction =
                activity?.let { it.supportFragmentManager?.beginTransaction() }
            dayPictureFragment?.let { transaction?.remove(it)?.commitAllowingStateLoss() }
            this.dayPictureFragment = null
        }
    }

    /**
     * 耗时操作
     * 获取屏幕bitmap
     *
     * @param v
     * @param x
     * @param y
     * @param w
     * @param h
     * @return
     */
    open fun getBitmapByView(v: View?, x: Int, y: Int, w: Int, h: Int): Bitmap? {
        // Returns null for a missing view or a non-positive size, which covers a top or bottom
        // height clamped to 0.
        if (v == null || w <= 0 || h <= 0) return null
        // The cache is rebuilt on each call, so the two calls per open each redraw the root view.
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        // The region has to lie inside the cache: if x + w or y + h exceeds its size,
        // Bitmap.createBitmap throws IllegalArgumentException.
        val s = Bitmap.createBitmap(v.drawingCache, x, y, w, h)
        v.destroyDrawingCache()
        return s
    }
}
