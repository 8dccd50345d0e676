/*
 * Binds the debug screen's views into a GodFragment's package-visible fields and releases them
 * again. bind looks up each view by id in the source, casts it to the field's type and assigns it.
 * unbind sets every one of those fields back to null. The fragment's onViewCreated work depends on
 * bind having run, because it dereferences these fields without null checks.
 */
package com.galnera.module.god;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

/**
 * The type parameter lets the same binder fill any GodFragment subclass. The fields must stay
 * non-private, because they are assigned here directly.
 */
public class GodFragment$$ViewBinder<T extends com.galnera.module.god.GodFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the raw view only until it is cast and
    // stored.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.<TitleBar>castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.switch_server, "field 'mServerSwitch'");
    target.mServerSwitch = finder.<SwitchCompat>castView(view, R.id.switch_server, "field 'mServerSwitch'");
    view = finder.findRequiredView(source, R.id.switch_ad_server, "field 'mADServerSwitch'");
    target.mADServerSwitch = finder.<SwitchCompat>castView(view, R.id.switch_ad_server, "field 'mADServerSwitch'");
    view = finder.findRequiredView(source, R.id.switch_api_proxy, "field 'mServerProxySwitch'");
    target.mServerProxySwitch = finder.<SwitchCompat>castView(view, R.id.switch_api_proxy, "field 'mServerProxySwitch'");
    view = finder.findRequiredView(source, R.id.switch_webview_debug, "field 'mServerWebViewDebugSwitch'");
    target.mServerWebViewDebugSwitch = finder.<SwitchCompat>castView(view, R.id.switch_webview_debug, "field 'mServerWebViewDebugSwitch'");
    view = finder.findRequiredView(source, R.id.switch_channel_debug, "field 'mChannelSwitch'");
    target.mChannelSwitch = finder.<SwitchCompat>castView(view, R.id.switch_channel_debug, "field 'mChannelSwitch'");
    view = finder.findRequiredView(source, R.id.switch_log_view, "field 'mLogViewSwitch'");
    target.mLogViewSwitch = finder.<SwitchCompat>castView(view, R.id.switch_log_view, "field 'mLogViewSwitch'");
    view = finder.findRequiredView(source, R.id.switch_page_info, "field 'mPageInfoSwitch'");
    target.mPageInfoSwitch = finder.<SwitchCompat>castView(view, R.id.switch_page_info, "field 'mPageInfoSwitch'");
    view = finder.findRequiredView(source, R.id.rl_browser, "field 'mBrowserRl'");
    target.mBrowserRl = finder.<RelativeLayout>castView(view, R.id.rl_browser, "field 'mBrowserRl'");
    view = finder.findRequiredView(source, R.id.rl_route, "field 'mRouteRl'");
    target.mRouteRl = finder.<RelativeLayout>castView(view, R.id.rl_route, "field 'mRouteRl'");
    view = finder.findRequiredView(source, R.id.rl_log, "field 'mLogRl'");
    target.mLogRl = finder.<RelativeLayout>castView(view, R.id.rl_log, "field 'mLogRl'");
    // The fragment declares this field as a plain View, so the found view is stored without a cast
    // and any view type is accepted for this id.
    view = finder.findRequiredView(source, R.id.rl_clear_trial_vip, "field 'mClearTrialVipRl'");
    target.mClearTrialVipRl = view;
    view = finder.findRequiredView(source, R.id.spinner_ad_platform, "field 'mAdPlatformSpinner'");
    target.mAdPlatformSpinner = finder.<AppCompatSpinner>castView(view, R.id.spinner_ad_platform, "field 'mAdPlatformSpinner'");
    view = finder.findRequiredView(source, R.id.spinner_source, "field 'mSourceSpinner'");
    target.mSourceSpinner = finder.<AppCompatSpinner>castView(view, R.id.spinner_source, "field 'mSourceSpinner'");
    view = finder.findRequiredView(source, R.id.ll_clear_browser_video_record, "field 'mClearBrowserVideoRecordAll'");
    target.mClearBrowserVideoRecordAll = finder.<LinearLayout>castView(view, R.id.ll_clear_browser_video_record, "field 'mClearBrowserVideoRecordAll'");
    view = finder.findRequiredView(source, R.id.ll_clear_video_uninterested, "field 'mClearVideoUninterestedAll'");
    target.mClearVideoUninterestedAll = finder.<LinearLayout>castView(view, R.id.ll_clear_video_uninterested, "field 'mClearVideoUninterestedAll'");
    // The A/B-test row and the QR-scan row are bound as ViewGroup. The layout may then use any
    // container for them, and the fragment only needs them as click targets.
    view = finder.findRequiredView(source, R.id.ll_ab_test_url_config, "field 'mABTestAll'");
    target.mABTestAll = finder.<ViewGroup>castView(view, R.id.ll_ab_test_url_config, "field 'mABTestAll'");
    view = finder.findRequiredView(source, R.id.tv_ab_test, "field 'mABTestTv'");
    target.mABTestTv = finder.<TextView>castView(view, R.id.tv_ab_test, "field 'mABTestTv'");
    view = finder.findRequiredView(source, R.id.ll_scan_qrcode, "field 'mScanQRCode'");
    target.mScanQRCode = finder.<ViewGroup>castView(view, R.id.ll_scan_qrcode, "field 'mScanQRCode'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.mServerSwitch = null;
    target.mADServerSwitch = null;
    target.mServerProxySwitch = null;
    target.mServerWebViewDebugSwitch = null;
    target.mChannelSwitch = null;
    target.mLogViewSwitch = null;
    target.mPageInfoSwitch = null;
    target.mBrowserRl = null;
    target.mRouteRl = null;
    target.mLogRl = null;
    target.mClearTrialVipRl = null;
    target.mAdPlatformSpinner = null;
    target.mSourceSpinner = null;
    target.mClearBrowserVideoRecordAll = null;
    target.mClearVideoUninterestedAll = null;
    target.mABTestAll = null;
    target.mABTestTv = null;
    target.mScanQRCode = null;
  }
}
