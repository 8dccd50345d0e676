// Stand-in for Umeng share (com.umeng.socialize), which is not served. There is no link to the share
// platforms' SDKs here: a share to an app that is not installed answers an error, a share to an installed one
// answers cancelled. MORE hands the text and links to the system share sheet, and answers a result once the
// sheet is open. Answers come on the main thread, after share() returns.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.ShareContent;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chained setters collect a platform, text, non-null media items and a listener. share() captures
 * the platform, listener and activity, then posts one runnable to the main thread. That runnable
 * calls onStart and checks, in order, for no platform, a gone or finishing activity, MORE (opens
 * the system chooser with ShareContent text) and an app that is not installed. It ends in one of
 * onError, onResult or onCancel.
 */
public class ShareAction {

    private final WeakReference<Activity> activityRef;
    private final List<BaseMediaObject> media = new ArrayList<>();
    private SHARE_MEDIA platform;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject item) {
        if (item != null) {
            media.add(item);
        }
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        if (images != null) {
            for (UMImage image : Arrays.asList(images)) {
                withMedia(image);
            }
        }
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        final Activity activity = activityRef.get();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(target);
                }
                Throwable error = null;
                boolean done = false;
                if (target == null) {
                    error = new IllegalStateException("no share platform set");
                } else if (activity == null || activity.isFinishing()) {
                    error = new IllegalStateException("the activity to share from is gone");
                } else if (target == SHARE_MEDIA.MORE) {
                    String content = ShareContent.toText(text, media);
                    if (content.isEmpty()) {
                        error = new IllegalStateException("nothing to share");
                    } else {
                        try {
                            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, content);
                            activity.startActivity(Intent.createChooser(send, null));
                            done = true;
                        } catch (ActivityNotFoundException e) {
                            error = e;
                        }
                    }
                } else if (!UMShareAPI.get(activity).isInstall(activity, target)) {
                    error = new IllegalStateException(target.getName() + " is not installed");
                }
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onError(target, error);
                } else if (done) {
                    listener.onResult(target);
                } else {
                    listener.onCancel(target);
                }
            }
        });
    }
}
