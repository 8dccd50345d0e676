/*
 * Animates a subscribe badge built from a ConstraintLayout pill, two labels and a check image.
 * subscribeToTa grows the pill from 38x20dp to 70x25dp, enlarges the labels and fades tvTa in,
 * writing the live size into curWidth and curHeight. subscribeAction reads that shared size and
 * shrinks the pill to 36x23dp while swapping the text for a rotating check. Two further phases
 * follow through end listeners until the pill scales and fades away and animatorListener is told.
 * reset writes every touched property back to the start values that the other two methods animate
 * from.
 */
package com.galnera.module.audiovisual

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.common.iface.ISimpleAnimListener

class VisualVideoSubscribeManager(view: View) {

    /**
     * Notified only from the end of the final alpha fade in subscribeAction, about 1000ms after
     * that method starts (500 + 200 + 300).
     */
    private var animatorListener: ISimpleAnimListener? = null

    private val stage1 = 500L
    private val stage2 = 500L
    private val stage3 = 300L
    private val stage4 = 200L
    private val duration = 500L

    /**
     * Holds the pill width last written by subscribeToTa's width animator. subscribeAction uses it
     * both as its start width and to tell whether the pill was expanded. reset sets it back to
     * defWidth.
     */
    private var curWidth = ConvertUtils.dp2px(38f).toFloat()
    /**
     * Height counterpart of curWidth, used by subscribeAction as the start height of its shrink.
     */
    private var curHeight = ConvertUtils.dp2px(20f).toFloat()

    private val defWidth = ConvertUtils.dp2px(38f).toFloat()
    private val defHeight = ConvertUtils.dp2px(20f).toFloat()

    /**
     * Used as dp for tvText, through COMPLEX_UNIT_DIP. For tvTa it goes through the textSize
     * property, which takes sp.
     */
    private val defTextSize = 10f

    /**
     * The !! turns a missing id in the given view into an immediate NullPointerException at
     * construction time.
     */
    private val tvText: TextView = view.findViewById(R.id.tv_text)!!
    private val clParentView: ConstraintLayout = view.findViewById(R.id.cl_parent_view)!!
    private val tvTa: TextView = view.findViewById(R.id.tv_ta)!!
    private val ivHook: ImageView = view.findViewById(R.id.iv_hook)!!
    private val flViewGrandpa: ViewGroup = view.findViewById(R.id.fl_view_grandpa)!!

    fun setAnimListener(animatorListener: ISimpleAnimListener?) {
        this.animatorListener = animatorListener
    }

    /**
     * All seven animators start together. Six of them run 500ms, but tvTa's margin runs stage3
     * (300ms), so tvTa reaches 0 margin while the pill is still widening.
     */
    fun subscribeToTa() {
        val widthAnimator = ValueAnimator.ofFloat(defWidth, ConvertUtils.dp2px(70f).toFloat()).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float
                // Each frame reads, changes and writes back the same params object, so the width
                // change is applied to the pill right away.
                val lp = clParentView.layoutParams
                lp.width = value.toInt()
                clParentView.layoutParams = lp
                // Keeps the shared size current even if this expansion is interrupted, so
                // subscribeAction starts its shrink from the real width.
                curWidth = value
            }
            this.duration = this@VisualVideoSubscribeManager.duration
        }

        val heightAnimator = ValueAnimator.ofFloat(defHeight, ConvertUtils.dp2px(25f).toFloat()).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float
                val lp = clParentView.layoutParams
                lp.height = value.toInt()
                clParentView.layoutParams = lp
                curHeight = value
            }
            this.duration = this@VisualVideoSubscribeManager.duration
        }

        val textSizeAnimator = ValueAnimator.ofFloat(defTextSize, 12f).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float

                tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
            }
            this.duration = this@VisualVideoSubscribeManager.duration
        }

        val taTextSizeAnimator = ValueAnimator.ofFloat(defTextSize, 12f).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float

                tvTa.textSize = value
            }
            this.duration = this@VisualVideoSubscribeManager.duration
        }

        // tvText's start margin goes from 9dp to 14dp as the pill widens to 70dp.
        val textMarginAnimator = ValueAnimator.ofFloat(ConvertUtils.dp2px(9f).toFloat(), ConvertUtils.dp2px(14f).toFloat()).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float

                tvText.layoutParams = (tvText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = value.toInt()
                }
            }
            this.duration = this@VisualVideoSubscribeManager.duration
        }

        // tvTa's start margin goes from 8dp to 0 over 300ms, matching the 8dp that reset restores.
        val taMarginAnimator = ValueAnimator.ofFloat(ConvertUtils.dp2px(8f).toFloat(), 0f).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float

                tvTa.layoutParams = (tvTa.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = value.toInt()
                }
            }
            this.duration = stage3
        }

        val taAlphaAnimator = ObjectAnimator.ofFloat(tvTa, "alpha", 0f, 1f).apply {
            this.duration = this@VisualVideoSubscribeManager.duration
        }
        // Set before the fade starts so the alpha animation is visible from its first frame.
        // Without it, tvTa stays GONE from reset.
        tvTa.visibility = View.VISIBLE

        widthAnimator.start()
        heightAnimator.start()
        textSizeAnimator.start()
        taTextSizeAnimator.start()
        textMarginAnimator.start()
        taMarginAnimator.start()
        taAlphaAnimator.start()
    }

    fun subscribeAction() {
        // Runs only after subscribeToTa has changed curWidth. The check is an exact float equality
        // against the default 38dp.
        if (curWidth != defWidth) {
            // The pill's params must be FrameLayout.LayoutParams, or this cast throws.
            val parentLp = clParentView.layoutParams as FrameLayout.LayoutParams
            // flViewGrandpa takes the pill's current pixel size, for example 70x25dp after a full
            // expansion, before the pill is centred and shrunk.
            flViewGrandpa.layoutParams = flViewGrandpa.layoutParams.apply {
                this.width = parentLp.width
                this.height = parentLp.height
            }

            parentLp.gravity = Gravity.CENTER
            clParentView.layoutParams = parentLp
        }

        // The shrink starts from the stored size, not the default. After subscribeToTa it runs
        // 70dp to 36dp; without it, 38dp to 36dp. curWidth is not updated here.
        val parentSizeAnimatorX = viewSizeX(curWidth, ConvertUtils.dp2px(36f).toFloat(), duration)
        val parentSizeAnimatorY = viewSizeY(curHeight, ConvertUtils.dp2px(23f).toFloat(), duration)

        val textAlphaAnimator = ObjectAnimator.ofFloat(tvText, "alpha", 1f, 0f).apply {
            this.duration = this@VisualVideoSubscribeManager.duration
        }
        // tvTa is faded only if subscribeToTa made it visible. Otherwise this is null and the safe
        // calls below skip it.
        val taAlphaAnimator = if (tvTa.visibility == View.VISIBLE) {
            ObjectAnimator.ofFloat(tvTa, "alpha", 1f, 0f)
        } else {
            null
        }
        taAlphaAnimator?.duration = this@VisualVideoSubscribeManager.duration

        val hookAlphaAnimator = ObjectAnimator.ofFloat(ivHook, "alpha", 0f, 1f).apply {
            this.duration = this@VisualVideoSubscribeManager.duration
        }

        // Created now but started only when parentHookAnimatorY ends, as part of the closing
        // phase.
        val parentCloseAnimatorX = ObjectAnimator.ofFloat(clParentView, "scaleX", 1f, 0f).apply {
            this.duration = stage3
        }
        val parentCloseAnimatorY = ObjectAnimator.ofFloat(clParentView, "scaleY", 1f, 0f).apply {
            this.duration = stage3
        }
        // Its end is the last event of the whole sequence and the only place animatorListener is
        // called.
        val parentCloseAlpha = ObjectAnimator.ofFloat(clParentView, "alpha", 1f, 0f).apply {
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    animatorListener?.onAnimationEnd()
                }
            })
            this.duration = stage3
        }

        // Together with the bottom margin falling from 10dp to 0, this moves the pill down 6.5dp
        // over stage4 while it scales and fades over stage3.
        val parentCloseTranslationY = ObjectAnimator.ofFloat(clParentView, "translationY", 0f, ConvertUtils.dp2px(6.5f).toFloat()).apply {
            this.duration = stage4
        }
        val ivHookTopMarginValueAnimator = ValueAnimator.ofFloat(ConvertUtils.dp2px(5f).toFloat(), ConvertUtils.dp2px(3f).toFloat()).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float

                ivHook.layoutParams = (ivHook.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = value.toInt()
                }
            }
            this.duration = stage4
        }

        val parentBottomMarginAnimator = ValueAnimator.ofFloat(ConvertUtils.dp2px(10f).toFloat(), 0f).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float

                clParentView.layoutParams = (clParentView.layoutParams as FrameLayout.LayoutParams).apply {
                    bottomMargin = value.toInt()
                }
            }
            this.duration = stage4
        }

        // Second phase: grows the pill height from 23dp to 26dp over 200ms. When it ends, it
        // starts the five closing animators at once.
        val parentHookAnimatorY = viewSizeY(ConvertUtils.dp2px(23f).toFloat(), ConvertUtils.dp2px(26f).toFloat(), stage4).apply {
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    parentCloseAnimatorX.start()
                    parentCloseAnimatorY.start()
                    parentCloseAlpha.start()
                    parentCloseTranslationY.start()
                    parentBottomMarginAnimator.start()
                }
            })
        }

        // The check turns from 45 degrees to 0 over 500ms, alongside the shrink and fades. Its end
        // listener starts the second phase.
        val hookRotationAnimator = ValueAnimator.ofFloat(45f, 0f).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float

                ivHook.rotation = value
            }
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // 旋转结束后把父控件移到底部，并恢复外层容器的大小
                    clParentView.layoutParams = (clParentView.layoutParams as FrameLayout.LayoutParams).apply {
                        // The pill sits bottom-centred when tvTa is visible and bottom-left
                        // otherwise, always 10dp above the bottom edge.
                        gravity = if (tvTa.visibility == View.VISIBLE) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.BOTTOM
                        bottomMargin = ConvertUtils.dp2px(10f)
                    }

                    flViewGrandpa.layoutParams = flViewGrandpa.layoutParams.apply {
                        // Restores the outer container to the same 70x40dp size that reset uses.
                        width = ConvertUtils.dp2px(70f)
                        height = ConvertUtils.dp2px(40f)
                    }

                    parentHookAnimatorY.start()
                    ivHookTopMarginValueAnimator.start()
                }
            })
            this.duration = this@VisualVideoSubscribeManager.duration
        }

        parentSizeAnimatorX.start()
        parentSizeAnimatorY.start()
        taAlphaAnimator?.start()
        textAlphaAnimator.start()
        hookAlphaAnimator.start()
        hookRotationAnimator.start()
    }

    /**
     * 复原状态
     */
    fun reset() {
        // Writes each property directly, without animation, back to the values subscribeToTa and
        // subscribeAction assume at their start.
        clParentView.translationY = 0f
        flViewGrandpa.translationY = 0f

        clParentView.scaleX = 1f
        clParentView.scaleY = 1f
        curWidth = defWidth
        curHeight = defHeight

        flViewGrandpa.layoutParams = flViewGrandpa.layoutParams.apply {
            this.width = ConvertUtils.dp2px(70f)
            this.height = ConvertUtils.dp2px(40f)
        }

        clParentView.layoutParams = (clParentView.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = defWidth.toInt()
            this.height = defHeight.toInt()
            // Gravity goes back to CENTER_VERTICAL with no bottom margin, undoing the CENTER or
            // BOTTOM gravity set during subscribeAction.
            this.gravity = Gravity.CENTER_VERTICAL
            this.bottomMargin = 0
        }

        clParentView.alpha = 1f

        tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defTextSize)
        tvText.alpha = 1f
        tvText.layoutParams = (tvText.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = ConvertUtils.dp2px(9f)
        }

        tvTa.layoutParams = (tvTa.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.marginStart = ConvertUtils.dp2px(8f)
        }

        ivHook.layoutParams = (ivHook.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The check image's width and height are set explicitly here, while the animations
            // change only its top margin, rotation and alpha.
            this.width = ConvertUtils.dp2px(16.7f)
            this.height = ConvertUtils.dp2px(13.4f)
            this.topMargin = ConvertUtils.dp2px(5f)
        }
        // Rotation 45 and alpha 0 match the start values of the check animators in
        // subscribeAction.
        ivHook.rotation = 45f
        ivHook.alpha = 0f
        // GONE, not INVISIBLE, so that subscribeAction skips the tvTa fade until subscribeToTa
        // shows it again.
        tvTa.visibility = View.GONE
    }

    /**
     * Builds, but does not start, an animator that writes the pill width each frame from curValue
     * to baseValue. Unlike subscribeToTa's width animator, it leaves curWidth unchanged.
     */
    private fun viewSizeX(curValue: Float, baseValue: Float, duration: Long): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(curValue, baseValue).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float
                val lp = clParentView.layoutParams
                lp.width = value.toInt()
                clParentView.layoutParams = lp
            }
            this.duration = duration
        }

        return valueAnimator
    }

    /**
     * Height counterpart of viewSizeX. It writes only layoutParams.height and leaves curHeight
     * unchanged.
     */
    private fun viewSizeY(curValue: Float, baseValue: Float, duration: Long): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(curValue, baseValue).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float
                val lp = clParentView.layoutParams
                lp.height = value.toInt()
                clParentView.layoutParams = lp
            }
            this.duration = duration
        }

        return valueAnimator
    }

    /**
     * Empty defaults for all four callbacks, so the listeners above override only onAnimationEnd.
     */
    abstract class SimpleAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
