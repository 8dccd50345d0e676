/*
 * Feeds timeline items into list rows, each showing a cover image, title, join count and voting
 * badge, with paged loading through the load-more module. The adapter inflates list_item_timeline
 * for each row and hands the item to the holder's setData, which stores it and fills the views.
 * Each holder listens for clicks on its row, throttled to one per second, opens the timeline
 * detail with shared-element transitions, then sends a click log for the stored item.
 */
package com.galnera.module.contentpage.timeline;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.menu.timeline.MenuTimeline;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.VoteView;
import com.jakewharton.rxbinding.view.RxView;

import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimelineListAdapter extends BaseQuickAdapter<MenuTimeline, TimelineListAdapter.ViewHolder> implements LoadMoreModule {

    public TimelineListAdapter() {
        super(R.layout.list_item_timeline);
    }

    @Override
    protected void convert(ViewHolder holder, MenuTimeline item) {
        holder.setData(item);
    }

    /**
     * Creates the load-more module used for paged loading; implementing LoadMoreModule is what
     * makes the adapter request it.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    static class ViewHolder extends BaseViewHolder implements ItemBinder<MenuTimeline> {

        @Bind(R.id.iv_image)
        ImageView mImageIv;
        @Bind(R.id.iv_mask)
        ImageView mMaskIv;
        @Bind(R.id.tv_title)
        TextView mTitleTv;
        @Bind(R.id.tv_time)
        TextView mJoinPersonNum;
        @Bind(R.id.vote_view)
        VoteView mVoteView;
        @Bind(R.id.root)
        FrameLayout mRootLayout;

        private int screenWidth; // 屏幕宽;
        private int coverHeight; // 高

        private Activity activity;
        private MenuTimeline timeline;

        /**
         * Binds views, resolves the hosting activity used later by the click handler and setData,
         * and sizes the cover once per holder; if the activity lookup throws, the error is printed
         * and activity stays null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            try {
                activity = ContextUtils.getActivity(itemView.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            screenWidth = ScreenUtils.getScreenWidth();
            // Cover height keeps a 16:9 ratio to the screen width, e.g. a width of 1080 gives
            // 1080*9/16 = 607.5, truncated to 607.
            coverHeight = (int) (screenWidth * 9 / 16f);
            // throttleFirst passes the first click and drops the rest within the next second, so
            // rapid taps open the detail once.
            RxView.clicks(itemView) // 防止频繁跳转
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void aVoid) {
                            List<Pair<View, String>> elements = new ArrayList<>();
                            // The navigation bar joins the transition only when the window has
                            // one.
                            View navigationBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
                            if (navigationBar != null) {
                                elements.add(Pair.create(navigationBar, activity.getString(R.string.transition_nav_bar)));
                            }
                            elements.add(Pair.create(mImageIv, activity.getString(R.string.transition_timeline_image)));
                            elements.add(Pair.create(mMaskIv, activity.getString(R.string.transition_timeline_mask)));
                            // Uses the timeline last stored by setData, so the click opens the
                            // item currently bound to this row.
                            TimelineDetailActivity.startWithTransition(activity, timeline.id, 6011, elements);
                            sendClickStat();
                        }
                    });
        }

        /**
         * Builds a click log with the current and previous page names for this row's timeline id;
         * exceptions are printed and not rethrown, so logging cannot stop navigation.
         */
        private void sendClickStat() {
            try {
                HaLog aLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(mImageIv.getContext()),
                        HaUtils.getPreviousPageByContext(mImageIv.getContext()),
                        Param.createClickParams("点击各个时间线卡片"));
                aLog.objectType = 17;
                aLog.objectId = HaUtils.getParseIntSafety(timeline.id);
                HaTracker.onEvent(aLog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setData(MenuTimeline timeline) {
            // Stored for the click handler and the click log, which run later.
            this.timeline = timeline;

            mTitleTv.setText(timeline.name);
            mVoteView.setVisibility(timeline.isVoting() ? View.VISIBLE : View.GONE);
            mJoinPersonNum.setText(activity.getString(R.string.extra_title_join_num, timeline.join_person_num));
            // INVISIBLE rather than GONE keeps the row's layout stable when nobody has joined.
            mJoinPersonNum.setVisibility(timeline.join_person_num == 0 ? View.INVISIBLE : View.VISIBLE);

            ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
            // Requests a CDN image sized to the cover: screen width by the 16:9 height.
            String url = CDNImageArguments.getUrlBySpec(timeline.cover_path, screenWidth, coverHeight);
            ImageLoader.displayImage(activity, mImageIv, url, options);
        }

    }

}
