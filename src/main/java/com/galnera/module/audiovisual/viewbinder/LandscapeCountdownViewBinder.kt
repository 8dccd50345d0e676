/*
 * Landscape end-of-video panel that shows the next video's thumbnail and title, the current title
 * and a countdown line. Its buttons talk to the player only through the status bus of a
 * VideoDetailStatusBusViewModel looked up from the context, and both replay and play-next post the
 * stop-countdown event before their own event. Countdown text is refreshed from outside through
 * onCountdownTick, and onDataBinding resets it to 5 whenever new data is bound.
 */
package com.galnera.module.audiovisual.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.gone
import com.galnera.common.CDNImageArguments
import com.galnera.databinding.LayoutLandscapeCountdownBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.audiovisual.model.CountdownViewBinderResponse
import com.galnera.module.audiovisual.videostatus.Playback
import com.galnera.module.audiovisual.viewmodel.VideoDetailStatusBusViewModel
import com.galnera.utils.ThemeUtils

class LandscapeCountdownViewBinder constructor(
    viewBinding: ViewBinding
) : BaseAutoNextViewBinder<CountdownViewBinderResponse, LayoutLandscapeCountdownBinding>(viewBinding) {

    /**
     * Stays null until setListener is called, so both back buttons do nothing before then.
     */
    private var listener: OnBackClickListener? = null
    /**
     * Lazy, so the view model lookup happens on the first button click rather than when the binder
     * is built.
     */
    private val statusBusViewModel by lazy {
        context.getViewModelFromContext(VideoDetailStatusBusViewModel::class.java)
    }

    companion object {
        @SuppressLint("InflateParams")
        fun create(context: Context): LandscapeCountdownViewBinder {
            // Inflated with no parent and no attach, so the layout params from the root tag are
            // not applied; this is why the InflateParams warning is suppressed.
            val rootView = LayoutInflater.from(context).inflate(R.layout.layout_landscape_countdown, null, false)
            val layoutLandscapeCountdownBinding = LayoutLandscapeCountdownBinding.bind(rootView)
            return LandscapeCountdownViewBinder(layoutLandscapeCountdownBinding).apply {
                // The binder is given the same root view that the binding was built from.
                attachView(rootView)
            }
        }
    }

    override fun onViewCreated(view: View) {
        binding.tvRestartPlayback.throttleClick {
            statusBusViewModel.getStatusBus().getStopCountdownEvent().postValue(Any())
            (binding.root.parent as? View)?.gone()
            // Clears the flag on the current video only; if no data has been bound, nothing
            // changes.
            data?.curVideoArticle?.videoInfo?.fromVideoWindow = false
            statusBusViewModel.getStatusBus().getReplayEvent().postValue(Playback())
        }
        binding.tvPlayback.throttleClick {
            statusBusViewModel.getStatusBus().getStopCountdownEvent().postValue(Any())
            // The article is null when no data has been bound. Unlike replay, this path leaves the
            // panel visible.
            statusBusViewModel.getStatusBus().getPlayNextEvent().postValue(Playback().apply { article = data?.nextVideoArticle })
        }

        binding.ivAutoBack.throttleClick {
            listener?.onBackClick()
        }

        binding.ivAutoBackFullScreen.throttleClick {
            listener?.onBackClick()
        }
    }

    override fun onCountdownTick(time: Long) {
        // A 0 tick is shown as 1, so the text never reads 0; for example, ticks 2, 1, 0 display 2,
        // 1, 1.
        val timeTemp = if (time == 0L) {
            1L
        } else {
            time
        }
        val spannableString = SpannableString(context.getString(R.string.next_video_playback, timeTemp.toInt()))
        // Fixed offsets colour exactly one character, the one at index 8. The formatted text must
        // be at least 9 characters long, otherwise setSpan throws.
        spannableString.setSpan(ForegroundColorSpan(ThemeUtils.getColor(context, R.color.white)), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvCountdown.text = spannableString
    }

    /**
     * Does nothing, so reaching zero leaves the panel and its text unchanged.
     */
    override fun onCountdownFinished() {
    }

    interface OnBackClickListener {
        fun onBackClick()
    }

    fun setListener(listener: OnBackClickListener) {
        this.listener = listener
    }

    override fun onDataBinding(view: View, response: CountdownViewBinderResponse?) {
        // A missing response or article gives an empty path. The requested 155×87 dp spec matches
        // the override size below.
        val imageUrl = CDNImageArguments.getUrlBySpec(response?.nextVideoArticle?.pic_path.orEmpty(), 155.dp, 87.dp)
        ImageLoader.with(binding.ivImage)
                .load(imageUrl)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .override(155.dp, 87.dp)
                .into(binding.ivImage)
        // A null response sets both titles to null, which leaves the text views empty.
        binding.tvTitle.text = response?.nextVideoArticle?.title
        binding.title.text = response?.curVideoArticle?.title

        // 倒计时从5秒开始
        onCountdownTick(5)
    }

    /**
     * GONE removes the title from the layout entirely instead of just making it invisible.
     */
    fun setTitleVisible(show: Boolean) {
        binding.title.visibility = if (show) View.VISIBLE else View.GONE
    }

}
