/*
 * An abstract base fragment for member-center screens. It holds a flag that subclasses set and
 * resetFlagBit clears, and leaves showUrlByWebView for subclasses to implement.
 */
package com.galnera.module.choicev2.member;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseFragment;

public abstract class BaseMemberCenterFragment extends BaseFragment {

    protected boolean mJustDoIt;

    void resetFlagBit() {
        mJustDoIt = false;
    }

    abstract void showUrlByWebView(String url);


    static class Nothing {

    }

    /**
     * A placeholder adapter. Each Nothing item inflates layout_nothing and binds no data, so items
     * only take up space.
     */
    static class NothingAdapter extends BaseQuickAdapter<Nothing, NothingViewHolder> {

        NothingAdapter() {
            super(R.layout.layout_nothing);
        }

        @Override
        protected void convert(NothingViewHolder holder, Nothing item) {

        }
    }

    static class NothingViewHolder extends BaseViewHolder {

        public NothingViewHolder(View view) {
            super(view);
        }
    }
}
