/*
 * Hosts a two-page ViewPager of VipYuanZhuoFragment instances, the first created with false and
 * the second with true, and keeps two radio buttons and their underline views in step with the
 * current page. onCreate fills the fragment array before initPager builds the adapter, then
 * loadVipTableList fetches a FeedList in the background. That list is the only source for the
 * share dialog, so the share button does nothing until the request has returned data. Tab changes
 * reach selectTab both from button clicks and from swipes through the page listener.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.ui.fragments.VipYuanZhuoFragment;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class VipYuanZhuoActivity extends BaseActivity {

    @Bind(R.id.yuanzhuo_all)
    RadioButton yuanzhuo_all;

    @Bind(R.id.yuanzhuo_mine)
    RadioButton yuanzhuo_mine;

    @Bind(R.id.line_all)
    View line_all;

    @Bind(R.id.line_mine)
    View line_mine;

    @Bind(R.id.pager)
    ViewPager viewpager;
    FeedList feedList;
    /**
     * getCount returns this array's length and getItem returns its entries directly, so both slots
     * must be filled before the adapter is set.
     */
    private Fragment[] fragments = new Fragment[2];
    private FragmentPagerAdapter pagerAdapter;

    private void initPager() {
        // The optional "page" extra picks the starting page. The tab styling is applied here, but
        // the pager position is set only after the adapter is attached, since the pager has no
        // pages before that.
        if (getIntent().hasExtra("page")) {
            selectTab(getIntent().getIntExtra("page", 0));
        } else {
            selectTab(0);
        }
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes restyle the tabs here; with two pages only positions 0 and 1 can arrive.
                switch (position) {
                    case 0:
                        selectTab(0);
                        break;
                    case 1:
                        selectTab(1);
                        break;
                }
            }
        });

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public void finishUpdate(ViewGroup container) {
                // Errors thrown while the base adapter finishes its pending fragment transaction
                // are printed rather than passed on.
                try {
                    super.finishUpdate(container);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        viewpager.setAdapter(pagerAdapter);
        if (getIntent().hasExtra("page")) {
            viewpager.setCurrentItem(getIntent().getIntExtra("page", 0));
        } else {
            viewpager.setCurrentItem(0);
        }

        // With a limit of one and only two pages, both fragments stay attached while either is
        // shown.
        viewpager.setOffscreenPageLimit(1);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        refreshTheme();
    }

    @OnClick({R.id.back, R.id.header_share, R.id.yuanzhuo_all, R.id.yuanzhuo_mine})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.header_share:
                // Clicks within 1000 ms of the previous one are dropped, and sharing waits until a
                // FeedList is stored, since showShareDialog reads its fields without checks.
                if (Utils.isFastClick(1000L) || feedList == null) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.yuanzhuo_all:
                selectTab(0);
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // calls selectTab again with the same value.
                viewpager.setCurrentItem(0);
                break;
            case R.id.yuanzhuo_mine:
                selectTab(1);
                viewpager.setCurrentItem(1);
                // Choosing tab 1 by click records two analytics events: this one and the one
                // inside selectTab.
                UMEvent.eventMap(App.getContext(), "v48_sfh_list", "点击我的圆桌的数量");
                break;
        }
    }

    private void loadVipTableList() {
        // Requests page 1 of the list, and the subscription ends on DESTROY. Only a response with
        // a non-null body and data replaces feedList, so a failed or empty first response leaves
        // sharing disabled.
        ChoiceDataRepo.newInstance().reqVipTableList(1).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FeedList>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<FeedList>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            feedList = response.body().data;
                        }
                    }
                });
    }

    private void showShareDialog() {
        ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA media) {
                ShareHelper2 shareHelper = new ShareHelper2(VipYuanZhuoActivity.this);
                // The share title is the choice_pay_column string followed by the list title, and
                // the description is passed through Utils.subString. Share type 12 is used both
                // for the share and for ShareTracker.
                shareHelper.setTitle(getString(R.string.choice_pay_column) + feedList.title);
                shareHelper.setDescription(Utils.subString(feedList.desc));
                shareHelper.setUrl(feedList.share_url);
                shareHelper.setImage(feedList.share_pic);
                shareHelper.setPlatform(media);
                shareHelper.setShareType(12);
                shareHelper.share();
                trackShare(media);
                ShareTracker.INSTANCE.track(media, 12);
                dialog.dismissDialog();
            }
        });
        dialog.show();

    }

    private void trackShare(SHARE_MEDIA share_media) {
        // Only these five platforms are logged under v48_sfh_list; any other SHARE_MEDIA value
        // produces no event.
        switch (share_media) {
            case WEIXIN_CIRCLE:
                UMEvent.eventMap(App.getContext(), "v48_sfh_list",
                        "点击列表页分享到朋友圈的数量");
                break;
            case WEIXIN:
                UMEvent.eventMap(App.getContext(), "v48_sfh_list",
                        "点击列表页分享到微信好友的数量");
                break;
            case SINA:
                UMEvent.eventMap(App.getContext(), "v48_sfh_list",
                        "点击列表页分享到微博的数量");
                break;
            case QQ:
                UMEvent.eventMap(App.getContext(), "v48_sfh_list",
                        "点击列表页分享到QQ好友的数量");
                break;
            case ALIPAY:
                UMEvent.eventMap(App.getContext(), "v48_sfh_list",
                        "点击列表页分享到支付宝好友的数量");
                break;
        }
    }


    public void selectTab(int type) {
        // Value 1 styles the mine tab and logs an event; every other value styles the all tab. The
        // active tab gets dn_channel_name and a visible underline. The other gets
        // dn_channel_name_2, and its underline is INVISIBLE, so it keeps its space in the layout.
        switch (type) {
            case 1:
                yuanzhuo_mine.setChecked(true);
                yuanzhuo_mine.setTextColor(ThemeUtils.getColor(this, R.color.dn_channel_name));
                yuanzhuo_all.setTextColor(ThemeUtils.getColor(this, R.color.dn_channel_name_2));
                line_mine.setVisibility(View.VISIBLE);
                line_all.setVisibility(View.INVISIBLE);
                UMEvent.eventMap(App.getContext(), "list_table", "我的大咖私房话");
                break;
            default:
                yuanzhuo_all.setChecked(true);
                yuanzhuo_mine.setTextColor(ThemeUtils.getColor(this, R.color.dn_channel_name_2));
                yuanzhuo_all.setTextColor(ThemeUtils.getColor(this, R.color.dn_channel_name));

                line_all.setVisibility(View.VISIBLE);
                line_mine.setVisibility(View.INVISIBLE);

                break;
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, VipYuanZhuoActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_yuanzhuo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragments must exist before initPager, because the adapter created there hands out
        // these array entries.
        fragments[0] = VipYuanZhuoFragment.newInstance(false);
        fragments[1] = VipYuanZhuoFragment.newInstance(true);
        initPager();
        loadVipTableList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
