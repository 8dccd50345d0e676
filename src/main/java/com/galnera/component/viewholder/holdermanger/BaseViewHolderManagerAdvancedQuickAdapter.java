/*
 * Adapter base that lets a subclass build each view holder and keeps every created holder that
 * also implements IViewHolderManager. When the subclass returns null, it hands creation back to
 * the parent adapter. getViewHolder exposes the first kept manager.
 */
package com.galnera.component.viewholder.holdermanger;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 在ViewHolder懒加载库上面,增加一个Manager的概念
 */
public abstract class BaseViewHolderManagerAdvancedQuickAdapter<T, K extends BaseViewHolder> extends BaseAdvancedQuickAdapter<T, K> {
    /**
     * Grows by one for each manager holder created; nothing shown here removes entries.
     */
    protected List<IViewHolderManager> mViewHolderList = new ArrayList<>();

    public BaseViewHolderManagerAdvancedQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseViewHolderManagerAdvancedQuickAdapter(List<T> data) {
        super(data);
    }

    public BaseViewHolderManagerAdvancedQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns null when no manager holder has been created yet.
     */
    public final IViewHolderManager getViewHolder() {
        if (ObjectUtils.isEmpty(mViewHolderList)) {
            return null;
        }
        return mViewHolderList.get(0);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder = null;
        try {
            holder = onCreateViewHolderOfHolderManager(parent, viewType);
        } finally {
            if (holder instanceof IViewHolderManager) {
                mViewHolderList.add((IViewHolderManager) holder);
            }
        }
        if (holder == null) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    protected void convert(K helper, T item) {
        super.convert(helper, item);
    }

    protected abstract K onCreateViewHolderOfHolderManager(ViewGroup parent, int viewType);

}
