package com.galnera.module.evaluation.holder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.ReviewChannelData;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.bean.ReviewRecommendTag;
import com.galnera.utils.Utils;
import com.galnera.utils.DrawableSpan;

import java.util.List;

import com.galnera.utils.ViewBackgroundHelper;

/**
 * Shows each recommended tag of the channel as a row of "# " plus the tag name, with a fire icon
 * drawn after the name.
 */
public class ReviewRecommendTopicViewHolder extends AbstractViewHolder<ReviewData> {
    public static final String TAG = "ReviewRecommendTopicViewHolder";
    @LayoutRes
    public static final int LAYOUT = R.layout.item_review_recommend_topic;
    @Bind(R.id.root_layout)
    FrameLayout mRootLayout;
    @Bind(R.id.topic_layout)
    LinearLayout mTopicLayout;

    public ReviewRecommendTopicViewHolder(View itemView) {
        super(itemView);
    }

    private void onTagClick(ReviewRecommendTag tag, View view) {
        // Tags with no url do nothing when clicked.
        if (context != null && !TextUtils.isEmpty(tag.url)) {
            Router.openUrl(context, tag.url);
        }
    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);
        if (this.data == null || context == null) {
            return;
        }
        // Rows are cleared before the early returns, so a reused holder never keeps tags from the
        // item it showed before.
        mTopicLayout.removeAllViews();
        ViewBackgroundHelper.apply(mRootLayout);

        ReviewChannelData channelData = this.data.channelData;
        if (channelData == null) {
            return;
        }
        List<ReviewRecommendTag> recommendTags = channelData.recommend_tags;
        if (ObjectUtils.isEmpty(recommendTags)) {
            return;
        }

        // Null entries are skipped, so there can be fewer rows than list entries.
        for (int i = 0; i < recommendTags.size(); i++) {
            ReviewRecommendTag recommendTag = recommendTags.get(i);
            if (recommendTag != null) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = Utils.dip2px(14.0F);
                linearLayout.setLayoutParams(layoutParams);

                TextView startTag = new TextView(context);
                startTag.setText("# ");
                startTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                startTag.setTextColor(ContextCompat.getColor(context, R.color.white_80));
                linearLayout.addView(startTag);

                TextView textView = new TextView(context);
                textView.setText(recommendTag.tag_name);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white_80));

                // The name is followed by the spacer and the placeholder text, and the icon span
                // covers only the last character of that string.
                SpannableString spannableString = new SpannableString(textView.getText().toString() + context.getString(R.string.holder_space) + context.getString(R.string.content_holder_text));
                // 创建小图
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_review_recommend_topic_fire);
                if (drawable != null) {
                    // The icon is bounded to a 14dp square to match the 14sp text beside it.
                    drawable.setBounds(0, 0, Utils.dip2px(14.0F), Utils.dip2px(14.0F));
                }
                spannableString.setSpan(new DrawableSpan(drawable), spannableString.length() - 1, spannableString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                // Only the name view is clickable. The "# " prefix is not.
                textView.setOnClickListener(v -> onTagClick(recommendTag, v));
                linearLayout.addView(textView);
                mTopicLayout.addView(linearLayout);
            }
        }
    }
}
