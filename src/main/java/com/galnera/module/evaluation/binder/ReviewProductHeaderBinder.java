/*
 * Fills the review product page header: a picture card sized from the screen width, the product
 * name and description, and a five-star rating row the user can tap. onViewCreated binds the views
 * and finds the hosting activity, which the later steps need. onDataBinding stores the product,
 * sizes the card, then posts the picture load and the title fitting so both run after layout. A
 * star tap goes through onStarClick to animateScore, which plays the stars, saves the score in
 * ReviewScoreManager and submits it; a successful reply opens the score status dialog.
 * refreshStars redraws both star rows from the saved score.
 */
package com.galnera.module.evaluation.binder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.evaluation.dialog.ReviewProductDescDialog;
import com.galnera.module.evaluation.dialog.ReviewProductStatusDialog;
import com.galnera.module.evaluation.score.ReviewScore;
import com.galnera.module.evaluation.score.ReviewScoreManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.widget.ScoreColorView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReviewProductHeaderBinder extends BaseViewBinder<ReviewProductData> {
    public static final String TAG = "ReviewProductHeaderBinder";

    @Bind(R.id.cv_image)
    CardView mCvImage;
    @Bind(R.id.iv_header_pic)
    ImageView mHeaderPicIv;
    @Bind(R.id.tv_header_title)
    TextView mHeaderTitleTv;
    @Bind(R.id.tv_header_desc)
    TextView mHeaderDescTv;
    @Bind(R.id.tv_score)
    TextView mScoreTv;
    @Bind(R.id.star_layout)
    LinearLayout mStarLayout;
    @Bind(R.id.star_red_layout)
    LinearLayout mStarRedLayout;
    @Bind(R.id.score_view)
    ScoreColorView mScoreColorView;

    /**
     * Hosting activity found from the view in onViewCreated. It builds the star views and dialogs,
     * and its destroy event ends the score request. Most methods return early while it is null.
     */
    private com.trello.rxlifecycle.components.support.RxAppCompatActivity fragment;
    private ReviewProductData productData;
    /**
     * Current title text size in dp, starting at 22; adjustTitleSize lowers it in steps of 2 and
     * never below 1.
     */
    private int titleSize = 22;

    /**
     * Rebuilds a row of five gray tappable stars and a matching row of red stars, where only the
     * first score red stars are visible. Removing all children first keeps repeated calls from
     * stacking more than five stars in each row.
     */
    private void refreshStars() {
        if (productData == null)
            return;
        if (fragment == null)
            return;
        if (mStarLayout == null || mStarRedLayout == null) {
            return;
        }

        mStarLayout.removeAllViews();
        mStarRedLayout.removeAllViews();
        ReviewScore reviewScore = ReviewScoreManager.get().query(productData.review_product_id);

        // the saved score ranges 0..10 and is shown as up to 5 stars
        int score = reviewScore == null ? 0 : reviewScore.score;
        score = Math.max(score, 0);
        score = Math.min(score, 10);
        // Odd values round up before halving: a saved 7 becomes 8 and shows 4 stars, 10 shows 5,
        // and 0 shows none.
        score = score % 2 == 0 ? score : score + 1;
        score = score / 2;
        for (int i = 0; i < 5; i++) {
            // Each star is 20dp square. The first gets a 10dp left margin and the first four a
            // 10dp right margin, so the fifth has none on its right. The same params object goes
            // to the gray and the red star of a slot, so both rows line up.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dip2px(20f), Utils.dip2px(20f));

            if (i == 0)
                layoutParams.leftMargin = Utils.dip2px(10f);
            if (i < 4)
                layoutParams.rightMargin = Utils.dip2px(10f);

            ImageView imageView = new ImageView(fragment);
            imageView.setImageResource(R.drawable.ic_review_product_star_nor);
            imageView.setLayoutParams(layoutParams);

            // i is 0-based; onStarClick adds one, so a tap on the third star rates 3.
            final int value = i;
            imageView.setOnClickListener(v -> onStarClick(value, v));
            mStarLayout.addView(imageView);
            final ImageView redStarView = new ImageView(fragment);
            redStarView.setImageResource(R.drawable.ic_review_product_star);
            redStarView.setLayoutParams(layoutParams);
            int visibility = i + 1 <= score ? View.VISIBLE : View.GONE;
            redStarView.setVisibility(visibility);

            mStarRedLayout.addView(redStarView);
        }
    }

    /**
     * Requests a CDN image sized to the picture view. Before layout the view reports a size of 0,
     * so a fallback of 120 by 140 dp is used; the call is posted from onDataBinding so the
     * measured size is normally available.
     */
    private void loadHeaderPic() {
        if (mHeaderPicIv == null) {
            return;
        }
        int width = mHeaderPicIv.getWidth();
        int height = mHeaderPicIv.getHeight();
        if (width == 0 || height == 0) {
            width = Utils.dip2px(120);
            height = Utils.dip2px(140);
        }

        String url = CDNImageArguments.getUrlBySpec(productData.pic_path, width, height);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(fragment, mHeaderPicIv, url, options);
    }

    /**
     * Cuts the description to three lines with trailing more-text whose tap opens the full
     * description dialog.
     */
    private void ellipsizeDescThree() {
        ThemeUtils.setEllipsizeText(mHeaderDescTv, 3, fragment.getString(R.string.str_content_more_text_dot), () -> {
            showReviewDialog();
        });
    }

    /**
     * Same as ellipsizeDescThree but with two lines, used when the title takes two lines.
     */
    private void ellipsizeDescTwo() {
        ThemeUtils.setEllipsizeText(mHeaderDescTv, 2, fragment.getString(R.string.str_content_more_text_dot), () -> {
            showReviewDialog();
        });
    }

    /**
     * Sends the chosen score to the server on an IO thread and handles the reply on the main
     * thread; the subscription ends when the activity is destroyed. Only a non-null body with
     * success true shows the rating dialog. Other replies are dropped, and errors go to the base
     * subscriber.
     */
    private void submitScore(int score) {
        if (productData == null)
            return;
        if (fragment == null)
            return;
        HXReviewViewDataRepo.newInstance().reqReviewProductSetScoreUrl(productData.review_product_id, score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> responseResponse) {
                        if (responseResponse == null || responseResponse.body() == null || responseResponse.body().success == false) {
                            return;
                        }
                        showRatingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Plays the reveal for a tap that gives score stars, 1 to 5. If the user is not logged in, or
     * the full-score color effect is still running, it returns with nothing changed, so taps
     * during that effect are ignored.
     */
    private void animateScore(int score) {
        if (LoginManager.checkLogin(fragment) == false) {
            return;
        }
        if (mScoreColorView != null && mScoreColorView.isAnimating()) {
            return;
        }
        if (mStarRedLayout == null || fragment == null)
            return;
        // Every red star is hidden first, so only the new count reappears.
        ViewUtils.setVisibility(View.GONE, mScoreColorView);

        int childCount = mStarRedLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView child = (ImageView) mStarRedLayout.getChildAt(i);
            if (child != null) {
                ViewUtils.setVisibility(View.GONE, child);
            }
        }

        // Fewer stars animate more slowly: 1 star takes 270 ms and 5 stars take 150 ms each. Each
        // further star starts 50 ms after the previous one, so with 5 stars the last starts at 200
        // ms.
        long totalDuration = 300l - 30l * score;
        long preDelay = 0;
        for (int i = 0; i < childCount; i++) {
            final ImageView child = (ImageView) mStarRedLayout.getChildAt(i);
            if (child != null && i + 1 <= score) {
                ObjectAnimator animator01 = ObjectAnimator.ofFloat(child, "scaleX", 0f, 1.22f, 1f);
                ObjectAnimator animator02 = ObjectAnimator.ofFloat(child, "scaleY", 0f, 1.22f, 1f);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.play(animator01).with(animator02);
                animatorSet.setDuration(totalDuration);

                animatorSet.setStartDelay(preDelay);
                animatorSet.start();
                // The star stays GONE until its own delay passes, so it appears just as its scale
                // from 0 begins instead of flashing at full size.
                App.getHandler().postDelayed(() -> makeVisible(child), preDelay);
                preDelay += 50;
            }
        }

        // Only a full five-star score shows and plays the color effect, using the star duration;
        // its isAnimating state is what blocks new taps above.
        if (score == 5) {
            if (mScoreColorView != null) {
                ViewUtils.setVisibility(View.VISIBLE, mScoreColorView);
                mScoreColorView.setDuration(totalDuration);
                mScoreColorView.play(false);
            }
        }

        // The score is stored locally before the request goes out, whether or not the request
        // later succeeds.
        ReviewScoreManager.get().insertOrReplace(productData.review_product_id, score);

        submitScore(score);

    }

    private void showReviewDialog() {
        if (productData == null)
            return;
        if (fragment == null)
            return;
        ReviewProductDescDialog dialog = ReviewProductDescDialog.newInstance(productData);
        dialog.showDialog(fragment, dialog);
    }

    /**
     * Called only from a successful submit reply.
     */
    private void showRatingDialog() {
        ReviewProductStatusDialog dialog = ReviewProductStatusDialog.newInstance(ReviewProductStatusDialog.TYPE_SCORE);
        dialog.showDialog(fragment, dialog);
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        // The cast requires the host to be an RxAppCompatActivity, which submitScore uses for
        // bindUntilEvent.
        fragment = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) ContextUtils.getActivity(view);
    }

    @Override
    protected void onDataBinding(@NonNull View view, ReviewProductData productData) {
        this.productData = productData;
        if (productData == null)
            return;
        if (fragment == null)
            return;
        // Card width is 32% of the screen width and height is 7/6 of that; a 1080 px screen gives
        // 345 by 402 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mCvImage.getLayoutParams();
        int width = (int) (0.32f * ScreenUtils.getScreenWidth());
        layoutParams.width = width;
        layoutParams.height = (int) (width * 7 / 6f);
        mCvImage.setLayoutParams(layoutParams);

        // Posted so the image loads after layout, using the view's real size.
        mHeaderPicIv.post(() -> loadHeaderPic());

        ViewUtils.setText(this.productData.name, mHeaderTitleTv);
        ViewUtils.setText(this.productData.content, mHeaderDescTv);

        Utils.setMediumBoldSpanText(mHeaderTitleTv.getText().toString());

        // Posted so getLineCount reflects the laid-out title.
        mHeaderTitleTv.post(this::adjustTitleSize);

        refreshStars();
    }

    /**
     * Public entry for redrawing the stars from outside; any exception is printed and swallowed,
     * so the caller is not interrupted.
     */
    public void refreshStarsSafely() {
        try {
            refreshStars();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // shrinks the title until it fits in two lines, then limits the description lines
    public void adjustTitleSize() {
        if (mHeaderTitleTv == null || mHeaderDescTv == null)
            return;

        // Each shrink re-posts this method, so it runs once per layout pass until the title fits.
        // Starting from 22 dp it tries 20, then 18, and so on. A one-line title leaves room for
        // three description lines, and a two-line title for two.
        if (mHeaderTitleTv.getLineCount() > 2) {
            titleSize = titleSize - 2;
            titleSize = titleSize > 0 ? titleSize : 1;
            mHeaderTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
            mHeaderTitleTv.post(this::adjustTitleSize);
        } else if (mHeaderTitleTv.getLineCount() <= 1) {
            mHeaderDescTv.setMaxLines(3);
            mHeaderDescTv.post(this::ellipsizeDescThree);
        } else {
            mHeaderDescTv.setMaxLines(2);
            mHeaderDescTv.post(this::ellipsizeDescTwo);
        }
    }

    private void onStarClick(int value, View view) {
        animateScore(value + 1);
    }

    /**
     * Static helper so the delayed runnable holds only the star view.
     */
    private static void makeVisible(ImageView v) {
        ViewUtils.setVisibility(View.VISIBLE, v);
    }

    /**
     * Shows or hides the whole header root, not single views.
     */
    @Override
    public void setVisibility(int visibilityMode) {
        ViewUtils.setVisibility(visibilityMode, getView());
    }
}
