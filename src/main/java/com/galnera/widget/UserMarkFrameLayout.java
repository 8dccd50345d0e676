/*
 * Inflates a layout holding three icon ImageViews and fills them with a user's mark icons. setData
 * fetches the user's icons for the configured filter types, clears every slot, orders the slot
 * list for the chosen direction, loads one URL per slot up to maxShowIcons, then hides the frame
 * if no slot became visible and otherwise spaces the visible ones. A click opens a dialog about
 * the current user when hosted in a BaseActivity, then calls the click listener or records a
 * tracking event. Filters, reverse order and the maximum count take effect on the next setData,
 * while setIconSize resizes at once.
 */
package com.galnera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.UserIcon;
import com.galnera.component.net.model.UserMarkType;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.ui.dialog.UserMarkDialogController;
import com.galnera.utils.viewclicks.ViewClick;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class UserMarkFrameLayout extends FrameLayout {

    /**
     * Slot views in fill order; setSortStatus reverses this list in place, so index 0 is always
     * the slot filled first.
     */
    private List<? extends View> iconViews;
    private ImageOptions options;
    /**
     * Handed to getUserIcons in setData; an empty array by default.
     */
    @UserMarkType
    private int[] filterTypes = new int[0];
    private float iconWidth;
    private float iconHeight;
    /**
     * Number of slots in the inflated layout and the upper bound for maxShowIcons.
     */
    private final int iconCount = 3;
    private boolean reverseSort;
    @SortType
    private int sortType = SortType.SORT_NORMAL;
    private Bundle arguments;
    private int maxShowIcons = iconCount;
    private OnClickTrackListener clickListener;
    private User user;

    public UserMarkFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserMarkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMarkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserMarkFrameLayout, defStyleAttr, 0);
        // Index 1 gives the width and index 0 the height, both defaulting to 14dp in pixels.
        iconWidth = typedArray.getDimension(1, dp2px(14));
        iconHeight = typedArray.getDimension(0, dp2px(14));
        typedArray.recycle();
        initViews();
    }

    private void ensureArguments() {
        if (arguments == null) {
            arguments = new Bundle();
        }
    }

    /**
     * 显示之前，对父布局做检查
     */
    private void hideIfEmpty() {
        // Only ever hides: if every slot is null or not VISIBLE the whole frame goes GONE. Making
        // it visible again is left to setData.
        if (ObjectUtils.isEmpty(iconViews)) {
            return;
        }
        boolean flag = false;
        for (View view : iconViews) {
            if (ObjectUtils.isEmpty(view)) {
                continue;
            }
            if (view.getVisibility() == VISIBLE) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            setVisibility(GONE);
        }
    }

    private void ensureOptions() {
        if (options != null) {
            return;
        }
        options = new ImageOptions().cornerRadius(0).centerCrop();
    }

    /**
     * 调整图标之间的间距
     */
    private void applyMargins(List<ImageView> icons) {
        // A 4dp gap goes on every icon but the first, on the start side in normal order and the
        // end side when reversed, so gaps appear only between icons. Views whose params are not
        // RelativeLayout params are left as they are.
        int padding = ConvertUtils.dp2px(4);
        for (int i = 0; i < icons.size(); i++) {
            if (i == 0 || ObjectUtils.isEmpty(icons.get(i))) {
                continue;
            }
            ImageView iconView = icons.get(i);
            if (iconView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                if (sortType == SortType.SORT_NORMAL) {
                    // 标志在左边向右排序
                    params.setMarginStart(padding);
                } else {
                    // 标志在右边向左排序
                    params.setMarginEnd(padding);
                }
                iconView.setLayoutParams(params);
            }
        }
    }

    /**
     * Empties and hides every slot, so a user with fewer icons than the previous one leaves no
     * stale icons behind.
     */
    private void clearIcons() {
        if (ObjectUtils.isEmpty(iconViews)) {
            return;
        }
        for (View view : iconViews) {
            if (view instanceof ImageView) {
                ImageView iv = (ImageView) view;
                iv.setImageResource(0);
                iv.setVisibility(GONE);
            }
        }
    }

    private void initViews() {
        View root = inflate(getContext(), R.layout.layout_user_mark, this);
        // The three lookups are wrapped in a fixed-size list whose elements can still be
        // reordered.
        iconViews = Arrays.asList(root.findViewById(R.id.iv_user_mark_1), root.findViewById(R.id.iv_user_mark_2), root.findViewById(R.id.iv_user_mark_3));
        applySize();
        ViewClick.clicks(this).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void event) {
                // Reads arguments and user at click time, so values set after initViews are used.
                // Nothing happens unless the context is a BaseActivity.
                if (getContext() instanceof BaseActivity) {
                    // The copy keeps the stored Bundle free of the user entry; user is still null
                    // if setData never accepted one.
                    Bundle bundle = arguments != null ? new Bundle(arguments) : new Bundle();
                    bundle.putSerializable("com.galnera.arg_data", user);
                    UserMarkDialogController.newInstance().setBundle(bundle).showDialog((BaseActivity) getContext());
                    // A listener replaces the default tracking event rather than adding to it.
                    if (null != clickListener) {
                        clickListener.onClick();
                    } else {
                        BaseUMTracker.track("article_award", "在其他页面，点击作者上榜标识的次数");
                    }
                }
            }
        });
    }

    private void applySize() {
        if (ObjectUtils.isEmpty(iconViews)) {
            return;
        }
        // Writes the pixel sizes into each slot's params, truncating the floats; only
        // RelativeLayout params are touched.
        for (int i = 0; i < iconViews.size(); i++) {
            View icon = iconViews.get(i);
            if (null == icon) {
                continue;
            }
            if (icon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                params.width = (int) iconWidth;
                params.height = (int) iconHeight;
                icon.setLayoutParams(params);
            }
        }
    }

    private void loadIcon(ImageView imageView, String iconUrl) {
        // The options are built on first use, so every icon shares one instance.
        ensureOptions();
        ImageLoader.displayImage(getContext(), imageView, iconUrl, options);
    }

    private void setSortStatus(@SortType int sortStatus) {
        // Reverses only when the requested order differs from the current one, so repeated setData
        // calls keep the order: slots [1,2,3] become [3,2,1] on the first reversed call and stay
        // that way after.
        if (sortType == sortStatus || ObjectUtils.isEmpty(iconViews)) {
            return;
        }
        sortType = sortStatus;
        Collections.reverse(iconViews);
    }

    /**
     * set the icon's size.
     *
     * @param width  dp
     * @param height dp
     */
    public void setIconSize(int width, int height) {
        // Arguments are dp and are converted here, e.g. 14 at density 3 gives 42 + 0.5, truncated
        // to 42 pixels.
        iconWidth = dp2px(width);
        iconHeight = dp2px(height);
        applySize();
    }

    public UserMarkFrameLayout setOrigin(int origin) {
        ensureArguments();
        arguments.putInt("com.galnera.arg_origin", origin);
        return this;
    }

    public void setData(User user) {
        // A null or iconless user hides the frame and leaves this.user unchanged. The icon list is
        // fetched again below with the same filters.
        if (user == null || ObjectUtils.isEmpty(user.getUserIcons(filterTypes)) || ObjectUtils.isEmpty(iconViews)) {
            setVisibility(GONE);
            return;
        }
        this.user = user;
        setVisibility(VISIBLE);
        clearIcons();
        // The order is fixed before filling, so icon i lands in the ith slot of the current order.
        setSortStatus(reverseSort ? SortType.SORT_REVERSED : SortType.SORT_NORMAL);
        List<UserIcon> userIcons = user.getUserIcons(filterTypes);
        // 填充标志
        List<ImageView> noEmptyViews = new ArrayList<>();
        // Null icons are skipped but still use up their index: [null, a] fills only slot 1 and
        // leaves slot 0 hidden. The loop stops at the slot count or maxShowIcons, whichever comes
        // first.
        for (int i = 0; i < userIcons.size(); i++) {
            UserIcon icon = userIcons.get(i);
            if (null == icon) {
                continue;
            }
            if (i >= iconViews.size() || i >= maxShowIcons) {
                break;
            }
            if (iconViews.get(i) instanceof ImageView) {
                ImageView iconView = (ImageView) iconViews.get(i);
                iconView.setVisibility(VISIBLE);
                noEmptyViews.add(iconView);
                loadIcon(iconView, icon.getMarkImageUrl());
            }
        }
        // If no slot became visible the frame goes GONE and the margins are skipped.
        hideIfEmpty();
        if (getVisibility() == VISIBLE) {
            applyMargins(noEmptyViews);
        }
    }

    /**
     * Groups the two order constants and tags the int fields and parameters that hold them.
     */
    public @interface SortType {

        int SORT_NORMAL = 1;
        int SORT_REVERSED = 2;
    }

    public int dp2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    public UserMarkFrameLayout setReverseSort(boolean reverseSort) {
        this.reverseSort = reverseSort;
        return this;
    }

    public void setBundle(@NonNull Bundle arguments) {
        this.arguments = arguments;
    }

    public void setMaxShowIconNumber(int max) {
        // Out-of-range values fall back to all slots: 0, negatives and anything above 3 give 3,
        // while 2 gives 2.
        if (max > iconCount || max <= 0) {
            maxShowIcons = iconCount;
        } else {
            maxShowIcons = max;
        }
    }

    public void setFilterType(@UserMarkType int... filters) {
        // The varargs array is stored as given; calling with no arguments stores an empty array.
        this.filterTypes = filters;
    }

    public void setOnClickTrackListener(OnClickTrackListener listener) {
        // When set, clicks call this instead of recording the default tracking event.
        clickListener = listener;
    }

    public interface OnClickTrackListener {

        void onClick();
    }
}
