/*
 * Turns moment-interaction events (subscribe, expand, view all comments, praise, comment, share,
 * card, share platform) into analytics counts under the "moment_live" category, but only when the
 * event's origin code matches the configured live type. onEvent compares the action against each
 * known string in turn. The matching block reads its bundle and asks isLiveTrack whether the
 * parsed origin fits mLiveType. It then picks one of two labels by mLiveInfo.type. setLiveInfo and
 * setLiveType should run before events arrive: while mLiveInfo is null a matching event returns
 * without tracking, and mLiveType starts at 0.
 */
package com.galnera.module.moment.controller;

import android.app.Activity;

import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

public class MomentLiveDetailMarkHandlerEvent extends AbstractEventRoute {

    /**
     * Its type field selects the label in every block: 1 gives the first label of each pair, any
     * other value gives the second.
     */
    private LiveInfo mLiveInfo;
    /**
     * Read only by isLiveTrack, where 0 pairs with origin 6102 and 1 with 6103; any other value
     * makes every event untracked.
     */
    private int mLiveType;
    private Activity mActivity;
    private MomentAdapter mMomentAdapter;

    public MomentLiveDetailMarkHandlerEvent(Activity activity) {
        mActivity = activity;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.mLiveInfo = liveInfo;
    }

    public void setMomentAdapter(MomentAdapter momentAdapter) {
        this.mMomentAdapter = momentAdapter;
    }

    public void setLiveType(int liveType) {
        this.mLiveType = liveType;
    }

    @Override
    public void onEvent(final Event event) {
        // Guards the whole handler, so a null event or action records nothing.
        if (event == null || event.getAction() == null) {
            return;
        }
        LogUtil.i("LiveMarkHandlerEvent","event-->>" + event.getAction());
        LogUtil.i("LiveMarkHandlerEvent","mLiveType-->>" + mLiveType);
        // Whether this counts as subscribe or unsubscribe depends only on the boolean;
        // Bundle.getBoolean returns false when the key is absent, so a bundle without it is
        // counted as an unsubscribe.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String id = event.getBundle().getString("com.galnera.arg_id");
            boolean isSubscribe = event.getBundle().getBoolean("com.galnera.arg_boolean");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (isLiveTrack(origin)) {
                // Returning ends onEvent, but each action string can match only one block, so no
                // later block would have run for this event anyway.
                if (mLiveInfo == null) {
                    return;
                }
                if (isSubscribe) {
                    // 点击关注的数量
                    BaseUMTracker.track("moment_live",
                            mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u5173\u6ce8\u7684\u6570\u91cf"
                                    : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u5173\u6ce8\u7684\u6570\u91cf");
                } else {
                    // 点击取消关注的数量
                    BaseUMTracker.track("moment_live",
                            mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u53d6\u6d88\u5173\u6ce8\u7684\u6570\u91cf"
                                    : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u53d6\u6d88\u5173\u6ce8\u7684\u6570\u91cf");
                }
            }
        }
        // Expanding and collapsing are counted the same way, because no direction flag is read.
        if ("com.galnera.actions_moment_content_expand_or_collapse".equals(event.getAction())) {
            int id = event.getBundle().getInt("com.galnera.arg_id");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (isLiveTrack(origin)) {
                if (mLiveInfo == null) {
                    return;
                }
                // 点击展开的数量
                BaseUMTracker.track("moment_live",
                        mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u5c55\u5f00\u7684\u6570\u91cf"
                                : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u5c55\u5f00\u7684\u6570\u91cf");
            }
        }

        if ("com.galnera.actions_moment_look_more_comment".equals(event.getAction())) {
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (isLiveTrack(origin)) {
                if (mLiveInfo == null) {
                    return;
                }
                // 点击查看全部评论的数量
                BaseUMTracker.track("moment_live",
                        mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u67e5\u770b\u5168\u90e8\u8bc4\u8bba\u7684\u6570\u91cf"
                                : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u67e5\u770b\u5168\u90e8\u8bc4\u8bba\u7684\u6570\u91cf");
            }
        }

        // As with subscribe, the boolean splits the count into praise and praise-withdrawn; a
        // missing flag reads as false.
        if ("com.galnera.actions_moment_praise".equals(event.getAction())) {
            int id = event.getBundle().getInt("com.galnera.arg_id");
            boolean isZan = event.getBundle().getBoolean("com.galnera.arg_boolean");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (isLiveTrack(origin)) {
                if (mLiveInfo == null) {
                    return;
                }
                LogUtil.i("LiveMarkHandlerEvent","isZan---->>" + isZan);
                if (isZan) {
                    // 点赞
                    BaseUMTracker.track("moment_live",
                            mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u8d5e\u7684\u6570\u91cf"
                                    : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u8d5e\u7684\u6570\u91cf");
                } else {
                    // 取消点赞
                    BaseUMTracker.track("moment_live",
                            mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u53d6\u6d88\u70b9\u8d5e\u7684\u6570\u91cf"
                                    : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u53d6\u6d88\u70b9\u8d5e\u7684\u6570\u91cf");
                }
            }
        }

        // Unlike the other blocks, the origin code is read from the "arg_from" key, so a sender
        // must put it there for the comment to be counted.
        if ("com.galnera.actions_moment_comment_success".equals(event.getAction())) {
            String id = event.getBundle().getString("com.galnera.objectId");
            String from = event.getBundle().getString("com.galnera.arg_from");
            if (isLiveTrack(from)) {
                if (mLiveInfo == null) {
                    return;
                }
                // 评论的数量
                BaseUMTracker.track("moment_live",
                        mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u8bc4\u8bba\u7684\u6570\u91cf"
                                : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u8bc4\u8bba\u7684\u6570\u91cf");
            }
        }

        if ("com.galnera.actions_moment_share".equals(event.getAction())) {
            int id = event.getBundle().getInt("com.galnera.arg_id");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (isLiveTrack(origin)) {
                if (mLiveInfo == null) {
                    return;
                }
                // 点击分享的数量
                BaseUMTracker.track("moment_live",
                        mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u5206\u4eab\u7684\u6570\u91cf"
                                : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u70b9\u51fb\u5206\u4eab\u7684\u6570\u91cf");
            }
        }

        if ("com.galnera.actions_moment_make_card".equals(event.getAction())) {
            int id = event.getBundle().getInt("com.galnera.arg_id");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (isLiveTrack(origin)) {
                if (mLiveInfo == null) {
                    return;
                }
                // 分享图片的数量
                BaseUMTracker.track("moment_live",
                        mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u56fe\u7247\u7684\u6570\u91cf"
                                : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u56fe\u7247\u7684\u6570\u91cf");
            }
        }

        if ("com.galnera.actions_make_card_share".equals(event.getAction())) {
            Serializable serializable = event.getBundle().getSerializable("com.galnera.arg_data");
            String origin = event.getBundle().getString("com.galnera.arg_origin");

            if (serializable instanceof Moment) {
                Moment moment = (Moment) serializable;
            }
        }

        // isLiveTrack is computed once before the switch; the data must be a SHARE_MEDIA value,
        // otherwise nothing is counted.
        if ("com.galnera.actions_bottom_dialog_click_other_share_platform".equals(event.getAction())) {
            int id = event.getBundle().getInt("com.galnera.arg_id");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            Serializable serializable = event.getBundle().getSerializable("com.galnera.arg_data");
            boolean isLiveTrack = isLiveTrack(origin);
            if (serializable instanceof SHARE_MEDIA) {
                SHARE_MEDIA share = (SHARE_MEDIA) serializable;
                switch (share) {
                    case WEIXIN:
                        //直播页-内容-分享链接至微信的数量
                        if (isLiveTrack) {
                            if (mLiveInfo == null) {
                                return;
                            }
                            BaseUMTracker.track("moment_live",
                                    mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3\u5fae\u4fe1\u7684\u6570\u91cf"
                                            : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3\u5fae\u4fe1\u7684\u6570\u91cf");
                        }
                        break;
                    case QQ:
                        //直播页-内容-分享链接至QQ的数量
                        if (isLiveTrack) {
                            if (mLiveInfo == null) {
                                return;
                            }
                            BaseUMTracker.track("moment_live",
                                    mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3QQ\u7684\u6570\u91cf"
                                            : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3QQ\u7684\u6570\u91cf");
                        }
                        break;
                    case SINA:
                        //直播页-内容-分享链接至微博的数量
                        if (isLiveTrack) {
                            if (mLiveInfo == null) {
                                return;
                            }
                            BaseUMTracker.track("moment_live",
                                    mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3\u5fae\u535a\u7684\u6570\u91cf"
                                            : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3\u5fae\u535a\u7684\u6570\u91cf");
                        }
                        break;
                    case WEIXIN_CIRCLE:
                        //直播页-内容-分享链接至朋友圈的数量
                        if (isLiveTrack) {
                            if (mLiveInfo == null) {
                                return;
                            }
                            BaseUMTracker.track("moment_live",
                                    mLiveInfo.type == 1 ? "\u76f4\u64ad\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3\u670b\u53cb\u5708\u7684\u6570\u91cf"
                                            : "\u540c\u9898\u8be6\u60c5\u9875-\u5185\u5bb9-\u5206\u4eab\u94fe\u63a5\u81f3\u670b\u53cb\u5708\u7684\u6570\u91cf");
                        }
                        break;
                    // Platforms other than the four above produce no count.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Parses the origin with ParseUtils.parseInt and matches it against the live type; && binds
     * tighter than ||. Example: mLiveType 1 with origin "6103" gives true, with "6102" gives
     * false.
     */
    private boolean isLiveTrack(String origin) {
        int from = ParseUtils.parseInt(origin);
        LogUtil.i("LiveMarkHandlerEvent","from---->>" + from);
        return mLiveType == 0 && from == 6102 ||
                mLiveType == 1 && from == 6103;
    }
}
