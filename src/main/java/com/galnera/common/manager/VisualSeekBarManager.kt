/*
 * Builds a scrub bar, adds it near the bottom of the main content layout, and passes its touch and
 * progress events to a bound video player. The bar is built and attached in the constructor but
 * stays hidden until setVisualSeekBarShow(true). Events that arrive before bindPlayer are dropped,
 * because every listener returns early while player is null. A progress change marked as from the
 * user reaches the player only while the bar reports a touch in progress.
 */
package com.galnera.common.manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.databinding.ActivityMainBinding
import com.galnera.ui.activity.MainActivity
import com.galnera.widget.DisableClickSeekbar
import com.galnera.widget.VisualSeekBarLayout
import com.galnera.widget.player.VideoPlayerVisual

/**
 * 视频搓片进度管理器
 */
open class VisualSeekBarManager(
    val binding: ActivityMainBinding,
    val context: Context
) {

    companion object {
        @JvmStatic
        fun create(view:View,context: Context):VisualSeekBarManager{
            // Binds to a main activity view that is already inflated instead of inflating a new
            // one.
            val binding=ActivityMainBinding.bind(view)!!
            return VisualSeekBarManager(binding,context)
        }

        @JvmField
        var TAG=VisualSeekBarManager::class.java.simpleName
    }
    var seekbarLayout: VisualSeekBarLayout? = null
    var player: VideoPlayerVisual? = null
    private var allowShowSeekbar: Boolean = false
    var mainActivity:MainActivity?=null
    init {
        // The constructor needs a MainActivity context; any other Context fails this cast before
        // the bar is built.
        mainActivity = context as MainActivity
        createSeekBarLayout()
    }

    open fun bindPlayer(visualPlayer: VideoPlayerVisual){
        this.player = visualPlayer
    }

    /**
     * Stores the flag and toggles visibility; while seekbarLayout is null the visibility change is
     * skipped.
     */
    open fun setVisualSeekBarShow(isShow: Boolean) {
        allowShowSeekbar = isShow
        seekbarLayout?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 创建 seekbar 布局
     */
    private fun createSeekBarLayout() {
        seekbarLayout = LayoutInflater.from(context).inflate(R.layout.include_main_visual_seekbar, null) as VisualSeekBarLayout
        // The bar is full width and 25dp tall, and sits 40dp above the bottom of its
        // RelativeLayout parent.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ConvertUtils.dp2px(25F)
        )
        layoutParams.bottomMargin = ConvertUtils.dp2px(40F)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        seekbarLayout?.layoutParams = layoutParams
        seekbarLayout?.visibility = View.GONE
        // The first child of the inflated layout must be a DisableClickSeekbar, or this cast
        // throws.
        val seekbar = seekbarLayout?.getChildAt(0) as DisableClickSeekbar
        seekbar.setEnableVisible(false)
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (player == null) {
                    return
                }
                // 用户点击（非拖动）产生的进度变化不处理
                if (fromUser && !isMoveEvent(seekbar)) {
                    return
                }
                // Changes set by code (fromUser false) always reach the player; changes from the
                // user arrive here only while the bar is being touched.
                player!!.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (player == null) {
                    return
                }
                player!!.onSeekTrackingStarted()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (player == null) {
                    return
                }
                player!!.onSeekTrackingStopped(seekBar)
            }
        })

        // The press and click callbacks of DisableClickSeekbar begin and end a seek interaction on
        // the player.
        seekbar.setOnSeekbarClickListener(object : DisableClickSeekbar.OnSeekbarClickListener {
            override fun onDown() {
                if (player == null) {
                    return
                }
                player!!.beginSeekInteraction()
            }

            override fun onClick() {
                if (player == null) {
                    return
                }
                player!!.endSeekInteraction()
            }

        })

        // The bar is attached during construction, so it is in the hierarchy, hidden, before any
        // player is bound.
        binding.contentLayout.addView(seekbarLayout)
    }

    /**
     * A null bar counts as not moving; otherwise the bar's own touch state decides.
     */
    private fun isMoveEvent(seekbar: DisableClickSeekbar?): Boolean {
        if (seekbar == null) {
            return false
        }
        return seekbar.isTouching()
    }
}
