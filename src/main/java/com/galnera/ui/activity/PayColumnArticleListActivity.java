/*
 * Lists one paid column's articles in a fragment container, using a column id, view type and title
 * taken from the intent. A positive intent view type shows the list at once. Otherwise the screen
 * waits for loadColumn, which fetches the column, updates the title and id, and supplies the type.
 * The loaded column also feeds sharing, through the title bar's right button or a payment event
 * for this column, and page views are reported through trackPageView.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.playpay.PlayPayRepo;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.fragments.ColumnArticleListFragment;
import com.galnera.ui.fragments.ColumnListFragment;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.marks.PayColumnListShareMarkHelper;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;
import com.galnera.component.ha.PageResumeHelper;

/**
 * 专栏文章列表界面
 */
public class PayColumnArticleListActivity extends BaseActivity {

    @Bind(R.id.column_list_fl)
    FrameLayout columnListFl;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    /**
     * Starts as the intent's id and is replaced by the server's column_id once the column loads.
     * Tracking and any fragment created after that use the new value.
     */
    private String columnId;
    //此专栏导航栏的名字
    private String navTitle;
    /**
     * Decides which content fragment is shown. A value of 0 or less means unknown until the loaded
     * column's column_type fills it in.
     */
    private int viewType;
    public static String viewTypeKey = "VIEW_TYPE";
    public static String columnIdKey = "COLUMN_ID";
    public static String navTitleKey = "NAV_TITLE_STRING";
    private ColumnListFragment columnListFragment;
    /**
     * Null until loadColumn gets a response with data. share, its listener and the payok handler
     * check it before use.
     */
    private PayColumn column;
    private int pageType;

    /**
     * A viewType of 0 or less makes the screen wait for the column's own type before showing a
     * list. navTitle may be null and is shown until the column name arrives.
     */
    public static Intent getStartIntent(Context mContext, String columnId, int viewType, @Nullable String navTitle) {
        Intent intent = new Intent(mContext, PayColumnArticleListActivity.class);
        intent.putExtra(viewTypeKey, viewType);
        intent.putExtra(columnIdKey, columnId);
        intent.putExtra(navTitleKey, navTitle);
        return intent;
    }

    private void trackPageView() {
        // Any failure while building or sending the event is printed and swallowed, so page
        // tracking cannot crash the screen.
        try {
            //上报埋点
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("tracking_id", "c709dbbf03b1f8a4afb75e7435ffdd2e")
                    .addParam("column_id", columnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDarkModeChange(boolean themeChanged) {
        super.onDarkModeChange(themeChanged);
        refreshTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra defaults to 1, a positive value. In that case loadColumn will not
        // replace it with the column's type.
        viewType = getIntent().getIntExtra(viewTypeKey, 1);
        columnId = getIntent().getStringExtra(columnIdKey);
        navTitle = getIntent().getStringExtra(navTitleKey);

        mTitleBar.setTitleText(navTitle);
        if (viewType > 0) {
            showContentFragment();
        }
        loadColumn();

        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

                share(false);

            }
        });
        // trackPageView runs whenever this listener reports a page view.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                trackPageView();
            }
        });
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) return;
        switch (event.getAction()) {
            case "com.galnera.component.playpay.payok":
                //支付成功后弹出分享
                int goodsId = event.getBundle().getInt("com.galnera.arg_goods_id");
                int origin = event.getBundle().getInt("com.galnera.arg_origin");
                // column is null until loadColumn succeeds, so a payok event arriving earlier
                // is ignored. The share opens only for this column's goods id with origin 3000.
                if (column != null && String.valueOf(goodsId).equals(column.goods_id) && 3000 == origin) {

                    share(true);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageResumeHelper.onPageResume();
    }

    private void loadColumn() {
        // bindUntilEvent ends the subscription when the activity is destroyed, so a late response
        // does not touch released views. The last observeOn delivers onNext on the main thread,
        // where the title and fragments are changed.
        new PlayPayRepo().getColumn(columnId).observeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<PayColumn>>>() {
                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<PayColumn>> response) {
                        // A response missing its body or data leaves column null and keeps the
                        // intent's title, id and view type.
                        if (response != null && response.body() != null
                                && response.body().data != null) {
                            column = response.body().data;
                            if (column != null) {
                                mTitleBar.setTitleText(column.column_name);
                                columnId = column.column_id;
                                // The column's type is adopted only when the intent gave none; a
                                // positive intent type wins even if it differs.
                                if (viewType <= 0) {
                                    viewType = column.column_type;
                                    showContentFragment();
                                }
                            }
                        }
                    }
                });
    }

    private ColumnArticleListFragment columnArticleListFragment;

    private void showContentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Types 3, 4 and 5 each place a new ColumnArticleListFragment for the current id with "1"
        // in the container, replacing any earlier one. Any other type adds nothing, though the
        // audio type below is still set.
        if (viewType == 3) {
            columnArticleListFragment = ColumnArticleListFragment.newInstance(String.valueOf(columnId), "1");
            fragmentManager.beginTransaction().replace(R.id.column_list_fl, columnArticleListFragment).commit();
        } else if (viewType == 4) {
            columnArticleListFragment = ColumnArticleListFragment.newInstance(String.valueOf(columnId), "1");
            fragmentManager.beginTransaction().replace(R.id.column_list_fl, columnArticleListFragment).commit();
        } else if (viewType == 5) {
            columnArticleListFragment = ColumnArticleListFragment.newInstance(String.valueOf(columnId), "1");
            fragmentManager.beginTransaction().replace(R.id.column_list_fl, columnArticleListFragment).commit();
        }
        AudioPlayerHelper.getInstance().setType(viewType);
    }

    public int getViewType() {
        return viewType;
    }


    @Override
    public String getCurrentPageName() {
        return "column_content_list";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_list_chuangxin_anli;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    FeedList feedList = null;

    String shareTitle = "";

    public PayColumn getColumn() {
        return column;
    }
    /**
     * shareTitle is copied when the sheet opens. Without a column, it keeps its previous value,
     * which starts empty.
     */
    private void share(boolean sharePayed) {
        if (column != null) {
            shareTitle = column.share_title;
        }

        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this);
        // After a payment, the sheet carries an extra success text; a plain share sets no text.
        if (sharePayed) {
            shareBottomDialog.setShareText(getString(R.string.share_pay_success_once));
        }
        shareBottomDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA share_media) {
                // With no loaded column, a tap does nothing and the sheet stays open.
                if (column == null) {
                    return;
                }
                ShareHelper2 shareHelper2 = new ShareHelper2(PayColumnArticleListActivity.this);
                shareHelper2.setTitle(shareTitle);
                shareHelper2.setDesc(column.share_desc);
                shareHelper2.setUrl(column.share_url);
                shareHelper2.setPicUrl(column.share_pic);
                shareHelper2.setMedia(share_media);

                shareHelper2.setShareType(13);
                shareHelper2.setGrowingIO(new ShareGrowingIO(6038, column.column_id,
                        column.column_name));
                shareHelper2.share();
                ShareTracker.INSTANCE.track(share_media, 13);

                PayColumnListShareMarkHelper markHelper = new PayColumnListShareMarkHelper();
                markHelper.setColumntype(column.column_type).setPlatform(share_media).mark();

                // The sheet closes only after the share and both tracking calls have been started.
                dialog.dismissDialog();
            }
        });
        shareBottomDialog.show();
    }
}
