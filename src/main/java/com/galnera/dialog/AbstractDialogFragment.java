/*
 * Base dialog fragment whose subclasses supply a layout and an initView. onCreateDialog inflates
 * the layout, wraps it in either a bottom sheet or a plain dialog, configures the window, then
 * hands the view to initView. The fragment is registered on the default EventBus when the dialog
 * is created and unregistered in onDestroy, where the dismiss listener is also invoked. Subclasses
 * shape the result by overriding the gravity, theme, animation, cancel and bottom-sheet hooks.
 */
package com.galnera.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galnera.R;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class AbstractDialogFragment extends DialogFragment {

    private OnDismissListener mOnDismissListener;
    private Window mWindow;
    private View mCustomView;  // 自定义界面

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * 设置【BottomSheetDialog】默认展开的高度
     */
    protected void setPeekHeight(int height) {
        // Only works after onCreateDialog has inflated mCustomView; the behavior is taken from the
        // view's parent, the container the bottom sheet placed it in.
        if (isBottomSheetDialog() && mCustomView != null && height > 0) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) mCustomView.getParent());
            behavior.setPeekHeight(height);
        }
    }

    /**
     * 获取窗体的 Window 对象
     */
    public Window getWindow() {
        // Null until onCreateDialog has run.
        return mWindow;
    }

    /**
     * 获取自定义界面
     */
    public View getCustomView() {
        return mCustomView;
    }

    /**
     * 返回实例化 Dialog 的入口
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Inflated without a parent, so layout_ attributes on the layout's root are not turned
        // into layout params here.
        mCustomView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        if (isBottomSheetDialog()) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getThemeResId());
            bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomSheetDialog.setContentView(mCustomView);
            mWindow = bottomSheetDialog.getWindow();
            if (mWindow != null) {
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  // 设置BottomSheetDialog透明度
                mWindow.setWindowAnimations(getAnimations());
            }
            // initView is called last in both branches, after the content view and window are set
            // up.
            initView(mCustomView);
            return bottomSheetDialog;
        } else {
            Dialog dialog = new Dialog(requireContext(), getThemeResId());
            // 设置无标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mCustomView);
            // 设置Dialog外面可取消
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside());
            // This is the fragment's own cancel flag, applied only in the plain dialog branch; the
            // bottom sheet keeps its defaults.
            setCancelable(cancelable());
            mWindow = dialog.getWindow();
            if (mWindow != null) {
                WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
                layoutParams.gravity = getGravity(); // 设置Dialog的显示位置
                // Width always fills the parent while the height comes from the layout; gravity
                // decides where the dialog sits, bottom by default.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满
                mWindow.setAttributes(layoutParams);
                mWindow.setWindowAnimations(getAnimations()); // 设置进入/退出的动画
            }
            initView(mCustomView);
            return dialog;
        }
    }

    /**
     * Dialog 即将显示
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 初始化 View
     */
    protected abstract void initView(View view);

    /**
     * 设置显示的位置
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 设置主题
     */
    protected int getThemeResId() {
        return R.style.CustomDialogTheme;
    }

    /**
     * 设置显示的动画
     */
    protected int getAnimations() {
        return R.style.CustomDialogAnimation;
    }

    /**
     * 获取布局 RES
     */
    protected abstract int getLayoutId();

    /**
     * 外面是否可取消
     */
    protected boolean canceledOnTouchOutside() {
        return false;
    }

    /**
     * 是否可按键取消
     */
    protected boolean cancelable() {
        return true;
    }

    /**
     * 是否是【BottomSheetDialog】
     */
    protected boolean isBottomSheetDialog() {
        return false;
    }

    /**
     * Dialog dismiss
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 注销 EventBus
         */
        EventBus.getDefault().unregister(this);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Subscribe
    public void onEvent(Event event) {

    }

    public interface OnDismissListener {
        /**
         * 消失
         */
        void onDismiss();
    }

}
