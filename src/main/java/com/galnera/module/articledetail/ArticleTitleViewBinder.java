/*
 * Fills the header of an article detail screen from an ArticleContent: title, date, label, head
 * image and a row of clickable tags. onViewCreated binds the view fields and resolves the activity
 * context, and it has to run before onDataBinding, which reads both. onDataBinding chooses between
 * a top and a bottom date bar based on whether the label is empty and whether the article has a
 * video. It then merges the article's activity tags and its video topics into one list of
 * ActivityTag, each carrying its own style and listener. Each tag becomes a TextView in the flex
 * layout: adding it fires the tag's exposure listener, and tapping it goes through
 * dispatchTagClick to a listener that opens the tag URL and sends tracking events.
 */
package com.galnera.module.articledetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.ActivityTag;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.utils.ThemeUtils;
import com.galnera.component.fmaudio.utils.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleTitleViewBinder extends BaseViewBinder<ArticleContent> implements IChangeSkin {

    public static final int layoutId = R.layout.layout_header_fake_article;
    @Bind(R.id.cl_image)
    ConstraintLayout mImageRootCl;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.cv_image)
    View mImageCv;
    @Bind(R.id.ll_top_time)
    LinearLayout mTopTimeLl;
    @Bind(R.id.tv_top_time)
    TextView mTopTimeTv;
    @Bind(R.id.tv_bottom_time)
    TextView mBottomTimeTv;
    @Bind(R.id.tv_top_label)
    TextView mTopLabelTv;
    @Bind(R.id.tv_bottom_label)
    TextView mBottomLabelTv;
    @Bind(R.id.rl_top_date_bar)
    RelativeLayout mTopDateBar;
    @Bind(R.id.rl_bottom_date_bar)
    RelativeLayout mBottomDateBar;
    @Bind(R.id.iv_choice_bg)
    ImageView mChoiceBgIv;
    @Bind(R.id.ll_text_content)
    LinearLayout mTextContentLl;
    @Bind(R.id.tv_original_label)
    TextView mOriginalLabelTv;

    @Bind(R.id.fl_tag_layout)
    FlexboxLayout mTagFlexLayout;
    /**
     * Activity resolved from the item view in onViewCreated. It is used for routing, tracking,
     * drawables and creating the tag TextViews.
     */
    private Context context;
    /**
     * Last non-null content passed to onDataBinding. The exposure and topic tracking read its aid,
     * and the video topic click also reads its video id.
     */
    private ArticleContent articleContent;


    /**
     * Sends one moduleExposure event for the header tag area, using the article id or an empty
     * string when no content has been bound yet. It is called once for each activity tag added, so
     * three tags send three identical events. Any exception is printed and swallowed, so tracking
     * cannot stop the binding.
     */
    private void trackExposure() {
        try {
            HaEventBuilder haEventBuilder2 = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows");
            HaTracker.onEvent(haEventBuilder2
                    .addParam("aid", articleContent != null ? articleContent.aid : "")
                    .addParam("page_position", "头部信息区域活动标签按钮")
                    .addParam("tracking_id", "e5dd70db8628cf74ba1946a095753443")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        // Binding must come first, because every field used in onDataBinding stays null until this
        // call.
        ButterKnife.bind(this, itemView);
        context = ContextUtils.getActivity(itemView);
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, ArticleContent content) {
        // Null content leaves the views exactly as an earlier bind set them.
        if (content == null) {
            return;
        }
        articleContent = content;
        mTitleTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black100));
        mTopTimeTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black50));
        ViewGroup.LayoutParams layoutParams = mTitleTv.getLayoutParams();
        // Margins change only when user_info exists and the title sits in a LinearLayout. The
        // title always gets 8dp on top, and gets 8dp below as well only when the author is not
        // marked excellent.
        if (content.user_info != null && layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            if (content.user_info.isExcellentAuthor()) {
                params.setMargins(0, ConvertUtils.dp2px(8), 0, 0);
            } else {
                params.setMargins(0, ConvertUtils.dp2px(8), 0, ConvertUtils.dp2px(8));
            }
            mTitleTv.setLayoutParams(params);
        }
        if (content.shouldApplyBlackSkin()) {
            changeToBlackSkin();
        }
        mTitleTv.setText(content.title);
        mTopTimeTv.setText(content.fdateline);
        mBottomTimeTv.setText(content.fdateline);
        // INVISIBLE rather than GONE, so an empty label still keeps its space in the bottom bar.
        mBottomLabelTv.setVisibility(TextUtils.isEmpty(content.label) ? View.INVISIBLE : View.VISIBLE);
        mBottomLabelTv.setText(content.label);
        mBottomLabelTv.setBackgroundResource(R.drawable.shape_bg_corner_yellow);
        // The flag is true when the label is empty. It decides which date bar shows and which side
        // the top time aligns to.
        boolean hideImage = TextUtils.isEmpty(content.label);
        // 视频需要隐藏 
        if (content.video == null) {
            String imagePath = content.pic_path;
            ImageOptions imageOptions = new ImageOptions()
                    .centerCrop()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .cornerRadius(0)
                    .scaleType(ImageOptions.SCALE_CENTER_INSIDE);
            ImageLoader.displayImage(getContext(), mImageIv, imagePath, imageOptions);
            // is_none_headpic hides only the image card, while the surrounding image root stays
            // visible.
            mImageCv.setVisibility(content.is_none_headpic ? View.GONE : View.VISIBLE);
            if (hideImage) {
                mTopDateBar.setVisibility(View.VISIBLE);
                mBottomDateBar.setVisibility(View.GONE);
            } else {
                mTopDateBar.setVisibility(View.GONE);
                mBottomDateBar.setVisibility(View.VISIBLE);
            }
            mImageRootCl.setVisibility(View.VISIBLE);
        } else {
            mImageRootCl.setVisibility(View.GONE);
            mTopDateBar.setVisibility(View.VISIBLE);
            mBottomDateBar.setVisibility(View.GONE);
        }
        // The cast requires mTopTimeLl to sit in a RelativeLayout. For example, an empty label
        // adds ALIGN_PARENT_LEFT, and a label such as "hot" adds ALIGN_PARENT_RIGHT.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTopTimeLl.getLayoutParams();
        if (hideImage) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        }
        mTopTimeLl.setLayoutParams(lp);
        // The original badge shows only for original articles that are not in a pay column.
        mOriginalLabelTv.setVisibility((content.is_original && !content.isPayColumn()) ? View.VISIBLE : View.GONE);
        // Listener for activity tags: it opens the tag URL, then sends the click event through
        // trackTagClick.
        ActivityTag.OnClickListener onTagClickListener = new ActivityTag.OnClickListener() {
            @Override
            public void onClick(ActivityTag tag) {
                // 跳转
                Router.openUrl(context, tag.url);
                // 埋点
                trackTagClick(tag);

            }
        };
        // Attached only to activity tags, and fired as each of their views is added below.
        ActivityTag.OnExposeListener onExposeListener = new ActivityTag.OnExposeListener() {
            @Override
            public void expose(ActivityTag tag) {
                trackExposure();
            }
        };
        // Listener for video topic tags. It opens the URL, sends a click event with the video id
        // and topic name, and then passes the topic id to trackTopicClick. It reads
        // articleContent.video, which is safe here because these tags are built only when
        // content.video is non-null.
        ActivityTag.OnClickListener onVideoTagClick = new ActivityTag.OnClickListener() {
            @Override
            public void onClick(ActivityTag tag) {
                // 跳转
                Router.openUrl(context, tag.url);
                // 埋点
                try {
                    HaTracker.onEvent(HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addParam("page_position", "视频文章详情页-话题标签")
                            .addParam("video_id", articleContent.video.object_id)
                            .addParam("aid", articleContent.aid)
                            .addParam("topic_tag", tag.getLabelName())
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trackTopicClick(tag.tag_id);
            }
        };
        // 内容头部的标签
        List<ActivityTag> list = new ArrayList<>();
        // Activity tags are the content's own objects, styled in place: 10dp text, 9dp side
        // padding, 2dp vertical padding, a 10dp right margin and a 6dp top margin. Each also gets
        // the article id for trackTagClick.
        if (ObjectUtils.isNotEmpty(content.activityTag)) {
            for (int i = 0; i < content.activityTag.size(); i++) {
                ActivityTag tag = content.activityTag.get(i);
                tag.textSize = 10;
                tag.aid = content.aid;
                tag.paddingLeft = ConvertUtils.dp2px(9f);
                tag.paddingRight = ConvertUtils.dp2px(9f);
                tag.paddingTop = ConvertUtils.dp2px(2f);
                tag.rightMargin = ConvertUtils.dp2px(10f);
                tag.paddingBottom = ConvertUtils.dp2px(2f);
                tag.topMargin = ConvertUtils.dp2px(6f);
                tag.listener = onTagClickListener;
                tag.paddingLeft = ConvertUtils.dp2px(9f);
                tag.exposeListener = onExposeListener;
                list.add(tag);
            }
        }
        // 视频文章话题需要特殊处理
        List<HXTopic> videoTag = content.getVideoTag();
        // Topics are added only when the article has a video. Each becomes a new ActivityTag with
        // 13dp text, a topic icon and fixed day and night text colours. These tags have no
        // exposure listener, so they send no exposure event.
        if (ObjectUtils.isNotEmpty(videoTag) && content.video != null) {
            for (int i = 0; i < videoTag.size(); i++) {
                HXTopic topic = videoTag.get(i);
                ActivityTag tag = new ActivityTag();
                tag.tag_id = topic.tag_id;
                tag.name = topic.tag_name;
                tag.url = topic.url;
                tag.rightMargin = ConvertUtils.dp2px(10f);
                tag.topMargin = ConvertUtils.dp2px(6f);
                tag.textSize = 13;
                tag.listener = onVideoTagClick;
                tag.text_color = "777799";
                tag.text_night_color = "5A5A77";
                tag.leftDrawable = ContextCompat.getDrawable(context, ThemeUtils.getResId(context, R.drawable.icon_topic_label_mini));
                list.add(tag);
            }
        }
        // Views are rebuilt on every bind. removeAllViews drops the previous content's tags, then
        // the new tags are added in list order, activity tags first.
        if (ObjectUtils.isNotEmpty(list)) {
            mTagFlexLayout.setVisibility(View.VISIBLE);
            mTagFlexLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                ActivityTag activityTag = list.get(i);
                TextView textView = new TextView(context);
                textView.setText(activityTag.name);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, activityTag.textSize);
                // A value of -1 from the colour getters means no colour, leaving the TextView's
                // default in place.
                if (activityTag.getTextColor() != -1) {
                    textView.setTextColor(activityTag.getTextColor());
                }
                // When a background colour exists, all four corners use an 11dp radius.
                int radius = ConvertUtils.dp2px(11f);
                if (activityTag.getBackColor() != -1) {
                    textView.setBackground(ShapeUtils.createDrawable(this.context, radius, radius, radius, radius, activityTag.getBackColor()));
                }
                // Null drawables leave that side empty. Of the tags built here, only video topics
                // set leftDrawable.
                textView.setCompoundDrawablesWithIntrinsicBounds(activityTag.leftDrawable, activityTag.topDrawable, activityTag.rightDrawable, activityTag.bottomDrawable);
                textView.setPadding(activityTag.paddingLeft, activityTag.paddingTop, activityTag.paddingRight, activityTag.paddingBottom);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                FlexboxLayout.LayoutParams layoutParams1 = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.rightMargin = activityTag.rightMargin;
                layoutParams1.topMargin = activityTag.topMargin;
                textView.setLayoutParams(layoutParams1);
                mTagFlexLayout.addView(textView);
                // 埋点
                try {
                    // Exposure is reported as each view is added, not when it appears on screen.
                    // An exception here is printed, so the remaining tags are still added.
                    if (activityTag.exposeListener != null) {
                        activityTag.exposeListener.expose(activityTag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The lambda captures this iteration's tag, so each view dispatches to its own
                // listener.
                textView.setOnClickListener(v -> dispatchTagClick(activityTag, v));
            }
        } else {
            mTagFlexLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the tag's listener if it has one. Exceptions from routing or tracking are printed
     * instead of escaping the click handler.
     */
    private static void dispatchTagClick(ActivityTag tag, View v) {
        try {
            if (tag.listener != null) {
                tag.listener.onClick(tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click event for an activity tag. The article id comes from the tag itself, set when the tag
     * was styled in onDataBinding.
     */
    private void trackTagClick(ActivityTag tag) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "头部信息区域活动标签按钮")
                    .addParam("aid", tag.aid)
                    .addParam("tracking_id", "b087b173d0aecc551893672fbc2a52c5")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty topic id sends nothing. Otherwise it sends one click event with the topic id
     * and the aid of the last bound content.
     */
    private void trackTopicClick(String tagId) {

        try {
            if (ObjectUtils.isEmpty(tagId)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "关联话题")
                    .addParam("aid", articleContent.aid)
                    .addParam("topic_id", tagId)
                    .addParam("tracking_id", "c9d29582156622e973075eaa897dccaf")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeToBlackSkin() {
    }
}
