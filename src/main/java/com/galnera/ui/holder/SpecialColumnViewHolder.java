/*
 * Renders one FeedItem as a column card in a list and sends taps on it to the right screen. The
 * constructor binds the views and registers this holder as the click listener. bind stores the
 * item and fills the card: title color by read state, an optional retweet summary, the cover
 * image, an author, time and count row or a label, and an optional video area. onClick reads the
 * item stored by bind, so bind must run before any tap is handled. Taps open a column list, an
 * article detail page or a URL, or a full-screen video player, and each route logs an analytics
 * event through UMEvent.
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

import com.blankj.utilcode.util.ObjectUtils;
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
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Global;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;

public class SpecialColumnViewHolder extends BaseViewHolder implements IViewHolder<FeedItem>,
        View.OnClickListener {


    Context mContext;
    /**
     * Set by bind and read by onClick; it stays null until the first bind.
     */
    FeedItem mItem;
    LinearLayout home_item_all;
    RelativeLayout summary_rl;
    TextView home_item_name;
    TextView home_item_summary;
    ImageView imgage;
    TextView title;
    TextView author_name;
    TextView time;
    TextView item_ad;
    TextView home_item_collection;
    TextView home_item_project;
    RelativeLayout home_item_video;
    ImageView home_vido_img;
    TextView item_video_time;
    TextView mColumnTitleTv;
    ImageView m24IconIv;
    LinearLayout mMoreLl;
    LinearLayout mRootLl;
    CardView home_image_all;
    /**
     * Layout position captured at bind time with getLayoutPosition.
     */
    int mposition;

    public SpecialColumnViewHolder(View itemView) {
        super(itemView);
        // Must run before the listener calls below, because the view fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        // onClick casts this context to BaseActivity when opening a URL, so the item view must be
        // inflated with such an activity's context.
        mContext = itemView.getContext();
        mRootLl.setOnClickListener(this);
        home_item_project.setOnClickListener(this);
        home_item_video.setOnClickListener(this);
        mMoreLl.setOnClickListener(this);

    }

    @Override
    public void bind(FeedItem item) {
        this.mItem = item;
        mposition = getLayoutPosition();
        // keep the image card at a 4:3 aspect ratio
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) home_image_all.getLayoutParams();
        int mWidth = params.width;
        // Integer division comes first: a width of 400 gives 400 / 4 * 3 = 300, and 402 also gives
        // 300 because the remainder is dropped. This relies on params.width holding a pixel size.
        int mHeight = mWidth / 4 * 3;
        params.height = mHeight;
        home_image_all.setLayoutParams(params);
        // Only the first collection entry is used; a null or empty collection clears the column
        // title.
        mColumnTitleTv.setText(ObjectUtils.isEmpty(this.mItem.collection) ? null : this.mItem.collection.get(0).name);
        String icon = ObjectUtils.isEmpty(this.mItem.collection) ? null : this.mItem.collection.get(0).icon;
        // A missing icon shows the default drawable, and a failed load falls back to the same
        // drawable through the error option.
        if (!TextUtils.isEmpty(icon)) {

            ImageOptions options = new ImageOptions().placeholder(R.drawable.icon_zhuanlan)
                    .error(R.drawable.icon_zhuanlan);
            ImageLoader.displayImage(App.getInstance(), this.m24IconIv,
                    icon, options);

        } else {
            m24IconIv.setImageResource(R.drawable.icon_zhuanlan);
        }
        title.setText(item.title);
        // Read state matters only for items with an aid; onClick sets read on those items, so a
        // later bind of the same item keeps the gray title.
        if (!Utils.isEmpty(item.aid)) {
            if (item.read) {
                title.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
            } else {
                title.setTextColor(mContext.getResources().getColor(R.color.balack));
            }
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.balack));
        }
        if (item.retweet != null) {
            summary_rl.setVisibility(View.VISIBLE);
            home_item_summary.setText(item.retweet.summary);
            home_item_name.setText(mContext.getString(R.string.retweet, item.retweet.author));
        } else {
            summary_rl.setVisibility(View.GONE);
        }
        // These are the view's measured size at bind time; before the view's first layout pass
        // both are 0.
        int width = imgage.getWidth();
        int height = imgage.getHeight();
        ImageOptions options = new ImageOptions().diskCacheStrategy(ImageOptions.DISK_CACHE_DATA);
        ImageLoader.displayImage(App.getInstance(), imgage, CDNImageArguments.getUrlBySpec(item.pic_path, width, height), options);

        if (TextUtils.isEmpty(item.label)) {//标签为空隐藏标签和标签视角
            item_ad.setVisibility(View.GONE);
            if (ArticleJudge.isNormalArticle(item) || !ObjectUtils.isEmpty(item.collection)) {//视角  时间  人
                author_name.setVisibility(View.VISIBLE);
                author_name.setText(item.author);
                // Names longer than 8 characters hide the time to keep the row on one line. A
                // missing count_label keeps that decision, so the time shows only when a dateline
                // was set.
                if (item.author != null && item.author.length() > 8) {
                    time.setVisibility(View.GONE);
                } else if (item.dateline > 0) {
                    time.setText(Utils.getDateString(item.dateline));
                    time.setVisibility(View.VISIBLE);
                } else {
                    time.setVisibility(View.GONE);
                }
                home_item_project.setVisibility(View.GONE);
                // A non-empty count_label shows the count next to the author, and the time keeps
                // the visibility chosen above.
                if (!TextUtils.isEmpty(item.count_label)) {
                    home_item_collection.setVisibility(View.VISIBLE);
                    home_item_collection.setText(item.count_label);
                } else {
                    // Example: author "Ann" with a positive dateline keeps the time visible, while
                    // a 10-character author keeps it hidden.
                    if (item.dateline > 0 && (item.author == null || item.author.length() <= 8)) {
                        time.setVisibility(View.VISIBLE);
                    }
                    home_item_collection.setVisibility(View.GONE);
                }
            } else {//隐藏视角  时间  人
                author_name.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                home_item_collection.setVisibility(View.GONE);
                home_item_project.setVisibility(View.GONE);
            }
        } else {//隐藏视角  时间  人
            // A non-empty label replaces the whole author, time and count row with the label text.
            author_name.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            home_item_collection.setVisibility(View.GONE);
            home_item_project.setVisibility(View.GONE);
            item_ad.setVisibility(View.VISIBLE);
            item_ad.setText(item.label);
        }

        // The video area needs both a video object and a non-empty sd_link; its cover uses the raw
        // pic_path with default options, not the resized URL used above.
        if (item.video != null && !TextUtils.isEmpty(item.video.sd_link)) {
            home_item_video.setVisibility(View.VISIBLE);
            ImageOptions videoCoverOptions = new ImageOptions();
            ImageLoader.displayImage(App.getInstance(), home_vido_img, item.pic_path, videoCoverOptions);
            item_video_time.setText(item.video.duration);
        } else {
            home_item_video.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the three ids below are handled; a tap on any other registered view does nothing.
        switch (v.getId()) {
            case R.id.ll_more:
                // With no collection the tap is ignored; an exception from startWithNumber is
                // caught and printed, so a failed launch leaves the user on this screen.
                if (!ObjectUtils.isEmpty(mItem.collection)) {
                    UMEvent.eventMap(App.getInstance(), "app_news", "通用专栏-每个专栏点击更多进入专栏列表页的次数");
                    try {
                        ContentPageActivity.startWithNumber(mContext, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.root_ll:
                // Taps that Utils.isFastClick(1000L) flags are dropped, so a quick double tap does
                // not open two screens.
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                if (!Utils.isEmpty(mItem.aid)) {
                    // Marks the shared model as read so the gray color survives rebinding, not
                    // just this view.
                    mItem.read = true;
                    title.setTextColor(mContext.getResources().getColor(R.color.gray_909090));
                } else {
                    title.setTextColor(mContext.getResources().getColor(R.color.balack));
                }
                // The same test bind uses for the author row decides between the article detail
                // page and the URL fallback below.
                if (ArticleJudge.isNormalArticle(mItem) || !ObjectUtils.isEmpty(mItem.collection)) {
                    UMEvent.eventMap(App.getInstance(), "app_news", "通用专栏-每个专栏点击文章进入专栏详情页的次数");
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra("article_id", mItem.aid);
                    intent.putExtra("com.galnera.arg_from", 6010);
                    // Copies title, pic_path and aid into the item's own video object before
                    // serializing it, so that object is changed in place.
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
                    Router.openUrlWithTitle((BaseActivity) mContext, mItem.url, mItem.title);
                }
                // Logged apart from the events above, and only for normal articles.
                if (ArticleJudge.isNormalArticle(mItem)) {
                    UMEvent.eventMap(mContext, "app_home", "文章");
                }
                break;
            case R.id.home_item_video:
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                UMEvent.eventMap(App.getInstance(), "app_video", "信息流视频-图片");
                // Set before the intent is built, so Global.mVideoFrom holds this value by the
                // time the player starts.
                Global.mVideoFrom = 4;
                // The video area is visible only when bind found a video with an sd_link, so
                // mItem.video is set whenever this tap can happen.
                Intent intent = VideoPlayerFullActivity.createIntent(mContext, mItem.video, "home");
                mContext.startActivity(intent);

                break;

        }
    }
}
