/*
 * Holds the seven child views of the item_search_recomment_item_content layout under a
 * LinearLayout root: two DnImageViews, four DnTextViews and one DnView. Both inflate overloads
 * pass the inflated root to bind, which resolves the children one after another in field order and
 * hands all of them to the private constructor. If any lookup returns null, the remaining lookups
 * are skipped and a NullPointerException reports that view's resource name. A binding therefore
 * exists only for a root that contains every listed id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchRecommentItemContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnImageView ivComment;

    @NonNull
    public final DnImageView ivSubscribe;

    @NonNull
    public final DnTextView tvCommentNum;

    @NonNull
    public final DnTextView tvSubscribeNum;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvTitleClone;

    @NonNull
    public final DnView viewBottomDividingLine;

    /**
     * Only bind calls this constructor, after each argument has been checked non-null.
     */
    private ItemSearchRecommentItemContentBinding(@NonNull LinearLayout rootView,
            @NonNull DnImageView ivComment, @NonNull DnImageView ivSubscribe,
            @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvSubscribeNum,
            @NonNull DnTextView tvTitle, @NonNull DnTextView tvTitleClone,
            @NonNull DnView viewBottomDividingLine) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivSubscribe = ivSubscribe;
        this.tvCommentNum = tvCommentNum;
        this.tvSubscribeNum = tvSubscribeNum;
        this.tvTitle = tvTitle;
        this.tvTitleClone = tvTitleClone;
        this.viewBottomDividingLine = viewBottomDividingLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRecommentItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRecommentItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching, so the returned view is this
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.item_search_recomment_item_content, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRecommentItemContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Seven lookups, each storing its id first; if iv_comment through tv_title resolve but
        // tv_title_clone does not, the sixth break fires and the message names tv_title_clone.
        missingId: {
            id = R.id.iv_comment;
            DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_subscribe;
            DnImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_num;
            DnTextView tvSubscribeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_clone;
            DnTextView tvTitleClone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleClone == null) {
                break missingId;
            }

            // Checked last, so a missing dividing line is only reported when all six earlier views
            // were found.
            id = R.id.view_bottom_dividing_line;
            DnView viewBottomDividingLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDividingLine == null) {
                break missingId;
            }

            // The root has to be a LinearLayout; a different root type makes this cast throw.
            return new ItemSearchRecommentItemContentBinding((LinearLayout) rootView, ivComment,
                    ivSubscribe, tvCommentNum, tvSubscribeNum, tvTitle, tvTitleClone,
                    viewBottomDividingLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
