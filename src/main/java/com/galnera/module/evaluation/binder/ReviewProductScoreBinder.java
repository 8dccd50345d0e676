/*
 * Shows a product's overall score and a five-row breakdown of star votes, where each row is a
 * progress bar that animates to that star's share of all votes. onViewCreated binds the views,
 * resolves the hosting activity and makes a tap on the root layout open a score dialog.
 * onDataBinding stores the data, sets the score text and starts one animation per star row. Both
 * the dialog and the drawing depend on the activity found in onViewCreated and on the data kept by
 * the latest onDataBinding, so binding data before the views exist draws nothing.
 */
package com.galnera.module.evaluation.binder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.dialog.ReviewProductScoreDialog;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.BaseProgressBar;

import com.galnera.component.rxextension.SubscriberExtension;

public class ReviewProductScoreBinder extends BaseViewBinder<ReviewProductData> {

    public static final String TAG = "ReviewProductScoreBinder";

    @Bind(R.id.score_root_layout)
    ConstraintLayout mScoreRootLayout;
    @Bind(R.id.tv_score_detail)
    TextView mScoreDetailTv;
    @Bind(R.id.tv_score_num)
    TextView mScoreNumTv;
    @Bind(R.id.pb_score_five)
    BaseProgressBar mScoreFivePb;
    @Bind(R.id.pb_score_four)
    BaseProgressBar mScoreFourPb;
    @Bind(R.id.pb_score_three)
    BaseProgressBar mScoreThreePb;
    @Bind(R.id.pb_score_two)
    BaseProgressBar mScoreTwoPb;
    @Bind(R.id.pb_score_one)
    BaseProgressBar mScoreOnePb;

    /**
     * Holds the latest bound data, which showScoreDialog reads later, so a tap opens the dialog
     * for whatever was bound last, or does nothing if that was null.
     */
    private ReviewProductData productData;
    private Activity activity;


    /**
     * Static, so the listener lambda captures only the bar. The animated value is an Integer
     * because the animator is built with ofInt.
     */
    private static void updateProgress(ProgressBar progressBar, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        if (null != progressBar) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * 动画更新progress
     *
     * @param progressBar
     * @param targetProgress
     */
    private void animateProgress(ProgressBar progressBar, int targetProgress) {

        // A zero or negative target starts no animation and leaves the bar as it was. Every
        // animation starts from 0, so a rebind refills each bar from empty.
        if (null == progressBar) {
            return;
        }

        if (targetProgress <= 0) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofInt(0, targetProgress);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Waits half a second and then runs for half a second, so a bar reaches its target one
        // second after binding.
        animator.setStartDelay(500);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> ReviewProductScoreBinder.updateProgress(progressBar, animation));
        animator.start();
    }

    private void showScoreDialog() {
        // A tap before any data is bound, or when no activity could be found, does nothing.
        if (null == productData || null == activity) {
            return;
        }
        ReviewProductScoreDialog reviewProductScoreDialog = ReviewProductScoreDialog.newInstance(this.productData);
        reviewProductScoreDialog.showDialog(activity, reviewProductScoreDialog);
    }

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        // Resolved once here and reused by onDataBinding and showScoreDialog; a null result
        // disables both.
        activity = ContextUtils.getActivity(contentView);
        ViewClick.clicks(mScoreRootLayout)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        showScoreDialog();
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, ReviewProductData productData) {

        this.productData = productData;
        if (null != productData && null != activity) {
            ViewUtils.setText(productData.score, mScoreNumTv);

            // These calls run before the star list check, so they happen even when the list turns
            // out to be empty.
            mScoreFivePb.setProgressHundredGone(false);
            mScoreFourPb.setProgressHundredGone(false);
            mScoreThreePb.setProgressHundredGone(false);
            mScoreTwoPb.setProgressHundredGone(false);
            mScoreOnePb.setProgressHundredGone(false);

            float totalScoreNum = 0f;

            // With no star list the score text stays set, but no bar is animated.
            if (ObjectUtils.isEmpty(this.productData.star_list)) {
                return;
            }

            // Sums vote_num over every entry as a float; this total is the denominator for each
            // bar's share.
            for (int i = 0; i < this.productData.star_list.size(); i++) {
                totalScoreNum += this.productData.star_list.get(i).vote_num;
            }

            for (int i = 0; i < this.productData.star_list.size(); i++) {

                ReviewProductData.Star star = this.productData.star_list.get(i);
                if (null == star) {
                    continue;
                }

                // The share is truncated to a whole percent. With votes 3, 1 and 0 the total is 4,
                // so the first bar gets (3/4)*100 = 75, the second gets 25, and the third gets 0
                // and is not animated. A total of 0 gives 0/0 = NaN, which the int cast turns into
                // 0.
                int progress = (int) (((double) star.vote_num / totalScoreNum) * 100.0);

                // The list position picks the bar: index 0 drives the one-star bar and index 4 the
                // five-star bar. Entries past the fifth are ignored.
                switch (i + 1) {
                    case 1:
                        animateProgress(mScoreOnePb, progress);
                        break;
                    case 2:
                        animateProgress(mScoreTwoPb, progress);
                        break;
                    case 3:
                        animateProgress(mScoreThreePb, progress);
                        break;
                    case 4:
                        animateProgress(mScoreFourPb, progress);
                        break;
                    case 5:
                        animateProgress(mScoreFivePb, progress);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Applies to the binder's whole view, not only to the score root layout.
     */
    @Override
    public void setVisibility(int visibility) {
        ViewUtils.setVisibility(visibility, getView());
    }
}
