/*
 * Shows one album's media as a four-column grid of square cells. onViewCreated reads the album
 * from the arguments. It then builds the adapter over the activity's SelectedItemCollection and
 * registers the activity for each adapter listener interface it implements. Finally loadMedia
 * queries the MediaStore on a background thread and posts the list back to the main thread. The
 * host activity must implement SelectionProvider. refreshMediaGrid rebinds every cell so the check
 * marks follow selection changes made outside the grid.
 */
package com.galnera.component.matisse;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.matisse.adapter.HxAlbumMediaAdapter;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of one album's media, newest first, filtered by the picker's mime types. The selection lives in the
 * activity ({@link SelectionProvider}); taps and selection changes go to the activity through the adapter's
 * listeners, which it implements.
 */
public class HxMediaSelectionFragment extends Fragment {

    /**
     * Bundle key that newInstance writes the album under and onViewCreated reads it back from.
     */
    private static final String EXTRA_ALBUM = "extra_album";
    /**
     * Used both as the grid's column count and as the divisor of the screen width for the cell
     * size.
     */
    private static final int SPAN_COUNT = 4;

    /** Hands the fragment the selection it shows and changes. */
    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

    private RecyclerView recyclerView;
    private HxAlbumMediaAdapter adapter;
    private Album album;

    /**
     * Passing the album through the arguments lets it come back when the system recreates the
     * fragment. The album goes in with putParcelable, so it must be Parcelable.
     */
    public static HxMediaSelectionFragment newInstance(Album album) {
        HxMediaSelectionFragment fragment = new HxMediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code rather than inflated, and it is kept in a field so
        // onViewCreated can attach the layout manager and adapter.
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the album stays null, and loadMedia then returns early, leaving an
        // empty grid.
        album = getArguments() == null ? null : getArguments().getParcelable(EXTRA_ALBUM);
        // This cast throws ClassCastException if the host activity does not implement
        // SelectionProvider.
        SelectionProvider provider = (SelectionProvider) requireActivity();
        // The cell size comes from the full screen width, not the view's width. For example, 1080
        // px wide gives 1080 / 4 = 270 px cells.
        int cellSize = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        adapter = new HxAlbumMediaAdapter(provider.provideSelectedItemCollection(), cellSize);
        // Each listener is optional. If the activity lacks an interface, that adapter field stays
        // null, and the adapter checks for null before calling it.
        if (requireActivity() instanceof HxAlbumMediaAdapter.CheckStateListener) {
            adapter.registerCheckStateListener((HxAlbumMediaAdapter.CheckStateListener) requireActivity());
        }
        if (requireActivity() instanceof HxAlbumMediaAdapter.OnMediaClickListener) {
            adapter.registerOnMediaClickListener((HxAlbumMediaAdapter.OnMediaClickListener) requireActivity());
        }
        if (requireActivity() instanceof HxAlbumMediaAdapter.OnPhotoCapture) {
            adapter.registerOnPhotoCapture((HxAlbumMediaAdapter.OnPhotoCapture) requireActivity());
        }
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), SPAN_COUNT));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter because the posted result is delivered into this adapter.
        loadMedia();
    }

    /** Shows the selection marks again, after the selection changed elsewhere (the preview). */
    public void refreshMediaGrid() {
        // adapter is still null before onViewCreated. A change over the full range rebinds every
        // cell's check mark without querying the media again.
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    private void loadMedia() {
        if (album == null || getContext() == null) {
            return;
        }
        // The background query reads through the application context's content resolver.
        final Context appContext = getContext().getApplicationContext();
        // Snapshot of the album, so the posted list is paired with the album that was actually
        // queried.
        final Album shown = album;
        // setItems and the notify calls must run on the main thread, so the result is posted to
        // the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<Item> items = queryItems(appContext.getContentResolver(), shown, SelectionSpec.getInstance());
            handler.post(() -> {
                // The query can finish after the fragment is detached. In that case isAdded is
                // false and the result is dropped.
                if (adapter != null && isAdded()) {
                    adapter.setItems(shown, items);
                }
            });
        }, "HxMediaSelection").start();
    }

    /**
     * Builds a SQL selection with ? placeholders and parallel arguments. For example, two picker
     * mime types in a non-"all" album give "mime_type IN (?,?) AND _size>0 AND <album column>=?"
     * with args [type1, type2, albumId].
     */
    static List<Item> queryItems(ContentResolver resolver, Album album, SelectionSpec spec) {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        // With no mime type filter, the query falls back to every image and video row by media
        // type.
        if (spec.mimeTypeSet != null && !spec.mimeTypeSet.isEmpty()) {
            selection.append(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
            for (MimeType type : spec.mimeTypeSet) {
                // Only the first placeholder has no comma, so three types give "IN (?,?,?)".
                selection.append(args.isEmpty() ? "?" : ",?");
                args.add(type.getMimeTypeName());
            }
            selection.append(")");
        } else {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append(" IN (?,?)");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        // Rows with a zero size are left out.
        selection.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        // The "all" album adds no album filter and so spans every bucket.
        if (!album.isAll()) {
            selection.append(" AND ").append(Album.COLUMN_ID).append("=?");
            args.add(album.getId());
        }
        List<Item> items = new ArrayList<>();
        // Queries the external volume, newest first by modification date. "duration" is named as a
        // literal column.
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration"},
                selection.toString(), args.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor skips the loop and yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                items.add(Item.valueOf(cursor));
            }
        } catch (RuntimeException e) {
            // An unreadable media store shows an empty grid.
        }
        // If a RuntimeException occurs, the items read before it are kept and the rest are
        // dropped.
        return items;
    }
}
