/*
 * Binds the views of the fragment_share_dynamic_text layout into one object whose final fields
 * give typed access to the root and the views below it. Both inflate methods build the view tree
 * and pass its root to bind. bind looks each required view up by id, casts it to the field's
 * declared type and passes them all to the private constructor. Callers may also call bind
 * directly on a tree they inflated themselves. The object holds nothing but these view references,
 * so its fields point into whatever tree bind received.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareDynamicTextBinding implements ViewBinding {
    /**
     * Root handed back by getRoot; bind casts the exact view it was given, so this is the top of
     * the inflated layout, not a view found by searching.
     */
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of looking it up, so flContent
     * and getRoot() always return one view.
     */
    @NonNull
    public final DnLinearLayout flContent;

    @NonNull
    public final DnImageView ivHead;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final DnLinearLayout llContent;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final FrameLayout topPicLayout;

    @NonNull
    public final DnTextView tvAuthor;

    @NonNull
    public final DnTextView tvCompany;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, after every lookup has succeeded; each argument is
     * stored as given.
     */
    private FragmentShareDynamicTextBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout flContent, @NonNull DnImageView ivHead, @NonNull ImageView ivMask,
            @NonNull AppCompatImageView ivQrCode, @NonNull LinearLayout llBottom,
            @NonNull DnLinearLayout llContent, @NonNull RelativeLayout rlTitle,
            @NonNull FrameLayout topPicLayout, @NonNull DnTextView tvAuthor,
            @NonNull DnTextView tvCompany, @NonNull DnTextView tvContent, @NonNull TextView tvDate,
            @NonNull DnTextView tvLabel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivHead = ivHead;
        this.ivMask = ivMask;
        this.ivQrCode = ivQrCode;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.rlTitle = rlTitle;
        this.topPicLayout = topPicLayout;
        this.tvAuthor = tvAuthor;
        this.tvCompany = tvCompany;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to DnLinearLayout, so callers get the concrete root
     * class without a cast.
     */
    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to build the root's LayoutParams from
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so inflate returns the layout's own root rather than parent; a
        // non-null parent still supplies the root's LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_share_dynamic_text, parent, false);
        // attachToParent set to true needs a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the layout root whether or not it was just added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentShareDynamicTextBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Labeled block: the success path returns from inside it, and every failed lookup sets id
        // in its else branch and then falls out of the block, so id is always assigned when the
        // code after the block runs.
        missingId: {
            // The root cast happens before any lookup, so a root of another class fails here with
            // ClassCastException instead of the missing-view error.
            DnLinearLayout flContent = (DnLinearLayout) rootView;
            // findChildViewById searches the views below rootView and returns null when the id is
            // absent; the cast then needs the XML view to be this class or a subclass.
            DnImageView ivHead = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead != null) {
                ImageView ivMask = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mask);
                if (ivMask != null) {
                    AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_qr_code);
                    if (ivQrCode != null) {
                        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                        if (llBottom != null) {
                            DnLinearLayout llContent = (DnLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
                            if (llContent != null) {
                                RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_title);
                                if (rlTitle != null) {
                                    FrameLayout topPicLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.top_pic_layout);
                                    if (topPicLayout != null) {
                                        DnTextView tvAuthor = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_author);
                                        if (tvAuthor != null) {
                                            DnTextView tvCompany = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_company);
                                            if (tvCompany != null) {
                                                DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                                if (tvContent != null) {
                                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                                    if (tvDate != null) {
                                                        DnTextView tvLabel = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
                                                        if (tvLabel != null) {
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                // Reached only when every lookup found a view;
                                                                // rootView is passed twice, once as the root and
                                                                // once as flContent.
                                                                return new FragmentShareDynamicTextBinding((DnLinearLayout) rootView, flContent, ivHead, ivMask, ivQrCode, llBottom, llContent, rlTitle, topPicLayout, tvAuthor, tvCompany, tvContent, tvDate, tvLabel, tvTitle);
                                                            }
                                                            // Lookups run in a fixed order and stop at the first
                                                            // null, so only one id is ever reported: with both
                                                            // iv_mask and tv_title absent, the message names
                                                            // iv_mask, because iv_mask is checked earlier.
                                                            id = R.id.tv_title;
                                                        } else {
                                                            id = R.id.tv_label;
                                                        }
                                                    } else {
                                                        id = R.id.tv_date;
                                                    }
                                                } else {
                                                    id = R.id.tv_content;
                                                }
                                            } else {
                                                id = R.id.tv_company;
                                            }
                                        } else {
                                            id = R.id.tv_author;
                                        }
                                    } else {
                                        id = R.id.top_pic_layout;
                                    }
                                } else {
                                    id = R.id.rl_title;
                                }
                            } else {
                                id = R.id.ll_content;
                            }
                        } else {
                            id = R.id.ll_bottom;
                        }
                    } else {
                        id = R.id.iv_qr_code;
                    }
                } else {
                    id = R.id.iv_mask;
                }
            } else {
                id = R.id.iv_head;
            }
        }
        // getResourceName turns the integer id back into its package:type/entry name, for example
        // one ending in id/tv_title, so the message is readable; it throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any required view therefore fails at bind time, not later when a field
        // would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
