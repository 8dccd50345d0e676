/*
 * Shows an award certificate for an entry whose id comes from the launching intent. onCreate reads
 * the id and wires the title bar, state layout and click handlers. It then either starts
 * fetchCertificate or shows the no-network state. The fetch result moves the MultiStateLayout to
 * empty, error or content, and bindCertificate fills the views. The loaded ArticleStar is kept in
 * a field that the see-list and share handlers read. The share dialog reference is also kept so
 * that an event action can remove the dialog later.
 */
package com.galnera.module.hole;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.bean.ArticleStar;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.RankRemindWrapper;
import com.galnera.module.hole.dialog.ListDialogFragment;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

public class ArticleStarCertificateActivity extends BaseActivity {


    @Bind(R.id.tv_see_list)
    View mSeeListTv;
    @Bind(R.id.group)
    View mGroup;
    @Bind(R.id.iv_qrcode)
    ImageView mIvQrCode;
    @Bind(R.id.tv_user_name)
    TextView mUserNameTv;
    @Bind(R.id.tv_xiu_start_desc)
    TextView mDescTv;
    @Bind(R.id.tv_works_name)
    TextView mWorksNameTv;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.tv_share)
    TextView mShareTv;
    @Bind(R.id.tv_send_friend)
    TextView mSendFriendTv;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.tv_u_works)
    TextView mUWorksTv;
    /**
     * Holds the last dialog added by showShareDialog; dismissShareDialog removes this one.
     */
    private ListDialogFragment rankDialog;
    /**
     * Stays null until a fetch returns data, and the click handlers check it before use.
     */
    private ArticleStar articleStar;
    /**
     * Starts as the intent's id and is replaced by the server's rank_id once a certificate binds,
     * so a later retry fetches with that value.
     */
    private String rankId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankId = getIntent().getStringExtra("com.galnera.arg_id");
        // initTitleBar also registers the state-view listener. This happens before the setState
        // calls below, so the state views they create get the retry handler.
        initTitleBar();
        setupClickListeners();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            fetchCertificate();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                trackPageView();
            }
        });
    }

    private void initTitleBar() {
        setupStateLayout();
        // Only the title bar's first child is recolored, and only when that child exists.
        if (mTitleBar != null && mTitleBar.getChildAt(0) != null) {
            mTitleBar.getChildAt(0).setBackgroundColor(ThemeUtils.getColor(this, R.color.dn_bg_4));
        }
    }

    public static void start(@NonNull Context context, String id) {
        // Passes -1 for both origin and flags, so no intent flags are set.
        start(context, -1, -1, id);
    }


    public static void start(@NonNull Context context, int origin, int intentFlags, String id) {
        Intent intent = new Intent(context, ArticleStarCertificateActivity.class);
        intent.putExtra("com.galnera.arg_origin", origin);
        intent.putExtra("com.galnera.arg_id", id);
        // Flags are applied only when positive; -1 or 0 leaves the intent's default flags.
        if (intentFlags > 0) {
            intent.setFlags(intentFlags);
        }
        context.startActivity(intent);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // The base class sees every event first. Here only the hide-list-dialog action removes the
        // share dialog.
        if (!"com.galnera.actions_hide_list_dialog".equals(event.getAction())) {
            return;
        }
        dismissShareDialog();
    }


    @Override
    public String getCurrentPageName() {
        return "article_board_certificate";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_star_certificate;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Errors during immersion bar setup are printed and ignored, so a theming failure does not
        // crash the screen.
        try {
            if (mImmersionBar != null) {
                mImmersionBar.statusBarColor(ThemeUtils.getResId(this, R.color.dn_bg_4))
                        .fullScreen(false)
                        .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .navigationBarDarkIcon(Global.DAY_MODE)
                        .init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onWindowFocusChanged(boolean isFocused) {
        super.onWindowFocusChanged(isFocused);
        // Reapplies the status bar and navigation bar colors each time focus changes, whether
        // gained or lost.
        initImmersionBar();
    }

    private void trackPageView() {
        try {
            // Failures while building or sending the event are printed and dropped.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("tracking_id", "3c467edc132572dffcfbc1c6742f369e")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupStateLayout() {

        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    private void onStateViewCreated(View view, int state) {
        // the error and no-network views retry on click
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(v -> onRetryClick(v));
        }
    }

    /**
     * Checks connectivity again at click time. If still offline, it keeps the no-network view;
     * otherwise it shows loading and refetches with the current rankId.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils3.isConnected(this)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            return;
        }
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        fetchCertificate();
    }

    private void showShareDialog() {
        final ListDialogFragment dialogFragment;
        // Each call builds a fresh wrapper and fragment. Origin 8024 is written into the
        // fragment's arguments only when newInstance returned a bundle.
        RankRemindWrapper rankRemindWrapper = new RankRemindWrapper();
        dialogFragment = ListDialogFragment.newInstance(rankRemindWrapper);
        Bundle bundle = dialogFragment.getArguments();
        if (bundle != null) {
            bundle.putInt("com.galnera.arg_origin", 8024);
        }
        // The wrapper carries the currently loaded certificate, which is still null if no fetch
        // has returned data.
        rankRemindWrapper.last_rank_remind = articleStar;
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        getSupportFragmentManager().beginTransaction()
                .add(rankDialog = dialogFragment, ListDialogFragment.class.getName())
                .commitAllowingStateLoss();
    }


    private void dismissShareDialog() {
        // Returns early when the activity is finishing or destroyed, or when no dialog has been
        // shown yet.
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }
        if (this.rankDialog == null || getSupportFragmentManager() == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .remove(rankDialog)
                .commitAllowingStateLoss();
    }

    private void fetchCertificate() {
        HodorDataRepo.newInstance().fetchXiuStarWinningCertificate(rankId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ArticleStar>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base subscriber's handling, the screen switches to the error
                        // view, whose click retries.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ArticleStar>> response) {

                        // A missing response, body or data counts as empty rather than as an
                        // error; for example, a body whose data is null shows STATE_EMPTY.
                        if (response == null || response.body() == null || response.body().data == null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            return;
                        }
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        bindCertificate(response.body().data);
                    }
                });
    }


    private void bindCertificate(ArticleStar articleStar) {
        if (articleStar == null) {
            return;
        }
        this.articleStar = articleStar;
        rankId = articleStar.rank_id;
        // The name shown is the logged-in user's name from UserManager, not a value from the
        // certificate.
        mUserNameTv.setText(UserManager.get().getUsername());
        // The works label and the works name are hidden together when worksName is null or empty.
        mUWorksTv.setVisibility(ObjectUtils.isEmpty(articleStar.worksName) ? View.GONE : View.VISIBLE);
        mWorksNameTv.setVisibility(ObjectUtils.isEmpty(articleStar.worksName) ? View.GONE : View.VISIBLE);
        mWorksNameTv.setText(articleStar.worksName);
        mDescTv.setText(getString(R.string.xiu_star_share_desc_no_send_friend, articleStar.period_num));
        try {
            // The QR code encodes the share URL at 54 dp converted to pixels. A null shareInfo or
            // an encoding failure throws inside the try, which only leaves the image unset.
            mIvQrCode.setImageBitmap(EncodingHandler.createQRCode(articleStar.shareInfo.share_url, ConvertUtils.dp2px(54)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupClickListeners() {
        ViewClick.clicks(mSeeListTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Ignored until a certificate with share info has loaded.
                if (articleStar == null || articleStar.shareInfo == null) {
                    return;
                }
                Router.openUrlWithTitle(ArticleStarCertificateActivity.this,articleStar.shareInfo.share_url,"");
            }
        });
        ViewClick.clicks(mShareTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Every click opens a new dialog and is also recorded as an article_award event
                // with a fixed description.
                showShareDialog();
                BaseUMTracker.track(
                        "article_award",
                        "\u5728\u83b7\u5956\u8bc1\u4e66\u9875\uff0c\u70b9\u51fb\u4fdd\u5b58\u56fe\u7247\u53bb\u5206\u4eab\u7684\u6b21\u6570");
            }
        });

        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
    }
}
