/*
 * Binds one feed entry into a big-image list row that shows either an advertisement or a regular
 * item, and handles taps on that row. The constructor fetches the views, keeps the Context and
 * registers this holder as the click listener. setData stores the FeedItem and picks the ad or
 * non-ad layout depending on whether item.adData is null. onClick later reads that same stored
 * item to decide where a tap leads. Because a holder is reused across rows, setData sets the
 * visibility of most views in each branch rather than relying on earlier state.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.UMEvent;
public class BigImageArticleOrAdViewHolder extends BaseViewHolder implements ItemBinder<FeedItem>, View.OnClickListener {

    @Bind(R.id.home_item_all)
    LinearLayout      home_item_all;

    @Bind(R.id.summary_rl)
    RelativeLayout    summary_rl;

    @Bind(R.id.home_item_name)
    TextView          home_item_name;
    @Bind(R.id.home_item_summary)
    TextView          home_item_summary;
    @Bind(R.id.home_item_img)
    ImageView         imgage;
    @Bind(R.id.home_item_title)
    TextView          title;

    @Bind(R.id.item_home_footer)
    LinearLayout      item_home_footer;

    @Bind(R.id.home_author_name)
    TextView          author_name;
    @Bind(R.id.home_item_time)
    TextView          time;
    @Bind(R.id.item_ad)
    TextView          item_ad;
    @Bind(R.id.home_item_collection)
    TextView          home_item_collection;
    @Bind(R.id.home_item_project)
    TextView          home_item_project;

    @Bind(R.id.view_corner)
    View              mCornerView;

    Context           context;
    /**
     * Holds the entry most recently passed to setData; onClick depends on it, so a tap before the
     * first setData would fail on a null item.
     */
    FeedItem          item;

    public BigImageArticleOrAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // Listeners can only be attached after ButterKnife.bind, since these fields are null until
        // the bind fills them.
        home_item_all.setOnClickListener(this);
        home_item_project.setOnClickListener(this);
    }

    @Override
    public void setData(FeedItem item) {
        this.item = item;
        ADData adData = item.adData;
        // A non-null adData alone selects the ad layout; the article fields of FeedItem are not
        // consulted for ads.
        boolean isAd = adData != null;
        if (isAd) {
            // With no label, the title is plain text and is hidden when the ad title is empty.
            // With a label, the title stays visible and the label is drawn as a rounded badge
            // after the title text.
            if (TextUtils.isEmpty(adData.label)) {
                title.setTextColor(context.getResources().getColor(R.color.balack));
                title.setVisibility(TextUtils.isEmpty(this.item.adData.title) ? View.GONE : View.VISIBLE);
                title.setText(this.item.adData.title);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.balack));
                title.setVisibility(View.VISIBLE);
                SimplifySpanBuilder spanBuilder = new SimplifySpanBuilder();
                spanBuilder.append(this.item.adData.title);
                if (!ObjectUtils.isEmpty(this.item.adData.label)) {
                    // The separating space is added only when there is title text, so a label-only
                    // title starts directly with the badge.
                    if (!ObjectUtils.isEmpty(this.item.adData.title)) {
                        spanBuilder.append(" ");
                    }
                    spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(this.item.adData.label, 0xFF909090, ConvertUtils.sp2px(10), 0xFFF4F4F4)
                                       .setLabelBgRadius(ConvertUtils.dp2px(8))
                                       .setPadding(ConvertUtils.dp2px(3))
                                       .setPaddingLeft(ConvertUtils.dp2px(5))
                                       .setPaddingRight(ConvertUtils.dp2px(5))
                                       .setGravity(2));
                }
                title.setText(spanBuilder.build(), TextView.BufferType.SPANNABLE);
            }
            // Ads hide the author, time, counters, footer and retweet summary, so only the title
            // and the image remain.
            author_name.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            home_item_collection.setVisibility(View.GONE);
            home_item_project.setVisibility(View.GONE);
            item_home_footer.setVisibility(View.GONE);
            summary_rl.setVisibility(View.GONE);

            // Width is the screen width minus 16 dp margins on both sides, with a fixed 16:9
            // height. On a 1080 px screen at density 3, width is 1080 - 96 = 984 and height is
            // (int) 553.5 = 553.
            int width = ScreenUtils.getScreenWidth() - (ConvertUtils.dp2px(16) * 2);
            // This cast requires the image to sit inside a FrameLayout. The same params object is
            // then given to mCornerView, so the corner overlay matches the image size exactly.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgage.getLayoutParams();
            params.width = width;
            params.height = (int) (width * 9 / 16F);
            imgage.setLayoutParams(params);
            mCornerView.setLayoutParams(params);
            final String url = this.item.adData.imageUrl;
            ImageOptions options = new ImageOptions()
                .shape(ImageOptions.SHAPE_RECT);
            ImageLoader.displayImage(context, imgage, url, options);
        } else {
            if (TextUtils.isEmpty(this.item.title)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(this.item.title);
            }

            // Only items with an aid switch between gray for read and black for unread. onClick
            // sets read to true, so a re-bound item keeps the gray title.
            if (!Utils.isEmpty(this.item.aid)) {
                if ( this.item.read ) { //修改点击颜色
                    title.setTextColor(context.getResources().getColor(R.color.gray_909090));
                } else {
                    title.setTextColor(context.getResources().getColor(R.color.balack));
                }
            }
            int width = ScreenUtils.getScreenWidth() - (ConvertUtils.dp2px(16) * 2);
            int height = (int) (width * 9 / 16F);
            // For object_type 10 with show_type 0 and positive dimensions, the height follows the
            // source aspect ratio instead of 16:9. For example, width 984 with an 800x1200 image
            // gives 984 * 1.5 = 1476. The + 0F forces float division, which would otherwise
            // truncate 1200/800 to 1.
            if (this.item.object_type == 10 && this.item.show_type == 0  && this.item.width > 0 && this.item.height > 0){ // keep the image's own aspect ratio
                height = (int) (width * (this.item.height / (this.item.width + 0F)));
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgage.getLayoutParams();
            params.width = width;
            params.height = height;
            imgage.setLayoutParams(params);
            mCornerView.setLayoutParams(params);

            // A retweet shows its summary and a line built from the R.string.retweet format with
            // the original author.
            if (this.item.retweet != null) {
                summary_rl.setVisibility(View.VISIBLE);
                home_item_summary.setText(this.item.retweet.summary);
                home_item_name.setText(context.getString(R.string.retweet, this.item.retweet.author));
            } else {
                summary_rl.setVisibility(View.GONE);
            }

            // An empty label shows the author, the date and the optional count label. A non-empty
            // label hides all of these and shows the label text in item_ad instead.
            if (TextUtils.isEmpty(this.item.label)) {
                author_name.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                author_name.setText(this.item.author);
                time.setText(Utils.getDateString(this.item.dateline));
                item_ad.setVisibility(View.GONE);
                home_item_project.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(this.item.count_label)) {
                    home_item_collection.setVisibility(View.VISIBLE);
                    home_item_collection.setText(this.item.count_label);
                } else {
                    home_item_collection.setVisibility(View.GONE);
                }
            } else {
                author_name.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                home_item_collection.setVisibility(View.GONE);
                home_item_project.setVisibility(View.GONE);
                item_ad.setVisibility(View.VISIBLE);
                item_ad.setText(this.item.label);
            }

            // The footer is hidden only when show_type is 0 and there is no label; any other
            // show_type, or any label, keeps it visible.
            if (this.item.show_type == 0 && TextUtils.isEmpty(this.item.label)) {
                item_home_footer.setVisibility(View.GONE);
            } else {
                item_home_footer.setVisibility(View.VISIBLE);
            }

            ImageOptions options = new ImageOptions();
            // The CDN URL is requested for the width and height computed above, so the fetched
            // image matches the laid-out view size.
            ImageLoader.displayImage(context, imgage, CDNImageArguments.getUrlBySpec(this.item.pic_path, width, height), options);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_item_all:
                // Repeat taps are dropped whenever Utils.isFastClick returns true for the 1000L
                // argument.
                if (Utils.isFastClick(new long[]{1000L})) return;
                boolean isAd = item.adData != null;
                if (isAd) {
                    ADJumpUtils.launch(context, item.adData);
                } else {
                    // Marking the item read and graying the title right away gives feedback before
                    // navigation. setData uses the same read flag when the row is bound again.
                    if (!Utils.isEmpty(this.item.aid)) {
                        this.item.read = true;
                        title.setTextColor(context.getResources().getColor(R.color.gray_909090));
                    } else {
                        title.setTextColor(context.getResources().getColor(R.color.balack));
                    }
                    // Articles open ArticleDetailActivity by aid. Other items open their url
                    // through Router together with the title, and an item with neither opens
                    // nothing.
                    if (ArticleJudge.isArticle(item)) {
                        // The cast assumes the row was inflated with an Activity context; any
                        // other Context type throws ClassCastException here.
                        Intent intent = ArticleDetailActivity.createIntent((Activity) context, this.item.aid);
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(this.item.url)) {
                        Router.openUrlWithTitle(context, this.item.url, this.item.title);
                    }

                    // The analytics event is sent only for articles, after navigation has already
                    // been started.
                    if (ArticleJudge.isArticle(item)) {
                        UMEvent.eventMap(App.getInstance(), "app_home", "文章");
                    }
                }
                break;
        }
    }
}
