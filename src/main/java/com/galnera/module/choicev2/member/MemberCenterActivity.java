/*
 * Shows a two-page ViewPager of membership tabs, black card and diamond, above a bottom bar with
 * price, description and a buy button. onCreate wires the pager and indicators, picks the starting
 * tab from the intent and calls loadClub, which fetches one TigerRunningClub holding both
 * memberships. When the club arrives, each page's fragment gets its h5_url, and bindCurrentTab
 * fills the bar from the current tab's member. bindCurrentTab runs again on each page change.
 * gotoPay, operateCurrentTab and toShareQrcode all read the stored club, so they do nothing until
 * it has loaded.
 */
package com.galnera.module.choicev2.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityMemberCenterBinding;
import com.galnera.module.choicev2.bean.TigerRunningClub;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.pay.ui.HxPayActivity;
import com.galnera.module.choicev2.tigergroup.purchase.ui.TigerRunningPurchaseActivity;
import com.galnera.utils.ParseUtils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The member center: a tab for the Pro membership (black card) and one for the diamond membership, each with
 * its rights page, the price and the button that buys or renews it. What the user holds comes from the
 * server (TigerRunningClub).
 */
public class MemberCenterActivity extends BaseActivity {

    private static final String ARG_TAB = "com.galnera.arg_position";
    private static final int TAB_BLACK_CARD = 0;
    private static final int TAB_DIAMOND = 1;

    private ActivityMemberCenterBinding binding;
    /**
     * Indexed by TAB_BLACK_CARD and TAB_DIAMOND. The pager's instantiateItem overwrites each slot
     * with the fragment it actually attaches, so calls made through this array reach the page on
     * screen.
     */
    private final BaseMemberCenterFragment[] pages = {BlackCardMemberFragment.newInstance(), DiamondMemberFragment.newInstance()};
    /**
     * Null until loadClub succeeds; currentMember and toShareQrcode treat null as nothing to show.
     */
    private TigerRunningClub club;

    public static void launchActivity(Context context, int tab) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        intent.putExtra(ARG_TAB, tab);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityMemberCenterBinding.bind(content.getChildAt(0));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivShare.setOnClickListener(v -> toShareQrcode());
        binding.tvNextStep.setOnClickListener(v -> gotoPay());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // After the activity is recreated, FragmentPagerAdapter hands back the fragment
                // the FragmentManager restored instead of calling getItem. The fresh instances in
                // pages would then never be shown, so storing the returned item keeps pages
                // pointing at the attached fragments.
                pages[position] = (BaseMemberCenterFragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindCurrentTab();
            }
        });
        binding.indicator0.setOnClickListener(v -> binding.viewPager.setCurrentItem(TAB_BLACK_CARD));
        binding.indicator1.setOnClickListener(v -> binding.viewPager.setCurrentItem(TAB_DIAMOND));
        int tab = getIntent().getIntExtra(ARG_TAB, TAB_BLACK_CARD);
        // Any extra other than TAB_DIAMOND falls back to the black card tab; for example, 5 or -1
        // both open tab 0.
        binding.viewPager.setCurrentItem(tab == TAB_DIAMOND ? TAB_DIAMOND : TAB_BLACK_CARD);
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadClub();
    }

    private void loadClub() {
        ChoiceDataRepo.newInstance()
                .requestTigerRunningClub()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TigerRunningClub>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<TigerRunningClub>> response) {
                        // A reply without a club counts as a failure too, since the bar and both
                        // pages need it.
                        if (response == null || response.body() == null || response.body().data == null) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            return;
                        }
                        club = response.body().data;
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        // Each membership may be missing. A missing one leaves its page without a
                        // URL, and bindCurrentTab then leaves the bar as it was whenever that tab
                        // is current.
                        if (club.blackCard_vip != null) {
                            pages[TAB_BLACK_CARD].showUrlByWebView(club.blackCard_vip.h5_url);
                        }
                        if (club.diamond_vip != null) {
                            pages[TAB_DIAMOND].showUrlByWebView(club.diamond_vip.h5_url);
                        }
                        bindCurrentTab();
                    }
                });
    }

    private TigerRunningClub.Member currentMember() {
        if (club == null) {
            return null;
        }
        // Any current item other than TAB_DIAMOND maps to the black card membership.
        return binding.viewPager.getCurrentItem() == TAB_DIAMOND ? club.diamond_vip : club.blackCard_vip;
    }

    private void bindCurrentTab() {
        int current = binding.viewPager.getCurrentItem();
        binding.indicator0.setSelected(current == TAB_BLACK_CARD);
        binding.indicator1.setSelected(current == TAB_DIAMOND);
        TigerRunningClub.Member member = currentMember();
        if (member == null) {
            return;
        }
        binding.tvSkuPrice.setText(member.sku_price);
        binding.tvOriginSkuPrice.setText(member.origin_sku_price);
        binding.tvBottomTips.setText(member.desc);
        // A null or empty goods_id hides the buy button for that tab.
        boolean onSale = ObjectUtils.isNotEmpty(member.goods_id);
        binding.tvNextStep.setVisibility(onSale ? View.VISIBLE : View.GONE);
    }

    /** Buys (or renews) the membership of the tab shown. */
    public void gotoPay() {
        TigerRunningClub.Member member = currentMember();
        if (member == null) {
            return;
        }
        if (binding.viewPager.getCurrentItem() == TAB_DIAMOND) {
            // A missing diamond_vip_status is passed on as status 0.
            int status = member.diamond_vip_status == null ? 0 : member.diamond_vip_status.vip_status_int;
            TigerRunningPurchaseActivity.start(this, status, club.popularizeCode);
        } else if (ObjectUtils.isNotEmpty(member.goods_id)) {
            HxPayActivity.startWithGoodsIdCodeAndOrigin(this, ParseUtils.parseInt(member.goods_id), club.popularizeCode, 8026);
        }
    }

    /** The button on a member card acts on the tab shown. */
    public void operateCurrentTab() {
        gotoPay();
    }

    /** Shows the customer service's QR code (to add the members' group). */
    public void toShareQrcode() {
        // Opens kefu_qrcode through Router only when the club has loaded and the link is
        // non-empty.
        if (club != null && ObjectUtils.isNotEmpty(club.kefu_qrcode)) {
            Router.openUrl(this, club.kefu_qrcode);
        }
    }
}
