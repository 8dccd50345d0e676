/*
 * Shows one vote entry in a topic discussion list and sends the user's vote. setData stores the
 * item in discuss and applies themed colours, the top label, the send time and the title. It fills
 * the VoteGroup with the options and styles the vote button from the item's voted and expired
 * state and the current selection. A tap on the button goes to onClick, which checks that a vote
 * is allowed and passes the selected indices to postVote. postVote sends the matching option ids
 * and, on the main thread, copies the server's options, voted flag and count into the voted item,
 * then redraws.
 */
package com.galnera.module.extrav3.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.extra.bean.ExtraDiscuss;
import com.galnera.module.extra.bean.ExtraVoteReq;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.module.extra.model.ExtraModel;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.votegroup.OnSelectItemListener;
import com.galnera.widget.votegroup.VoteGroup;
import com.galnera.widget.UsernameSpan;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @说明 话题讨论区投票 viewholder
 */
public class ExtraVoteViewHolderNew extends BaseViewHolder implements ItemBinder<ExtraDiscuss> {

    @Bind(R.id.ll_root)
    LinearLayout                            mRootLayout;

    @Bind(R.id.tv_title)
    TextView                                mTitleTv;

    @Bind(R.id.vote_group)
    VoteGroup                               mVoteGroup;

    @Bind(R.id.tv_username)
    TextView                                mUsernameTv;
    @Bind(R.id.tv_send_time)
    TextView                                mSendTimeTv;
    @Bind(R.id.comment_layout)
    LinearLayout                            mCommentLayout;
    @Bind(R.id.tv_top_label)
    TextView                                mTopLabelTv;

    @Bind(R.id.tv_vote_text)
    TextView                                mVoteTextTv;
    /**
     * Item last passed to setData; onClick and postVote read it, so setData must run before the
     * vote button can be used.
     */
    private ExtraDiscuss discuss;

    /**
     * Activity found from the item view; used for every themed colour, drawable and string lookup.
     */
    private Context context;

    public ExtraVoteViewHolderNew(View itemView) {
        super(itemView);
        // Must run before anything reads the @Bind fields, which are null until then.
        ButterKnife.bind(this, itemView);
        context = ContextUtils.getActivity(itemView);
    }

    @OnClick({R.id.tv_vote_text})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_vote_text) {

            // Expired or already-voted items ignore the tap, and an empty selection only shows a
            // prompt toast, so a request is sent only for an open, unvoted item with at least one
            // option chosen.
            if (discuss.isExpired()) {
                return;
            }
            if (discuss.is_vote) {
                return;
            }
            if (ObjectUtils.isEmpty(mVoteGroup.getSelectedItems())) {
                Toasts.showShort(App.getInstance().getString(R.string.extra_input_options));
                return;
            }
            postVote(mVoteGroup.getSelectedItems());
            // Counted as soon as the request is started, whether or not it later succeeds.
            BaseUMTracker.track("event_detail", "在话题讨论区，点击提交投票的次数");
        }
    }

    @Override
    public void setData(ExtraDiscuss item) {
        discuss = item;

        mRootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
        mCommentLayout.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_extra_comment_gray_left));

        mUsernameTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_user_name_1));
        mSendTimeTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_gray_c0_corners_11));
        mSendTimeTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_1));

        // The send time is hidden by clearing the flag on the item itself, so a top item stays
        // without a send time on every later bind.
        if (item.is_top) {
            item.isShowSendTime = false;
            mTopLabelTv.setVisibility(View.VISIBLE);
            mTopLabelTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_extra_top_white_1));
        } else {
            mTopLabelTv.setVisibility(View.GONE);
        }

        if (item.isShowSendTime && !TextUtils.isEmpty(item.formatSendTime)) {
            mSendTimeTv.setVisibility(View.VISIBLE);
            mSendTimeTv.setText(item.formatSendTime);
            // The cast requires the send-time view's parent to be a LinearLayout. The first
            // position gets a 16dp top margin and every other position gets 28dp.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSendTimeTv.getLayoutParams();
            if (item.itemPosition == 0) {
                layoutParams.topMargin = Utils.dip2px(16.0F);
            } else {
                layoutParams.topMargin = Utils.dip2px(28.0F);
            }
        } else {
            mSendTimeTv.setVisibility(View.GONE);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The text comes from the view, not the item, so the span is applied to whatever the
        // username view already shows, across its whole length.
        spannableStringBuilder.append(mUsernameTv.getText().toString());
        UsernameSpan usernameSpan = new UsernameSpan();
        spannableStringBuilder.setSpan(usernameSpan, 0, spannableStringBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        mUsernameTv.setText(spannableStringBuilder);

        mTitleTv.setText(item.name + context.getString(R.string.holder_space) + item.getChoiceTypeName());
        List<VoteOption> mVoteBeans = new ArrayList<>();
        // Copies the item's options into a new list, but each option is given a reference to the
        // item's original list, not the copy.
        mVoteBeans.addAll(item.option);
        //存储当前所有投票选项
        for (VoteOption mVoteBean : mVoteBeans) {
            mVoteBean.options = item.option;
        }
        if (item.isExpired()) {
            // Both branches pass the same data. An expired item is always marked voted so the
            // group is locked, while an open item follows is_vote.
            mVoteGroup.setDataList(mVoteBeans, item.getVoteNum());
            // 已过期，不能投票
            mVoteGroup.setVoted(true);
        } else {
            mVoteGroup.setDataList(mVoteBeans, item.getVoteNum());
            mVoteGroup.setVoted(item.is_vote);
        }
        mVoteGroup.setItemBackground(ThemeUtils.getResId(context, R.drawable.shape_bg_corner_white));
        // A single-choice item caps selection at 1; otherwise the cap is the number of options, so
        // 4 options allow up to 4 choices.
        mVoteGroup.setMaxMultipleChoiceNum(item.isSingleChoice() ? 1 : mVoteBeans.size());
        // On every selection change, an empty selection shows the "to choose" text in gray and a
        // non-empty one shows "choose" in red.
        mVoteGroup.setOnSelectItemListener(new OnSelectItemListener() {
            @Override
            public void onChanged(Integer[] itemList) {
                mVoteTextTv.setText(ObjectUtils.isEmpty(itemList) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
                mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context, ObjectUtils.isEmpty(itemList) ? R.drawable.bg_btn_gray_f0_corners_15 : R.drawable.bg_btn_red_corners_15));
                mVoteTextTv.setTextColor(ThemeUtils.getColor(context, ObjectUtils.isEmpty(itemList) ? R.color.dn_assist_text_3 : R.color.dn_assist_text_21));
            }
        });

        // Voted state takes precedence over expiry, and both use the same gray style. Only an
        // open, unvoted item reflects the selection.
        if (item.is_vote) {
            mVoteTextTv.setText(R.string.extra_vote_choice);
            mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_btn_gray_c0_corners_15));
            mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_2));
        } else {
            if (item.isExpired()) {
                mVoteTextTv.setText(R.string.extra_vote_expired);
                mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_btn_gray_c0_corners_15));
                mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_2));
            } else {
                // Reads the group's selection as it stands after the new data was set, using the
                // same empty or non-empty mapping as the listener.
                Integer[] selectItems = mVoteGroup.getSelectedItems();
                mVoteTextTv.setText(ObjectUtils.isEmpty(selectItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
                mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context, ObjectUtils.isEmpty(selectItems) ? R.drawable.bg_btn_gray_f0_corners_15 : R.drawable.bg_btn_red_corners_15));
                mVoteTextTv.setTextColor(ThemeUtils.getColor(context, ObjectUtils.isEmpty(selectItems) ? R.color.dn_assist_text_3 : R.color.dn_assist_text_21));
            }
        }
    }

    /**
     * 投票
     *
     * @param selectedItems 选中选项的下标
     */
    private void postVote(Integer[] selectedItems) {
        // The holder may be bound to another item before the answer comes, so the answer is
        // applied to the item the vote was made on.
        final ExtraDiscuss votedDiscuss = discuss;
        // Joins the selected options' opt_id values with commas in selection order. For example,
        // indices {2, 0} on options whose ids are 7, 8 and 9 give "9,7".
        final StringBuilder idBuilder = new StringBuilder();
        for (int i = 0, len = selectedItems.length; i < len; i++) {
            // The indices are positions in discuss.option, which holds the same options in the
            // same order as the list setData gave the group.
            idBuilder.append(discuss.option.get(selectedItems[i]).opt_id);
            if (i != len - 1) {
                idBuilder.append(",");
            }
        }
        // The request runs on the io scheduler, and the reply is delivered on the main thread so
        // the views below can be updated.
        new ExtraModel().postEventVote(discuss.vote_id, idBuilder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraVoteReq>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ExtraVoteReq>> response) {
                        // The item changes only when the reply carries a complete vote. Otherwise
                        // it keeps its old state, and the redraw below still runs with that state.
                        if (response != null && response.body() != null && response.body().data != null && response.body().data.vote != null) {
                            ExtraDiscuss data = response.body().data.vote;
                            votedDiscuss.option = data.option;
                            votedDiscuss.is_vote = data.is_vote;
                            votedDiscuss.vote_num = data.vote_num;
                        }
                        // Bound to another item meanwhile: the voted item shows its result when
                        // it is bound again.
                        if (votedDiscuss != discuss) {
                            return;
                        }
                        mVoteGroup.setVoted(discuss.is_vote);
                        mVoteGroup.setDataList(discuss.option, true, discuss.getVoteNum());
                        // If is_vote is still false, for example after an incomplete reply, the
                        // button returns to the gray "to choose" look even if options remain
                        // selected.
                        mVoteTextTv.setText(discuss.is_vote ? R.string.extra_vote_choice : R.string.extra_vote_to_choose);
                        mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context, discuss.is_vote ? R.drawable.bg_btn_gray_c0_corners_15 : R.drawable.bg_btn_gray_f0_corners_15));
                        mVoteTextTv.setTextColor(ThemeUtils.getColor(context, discuss.is_vote ? R.color.dn_assist_text_2 : R.color.dn_assist_text_3));
                    }
                });
    }
}
