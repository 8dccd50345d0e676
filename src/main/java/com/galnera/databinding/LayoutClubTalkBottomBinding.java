/*
 * Gives typed access to layout_club_talk_bottom under a BaseLinearLayout root. inflate builds the
 * layout from that resource and passes the root to bind. bind finds nine descendant views by id,
 * in the order the fields are declared: two frame layouts, four image views, a relative layout and
 * two text views. The first id that cannot be found ends the search and is reported by name in a
 * NullPointerException. A binding that is returned therefore holds all nine views plus the root,
 * and its fields are never reassigned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClubTalkBottomBinding implements ViewBinding {

    /**
     * Same object that was handed to bind, after its cast; getRoot returns it.
     */
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final BaseFrameLayout flMore;

    @NonNull
    public final BaseFrameLayout flShare;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivComment;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnImageView ivShare;

    @NonNull
    public final RelativeLayout relComment;

    @NonNull
    public final DnTextView tvComment;

    @NonNull
    public final DnTextView tvCommentNum;

    /**
     * Only bind calls this, after each lookup has succeeded, so no argument is null.
     */
    private LayoutClubTalkBottomBinding(
            @NonNull BaseLinearLayout rootView,
            @NonNull BaseFrameLayout flMore,
            @NonNull BaseFrameLayout flShare,
            @NonNull DnImageView ivBack,
            @NonNull DnImageView ivComment,
            @NonNull DnImageView ivMore,
            @NonNull DnImageView ivShare,
            @NonNull RelativeLayout relComment,
            @NonNull DnTextView tvComment,
            @NonNull DnTextView tvCommentNum
    ) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.flShare = flShare;
        this.ivBack = ivBack;
        this.ivComment = ivComment;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.relComment = relComment;
        this.tvComment = tvComment;
        this.tvCommentNum = tvCommentNum;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClubTalkBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClubTalkBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only shapes the root's layout parameters;
        // the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_club_talk_bottom, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent at this point throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClubTalkBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Any break lands after this block with id set to the lookup that failed; for instance, if
        // rel_comment is missing, id is R.id.rel_comment, the error reads "Missing required view
        // with ID: " followed by its resource name, and tv_comment and tv_comment_num are never
        // searched.
        missingId: {
            id = R.id.fl_more;
            BaseFrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.fl_share;
            BaseFrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
            if (flShare == null) {
                break missingId;
            }

            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rel_comment;
            RelativeLayout relComment = ViewBindings.findChildViewById(rootView, id);
            if (relComment == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            DnTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            DnTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a BaseLinearLayout.
            return new LayoutClubTalkBottomBinding((BaseLinearLayout) rootView, flMore, flShare, ivBack,
                    ivComment, ivMore, ivShare, relComment, tvComment, tvCommentNum);
        }
        // Converts the id recorded at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
