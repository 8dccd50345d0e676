/*
 * Runs the portrait end-of-video countdown panel: it sizes and loads the next video's cover, shows
 * the current and next titles, and rewrites the countdown text on every tick. Button taps become
 * events posted on the shared status bus view model. The panel also observes that bus's
 * titleVisibility stream to show or hide its title row. Instances come from create, which inflates
 * and binds the layout and attaches the root. The back button does nothing until setListener has
 * supplied a listener.
 */
package com.galnera.module.audiovisual.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.arch.ext.hideKeyboard
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.databinding.LayoutPortraitScreenCountdownBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.audiovisual.VisualVideoDetailActivity
import com.galnera.module.audiovisual.model.CountdownViewBinderResponse
import com.galnera.module.audiovisual.videostatus.Playback
import com.galnera.module.audiovisual.viewmodel.VideoDetailStatusBusViewModel
import com.galnera.utils.ThemeUtils
import kotlin.math.roundToInt

class PortraitScreenCountdownViewBinder(
    viewBinding: ViewBinding,
) : BaseAutoNextViewBinder<CountdownViewBinderResponse, LayoutPortraitScreenCountdownBinding>(viewBinding) {

    /**
     * Lazy, so the view model is looked up from the context only when a click handler or the title
     * observer first needs it.
     */
    private val statusBusViewModel by lazy {
        context.getViewModelFromContext(VideoDetailStatusBusViewModel::class.java)
    }

    private var listener: Listener? = null

    override fun onViewCreated(view: View) {
        // Replay posts restart first, hides the keyboard via the parent view, clears
        // fromVideoWindow on the current video, then posts an empty Playback.
        binding.tvRestartPlayback.throttleClick {
            statusBusViewModel.eventBus.restart.postValue(Any())
            binding.root.parent?.let {
                (it as? View)?.hideKeyboard()
            }
            data?.curVideoArticle?.videoInfo?.fromVideoWindow = false
            statusBusViewModel.eventBus.playback.postValue(Playback())
        }
        // Posts restart, then a Playback whose article is the next video, which may be null if no
        // data is bound.
        binding.tvPlayback.throttleClick {
            statusBusViewModel.eventBus.restart.postValue(Any())
            statusBusViewModel.eventBus.nextPlayback.postValue(
                Playback().apply {
                    this.article = data?.nextVideoArticle
                }
            )
        }

        binding.ivAutoBack.throttleClick {
            listener?.onFinish()
        }

        (context as? VisualVideoDetailActivity)?.let { activity ->
            if (ActivityUtils.isActivityAlive(activity)) {
                // Observation is tied to the activity's lifecycle and is registered only when the
                // context is a live VisualVideoDetailActivity.
                statusBusViewModel.eventBus.titleVisibility.observe(activity) {
                    binding.llTitle.visibility = if (it.isVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCountdownFinished() {
    }

    override fun onDataBinding(view: View, response: CountdownViewBinderResponse?) {
        // The cover takes 41% of the screen width and keeps a 155:87 ratio. For example, a 1080 px
        // screen gives 442.8 → 443 wide and 442.8 / 155 * 87 ≈ 248.5 → 249 high.
        val width = ScreenUtils.getScreenWidth() * 0.41f
        val height = width / 155 * 87
        binding.ivImage.layoutParams = binding.ivImage.layoutParams.apply {
            this.width = width.roundToInt()
            this.height = height.roundToInt()
        }
        // The same rounded size is used for the CDN spec and the override, so the fetched image
        // matches the view. A missing pic_path is passed as an empty string.
        ImageLoader.with(binding.ivImage)
            .load(
                CDNImageArguments.getUrlBySpec(
                    response?.nextVideoArticle?.pic_path.orEmpty(),
                    width.roundToInt(),
                    height.roundToInt(),
                )
            )
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
            .override(width.roundToInt(), height.roundToInt())
            .into(binding.ivImage)
        binding.tvAutoTitle.text = response?.nextVideoArticle?.title
        binding.title.text = response?.curVideoArticle?.title
    }

    override fun onCountdownTick(time: Long) {
        // A tick of 0 is shown as 1, so the text never reads zero.
        val t = if (time == 0L) 1L else time
        val string =
            SpannableString(context.getString(R.string.next_video_playback, t.toInt()))
        // Colours exactly one character, at index 8 of the formatted string, so the string must be
        // at least 9 characters long.
        string.setSpan(
            ForegroundColorSpan(ThemeUtils.getColor(context, R.color.white)),
            8,
            9,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.tvCountdown.text = string
    }

    fun setTitleVisible(show: Boolean) {
        binding.title.visibility = if (show) View.VISIBLE else View.GONE
    }


    companion object {

        @SuppressLint("InflateParams")
        fun create(context: Context): PortraitScreenCountdownViewBinder {
            // Inflated without a parent, so layout params are set by whoever adds the view.
            return LayoutInflater.from(context).inflate(
                R.layout.layout_portrait_screen_countdown,
                null,
                false,
            ).let {
                LayoutPortraitScreenCountdownBinding.bind(it)
            }.let {
                PortraitScreenCountdownViewBinder(it).apply { attachView(it.root) }
            }
        }
    }

    fun setListener(l: Listener) {
        listener = l
    }

    interface Listener {
        fun onFinish()
    }
}
