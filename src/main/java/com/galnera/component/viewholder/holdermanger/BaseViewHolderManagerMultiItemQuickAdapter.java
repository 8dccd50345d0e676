/*
 * A multi-type quick adapter that lets subclasses create holders, keeps every created holder that
 * implements IViewHolderManager, and lets onEvent send one Event to each of them. Holder creation
 * goes through onCreateDefViewHolder, which asks the subclass first and falls back to the
 * library's default creation when the subclass returns null. No code here removes entries, so the
 * list keeps references to every managed holder created for the adapter's lifetime.
 */
package com.galnera.component.viewholder.holdermanger;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.component.event.Event;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewHolderManagerMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends
        BaseAdvancedMultiItemQuickAdapter<T, K> {

    protected List<IViewHolderManager> mViewHolderList = new ArrayList<>();

    public BaseViewHolderManagerMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * 记录实现了 IViewHolderManager 的 ViewHolder；未创建时使用默认 ViewHolder
     */
    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
        K baseViewHolder = null;
        try {
            // A subclass returns null to leave this view type to the library's default holder
            // creation.
            baseViewHolder = onCreateDefViewHolderOfHolderManager(parent, layoutResId);
        } catch (Throwable e) {
            if (baseViewHolder instanceof IViewHolderManager) {
                mViewHolderList.add((IViewHolderManager) baseViewHolder);
            }
            throw e;
        }
        if (baseViewHolder instanceof IViewHolderManager) {
            mViewHolderList.add((IViewHolderManager) baseViewHolder);
        }
        if (baseViewHolder == null) {
            return super.onCreateDefViewHolder(parent, layoutResId);
        }
        return baseViewHolder;
    }

    protected abstract K onCreateDefViewHolderOfHolderManager(ViewGroup parent, int layoutResId);

    public final List<IViewHolderManager> getViewHolderList() {
        if (mViewHolderList == null) {
            return new ArrayList<>();
        }
        return mViewHolderList;
    }

    public final void onEvent(Event event) {
        // Returns early when the list is null or holds no holders.
        if (ObjectUtils.isEmpty(mViewHolderList)) {
            return;
        }
        for (IViewHolderManager viewHolderManager : mViewHolderList) {
            if (viewHolderManager != null) {
                viewHolderManager.onEvent(event);
            }
        }
    }


}
