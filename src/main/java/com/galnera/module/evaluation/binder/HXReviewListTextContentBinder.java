/*
 * Binds one review item's title, body text and first linked topic to a list row. Long bodies are
 * cut to ten lines and end in an inline expand control. Tapping that control clears the item's
 * collapse flag, shows the full text again and broadcasts the change on EventBus. A tap elsewhere
 * on the body opens the review through HXReviewJumpController, and a tap on the topic row logs an
 * analytics event before opening the topic URL. onViewCreated wires the listeners once, and
 * onDataBinding refreshes the shared fields they read (mHxReviewViewData, contentText, sourceType)
 * for each bound item.
 */
package com.galnera.module.evaluation.binder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ClipboardController;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.evaluation.controller.HXReviewJumpController;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TextViewUtils;
import com.galnera.utils.CenterAlignImageSpan;
import com.galnera.utils.viewclicks.ViewClick;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class HXReviewListTextContentBinder extends BaseReviewListBinder<HXReviewViewData> implements OnClickableSpanListener {
    @Bind(R.id.tv_content_title)
    TextView mContextTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;

    @Bind(R.id.ll_topic_all)
    LinearLayout mTopicLlAll;

    @Bind(R.id.tv_select_topic_name)
    TextView mSelectTopicNameTv;


    /**
     * --- 内部数据变量
     */
    private Activity activity;
    /**
     * Body text of the last bound item, kept so the expand span can render it again with the same
     * width and line rules.
     */
    private String contentText;
    /**
     * Raised by the expand span and cleared by the body click handler, so the tap that hit the
     * span does not also open the review.
     */
    private boolean suppressClick;
    /**
     * Item from the most recent non-null bind; the click handlers, the long-press copy and the
     * expand span all act on it.
     */
    private HXReviewViewData mHxReviewViewData;

    /**
     * Refreshed from getOrigin() on every bind; it picks the tracking id in reportTopicClick and
     * is passed on as a decimal string to the jump controller and the expand event.
     */
    private int sourceType; // 来源

    /**
     * Returns null when nothing is bound or the tag list is empty; otherwise the first tag, since
     * only one topic is shown.
     */
    @Nullable
    private HXTopic getFirstTopic() {
        if (getData() == null || ObjectUtils.isEmpty(getData().tags)) {
            return null;
        }
        return getData().tags.get(0);
    }

    /**
     * The url argument is ignored; the target always comes from the bound item's url field.
     */
    @Override
    public void onClick(TextView textView, String url) {
        HXReviewViewData bundleData = mHxReviewViewData;
        if (bundleData == null) {
            return;
        }
        url = bundleData.url;
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "http://" + url;
        }
        Router.openUrlWithTitle(activity, url, "");
    }

    @Override
    public void onLongClick(TextView textView, String url) {

    }

    /**
     * Returns true, consuming the long press, only after text was copied; empty content returns
     * false so the press is not consumed.
     */
    private boolean copyContent(View v) {
        if (TextUtils.isEmpty(mHxReviewViewData.content)) {
            return false;
        }
        ClipboardController.getInstance().copy(activity, mHxReviewViewData.content);
        Toasts.showShort(activity.getString(R.string.content_copy_to_clipboardm_success));
        return true;
    }

    /**
     * Renders longText into textView, cutting it to maxLine lines plus an expand marker when
     * isCollapsible is set and the text is long enough. Empty text clears the view.
     */
    private void setCollapsibleText(TextView textView, int maxLine, String longText, boolean isCollapsible) {
        if (TextUtils.isEmpty(longText)) {
            textView.setText(null);
            return;
        }
        final TextPaint textPaint = textView.getPaint();
        // The wrap width is estimated as screen width minus 32dp rather than read from the view,
        // so line counts stay valid before the view has been measured.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        width -= Utils.dip2px(getContext(), 32);
        final StaticLayout staticLayout = new StaticLayout(longText, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                0f, true);
        if (isCollapsible) {
            // With maxLine 10, text of 11 or 12 wrapped lines is still shown in full; only 13 or
            // more lines are cut. This avoids a marker that would hide just one or two lines.
            if (staticLayout.getLineCount() > (maxLine + 2)) {
                int lineEndIndex = staticLayout.getLineStart(maxLine);

                // The marker starts on a new line. Every span index below is counted back from the
                // end of the string, so the marker's length decides where each span falls.
                String expandEndString = "\n" + activity.getString(R.string.content_holder_text) + activity.getString(R.string.content_open_text)
                        + "  " + activity.getString(R.string.content_holder_text);
                String longSpannable = longText.substring(0, lineEndIndex).trim() + expandEndString;

                SpannableString spannableString = new SpannableString(longSpannable);

                final Drawable drawable = getContext().getResources().getDrawable(R.drawable.moment_content_trans_holder);
                drawable.setBounds(0, 0, width, Utils.dip2px(getContext(), 5));
                CenterAlignImageSpan drawableSpan = new CenterAlignImageSpan(drawable);
                // Covers exactly one character, the one just after the newline. For example, with
                // 200 kept characters and a 9-character marker, the total is 209 and the span
                // covers index 201. That character is drawn as a full-width 5dp-high transparent
                // drawable.
                spannableString.setSpan(drawableSpan, longSpannable.length() - (expandEndString.length() - 1), longSpannable.length() - (expandEndString.length() - 2), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Colour and the 0.88 size scale run from that same character to the end of the
                // string, so the whole marker is restyled but the kept body text is not.
                spannableString.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(activity, R.color.dn_special_1)), longSpannable.length() - (expandEndString.length() - 1), longSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.88f), longSpannable.length() - (expandEndString.length() - 1), longSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable drawableExpand = ContextCompat.getDrawable(activity, R.drawable.collapse_down_icon);
                if (drawableExpand != null) {
                    drawableExpand.setBounds(0, 0, Utils.dip2px(12), Utils.dip2px(12));
                    // The final character of the marker is drawn as a 12dp collapse-down icon, if
                    // the drawable loads.
                    spannableString.setSpan(new CenterAlignImageSpan(drawableExpand), longSpannable.length() - 1, longSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // Only the last five characters respond to taps, so the clickable target sits
                // around the icon rather than across the whole marker line.
                spannableString.setSpan(new ExpandToggleSpan(), longSpannable.length() - 5, longSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // A ClickableSpan only gets taps when the TextView has a link movement method.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableString);
            } else {
                textView.setText(longText);
            }
        } else {
            textView.setText(longText);
        }

    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Fields must be bound before the listeners below are attached to tvContent and
        // mTopicLlAll.
        ButterKnife.bind(this, view);
        try {
            // If the context cannot be resolved to an activity this way, the raw context is cast
            // directly, which assumes it is an Activity.
            activity = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            activity = (Activity) view.getContext();
        }

        // 处理内容点击事件
        RxView.clicks(tvContent)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Because of throttleFirst, repeat taps on the body within one second are
                        // dropped. The flag check consumes the tap that the expand span already
                        // handled.
                        if (suppressClick) {
                            suppressClick = false;
                            return;
                        }

                        HXReviewJumpController.reviewClick(activity, mHxReviewViewData, String.valueOf(sourceType), getArguments());
                    }
                });

        // 处理话题点击事件
        ViewClick.clicks(mTopicLlAll)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // The analytics event is sent before the checks below, so taps that only
                        // produce the wait toast are still tracked.
                        reportTopicClick();
                        // Items that have not passed checking or exist only locally show a wait
                        // toast instead of opening the topic.
                        if (mHxReviewViewData.notCheckSuccess()) {
                            Toasts.showShort(R.string.wait_moment);
                            return;
                        }
                        if (mHxReviewViewData != null && mHxReviewViewData.isLocal()) {
                            Toasts.showShort(R.string.wait_moment);
                            return;
                        }
                        HXTopic topic = getFirstTopic();
                        Router.openUrl(getContext(), topic.url);
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View view, HXReviewViewData hxReviewViewData) {
        // The base class runs first even for a null item; a null item then leaves the views
        // showing their previous content.
        super.onDataBinding(view, hxReviewViewData);
        if (hxReviewViewData == null) return;

        // Read on every bind, because the same binder instance can be bound to items from
        // different origins.
        sourceType = getOrigin();

        mHxReviewViewData = hxReviewViewData;

        tvContent.setVisibility(ObjectUtils.isEmpty(hxReviewViewData.content) ? View.GONE : View.VISIBLE);
        mContextTitle.setVisibility(ObjectUtils.isEmpty(hxReviewViewData.title) ? View.GONE : View.VISIBLE);
        mContextTitle.setText(Utils.subString(hxReviewViewData.title));

        TextViewUtils.applyStyle(tvContent);
        // Registered again on each bind; copyContent always reads the currently bound item.
        tvContent.setOnLongClickListener(this::copyContent);
        contentText = hxReviewViewData.content;
        // The item's collapse flag decides whether truncation applies, so an item already expanded
        // by the span stays expanded when it is bound again.
        setCollapsibleText(tvContent, 10, contentText, hxReviewViewData.collapse);

        HXTopic topic = getFirstTopic();
        // The topic row is hidden both when there is no tag and when the first tag has an empty
        // name.
        if (topic == null || ObjectUtils.isEmpty(topic.tag_name)) {
            mTopicLlAll.setVisibility(View.GONE);
        } else {
            mTopicLlAll.setVisibility(View.VISIBLE);
            mSelectTopicNameTv.setText(activity.getString(R.string.visual_title_topic, topic.tag_name));
        }

    }

    /**
     * Logs a "moduleClick" event for the linked topic. Only origins 8601, 8602 and 8603 have a
     * tracking id; any other origin, or an item with no topic, sends nothing. Exceptions are
     * printed rather than thrown, so a tracking failure cannot stop the click handler.
     */
    private void reportTopicClick() {
        try {
            String trackingId = null;
            String shortReviewId = null;
            String ipId = null;
            // 按来源选择埋点 id
            if (8603 == sourceType) {
                // For origin 8603 the item's objectId is sent as shortReviewsId.
                trackingId = "8e9ea181d4797ae76088175a7ebec6f2";
                shortReviewId = getData().objectId;
            }
            // For origins 8601 and 8602 the item's ip id is sent as review_view_id instead. These
            // ifs are disjoint, so at most one extra id is set.
            if (8601 == sourceType
                    || 8602 == sourceType) {
                trackingId = "678ee44f4fd7d50825dbae2dc3354e06";
                ipId = getData().getIpId();
            }
            if (ObjectUtils.isEmpty(trackingId)) {
                return;
            }

            HXTopic topic = getFirstTopic();
            if (topic == null) {
                return;
            }

            // Common parameters: the current activity as page, action type 1, a fixed
            // page_position label, the topic's tag_id and the chosen tracking id.
            HaEventBuilder infoBuilder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "关联话题")
                    .addParam("topic_id", topic.tag_id).addParam("tracking_id", trackingId);
            // Empty ids are left out of the event rather than sent as blank values.
            if (ObjectUtils.isNotEmpty(shortReviewId)) {
                infoBuilder.addParam("shortReviewsId", shortReviewId);
            }
            if (ObjectUtils.isNotEmpty(ipId)) {
                infoBuilder.addParam("review_view_id", ipId);
            }
            HaTracker.onEvent(infoBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Click target for the expand marker built in setCollapsibleText. A tap expands the body in
     * place and publishes the new state to other listeners.
     */
    class ExpandToggleSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Must be set before the view's own click is delivered, so the body handler skips
            // opening the review for this tap.
            suppressClick = true;

            // Written to the shared data object, so the item stays expanded when it is bound
            // again.
            mHxReviewViewData.collapse = false;

            // Called with collapse now false, so the full contentText is set and the marker
            // disappears.
            setCollapsibleText(tvContent, 10, contentText, mHxReviewViewData.collapse);

            // The event carries the new collapse value (always false here), the item's objectId
            // and its origin as a string, under fixed bundle keys.
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.galnera.arg_bundle", mHxReviewViewData.collapse);
            bundle.putString("com.galnera.arg_id", mHxReviewViewData.objectId);
            bundle.putString("com.galnera.arg_origin", String.valueOf(sourceType));
            Event ccs = new Event("com.galnera.actions_moment_content_expand_or_collapse", bundle);
            EventBus.getDefault().post(ccs);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the marker from being underlined as link text normally is.
            ds.setUnderlineText(false);
        }
    }
}
