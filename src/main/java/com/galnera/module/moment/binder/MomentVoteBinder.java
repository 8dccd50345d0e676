/*
 * Shows a moment's poll inside an item view and sends the user's vote. onDataBinding stores the
 * moment and hides the block when there is no vote or no option list. Otherwise it sets the vote
 * icon and label from the voted, ended and selected state, then shows either the text VoteGroup,
 * set up by bindTextVoteGroup, or the multiple-type group. Selection callbacks restyle the icon
 * and label as options are picked. onClick checks that the poll is still open and submits through
 * submitVote or submitMultipleVote; on success these take the server's vote when one is returned
 * and post a sync event.
 */
package com.galnera.module.moment.binder;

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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.adapter.VoteMultipleTypeViewGroup;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.module.moment.info.MomentVoteReq;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.votegroup.OnSelectItemListener;
import com.galnera.widget.votegroup.VoteGroup;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.umtrack.base.BaseUMTracker;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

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
    /**
     * This is the moment last passed to onDataBinding. The listeners and onClick read this field
     * rather than a captured copy, so they act on whichever item the binder currently shows.
     */
    private Moment              moment;
    /**
     * Taken from the item view's context in onViewCreated, so that context must be an Activity or
     * the cast throws.
     */
    private Activity            activity;
    /**
     * Set only through setOrigin and never defaulted, so it is null until that call. It is passed
     * to both option views and compared against "8021" by isAnchorHall.
     */
    private String              origin;

    @Override
    protected void onViewCreated(@NonNull View view) {
        activity = (Activity) view.getContext();
        // ButterKnife.bind fills the @Bind fields, so it must run before the two setFocusable
        // calls dereference them.
        ButterKnife.bind(this, view);
        mVoteGroup.setFocusable(false);
        mMultipleTypeVoteGroup.setFocusable(false);
    }

    @Override
    protected void onDataBinding(@NonNull View holderView, Moment moment) {
        this.moment = moment;
        MomentVoteEntity vote = moment.vote;
        // A missing vote or a missing option list hides the whole poll block and skips everything
        // below, so neither option view is ever handed a null list.
        if (vote == null) {
            mVoteAll.setVisibility(View.GONE);
            return;
        }
        if (vote.option == null) {
            mVoteAll.setVisibility(View.GONE);
            return;
        }
        // This value is computed once per bind and captured by the multiple-type listener. The
        // text group's listener instead calls isAnchorHall again each time it fires.
        boolean anchorHallMode = isAnchorHall();
        mVoteAll.setVisibility(View.VISIBLE);
        // The icon and label follow a priority: already voted beats ended, and only an open,
        // unvoted poll looks at option selection.
        if (moment.vote.is_voted) {
            mVoteIv.setImageResource(ThemeUtils.getResId(activity, anchorHallMode ? R.drawable.bg_anchor_hall_mode_vote_end :
                R.drawable.ic_extra_vote_gray));
            mVoteTextTv.setText(R.string.extra_vote_choice);
        } else if (moment.vote.isEnd()) {
            mVoteIv.setImageResource(ThemeUtils.getResId(activity, anchorHallMode ? R.drawable.bg_anchor_hall_mode_vote_end : R.drawable.ic_extra_vote_gray));
            mVoteTextTv.setText(R.string.extra_vote_expired);
        } else {
            mVoteIv.setImageResource(ThemeUtils.getResId(activity, anchorHallMode ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
            mVoteTextTv.setText(R.string.extra_vote_to_choose);
            // Options flagged selected earlier, for example by the text group's callback, are
            // found here. On a rebind they restore the choose label and, in anchor-hall mode, the
            // red icon.
            boolean isOptionSelected = false;
            for (int i = 0; i < this.moment.vote.option.size(); i++) {
                MomentVoteOptionEntity option = this.moment.vote.option.get(i);
                if (option.selected) {
                    isOptionSelected = true;
                }
            }
            if (isOptionSelected) {
                if (anchorHallMode) {
                    mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_red));
                }
                mVoteTextTv.setText(R.string.extra_vote_choose);
            } else {
                mVoteIv.setImageResource(ThemeUtils.getResId(activity, anchorHallMode ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
                mVoteTextTv.setText(R.string.extra_vote_to_choose);
            }
        }
        if (moment.vote.singleMode()) {
            mVoteType.setText(R.string.vote_single_mode);
        } else {
            mVoteType.setText(R.string.vote_multiple_mode);
        }
        // 判断 投票样式是否是 投票组样式
        if (moment.vote.showTextVoteStyle()) {
            bindTextVoteGroup();
        } else {
            mVoteGroup.setVisibility(View.GONE);
            mMultipleTypeVoteGroup.setOrigin(origin);
            mMultipleTypeVoteGroup.setPublishStatus(moment.publishStatus);
            mMultipleTypeVoteGroup.setVisibility(View.VISIBLE);
            // Single mode caps the choices at 1. Otherwise the cap equals the option count, so 4
            // options allow all 4 to be picked.
            mMultipleTypeVoteGroup.setMaxMultipleChoiceNum(moment.vote.singleMode() ? 1 : moment.vote.option.size());
            mMultipleTypeVoteGroup.setOptions(moment.vote.option, moment.vote.vote_num);
            mMultipleTypeVoteGroup.setVoted(moment.vote.is_voted);
            mMultipleTypeVoteGroup.setVoteStatus(moment.vote.isEnd());
            mMultipleTypeVoteGroup.setOnSelectItemListener(new OnSelectItemListener() {
                @Override
                public void onChanged(Integer[] selectedItems) {
                    // When checkLogin returns false, the callback stops without restyling
                    // anything.
                    if (!LoginManager.checkLogin(activity)) return;
                    // In anchor-hall mode this listener only swaps the icon and does not write
                    // voteSelectedItems. The setText after the branch applies in both modes.
                    if (anchorHallMode) {
                        if (ObjectUtils.isEmpty(selectedItems)) {
                            mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_gray));
                        } else {
                            mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_red));
                        }
                    } else {
                        mVoteIv.setImageResource(ThemeUtils.getResId(activity, ObjectUtils.isEmpty(selectedItems) ? R.drawable.ic_extra_vote_black : R.drawable.ic_extra_vote_red));
                        mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
                        MomentVoteBinder.this.moment.vote.voteSelectedItems = selectedItems;
                    }
                    mVoteTextTv.setText(!ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_choose : R.string.extra_vote_to_choose);
                }
            });
        }
        // Anchor-hall styling is applied after whichever option view was configured, and only
        // while in that mode.
        if (anchorHallMode) {
            mVoteAll.setBackgroundResource(R.drawable.shape_moment_list_comment_anchorhall_mode);
            mVoteType.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mVoteGroup.setItemBackground(ThemeUtils.getResId(activity, R.drawable.shape_bg_corner_white_60_transparency));
        }
    }

    /**
     * Shows the text VoteGroup and hides the multiple-type group. It feeds the group the cached
     * converted options and installs a listener that copies the picked indices onto
     * moment.vote.option.
     */
    private void bindTextVoteGroup() {
        mVoteGroup.setOrigin(origin);
        // Options are clickable only when publishStatus is 2; onClick checks the same value before
        // it submits.
        mVoteGroup.setItemClickable(moment.publishStatus == 2);
        // An ended poll is put into its voted state even when this user never voted.
        if (moment.vote.isEnd()) {
            mVoteGroup.setVoted(true);
        } else {
            mVoteGroup.setVoted(moment.vote.is_voted);
        }
        // This uses the same cap rule as the multiple-type group: 1 in single mode, otherwise the
        // option count.
        mVoteGroup.setMaxMultipleChoiceNum(moment.vote.singleMode() ? 1 : moment.vote.option.size());
        mMultipleTypeVoteGroup.setVisibility(View.GONE);
        mVoteGroup.setVisibility(View.VISIBLE);
        MomentVoteEntity vote = moment.vote;
        // The conversion runs once per vote object. Its result is cached on the vote and reused on
        // later binds until moment.vote is replaced.
        if (vote.convertOptions == null) {
            vote.convertOptions = convertOptions(vote);
        }
        mVoteGroup.setItemBackground(ThemeUtils.getResId(activity, R.drawable.shape_bg_corner_white));
        mVoteGroup.setDataList(vote.convertOptions, moment.vote.vote_num);
        /**
         * 选项回调
         */
        mVoteGroup.setOnSelectItemListener(new OnSelectItemListener() {
            @Override
            public void onChanged(Integer[] selectedItems) {
                // Without a login, every converted option is unflagged and the list is pushed back
                // to the group, which undoes the tap.
                if (!LoginManager.checkLogin(activity)) {
                    for (int i = 0; i < moment.vote.convertOptions.size(); i++) {
                        moment.vote.convertOptions.get(i).selected = false;
                    }
                    mVoteGroup.setDataList(moment.vote.convertOptions, moment.vote.vote_num);
                    return;
                }
                if (isAnchorHall()) {
                    if (ObjectUtils.isEmpty(selectedItems)) {
                        mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_gray));
                    } else {
                        mVoteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_extra_vote_red));
                    }
                } else {
                    mVoteIv.setImageResource(ThemeUtils.getResId(activity, ObjectUtils.isEmpty(selectedItems) ? R.drawable.ic_extra_vote_black : R.drawable.ic_extra_vote_red));
                }
                mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
                moment.vote.voteSelectedItems = selectedItems;
                // This marks the options whose indices appear in selectedItems, as
                // submitMultipleVote does.
                for (int i = 0; i < moment.vote.option.size(); i++) {
                    MomentVoteOptionEntity option = moment.vote.option.get(i);
                    if (option != null) {
                        // Every non-null option is marked to animate, whether or not it is
                        // selected.
                        option.animate = true;
                        for (int j = 0; j < selectedItems.length; j++) {
                            if (i == selectedItems[j]) {
                                option.vote_opt_num += 1;
                                option.selected = true;
                                break;
                            } else {
                                option.selected = false;
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({
        R.id.iv_vote})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_vote) {
            // 判断是否已经投过票
            if (moment.vote.isEnd()) return;
            // A poll that is already voted, or a publishStatus other than 2, also blocks
            // submission. This matches the clickability set in bindTextVoteGroup.
            if (moment.vote.is_voted || moment.publishStatus != 2) return;
            // A show_type of 1 submits from the text group, and any other value submits from the
            // multiple-type group. Either path requires a selection in that view or one stored in
            // voteSelectedItems.
            if (moment.vote.show_type == 1) {
                if (ObjectUtils.isEmpty(mVoteGroup.getSelectedItems()) && ObjectUtils.isEmpty(moment.vote.voteSelectedItems)) {
                    Toasts.showShort(App.getInstance().getString(R.string.extra_input_options));
                    return;
                }
                submitVote(mVoteGroup.getSelectedItems());
            } else {
                if (ObjectUtils.isEmpty(mMultipleTypeVoteGroup.getSelectedItems()) && ObjectUtils.isEmpty(moment.vote.voteSelectedItems)) {
                    Toasts.showShort(App.getInstance().getString(R.string.extra_input_options));
                    return;
                }
                submitMultipleVote(mMultipleTypeVoteGroup.getSelectedItems());
            }
            // 视频直播 在主播厅提交投票的次数
            if (isAnchorHall()) {
                // Tracking runs right after the request is started and before any response
                // arrives, so it counts submissions whatever their outcome.
                BaseUMTracker.track("moment_live", "视频直播-在主播厅提交投票的次数");
                // The live-room report needs the activity's LiveInfo, so it is sent only when this
                // item sits inside a LiveRoomActivity.
                if (activity instanceof LiveRoomActivity) {
                    LiveInfo liveInfo = ((LiveRoomActivity) activity).getLiveInfo();
                    reportVoteCount(activity, liveInfo);
                }
            }
        }
    }

    private boolean isAnchorHall() {
        // This is true only when origin equals "8021". A null origin, before setOrigin is called,
        // gives false.
        return String.valueOf(8021).equals(origin);
    }

    /**
     * Sends one analytics click log tied to the live stream through referId and to this moment
     * through objectId. The stream's status_int travels as an extra parameter, and a null LiveInfo
     * sends nothing.
     */
    public void reportVoteCount(Context context, LiveInfo liveInfo) {
        if (liveInfo == null) return;
        int referId = liveInfo.moment_live_id;
        int status_int = liveInfo.status_int;
        // Any exception while building or sending the log is printed and swallowed, so analytics
        // problems cannot break the click handler.
        try {
            String page = HaUtils.getCurrentPageByContext(context);
            String pageTab = HaUtils.getPreviousPageByContext(context);
            Map<String, String> params = new HashMap<>();
            params.put("status_int", String.valueOf(status_int));
            HaLog haLog = HaLogFactory.createClickLog(page, pageTab,
                Param.createClickParams(
                    null,
                    null,
                    "主播厅-投票提交数量",
                    null,
                    params
                )
            );
            haLog.refer = 17;
            haLog.referId = referId;
            haLog.objectId = moment.moment_id;
            haLog.objectType = 8;
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitVote(Integer[] selectedItems) {
        // Builds a comma-separated opt_id list from indices into moment.vote.option. For example,
        // indices [0, 2] with opt_ids 11 and 13 give "11,13". An index outside the list throws
        // before any request is sent.
        StringBuilder optStr = new StringBuilder();
        // 选中的选项
        for (int i = 0; i < selectedItems.length; i++) {
            optStr.append(moment.vote.option.get(selectedItems[i]).opt_id);
            if (i != selectedItems.length - 1) {
                optStr.append(",");
            }
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are updated.
        new MomentModel()
            .reqVote(String.valueOf(moment.vote.vote_id), optStr.toString())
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
                    // On success the server's vote replaces the local one when present. A fresh
                    // vote object has no cached converted options, so they are rebuilt right
                    // after.
                    if (response != null && response.body() != null && response.body().success) {
                        if (response.body().data != null && response.body().data.vote != null) {
                            moment.vote = response.body().data.vote;
                        }
                        if (moment.vote.convertOptions == null) {
                            moment.vote.convertOptions = convertOptions(moment.vote);
                        }
                        moment.vote.is_voted = true;
                        mVoteGroup.setVoted(true);
                        // The pending selection is cleared because it has now been submitted.
                        moment.vote.voteSelectedItems = null;
                    }
                    // The rest runs only when the response was successful.
                    if (response == null || response.body() == null || !response.body().success) return;
                    mVoteGroup.setDataList(moment.vote.convertOptions, true, moment.vote.vote_num);
                    // The updated vote, the moment id and the origin go into a Bundle. It is
                    // posted on the default EventBus under the sync-vote action for that action's
                    // subscribers.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.galnera.arg_data", moment.vote);
                    bundle.putString("com.galnera.arg_id", String.valueOf(moment.moment_id));
                    bundle.putString("com.galnera.arg_origin", origin);
                    // 发送投票同步通知
                    com.galnera.component.event.Event actionEvent = new com.galnera.component.event.Event("com.galnera.actions_moment_sync_vote", bundle);
                    EventBus.getDefault().post(actionEvent);
                    // is_voted was set to true above, so this always picks the gray icon and the
                    // already-chosen label.
                    mVoteIv.setImageResource(ThemeUtils.getResId(activity, moment.vote.is_voted ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
                    mVoteTextTv.setText(moment.vote.is_voted ? R.string.extra_vote_choice : R.string.extra_vote_to_choose);
                    Toasts.showShort(R.string.vote_success);
                }
            });
    }

    /**
     * This builds the same opt_id string as submitVote; String.valueOf yields the same text as
     * appending the id directly.
     */
    private void submitMultipleVote(Integer[] selectedItems) {
        StringBuilder optStr = new StringBuilder();
        // 选中的选项
        for (int i = 0; i < selectedItems.length; i++) {
            optStr.append(String.valueOf(moment.vote.option.get(selectedItems[i]).opt_id));
            if (i != selectedItems.length - 1) {
                optStr.append(",");
            }
        }
        new MomentModel()
            .reqVote(String.valueOf(moment.vote.vote_id), optStr.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Response<HttpResponse<MomentVoteReq>>>() {
                @Override
                public void call(Response<HttpResponse<MomentVoteReq>> response) {
                    if (null == response || null == response.body() || !response.body().success) return;
                    if (response.body().data != null && response.body().data.vote != null) {
                        moment.vote = response.body().data.vote;
                    }
                    // The flags are set on moment.vote.option after any replacement above, so the
                    // server's copy is what gets marked and shown.
                    for (int i = 0; i < moment.vote.option.size(); i++) {
                        MomentVoteOptionEntity option = moment.vote.option.get(i);
                        if (option != null) {
                            option.animate = true;
                            // An option is selected when its index appears anywhere in
                            // selectedItems; the loop stops at the first match.
                            for (int j = 0; j < selectedItems.length; j++) {
                                if (i == selectedItems[j]) {
                                    option.selected = true;
                                    option.is_voted = true;
                                    break;
                                } else {
                                    option.selected = false;
                                }
                            }
                        }
                    }
                    mMultipleTypeVoteGroup.setVoted(true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.galnera.arg_data", moment.vote);
                    bundle.putString("com.galnera.arg_id", String.valueOf(moment.moment_id));
                    bundle.putString("com.galnera.arg_origin", origin);
                    // 发送投票同步通知
                    com.galnera.component.event.Event actionEvent = new com.galnera.component.event.Event("com.galnera.actions_moment_sync_vote", bundle);
                    EventBus.getDefault().post(actionEvent);
                    // Options are re-fed after setVoted(true). The icon and label follow is_voted
                    // as returned by the server, not a locally set flag.
                    mMultipleTypeVoteGroup.setOptions(moment.vote.option, moment.vote.vote_num);
                    mVoteIv.setImageResource(ThemeUtils.getResId(activity, moment.vote.is_voted ? R.drawable.ic_extra_vote_gray : R.drawable.ic_extra_vote_black));
                    mVoteTextTv.setText(moment.vote.is_voted ? R.string.extra_vote_choice : R.string.extra_vote_to_choose);
                    Toasts.showShort(R.string.vote_success);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
    }

    /**
     * Copies each MomentVoteOptionEntity into a new VoteOption field by field and turns opt_id
     * into a String. An empty option list yields an empty list.
     */
    private List<VoteOption> convertOptions(MomentVoteEntity baseMomentVoteEntityArrayList) {
        List<MomentVoteOptionEntity> option = baseMomentVoteEntityArrayList.option;
        List<VoteOption> convertOptions = new ArrayList<>();
        for (int i = 0; i < option.size(); i++) {
            MomentVoteOptionEntity baseMomentVoteOptionEntity = option.get(i);
            VoteOption voteOption = new VoteOption();
            voteOption.is_vote = baseMomentVoteOptionEntity.is_voted;
            voteOption.opt_name = baseMomentVoteOptionEntity.opt_name;
            voteOption.opt_id = String.valueOf(baseMomentVoteOptionEntity.opt_id);
            voteOption.vote_opt_num = baseMomentVoteOptionEntity.vote_opt_num;
            voteOption.selected = baseMomentVoteOptionEntity.selected;
            voteOption.animate = baseMomentVoteOptionEntity.animate;
            convertOptions.add(voteOption);
        }

        // 重新赋值
        if (TextUtils.isEmpty(moment.localVoteOption)) {
            for (int i = 0; i < convertOptions.size(); i++) {
                convertOptions.get(i).options = convertOptions;
            }
        }
        return convertOptions;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
