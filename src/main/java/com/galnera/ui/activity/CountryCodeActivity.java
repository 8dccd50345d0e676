/*
 * Lets the user pick a country calling code from a grouped list. onCreate reads the launch type
 * and origin, sets up retry and back handling, then loads a map from group key to country entries
 * unless offline. The map's keys become the groups, all groups are expanded and group clicks are
 * consumed. The side letter bar jumps to the matching group. Tapping a country posts its code over
 * EventBus, with an extra sticky event when the launch type is 6, and then the activity finishes.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Country;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.datarepo.UserInfoDataRepo;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.SlideView;

import com.galnera.component.event.Event;

import com.galnera.utils.eventbus.ListMessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 国家代码界面
 */
public class CountryCodeActivity extends BaseActivity implements SlideView.OnLetterTouchListener {

    public static final int REQUEST_CODE = 134;

    @Bind(R.id.header_title)
    TextView mTvTitle;
    @Bind(R.id.back)
    ImageView mIvBack;
    @Bind(R.id.epl_listView)
    ExpandableListView mEplListView;
    @Bind(R.id.slide)
    SlideView mSlideView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    /**
     * Group keys in the map's keySet iteration order. Index i here is group i in CountryAdapter
     * and in onLetterSelected.
     */
    private List<String> countryNames;
    // 所有国家区号
    private Map<String, Country.DataBean2[]> countryMap;
    // 启动类型
    private int infoType;
    /**
     * The caller's origin tag. It is sent back unchanged in the getcountrycode event.
     */
    private String origin;

    /**
     * The origin is stored as a string extra, matching the getStringExtra read in onCreate.
     */
    public static void start(@NonNull Context context, int type, int origin) {
        // start uses startActivity rather than a request code, so the choice reaches callers only
        // through the EventBus posts in CountryAdapter.
        Intent i = new Intent(context, CountryCodeActivity.class);
        i.putExtra("info_type", type);
        i.putExtra("com.galnera.arg_origin", String.valueOf(origin));
        context.startActivity(i);
    }

    private void loadCountryList() {
        // The request is sent on the io scheduler, delivered on the main thread and dropped on
        // DESTROY, so onNext and onError can update views directly.
        new UserInfoDataRepo()
                .reqCountryList()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<Map<String, Country.DataBean2[]>>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<Map<String, Country.DataBean2[]>>> response) {
                        // A missing response or body, a false success flag or null data all end in
                        // the empty state, and the list is not set up.
                        if (null == response || null == response.body() || !response.body().success || response.body().data == null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            return;
                        }
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        mSlideView.setVisibility(View.VISIBLE);
                        if (countryNames == null) {
                            countryNames = new ArrayList<>();
                        }
                        if (countryMap == null) {
                            countryMap = new HashMap<>();
                        }
                        // The map from the response replaces countryMap outright, and its keys, in
                        // keySet order, become the groups.
                        countryMap = response.body().data;
                        countryNames.addAll(countryMap.keySet());
                        // The adapter and letter bar are set up only after data arrives, so
                        // CountryAdapter and onLetterSelected work on a filled list and map.
                        setupCountryList();
                    }
                });
    }

    /**
     * 初始化监听
     */
    private void initBackButton() {
        // throttleFirst ignores further taps for one second after the first, so a double tap calls
        // finish once. Errors from the click stream go to the empty handler below.
        com.jakewharton.rxbinding.view.RxView.clicks(mIvBack).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    private void setupCountryList() {
        mSlideView.setOnTouchListener(this);
        mEplListView.setAdapter(new CountryAdapter());
        mEplListView.setGroupIndicator(null);
        // Every group is expanded up front, and the group-click handler below returns true to
        // consume the click. Groups therefore never collapse and all countries stay visible.
        for (int i = 0; i < countryNames.size(); i++) {
            mEplListView.expandGroup(i);
        }
        mEplListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;//防止组列表展开
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle.setText(R.string.select_the_country_or_region);
        // infoType defaults to 0; only value 6 also posts a sticky ListMessageEvent.
        infoType = getIntent().getIntExtra("info_type", 0);
        // origin arrives as a string because start stores it with String.valueOf. It is null if
        // the extra is absent.
        origin = getIntent().getStringExtra("com.galnera.arg_origin");
        setupStateLayout();
        initBackButton();
        // LOADING is set before the connectivity check, so an offline start goes straight from it
        // to the network-error view.
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        if (NetworkUtils3.isConnected(this)) {//网络连接正常
            loadCountryList();
        } else {//异常状态
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_countrycode;
    }

    @Override
    public void onLetterSelected(String letter) {
        // Selects the group whose key equals the touched letter. The loop does not stop at the
        // first match, so if a key repeats the last match is selected; a letter with no group
        // leaves the selection unchanged.
        for (int i = 0; i < countryNames.size(); i++) {
            if (letter.equals(countryNames.get(i))) {
                mEplListView.setSelectedGroup(i);
            }
        }
    }

    /**
     * Shows countryNames as groups and, as each group's children, the array countryMap holds for
     * that key. Group ids are group positions and child ids are child indexes.
     */
    class CountryAdapter extends BaseExpandableListAdapter {

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            String group = countryNames.get(groupPosition);
            return countryMap.get(group)[childPosition];
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                ViewGroup parent) {
            String group = countryNames.get(groupPosition);
            final Country.DataBean2 country = countryMap.get(group)[childPosition];
            // Rows are recycled. A reused convertView gets its text and click listener replaced
            // for the new country.
            if (convertView == null) {
                convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.country_itme_children, null);
            }
            TextView textView = convertView.findViewById(R.id.second_textview);
            ImageView imageView = convertView.findViewById(R.id.select_country);
            // The row shows the entry's name followed by its country field in parentheses. That
            // country field is the code every post below sends.
            textView.setText(country.name + "(" + country.country + ")");
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Launch type 6 also gets a sticky post, which EventBus keeps so that
                    // subscribers registering later still receive it.
                    if (infoType == 6) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(country.country);
                        EventBus.getDefault().postSticky(new ListMessageEvent(list, 6));
                    }
                    // The code is posted twice: as choose_country under the guojia_code key, and
                    // as getcountrycode together with the origin. The activity finishes right
                    // after.
                    Bundle bundle = new Bundle();
                    bundle.putString("guojia_code", country.country);
                    Event event = new Event("com.galnera.action.choose_country", bundle);
                    EventBus.getDefault().post(event);
                    // A new Bundle keeps the two events' extras apart, because the first bundle is
                    // already held by the posted choose_country event.
                    bundle = new Bundle();
                    bundle.putString("com.galnera.arg_code", country.country);
                    bundle.putString("com.galnera.arg_origin", origin);
                    EventBus.getDefault().post(new Event("com.galnera.action.getcountrycode", bundle));
                    finish();
                }
            });
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            String group = countryNames.get(groupPosition);
            return countryMap.get(group).length;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.country_itme_parent, null);
            }
            TextView textView = convertView.findViewById(R.id.parent_textview);
            textView.setText(countryNames.get(groupPosition));
            // The first group header is collapsed to height 0, so the list opens directly on its
            // countries. Every other header is screen-wide and 30 dp high.
            if (groupPosition == 0) {
                int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = 0;
                textView.setLayoutParams(layoutParams);
            } else {
                int width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
                int height = Utils.dip2px(30.0F);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                textView.setLayoutParams(layoutParams);
            }
            return convertView;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return countryNames.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return countryNames.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    private void bindStateRetry() {
        // Error and network-error views reload the list on tap when online, or show the
        // network-error view again when offline. Other state views get no handler.
        mMultiStateLayout.setOnStateViewCreatedListener(new cn.refactor.multistatelayout.OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(CountryCodeActivity.this)) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadCountryList();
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
     * 设置错误重试.
     */
    private void setupStateLayout() {
        bindStateRetry();
    }

}
