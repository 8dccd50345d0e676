/*
 * Opens the detail screen for a tapped moment and records click analytics for it. momentClick
 * filters by visit source and by publish or delete status, sends a tracking event for two sources,
 * then calls handleDetail. handleDetail ignores taps that come too close together through a static
 * timestamp. It marks the moment's inline video as handed off (tryPlaying false, videoStatus 2,
 * toMaxVideo true) in any open list or live pages so their adapters redraw, then starts
 * MomentDetailActivity with the id, play position and the moment itself. The toMaxVideo flag set
 * here is what MomentContinuePlayManger.startContinuePlay looks for when it matches a VideoInfo by
 * moment id.
 */
package com.galnera.module.moment.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.ha.logic.v2.HXLogBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.module.moment.MomentListFragment;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.container.MomentContainerFragment;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.live.MomentLiveFragment;
import com.galnera.common.CommonFragmentStatePagerAdapter;
import com.galnera.ui.activity.MomentDetailActivity;

import java.util.List;

public class MomentJumpController {

    /**
     * Static, so one timestamp covers every call from every screen; it holds the time of the last
     * accepted open.
     */
    private static long mLastTime;

    public static void momentClick(Context context, Moment moment, String visitSource, Bundle bundle) {
        // Visit source 6017 ignores clicks completely, even before the null check.
        if (String.valueOf(6017).equals(visitSource)) return;

        if (null == moment) return;
        // publishStatus 1 or 3, or a non-null status of 0 or 2, blocks navigation and shows a
        // toast instead. A null status does not count as deleted.
        boolean isDeleteOrHide = moment.publishStatus == 1 || moment.publishStatus == 3;
        boolean isDeleted = moment.status != null && (moment.status == 0 || moment.status == 2);

        if (!isDeleteOrHide && !isDeleted) {
            // This id belongs to the page the click came from and is used only as the refer id in
            // hot-detail tracking.
            String momentId = (bundle == null) ? null : bundle.getString("com.galnera.arg_object_id");

            if (String.valueOf(6001).equals(visitSource)) {
                // 24小时列表--点击进入详情页
                trackOnClickGoDetailFrom24NewList(context, getAdapterPositionFromBundle(bundle), moment);
            }

            if (String.valueOf(6016).equals(visitSource)) {
                // 热文详情页--点击进入详情页
                trackOnClickGoDetailFrom24HotDetail(context, getAdapterPositionFromBundle(bundle), momentId, String.valueOf(moment.moment_id));
            }
            handleDetail(context, moment, false, visitSource);
        } else {
            Toasts.showShort(R.string.jump_hint);
        }
    }

    /**
     * A null bundle gives 0, and Bundle.getInt also returns 0 when the key is absent.
     */
    private static int getAdapterPositionFromBundle(Bundle bundle) {
        if (bundle == null) return 0;
        int position = bundle.getInt("com.galnera.arg_position");
        return position;
    }

    public static void handleDetail(Context context, Moment moment, boolean isComment, String visitSource) {
        if (null != context && null != moment) {
            // Example: a tap at 5000 ms is accepted, one at 5600 ms is dropped, and one at 6100 ms
            // is accepted. The timestamp moves only when a tap is accepted.
            if (System.currentTimeMillis() - mLastTime < 1000) {
                return;
            }
            mLastTime = System.currentTimeMillis();


            try {
                // Sync with the list pages happens only when the moment has a video and the
                // context is a BaseActivity.
                if (moment.video != null && context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    List<Fragment> fragmentList = baseActivity.getSupportFragmentManager().getFragments();
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof MomentContainerFragment) {
                            MomentContainerFragment momentContainerFragment = (MomentContainerFragment) fragment;
                            if (momentContainerFragment.pagerAdapter != null && momentContainerFragment.pagerAdapter.getCount() > 0) {
                                // Only the container's first page is checked. The position from
                                // the id lookup plus the header count gives the row's layout
                                // position.
                                Fragment item = momentContainerFragment.pagerAdapter.getItem(0);
                                if (item instanceof MomentListFragment) {
                                    MomentListFragment momentListFragment = (MomentListFragment) item;
                                    com.galnera.module.moment2.adapter.MomentAdapter momentAdapter = momentListFragment.momentAdapter;
                                    if (momentAdapter == null) continue;
                                    int position = momentAdapter.getPositionById(moment.moment_id);
                                    View itemView = momentListFragment.layoutManager.findViewByPosition(position + momentAdapter.getHeaderLayoutCount());
                                    // If that row is off screen, the playing state is not copied,
                                    // but the flags below are still set.
                                    if (null != itemView) {
                                        View videoView = itemView.findViewById(R.id.video_view);
                                        if (videoView instanceof StandardGSYVideoPlayer) {
                                            StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) videoView;
                                            // The playing state is read from the live player
                                            // before navigation, so the moment passed to the
                                            // detail page carries it.
                                            moment.video.isInPlayingState = videoPlayer.isInPlayingState();
                                        }
                                    }
                                    moment.tryPlaying = false;
                                    moment.videoStatus = 2;
                                    moment.toMaxVideo = true;
                                    momentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }


                    // Every page is cast to MomentLiveFragment. A page of another type throws,
                    // which the catch below absorbs: the rest of the sync is skipped, but the
                    // detail page still opens.
                    if (baseActivity instanceof MomentLiveActivity) {
                        CommonFragmentStatePagerAdapter pagerAdapter = ((MomentLiveActivity) baseActivity).mPagerAdapter;
                        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                            pagerAdapter = ((MomentLiveActivity) baseActivity).mPagerAdapter;
                            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                                MomentLiveFragment fragment = (MomentLiveFragment) pagerAdapter.getItem(i);
                                if (fragment != null) {
                                    moment.tryPlaying = false;
                                    moment.videoStatus = 2;
                                    moment.toMaxVideo = true;

                                    if (fragment.mAdapter != null) {
                                        fragment.mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while syncing the list pages does not stop navigation.
                e.printStackTrace();
            }

            Intent intent = new Intent(context, MomentDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_id", String.valueOf(moment.moment_id));
            // The visit source label is filled in only for source 6001; every other source sends
            // an empty string.
            bundle.putString("com.galnera.arg_visit_source", String.valueOf(6001).equals(visitSource) ? "首页24h" : "");
            bundle.putBoolean("com.galnera.arg_boolean", isComment);
            // Play time and the serialized moment are attached only when there is a video;
            // otherwise the detail page gets just the id and flags.
            if (moment.video != null) {
                bundle.putLong("com.galnera.arg_number", moment.video.playTime);
                bundle.putSerializable("com.galnera.arg_data", moment);
            }
            intent.putExtras(bundle);

            context.startActivity(intent);
        }
    }

    public static void trackOnClickGoDetailFrom24NewList(Context context, int adapterPosition, Moment moment) {
        if (moment == null) {
            return;
        }
        try {
            String moment_id = String.valueOf(moment.moment_id);
            // The live id is sent only when moment_live_id is positive; otherwise the parameter is
            // left out.
            String live_id = moment.moment_live_id <= 0 ? null : String.valueOf(moment.moment_live_id);

            HXLogBuilder builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "24小时内容")
                    .addCustomParam("tracking_id", "eeb555d8535b9398798353e818980d7f")
                    .addCustomParam("moment_id", moment_id);

            if (ObjectUtils.isNotEmpty(live_id)) {
                builder.addCustomParam("live_id", live_id);
            }
            HaAgent.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void trackOnClickGoDetailFrom24HotDetail(Context context, int adapterPosition, String objectIdStr, String momentId) {
        try {
            // The reported position is 1-based, so adapter position 0 is sent as "1". objectId is
            // the clicked moment, referId is the page's object, and objectType and refer are fixed
            // values.
            HaLog log = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams(null, String.valueOf((adapterPosition + 1)), "点击内容进入详情页"));
            log.objectId = HaUtils.getParseIntSafety(momentId);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(objectIdStr);


            HaAgent.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
