/*
 * Renders one video entry of a ranking list: a 16:9 cover sized from the screen width, an optional
 * top label tinted per entry, the duration, author and title, each row hidden when its text is
 * empty. Tapping the row opens the entry's URL with detail type, source, rank id and object id
 * appended through the router. setData also picks up a RankPeriod from the holder's extras.
 */
package com.galnera.module.hole.viewholder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.rxextension.SubscriberExtension;

public class VideoStartViewHolder extends AbstractViewHolder<XiuStarEntity> {

    public static final int LAYOUT_ID = R.layout.item_article_video;

    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_top_label)
    TextView mTopImageTv;
    @Bind(R.id.tv_video_time)
    TextView mVideoTimeTv;
    @Bind(R.id.tv_userName)
    TextView mUserNameTv;
    @Bind(R.id.tv_desc)
    TextView mDescTv;

    private RankPeriod rankPeriod;

    public VideoStartViewHolder(View itemView) {
        super(itemView);
        // Subscribed once per holder and reads data when the click happens, so it always acts on
        // the entity bound at that moment.
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // An entity with no URL gets an article URL built from its object_id,
                        // written back onto the entity so later clicks reuse it.
                        if (ObjectUtils.isEmpty(data.url)) {
                            data.url = UrlBuilder.buildArticleUrl(String.valueOf(data.object_id));
                        }
                        UrlParams urlParams = UrlParams.create();
                        urlParams.type = "detail";
                        urlParams.source = "8";
                        urlParams.rankId = String.valueOf(data.rank_id);
                        urlParams.objectId = String.valueOf(data.object_id);
                        String url = UrlBuilder.appendParams(data.url, urlParams);
                        Router.openUrl(context, url);
                    }
                });
    }


    @Override
    public void setData(XiuStarEntity data) {
        super.setData(data);

        // Reset to null on each bind unless the extras carry a RankPeriod under this key, so a
        // value from an earlier bind cannot linger.
        Bundle bundle = getExtras();
        if (bundle != null && bundle.getSerializable("com.galnera.arg_data") instanceof RankPeriod) {
            this.rankPeriod = (RankPeriod) bundle.getSerializable("com.galnera.arg_data");
        } else {
            this.rankPeriod = null;
        }

        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The cover spans the screen minus 32dp, with height width/16*9 truncated; a 1080px screen
        // at density 3 gives 1080 - 96 = 984 wide and 553 high.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        int height = (int) ((double) width / 16 * 9);
        // The URL is requested at the computed size so the loaded image matches the view.
        String imageUrl = CDNImageArguments.getUrlBySpec(data.object_pic_path, width, height);
        ImageLoader.displayImage(context, mImageIv, imageUrl, options);
        String topString = data.getTopString();
        if (ObjectUtils.isEmpty(topString)) {
            mTopImageTv.setVisibility(View.GONE);
        } else {
            mTopImageTv.setVisibility(View.VISIBLE);
            mTopImageTv.setText(topString);
            Drawable drawable = mTopImageTv.getBackground().mutate();
            // Tinting changes this view's own mutated background drawable, so the colour follows
            // data.getColorRes() on each bind.
            drawable.setTint(ContextCompat.getColor(context, data.getColorRes()));
            mTopImageTv.setBackground(drawable);
        }

        VideoInfo video = data.video;
        // A missing video gives an empty duration, which hides the duration view.
        String videoTime = video == null ? "" : video.duration;
        mVideoTimeTv.setText(videoTime);
        mVideoTimeTv.setVisibility(ObjectUtils.isEmpty(videoTime) ? View.GONE : View.VISIBLE);
        // A missing user_info likewise hides the author row.
        String userName = data.user_info == null ? "" : data.user_info.username;
        mUserNameTv.setVisibility(ObjectUtils.isEmpty(userName) ? View.GONE : View.VISIBLE);
        mUserNameTv.setText(userName);
        // The title row is hidden for an empty title but its text is still set, so it never shows
        // a previous entry's title.
        mDescTv.setVisibility(ObjectUtils.isEmpty(data.object_title) ? View.GONE : View.VISIBLE);
        mDescTv.setText(data.object_title);
    }

}
