/*
 * Action sheet that shows a list of HxActionData rows taken from its arguments, with an optional
 * close button and optional night-mode styling. Row clicks go to the select listener together with
 * a DialogInterface whose dismiss closes the sheet, so the sheet stays open after a pick unless
 * the listener dismisses it. The close button calls the close listener and then dismisses. The
 * setters return this for chaining; like setLockNightMode and setIsNeedLine, they take effect only
 * if called before the views are built, since their values are read in initView and while binding
 * rows.
 */
package com.galnera.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.dialog.model.HxActionData;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import java.util.ArrayList;

public class HxActionSheet extends AbstractDialogFragment {

    /**
     * Height limits in dp, converted with Utils.dip2px; the close row takes 52 of the 400.
     */
    private final int mMaxRvHeight = 400;
    private final int mCloseHeight = 52;
    private ArrayList<HxActionData> mDataArrayList;
    private boolean mShowClose;
    // 是否锁定夜间模式
    private boolean mIsLockNightMode;
    // 是否需要分割线
    private boolean mIsNeedLine = true;

    private SheetSelectListener mSheetSelectListener;
    /**
     * Built only together with the select listener, and rows call the listener only when it is
     * set, so they never pass a null interface.
     */
    private DialogInterface mDialogInterface;

    private SheetCloseListener mSheetCloseListener;
    private SheetDismissListener mSheetDismissListener;

    public HxActionSheet setSheetSelectListener(SheetSelectListener sheetSelectListener) {
        mSheetSelectListener = sheetSelectListener;
        mDialogInterface = new DialogInterface() {
            @Override
            public void dismiss() {
                // 选中之后才会消失
                HxActionSheet.this.dismissAllowingStateLoss();
            }

            @Override
            public void cancel() {
            }
        };
        return this;
    }

    public HxActionSheet setSheetCloseListener(SheetCloseListener sheetCloseListener) {
        mSheetCloseListener = sheetCloseListener;
        return this;
    }

    public HxActionSheet setSheetDismissListener(SheetDismissListener sheetDismissListener) {
        mSheetDismissListener = sheetDismissListener;
        return this;
    }

    public static HxActionSheet newInstance(ArrayList<HxActionData> actionDataArrayList) {
        // Shows the close button by default.
        return newInstance(actionDataArrayList, true);
    }

    public static HxActionSheet newInstance(ArrayList<HxActionData> actionDataArrayList, boolean showClose) {
        Bundle bundle = new Bundle();
        HxActionSheet dialog = new HxActionSheet();
        bundle.putSerializable("hxActionDataArrayList", actionDataArrayList);
        bundle.putBoolean("showClose", showClose);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setLockNightMode(boolean lockNightMode) {
        mIsLockNightMode = lockNightMode;
    }

    public boolean isLockNightMode() {
        return mIsLockNightMode;
    }

    public void setIsNeedLine(boolean isNeedLine) {
        mIsNeedLine = isNeedLine;
    }

    public boolean isNeedLine() {
        return mIsNeedLine;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mSheetDismissListener != null) {
            mSheetDismissListener.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    public void show(Activity mActivity) {
        if (Utils.isActivityDestroyed(mActivity)) {
            return;
        }
        if (mActivity instanceof FragmentActivity) {
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
            // After one second the window animation is switched to the exit style, so the opening
            // animation set in onCreateDialog is left in place for the entry; if the dialog or its
            // window is already gone by then, nothing changes.
            App.getMainHandler().postDelayed(() -> {
                // 如果 dialog 已经销毁了 就不需要设置了
                if (getDialog() == null || getDialog().getWindow() == null) {
                    return;
                }
                getDialog().getWindow().setWindowAnimations(R.style.CustomDialogExitAnimation);
            }, 1000);
        }
    }

    @Override
    protected void initView(View view) {
        RecyclerView rvBottomDialog = (RecyclerView) view.findViewById(R.id.rv_bottom_dialog);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        // A locked night mode swaps the root background whatever the app theme is; the rows get
        // matching overrides in the adapter.
        if (isLockNightMode()) {
            view.setBackgroundResource(R.drawable.bg_black_corners_8_top_dialog);
        }

        mDataArrayList = (ArrayList<HxActionData>) getArguments().getSerializable("hxActionDataArrayList");
        mShowClose = (Boolean) getArguments().getSerializable("showClose");
        mDataArrayList = mDataArrayList == null ? new ArrayList<>() : mDataArrayList;

        // Without the close button the icon is hidden and gets no click handler.
        if (!mShowClose) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setOnClickListener(v -> {
                if (mSheetCloseListener != null) {
                    mSheetCloseListener.close();
                }
                dismissAllowingStateLoss();
            });
        }

        if (isBottomSheetDialog()) {
            setPeekHeight(Utils.dip2px(mShowClose ? mMaxRvHeight : (mMaxRvHeight - mCloseHeight)));
        }
        HxActionDataAdapter adapter = new HxActionDataAdapter(mDataArrayList);
        rvBottomDialog.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBottomDialog.setAdapter(adapter);

        // 检查一下长度，如果超出 限制高度
        rvBottomDialog.post(() -> {
            int rvHeight = rvBottomDialog.getHeight();
            int maxHeight = Utils.dip2px(mShowClose ? (mMaxRvHeight - mCloseHeight) : mMaxRvHeight);
            if (rvHeight > maxHeight) {// 判断的时候需要包含close的高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvBottomDialog.getLayoutParams();
                params.height = maxHeight;
                rvBottomDialog.setLayoutParams(params);
            }
        });

    }

    @Override
    protected boolean canceledOnTouchOutside() {
        // Tapping outside the sheet cancels it.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_bottom_layout;
    }

    @Override
    protected boolean isBottomSheetDialog() {
        return false;
    }

    public interface SheetSelectListener {
        /**
         * 选中维度
         */
        void select(int position, HxActionData actionData, final DialogInterface dialogInterface);
    }

    public interface SheetCloseListener {
        /**
         * 点击关闭按钮
         */
        void close();
    }

    public interface SheetDismissListener {
        /**
         * 弹窗消失时回调
         */
        void dismiss();
    }

    class HxActionDataAdapter extends BaseQuickAdapter<HxActionData, BaseViewHolder> {

        HxActionDataAdapter(ArrayList<HxActionData> data) {
            super(R.layout.list_item_comm_bottom, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HxActionData item) {
            RelativeLayout rlItemRoot = helper.getView(R.id.item_root);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
            View viewLine = helper.getView(R.id.view_line);

            // The divider on each row follows isNeedLine, read at bind time.
            if (isNeedLine()) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }

            tvTitle.setText(item.title);
            if (TextUtils.isEmpty(item.subTitle)) {
                // Clearing the text as well as hiding the view keeps a recycled row from showing
                // an old subtitle.
                tvSubTitle.setText(null);
                tvSubTitle.setVisibility(View.GONE);
            } else {
                tvSubTitle.setText(item.subTitle);
                tvSubTitle.setVisibility(View.VISIBLE);
            }

            int position = helper.getAdapterPosition();
            // The first row always takes the top-rounded background, gray when selected; other
            // rows use plain theme colours.
            if (position == 0) {
                // 不论有没有关闭按钮都展示上圆角背景
                if (mDataArrayList.get(position).isSelect) {
                    rlItemRoot.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_gray_f5_corners_8_top_dialog));
                } else {
                    rlItemRoot.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_white_corners_8_top_dialog));
                }
            } else {
                if (mDataArrayList.get(position).isSelect) {
                    // 选中的背景色
                    rlItemRoot.setBackgroundResource(ThemeUtils.getResId(getContext(), R.color.dn_bg_8));
                } else {
                    rlItemRoot.setBackgroundResource(ThemeUtils.getResId(getContext(), R.color.dn_bg_4));
                }
            }

            // A colour of 0 means unset and falls back to the theme colour, so fully transparent
            // black cannot be requested through these fields.
            if (mDataArrayList.get(position).titleColor != 0) {
                tvTitle.setTextColor(mDataArrayList.get(position).titleColor);
            } else {
                tvTitle.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_title_4));
            }

            if (mDataArrayList.get(position).subTitleColor != 0) {
                tvSubTitle.setTextColor(mDataArrayList.get(position).subTitleColor);
            } else {
                tvSubTitle.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_title_5));
            }

            // When a selected row has its own title colour set, it wins over titleColor.
            if (mDataArrayList.get(position).isSelect && mDataArrayList.get(position).selectTitleColor != 0) {
                tvTitle.setTextColor(mDataArrayList.get(position).selectTitleColor);
            }

            // Applied last, so it overrides every background and text colour chosen above,
            // selected state included.
            if (isLockNightMode()) {
                // 不论有没有关闭按钮都展示上圆角背景
                if (position == 0) {
                    rlItemRoot.setBackgroundResource(R.drawable.bg_white_corners_8_top_dialog_night);
                } else {
                    rlItemRoot.setBackgroundResource(R.color.dn_bg_4_night);
                }
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dn_title_4_night));
                tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dn_title_5_night));
                viewLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dn_gary_bg_1_night));
            }

            // Uses the position captured at bind time. The sheet does not dismiss itself here;
            // that is left to the listener through the passed DialogInterface.
            rlItemRoot.setOnClickListener(view -> {
                if (mSheetSelectListener != null) {
                    mSheetSelectListener.select(position, mDataArrayList.get(position), mDialogInterface);
                }
            });

        }
    }
}
