/*
 * Hosts one article page as a fragment placed straight in the window's content view. onCreate
 * reads three things from the intent extras: the article id, whether the comment list opens, and a
 * comment to locate. It builds the fragment from them only if the fragment manager has none there.
 * Later calls (share, root view, day/night icon) go to that fragment, and before it exists they do
 * nothing or return null. Every starter adds a new task when the context is not an activity.
 */
package com.galnera.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.ActivityArticleDetailBinding;
import com.galnera.module.article.ArticleDetailLaunchParameter;
import com.galnera.ui.fragments.ArticleDetailFragment;
import com.galnera.utils.Constants;

import java.io.Serializable;

/**
 * Reading an article: holds the article page (ArticleDetailFragment), opened by the article's id
 * from a list, a link or the router.
 */
public class ArticleDetailActivity extends BaseActivity {

    /** The article id, as the router and the lists put it. */
    public static final String EXTRA_ARTICLE_ID = "article_id";
    private static final String EXTRA_FROM = "com.galnera.arg_from";
    /**
     * Key of a launch parameter that may carry the article id and the comment-list flag.
     */
    private static final String EXTRA_LAUNCH = "com.galnera.arg_data";

    private ArticleDetailFragment fragment;
    private String articleId;

    public static Intent createIntent(Context context, String articleId) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startWithId(Context context, String articleId) {
        // A null context or an empty id starts nothing and tells the caller nothing.
        if (context == null || TextUtils.isEmpty(articleId)) {
            return;
        }
        context.startActivity(createIntent(context, articleId));
    }

    /** Opened from a page whose origin code the article page keeps for tracking. */
    public static void startWithFrom(Context context, String articleId, int from) {
        if (context == null || TextUtils.isEmpty(articleId)) {
            return;
        }
        Intent intent = createIntent(context, articleId);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        ActivityArticleDetailBinding.bind(content);
        articleId = getIntent().getStringExtra(EXTRA_ARTICLE_ID);
        boolean openComments = false;
        Serializable launch = getIntent().getSerializableExtra(EXTRA_LAUNCH);
        if (launch instanceof ArticleDetailLaunchParameter) {
            ArticleDetailLaunchParameter parameter = (ArticleDetailLaunchParameter) launch;
            openComments = parameter.isLaunchCommentList;
            // The id extra wins; the parameter's objectId is used only when the extra is missing
            // or empty. With extra "42" and objectId "7", article 42 opens.
            if (TextUtils.isEmpty(articleId)) {
                articleId = parameter.objectId;
            }
        }
        String locateCommentId = getIntent().getStringExtra(Constants.PUSH_COMMENT_ID_KEY);
        // Either source can open the comment list: |= keeps a true from the launch parameter even
        // when this extra is false.
        openComments |= getIntent().getBooleanExtra("com.galnera.arg_anchor_comment", false);
        // After re-creation the fragment manager has restored the page into the content view. A
        // new one is made only when none is found there, and a restored one is kept as it is.
        fragment = (ArticleDetailFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = ArticleDetailFragment.newInstance(articleId, locateCommentId, openComments);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commitNow();
        }
    }

    /** The article this page shows (the audio controller reopens only another one). */
    public String getAudioArticleId() {
        // May be null when neither the extra nor the launch parameter gave an id.
        return articleId;
    }

    /** Opens the article's share panel. */
    public void sharePgc() {
        if (fragment != null) {
            fragment.share();
        }
    }

    /**
     * This getter and the next return null until onCreate has set the fragment.
     */
    public View getRootView() {
        return fragment == null ? null : fragment.getRootView();
    }

    public ImageView getDarkModeIv() {
        return fragment == null ? null : fragment.getDarkModeIv();
    }

    /** The status bar follows the day or night mode again. */
    public void setImmersionBar() {
        initImmersionBar();
    }

    @Nullable
    @Override
    public String getCurrentPageName() {
        // A fixed name, so every article reports one page name whatever its id.
        return "article_detail";
    }
}
