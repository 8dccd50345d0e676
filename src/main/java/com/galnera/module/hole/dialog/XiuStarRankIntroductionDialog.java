/*
 * Centered dialog explaining the rank, whose title and publish button depend on the isMine flag
 * read from its arguments. showDialog adds the fragment and, one second later, sets the exit
 * animation style on its window. initView reads the arguments, wires dismissal and, in the owner
 * case, a button that opens the router URL.
 */
package com.galnera.module.hole.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.navigator.Router;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.utils.Utils;

public class XiuStarRankIntroductionDialog extends AbstractDialogFragment {

    private static final String ARGS_STRING = "ARGS_STRING";
    private static final String ARGS_BOOLEAN = "ARGS_BOOLEAN";
    private static final String ARGS_ROUTER_URL = "ARGS_ROUTER_URL";

    private String mString;
    private boolean mIsMine;
    private String mRouterUrl;

    /**
     * Leaves the router URL out of the arguments, so mRouterUrl reads back as null even when
     * isMine makes the publish button visible.
     */
    public static XiuStarRankIntroductionDialog newInstance(String string, boolean isMine) {
        XiuStarRankIntroductionDialog dialog = new XiuStarRankIntroductionDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_STRING, string);
        args.putBoolean(ARGS_BOOLEAN, isMine);
        dialog.setArguments(args);
        return dialog;
    }

    public static XiuStarRankIntroductionDialog newInstance(String string, boolean isMine, String routerUrl) {
        XiuStarRankIntroductionDialog dialog = new XiuStarRankIntroductionDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_STRING, string);
        args.putBoolean(ARGS_BOOLEAN, isMine);
        args.putString(ARGS_ROUTER_URL, routerUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_xiu_star_rank_introduction_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * The delayed task reads getDialog() of the instance this is called on, not of the dialog
     * argument, so the animation is set only when both are the same object. If there is still no
     * dialog or window after 1000 ms, the style is not set.
     */
    public void showDialog(Activity activity, XiuStarRankIntroductionDialog dialog) {
        if (Utils.isActivityDestroyed(activity)) {
            return;
        }

        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, getClass().getSimpleName())
                    .commitAllowingStateLoss();
            App.getMainHandler().postDelayed(() -> {
                if (getDialog() == null || getDialog().getWindow() == null) {
                    return;
                }
                getDialog().getWindow().setWindowAnimations(R.style.CustomDialogExitAnimation);
            }, 1000);
        }
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mString = getArguments().getString(ARGS_STRING);
            mIsMine = getArguments().getBoolean(ARGS_BOOLEAN);
            mRouterUrl = getArguments().getString(ARGS_ROUTER_URL);
        }
        // Without a context no strings can be loaded, so the views are left unbound; the arguments
        // are still read first.
        if (getContext() == null) {
            return;
        }
        FrameLayout fmRoot = view.findViewById(R.id.root_layout);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvPublish = view.findViewById(R.id.tv_publish);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        // A tap on the root layout dismisses the dialog, just as the close icon does.
        fmRoot.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // Owner case gets the mine title with the publish button visible; otherwise the
        // introduction title and no button. The description text is the same in both cases.
        if (mIsMine) {
            tvTitle.setText(getContext().getString(R.string.rank_dialog_title_mine));
            tvPublish.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(getContext().getString(R.string.rank_dialog_title_introduce));
            tvPublish.setVisibility(View.GONE);
        }
        tvDesc.setText(getContext().getString(R.string.rank_dialog_introduce_desc));
        // Checks the context again because the click can arrive after the fragment is detached,
        // then opens the router URL and records a tracking event.
        tvPublish.setOnClickListener(v -> {
            if (getContext() == null) {
                return;
            }
            Router.openUrl(getContext(), mRouterUrl);
            BaseUMTracker.track("article_award", "作嗅之星榜单落地页-我要上榜弹窗-点击去投稿的次数");
        });
    }
}
