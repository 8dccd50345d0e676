/*
 * Turns one home recommend payload into the flat, ordered list of typed NewsItemData rows for the
 * home feed, as an RxJava Func1 step. call first merges banner ads into the carousel. It then
 * builds the morning and brief header rows and the module rows, and reorders the modules by the
 * server's moduleOrder. Next it lays ads, the daily picture and the VIP slot into fixed feed
 * slots, numbers the feed rows and sets their spacing flags. The ad-to-slot table in mAdPosition
 * is read by both transformFeedADList and isNewAdPosition. The parameter object supplies the
 * daily-picture flag and receives the last feed position.
 */
package com.galnera.module.home.datarepo;

import android.os.Bundle;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.ActivityManager;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.CountInfo;
import com.galnera.component.net.model.User;
import com.galnera.component.readrecorder.TrackRecord;
import com.galnera.component.readrecorder.TrackRecorder;
import com.galnera.module.home.DebugNewsDataUtils;
import com.galnera.module.home.model.Deep;
import com.galnera.module.home.model.MorningContent;
import com.galnera.module.home.model.MorningRecommend;
import com.galnera.module.home.model.NewsData;
import com.galnera.module.home.model.NewsDiscussVote;
import com.galnera.module.home.model.NewsDiscussVoteOption;
import com.galnera.module.home.model.NewsHomeCollection;
import com.galnera.module.home.model.NewsHomeEvent;
import com.galnera.module.home.model.NewsItemData;
import com.galnera.module.home.model.NewsMomentLive;
import com.galnera.module.home.model.VipArticle;
import com.galnera.module.home.response.NewBriefEnter;
import com.galnera.module.home.response.NewHomeDataResponse;
import com.galnera.module.home.response.NewsHomeRecommendResponse;
import com.galnera.module.home.response.NewsHomeRecommendWrapper;
import com.galnera.module.moment.info.Moment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

/**
 * Keeps no per-call fields. Besides the returned response, each call writes the last feed position
 * into the shared parameter and the brief flag into the response.
 */
public class TransformNewsHomeResponse implements Func1<NewsHomeRecommendWrapper, NewHomeDataResponse> {

    // 信息流中每日图片的位置
    private final int mPictureIndex = 4;

    /**
     * Supplies the daily-picture flag to getPicture and receives currentListLastPosition. It may
     * be null, in which case no picture row is made and no position is written.
     */
    private final NewsHomeDataRepoParameter mParameter;
    /**
     * Maps an ad's server position to its slot in the 14-slot feed layout built by handleAD. Only
     * positions 3, 6, 9, 12, 15 and 18 have a slot; other ads get no mapped slot here.
     */
    private HashMap<Integer, Integer> mAdPosition;

    public TransformNewsHomeResponse(NewsHomeDataRepoParameter parameter) {
        this.mParameter = parameter;
        mAdPosition = new HashMap<>();
        // key: AdPosition   value: index
        mAdPosition.put(3, 0);
        // The slot values 0, 2, 5, 7, 9 and 11 become the reserved ad slots tested by
        // isNewAdPosition, and the slots between them, apart from picture slot 4, take feed
        // content. For example, an ad with position 9 lands in slot 5, the same slot that takes
        // the VIP row when no ad fills it.
        mAdPosition.put(6, 2);
        mAdPosition.put(9, 5);
        mAdPosition.put(12, 7);
        mAdPosition.put(15, 9);
        mAdPosition.put(18, 11);
    }

    /**
     * The banner is built before the feed, but it is used only if the feed has rows.
     * getRecommendFeedWithAD also sets the response's hasBrief flag as a side effect.
     */
    @Override
    public NewHomeDataResponse call(NewsHomeRecommendWrapper newsHomeRecommendWrapper) {
        // A null payload yields a null response rather than an empty one.
        if (newsHomeRecommendWrapper == null) {
            return null;
        }
        NewHomeDataResponse response = new NewHomeDataResponse();
        List<NewsItemData> newsDataList = new ArrayList<>();

        // Banner 和 广告
        NewsItemData banner = getBannerData(newsHomeRecommendWrapper);

        // 推荐数据进行排序，VIP运营位，广告，信息流
        List<NewsItemData> recommendList = getRecommendFeedWithAD(response, newsHomeRecommendWrapper);
        // The banner, or the empty 10011 row, is added only when the feed has rows. So a payload
        // with banners but no recommend data produces an empty list, and whichever top row is used
        // always sits ahead of every feed row.
        if (ObjectUtils.isNotEmpty(recommendList)) {
            if (ObjectUtils.isNotEmpty(banner)) {
                newsDataList.add(banner);
            } else { // banner数据没有的话，需要给指示器预留顶部间距
                NewsItemData empty = new NewsItemData();
                empty.setType(10011);
                newsDataList.add(empty);
            }
            newsDataList.addAll(recommendList);
        }

        response.setList(newsDataList);
        return response;
    }

    /**
     * 合并Banner 和 Ad 数据列表
     */
    private List<BannerItem> getBannerDataWithAD(List<ADData> list, List<BannerItem> bannerItems) {
        // Ads are wrapped and sorted by ascending position before merging. With no ads, or with no
        // regular banners at all, the regular list comes back unchanged, so ads alone never form a
        // carousel.
        List<BannerItem> adDataList = getTransformADToBannerItem(list);
        if (ObjectUtils.isEmpty(adDataList) || ObjectUtils.isEmpty(bannerItems)) {
            return bannerItems;
        }
        // Works on a copy, so inserts do not alter the caller's banner list.
        List<BannerItem> newBannerItems = new ArrayList<>(bannerItems);
        // Example: banners B0, B1, B2 with ads at positions 1 and 5. The first ad goes to index 0,
        // giving ad, B0, B1, B2. Index 4 is past the last index 3, so the second ad is appended.
        // The cap below then trims the five rows back to ad, B0, B1, B2.
        for (BannerItem adDatum : adDataList) {
            if (adDatum == null || adDatum.adData == null) {
                continue;
            }
            // 前置轮播数据
            int adPosition = adDatum.adData.position - 1;
            // An ad whose position falls within the current list is inserted before the item at
            // that index. An ad beyond the end is appended. Ads are sorted by position, so earlier
            // insertions shift later targets. A position of 0 or less is appended too.
            if (adPosition >= 0 && adPosition <= newBannerItems.size() - 1) {
                // When the target index already holds an ad, the later ad is dropped. Since ads
                // are sorted, two ads sharing a position keep only the first.
                BannerItem bannerItem = newBannerItems.get(adPosition);
                if (bannerItem != null && bannerItem.adData != null) {
                    // 该位置已经是广告，跳过
                } else {
                    newBannerItems.add(adPosition, adDatum);
                }
            } else { // 后置轮播数据
                newBannerItems.add(adDatum);
            }
        }

        // Strips every null entry, because removeAll deletes every element equal to any element of
        // its argument, null included.
        List<BannerItem> removeList = new ArrayList<>();
        removeList.add(null);
        newBannerItems.removeAll(removeList);

        // Banner个数不能过大
        if (newBannerItems.size() > 4) {
            // Keeps only the first four rows, so ads appended at the end are the first to be cut.
            newBannerItems = newBannerItems.subList(0, 4);
        }
        return newBannerItems;
    }

    /**
     * 获取信息流数据列表
     */
    private List<NewsItemData> getRecommendFeedWithAD(NewHomeDataResponse response,
                                                      NewsHomeRecommendWrapper newsHomeRecommendWrapper) {
        // Without recommend data this returns null, which call treats like an empty feed, so
        // neither banner nor feed is shown.
        NewsHomeRecommendResponse newsHomeRecommendResponse = newsHomeRecommendWrapper.getNewsHomeRecommendData();
        if (newsHomeRecommendResponse == null) {
            return null;
        }
        List<NewsItemData> list = new ArrayList<>();

        // 获取晨报、有瓜
        MorningRecommend morningRecommend = newsHomeRecommendResponse.getMorningRecommend();
        // A morning recommend counts only when its data list is non-empty.
        boolean hasMorning = morningRecommend != null && ObjectUtils.isNotEmpty(morningRecommend.getDataList());

        // 24小时
        NewBriefEnter briefData = getBriefDataOfReadRecord(newsHomeRecommendWrapper);
        boolean hasBriefData = briefData != null;


        if (hasMorning) {
            NewsItemData morningData = new NewsItemData();
            morningData.setObj(morningRecommend);
            // Moment recommends take type 1003 and morning reads take 1002. The row is added only
            // when getItemType() is non-zero after this choice.
            if (morningRecommend.isMoment()) {
                morningData.setType(1003);
            } else if (morningRecommend.isMorningRead()) {
                morningData.setType(1002);
            }
            if (morningData.getItemType() != 0) {
                // The gap under the morning row is 20dp when the brief row follows it and 30dp
                // when feed rows follow directly.
                if (hasBriefData) {
                    morningData.setBottomEmptyHeight(ConvertUtils.dp2px(20));
                } else {
                    morningData.setBottomEmptyHeight(ConvertUtils.dp2px(30));
                }
                list.add(morningData);
            }
            morningData.setModuleName("morning_recommend");
        }

        // The brief row gets its top spacing only when no morning row sits above it.
        if (briefData != null) {
            NewsItemData briefItemData = new NewsItemData();
            briefItemData.setObj(briefData);
            briefItemData.setType(1018);
            briefItemData.setModuleName("brief");
            if (!hasMorning) {
                briefItemData.setShowTopEmpty(true);
            }
            list.add(briefItemData);
            response.setHasBrief(true);
        }

        // The feed is built in order: module rows first, then the moduleOrder reorder, then ads,
        // picture and VIP are laid in. Numbering and spacing run afterwards so they see the final
        // order.
        List<NewsItemData> feedList = buildRecommendDataList(newsHomeRecommendResponse);
        feedList = getRecommendContentList(newsHomeRecommendResponse, feedList);
        feedList = handleAD(newsHomeRecommendWrapper, feedList);
        // An empty merged feed still returns the morning and brief rows built above.
        if (ObjectUtils.isEmpty(feedList)) {
            return list;
        }

        // Numbering and spacing run on feedList alone, before it is appended. So the morning and
        // brief rows get no position and none of handleDivider's rules, and positions count from
        // the first feed row.
        traverseValuationPosition(feedList);
        // 对相关的布局 上下间距 做边距处理
        handleDivider(feedList);

        list.addAll(feedList);
        return list;
    }

    /* 24小时入口数据 */
    private NewBriefEnter getBriefDataOfReadRecord(NewsHomeRecommendWrapper newsHomeRecommendWrapper) {
        // Plain pass-through of the wrapper's brief entry; a null result means no brief row.
        return newsHomeRecommendWrapper.getBriefData();
    }

    /* 做一些边距的处理，以及一些场景 */
    private void handleDivider(List<NewsItemData> list) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        // Rules run in order, and a later rule overrides an earlier one on the same flag. Several
        // rules also change the previous row, which was already visited, so those changes override
        // that row's own settings.
        for (int i = 0; i < list.size(); i++) {
            NewsItemData currentItemData = list.get(i);
            if (currentItemData == null) {
                continue;
            }
            int currentItemType = currentItemData.getItemType();
            ADData currentAdData = currentItemData.getAdData();
            int currentPosition = currentItemData.getPosition();

            NewsItemData nextItem = next(list, i);
            int nextItemType = -1;
            ADData nextAdData = null;
            int nextPosition = 0;
            if (nextItem != null) {
                nextItemType = nextItem.getItemType();
                nextAdData = nextItem.getAdData();
                nextPosition = nextItem.getPosition();
            }

            NewsItemData upItem = up(list, i);
            int upItemType = -1;
            ADData upAdData = null;
            int upPosition = 0;
            if (upItem != null) {
                upItemType = upItem.getItemType();
                upAdData = upItem.getAdData();
                upPosition = upItem.getPosition();
            }

            // 所有列表都保留到底部的高度
            currentItemData.setBottomHolder(true, true);

            // 事件 保留底部横线距离
            if (currentItemType == 1009) {
                currentItemData.setShowBottomLine(true);
            }

            // 首页广告卡片  XXX 广告 与 卡片里面的其他类型 图片、Vip运营位 需要上下间距间距
            if (currentAdData != null) {
                // A first-row ad gets no top gap, 20dp below and the dn_bg2 background colour. The
                // 16dp rule below still replaces the 20dp when the next row is also an ad.
                if (i == 0) { // 第一个卡片顶部不需要灰域间距
                    currentItemData.setShowTopEmpty(false);
                    currentItemData.setBottomHolder(false, true);
                    currentItemData.setBottomEmptyHeight(ConvertUtils.dp2px(20));
                    currentItemData.setModuleBgColor(R.color.dn_bg2);
                } else {
                    // 如果下一项是视频 需要顶部间距
                    if (nextItemType == 1012) {
                        // An ad followed by a video row switches from the plain bottom holder to a
                        // top gap.
                        currentItemData.setBottomHolder(true, false);
                        currentItemData.setShowTopEmpty(true);
                    }
                }

                // 卡片内部 需要避免挤在一起
                if (nextAdData != null) {
                    // Back-to-back ads are kept 16dp apart, overriding the holder settings made
                    // above.
                    currentItemData.setBottomEmptyHeight(ConvertUtils.dp2px(16));
                    currentItemData.setBottomHolder(false, true);
                }

                // 上一项是图片时 需要距离顶部的间距
                if (upItemType == 1013) {
                    currentItemData.setShowTopEmpty(true);
                }
            }

            // 直播 需要上下间距
            if (currentItemType == 1011) {
                if (upItem != null) {
                    // The row above a live block gets a bottom gap and loses its line, overriding
                    // what that row set for itself.
                    upItem.setShowBottomEmpty(true);
                    upItem.setShowBottomLine(false);
                }
            }

            // 观点数据 需要上下间距
            if (currentItemType == 1010) {
                // The row above a viewpoint block gets a bottom line unless it is the daily
                // picture, whose lines stay off.
                if (upItem != null) {
                    if (upItemType != 1013) {
                        upItem.setShowBottomLine(true);
                    }
                }
                currentItemData.setShowBottomLine(false);
            }

            // 处理图片间距 不需要divider
            if (currentItemType == 1013) {
                currentItemData.setShowTopLine(false);
                currentItemData.setShowBottomLine(false);

                if (upItem != null) {
                    // The row above the picture keeps only the second holder flag.
                    upItem.setBottomHolder(false, true);
                }
            }

            // 不需要最后一个浮空高度
            if (i == list.size() - 1) {
                // The last feed row loses both holder flags, overriding every earlier setting,
                // including the ad rules.
                currentItemData.setBottomHolder(false, false);
            }

            // 处理24小时没有晨报场景
            if (currentItemType == 1018) {
                // Applies only to a 1018 row at the head of the list passed in. The brief row
                // built in getRecommendFeedWithAD is not part of feedList.
                if (upItem == null) {
                    currentItemData.setShowTopEmpty(true);
                }
            }
        }
    }

    /**
     * Bounds-checked neighbour lookup. It returns the row after the index, or null at the end or
     * on an empty list, so handleDivider defaults the next type to -1.
     */
    private NewsItemData next(List<NewsItemData> list, int currentDat) {
        int nextPosition = currentDat + 1;
        if (!ObjectUtils.isEmpty(list) && nextPosition >= 0 && nextPosition < list.size()) {
            return list.get(nextPosition);
        }
        return null;
    }

    /**
     * Same lookup for the row before; it returns null at index 0.
     */
    private NewsItemData up(List<NewsItemData> list, int currentDat) {
        int upPosition = currentDat - 1;
        if (!ObjectUtils.isEmpty(list) && upPosition >= 0 && upPosition < list.size()) {
            return list.get(upPosition);
        }
        return null;
    }

    /**
     * 设置信息流元素自己的信息流位置
     */
    private void traverseValuationPosition(List<NewsItemData> list) {
        // Each row's position is its index in the merged feed. Example: for 13 rows numbered 0 to
        // 12, the parameter receives 12. The value stays 0 if no row is non-null.
        int mBoundsPosition = 0;
        // 记录每个元素的位置
        for (int i = 0; i < list.size(); i++) {
            NewsItemData item = list.get(i);
            if (item == null) {
                continue;
            }
            item.setPosition(i);
            mBoundsPosition = i;
        }

        if (mParameter != null) {
            mParameter.currentListLastPosition = mBoundsPosition;
        }
    }

    private NewsItemData getPicture() {
        // Returns null when the flag is off or there is no parameter. handleAD relies on null
        // slots being stripped afterwards.
        if (mParameter != null && mParameter.getHasDayPicture()) {
            NewsItemData picture = new NewsItemData();
            picture.setType(1013);
            return picture;
        }
        return null;
    }

    /**
     * 把信息流和广告流，按照广告位进行排列
     */
    private List<NewsItemData> handleAD(NewsHomeRecommendWrapper newsHomeRecommendWrapper,
                                        List<NewsItemData> list) {
        // VIP专享位置：
        NewsItemData vipPosition = getVipArticle(newsHomeRecommendWrapper);
        // 广告
        List<NewsItemData> feedADList = transformFeedADList(newsHomeRecommendWrapper.getFeedAdDataList());

        // Fallback layout used when there are no ads or no feed rows. The ten null rows are
        // padding so that add at index 2 to 5 cannot throw even for a short list, and they are
        // stripped at the end.
        if (ObjectUtils.isEmpty(feedADList) || ObjectUtils.isEmpty(list)) {
            // 预留空位，保证按索引插入时不越界
            List<NewsItemData> newList = generateEmptyListOfSize(10);
            if (feedADList != null) {
                newList.addAll(0, feedADList);
            }
            // With feed rows but no ads, the picture goes after the second feed row, at index 2.
            // Otherwise it goes to index 4, counted across the ads and rows in front of it.
            int pictureIndex = mPictureIndex;
            if (list != null) {
                if (ObjectUtils.isEmpty(feedADList)) {
                    pictureIndex = 2;
                }
                newList.addAll(0, list);
            }
            NewsItemData picture = getPicture();
            newList.add(pictureIndex, picture);
            // Example: rows A, B, C with picture and VIP. The picture insert gives A, B, pic, C,
            // then the VIP at index 3 gives A, B, pic, VIP, C. Without a picture, the null
            // inserted at 2 is pushed right by the VIP at 2, giving A, B, VIP, C.
            int vipIndex = 5;
            if (vipPosition != null) {
                vipIndex = 3;
                if (ObjectUtils.isEmpty(picture)) {
                    vipIndex = 2;
                }
            }
            newList.add(vipIndex, vipPosition);

            List<NewsItemData> removeList = new ArrayList<>();
            removeList.add(null);
            newList.removeAll(removeList);
            return newList;
        }

        // Full layout of 14 slots. Ad slots 0, 2, 5, 7, 9 and 11 hold mapped ads, slot 4 holds the
        // picture, and the remaining slots take the next feed rows in order.
        List<NewsItemData> sparse = generateEmptyListOfSize(14);
        // 零散的广告集合。
        List<NewsItemData> scatteredList = new ArrayList<>();

        // 广告格式化
        for (int i = 0; i < feedADList.size(); i++) {
            NewsItemData newsItemData = feedADList.get(i);
            if (newsItemData == null) {
                continue;
            }
            // An ad whose slot falls outside 0 to 13 goes to the scattered list, which is appended
            // after the 14 slots.
            int index = newsItemData.getAdToFeedPosition();
            if (index >= 0 && index < sparse.size()) {
                sparse.set(index, newsItemData);
            } else {
                scatteredList.add(newsItemData);
            }
        }

        // 记录数组取到对应index的信息
        int dataIndex = -1;

        // 按照广告顺序，依次取信息插入
        for (int i = 0; i < sparse.size(); i++) {
            NewsItemData ad = sparse.get(i);

            /*特定广告位填充处理*/
            if (isNewAdPosition(i)) {
                /* 索引5的广告位没有广告时，添加VIP运营位 */
                if (ad == null || ad.getAdData() == null) {
                    // Reserved ad slots keep their ad or stay null; only slot 5 falls back to the
                    // VIP row. So the VIP row is left out whenever slot 5 holds an ad.
                    if (i == 5) {
                        // 当前位置上没有广告
                        sparse.set(5, vipPosition);
                    }
                }
            } else {/*替换信息流数据 数据填充处理*/
                // Slot 4 always gets getPicture(), null or not, and never consumes a feed row.
                if (i == mPictureIndex) {
                    sparse.set(i, getPicture());
                } else {
                    // 如果没有广告，就使用信息流填充这一位
                    Bundle bundle = nextContent(dataIndex, list);
                    dataIndex = bundle.getInt("com.galnera.arg_index", 0);
                    Serializable serializable = bundle.getSerializable("com.galnera.arg_data");
                    if (serializable instanceof NewsItemData) {
                        sparse.set(i, (NewsItemData) serializable);
                    }
                }
            }
        }

        // 拼上零散的广告
        if (ObjectUtils.isNotEmpty(scatteredList)) {
            sparse.addAll(scatteredList);
        }

        // 指向下一个未使用的信息流数据
        dataIndex++;

        // 将多余的数据添加到队列最后
        if (dataIndex <= list.size() - 1) {
            // Example: ten feed rows A0 to A9 with ads at positions 3 and 9 fill the slots as ad3,
            // A0, null, A1, pic, ad9, A2, null, A3, null, A4, null, A5, A6. dataIndex ends at 6
            // and becomes 7, so A7 to A9 follow after any scattered ads.
            sparse.addAll(list.subList(dataIndex, list.size()));
        }

        List<NewsItemData> removeList = new ArrayList<>();
        removeList.add(null);
        sparse.removeAll(removeList);

        return sparse;
    }

    private Bundle nextContent(int dataIndex, List<NewsItemData> list) {
        // Returns, in a Bundle, the index after dataIndex under arg_index and the row at that
        // index under arg_data. Past the end only the index is stored, so handleAD still advances
        // its counter but fills nothing. A null row makes it look further along.
        int index = dataIndex + 1;
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_index", index);
        if (index >= 0 && index < list.size()) {
            NewsItemData model = list.get(index);
            if (model == null) {
                index++;
                return nextContent(index, list);
            }
            bundle.putSerializable("com.galnera.arg_data", model);
        }
        return bundle;
    }

    /* VIP 专享 运营位*/
    private NewsItemData getVipArticle(NewsHomeRecommendWrapper newsHomeRecommendWrapper) {
        NewsHomeRecommendResponse newsHomeRecommendResponse = newsHomeRecommendWrapper.getNewsHomeRecommendData();
        // Returns null when the recommend response or its VipArticle is missing; handleAD then
        // leaves no VIP row.
        VipArticle vipArticle = newsHomeRecommendResponse != null ? newsHomeRecommendResponse.getVipArticle() : null;
        if (vipArticle == null) {
            return null;
        }

        NewsItemData item = new NewsItemData();
        item.setObj(vipArticle);
        item.setModuleName("妙投运营位");
        item.setType(1005);
        return item;
    }

    /**
     * 组装推荐 数据列表
     */
    private List<NewsItemData> buildRecommendDataList(NewsHomeRecommendResponse response) {
        // The build order deep, collection, event, viewpoint, video, live is kept when moduleOrder
        // is empty. Each row's module name is what getRecommendContentList matches against
        // moduleOrder.
        List<NewsItemData> list = new ArrayList<>();

        // deep
        Deep deep = response.getDeep();
        if (deep != null) {
            NewsItemData itemData = new NewsItemData();
            itemData.setObj(deep);
            itemData.setType(1008);
            list.add(itemData);

            itemData.setModuleName("deep");
        }

        // collection
        List<NewsHomeCollection> collection = response.getCollection();

        // 过滤已经看过的风向标
        if (ObjectUtils.isNotEmpty(collection)) {
            // Read records of type 1 are queried with the main activity instance, and their
            // objectIds form the read set.
            TrackRecorder trackRecorder = TrackRecorder.newInstance(ActivityManager.getInstance().getMainActivityInstance());
            List<TrackRecord> trackRecords = trackRecorder.queryListByType(1);

            if (ObjectUtils.isNotEmpty(trackRecords)) {
                List<String> collectionIdRecords = new ArrayList<>();
                for (int i = 0; i < trackRecords.size(); i++) {
                    collectionIdRecords.add(trackRecords.get(i).objectId);
                }
                // Walks backward so that removing index i never shifts entries still to be
                // checked. A collection is removed only when every one of its objectIds is in the
                // read set, and one with an empty data list is kept. Example: with items x and y
                // where only x is read, y ends the scan with ok false, so the collection stays.
                for (int i = collection.size() - 1; i >= 0; i--) {
                    NewsHomeCollection model = collection.get(i);
                    List<NewsData> dataList = model.getDataList();
                    if (!ObjectUtils.isEmpty(dataList)) {
                        boolean ok = true;
                        for (int j = 0; j < dataList.size(); j++) {
                            NewsData newsData = dataList.get(j);
                            String objectId = newsData.getObjectId();
                            // 还有未读的内容，那么就保留
                            if (!collectionIdRecords.contains(objectId)) {
                                ok = false;
                                break;
                            }
                        }
                        if (ok) {
                            // 全部已读，删除风向标
                            collection.remove(i);
                        }
                    }
                }
            }
        }

        // Checked again because the filtering above may have emptied the list.
        if (ObjectUtils.isNotEmpty(collection)) {
            NewsItemData itemData = new NewsItemData();
            itemData.setObj(collection);
            itemData.setType(1007);
            list.add(itemData);

            itemData.setModuleName("collection");
        }

        // event
        List<NewsHomeEvent> event = response.getEvent();
        if (ObjectUtils.isNotEmpty(event)) {
            NewsItemData itemData = new NewsItemData();
            itemData.setObj(event);
            itemData.setType(1009);
            list.add(itemData);

            itemData.setModuleName("event");
        }

        // viewpoint
        List<NewsData> viewpoint = response.getViewpointArticle();
        if (ObjectUtils.isNotEmpty(viewpoint)) {
            // The viewpoint row appears only with at least two articles; a single article is
            // dropped.
            if (viewpoint.size() > 1) {
                NewsItemData itemData = new NewsItemData();
                itemData.setObj(viewpoint);
                itemData.setType(1010);
                list.add(itemData);

                itemData.setModuleName("viewpoint_article");
            }
        }

        // video
        List<NewsData> video = response.getVideo();
        if (ObjectUtils.isNotEmpty(video)) {
            NewsItemData itemData = new NewsItemData();
            itemData.setObj(video);
            itemData.setType(1012);
            list.add(itemData);

            itemData.setModuleName("video");
        }

        // live
        List<NewsMomentLive> live = response.getMomentLive();
        if (ObjectUtils.isNotEmpty(live)) {
            NewsItemData itemData = new NewsItemData();
            itemData.setObj(live);
            itemData.setType(1011);
            list.add(itemData);

            itemData.setModuleName("moment_live");
        }
        return list;
    }

    /**
     * 将list按指定排序重排，排序依据moduleOrder
     */
    private List<NewsItemData> getRecommendContentList(NewsHomeRecommendResponse response,
                                                       List<NewsItemData> list) {
        List<String> moduleOrder = response.getModuleOrder();
        // With no moduleOrder the build order stands and no weights are touched.
        if (ObjectUtils.isEmpty(moduleOrder)) {
            return list;
        }

        // 以moduleOrder作为列表排序权重
        for (int i = 0; i < list.size(); i++) {
            NewsItemData currentItem = list.get(i);
            if (currentItem == null) {
                continue;
            }

            String moduleName = currentItem.getModuleName();
            if (ObjectUtils.isEmpty(moduleName)) {
                continue;
            }

            // Weight is the module's index in moduleOrder. If a name appears twice the later index
            // wins, because the loop does not stop at the first match. Rows whose names are not
            // listed keep their existing weight.
            for (int k = 0; k < moduleOrder.size(); k++) {
                String order = moduleOrder.get(k);
                if (ObjectUtils.isEmpty(order)) {
                    continue;
                }
                if (moduleName.equals(order)) {
                    currentItem.setWeight(k);
                }
            }
        }

        // 做一次重排序
        Collections.sort(list, new Comparator<NewsItemData>() {
            @Override
            public int compare(NewsItemData o1, NewsItemData o2) {

                try {
                    long weight1 = o1 == null ? 0L : o1.getWeight();
                    long weight2 = o2 == null ? 0L : o2.getWeight();
                    if (weight1 > weight2) {
                        return 1;
                    } else if (weight1 == weight2) {
                        return 0;
                    } else if (weight1 < weight2) {
                        return -1;
                    }
                } catch (Exception e) {
                    return 0;
                }

                return 0;
            }
        });
        return list;
    }

    /**
     * 获取Banner数据
     */
    private NewsItemData getBannerData(NewsHomeRecommendWrapper newsHomeRecommendWrapper) {
        // The banner row, type 1001, holds the merged carousel list. It is null when no banners
        // remain, and call then adds the 10011 row instead.
        List<BannerItem> banner = getBannerDataWithAD(newsHomeRecommendWrapper.getBannerAdDataList(), newsHomeRecommendWrapper.getBannerList());
        if (ObjectUtils.isEmpty(banner)) {
            return null;
        }

        NewsItemData newsDataBanner = new NewsItemData();
        newsDataBanner.setObj(banner);
        newsDataBanner.setType(1001);
        return newsDataBanner;
    }

    /**
     * 封装size大小的list
     */
    private List<NewsItemData> generateEmptyListOfSize(int size) {
        // Null-filled list used as slot padding by handleAD. A size of zero or less gives an empty
        // list.
        List<NewsItemData> list = new ArrayList<>();
        if (size <= 0) {
            return list;
        }
        for (int i = 0; i < size; i++) {
            list.add(null);
        }
        return list;
    }

    /**
     * 将广告数据 格式化成 Banner 对象结构
     */
    private List<BannerItem> getTransformADToBannerItem(List<ADData> list) {
        // Empty or null input gives null. Otherwise each ad is wrapped and sorted by ascending
        // position, so getBannerDataWithAD inserts lower positions first.
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }

        if (!ObjectUtils.isEmpty(list)) {
            List<BannerItem> bannerItem = new ArrayList<>();
            for (ADData ad : list) {
                BannerItem item = new BannerItem();
                item.adData = ad;
                bannerItem.add(item);
            }
            Collections.sort(bannerItem, new Comparator<BannerItem>() {
                @Override
                public int compare(BannerItem o1, BannerItem o2) {
                    int w1 = o1.adData.position;
                    int w2 = o2.adData.position;
                    if (w1 > w2) {
                        return 1;
                    } else if (w1 == w2) {
                        return 0;
                    } else if (w1 < w2) {
                        return -1;
                    }
                    return 0;
                }
            });
            return bannerItem;
        }
        return null;
    }

    /**
     * 将广告数据 格式化成 NewsItemData 数据结构
     */
    private List<NewsItemData> transformFeedADList(List<ADData> list) {
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }

        if (!ObjectUtils.isEmpty(list)) {
            List<NewsItemData> feedItems = new ArrayList<>();
            // Null ads are skipped. The material type is compared case-insensitively: MP4 maps to
            // type 1017, and any other material, IMG included, maps to 1006.
            for (ADData ad : list) {
                if (ad == null) {
                    continue;
                }
                NewsItemData item = new NewsItemData();
                if ("MP4".equalsIgnoreCase(ad.materialType)) {
                    item.setType(1017);
                } else if ("IMG".equalsIgnoreCase(ad.materialType)) {
                    item.setType(1006);
                } else {
                    item.setType(1006);
                }
                item.setAdData(ad);
                feedItems.add(item);
            }
            Collections.sort(feedItems, new Comparator<NewsItemData>() {
                @Override
                public int compare(NewsItemData o1, NewsItemData o2) {
                    int w1 = o1.getAdData().position;
                    int w2 = o2.getAdData().position;
                    if (w1 > w2) {
                        return 1;
                    } else if (w1 == w2) {
                        return 0;
                    } else if (w1 < w2) {
                        return -1;
                    }
                    return 0;
                }
            });

            // After sorting, adPosition is the 1-based rank among the feed ads, while
            // adToFeedPosition is set only for positions listed in mAdPosition. Example: ads at
            // positions 9 and 3 sort to 3, 9, getting ranks 1 and 2 and slots 0 and 5.
            for (int i = 0; i < feedItems.size(); i++) {
                NewsItemData item = feedItems.get(i);
                if (item != null && item.getAdData() != null) {
                    item.setAdPosition(i + 1);
                    // 获取到信息流对应的索引
                    Integer index = mAdPosition.get(item.getAdData().position);
                    if (index != null) {
                        item.setAdToFeedPosition(index);
                    }
                }
            }
            return feedItems;
        }
        return null;
    }

    /**
     * 是否是新的表示广告位的广告坐标
     * real position of ad
     */
    private boolean isNewAdPosition(int position) {
        // Rebuilds the list of slot values on every call, and returns true only for 0, 2, 5, 7, 9
        // and 11.
        List<Integer> integers = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : mAdPosition.entrySet()) {
            if (entry != null) {
                integers.add(entry.getValue());
            }
        }
        return integers.contains(position);
    }

    /**
     * 创建测试数据
     */
    private ADData createAdData(int position, int count) {
        // Builds a sample IMG ad with the given position and with the count appended to its title
        // and label.
        ADData adData = new ADData();
        adData.imageUrl = "https://img.cdn.example/article/cover/202204/05/232735301623.jpg";
        adData.title = "中远海控日赚3亿，市盈率不足三倍，成为投资者把好牌打烂的典范。" + count;
        adData.label = "标签" + count;
        adData.position = position;
        adData.materialType = "IMG";
        return adData;
    }

    /*测试数据*/
    private void debugDataCreate(NewsHomeRecommendWrapper newsHomeRecommendWrapper) {


        // Fills a recommend response with sample rows for each module. These are a type-2 morning
        // recommend of five items, a deep article, six videos, five live blocks where only the
        // last carries a four-option vote, a VIP article and a collection list. When the wrapper
        // has no response, a new one is created and filled.
        NewsHomeRecommendResponse newsHomeRecommendResponse = newsHomeRecommendWrapper.getNewsHomeRecommendData();
        if (newsHomeRecommendResponse == null) {
            newsHomeRecommendResponse = new NewsHomeRecommendResponse();
        }


        MorningRecommend morningRecommend = new MorningRecommend();

        morningRecommend.setModuleType("2");
        morningRecommend.setModuleName("24小时");
        morningRecommend.setDay("02.08");

        List<MorningContent> morningContentList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MorningContent morningContent = new MorningContent();
            morningContent.setContent("@IT之家【B站发长文回应“员工过年加班猝死”加强关注审核员工身体健康】2月8】2月8】2月8日消息");
            morningContent.setTitle("B站再次回应");
            morningContentList.add(morningContent);
        }
        morningRecommend.setDataList(morningContentList);

        newsHomeRecommendResponse.setMorningRecommend(morningRecommend);

        Deep deep = new Deep();
        deep.setTitle("“买妻”背后的法律与正义");
        deep.setCoverUrl("https://img.cdn.example/article/cover/202203/09/074958164583.jpg");
        deep.setIntroduction("一个社会对女人、弱者的态度能衡量出它的文明与发达程度，也决定了这个社会能走多高多远多远多远。");

        User userInfo = new User();
        userInfo.avatar = "https://s0-img.cdn.example/auth/data/avatar/default.jpeg";
        userInfo.username = "测试用户";
        deep.setUserInfo(userInfo);
        CountInfo commentInfo = new CountInfo();
        commentInfo.favNum = 1000;
        commentInfo.commentNum = 1000;
        deep.setCountInfo(commentInfo);

        newsHomeRecommendResponse.setDeep(deep);

        List<NewsData> videoList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            NewsData newsData = new NewsData();
            newsData.setPicPath("https://img.cdn.example/article/cover/202203/10/134935896364.jpg");
            newsData.setOriginal(true);
            newsData.setVideoArticle("1");

            User videoUser = new User();
            videoUser.avatar = "https://s0-img.cdn.example/auth/data/avatar/default.jpeg";
            videoUser.username = "测试用户";
            newsData.setUserInfo(videoUser);

            newsData.setShowActionIsOperate(true);
            newsData.setShowActionNum("999999");
            newsData.setShowActionType("4");

            newsData.setTitle("办奥运会赚钱吗？背后的商业逻辑是什么？");
            videoList.add(newsData);
        }
        newsHomeRecommendResponse.setVideo(videoList);


        List<NewsMomentLive> momentLiveList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            NewsMomentLive live = new NewsMomentLive();
            live.setTitle("拐卖人口的刑罚，需要提高吗？");
            live.setJoinNum("9999");
            live.setImgPath("https://img.cdn.example/article/cover/202203/10/134935896364.jpg");

            NewsDiscussVote discussVote = new NewsDiscussVote();
            discussVote.setVoteNum(100);
            List<NewsDiscussVoteOption> optionList = new ArrayList<>();
            NewsDiscussVoteOption option1 = new NewsDiscussVoteOption();
            option1.setOptName("我只是个颜色");
            option1.setVoteOptNum(0);
            option1.setVoteOptNumFormat("1.3K");
            optionList.add(option1);
            NewsDiscussVoteOption option2 = new NewsDiscussVoteOption();
            option2.setOptName("我只是个颜色");
            option2.setVoteOptNum(20);
            option2.setVoteOptNumFormat("1.3K");
            optionList.add(option2);
            NewsDiscussVoteOption option3 = new NewsDiscussVoteOption();
            option3.setOptName("我只是个颜色");
            option3.setVoteOptNum(50);
            option3.setVoteOptNumFormat("1.3K");
            optionList.add(option3);
            NewsDiscussVoteOption option4 = new NewsDiscussVoteOption();
            option4.setOptName("我只是个颜色");
            option4.setVoteOptNum(30);
            option4.setVoteOptNumFormat("1.3K");
            optionList.add(option4);

            discussVote.setOption(optionList);

            if (i == 4) {
                live.setVote(discussVote);
            }

            List<Moment> momentList = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                Moment item = new Moment();
                User user = new User();
                user.avatar = "https://s0-img.cdn.example/auth/data/avatar/default.jpeg";
                user.username = "测试用户";
                item.user_info = user;
                item.content = "到底还是因为没有接入公安等部门的年度考核，亦或是缺少一次类似于扫黑除恶的运动式似于扫黑除恶的运动式似于扫黑除恶的运动式";
                momentList.add(item);
            }
            live.setMomentList(momentList);

            momentLiveList.add(live);
        }
        newsHomeRecommendResponse.setMomentLive(momentLiveList);

        VipArticle vipArticle = new VipArticle();
        vipArticle.setTitle("广告非必填标题非必填标题非必填标题");
        vipArticle.setPicPath("https://img.cdn.example/article/cover/202203/16/182416765505.jpg");
        vipArticle.setUrl("");
        newsHomeRecommendResponse.setVipArticle(vipArticle);

        newsHomeRecommendResponse.setCollection(DebugNewsDataUtils.getCollectionList());
    }

}
