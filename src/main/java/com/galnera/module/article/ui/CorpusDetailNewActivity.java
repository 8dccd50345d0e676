/*
 * Opens a collection page from an HXLaunchPageParameter, loads its head with CorpusModel and binds
 * it, then tells the contents fragment to load. The fragment is created once and reused after
 * recreation. Each successful head load, whether first, pull-to-refresh or retry, calls
 * reqCorpusApi(false) on it. detail holds the last head and decides the loading and error states,
 * the follow button and sharing; a follow toggle flips detail.is_follow only after the server
 * confirms it. Requests run on the io scheduler, deliver on the main thread and stop at DESTROY.
 */
package com.galnera.module.article.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityCorpusDetailNewBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.CorpusModel;
import com.galnera.module.article.info.CorpusDetailData;
import com.galnera.common.Toasts;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Settings;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A collection of articles: its head (picture, name, introduction, last update), its contents in
 * CorpusDetailNewFragment, and sharing it.
 */
public class CorpusDetailNewActivity extends BaseActivity {

    /**
     * Key that start writes and onCreate reads.
     */
    private static final String EXTRA_PARAMETER = "com.galnera.arg_data";

    private ActivityCorpusDetailNewBinding binding;
    private HXLaunchPageParameter parameter;
    /**
     * Null until the first successful load; while null, failures show the error state and share
     * and subscribe do nothing.
     */
    private CorpusDetailData detail;
    private CorpusDetailNewFragment fragment;

    public static void start(Context context, HXLaunchPageParameter parameter) {
        // Starts nothing without a context, a parameter or its objectId, the same test onCreate
        // repeats.
        if (context == null || parameter == null || TextUtils.isEmpty(parameter.objectId)) {
            return;
        }
        Intent intent = new Intent(context, CorpusDetailNewActivity.class);
        intent.putExtra(EXTRA_PARAMETER, parameter);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Extra flags carried by the parameter are added on top.
        if (parameter.flags != 0) {
            intent.addFlags(parameter.flags);
        }
        context.startActivity(intent);
    }

    /** Whether the collection lists videos (its rows then open the video pages). */
    public boolean isVideoArticleList() {
        // False until the head has loaded.
        return detail != null && detail.is_video;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_corpus_detail_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCorpusDetailNewBinding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Object extra = getIntent().getSerializableExtra(EXTRA_PARAMETER);
        // An extra of the wrong type is treated as missing, which closes the screen.
        parameter = extra instanceof HXLaunchPageParameter ? (HXLaunchPageParameter) extra : null;
        if (parameter == null || TextUtils.isEmpty(parameter.objectId)) {
            finish();
            return;
        }
        // After recreation the fragment manager has restored the fragment, so it is reused instead
        // of a second one being added; commitNow adds a new one at once rather than later.
        fragment = (CorpusDetailNewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = CorpusDetailNewFragment.newInstance(parameter);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
        binding.ivBackWhite.setOnClickListener(v -> finish());
        binding.ivShare.setOnClickListener(v -> share());
        binding.tvSubscribe.setOnClickListener(v -> subscribe());
        binding.refreshLayout.setOnRefreshListener(layout -> loadDetail());
        // Taps on the state layout reload only in the error state.
        binding.multiStateLayout.setOnClickListener(v -> {
            if (binding.multiStateLayout.getState() == MultiStateLayout.STATE_ERROR) {
                loadDetail();
            }
        });
        loadDetail();
    }

    private void loadDetail() {
        // The loading state shows only on the first load; on a refresh the current content stays.
        if (detail == null) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
        new CorpusModel().reqCorpusDetail(parameter.objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CorpusDetailData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh indicator stops on failure too.
                        binding.refreshLayout.finishRefresh();
                        // A failure after content was shown leaves that content in place.
                        if (detail == null) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CorpusDetailData>> response) {
                        binding.refreshLayout.finishRefresh();
                        HttpResponse<CorpusDetailData> body = response == null ? null : response.body();
                        // A missing body, an unsuccessful answer or missing data is treated like
                        // an error.
                        if (body == null || !body.success || body.data == null) {
                            if (detail == null) {
                                binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }
                            return;
                        }
                        // The head is bound and detail set before the contents are requested.
                        bind(body.data);
                        fragment.reqCorpusApi(false);
                    }
                });
    }

    private void bind(CorpusDetailData data) {
        detail = data;
        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        binding.tvTitle.setText(data.name);
        binding.tvCorpusDesc.setText(data.summary);
        binding.tvCorpusDescCopy.setText(data.summary);
        // last_article_time is in seconds and is multiplied by 1000 into milliseconds; 0 or less
        // leaves the text blank.
        binding.tvUpdateTime.setText(data.last_article_time > 0
                ? DateFormat.format("yyyy-MM-dd", data.last_article_time * 1000L) : "");
        int placeholder = ThemeUtils.getPlaceholderRes();
        ImageLoader.displayImage(this, binding.ivImage, data.head_img,
                new ImageOptions().placeholder(placeholder).error(placeholder));
        // Share hides without share_url, the same test share makes.
        binding.ivShare.setVisibility(TextUtils.isEmpty(data.share_url) ? View.GONE : View.VISIBLE);
        binding.tvSubscribe.setText(data.is_follow ? R.string.already_follow : R.string.subscribe);
    }

    /** Follows or unfollows the collection; after following, the sheet offers its update push. */
    private void subscribe() {
        // Does nothing before the head loads or when checkLogin returns false.
        if (detail == null || !LoginManager.checkLogin(this)) {
            return;
        }
        // Asks for the opposite of the current follow state.
        new SubscribeModel().subscribeColumn(!detail.is_follow, parameter.objectId, String.valueOf(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        // A missing or unsuccessful answer leaves the follow state unchanged.
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        // Flipped locally only after success, then rebound so the button text
                        // follows.
                        detail.is_follow = !detail.is_follow;
                        bind(detail);
                        Toasts.showShort(detail.is_follow ? R.string.subsctibe_corpus_success : R.string.un_subscribe);
                        // The sheet opens only after following, not unfollowing, and only when the
                        // setting returns true.
                        if (detail.is_follow && Settings.isCorpusUpdateSwitchMindThat()) {
                            CorpusSubscribeDialogFragment.Companion.launch(CorpusDetailNewActivity.this, new CorpusSubscribeUpdateParams());
                        }
                    }
                });
    }

    private void share() {
        // Sharing needs a loaded head with a share URL.
        if (detail == null || TextUtils.isEmpty(detail.share_url)) {
            return;
        }
        new ShareBottomDialog(this)
                .setShareListener((dialog, media) -> {
                    ShareHelper2 helper = new ShareHelper2(this);
                    // An empty share title falls back to the name, and an empty share description
                    // to the summary.
                    helper.setTitle(TextUtils.isEmpty(detail.share_title) ? detail.name : detail.share_title);
                    helper.setContent(TextUtils.isEmpty(detail.share_desc) ? detail.summary : detail.share_desc);
                    helper.setUrl(detail.share_url);
                    helper.setImageUrl(detail.share_img);
                    helper.setPlatform(media);
                    helper.share();
                    // The sheet closes once the share has been started.
                    dialog.dismissDialog();
                })
                .show();
    }

    @Nullable
    @Override
    public String getCurrentPageName() {
        return "corpus_detail";
    }
}
