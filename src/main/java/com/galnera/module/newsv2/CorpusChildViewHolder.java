/*
 * Shows one article card inside a horizontal anthology row with a cropped, rounded cover image, a
 * title and an optional label. A click opens either the anthology's author-rank URL or the
 * anthology detail page, and then records analytics events. Two values from the holder's extras
 * Bundle steer it: the serialized Anthology under "com.galnera.arg_data", and an origin code that
 * is copied into position and decides which tracking calls fire. setData must have run before a
 * click does anything, because onItemClick ignores a null data.
 */
package com.galnera.module.newsv2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.bumptech.glide.request.target.ViewTarget;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.OverScrollLayout;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.ui.track.FeedTracker;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CorpusChildViewHolder extends AbstractViewHolder<FeedItem> {

    @Bind(R.id.iv_image)
    ImageView mHeadIv;
    @Bind(R.id.tv_title)
    TextView  mTitleTv;
    @Bind(R.id.tv_label)
    TextView  mLabelTv;

    /**
     * Corner radius is 7dp converted to pixels, with margin 0. It is built once per holder and
     * reused by every image load of that holder.
     */
    private Transformation<Bitmap> roundedCornersTransform = new RoundedCornersTransformation(ConvertUtils.dp2px(7f), 0);

    public CorpusChildViewHolder(View itemView) {
        super(itemView);
        // Subscribed once in the constructor, so rebinding the holder to new items does not add
        // further click handlers.
        ViewClick.clicks(itemView).subscribe(aVoid -> onItemClick(aVoid));
    }

    /**
     * Returns null when extras are missing or when the stored value is not an Anthology.
     */
    private Anthology getAnthology() {
        if (getExtras() != null) {
            Object argData = getExtras().getSerializable("com.galnera.arg_data");
            if (argData instanceof Anthology) {
                return ((Anthology) argData);
            }
        }
        return null;
    }

    private int getChannelId() {
        if (getExtras() != null) {
            // Bundle.getInt also yields 0 when the key is absent, so 0 covers both the
            // missing-Bundle and missing-key cases.
            return getExtras().getInt("com.galnera.arg_channel_id");
        }
        return 0;
    }

    private String getChannelName() {
        if (getExtras() == null) {
            // An empty string is returned only when the Bundle itself is missing; a Bundle without
            // the key gives whatever getString returns for it.
            return "";
        }
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    @Override
    public void setData(FeedItem item) {
        super.setData(item);
        // The origin is taken from extras only while position is still 0 or negative, so a code
        // set earlier is kept. For example, position 0 with arg_origin 8506 becomes 8506.
        if (getExtras() != null && position <= 0) {
            position = getExtras().getInt("com.galnera.arg_origin");
        }

        // The theme placeholder colour fills the background until the cover drawable arrives.
        mHeadIv.setBackgroundResource(ThemeUtils.getResId(context, R.color.dn_placeholder));


        String url = item.pic_path;
        // Requests a CDN variant sized to a 240x135 dp box in pixels, which is the 16:9 frame the
        // card displays.
        url = CDNImageArguments.getUrlBySpec(url, ConvertUtils.dp2px(240f), ConvertUtils.dp2px(135f));
        // The loaded drawable is delivered to a custom ViewTarget that sets it as the view's
        // background, not its image content.
        ImageLoader.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .centerCrop()
                .transform(roundedCornersTransform)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new ViewTarget<View, Drawable>(mHeadIv) {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        // Nothing is done if unbind has already cleared mHeadIv, if the drawable
                        // is empty, or if the same drawable is already the background. The last
                        // check avoids a redundant background reset.
                        if (mHeadIv == null
                            || !ObjectUtils.isNotEmpty(drawable)
                            || drawable == mHeadIv.getBackground()) {
                            return;
                        }
                        mHeadIv.setBackground(drawable);
                        //通知外层OverScrollLayout重置
                        if (recyclerView != null && recyclerView.getParent() instanceof OverScrollLayout) {
                            ((OverScrollLayout) recyclerView.getParent()).resetOverScroll();
                        }
                    }
                });
        mTitleTv.setText(item.title);
        mLabelTv.setText(item.label);
        // The label is hidden with GONE when it is null or empty, so it takes no space in the
        // card.
        mLabelTv.setVisibility(ObjectUtils.isEmpty(item.label) ? View.GONE : View.VISIBLE);
    }

    private void onItemClick(Void aVoid) {
        if (data == null) {
            return;
        }
        // Navigation and every tracking call require a non-empty id. CorpusViewHolder.setData
        // overwrites each article's id with the anthology id, so here data.id is the anthology id.
        if (ObjectUtils.isNotEmpty(data.id)) {
            openCorpusDetail();
            //点击数
            if (!isSelectionByDay()) {
                BaseUMTracker.track("app_index", "点击文集的次数");
            }
            HashMap<String, String> valueMap = new HashMap<>(1);
            valueMap.put("index_collection_id", String.valueOf(data.id));
            BaseUMTracker.track("app_index", valueMap);
            // Origin 8506 skips the generic app_index counter above and logs the detail-page count
            // plus a FeedTracker click instead.
            if (8506 == position) {
                BaseUMTracker.track("selection_by_day_detail", "精编详情页-点击内容的次数（包含文章、号外文集时间线）");
                trackCorpusClick();
            }
            // Both 7024 and 6008 go to the HA recommend event. That method still drops the event
            // unless the current page is one of two known page names.
            if (position == 7024 || position == 6008) {
                trackRecommendClick(data);
            }
        }
    }

    private void trackCorpusClick() {
        // aid is an empty string when extras hold no Anthology. The position is sent 1-based, so
        // adapter position 0 is reported as "1".
        String aid = getAnthology() != null ? getAnthology().id : "";
        FeedTracker.trackClick(activity, data.id, aid, "", "", String.valueOf(getAdapterPosition() + 1));

    }

    private void trackRecommendClick(FeedItem child) {
        // Any exception, including a failed cast of activity to BaseActivity, is printed and the
        // event is simply not sent.
        try {
            String channel_id = String.valueOf(getChannelId());
            String channel_name = getChannelName();
            if (child != null) {
                child.getAid();
            }
            Anthology anthology = getAnthology();
            // collected_id is null when no Anthology is in extras.
            String collected_id = anthology != null ? getAnthology().id : null;
            String pageName = ((BaseActivity) activity).getCurrentPageName();
            String tracking_id = null;
            // The tracking id is chosen by page name. Any other page leaves it null, and the
            // method returns without sending anything.
            if ("home_page".equals(pageName)) {
                tracking_id = "0301927e5557b591ab73913f2738e3d6";
            }
            if ("channel_detail".equals(pageName)) {
                tracking_id = "eabeffaec9bab94aa9753a785c58eff4";
            }
            if (ObjectUtils.isEmpty(tracking_id)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addParam("page_position", "推荐位")
                    .addParam("tracking_id", tracking_id)
                    .addParam("channel_id", channel_id)
                    .addParam("channel_name", channel_name)
                    .addParam("collected_id", collected_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isSelectionByDay() {
        // True only when the origin code is 8506. It is used to skip the generic app_index
        // counters.
        return 8506 == position;
    }

    private void openCorpusDetail() {
        if (data == null) {
            return;
        }
        // If the anthology in extras carries a non-empty author_rank_info url, that URL is opened
        // through Router and the detail page is skipped.
        if (getExtras() != null && getExtras().getSerializable("com.galnera.arg_data") != null) {

            Anthology anthology = (Anthology) getExtras().getSerializable("com.galnera.arg_data");

            if (anthology != null && anthology.author_rank_info != null && ObjectUtils.isNotEmpty(anthology.author_rank_info.url)) {
                Router.openUrl(context, anthology.author_rank_info.url);
                return;
            }
        }

        // Otherwise the detail page opens with this item's id as objectId, which the parent row
        // has set to the anthology id.
        HXLaunchPageParameter launchPageParameter = new HXLaunchPageParameter();
        launchPageParameter.objectId = data.id;
        CorpusDetailNewActivity.start(context, launchPageParameter);

    }
}
