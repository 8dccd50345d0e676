/*
 * Applies one value or setting to any number of views passed as varargs, skipping a null array and
 * any null entries so callers can pass views that may not exist. The compound-drawable setters
 * share two private helpers: the resource form loads the drawable from each view's own context and
 * hands it to the drawable form, which replaces one slot of the relative drawables and keeps the
 * other three. The remaining methods walk the view tree up or down, detach a list's adapter, widen
 * a child's touch area after layout, and register a layout listener.
 */
package com.galnera.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Null-safe setters that apply one value to several views at once.
 */
public class ViewUtils {

    public static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // Views already at the requested visibility are left untouched, so they get no
            // needless visibility change.
            if (view != null && view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void setText(CharSequence text, TextView... views) {
        if (views == null) {
            return;
        }
        for (TextView view : views) {
            if (view != null) {
                view.setText(text);
            }
        }
    }

    public static void setText(int textRes, TextView... views) {
        if (views == null) {
            return;
        }
        for (TextView view : views) {
            if (view != null) {
                view.setText(textRes);
            }
        }
    }

    /**
     * The colour here is a packed ARGB value, not a colour resource id.
     */
    public static void setTextColor(int color, TextView... views) {
        if (views == null) {
            return;
        }
        for (TextView view : views) {
            if (view != null) {
                view.setTextColor(color);
            }
        }
    }

    public static void setImageResource(int resId, ImageView... views) {
        if (views == null) {
            return;
        }
        for (ImageView view : views) {
            if (view != null) {
                view.setImageResource(resId);
            }
        }
    }

    public static void setImageDrawable(Drawable drawable, ImageView... views) {
        if (views == null) {
            return;
        }
        for (ImageView view : views) {
            if (view != null) {
                view.setImageDrawable(drawable);
            }
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }

    public static void setAlpha(float alpha, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setAlpha(alpha);
            }
        }
    }

    public static void setTranslationX(float translationX, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setTranslationX(translationX);
            }
        }
    }

    public static void setTranslationY(float translationY, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setTranslationY(translationY);
            }
        }
    }

    public static void setBackground(Drawable background, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setBackground(background);
            }
        }
    }

    /**
     * A resId of 0 removes the background, as View.setBackgroundResource does for 0.
     */
    public static void setBackgroundResource(int resId, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setBackgroundResource(resId);
            }
        }
    }

    public static void setBackgroundColor(int color, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setBackgroundColor(color);
            }
        }
    }

    /**
     * The drawable at the start of the text; the other sides are kept.
     */
    public static void setDrawableStart(Drawable drawable, TextView... views) {
        // Index 0 of the relative drawable array is the start side; 1 is top, 2 is end and 3 is
        // bottom, the order getCompoundDrawablesRelative returns.
        setCompoundDrawable(0, drawable, views);
    }

    public static void setDrawableStart(int resId, TextView... views) {
        setCompoundDrawable(0, resId, views);
    }

    public static void setDrawableTop(int resId, TextView... views) {
        setCompoundDrawable(1, resId, views);
    }

    /**
     * The drawable at the end of the text; the other sides are kept.
     */
    public static void setDrawableEnd(Drawable drawable, TextView... views) {
        setCompoundDrawable(2, drawable, views);
    }

    public static void setDrawableEnd(int resId, TextView... views) {
        setCompoundDrawable(2, resId, views);
    }

    /**
     * Each view loads its own drawable instance from its own context; a resId of 0 clears that
     * side instead of looking up a resource.
     */
    private static void setCompoundDrawable(int side, int resId, TextView... views) {
        if (views == null) {
            return;
        }
        for (TextView view : views) {
            if (view != null) {
                setCompoundDrawable(side, resId == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId), view);
            }
        }
    }

    private static void setCompoundDrawable(int side, Drawable drawable, TextView... views) {
        if (views == null) {
            return;
        }
        for (TextView view : views) {
            if (view == null) {
                continue;
            }
            // Reading the current drawables first keeps the other sides; for example,
            // setDrawableEnd on a view that has a start icon keeps that icon.
            Drawable[] drawables = view.getCompoundDrawablesRelative();
            drawables[side] = drawable;
            // Each drawable is sized to its intrinsic width and height, so any bounds set on it
            // beforehand are replaced.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * The nearest ancestor of the view that is of the given class, or null.
     */
    public static <T> T findParent(View view, Class<T> clazz) {
        // The search starts at the parent, so the view itself never matches; a null view gives
        // null.
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null) {
            // isInstance also works on ancestors that are not Views; the walk ends at the top,
            // where getParent returns null.
            if (clazz.isInstance(parent)) {
                return clazz.cast(parent);
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * The first view below the given one (depth first) that is of the given class, or null.
     */
    public static <T> T findChild(View view, Class<T> clazz) {
        // A null or leaf view gives null, and the given view itself is never checked.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Each child is checked before its own children. If the first child A holds a match X
            // and its sibling B also matches, X is returned, because A's subtree is searched
            // before B.
            if (clazz.isInstance(child)) {
                return clazz.cast(child);
            }
            T found = findChild(child, clazz);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Lets the list recycle all its rows, so each row's holder lets go of what it holds.
     */
    public static void unregisterRvViewHolder(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // With no adapter the list removes its current rows and recycles their holders.
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Widens the touch area of the child by the given pixels on each side, within the parent.
     */
    public static void expandTouchArea(final View parent, final View child, final int extraPx) {
        if (parent == null || child == null) {
            return;
        }
        // Posting defers the work until the views have been laid out, so the hit rect holds the
        // child's real position rather than an empty one.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                // The hit rect is in the parent's coordinates, which is what TouchDelegate
                // expects, so the widened area only lines up when child is a direct child of
                // parent.
                child.getHitRect(bounds);
                // A negative inset grows each side. For example, a hit rect of (10,10,40,40) with
                // extraPx 8 becomes (2,2,48,48).
                bounds.inset(-extraPx, -extraPx);
                // A view holds one TouchDelegate, so a second call on the same parent replaces the
                // area set for the first child.
                parent.setTouchDelegate(new TouchDelegate(bounds, child));
            }
        });
    }

    public static void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The listener stays registered until the caller removes it; a null view or listener is
        // ignored.
        if (view != null && listener != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }
}
