/*
 * Binds one vote card in an article timeline list and lets the user submit a vote. setData stores
 * the ExtraVote, fills the title and the option group, and styles the vote button from the vote's
 * voted, expired and selection state; a selection listener then restyles the button as options
 * change. A button click runs onClick, which checks the stored vote and the selection before
 * calling submitVote. submitVote posts the chosen option ids and redraws the group and button from
 * the server's reply. The stored vote is shared state, because submitVote writes the reply into
 * the same object that setData received.
 */
package com.galnera.module.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.daterepo.TimelineModel;
import com.galnera.module.extra.bean.ExtraVote;
import com.galnera.module.article.info.TimelineVoteReq;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.votegroup.OnSelectItemListener;
import com.galnera.widget.votegroup.VoteGroup;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineVoteViewHolder extends BaseViewHolder implements ItemBinder<ExtraVote> {
    /**
     * Taken from itemView and used for every theme colour and drawable lookup.
     */
    private Context           context;
    @Bind(R.id.card_view)
    CardView                  mCardView;
    @Bind(R.id.ll_root)
    LinearLayout              mRootLayout;

    @Bind(R.id.tv_title)
    TextView                  mTitleTv;
    @Bind(R.id.vote_group)
    VoteGroup                 mVoteGroup;
    @Bind(R.id.tv_vote_text)
    TextView                  mVoteTextTv;
    @Bind(R.id.view_divider)
    View                      mDivider;
    @Bind(R.id.view_bottom_line)
    View                  mViewBottomLine;
    private HXProgressDialog  progressDialog;
    /**
     * Set by setData and read without a null check by onClick and submitVote, so setData must run
     * before the button can be clicked.
     */
    private ExtraVote      timelineVote;

    public TimelineVoteViewHolder(View itemView) {
        super(itemView);
        // Binding runs after super so itemView is available, and it must finish before any bound
        // field is touched.
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
    }

    /**
     * The guards run in order: an expired vote or one already cast returns silently, an empty
     * selection shows a toast, and only a non-empty selection is submitted.
     */
    @OnClick(value = R.id.tv_vote_text)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_vote_text) {
            if (timelineVote.isExpired()) return;
            if (timelineVote.is_vote) return;

            // The returned values are positions in timelineVote.option, not option ids.
            Integer[] selectedItems = mVoteGroup.getSelectedItems();
            if (ObjectUtils.isEmpty(selectedItems)) {
                Toasts.showShort(App.getInstance().getString(R.string.extra_input_options));
            } else {
                submitVote(mVoteGroup.getSelectedItems());
            }
        }
    }

    /**
     * 投票
     */
    private void submitVote(Integer[] selectedItems) {
        // Joins the opt_id of each selected option with commas and adds no trailing comma. For
        // example, positions {0, 2} whose options have ids 11 and 13 give "11,13".
        StringBuilder voteIds = new StringBuilder();
        for (int i = 0; i < selectedItems.length; i++) {
            // Each selected position indexes timelineVote.option directly, so a position outside
            // that list throws.
            voteIds.append(timelineVote.option.get(selectedItems[i]).opt_id);
            if (i != selectedItems.length - 1) {
                voteIds.append(",");
            }
        }
        TimelineModel repo = new TimelineModel();
        // The request runs on the io scheduler and delivers on the main thread, because onNext
        // updates views.
        repo.postEventVote(timelineVote.vote_id, voteIds.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseSubscriber<Response<HttpResponse<TimelineVoteReq>>>() {
                @Override
                public void onNext(Response<HttpResponse<TimelineVoteReq>> rsp) {
                    // If any link in the response chain is null, the stored vote is left
                    // unchanged, but the group and the button are still redrawn from it.
                    if (rsp != null && rsp.body() != null && rsp.body().data != null && rsp.body().data.vote != null) {
                        ExtraVote eventVote = rsp.body().data.vote;
                        // The server's options, voted flag and vote count overwrite the object
                        // bound in setData in place, so a later rebind of that object shows the
                        // new tally.
                        timelineVote.option = eventVote.option;
                        timelineVote.is_vote = eventVote.is_vote;
                        timelineVote.vote_num = eventVote.vote_num;
                    }
                    mVoteGroup.setVoted(timelineVote.is_vote);
                    mVoteGroup.setDataList(timelineVote.option,
                        true,
                        timelineVote.getVoteNum());
                    // 设置颜色和文字
                    if (ObjectUtils.isEmpty(selectedItems)) {
                        // Coming from onClick, the array was already checked to be non-empty, so
                        // the dn_assist_text_2 branch is the one normally taken.
                        mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_3));
                    } else {
                        mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_2));
                    }
                    // Background and label follow the reply's is_vote: when true the button gets
                    // the c0 background and extra_vote_choice, and when false it gets the f0
                    // background and extra_vote_to_choose.
                    mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context,
                        timelineVote.is_vote
                            ? R.drawable.bg_btn_gray_c0_corners_15 : R.drawable.bg_btn_gray_f0_corners_15));
                    mVoteTextTv.setText(timelineVote.is_vote ? R.string.extra_vote_choice : R.string.extra_vote_to_choose);
                }
            });
    }

    /**
     * Sets up the card in a fixed order: dividers, title, options, voted state, choice limit,
     * selection listener and, last, the button. The button comes last so it can read the group's
     * current selection.
     */
    @Override
    public void setData(ExtraVote vote) {
        timelineVote = vote;
        // 是否需要分割线
        mDivider.setVisibility(vote.isNormalExtra ? View.VISIBLE : View.GONE);
        // 第二根分割线
        if (vote.isNormalExtra) {
            // The bottom line is shown exactly when the divider is hidden, so one of the two is
            // always visible.
            mViewBottomLine.setVisibility(View.GONE);
        } else {
            mViewBottomLine.setVisibility(View.VISIBLE);
        }

        // 问题
        mTitleTv.setText(vote.name + " " + vote.getChoiceTypeName());

        List<VoteOption> voteOptionList = new ArrayList<>();
        // The copy is shallow, so the loop below sets options on the vote's own VoteOption
        // objects, giving each option a reference to the full list.
        voteOptionList.addAll(vote.option);
        for (VoteOption voteOption : voteOptionList) {
            voteOption.options = vote.option;
        }

        // 展示投票
        if (vote.isExpired()) {
            // 过期
            mVoteGroup.setDataList(voteOptionList, vote.getVoteNum());
            // An expired vote is always shown in the voted state, whatever is_vote says.
            mVoteGroup.setVoted(true);
        } else {
            // 未过期
            mVoteGroup.setDataList(voteOptionList, vote.getVoteNum());
            // A vote that has not expired shows the voted state only if the user has already
            // voted.
            mVoteGroup.setVoted(vote.is_vote);
        }

        // 设置多选
        mVoteGroup.setMaxMultipleChoiceNum(vote.isSingleChoice() ? 1 : voteOptionList.size());
        // On every selection change the button is restyled. An empty selection gives text_3, the
        // f0 background and extra_vote_to_choose; any selection gives text_21, the red background
        // and extra_vote_choose.
        mVoteGroup.setOnSelectItemListener(new OnSelectItemListener() {
            @Override
            public void onChanged(Integer[] selectedItems) {
                if (ObjectUtils.isEmpty(selectedItems)) {
                    mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_3));
                } else {
                    mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_21));
                }
                mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context,
                    ObjectUtils.isEmpty(selectedItems) ? R.drawable.bg_btn_gray_f0_corners_15 : R.drawable.bg_btn_red_corners_15));
                mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems)
                    ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
            }
        });

        // Voted takes priority over expired, so a vote that is both shows extra_vote_choice. These
        // two branches leave the text colour unchanged.
        if (vote.is_vote) {
            // 投票过了
            mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_btn_gray_c0_corners_15));
            mVoteTextTv.setText(R.string.extra_vote_choice);
        } else if (vote.isExpired()) {
            mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_btn_gray_c0_corners_15));
            mVoteTextTv.setText(R.string.extra_vote_expired);
        } else {
            // Applies the same styling as the selection listener to the group's current selection.
            Integer[] selectedItems = mVoteGroup.getSelectedItems();
            if (ObjectUtils.isEmpty(selectedItems)) {
                mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_3));
            } else {
                mVoteTextTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_21));
            }
            mVoteTextTv.setBackgroundResource(ThemeUtils.getResId(context,
                ObjectUtils.isEmpty(selectedItems) ? R.drawable.bg_btn_gray_f0_corners_15 : R.drawable.bg_btn_red_corners_15));
            mVoteTextTv.setText(ObjectUtils.isEmpty(selectedItems)
                ? R.string.extra_vote_to_choose : R.string.extra_vote_choose);
        }
    }
}
