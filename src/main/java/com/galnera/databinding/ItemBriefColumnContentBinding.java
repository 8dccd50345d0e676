/*
 * Holds direct references to the views of the item_brief_column_content layout, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind can also wrap a view inflated elsewhere. It finds each of the
 * twelve child views by ID and then calls the private constructor. Lookup stops at the first ID
 * that is not found, and a NullPointerException names that ID, so a binding either has every field
 * set or is never created.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBriefColumnContentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the given view to this type, so a root
     * of any other class fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Each public field below is non-null in any instance, because bind returns only after all
     * twelve lookups succeed, and the fields are final, so they stay tied to that one view tree.
     */
    @NonNull
    public final BaseLinearLayout commentLayout;

    @NonNull
    public final BaseCardView cvContentImage;

    @NonNull
    public final BaseLinearLayout favLayout;

    @NonNull
    public final DnImageView ivAgree;

    @NonNull
    public final DnImageView ivComment;

    @NonNull
    public final BaseImageView ivContent;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnTextView tvAgreeNum;

    @NonNull
    public final DnTextView tvCommentNum;

    @NonNull
    public final DnTextView tvFreeLabel;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUpdateTime;

    /**
     * Private, so bind is the only way to get an instance. The parameter order matches the call in
     * bind, which passes the views in the same sequence as its lookups.
     */
    private ItemBriefColumnContentBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseLinearLayout commentLayout, @NonNull BaseCardView cvContentImage,
            @NonNull BaseLinearLayout favLayout, @NonNull DnImageView ivAgree,
            @NonNull DnImageView ivComment, @NonNull BaseImageView ivContent,
            @NonNull DnView lineView, @NonNull DnTextView tvAgreeNum,
            @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvFreeLabel,
            @NonNull DnTextView tvTitle, @NonNull DnTextView tvUpdateTime) {
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.cvContentImage = cvContentImage;
        this.favLayout = favLayout;
        this.ivAgree = ivAgree;
        this.ivComment = ivComment;
        this.ivContent = ivContent;
        this.lineView = lineView;
        this.tvAgreeNum = tvAgreeNum;
        this.tvCommentNum = tvCommentNum;
        this.tvFreeLabel = tvFreeLabel;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefColumnContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefColumnContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so parent only supplies layout params. Had the
        // inflater attached the view, it would return parent instead of the layout root that bind
        // needs.
        View view = inflater.inflate(R.layout.item_brief_column_content, parent, false);
        // A true attachToParent needs a non-null parent, since parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemBriefColumnContentBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Any failed lookup jumps past the return to the shared error path, with id still holding
        // the ID that failed. For example, if tv_free_label is absent, nine lookups succeed, id is
        // R.id.tv_free_label at the break, and the message names that resource.
        missingId: {
            id = R.id.comment_layout;
            // findChildViewById searches the views below rootView, and the result is cast to the
            // declared type. A view of another class under this ID throws ClassCastException
            // rather than taking the missing-view path.
            BaseLinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.cv_content_image;
            BaseCardView cvContentImage = ViewBindings.findChildViewById(rootView, id);
            if (cvContentImage == null) {
                break missingId;
            }

            id = R.id.fav_layout;
            BaseLinearLayout favLayout = ViewBindings.findChildViewById(rootView, id);
            if (favLayout == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            DnImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_content;
            BaseImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_agree_num;
            DnTextView tvAgreeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeNum == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_free_label;
            DnTextView tvFreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views.
            return new ItemBriefColumnContentBinding((DnConstraintLayout) rootView, commentLayout,
                    cvContentImage, favLayout, ivAgree, ivComment, ivContent, lineView, tvAgreeNum,
                    tvCommentNum, tvFreeLabel, tvTitle, tvUpdateTime);
        }
        // Only the first missing ID is reported, because no later ID is checked once a lookup
        // fails.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
