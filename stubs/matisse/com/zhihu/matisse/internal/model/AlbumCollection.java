// Stands in for Matisse 0.5.x AlbumCollection: loads the album list from the media store (the
// all-media album first, then one album per folder, each with its newest item as cover and its
// item count) on a worker thread, and keeps which album is selected.
package com.zhihu.matisse.internal.model;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumCollection {

    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    private Context context;
    private AlbumCallbacks callbacks;
    private int currentSelection;
    private boolean loadFinished;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AlbumCallbacks {

        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        this.context = activity.getApplicationContext();
        this.callbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public void onDestroy() {
        AlbumCallbacks old = callbacks;
        callbacks = null;
        if (old != null && loadFinished) {
            old.onAlbumReset();
        }
    }

    public void loadAlbums() {
        final Context appContext = context;
        if (appContext == null) {
            return;
        }
        final SelectionSpec spec = SelectionSpec.getInstance();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Cursor albums = queryAlbums(appContext.getContentResolver(), spec);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callbacks == null) {
                            albums.close();
                            return;
                        }
                        loadFinished = true;
                        callbacks.onAlbumLoad(albums);
                    }
                });
            }
        }, "AlbumCollection").start();
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    private static Cursor queryAlbums(ContentResolver resolver, SelectionSpec spec) {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        if (spec.mimeTypeSet != null && !spec.mimeTypeSet.isEmpty()) {
            selection.append(MediaStore.MediaColumns.MIME_TYPE).append(" IN (");
            for (MimeType type : spec.mimeTypeSet) {
                selection.append(args.isEmpty() ? "?" : ",?");
                args.add(type.getMimeTypeName());
            }
            selection.append(")");
        } else {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append(" IN (?,?)");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        selection.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");

        Map<String, Object[]> buckets = new LinkedHashMap<>();
        Uri allCover = null;
        long total = 0;
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.MediaColumns._ID, Album.COLUMN_ID, Album.COLUMN_NAME,
                            MediaStore.MediaColumns.MIME_TYPE},
                    selection.toString(), args.toArray(new String[0]),
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String bucketId = cursor.getString(1);
                String name = cursor.getString(2);
                String mime = cursor.getString(3);
                Uri base = MimeType.isImage(mime) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : MimeType.isVideo(mime) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Files.getContentUri("external");
                Uri uri = ContentUris.withAppendedId(base, id);
                if (allCover == null) {
                    allCover = uri;
                }
                total++;
                Object[] bucket = buckets.get(bucketId);
                if (bucket == null) {
                    buckets.put(bucketId, new Object[]{bucketId, name, uri.toString(), 1L});
                } else {
                    bucket[3] = (Long) bucket[3] + 1;
                }
            }
        } catch (RuntimeException e) {
            // No media store, or no permission to read it: the list has only the empty all-media album.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A CursorAdapter (AlbumsAdapter) shows it: each row has an _id, its place in the list.
        MatrixCursor albums = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID,
                Album.COLUMN_ID, Album.COLUMN_NAME, Album.COLUMN_URI, Album.COLUMN_COUNT});
        albums.addRow(new Object[]{0, Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL,
                allCover == null ? null : allCover.toString(), total});
        for (Object[] bucket : buckets.values()) {
            albums.addRow(new Object[]{albums.getCount(), bucket[0], bucket[1], bucket[2], bucket[3]});
        }
        return albums;
    }
}
