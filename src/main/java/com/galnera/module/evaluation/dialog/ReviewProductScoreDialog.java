/*
 * Shows a product's scoring rule, its title and text, in a centered dialog that fades in and
 * closes on an outside touch or the close button. newInstance stores the ReviewProductData in the
 * arguments, showDialog adds the fragment to a live FragmentActivity without a state check, and
 * initView reads the data back and fills the two text views through ViewUtils.
 */
package com.galnera.module.evaluation.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.utils.ViewUtils;
public class ReviewProductScoreDialog extends AbstractDialogFragment {

    private ReviewProductData mData;

    public static ReviewProductScoreDialog newInstance(ReviewProductData data) {
        ReviewProductScoreDialog dialog = new ReviewProductScoreDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data",data);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns without showing anything for a dead activity or one that is not a FragmentActivity;
     * the fragment tag is this class's simple name.
     */
    public void showDialog(Activity context, ReviewProductScoreDialog dialog) {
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
        if(getArguments() != null){
            mData = (ReviewProductData) getArguments().getSerializable("com.galnera.arg_data");
        }
        // A missing bean or score_rule leaves the layout's default texts and also skips wiring the
        // close button, so the dialog then closes only by a touch outside it.
        if(getContext() == null || mData == null || mData.score_rule == null){
            return;
        }
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDesc = view.findViewById(R.id.tv_desc);

        ViewUtils.setText(mData.score_rule.title,tvTitle);
        ViewUtils.setText(mData.score_rule.content,tvDesc);

        ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_product_score_layout;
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
