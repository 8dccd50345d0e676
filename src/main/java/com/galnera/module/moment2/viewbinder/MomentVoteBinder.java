/*
 * Shows the vote block of a moment card and submits votes from it. onViewCreated must run first to
 * bind the views and capture the hosting Activity. onDataBinding then stores the Moment, picks
 * icons and labels from its vote state, and shows either the text-style VoteGroup or the
 * VoteMultipleTypeViewGroup, with a selection listener on the one shown. Tapping the vote icon
 * sends the current selection through MomentModel.reqVote, replaces the moment's vote_info with
 * the server copy, redraws and posts a sync Event on EventBus. The origin set by setOrigin
 * switches live-room styling and tracking.
 */
package com.galnera.module.moment2.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.adapter.VoteMultipleTypeViewGroup;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.module.moment.info.MomentVoteReq;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment2.model.Moment;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.widget.votegroup.VoteGroup;
import com.galnera.widget.votegroup.OnSelectItemListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.event.Event;

/**
 * The binder keeps the last bound Moment and changes its vote_info in place, so selection flags
 * and vote results stay on the data when the same item is bound again.
 */
public class MomentVoteBinder extends BaseMomentViewBinder<Moment> {
    @Bind(R.id.rl_vote_all)
    ConstraintLayout mVoteAll;
    @Bind(R.id.vote_group)
    VoteGroup mVoteGroup;
    @Bind(R.id.iv_vote)
    ImageView mVoteIv;
    @Bind(R.id.tv_vote_text)
    TextView mVoteTextTv;
    @Bind(R.id.vote_multiple_type_group)
    VoteMultipleTypeViewGroup mMultipleTypeVoteGroup;
    @Bind(R.id.tv_vote_type)
    TextView mVoteType;
    private Activity activity;
    /**
     * Set on every onDataBinding; the listeners and onClick read this field rather than the item
     * given at wiring time, so they act on the most recently bound moment.
     */
    private Moment moment;

    /**
     * Compared by isLiveRoom and passed to both vote groups and the sync event; it stays null
     * until setOrigin is called, which gives the normal styling.
     */
    private String origin;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // The cast requires the view to have been inflated with an Activity context; ThemeUtils,
        // LoginManager and the live-room check in onClick all use this Activity.
        activity = (Activity) view.getContext();
        ButterKnife.bind(this, view);
        mVoteGroup.setFocusable(false);
        mMultipleTypeVoteGroup.setFocusable(false);
    }

    @Override
    protected void onDataBinding(@NonNull View view, Moment item) {
        // Stored before the null checks so the field never points at an earlier bound item.
        moment = item;
        // A missing vote_info or a missing option list hides the whole block and skips every
        // further setup step.
        if (item.vote_info == null) {
            mVoteAll.setVisibility(View.GONE);
            return;
        }

        if (item.vote_info.option == null) {
            mVoteAll.setVisibility(View.GONE);
            return;
        }

        final boolean liveRoom = isLiveRoom();

        mVoteAll.setVisibility(View.VISIBLE);

        // Icon and label follow a priority: already voted, then ended, then still open; a vote
        // that is both voted and ended shows the voted label.
        if (item.vote_info.is_voted) {
            mVoteIv.setImageResource(ThemeUtils.getResId(
                    activity,
                    liveRoom ? R.drawable.bg_anchor_hall_mode_vote_end : R.drawable.ic_extra_vote_gray));
            mVoteTextTv.setText(R.string.extra_vote_choice);
        } else if (item.vote_info.isEnd()) {
            mVoteIv.setImageResource(ThemeUtils.getResId(
                    activity,
                    liveRoom ? R.drawable.bg_anchor_hall_mode_vote_end : R.drawable.ic_extra_vote_gray));
            mVoteTextTv.setText(R.string.extra_vote_expired);
        } else {
            mVoteIv.setImageResource(ThemeUtils.getResId(
                    activity,
                    liveRoom ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
            mVoteTextTv.setText(R.string.extra_vote_to_choose);

            // Scans the option flags to restore a pick that was not yet submitted, for example
            // when the same moment is bound again after the user chose options; any selected
            // option switches the label to the choose text.
            boolean isVotedSize = false;
            // 标记位
            for (int i = 0; i < moment.vote_info.option.size(); i++) {
                if (moment.vote_info.option.get(i).selected) {
                    isVotedSize = true;
                }
            }

            // 设置背景 && 按钮字样
            if (isVotedSize) {
                // Only the live room switches to the red icon here; outside it the black icon set
                // above stays and only the label changes.
                if (liveRoom) {
                    mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_red));
                }
                mVoteTextTv.setText(R.string.extra_vote_choose);
            } else {
                mVoteIv.setImageResource(ThemeUtils.getResId(
                        activity,
                        liveRoom ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
                mVoteTextTv.setText(R.string.extra_vote_to_choose);
            }
        }

        // singleMode also fixes the choice limit used below: 1 in single mode, otherwise the
        // option count, so 4 options allow up to 4 picks.
        if (moment.vote_info.singleMode()) {
            mVoteType.setText(R.string.vote_single_mode);
        } else {
            mVoteType.setText(R.string.vote_multiple_mode);
        }


        // One group is shown and the other hidden, so a rebind that switches style leaves no
        // earlier group on screen.
        if (item.vote_info.showTextVoteStyle()) {
            setupTextVoteGroup();
        } else {
            mVoteGroup.setVisibility(View.GONE);

            mMultipleTypeVoteGroup.setOrigin(origin);
            mMultipleTypeVoteGroup.setPublishStatus(moment.publishStatus);
            mMultipleTypeVoteGroup.setVisibility(View.VISIBLE);
            mMultipleTypeVoteGroup.setMaxMultipleChoiceNum(moment.vote_info.singleMode() ? 1 : moment.vote_info.option.size());
            mMultipleTypeVoteGroup.setOptions(moment.vote_info.option, moment.vote_info.vote_num);
            mMultipleTypeVoteGroup.setVoted(moment.vote_info.is_voted);
            mMultipleTypeVoteGroup.setVoteStatus(moment.vote_info.isEnd());
            mMultipleTypeVoteGroup.setOnSelectItemListener(new OnSelectItemListener() {
                @Override
                public void onChanged(Integer[] selectedItems) {
                    // Without login the tap is ignored here, but unlike the text group the group's
                    // own selection is not reset.
                    if (!LoginManager.checkLogin(activity)) {
                        return;
                    }

                    // In the live room only the icon changes and the selection is not copied to
                    // voteSelectedItems, so onClick relies on the group's getSelectedItems there.
                    if (liveRoom) {
                        if (ObjectUtils.isEmpty(selectedItems)) {
                            mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_gray));
                        } else {
                            mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_red));
                        }
                    } else {
                        mVoteIv.setImageResource(ThemeUtils.getResId(
                                activity,
                                ObjectUtils.isEmpty(selectedItems) ? R.drawable.ic_extra_vote_black : R.drawable.ic_extra_vote_red));
                        // 待选中
                        mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
                        // 标记
                        moment.vote_info.voteSelectedItems = selectedItems;
                    }
                    // This label update runs for both branches, so the live-room label also
                    // follows the selection.
                    mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
                }
            });
        }

        // Runs after setupTextVoteGroup, so the translucent item background set here replaces the
        // white one that method applies.
        if (liveRoom) {
            mVoteAll.setBackgroundResource(R.drawable.shape_moment_list_comment_anchorhall_mode);
            mVoteType.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mVoteGroup.setItemBackground(ThemeUtils.getResId(activity, R.drawable.shape_bg_corner_white_60_transparency));
        }
    }

    /**
     * Configures the text-style group from the stored moment; it reads moment.vote_info.option, so
     * onDataBinding must have checked that for null first.
     */
    private void setupTextVoteGroup() {
        mVoteGroup.setOrigin(origin);
        // Items accept taps only when publishStatus equals 2; onClick applies the same check
        // before submitting.
        mVoteGroup.setItemClickable(moment.publishStatus == 2);
        // An ended vote is given the same voted display as a cast vote, even if the user never
        // voted.
        if (moment.vote_info.isEnd()) {
            mVoteGroup.setVoted(true);
        } else {
            mVoteGroup.setVoted(moment.vote_info.is_voted);
        }
        mVoteGroup.setMaxMultipleChoiceNum(moment.vote_info.singleMode() ? 1 : moment.vote_info.option.size());
        mMultipleTypeVoteGroup.setVisibility(View.GONE);
        mVoteGroup.setVisibility(View.VISIBLE);
        // The converted list is cached on vote_info so later binds reuse the same VoteOption
        // objects and their selected flags; it is rebuilt only when vote_info has been replaced by
        // an object without it.
        if (moment.vote_info.convertOptions == null) {
            moment.vote_info.convertOptions = buildVoteOptions(moment.vote_info);
        }
        mVoteGroup.setItemBackground(ThemeUtils.getResId(activity, R.drawable.shape_bg_corner_white));
        mVoteGroup.setDataList(moment.vote_info.convertOptions, moment.vote_info.vote_num);
        mVoteGroup.setOnSelectItemListener(new OnSelectItemListener() {
            @Override
            public void onChanged(Integer[] selectedItems) {
                // Clearing the flags and handing the list back again undoes the tap on screen, so
                // nothing stays selected while the user is not logged in.
                if (!LoginManager.checkLogin(activity)) {
                    // 清除选中状态
                    for (int i = 0; i < moment.vote_info.convertOptions.size(); i++) {
                        moment.vote_info.convertOptions.get(i).selected = false;
                    }
                    mVoteGroup.setDataList(moment.vote_info.convertOptions, moment.vote_info.vote_num);
                    return;
                }

                if (isLiveRoom()) {
                    if (ObjectUtils.isEmpty(selectedItems)) {
                        mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_gray));
                    } else {
                        mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_red));
                    }
                } else {
                    mVoteIv.setImageResource(ThemeUtils.getResId(
                            activity,
                            ObjectUtils.isEmpty(selectedItems) ? R.drawable.ic_extra_vote_black : R.drawable.ic_extra_vote_red));
                }
                // 待选中
                mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
                // 标记
                moment.vote_info.voteSelectedItems = selectedItems;

                // An option is marked selected when its index is among selectedItems. Counts are
                // not changed here; they come from the server once the vote is submitted.
                for (int key = 0; key < moment.vote_info.option.size(); key++) {
                    MomentVoteOptionEntity entity = moment.vote_info.option.get(key);
                    if (entity != null) {
                        entity.animate = true;
                        entity.selected = false;
                        // Example: with three options and selectedItems {0, 2}, options 0 and 2
                        // end selected and option 1 unselected, and all three get animate set;
                        // these flags live on vote_info.option, not on the converted list the view
                        // shows.
                        for (int i = 0; i < selectedItems.length; i++) {
                            if (key == selectedItems[i]) {
                                entity.selected = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Converts each MomentVoteOptionEntity to a VoteOption in list order, so an index chosen in
     * the view maps to the same index in vote_info.option; opt_id becomes a String. It reads the
     * moment field for localVoteOption, so moment must be set before this is called.
     */
    private List<VoteOption> buildVoteOptions(MomentVoteEntity entity) {
        List<MomentVoteOptionEntity> momentVoteOptionEntityList = entity.option;
        List<VoteOption> convertVoteOptions = new ArrayList<>();
        for (int i = 0; i < momentVoteOptionEntityList.size(); i++) {
            MomentVoteOptionEntity momentOption = momentVoteOptionEntityList.get(i);
            VoteOption option = new VoteOption();
            option.is_vote = momentOption.is_voted;
            option.opt_name = momentOption.opt_name;
            option.opt_id = String.valueOf(momentOption.opt_id);
            option.vote_opt_num = momentOption.vote_opt_num;
            option.selected = momentOption.selected;
            option.animate = momentOption.animate;
            convertVoteOptions.add(option);
        }
        // Only when localVoteOption is empty does every option get a reference to the whole
        // converted list; otherwise its options field is left unset.
        if (TextUtils.isEmpty(moment.localVoteOption)) {
            for (int i = 0; i < convertVoteOptions.size(); i++) {
                final VoteOption option = convertVoteOptions.get(i);
                option.options = convertVoteOptions;
            }
        }
        return convertVoteOptions;
    }

    /**
     * The vote icon starts a submission only for an open, not yet voted moment whose publishStatus
     * is 2; show_type picks the group to read, with 1 meaning the text-style group.
     */
    @OnClick(R.id.iv_vote)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_vote:
                if (moment.vote_info.isEnd() || moment.vote_info.is_voted || moment.publishStatus != 2) {
                    return;
                }
                // text style vote group
                if (moment.vote_info.show_type == 1) {
                    // The toast shows only when both the group's selection and the stored
                    // voteSelectedItems are empty; otherwise the group's own selection is
                    // submitted.
                    if (ObjectUtils.isEmpty(mVoteGroup.getSelectedItems()) && ObjectUtils.isEmpty(moment.vote_info.voteSelectedItems)) {
                        Toasts.showShort(App.getInstance().getString(R.string.extra_input_options));
                        return;
                    } else {
                        submitVote(mVoteGroup.getSelectedItems());
                    }
                } else {//  multiple type vote group
                    if (ObjectUtils.isEmpty(mMultipleTypeVoteGroup.getSelectedItems()) && ObjectUtils.isEmpty(moment.vote_info.voteSelectedItems)) {
                        Toasts.showShort(App.getInstance().getString(R.string.extra_input_options));
                        return;
                    } else {
                        submitMultipleVote(mMultipleTypeVoteGroup.getSelectedItems());
                    }
                }
                // Tracking runs as soon as the request is started, so it counts submit taps in the
                // live room, not successful votes.
                if (isLiveRoom()) {
                    // 埋点
                    BaseUMTracker.track("moment_live", "视频直播-在主播厅提交投票的次数");
                    if (activity instanceof LiveRoomActivity) {
                        final LiveInfo liveInfo = ((LiveRoomActivity) activity).getLiveInfo();
                        reportLiveVoteCount(activity, liveInfo);
                    }
                    // Outside the live room control falls through to default, which also just
                    // breaks.
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Maps the chosen indices to opt_id values of vote_info.option and joins them with commas,
     * e.g. indices {0, 2} over opt_ids 11, 12, 13 give "11,13". The request runs on the io
     * scheduler and its result is handled on the main thread.
     */
    private void submitVote(Integer[] selectedItems) {
        final MomentModel momentModel = new MomentModel();
        StringBuilder stringBuilder = new StringBuilder();
        for (int item = 0; item < selectedItems.length; item++) {
            stringBuilder.append(moment.vote_info.option.get(selectedItems[item]).opt_id);
            if (item != selectedItems.length - 1) {
                stringBuilder.append(",");
            }
        }
        momentModel.reqVote(String.valueOf(moment.vote_info.vote_id), stringBuilder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentVoteReq>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.i("");
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MomentVoteReq>> response) {
                        // A null response, a null body or an unsuccessful body leaves the vote
                        // open and the view unchanged.
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        // update
                        if (response.body().data != null && response.body().data.vote != null) {
                            // The server's vote object replaces vote_info entirely, so the
                            // converted options and stored selection of the old object go with it
                            // unless the new one carries its own.
                            moment.vote_info = response.body().data.vote;
                        }
                        if (moment.vote_info.convertOptions == null) {
                            moment.vote_info.convertOptions = buildVoteOptions(moment.vote_info);
                        }
                        // is_voted is forced true whatever the returned object says, so onClick
                        // turns away any further tap.
                        moment.vote_info.is_voted = true;
                        mVoteGroup.setVoted(true);
                        moment.vote_info.voteSelectedItems = null;

                        mVoteGroup.setDataList(moment.vote_info.convertOptions, true, moment.vote_info.vote_num);

                        // sync
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("com.galnera.arg_data", moment.vote_info);
                        bundle.putString("com.galnera.arg_id", String.valueOf(moment.object_id));
                        bundle.putString("com.galnera.arg_origin", origin);
                        final Event actionEvent = new Event("com.galnera.actions_moment_sync_vote", bundle);
                        EventBus.getDefault().post(actionEvent);

                        // Since is_voted was set true above, these always pick the gray icon and
                        // the voted label.
                        mVoteIv.setImageResource(ThemeUtils.getResId(activity, moment.vote_info.is_voted ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
                        mVoteTextTv.setText(moment.vote_info.is_voted ? R.string.extra_vote_choice : R.string.extra_vote_to_choose);
                        Toasts.showShort(R.string.vote_success);
                    }
                });
    }

    /**
     * Same request as submitVote but for the multiple-type group; opt_id is turned into a String
     * explicitly, and errors go to an empty handler, so a failed request leaves the screen
     * unchanged.
     */
    private void submitMultipleVote(Integer[] selectedItems) {
        final MomentModel momentModel = new MomentModel();
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < selectedItems.length; index++) {
            stringBuilder.append(String.valueOf(moment.vote_info.option.get(selectedItems[index]).opt_id));
            if (index != selectedItems.length - 1) {
                stringBuilder.append(",");
            }
        }
        momentModel.reqVote(String.valueOf(moment.vote_info.vote_id), stringBuilder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<HttpResponse<MomentVoteReq>>>() {
                    @Override
                    public void call(Response<HttpResponse<MomentVoteReq>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        // update
                        if (response.body().data != null && response.body().data.vote != null) {
                            moment.vote_info = response.body().data.vote;
                        }
                        // 是否动画效果
                        for (int key = 0; key < moment.vote_info.option.size(); key++) {
                            MomentVoteOptionEntity entity = moment.vote_info.option.get(key);
                            if (entity != null) {
                                entity.animate = true;
                                for (int i = 0; i < selectedItems.length; i++) {
                                    // Options are matched against the selected index values; the
                                    // loop stops at the first match, so every picked option stays
                                    // selected.
                                    if (key == selectedItems[i]) {
                                        entity.selected = true;
                                        entity.is_voted = true;
                                        break;
                                    } else {
                                        entity.selected = false;
                                    }
                                }
                            }
                        }
                        // 设置点击
                        mMultipleTypeVoteGroup.setVoted(true);

                        // sync
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("com.galnera.arg_data", moment.vote_info);
                        bundle.putString("com.galnera.arg_id", String.valueOf(moment.object_id));
                        bundle.putString("com.galnera.arg_origin", origin);
                        final Event actionEvent = new Event("com.galnera.actions_moment_sync_vote", bundle);
                        EventBus.getDefault().post(actionEvent);
                        // The group gets the server options with the flags set above; unlike
                        // submitVote, moment.vote_info.is_voted is not set here, so the icon and
                        // label follow the value the server returned.
                        mMultipleTypeVoteGroup.setOptions(moment.vote_info.option, moment.vote_info.vote_num);
                        mVoteIv.setImageResource(ThemeUtils.getResId(activity, moment.vote_info.is_voted ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
                        mVoteTextTv.setText(moment.vote_info.is_voted ? R.string.extra_vote_choice : R.string.extra_vote_to_choose);
                        Toasts.showShort(R.string.vote_success);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * A null origin compares unequal, so an unset origin gives the normal styling.
     */
    private boolean isLiveRoom() {
        // origin 8021 is the anchor hall live room
        return String.valueOf(8021).equals(origin);
    }

    /**
     * Builds a click log for a live-room vote submit, with status_int as the only extra param, the
     * live id as referId and the moment's object_id as the object; a null liveInfo skips
     * reporting.
     */
    public void reportLiveVoteCount(Context context, LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }
        int anchorHallId = liveInfo.moment_live_id;
        int status_int = liveInfo.status_int;
        // Page lookup, log creation and sending share one try block, so any exception there drops
        // the report and is only printed, leaving the vote flow unaffected.
        try {
            String currentPage = HaUtils.getCurrentPageByContext(context);
            String previousPage = HaUtils.getPreviousPageByContext(context);
            Map<String, String> map = new HashMap<>();
            map.put("status_int", String.valueOf(status_int));
            HaLog log = HaLogFactory.createClickLog(
                    currentPage,
                    previousPage,
                    Param.createClickParams(null, null, "主播厅-投票提交数量", null, map));
            // refer
            log.refer = 17;
            log.referId = anchorHallId;
            // object
            log.objectId = moment.object_id;
            log.objectType = 8;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
