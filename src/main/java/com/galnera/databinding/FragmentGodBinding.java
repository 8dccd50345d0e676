/*
 * Gives typed final fields for the 37 required child views of the fragment_god layout plus its
 * root. A binding comes from inflate, which builds the view tree and hands its root to bind, or
 * from bind directly when the tree already exists. bind resolves every child id below the root,
 * casts the root to DnLinearLayout and passes all 38 views to the private constructor, so a
 * constructed binding never holds a null view. If any id is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. The
 * binding keeps no other state, and each field is assigned once.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

/**
 * 上帝模式页面 ViewBinding
 */
public final class FragmentGodBinding implements ViewBinding {
    /**
     * Root of the inflated tree: the same View object bind received, cast to DnLinearLayout. It is
     * private and reached only through getRoot.
     */
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Each public view field holds the child that bind found for the id with the matching
     * snake_case name, here R.id.btn_browser_load. The fields are final and set only by the
     * constructor, so replacing a view means building a new binding.
     */
    @NonNull
    public final Button btnBrowserLoad;

    @NonNull
    public final Button btnLogCreate;

    @NonNull
    public final Button btnRouteLoad;

    /**
     * The three DnEditText fields are bound to et_browser_url, et_log_create_num and et_route_url.
     * Any text typed into them lives in the views themselves, not in this binding.
     */
    @NonNull
    public final DnEditText etBrowserUrl;

    @NonNull
    public final DnEditText etLogCreateNum;

    @NonNull
    public final DnEditText etRouteUrl;

    /**
     * Eleven ImageView fields follow, from ivAd through ivWebview, each looked up by an iv_ id. If
     * a view has the id but is of another type, bind fails with a ClassCastException rather than
     * the missing-view error.
     */
    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivAdServerIcon;

    @NonNull
    public final ImageView ivApi;

    @NonNull
    public final ImageView ivChannel;

    @NonNull
    public final ImageView ivClearTrialVip;

    @NonNull
    public final ImageView ivLogView;

    @NonNull
    public final ImageView ivPageInfo;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivServerIcon;

    @NonNull
    public final ImageView ivSource;

    @NonNull
    public final ImageView ivWebview;

    @NonNull
    public final DnLinearLayout llAbTestUrlConfig;

    @NonNull
    public final DnLinearLayout llClearBrowserVideoRecord;

    @NonNull
    public final DnLinearLayout llClearVideoUninterested;

    /**
     * Unlike the neighbouring layout fields, llScanQrcode is typed as a plain LinearLayout, so
     * bind accepts any LinearLayout with id ll_scan_qrcode.
     */
    @NonNull
    public final LinearLayout llScanQrcode;

    @NonNull
    public final DnRelativeLayout rlBrowser;

    @NonNull
    public final DnRelativeLayout rlClearTrialVip;

    @NonNull
    public final DnRelativeLayout rlLog;

    @NonNull
    public final DnRelativeLayout rlRoute;

    /**
     * The three spinners and the seven DnSwitchCompat fields after them are only held here. This
     * class sets no adapter, listener or checked state on them.
     */
    @NonNull
    public final AppCompatSpinner spinnerAdPlatform;

    @NonNull
    public final AppCompatSpinner spinnerBrowser;

    @NonNull
    public final AppCompatSpinner spinnerSource;

    @NonNull
    public final DnSwitchCompat switchAdServer;

    @NonNull
    public final DnSwitchCompat switchApiProxy;

    @NonNull
    public final DnSwitchCompat switchChannelDebug;

    @NonNull
    public final DnSwitchCompat switchLogView;

    @NonNull
    public final DnSwitchCompat switchPageInfo;

    @NonNull
    public final DnSwitchCompat switchServer;

    @NonNull
    public final DnSwitchCompat switchWebviewDebug;

    /**
     * titleBar and tvAbTest are the last two ids in lookup order, so they are reported as missing
     * only when every other id was found.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvAbTest;

    /**
     * Private, so bind is the only way to create an instance. Parameters are positional and
     * several share a type (three Buttons, eleven ImageViews, seven switches), so reordering them
     * here or at the call in bind still compiles but wires views to the wrong fields.
     */
    private FragmentGodBinding(@NonNull DnLinearLayout rootView,
                               @NonNull Button btnBrowserLoad,
                               @NonNull Button btnLogCreate,
                               @NonNull Button btnRouteLoad,
                               @NonNull DnEditText etBrowserUrl,
                               @NonNull DnEditText etLogCreateNum,
                               @NonNull DnEditText etRouteUrl,
                               @NonNull ImageView ivAd,
                               @NonNull ImageView ivAdServerIcon,
                               @NonNull ImageView ivApi,
                               @NonNull ImageView ivChannel,
                               @NonNull ImageView ivClearTrialVip,
                               @NonNull ImageView ivLogView,
                               @NonNull ImageView ivPageInfo,
                               @NonNull ImageView ivScan,
                               @NonNull ImageView ivServerIcon,
                               @NonNull ImageView ivSource,
                               @NonNull ImageView ivWebview,
                               @NonNull DnLinearLayout llAbTestUrlConfig,
                               @NonNull DnLinearLayout llClearBrowserVideoRecord,
                               @NonNull DnLinearLayout llClearVideoUninterested,
                               @NonNull LinearLayout llScanQrcode,
                               @NonNull DnRelativeLayout rlBrowser,
                               @NonNull DnRelativeLayout rlClearTrialVip,
                               @NonNull DnRelativeLayout rlLog,
                               @NonNull DnRelativeLayout rlRoute,
                               @NonNull AppCompatSpinner spinnerAdPlatform,
                               @NonNull AppCompatSpinner spinnerBrowser,
                               @NonNull AppCompatSpinner spinnerSource,
                               @NonNull DnSwitchCompat switchAdServer,
                               @NonNull DnSwitchCompat switchApiProxy,
                               @NonNull DnSwitchCompat switchChannelDebug,
                               @NonNull DnSwitchCompat switchLogView,
                               @NonNull DnSwitchCompat switchPageInfo,
                               @NonNull DnSwitchCompat switchServer,
                               @NonNull DnSwitchCompat switchWebviewDebug,
                               @NonNull TitleBar titleBar,
                               @NonNull DnTextView tvAbTest) {
        // Plain assignments with no null checks; the values are non-null only because bind tests
        // every view before calling.
        this.rootView = rootView;
        this.btnBrowserLoad = btnBrowserLoad;
        this.btnLogCreate = btnLogCreate;
        this.btnRouteLoad = btnRouteLoad;
        this.etBrowserUrl = etBrowserUrl;
        this.etLogCreateNum = etLogCreateNum;
        this.etRouteUrl = etRouteUrl;
        this.ivAd = ivAd;
        this.ivAdServerIcon = ivAdServerIcon;
        this.ivApi = ivApi;
        this.ivChannel = ivChannel;
        this.ivClearTrialVip = ivClearTrialVip;
        this.ivLogView = ivLogView;
        this.ivPageInfo = ivPageInfo;
        this.ivScan = ivScan;
        this.ivServerIcon = ivServerIcon;
        this.ivSource = ivSource;
        this.ivWebview = ivWebview;
        this.llAbTestUrlConfig = llAbTestUrlConfig;
        this.llClearBrowserVideoRecord = llClearBrowserVideoRecord;
        this.llClearVideoUninterested = llClearVideoUninterested;
        this.llScanQrcode = llScanQrcode;
        this.rlBrowser = rlBrowser;
        this.rlClearTrialVip = rlClearTrialVip;
        this.rlLog = rlLog;
        this.rlRoute = rlRoute;
        this.spinnerAdPlatform = spinnerAdPlatform;
        this.spinnerBrowser = spinnerBrowser;
        this.spinnerSource = spinnerSource;
        this.switchAdServer = switchAdServer;
        this.switchApiProxy = switchApiProxy;
        this.switchChannelDebug = switchChannelDebug;
        this.switchLogView = switchLogView;
        this.switchPageInfo = switchPageInfo;
        this.switchServer = switchServer;
        this.switchWebviewDebug = switchWebviewDebug;
        this.titleBar = titleBar;
        this.tvAbTest = tvAbTest;
    }

    /**
     * Required by ViewBinding; the return type is narrowed to DnLinearLayout so callers get the
     * root's own type without a cast.
     */
    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater does not turn the layout_ attributes on the root
     * element into layout params, and the caller must attach the root itself.
     */
    @NonNull
    public static FragmentGodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentGodBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, because with true it would return parent rather
        // than the inflated root that bind needs. A non-null parent here still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.fragment_god, parent, false);
        // Attaching happens before bind, so if a required child is missing, the exception is
        // thrown after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same checks as for an existing view, so inflate and bind fail the same way
        // on a layout that lacks an id.
        return bind(root);
    }

    /**
     * rootView must be a DnLinearLayout that holds all 37 ids below it; otherwise this throws
     * ClassCastException or NullPointerException. Lookups run in alphabetical order of the id
     * names.
     */
    @NonNull
    public static FragmentGodBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path after the
        // block, while success returns from inside it. id is written before each lookup, so it
        // always names the view being searched for.
        missingId: {
            // ViewBindings.findChildViewById searches the views beneath rootView, not rootView
            // itself, and returns null when the id is absent. The generic result is cast to the
            // declared local type at assignment.
            id = R.id.btn_browser_load;
            Button btnBrowserLoad = ViewBindings.findChildViewById(rootView, id);
            // Example: if both btn_browser_load and et_route_url are missing, this first check
            // breaks out with id still equal to R.id.btn_browser_load. Only that name appears in
            // the error, and et_route_url is never searched.
            if (btnBrowserLoad == null) {
                break missingId;
            }

            id = R.id.btn_log_create;
            Button btnLogCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnLogCreate == null) {
                break missingId;
            }

            id = R.id.btn_route_load;
            Button btnRouteLoad = ViewBindings.findChildViewById(rootView, id);
            if (btnRouteLoad == null) {
                break missingId;
            }

            id = R.id.et_browser_url;
            DnEditText etBrowserUrl = ViewBindings.findChildViewById(rootView, id);
            if (etBrowserUrl == null) {
                break missingId;
            }

            id = R.id.et_log_create_num;
            DnEditText etLogCreateNum = ViewBindings.findChildViewById(rootView, id);
            if (etLogCreateNum == null) {
                break missingId;
            }

            id = R.id.et_route_url;
            DnEditText etRouteUrl = ViewBindings.findChildViewById(rootView, id);
            if (etRouteUrl == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_ad_server_icon;
            ImageView ivAdServerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdServerIcon == null) {
                break missingId;
            }

            id = R.id.iv_api;
            ImageView ivApi = ViewBindings.findChildViewById(rootView, id);
            if (ivApi == null) {
                break missingId;
            }

            id = R.id.iv_channel;
            ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
            if (ivChannel == null) {
                break missingId;
            }

            id = R.id.iv_clear_trial_vip;
            ImageView ivClearTrialVip = ViewBindings.findChildViewById(rootView, id);
            if (ivClearTrialVip == null) {
                break missingId;
            }

            id = R.id.iv_log_view;
            ImageView ivLogView = ViewBindings.findChildViewById(rootView, id);
            if (ivLogView == null) {
                break missingId;
            }

            id = R.id.iv_page_info;
            ImageView ivPageInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivPageInfo == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_server_icon;
            ImageView ivServerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivServerIcon == null) {
                break missingId;
            }

            id = R.id.iv_source;
            ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
            if (ivSource == null) {
                break missingId;
            }

            id = R.id.iv_webview;
            ImageView ivWebview = ViewBindings.findChildViewById(rootView, id);
            if (ivWebview == null) {
                break missingId;
            }

            id = R.id.ll_ab_test_url_config;
            DnLinearLayout llAbTestUrlConfig = ViewBindings.findChildViewById(rootView, id);
            if (llAbTestUrlConfig == null) {
                break missingId;
            }

            id = R.id.ll_clear_browser_video_record;
            DnLinearLayout llClearBrowserVideoRecord = ViewBindings.findChildViewById(rootView, id);
            if (llClearBrowserVideoRecord == null) {
                break missingId;
            }

            id = R.id.ll_clear_video_uninterested;
            DnLinearLayout llClearVideoUninterested = ViewBindings.findChildViewById(rootView, id);
            if (llClearVideoUninterested == null) {
                break missingId;
            }

            id = R.id.ll_scan_qrcode;
            LinearLayout llScanQrcode = ViewBindings.findChildViewById(rootView, id);
            if (llScanQrcode == null) {
                break missingId;
            }

            id = R.id.rl_browser;
            DnRelativeLayout rlBrowser = ViewBindings.findChildViewById(rootView, id);
            if (rlBrowser == null) {
                break missingId;
            }

            id = R.id.rl_clear_trial_vip;
            DnRelativeLayout rlClearTrialVip = ViewBindings.findChildViewById(rootView, id);
            if (rlClearTrialVip == null) {
                break missingId;
            }

            id = R.id.rl_log;
            DnRelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
            if (rlLog == null) {
                break missingId;
            }

            id = R.id.rl_route;
            DnRelativeLayout rlRoute = ViewBindings.findChildViewById(rootView, id);
            if (rlRoute == null) {
                break missingId;
            }

            id = R.id.spinner_ad_platform;
            AppCompatSpinner spinnerAdPlatform = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAdPlatform == null) {
                break missingId;
            }

            id = R.id.spinner_browser;
            AppCompatSpinner spinnerBrowser = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBrowser == null) {
                break missingId;
            }

            id = R.id.spinner_source;
            AppCompatSpinner spinnerSource = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSource == null) {
                break missingId;
            }

            id = R.id.switch_ad_server;
            DnSwitchCompat switchAdServer = ViewBindings.findChildViewById(rootView, id);
            if (switchAdServer == null) {
                break missingId;
            }

            id = R.id.switch_api_proxy;
            DnSwitchCompat switchApiProxy = ViewBindings.findChildViewById(rootView, id);
            if (switchApiProxy == null) {
                break missingId;
            }

            id = R.id.switch_channel_debug;
            DnSwitchCompat switchChannelDebug = ViewBindings.findChildViewById(rootView, id);
            if (switchChannelDebug == null) {
                break missingId;
            }

            id = R.id.switch_log_view;
            DnSwitchCompat switchLogView = ViewBindings.findChildViewById(rootView, id);
            if (switchLogView == null) {
                break missingId;
            }

            id = R.id.switch_page_info;
            DnSwitchCompat switchPageInfo = ViewBindings.findChildViewById(rootView, id);
            if (switchPageInfo == null) {
                break missingId;
            }

            id = R.id.switch_server;
            DnSwitchCompat switchServer = ViewBindings.findChildViewById(rootView, id);
            if (switchServer == null) {
                break missingId;
            }

            id = R.id.switch_webview_debug;
            DnSwitchCompat switchWebviewDebug = ViewBindings.findChildViewById(rootView, id);
            if (switchWebviewDebug == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 37 locals are non-null.
            id = R.id.tv_ab_test;
            DnTextView tvAbTest = ViewBindings.findChildViewById(rootView, id);
            if (tvAbTest == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups succeed. A root of another type with
            // every id present still fails, with ClassCastException rather than the missing-view
            // message.
            return new FragmentGodBinding((DnLinearLayout) rootView, btnBrowserLoad, btnLogCreate, btnRouteLoad,
                    etBrowserUrl, etLogCreateNum, etRouteUrl, ivAd, ivAdServerIcon,
                    ivApi, ivChannel, ivClearTrialVip, ivLogView, ivPageInfo,
                    ivScan, ivServerIcon, ivSource, ivWebview, llAbTestUrlConfig,
                    llClearBrowserVideoRecord, llClearVideoUninterested, llScanQrcode, rlBrowser,
                    rlClearTrialVip, rlLog, rlRoute, spinnerAdPlatform, spinnerBrowser,
                    spinnerSource, switchAdServer, switchApiProxy, switchChannelDebug, switchLogView,
                    switchPageInfo, switchServer, switchWebviewDebug, titleBar, tvAbTest);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:id/entry name, for example one ending in id/btn_log_create.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull result. The message is
        // "Missing required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
