/*
 * Binds a moment's text into a TextView, with a see-detail link to the moment's url and a ten-line
 * collapse with an expand control. onViewCreated must run first: it binds the view, resolves the
 * activity and subscribes to throttled content clicks that open the detail page. onDataBinding
 * then stores the moment, builds contentText and renders it through setCollapsibleText, which
 * hands fully shown text to appendSeeDetailLink. The fields moment, contentText, origin and
 * ignoreNextClick are shared by the spans, the content click handler and re-rendering, and origin
 * selects the styling, the url query parameter and which analytics events fire.
 */
package com.galnera.module.moment2.viewbinder;

import com.galnera.module.moment.MomentDetailLauncher;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.galnera.module.moment2.model.Moment;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.CenterAlignImageSpan;
import com.galnera.utils.LogUtil;
import com.galnera.utils.TextViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

public class MomentTextContentBinder extends BaseMomentViewBinder<Moment> implements OnClickableSpanListener {

    @Bind(R.id.tv_content)
    TextView    tvContent;

    /**
     * Resolved once in onViewCreated; every string, color and navigation call reads it, so nothing
     * here may run before that method.
     */
    private Activity activity;
    private Moment moment;
    /**
     * The text actually rendered, possibly with the see-detail suffix appended; kept so ExpandSpan
     * can re-render the same text without rebuilding it.
     */
    private String contentText;
    /**
     * Set by ExpandSpan and consumed by the next content click, so tapping the expand control does
     * not also open the detail page.
     */
    private boolean ignoreNextClick;
    /**
     * Defaults to the adapter's simple class name, which matches none of the numeric origin
     * strings compared below, so every origin-specific branch stays off until setOrigin is called.
     */
    private String origin = MomentAdapter.class.getSimpleName();
    /**
     * Lazily cached copy of the see-detail string resource; read only through getSeeDetailText.
     */
    private String seeDetailText;

    /**
     * Sends the expand-click analytics event; it differs from logExpandClickAlt only in
     * tracking_id. Exceptions are printed and swallowed so a tracking failure never interrupts the
     * click that triggered it.
     */
    private void logExpandClickTracked(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点击展开")
                    .addCustomParam("tracking_id", "b1e28290ce21a64f628c0f1b0dd2b3ae")
                    .addCustomParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logExpandClickAlt(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点击展开")
                    .addCustomParam("tracking_id", "21dd5a3a4e63eb0c15941af6b527e123")
                    .addCustomParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same event shape as the expand loggers but with the see-detail page_position; the
     * Tracked/Alt pair is chosen by origin in the see-detail span.
     */
    private void logOriginalClickTracked(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点击原文")
                    .addCustomParam("tracking_id", "7d1d08f6152978e2fddd4403a83e721a")
                    .addCustomParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logOriginalClickAlt(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点击原文")
                    .addCustomParam("tracking_id", "8ac58b66e40c5b379e6167128f69853d")
                    .addCustomParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void logOriginalDetailView() {
        // Without the author's info there is no way to tell the viewer's own moments apart, so
        // nothing is recorded.
        if (moment == null || moment.user_info == null) {
            return;
        }
        // The three branches record distinct labels: the viewer's own moment first, then the
        // list-fragment origin, then any other user's moment.
        if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(moment.user_info.uid)) {
            UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_点击查看原文");
        } else if (origin.equals(MomentListFragment.class.getSimpleName())) {
            UMEvent.eventMap(App.getInstance(), "app_24hours", "24小时列表_点击查看原文");
        } else {
            UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_点击查看原文");
        }
    }

    /**
     * Turns a trailing see-detail suffix into a colored, clickable link. It only acts when the
     * text ends with that exact string, so text truncated by setCollapsibleText, whose suffix was
     * cut off, keeps no link.
     */
    private void appendSeeDetailLink(TextView tvContent, final String contentText) {
        if (TextUtils.isEmpty(contentText)) {
            return;
        }
        // The length check keeps substring from getting a negative start when the content is
        // shorter than the suffix.
        if (contentText.length() >= getSeeDetailText().length() && contentText.substring(contentText.length() - getSeeDetailText().length()).equals(activity.getString(R.string.content_see_detail))) {
            SpannableString spannableString = new SpannableString(contentText);
            // Color and click spans both cover only the last getSeeDetailText().length()
            // characters, i.e. exactly the suffix; origin 8021 uses a fixed color resource instead
            // of the themed one.
            spannableString.setSpan(
                    new ForegroundColorSpan(isSpecialOrigin()? ContextCompat
                            .getColor(activity, R.color.ababfo): ThemeUtils.getColor(activity, R.color.dn_special_1)),
                    spannableString.length() - getSeeDetailText().length(), spannableString.length(), Spanned
                            .SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {

                private void restoreEnabled(){
                    if (MomentTextContentBinder.this.tvContent != null) {
                        MomentTextContentBinder.this.tvContent.setEnabled(true);
                    }
                }

                @Override public void onClick(@NonNull View widget) {
                    if (widget instanceof  TextView) {
                        // 避免点击之后高亮，强制设置HighlightColor为透明
                        ((TextView) widget).setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    }

                    String url = moment.url;
                    if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                        url = "http://" + url;
                    }

                    HashMap<String, String> params = new HashMap<>();
                    // This origin list includes 8021, unlike onClick(TextView, String), which checks only
                    // 6102 and 6103.
                    if (String.valueOf(6102).equals(origin) || String.valueOf(6103).equals(origin) || String.valueOf(8021).equals(origin)) {
                        params.put("visit_source", "24h讨论/直播原文");
                    } else {
                        params.put("visit_source", "24h内视频/原文");
                    }

                    // The visit_source value is added to the url as a query parameter before it is
                    // opened.
                    url = Utils.jointUrlOfMap(url, params);
                    Router.openUrlWithTitle(activity, url, "");
                    logOriginalDetailView();

                    // 1 秒内禁用内容点击
                    if (MomentTextContentBinder.this.tvContent != null) {
                        // A disabled view delivers no clicks, so the content click subscriber
                        // cannot also open the detail page for this tap; re-enabling is posted on
                        // the app handler 1000 ms later.
                        MomentTextContentBinder.this.tvContent.setEnabled(false);
                        App.getHandler().postDelayed(() -> {
                            restoreEnabled();
                        }, 1000);
                    }

                    // Only origins 6017 and 6001 send analytics for this click, each with its own
                    // tracking id.
                    if (String.valueOf(6017).equals(origin)) {
                        logOriginalClickTracked(String.valueOf(moment.object_id));
                    }

                    if (String.valueOf(6001).equals(origin)) {
                        logOriginalClickAlt(String.valueOf(moment.object_id));
                    }
                }

                // Keeps the link's default color and size drawing but removes the underline.
                @Override public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, spannableString.length() - getSeeDetailText().length(), spannableString.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what routes touches to the ClickableSpan; without it the
            // suffix would be colored but not clickable.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
        }
    }

    /**
     * Requires activity to be set, since the first call loads the string resource through it.
     */
    private String getSeeDetailText() {
        if (TextUtils.isEmpty(seeDetailText)) {
            seeDetailText = activity.getString(R.string.content_see_detail);
        }

        return seeDetailText;
    }

    /**
     * Long-press handler: copies the raw moment content, without the see-detail suffix, and
     * returns true to consume the long press only when there was content to copy.
     */
    private boolean copyContentToClipboard(View view) {
        if (TextUtils.isEmpty(moment.content)) {
            return false;
        }
        ClipboardController.getInstance().copy(activity, moment.content);
        Toasts.showShort(activity.getString(R.string.content_copy_to_clipboardm_success));
        return true;
    }

    // 折叠时超过 maxRow + 2 行的内容截断到 maxRow 行，并追加“展开”
    private void setCollapsibleText(TextView tvContent, int maxRow, String content, boolean collapsed) {
        if (TextUtils.isEmpty(content)) {
            tvContent.setText(null);
            return;
        }
        // Lays the text out off-screen at the screen width minus 32dp to count lines, assuming the
        // TextView is that wide; a different real width would change where truncation happens.
        TextPaint textPaint = tvContent.getPaint();
        int contentWidth = getContext().getResources().getDisplayMetrics().widthPixels - Utils.dip2px(getContext(),32);
        StaticLayout layout = new StaticLayout(content, textPaint, contentWidth, Layout.Alignment
                .ALIGN_NORMAL, 1f, 0f, true);
        if ( collapsed) {
            // Truncation needs more than maxRow + 2 lines: with maxRow 10, 12 lines are shown in
            // full while 13 lines are cut to the first 10, because getLineStart(10) is the offset
            // where the eleventh line begins.
            if (layout.getLineCount() > maxRow + 2) {
                int lastCharPosition = layout.getLineStart(maxRow);
                String replaceContent = "\n" + activity.getString(R.string.content_holder_text) +
                        activity.getString(R.string.content_open_text) + "  " +
                        activity.getString(R.string.content_holder_text);
                // Trailing whitespace of the kept text is trimmed before the newline-led expand
                // block is appended.
                String contentTemp = content.substring(0, lastCharPosition).trim() + replaceContent;
                SpannableString spannableString = new SpannableString(contentTemp);

                Drawable bgDrawable = getContext().getResources().getDrawable(R.drawable.moment_content_trans_holder);
                bgDrawable.setBounds(0, 0, contentWidth, Utils.dip2px(getContext(),5));
                // Indices are counted back from the end: contentTemp.length() -
                // (replaceContent.length() - 1) is the first character after the newline, so this
                // image span replaces just that one character with a full-width, 5dp-high
                // drawable.
                spannableString.setSpan(new CenterAlignImageSpan(bgDrawable), contentTemp.length()-(replaceContent
                                .length()-1),
                        contentTemp.length() - (replaceContent.length() - 2),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // The color and 0.88 size spans cover everything from just after the newline to
                // the end, i.e. the whole expand block.
                spannableString.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(activity,
                                R.color.dn_special_1)),
                        contentTemp.length()-(replaceContent.length()-1), contentTemp.length(),
                        Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new RelativeSizeSpan(0.88f), contentTemp.length() -
                                (replaceContent.length() - 1),
                        contentTemp.length(),
                        Spanned
                                .SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable collapseDown = ContextCompat.getDrawable(activity, R.drawable.collapse_down_icon);
                if (collapseDown != null) {
                    collapseDown.setBounds(0, 0, Utils.dip2px(12), Utils.dip2px(12));
                    // The last character, the end of the trailing holder text, is drawn as the
                    // 12dp collapse-down icon.
                    spannableString
                            .setSpan(new CenterAlignImageSpan(collapseDown), contentTemp.length() -1, contentTemp.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // Only the last five characters react to taps, so the clickable area sits at the
                // end of the expand block around the icon.
                spannableString.setSpan(new ExpandSpan(), contentTemp.length() -5, contentTemp.length
                                (), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(spannableString);

            } else {
                // Text short enough to show whole, or an expanded moment, is set plainly and then
                // given a chance to turn its suffix into a link.
                tvContent.setText(content);
                appendSeeDetailLink(tvContent, content);
            }
        }else {
            tvContent.setText(content);
            appendSeeDetailLink(tvContent, content);
        }
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        try {
            // Falls back to casting the view's context directly when the lookup throws.
            activity = ContextUtils.getActivity(rootView.getContext());
        } catch ( Exception e) {
            e.printStackTrace();
            activity = (Activity) rootView.getContext();
        }

        getSeeDetailText();

        // throttleFirst lets only the first click in any one-second window through, so rapid taps
        // open the detail page once.
        RxView.clicks(tvContent).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override public void onError(Throwable e) {
                super.onError(e);
                LogUtil.d("", "");
            }

            @Override public void onCall(Void aVoid) {
                // 点击“展开”时忽略这一次内容点击
                if (ignoreNextClick) {
                    ignoreNextClick = false;
                    return;
                }
                // Origin 8021 never opens the detail page from a content click.
                if (isSpecialOrigin()) {
                    return;
                }

                // 通知外部
                if (moment.clickContentIconListener != null) {
                    moment.clickContentIconListener.onClick(moment);
                }
                MomentDetailLauncher.openDetail(activity, moment, origin, arguments);
            }
        });
    }

    /**
     * Opens the moment's own url the same way as the see-detail span, but without disabling the
     * view or logging origin-specific analytics.
     */
    @Override
    public void onClick(TextView textView, String url) {
        if (moment == null) {
            return;
        }

        String u = moment.url;
        if (!TextUtils.isEmpty(u) && !u.startsWith("http")) {
            u = "http://" + u;
        }

        HashMap<String, String> params = new HashMap<>();
        if (String.valueOf(6102).equals(origin) || String.valueOf(6103).equals(origin)) {
            params.put("visit_source", "24h讨论/直播原文");
        } else {
            params.put("visit_source", "24h内视频/原文");
        }
        u = Utils.jointUrlOfMap(u, params);
        Router.openUrlWithTitle(activity, u, "");
        logOriginalDetailView();
    }

    @Override protected void onDataBinding(@NonNull View itemView, Moment moment) {
        this.moment = moment;
        // Visibility follows the raw content, so a moment with only a url stays hidden even though
        // contentText is computed below.
        tvContent.setVisibility(ObjectUtils.isEmpty(moment.content) ? View.GONE : View.VISIBLE);
        TextViewUtils.applyStyle(tvContent);
        tvContent.setOnLongClickListener(this::copyContentToClipboard);

        // The suffix is appended only for moments with a url that are not ads, and only when there
        // is content; appendSeeDetailLink later recognizes the link by this suffix.
        if (!TextUtils.isEmpty(moment.url) && !moment.isAd()) {
            if (TextUtils.isEmpty(this.moment.content)) {
                contentText = "";
            }else {
                contentText = this.moment.content + activity.getString(R.string.content_see_detail);
            }
        } else {
            contentText = this.moment.content;
        }

        // Origin 6017 is forced expanded on the model itself, so later rebinds of this moment stay
        // expanded.
        if (String.valueOf(6017).equals(origin)) {
            this.moment.collapse = false;
        }

        setCollapsibleText(tvContent, 10, contentText, moment.collapse);

        // Special styling runs after the text is set; the margin change assumes the view sits in a
        // LinearLayout, as the cast requires.
        if (isSpecialOrigin()) {
            tvContent.setTextColor(ContextCompat.getColor(activity, R.color.white));
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);

            LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            marginParams.topMargin = 0;
            tvContent.setLayoutParams(marginParams);
        }
    }

    public void onContentBound(TextView tvContent, String content) {
    }

    private boolean isSpecialOrigin() {
        return String.valueOf(8021).equals(origin);
    }

    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }

    /**
     * Tap target for the expand control: marks the content click to be ignored, persists the
     * expanded state on the moment and re-renders contentText in full.
     */
    class ExpandSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            ignoreNextClick = true;
            moment.collapse = false;
            setCollapsibleText(tvContent, 10, contentText, moment.collapse);
            Bundle bundle = new Bundle();
            // The bundle carries the new collapse flag, the moment's object_id and origin so
            // EventBus subscribers can mirror the expansion elsewhere.
            bundle.putBoolean("com.galnera.arg_bundle", moment.collapse);
            bundle.putInt("com.galnera.arg_id", moment.object_id);
            bundle.putString("com.galnera.arg_origin", origin);
            Event actionEvent = new Event("com.galnera.actions_moment_content_expand_or_collapse", bundle);
            EventBus.getDefault().post(actionEvent);

            if (String.valueOf(6017).equals(origin)) {
                logExpandClickTracked(String.valueOf(moment.object_id));
            }

            if (String.valueOf(6001).equals(origin)) {
                logExpandClickAlt(String.valueOf(moment.object_id));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
