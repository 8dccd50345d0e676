/*
 * Shows a horizontal, over-scrollable row of recommended review team members followed by a
 * trailing "more" card. setData trims the follow recommendations, stamps each entry with its index
 * and the row length, appends an empty ReviewTeamInfo as the "more" entry and hands the list to
 * ReviewTeamAdapter, which picks a member or "more" holder by view type. Member cards open the
 * member's user page; the "more" card opens ReviewTeamListActivity. Item exposure comes from a
 * scroll listener and is gated by the visible flag that callers set through setUserVisible.
 */
package com.galnera.module.evaluation.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.galnera.component.rxextension.SubscriberExtension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.overscroll.OverScrollHelper;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.bean.ReviewTeamInfo;
import com.galnera.module.evaluation.ui.ReviewTeamListActivity;
import com.galnera.module.news.AdExposureListener;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class ReviewTeamViewHolder extends AbstractViewHolder<ReviewData> implements AdExposureListener {

    @LayoutRes
    public static final int LAYOUT = R.layout.item_review_team_list;
    /**
     * Forwards item exposure from the inner list to onItemExposed; refreshExposure restarts it.
     */
    private final AbstractOnExposureListener exposureListener;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ReviewTeamAdapter adapter = new ReviewTeamAdapter();
    /**
     * Starts false, so exposure handling and restarts stay off until a caller marks the holder
     * visible.
     */
    private boolean visible;

    public ReviewTeamViewHolder(View itemView) {
        // mRecyclerView is used right after super returns, so view binding must already have
        // filled it by then.
        super(itemView);
        RecyclerViewDivider3.Builder divider = new RecyclerViewDivider3.Builder(context);
        divider.setOrientation(LinearLayout.HORIZONTAL);
        divider.setSize(3).setColor(R.color.tranparnt).setMargin(18.0F);
        mRecyclerView.addItemDecoration(divider.build());
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                ReviewTeamViewHolder.this.onItemExposed(position);
            }
        };

        mRecyclerView.addOnScrollListener(exposureListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);

        OverScrollHelper.attach(mRecyclerView, 1);
    }

    private void onItemExposed(int position) {
        try {
            // Exposure callbacks are ignored while the holder is not marked visible; any exception
            // is printed and swallowed so exposure handling cannot break scrolling.
            if (!isUserVisible()) {
                return;
            }
            if (adapter != null && !ObjectUtils.isEmpty(adapter.getData()) && position >= 0 && position < adapter.getData().size()) {
                ReviewTeamInfo reviewTeamInfo = adapter.getItem(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);
        if (this.data == null || context == null) {
            return;
        }
        List<ReviewTeamInfo> list = this.data.followRecommendList;
        // 需要有最后一个展示更多
        if (list.size() >= 8) {
            list = list.subList(0, 6);
        }
        // Each non-null entry gets its index and the count of real entries, not counting the
        // "more" entry; the member holder uses adapterPosition 0 to add start padding. These
        // writes change the ReviewTeamInfo objects held by the data itself.
        for (int i = 0; i < list.size(); i++) {
            ReviewTeamInfo reviewTeamInfo = list.get(i);
            if (reviewTeamInfo != null) {
                reviewTeamInfo.adapterPosition = i;
                reviewTeamInfo.adapterDataSize = list.size();
            }
        }
        // Copying first means the appended "more" entry goes into a new list; adding to the
        // subList or the original list would change this.data.followRecommendList.
        list = new ArrayList<>(list);
        list.add(new ReviewTeamInfo());
        adapter.setList(list);
    }

    /**
     * Adapter for the inner row; convert only passes each item to its holder's setData, so all
     * rendering lives in the holder classes below.
     */
    public static class ReviewTeamAdapter extends BaseAdvancedMultiItemQuickAdapter<ReviewTeamInfo, BaseAdvancedViewHolder<ReviewTeamInfo>> {

        public ReviewTeamAdapter() {
            super(null);
        }

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder<ReviewTeamInfo> baseAdvancedViewHolder, @Nullable ReviewTeamInfo item) {
            baseAdvancedViewHolder.setData(item);
        }

        @Override
        protected BaseAdvancedViewHolder<ReviewTeamInfo> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // View type 9001 builds a member card and 9002 a "more" card; any other type falls
            // through to the base adapter's default holder.
            switch (viewType) {
                case 9001:
                    return new ReviewTeamItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(ReviewTeamItemViewHolder.LAYOUT, null));
                case 9002:
                    // 点击展示更多
                    return new ReviewTeamItemMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(ReviewTeamItemMoreViewHolder.LAYOUT, null));
            }
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    public static class ReviewTeamItemViewHolder extends BaseAdvancedViewHolder<ReviewTeamInfo> {
        public static final int LAYOUT = R.layout.item_review_team;
        @Bind(R.id.tv_username)
        TextView mUserNameTv;
        @Bind(R.id.iv_avatar)
        ImageView mAvatarIv;

        public ReviewTeamItemViewHolder(View itemView) {
            super(itemView);
            // The click reads getData at tap time, so a recycled holder opens the member it
            // currently shows; taps before any bind do nothing.
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void t) {
                    if (getData() != null) {
                        UserCenterActivity.startWithType(getContext(), 5, getData().uid);
                    }
                }
            });
        }

        @Override
        public void setData(ReviewTeamInfo data) {
            super.setData(data);
            ImageOptions imageOptions = new ImageOptions()
                    .scaleType(ImageOptions.SCALE_CENTER_CROP)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);

            // The avatar URL is requested at a 48dp by 48dp spec and shown centre-cropped into a
            // circle, with the same placeholder for loading and for errors.
            ImageLoader.displayImage(getContext(), mAvatarIv, CDNImageArguments.getUrlBySpec(data.getAvatarNoCND(), ConvertUtils.dp2px(48), ConvertUtils.dp2px(48)), imageOptions);
            mUserNameTv.setText(data.username);

            // Day mode uses black text at full opacity, night mode white text at 0.9 alpha; both
            // are set on each bind so reused holders follow the current mode.
            mUserNameTv.setAlpha(Global.DAY_MODE ? 1.0f : 0.9f);
            mUserNameTv.setTextColor(ContextCompat.getColor(getContext(), Global.DAY_MODE ? R.color.black : R.color.white));
            // 只有第一个条目设置左边距
            int paddingStart = data.adapterPosition == 0 ? ConvertUtils.dp2px(14) : 0;
            // Padding is set on every bind, not only for the first entry, because a recycled
            // holder that once showed entry 0 would otherwise keep its 14dp start padding.
            itemView.setPadding(paddingStart, 0, 0, 0);
        }
    }

    /**
     * Trailing card that opens ReviewTeamListActivity and records a tracking event on tap; its
     * setData reads none of the item's fields.
     */
    public static class ReviewTeamItemMoreViewHolder extends BaseAdvancedViewHolder<ReviewTeamInfo> {
        public static final int LAYOUT = R.layout.item_review_team_more;

        @Bind(R.id.tv_username)
        TextView mUserNameTv;
        @Bind(R.id.iv_more_bg)
        ImageView mMoreBg;


        public ReviewTeamItemMoreViewHolder(View itemView) {
            super(itemView);

            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void t) {
                    // 进入更多页
                    ReviewTeamListActivity.launch(getContext());
                    BaseUMTracker.track("dev_track", "评测频道推荐用户点击更多的数量");
                }
            });
        }

        @Override
        public void setData(ReviewTeamInfo data) {
            super.setData(data);
            // Gives the row 14dp of end padding after the last card, matching the 14dp start
            // padding of the first member card.
            int paddingEnd = ConvertUtils.dp2px(14);
            itemView.setPadding(0, 0, paddingEnd, 0);
            mUserNameTv.setAlpha(Global.DAY_MODE ? 1.0f : 0.9f);
            mUserNameTv.setTextColor(ContextCompat.getColor(getContext(), Global.DAY_MODE ? R.color.black : R.color.white));
        }
    }

    /**
     * Restarts exposure only when the inner list and listener exist and the holder is marked
     * visible; otherwise it does nothing.
     */
    @Override
    public void refreshExposure() {
        // 重新启动曝光
        if (mRecyclerView == null || exposureListener == null) {
            return;
        }
        if (isUserVisible()) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    @Override
    public void setUserVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isUserVisible() {
        return visible;
    }

    public void onHidden() {

    }

    public String getPageName() {
        return "evaluating_index";
    }
}
