/*
 * Renders a moment's text in one TextView and handles its taps. onViewCreated binds the view,
 * finds the hosting Activity and subscribes a throttled click that opens the moment unless a span
 * has just handled the tap. onDataBinding appends the see-detail suffix when the moment has a URL
 * and is not an ad. renderCollapsibleText then either truncates long text behind an expand span or
 * shows it whole, and setupSeeDetailLink links the trailing suffix to the moment URL. Span
 * handlers set ignoreNextClick to stop the shared click listener, and mOrigin picks styling, link
 * parameters and analytics.
 */
package com.galnera.module.moment.binder;

import com.galnera.module.moment.controller.MomentJumpController;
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
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ClipboardController;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.module.moment.MomentListFragment;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.Moment;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.CenterAlignImageSpan;
import com.galnera.utils.TextViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.rxextension.SubscriberExtension;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the OnClickableSpanListener, whose onClick(TextView, String) opens the moment URL.
 */
public class MomentTextContentBinder extends BaseMomentViewBinder<Moment> implements OnClickableSpanListener {

    /**
     * Cached see-detail suffix, filled lazily from resources by getSeeDetailText.
     */
    private String                    seeDetailText;
    @Bind(R.id.tv_content)
    TextView                          tvContent;
    private Activity                  activity;
    /**
     * Moment of the current binding; span handlers read it when tapped, not when the span is
     * built.
     */
    private Moment                    moment;
    /**
     * Holds the adapter's simple class name until setOrigin replaces it; compared against numeric
     * strings and the list fragment's simple name.
     */
    private String mOrigin = MomentAdapter.class.getSimpleName();
    private boolean                   ignoreNextClick;   // 标志位，用于忽略下一次的点击事件

    /**
     * Full text last rendered by onDataBinding, kept so ExpandClickSpan can render it again
     * without truncation.
     */
    private String text;

    // 设置“查看原文”为可点击链接
    private void setupSeeDetailLink(TextView textView, String content) {
        // Acts only when content ends with the see-detail string; the length guard keeps the
        // substring start from going negative. Otherwise the plain text the caller already set
        // stays as it is.
        if (!TextUtils.isEmpty(content) && content.length() >= getSeeDetailText().length()) {
            if (content.substring(content.length() - getSeeDetailText().length()).equals(activity.getString(R.string.content_see_detail))) {
                SpannableString ss = new SpannableString(content);
                // Both spans cover exactly the trailing suffix, so a 20-character content ending
                // in a 4-character suffix gets spans on offsets 16 to 20.
                ss.setSpan(new ForegroundColorSpan(isSpecialStyle() ? ContextCompat.getColor(activity, R.color.ababfo) :
                        ThemeUtils.getColor(activity, R.color.dn_special_1)),  // 自定义颜色
                        ss.length() - getSeeDetailText().length(), ss.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置点击事件
                ss.setSpan(new ClickableSpan() {

                               private void enableContent() {
                                   if (tvContent != null) {
                                       tvContent.setEnabled(true);
                                   }
                               }

                               @Override
                               public void onClick(@NonNull android.view.View widget) {
                                   // The throttled TextView click subscriber receives this same
                                   // tap, so the flag makes it return instead of also opening the
                                   // moment.
                                   ignoreNextClick = true;
                                   if (widget instanceof TextView) {
                                       ((TextView) widget).setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
                                   }
                                   String url = moment.url;
                                   if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                                       url = "http://" + url;
                                   }
                                   HashMap<String, String> appendParams = new HashMap<>();
                                   // This check includes 8021 while onClick(TextView, String) checks only 6102
                                   // and 6103, so the two entry points can report a different
                                   // visit_source for 8021.
                                   if (String.valueOf(6102).equals(mOrigin) ||
                                           String.valueOf(6103).equals(mOrigin)
                                           || String.valueOf(8021).equals(mOrigin)) {
                                       appendParams.put("visit_source", "24h讨论/直播原文");
                                   } else {
                                       appendParams.put("visit_source", "24h内视频/原文");
                                   }
                                   // jointUrlOfMap combines the URL with the visit_source entry
                                   // before Router opens it with an empty title.
                                   String append = Utils.jointUrlOfMap(url, appendParams);
                                   Router.openUrlWithTitle(activity, append, "");
                                   trackViewOriginal();
                                   // 禁用点击，防止多次点击，1秒后恢复点击
                                   if (tvContent != null) {
                                       // Disabling the view for 1000 ms blocks repeat taps;
                                       // enableContent turns it back on through the app handler
                                       // and checks that tvContent is still set.
                                       tvContent.setEnabled(false);
                                       App.getHandler().postDelayed(this::enableContent, 1000);
                                   }
                                   // Origins 6017 and 6001 each send their own original-click
                                   // event carrying the moment id.
                                   if (String.valueOf(6017).equals(mOrigin)) {
                                       trackOriginalClick(String.valueOf(moment.moment_id));
                                   }
                                   if (String.valueOf(6001).equals(mOrigin)) {
                                       trackOriginalClickSecondary(String.valueOf(moment.moment_id));
                                   }
                               }

                               @Override
                               public void updateDrawState(@NonNull TextPaint ds) {
                                   ds.setUnderlineText(false);  // 是否显示下划线
                               }
                           }, ss.length() - getSeeDetailText().length(), ss.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what lets the ClickableSpan receive taps; setText then
                // replaces the plain text with the spanned copy.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(ss);
            }
        }
    }

    @Override
    public void onClick(TextView textView, String content) {
        // Guards taps that arrive before any data has been bound.
        if (moment == null) {
            return;
        }
        String url = moment.url;
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "http://" + url;
        }
        HashMap<String, String> appendParams = new HashMap<>();
        if (String.valueOf(6102).equals(mOrigin) ||
                String.valueOf(6103).equals(mOrigin)) {
            appendParams.put("visit_source", "24h讨论/直播原文");
        } else {
            appendParams.put("visit_source", "24h内视频/原文");
        }
        // Builds the URL as the see-detail span does, but skips the one-second disable and the
        // per-origin tracking.
        String append = Utils.jointUrlOfMap(url, appendParams);
        Router.openUrlWithTitle(activity, append, "");
        trackViewOriginal();
    }

    /**
     * Does nothing; long presses are handled by copyContentToClipboard through the view's
     * long-click listener.
     */
    @Override
    public void onLongClick(TextView textView, String content) {

    }

    private boolean isSpecialStyle() {
        // Origin 8021 selects the alternate link color, white 14 dp text with no top margin, and
        // no navigation on a plain tap.
        return String.valueOf(8021).equals(this.mOrigin);
    }

    private String getSeeDetailText() {
        // Needs activity, so it cannot run before onViewCreated; an empty cached value is read
        // again on each call.
        if (TextUtils.isEmpty(seeDetailText)) {
            seeDetailText = activity.getString(R.string.content_see_detail);
        }
        return seeDetailText;
    }

    // 长按复制内容
    private boolean copyContentToClipboard(View v) {
        // Returns false to leave the long press unconsumed when there is nothing to copy, and true
        // after copying and toasting. Requires a bound moment.
        if (TextUtils.isEmpty(moment.content)) {
            return false;
        }
        ClipboardController.getInstance().copy(activity, moment.content);
        Toasts.showShort(activity.getString(R.string.content_copy_to_clipboardm_success));
        return true;
    }

    // 以TextView形式渲染可折叠文本
    private void renderCollapsibleText(TextView textView, int initLine, String content, boolean collapsible) {
        // Empty or null content clears the view and skips the layout work.
        if (TextUtils.isEmpty(content)) {
            textView.setText(null);
            return;
        }
        TextPaint paint = textView.getPaint();
        // Line breaks are measured at the screen width minus 32 dp, so this works before the
        // TextView has been laid out.
        int width = getContext().getResources().getDisplayMetrics().widthPixels - Utils.dip2px(getContext(), 32.0F);
        // TextPaint paint, int width, Alignment alignment, float spacingmult, float spacingadd, boolean includepad
        StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, true);
        if (collapsible) {
            if (staticLayout.getLineCount() > initLine + 2) {
                int endPos = staticLayout.getLineStart(initLine);
                // Holder shape: newline, holder text, open text, two spaces, holder text; every
                // span offset below counts back from the end of this string.
                String holder = "\n" + activity.getString(R.string.content_holder_text) + activity.getString(R.string.content_open_text) + "  " + activity.getString(R.string.content_holder_text);
                // Trimming drops whitespace at the cut so the holder follows the last visible
                // word; the see-detail suffix is cut off too, so this branch adds no link.
                String subText = content.substring(0, endPos).trim() + holder;

                SpannableString ss = new SpannableString(subText);

                Drawable expandDrawable = getContext().getResources().getDrawable(R.drawable.moment_content_trans_holder);
                expandDrawable.setBounds(0, 0, width, Utils.dip2px(getContext(), 5.0F));
                CenterAlignImageSpan holderSpan = new CenterAlignImageSpan(expandDrawable);
                // start is the first character after the newline and end is one past it, so the
                // full-width 5 dp bar image replaces only that first holder character.
                int start = subText.length() - (holder.length() - 1);
                int end = subText.length() - (holder.length() - 2);
                ss.setSpan(holderSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Color and 0.88 relative size apply from just after the newline to the end of the
                // string.
                ss.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(activity, R.color.dn_special_1)), subText.length() - (holder.length() - 1), subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(0.88f), subText.length() - (holder.length() - 1), subText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable mDropDownDrawable = ContextCompat.getDrawable(activity, R.drawable.collapse_down_icon);
                if (mDropDownDrawable != null) {
                    mDropDownDrawable.setBounds(0, 0, Utils.dip2px(12.0F), Utils.dip2px(12.0F));
                    CenterAlignImageSpan recordHolder = new CenterAlignImageSpan(mDropDownDrawable);
                    // When the drawable loads, the last character, taken from the trailing holder
                    // text, is drawn as a 12 dp drop-down icon.
                    ss.setSpan(recordHolder, subText.length() - 1, subText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // 设置“展开”的点击事件
                ss.setSpan(new ExpandClickSpan(), subText.length() - 5, subText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(ss);
            } else {
                // Text that is short enough is shown whole and passed to setupSeeDetailLink, which
                // swaps in a spanned copy when the suffix is present.
                textView.setText(content);
                setupSeeDetailLink(textView, content);
            }
        } else {
            textView.setText(content);
            setupSeeDetailLink(textView, content);
        }
    }

    /**
     * Expands a truncated moment in place and announces the change on the default EventBus.
     */
    class ExpandClickSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            ignoreNextClick = true;
            // Storing the flag on the moment keeps it expanded when the same item is bound again,
            // since onDataBinding renders with moment.collapse.
            moment.collapse = false;
            // Renders the stored full text with collapse off, so the see-detail link is applied if
            // the text ends with it.
            renderCollapsibleText(tvContent, 10, text, moment.collapse);
            Bundle bundle = new Bundle();
            // The bundle carries the new collapse flag, the moment id and the origin under these
            // keys.
            bundle.putBoolean("com.galnera.arg_bundle", moment.collapse);
            bundle.putInt("com.galnera.arg_id", moment.moment_id);
            bundle.putString("com.galnera.arg_origin", mOrigin);
            Event actionEvent = new Event("com.galnera.actions_moment_content_expand_or_collapse", bundle);
            EventBus.getDefault().post(actionEvent);
            // Per-origin tracking, as in the see-detail link handler.
            if (String.valueOf(6017).equals(mOrigin)) {
                trackExpandClick(String.valueOf(moment.moment_id));
            }
            if (String.valueOf(6001).equals(mOrigin)) {
                trackExpandClickSecondary(String.valueOf(moment.moment_id));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);  // 是否显示下划线
        }
    }

    /**
     * Each tracker catches and prints any exception, so a failure while building or sending the
     * event does not escape into the click handler. These four methods differ only in
     * page_position and tracking_id.
     */
    private void trackExpandClick(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "点击展开")
                    .addParam("tracking_id", "b1e28290ce21a64f628c0f1b0dd2b3ae")
                    .addParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent for origin 6001 from ExpandClickSpan.
     */
    private void trackExpandClickSecondary(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "点击展开")
                    .addParam("tracking_id", "21dd5a3a4e63eb0c15941af6b527e123")
                    .addParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent for origin 6017 from the see-detail link.
     */
    private void trackOriginalClick(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "点击原文")
                    .addParam("tracking_id", "7d1d08f6152978e2fddd4403a83e721a")
                    .addParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent for origin 6001 from the see-detail link.
     */
    private void trackOriginalClickSecondary(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "点击原文")
                    .addParam("tracking_id", "8ac58b66e40c5b379e6167128f69853d")
                    .addParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackViewOriginal() {
        // Records nothing when the moment or its author info is missing. The label is chosen in
        // order: the signed-in user's own moment, then an origin equal to the list fragment's
        // simple name, then any other author.
        if (moment != null && moment.user_info != null) {
            if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(moment.user_info.uid)) {
                UMEvent.eventMap(App.getContext(), "app_24hours", "我的24小时_点击查看原文");
            } else if (mOrigin.equals(MomentListFragment.class.getSimpleName())) {
                UMEvent.eventMap(App.getContext(), "app_24hours", "24小时列表_点击查看原文");
            } else {
                UMEvent.eventMap(App.getContext(), "app_24hours", "TA的24小时_点击查看原文");
            }
        }
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        // Binding must come first, because the click subscription below uses tvContent.
        ButterKnife.bind(this, rootView);
        try {
            // Falls back to casting the view's context when ContextUtils throws; that cast itself
            // throws if the context is not an Activity.
            activity = ContextUtils.getActivity(rootView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            activity = (Activity) rootView.getContext();
        }
        // Fills the suffix cache now that activity is known.
        getSeeDetailText();
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap opens the moment once.
        RxView.clicks(tvContent).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // A tap already handled by a span also reaches this listener; the flag
                        // swallows the next click that passes the throttle.
                        if (ignoreNextClick) {
                            ignoreNextClick = false;
                            return;
                        }
                        if (isSpecialStyle()) {
                            return;
                        }
                        MomentJumpController.momentClick(activity, moment, mOrigin, getArgument());
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, Moment moment) {
        this.moment = moment;
        // Hidden when content is empty, though rendering below still runs and clears the text.
        tvContent.setVisibility(ObjectUtils.isEmpty(moment.content) ? View.GONE : View.VISIBLE);
        TextViewUtils.applyStyle(tvContent);
        // Set again on each bind; the listener reads this.moment at press time.
        tvContent.setOnLongClickListener(this::copyContentToClipboard);
        // Ads and moments without a URL keep the raw content; empty content with a URL becomes an
        // empty string, so no bare link is shown.
        if (ObjectUtils.isNotEmpty(moment.url) && !moment.isAd()) {  // 加入超链接的文案
            if (TextUtils.isEmpty(this.moment.content)) {
                text = "";
            } else {
                text = this.moment.content + activity.getString(R.string.content_see_detail);
            }
        } else {
            text = this.moment.content;
        }

        // Origin 6017 always shows the full text, because the moment's collapse flag is overridden
        // before rendering.
        if (String.valueOf(6017).equals(mOrigin)) {
            this.moment.collapse = false;
        }
        // Truncation keeps 10 lines, the same count ExpandClickSpan uses.
        renderCollapsibleText(tvContent, 10, text, this.moment.collapse);
        if (isSpecialStyle()) {
            tvContent.setTextColor(ContextCompat.getColor(activity, R.color.white));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // The cast requires tvContent's parent to be a LinearLayout; any other parent would
            // throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            layoutParams.topMargin = 0;
            tvContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Must be called before data binds or taps arrive, since origin is read during rendering and
     * at tap time; until then the adapter's class name is used.
     */
    public void setOrigin(@NonNull String origin) {
        this.mOrigin = origin;
    }

}
