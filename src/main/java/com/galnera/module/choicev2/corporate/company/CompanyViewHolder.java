/*
 * Shows one company row in a list (name, hot tag, market, stock code, an unlocked marker and an
 * add/remove-watchlist button) and handles taps on the row and on that button. setData fills the
 * views from a Company; a row tap opens the company detail screen, while a button tap passes a
 * login check and then calls toggleOptional. toggleOptional flips the selection optimistically
 * inside a transaction on the Company when the request is subscribed, then commits and posts a
 * refresh event on success or rolls back on error. The request callbacks keep the Company captured
 * at tap time, which may no longer be the item the holder shows when the response arrives.
 */
package com.galnera.module.choicev2.corporate.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.choicev2.company.CompanyDetailActivity;
import com.galnera.module.choicev2.corporate.repo.CorporateDataRepo;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.galnera.component.event.Event;
import com.galnera.component.umtrack.base.BaseUMTracker;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 公司列表页的公司 item
 */
public class CompanyViewHolder extends BaseAdvancedViewHolder<Company> {

    @Bind(R.id.tv_optional_plus_sign_text)
    DnTextView mOptionalPlusSignTextTv;
    @Bind(R.id.tv_optional_text)
    DnTextView mOptionalTextTv;
    @Bind(R.id.ll_optional)
    DnLinearLayout mOptionalLl;
    @Bind(R.id.tv_company_name)
    DnTextView mCompanyNameTv;
    @Bind(R.id.tv_tag)
    DnTextView mTagTv;
    @Bind(R.id.tv_market)
    DnTextView mMarketTv;
    @Bind(R.id.tv_stock_code)
    DnTextView mStockCodeTv;
    /**
     * Typed as a plain View because only its visibility is changed.
     */
    @Bind(R.id.tv_unlocked)
    View mUnlockedTv;

    public CompanyViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView, this::onCompanyClick);
        ViewClick.clicks(mOptionalLl, this::onOptionalClick);
    }

    /**
     * Maps the selected flag onto the button: true gives the gray background, a hidden plus sign
     * and the "added" text; false gives the red background, a visible plus sign and the "add"
     * text. It runs from setData, after the optimistic toggle and after a rollback.
     */
    private void bindOptionalState(@NonNull Company data) {
        mOptionalLl.setBackgroundResourceSupport(data.selected ?
                R.drawable.shape_optional_gray : R.drawable.shape_optional_red_company_list);
        // The plus sign's color is still set while it is hidden, so it is correct when the item
        // flips back to unselected.
        mOptionalPlusSignTextTv.setVisibility(data.selected ? View.GONE : View.VISIBLE);
        mOptionalPlusSignTextTv.setTextColorSupport(data.selected ?
                R.color.dn_number_1 : R.color.dn_assist_text_13);
        mOptionalTextTv.setTextColorSupport(data.selected ?
                R.color.dn_assist_text_7 : R.color.dn_assist_text_13);
        mOptionalTextTv.setText(App.getInstance().getString(data.selected ?
                R.string.optional_added : R.string.optional_add));
    }

    private void trackOptionalClick() {
        BaseUMTracker.track("company_list_page", "点击公司列表页中的公司自选button");
    }

    private void trackCompanyClick() {
        BaseUMTracker.track("company_list_page", "点击公司列表页中的公司");
    }

    @Override
    public void setData(Company data) {
        super.setData(data);
        // super.setData runs even for null, so getData returns null afterwards and both click
        // handlers return early.
        if (data == null) {
            return;
        }
        mCompanyNameTv.setText(data.name);
        // Clears the tag text for non-hot companies so a recycled row does not keep an old label.
        mTagTv.setText(data.is_hot ? App.getInstance().getString(R.string.company_hot_tag) : null);
        mTagTv.setVisibility(data.is_hot ? View.VISIBLE : View.GONE);
        mStockCodeTv.setText(data.symbol);
        mMarketTv.setText(data.marketType);
        mMarketTv.setVisibility(TextUtils.isEmpty(data.marketType) ? View.GONE : View.VISIBLE);
        // The marker shows only for an unlocked company seen by a non-VIP user; for example,
        // is_unlocked true with a VIP user gives GONE.
        ViewUtils.setVisibility(data.is_unlocked && !UserManager.get().isVip() ? View.VISIBLE : View.GONE, mUnlockedTv);
        bindOptionalState(data);
    }

    private void onCompanyClick(View view) {
        Company result = getData();
        if (result == null) {
            return;
        }

        CompanyDetailActivity.launch(getContext(), result.companyId);
        trackCompanyClick();
    }

    private void onOptionalClick(View view) {
        Company data = getData();
        if (data == null) {
            return;
        }
        trackOptionalClick();
        // Tracking runs before the login check, so taps by logged-out users are counted too.
        if (!LoginManager.checkLogin(getContext())) {
            return;
        }
        // Requests the opposite of the current state: a selected company is removed, an unselected
        // one is added.
        toggleOptional(data.companyId, !data.selected);
    }

    /**
     * Opens a transaction before changing selected so that onError can roll back to the value
     * before the tap. It acts on whatever item the holder shows at subscribe time.
     */
    private void setSelectedState(boolean selected) {
        if (getData() == null) {
            return;
        }
        getData().beginTransaction();
        getData().selected = selected;
        bindOptionalState(getData());
    }

    private void toggleOptional(@NonNull String companyId, boolean selected) {
        // Captured so the callbacks act on the company that was tapped; comparing it with getData
        // later shows whether the holder has moved on to another item.
        final Company company = getData();
        // The request runs on the io scheduler and delivers on the main thread. doOnSubscribe
        // applies the optimistic state as soon as the subscription starts, before any response.
        Observable<Response<HttpResponse<BaseModel>>> observable =
                CorporateDataRepo.getInstance()
                        .getUserCompanyManagementObservable(companyId, selected)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> setSelectedState(selected));
        // Only a BaseActivity context ties the subscription to DESTROY, so callbacks stop after
        // that activity is destroyed; any other context gets no such binding.
        if (getContext() instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rollback and commit apply to the toggled company; views refresh only while the
                // holder still shows it.
                if (company == null) {
                    return;
                }
                company.rollback();
                if (company == getData()) {
                    bindOptionalState(company);
                }
            }

            @Override
            public void onNext(Response<HttpResponse<BaseModel>> response) {
                // The views are not rebound here because the optimistic update already shows the
                // new state; commit keeps it.
                if (company == null) {
                    return;
                }
                Toasts.showShort(selected ? R.string.add_success : R.string.optional_add_remove_success);
                company.commit();
                // The event carries the company id and the new selected state so that listeners
                // can update their own copies.
                Bundle bundle = new Bundle();
                bundle.putString("com.galnera.arg_company_id", company.companyId);
                bundle.putBoolean("com.galnera.arg_boolean", selected);
                EventBus.getDefault().post(new Event(
                        "com.galnera.action_refresh_company_dynamic", bundle));
            }

        });
    }

}
