/*
 * Asks the user for a score from 1 to 10 in a dialog and reports the answer to the server for the
 * NPS id given to newInstance. createScore builds ten tappable items with 7 preselected,
 * selectScore moves the highlight, stores mScore and plays the face and heart animations, and
 * reqNpsApi sends the request. Submit sends mScore as type 1, close sends 0 as type 2, and
 * onDestroy sends the same 0 report when neither button ended the dialog. After a submit, a low
 * score offers a feedback screen and a high score starts sharing on the host activity.
 */
package com.galnera.module.evaluation.nps;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.evaluation.ui.HXReviewDetailActivity;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;
import com.galnera.module.feedback.FeedbackActivity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.NpsFaceView;
import com.lzy.okgo.model.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评测相关 弹窗
 */
public class ReviewNpsDialog extends AbstractDialogFragment {
    /**
     * Set only by showDialog, on the instance it is called on; reqNpsApi needs it for the feedback
     * prompt and the share call, so showDialog should be called on the same instance that is
     * shown.
     */
    private Activity mActivity;

    private String mNpsId;
    /**
     * Starts at 7 to match the item createScore preselects at index 6; submit sends whatever this
     * holds.
     */
    private int mScore = 7;
    private ImageView mHeartIv1;
    private ImageView mHeartIv2;
    private NpsFaceView mFaceView;
    /**
     * Set by both buttons before dismissing, so onDestroy does not send a second report for the
     * same dialog.
     */
    private boolean mDismissByUser;

    public static ReviewNpsDialog newInstance(String npsId) {
        ReviewNpsDialog dialog = new ReviewNpsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", npsId);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void showDialog(Activity context, ReviewNpsDialog dialog) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        mActivity = context;
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(dialog, getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_nps_layout;
    }


    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mNpsId = getArguments().getString("com.galnera.arg_id");
        }
        mFaceView = view.findViewById(R.id.nps_face_view);
        mHeartIv1 = view.findViewById(R.id.iv_heart_1);
        mHeartIv2 = view.findViewById(R.id.iv_heart_2);
        LinearLayout scoreLayout = view.findViewById(R.id.score_layout);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        createScore(scoreLayout);
        // Closing reports a score of 0 as a non-submit, then marks the dismissal as user-made
        // before dismissing, so onDestroy skips its own report.
        ivClose.setOnClickListener(v -> {
            reqNpsApi(0, false);
            mDismissByUser = true;
            dismissAllowingStateLoss();
        });
        tvSubmit.setOnClickListener(v -> {
            reqNpsApi(mScore, true);
            mDismissByUser = true;
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!mDismissByUser){
            reqNpsApi(0, false);
        }
        
    }

    private void createScore(LinearLayout scoreLayout) {
        if (scoreLayout == null || getContext() == null) {
            return;
        }
        scoreLayout.removeAllViews();
        // Each of the ten items is a frame sized by Utils.dip2px(30) holding a TextView whose
        // Boolean tag marks the selected one; items after the first get a left margin of
        // Utils.dip2px(5).
        for (int i = 0; i < 10; i++) {
            FrameLayout itemLayout = new FrameLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dip2px(30), Utils.dip2px(30));
            if(i != 0){
                layoutParams.leftMargin = Utils.dip2px(5);
            }
            itemLayout.setLayoutParams(layoutParams);
            TextView scoreText = new TextView(getContext());
            scoreText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            scoreText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            scoreText.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams itemLayoutParams;
            // Index 6 is score 7: it starts selected, large and numbered, while the others are
            // small unlabeled dots.
            if(i == 6){
                scoreText.setText(String.valueOf(i + 1));
                scoreText.setTag(true);
                itemLayoutParams = new FrameLayout.LayoutParams(Utils.dip2px(28), Utils.dip2px(28));
                scoreText.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_review_nps_select));
            }else{
                scoreText.setText(null);
                scoreText.setTag(false);
                itemLayoutParams = new FrameLayout.LayoutParams(Utils.dip2px(7), Utils.dip2px(7));
                scoreText.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_review_nps));
            }
            itemLayoutParams.gravity = Gravity.CENTER;
            scoreText.setLayoutParams(itemLayoutParams);
            // The copy j is needed because the lambda cannot capture the changing loop variable;
            // tapping item i selects score i + 1, so index 0 is 1 and index 9 is 10.
            int j = i;
            itemLayout.setOnClickListener(v -> selectScore(j + 1,scoreLayout));
            itemLayout.addView(scoreText);
            scoreLayout.addView(itemLayout);
        }
    }


    private void selectScore(int score, LinearLayout scoreLayout) {
        if (scoreLayout == null || getContext() == null) {
            return;
        }
        int childCount = scoreLayout.getChildCount();
        // Finds the item tagged as selected and shrinks it back to a plain dot; it stops at the
        // first match, since createScore and this method keep at most one item selected. The cast
        // to boolean relies on every TextView carrying the Boolean tag set in createScore.
        for (int i = 0; i < childCount; i++) {
            FrameLayout frameLayout = (FrameLayout) scoreLayout.getChildAt(i);
            if(frameLayout != null){
                TextView textView = (TextView) frameLayout.getChildAt(0);
                if (textView != null && (boolean) textView.getTag()) {
                    textView.setTag(false);
                    textView.setText(null);
                    textView.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_review_nps));
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.width = Utils.dip2px(7);
                    layoutParams.height = Utils.dip2px(7);
                    textView.setLayoutParams(layoutParams);
                    break;
                }
            }
        }
        mScore = score;
        // The child index is the score minus one, so score 3 enlarges the third item and shows the
        // text 3.
        FrameLayout frameLayout = (FrameLayout) scoreLayout.getChildAt(score - 1);
        if(frameLayout == null){
            return;
        }
        TextView textView = (TextView) frameLayout.getChildAt(0);
        if(textView == null){
            return;
        }
        textView.setTag(true);
        textView.setText(String.valueOf(score));
        textView.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_review_nps_select));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = Utils.dip2px(28);
        layoutParams.height = Utils.dip2px(28);
        textView.setLayoutParams(layoutParams);

        //按分数段选择表情类型
        int type;
        // Scores 1 to 6 give face type 2, 7 and 8 give type 0, and 9 and 10 give type 1; the score
        // itself is passed as well.
        if (score <= 6) {
            type = 2;
        } else if (score <= 8) {
            type = 0;
        } else {
            type = 1;
        }
        if (mFaceView != null) {
            mFaceView.startAnim(type, score);
        }
        // Only a 10 shows the hearts: each fades from transparent to opaque over 300 ms, the
        // second starting 100 ms later, and each is made visible as its fade begins. Any lower
        // score hides both again.
        if (score == 10) {
            ObjectAnimator heartIv1Animator = ObjectAnimator.ofFloat(mHeartIv1, "alpha", 0f, 1f);
            heartIv1Animator.setDuration(300);
            heartIv1Animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ViewUtils.setVisibility(View.VISIBLE, mHeartIv1);
                }
            });
            heartIv1Animator.start();

            ObjectAnimator heartIv2Animator = ObjectAnimator.ofFloat(mHeartIv2, "alpha", 0f, 1f);
            heartIv2Animator.setDuration(300);
            heartIv2Animator.setStartDelay(100);
            heartIv2Animator.start();
            App.getMainHandler().postDelayed(() -> ViewUtils.setVisibility(View.VISIBLE, mHeartIv2), 100);
        } else {
            ViewUtils.setVisibility(View.GONE, mHeartIv1, mHeartIv2);
        }
    }

    /**
     * 提交问卷
     */
    private void reqNpsApi(int score, boolean isSubmit) {
        // Without an id from the arguments, nothing is sent and neither the feedback prompt nor
        // the share happens.
        if (TextUtils.isEmpty(mNpsId)) {
            return;
        }
        // Type 1 marks a submitted score and type 2 a dismissal, which always carries score 0 from
        // the callers.
        int type = isSubmit ? 1 : 2;
        // The request runs on an IO thread with results delivered on the main thread; the method
        // does not wait for it before the steps below.
        HXReviewViewDataRepo.newInstance().reqReviewNpsSubmit(mNpsId, score, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            CommonEntity commonEntity = response.body().data;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // A submitted score of 6 or lower offers the feedback screen in a dialog on the host
        // activity; the return when there is no activity also ends the method, which loses nothing
        // since such a score cannot reach the share branch.
        if (isSubmit && score <= 6) {
            if (mActivity == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(getString(R.string.review_nps_feedback_title))
                    .setPositiveButton(getString(R.string.review_nps_feedback_yes), (dialog, which) -> {
                        FeedbackActivity.launchActivity(mActivity);
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {

                    });
            builder.create().show();
        }
        // A submitted 9 or 10 calls the share method of whichever of the three detail activities
        // hosts the dialog; a 7 or 8 triggers neither follow-up.
        if (isSubmit && score >= 9){
            if(mActivity instanceof HXReviewDetailActivity){
                ((HXReviewDetailActivity) mActivity).shareUgc();
            }
            if(mActivity instanceof HXReviewViewDetailActivity){
                ((HXReviewViewDetailActivity) mActivity).shareUgc();
            }
            if(mActivity instanceof ArticleDetailActivity){
                ((ArticleDetailActivity) mActivity).sharePgc();
            }
        }
    }
}
