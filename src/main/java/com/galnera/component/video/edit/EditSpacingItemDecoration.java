/*
 * Adds horizontal gaps to a thumbnail strip. The first item gets a left gap, and the last item
 * gets a right gap only when there are more than 10 thumbnails. The count is fixed at construction
 * time and is not read from the adapter.
 */
package com.galnera.component.video.edit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EditSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int thumbnailsCount;

    public EditSpacingItemDecoration(int space, int thumbnailsCount) {
        this.space = space;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With space 20 and 12 thumbnails, position 0 gets left 20 and position 11 gets right 20.
        // With 10 or fewer thumbnails there is no trailing gap. A view with no adapter position
        // (-1) falls through to zero offsets.
        if ( position == 0 ){
            outRect.left = space;
            // 如果position == 0，说明是第一个item，则左留空
            outRect.right = 0;
        } else if ( thumbnailsCount > 10 && position == thumbnailsCount - 1 ){
            // 缩略图超过10个时，最后一个右留空
            outRect.left = 0;
            outRect.right = space;
        } else{
            outRect.left = 0;
            outRect.right = 0;
        }
    }

}
