/*
 * The page opens through start with a ClubShortsParameter in the intent, which onCreate checks
 * before it fetches the short's detail; bindDetail then fills in the title and cover and plays the
 * best link, looping. mDetail is set only when a detail arrives, so onResume resumes the player
 * only after binding. onPause pauses whenever the view exists, and onDestroy always releases the
 * video manager.
 */
package com.galnera.module.club.shorts.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.module.club.model.ClubShortsDetail;
import com.galnera.module.club.shorts.ClubShortsParameter;
import com.galnera.widget.player.VideoPlayerAd;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A club short full screen: the short named by the {@link ClubShortsParameter} is fetched from
 * shorts/detail, its video plays in a loop with its title below, and back closes the page.
 */
public class ClubShortsDetailActivity extends BaseActivity {

    private VideoPlayerAd mVideoView;
    private TextView mTitleTv;
    private ClubShortsDetail mDetail;

    /**
     * A null context or parameter is ignored. A non-Activity context, such as the application, has
     * no task of its own, so NEW_TASK is added or startActivity would fail.
     */
    public static void start(Context context, ClubShortsParameter parameter) {
        if (context == null || parameter == null) {
            return;
        }
        Intent intent = new Intent(context, ClubShortsDetailActivity.class);
        // onCreate reads the parameter back under this same key.
        intent.putExtra("com.galnera.arg_data", parameter);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_shorts_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("com.galnera.arg_data");
        // A missing extra, one of another type, or one with an empty shortsId closes the page
        // before any view is looked up, which leaves mVideoView null on that path.
        if (!(extra instanceof ClubShortsParameter) || TextUtils.isEmpty(((ClubShortsParameter) extra).shortsId)) {
            finish();
            return;
        }
        mVideoView = findViewById(R.id.video_view);
        mTitleTv = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        loadDetail(((ClubShortsParameter) extra).shortsId);
    }

    private void loadDetail(String shortsId) {
        // The request runs on an io thread and is answered on the main thread. The subscription
        // ends at DESTROY, so bindDetail does not run on a destroyed page.
        OkGo.<HttpResponse<ClubShortsDetail>>post(UrlLoader.load(NetworkConstants.getShortsDetailUrl()))
                .params("shorts_id", shortsId)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ClubShortsDetail>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ClubShortsDetail>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ClubShortsDetail>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ClubShortsDetail>> response) {
                        // A missing body or data leaves the page without title or video. onError
                        // is not overridden here, so failures get ResponseSubscriber's own
                        // handling.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        bindDetail(response.body().data);
                    }
                });
    }

    private void bindDetail(ClubShortsDetail detail) {
        // Set first, because onResume and the completion callback read mDetail.
        mDetail = detail;
        mTitleTv.setText(detail.title);
        if (detail.img_info != null && !TextUtils.isEmpty(detail.img_info.url)) {
            mVideoView.loadCover(detail.img_info.url);
        }
        // getPlayLink prefers fhd, then hd, then sd. For example, an empty fhd and a set hd give
        // hd. With no link at all, the title and cover stay but nothing plays.
        String link = detail.video_info == null ? null : detail.video_info.getPlayLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        mVideoView.setUp(link, true, null, null, detail.title);
        mVideoView.setLooping(true);
        mVideoView.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Only records completion on the detail; nothing on screen changes here.
                mDetail.setPlayComplete(true);
            }
        });
        mVideoView.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null mDetail means no detail has been bound yet, so there is nothing to resume.
        if (mVideoView != null && mDetail != null) {
            mVideoView.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, even when onCreate finished early and no player was ever
        // set up.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
