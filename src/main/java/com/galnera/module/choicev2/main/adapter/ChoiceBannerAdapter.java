/*
 * Binds a list of BannerItem entries to image cards in a RecyclerView and turns each card's click
 * into navigation plus analytics. onBindViewHolder loads a CDN image sized to the screen width. It
 * then registers a click handler that tries a mini program, then an article page, then a plain
 * URL, stopping at the first that applies. Each branch reports the click through BaseUMTracker or
 * UMEvent and through one of the private track methods, which build an HaLog with a 1-based banner
 * index and send it to HaAgent. The adapter shares its backing list with callers: the constructor
 * and setNewData may adopt a caller's list, and getData hands it back.
 */
package com.galnera.module.choicev2.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.MiniProgramUtils;
import com.galnera.utils.viewclicks.ViewClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceBannerAdapter extends RecyclerView.Adapter<ChoiceBannerAdapter.BannerViewHolder> {

    /**
     * Used for image loading, UMEvent calls, starting the article activity and deriving the HaLog
     * event name and previous page; when it is null, onBindViewHolder binds nothing.
     */
    private Context mContext;

    /**
     * Kept by reference, not copied, so setNewData refilling it in place also changes the list the
     * caller passed in.
     */
    private List<BannerItem> mBannerItemList;

    public ChoiceBannerAdapter(Context context, List<BannerItem> bannerItemList) {
        mContext = context;
        mBannerItemList = bannerItemList;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // adds the item view itself.
        return new BannerViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_choice_banner_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        // With no context nothing is bound, so a recycled holder keeps its previous image and
        // click handler.
        if (mContext == null) {
            return;
        }

        if (mBannerItemList == null || mBannerItemList.isEmpty()) {
            return;
        }

        // A null entry is skipped the same way, leaving the holder as it was.
        final BannerItem bannerItem = mBannerItemList.get(position);
        if (bannerItem == null) {
            return;
        }

        // The card is the screen width less 16dp on each side, and its height keeps a 35:9 ratio
        // with integer division; for example 1080px at density 3 gives 1080 - 96 = 984 wide and
        // 984 * 9 / 35 = 253 high.
        int screenWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16f * 2);
        int imageHeight = screenWidth * 9 / 35;

        // The same theme placeholder is shown while loading and when loading fails.
        ImageOptions options = new ImageOptions();
        options.placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        // The computed width and height go to CDNImageArguments to build the image URL for this
        // card.
        ImageLoader.displayImage(
                mContext,
                holder.ivBanner,
                CDNImageArguments.getUrlBySpec(bannerItem.pic_path, screenWidth, imageHeight),
                options
        );

        // The handler closes over bannerItem and the bind-time position, which the track methods
        // report as a 1-based banner index.
        ViewClick.clicks(holder.bannerLayout, v -> {
            BaseUMTracker.track("featured_home_banner", "点击banner");
            // A mini program takes priority over the other targets, but only when an id is set and
            // MiniProgramUtils reports it available; otherwise the click falls through to the
            // article or URL branch.
            if (!TextUtils.isEmpty(bannerItem.mini_program_id) && MiniProgramUtils.isAvailable(v.getContext())) {
                // 打开小程序
                MiniProgramUtils.launch(v.getContext(), bannerItem.mini_program_id, bannerItem.mini_program_path);
                // 神策 小程序 点击埋点
                trackOnClickMiniProgram(position, bannerItem.mini_program_id, bannerItem.mini_program_path);
                // Returning here keeps the second tracker event and the article and URL branches
                // from running for a mini program click.
                return;
            }

            // Sent for every click not handled as a mini program, even when the URL branch then
            // finds no URL.
            BaseUMTracker.track("featured_home_banner", "点击banner数量");

            // ArticleJudge decides whether the item opens the in-app article page by aid; any
            // other item is treated as a link.
            if (ArticleJudge.isNormalArticle(bannerItem)) {
                //友盟埋点 文章 app_home
                UMEvent.eventMap(mContext, "app_home", "文章");
                //友盟埋点 点击头图第一屏进入内容页
                if (mBannerItemList.size() == 1) UMEvent.eventMap(mContext, "app_home", "点击头图第一屏进入内容页");
                // Only positions 0 to 4 have their own event; a later banner skips this step but
                // still opens the article.
                switch (position) {
                    //精选页轮播图点击次数
                    case 0:
                        UMEvent.eventMap(mContext, "app_choice_loop_banner", "点击第一张轮播图进入的数量");
                        break;
                    case 1:
                        UMEvent.eventMap(mContext, "app_choice_loop_banner", "点击第二张轮播图进入的数量");
                        break;
                    case 2:
                        UMEvent.eventMap(mContext, "app_choice_loop_banner", "点击第三张轮播图进入的数量");
                        break;
                    case 3:
                        UMEvent.eventMap(mContext, "app_choice_loop_banner", "点击第四张轮播图进入的数量");
                        break;
                    case 4:
                        UMEvent.eventMap(mContext, "app_choice_loop_banner", "点击第五张轮播图进入的数量");
                        break;
                    default:
                        break;
                }

                // The article page receives aid under the article_id extra and is started from the
                // adapter's context, not the clicked view's.
                Intent intentToArticle = new Intent(mContext, ArticleDetailActivity.class);
                intentToArticle.putExtra("article_id", bannerItem.aid);
                mContext.startActivity(intentToArticle);

                // 神策 点击文章埋点
                trackOnClickArticle(position, bannerItem.aid);
            } else {
                // An item that is neither an available mini program nor an article and has no url
                // does nothing beyond the tracker events already sent.
                if (!TextUtils.isEmpty(bannerItem.url)) {
                    Router.openUrlWithTitle(mContext, bannerItem.url, bannerItem.title);
                    // 神策 点击跳转URL埋点
                    trackOnClickRouteUrl(position, bannerItem.url);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never called for it.
        return mBannerItemList != null ? mBannerItemList.size() : 0;
    }

    /**
     * Replaces the banners and redraws all items. A null or empty list is ignored, so this cannot
     * clear the banners. An existing list is cleared and refilled in place, changing the list
     * given earlier; with no list yet, the argument is adopted as is.
     */
    public void setNewData(List<BannerItem> bannerItemList) {
        if (ObjectUtils.isEmpty(bannerItemList)) {
            return;
        }

        if (mBannerItemList == null) {
            mBannerItemList = bannerItemList;
        } else {
            mBannerItemList.clear();
            mBannerItemList.addAll(bannerItemList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<BannerItem> getData() {
        return mBannerItemList;
    }

    /**
     * Looks up the item views once per inflated layout so each bind reuses them.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout bannerLayout;
        ImageView ivBanner;
        ImageView ivMask;
        TextView tvTitle;
        TextView tvAdLabel;

        BannerViewHolder(View view) {
            super(view);
            bannerLayout = ((RelativeLayout) view.findViewById(R.id.banner_layout));
            ivBanner = ((ImageView) view.findViewById(R.id.top_image));
            ivMask = ((ImageView) view.findViewById(R.id.top_mask));
            tvTitle = ((TextView) view.findViewById(R.id.top_title));
            tvAdLabel = ((TextView) view.findViewById(R.id.top_ad_label));
        }
    }

    /**
     * 神策 点击跳转小程序埋点
     *
     * @param position
     * @param id
     * @param path
     */
    private void trackOnClickMiniProgram(int position, String id, String path) {
        // Any exception while building or sending the log is caught and printed, so tracking
        // cannot break the click after the mini program has been launched.
        try {
            String eventName = HaUtils.getEventNameByContext(mContext);
            String previousPage = HaUtils.getPreviousPageByContext(mContext);
            // Index is 1-based: the banner at position 0 is reported as "1".
            String index = String.valueOf(position + 1);

            // The mini program id and path travel as extra click parameters; path may be empty
            // because the caller checks only the id.
            Map<String, String> map = new HashMap<>();
            map.put("mini_program_id", id);
            map.put("mini_program_path", path);

            HaLog log = HaLogFactory.createClickLog(eventName, previousPage,
                    Param.createClickParams(
                            "2",
                            index,
                            "banner位",
                            null,
                            map
                    ));
            // The same refer value of 12 is set by all three track methods.
            log.refer = 12;
            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 神策 点击跳转URL埋点
     *
     * @param position
     * @param route_url
     */
    private void trackOnClickRouteUrl(int position, String route_url) {
        try {
            // An empty or null URL sends no log.
            if (ObjectUtils.isEmpty(route_url)) {
                return;
            }

            String eventName = HaUtils.getEventNameByContext(mContext);
            String previousPage = HaUtils.getPreviousPageByContext(mContext);
            String index = String.valueOf(position + 1);

            Map<String, String> map = new HashMap<>();
            map.put("route_url", route_url);

            HaLog log = HaLogFactory.createClickLog(eventName, previousPage,
                    Param.createClickParams(
                            "2",
                            index,
                            "banner位",
                            null,
                            map
                    ));
            log.refer = 12;
            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 神策 点击跳转文章埋点
     *
     * @param position
     * @param articleId
     */
    private void trackOnClickArticle(int position, String articleId) {
        try {
            // An empty or null article id sends no log.
            if (TextUtils.isEmpty(articleId)) {
                return;
            }

            if (ObjectUtils.isEmpty(articleId)) {
                return;
            }

            // Unlike the other two track methods, no extra map is passed; the article is
            // identified through objectId and objectType instead.
            HaLog log = HaLogFactory.createClickLog(
                    HaUtils.getEventNameByContext(mContext),
                    HaUtils.getPreviousPageByContext(mContext),
                    Param.createClickParams(
                            "2",
                            String.valueOf(position + 1),
                            "banner位",
                            null
                    ));
            // getParseIntSafety turns the string aid into the numeric object id.
            log.objectId = HaUtils.getParseIntSafety(articleId);
            log.objectType = 1;
            log.refer = 12;
            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
