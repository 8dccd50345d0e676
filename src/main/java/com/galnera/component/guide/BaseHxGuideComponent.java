/*
 * Base for a guide screen whose view is built outside any dialog and later handed to a
 * GuideDialogFragment for display. Each inflate overload, and attachView, passes the resulting
 * view through onCreateView. That method caches the view and its context, then calls the subclass
 * hook onViewCreated. The component also keeps the fragment showing it, so dismiss can close it,
 * along with a cancel flag that the fragment reads.
 */
package com.galnera.component.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseHxGuideComponent {

    /**
     * Root view of this guide component.
     */
    private View mView;
    /**
     * Convenience cached value of mView.getContext()
     */
    protected Context mContext;
    /**
     * If true the View can be disposed when the user taps outside of it.
     */
    private boolean mCanCancel;
    protected OnDialogDismissListener mOnDialogDismissListener;
    private GuideDialogFragment mDialogFragment;

    /**
     * With a non-null container, LayoutInflater attaches the new views and returns the container
     * itself. In that case mView becomes the container, not the inflated root.
     */
    public View inflate(Context context, @LayoutRes int layout, ViewGroup container) {
        return onCreateView(LayoutInflater.from(context).inflate(layout, container));
    }

    public View inflate(Context context, XmlPullParser parser, ViewGroup container) {
        return onCreateView(LayoutInflater.from(context).inflate(parser, container));
    }

    public View inflate(Context context, @LayoutRes int layout, ViewGroup container, boolean attachToRoot) {
        return onCreateView(LayoutInflater.from(context).inflate(layout, container, attachToRoot));
    }

    public View inflate(Context context, XmlPullParser parser, ViewGroup container, boolean attachToRoot) {
        return onCreateView(LayoutInflater.from(context).inflate(parser, container, attachToRoot));
    }

    /**
     * mView and mContext are set first so the subclass hook can already use getView and mContext.
     */
    private View onCreateView(View view) {
        mView = view;
        mContext = mView.getContext();
        onViewCreated(mView);
        return view;
    }

    /**
     * Subclasses use this method to setup their layout once mView has been set.
     */
    protected abstract void onViewCreated(View view);

    /**
     * Attach a view to this HXGuideComponent.
     */
    public void attachView(View view) {
        onCreateView(view);
    }

    public View getView() {
        return mView;
    }

    public boolean getAllowCancel() {
        return mCanCancel;
    }

    public GuideDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    /**
     * Closes the dialog only after setDialogFragment has supplied one. The state-loss variant
     * avoids an exception when called after the activity has saved its state.
     */
    protected void dismiss() {
        try {
            if (getDialogFragment() != null) {
                getDialogFragment().dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the dialog dismiss listener.
     */
    @Deprecated
    public void setDialogDismissListener(OnDialogDismissListener dialogDismissListener) {
        this.mOnDialogDismissListener = dialogDismissListener;
    }

    public void setDialogFragment(GuideDialogFragment mDialogFragment) {
        this.mDialogFragment = mDialogFragment;
    }

    /**
     * Used to notify caller of dialog dismissal.
     */
    public interface OnDialogDismissListener {

        void onDismiss(int tag);

        void onDismiss();
    }

    /**
     * No-op adapter, so a listener can override just one of the two onDismiss overloads.
     */
    public static abstract class BaseDialogDismissListener implements OnDialogDismissListener {

        @Override
        public void onDismiss(int tag) {

        }

        @Override
        public void onDismiss() {

        }
    }
}
