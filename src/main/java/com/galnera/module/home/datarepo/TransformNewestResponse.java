/*
 * Turns one page of the "newest" feed into display rows for the home screen. call unwraps the
 * article and recommendation responses through getNewestFeed, which converts both, prepends
 * leftovers stored in the shared NewsHomeDataRepoParameter and interleaves them. It then sets
 * spacing flags with handleDivider, adds a title row on the first page and numbers rows with
 * traverseValuationPosition. The parameter object carries state between pages: the last ids, the
 * interleave counter, the leftover lists and the last positions. Pages must therefore be fed in
 * order through the same parameter.
 */
package com.galnera.module.home.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.home.model.NewsData;
import com.galnera.module.home.model.NewsHomeEvent;
import com.galnera.module.home.model.NewsItemData;
import com.galnera.module.home.response.NewHomeDataResponse;
import com.galnera.module.home.response.NewestRecommendResponse;
import com.galnera.module.home.response.NewsHomeNewestWrapper;
import com.galnera.module.home.response.NormalArticleResponse;
import com.galnera.module.home.response.NormalFeedResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class TransformNewestResponse implements Func1<NewsHomeNewestWrapper, NewHomeDataResponse> {
    /**
     * Shared paging state, mutated on every call; replaced with a fresh instance if null.
     */
    private NewsHomeDataRepoParameter mParameter;

    public TransformNewestResponse(NewsHomeDataRepoParameter parameter) {
        mParameter = parameter;
    }

    @Override
    public NewHomeDataResponse call(NewsHomeNewestWrapper newsHomeNewestWrapper) {
        // A null wrapper yields a null result, not an empty one, and leaves the paging state
        // untouched.
        NewHomeDataResponse result = null;
        if (newsHomeNewestWrapper == null) {
            return result;
        }
        if (mParameter == null) {
            mParameter = new NewsHomeDataRepoParameter();
        }
        result = new NewHomeDataResponse();
        // 最终显示的最新文章列表
        List<NewsItemData> finalNewestList = new ArrayList<>();
        List<NewsItemData> newestFeed = getNewestFeed(newsHomeNewestWrapper);
        // Runs before the title row is added, so the title never gets divider flags.
        handleDivider(newestFeed);
        if (ObjectUtils.isNotEmpty(newestFeed)
                && mParameter.isFirstPageNewest()) {
            // 第一页当天最新内容顶部需要加标题
            NewsItemData newsItemData = new NewsItemData();
            newsItemData.setNewTitle(true);
            // The title row is marked with type 1014; traverseValuationPosition skips that type
            // when numbering.
            newsItemData.setType(1014);
            finalNewestList.add(newsItemData);
        }
        if (ObjectUtils.isNotEmpty(newestFeed)) {
            traverseValuationPosition(newestFeed);
            finalNewestList.addAll(newestFeed);
        }
        if (mParameter != null) {
            // Stores the cursors for the next page request; each is null when its response carried
            // no data.
            mParameter.setLastId(newsHomeNewestWrapper.getNormalArticleLastId());
            mParameter.setNewestRecommendLastId(newsHomeNewestWrapper.getRecommendFeedLastId());
        }
        boolean normalArticleFromCache = newsHomeNewestWrapper.normalArticleResponse != null && newsHomeNewestWrapper.normalArticleResponse.isFromCache();
        boolean recommendFromCache = newsHomeNewestWrapper.recommendResponse != null && newsHomeNewestWrapper.recommendResponse.isFromCache();
        // The cache flag comes from the article response alone.
        result.setFromCache(normalArticleFromCache);
        result.setList(finalNewestList);
        return result;
    }

    /**
     * 处理分割线
     */
    private void handleDivider(List<NewsItemData> resultList) {
        if (ObjectUtils.isEmpty(resultList)) {
            return;
        }
        NewsItemData currentData;
        NewsItemData nextData;
        NewsItemData upData;
        for (int index = 0; index < resultList.size(); index++) {
            currentData = resultList.get(index);
            if (currentData == null) {
                continue;
            }
            // 默认设置为,每个条目显示上下间距
            currentData.setBottomHolder(true, true);
            if (currentData.getItemType() == 1015) {
                nextData = nextData(resultList, index);
                int nextDataType = nextData != null ? nextData.getItemType() : -1;
                upData = upData(resultList, index);
                int upDataType = upData != null ? upData.getItemType() : -1;
                // Two adjacent 1015 rows leave the earlier one at its default from the previous
                // iteration, so it is not cleared.
                if (upData != null && upDataType != 1015) {
                    upData.setBottomHolder(false, true);
                }
                currentData.setBottomHolder(false, true);
            } else {
                currentData.setShowBottomLine(true);
            }
        }
    }

    /**
     * 获得最新列表数据
     */
    private List<NewsItemData> getNewestFeed(NewsHomeNewestWrapper newsHomeNewestWrapper) {
        // 请求成功获取到的原始的文章列表
        NormalArticleResponse normalArticleList = newsHomeNewestWrapper.getNormalArticleList();
        // 推荐的信息流文章列表
        NewestRecommendResponse recommendArticleList = newsHomeNewestWrapper.getRecommendArticleList();
        if (recommendArticleList == null || ObjectUtils.isEmpty(recommendArticleList.getDataList())) {
            // 没有获得推荐数据，不再请求推荐数据
            if (mParameter != null) {
                // Switches off further recommendation requests once a page brings none.
                mParameter.setReqNewestRecommendData(false);
            }
        }
        // 普通文章列表为空时，只返回推荐列表
        if (normalArticleList == null) {
            return recommendArticleList != null ? TransformRecommendList(recommendArticleList.getDataList()) : null;
        }
        List<NewsItemData> previousRecommendList = mParameter != null ? mParameter.getRecommendList() : null;
        List<NewsItemData> previousNormalArticleList = mParameter != null ? mParameter.getNormalArticleList() : null;
        // 没有任何推荐数据时只返回普通文章
        if (recommendArticleList == null) {
            // Only when there is neither a new nor a stored recommendation list, and no stored
            // article leftovers, do plain articles skip merging.
            if ((ObjectUtils.isEmpty(previousRecommendList)
                    || previousRecommendList.size() <= 0)
                    && ObjectUtils.isEmpty(previousNormalArticleList)) {
                // This early return neither touches the interleave counter nor adds row numbers.
                return TransformNormalArticle(normalArticleList.getDataList());
            }
        }
        List<NewsItemData> tempRecommonList = null;
        List<NewsItemData> tempArticleList = TransformNormalArticle(normalArticleList.getDataList());
        tempRecommonList = recommendArticleList != null ? TransformRecommendList(recommendArticleList.getDataList()) : null;
        // The converters return null for empty input; mutable lists are needed here for the
        // addAll(0, ...) calls below.
        if (ObjectUtils.isEmpty(tempRecommonList)) {
            tempRecommonList = new ArrayList<>();
        }
        if (ObjectUtils.isEmpty(tempArticleList)) {
            tempArticleList = new ArrayList<>();
        }
        if (ObjectUtils.isNotEmpty(previousRecommendList)) {
            // Leftovers from the previous page go in front, so they appear before this page's new
            // items.
            tempRecommonList.addAll(0, previousRecommendList);
            if (mParameter != null) {
                mParameter.setRecommendList(null);
            }
        }
        if (ObjectUtils.isNotEmpty(previousNormalArticleList)) {
            tempArticleList.addAll(0, previousNormalArticleList);
            if (mParameter != null) {
                mParameter.setNormalArticleList(null);
            }
        }
        if (ObjectUtils.isEmpty(tempRecommonList)) {
            return tempArticleList;
        }
        if (ObjectUtils.isEmpty(tempArticleList)) {
            return tempRecommonList;
        }
        // 原始列表内容与服务器上推荐内容，根据一定的比例进行拼接
        List<NewsItemData> resultList = generateEmptyListOfSize(tempArticleList.size() + tempRecommonList.size());
        // The counter continues from the last page so the every-fifth spacing runs across pages.
        int listCount = mParameter.getListCount();
        int tempArticlePosition = 0;
        int tempRecommendPosition = 0;
        // 轮询
        boolean isRecommendEnd = false;
        boolean isNormalArticleEnd = false;
        // Example with counter 0, articles A1–A7 and recommendations R1–R2: A1..A5 raise the
        // counter to 5, R1 resets it to 0, A6 and A7 bring it to 2. Articles then run out, so R2
        // is stored for the next page, the counter is saved as 2, and the loop stops with one null
        // slot left.
        for (int index = 0; index < resultList.size(); index++) {
            isRecommendEnd = tempRecommendPosition >= tempRecommonList.size();
            isNormalArticleEnd = tempArticlePosition >= tempArticleList.size();
            if (!isRecommendEnd && !isNormalArticleEnd) {
                if (listCount == 5) {
                    // 每 5 条普通文章后插入一条推荐内容
                    resultList.set(index, tempRecommonList.get(tempRecommendPosition));
                    tempRecommendPosition++;
                    listCount = 0;
                } else {
                    resultList.set(index, tempArticleList.get(tempArticlePosition));
                    tempArticlePosition++;
                    listCount++;
                }
                mParameter.setListCount(listCount);
            } else {
                // 还存留的列表数据留到下一页使用
                if (!isRecommendEnd) {
                    // subList is a view backed by the temporary list and is kept as-is in the
                    // shared state.
                    List<NewsItemData> sublist = tempRecommonList.subList(tempRecommendPosition, tempRecommonList.size());
                    mParameter.setRecommendList(sublist);
                }
                if (!isNormalArticleEnd) {
                    List<NewsItemData> sublist = tempArticleList.subList(tempArticlePosition, tempArticleList.size());
                    mParameter.setNormalArticleList(sublist);
                }
                break;
            }
        }
        // 清除未填充的空白数据
        List<NewsItemData> removeList = new ArrayList<>();
        removeList.add(null);
        // removeAll drops every null slot; nulls only remain after the loop broke early, always at
        // the end.
        resultList.removeAll(removeList);
        return resultList;
    }

    /**
     * 将普通文章列表转为NewsItemData格式
     */
    private List<NewsItemData> TransformNormalArticle(List<NewsData> list) {
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }
        List<NewsItemData> resultList = new ArrayList<>();
        NewsItemData homeListData;
        NewsData currentData;
        for (int index = 0; index < list.size(); index++) {
            homeListData = new NewsItemData();
            currentData = list.get(index);
            homeListData.setObj(currentData);
            if (currentData.isMorningRead()) {
                homeListData.setType(1015);
            } else {
                homeListData.setType(1004);
            }
            resultList.add(homeListData);
        }
        return resultList;
    }

    /**
     * 将服务器下发的推荐列表转成NewsItemData格式
     */
    private List<NewsItemData> TransformRecommendList(List<NormalFeedResponse> list) {
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }
        List<NewsItemData> resultList = new ArrayList<>();
        NewsItemData homeListData;
        NormalFeedResponse normalFeedResponse;
        NewsData article;
        NewsHomeEvent event;
        for (int index = 0; index < list.size(); index++) {
            normalFeedResponse = list.get(index);
            if (normalFeedResponse != null) {
                article = normalFeedResponse.getArticle();
                event = normalFeedResponse.getEvent();
                homeListData = new NewsItemData();
                if (article != null) {
                    homeListData.setObj(article);
                    homeListData.setType(1016);
                } else {
                    if (event == null) {
                        continue;
                    }
                    List<NewsHomeEvent> tempList = new ArrayList();
                    tempList.add(event);
                    homeListData.setObj(tempList);
                    homeListData.setType(1009);
                }
                resultList.add(homeListData);
            }
        }
        return resultList;
    }

    /**
     * 生成指定长度空的List,用来填充
     */
    private List<NewsItemData> generateEmptyListOfSize(int maxLength) {
        List<NewsItemData> result = new ArrayList<>();
        if (maxLength <= 0) {
            return result;
        }
        for (int index = 0; index < maxLength; index++) {
            result.add(null);
        }
        return result;
    }

    /**
     * Neighbour after index, or null when index is the last position or the list is empty.
     */
    private NewsItemData nextData(List<NewsItemData> list, int index) {
        index = index + 1;
        if (ObjectUtils.isEmpty(list) || index <= 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * Neighbour before index, or null at position 0 or when the list is empty.
     */
    private NewsItemData upData(List<NewsItemData> list, int index) {
        index = index - 1;
        if (ObjectUtils.isEmpty(list) || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * 遍历赋值
     */
    private void traverseValuationPosition(List<NewsItemData> list) {
        if (mParameter == null) {
            return;
        }
        // 之前最新列表的最后一个位置（不包含最新标题）
        int currentListLastPosition = mParameter.currentListLastPosition;
        // 之前最新列表中最后一个值的埋点位置
        int currentListLastTrackPosition = mParameter.currentListLastTrackPosition;

        int curPositon = currentListLastPosition;
        int curTrackPositon = currentListLastTrackPosition;

        NewsItemData currentData = null;
        for (int index = 0; index < list.size(); index++) {
            currentData = list.get(index);
            if (currentData == null || currentData.getItemType() == 1014) {
                continue;
            } else {
                curPositon++;
                curTrackPositon++;
            }
            currentData.setPosition(curPositon);
            currentData.setTrackPosition(curTrackPositon);
        }
        mParameter.currentListLastPosition = curPositon;
        mParameter.currentListLastTrackPosition = curTrackPositon;
    }
}
