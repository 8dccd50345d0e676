/*
 * Renders one feed card for a recommended topic: a title, an optional update time, a horizontal
 * strip of article tiles and a "more" control. setData hides the card when the topic has no
 * articles. Otherwise it writes the topic id and the card's position into an extras Bundle. The
 * inner adapter hands that Bundle to every tile holder, whose click handler reads it back for
 * routing and tracking. Tapping "more", or over-scrolling past the last tile, opens the video feed
 * for the topic, and one second later an event is posted asking the main screen to switch tab.
 * Tile exposures and clicks go to the tracking helpers, and clicks are sent only from card
 * positions 7024 or 6008 and on recognised page names.
 */
package com.galnera.module.news.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedAdapter2;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.VisualVideoFeedActivity;
import com.galnera.module.audiovisual.param.HXVisualVideoDetailPageParameter;
import com.galnera.module.news.AdExposureListener;
import com.galnera.ui.track.NewsTrackParam;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.event.Event;

import com.galnera.ui.track.NewsTrackExposure;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsTopicRecommendViewHolder extends AbstractViewHolder<FeedItem> implements AdExposureListener {

    /**
     * One adapter instance lives as long as the holder; setData swaps its data instead of creating
     * a new adapter.
     */
    private final NewsTopicRecommendAdapter adapter = new NewsTopicRecommendAdapter();
    public static final int LAYOUT_ID = R.layout.item_news_topic_recommend;
    /**
     * Written by setUserVisible and returned by isUserVisible; nothing else in this class reads
     * it.
     */
    private boolean              visible;

    @Bind(R.id.recyclerView)
    RecyclerView        mRecyclerView;
    @Bind(R.id.ll_more)
    ViewGroup           mMoreLl;
    @Bind(R.id.ll_root_view)
    ViewGroup           mRootView;
    @Bind(R.id.tv_title)
    TextView            mTitleTv;
    @Bind(R.id.overScrollLayout)
    OverScrollLayout    mOverScrollLayout;
    @Bind(R.id.tv_update_time)
    TextView            mUpdateTimeTv;

    private final AbstractOnExposureListener exposureListener;
    /**
     * Rebuilt on every "more" click and read again by the delayed runnable, so two clicks within
     * one second make both posted events carry the later parameter.
     */
    private       HXVisualVideoDetailPageParameter visualParam;

    public NewsTopicRecommendViewHolder(View itemView) {
        super(itemView);
        // The bound views are used right after super(itemView), so binding must already have
        // happened there, or mRecyclerView.setLayoutManager below would throw a
        // NullPointerException.
        ViewClick.clicks(mMoreLl).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                // The feed is opened for this card's topic id, with source fixed at 6 and a fixed
                // visit-source label.
                visualParam = new HXVisualVideoDetailPageParameter();
                visualParam.sourceId = String.valueOf(data.object_id);
                visualParam.source = String.valueOf(6);
                visualParam.visitSource = "首页-推荐话题_查看更多_返回";
                VisualVideoFeedActivity.start(context, visualParam);
                // position is this card's own adapter position; the click is tracked only when it
                // equals 7024 or 6008.
                if (position == 7024 || position == 6008) {
                    trackClick(data);
                }

                // The tab-switch event is posted 1000 ms after the activity is started and asks
                // for tab 3, index 0, carrying visualParam.
                App.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle extras = new Bundle();
                        extras.putInt("com.galnera.arg_tab", 3);
                        extras.putInt("com.galnera.arg_tab_index", 0);
                        extras.putSerializable("com.galnera.arg_data", visualParam);
                        EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", extras));
                    }
                }, 1000);
            }
        });

        // canOverScroll below casts this manager back to LinearLayoutManager, so replacing it with
        // another type would throw there.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(context);
        builder.setOrientation(RecyclerView.HORIZONTAL);
        // Tiles are spaced by a divider of size 10 drawn in the transparent colour.
        RecyclerViewDivider3 divider = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN).setColor(R.color.tranparnt).setSize(10.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setAdapter(adapter);
        // The listener reports positions within the inner adapter, not the card's position, and
        // each one is passed straight to trackExposure.
        exposureListener = new AbstractOnExposureListener((mRecyclerView)) {
            @Override
            public void onItemExposed(int position) {
                trackExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);

        mOverScrollLayout.setOverScrollListener(new OverScrollLayout.EmptyOverScrollListener() {
            @Override
            public boolean canOverScroll() {
                // Over-scroll is allowed only once the last tile is fully visible. With an empty
                // list both sides are -1 (NO_POSITION and 0 - 1), so it is allowed then too.
                boolean isEndItemVisible = false;

                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    isEndItemVisible = layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1);
                }
                return isEndItemVisible;
            }

            @Override
            public void onClick() {

                // onClick checks the view first while onTriggered below does not; both end in the
                // same handler as tapping "more".
                if (ObjectUtils.isNotEmpty(mMoreLl)) {
                    mMoreLl.performClick();
                }
            }

            @Override
            public void onTriggered() {
                mMoreLl.performClick();
            }
        });
    }


    /**
     * Bundle.getInt yields 0 for an absent key, so missing extras and a missing channel id both
     * give 0; the ternary returns channel_id unchanged.
     */
    private int getChannelId() {
        if (getExtras() != null) {
            int channel_id = getExtras().getInt("com.galnera.arg_channel_id");
            return channel_id == 0 ? 0 : channel_id;
        }
        return 0;
    }

    /**
     * Returns an empty string without extras, but getString gives null when extras exist and lack
     * the key.
     */
    private String getChannelName() {
        if (getExtras() == null)
            return "";
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    /**
     * position indexes adapter.getData(). An out-of-range index, or a null card making
     * data.object_id throw, is only logged by the catch.
     */
    private void trackExposure(int position) {
        try {
            FeedItem feedItem = adapter.getData().get(position);

            NewsTrackParam param = new NewsTrackParam(context, feedItem);
            param.channelId = String.valueOf(getChannelId());
            param.channelName = getChannelName();
            param.position = position;
            // this.position is the card's position in the outer list, recorded alongside the tile
            // index.
            param.origin = this.position;
            // An object id of 0 is sent as an empty string.
            param.objectId = data.object_id != 0 ? String.valueOf(data.object_id) : "";
            NewsTrackExposure.onExposureRecommendItem(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackClick(FeedItem feedItem) {
        try {
            String channel_id = String.valueOf(getChannelId());
            String channel_name = getChannelName();
            // The cast assumes the holder sits in a BaseActivity; a ClassCastException here is
            // caught and nothing is sent.
            String pageName = ((BaseActivity) activity).getCurrentPageName();
            String tracking_id = null;
            // Only home_page and channel_detail map to a tracking id; any other page name leaves
            // it null, and the method returns below.
            if ("home_page".equals(pageName)) {
                tracking_id = "0301927e5557b591ab73913f2738e3d6";
            }
            if ("channel_detail".equals(pageName)) {
                tracking_id = "eabeffaec9bab94aa9753a785c58eff4";
            }
            // 埋点中没有添加tracking_id的情况不上传
            if (ObjectUtils.isEmpty(tracking_id)) {
                return;
            }
            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(activity)
                            .setActionType(1)
                            .addCustomParam("page_position", "推荐位")
                            .addCustomParam("tracking_id", tracking_id)
                            .addCustomParam("channel_id", channel_id)
                            .addCustomParam("channel_name", channel_name)
                            .addCustomParam("topic_id", String.valueOf(feedItem.object_id))
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResumeExposure() {
        // Hands the strip back to the exposure listener through restartExposure, skipping the call
        // when either is missing.
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        // The card is hidden for a null topic, a null or empty article list, or a null first
        // entry; in that case the adapter keeps whatever data it held before.
        if (data == null || ObjectUtils.isEmpty(data.tagArticleList) || data.tagArticleList.get(0) == null) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            List<FeedItem> mList = data.tagArticleList;
            // Keys are written into whatever Bundle getExtras returns, or into a new one when it
            // returns null.
            Bundle extras = getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString("com.galnera.arg_topic_id", String.valueOf(data.object_id));
            // origin carries this card's position so each tile can decide whether its clicks are
            // tracked.
            extras.putInt("com.galnera.arg_origin", position);
            // Arguments are set before setNewData so any tile bound for this data reads the
            // current topic id and origin.
            adapter.setArguments(extras);
            adapter.setNewData(mList);
            mTitleTv.setText(context.getString(R.string.str_search_moment_label, data.tagName));

            // The title is formatted even when tagName is empty, and in that case it is then
            // hidden.
            mTitleTv.setVisibility(ObjectUtils.isEmpty(data.tagName) ? View.GONE : View.VISIBLE);
            // dateline is shown only when positive; zero or negative values hide the update-time
            // line.
            if (data.dateline > 0) {
                mUpdateTimeTv.setText(context.getString(R.string.the_time_before_update, Utils.getDateString(data.dateline)));
                mUpdateTimeTv.setVisibility(View.VISIBLE);
            } else {
                mUpdateTimeTv.setVisibility(View.GONE);
            }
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

    /**
     * Passes its arguments Bundle to every non-null tile it binds.
     */
    public static class NewsTopicRecommendAdapter extends BaseAdvancedAdapter2<FeedItem,NewsTopicRecommendViewItemHolder> {


        @Override
        protected void convert(@NonNull NewsTopicRecommendViewItemHolder holder, FeedItem data) {
            // Null entries return after the base convert, so such a holder keeps its previous
            // extras and data.
            super.convert(holder, data);
            if (data == null) {
                return;
            }
            // Extras come before setData so the tile's click handler and trackClick read this
            // card's topic id and origin.
            holder.setExtras(getArguments());
            holder.attachAdapter(this);
            holder.setData(data);
        }

        public NewsTopicRecommendAdapter() {
            super(R.layout.new_recommend_topic_list_item);
        }
    }

    public static class NewsTopicRecommendViewItemHolder extends AbstractViewHolder<FeedItem> {

        public static final int LAYOUT_ID = R.layout.new_recommend_topic_list_item;

        @Bind(R.id.iv_image)
        ImageView mImageIv;
        @Bind(R.id.view_bg)
        View      mViewBg;

        public NewsTopicRecommendViewItemHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {

                @Override
                public void onCall(Void v) {
                    // data is read at click time, so the tile's latest binding decides where the
                    // click navigates.
                    FeedItem feedItem = data;
                    if (feedItem == null) {
                        return;
                    }
                    // A missing url is built from the aid and written back onto the item, so later
                    // clicks reuse it.
                    if (ObjectUtils.isEmpty(feedItem.url)) {
                        feedItem.url = UrlBuilder.buildArticleUrl(feedItem.getAid());
                    }
                    // The topic id as sourceId, source 6 and page detail are appended to the
                    // article url.
                    UrlParams urlParams = UrlParams.create();
                    urlParams.sourceId = getTopicId();
                    urlParams.source = "6";
                    urlParams.page = "detail";
                    String targetUrl = UrlBuilder.appendParams(feedItem.url, urlParams);
                    Router.Args args = new Router.Args();
                    Bundle bundle = new Bundle();
                    bundle.putString("visit_source", "首页-推荐话题_查看更多_返回");
                    args.bundle = bundle;
                    args.url = targetUrl;
                    Router.openWithArgs(context, args);
                    // getOrigin gives -1 without extras and 0 when the origin key is missing, so
                    // neither case is tracked.
                    if (getOrigin() == 7024 || getOrigin() == 6008) {
                        trackClick(data);
                    }
                }
            });
        }


        private int getChannelId() {
            if (getExtras() != null) {
                int channel_id = getExtras().getInt("com.galnera.arg_channel_id");
                return channel_id == 0 ? 0 : channel_id;
            }
            return 0;
        }

        private String getChannelName() {
            if (getExtras() == null)
                return "";
            return getExtras().getString("com.galnera.arg_channel_name");
        }

        /**
         * Returns -1 without extras, a value the 7024 and 6008 checks never match.
         */
        private int getOrigin() {
            if (getExtras() == null)
                return -1;
            return getExtras().getInt("com.galnera.arg_origin");
        }

        private String getTopicId() {
            if (getExtras() == null)
                return "";
            return getExtras().getString("com.galnera.arg_topic_id");
        }

        private void trackClick(FeedItem feedItem) {
            try {
                String channel_id = String.valueOf(getChannelId());
                String channel_name = getChannelName();
                String pageName = ((BaseActivity) activity).getCurrentPageName();
                // Unlike the card's trackClick, only home_page yields a tracking id here, so tile
                // clicks on other pages are not sent.
                String tracking_id = null;
                if ("home_page".equals(pageName)) {
                    tracking_id = "0301927e5557b591ab73913f2738e3d6";
                }

                // video_id and aid fall back to empty strings when the item or its video is
                // missing.
                String vid = feedItem != null && feedItem.video != null ? feedItem.video.getObjectId() : "";
                String aid = feedItem != null ? feedItem.getAid() : "";
                // 埋点中没有添加tracking_id的情况不上传
                if (ObjectUtils.isEmpty(tracking_id)) {
                    return;
                }
                HaTracker.onEvent(
                        HaEventBuilder.newBuilder()
                                .attachPage(activity)
                                .setActionType(1)
                                .addCustomParam("page_position", "推荐位")
                                .addCustomParam("tracking_id", tracking_id)
                                .addCustomParam("channel_id", channel_id)
                                .addCustomParam("channel_name", channel_name)
                                .addCustomParam("video_id", vid)
                                .addCustomParam("aid", aid)
                                .addCustomParam("topic_id", getTopicId())
                                .build()
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setData(FeedItem data) {
            super.setData(data);
            // The same themed placeholder is shown while loading and on error.
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            // The picture url is requested at 210 by 119 dp, converted to pixels for this screen;
            // data must be non-null, which convert ensures.
            ImageLoader.displayImage(context, mImageIv, CDNImageArguments.getUrlBySpec(data.pic_path, ConvertUtils.dp2px(210f), ConvertUtils.dp2px(119f)), options);

            // The background is applied again through ThemeUtils on every bind.
            ThemeUtils.setBackgroundResource(mViewBg, R.drawable.bg_corner_8dp_gray);
        }
    }
}
