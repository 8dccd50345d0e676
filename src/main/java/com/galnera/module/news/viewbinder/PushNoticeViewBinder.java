/*
 * Shows a home-page guide panel that asks the user to set up push notices, as an item driven by
 * BaseViewBinder. onViewCreated wires clicks once: the content area and the button both start the
 * settings flow, and the close icon records the close and moves on. It also pins the panel to the
 * bottom above the navigation bar. onDataBinding picks texts by login state, and onEvent rebinds
 * after login or logout so those texts stay current. An optional dialog listener is told next()
 * after a close or after the settings screen opens.
 */
package com.galnera.module.news.viewbinder;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.BaseViewBinder;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.module.news.dialog.PushNoticeDialogController;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.ui.activity.PushConfigNewActivity;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class PushNoticeViewBinder extends BaseViewBinder<Object> {

    /**
     * The layout must contain every id bound below, since the generated binder fails on any
     * missing view.
     */
    public final static int layoutId = R.layout.layout_push_notice;

    /**
     * Package-private so the generated binder can assign and null these fields.
     */
    @Bind(R.id.root_layout)
    ViewGroup mRootView;
    @Bind(R.id.content_layout)
    ViewGroup mContentLayoutAll;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_sub)
    TextView mSubTv;
    @Bind(R.id.tv_button)
    TextView mButtonBtn;
    @Bind(R.id.iv_close)
    ImageView mCloseTv;

    /**
     * Optional; while null, closing or finishing settings advances nothing.
     */
    private PushNoticeDialogController.OnDialogListener dialogListener;

    @Override
    protected void onDataBinding(@NonNull View itemView, Object item) {
        super.onDataBinding(itemView, item);
        mTitleTv.setText(R.string.u_push_u_decision);
        // One login check drives both the button label and the subtitle, so they always agree.
        boolean isLogin = UserManager.get().isLogin();
        mButtonBtn.setText(isLogin ? R.string.push_dialog_btn_commit : R.string.login_and_set);
        mSubTv.setText(isLogin ? R.string.more_class_set : R.string.login_set_not_disturb);
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        super.onViewCreated(itemView);
        // The content area and the button share one handler, so both count as the same settings
        // click.
        ViewClick.clicks(mContentLayoutAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onSettingsClick();
            }
        });
        ViewClick.clicks(mButtonBtn).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onSettingsClick();
            }
        });
        ViewClick.clicks(mCloseTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // 打点统计
                BaseUMTracker.track("app_index", "点击关闭推送设置引导浮层的次数");
                // Both trackers fire before the listener is told, so the close is recorded even if
                // the next step replaces this panel.
                trackCloseClick();

                notifyDialogNext();
            }
        });
        try {
            // 解决导航栏，遮挡问题
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bottom margin is 49dp plus the navigation bar height when the context is a
            // BaseActivity with a bar. At density 3 with a 126px bar, that is 147 + 126 = 273px;
            // otherwise just 147px.
            params.bottomMargin = ConvertUtils.dp2px(49) +
                    (mContext instanceof BaseActivity ?
                            (ImmersionBar.hasNavigationBar((BaseActivity) mContext) ? ImmersionBar.getNavigationBarHeight(((BaseActivity) mContext)) : 0) : 0);
            params.gravity = Gravity.BOTTOM;
            itemView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(Event ev) {
        super.onEvent(ev);
        // The super call runs first, so a null event still reaches it before being ignored here.
        if (null == ev) {
            return;
        }
        if ("com.galnera.action.loginsuccess".equals(ev.getAction()) || "com.galnera.action.logoutsuccess".equals(ev.getAction())) {
            // Rebinding reruns onDataBinding, which swaps the texts to match the new login state.
            notifyDataSetChanged();
        }
    }

    private void onSettingsClick() {
        // 打点统计
        BaseUMTracker.track("app_index", "点击推送设置引导浮层的次数");
        trackSettingsClick();

        // Only onLoggedIn is overridden, so the settings screen opens and the dialog advances only
        // on the logged-in path.
        LoginManager.checkLogin(mContext, new AbstractLoginStatus() {
            @Override
            public void onLoggedIn() {
                Intent intent = new Intent(mContext, PushConfigNewActivity.class);
                mContext.startActivity(intent);
                // Advancing after startActivity lets the next dialog step run while the settings
                // screen opens.
                notifyDialogNext();
            }
        });
    }

    private void trackCloseClick() {
        // Tracking errors are printed and swallowed so the close still reaches notifyDialogNext.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("home_page")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "推送设置引导浮层关闭按钮点击")
                    .addParam("tracking_id", "5b9f314f5b1784794929f50548b98b27")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackSettingsClick() {
        // Same guard as the close tracker, so a tracking failure never blocks the login check and
        // navigation.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("home_page")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "推送设置引导浮层点击")
                    .addParam("tracking_id", "c4761dd426658e93fffefaef46e8af44")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDialogListener(PushNoticeDialogController.OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    private void notifyDialogNext() {
        // Closing or finishing settings without a listener simply does nothing further.
        if (null != this.dialogListener) {
            dialogListener.next();
        }
    }

}
