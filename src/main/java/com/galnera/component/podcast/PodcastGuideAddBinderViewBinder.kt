/*
 * A view binder for a prompt to join the club behind a podcast. create inflates and binds the
 * layout, then registers its root. onDataBinding fills a styled sentence naming the club and sets
 * the button label. The button's throttled click checks that the activity is alive and that the
 * user is logged in, then asks the activity-scoped ClubActionViewModel to join the club.
 * onDayModeChanged just rebinds, so the styled text is rebuilt.
 */
package com.galnera.component.podcast

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import cn.iwgang.simplifyspan.SimplifySpanBuilder
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseActivity
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.component.podcast.model.PodcastDetail
import com.galnera.databinding.LayoutBriefDetailGuideSubscribeBinding
import com.galnera.module.club.viewmodel.ClubActionViewModel
import com.galnera.utils.LoginManager
import com.galnera.utils.ThemeUtils

/**
 * @Desc: 入群引导
 */

@Deprecated("")
class PodcastGuideAddBinderViewBinder(viewBinding: ViewBinding) : BaseVBLifeCycleViewBinder<PodcastDetail, LayoutBriefDetailGuideSubscribeBinding>(viewBinding) {

    companion object {
        @SuppressLint("InflateParams")
        fun create(context: Context): PodcastGuideAddBinderViewBinder {
            // Inflating with a null parent and attachToRoot false makes the layout's own root the
            // content view; the SuppressLint annotation silences lint about that null parent.
            val contentView = LayoutInflater.from(context).inflate(R.layout.layout_brief_detail_guide_subscribe, null, false)
            val viewBinding = LayoutBriefDetailGuideSubscribeBinding.bind(contentView)
            val viewBinder = PodcastGuideAddBinderViewBinder(viewBinding)
            // Registers the inflated root with the base binder before the instance reaches
            // callers.
            viewBinder.attachView(contentView)
            return viewBinder
        }
    }

    /**
     * Resolved lazily on first use. It is null when the context is not a ComponentActivity, and
     * then the join call below quietly does nothing.
     */
    private val actionViewModel: ClubActionViewModel? by lazy {
        val lifecycleOwner = context
        if (lifecycleOwner is ComponentActivity) {
            lifecycleOwner.getActivityViewModelWithLifecycle(ClubActionViewModel::class.java)
        } else {
            null
        }
    }

    override protected fun onDataBinding(contentView: View, item: PodcastDetail?) {
        // A missing club gives an empty name, so the brackets still appear. For a club named Foo
        // the text reads add_1, a space, 「Foo」 in bold dn_black100, then "， " and to_listener_all.
        val briefName = item?.clubInfo?.name ?: ""
        val message = context.getString(R.string.add_1)
        val spanBuilder = SimplifySpanBuilder()
        spanBuilder.append(SpecialTextUnit(message + " "))
                .append("「")
                .append(SpecialTextUnit(briefName, ThemeUtils.getColor(context, R.color.dn_black100)).useTextBold())
                .append("」")
        spanBuilder.append(SpecialTextUnit("， " + context.getString(R.string.to_listener_all)))
        binding.tvDesc.text = spanBuilder.build()
        binding.tvSubscribe.text = context.getString(R.string.add_1)
    }

    override protected fun onViewCreated(rootView: View) {
        binding.tvSubscribe.throttleClick {
            val currentContext = context
            // Each guard returns silently: the activity must be alive and a BaseActivity, and the
            // user must be logged in.
            if (ActivityUtils.isActivityAlive(currentContext)) {
                if (currentContext is BaseActivity) {
                    val hasLogin = LoginManager.checkLogin(currentContext)
                    if (!hasLogin) {
                        return@throttleClick
                    }
                    val item = data
                    val clubId = item?.clubInfo?.clubId
                    // Without a club id nothing is sent.
                    if (clubId != null) {
                        actionViewModel?.joinClub(clubId, false)
                    }
                }
            }
        }
    }

    /**
     * The mode flag is unused; rebinding rebuilds the span, so the name's color is fetched from
     * ThemeUtils again.
     */
    fun onDayModeChanged(isDayMode: Boolean) {
        notifyDataSetChanged()
    }
}
