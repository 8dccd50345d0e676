/*
 * Binds the row that tells the user how many more questions the current round allows, and offers a
 * tappable phrase that ends the session. setData builds one SpannableString from a fixed sentence
 * and colors the remaining-count slice. While the session is still open, it also attaches a
 * clickable span; a tap posts a new-session event on EventBus and then records a click in
 * analytics. All span positions are fixed offsets into the literal sentence, so the wording and
 * the numbers must change together.
 */
package com.galnera.module.search.videHolder2.chat

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import com.galnera.R
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemChatV2NumberWarnBinding
import com.galnera.module.search.entity2.chat.ChatItemData
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.galnera.component.event.Event
import androidx.viewbinding.ViewBinding
import com.galnera.utils.ErrorReporter
import org.greenrobot.eventbus.EventBus
import com.galnera.component.ha.logic.v2.EventParams

class ChatNumberWarnViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ChatItemData, ItemChatV2NumberWarnBinding>(viewBinding) {

    init {
        binding.tvNumberWarn.setMovementMethodDefault()
    }

    /**
     * 主动单击上报
     */
    private fun reportNewSessionClick() {
        // Failures while building or sending the event are reported instead of thrown, so an
        // analytics error cannot escape the span's click handler.
        try {
            val params = EventParams().put("page_position", "结束当前会话")
                .put("tracking_id", "8c24dd81e8a69949cf5acc121afe6c4b")
            HaTracker.onEvent(
                HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                    .setCustomParams(params.build())
                    .build()
            )
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }


    override fun setData(data: ChatItemData?) {
        super.setData(data)
        binding.root.setPadding(
            0,
            0,
            0,
            data?.bottomInterval ?: 0
        )
        // Spaces pad the count on both sides, and a null limit renders as the text null, which
        // gives a six-character slice.
        val numberText = " ${data?.searchMultiGptLimitTimes} "
        val text = "继续输入即可延续本轮对话，本轮会话您还可以提问${numberText}次；也可以通过 结束当前会话，进行新的提问"
        val spannableString = SpannableString(text)
        val hintColor = if (Global.DAY_MODE) {
            ContextCompat.getColor(context, R.color.dn_red1)
        } else {
            ContextCompat.getColor(context, R.color.dn_red1)
        }
        val hightColor = if (Global.DAY_MODE) {
            ContextCompat.getColor(context, R.color.dn_blue1)
        } else {
            ContextCompat.getColor(context, R.color.dn_blue1_night)
        }
        // Offset 23 is the length of the sentence prefix before the count, so for a limit of 5 the
        // count slice runs from 23 to 26.
        spannableString.setSpan(
            NumberWarnSpan(hintColor),
            23,
            23 + numberText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The tap span is added only while the session is open, and a null item gets none. It
        // starts 7 characters after the count and covers 7, so for a limit of 5 it spans 33 to 40;
        // changing the wording means recomputing every offset.
        if (data != null && !data.sessionEnd) { //间隔7个
            spannableString.setSpan(
                object : QMUITouchableSpan(hightColor, hightColor, 0, 0) {
                    override fun onSpanClick(widget: View) {
                        EventBus.getDefault().post(Event("com.galnera.action_chat_start_new_session"))
                        reportNewSessionClick()
                    }
                },
                23 + numberText.length + 7,
                23 + numberText.length + 7 + 7,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvNumberWarn.setMovementMethodDefault()
        binding.tvNumberWarn.setTextColor(ThemeUtils.getColor(context, R.color.dn_black50))
        binding.tvNumberWarn.text = spannableString

    }

}
