/*
 * Pages through Image items as full-screen pictures in an effectively endless RecyclerView,
 * mapping every adapter position onto mData by modulo so swiping wraps around. The RecyclerView
 * captured on attach supplies a parent view that holds overlay controls. While an item is dragged
 * those controls are hidden, and when the drag is cancelled they are restored from the host
 * ExtraPictureActivity's visibility state and the current item's link and like count. Completing
 * the drag finishes the host activity or backs out of it.
 */
package com.galnera.module.extrav3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.module.picture.AbstractPictureViewHolder;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureViewHolder;
import com.galnera.widget.DragDismissView;

import java.util.ArrayList;
import java.util.List;

public class ExtraPictureAdapter extends RecyclerView.Adapter<AbstractPictureViewHolder<Image>> {

    private final LayoutInflater                  mLayoutInflater;
    private final Context                         mContext;
    /**
     * Never null after construction: a null or empty list passed in is replaced by a new
     * ArrayList, while a non-empty one is kept by reference.
     */
    private       List<Image>                     mData;
    /**
     * Set only in onAttachedToRecyclerView; binding reads its parent, so items must not be bound
     * before the adapter is attached.
     */
    private       RecyclerView                    mRecyclerView;

    ExtraPictureAdapter(Context context, List<Image> data) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(mContext);

        if (ObjectUtils.isEmpty(mData)) {
            mData = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public AbstractPictureViewHolder<Image> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_picture, parent, false);
        return new ExtraPictureViewHolder(view, new PictureViewHolder(view));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractPictureViewHolder<Image> holder, final int position) {
        // Indexes by the holder's adapter position wrapped into range, e.g. with 3 images,
        // position 7 gives 7 % 3 = 1; the Image is cast to Picture for binding.
        Image picture = mData.get(holder.getAdapterPosition() % mData.size());
        ((AbstractPictureViewHolder) holder).bindPicture((Picture) picture);

        // Drag-to-dismiss is wired only when the context is an AppCompatActivity and the item root
        // is a DragDismissView; otherwise the item is just a picture.
        if (mContext instanceof AppCompatActivity && holder.itemView instanceof DragDismissView) {
            final DragDismissView dragDismissView = (DragDismissView) holder.itemView;
            final View parent = (View) mRecyclerView.getParent();
            dragDismissView.setDismissLayout(parent);
            dragDismissView.setOnDismissListener(new DragDismissView.DismissListener() {
                @Override
                public void onDismiss(boolean finish) {
                    AppCompatActivity compatActivity = (AppCompatActivity) mContext;
                    // A finished drag closes the activity with an alpha exit and no enter
                    // animation; otherwise it goes through the normal back handling.
                    if (finish) {
                        compatActivity.finish();
                        compatActivity.overridePendingTransition(0, R.anim.alpha_exit);
                    } else {
                        compatActivity.onBackPressed();
                    }
                }

                @Override
                public void onDragProgress(int dragPercent) {
                    parent.findViewById(R.id.iv_back).setVisibility(View.GONE);
                    parent.findViewById(R.id.iv_like).setVisibility(View.GONE);
                    parent.findViewById(R.id.iv_link).setVisibility(View.GONE);
                    parent.findViewById(R.id.iv_save).setVisibility(View.GONE);
                    parent.findViewById(R.id.tv_desc).setVisibility(View.GONE);
                    parent.findViewById(R.id.mask_view).setVisibility(View.GONE);
                    parent.findViewById(R.id.fl_like_count_wrapper).setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                    // Bails out when the holder no longer has a position or the data is empty,
                    // since the modulo below would then have nothing valid to index.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION || ObjectUtils.isEmpty(mData)) {
                        return;
                    }
                    int realPosition = getRealPosition(holder.getAdapterPosition());
                    if (realPosition == RecyclerView.NO_POSITION || realPosition >= mData.size()) {
                        return;
                    }
                    if (!(mContext instanceof ExtraPictureActivity)) {
                        return;
                    }
                    ExtraPictureActivity activity = (ExtraPictureActivity) mContext;
                    // Restores each control to the activity's current visibility, except the link
                    // icon, which stays gone for an empty link, and the like-count wrapper, which
                    // shows only when likeCount is above zero.
                    parent.findViewById(R.id.iv_back).setVisibility(activity.getVisible());
                    parent.findViewById(R.id.iv_like).setVisibility(activity.getVisible());
                    parent.findViewById(R.id.iv_link).setVisibility(TextUtils.isEmpty(mData.get(realPosition).link) ? View.GONE : activity.getVisible());
                    parent.findViewById(R.id.iv_save).setVisibility(activity.getVisible());
                    parent.findViewById(R.id.tv_desc).setVisibility(activity.getVisible());
                    parent.findViewById(R.id.mask_view).setVisibility(activity.getVisible());
                    parent.findViewById(R.id.fl_like_count_wrapper).setVisibility(mData.get(realPosition).likeCount > 0 ? activity.getVisible() : View.GONE);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type comes from the wrapped item; this needs a non-empty mData, which the zero item
        // count for an empty list ensures.
        return mData.get(position % mData.size()).getItemType();
    }

    private int getRealPosition(int position) {
        return position % mData.size();
    }

    // Effectively endless; adapter positions wrap around mData.
    @Override
    public int getItemCount() {
        // Paired with the modulo indexing so swiping never hits an end; an empty mData yields no items.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
