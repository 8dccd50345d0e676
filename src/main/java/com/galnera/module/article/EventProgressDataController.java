/*
 * Turns a list of timeline events into flat rows for a multi-type list and hands them out page by
 * page, counting rows of type 3002. setData runs convert and stores the result; getData then walks
 * that list. It keeps currentIndex on the last row already returned and currentPage as the number
 * of calls. The first page stops after three 3002 rows and later pages after eight, and a lone row
 * left at the end is folded into the page before it. getToSharePageData and getListNumber read the
 * same converted list without touching paging state.
 */
package com.galnera.module.article;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.article.info.TimelineEvent;
import com.galnera.module.article.info.TimelineEventContent;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 把事件进度转换成recyclerView 的mlist 数据结构
 * 进行分页后的数据 和 每日获取更多时使用的
 */
public class EventProgressDataController {

    // 分享的路由数据使用的三级内容条数
    private static final int TIMELINE_SHARE_NEED_NUMBER = 10;
    // currentPage++是因为开始时候currentPage 为0
    private int currentPage = 0;
    // 当前开始的位置 currentIndex位数是数据的最后那一条
    private int currentIndex = 0;
    private final int singleLoadNum = 8;
    private final int firstLoadNum = 3;
    //转化成更新数据之后的 list。 这个是原始list
    private List<BaseMultiItemModel> mlist;
    private boolean alsoNextPage = true;
    public String status_text;

    public EventProgressDataController() {

    }

    //在外面不要调用这个方法，
    public boolean alsoNextPage() {
        // True while any row lies beyond currentIndex; setData must have been called first.
        return mlist.size() > currentIndex + 1;
    }

    public EventProgressDataController setData(List<TimelineEvent> list) {
        this.mlist = convert(list);
        return this;
    }

    // 3002 为事件三级内容类型
    public List<BaseMultiItemModel> getData() {
        // Incremented before the null check, so a call with no data still counts as a page.
        currentPage++;
        List<BaseMultiItemModel> showData = new ArrayList<>();

        if (mlist == null) {
            return showData;
        }
        // Example: rows [3003, c, c, c, c, 3005], with c of type 3002, give [3003, c, c, c] and
        // currentIndex 3; lists of at most three rows are returned whole.
        if (currentPage == 1) { //第一页 等于第一页的前面一部分
            if (mlist.size() > firstLoadNum) {
                int count = 0;
                for (BaseMultiItemModel t : mlist) {
                    if(t.getItemType() == 3002){
                        count++;
                    }
                    showData.add(t);
                    if (count == 3) {
                        break;
                    }
                }
            } else {
                showData.addAll(mlist);
            }

            currentIndex = showData.size() - 1;
        } else {
            // currentIndex是之前在前面一个，
            int surplusNum = mlist.size() - (currentIndex + 1);
            // Nothing is left, so the page is empty and alsoNextPage ends false.
            if (surplusNum == 0) {
                currentIndex = mlist.size() - 1;
            } else if (surplusNum > singleLoadNum) {
                int count = 0;
                // The loop moves currentIndex one past each added row, and the decrement on the
                // eighth 3002 row leaves it on that row. If fewer than eight are found, it ends
                // equal to the list size, which also makes alsoNextPage false.
                for (int i = ++currentIndex; i < mlist.size(); i++) {
                    currentIndex++;
                    if(mlist.get(i).getItemType() == 3002){
                        count++;
                    }

                    showData.add(mlist.get(i));
                    if (count == 8) {
                        currentIndex--;
                        break;
                    }
                }
            } else {
                //因为加的类型是只有一个或者两个时结束时间
                for (int i = ++currentIndex; i < mlist.size(); i++) {
                    showData.add(mlist.get(i));
                    currentIndex++;
                }
                // Moves currentIndex from one past the end back to the last index.
                currentIndex--;
            }
        }

        // If exactly one row would remain, it is added here: with size 6 and currentIndex 4, row 5
        // joins this page and currentIndex becomes 5.
        if (currentIndex + 1 == mlist.size() - 1) {
            showData.add(mlist.get(++currentIndex));
        }

        //最后一页。
        if (currentIndex + 1 != mlist.size()) {
            alsoNextPage = mlist.size() > currentIndex + 1;
        } else {
            alsoNextPage = false;
        }
        return showData;
    }

    /**
     * Each event becomes a header row followed by its contents; the first header is built as type
     * 3003 with the title copied, and the rest use the title constructor. The input's content
     * objects are added themselves and marked in place: groupEnd on each group's last row,
     * lastContentType on the overall last. An empty input yields only the 3005 row.
     */
    public List<BaseMultiItemModel> convert(List<TimelineEvent> eventList) {
        List<BaseMultiItemModel> recyclerViewList = new ArrayList<>();
        for (int i = 0; i < eventList.size(); i++) {
            TimelineEvent timelineEvent = eventList.get(i);
            TimelineEvent timelineEventNew = null;
            if (i == 0) {//控制第一条的线条从中间开始
                // 3003 为一级事件上面那块
                timelineEventNew = new TimelineEvent(3003);
                timelineEventNew.title = timelineEvent.title;
            } else {
                timelineEventNew = new TimelineEvent(timelineEvent.title) ;
            }

            recyclerViewList.add(timelineEventNew);

            List<TimelineEventContent> event_list = timelineEvent.event_list;
            if (event_list.size() > 0) {
                event_list.get(event_list.size() - 1).groupEnd = true;
            }

            recyclerViewList.addAll(event_list);
        }

        if (recyclerViewList.size() > 0) {
            BaseMultiItemModel baseMultiItemModel = recyclerViewList.get(recyclerViewList.size() - 1);
            if (baseMultiItemModel instanceof TimelineEventContent) {
                ((TimelineEventContent) baseMultiItemModel).lastContentType = true;

            }
        }
        // 3005 为事件末尾添加的占位类型
        TimelineEvent lastItem = new TimelineEvent(3005);
        if(recyclerViewList.size() > 0){
            try{
                // When the last row is a header (its event had no contents), the cast fails, the
                // error is logged and create_time stays unset.
                lastItem.create_time = ((TimelineEventContent)recyclerViewList.get(recyclerViewList.size() - 1)).publish_time;
            }catch (ClassCastException e){
                e.printStackTrace();
                LogUtil.e("timelinde_detail_progress","添加最后一条类型的时候转换");
            }
        }
        recyclerViewList.add(lastItem);

        return recyclerViewList;
    }

    //获取分享到路由页面时的展示数据
    public List<BaseMultiItemModel> getToSharePageData() {
        // Copies rows up to and including the tenth 3002 row, plus the directly following 3005 row
        // if there is one; with fewer than ten, the whole list is copied.
        List<BaseMultiItemModel> datas = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < mlist.size(); i++) {
            BaseMultiItemModel baseMultiItemModel = mlist.get(i);
            datas.add(baseMultiItemModel);
            if (baseMultiItemModel.getItemType() == 3002) {
                count++;
                if (count == TIMELINE_SHARE_NEED_NUMBER) {

                    if (mlist.size() > i + 1 && mlist.get(i + 1).getItemType() == 3005) {
                        datas.add(mlist.get(i + 1));
                    }
                    break;
                }
            }
        }
        return datas;
    }

    public List<BaseMultiItemModel> getlist() {
        return mlist;
    }

    public int getListNumber() {
        // -1 means no data has been set.
        if (mlist == null) {
            return -1;
        }
        BaseMultiItemModel f = null;
        boolean hasNofity = false;
        for (BaseMultiItemModel baseMultiItemModel : mlist) {
            f = baseMultiItemModel;
            // 3004 为变动提醒类型
            if (f.getItemType() == 3004) {
                hasNofity = true;
            }
        }

        int number = mlist.size();

        // Only one row is subtracted, however many 3004 rows exist.
        return hasNofity ? number - 1 : number;
    }

    /**
     * Equals the number of getData calls so far.
     */
    public int getCurrentPage() {
        return currentPage;
    }

}
