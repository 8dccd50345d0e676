/*
 * Binds a list of VoteOption items into RecyclerView rows, handling selection before a vote and
 * result bars after it. Each bind sets the text, check mark and percent, then waits for a pre-draw
 * pass to size a background bar to the item's share of the row width, animating it at most once.
 * Clicks toggle selection under a multiple-choice limit, and a limit of 1 replaces the current
 * choice. Every click that passes the guards reports the selected indices to the listener. The
 * voted flag, clickable flag and limit are adapter-wide state that all rows read at bind or click
 * time.
 */
package com.galnera.widget.votegroup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.utils.ThemeUtils;
import java.util.LinkedList;
import java.util.List;

public class VoteGroupAdapter extends RecyclerView.Adapter<VoteGroupAdapter.VoteGroupViewHolder> {

    private Context mContext;
    /**
     * List shared with the caller; selection is stored on the options themselves, so
     * getSelectedItems and getCurrentChoiceNum read it back from here.
     */
    private List<VoteOption> mDataList;
    private OnSelectItemListener mOnSelectItemListener;
    private boolean mSingleModeEnable;
    private boolean mItemClickable = true;
    private int mItemNormalBackgroundResId = R.drawable.shape_bg_corner;
    /**
     * Defaults to 0, so until a limit is set onClick never takes its toggle branch.
     */
    private int mMaxMultipleChoiceNum;//最大选择数量
    /**
     * When true, percentages and result bars are shown and clicks are ignored.
     */
    private boolean mVoted;
    /**
     * Read only by anchorHallMode to switch rows to a fixed white-on-transparent style.
     */
    private String mOrigin;

    public VoteGroupAdapter(Context context, List<VoteOption> dataList, boolean voted) {
        mContext = context;
        mDataList = dataList;
        mVoted = voted;
        // The ThemeUtils lookup here replaces the field initializer; setItemBackground can replace
        // it again, and the change takes effect on the next bind.
        mItemNormalBackgroundResId = ThemeUtils.getResId(context, R.drawable.shape_bg_corner);
    }

    /**
     * 【单选模式】，不显示勾选标志，只返回选中的对象
     *
     * @param enable
     */
    public void setSingleModeEnable(boolean enable) {
        // In this code the flag only skips the check-mark show and hide animations in onClick;
        // bind still sets the mark's visibility from the option's selected state.
        mSingleModeEnable = enable;
    }

    public void setItemBackground(int resId) {
        mItemNormalBackgroundResId = resId;
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mOnSelectItemListener = listener;
    }

    public void setItemClickable(boolean clickable) {
        mItemClickable = clickable;
    }

    /**
     * 设置多选上限
     *
     * @param maxMultipleChoiceNum
     */
    public void setMaxMultipleChoiceNum(int maxMultipleChoiceNum) {
        mMaxMultipleChoiceNum = maxMultipleChoiceNum;
    }

    public void setDataList(List<VoteOption> dataList, int totalVote) {
        // Delegates with animate false, so bars jump straight to their final width.
        setDataList(dataList, false, totalVote);
    }

    /**
     * Replaces the list and stamps each non-null option with the animate flag and total vote
     * count. It does not notify the adapter, so callers must trigger a rebind before the changes
     * show.
     */
    public void setDataList(List<VoteOption> dataList, boolean animate, int totalVote) {
        mDataList = dataList;

        for (VoteOption voteOption : mDataList) {
            if (voteOption == null) {
                continue;
            }
            voteOption.animate = animate;
            voteOption.totalVote = totalVote;
        }
    }

    public void setVoted(boolean voted) {
        mVoted = voted;
    }

    @NonNull
    public Integer[] getSelectedItems() {
        // Returns positions in list order, for example [0, 2] when options 0 and 2 are selected; a
        // null or empty list gives an empty array, never null.
        if (mDataList == null || mDataList.size() == 0) {
            return new Integer[0];
        }

        LinkedList<Integer> list = new LinkedList();
        for (int i = 0; i < mDataList.size(); ++i) {
            if (mDataList.get(i).selected) {
                list.add(i);
            }
        }

        return list.toArray(new Integer[list.size()]);
    }

    @NonNull
    @Override
    public VoteGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_vote, parent, false);
        return new VoteGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoteGroupViewHolder holder, int position) {
        // Expects mDataList to be non-null, which holds whenever getItemCount has reported rows.
        holder.bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class VoteGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        VoteOption itemData;
        TextView tvContent;
        TextView tvPercent;
        ImageView ivSelected;
        View viewRedBg;
        View viewNormalBg;
        /**
         * Holds the same view as the inherited itemView field, assigned in the constructor.
         */
        View itemView;

        VoteGroupViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            viewRedBg = itemView.findViewById(R.id.bg_selected_view);
            viewNormalBg = itemView.findViewById(R.id.bg_normal_view);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPercent = itemView.findViewById(R.id.tv_percent);
            ivSelected = itemView.findViewById(R.id.iv_selected);

            // The whole row is the click target; onClick only proceeds when this view's id is
            // R.id.root_layout.
            itemView.setOnClickListener(this);
        }

        void bind(final VoteOption data) {
            // Keeps the bound option so that onClick and the pre-draw callback act on the current
            // row's data after recycling.
            itemData = data;
            tvContent.setText(data.opt_name);
            tvPercent.setText(data.getPercent() + "%");
            tvPercent.setVisibility(mVoted ? View.VISIBLE : View.GONE);
            ivSelected.setVisibility(data.selected ? View.VISIBLE : View.GONE);
            viewNormalBg.setBackgroundResource(mItemNormalBackgroundResId);
            // The bar stays hidden until the pre-draw callback decides its visibility, so a
            // recycled row never shows a stale bar before it is resized.
            viewRedBg.setVisibility(View.GONE);
            //红色背景
            viewRedBg.setBackgroundResource(ThemeUtils.getResId(viewRedBg.getContext(), data.is_vote ? R.drawable.bg_vote_red_patch_self : R.drawable.bg_vote_red_patch_other));

            //设置背景宽度
            viewRedBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first makes the sizing run once per bind; otherwise it
                    // would run again on every draw.
                    viewRedBg.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The flag is cleared before the animation starts, so later rebinds of the
                    // same option set the final width directly instead of replaying the animation.
                    if (data.animate) {
                        data.animate = false;

                        final int startValue = viewRedBg.getMinimumWidth();
                        // The bar grows from its minimum width across the remaining row width by
                        // percent, using integer math: with a minimum of 40, a row of 440 and 25
                        // percent, the width is 40 + 400 * 25 / 100 = 140.
                        int maxValue = startValue + ((itemView.getWidth() - startValue) * itemData.getPercent() / 100);
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, maxValue);
                        valueAnimator.setDuration(1000);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewRedBg.getLayoutParams();
                                lp.width = (int) animation.getAnimatedValue();
                                viewRedBg.setLayoutParams(lp);
                                // The bar stays hidden while it is at its start width and appears
                                // from the first wider frame, but only if voted and the percent is
                                // above 0. A 0 percent bar never widens, so it never appears.
                                if (lp.width > startValue) {
                                    viewRedBg.setVisibility(mVoted && data.getPercent() > 0 ? View.VISIBLE : View.GONE);
                                }
                            }
                        });
                        valueAnimator.start();
                    } else {
                        // Same width formula as the animated path, applied at once.
                        int minWidth = viewRedBg.getMinimumWidth();
                        int width = minWidth + ((itemView.getWidth() - minWidth) * itemData.getPercent() / 100);
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewRedBg.getLayoutParams();
                        lp.width = width;
                        viewRedBg.setLayoutParams(lp);
                        viewRedBg.setVisibility(mVoted && data.getPercent() > 0 ? View.VISIBLE : View.GONE);
                    }

                    // Returning true lets the current draw pass go ahead.
                    return true;
                }
            });

            // Runs after the themed background is set, so it overrides it; the pre-draw callback
            // changes only size and visibility, so these colors and drawables stay.
            if (anchorHallMode()) {
                viewRedBg.setBackgroundResource(R.drawable.bg_vote_red_patch_other);
                tvPercent.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                ivSelected.setImageResource(R.drawable.ic_selected);
                viewNormalBg.setBackgroundResource(R.drawable.shape_bg_corner_20_transparent);
            }
        }

        @Override
        public void onClick(View v) {
            // Guards run in order: the clickable flag, then the row id and voted state. A rejected
            // click also skips the listener.
            if (!mItemClickable) {
                return;
            }

            if (v.getId() != R.id.root_layout || mVoted) {
                return;
            }

            // Below the limit any tap toggles the option: with a limit of 3 and one option
            // selected, tapping another selects it, and tapping the selected one clears it.
            if (getCurrentChoiceNum() < mMaxMultipleChoiceNum) {//小于多选上限
                itemData.selected = !itemData.selected;
                if (!mSingleModeEnable) {
                    if (itemData.selected) {
                        startShowAnimate(ivSelected);
                    } else {
                        startHideAnimate(ivSelected);
                    }
                }
            } else {//大于等于多选上限
                // At the limit, tapping a selected option still frees a slot.
                if (itemData.selected) {//点击取消
                    itemData.selected = false;

                    if (!mSingleModeEnable) {
                        startHideAnimate(ivSelected);
                    }
                } else {
                    // Only a limit of exactly 1 lets a new tap replace the current choice. With a
                    // larger limit, tapping an unselected option at the limit changes nothing,
                    // though the listener still fires.
                    if (mMaxMultipleChoiceNum == 1) {//单选
                        for (VoteOption voteOption : mDataList) {
                            voteOption.selected = false;
                        }
                        itemData.selected = true;
                        // Rebinds every row so the previously checked row hides its mark; this
                        // row's mark is then animated in.
                        notifyDataSetChanged();

                        if (!mSingleModeEnable) {
                            startShowAnimate(ivSelected);
                        }
                    }
                }
            }

            // Sends the full list of selected indices after every click that passed the guards,
            // including taps that changed nothing.
            if (mOnSelectItemListener != null) {
                mOnSelectItemListener.onChanged(getSelectedItems());
            }
        }

        /**
         * Fades and scales the check mark in from zero over 140 ms, making it visible when the
         * animation starts because it may be GONE.
         */
        void startShowAnimate(final View view) {
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0, 1);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0, 1);

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY);
            animator.setDuration(140);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    view.setVisibility(View.VISIBLE);
                }
            });
            animator.start();
        }

        /**
         * Reverses startShowAnimate; the view is set to GONE on both end and cancel, so an
         * interrupted hide still ends hidden.
         */
        void startHideAnimate(final View view) {
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 0);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 0);

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY);
            animator.setDuration(140);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    /**
     * Counts the selected options in the current list; a null or empty list counts as 0.
     */
    private int getCurrentChoiceNum() {
        int num = 0;
        if (mDataList == null || mDataList.size() == 0) {
            return num;
        }

        for (VoteOption voteOption : mDataList) {
            if (voteOption.selected) {
                num++;
            }
        }
        return num;
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    /**
     * True only when mOrigin equals the decimal string of 8021; a null or any other origin keeps
     * the default styling.
     */
    private boolean anchorHallMode() {
        return String.valueOf(8021).equals(mOrigin);
    }
}
