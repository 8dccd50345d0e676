/*
 * ItemTouchHelper callback that lets users reorder RecyclerView items by long-press drag, while
 * swiping stays disabled. Grid layouts allow movement in four directions and linear ones only up
 * and down. Add-button holders cannot be picked up, and items only swap with others of the same
 * view type. Each accepted move is forwarded to the adapter through OnItemDragListener. The drag
 * state is set when an item is selected, updated on every move, and cleared in clearView when the
 * gesture ends.
 */
package com.galnera.common;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galnera.listener.OnItemDragListener;
import com.galnera.module.evaluation.holder.HXReviewViewAddViewHolder;
import com.galnera.ui.holder.MomentPublishAddViewHolder;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    public final static String TAG = "ItemDragHelperCallback";
    /**
     * Holds -1 when no drag is active. It is set to the picked item's position on selection, then
     * to the target position after each move.
     */
    private int mDelPos = -1;
    /**
     * Becomes true once the released item starts its settle animation, and is reset to false in
     * clearView.
     */
    private boolean mReleaseDrag;
    private final Context mContext;
    /**
     * The holder most recently picked up; it is not cleared when the drag ends.
     */
    private RecyclerView.ViewHolder mDragViewHolder;


    public ItemDragHelperCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning 0 gives no movement flags, so the add-image holders of the moment and review
        // publish screens can never be dragged.
        if (viewHolder instanceof MomentPublishAddViewHolder) {
            return 0;
        } else if (viewHolder instanceof HXReviewViewAddViewHolder) {
            return 0;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid, items sit beside one another as well as above and below, so all four
        // directions are needed. In a list, only UP and DOWN are allowed. The swipe flags are
        // always 0.
        final boolean isGridLayoutManager = layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager;
        final int dragFlags = isGridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP
                | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder,
            RecyclerView.ViewHolder targetViewHolder) {
        // Refusing moves across view types keeps dragged items from landing on a different kind of
        // row, such as an add button.
        if (srcViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            return false;
        }
        final int fromPosition = srcViewHolder.getAdapterPosition();
        final int toPosition = targetViewHolder.getAdapterPosition();

        // Only adapters that implement OnItemDragListener have their data reordered. Otherwise the
        // method still returns true, but nothing changes in the adapter.
        if (recyclerView.getAdapter() instanceof OnItemDragListener) {
            // 通知更新
            ((OnItemDragListener) recyclerView.getAdapter()).onItemMove(fromPosition, toPosition);
            mDelPos = toPosition;
        }
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On ACTION_STATE_IDLE the holder passed in may be null, so the state is recorded only
        // while a drag or swipe is starting.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            this.mDragViewHolder = viewHolder;
            // 用于判断是否拖拽过
            mDelPos = viewHolder.getAdapterPosition();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // The flags are reset before the base class restores the view, so the next gesture starts
        // from -1 and false.
        resetDragFlag();

        super.clearView(recyclerView, viewHolder);
    }

    private void resetDragFlag() {
        mReleaseDrag = false;
        mDelPos = -1;
    }

    /**
     * Never called, because isItemViewSwipeEnabled returns false and the swipe flags are 0.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * ItemTouchHelper asks for this duration when a released item animates back into place, so the
     * flag marks that the finger has been lifted.
     */
    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx,
            float animateDy) {
        mReleaseDrag = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
