package cn.refactor.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one piece of a screen: a view, attached once, and the data shown in it, set as often as it
 * changes. Subclasses find their views in onViewCreated and show the data in onDataBinding, which
 * runs for each setData once the view is attached.
 */
public abstract class ViewBinder<T> {

    private View mView;
    private T mData;
    /**
     * Tells "never set" apart from data set to null, so setData(null) still binds on attach.
     */
    private boolean mHasData;

    /**
     * Inflates layoutId (not attached to parent) and attaches the binder to it.
     */
    public View createView(@NonNull Context context, @LayoutRes int layoutId, @Nullable ViewGroup parent) {
        // The parent's layout params are used, but the caller adds the view.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        attachView(view);
        return view;
    }

    public void attachView(@NonNull View view) {
        mView = view;
        // onViewCreated runs before the first onDataBinding, so view lookups are ready when
        // binding starts.
        onViewCreated(view);
        // Data set before the view existed is shown now.
        if (mHasData) {
            onDataBinding(view, mData);
        }
    }

    public void setData(T data) {
        mData = data;
        mHasData = true;
        if (mView != null) {
            onDataBinding(mView, data);
        }
    }

    /**
     * Binds again, as after a change to the data; once the view is there this also runs when no data was
     * set (a binder that draws from its own state).
     */
    public void notifyDataSetChanged() {
        if (mView != null) {
            // mData may be null here.
            onDataBinding(mView, mData);
        }
    }

    @Nullable
    public T getData() {
        return mData;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * The context of the attached view; null before a view is attached. Not marked nullable: the binders read
     * it only once their view is attached.
     */
    public Context getContext() {
        return mView == null ? null : mView.getContext();
    }

    protected void onViewCreated(@NonNull View view) {
    }

    protected void onDataBinding(@NonNull View view, T data) {
    }
}
