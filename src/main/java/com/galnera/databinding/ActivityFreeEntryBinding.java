/*
 * Wraps the views of the activity_free_entry layout. Both inflate methods build the view tree from
 * the layout resource and always finish in bind. bind finds twelve required children by ID and
 * passes them, with the root, to the private constructor, which stores them in final public
 * fields. Every path either returns a binding whose fields are all non-null or throws, so callers
 * never get a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnScrollView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the layout's views, so callers need no further lookups; the root
 * stays private and is reached through getRoot.
 */
public final class ActivityFreeEntryBinding implements ViewBinding
{
    /**
     * The inflated root; its type is fixed by the cast in bind, so a layout whose root is another
     * class fails there with ClassCastException.
     */
    @NonNull
    private final DnRelativeLayout rootView;
    @NonNull
    public final DnButton btnSure;
    @NonNull
    public final LinearLayout checkIndustry;
    @NonNull
    public final DnTextView countryCode;
    /**
     * Each field is set once in the constructor and never reassigned, so a binding stays tied to
     * the single view tree it was bound to.
     */
    @NonNull
    public final DnEditText edCompany;
    @NonNull
    public final DnEditText edEmail;
    @NonNull
    public final DnEditText edMobile;
    @NonNull
    public final DnEditText edName;
    @NonNull
    public final DnEditText edPosition;
    @NonNull
    public final DnEditText edWeixin;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final DnScrollView scrollview;
    @NonNull
    public final DnTextView tvIndustry;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already been
     * checked for null before it arrives here.
     */
    private ActivityFreeEntryBinding(@NonNull final DnRelativeLayout rootViewIn, @NonNull final DnButton btnSureIn, @NonNull final LinearLayout checkIndustryIn, @NonNull final DnTextView countryCodeIn, @NonNull final DnEditText edCompanyIn, @NonNull final DnEditText edEmailIn, @NonNull final DnEditText edMobileIn, @NonNull final DnEditText edNameIn, @NonNull final DnEditText edPositionIn, @NonNull final DnEditText edWeixinIn, @NonNull final ImageView imageTopIn, @NonNull final DnScrollView scrollviewIn, @NonNull final DnTextView tvIndustryIn) {
        super();
        this.rootView = rootViewIn;
        this.btnSure = btnSureIn;
        this.checkIndustry = checkIndustryIn;
        this.countryCode = countryCodeIn;
        this.edCompany = edCompanyIn;
        this.edEmail = edEmailIn;
        this.edMobile = edMobileIn;
        this.edName = edNameIn;
        this.edPosition = edPositionIn;
        this.edWeixin = edWeixinIn;
        this.imageTop = imageTopIn;
        this.scrollview = scrollviewIn;
        this.tvIndustry = tvIndustryIn;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes are not turned into layout params, and the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityFreeEntryBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityFreeEntryBinding.inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root's layout params are created for that parent type,
     * but always with attach set to false. Attaching is a separate addView step, so the View
     * handed to bind is the layout root itself rather than parent, which is what bind expects.
     */
    @NonNull
    public static ActivityFreeEntryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_free_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityFreeEntryBinding.bind(root);
    }

    /**
     * Looks up children in a fixed order and stops at the first one that is absent; because the
     * checks nest, the constructor runs only when all twelve were found.
     */
    @NonNull
    public static ActivityFreeEntryBinding bind(@NonNull final View rootView) {
        // i tracks the id being looked up so the error names the missing view
        int i = R.id.btn_sure;
        // findChildViewById searches only the descendants of rootView, so a view with this ID
        // elsewhere in the window is not matched.
        final DnButton btnSure = ViewBindings.findChildViewById(rootView, i);
        if (btnSure != null) {
            i = R.id.check_industry;
            final LinearLayout checkIndustry = ViewBindings.findChildViewById(rootView, i);
            if (checkIndustry != null) {
                i = R.id.country_code;
                final DnTextView countryCode = ViewBindings.findChildViewById(rootView, i);
                if (countryCode != null) {
                    i = R.id.ed_company;
                    final DnEditText edCompany = ViewBindings.findChildViewById(rootView, i);
                    if (edCompany != null) {
                        i = R.id.ed_email;
                        final DnEditText edEmail = ViewBindings.findChildViewById(rootView, i);
                        if (edEmail != null) {
                            i = R.id.ed_mobile;
                            final DnEditText edMobile = ViewBindings.findChildViewById(rootView, i);
                            if (edMobile != null) {
                                i = R.id.ed_name;
                                final DnEditText edName = ViewBindings.findChildViewById(rootView, i);
                                if (edName != null) {
                                    i = R.id.ed_position;
                                    final DnEditText edPosition = ViewBindings.findChildViewById(rootView, i);
                                    if (edPosition != null) {
                                        i = R.id.ed_weixin;
                                        final DnEditText edWeixin = ViewBindings.findChildViewById(rootView, i);
                                        if (edWeixin != null) {
                                            i = R.id.image_top;
                                            final ImageView imageTop = ViewBindings.findChildViewById(rootView, i);
                                            if (imageTop != null) {
                                                i = R.id.scrollview;
                                                final DnScrollView scrollview = ViewBindings.findChildViewById(rootView, i);
                                                if (scrollview != null) {
                                                    i = R.id.tv_industry;
                                                    final DnTextView tvIndustry = ViewBindings.findChildViewById(rootView, i);
                                                    if (tvIndustry != null) {
                                                        // The cast assumes the layout's root element is a
                                                        // DnRelativeLayout; any other root throws
                                                        // ClassCastException here even though every child
                                                        // was found.
                                                        return new ActivityFreeEntryBinding((DnRelativeLayout)rootView, btnSure, checkIndustry, countryCode, edCompany, edEmail, edMobile, edName, edPosition, edWeixin, imageTop, scrollview, tvIndustry);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still holding that ID. Example: if
        // btn_sure and check_industry are found but country_code is not, i is R.id.country_code
        // and the message ends with its package:id/country_code name.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
