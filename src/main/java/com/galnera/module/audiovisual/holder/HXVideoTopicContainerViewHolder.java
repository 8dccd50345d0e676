/*
 * Shows one video topic row with three parts: a title with a themed leading icon, a cover image
 * requested at its view's size, and an update line built from the topic's dateline. The
 * constructor subscribes to clicks once. Each tap then reads, through getData, the url of the
 * topic bound at that moment and routes to it, so taps follow whatever setData bound last.
 */
package com.galnera.module.audiovisual.holder;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.model.VisualTopic;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXVideoTopicContainerViewHolder extends BaseAdvancedViewHolder<VisualTopic> {

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @Bind(R.id.iv_image)
    ImageView mImageIv;

    @Bind(R.id.tv_publish_time)
    TextView mPublishTimeTv;

    public HXVideoTopicContainerViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        Router.openUrl(getContext(), getData().url);
                    }
                });
    }

    @Override
    public void setData(VisualTopic visualTopic) {
        super.setData(visualTopic);

        // The icon is resolved through ThemeUtils so the drawable follows the current theme, and
        // it is looked up again and reapplied on every bind.
        Drawable drawable = getContext().getDrawable(ThemeUtils.getResId(getContext(), R.drawable.ic_topic_container_title_icon));
        mTitleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTitleTv.setCompoundDrawablePadding(Utils.dip2px(2));
        mTitleTv.setGravity(Gravity.CENTER_VERTICAL);
        mTitleTv.setText(visualTopic.tag_name);

        // The CDN URL is built from the view's current width and height, so the requested size
        // comes from the last layout of mImageIv.
        String imageUrl = CDNImageArguments.getUrlBySpec(visualTopic.pic, mImageIv.getWidth(), mImageIv.getHeight());
        ImageOptions options = new ImageOptions();
        // The same theme placeholder is used while loading and when loading fails.
        options.placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(getContext(), mImageIv, imageUrl, options);

        // dateline is substituted into the topic_video_container_update format string.
        mPublishTimeTv.setText(getContext().getString(R.string.topic_video_container_update, visualTopic.dateline));
    }

    public static final int LAYOUT_RES = R.layout.item_video_topic_container;
}
