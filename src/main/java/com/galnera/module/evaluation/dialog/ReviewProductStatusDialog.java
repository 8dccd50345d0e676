/*
 * Shows a short status message in a centered dialog that dismisses itself two seconds after its
 * view is set up. newInstance stores one of the two type constants in the arguments, and initView
 * picks the title from string resources, plus a visible description for the publish type. A tap
 * outside closes it sooner.
 */
package com.galnera.module.evaluation.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.utils.ViewUtils;
public class ReviewProductStatusDialog extends AbstractDialogFragment {
    private static final String ARGS_INT = "ARGS_INT";
    private static final String ARGS_STRING = "ARGS_STRING";

    /**
     * Only these two values change the texts; any other value, including 0 when no arguments are
     * set, leaves the title from the layout and the description hidden.
     */
    public static final int TYPE_SCORE = 0x01;
    public static final int TYPE_PUBLISH = 0x02;

    private int mDialogType;

    public static ReviewProductStatusDialog newInstance(int type) {
        ReviewProductStatusDialog dialog = new ReviewProductStatusDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_INT, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void showDialog(Activity context, ReviewProductStatusDialog dialog) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(dialog, getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mDialogType = getArguments().getInt(ARGS_INT);
        }
        if(getContext() == null){
            return;
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDesc = view.findViewById(R.id.tv_desc);

        // The description starts hidden and only the publish branch shows it; the two checks
        // cannot both match because the constants differ.
        ViewUtils.setVisibility(View.GONE, tvDesc);
        if (mDialogType == TYPE_SCORE) {
            ViewUtils.setText(getContext().getString(R.string.str_review_product_score_title), tvTitle);
        }
        if (mDialogType == TYPE_PUBLISH) {
            ViewUtils.setText(getContext().getString(R.string.str_review_product_publish_title), tvTitle);
            ViewUtils.setText(getContext().getString(R.string.str_review_product_publish_desc), tvDesc);
            ViewUtils.setVisibility(View.VISIBLE, tvDesc);
        }
        // The timer runs on the app's main handler after 2000 ms, and dismissAllowingStateLoss
        // lets it fire even after the activity has saved its state; a null context above returns
        // before it is posted.
        App.getMainHandler().postDelayed(this::dismissAllowingStateLoss,2000);
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_product_status_layout;
    }

    @Override
    protected int getAnimations() {
        return R.style.CustomDialogAlphaAnimation;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
