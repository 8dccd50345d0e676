/*
 * Grid adapter over a private copy of the album's items. When capture is on and the album is
 * "all", position 0 is a camera cell and every media position shifts by one (see itemAt). Binding
 * loads the thumbnail through spec.imageEngine, shows a video's duration and reads the check state
 * from the shared SelectedItemCollection. Check taps go through toggle, which enforces
 * maxSelectable, rebinds all cells and notifies checkStateListener. Picture and camera taps go to
 * their own listeners, each of which may be null.
 */
package com.galnera.component.matisse.adapter;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.databinding.HxMediaGridContentBinding;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's grid: one square cell per media item of the album (a capture cell first when capture is on).
 * Tapping the check mark adds or removes the item from the shared selection, up to the spec's maximum; tapping
 * the picture opens it.
 */
public class HxAlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told after every change of the selection. */
    public interface CheckStateListener {
        /**
         * Called by toggle only after an actual add or remove; a refusal at the limit does not
         * call it.
         */
        void onUpdate();
    }

    /** Told which item was tapped, and where. */
    public interface OnMediaClickListener {
        /**
         * adapterPosition counts the capture cell when one is shown.
         */
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    /** Asked to open the camera. */
    public interface OnPhotoCapture {
        void capture();
    }

    private static final int TYPE_CAPTURE = 1;
    private static final int TYPE_MEDIA = 2;

    private final SelectedItemCollection selectedCollection;
    /**
     * The shared spec's fields, such as capture, maxSelectable, imageEngine and thumbnailScale,
     * are read at each use, not copied.
     */
    private final SelectionSpec spec = SelectionSpec.getInstance();
    /**
     * setItems copies into this list, so later changes to the caller's list do not show in the
     * grid.
     */
    private final List<Item> items = new ArrayList<>();
    /**
     * Side in pixels of each cell, used for both the cell's and the thumbnail's size.
     */
    private final int cellSize;
    private Album album;
    private CheckStateListener checkStateListener;
    private OnMediaClickListener onMediaClickListener;
    private OnPhotoCapture onPhotoCapture;

    public HxAlbumMediaAdapter(SelectedItemCollection selectedCollection, int cellSize) {
        this.selectedCollection = selectedCollection;
        this.cellSize = cellSize;
    }

    /**
     * The album is set before notifying because hasCaptureCell depends on it, and the item count
     * can change with it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(Album album, List<Item> items) {
        this.album = album;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        checkStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        onMediaClickListener = listener;
    }

    public void registerOnPhotoCapture(OnPhotoCapture listener) {
        onPhotoCapture = listener;
    }

    /**
     * Before the first setItems the album is null, so there is no capture cell and the count is 0.
     */
    private boolean hasCaptureCell() {
        return spec.capture && album != null && album.isAll();
    }

    @Override
    public int getItemViewType(int position) {
        return hasCaptureCell() && position == 0 ? TYPE_CAPTURE : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        // For example, 10 items in the "all" album with capture on give 11 positions.
        return items.size() + (hasCaptureCell() ? 1 : 0);
    }

    private Item itemAt(int adapterPosition) {
        // With a capture cell, position 1 maps to items[0]. Position 0 never reaches here because
        // onBindViewHolder returns early for the capture holder.
        return items.get(adapterPosition - (hasCaptureCell() ? 1 : 0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell gets explicit cellSize × cellSize params instead of a layout file.
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
        if (viewType == TYPE_CAPTURE) {
            ImageView camera = new ImageView(parent.getContext());
            camera.setScaleType(ImageView.ScaleType.CENTER);
            camera.setImageResource(android.R.drawable.ic_menu_camera);
            cell.addView(camera, new FrameLayout.LayoutParams(cellSize, cellSize));
            cell.setOnClickListener(v -> {
                if (onPhotoCapture != null) {
                    onPhotoCapture.capture();
                }
            });
            // ViewHolder is abstract, so an empty anonymous subclass holds the camera cell; it has
            // nothing to bind.
            return new RecyclerView.ViewHolder(cell) {
            };
        }
        return new MediaHolder(cell, HxMediaGridContentBinding.inflate(LayoutInflater.from(parent.getContext()), cell));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MediaHolder)) {
            return;
        }
        MediaHolder mediaHolder = (MediaHolder) holder;
        Item item = itemAt(position);
        HxMediaGridContentBinding binding = mediaHolder.binding;
        // The thumbnail is resized to the cell on every bind, whatever size the inflated layout
        // gave it.
        ViewGroup.LayoutParams thumbParams = binding.mediaThumbnail.getLayoutParams();
        thumbParams.width = cellSize;
        thumbParams.height = cellSize;
        binding.mediaThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (spec.imageEngine != null) {
            // Requested size example: a 270 px cell with thumbnailScale 0.5 gives (int) 135.0 =
            // 135.
            spec.imageEngine.loadThumbnail(binding.mediaThumbnail.getContext(), (int) (cellSize * spec.thumbnailScale),
                    null, binding.mediaThumbnail, item.getContentUri());
        }
        // The GIF badge is always hidden.
        binding.gif.setVisibility(View.GONE);
        if (item.isVideo()) {
            binding.videoDuration.setVisibility(View.VISIBLE);
            // The duration is in milliseconds and formatted from whole seconds, so 65000 ms gives
            // 65 s, shown as "01:05".
            binding.videoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        } else {
            binding.videoDuration.setVisibility(View.GONE);
        }
        binding.checkView.setChecked(selectedCollection.isSelected(item));
        // Both click listeners are set again on each bind, so a recycled holder acts on its
        // current item.
        binding.checkView.setOnClickListener(v -> toggle(v, item));
        binding.mediaThumbnail.setOnClickListener(v -> {
            if (onMediaClickListener != null) {
                // The position is read at tap time and can be RecyclerView.NO_POSITION if the
                // holder is leaving the list.
                onMediaClickListener.onMediaClick(album, item, mediaHolder.getBindingAdapterPosition());
            }
        });
    }

    private void toggle(View view, Item item) {
        if (selectedCollection.isSelected(item)) {
            selectedCollection.remove(item);
        } else {
            // Only adding is limited; removing always succeeds. For example, with max 9 and 9
            // selected, a tenth tap shows a toast and changes nothing.
            if (selectedCollection.count() >= spec.maxSelectable) {
                Toast.makeText(view.getContext(), view.getContext().getString(R.string.error_over_count, spec.maxSelectable), Toast.LENGTH_SHORT).show();
                return;
            }
            selectedCollection.add(item);
        }
        // Rebinds every cell, not just the tapped one, so all check marks reflect the collection.
        notifyItemRangeChanged(0, getItemCount());
        if (checkStateListener != null) {
            checkStateListener.onUpdate();
        }
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the cell's views.
     */
    private static final class MediaHolder extends RecyclerView.ViewHolder {
        final HxMediaGridContentBinding binding;

        MediaHolder(View itemView, HxMediaGridContentBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
