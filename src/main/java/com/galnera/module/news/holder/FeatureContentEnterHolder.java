/*
 * A feed row on the home page that leads to the featured-content screen. setData fills the date
 * text and a placeholder-backed image from the FeedItem. A click on the row logs two analytics
 * events and then opens FeatureContentActivity. The click subscription is made once, in the
 * constructor. It reads context, activity and data from the base holder only when it fires, so it
 * always uses the item set most recently. mDateTv and mImageTv must be bound before setData runs.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.feature.FeatureContentActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 首页，精编入口
 */
public class FeatureContentEnterHolder extends AbstractViewHolder<FeedItem> {
    public final static String TAG = "FeatureContentEnterHolder";
    public final static int ENTER_LAYOUT_RES = R.layout.item_news_feature_content_enter;
    @Bind(R.id.iv_image)
    ImageView mImageTv;
    @Bind(R.id.tv_date)
    TextView mDateTv;

    public FeatureContentEnterHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                BaseUMTracker.track("app_index", "首页-点击昨日精编入口的次数");
                trackModuleClick();
                FeatureContentActivity.start(context, null);
            }
        });
    }

    private void trackModuleClick() {
        try {
            // Skips the event when the holder has no activity or no item yet, because the event
            // needs the page and data.day.
            if (activity == null || data == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(activity).setActionType(1).setEventName("moduleClick")
                    .addCustomParam("page_position", "昨日精编")
                    .addCustomParam("day", data.day)
                    .addCustomParam("tracking_id", "8791e8b30d0a44fc3f7a2dc17b7907ec")
                    .build());
        } catch (Exception e) {
            // Exceptions from building or sending the event are printed and swallowed, so the
            // click handler still goes on to open FeatureContentActivity.
            e.printStackTrace();
        }
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        mDateTv.setText(data.f_day);
        // Converts 110 by 74 dp to pixels so the CDN URL asks for an image at that pixel size for
        // this screen density.
        final int width = ConvertUtils.dp2px(110);
        final int height = ConvertUtils.dp2px(74);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        ImageLoader.displayImage(activity, mImageTv, CDNImageArguments.getUrlBySpec(data.pic_path, width, height), options);
    }
}
