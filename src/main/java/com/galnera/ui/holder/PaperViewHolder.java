/*
 * Shows one morning or evening paper card from a FeedItem and handles taps on it. The constructor
 * wires the views through the generated binder; bind then fills the flag icon, title, summary,
 * date parts and cover image, and greys the text of items already read. onClick marks the item
 * read, logs analytics events and opens either the article detail screen, passing any video bean,
 * or the item's url. Both bind and onClick work on the item kept in mItem, so bind must run before
 * the first click is handled.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.component.viewholder.IViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Global;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 早晚报
 */
public class PaperViewHolder extends BaseViewHolder implements IViewHolder<FeedItem>, View.OnClickListener {

    LinearLayout home_item_all;

    ImageView imgage;

    //视频相关
    RelativeLayout home_item_video;

    ImageView home_vido_img;

    TextView item_video_time;

    FeedItem mItem;
    int mposition;
    Context mContext;

    ImageView mFlagIv;
    TextView mMonthTv;
    TextView mDayTv;
    TextView mWeekTv;
    TextView mPaperTitleTv;
    TextView mPaperContentTv;
    CardView imageAll;

    public PaperViewHolder(View itemView) {
        super(itemView);
        // This must come before the lines below, since every view field is null until the binder
        // assigns it.
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();

        home_item_all.setOnClickListener(this);
        home_item_video.setVisibility(View.GONE);
    }


    @Override
    public void bind(FeedItem item) {
        mItem = item;
        home_item_video.setVisibility(View.GONE);
        // The adapter position is captured at bind time and may be stale after later list changes.
        mposition = getLayoutPosition();

        // The cast requires imageAll's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageAll.getLayoutParams();
        int imgWidth = params.width;
        // Integer math gives two thirds of the laid-out width, e.g. 330 px becomes 220 px. The
        // params object is changed in place without a setLayoutParams call.
        int imgHeight = imgWidth * 2 / 3;
        params.height = imgHeight;

        //早报日报
        mFlagIv.setImageResource(mItem.column_type == 1 ? R.drawable.ic_paper_day : R.drawable.ic_paper_night);
        mPaperTitleTv.setText(mItem.column_keyword);
        mPaperContentTv.setText(mItem.column_summary);
        // dateline holds seconds; multiplying by 1000L widens it to a long in milliseconds, so it
        // cannot overflow int. Month, day and weekday use the device's default locale and time
        // zone.
        mMonthTv.setText(String.valueOf(new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(mItem.dateline * 1000L))));
        mDayTv.setText(String.valueOf(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(mItem.dateline * 1000L))));
        mWeekTv.setText(String.valueOf(new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(mItem.dateline * 1000L))));
        // The read flag only greys text when the item has an aid; items without one are always
        // black.
        if (!Utils.isEmpty(mItem.aid)) {
            if (mItem.read) {
                mPaperTitleTv.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
                mPaperContentTv.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
            } else {
                mPaperTitleTv.setTextColor(mContext.getResources().getColor(R.color.balack));
                mPaperContentTv.setTextColor(mContext.getResources().getColor(R.color.balack));
            }
        } else {
            mPaperTitleTv.setTextColor(mContext.getResources().getColor(R.color.balack));
            mPaperContentTv.setTextColor(mContext.getResources().getColor(R.color.balack));
        }
        int width = imgage.getWidth();
        int height = imgage.getHeight();
        // Before its first layout pass the ImageView reports zero size, so a fixed 110 by 74 dp is
        // converted to pixels and requested instead.
        if (width == 0 || height == 0) {
            width = Utils.dip2px(110);
            height = Utils.dip2px(74);
        }
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        // The CDN url is built for the pixel size chosen above, so the loaded image matches the
        // requested size.
        ImageLoader.displayImage(App.getInstance(), imgage, CDNImageArguments.getUrlBySpec(mItem.pic_path, width, height), options);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_item_all:
                // A tap within 1000 ms of the last one is dropped before anything else runs.
                if (Utils.isFastClick(1000)) {
                    return;
                }
                if (!Utils.isEmpty(mItem.aid)) {
                    // The flag is set on the shared FeedItem itself, so a later bind of the same
                    // item keeps it grey.
                    mItem.read = true;
                    mPaperTitleTv.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
                    mPaperContentTv.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
                } else {
                    mPaperTitleTv.setTextColor(mContext.getResources().getColor(R.color.balack));
                    mPaperContentTv.setTextColor(mContext.getResources().getColor(R.color.balack));
                }
                // Column types 1 and 2 open the detail screen even when the item is not a normal
                // article; 1 logs the morning-paper event and 2 the evening one.
                if (ArticleJudge.isNormalArticle(mItem) || mItem.column_type == 1 || mItem.column_type == 2) {
                    if (mItem.column_type == 1) {
                        UMEvent.ARTICLE_TYPE = 6;
                        UMEvent.eventMap(App.getInstance(), "app_news", "早晚报-点击进入早报详情页的次数");
                    } else if (mItem.column_type == 2) {
                        UMEvent.ARTICLE_TYPE = 6;
                        UMEvent.eventMap(App.getInstance(), "app_news", "早晚报-点击进入晚报详情页的次数");
                    }
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra("article_id", mItem.aid);
                    // The video bean gets the item's title, picture and aid before it is
                    // serialized into the intent, so the detail screen receives them with the
                    // video.
                    if (mItem.video != null) {
                        mItem.video.title = mItem.title;
                        mItem.video.pic_path = mItem.pic_path;
                        mItem.video.aid = mItem.aid;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("video_bean", mItem.video);
                        intent.putExtras(bundle);
                        UMEvent.eventMap(App.getInstance(), "app_video", "信息流视频-标题");
                    }
                    mContext.startActivity(intent);
                } else if (!TextUtils.isEmpty(mItem.url)) {
                    // This path casts mContext to BaseActivity, so the item view must have been
                    // inflated in such an activity.
                    Router.openUrlWithTitle((BaseActivity) mContext, mItem.url, mItem.title);
                }
                // Normal articles log this extra event whichever branch above ran.
                if (ArticleJudge.isNormalArticle(mItem)) {
                    UMEvent.eventMap(mContext, "app_home", "文章");
                }

                break;
            case R.id.home_item_video:
                if (Utils.isFastClick(1000)) {
                    return;
                }
                UMEvent.eventMap(App.getInstance(), "app_video", "信息流视频-图片");
                // Global.mVideoFrom is set to 4 before the player starts, for code that reads that
                // global.
                Global.mVideoFrom = 4;
                Intent intent = VideoPlayerFullActivity.createIntent(mContext, mItem.video, "home");
                mContext.startActivity(intent);
                break;
        }
    }

}
