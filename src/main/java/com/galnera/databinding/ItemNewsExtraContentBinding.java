/*
 * Gives typed access to the views of the item_news_extra_content layout, so callers can reach nine
 * child views without doing their own id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id under that root and hands them all to the
 * private constructor, and it can also be called on a tree inflated elsewhere. A binding is
 * returned only when every listed view is present; otherwise bind throws and names the first id it
 * could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once by the constructor, which only bind calls, so a binding
 * never points at a different view later.
 */
public final class ItemNewsExtraContentBinding implements ViewBinding {
    /**
     * bind gets this value by casting the passed view, so the layout's top element must be a
     * BaseFrameLayout or bind throws ClassCastException after all its lookups have succeeded.
     */
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseConstraintLayout extraLayout;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final BaseImageView maskView;

    @NonNull
    public final BaseTextView tvJoinNum;

    @NonNull
    public final BaseTextView tvLabel;

    @NonNull
    public final BaseTextView tvSeeAll;

    @NonNull
    public final BaseTextView tvTime;

    @NonNull
    public final BaseTextView tvTitle;

    /**
     * Only stores references and checks nothing, so the non-null contract of each field rests on
     * the lookups in bind.
     */
    private ItemNewsExtraContentBinding(@NonNull BaseFrameLayout rootView, @NonNull BaseCardView cvImage, @NonNull BaseConstraintLayout extraLayout, @NonNull BaseImageView ivImage, @NonNull BaseImageView maskView, @NonNull BaseTextView tvJoinNum, @NonNull BaseTextView tvLabel, @NonNull BaseTextView tvSeeAll, @NonNull BaseTextView tvTime, @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.extraLayout = extraLayout;
        this.ivImage = ivImage;
        this.maskView = maskView;
        this.tvJoinNum = tvJoinNum;
        this.tvLabel = tvLabel;
        this.tvSeeAll = tvSeeAll;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsExtraContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the tree stays detached, and the root's layout_ attributes
        // have no parent from which to build LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsExtraContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent. A given parent still shapes the root's LayoutParams, and attaching is done
        // by hand just below.
        View root = inflater.inflate(R.layout.item_news_extra_content, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsExtraContentBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when a lookup fails and control breaks out of the
        // labelled block, it still holds the id of the view that was not found.
        int id;
        // Each lookup runs only if the one before it found a view, so the first gap in this order
        // ends the search. For example, if both tv_time and tv_title are absent, the error names
        // tv_time and tv_title is never searched.
        missingId: {
            id = R.id.cv_image;
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage != null) {
                id = R.id.extra_layout;
                BaseConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
                if (extraLayout != null) {
                    id = R.id.iv_image;
                    BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                    if (ivImage != null) {
                        id = R.id.mask_view;
                        BaseImageView maskView = ViewBindings.findChildViewById(rootView, id);
                        if (maskView != null) {
                            id = R.id.tv_join_num;
                            BaseTextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
                            if (tvJoinNum != null) {
                                id = R.id.tv_label;
                                BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                                if (tvLabel != null) {
                                    id = R.id.tv_see_all;
                                    BaseTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSeeAll != null) {
                                        id = R.id.tv_time;
                                        BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTime != null) {
                                            id = R.id.tv_title;
                                            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                // Reached only after all nine lookups succeed;
                                                // rootView itself is not looked up by id but cast to
                                                // the root type.
                                                return new ItemNewsExtraContentBinding((BaseFrameLayout) rootView, cvImage,
                                                        extraLayout, ivImage, maskView, tvJoinNum, tvLabel, tvSeeAll, tvTime,
                                                        tvTitle);
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Turns the numeric id into its resource name, so the message reads like
        // "com.galnera:id/tv_title" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view, not a null argument; the message is the
        // fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
