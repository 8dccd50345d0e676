/*
 * Shows vote options as image cards and lets the user pick options before voting. setDataList
 * rebuilds the selection and the gallery pictures from the incoming options, marks each option
 * with the animation flag and total vote count, then replaces the adapter data. Each holder's bind
 * picks one of two views. Once the user has voted or the vote has ended, it shows percentages,
 * which can count up. Otherwise it shows a selectable card with a check icon and a fading overlay.
 * Clicks toggle options in the shared selectedList, enforce the choice limit, report selected
 * positions to the listener and redraw every row. The animate, animateIcon and animateCancelIcon
 * flags on an option fire once: bind clears each flag before starting its animation.
 */
package com.galnera.module.moment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.votegroup.OnSelectItemListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VoteMultipleTypeAdapter extends BaseQuickAdapter<MomentVoteOptionEntity,
        VoteMultipleTypeAdapter.VoteMultipleTypeViewHolder> {

    /**
     * If either voted or voteEnd is true, bind shows results instead of choices and clicks are
     * ignored.
     */
    private boolean voted;
    private boolean voteEnd;
    /**
     * A value of 1 makes a new choice replace the old one, and a value above 1 caps how many
     * options can be selected. Zero or a negative value sets no limit.
     */
    private int maxMultipleChoiceNum; //最大多选个数
    /**
     * Clicks change the selection only when this equals 2.
     */
    private int publishStatus;
    private OnSelectItemListener selectItemListener;

    /**
     * Stays null until setDataList finds a selected option or a click runs remove, which creates
     * it.
     */
    private List<MomentVoteOptionEntity> selectedList; //已选中投票选项
    private String mOrigin;

    /**
     * Holds one Picture per option in the same order as the options, so an adapter position
     * doubles as the gallery index.
     */
    private ArrayList<Picture> mImages = new ArrayList<>();

    public VoteMultipleTypeAdapter() {
        super(R.layout.item_vote_multiple_type);
    }

    @Override
    protected void convert(VoteMultipleTypeViewHolder helper, MomentVoteOptionEntity item) {
        helper.bind(item);
    }

    public void setDataList(List<MomentVoteOptionEntity> voteOptionList, int totalVote) {
        setDataList(voteOptionList, false, totalVote);
    }


    /**
     * The previous selection and pictures are cleared first, then rebuilt from each option's
     * selected flag and img_url. A Picture is added even for an empty url, which keeps the indexes
     * aligned.
     */
    public void setDataList(List<MomentVoteOptionEntity> voteOptionList, boolean animated, int totalVote) {
        if (selectedList != null && selectedList.size() > 0) {
            selectedList.clear();
        }

        if (mImages != null && mImages.size() > 0) {
            mImages.clear();
        }

        for (int were = 0; were < voteOptionList.size(); were++) {
            MomentVoteOptionEntity item = voteOptionList.get(were);
            if (item.selected) {
                if (selectedList == null) {
                    selectedList = new ArrayList<>();
                }
                selectedList.add(item);
            }
            String imageSrc = item.img_url;
            Picture picture = new Picture(imageSrc);
            mImages.add(picture);
        }

        // Every option gets the same flag and total. Each row's bind resets its own animate flag
        // after the count-up starts.
        for (int i = 0; i < voteOptionList.size(); i++) {
            voteOptionList.get(i).animate = animated;
            voteOptionList.get(i).totalVote = totalVote;
        }
        setNewData(voteOptionList);
    }


    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    public void setOnSelectItemListener(OnSelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public void setVoteStatus(boolean voteEnd) {
        this.voteEnd = voteEnd;
    }

    public void setMaxMultipleChoiceNum(int maxMultipleChoiceNum) {
        this.maxMultipleChoiceNum = maxMultipleChoiceNum;
    }

    public void setPublishStatus(int status) {
        this.publishStatus = status;
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    /**
     * Compares the origin with the text form of 8021; a null origin gives false.
     */
    private boolean anchorHallMode() {
        return String.valueOf(8021).equals(mOrigin);
    }

    /**
     * Positions come from the selected flags on the current data, while selectedList only serves
     * as the emptiness check. For example, four options with the second and fourth selected give
     * [1, 3].
     */
    public Integer[] getSelectedItems() {
        if (selectedList == null || selectedList.size() == 0) {
            return new Integer[0];
        }

        LinkedList<Integer> positions = new LinkedList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).selected) {
                positions.add(i);
            }
        }
        return positions.toArray(new Integer[positions.size()]);
    }

    public List<MomentVoteOptionEntity> getSelectedList() {
        return this.selectedList;
    }


    class VoteMultipleTypeViewHolder extends BaseViewHolder implements View
            .OnClickListener {
        Context context;
        ImageView image;
        TextView percentage;
        ImageView mChooseIv;
        TextView title;
        CardView cardView;
        private int singleImageWidth;
        private MomentVoteOptionEntity mItem;
        private View view;
        private FrameLayout mChooseLayout;

        public VoteMultipleTypeViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            image = itemView.findViewById(R.id.iv_image);
            percentage = itemView.findViewById(R.id.tv_vote_percentage);
            title = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_view);
            view = itemView.findViewById(R.id.view);
            mChooseIv = itemView.findViewById(R.id.iv_choose);
            mChooseLayout = itemView.findViewById(R.id.choose_layout);
            title.setOnClickListener(this);
            mChooseLayout.setOnClickListener(this);
            // Opens the picture viewer at this row's position in the gallery; nothing happens
            // while the gallery is empty.
            image.setOnClickListener(v -> {
                if (context != null && !ObjectUtils.isEmpty(mImages)) {
                    PictureActivity.launchActivity(context, mImages, getAdapterPosition(), null);
                }
            });
        }

        void bind(final MomentVoteOptionEntity item) {
            mItem = item;
            RequestOptions options = new RequestOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(context)
                    .load(CDNImageArguments.getUrlBySpec(item.img_url, singleImageWidth, (int) (singleImageWidth / 16f * 9)))
                    .apply(options)
                    .into(image);
            // Voted options get a red overlay and the rest a black one; the branches below decide
            // whether the overlay is shown.
            view.setBackgroundColor(ContextCompat.getColor(getContext(), item.is_voted ? R.color.moment_vote_overlay_red_70 : R.color.moment_vote_overlay_black_50));
            // Results mode shows the percentage, hides the choice icon and always shows the
            // overlay.
            if (voted || voteEnd) {
                percentage.setVisibility(View.VISIBLE);
                percentage.setText(item.getPercent() + "%");
                mChooseIv.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                // Counts the label from 0 up to the option's percent over one second. Clearing the
                // flag first means a later rebind shows only the final text.
                if (item.animate) {
                    item.animate = false;
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, item.getPercent());
                    valueAnimator.setDuration(1000L);
                    valueAnimator.addUpdateListener(animator -> {
                        int progress =   (int) animator.getAnimatedValue();
                        percentage.setText(progress + "%");
                    });
                    valueAnimator.start();
                }

            } else {
                // A selected option shows the check icon and a black overlay, faded in over 100 ms
                // when animateIcon is set.
                if (mItem.selected) {
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.moment_vote_overlay_black_50));
                    mChooseIv.setBackgroundResource(R.drawable.icon_vote_choosed);
                    ViewUtils.setVisibility(View.VISIBLE, mChooseIv);
                    if (mItem.animateIcon) {
                        mItem.animateIcon = false;
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                        valueAnimator.setDuration(100L);
                        valueAnimator.addUpdateListener(animation -> {
                            float progress = (float) animation.getAnimatedValue();
                            view.setAlpha(progress);
                        });
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                view.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                        valueAnimator.start();
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unselected option shows the empty icon, and its overlay fades out over
                    // 100 ms and is hidden at the end when animateCancelIcon is set.
                    mChooseIv.setBackgroundResource(R.drawable.icon_vote_un_choose);
                    ViewUtils.setVisibility(View.VISIBLE, mChooseIv);
                    if (mItem.animateCancelIcon) {
                        mItem.animateCancelIcon = false;
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
                        valueAnimator.setDuration(100L);
                        valueAnimator.addUpdateListener(animation -> {
                            float progress = (float) animation.getAnimatedValue();
                            view.setAlpha(progress);
                        });
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                view.setVisibility(View.GONE);
                            }
                        });
                        valueAnimator.start();
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
                percentage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.opt_name)) {
                title.setVisibility(View.VISIBLE);
                title.setText(item.opt_name);
            } else {
                title.setVisibility(View.GONE);
            }
            // The anchor-hall colours are only applied, never reset, so all rows use them whenever
            // the adapter's origin matches.
            if (anchorHallMode()) {
                percentage.setTextColor(ContextCompat.getColor(getContext(), R.color.dn_content_6_night));
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
                title.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_20));
            }
        }

        @Override
        public void onClick(View v) {
            // A user who is not logged in leaves the selection untouched.
            if (!LoginManager.checkLogin(getContext())) {
                return;
            }
            if (!voted && !voteEnd) {
                if (publishStatus == 2) {
                    // Clicking an option that is already selected deselects it and plays the
                    // fade-out.
                    if (remove(mItem.opt_id)) {
                        mItem.animateCancelIcon = true;
                        mItem.selected = false;
                    } else {
                        // With single choice, the earlier pick is dropped without a fade. For
                        // example, if A is selected and B is clicked, A is cleared and the list
                        // becomes [B]. selectedList cannot be null here, because remove has just
                        // created it if needed.
                        if (maxMultipleChoiceNum == 1 && ObjectUtils.isNotEmpty(selectedList)) {
                            selectedList.get(0).selected = false;
                            selectedList.get(0).animateCancelIcon = false;
                            selectedList.clear();
                        } else if (maxMultipleChoiceNum > 1 && selectedList.size() >= maxMultipleChoiceNum) {
                            return;
                        }
                        selectedList.add(mItem);
                        mItem.selected = true;
                        mItem.animateIcon = true;
                    }
                    if (null != selectItemListener) {
                        selectItemListener.onChanged(getSelectedItems());
                    }
                    // Redraws every row so that an option deselected by the single-choice rule
                    // also updates its icon.
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Removes the first option whose opt_id matches and returns true at once. Returning
         * straight after the removal ends the for-each before it could step over the changed list.
         */
        private boolean remove(int id) {
            if (selectedList == null) {
                selectedList = new ArrayList<>();
            }
            for (MomentVoteOptionEntity entity : selectedList) {
                if (entity.opt_id == id) {
                    selectedList.remove(entity);
                    return true;
                }
            }
            return false;
        }
    }
}
