/*
 * Renders a feed item in a list row: setData fills the flag icon, keyword, summary, month, day,
 * weekday and thumbnail from the FeedItem, and collapses the row when the item is marked gone. A
 * row click runs openDetail, which marks the item read, opens the article screen or the item's URL
 * and logs analytics. A click on the dislike area opens a DislikeManager popup with this holder as
 * listener, and onSelect then either slides the row out through dismissItem or shows a message.
 * The visibility and read flags live on the FeedItem, so they outlast recycling and are reapplied
 * by the next setData.
 */
package com.galnera.module.newsv2;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.utils.UMEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaperViewHolder extends AbstractViewHolder<FeedItem> implements DislikeManager.DislikeManagerListener {

    @Bind(R.id.home_item_img)
    ImageView mImage;
    @Bind(R.id.home_item_video)
    RelativeLayout mVideoRl;
    @Bind(R.id.iv_flag)
    ImageView mFlagIv;
    @Bind(R.id.tv_month)
    TextView mMonthTv;
    @Bind(R.id.tv_day)
    TextView mDayTv;
    @Bind(R.id.tv_week)
    TextView mWeekTv;
    @Bind(R.id.tv_paper_title)
    TextView mPaperTitleTv;
    @Bind(R.id.tv_paper_content)
    TextView mPaperContentTv;
    @Bind(R.id.home_image_all)
    CardView imageAll;
    @Bind(R.id.fl_dislike)
    View mDislikeFl;
    @Bind(R.id.iv_dislike)
    View mDislikeIv;
    @Bind(R.id.content_layout)
    View mContentLayout;


    /**
     * Resolved once from the row view; it hosts the DislikeManager and is cast to BaseActivity in
     * trackHomeClick to read the page name.
     */
    private Activity activity;
    /**
     * Null until the first dislike click; each click replaces it with a new DislikeManager.
     */
    private DislikeManager dislikePopup;

    public PaperViewHolder(View contentView) {
        super(contentView);
        activity = ContextUtils.getActivity(contentView);
        // The subscriptions last for the holder's lifetime, so a click acts on whatever item
        // setData bound most recently.
        ViewClick.clicks(itemView).subscribe(this::onItemClicked);
        ViewClick.clicks(mDislikeFl).subscribe(this::onDislikeClicked);
    }

    private void openDetail() {
        // Only items with an article id are recorded as read; setData uses that flag to pick the
        // dimmer colours when the row is bound again.
        if (ObjectUtils.isNotEmpty(data.aid)) {
            data.read = true;
            mPaperTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_5));
            mPaperContentTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_6));
        } else {
            mPaperTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_4));
            mPaperContentTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_3));
        }
        // Paper items and column types 1 and 2 open ArticleDetailActivity in the app; anything
        // else falls through to the item's URL, and nothing opens when that URL is empty.
        if (ArticleJudge.isDayNightNewsPaper(data) ||
                data.column_type == 1 || data.column_type == 2) {
            if (data.column_type == 1) {
                UMEvent.ARTICLE_TYPE = 6;
                UMEvent.eventMap(App.getInstance(), "app_news", "早晚报-点击进入早报详情页的次数");
            } else if (data.column_type == 2) {
                UMEvent.ARTICLE_TYPE = 6;
                UMEvent.eventMap(App.getInstance(), "app_news", "早晚报-点击进入晚报详情页的次数");
            }
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("article_id", data.aid);
            // The video bean is filled with the item's own title, picture and id before being
            // attached, so the detail screen gets them from the bean alone.
            if (data.video != null) {
                data.video.title = data.title;
                data.video.pic_path = data.pic_path;
                data.video.aid = data.aid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("video_bean", data.video);
                intent.putExtras(bundle);
                UMEvent.eventMap(App.getInstance(), "app_video", "信息流视频-标题");
            }
            context.startActivity(intent);

            // the click is reported only for these two values
            if (position == 7024 || position == 6008) {
                trackHomeClick();
            }
        } else {
            if (ObjectUtils.isNotEmpty(data.url)) {
                Router.openUrlWithTitle(context, data.url, data.title);
            }
        }

        // 点击早晚报的次数
        if (ArticleJudge.isDayNightNewsPaper(data)) {
            BaseUMTracker.track("app_index", "点击早晚报的次数");
        }

    }

    private void dismissDislike() {
        // dislikePopup stays null until showDislikePopup has run, hence the check.
        if (dislikePopup != null) {
           dislikePopup.dismissDislikeWindow();
        }
    }

    /**
     * Bundle.getInt yields 0 when the key is absent, so missing extras and a missing id both give
     * 0.
     */
    private int getChannelId() {
        if (getExtras() != null) {
            int value = getExtras().getInt("com.galnera.arg_channel_id");
            if (value == 0) {
                return 0;
            } else {
                return value;
            }
        }
        return 0;
    }

    private String getChannelName() {
        // Returns an empty string when there are no extras, but Bundle.getString gives null when
        // the extras lack the key.
        return getExtras() == null ? "" : getExtras().getString("com.galnera.arg_channel_name");
    }

    // 设置item可见性
    private void setItemVisible(boolean visible) {
        // Changing only the visibility would keep the row's layout size. Zeroing width and height
        // as well makes a hidden row take no space, and the visible branch restores wrap-content
        // height and full width.
        ViewGroup.LayoutParams lpContainer = itemView.getLayoutParams();
        if (visible) {
            lpContainer.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lpContainer.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            lpContainer.height = 0;
            lpContainer.width = 0;
        }
        itemView.requestLayout();
    }

    private void showDislikePopup() {
        // Registering this holder routes the option the user picks back to onSelect.
        dislikePopup = new DislikeManager(activity, mDislikeIv, itemView);
        dislikePopup.addDislikeManagerListener(this);
        dislikePopup.showDislikeWindow();
        BaseUMTracker.track("app_index", "点击“不喜欢”的次数");
    }


    /**
     * Sends the click event only from the home_page or channel_detail page, each with its own
     * fixed tracking id; any other page returns without sending. Exceptions are caught and
     * printed, including a failed cast when the activity is not a BaseActivity, so tracking cannot
     * break the click.
     */
    private void trackHomeClick() {
        try {
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String aid = data != null ? data.getAid() : "";
            String videoId = "";
            if (data != null && data.video != null) {
                videoId = data.video.getObjectId();
            }
            String activityPageName = ((BaseActivity)activity).getCurrentPageName();
            String trackingId = null;
            if ("home_page".equals(activityPageName)) {
                trackingId = "fbca4299ac91a77100f30937fce8dc11";
            }
            if ("channel_detail".equals(activityPageName)) {
                trackingId = "243a7b9e8b998283cb8412f720a7e93f";
            }
            if (ObjectUtils.isEmpty(trackingId)) {
                return;
            }
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addParam("page_position", "普通流")
                    .addParam("tracking_id", trackingId)
                    .addParam("channel_id", channelId)
                    .addParam("channel_name", channelName)
                    .addParam("aid", aid)
                    .addParam("video_id", videoId)
                    .addParam("article_type", "早晚报");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The GONE flag is stored on the item before the animation starts, so the next setData with
     * this item collapses the row.
     */
    public void dismissItem(boolean toast) {
        if (data != null) {
            data.visibility = View.GONE;
        }
        if (mContentLayout != null) {
            // Slides the content left by a full screen width over 600 ms; the row itself is hidden
            // only when the slide ends.
            mContentLayout.animate().translationX(-ScreenUtils.getScreenWidth())
                    .setDuration(600).setListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (ObjectUtils.isNotEmpty(itemView)) {
                        itemView.setVisibility(View.GONE);
                    }
                    if (mContentLayout != null) {
                        // The listener is cleared before snapping the translation back to 0,
                        // because the animator keeps its listener and would otherwise run this
                        // callback again for the reset.
                        mContentLayout.animate().setListener(null).translationX(0).setDuration(0).start();
                    }
                    if (adapter != null) {
                        // The adapter position is shifted by adapter.getHeaderLayoutCount() before use. The call
                        // only happens when the result is inside the list range, so a stale holder
                        // cannot hit a wrong index.
                        int pos = getAdapterPosition() - adapter.getHeaderLayoutCount();
                        if (ObjectUtils.isNotEmpty(adapter.getData()) && pos >= 0 && pos < adapter.getData().size()) {
                            adapter.setData(pos, data);
                        }
                    }
                    if (toast) {
                        Toasts.showShort(R.string.dislike_text);
                    }
                }
            }).start();
        }
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        // A dismissed item collapses the row and skips the rest of the binding, so the views below
        // keep whatever the previous item set.
        if (data.visibility == View.GONE) {
            setItemVisible(false);
            return;
        }
        // Only a previously collapsed row needs its size restored.
        if (itemView.getVisibility() != View.VISIBLE) {
            setItemVisible(true);
        }
        data.visibility = View.VISIBLE;
        this.data = data;
        mVideoRl.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageAll.getLayoutParams();
        // Keeps the image card at a 3:2 ratio from its current layout width; a width of 330 px
        // gives a height of 220 px.
        lp.height = lp.width * 2 / 3;
        mDislikeFl.setVisibility(View.GONE);
        // Column type 1 shows the day icon; every other value, 0 included, shows the night icon.
        mFlagIv.setImageResource(this.data.column_type == 1 ? R.drawable.ic_paper_day : R.drawable.ic_paper_night);
        mPaperTitleTv.setText(this.data.column_keyword);
        mPaperContentTv.setText(this.data.column_summary);
        // dateline is treated as seconds. The long literal 1000L keeps the multiplication in long,
        // since any value above 2,147,483 seconds would overflow an int once scaled. Formatting
        // uses the default locale, so the weekday name follows the device language.
        mMonthTv.setText(String.valueOf(new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(this.data.dateline * 1000L))));
        mDayTv.setText(String.valueOf(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(this.data.dateline * 1000L))));
        mWeekTv.setText(String.valueOf(new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(this.data.dateline * 1000L))));

        // The colours match openDetail: read items with an article id get dn_title_5 and 6, all
        // others dn_title_4 and 3. Every branch sets both views because a recycled holder still
        // carries the previous item's colours.
        if (ObjectUtils.isNotEmpty(this.data.aid)) {
            if (this.data.read) {
                mPaperTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_5));
                mPaperContentTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_6));
            } else {
                mPaperTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_4));
                mPaperContentTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_3));
            }

        } else {
            mPaperTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_4));
            mPaperContentTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_title_3));
        }

        int w = mImage.getWidth();
        int h = mImage.getHeight();

        // Before the first layout pass the image view measures 0, so a fixed 110 by 74 dp size is
        // requested from the CDN instead; at a density of 3 that is 330 by 222 px.
        if (w == 0 || h == 0) {
            w = ConvertUtils.dp2px(110);
            h = ConvertUtils.dp2px(74);
        }

        // The same theme placeholder is shown while loading and on failure.
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(App.getInstance(), mImage, CDNImageArguments.getUrlBySpec(this.data.pic_path, w, h), imageOptions);
    }

    /**
     * The selected code is not used. With a connection the popup closes and the row slides out
     * with a toast; without one the popup closes, the row stays and the generic_check message is
     * shown.
     */
    @Override
    public void onSelect(int code) {
        if (NetworkUtils.isConnected()) {
            dismissDislike();
            dismissItem(true);
        } else {
            dismissDislike();
            Toasts.showShort(R.string.generic_check);
        }
    }

    /**
     * The Void parameter matches the click subscriptions set up in the constructor; both handlers
     * only forward.
     */
    private void onItemClicked(Void avoid) {
        openDetail();
    }

    private void onDislikeClicked(Void avoid) {
        showDislikePopup();
    }

}
