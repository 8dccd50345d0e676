/*
 * Turns raw touch events on a RecyclerView into tap and long-press callbacks on its items. Every
 * event goes to a gesture detector, whose listener finds the child view under the touch point.
 * Subclasses implement onItemClick and onItemLongClick and receive that child's view holder. The
 * listener only watches and never intercepts, so scrolling and the items' own touch handling carry
 * on.
 */
package com.galnera.module.menu.viewbinder;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView单击和长按事件监听
 */
public abstract class OnRecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView mRecyclerView;
    private GestureDetectorCompat mGestureDetector;

    protected OnRecyclerViewItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The gesture callbacks look up children in the RecyclerView stored here, not in the rv
        // passed to the touch methods, so both should be the same view.
        mGestureDetector = new GestureDetectorCompat(mRecyclerView.getContext(), new ItemTouchGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false means the touch is never intercepted: it still reaches the children and
        // scrolling, and the detector only observes.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder);

    class ItemTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on empty space, such as below the last item, finds no child and triggers no
            // callback. The true result is ignored by the touch methods above.
            View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(child);
                onItemClick(childViewHolder);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(child);
                onItemLongClick(childViewHolder);
            }
        }
    }
}
