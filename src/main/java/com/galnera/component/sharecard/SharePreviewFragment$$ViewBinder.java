/*
 * Looks up the share preview fragment's views by resource id, stores eleven of them in its
 * package-visible fields and sends clicks from ten views to its single onClick(View) method. bind
 * has to run before the fragment reads those fields, and unbind clears the same eleven fields
 * afterwards. Six views are click targets only and get a listener but no field. Every listener is
 * a DebouncingOnClickListener that calls target.onClick with the tapped view, so the fragment
 * tells the buttons apart by view id.
 */
package com.galnera.component.sharecard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * ButterKnife uses this binder for any subclass of SharePreviewFragment, so the fields it writes
 * have to stay non-private in that fragment.
 */
public class SharePreviewFragment$$ViewBinder<T extends SharePreviewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // This holder is reused for every view that gets a listener, whether or not it is also
        // stored in a field.
        View view;
        // findRequiredView fails with an error that includes the description string when the id is
        // missing from the layout, so every view bound here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.iv_save, "field 'mTvSave' and method 'onClick'");
        // castView converts the found view to the TextView type of mTvSave before the listener is
        // attached.
        target.mTvSave = finder.castView(view, R.id.iv_save, "field 'mTvSave'");
        // The debouncing wrapper drops a second click that arrives before it re-enables itself, so
        // a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mRlClose and mBottomLayout are declared as plain View fields, so the found views are
        // assigned without a cast.
        target.mRlClose = finder.findRequiredView(source, R.id.rl_close, "field 'mRlClose'");
        target.mBottomLayout = finder.findRequiredView(source, R.id.share_preview_bottom_layout, "field 'mBottomLayout'");
        view = finder.findRequiredView(source, R.id.tv_switch_bg, "field 'mSwitchBgView' and method 'onClick'");
        // mSwitchBgView is also a plain View field, so the view is stored as found and castView is
        // skipped.
        target.mSwitchBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLoadingContainer = finder.findRequiredView(source, R.id.loading_container, "field 'mLoadingContainer'");
        view = finder.findRequiredView(source, R.id.ll_wx_work, "field 'mWXWorkAllLl' and method 'onClick'");
        target.mWXWorkAllLl = finder.castView(view, R.id.ll_wx_work, "field 'mWXWorkAllLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four share rows are stored for their visibility only and get no listener; taps for
        // WeChat, QQ and Weibo come from the iv_ ids bound further down.
        target.mShareFriendAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_share_friend, "field 'mShareFriendAllLl'"), R.id.ll_share_friend, "field 'mShareFriendAllLl'");
        target.mShareCircleAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_share_circle, "field 'mShareCircleAllLl'"), R.id.ll_share_circle, "field 'mShareCircleAllLl'");
        target.mShareQQAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_share_qq, "field 'mShareQQAllLl'"), R.id.ll_share_qq, "field 'mShareQQAllLl'");
        target.mShareSinaAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_share_sina, "field 'mShareSinaAllLl'"), R.id.ll_share_sina, "field 'mShareSinaAllLl'");
        view = finder.findRequiredView(source, R.id.ll_dd, "field 'mDDAllLl' and method 'onClick'");
        target.mDDAllLl = finder.castView(view, R.id.ll_dd, "field 'mDDAllLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the fragment keeps no field for these views; they only forward clicks to
        // onClick.
        view = finder.findRequiredView(source, R.id.iv_share_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_wechat_friend, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_wechat_cycle, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_weibo, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay set on the views
        // themselves.
        target.mTvSave = null;
        target.mRlClose = null;
        target.mBottomLayout = null;
        target.mSwitchBgView = null;
        target.mLoadingContainer = null;
        target.mWXWorkAllLl = null;
        target.mShareFriendAllLl = null;
        target.mShareCircleAllLl = null;
        target.mShareQQAllLl = null;
        target.mShareSinaAllLl = null;
        target.mDDAllLl = null;
    }
}
