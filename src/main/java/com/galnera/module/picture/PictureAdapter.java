/*
 * Shows a list of Picture items in RecyclerView rows inflated from one layout. When the context is
 * an AppCompatActivity and a row's root is a DragDismissView, dragging the row can close the
 * screen. During a drag the back and save buttons found in the RecyclerView's parent are hidden,
 * and they come back if the drag is cancelled. The RecyclerView reference is captured when the
 * adapter is attached and is needed before any row is bound.
 */
package com.galnera.module.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.widget.DragDismissView;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<AbstractPictureViewHolder<Picture>> {
    private List<Picture> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;

    PictureAdapter(Context context, List<Picture> data) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AbstractPictureViewHolder<Picture> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every item type is shown with the same holder and layout.
        return new PictureViewHolder(mLayoutInflater.inflate(R.layout.item_picture, parent, false));
    }

    /**
     * Binding reads this field for the parent view, so the adapter must be attached before rows
     * are bound.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(AbstractPictureViewHolder<Picture> holder, int position) {
        holder.bindPicture(mData.get(position));
        if (mContext instanceof AppCompatActivity && holder.itemView instanceof DragDismissView) {
            final DragDismissView dragView = (DragDismissView) holder.itemView;
            // The dismiss layout and the button lookups both use the RecyclerView's direct parent,
            // so that parent must contain iv_back and iv_save.
            final View parent = (View) mRecyclerView.getParent();
            dragView.setDismissLayout(parent);
            // A new listener is set on each bind, which replaces any listener a recycled row still
            // holds.
            dragView.setOnDismissListener(new DragDismissView.DismissListener() {
                @Override
                public void onDismiss(boolean canOnFinished) {
                    final AppCompatActivity activity = (AppCompatActivity) mContext;
                    // When canOnFinished is true, the activity finishes with a fade exit.
                    // Otherwise it goes back through onBackPressed.
                    if (canOnFinished) {
                        activity.finish();
                        activity.overridePendingTransition(0, R.anim.alpha_exit);
                    } else {
                        activity.onBackPressed();
                    }
                }

                @Override
                public void onDragProgress(int percent) {
                    parent.findViewById(R.id.iv_back).setVisibility(View.GONE);
                    parent.findViewById(R.id.iv_save).setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                    parent.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
                    parent.findViewById(R.id.iv_save).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and no view type is asked for.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }
}
