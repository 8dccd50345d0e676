/*
 * Shows a card that asks the reader either to join a club or to buy a brief column, choosing
 * between them with the dialog type that BriefDialogInfos derives from a BriefDetail. create
 * inflates the layout with no parent and attaches the root. onViewCreated wires the subscribe and
 * close buttons once. onDataBinding fills the title, a description with a tappable club name, and
 * the button label, then shifts the parent frame after layout. The subscribe click works out the
 * dialog type again from the current data, so it acts on the item bound at click time.
 */
package com.galnera.module.brief.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseActivity
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.component.navigator.Router
import com.galnera.databinding.LayoutClubContentDetailGuideSubscribeBinding
import com.galnera.module.brief.model.BriefDetail
import com.galnera.module.brief.pay.BriefPayParams
import com.galnera.module.brief.pay.BriefPayDialogFragment
import com.galnera.module.club.viewmodel.ClubActionViewModel
import com.galnera.utils.LogUtil
import com.galnera.utils.LoginManager
import com.galnera.utils.ThemeUtils
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.galnera.module.brief.DialogType
import com.galnera.module.brief.BriefDialogInfos
import kotlin.random.Random

class BriefDetailGuideSubscribeBinderViewBinder(viewBinding: ViewBinding) : BaseVBLifeCycleViewBinder<BriefDetail,LayoutClubContentDetailGuideSubscribeBinding>(viewBinding) {

    /**
     * Called by the close icon and also after the club-name span opens the club URL; when null,
     * those taps do nothing more.
     */
    var clickCloseListener: (() -> Unit)? = null

    /**
     * Sent as BriefPayParams.from whenever the pay dialog is launched from this card.
     */
    private val origin = 8609

    companion object {
        @SuppressLint("InflateParams")
        fun create(context: Context): BriefDetailGuideSubscribeBinderViewBinder {
            // Inflated with a null parent, so the root's layout params are not applied until it is
            // placed in a container.
            val inflate = LayoutClubContentDetailGuideSubscribeBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_club_content_detail_guide_subscribe, null, false)
            )
            return BriefDetailGuideSubscribeBinderViewBinder(inflate).also { bind ->
                bind.attachView(bind.containerView)
            }
        }
    }

    /**
     * Resolved on first access; it is null when the context is not a ComponentActivity, and then
     * join clicks have no effect.
     */
    private val actionViewModel by lazy {
        (context as? ComponentActivity)?.getActivityViewModelWithLifecycle(ClubActionViewModel::class.java)
    }

    private fun updateSubscribeText(data: BriefDetail?) {
        // Without a column, the label falls back to "subscribe now" whatever the dialog type would
        // be.
        if (data?.briefColumn == null) {
            binding.tvSubscribe.text = context.getString(R.string.subscribe_now)
            return
        }
        val dialogInfo = BriefDialogInfos.createDialogInfo(data)
        // Any dialog type other than JOIN_CLUB or BUY clears the label.
        when (dialogInfo.dialogType) {
            DialogType.JOIN_CLUB -> {
                binding.tvSubscribe.text = context.getString(R.string.subscribe_now)
            }
            DialogType.BUY -> {
                // A missing VIP price fills the format argument with an empty string, so the word
                // null never shows.
                if(data.briefColumn?.vipPriceInt == null){
                    binding.tvSubscribe.text = context.getString(R.string.brief_subscribe_price_space,"")
                }else{
                    binding.tvSubscribe.text = context.getString(R.string.brief_subscribe_price_space,data.briefColumn?.vipPriceInt)
                }
            }
            else -> binding.tvSubscribe.text = null
        }
    }

    override fun onViewCreated(view: View) {
        binding.tvSubscribe.throttleClick {
            if (!ActivityUtils.isActivityAlive(context)) {
                return@throttleClick
            }
            // The login check only runs for a BaseActivity; any other context, or a failed check,
            // ignores the click.
            if (context !is BaseActivity || !LoginManager.checkLogin(context as BaseActivity)) {
                return@throttleClick
            }

            val dialogInfo = data?.let { detail -> BriefDialogInfos.createDialogInfo(detail) }

            when (dialogInfo?.dialogType) {
                DialogType.JOIN_CLUB -> {
                    data?.clubInfo?.clubId?.let { id -> actionViewModel?.joinClub(id, false) }
                }
                DialogType.BUY -> {
                    val params = BriefPayParams()
                    params.column = data?.briefColumn
                    params.from = origin
                    BriefPayDialogFragment.launch(context as BaseActivity, params, null)
                }
                else -> {}
            }
        }

        binding.ivClose.throttleClick {
            clickCloseListener?.invoke()
        }
    }

    override fun onDataBinding(view: View, item: BriefDetail?) {
        val clubName = item?.clubInfo?.name ?: ""

        // Picks one of two text pairs on each bind. nextInt falls in 1..99: an even value such as
        // 42 gives reading_progress and expert_opinion, and an odd value such as 7 gives
        // likes_creator_content and update_reminder_enabled. Rebinding can therefore change the
        // wording.
        val (desc1, desc2) = run {
            val nextInt = Random.nextInt(1, 100)
            val isFirstText = nextInt % 2 == 0
            LogUtil.d("BriefDetailGuideSubscribeBinderViewBinder", " isFirstText = ${isFirstText} nextInt ${nextInt}" )
            val desc1 = if (isFirstText) R.string.reading_progress else R.string.likes_creator_content
            val desc2 = if (isFirstText) R.string.expert_opinion_and_recommendation else R.string.update_reminder_enabled
            return@run Pair(context.getString(desc1), context.getString(desc2))
        }

        val dialogInfo = item?.let { BriefDialogInfos.createDialogInfo(it) }
        val isJoinType = dialogInfo?.dialogType == DialogType.JOIN_CLUB
        val prefix = if (isJoinType) context.getString(R.string.subscription) else context.getString(R.string.choice_buy)
        val title = if (isJoinType) desc1 else context.getString(R.string.subscribe_content)

        binding.tvTitle.text = title
        // Only BUY points to the column; any other type, null included, appends the random second
        // line.
        val suffix = if (dialogInfo?.dialogType == DialogType.BUY) {
            "${context.getString(R.string.to_brief_column)}， ${context.getString(R.string.to_view_all)}"
        } else {
            "， $desc2"
        }

        val spannable = SpannableString("$prefix$clubName$suffix")
        val themeColor = ThemeUtils.getColor(context, R.color.dn_blue1)
        val themeBgColor = ThemeUtils.getColor(context, R.color.dn_blue1)

        // The span covers exactly the club name. A 4-character prefix and a 6-character name span
        // 4 to 10; an empty name gives a zero-length span.
        spannable.setSpan(object : QMUITouchableSpan(themeColor, themeBgColor, 0, 0) {
            override fun onSpanClick(widget: View) {
                Router.openUrl(context, item?.clubInfo?.url)
                clickCloseListener?.invoke()
            }
        }, prefix.length, prefix.length + clubName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvDesc.apply {
            // Needed so that the touchable span receives taps.
            setMovementMethodDefault()
            text = spannable
        }

        updateSubscribeText(item)

        // Casts the view's parent to ViewGroup, so the view must already be attached to a
        // ViewGroup when data is bound.
        val parentBannerFrame = (view as ViewGroup).parent as ViewGroup
        // Posting waits for layout, so the height is measured; a frame 120px tall moves 120px
        // down.
        parentBannerFrame.post {
            offsetByHeight(parentBannerFrame)
        }

        // The close icon shows when there is no item or shouldShowClose does not return true.
        binding.ivClose.isVisible = item?.let {BriefDialogInfos.shouldShowClose(it)} != true
    }

    // Moves the parent frame down by its own height
    private fun offsetByHeight(frameLayout: ViewGroup) {
        // Sets an absolute translation, not an added one, so repeated binds do not stack offsets.
        frameLayout.translationY = frameLayout.height.toFloat()
    }

    /**
     * dayMode is ignored; rebinding reloads the themed colors and strings.
     */
    fun onDayModeChanged(dayMode: Boolean) {
        notifyDataSetChanged()
    }
}
