/*
 * Shows a pull-to-refresh list of events loaded from the network, with a loading panel, a
 * tap-to-retry panel and a share action. onCreate calls reload, which picks the loading or retry
 * panel by connectivity, requests page 0 and schedules showReloadRunnable after a timeout. A
 * response with data cancels that runnable, replaces or extends activityItems and refreshes the
 * adapter. The refreshing and loadingMore flags record which gesture started a request, so each
 * callback can end it. activityList keeps the last response body, and the share dialog reads it.
 */
package com.galnera.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ActivityList;
import com.galnera.module.menu.event.EventModel;
import com.galnera.ui.holder.HuoDongHolder;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppConfig;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ListHuoDongActivity extends BaseActivity {

    @Bind(R.id.loading_view)
    RelativeLayout loading;
    /**
     * The share case stops when Utils.isFastClick(1000L) reports true, or before any page has
     * loaded, because showShareDialog dereferences activityList. The retry case swaps the retry
     * panel for the spinner, and reload then re-checks the network and may swap them back.
     */
    @OnClick({R.id.back, R.id.reLoadView, R.id.header_share})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.header_share:
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                if (activityList == null) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.reLoadView:
                reLoadView.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                reload();
                break;
        }
    }

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.listview)
    ListView mListView;
    @Bind(R.id.header_title)
    TextView header_title;
    @Bind(R.id.header_share)
    ImageView header_share;

    @Bind(R.id.reLoadView)
    LinearLayout reLoadView;
    /**
     * Created in onCreate on the main thread, before the first reload posts to it, so the timeout
     * runnable touches views on the UI thread.
     */
    private Handler handler;
    private Runnable showReloadRunnable;

    HuoDongAdapter adapter;
    /**
     * Null until the first response with data, which makes it the guard for sharing.
     */
    ActivityList activityList = null;
    /**
     * These are checked in order by both callbacks, so when both are true only refreshing is reset
     * on a given response.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;

    /**
     * Backing list shared with HuoDongAdapter, which reads it directly; a page-0 response clears
     * it before appending.
     */
    private List<ActivityList.ActivityItem> activityItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_huodong;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header_title.setText(R.string.menu_activity);
        header_share.setVisibility(View.VISIBLE);

        handler = new Handler();

        showReloadRunnable = new Runnable() {
            @Override
            public void run() {
                reLoadView.setVisibility(View.VISIBLE);
                loading.setVisibility(View.INVISIBLE);
            }
        };

        reload();
        initRefresh();
    }

    /**
     * Offline shows the retry panel and hides the spinner; online does the reverse, and the
     * request result or the timeout decides what follows.
     */
    public void updateNetworkView() {
        if (!NetworkUtils3.isConnected(this)) {
            reLoadView.setVisibility(View.VISIBLE);
            loading.setVisibility(View.INVISIBLE);
        } else {
            reLoadView.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * removeCallbacks drops every pending posting of the same runnable, so one successful response
     * cancels the timeouts of all earlier reload calls too.
     */
    public void reload() {
        updateNetworkView();
        loadFirstPage();
        // Falls back to the reload view unless a successful response cancels this first
        handler.postDelayed(showReloadRunnable, AppConfig.LOADING_TIMEOUT);
    }

    private void loadFirstPage() {
        loadEventList(0);
    }

    /**
     * The request runs on an io thread and delivers on the main thread. The subscription ends at
     * DESTROY, so callbacks never touch the views of a destroyed activity.
     */
    private void loadEventList(int page) {
        new EventModel().getEventListOldEventList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new Action1<Response<HttpResponse<ActivityList>>>() {
                    @Override
                    public void call(Response<HttpResponse<ActivityList>> response) {
                        // An empty response only ends the active gesture and leaves the timeout
                        // pending, so after AppConfig.LOADING_TIMEOUT the retry panel appears
                        // unless a later response cancels it.
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (refreshing) {
                                mRefreshLayout.finishRefresh();
                                refreshing = false;
                            } else if (loadingMore) {
                                loadingMore = false;
                            }
                            return;
                        }
                        handler.removeCallbacks(showReloadRunnable);
                        loading.setVisibility(View.INVISIBLE);
                        reLoadView.setVisibility(View.GONE);
                        // Clearing first makes a refresh replace the list: ten shown items plus a
                        // ten-item page 0 gives ten rows, not twenty.
                        if (page == 0) {
                            activityItems.clear();
                        }
                        if (response.body().data == null) {
                            return;
                        }
                        activityList = response.body().data;
                        Collections.addAll(activityItems, response.body().data.datalist);
                        refreshAdapter();

                        if (refreshing) {
                            mRefreshLayout.finishRefresh();
                            refreshing = false;
                        } else if (loadingMore) {
                            loadingMore = false;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The timeout is cancelled only when items are already shown, so a failed
                        // refresh keeps the list, while a failed first load still ends on the
                        // retry panel.
                        if (activityItems != null && activityItems.size() > 0) {
                            handler.removeCallbacks(showReloadRunnable);
                        }
                        if (refreshing) {
                            mRefreshLayout.finishRefresh();
                            refreshing = false;
                        } else if (loadingMore) {
                            loadingMore = false;
                        }
                    }
                });
    }

    /**
     * Outside load-more a new adapter is built and set on the list; otherwise the current one is
     * notified of the appended items.
     */
    private void refreshAdapter() {
        if (!loadingMore) {
            adapter = new HuoDongAdapter();
            mListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each platform tap builds a fresh ShareHelper2 from activityList's title, shortened
     * description, link and image, shares with type 14, and records the same platform and type
     * with ShareTracker before closing the dialog.
     */
    private void showShareDialog() {
        ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA platform_name) {
                ShareHelper2 mShareHelper = new ShareHelper2(ListHuoDongActivity.this);
                mShareHelper.setTitle(activityList.title);
                mShareHelper.setContent(Utils.subString(activityList.desc));
                mShareHelper.setLink(activityList.share_url);
                mShareHelper.setImageUrl(activityList.share_pic);
                mShareHelper.setPlatform(platform_name);
                mShareHelper.setShareType(14);
                mShareHelper.share();

                ShareTracker.INSTANCE.track(platform_name, 14);

                dialog.dismissDialog();
            }
        });
        dialog.show();
    }

    /**
     * Every row comes straight from activityItems, so counts and positions always match the list
     * the callbacks last changed.
     */
    private class HuoDongAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return activityItems.size();
        }

        @Override
        public Object getItem(int position) {
            return activityItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when none is recycled; its HuoDongHolder is stored in the tag
            // so recycled rows reuse it and only rebind the item.
            if (convertView == null) {
                convertView = View.inflate(ListHuoDongActivity.this, R.layout.item_huodong, null);
                convertView.setTag(new HuoDongHolder(convertView, ListHuoDongActivity.this));
            }
            HuoDongHolder holder = (HuoDongHolder) convertView.getTag();
            ActivityList.ActivityItem item = activityItems.get(position);
            holder.setAdapter(adapter);
            holder.bindItem(item);
            return convertView;
        }
    }

    /**
     * An offline pull ends the refresh animation at once, without touching the flags or the list.
     * Otherwise it sets refreshing before asking for page 0, so the success or error callback can
     * finish the refresh; no timeout is posted on this path.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                if (!NetworkUtils3.isConnected(App.getContext())) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                refreshing = true;
                loadFirstPage();
            }
        });
    }
}
