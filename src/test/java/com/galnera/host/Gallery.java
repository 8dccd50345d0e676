package com.galnera.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * The phone's gallery, the media store's provider ("media", which Robolectric has none of): a few plain pictures from
 * the test resources (gallery/), saved in the device's camera folder when it starts, each a row of the store's files
 * with its folder (bucket), type, size, sizes in pixels and times. The app asks for rows with the store's columns and
 * reads a picture by its content URI or its path (_data).
 */
public class Gallery extends ContentProvider {

    private static final String[] PICTURES = {"harbour.png", "meadow.png", "sunset.png"};

    private SQLiteDatabase store;

    static void install() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // An in-memory database: each provider start begins with no rows, and the rows go when it
        // is closed.
        store = SQLiteDatabase.create(null);
        store.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER, bucket_id TEXT,"
                + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        camera.mkdirs();
        // Taken a day ago, a minute apart.
        long taken = System.currentTimeMillis() / 1000 - 86_400;
        for (String name : PICTURES) {
            File file = new File(camera, name);
            try (InputStream in = Gallery.class.getResourceAsStream("/gallery/" + name)) {
                // REPLACE_EXISTING lets a later start in the same JVM overwrite the picture an
                // earlier one left, instead of failing.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new IllegalStateException("the gallery's picture " + name, e);
            }
            BitmapFactory.Options size = new BitmapFactory.Options();
            // Only the size is read, with no bitmap made. A file that fails to decode leaves
            // outWidth and outHeight at -1.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), size);
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("_display_name", name);
            row.put("mime_type", "image/png");
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("_size", file.length());
            row.put("width", size.outWidth);
            row.put("height", size.outHeight);
            row.put("duration", 0);
            // Every picture here gets the same bucket, since they share one folder.
            row.put("bucket_id", String.valueOf(camera.getPath().toLowerCase().hashCode()));
            row.put("bucket_display_name", camera.getName());
            row.put("date_added", taken);
            row.put("date_modified", taken);
            store.insert("files", null, row);
            // Each picture is a minute newer than the one before, so date_added DESC lists
            // sunset.png first and harbour.png last.
            taken += 60;
        }
        return true;
    }

    /**
     * Rows of external/file (all), external/images|video|audio/media (of that type), or one row by its id at the end.
     * The store's thumbnails (external/images|video/thumbnails, which an image loader asks first) have no rows: the
     * phone has made none, and the reader opens the picture itself.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.contains("thumbnails")) {
            // An empty result with the columns asked for, or _id alone when none are named, since
            // a MatrixCursor needs column names.
            return new MatrixCursor(projection != null ? projection : new String[] {"_id"});
        }
        // "1" is a WHERE that always holds, so the filters below can be appended with " AND ". The
        // caller's selection is put in parentheses so an OR in it cannot take in those filters.
        StringBuilder where = new StringBuilder(selection == null || selection.isEmpty() ? "1" : "(" + selection + ")");
        if (path.size() > 1) {
            int type = path.get(1).equals("images") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : path.get(1).equals("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    : path.get(1).equals("audio") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : 0;
            where.append(type == 0 ? "" : " AND media_type=" + type);
        }
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment is an id; "media" or "file" at the end selects the whole
        // collection.
        if (last != null && last.matches("\\d+")) {
            where.append(" AND _id=").append(last);
        }
        return store.query("files", projection, where.toString(), args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // The type of the first matching row, or null when no row matches. A collection URI gives
        // its first row's type.
        try (Cursor cursor = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is never used: the file at _data is always opened read-only. A URI with no row
        // throws FileNotFoundException.
        try (Cursor cursor = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The store takes no changes from the app: insert returns null, and delete and update
        // report 0 rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
