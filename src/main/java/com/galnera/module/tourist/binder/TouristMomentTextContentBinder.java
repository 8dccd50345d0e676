/*
 * Renders a moment's text body in the tourist feed, folding long text to ten lines with a tappable
 * expand tail. onDataBinding stores the moment and its content, then setCollapsibleText measures
 * the text with a StaticLayout. It either shows the text whole, with a colored suffix added by
 * applySeeDetailSpan, or builds the folded spannable. Tapping the tail runs ExpandSpan, which
 * clears moment.collapse and re-renders the same content unfolded, so the model keeps the expanded
 * state across rebinds. A long press copies the content to the clipboard.
 */
package com.galnera.module.tourist.binder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ClipboardController;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.module.moment.binder.BaseMomentViewBinder;
import com.galnera.module.moment.info.Moment;
import com.galnera.utils.Utils;
import com.galnera.utils.CenterAlignImageSpan;
import com.galnera.utils.TextViewUtils;
import com.galnera.utils.ThemeUtils;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class TouristMomentTextContentBinder extends BaseMomentViewBinder<Moment> implements OnClickableSpanListener {

    @Bind(R.id.tv_content)
    TextView tvContent;

    private Activity activity;
    /**
     * Cached copy of the content_see_detail string, filled lazily by getSeeDetailText.
     */
    private String seeDetailText;

    private String content;
    private Moment moment;
    private boolean expanded;

    /**
     * Acts only when text ends with the see-detail string: that suffix is colored and made
     * clickable, and the rest stays plain. Otherwise tv keeps the text the caller already set.
     */
    private void applySeeDetailSpan(TextView tv, String text) {
        if (!TextUtils.isEmpty(text) && text.length() >= getSeeDetailText().length() &&
                text.substring(text.length() - getSeeDetailText().length())
                        .equals(activity.getString(R.string.content_see_detail))) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(activity, R.color.dn_special_1)),
                    spannableString.length() - getSeeDetailText().length(),
                    spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The click only clears the highlight color, so tapping the suffix shows no
                    // pressed tint and does nothing else here.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, spannableString.length() - getSeeDetailText().length(),
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(spannableString);
        }
    }

    private String getSeeDetailText() {
        // Requires activity to be set. onViewCreated calls this early, so later binds reuse the
        // cached string.
        if (TextUtils.isEmpty(seeDetailText)) {
            seeDetailText = activity.getString(R.string.content_see_detail);
        }
        return seeDetailText;
    }

    private boolean copyContent(View view) {
        // Returning true only after a copy consumes the long press. Empty content returns false
        // and lets the event pass on.
        if (TextUtils.isEmpty(moment.content)) {
            return false;
        }
        ClipboardController.getInstance().copy(activity, moment.content);
        Toasts.showShort(activity.getString(R.string.content_copy_to_clipboardm_success));
        return true;
    }

    private void setCollapsibleText(TextView tv, int defaultShowLines, String text,
                                    boolean collapsible) {
        if (TextUtils.isEmpty(text)) {
            tv.setText(null);
        } else {
            TextPaint paint = tv.getPaint();
            // The measuring width assumes the text spans the screen minus 32dp. If the view's real
            // width differs, the measured line breaks will not match what is drawn.
            int textWidth = getContext().getResources().getDisplayMetrics().widthPixels - Utils.dip2px(getContext(), 32);
            StaticLayout layout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0, true);
            if (collapsible) {
                // Folds only when the text runs more than two lines past defaultShowLines. With
                // 10, a 12-line text shows whole, while a 13-line text folds to its first 10
                // lines.
                if (layout.getLineCount() > defaultShowLines + 2) {
                    int baseEndIndex = layout.getLineStart(defaultShowLines);
                    String holderText0 = activity.getString(R.string.content_holder_text);
                    String holderText1 = activity.getString(R.string.content_open_text);
                    String space = "  ";
                    // The tail is a newline, the holder text, the open text, two spaces, then the
                    // holder text again. With L as the tail length, offset length - (L - 1) below
                    // is the first holder character right after the newline.
                    String expandTailPart = "\n"
                            + holderText0
                            + holderText1
                            + space
                            + holderText0;
                    String collapseText = text.substring(0, baseEndIndex).trim();
                    String resultString = collapseText + expandTailPart;
                    SpannableString spannableString = new SpannableString(resultString);
                    Drawable mDrawable = getContext().getResources().getDrawable(R.drawable.moment_content_trans_holder);
                    mDrawable.setBounds(0, 0, textWidth, Utils.dip2px(getContext(), 5));
                    CenterAlignImageSpan holderSpan = new CenterAlignImageSpan(mDrawable);
                    // Replaces that single first holder character with a transparent drawable as
                    // wide as the text and 5dp tall.
                    spannableString.setSpan(holderSpan, resultString.length() - (expandTailPart.length() - 1),
                            resultString.length() - (expandTailPart.length() - 2),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//占位
                    // The color span and the 0.88 size span both cover everything after the
                    // newline through to the end.
                    spannableString.setSpan(
                            new ForegroundColorSpan(ThemeUtils.getColor(activity, R.color.dn_special_1)),
                            resultString.length() - (expandTailPart.length() - 1),
                            resultString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//展开
                    spannableString.setSpan(
                            new RelativeSizeSpan(0.88F),
                            resultString.length() - (expandTailPart.length() - 1),
                            resultString.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.collapse_down_icon);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, Utils.dip2px(12), Utils.dip2px(12));
                        // The icon replaces the last character of the closing holder text.
                        spannableString.setSpan(new CenterAlignImageSpan(drawable),
                                resultString.length() - 1,
                                resultString.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//图标
                    }
                    // Only the last five characters are tappable, so the tap target sits at the
                    // tail's end, icon included.
                    spannableString.setSpan(new ExpandSpan(),
                            spannableString.length() - 5,
                            spannableString.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//展开，全文
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(spannableString);
                } else {
                    tv.setText(text);
                    applySeeDetailSpan(tv, text);
                }
            } else {
                tv.setText(text);
                applySeeDetailSpan(tv, text);
            }
        }
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
        try {
            // Resolves the hosting Activity from the item context. On any exception it falls back
            // to a direct cast, which throws if the context is not an Activity.
            activity = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            activity = (Activity) itemView.getContext();
        }

        getSeeDetailText();

    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment item) {
        moment = item;
        // Empty or null content hides the view, and setCollapsibleText then sets null text.
        tvContent.setVisibility(ObjectUtils.isEmpty(moment.content) ? View.GONE : View.VISIBLE);
        TextViewUtils.applyStyle(tvContent);
        tvContent.setOnLongClickListener(view -> copyContent(view));
        content = moment.content;
        // Passes moment.collapse, so an item that was expanded earlier stays expanded when its row
        // is bound again.
        setCollapsibleText(tvContent, 10, content, moment.collapse);
    }

    @Override
    public void onClick(TextView tv, String url) {

    }

    @Override
    public void onLongClick(TextView tv, String url) {

    }

    class ExpandSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            // Writing collapse=false onto the moment keeps the expansion for later binds. The
            // re-render uses the cached content with folding off, so the full text shows, along
            // with any see-detail suffix.
            expanded = true;
            moment.collapse = false;
            setCollapsibleText(tvContent, 10, content, false);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setUnderlineText(false);
        }
    }
}
