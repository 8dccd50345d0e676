/*
 * Fills one feed row from a FeedItem and handles taps on it. The constructor binds the views
 * through ButterKnife and registers the holder as click listener on three of them. setData stores
 * the item and sets the title, its colour, the image size, the retweet summary, the footer and the
 * label. onClick reads and changes that same stored item, so setData must run before any tap is
 * handled. A tap on the row marks the item read and opens an article or event screen; a tap on the
 * more area opens VipYuanZhuoActivity.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.ui.activity.VipYuanZhuoActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
public class VipYuanZhuoViewHolder extends BaseViewHolder implements ItemBinder<FeedItem>, View.OnClickListener {


    @Bind(R.id.item_home_footer)
    LinearLayout item_home_footer;
    @Bind(R.id.home_author_name)
    TextView author_name;
    @Bind(R.id.home_item_time)
    TextView time;
    @Bind(R.id.home_item_title)
    TextView title;
    @Bind(R.id.home_item_all)
    LinearLayout home_item_all;
    @Bind(R.id.home_item_img)
    ImageView imgage;
    @Bind(R.id.home_item_summary)
    TextView home_item_summary;
    @Bind(R.id.home_item_name)
    TextView home_item_name;
    @Bind(R.id.summary_rl)
    RelativeLayout summary_rl;
    @Bind(R.id.item_ad)
    TextView item_ad;
    @Bind(R.id.home_item_collection)
    TextView home_item_collection;//文章多少收藏
    @Bind(R.id.home_item_project)
    TextView home_item_project;
    /**
     * This is the caller's own object, not a copy, so the read flag and video fields written in
     * onClick change the caller's item.
     */
    FeedItem feedItem;
    Context context;
    @Bind(R.id.tv_column_title)
    TextView mSpecialTitleTv;
    @Bind(R.id.ll_more)
    LinearLayout mMoreLl;

    public VipYuanZhuoViewHolder(View itemView) {
        super(itemView);
        // The fields stay null until ButterKnife fills them, so binding has to come before the
        // setOnClickListener calls below.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        home_item_all.setOnClickListener(this);
        home_item_project.setOnClickListener(this);
        mMoreLl.setOnClickListener(this);
    }

    @Override
    public void setData(FeedItem itemData) {
        this.feedItem = itemData;
        // Only the first entry of vip_column names the column; a null or empty list gives null,
        // which the TextView shows as empty text.
        String specialTitle = ObjectUtils.isEmpty(feedItem.vip_column) ? null : feedItem.vip_column.get(0).name;
        mSpecialTitleTv.setText(specialTitle);
        if (TextUtils.isEmpty(feedItem.title)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(feedItem.title);
        }
        // Only items with an aid get a read or unread title colour here; this uses the read flag
        // that onClick sets.
        if (!Utils.isEmpty(feedItem.aid)) {
            if (feedItem.read) {
                title.setTextColor(context.getResources().getColor(R.color.gray_909090));
            } else {
                title.setTextColor(context.getResources().getColor(R.color.balack));
            }
        }

        // The image takes the screen width less 16dp on each side, at a 16:9 ratio. For example,
        // on a 1080 px screen where dip2px(16f) returns 48, the width is 1080 - 96 = 984 and the
        // height is 984 * 9 / 16 = 553.5, cut to 553.
        int screenWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(16f) * 2;
        int sreenHieght = (int) (screenWidth * 9 / 16f);

        // The cast requires the image's parent to be a FrameLayout. The same width and height go
        // into the CDN URL below, so the image that is fetched matches the size of this box.
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) imgage.getLayoutParams();
        frameParams.width = screenWidth;
        frameParams.height = sreenHieght;
        imgage.setLayoutParams(frameParams);

        if (feedItem.retweet != null) {
            summary_rl.setVisibility(View.VISIBLE);
            home_item_summary.setText(feedItem.retweet.summary);
            home_item_name.setText(context.getString(R.string.retweet, feedItem.retweet.author));
        } else {
            summary_rl.setVisibility(View.GONE);
        }
        // With no label the row shows author, time and an optional count, and hides the ad label;
        // with a label, that text replaces author, time and count.
        if (TextUtils.isEmpty(feedItem.label)) {
            author_name.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
            author_name.setText(feedItem.author);
            time.setText(Utils.getDateString(feedItem.dateline));
            item_ad.setVisibility(View.GONE);
            home_item_project.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(feedItem.count_label)) {
                home_item_collection.setVisibility(View.VISIBLE);
                home_item_collection.setText(feedItem.count_label);
            } else {
                home_item_collection.setVisibility(View.GONE);
            }
        } else {
            author_name.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            home_item_collection.setVisibility(View.GONE);
            item_ad.setVisibility(View.VISIBLE);
            item_ad.setText(feedItem.label);
        }

        // The footer is hidden only when show_type is 0 and there is no label. A show_type of 0
        // with a label still shows it, and so does any other show_type.
        if (feedItem.show_type == 0 && TextUtils.isEmpty(feedItem.label)) {
            item_home_footer.setVisibility(View.GONE);
        } else {
            item_home_footer.setVisibility(View.VISIBLE);
        }
        ImageOptions options = new ImageOptions().placeholder(0);
        ImageLoader.displayImage(App.getInstance(), imgage, CDNImageArguments.getUrlBySpec(feedItem.pic_path, screenWidth, sreenHieght), options);
    }

    @Override
    public void onClick(View v) {
        // Taps on the project view also arrive here.
        switch (v.getId()) {
            case R.id.home_item_all:
                // When isFastClick(1000L) reports a repeat tap, the row does nothing at all.
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                // Setting read on the model keeps the title grey the next time setData binds this
                // item; the colour change here updates the title straight away.
                if (!Utils.isEmpty(feedItem.aid)) {
                    feedItem.read = true;
                    title.setTextColor(context.getResources().getColor(R.color.gray_909090));
                } else {
                    title.setTextColor(context.getResources().getColor(R.color.balack));
                }

                // Targets are tried in order. An aid opens ArticleDetailActivity; otherwise an hid
                // opens EventDetailActivity; otherwise nothing opens, and for article_type 1 or 3
                // only an analytics event is recorded.
                if (!TextUtils.isEmpty(feedItem.aid)) {
                    if (!TextUtils.isEmpty(feedItem.aid)) {
                        Intent intent = new Intent(context, ArticleDetailActivity.class);
                        // The item's title, picture path and aid are copied onto its video before
                        // the video is put under video_bean, so the detail screen gets them
                        // together with article_id.
                        if (feedItem.video != null) {
                            feedItem.video.title = feedItem.title;
                            feedItem.video.pic_path = feedItem.pic_path;
                            feedItem.video.aid = feedItem.aid;

                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("video_bean", feedItem.video);
                            intent.putExtras(mBundle);
                        }
                        intent.putExtra("article_id", feedItem.aid);
                        context.startActivity(intent);
                    }
                } else if (!TextUtils.isEmpty(feedItem.hid)) {
                    EventDetailActivity.launch(context, feedItem.hid);
                } else {
                    if (feedItem.article_type == 1 || feedItem.article_type == 3) {
                        UMEvent.eventMap(App.getInstance(), "app_home", "文章");
                    }
                }
                break;
            case R.id.ll_more:
                // The more area opens the list screen with no extras, whatever item is bound.
                Intent intent = new Intent(context, VipYuanZhuoActivity.class);
                context.startActivity(intent);
                break;


        }
    }


}
