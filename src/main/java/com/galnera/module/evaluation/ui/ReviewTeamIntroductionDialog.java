/*
 * Bottom-sheet dialog that shows a review team's summary text. newInstance stores the
 * ReviewTeamData as a Serializable argument, and initView reads it back when the view is built.
 * initView fills a fixed title and the summary, wires the close icon, and gives the scroll area a
 * fixed height. Touch handling lets the inner scroll view keep vertical drags while it is scrolled
 * down.
 */
package com.galnera.module.evaluation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.evaluation.bean.ReviewTeamData;
import com.galnera.utils.Utils;

public class ReviewTeamIntroductionDialog extends AbstractDialogFragment {

    private ReviewTeamData mData;

    public static ReviewTeamIntroductionDialog newInstance(ReviewTeamData data) {
        final ReviewTeamIntroductionDialog dialog = new ReviewTeamIntroductionDialog();
        final Bundle arguments = new Bundle();
        // Passing data through the arguments bundle lets it survive fragment recreation; initView
        // reads it back under the same key.
        arguments.putSerializable("com.galnera.arg_data", data);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Adds the dialog passed in, tagged with this class's simple name. A dead activity, or one
     * that is not a FragmentActivity, is skipped silently. commitAllowingStateLoss avoids the
     * exception a commit would raise after state has been saved.
     */
    public void showDialog(Activity activity, ReviewTeamIntroductionDialog dialog) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mData = (ReviewTeamData) getArguments().getSerializable("com.galnera.arg_data");
        }
        // With no context or no data the inflated layout is left as it is, with no text and no
        // close handler.
        if (getContext() != null && mData != null) {
            final LinearLayout rootLayout = view.findViewById(R.id.root_layout);
            final TextView tvTitle = view.findViewById(R.id.tv_title);
            final TextView tvDesc = view.findViewById(R.id.tv_desc);
            final ImageView ivClose = view.findViewById(R.id.iv_close);
            final NestedScrollView scrollView = view.findViewById(R.id.scroll_view);
            ivClose.setOnClickListener( v -> {
                dismissAllowingStateLoss();
            });
            // The title comes from a fixed string resource. Only the description comes from the
            // data.
            tvTitle.setText(R.string.recommend_subscribe);
            tvDesc.setText(mData.getSummary());
            scrollView.setOnTouchListener( (v, event) -> {
                if (rootLayout == null) {
                    return false;
                }
                // canScrollVertically(-1) is true when the content is not at its top. The parent
                // is then told not to intercept, so drags scroll the text. At the top the parent
                // may take the gesture. Returning false leaves normal scroll handling in place.
                rootLayout.requestDisallowInterceptTouchEvent(scrollView.canScrollVertically(-1));
                return false;
            });

            // The sheet's peek height is 433dp. The scroll area gets 56dp less, 377dp, leaving
            // room for the rest of the layout.
            int peekHeight = Utils.dip2px(433);
            setPeekHeight(peekHeight);
            // 容器高度
            int containerHeight = peekHeight - Utils.dip2px(56);
            // The cast relies on the scroll view's parent in the layout being a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.height = containerHeight;
            scrollView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_team_desc_layout;
    }

    @Override
    protected boolean isBottomSheetDialog() {
        return true;
    }
}
