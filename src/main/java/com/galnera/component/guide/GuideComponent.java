package com.galnera.component.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * One guide overlay: its layout is inflated by {@link #init} and handed to the subclass, which
 * calls the dismiss listener when the user is done with it.
 */
public abstract class GuideComponent {

    protected Context mContext;
    protected View mView;
    protected OnDismissListener mOnDismissListener;

    public void init(Context context, @LayoutRes int layout, ViewGroup parent) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(layout, parent, false);
        onContentViewCreated(mView);
    }

    /** The guide's view has been inflated. */
    protected void onContentViewCreated(@NonNull View view) {
    }

    public View getView() {
        return mView;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
