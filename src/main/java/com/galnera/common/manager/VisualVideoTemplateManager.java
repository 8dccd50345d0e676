/*
 * Styles a video title overlay according to the feed item's video_template_id. The constructor
 * finds the text view, the background container and two decoration lines inside the given layout
 * and places the layout below the status bar. setVideoTemplate then resets these shared views to a
 * neutral style and applies template 2, 3, 4, 5 or a default. Templates 2 and 4 finish in a post()
 * callback because they need the laid-out lines or width of the text.
 */
package com.galnera.common.manager;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;
import com.galnera.widget.common.StrokeTextView;

public class VisualVideoTemplateManager {
    private final Activity mActivity;
    private final ConstraintLayout mTemplateLayout;
    private final FeedItem mFeedItem;
    private StrokeTextView mTemplateStokeTv;
    private FrameLayout mBgLayout;
    private View mTemplateLine1;
    private View mTemplateLine2;

    public VisualVideoTemplateManager(Activity activity, ConstraintLayout templateLayout, FeedItem feedItem) {
        mActivity = activity;
        mTemplateLayout = templateLayout;
        mFeedItem = feedItem;
        init();
    }

    private void init() {
        if (mTemplateLayout != null) {
            mTemplateStokeTv = mTemplateLayout.findViewById(R.id.tv_template);
            mBgLayout = mTemplateLayout.findViewById(R.id.bg_layout);
            mTemplateLine1 = mTemplateLayout.findViewById(R.id.template_line_1);
            mTemplateLine2 = mTemplateLayout.findViewById(R.id.template_line_2);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTemplateLayout.getLayoutParams();
            // For example a 72 px status bar plus 50 dip at three pixels per dip (150 px) gives a
            // 222 px top margin.
            layoutParams.topMargin = AppUtils.getStatusBarHeight(mActivity) + Utils.dip2px(50f);
            mTemplateLayout.setLayoutParams(layoutParams);
        }
    }

    public void setVideoTemplate() {
        try {
            // 2 黄底黑色字号30：FZLTDHJW.otf，3 文字字号32：FZYanSJW_Da.ttf，4 白色加粗字号30红色描边，5 白色加粗字号28，其他 描边字号28：HYYaKuHei-85J.ttf
            // 重置
            mTemplateStokeTv.setShowShadow(false);
            // The same views are used by every call, so the previous template's shadow, stroke,
            // background views, lines and spacing are undone first.
            mTemplateStokeTv.setStrokeWidth(0);
            mTemplateStokeTv.setLetterSpacing(0.2f);
            mTemplateStokeTv.setLineSpacing(Utils.dip2px(4f), 1f);
            mTemplateStokeTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBgLayout.removeAllViews();
            mTemplateLine1.setVisibility(View.GONE);
            mTemplateLine2.setVisibility(View.GONE);

            int paddingHorizontal = Utils.dip2px(30f);
            mTemplateStokeTv.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            mTemplateStokeTv.setGravity(Gravity.CENTER);

            // By default the text is constrained to all four parent edges, centering it; template
            // 5 changes this.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTemplateStokeTv.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                mTemplateStokeTv.setLayoutParams(layoutParams);
            }

            mTemplateStokeTv.setText(mFeedItem.title);
            AssetManager assetManager = mActivity.getAssets();
            // Any id other than 2, 3, 4 or 5, including an unparsable one, falls through to the
            // default style.
            final int templateId = ParseUtils.parseInt(mFeedItem.video_template_id);
            switch (templateId) {
                case 2:
                    // 黄底黑色字号30：FZLTDHJW.otf
                    Typeface tf = Typeface.createFromAsset(assetManager, "fonts/FZLTDHJW.otf");
                    mTemplateStokeTv.setTypeface(tf);
                    mTemplateStokeTv.setLetterSpacing(0.18f);
                    mTemplateStokeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                    mTemplateStokeTv.setLineSpacing(Utils.dip2px(10f), 1f);
                    mTemplateStokeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                    mTemplateStokeTv.invalidate();
                    // 适配多行文字
                    mTemplateStokeTv.post(() -> {
                        final int maxLines = 3;
                        final int bgTopOffset = Utils.dip2px(4);
                        // 最多处理3行
                        int tvHeight = mTemplateStokeTv.getLineCount();
                        // Only the first three lines get a background block; longer titles show
                        // later lines without one.
                        if (tvHeight > maxLines) {
                            tvHeight = maxLines;
                        }
                        int baseLineSpace = (int) mTemplateStokeTv.getLineSpacingExtra();
        
                        Layout layout = mTemplateStokeTv.getLayout();
        
                        StringBuilder builder = new StringBuilder(mTemplateStokeTv.getText().toString());
                        for (int lineIndex = 0; lineIndex < tvHeight; lineIndex++) {
                            //获取每一行的内容
                            String text = builder.subSequence(layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex)).toString();
        
                            int width = (int) layout.getLineWidth(lineIndex);
        
                            //获取每一行的高度
                            Rect rect = new Rect();
                            layout.getLineBounds(lineIndex, rect);
                            int textHeight = rect.top;
                            int bottom = rect.bottom;
        
                            // With three pixels per dip, line spacing is 30 px and the offset 12
                            // px. A middle line with bounds 0 to 120 gives 120 - 30 + 12 = 102 px,
                            // while the last line loses only 6 px of offset instead of the
                            // spacing.
                            int height = bottom - textHeight;
                            //行间距是加在每一行的后面的，所以要去掉每一行的后面的间距
        
                            //最后一行没有行间距，只去掉背景偏移的一半
                            int offset = baseLineSpace;
                            if (lineIndex == tvHeight - 1) {
                                offset = bgTopOffset / 2;
                            }
        
                            height -= offset;
        
                            View bgView = new View(mActivity);
                            bgView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FDE905));
        
                            height += bgTopOffset;
                            mBgLayout.addView(bgView, width, height);
        
                            FrameLayout.LayoutParams bgViewLayoutParams = (FrameLayout.LayoutParams) bgView.getLayoutParams();
                            // Shifting up by the offset lets each block extend above its line, for
                            // example the first line's block starts at -12 px.
                            bgViewLayoutParams.topMargin = textHeight - bgTopOffset;
                            bgViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                            bgView.setLayoutParams(bgViewLayoutParams);
                        }
                    });
        
                    break;
                case 3:
                    // 文字字号32：FZYanSJW_Da.ttf
                    tf = Typeface.createFromAsset(assetManager, "fonts/FZYanSJW_Da.ttf");
                    mTemplateStokeTv.setTypeface(tf);
                    mTemplateStokeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                    mTemplateStokeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFD800));
                    mTemplateStokeTv.setStrokeWidth(Utils.dip2px(4));
                    mTemplateStokeTv.setStrokeColor(ContextCompat.getColor(mActivity, R.color.black));
                    mTemplateStokeTv.setShowShadow(true);
                    mTemplateStokeTv.invalidate();
                    break;
                case 4:
                    // 白色加粗字号30红色描边，带上下装饰线
                    mTemplateStokeTv.setTypeface(null);
                    mTemplateStokeTv.setLetterSpacing(0.18f);
                    mTemplateStokeTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mTemplateStokeTv.setLineSpacing(0, 0.9f);
                    mTemplateStokeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                    mTemplateStokeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    mTemplateStokeTv.setStrokeWidth(Utils.dip2px(5f));
                    mTemplateStokeTv.setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_DE0000));
                    mTemplateStokeTv.invalidate();
                    // Extra bottom padding leaves room for the lower decoration line.
                    mTemplateStokeTv.setPadding(paddingHorizontal, Utils.dip2px(2f), paddingHorizontal, Utils.dip2px(4f));

                    mTemplateLine1.setVisibility(View.VISIBLE);
                    mTemplateLine2.setVisibility(View.VISIBLE);

                    mTemplateStokeTv.post(() -> {
                        // Titles of three or more lines move one more dip of padding from top to
                        // bottom.
                        if (mTemplateStokeTv.getLineCount() >= 3) {
                            mTemplateStokeTv.setPadding(paddingHorizontal, Utils.dip2px(1f), paddingHorizontal, Utils.dip2px(5f));
                        }

                        // The decoration lines match the text area inside the padding, for example
                        // 900 - 90 - 90 = 720 px.
                        int width = mTemplateStokeTv.getWidth() - paddingHorizontal - paddingHorizontal;

                        ConstraintLayout.LayoutParams templateLine1LayoutParams = (ConstraintLayout.LayoutParams) mTemplateLine1.getLayoutParams();
                        templateLine1LayoutParams.width = width;
                        mTemplateLine1.setLayoutParams(templateLine1LayoutParams);

                        ConstraintLayout.LayoutParams templateLine2LayoutParams = (ConstraintLayout.LayoutParams) mTemplateLine2.getLayoutParams();
                        templateLine2LayoutParams.width = width;
                        mTemplateLine2.setLayoutParams(templateLine2LayoutParams);
                    });
                    break;
                case 5:
                    // 白色加粗字号28
                    mTemplateStokeTv.setTypeface(null);
                    mTemplateStokeTv.setLetterSpacing(0.15f);
                    mTemplateStokeTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mTemplateStokeTv.setLineSpacing(0, 0.9f);
                    mTemplateStokeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                    mTemplateStokeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    mTemplateStokeTv.invalidate();
                    // Template 5 is left-aligned with asymmetric padding instead of centered.
                    mTemplateStokeTv.setPadding(Utils.dip2px(25f), 0, Utils.dip2px(20f), 0);
                    mTemplateStokeTv.setGravity(Gravity.START);

                    if (layoutParams != null) {
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        mTemplateStokeTv.setLayoutParams(layoutParams);
                    }
                    break;
                default:
                    // 默认：描边字号28白色描边：HYYaKuHei-85J.ttf
                    tf = Typeface.createFromAsset(assetManager, "fonts/HYYaKuHei-85J.ttf");
                    mTemplateStokeTv.setTypeface(tf);
                    mTemplateStokeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                    mTemplateStokeTv.setLineSpacing(Utils.dip2px(6f), 1f);
                    mTemplateStokeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_062BFF));
                    mTemplateStokeTv.setStrokeWidth(Utils.dip2px(4));
                    mTemplateStokeTv.setStrokeColor(ContextCompat.getColor(mActivity, R.color.white));
                    mTemplateStokeTv.invalidate();
                    break;
            }
        } catch (Exception e) {
            // Any exception, such as a missing font asset, stops styling where it happened and is
            // only printed, leaving the views partly styled.
            e.printStackTrace();
        }
    }
}
