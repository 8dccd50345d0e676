/*
 * Shows a full-width, non-cancelable dialog that drops in from the top of the screen and hands a
 * user rank from its arguments to a separate view binder. Once the view exists, it also sends a
 * rank log request. The binder's callbacks record whether the user chose to share, then start an
 * exit animation that slides the content up off screen before dismissing. When the fragment is
 * destroyed, a registered ShareListener gets onRankShared if sharing was chosen, then onDismiss.
 * Arguments must be built with newInstance so their nesting matches what readArguments reads.
 */
package com.galnera.module.hole.dialog;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.bean.ExcellentCommentWrapper;
import com.galnera.module.hole.datarepo.ExcellentCommentDataRepo;

import java.io.Serializable;

public class RankShareDialogFragment extends BaseDialogFragment {

    @Bind(R.id.fl_share_bottom_all)
    FrameLayout mShareBottomAll;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.fl_content)
    FrameLayout mContentFl;
    @Bind(R.id.rel_root_view)
    ViewGroup mRootViewRel;

    /**
     * Created again on each view creation; it drives the content inside mRootViewRel and reports
     * the user's choices through its listener.
     */
    private RankShareDialogViewBinder viewBinder;

    private final String logTag = "ExcellentCommentShareDialogFragment";

    /**
     * Dimming behind the dialog, from 0 for none to 1 for opaque; applied in onStart through
     * getDimAmount.
     */
    private static final float DIM_AMOUNT = 0.7f;

    /**
     * Stays null when the arguments lack the nested bundle or the rank; no log request is then
     * sent.
     */
    private ExcellentCommentWrapper.UserRank userRank;

    private ShareListener shareListener;
    private boolean shared;

    /**
     * slide out bottom
     */
    private void slideOutBottom() {

        // Moves the bottom bar from its rest position down by a full screen height over 600 ms, so
        // it ends below the visible area.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mShareBottomAll,
                "translationY", 0, ScreenUtils.getScreenHeight());
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new OvershootInterpolator());
        mAnimator.start();
    }

    /**
     * slide in from top
     *
     * @param view animator view
     */
    private void slideInFromTop(View view) {
        // Starts the view one screen height above its rest position and brings it to 0; a tension
        // of 0.6 makes it pass 0 only slightly before settling.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "translationY",
                -ScreenUtils.getScreenHeight(), 0f);
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new OvershootInterpolator(0.6f));
        mAnimator.start();
    }

    private void dismissWithAnimation() {
        if (mShareBottomAll.getVisibility() == View.VISIBLE) {
            slideOutBottom();
        }
        // Without a view there is nothing to animate, so the dialog is dismissed at once.
        if (getView() == null) {
            dismissAllowingStateLoss();
        } else {
            // Moves the whole content up by one screen height in 300 ms; fill-after keeps it off
            // screen instead of snapping back before the dismissal.
            TranslateAnimation transAnimation = new TranslateAnimation(0
                    , 0, 0, -ScreenUtils.getScreenHeight());
            transAnimation.setDuration(300);
            transAnimation.setFillAfter(true);
            transAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Dismissing only at the end lets the exit play; the state-loss variant does
                    // not fail if the host's state was already saved.
                    dismissAllowingStateLoss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            getView().startAnimation(transAnimation);
        }
    }

    private void setupBinder() {
        viewBinder = new RankShareDialogViewBinder();
        // mRootViewRel must already be bound, which is why this runs from onViewCreated, after the
        // bind in onCreateView.
        viewBinder.attachView(mRootViewRel);

        Bundle mBundle = new Bundle();
        // Passed on under the same key readArguments used; the value may be null.
        mBundle.putSerializable("com.galnera.arg_data", userRank);
        viewBinder.setData(mBundle);
        viewBinder.setListener(new RankShareDialogViewBinder.SimpleRankShareListener() {
            @Override
            public void onViewRankList(boolean share) {
                // The flag is read only in onDestroy, so onRankShared fires after the dialog is
                // gone. It fires only when share is true.
                shared = share;
                dismissWithAnimation();
            }

            @Override
            public void onClose() {
                dismissWithAnimation();
            }
        });
    }

    /**
     * The caller's bundle is nested, not merged, and must hold the rank under
     * "com.galnera.arg_data".
     */
    public static RankShareDialogFragment newInstance(Bundle bundle) {
        Bundle mBundle = new Bundle();
        mBundle.putBundle("com.galnera.arg_bundle", bundle);
        RankShareDialogFragment fragment = new RankShareDialogFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        // newInstance stores the outer bundle under "com.galnera.arg_bundle" and the rank sits
        // inside that inner bundle, so both levels must be read. Any missing level or wrong type
        // leaves userRank null.
        Bundle mBundle = getArguments().getParcelable("com.galnera.arg_bundle");
        if (mBundle == null) {
            return;
        }

        Serializable mSerializable = mBundle.getSerializable("com.galnera.arg_data");
        if (!(mSerializable instanceof ExcellentCommentWrapper.UserRank)) {
            return;
        }

        userRank = (ExcellentCommentWrapper.UserRank)mSerializable;
    }

    /**
     * report rank share
     */
    private void reportRankShare() {
        // Without a rank or with an empty rank id there is nothing to log, so no request is made.
        if (userRank == null || ObjectUtils.isEmpty(userRank.rank_r_id)) {
            return;
        }
        // Sent once per view creation; the response body is not read and errors go to the base
        // subscriber.
        ExcellentCommentDataRepo.newInstance().reqUserRankLog(userRank.rank_r_id)
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<Object>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<Object>> response) {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is built, hence onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // 不能有标题
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_excellent_comment_share_dialog_fragment, container);
        ButterKnife.bind(this, view);
        // Runs on the freshly inflated view, so it first appears one screen height above its
        // place.
        slideInFromTop(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rank callback comes before onDismiss, so a listener learns the share result before
        // the close.
        if (shareListener != null) {
            if (shared) {
                shareListener.onRankShared(userRank);
            }
            shareListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            // Full screen width in pixels instead of the dialog's default width.
            params.width = ScreenUtils.getScreenWidth();
            // With the default getHeight of -1 this test fails and the height becomes
            // MATCH_PARENT; a positive value would set an exact pixel height.
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside touches cannot close it; only the binder callbacks dismiss it.
        setCancelable(false);
        // The rank must be read before setupBinder copies it and before reportRankShare checks it.
        readArguments();
        setupBinder();
        initViews();
        reportRankShare();
    }

    private void initViews() {

    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public int getHeight() {
        return -1;
    }


    /**
     * With no listener set, onDestroy skips both callbacks.
     */
    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // 对话框回调
    public interface ShareListener extends BaseDialogFragment.OnDismissListener {

        /**
         * Called only when the user chose to share, just before onDismiss; rank can be null if the
         * arguments lacked it.
         */
        void onRankShared(ExcellentCommentWrapper.UserRank rank);
    }
}
