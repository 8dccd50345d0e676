/*
 * Dialog fragment base that stretches its window to full screen width and height. It dims what
 * lies behind it by a settable amount, which is 0.4 unless changed.
 */
package com.galnera.component.guide;

import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.base.BaseDialogFragment;

public class BaseGuideDialogFragment extends BaseDialogFragment {

    private float mDimAmount = 0.4F;
    /**
     * Stored by setOnDismissListener and left for subclasses to invoke.
     */
    protected OnNextListener mBaseHxGuideComponent;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            params.dimAmount = getDimAmount();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

    }

    protected float getDimAmount(){
        return mDimAmount;
    }

    public void setOnDismissListener(OnNextListener listener) {
        this.mBaseHxGuideComponent = listener;
    }

    /**
     * Takes effect only if called before onStart, which copies the value into the window
     * attributes.
     */
    public void setDimAmount(float mDimAmount) {
        this.mDimAmount = mDimAmount;
    }

    public interface OnNextListener {

        void onNext();
    }
}
