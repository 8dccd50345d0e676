/*
 * Binds a review's title, content, publish time and a tag line to the text header, and hides the
 * title or content view when it is empty. The tag line joins a product tag with the first topic,
 * written as "# name". Tapping the topic logs a click event and then opens the topic's url.
 * darkModeChange reapplies theme colors to the title, content and time views.
 */
package com.galnera.module.evaluation.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.common.iface.IDarkMode;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.utils.Utils;
import com.galnera.utils.TextViewUtils;
import com.galnera.utils.ThemeUtils;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class HXReviewViewDetailTextHeader extends BaseLifeCycleViewBinder<HXReviewViewData> implements IDarkMode {

    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_label)
    TextView mLabel;
    @Bind(R.id.tv_publish_time)
    TextView mPublishTimeTv;

    final int layoutRes;

    public HXReviewViewDetailTextHeader(@NonNull Context context) {
        layoutRes = R.layout.layout_review_view_detail_text_header;
        createView(context, layoutRes, null);
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Nullable
    private HXTopic getFirstTopic() {
        // Returns null when there is no data or no tags; otherwise it returns the first tag, which
        // may itself be null.
        if (getData() == null || ObjectUtils.isEmpty(getData().tags)) {
            return null;
        }
        return getData().tags.get(0);
    }

    /**
     * Builds the label as "<product tag>   # <topic name>". The tag shows only when the review
     * also has related products, and the three spaces appear only when both parts are present. The
     * label is hidden when nothing was appended.
     */
    private void bindTags() {
        final HXReviewViewData data = getData();
        if (data == null) {
            return;
        }
        final TextView textView = mLabel;
        SimplifySpanBuild builder = new SimplifySpanBuild();
        final HXTopic topic = getFirstTopic();
        String tag = null;
        if (ObjectUtils.isNotEmpty(data.tag) && ObjectUtils.isNotEmpty(data.relationProductList) && ObjectUtils.isNotEmpty(data.tag)) {
            tag = data.tag;
            builder.append(new SpecialTextUnit(data.tag)
                    .setGravity(textView, 2)
                    .setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_1)));
        }
        if (ObjectUtils.isNotEmpty(topic) && ObjectUtils.isNotEmpty(topic.tag_name)) {
            if (ObjectUtils.isNotEmpty(tag)) {
                builder.append("   ");
            }
            builder.append(new SpecialTextUnit("# ")
                    .setGravity(textView, 2)
                    .setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_special_1)));
            // Only the topic name is clickable; the transparent press and normal backgrounds leave
            // no highlight on tap.
            builder.append(new SpecialTextUnit(topic.tag_name)
                    .setGravity(textView, 2)
                    .setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_special_1))
                    .setClickableUnit(new SpecialClickableUnit(textView, new OnClickableSpanListener() {

                        @Override
                        public void onClick(TextView tv, String fullText) {
                            // Taps are ignored once the activity behind the context is no longer
                            // alive. trackTopicClick catches its own exceptions, so a tracking
                            // failure does not stop topic.url from opening.
                            if (ActivityUtils.isActivityAlive(getContext())) {
                                trackTopicClick();
                                if (topic != null) {
                                    Router.openUrl(getContext(), topic.url);
                                }
                            }
                        }

                        @Override
                        public void onLongClick(TextView tv, String fullText) {
                        }
                    })
                            .setPressBgColor(ContextCompat.getColor(getContext(), R.color.tranparnt))
                            .setNormalBgColor(ContextCompat.getColor(getContext(), R.color.tranparnt)))
                    .setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_special_1)));
        }
        // builder.build() runs twice, once for the visibility check and once for the text.
        textView.setVisibility(ObjectUtils.isEmpty(builder.build()) ? View.GONE : View.VISIBLE);
        textView.setText(builder.build());
    }

    /**
     * Sends a moduleClick event with the first topic's tag id and the review's objectId; any
     * exception is printed and swallowed.
     */
    private void trackTopicClick() {
        try {
            final HXTopic topic = getFirstTopic();
            if (topic == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "关联话题")
                    .addCustomParam("topic_id", topic.tag_id)
                    .addCustomParam("shortReviewsId", getData().objectId)
                    .addCustomParam("tracking_id", "58c1482ed2b319ddd931b69c7f71e8fa")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, HXReviewViewData reviewViewData) {
        // With null data the views keep their previous values.
        if (reviewViewData == null) {
            return;
        }
        mTitleTv.setText(reviewViewData.title);
        mContentTv.setText(reviewViewData.content);
        TextViewUtils.applyStyle(mContentTv);
        // Title and content are hidden when empty rather than left as blank space.
        mTitleTv.setVisibility(ObjectUtils.isEmpty(reviewViewData.title) ? View.GONE : View.VISIBLE);
        mContentTv.setVisibility(ObjectUtils.isEmpty(reviewViewData.content) ? View.GONE : View.VISIBLE);
        mPublishTimeTv.setText(Utils.getDateString(reviewViewData.publishTime));
        // bindTags reads the binder's data through getData(), not this parameter.
        bindTags();
    }

    /**
     * Recolors the title, content and time views with the current theme colors; the tag label
     * keeps its colors until bindTags runs again.
     */
    @Override
    public void darkModeChange(boolean night) {
        try {
            mTitleTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_title_2));
            mContentTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_2));
            mPublishTimeTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
