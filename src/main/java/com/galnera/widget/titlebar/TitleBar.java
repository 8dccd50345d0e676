/*
 * A title bar with a centre title and a left and a right slot, each of which can hold text or an
 * icon. XML attributes pick the initial type, text and icons. initAttrs reads them, inflates the
 * header layout and calls setupViews to bind the views, fill the slots and subscribe throttled
 * clicks that reach a TitleBarMenuListener. setupViews runs again on each dark-mode change, which
 * re-picks the slot icons from Global.DAY_MODE. Public setters later change slot content and
 * visibility at runtime. Background changes are mirrored onto the inflated root so it matches this
 * view.
 */
package com.galnera.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.utils.Global;
import com.galnera.utils.AttrUtils;
import com.galnera.widget.base.DnLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TitleBar extends DnLinearLayout {
 
    /**
     * Slot type codes read from XML. TYPE_NONE is also the default when the attribute is absent.
     */
    private static final int TYPE_NONE    = 0;
    private static final int TYPE_TEXT    = 1;
    private static final int TYPE_ICON    = 2;
    private RelativeLayout   rootLayout;
    private TextView         titleTextView;
    private TextView         leftTextView;
    private TextView         rightTextView;
    private ImageView        leftImageView;
    private ImageView        rightImageView;
    private FrameLayout      leftContainer;
    private FrameLayout      rightContainer;
    /**
     * Slot type, text and icon from XML. leftIcon and rightIcon are read but never used; the icons
     * shown come from iconResIds.
     */
    private int              leftType;
    private String           leftText;
    private Drawable         leftIcon;
    private int              rightType;
    private String           rightText;
    private Drawable         rightIcon;
    private String           titleText;
    private TitleBarMenuListener clickListener;
    /**
     * Icon resource ids from AttrUtils. Index 0 and 2 are the left and right icons used when
     * Global.DAY_MODE is true. Index 1 and 3 are used otherwise, falling back to 0 and 2 when they
     * are 0.
     */
    private int[] iconResIds;

    public TitleBar(Context context) {
        this(context, null);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by fixed index into the TitleBar styleable, so these numbers
            // must match the styleable's attribute order.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);

            leftType = typedArray.getInt(4, TYPE_NONE);
            leftText = typedArray.getString(1);
            leftIcon = typedArray.getDrawable(0);

            rightType = typedArray.getInt(5, TYPE_NONE);
            rightText = typedArray.getString(3);
            rightIcon = typedArray.getDrawable(2);
            iconResIds = AttrUtils.getResourceIds(getContext(), attrs);

            titleText = typedArray.getString(6);

            // Recycled only after every value has been read; a TypedArray must not be read after
            // recycle.
            typedArray.recycle();
        }

        // When attrs is null, both types stay TYPE_NONE and iconResIds stays null. The icon
        // branches in setupViews are then never reached.
        inflate(getContext(), R.layout.header_toolbar, this);
        setupViews(false);
    }

    private void setupViews(boolean isDarkChange) {
        // Views are looked up again on every call, including dark-mode reruns.
        rootLayout = findViewById(R.id.rl_root);
        titleTextView = findViewById(R.id.tv_center);
        leftTextView = findViewById(R.id.tv_left);
        rightTextView = findViewById(R.id.tv_right);
        leftImageView = findViewById(R.id.iv_left);
        rightImageView = findViewById(R.id.iv_right);
        leftContainer = findViewById(R.id.fl_left);
        rightContainer = findViewById(R.id.fl_right);

        // On dark-mode reruns the title is left alone, so text set at runtime survives.
        if (!isDarkChange) titleTextView.setText(titleText);

        // Left visibility is re-derived from the XML type on every call. A left slot that was
        // shown or hidden at runtime returns to the XML setting after a dark-mode change.
        leftContainer.setVisibility(leftType == TYPE_NONE ? GONE : VISIBLE);
        // throttleFirst passes the first click and drops further clicks that arrive within one
        // second. Listener lookup happens at click time, so the listener can be set after
        // construction.
        RxView.clicks(leftContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (clickListener != null) {
                            clickListener.onLeftClick();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        // The stored leftText is the XML value, because setLeftText does not update it. A
        // dark-mode rerun therefore puts the XML text back.
        if (leftType == TYPE_TEXT) {
            leftTextView.setText(leftText);
            leftTextView.setVisibility(View.VISIBLE);
            leftImageView.setVisibility(GONE);
        }

        if (leftType == TYPE_ICON) {
            // Picks the day icon, or the other icon when not in day mode, falling back to the day
            // icon if the other id is 0.
            int resId = Global.DAY_MODE ? iconResIds[0] : (iconResIds[1] == 0 ? iconResIds[0] : iconResIds[1]);
            leftImageView.setImageResource(resId);
            leftImageView.setVisibility(View.VISIBLE);
            leftTextView.setVisibility(GONE);
        }

        // Unlike the left side, right visibility is only set from the type on the first call.
        // Runtime show and hide survive a dark-mode change unless a type branch below sets it
        // visible.
        if (!isDarkChange) rightContainer.setVisibility(rightType == TYPE_NONE ? GONE : VISIBLE);
        RxView.clicks(rightContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (clickListener != null) {
                            clickListener.onRightClick();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        
        if (rightType == TYPE_TEXT) {
            // rightText can hold a value stored by setRightText, so a rerun keeps runtime text
            // when the XML type is text.
            rightTextView.setText(rightText);
            rightTextView.setVisibility(View.VISIBLE);
            rightImageView.setVisibility(GONE);
            rightContainer.setVisibility(VISIBLE);
        }

        if (rightType == TYPE_ICON) {
            // Same selection as the left icon, using slots 2 and 3.
            int resId = Global.DAY_MODE ? iconResIds[2] : (iconResIds[3] == 0 ? iconResIds[2] : iconResIds[3]);
            rightImageView.setImageResource(resId);
            rightImageView.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(GONE);
            rightContainer.setVisibility(VISIBLE);
        }
    }

    public TextView getTitle() {
        return titleTextView;
    }

    /**
     * The null checks cover calls made before initAttrs has bound the views.
     */
    public void hideLeftContainer() {
        if (leftContainer != null) {
            leftContainer.setVisibility(GONE);
        }
    }

    public void hideRightContainer() {
        if (rightContainer != null) {
            rightContainer.setVisibility(GONE);
        }
    }

    /**
     * Switches the left slot to icon mode: it shows the slot, hides the text and sets the image.
     */
    public void setLeftIcon(@DrawableRes int resId) {
        showLeftContainer();
        if (leftTextView != null) {
            leftTextView.setVisibility(View.GONE);
        }
        if (leftImageView != null) {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageResource(resId);
        }
    }

    public void setLeftIcon(Drawable drawable) {
        showLeftContainer();
        if (leftTextView != null) {
            leftTextView.setVisibility(View.GONE);
        }
        if (leftImageView != null) {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageDrawable(drawable);
        }
    }

    public void showLeftContainer() {
        if (leftContainer != null) {
            leftContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Switches the left slot to text mode. The text is shown only on screen and is not stored in
     * leftText.
     */
    public void setLeftText(CharSequence text) {
        showLeftContainer();
        if (leftTextView != null) {
            leftTextView.setText(text);
            leftTextView.setVisibility(View.VISIBLE);
        }
        if (leftImageView != null) {
            leftImageView.setVisibility(View.GONE);
        }
    }

    public void setLeftText(@StringRes int strId) {
        setLeftText(getContext().getString(strId));
    }

    public void setRightIcon(Drawable drawable) {
        showRightContainer();
        if (rightTextView != null) {
            rightTextView.setVisibility(View.GONE);
        }
        if (rightImageView != null) {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageDrawable(drawable);
        }
    }
    
    public void setRightIcon(@DrawableRes int res) {
        showRightContainer();
        if (rightTextView != null) {
            rightTextView.setVisibility(View.GONE);
        }
        if (rightImageView != null) {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(res);
        }
    }
    
    public void showRightContainer() {
        if (rightContainer != null) {
            rightContainer.setVisibility(VISIBLE);
        }
    }

    public void setRightText(CharSequence text) {
        showRightContainer();
        // Null or empty text leaves the text view unchanged, but the slot is still shown and the
        // image still hidden. Non-empty text is stored in rightText so dark-mode reruns keep it.
        if (rightTextView != null && ObjectUtils.isNotEmpty(text)) {
            rightText = text.toString();
            rightTextView.setText(text);
            rightTextView.setVisibility(View.VISIBLE);
        }
        if (rightImageView != null) {
            rightImageView.setVisibility(View.GONE);
        }
    }

    public void setRightText(@StringRes int strId) {
        setRightText(getContext().getString(strId));
    }

    @Override
    public void setBackground(Drawable background) {
        // Backgrounds are mirrored onto the inflated root layout. rootLayout is null until
        // initAttrs inflates it, so early calls only reach this view.
        super.setBackground(background);
        if (rootLayout != null) {
            rootLayout.setBackground(background);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (rootLayout != null) {
            rootLayout.setBackgroundResource(resId);
        }
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        super.darkModeChange(isDarkMode);
        // Rebinds views, re-picks icons for the new mode and reapplies slot state from the stored
        // fields.
        setupViews(true);
    }

    public void setTitleColor(@ColorRes int colorId) {
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setTitleColor(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        titleTextView.setTextColor(Color.parseColor(color));
    }

    public void setTitleText(@Nullable String text) {
        titleTextView.setText(text);
    }

    public void setTitleText(@StringRes int strId) {
        setTitleText(getContext().getString(strId));
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before the layout is inflated and set up. initAttrs does both in
        // that order.
        initAttrs(attrs);
    }

    public ImageView getRightIv() {
        return rightImageView;
    }

    public TextView getRightTv() {
        return rightTextView;
    }

    public TextView getTitleTv() {
        return titleTextView;
    }

    public void setOnClickMenuListener(TitleBarMenuListener listener) {
        // Receives left and right slot clicks that pass the one-second throttle. Null means clicks
        // are ignored.
        this.clickListener = listener;
    }

    public void setTitleColorInt(@ColorInt int color) {
        titleTextView.setTextColor(color);
    }

}
