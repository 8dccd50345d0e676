/*
 * Binds a featured feed item as a row with a 16:9 picture, a free label and a title, and opens the
 * item when tapped. setData loads the picture at slot size or clears it. It shows the label when
 * the item is free, and in that case pads the title with leading spaces. The constructor's click
 * handler opens the article detail or event detail page for the bound item. It then sends
 * analytics, part of it only at certain positions.
 */
package com.galnera.module.newsv2;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.HashMap;

/**
 * 精选栏目
 */

public class BigImageChoiceViewHolder extends AbstractViewHolder<FeedItem> {

    /**
     * The indent is applied only when the item is free, which is exactly when mLabelTv is visible.
     */
    private static final int INDENT_DP = 40;// 左缩进距离

    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.imageView)
    ImageView mImageView;

    public BigImageChoiceViewHolder(View itemView) {
        super(itemView);
        // Subscribed once per holder, so the handler reads whichever item is bound at tap time.
        ViewClick
                .clicks(itemView)
                .subscribe((v) -> onItemClicked(v));
    }

    private void indentTitle(String title) {
        StringBuilder builder = new StringBuilder();
        float indentPx = ConvertUtils.dp2px(INDENT_DP);
        Paint paint = mTextView.getPaint();
        // The number of spaces is the indent width divided by one space's width in the title's
        // current paint, for example 120px / 9.5px = 12.63.
        float wSpace = paint.measureText(" ");
        float spaceCount = indentPx / wSpace;
        // Comparing an int with the float rounds up, so 12.63 gives 13 spaces and the indent never
        // falls short of the target width.
        for (int i = 0; i < spaceCount; i++) {
            builder.append(" ");
        }
        builder.append(title);
        mTextView.setText(builder);
    }

    // 获取当前页面的频道ID
    private int getChannelId() {
        if (getExtras() != null) {
            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
            if (channelId == 0) {
                return 0;
            }
            return channelId;
        }
        return 0;
    }

    // 获取当前页面的频道名称
    private String getChannelName() {
        if (getExtras() == null) {
            return "";
        }
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    private void openArticle() {
        // Normal articles open the detail page with their aid, and object type 9 opens the event
        // page only when hid is set. Any other item opens nothing but is still tracked below.
        if (ArticleJudge.isNormalArticle(data)) {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("article_id", data.aid);
            context.startActivity(intent);
        } else if (9 == data.object_type) {
            if (!TextUtils.isEmpty(data.hid)) {
                EventDetailActivity.launch(context, data.hid);
            }
        }
        // Only positions 7024 and 6008 send the click event.
        if (position == 7024) {
            trackItemClick();
        }

        if (position == 6008) {
            trackItemClick();
        }
    }

    private void onItemClicked(Void v) {
        openArticle();

        // 点击进入精选的次数
        BaseUMTracker.track("app_index", "点击进入精选的次数");
        // The general count is sent on every tap, but the id event only for items with a non-empty
        // id.
        if (data != null && ObjectUtils.isNotEmpty(data.id)) {
            HashMap<String, String> map = new HashMap<>(1);
            map.put("index_vip_id", String.valueOf(data.id));
            BaseUMTracker.track("app_index", map);
        }
    }

    private void trackItemClick() {
        try {
            String cannelId = String.valueOf(getChannelId());
            String channelName = getChannelName();

            String trackId = null;
            // The page name picks the tracking id, and any page other than these two sends
            // nothing.
            String pageName = ((BaseActivity) activity).getCurrentPageName();
            if ("home_page".equals(pageName)) {
                trackId = "0301927e5557b591ab73913f2738e3d6";
            }
            if ("channel_detail".equals(pageName)) {
                trackId = "eabeffaec9bab94aa9753a785c58eff4";
            }
            if (ObjectUtils.isEmpty(trackId)) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addParam("page_position", "推荐位")
                    .addParam("tracking_id", trackId)
                    .addParam("channel_id", cannelId)
                    .addParam("channel_name", channelName)
                    .addParam("aid", data.getAid())
                    .build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);

        if (ObjectUtils.isNotEmpty(data.pic_path)) {
            // The width is the shorter screen side minus 32dp and the height is 16:9 of that; for
            // example, 1080px at 3px per dp gives 984 by 553.
            final int containerWidth = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - ConvertUtils.dp2px(32);
            final int containerHeight = (int) (containerWidth * 9.0f / 16.0f);
            ImageOptions builder = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(context, mImageView, CDNImageArguments.getUrlBySpec(data.pic_path, containerWidth, containerHeight), builder);
        } else {
            // The pending load is cancelled and the image cleared so a recycled row does not keep
            // the previous picture.
            ImageLoader.with(context).clear(mImageView);
            mImageView.setImageDrawable(null);
        }
        // The label and the title indent follow the same flag, so the indent appears exactly when
        // the label does.
        final boolean isFree = data.isFree();
        mLabelTv.setVisibility(isFree ? View.VISIBLE : View.GONE);
        mTextView.setVisibility(ObjectUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        if (ObjectUtils.isNotEmpty(data.title)) {
            if (isFree) {
                indentTitle(data.title);
            } else {
                mTextView.setText(data.title);
            }
        } else {
            // Clears text left by a previous item when this item has no title.
            mTextView.setText(null);
        }
    }


}
