/*
 * Decides whether the signed-in user should be asked for recommended accounts to subscribe to,
 * using a per-user record stored under the key "recommend_subscribe" whose string holds a
 * RecommendUserActionInfo as JSON. isRequestRecommendSubscribeUser only reads that record.
 * dataEmpty reads it, sets its dataEmpty flag and writes it back, creating the record if none
 * exists. Both query the same key and use only the first row returned.
 */
package com.galnera.module.audiovisual.datarepo;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.db.action.HXUserAction;
import com.galnera.db.action.HXUserActionManger;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.audiovisual.model.RecommendUserActionInfo;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;

import java.util.List;

public class RecommendSubscribeUserReqUtils {
    /**
     * 是否需要请求推荐关注用户
     */
    public static boolean isRequestRecommendSubscribeUser(Context context) {
        // A signed-out user never triggers the request, and the database is not read.
        if (!UserManager.get().isLogin()) {
            return false;
        }
        List<HXUserAction> actionList = HXUserActionManger
                .newInstance(context)
                .queryOfUser("recommend_subscribe");
        // No stored record, or a null first row, counts as first use, so the request is made.
        if (ObjectUtils.isEmpty(actionList) || actionList.get(0) == null) {
            return true;
        }
        RecommendUserActionInfo actionInfo = Utils.toBean(
                actionList.get(0).getStr(),
                RecommendUserActionInfo.class
        );
        // A record whose JSON cannot be parsed is treated like a missing one.
        if (actionInfo == null) {
            return true;
        }
        // The expiry result is computed once here and shared by every later check.
        boolean isExpireTime = isReqOfExpireTime(actionInfo.getLastShowTime());
        // 已执行一键订阅且未过期时不请求
        if (actionInfo.isExecOnKeySubscribe() && !isExpireTime) {
            return false;
        }
        //用户点击关闭按钮
        if (actionInfo.getIgnoreNum() >= 2 && !isExpireTime) {
            return false;
        }

        //用户点击了x号
        if (ObjectUtils.isNotEmpty(actionInfo.ignoreList)) {
            return !actionInfo.lastIgnoreTimeAtOneWeek();
        }

        //默认第2天依旧显示，之后每隔7天显示1次
        if (ObjectUtils.isNotEmpty(actionInfo.exposureTimeList)) {
            if (actionInfo.exposureTimeList.size() >= 2 && !isExpireTime) {
                return false;
            }
            return !actionInfo.lastExposureTimeAtOneWeek();
        }

        //未使用,代表初次使用显示
        return isExpireTime;
    }


    /**
     * Example: with a configured value of 3600 and lastShowTime T, the window ends at T +
     * 3,600,000 ms, and only a current time after that counts as expired.
     */
    private static boolean isReqOfExpireTime(long lastShowTime) {
        //有效时间
        long expirationShowTime = lastShowTime + PersistenceUtils.getVisualRecommendSubscribeUserExpireTime() * 1000L;
        //当前时间在最后展示时间+有效时间之后
        return (System.currentTimeMillis() > expirationShowTime);
    }

    public static void dataEmpty(Context context) {
        try {
            HXUserActionManger actionDataManager = HXUserActionManger.newInstance(context);
            HXUserAction action = getDbUserAction(context);
            RecommendUserActionInfo userActionInfo = getUserActionInfo(action);
            // All other fields keep their stored values.
            userActionInfo.dataEmpty = true;
            action.setStr(Utils.toJson(userActionInfo));
            actionDataManager.insertOrReplace(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static HXUserAction getDbUserAction(Context context) {
        List<HXUserAction> actionList = HXUserActionManger
                .newInstance(context)
                .queryOfUser("recommend_subscribe");
        if (ObjectUtils.isNotEmpty(actionList) && actionList.get(0) != null) {
            return actionList.get(0);
        } else {
            // The new record is not saved here; dataEmpty saves it.
            return new HXUserAction("recommend_subscribe");
        }
    }


    private static RecommendUserActionInfo getUserActionInfo(HXUserAction action) {
        RecommendUserActionInfo actionInfo = Utils.toBean(
                action.getStr(),
                RecommendUserActionInfo.class
        );
        // A parse failure yields a fresh default object, so callers never get null.
        if (actionInfo == null) {
            return new RecommendUserActionInfo();
        }
        return actionInfo;
    }
}
