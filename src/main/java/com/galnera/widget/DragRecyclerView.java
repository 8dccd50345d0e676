/*
 * RecyclerView with a built-in ItemTouchHelper for reordering items by drag in all four
 * directions, controlled by a flag that starts false. While dragging is enabled, a move between
 * two items of the same view type is passed to the listener as adapter positions. Swiping is
 * turned off. Returning true from onMove tells the helper the move took place, so the listener is
 * expected to reorder the adapter data and notify the adapter.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DragRecyclerView extends RecyclerView {

    private ItemTouchHelper itemTouchHelper;
    /**
     * False by default: no drag starts until enableDrag or toggleDrag is called.
     */
    private boolean dragEnabled;
    private ItemMoveListener itemMoveListener;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DragCallback dragCallback = new DragCallback();
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(this);
    }

    public void disableDrag() {
        dragEnabled = false;
    }

    public void enableDrag() {
        dragEnabled = true;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void startDrag(ViewHolder viewHolder) {
        // ItemTouchHelper checks the movement flags first, so this does nothing while dragging is
        // disabled.
        itemTouchHelper.startDrag(viewHolder);
    }

    public void toggleDrag() {
        dragEnabled = !dragEnabled;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // Zero flags stop the helper from starting a drag for any holder.
            if (!dragEnabled) {
                return 0;
            }
            // Drag in all four directions; the swipe flags are 0, so onSwiped is not reached.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, ViewHolder oldViewHolder, ViewHolder nowViewHolder) {
            // Items of different view types are never swapped, e.g. a header cannot trade places
            // with a list row.
            if (nowViewHolder.getItemViewType() != oldViewHolder.getItemViewType()) {
                return false;
            }
            // Without a listener the move is refused and the item stays where it was.
            if (itemMoveListener != null && dragEnabled) {
                itemMoveListener.onItemMove(oldViewHolder.getAdapterPosition(), nowViewHolder.getAdapterPosition());
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }

    }

    public void setOnItemMoveListener(ItemMoveListener listener) {
        itemMoveListener = listener;
    }

    public interface ItemMoveListener {
        void onItemMove(int fromPos, int toPos);
    }
}
