package cn.refactor.mediafilemonitor;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import rx.Emitter;
import rx.Observable;

/**
 * Watches the media store and emits the path of each media file that is added to one of the given
 * directories (the screenshot folders, for screenshot detection).
 */
public class MediaMonitor {

    /**
     * A row counts as new when it was added at most this many seconds before the change was seen.
     */
    private static final long NEW_FILE_SECONDS = 10;

    private MediaMonitor() {
    }

    /**
     * Emits the path of every new file of the given {@link MediaType} whose folder matches one of
     * the directories (by its {@link Rule}); an empty or null list matches every folder. The
     * observer is registered on subscribe and removed on unsubscribe.
     */
    public static Observable<String> listen(Context context, @MediaType int mediaType, List<Directory> directories) {
        // Keeping the application context, when there is one, stops the observer (held for the
        // whole subscription) from holding an activity.
        final Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        return Observable.create(emitter -> {
            final ContentResolver resolver = appContext.getContentResolver();
            final Uri uri = contentUri(mediaType);
            // The handler runs on the main looper, so onChange and the query in newestPath run on
            // the main thread.
            final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                private String lastPath;

                @Override
                public void onChange(boolean selfChange) {
                    String path = newestPath(resolver, uri);
                    // One insert can be reported several times; lastPath drops a repeat of the
                    // path just emitted. Only the last path is kept, so A, B, A emits A twice.
                    if (path != null && !path.equals(lastPath) && matches(path, directories)) {
                        lastPath = path;
                        emitter.onNext(path);
                    }
                }
            };
            // true also reports changes to URIs below the collection, such as single rows.
            resolver.registerContentObserver(uri, true, observer);
            emitter.setCancellation(() -> resolver.unregisterContentObserver(observer));
        }, Emitter.BackpressureMode.LATEST);
    }

    private static Uri contentUri(int mediaType) {
        switch (mediaType) {
            case MediaType.MEDIA_TYPE_IMAGE:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case MediaType.MEDIA_TYPE_AUDIO:
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case MediaType.MEDIA_TYPE_VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            default:
                // Any other type watches the files collection, which holds every media kind.
                return MediaStore.Files.getContentUri("external");
        }
    }

    /**
     * The path of the most recently added row, or null when there is none or it is not new.
     */
    private static String newestPath(ContentResolver resolver, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        // Sorting by DATE_ADDED descending makes the first row the newest one.
        try (Cursor cursor = resolver.query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // DATE_ADDED is in seconds, so the clock is turned into seconds too. Example: added
            // 1000, now 1012 gives 12 > 10, so null.
            long now = System.currentTimeMillis() / 1000;
            if (TextUtils.isEmpty(path) || Math.abs(now - added) > NEW_FILE_SECONDS) {
                return null;
            }
            return path;
        } catch (RuntimeException e) {
            // A failing query counts as no new file, so the stream goes on.
            return null;
        }
    }

    static boolean matches(String path, List<Directory> directories) {
        if (directories == null || directories.isEmpty()) {
            return true;
        }
        File parent = new File(path).getParentFile();
        // Only the last folder of the path counts; a path with no parent gives "", which no
        // non-empty EQUAL name matches.
        String folder = parent == null ? "" : parent.getName().toLowerCase(Locale.ROOT);
        String lowerPath = path.toLowerCase(Locale.ROOT);
        for (Directory directory : directories) {
            String name = directory.getDirectory();
            // Blank names are skipped, so a list of only blank names matches nothing.
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            name = name.toLowerCase(Locale.ROOT);
            // EQUAL compares the folder name exactly; any other rule finds the name anywhere in
            // the path. Case is ignored in both: "/sdcard/Pictures/Screenshots/a.png" has folder
            // "screenshots".
            if (directory.getRule() == Rule.EQUAL ? folder.equals(name) : lowerPath.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
