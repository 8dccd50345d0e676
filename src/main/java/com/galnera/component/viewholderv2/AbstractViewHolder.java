/*
 * A RecyclerView row-holder base that keeps the item it shows, along with references to its
 * adapter, RecyclerView, host activity and context. It also offers guarded wrappers around the
 * adapter's change notifications. The constructor binds the annotated view fields with ButterKnife
 * and looks up the activity from the item view. The adapter and RecyclerView arrive later through
 * attachAdapter and attachRecyclerView, and setData stores the item. Until attachAdapter runs,
 * every notify wrapper returns without doing anything, so early calls are silently ignored.
 */
package com.galnera.component.viewholderv2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.common.ContextUtils;

public abstract class AbstractViewHolder<T> extends BaseViewHolderEx implements ItemHolder<T> {
    protected String key;
    protected Activity activity;
    protected Context context;
    protected T data;
    private Bundle extras;
    protected int position;
    protected BaseQuickAdapter adapter;
    protected int viewType;
    protected RecyclerView recyclerView;

    public AbstractViewHolder(View itemView) {
        super(itemView);
        // Views are bound in the constructor, so a subclass's annotated view fields are already
        // set by the time setData or onPrepare runs.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.activity = ContextUtils.getActivity(itemView);
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onPrepare() {

    }

    /**
     * The adapter recycled this row; a row that holds a player or a timer lets it go here.
     */
    public void onViewRecycled() {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @CallSuper
    public void unbindViews() {
        // Overrides must call super, or the ButterKnife references to this row's views are kept.
        ButterKnife.unbind(this);
    }

    public T getData() {
        return data;
    }

    @CallSuper
    @Override
    public void setData(T data) {
        // Overrides must call super; otherwise getData keeps returning the previous item.
        this.data = data;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void attachAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public BaseQuickAdapter getAdapter2() {
        return adapter;
    }

    public void setExtras(@NonNull Bundle extras) {
        this.extras = extras;
    }

    public @Nullable Bundle getExtras() {
        return extras;
    }

    public @Nullable RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Tells the adapter that every row changed, so all visible rows rebind. Does nothing while no
     * adapter is attached.
     */
    public final void notifyAllChanged(){
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void notifyItemChangedAt(int position) {
        // The position is checked against the adapter's data list. For example, with five items,
        // position 4 is notified while 5 or -1 are skipped. An empty or missing list skips the
        // call entirely.
        if(adapter != null && ObjectUtils.isNotEmpty(adapter.getData())) {
            if(position >= 0 && position < adapter.getData().size()) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    public final void notifyItemChangedWithPayload(int position, Object payload){
        if(adapter != null && ObjectUtils.isNotEmpty(adapter.getData())) {
            if(position >= 0 && position < adapter.getData().size()) {
                adapter.notifyItemChanged(position, payload);
            }
        }
    }

    public final void notifyItemInsertedAt(int position) {
        // The insert, move and remove-range wrappers check only that an adapter exists. Their
        // positions go to the adapter unchecked, and an insert is still reported when the list is
        // empty.
        if(adapter != null) {
            adapter.notifyItemInserted(position);
        }
    }

    public final void notifyItemMovedTo(int fromPosition, int toPosition) {
        if(adapter != null) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    public final void notifyItemRangeChangedAt(int positionStart, int itemCount) {
        // The range wrappers require a non-empty data list but pass positionStart and itemCount
        // through without bounds checks.
        if(adapter != null && ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload){
        if(adapter != null && ObjectUtils.isNotEmpty(adapter.getData())) {
            adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public final void notifyItemRangeInsertedAt(int positionStart, int itemCount) {
        if(adapter != null) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeRemovedAt(int positionStart, int itemCount) {
        if(adapter != null) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public final void notifyItemRemovedAt(int position) {
        if(adapter != null && adapter.getData() != null) {
            // Requires a non-null data list, which may be empty, and a position from 0 up to and
            // including its size. For example, with five items, positions 0 through 5 pass.
            if(position >= 0 && position <= adapter.getData().size()) {
                adapter.notifyItemRemoved(position);
            }
        }
    }
}
