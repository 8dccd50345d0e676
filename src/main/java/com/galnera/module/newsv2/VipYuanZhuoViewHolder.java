/*
 * Shows one FeedItem as a card in a feed list with a column name, a title, a 16:9 cover image and
 * a footer. The footer shows either author, date and count or a single label. The constructor
 * subscribes to clicks on the root, the "more" area and the project text. A root click opens
 * article detail, an event page, or only logs an analytics event, depending on which id the item
 * has. Click handlers read the data field that setData stores through super.setData, so a card
 * must get data before it is clicked. The read flag lives on the FeedItem, so a rebound card can
 * show the right title colour.
 */
package com.galnera.module.newsv2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.ui.activity.VipYuanZhuoActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

import com.galnera.utils.viewclicks.ViewClick;
public class VipYuanZhuoViewHolder extends AbstractViewHolder<FeedItem> {
    @Bind(R.id.summary_rl)
    RelativeLayout mSummaryRl;
    @Bind(R.id.home_item_name)
    TextView mNameTv;
    @Bind(R.id.home_item_summary)
    TextView mSummaryTv;
    @Bind(R.id.home_item_img)
    ImageView mImage;
    @Bind(R.id.home_item_title)
    TextView mTitleTv;
    @Bind(R.id.item_home_footer)
    LinearLayout mFooterLL;
    @Bind(R.id.home_author_name)
    TextView mAuthorNameTv;
    @Bind(R.id.home_item_time)
    TextView time;
    @Bind(R.id.item_ad)
    TextView mAdTv;
    @Bind(R.id.home_item_collection)
    TextView mCollectionTv;
    @Bind(R.id.home_item_project)
    TextView mProjectTv;
    @Bind(R.id.tv_column_title)
    TextView mSpecialTitleTv;
    @Bind(R.id.ll_more)
    LinearLayout mMoreLl;

    /**
     * super(itemView) must leave the bound fields set, because the next lines subscribe to mMoreLl
     * and mProjectTv right away.
     */
    public VipYuanZhuoViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView).subscribe(this::onRootClick);
        ViewClick.clicks(mMoreLl).subscribe(this::onMoreClick);
        ViewClick.clicks(mProjectTv).subscribe(this::onProjectClick);
    }

    /**
     * The title turns gray and data.read is set before navigation, so the card looks read when the
     * list shows again. The target is chosen in this order: aid, then hid, then article_type.
     */
    private void openArticle() {
        if (!TextUtils.isEmpty(data.aid)) {
            data.read = true;
            mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.gray_909090));
        } else {
            mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.balack));
        }
        if (!TextUtils.isEmpty(data.aid)) {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            // The video bean gets the item's title, picture path and aid copied in, so the detail
            // page has them under "video_bean" as well as under "article_id".
            if (data.video != null) {
                data.video.title = data.title;
                data.video.pic_path = data.pic_path;
                data.video.aid = data.aid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("video_bean", data.video);
                intent.putExtras(bundle);
            }
            intent.putExtra("article_id", data.aid);
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(data.hid)) {
            EventDetailActivity.launch(context, data.hid);
        } else if (data.article_type == 1 || data.article_type == 3) {
            UMEvent.eventMap(App.getInstance(), "app_home", "文章");
        }
    }

    private void openVipPage() {
        Intent intent = new Intent(context, VipYuanZhuoActivity.class);
        context.startActivity(intent);
    }

    /**
     * The summary block and the project text are hidden in both branches. An empty label gives the
     * author/date/count footer, and any label replaces it with just the label text.
     */
    private void bindFooter() {
        mSummaryRl.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data.label)) {
            mAuthorNameTv.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
            mAuthorNameTv.setText(data.author);
            time.setText(Utils.getDateString(data.dateline));
            mAdTv.setVisibility(View.GONE);
            mProjectTv.setVisibility(View.GONE);
            // The count text shows only when count_label is non-empty.
            if (!TextUtils.isEmpty(data.count_label)) {
                mCollectionTv.setVisibility(View.VISIBLE);
                mCollectionTv.setText(data.count_label);
            } else {
                mCollectionTv.setVisibility(View.GONE);
            }
        } else {
            mAuthorNameTv.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            mCollectionTv.setVisibility(View.GONE);
            mProjectTv.setVisibility(View.GONE);
            mAdTv.setVisibility(View.VISIBLE);
            mAdTv.setText(data.label);
        }
    }

    @Override
    public void setData(FeedItem feedItem) {
        super.setData(feedItem);
        // Only the first column's name is shown. A null or empty vip_column list sets null text,
        // which clears the view.
        String title = ObjectUtils.isEmpty(data.vip_column) ? null : data.vip_column.get(0).name;
        mSpecialTitleTv.setText(title);
        if (TextUtils.isEmpty(data.title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(data.title);
        }
        // The read colour applies only to items that have an aid, the same rule openArticle uses
        // to mark items read.
        if (!Utils.isEmpty(data.aid)) {
            if (data.read) {
                mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.gray_909090));
            } else {
                mTitleTv.setTextColor(ContextCompat.getColor(context, R.color.balack));

            }
        }
        // The image spans the screen width minus 16dp on each side. For example, a 1080px screen
        // at density 3 gives 1080 − 2×48 = 984 px wide, and 984×9/16 = 553.5 is truncated to 553
        // px tall.
        int itemWidth = ScreenUtils.getScreenWidth() - 2 * Utils.dip2px(16.0F);
        int ivHeight = (int) (itemWidth * 9 / 16f);
        // The cast needs the image's parent to be a FrameLayout; any other parent throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImage.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = ivHeight;
        mImage.setLayoutParams(layoutParams);

        // bindFooter runs first, and the footer container's own visibility is decided below.
        bindFooter();

        // The whole footer is hidden only when show_type is 0 and there is no label. Any other
        // show_type keeps it visible.
        if (data.show_type == 0 && TextUtils.isEmpty(data.label)) {
            mFooterLL.setVisibility(View.GONE);
        } else {
            mFooterLL.setVisibility(View.VISIBLE);
        }
        ImageOptions options = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The CDN URL is asked for at the same pixel size the view was given, so the image fits
        // the box without extra scaling.
        ImageLoader.displayImage(App.getInstance(), mImage,
                CDNImageArguments.getUrlBySpec(data.pic_path, itemWidth, ivHeight), options);
    }

    private void handleProjectClick() {
    }

    /**
     * Click handlers ignore the Void payload and only forward to the action.
     */
    private void onRootClick(Void unused) {
        openArticle();
    }

    private void onMoreClick(Void unused) {
        openVipPage();
    }

    private void onProjectClick(Void unused) {
        handleProjectClick();
    }
}
