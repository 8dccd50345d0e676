package com.galnera.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.galnera.utils.Global;
import com.galnera.utils.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.galnera.stubserver.StubServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a phone for the app on Robolectric: the launcher, the activity back stack, taps, typing,
 * back, scrolling, links from outside, screenshots and the read-out of the current screen.
 */
public final class Device {

    /** Length the host gives every media file a player prepares. */
    private static final int MEDIA_DURATION_MS = 60_000;

    private static StubServer server;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private CharSequence lastToast;

    /** An activity on the back stack and the request code it was started with (-1: not for a result). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity get() {
            return controller.get();
        }
    }

    /** A new device: what a test saves in the settings before the launch (a login) goes to this app's preferences. */
    public Device() {
        readThisAppsSettings();
    }

    /** Settings keeps the first app it saw: it is pointed at this test's app. */
    private static void readThisAppsSettings() {
        try {
            Field context = Settings.class.getDeclaredField("gContext");
            context.setAccessible(true);
            context.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in server, started once and pointed at by the app's host setting. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start().pointAppHere();
        }
        return server;
    }

    /** Starts the manifest's MAIN/LAUNCHER activity as the launcher would. */
    public void launch() {
        server();
        // A new process: the login an earlier test left in memory is gone, and the settings are read from this app's
        // preferences (Settings keeps the first app it saw); a saved login comes back through App.init.
        Global.user = null;
        readThisAppsSettings();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_DURATION_MS, 0));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        }
        ComponentName component = new ComponentName(app.getPackageName(), found.get(0).activityInfo.name);
        start(Intent.makeMainActivity(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        settle(Duration.ofMillis(500));
    }

    /** Opens an app or web URL as a link from outside the app arrives. */
    public void open(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no screen of the app takes " + url);
        }
        view.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        start(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        settle(Duration.ofMillis(500));
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("(no activity takes " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(not in the build: " + component.getClassName() + ")");
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    ActivityController<? extends Activity> found = stack.get(i).controller;
                    if (i == stack.size() - 1) {
                        found.pause().newIntent(intent).resume();
                        return;
                    }
                    while (stack.size() > i + 1) {
                        finishTop(false);
                    }
                    found.newIntent(intent).restart().resume();
                    return;
                }
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1).controller;
        if (below != null) {
            below.pause();
        }
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode));
        if (below != null) {
            below.stop();
        }
    }

    private void finishTop() {
        finishTop(true);
    }

    /** Destroys the top activity, hands its result to the one below and, if asked, brings that one back. */
    private void finishTop(boolean resumeBelow) {
        Entry top = stack.remove(stack.size() - 1);
        top.controller.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            if (top.requestCode >= 0) {
                ShadowActivity shadowTop = shadowOf(top.get());
                shadowOf(below.get()).receiveResult(top.controller.getIntent(), shadowTop.getResultCode(),
                        shadowTop.getResultIntent());
            }
            if (resumeBelow) {
                below.controller.restart().resume();
            }
        }
    }

    /** Destroys an activity below the top that finished (one that started the next screen and closed). */
    private boolean dropFinishedBelowTop() {
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).controller.destroy();
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper for a while, following each activity started or finished on the way. */
    public void settle(Duration time) {
        long end = System.currentTimeMillis() + time.toMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /**
     * Settles in short steps until done holds (the app's background threads, Glide and the stand-in server answer
     * in their own time), or the limit has passed; returns whether it holds.
     */
    public boolean settleUntil(BooleanSupplier done, Duration limit) {
        long end = System.currentTimeMillis() + limit.toMillis();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    private void follow() {
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(app).getNextStartedActivityForResult();
                start(next, forResult != null && forResult.intent == next ? forResult.requestCode : -1);
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                finishTop();
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            if (dropFinishedBelowTop()) {
                continue;
            }
            return;
        }
    }

    public void back() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle(Duration.ofMillis(300));
    }

    public void tap(String what) {
        View view = find(what);
        if (view == null) {
            throw new IllegalArgumentException("nothing on the screen reads or is named " + what);
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // As a finger does: the view is pressed while it is clicked (switches save only a pressed change).
        View pressed = target.isClickable() ? target : view;
        pressed.setPressed(true);
        pressed.performClick();
        pressed.setPressed(false);
        settle(Duration.ofMillis(500));
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no text field " + id);
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle(Duration.ofMillis(200));
    }

    public void scroll(String id) {
        View view = find(id);
        if (view == null) {
            throw new IllegalArgumentException("nothing on the screen is named " + id);
        }
        int page = Math.max(view.getHeight(), 1);
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) {
            view.scrollBy(0, page);
        } else {
            throw new IllegalArgumentException(id + " does not scroll");
        }
        settle(Duration.ofMillis(300));
    }

    public void shot(String file) throws IOException {
        if (current() == null) {
            throw new IllegalStateException("no activity on the screen");
        }
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View top = dialog.getWindow().getDecorView();
            int[] at = new int[2];
            top.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The current screen: the activity, the visible texts and ids, a dialog or popup over it, the latest toast. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getName()).append('\n');
        if (activity != null) {
            dump(activity.getWindow().getDecorView(), 1, out);
        }
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            out.append("== over it: ").append(dialog.getClass().getName()).append('\n');
            dump(dialog.getWindow().getDecorView(), 1, out);
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            out.append("== popup\n");
            dump(popup.getContentView(), 1, out);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            out.append("== toast: ").append(toast).append('\n');
        }
        lastToast = toast;
        return out.toString();
    }

    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view);
        String text = text(view);
        boolean shown = id != null || text != null;
        if (shown) {
            out.append("  ".repeat(depth));
            if (id != null) {
                out.append('[').append(id).append(']');
            }
            if (text != null) {
                out.append(id != null ? " " : "").append('"').append(text).append('"');
            }
            out.append(view.isSelected() ? " (selected)" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), shown ? depth + 1 : depth, out);
            }
        }
    }

    private static String text(View view) {
        CharSequence text = null;
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            CharSequence hint = ((EditText) view).getHint();
            text = hint == null ? null : "(" + hint + ")";
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText();
        } else if (view instanceof ImageView) {
            text = view.getContentDescription();
        }
        return text == null || text.length() == 0 ? null : text.toString().replace('\n', ' ');
    }

    private String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private View find(String what) {
        List<View> roots = new ArrayList<>();
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(popup.getContentView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        for (View root : roots) {
            View hit = search(root, what);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private View search(View view, String what) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (what.equals(idName(view)) || what.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = search(group.getChildAt(i), what);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
