/*
 * Preloads the day comment rank and keeps it in one process-wide instance for later screens.
 * fetchCommentList clears the day slots and requests rank type 1. On a usable response, buildData
 * turns it into rows: the ranked items, or a single EMPTY or WAIT row, followed by a DESC row.
 * Errors and empty responses leave the slots cleared. The getters return whatever the last
 * completed fetch left, so readers may see empty data while a request is still running.
 */
package com.galnera.module.hole.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.share.HxShareInfo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ExcellentCommentPreDataRepo extends BaseModel{

    private ExcellentCommentWrapper.UserRank mDayUserRank;
    private HxShareInfo mDayShareInfo;
    private ArrayList<ExcellentComment> mDayExcellentCommentList = new ArrayList<>();

    private HoleExcellentCommentWrapper.UserRank mHoleDayUserRank;
    private HoleExcellentCommentWrapper mExcellentCommentWrapper;
    private ArrayList<HoleExcellentComment> mHoleDayExcellentCommentList = new ArrayList<>();

    private ArrayList<ExcellentComment>mWeekExcellentCommentList=new ArrayList<>();
    private ExcellentCommentWrapper.UserRank mWeekUserRank;
    private HxShareInfo mWeekShareInfo;

    private ExcellentCommentPreDataRepo() {
    }

    private static class InstanceHolder {
        /**
         * Created once, when getInstance first touches InstanceHolder.
         */
        private static ExcellentCommentPreDataRepo instance = new ExcellentCommentPreDataRepo();
    }

    public static ExcellentCommentPreDataRepo getInstance() {
        return InstanceHolder.instance;
    }

    public void fetchCommentList() {
        //预加载日榜数据
        fetchCommentList(1);
    }

    private void fetchCommentList(@RankType int rankType) {
        // Cleared before the request so rows from an earlier fetch are not served while this one
        // runs.
        clearDataByType(rankType);
        HodorDataRepo
                .newInstance()
                .fetchHoleCommentList(rankType)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HoleExcellentCommentWrapper>>>(true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        clearDataByType(rankType);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HoleExcellentCommentWrapper>> responseResponse) {
                        if (responseResponse == null || responseResponse.body() == null || responseResponse.body().data == null) {
                            clearDataByType(rankType);
                            return;
                        }
                        buildData(rankType,responseResponse);
                    }
                });
    }

    private void buildData(int rankType, Response<HttpResponse<HoleExcellentCommentWrapper>> response) {
        List<ExcellentComment> data = new ArrayList<>();
        ExcellentComment excellentComment;
        mExcellentCommentWrapper = response.body().data;
        List<HoleExcellentComment> items = mExcellentCommentWrapper.latest_rank;

        // 等待或者无数据
        if (ObjectUtils.isEmpty(mExcellentCommentWrapper.time_limit)) {
            if (ObjectUtils.isEmpty(items)) {
                excellentComment = new HoleExcellentComment();
                excellentComment.type = ExcellentComment.EMPTY;
                excellentComment.rank_type = rankType;
                data.add(excellentComment);
            } else {
                int size = items.size();
                // The counter is bumped inside the body, making position zero-based and top
                // one-based; the third item gets position 2 and top 3.
                for (int i = 0; i < size;) {
                    HoleExcellentComment item = items.get(i);
                    item.position = i;
                    item.top = ++i;
                    item.rank_type = rankType;
                    item.type = ExcellentComment.NORMAL;
                }
                // The response's own objects become the rows, so the wrapper's latest_rank now
                // holds these tagged items.
                data.addAll(items);
            }
        } else {
            excellentComment = new HoleExcellentComment();
            excellentComment.type = ExcellentComment.WAIT;
            excellentComment.waitText = mExcellentCommentWrapper.time_limit;
            excellentComment.rank_type = rankType;
            data.add(excellentComment);
        }

        // 描述
        excellentComment = new HoleExcellentComment();
        // A DESC row always ends the list, after the ranked, empty or waiting rows.
        excellentComment.type = ExcellentComment.DESC;
        excellentComment.rank_type = rankType;
        data.add(excellentComment);

        // Only rank type 1 is stored; other types are built and then dropped, though
        // mExcellentCommentWrapper is replaced for any type.
        if (rankType==1){
            mDayExcellentCommentList.clear();
            mDayExcellentCommentList.addAll(data);

            mHoleDayExcellentCommentList.clear();
            for (ExcellentComment comment : data) {
                // Every row was created as, or already is, a HoleExcellentComment, so the cast
                // holds; both lists share the same objects.
                mHoleDayExcellentCommentList.add((HoleExcellentComment) comment);
            }

            // Only the hole user rank is filled here, so mDayUserRank stays null and
            // getUserRankByType(1) returns null after a fetch.
            mHoleDayUserRank=mExcellentCommentWrapper.user_rank;
            mDayShareInfo=mExcellentCommentWrapper.share_info;
        }
    }

    private void clearDataByType(@RankType int rankType) {
        if (rankType == 1) {
            mDayUserRank=null;
            mHoleDayUserRank=null;
            mDayShareInfo = null;

            mDayExcellentCommentList.clear();
            mHoleDayExcellentCommentList.clear();
        }
    }

    /**
     * Any type other than 1 yields null, as in the next two getters.
     */
    public ExcellentCommentWrapper.UserRank getUserRankByType(@RankType int rankType) {
        if (rankType == 1) {
            return mDayUserRank;
        }
        return null;
    }

    public List<ExcellentComment> getDataByType(@RankType int rankType) {
        if (rankType == 1) {
            return mDayExcellentCommentList;
        }
        return null;
    }

    public HxShareInfo getShareInfoByType(@RankType int rankType) {
        if (rankType == 1) {
            return mDayShareInfo;
        }
        return null;
    }


    /**
     * These return the live fields, which the next fetch clears and refills in place.
     */
    public List<HoleExcellentComment> getHoleExcellentCommentData() {
        return mHoleDayExcellentCommentList;
    }

    public HoleExcellentCommentWrapper.UserRank getHoleExcellentCommentUserRank() {
        return mHoleDayUserRank;
    }

    public HoleExcellentCommentWrapper getHoleExcellentCommentWrapper() {
        return mExcellentCommentWrapper;
    }


}
