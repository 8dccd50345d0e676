/*
 * Shows a product's name and description in a bottom-sheet dialog fragment built from a serialized
 * ReviewProductData. newInstance packs the data into the arguments, showDialog adds the fragment
 * to the host activity's fragment manager, and initView reads the data back, fills the title and
 * text, wires the close button and sizes the scrolling area. A touch listener on the scroll view
 * decides whether the parent layouts may take over a drag, so the text keeps scrolling until it
 * reaches its top.
 */
package com.galnera.module.evaluation.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.utils.Utils;

public class ReviewProductDescDialog extends AbstractDialogFragment {

    private ReviewProductData mData;
    private Window mWindow;

    public static ReviewProductDescDialog newInstance(ReviewProductData data) {
        ReviewProductDescDialog dialog = new ReviewProductDescDialog();
        Bundle bundle = new Bundle();
        // The key must match the one initView reads, and putSerializable means ReviewProductData
        // has to stay Serializable.
        bundle.putSerializable("com.galnera.arg_data",data);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Does nothing when the activity is finishing or destroyed, or is not a FragmentActivity; the
     * fragment tag is this class's simple name, and commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state.
     */
    public void showDialog(Activity context, ReviewProductDescDialog dialog) {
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
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView(View view) {
        mWindow = getWindow();
        if(getArguments() != null){
            mData = (ReviewProductData) getArguments().getSerializable("com.galnera.arg_data");
        }
        // Without data or a context the views keep their layout defaults and no listeners or sizes
        // are set.
        if(getContext() == null || mData == null){
            return;
        }
        LinearLayout rootLayout = view.findViewById(R.id.root_layout);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        NestedScrollView nestScrollView = view.findViewById(R.id.scroll_view);

        ivClose.setOnClickListener(v -> dismissAllowingStateLoss());

        tvTitle.setText(mData.name);
        tvDesc.setText(mData.content);

        nestScrollView.setOnTouchListener((v, event) -> {
            if(rootLayout == null){
                return false;
            }
            // While the text can still scroll up, the root layout and its ancestors are told not
            // to intercept, so the drag scrolls the text; once it is at the top they may take the
            // gesture again. Returning false leaves normal touch handling to the scroll view.
            rootLayout.requestDisallowInterceptTouchEvent(nestScrollView.canScrollVertically(-1));
            return false;
        });

        // The sheet's peek height comes from Utils.dip2px(433), and the scroll view is made
        // shorter than it by Utils.dip2px(56); the cast needs the scroll view's parent in the
        // layout to be a LinearLayout.
        int dip2px = Utils.dip2px(433);
        setPeekHeight(dip2px);
        int i = dip2px - Utils.dip2px(56);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nestScrollView.getLayoutParams();
        layoutParams.height = i;
        nestScrollView.setLayoutParams(layoutParams);
    }

    /**
     * 设置弹框高度
     */
    private void setMaxHeight(int maxHeight) {
        if(maxHeight > 0 && mWindow != null){
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,maxHeight);
            mWindow.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_product_desc_layout;
    }

    @Override
    protected boolean isBottomSheetDialog() {
        return true;
    }
}
