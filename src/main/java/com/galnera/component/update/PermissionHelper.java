/*
 * Builds a permission request for an activity or fragment, then routes the answer back into the
 * target by reflection. Callers chain with, requestCode and permissions before request. request
 * asks only for the permissions not yet held, and calls the granted method directly when none are
 * lacking. The system result, passed on through onRequestPermissionsResult, chooses between the
 * granted and denied annotations. invoke then looks up the matching no-argument method on the
 * target's class and its superclasses.
 */
package com.galnera.component.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions for an activity or fragment and answers through the target's
 * methods marked {@link OnPermissionGranted} and {@link OnPermissionDenied} with the same request
 * code. The target passes its onRequestPermissionsResult on to
 * {@link #onRequestPermissionsResult(Object, int, String[], int[])}.
 */
public class PermissionHelper {

    private final Object target;
    private int requestCode;
    /**
     * Starts empty, so a request with no permissions set finds nothing lacking and calls the
     * granted method at once.
     */
    private String[] permissions = new String[0];

    private PermissionHelper(Object target) {
        this.target = target;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public static PermissionHelper with(Fragment fragment) {
        return new PermissionHelper(fragment);
    }

    /**
     * Without this call the code stays 0, and only methods annotated with code 0 are found.
     */
    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions != null ? permissions : new String[0];
        return this;
    }

    /**
     * With everything already granted the granted method runs at once; otherwise the missing
     * permissions are asked for.
     */
    public void request() {
        // A fragment not attached to a context yields null here, and then nothing is asked and no
        // method is called.
        Context context = target instanceof Fragment ? ((Fragment) target).getContext() : (Context) target;
        if (context == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            invoke(target, OnPermissionGranted.class, requestCode);
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        // A fragment asks through its own requestPermissions, so the result arrives in the
        // fragment's onRequestPermissionsResult, which must pass it on with itself as the target.
        if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(asked, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) target, asked, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        // An empty or null result counts as denied, and so does a single refused permission: for
        // example, results granted then denied call the denied method.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        invoke(target, granted ? OnPermissionGranted.class : OnPermissionDenied.class, requestCode);
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        // Walks from the target's own class up through its superclasses, stopping before Object,
        // so a marked method declared in a base activity or fragment is found too.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation == null || codeOf(annotation) != requestCode || method.getParameterTypes().length != 0) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the first matching method runs, even when it threw; a second method with
                // the same annotation and code is never reached.
                return;
            }
        }
    }

    private static int codeOf(Annotation annotation) {
        // invoke passes only these two annotation types, so anything that is not a granted
        // annotation is a denied one.
        if (annotation instanceof OnPermissionGranted) {
            return ((OnPermissionGranted) annotation).requestCode();
        }
        return ((OnPermissionDenied) annotation).requestCode();
    }
}
