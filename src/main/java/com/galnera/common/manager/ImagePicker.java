package com.galnera.common.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnera.common.ContextUtils;
import com.galnera.component.event.Event;
import com.galnera.module.sticker.StickerSelectListener;
import com.galnera.module.sticker.StickerUploadListener;
import com.galnera.service.postimage.AliImage;
import com.galnera.service.postimage.PostImageService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pictures for comments: picking one from the gallery (for the picture row of the comment box, or
 * to upload it into the sticker pack), and telling an open sticker grid that the pack changed.
 */
public class ImagePicker {

    public static final ImagePicker INSTANCE = new ImagePicker();

    /** Posted when the user's sticker pack changed; an open sticker grid reloads. */
    public static final String ACTION_STICKERS_CHANGED = "com.galnera.action_stickers_changed";

    private static final String UPLOAD_ACTION = "com.galnera.action_ali_image_upload";
    private static final String TAG = "ImagePicker";

    /** The sticker pack changed (a sticker was added or removed). */
    public void refreshStickers(Context context) {
        EventBus.getDefault().post(new Event(ACTION_STICKERS_CHANGED));
    }

    /** Lets the user pick an image; the listener gets a local copy's path. */
    public void pickImage(Activity activity, StickerSelectListener listener) {
        // The path is never null here, because the fragment calls back only after a successful
        // copy; cancelling calls nothing.
        pick(activity, path -> {
            if (listener != null) {
                listener.onSelect(path);
            }
        });
    }

    /** Lets the user pick an image and adds it to the sticker pack (compressed and uploaded). */
    public void pickSticker(Context context, StickerUploadListener listener) {
        pick(ContextUtils.getActivity(context), path -> {
            if (path == null) {
                return;
            }
            AliImage image = new AliImage();
            image.filePath = path;
            image.isImage = false;
            // The watcher registers itself with EventBus, which holds it, so no field is kept. It
            // is made before the service starts so it is listening before any result can be
            // posted.
            new UploadWatcher(listener);
            Intent intent = new Intent(context, PostImageService.class);
            intent.putExtra("com.galnera.arg_data", image);
            PostImageService.start(context, intent);
        });
    }

    private interface PathCallback {
        void onPath(@Nullable String path);
    }

    private static void pick(Activity activity, PathCallback callback) {
        // A null or non-fragment activity does nothing, and the callback never runs.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        // A headless fragment added by tag; commitAllowingStateLoss keeps a pick after the state
        // is saved from throwing.
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss();
    }

    /** Waits for the upload's result event and hands it to the listener once. */
    static final class UploadWatcher {
        private final StickerUploadListener listener;

        UploadWatcher(StickerUploadListener listener) {
            this.listener = listener;
            EventBus.getDefault().register(this);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Event event) {
            // Other events leave the watcher registered; the first upload result unregisters it,
            // so the listener hears one result at most.
            if (!UPLOAD_ACTION.equals(event.getAction())) {
                return;
            }
            EventBus.getDefault().unregister(this);
            Bundle data = event.getBundle();
            // The image may be missing; on failure the listener then gets null for both code and
            // message.
            AliImage image = (AliImage) data.getSerializable("com.galnera.arg_data");
            if (listener == null) {
                return;
            }
            if (data.getBoolean("com.galnera.arg_boolean")) {
                listener.onUploaded(image);
            } else {
                listener.onFailed(image == null ? null : image.errorCode, image == null ? null : image.message);
            }
        }
    }

    /** A fragment without a view that opens the system picker and copies the picked image. */
    public static class PickFragment extends Fragment {
        /**
         * Ties the result to this fragment's own request.
         */
        private static final int REQUEST_PICK = 4101;
        /**
         * Not saved with the fragment: after the activity is recreated it is null, and the picked
         * image is copied but nobody is told.
         */
        PathCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only on the first create; after recreation the picker is already open and its result
            // still arrives here.
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            String path = null;
            // A cancelled picker, or one that returns no URI, leaves the path null.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                path = copy(data.getData());
            }
            if (callback != null && path != null) {
                callback.onPath(path);
            }
            // Removed in every case, including cancel, so each pick adds a fresh fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private String copy(Uri uri) {
            // Named by the current time in the cache directory.
            File file = new File(requireContext().getCacheDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // ContentResolver.openInputStream can return null, which counts as a failed copy.
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
