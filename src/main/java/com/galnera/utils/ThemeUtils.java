package com.galnera.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.common.iface.IDarkMode;

/**
 * Day and night styling. A resource named {@code x} has its night look in the resource named
 * {@code x_night} of the same type; while the app is in night mode ({@link Global#DAY_MODE} false)
 * the night resource is used where it exists, otherwise the day one.
 */
public class ThemeUtils {

    private static final String NIGHT_SUFFIX = "_night";

    /**
     * Day resource id to night resource id; 0 where no night resource exists.
     */
    private static final SparseIntArray NIGHT_IDS = new SparseIntArray();

    /**
     * The resource of the current mode: the given one by day, its "_night" sibling by night.
     */
    public static int getResId(Context context, int resId) {
        // By day no lookup is made, so the cache fills only as night mode asks.
        if (Global.DAY_MODE) {
            return resId;
        }
        int night = getNightResId(context, resId);
        // A resource without a "_night" sibling keeps its day look.
        return night != 0 ? night : resId;
    }

    /**
     * The "_night" sibling of a resource, or 0 where there is none.
     */
    public static int getNightResId(Context context, int resId) {
        // 0 is never a resource id, so it maps to 0 without touching Resources.
        if (resId == 0) {
            return 0;
        }
        // The lock covers the cache, not the name lookup, so two threads may look up one id at
        // once; both store the same answer.
        synchronized (NIGHT_IDS) {
            int index = NIGHT_IDS.indexOfKey(resId);
            if (index >= 0) {
                return NIGHT_IDS.valueAt(index);
            }
        }
        int night = 0;
        try {
            Resources res = context(context).getResources();
            // Same type and package as the day resource: drawable bg_card looks for drawable
            // bg_card_night. getIdentifier gives 0 when no such name exists.
            night = res.getIdentifier(res.getResourceEntryName(resId) + NIGHT_SUFFIX,
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
        } catch (Resources.NotFoundException e) {
            // An id Resources does not know is cached as having no night sibling.
            night = 0;
        }
        synchronized (NIGHT_IDS) {
            // 0 is cached too, so each id is looked up by name at most once per process; nothing
            // clears the cache.
            NIGHT_IDS.put(resId, night);
        }
        return night;
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        Context ctx = context(context);
        // The mode mapping comes before the colour lookup; with no context the app's context is
        // used.
        return ContextCompat.getColor(ctx, getResId(ctx, colorRes));
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        Context ctx = context(context);
        return ContextCompat.getDrawable(ctx, getResId(ctx, drawableRes));
    }

    /**
     * Placeholder (and error image) of pictures that are still loading.
     */
    public static int getPlaceholderRes() {
        // These day and night pairs are chosen directly, not through getResId and its cache.
        return Global.DAY_MODE ? R.color.dn_placeholder : R.color.dn_placeholder_night;
    }

    public static int getAvatarPlaceholder() {
        return R.drawable.ic_avatar_placeholder_150_150;
    }

    /**
     * Colour resource of the navigation bar.
     */
    public static int getNavigationBarColor() {
        return Global.DAY_MODE ? R.color.dn_navigation_bar_color : R.color.dn_navigation_bar_color_night;
    }

    /**
     * Colour resource of the status bar.
     */
    public static int getStatusBarColor() {
        return Global.DAY_MODE ? R.color.dn_status_bar_color : R.color.dn_status_bar_color_night;
    }

    /**
     * Colour resource of list dividers.
     */
    public static int getDividerColorRes() {
        return Global.DAY_MODE ? R.color.dn_dividing_line_5 : R.color.dn_dividing_line_5_night;
    }

    @ColorInt
    public static int getDividerColor() {
        // Resolved through the app's context, since no view or context is given.
        return ContextCompat.getColor(context(null), getDividerColorRes());
    }

    public static void setBackgroundColor(View view, @ColorRes int colorRes) {
        if (view != null) {
            view.setBackgroundColor(getColor(view.getContext(), colorRes));
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) {
            // The resource may be a colour or a drawable; its night sibling is looked up under the
            // same type.
            view.setBackgroundResource(getResId(view.getContext(), resId));
        }
    }

    public static void setTextColor(TextView view, @ColorRes int colorRes) {
        if (view != null) {
            view.setTextColor(getColor(view.getContext(), colorRes));
        }
    }

    /**
     * After a mode switch: restyles the list's views, drops the recycled ones (styled for the old
     * mode) and redraws the item decorations.
     */
    public static void refreshRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Attached views are restyled first; recycled ones are dropped since they were styled for
        // the old mode and would return unchanged.
        restyle(recyclerView);
        recyclerView.getRecycledViewPool().clear();
        // DividerDecoration reads the divider colour at each draw, so this redraw alone recolours
        // its lines.
        recyclerView.invalidateItemDecorations();
    }

    /**
     * After a mode switch: restyles an adapter's header, footer and empty views and binds its
     * items again.
     */
    public static void refreshAdapter(Object adapter) {
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) adapter;
            // Header and footer layouts are read only when present.
            if (quickAdapter.hasHeaderLayout()) {
                restyle(quickAdapter.getHeaderLayout());
            }
            if (quickAdapter.hasFooterLayout()) {
                restyle(quickAdapter.getFooterLayout());
            }
            // No check needed: restyle does nothing with a null view.
            restyle(quickAdapter.getEmptyLayout());
        }
        // Any RecyclerView adapter is rebound, BaseQuickAdapter or not; other objects get only the
        // restyling above, if any.
        if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter<?>) adapter).notifyDataSetChanged();
        }
    }

    /**
     * After a mode switch: restyles the tabs of a tab strip.
     */
    public static void refreshTabLayout(View tabLayout) {
        if (tabLayout == null) {
            return;
        }
        restyle(tabLayout);
        // Redraws the strip itself, which restyling of its child views does not cover.
        tabLayout.invalidate();
    }

    public static void removeItemDecorations(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        while (recyclerView.getItemDecorationCount() > 0) {
            // Always index 0, since the indexes shift down after each removal.
            recyclerView.removeItemDecorationAt(0);
        }
    }

    public static void disableItemAnimator(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // null turns item animations off, so changes appear at once.
            recyclerView.setItemAnimator(null);
        }
    }

    public static void addDivider(RecyclerView recyclerView) {
        // A 0.5dp line by default.
        addDivider(recyclerView, 0.5f);
    }

    /**
     * A divider line of the given height (dp) under each item but the last, in the divider colour
     * of the mode current at drawing time.
     */
    public static void addDivider(RecyclerView recyclerView, float heightDp) {
        if (recyclerView == null) {
            return;
        }
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels and at least 1: 0.5dp is 2px at density 3 (1.5 rounds up) and
        // 1px at density 0.75 (0.375 rounds to 0, raised to 1).
        recyclerView.addItemDecoration(new DividerDecoration(Math.max(1, Math.round(heightDp * density))));
    }

    /**
     * Shows the text in at most maxLines lines; longer text is cut and ends with moreText, which
     * runs onMore when tapped.
     */
    public static void setEllipsizeText(final TextView textView, final int maxLines, final String moreText,
                                        final Runnable onMore) {
        if (textView == null) {
            return;
        }
        // The text is read now, not when the post runs, so a text set in between is replaced by
        // the cut old one.
        final CharSequence content = textView.getText();
        // Posted so the view has been laid out and has a width; before layout appendMoreText gives
        // the text uncut.
        textView.post(new Runnable() {
            @Override
            public void run() {
                // Colour 0: the more text keeps the link colour.
                textView.setText(appendMoreText(textView, maxLines, moreText, 0, onMore, content));
            }
        });
    }

    /**
     * The content cut to fit maxLines lines of the text view, ending with moreText (in the given
     * colour, or the link colour when it is 0) that runs onMore when tapped. Content that fits, or
     * a view not laid out yet, gives the content as it is.
     */
    public static CharSequence appendMoreText(TextView textView, int maxLines, String moreText, @ColorRes int colorRes,
                                              final Runnable onMore, CharSequence content) {
        if (textView == null || TextUtils.isEmpty(content) || maxLines <= 0) {
            return content;
        }
        // The width text can use inside the padding; 0 or less before layout.
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            return content;
        }
        TextPaint paint = textView.getPaint();
        // Laid out with the view's own paint, width and spacing so the line breaks match what the
        // view shows.
        StaticLayout layout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        if (layout.getLineCount() <= maxLines) {
            return content;
        }
        String more = moreText == null ? "" : moreText;
        // maxLines - 1 is the index of the last line that stays; the more text goes at its end.
        int lineStart = layout.getLineStart(maxLines - 1);
        int end = layout.getLineEnd(maxLines - 1);
        // Room on that line once the more text is placed: width 300px with a 60px more text leaves
        // 240px.
        float room = width - paint.measureText(more);
        // Characters are cut from the line's end until it fits that room, a trailing newline too
        // so the more text stays on the line; if nothing fits, the line empties and the more text
        // starts it.
        while (end > lineStart && (content.charAt(end - 1) == '\n'
                || paint.measureText(content, lineStart, end) > room)) {
            end--;
        }
        // The shown part keeps the spans of the content.
        SpannableStringBuilder builder = new SpannableStringBuilder(content.subSequence(0, end));
        int moreStart = builder.length();
        builder.append(more);
        // Resolved once, for the mode current now; a later mode switch changes it only when the
        // text is built again.
        final int moreColor = colorRes != 0 ? getColor(textView.getContext(), colorRes) : 0;
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onMore != null) {
                    onMore.run();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the link colour and underline; a set colour then replaces the
                // colour, and the underline is always removed.
                super.updateDrawState(ds);
                if (moreColor != 0) {
                    ds.setColor(moreColor);
                }
                ds.setUnderlineText(false);
            }
        }, moreStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span gets taps only with a link movement method; the view keeps it from here on.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }

    /**
     * Gives the current mode to the view and every view below it that follows the mode, as
     * DarkModeManager does for whole screens.
     */
    private static void restyle(View view) {
        // A view that follows the mode and is a group is both told and walked.
        if (view instanceof IDarkMode) {
            ((IDarkMode) view).darkModeChange(Global.DAY_MODE);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                restyle(group.getChildAt(i));
            }
        }
    }

    private static Context context(Context context) {
        return context != null ? context : com.blankj.utilcode.util.Utils.getApp();
    }

    private static class DividerDecoration extends RecyclerView.ItemDecoration {

        private final int height;
        private final Paint paint = new Paint();

        DividerDecoration(int height) {
            this.height = height;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // No offset for the last item or a view without an adapter position, so no line trails
            // the list.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, 0, height);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Read at each draw so a mode switch shows after invalidateItemDecorations without a
            // new decoration.
            paint.setColor(getColor(parent.getContext(), getDividerColorRes()));
            int left = parent.getPaddingLeft();
            // The line spans the list's width inside its padding, not the item's width.
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    continue;
                }
                // Follows the item's vertical translation so the line moves with it during
                // animations.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
