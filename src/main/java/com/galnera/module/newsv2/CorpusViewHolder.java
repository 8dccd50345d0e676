/*
 * Displays one anthology as a feed row: a tag, a title, a subscriber or view count, an update
 * time, and a horizontal list of its articles drawn by CorpusChildAdapter. The constructor sets up
 * the list's layout, divider, swipe counter and exposure listener, plus an OverScrollLayout.
 * Pulling past the last article, tapping that area, or clicking the row all lead to openAnthology.
 * setData takes the first entry of collection_list, puts it in the extras handed to the child
 * adapter together with the origin code kept in position, and rewrites each article's id to the
 * anthology id. That origin code decides which tracking calls fire.
 */
package com.galnera.module.newsv2;

import java.util.ArrayList;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.ui.adapter.CorpusChildAdapter;
import com.galnera.ui.track.NewsTrackParam;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.ui.track.NewsTrackExposure;
import com.galnera.component.umtrack.channal.ChannelNewTracker;
import com.galnera.ui.track.FeedTracker;

public class CorpusViewHolder extends AbstractViewHolder<FeedItem> {

    @Bind(R.id.bg_image)
    ImageView          mBgIv;
    @Bind(R.id.tv_more)
    View               mMoreTv;
    @Bind(R.id.recyclerView)
    RecyclerView       mRecyclerView;
    @Bind(R.id.overScrollLayout)
    OverScrollLayout   mOverScrollLayout;
    @Bind(R.id.tv_tag)
    TextView           mTagTv;
    @Bind(R.id.fl_tag)
    View               mTagFl;
    @Bind(R.id.tv_title)
    TextView           mTitleTv;
    @Bind(R.id.tv_update_time)
    TextView           mUpdateTimeTv;
    @Bind(R.id.tv_subscribe_count)
    TextView           mSubscribeCountTv;
    /**
     * One adapter per holder, kept across rebinds; setData only replaces its list.
     */
    private final CorpusChildAdapter childAdapter = new CorpusChildAdapter();
    private final AbstractOnExposureListener exposureListener;

    public CorpusViewHolder(View itemView) {
        super(itemView);
        // A horizontal list, not reversed, so index 0 sits at the start edge.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RecyclerViewDivider3.Builder dividerBuilder = new RecyclerViewDivider3.Builder(context);
        // RecyclerView.HORIZONTAL matches the horizontal layout manager.
        dividerBuilder.setOrientation(RecyclerView.HORIZONTAL);
        // A transparent divider of size 3 with margin 16 acts only as spacing between article
        // cards.
        mRecyclerView.addItemDecoration(dividerBuilder
                .setSize(3)
                .setColor(R.color.tranparnt)
                .setMargin(16.0F)
                .build());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(childAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Counted once per gesture, when a user drag starts, and never for origin 8506.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !isSelectionByDay()) {
                    BaseUMTracker.track("app_index", "在文集推荐位横滑的次数");
                }
            }
        });

        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                // Here the parameter position is the child index, while
                // CorpusViewHolder.this.position is the row's origin code.
                if (8506 == CorpusViewHolder.this.position) {
                    try {
                        FeedItem article = getArticleAt(position);
                        String id = (article != null ? article.getAid() : "");

                        // The child index is sent 1-based, so index 2 is reported as "3". When
                        // getArticleAt finds no article at that index, the article id sent is an
                        // empty string.
                        FeedTracker.trackExposure(context, id, getCollectionId(), "", "", String.valueOf(position + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For every other origin, trackChildClick builds a NewsTrackParam and reports
                    // the item through onExposureRecommendItem.
                    trackChildClick(position);
                }
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
        // The more button opens the content page. Clicks on the whole row open the anthology
        // instead.
        ViewClick.clicks(mMoreTv).subscribe(aVoid -> onMoreClick(aVoid));
        ViewClick.clicks(itemView)
                .subscribe(aVoid -> onItemViewClick(aVoid));

        mOverScrollLayout.setOverScrollListener(new OverScrollLayout.EmptyOverScrollListener() {
            @Override
            public boolean canOverScroll() {
                boolean isCanOverScroll = false;
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    // Over-scroll is allowed only when the last item is completely visible; with 5
                    // articles, position 4 must equal 5 - 1. With an empty list, NO_POSITION (-1)
                    // equals 0 - 1, so it is also allowed.
                    isCanOverScroll = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                }
                return isCanOverScroll;
            }

            @Override
            public void onClick() {
                if (ObjectUtils.isNotEmpty(itemView)) {
                    // A tap on the over-scroll area is forwarded as a click on the row, which
                    // opens the anthology.
                    itemView.performClick();
                }
            }


            @Override
            public void onTriggered() {
                openAnthology();
            }
        });
    }

    private String getCollectionId() {
        // Returns an empty string when data, the list, or its first entry is null.
        return data != null
                && ObjectUtils.isNotEmpty(data.collection_list)
                && data.collection_list.get(0) != null ? data.collection_list.get(0).id : "";
    }

    private int getChannelId() {
        if (getExtras() != null) {
            return getExtras().getInt("com.galnera.arg_channel_id");
        }
        return 0;
    }

    private String getChannelName() {
        if (getExtras() == null) {
            return "";
        }
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    public void setOrigin(int origin) {
        // Writes the origin code into the inherited position field. setData passes that code to
        // the child adapter through bindOrigin, so this must run before setData for the children
        // to get the new code.
        this.position = origin;
    }

    private void onMoreClick(Void aVoid) {
        ContentPageActivity.startWithNumber(context, 1);
        if (!isSelectionByDay()) {
            BaseUMTracker.track("app_index", "点击文集more的次数");
        }
        // Only origin 7024 increments the channel's more-click counter.
        if (position == 7024) {
            ChannelNewTracker.getInstance().clickCorpusMoreNum();
        }
    }

    private void trackChildClick(int pos) {
        try {
            FeedItem data = this.data;
            // param.position is the row's adapter position and param.origin is the origin code.
            // childItem is the exposed article, or null when the index is out of range.
            NewsTrackParam param = new NewsTrackParam(context, data);
            param.channelId = String.valueOf(getChannelId());
            param.channelName = getChannelName();
            param.position = getAdapterPosition();
            param.origin = position;
            param.childItem = getArticleAt(pos);
            NewsTrackExposure.onExposureRecommendItem(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void triggerExposure() {
        if (exposureListener != null && mRecyclerView != null) {
            // Re-runs exposure detection on the current list, so visible articles can be reported
            // again.
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    private void openAnthology() {
        // Requires a non-empty collection_list. A non-empty author_rank_info url takes precedence
        // and opens through Router with no tracking. Otherwise the anthology must have a non-empty
        // id.
        if (data != null && ObjectUtils.isNotEmpty(data.collection_list)) {
            Anthology anthology = data.collection_list.get(0);
            if (anthology != null && anthology.author_rank_info != null && ObjectUtils.isNotEmpty(anthology.author_rank_info.url)) {
                Router.openUrl(context, anthology.author_rank_info.url);
            } else {
                if (anthology == null || !ObjectUtils.isNotEmpty(anthology.id)) {
                    return;
                }
                HXLaunchPageParameter launchPageParameter = new HXLaunchPageParameter();
                launchPageParameter.objectId = anthology.id;
                CorpusDetailNewActivity.start(context, launchPageParameter);
                if (position == 7024) {
                    ChannelNewTracker.getInstance().clickCorpusNum();
                }
                if (8506 == position) {
                    BaseUMTracker.track("selection_by_day_detail", "精编详情页-点击内容的次数（包含文章、号外文集时间线）");
                    if (data != null) {
                        // The article id is left empty and the collection id is sent, with the
                        // row's 1-based adapter position.
                        FeedTracker.trackClick(activity, "", getCollectionId(), "", "", String.valueOf(getAdapterPosition() + 1));
                    }

                }
                if (position == 7024 || position == 6008) {
                    trackRecommendClick(anthology.id);
                }
            }
        }

    }

    private void trackRecommendClick(String anthoId) {
        try {
            String channel_id = String.valueOf(getChannelId());
            String channel_name = getChannelName();

            // A single fixed tracking id is used, whatever the current page. Any exception is
            // printed and the event is dropped.
            String tracking_id = "0301927e5557b591ab73913f2738e3d6";
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addParam("page_position", "推荐位")
                    .addParam("tracking_id", tracking_id)
                    .addParam("channel_id", channel_id)
                    .addParam("channel_name", channel_name)
                    .addParam("collected_id", anthoId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        Bundle extras = getExtras();
        if (extras == null) {
            // When the holder has no extras, a fresh Bundle is used and reaches only the child
            // adapter.
            extras = new Bundle();
        }
        if (this.data != null && ObjectUtils.isNotEmpty(this.data.collection_list)) {
            // Child holders read this anthology back from arg_data to find the author-rank URL.
            extras.putSerializable("com.galnera.arg_data", this.data.collection_list.get(0));
        }
        childAdapter.setArguments(extras);
        childAdapter.bindOrigin(position);
        // When collection_list or its first entry is empty, nothing below runs, so the views and
        // child list keep their state from the previous bind.
        if (ObjectUtils.isNotEmpty(data.collection_list) && ObjectUtils.isNotEmpty(data.collection_list.get(0))) {
            Anthology anthology = data.collection_list.get(0);
            if (ObjectUtils.isNotEmpty(anthology.article_list)) {
                // 子项统一使用文集id
                for (FeedItem article : anthology.article_list) {
                    // Changes the shared article objects in place. Each article's id becomes the
                    // anthology id, so a child click opens this anthology's detail page.
                    article.id = anthology.id;
                }
                childAdapter.setList(anthology.article_list);
            } else {
                // An empty list clears any articles left over from the previous bind.
                childAdapter.setList(new ArrayList<>());
            }

            mTagTv.setText(ObjectUtils.isEmpty(anthology.type_name) ? context.getString(R.string.anthology) : anthology.type_name);
            // The title is set only when it differs, which avoids a text update when the holder is
            // rebound to the same anthology.
            if (!TextUtils.equals(anthology.name, mTitleTv.getText())) {
                mTitleTv.setText(anthology.name);
            }

            // Without author_rank_info, the subscriber count appears only when focus_person_num is
            // above 0; for example, 0 hides it. With author_rank_info, the count is always hidden.
            if (anthology.author_rank_info == null) {
                mSubscribeCountTv.setVisibility(anthology.focus_person_num > 0 ? View.VISIBLE : View.GONE);
            } else {
                mSubscribeCountTv.setVisibility(View.GONE);
            }
            mSubscribeCountTv.setText(anthology.author_rank_info == null ? context.getString(R.string.anthony_follow_num, anthology.focus_person_num) : null);

            // With author_rank_info, the update-time view shows the view count and is visible only
            // when getViewNum() is above 0. Without it, the view is always visible and its text is
            // empty when the update time is 0.
            if (anthology.author_rank_info != null) {
                mUpdateTimeTv.setVisibility(anthology.author_rank_info.getViewNum() > 0 ? View.VISIBLE : View.GONE);

                mUpdateTimeTv.setText(context.getString(R.string.anthony_view_num, anthology.author_rank_info.view_num));
            } else {
                mUpdateTimeTv.setVisibility(View.VISIBLE);
                mUpdateTimeTv.setText(anthology.getUpdateTime() != 0 ? context.getString(R.string.the_time_before_update, Utils.getDateString(anthology.getUpdateTime())) : null);
            }

        }
    }

    private FeedItem getArticleAt(int index) {
        // Any failure, such as null data, an empty collection list or an out-of-range index,
        // returns null. For example, index 5 with 3 articles gives null.
        try {
            return data.collection_list.get(0).article_list.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    private void onItemViewClick(Void aVoid) {
        openAnthology();
    }

    private boolean isSelectionByDay() {
        // True only for origin 8506. It suppresses the generic app_index counters for swipes and
        // the more button.
        return 8506 == position;
    }
}
