/*
 * Wraps an inflated view, binds ButterKnife fields of subclasses to it, and shows, hides or
 * detaches it.
 */
package com.galnera.base;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.galnera.utils.ViewUtils;
public class BaseViewStub {
    private View mView;

    public BaseViewStub(View rootView) {
        mView = rootView;
        ButterKnife.bind(this, rootView);
    }

    public void removeOrHide() {
        // Detaches the view when its parent is a ViewGroup; otherwise it only sets it to GONE.
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        } else {
            ViewUtils.setVisibility(View.GONE, mView);
        }
    }

    public void show() {
        ViewUtils.setVisibility(View.VISIBLE, mView);
    }

    public void hide() {
        ViewUtils.setVisibility(View.GONE, mView);
    }

    public boolean isShowing() {
        // A detached view counts as not showing even if its visibility is VISIBLE.
        return mView != null && mView.getParent() != null && mView.getVisibility() == View.VISIBLE;
    }
}
