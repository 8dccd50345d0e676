/*
 * Starts a video ad's detail screen from any context and builds it from one entity that travels as
 * a serializable intent extra under "com.galnera.arg_data". onCreate reads that extra back and
 * hands the same entity to two binders on the layout's root view: AdVideoBinder for the video and
 * AdVideoWebViewViewBinder for the page. The video binder is kept in a field so that onPause can
 * stop playback.
 */
package com.galnera.module.news.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.ad.binder.AdVideoBinder;
import com.galnera.module.news.NewsAdVideoEntity;

/**
 * A video ad opened at half height ("V_HALF"): the ad's video on top and its landing page below,
 * with back and forward for the page.
 */
public class AdVideoDetailActivity extends BaseActivity {
    private AdVideoBinder videoBinder;

    public static void start(Context context, NewsAdVideoEntity entity) {
        Intent intent = new Intent(context, AdVideoDetailActivity.class);
        intent.putExtra("com.galnera.arg_data", entity);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchActivity(Context context, NewsAdVideoEntity entity) {
        start(context, entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.av_ad_video_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("com.galnera.arg_data");
        // instanceof is also false for null, so a missing extra closes the screen before any
        // binder exists; videoBinder then stays null, which is why onPause checks it.
        if (!(extra instanceof NewsAdVideoEntity)) {
            finish();
            return;
        }
        NewsAdVideoEntity entity = (NewsAdVideoEntity) extra;
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        videoBinder = new AdVideoBinder();
        videoBinder.attachView(root);
        videoBinder.setData(entity);
        AdVideoWebViewViewBinder webBinder = new AdVideoWebViewViewBinder();
        webBinder.attachView(root);
        webBinder.setData(entity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoBinder != null) {
            videoBinder.stopPlay();
        }
    }
}
