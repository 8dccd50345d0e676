/*
 * Shows one vote card and sends the user's choices. bind copies an ExtraVote into the title, the
 * VoteGroup and the vote button, styles the button by voted, ended or selection state, and
 * registers a listener that restyles it as the selection changes. A button tap reaches onClick,
 * which gates the request, and reqVote posts the chosen option ids off the main thread. On success
 * it updates the item's counts and flags, and it redraws the card if the card still shows that
 * item.
 */
package com.galnera.module.extra.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.IViewHolder;
import com.galnera.module.extra.bean.ExtraVote;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.module.extra.model.ExtraModel;
import com.galnera.module.extra.bean.ExtraVoteReq;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.votegroup.OnSelectItemListener;
import com.galnera.widget.votegroup.VoteGroup;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 投票
 */
public class ExtraVoteViewHolder extends BaseViewHolder implements IViewHolder<ExtraVote> {
    TextView    mTitleTv;
    VoteGroup   mVoteGroup;
    TextView    mVoteTextTv;
    CardView    mCardView;
    LinearLayout mRootLayout;
    View mDivider;
    View mViewBottomLine;

    private HXProgressDialog mProgressDialog;
    /**
     * Item from the latest bind; onClick and reqVote read it, and a later bind replaces it.
     */
    private ExtraVote        mItem;
    private Context          mContext;
    /**
     * True while a vote request awaits its answer; it is set in reqVote and cleared in onNext or
     * onError.
     */
    private boolean          mVoting;

    public ExtraVoteViewHolder(View itemView) {
        super(itemView);
        // Fills the view fields before anything else, since bind and onClick use them.
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void bind(ExtraVote data) {
        mItem = data;
        // A normal extra shows the divider and hides the bottom line; any other item does the
        // reverse.
        mDivider.setVisibility(mItem.isNormalExtra ? View.VISIBLE : View.GONE);
        if (data.isNormalExtra) {
            mViewBottomLine.setVisibility(View.GONE);
        } else {
            mViewBottomLine.setVisibility(View.VISIBLE);
        }
        mTitleTv.setText(data.name + " " + data.getChoiceTypeName());
        // The group gets its own list holding the same option objects, and each option is given
        // the full option list through its options field.
        List<VoteOption> itemList = new ArrayList<>();
        itemList.addAll(data.option);
        for (VoteOption option : itemList) {
            option.options = data.option;
        }
        if (data.isExpired()) {
            mVoteGroup.setDataList(itemList, data.getVoteNum());
            // 过期了没法投票
            mVoteGroup.setVoted(true);
        } else {
            mVoteGroup.setDataList(itemList, data.getVoteNum());
            mVoteGroup.setVoted(data.is_vote);
        }
        // Single choice caps the selection at 1; otherwise up to every option may be chosen, for
        // example 4 when there are four options.
        mVoteGroup.setMaxMultipleChoiceNum(data.isSingleChoice() ? 1 : itemList.size());
        // On each selection change, an empty selection gets the f0 gray background and the
        // to-choose text; any selection gets the red background and the choose text.
        mVoteGroup.setOnSelectItemListener(new OnSelectItemListener() {
            @Override
            public void onChanged(Integer[] selectedItems) {
                if (ObjectUtils.isEmpty(selectedItems)) {
                    mVoteTextTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_3));
                } else {
                    mVoteTextTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_21));
                }

                mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(mContext, ObjectUtils.isEmpty(
                        selectedItems) ? R.drawable.bg_btn_gray_f0_corners_15 : R
                        .drawable.bg_btn_red_corners_15));
                mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
            }
        });

        // Voted is checked before ended, so an ended item the user voted on shows the voted text;
        // only a live, unvoted item is styled from the current selection.
        if (data.is_vote) {
            mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_btn_gray_c0_corners_15));
            mVoteTextTv.setText(R.string.extra_vote_choice);
        } else if (data.isExpired()) {
            mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.bg_btn_gray_c0_corners_15));
            mVoteTextTv.setText(R.string.extra_vote_expired);
        } else {
            Integer[] selectedItems = mVoteGroup.getSelectedItems();
            if (ObjectUtils.isEmpty(selectedItems)) {
                mVoteTextTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_3));
            } else {
                mVoteTextTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_21));
            }
            mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(mContext, ObjectUtils.isEmpty(
                    selectedItems) ? R.drawable.bg_btn_gray_f0_corners_15 : R
                    .drawable.bg_btn_red_corners_15));
            mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems) ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
        }
    }

    public void onClick(View view) {
        // Only the vote button is handled; taps on any other id do nothing.
        switch (view.getId()) {
            case R.id.tv_vote_text:
                // Expired, already voted, a vote still waiting for its answer and empty selection
                // all stop here, so a request is only sent once, with at least one selected option.
                if (mItem.isExpired()) {
                    return;
                }
                if (mItem.is_vote || mVoting) {
                    return;
                }
                if (ObjectUtils.isEmpty(mVoteGroup.getSelectedItems())) {
                    Toasts.showShort(App.getInstance().getString(R.string
                            .extra_input_options));
                    return;
                }
                reqVote(mVoteGroup.getSelectedItems());
                break;
        }
    }

    /**
     * selectedItems are positions in mItem.option, and they become a comma-joined list of opt_id
     * in selection order; for example, positions [2, 0] over ids a, b, c give "c,a".
     */
    private void reqVote(Integer[] selectedItems) {
        // The holder may be bound to another item before the answer comes, so the vote is applied
        // to the item it was made on.
        final ExtraVote votedItem = mItem;
        // Set before sending so that taps during the wait stop in onClick.
        mVoting = true;
        // 请求接口
        StringBuilder tabId = new StringBuilder();
        for (int i = 0; i < selectedItems.length; i++) {
            tabId.append(mItem.option.get(selectedItems[i]).opt_id);
            if (i != selectedItems.length - 1) {
                tabId.append(",");
            }
        }
        // The request runs on an io thread and its answer arrives on the main thread, where the
        // views can be changed.
        new ExtraModel().postEventVote(mItem.vote_id, tabId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraVoteReq>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the flag lets the user tap again; the item keeps its unvoted
                        // state.
                        mVoting = false;
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExtraVoteReq>> response) {
                        mVoting = false;
                        // The total rises by one per vote, not per option: choosing two options
                        // raises vote_num by 1 and each of the two option counts by 1.
                        votedItem.is_vote = true;
                        votedItem.plus();
                        for (Integer selectedItem : selectedItems) {
                            // The inner loop finds the option whose index equals the position; a
                            // position past the end of the list matches none and is skipped.
                            for (int i = 0; i < votedItem.option.size(); i++) {
                                if (selectedItem == i) {
                                    votedItem.option.get(i).plus();
                                    votedItem.option.get(i).selected = false;
                                    votedItem.option.get(i).is_vote = true;
                                    break;
                                }
                            }
                        }
                        // Bound to another item meanwhile: the voted item shows its result when
                        // it is bound again.
                        if (votedItem != mItem) {
                            return;
                        }
                        // Same list copy and back-reference as in bind, so the group is refilled
                        // with the updated counts.
                        List<VoteOption> itemList = new ArrayList<>();
                        itemList.addAll(mItem.option);
                        for (VoteOption option : itemList) {
                            option.options = mItem.option;
                        }
                        mVoteGroup.setVoted(mItem.is_vote);
                        mVoteGroup.setDataList(itemList, true, mItem.getVoteNum());
                        if (ObjectUtils.isEmpty(selectedItems)) {
                            mVoteTextTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_3));
                        } else {
                            mVoteTextTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_2));
                        }
                        // is_vote is true at this point, so the button gets the c0 gray background
                        // and the voted text.
                        mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(mContext, mItem.is_vote ? R.drawable.bg_btn_gray_c0_corners_15 : R
                                .drawable.bg_btn_gray_f0_corners_15));
                        mVoteTextTv.setText(mItem.is_vote ? R.string.extra_vote_choice : R.string.extra_vote_to_choose);
                    }
                });
    }
}
