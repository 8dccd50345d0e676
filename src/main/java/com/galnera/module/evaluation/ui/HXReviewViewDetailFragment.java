/*
 * Shows one review's detail screen: it loads the review and its comments, renders them as headers
 * plus a comment list, and drives a bottom bar for agree, favorite, share and comments.
 * onViewCreated reads the launch parameter for the review id, builds the headers and adapter, then
 * starts the load. A successful load fills reviewData, the headers, the list and the footer.
 * reviewData is the shared state: agree and favorite clicks change it locally first and then send
 * the change to the server, and agree is rolled back on failure. Event bus actions are filtered by
 * the origin tag, the review id and the top activity, so events meant for other screens are
 * ignored.
 */
package com.galnera.module.evaluation.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.animation.ViewAnimator;

import com.galnera.component.rxextension.SubscriberExtension;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.HXStatusChangerEvent;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.GuideManager;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.video.SimpleResponse;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.audiovisual.dialog.VisualCommentDialog;
import com.galnera.module.article.adapter.HXArticleAdapter;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataManger;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.evaluation.header.HXReviewViewDetailMediaHeader;
import com.galnera.module.evaluation.header.HXReviewViewDetailTextHeader;
import com.galnera.module.evaluation.header.HXReviewViewDetailUserInfoHeader;
import com.galnera.module.share.HxShareInfo;
import com.galnera.module.user.OnLoginStatusListener;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.readextensions.DismissCallback;
import com.galnera.widget.bottomsheet.readextensions.FavoriteListener;
import com.galnera.widget.bottomsheet.readextensions.ReadExtensionsBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.galnera.module.evaluation.bean.HXReviewVIewDetailZip;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.ActivityManager;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.module.evaluation.track.HXReviewDetailBottomTrack;

public class HXReviewViewDetailFragment extends BaseFragment {

    /**
     * These fields are filled by the generated ViewBinder, which assigns them directly from the
     * same package. That is why they carry no private modifier, and they are null again after
     * unbind.
     */
    @Bind(R.id.multiStateLayout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.header_layout)
    FrameLayout mHeaderLayout;
    @Bind(R.id.iv_more)
    ImageView mBottomMoreIv;
    @Bind(R.id.bottom_bar)
    LinearLayout mBottomBarLl;
    @Bind(R.id.text_comment)
    TextView mCommentTv;
    @Bind(R.id.footer_back)
    ImageView mBackIv;
    @Bind(R.id.footer_message_all)
    RelativeLayout mFooterMessageAllRl;
    @Bind(R.id.text_commment_num)
    TextView mCommentNumTv;
    @Bind(R.id.agree_all)
    RelativeLayout mAgreeAllRl;
    @Bind(R.id.footer_dianzan)
    ImageView mFooterPraiseIv;
    @Bind(R.id.text_agree_num)
    TextView mAgreeNumTv;
    @Bind(R.id.layout_agree_num)
    RelativeLayout mAgreeNumRl;
    @Bind(R.id.img_share)
    ImageView mShareIv;
    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;
    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;
    @Bind(R.id.rl_favorite_all)
    RelativeLayout mFavoriteAll;

    /**
     * The three headers exist only when the activity was alive during setupContent, so every use
     * checks them for null. The user info header sits in mHeaderLayout outside the list. The media
     * and text headers become adapter headers that scroll with the comments.
     */
    private HXReviewViewDetailUserInfoHeader userInfoHeader;
    private HXReviewViewDetailMediaHeader mediaHeader;
    private HXReviewViewDetailTextHeader textHeader;
    /**
     * Null until the first successful load. It is then changed in place by agree and favorite
     * toggles and by comment removal events, and the footer counts and icons are always redrawn
     * from it.
     */
    private HXReviewViewData reviewData;
    private HXArticleAdapter commentAdapter;
    /**
     * The leftover comment list produced by the converter in onNext. It is handed back to the
     * adapter when a comment is removed.
     */
    private List<CommentItem> commentItems;
    /**
     * Holds the review id and the one-shot comment options. locateCommentId is cleared once used,
     * so a later reload does not reopen the dialog.
     */
    private HXLaunchPageParameter launchParameter;
    /**
     * Kept so that syncFavorite can close the sheet when its request finishes or fails.
     */
    private ReadExtensionsBottomDialog moreDialog;
    /**
     * Kept so that openCommentDialog can refuse to open a second dialog while one is showing.
     */
    private VisualCommentDialog commentDialog;
    private AbstractOnExposureListener exposureListener;
    /**
     * Taken from the launch parameter. It is used for loading, tracking, the comment dialog and
     * matching event ids.
     */
    private String reviewId;
    /**
     * 主题模式
     */
    private int themeMode;
    /**
     * Tag stamped on the adapter arguments, the comment dialog and CommentParams. Incoming events
     * carry it back as a string and are compared with String.valueOf(origin), so the two forms
     * must stay in step.
     */
    private final int origin = 8510;

    /**
     * Packs the launch parameter under "com.galnera.arg_data". readArguments reads it back from that
     * key, so the two keys must stay equal.
     */
    public static HXReviewViewDetailFragment newInstance(HXLaunchPageParameter parameter) {
        // The bundle key must equal the one readArguments reads.
        HXReviewViewDetailFragment fragment = new HXReviewViewDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_view;
    }

    @Override
    public boolean isSupportDarkMode() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * The order matters. readArguments must set reviewId before loading, and setupContent must
     * create the adapter and headers that the load's onNext fills. Loading therefore comes last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        setupContent();
        loadReviewIfConnected();
    }

    /**
     * mImmersionBar may still be null, so it is checked. Status and navigation bar colors come
     * from the current theme, and dark status text and navigation icons are used only in day mode.
     * onDarkModeChange calls this again so the bars follow a theme switch.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (null != mImmersionBar) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentNavigationBar()
                    .transparentBar()
                    .statusBarColor(ThemeUtils.getStatusBarColor())
                    .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .fullScreen(false)
                    .init();
        }
    }

    /**
     * Besides the bar colors, the list and adapter are refreshed so already bound rows pick up the
     * new theme. Each header that was created is told the new mode.
     */
    @Override
    public void onDarkModeChange(boolean darkModel) {
        super.onDarkModeChange(darkModel);
        initImmersionBar();

        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(commentAdapter);
        ThemeUtils.refreshAdapter(commentAdapter);
        if (userInfoHeader != null) {
            userInfoHeader.darkModeChange(darkModel);
        }
        if (mediaHeader != null) {
            mediaHeader.darkModeChange(darkModel);
        }
        if (textHeader != null) {
            textHeader.darkModeChange(darkModel);
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // An event for the more action opens the comment dialog. It is ignored when it names a
        // different non-empty id, or when this fragment's activity is not on top. An empty id
        // passes the first check.
        if ("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE".equals(event.getAction())) {
            String objectId = event.getBundle().getString("com.galnera.arg_article_id");
            boolean showComment = event.getBundle().getBoolean("com.galnera.arg_boolean");
            Serializable object = event.getBundle().getSerializable("com.galnera.arg_data");
            if (ObjectUtils.isNotEmpty(objectId) && !objectId.equals(reviewId)) {
                return;
            }
            if (ActivityManager.getInstance().getStackTopActivity() != getActivity()) {
                return;
            }
            CommentItem commentItem = null;
            // Any payload that is not a CommentItem opens the dialog with no preset comment.
            if (object != null && object instanceof CommentItem) {
                commentItem = (CommentItem) object;
            }
            openComment(commentItem, showComment);
        }
        // A removal is handled only when its origin string equals this screen's tag. Example: the
        // origin "8510" matches String.valueOf(8510), while any other origin returns early.
        if ("com.galnera.actions_remove_comment".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_id");
            // This local String shadows the int field of the same name, which is why the
            // comparison above it uses this.origin.
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (!String.valueOf(this.origin).equals(origin)) {
                return;
            }
            // The adapter's removeComment takes an ArticleContent, so the review is converted
            // first.
            ArticleContent articleContent = new HXReviewViewDataManger().transformToArticle(reviewData);
            commentAdapter.removeComment(commentId, commentItems, articleContent);
            String reviewId = event.getBundle().getString("com.galnera.arg_object_id");
            if (ObjectUtils.isNotEmpty(reviewId) && reviewId.equals(reviewData.objectId)) {
                // The count changes only when the event's object id is this review's. Example:
                // commentNum 3 drops to 2 and the label shows 2. When it reaches 0,
                // updateCommentCount hides the label.
                reviewData.commentNum--;
                updateCommentCount();
            }
        }

        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            boolean isShowGuide = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (isShowGuide) {
                GuideManager.getInstance().showGuide(getActivity());
            }
        }

        if ("com.galnera.actions_add_comment_success".equals(event.getAction())) {
            BaseActivity at = ActivityManager.getInstance().getStackTopActivity();
            // When a comment was posted from the submit screen, that screen is still on top. The
            // activity below it is compared instead, so the guide shows for the screen the comment
            // belongs to.
            at = at instanceof SubmitCommentActivity ? ActivityManager.getInstance().getStackSecondActivity() : at;
            if (at != getActivity()) {
                return;
            }
            GuideManager.getInstance().showGuide(getActivity());
        }
        // A comment share goes ahead only when the params exist, the origin matches, this activity
        // is on top and the review has share info. A non-empty review id must also match the
        // shared id. The params are then filled from the review's share info and copied into a
        // ShareCommentInfo for the preview screen.
        if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            CommentShareParams shareParams = (CommentShareParams) event.getBundle().getSerializable("com.galnera.arg_data");
            if (shareParams == null) {
                return;
            }
            if (!String.valueOf(origin).equals(shareParams.origin)) {
                return;
            }
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (activity != getActivity()) {
                return;
            }
            if (reviewData == null || reviewData.shareInfo == null) {
                return;
            }
            if (ObjectUtils.isNotEmpty(reviewData.objectId) && !reviewData.objectId.equals(shareParams.id)) {
                return;
            }
            HxShareInfo shareInfo = reviewData.shareInfo;
            // These values are set on shareParams before the copy below, so the copy carries them,
            // for example objectType -1 at the objectType line.
            shareParams.objectType = -1;
            shareParams.setAid(reviewId);

            shareParams.picType = 0;
            shareParams.setTitle(shareInfo.share_title).setImagePath(shareInfo.share_img);
            ShareCommentInfo commentShareInfo = new ShareCommentInfo();
            commentShareInfo.user = shareParams.user;
            commentShareInfo.agreeNum = shareParams.agree_num;
            commentShareInfo.content = shareParams.getContent();
            commentShareInfo.disagreeNum = shareParams.disagree_num;
            commentShareInfo.headerImageUrl = shareParams.pic_path;
            commentShareInfo.title = shareParams.title;
            commentShareInfo.showTime = shareParams.showTime;
            commentShareInfo.shareInfo = shareInfo;
            commentShareInfo.objectType = shareParams.objectType;
            commentShareInfo.origin = ParseUtils.parseInt(shareParams.origin);
            commentShareInfo.commentId = shareParams.commentId;
            commentShareInfo.showAgreeAndDisagree = true;
            SharePreviewActivity.startWithArgs(getActivity(), commentShareInfo, 8);
        }
    }

    /**
     * A missing bundle, or a payload of another type, leaves launchParameter and reviewId null.
     * The load in onViewCreated still runs with that null id.
     */
    private void readArguments() {
        Bundle arg = getArguments();
        if (arg == null) {
            return;
        }
        Serializable o = arg.getSerializable("com.galnera.arg_data");
        if (!(o instanceof HXLaunchPageParameter)) {
            return;
        }
        launchParameter = (HXLaunchPageParameter) o;
        reviewId = launchParameter.objectId;
    }

    /**
     * The bottom bar is hidden here and shown only by showFooter after data arrives. As a result,
     * the footer's clicks cannot fire before reviewData is set.
     */
    private void setupContent() {
        setupStateLayout();
        bindClickListeners();
        mBottomBarLl.setVisibility(View.GONE);
        if (ActivityUtils.isActivityAlive(getActivity())) {
            userInfoHeader = new HXReviewViewDetailUserInfoHeader(getActivity());
            // Each header is registered as a lifecycle observer of this fragment.
            getLifecycle().addObserver(userInfoHeader);

            mediaHeader = new HXReviewViewDetailMediaHeader(getActivity());
            getLifecycle().addObserver(mediaHeader);

            textHeader = new HXReviewViewDetailTextHeader(getActivity());
            getLifecycle().addObserver(textHeader);
        }
        // The origin tag goes into the adapter's arguments, so adapter-side comment actions can be
        // matched back to this screen.
        commentAdapter = new HXArticleAdapter();
        commentAdapter.setRecyclerView(mRecyclerView);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_origin", String.valueOf(origin));
        commentAdapter.setArguments(bundle);
        mRecyclerView.setAdapter(commentAdapter);

        if (userInfoHeader != null && userInfoHeader.getView() != null) {
            mHeaderLayout.addView(userInfoHeader.getView());
        }
        if (mediaHeader != null && mediaHeader.getView() != null) {
            commentAdapter.addHeaderView(mediaHeader.getView());
        }
        if (textHeader != null && textHeader.getView() != null) {
            commentAdapter.addHeaderView(textHeader.getView());
        }


        // The exposure listener is attached to the list as a scroll listener, and its per-item
        // callback does nothing here.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {

            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);

        // Page stay and page view callbacks are routed to trackPageStay and trackPageView, which
        // add the review id.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageStay(long gmtStart, long durationsStart, long durationsEnd, boolean readCompleted) {
                super.onPageStay(gmtStart, durationsStart, durationsEnd, readCompleted);
                trackPageStay(gmtStart, durationsStart, durationsEnd, readCompleted);
            }

            @Override
            public void onPageView() {
                trackPageView();
            }
        });

        GuideManager.getInstance().init(getActivity(), false, true);

        mCommentTv.setHint(R.string.say_something);
    }


    /**
     * MultiStateLayout creates its state views on demand. Only the error and network-error views
     * get a retry click. The retry shows loading and reloads when connected, and otherwise
     * switches to the network-error view.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View v, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadReviewData(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Most actions run from onAnimationEnd, so they happen after the tap animation. Exceptions
     * there are printed and not rethrown.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        ViewClick.clicks(mBottomMoreIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                new ViewAnimator().animate(mBottomMoreIv, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            showMoreDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        ViewClick.clicks(mAgreeAllRl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                new ViewAnimator().animate(mFooterPraiseIv, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            // The agree button stays unclickable until syncAgreeState gets an
                            // answer, which stops a second tap from racing the first request.
                            // toggleAgree flips the local state first, so syncAgreeState sends the
                            // new state.
                            mAgreeAllRl.setClickable(false);
                            toggleAgree();
                            syncAgreeState(reviewData.isAgree);
                            if (reviewData.isAgree) {
                                GuideManager.getInstance().init(getActivity(), true, true);
                            }
                            HXReviewDetailBottomTrack.newInstance().setArguments(getActivity(), reviewId).trackClickAgree();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                new ViewAnimator().animate(mShareIv, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            showShareDialog();
                            HXReviewDetailBottomTrack.newInstance()
                                    .setArguments(getActivity(), reviewId)
                                    .trackClickShare();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        ViewClick.clicks(mFooterMessageAllRl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The comment bar and the comment input open the same dialog, with no preset
                // comment and no locate id.
                openComment(null, false);
                HXReviewDetailBottomTrack.newInstance().setArguments(getActivity(), reviewId).trackClickCommentInput();
            }
        });

        ViewClick.clicks(mCommentTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openComment(null, false);
                HXReviewDetailBottomTrack.newInstance().setArguments(getActivity(), reviewId).trackClickCommentInput();
            }
        });

        ViewClick.clicks(mFavoriteAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                toggleFavorite();
            }
        });
    }

    /**
     * When offline, the generic error view is shown. setupStateLayout gave it the retry click, so
     * a tap once connected loads the data.
     */
    private void loadReviewIfConnected() {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadReviewData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
        }
    }

    /**
     * A new sheet is built on each call, with copy-link and share actions and no dimming behind
     * it.
     */
    void showShareDialog() {
        ShareBottomDialog shareDialog = new ShareBottomDialog(getActivity());
        shareDialog.setCopyUrlVisible(true)
                .setCopyUrlListener(new DismissCallback() {
                    @Override
                    public void onDismiss() {
                        copyShareUrl();
                    }
                })
                .setShareListener((sheet, shareMedia) -> shareFromShareDialog(sheet, shareMedia));
        shareDialog.setDimAmount(0.0f);
        shareDialog.show();
    }

    /**
     * The sheet shows its progress around the share itself and is dismissed afterwards. It is not
     * reused.
     */
    private void shareFromShareDialog(ShareBottomDialog sheet, SHARE_MEDIA shareMedia) {
        // This is the sheet that shows the progress and is dismissed after the share is started.
        sheet.showProgress();
        shareReview(shareMedia);
        sheet.dismissDialog();
        sheet.hideProgress();
    }

    /**
     * The request runs on the io scheduler and reports on the main thread. It is unsubscribed at
     * DESTROY_VIEW, so callbacks after the view is gone are dropped. The state layout is still
     * checked for null in case the binder has cleared it.
     */
    private void loadReviewData(boolean isToolbarRefresh) {
        HXReviewViewDataRepo.newInstance()
                .reqReviewViewDetailDataZip(reviewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(HXReviewViewDetailFragment.this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<HXReviewVIewDetailZip>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        com.galnera.component.net.Error error = null;
                        // A server error that carries a message shows the empty view with that
                        // text. Any other failure shows the error view, which offers retry.
                        if (t instanceof HXResponseException) {
                            error = ((HXResponseException) t).getResponseError();
                        }
                        if (error != null && ObjectUtils.isNotEmpty(error.message)) {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                            String message = error.message;
                            showEmptyMessage(message);
                        } else {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }
                        }
                    }

                    @Override
                    public void onNext(HXReviewVIewDetailZip data) {
                        // Content is shown when the detail exists and either the comment list or
                        // the detail is non-empty. Otherwise the empty view is shown.
                        if (data != null && data.getReviewViewDetailData() != null && (!ObjectUtils.isEmpty(data.getCommentList()) || !ObjectUtils.isEmpty(data.getReviewViewDetailData()))) {
                            reviewData = data.getReviewViewDetailData();
                            // collapse is reset before the headers are bound.
                            reviewData.collapse = false;
                            bindHeaderData();
                            List<CommentItem> commentItems = data.getCommentList();
                            // The converter turns the comments into list items and keeps the
                            // leftover comments. It is given this fragment's hashCode and the
                            // review.
                            HXReviewViewDataManger converter = new HXReviewViewDataManger(commentItems);
                            converter.objectHashcode = hashCode();
                            converter.setReviewViewData(reviewData);
                            HXReviewViewDetailFragment.this.commentItems = converter.getResidueCommentList();
                            ArrayList<HXArticleMultiItemEntity> items = converter.getList();
                            List dataEntity = commentAdapter.getData();
                            dataEntity.addAll(items);
                            // New rows are inserted after the adapter headers. Example: with 2
                            // headers and 5 new items on the first load, rows are inserted from
                            // position 2 with a count of 5. The count is the data size after
                            // addAll.
                            commentAdapter.notifyItemRangeInserted(commentAdapter.getHeaderLayoutCount(), dataEntity.size());
                            showFooter();
                            refreshActionState();
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            }
                            // After the content is shown, a locate id opens the comment dialog at
                            // that comment and is then cleared. Otherwise showComment opens the
                            // dialog with its error flag set.
                            if (launchParameter != null) {
                                if (ObjectUtils.isNotEmpty(launchParameter.locateCommentId)) {
                                    openCommentDialog(null, false, launchParameter.locateCommentId); //弹出评论弹窗，并跳转到指定评论
                                    launchParameter.locateCommentId = "";
                                } else if (launchParameter.showComment) {
                                    openComment(null, true);
                                }
                            }
                            GuideManager.getInstance().onContentShown(getActivity());
                        } else {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                        }
                    }
                });
    }

    /**
     * Puts the server's message into the empty view's tv_empty text. Nothing happens when the
     * message is empty, the empty view is missing, or that id is not a TextView.
     */
    private void showEmptyMessage(String message) {
        if (mMultiStateLayout != null && !ObjectUtils.isEmpty(message)) {
            View emptyView = mMultiStateLayout.getEmptyView();
            if (emptyView == null) {
                return;
            }
            View textView = emptyView.findViewById(R.id.tv_empty);
            if (textView instanceof TextView) {
                ((TextView) textView).setText(message);
            }
        }
    }

    /**
     * Pushes the loaded review into each header that was created. Nothing happens before the first
     * load.
     */
    private void bindHeaderData() {
        if (reviewData == null) {
            return;
        }
        if (userInfoHeader != null) {
            userInfoHeader.setData(reviewData);
        }
        if (mediaHeader != null) {
            mediaHeader.setData(reviewData);
        }
        if (textHeader != null) {
            textHeader.setData(reviewData);
        }
    }

    /**
     * The favorite state passed to the sheet is false when no review is loaded yet. The theme mode
     * is captured when the sheet opens. On dismiss, if the mode has changed, a tracking label is
     * chosen by the mode captured at open time.
     */
    private void showMoreDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            new ViewAnimator().animate(mBottomMoreIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean favoriteStatus = (reviewData != null && reviewData.isFavorite);
        moreDialog = new ReadExtensionsBottomDialog(getActivity());
        moreDialog
                .setReadCopyListener(new DismissCallback() {
                    @Override
                    public void onDismiss() { // 复制链接
                        copyShareUrl();
                    }
                })
                .setCollected(favoriteStatus)
                .setShareListener((sheet, shareMedia) -> shareFromMoreDialog(sheet, shareMedia))
                .show();
        try {
            moreDialog.addOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (DarkModeManager.getInstance().getDarkMode() != themeMode) {//主题模式不一致
                        if (themeMode == 1001) {
                            BaseUMTracker.track("article_detail", "停留在日间模式的次数（iOS12/安卓）");
                        } else if (themeMode == 1002) {
                            BaseUMTracker.track("article_detail", "停留在夜间模式的次数（iOS12/安卓）");
                        }
                    }
                }
            });
            // This is assigned after the listener is added but before the sheet can be dismissed
            // by the user, so the listener reads the value from open time.
            themeMode = DarkModeManager.getInstance().getDarkMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制分享链接
     */
    private void copyShareUrl() {
        // Nothing is copied and no toast is shown when the review, its share info or its share URL
        // is missing.
        if (reviewData != null && reviewData.shareInfo != null && ObjectUtils.isNotEmpty(reviewData.shareInfo.share_url)) {
            Utils.doCopy(reviewData.shareInfo.share_url);
            Toasts.showShort(R.string.copy_url_success);
        }
    }

    /**
     * The sheet is dismissed before the share is started.
     */
    private void shareFromMoreDialog(ReadExtensionsBottomDialog dialog, SHARE_MEDIA shareMedia) {
        dialog.dismissDialog();
        shareReview(shareMedia);
    }

    private void shareReview(@NonNull SHARE_MEDIA shareMedia) {
        // Sharing does nothing until the review and its share info are loaded. The share is
        // tracked right after share() is called.
        if (reviewData != null && reviewData.shareInfo != null) {
            HxShareInfo shareInfo = reviewData.shareInfo;
            ShareHelper2 shareHelper = new ShareHelper2(getActivity());
            shareHelper.setTitle(shareInfo.share_title);
            shareHelper.setContent(shareInfo.share_desc);
            shareHelper.setLink(shareInfo.share_url);
            shareHelper.setImageUrl(shareInfo.share_img);
            shareHelper.setPlatform(shareMedia);
            shareHelper.setShareType(0);
            shareHelper.share();
            ShareTracker.INSTANCE.track(shareMedia, 0);
        }
    }

    /**
     * The toast only prompts login, and checkLogin then decides whether onLoggedIn runs. syncFavorite
     * sends the inverse of the current state before the local flip, so the order of those steps
     * matters.
     */
    private void toggleFavorite() {
        if (!UserManager.get().isLogin()) {
            Toasts.showShort(R.string.login_favorite);
        }
        LoginManager.checkLogin(getActivity(), new OnLoginStatusListener() {
            @Override
            public void onLoggedIn() {
                try {
                    new ViewAnimator().animate(mFavoriteIv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: isFavorite true and favoriteNum 10. syncFavorite sends false, then the
                // local state becomes false and 9, and the footer redraws. The server reply is
                // processed later on the main thread, so it sees these updated values.
                if (reviewData.isFavorite) {
                    syncFavorite();
                    reviewData.isFavorite = !reviewData.isFavorite;
                    reviewData.favoriteNum--;

                } else {
                    syncFavorite();
                    reviewData.isFavorite = !reviewData.isFavorite;
                    reviewData.favoriteNum++;

                }
                refreshFavoriteView(reviewData.isFavorite);
            }

            @Override
            public void onNotLoggedIn() {

            }
        });
    }

    /**
     * Does the same as toggleFavorite, but also switches the icon and label inside the calling
     * sheet before the request. Both the sheet and the bottom bar therefore show the new state.
     */
    private void toggleFavoriteFromMore(@NonNull ImageView favoriteImageView, @NonNull TextView favoriteTextView) {
        if (!UserManager.get().isLogin()) {
            Toasts.showShort(R.string.login_favorite);
        }
        LoginManager.checkLogin(getActivity(), new OnLoginStatusListener() {
            @Override
            public void onLoggedIn() {
                if (reviewData.isFavorite) {
                    favoriteImageView.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_collection_horizontal_normal));
                    favoriteTextView.setText(getString(R.string.collect));
                    syncFavorite();
                    reviewData.isFavorite = !reviewData.isFavorite;
                    reviewData.favoriteNum--;
                } else {
                    favoriteImageView.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_collection_horizontal_selected));
                    favoriteTextView.setText(getString(R.string.collected));
                    syncFavorite();
                    reviewData.isFavorite = !reviewData.isFavorite;
                    reviewData.favoriteNum++;
                }
                refreshFavoriteView(reviewData.isFavorite);
            }

            @Override
            public void onNotLoggedIn() {

            }
        });
    }

    /**
     * Public entry point that opens the same share sheet as the share icon.
     */
    public void openShare() {
        showShareDialog();
    }

    /**
     * Opens the comment dialog without a locate id.
     */
    private void openComment(@Nullable CommentItem commentItem, boolean isShowError) {
        openCommentDialog(commentItem, isShowError, "");
    }

    /**
     * A request made while a dialog is already showing is ignored. reviewData must be loaded,
     * because its comment count and object id are read below. Example of the height: if the screen
     * were 2000 px high and the percent 0.5, the dialog height would be 1000 px.
     */
    private void openCommentDialog(@Nullable CommentItem commentItem, boolean isShowError, String locateCommentId) {
        if (commentDialog != null && commentDialog.isShowing()) {
            return;
        }
        int contentHeight = (int) (ScreenUtils.getScreenHeight() * Global.COMMENT_DIALOG_HEIGHT_PERCENT);
        commentDialog = VisualCommentDialog.newInstance().setArgs(reviewId, "", "", locateCommentId, origin);
        // Missing share info leaves the image and title as empty strings rather than null.
        final String imageUrl = (reviewData != null && reviewData.shareInfo != null ? reviewData.shareInfo.share_img : "");
        final String articleTitle = (reviewData != null && reviewData.shareInfo != null ? reviewData.shareInfo.share_title : "");
        Bundle bundle = commentDialog.getArgs();
        bundle.putString("com.galnera.arg_share_image", imageUrl);
        bundle.putString("com.galnera.arg_share_title", articleTitle);
        bundle.putString("com.galnera.arg_number", String.valueOf(reviewData.commentNum));
        bundle.putInt("com.galnera.height", contentHeight);
        bundle.putSerializable("com.galnera.arg_data", commentItem);
        bundle.putBoolean("com.galnera.arg_boolean", isShowError);
        bundle.putString("com.galnera.arg_object_type", String.valueOf(44));
        bundle.putString("com.galnera.arg_object_id", reviewData.objectId);
        // The origin and the review travel with the dialog in CommentParams, so events from the
        // dialog can be matched back to this screen.
        CommentParams params = new CommentParams();
        params.origin = origin;
        params.reviewViewData = reviewData;
        bundle.putSerializable("com.galnera.arg_article_detail_entity", params);
        commentDialog.show((BaseActivity) getActivity());
    }

    /**
     * The count falls back to 0 before data loads, and the label is hidden whenever the count is 0
     * or less.
     */
    private void updateCommentCount() {
        int commentNum = 0;
        if (reviewData != null) {
            commentNum = reviewData.commentNum;
        }
        mCommentNumTv.setText(Utils.affectNumConvert(commentNum));
        mCommentNumTv.setVisibility((commentNum > 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once data is loaded. It reveals the footer pieces hidden during setupContent and
     * shows the comment count.
     */
    private void showFooter() {
        mBottomMoreIv.setVisibility(View.VISIBLE);
        mBottomBarLl.setVisibility(View.VISIBLE);
        mFooterMessageAllRl.setVisibility(View.VISIBLE);
        mFavoriteAll.setVisibility(View.VISIBLE);
        updateCommentCount();
    }

    /**
     * Nothing is redrawn unless the review and all three agree views are present. An agree count
     * of 0 or below hides the count instead of showing 0.
     */
    private void refreshActionState() {
        if (mFooterPraiseIv != null && reviewData != null && mAgreeNumRl != null && mAgreeNumTv != null) {
            mFooterPraiseIv.setImageResource((ThemeUtils.getResId(getContext(), reviewData.isAgree ? R.drawable.icon_parise_true : R.drawable.icon_parise_false)));
            if (reviewData.agreeNum <= 0) {
                mAgreeNumRl.setVisibility(View.GONE);
            } else {
                mAgreeNumRl.setVisibility(View.VISIBLE);
                mAgreeNumTv.setText(Utils.affectNumConvert(reviewData.agreeNum));
            }
            refreshFavoriteView(reviewData.isFavorite);
        }
    }

    /**
     * The count and icon are read from reviewData, which must be non-null. A favorite count of 0
     * hides the number.
     */
    private void refreshFavoriteView(boolean isFavorite) {
        mFavoriteNumTv.setText(Utils.affectNumConvert(reviewData.favoriteNum));
        mFavoriteNumTv.setVisibility((reviewData.favoriteNum > 0) ? View.VISIBLE : View.GONE);
        mFavoriteIv.setImageResource(ThemeUtils.getResId(getActivity(),
                reviewData.isFavorite ? R.drawable.ic_detail_favorite_new : R.drawable.ic_detail_favorite_nor));
    }

    /**
     * Flips agree and moves the count with it. Example: agreeNum 4 and not agreed becomes 5 and
     * agreed. Calling it again restores 4, which is how syncAgreeState undoes a failed request.
     */
    private void toggleAgree() {
        if (reviewData == null) {
            return;
        }
        if (reviewData.isAgree) {
            reviewData.agreeNum--;
        } else {
            reviewData.agreeNum++;
        }
        reviewData.isAgree = !reviewData.isAgree;
        refreshActionState();

    }

    /**
     * stay_etime is filled only when the read completed, and is sent as an empty string otherwise.
     * Tracking errors are printed and not thrown.
     */
    private void trackPageStay(long gmtStart, long durationsStart, long durationsEnd, boolean readCompleted) {
        try {
            Map<String, String> args = new LinkedHashMap<>();
            args.put("durations_start", String.valueOf(durationsStart));
            args.put("durations_end", String.valueOf(durationsEnd));
            args.put("stay_stime", String.valueOf(gmtStart));
            args.put("stay_etime", readCompleted ? String.valueOf(durationsEnd) : "");
            args.put("shortReviewsId", reviewId);
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                    .setActionType(21)
                    .setEventName("pageStay")
                    .setParams(args)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackPageView() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("shortReviewsId", reviewId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the state that is already on screen. A failed request or an empty body calls
     * toggleAgree to undo the local change. On success, a status-change event of type 1 is posted
     * with the current agree state and count so other screens can match it. This request is not
     * bound to the fragment lifecycle.
     */
    public void syncAgreeState(boolean isAgree) {
        DataRepository.getInstance().agree(isAgree, String.valueOf(reviewData.objectId),
                String.valueOf(44), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        toggleAgree();
                        // The view may already have been cleared by unbind, so it is checked
                        // before the button is re-enabled.
                        if (mAgreeAllRl != null) {
                            mAgreeAllRl.setClickable(true);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (mAgreeAllRl != null) {
                            mAgreeAllRl.setClickable(true);
                        }
                        if (response == null || response.body() == null) {
                            toggleAgree();
                            return;
                        }
                        Bundle data = new Bundle();
                        HXStatusChangerEvent statusChangerEvent = new HXStatusChangerEvent();
                        statusChangerEvent.ObjectType = String.valueOf(44);
                        statusChangerEvent.objectId = reviewData.objectId;
                        statusChangerEvent.status = reviewData.isAgree;
                        statusChangerEvent.number = String.valueOf(reviewData.agreeNum);
                        statusChangerEvent.type = 1;
                        data.putSerializable("com.galnera.arg_data", statusChangerEvent);
                        EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", data));
                    }
                });
    }

    /**
     * Sends !isFavorite, the state being switched to, so callers must call it before flipping.
     * Errors only close the more sheet and leave the local flip in place. A reply, even an
     * unsuccessful one that shows the busy toast, posts a type 2 status-change event with the
     * flipped state and count, then closes the sheet.
     */
    public void syncFavorite() {
        if (reviewData == null) {
            return;
        }
        ArticleModel repo = new ArticleModel();
        repo.articleCollection(reviewData.objectId, 44, !reviewData.isFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(HXReviewViewDetailFragment.this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (moreDialog != null && moreDialog.isShowing()) {
                            moreDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            Toasts.showShort(R.string.server_busy);
                        }
                        final Bundle bundle = new Bundle();
                        HXStatusChangerEvent statusChangerEvent = new HXStatusChangerEvent();
                        statusChangerEvent.ObjectType = String.valueOf(44);
                        statusChangerEvent.objectId = reviewData.objectId;
                        statusChangerEvent.status = reviewData.isFavorite;
                        statusChangerEvent.number = String.valueOf(reviewData.favoriteNum);
                        statusChangerEvent.type = 2;
                        bundle.putSerializable("com.galnera.arg_data", statusChangerEvent);
                        EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", bundle));
                        if (moreDialog != null && moreDialog.isShowing()) {
                            moreDialog.dismissDialog();
                        }
                    }
                });
    }
}
