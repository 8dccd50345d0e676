/*
 * Overlay with a single buy-membership button. bindViews is called from the base constructor to
 * bind the views and attach the click handler. A click notifies the optional listener, opens the
 * member introduction screen, then reports a tracking event depending on the origin argument given
 * through setArguments.
 */
package com.galnera.widget.dispatchoverlay;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.utils.viewclicks.ViewClick;
/**
 * 精选会员权限遮罩视图
 */
public class ChoicePermissionOverlayView extends AbstractDispatchOverlayView {
    public static final int REQUEST_CODE = 1000;

    /**
     * Package-private rather than private, because the binder in this package assigns it directly.
     */
    @Bind(R.id.fl_root)
    FrameLayout mRootFl;
    @Bind(R.id.rl_buy_vip)
    RelativeLayout mBuyVipRl;

    private OnClickListener clickListener;

    public ChoicePermissionOverlayView(Context context) {
        super(context);
    }

    public ChoicePermissionOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoicePermissionOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_custom_state_choiceness_permission;
    }

    @Override
    public void bindViews(View rootView) {
        ButterKnife.bind(this, rootView);

        /*购买会员*/
        ViewClick
                .clicks(mBuyVipRl, this::onBuyVipClick);
    }

    /**
     * Passing null removes the listener. The click still navigates and tracks.
     */
    public void setOnClickEventListener(@Nullable OnClickListener listener) {
        this.clickListener = listener;
    }

    private void onBuyVipClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }

        // A default-constructed parameter; no fields are set on it here.
        LaunchParameter parameter = new LaunchParameter();
        MemberIntroduceRouter.router(getContext(), parameter);

        /*来源为 8005 和 8011 时不上报点击事件*/
        int origin = getArguments().getInt("com.galnera.arg_origin");
        if (origin != 8005 && origin != 8011) {
            BaseUMTracker.track("company_detail_page", "点击开通会员");
        }
    }
}
