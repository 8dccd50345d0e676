/*
 * Assembles the ordered item list for the search home page and maintains the saved search history.
 * Items come from the history stored as JSON under HxConstants.SEARCH_HISTORY in the preferences
 * file, from recent reads in HxReadRecorder and from an optional server bundle of hot words,
 * recommendations and ranks. Both getData overloads end in one builder that orders items as
 * history, hot words, rank and recommend, and recent reads last. The history methods read, edit
 * and write back that same JSON. The preferences handle, Gson and the recorder are created lazily
 * on first use.
 */
package com.galnera.module.search.controller;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.common.HxConstants;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.RecentReading;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.search.entity.HXSearchHomeZip;
import com.galnera.module.search.entity.HXSearchRankEntity;
import com.galnera.module.search.entity.HXSearchRankRecommendEntity;
import com.galnera.module.search.entity.HXSearchRecommend;
import com.galnera.module.search.entity.HotWordsEntity;
import com.galnera.module.search.entity.NewlyReadEntity;
import com.galnera.module.search.entity.SearchHistoryEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchHomeDataController {

    private Context mContext;
    /**
     * Created on the first call to getReadArticle, using the stored context.
     */
    private HxReadRecorder mHxReadRecorder;
    private NewlyReadEntity mNewlyRead; // 最近阅读
    private SearchHistoryEntity mSearchHistoryEntity; // 搜索历史
    /**
     * Survives between calls: getData replaces it only when the bundle carries hot words, so an
     * earlier value is reused otherwise.
     */
    private HotWordsEntity mHotWordsEntity; // 热词tab
    private SPUtils mSpUtils;
    private Gson mGson;

    public SearchHomeDataController(Context context) {
        mContext = context;
    }

    /**
     * Local-only variant: adds the history block whenever any history has been saved, then the
     * recent-reads block, with no hot words or rank.
     */
    public ArrayList<BaseMultiItemModel> loadLocalData() {
        ArrayList<BaseMultiItemModel> items = new ArrayList<>();
        mNewlyRead = new NewlyReadEntity();
        List<String> searchHistory = getSearchHistory();
        mSearchHistoryEntity = null;
        if (searchHistory != null) {
            mSearchHistoryEntity = new SearchHistoryEntity();
            mSearchHistoryEntity.setNewData(searchHistory);
        }
        mNewlyRead.recentReadings = getReadArticle();

        if (ObjectUtils.isNotEmpty(mSearchHistoryEntity)) {
            items.add(mSearchHistoryEntity);
        }
        items.add(mNewlyRead);
        return items;
    }

    /**
     * A null bundle skips the rank and recommend block and leaves the hot words to whatever
     * mHotWordsEntity already holds. A non-null bundle is expected to return a non-null
     * getHotWords().
     */
    public ArrayList<BaseMultiItemModel> getData(HXSearchHomeZip hxSearchHomeZip) {
        ArrayList<BaseMultiItemModel> items = new ArrayList<>();
        if (hxSearchHomeZip != null && ObjectUtils.isNotEmpty(hxSearchHomeZip.getHotWords().dataList)) {
            mHotWordsEntity = new HotWordsEntity();
            mHotWordsEntity.hotWordsList = hxSearchHomeZip.getHotWords().dataList;
        }

        HXSearchRankRecommendEntity hxSearchRankRecommendEntity = null;
        if (hxSearchHomeZip != null) {
            hxSearchRankRecommendEntity = new HXSearchRankRecommendEntity();
            HXSearchRecommend hxSearchRecommend = hxSearchHomeZip.getRecommend();
            HoleXiuStarRequestResponse holeXiuStarRequestResponse = hxSearchHomeZip.getRank();

            hxSearchRankRecommendEntity.setRecommendList(hxSearchRecommend);

            // The same rank response goes into two entities, once as imageTextRank and once as
            // videoRank, so both rank views share one payload.
            HXSearchRankEntity hxSearchRankImageText = new HXSearchRankEntity();
            hxSearchRankImageText.imageTextRank = holeXiuStarRequestResponse;
            hxSearchRankRecommendEntity.setRankImageText(hxSearchRankImageText);

            HXSearchRankEntity hxSearchRankVideo = new HXSearchRankEntity();
            hxSearchRankVideo.videoRank = holeXiuStarRequestResponse;
            hxSearchRankRecommendEntity.setRankVideo(hxSearchRankVideo);
        }

        // mSearchHistoryEntity is reset on each call and rebuilt only when history exists.
        // It is added only if its list is non-empty.
        mNewlyRead = new NewlyReadEntity();
        List<String> searchHistory = getSearchHistory();
        mSearchHistoryEntity = null;
        if (searchHistory != null) {
            mSearchHistoryEntity = new SearchHistoryEntity();
            mSearchHistoryEntity.setNewData(searchHistory);
        }

        mNewlyRead.recentReadings = getReadArticle();

        if (mSearchHistoryEntity != null && ObjectUtils.isNotEmpty(mSearchHistoryEntity.mSearchHistoryList)) {
            items.add(mSearchHistoryEntity);
        }
        // Hot words are shown only when the list is non-empty, whether it came from this bundle or
        // an earlier call.
        if (mHotWordsEntity != null && ObjectUtils.isNotEmpty(mHotWordsEntity.hotWordsList)) {
            items.add(mHotWordsEntity);
        }
        if (hxSearchRankRecommendEntity != null) {
            items.add(hxSearchRankRecommendEntity);
        }
        // Recent reads are always added last, even when that list is empty.
        items.add(mNewlyRead);
        return items;
    }

    /**
     * Builds the items with the given hot words and no rank or recommend block.
     */
    public ArrayList<BaseMultiItemModel> getData(HotWordsEntity hotWordsEntity) {
        // Stores the entity first because the delegate reads mHotWordsEntity. The cast to
        // HXSearchHomeZip selects the other overload, and the stored entity stays for later calls.
        mHotWordsEntity = hotWordsEntity;
        return getData((HXSearchHomeZip) null);
    }

    /**
     * Copies the id, title and video flag of each record from queryByPage(1, 0, 10) into a
     * RecentReading; a null result gives an empty list.
     */
    private List<RecentReading> getReadArticle() {
        List<RecentReading> recentReadings = new ArrayList<>();
        if (null == mHxReadRecorder) {
            mHxReadRecorder = HxReadRecorder.newInstance(mContext);
        }
        List<HxReadRecord> hxReadRecordList = mHxReadRecorder.queryByPage(1, 0, 10);
        if (hxReadRecordList != null) {
            for (HxReadRecord article : hxReadRecordList) {
                RecentReading reading = new RecentReading();
                reading.aid = article.objectId;
                reading.title = article.title;
                reading.isVideoArticle = article.isVideoArticle;
                recentReadings.add(reading);
            }
        }
        return recentReadings;
    }

    /**
     * 删除标签的搜索历史
     */
    public void removeHistoryOfTag(String tag) {
        // Removes only the first entry equal to tag. Because getSearchHistory returns at most ten
        // entries, the write-back also trims the stored list to ten, even when tag is not found.
        List<String> lists = getSearchHistory();
        if (ObjectUtils.isEmpty(lists) || ObjectUtils.isEmpty(tag)) {
            return;
        }

        for (int i = 0; i < lists.size(); i++) {
            if (tag.equals(lists.get(i))) {
                lists.remove(i);
                break;
            }
        }

        initGson();
        String searchHistoryJson = mGson.toJson(lists);
        checkSpUtils();
        if (!TextUtils.isEmpty(searchHistoryJson)) {
            mSpUtils.put(HxConstants.SEARCH_HISTORY, searchHistoryJson);
        }
    }

    /**
     * 获取历史搜索记录
     */
    public List<String> getSearchHistory() {
        // Returns null when nothing is stored or when reading or parsing throws, including a
        // stored value that parses to null. Otherwise it returns a new mutable list of at most the
        // first ten entries; for example, 12 stored entries give entries 0 to 9.
        List<String> history = null;
        try {
            checkSpUtils();
            String value = mSpUtils.getString(HxConstants.SEARCH_HISTORY);
            if (!TextUtils.isEmpty(value)) {
                initGson();
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> origin = mGson.fromJson(value, type);
                if (origin.size() >= 10) {
                    // The copy matters because subList is a view, and callers add to and remove
                    // from the result.
                    history = new ArrayList<>(origin.subList(0, 10));
                } else {
                    history = new ArrayList<>(origin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return history;
    }

    /**
     * 清除历史搜索记录
     */
    public void clearHistory() {
        checkSpUtils();
        mSpUtils.remove(HxConstants.SEARCH_HISTORY);
    }

    private void initGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
    }

    /**
     * 添加搜索历史
     */
    public void addSearchHistory(String key) {
        // Moves key to the front, keeping newest first with no duplicate: [b, a, c] plus a becomes
        // [a, b, c]. With ten already stored, the write holds eleven, and the next read drops the
        // oldest.
        if (ObjectUtils.isEmpty(key)) {
            return;
        }

        List<String> lists = getSearchHistory();
        if (ObjectUtils.isEmpty(lists)) {
            lists = new ArrayList<>();
        }

        if (lists.contains(key)) {
            lists.remove(key);
        }
        lists.add(0, key);

        initGson();
        String searchHistoryJson = mGson.toJson(lists);
        checkSpUtils();
        if (!TextUtils.isEmpty(searchHistoryJson)) {
            mSpUtils.put(HxConstants.SEARCH_HISTORY, searchHistoryJson);
        }
    }

    /**
     * Every history method goes through this one handle to the preferences file named preferences.
     */
    private void checkSpUtils() {
        if (mSpUtils == null) {
            mSpUtils = SPUtils.getInstance("preferences");
        }
    }
}
