/*
 * Binds the article list item: a DnFrameLayout root wrapping a DnRelativeLayout child, three image
 * views and six text views covering title, author, content, update time and two tags. inflate
 * creates the tree and passes it to bind. bind resolves ten ids in order and throws on the first
 * one missing, naming it through its resource name. After that, each field is a fixed, non-null
 * reference that callers fill with content.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ListItemChoiceOrderArticleNewBinding implements ViewBinding {

    /**
     * This is the outer frame returned by getRoot. It is a different view from rootLayout, which
     * is a child found by id.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnImageView ivIcon;

    @NonNull
    public final DnImageView ivIconAudio;

    @NonNull
    public final DnImageView ivTag;

    /**
     * Despite its name, this is not the binding's root but a DnRelativeLayout child found under
     * the frame via the root_layout id.
     */
    @NonNull
    public final DnRelativeLayout rootLayout;

    @NonNull
    public final DnTextView tvAuthor;

    @NonNull
    public final DnTextView tvContent;

    /**
     * tvTagBlack and tvTagGold are two separate views, both required. Showing or hiding either is
     * left to callers.
     */
    @NonNull
    public final DnTextView tvTagBlack;

    @NonNull
    public final DnTextView tvTagGold;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUpdateTime;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so no
     * argument is null.
     */
    private ListItemChoiceOrderArticleNewBinding(@NonNull DnFrameLayout rootView,
                                                 @NonNull DnImageView ivIcon, @NonNull DnImageView ivIconAudio, @NonNull DnImageView ivTag,
                                                 @NonNull DnRelativeLayout rootLayout, @NonNull DnTextView tvAuthor,
                                                 @NonNull DnTextView tvContent, @NonNull DnTextView tvTagBlack, @NonNull DnTextView tvTagGold,
                                                 @NonNull DnTextView tvTitle, @NonNull DnTextView tvUpdateTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivIconAudio = ivIconAudio;
        this.ivTag = ivTag;
        this.rootLayout = rootLayout;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvTagBlack = tvTagBlack;
        this.tvTagGold = tvTagGold;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChoiceOrderArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChoiceOrderArticleNewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from the container's layout params.
        // Attaching stays with the addView call below, which throws if parent is null and
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_choice_order_article_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChoiceOrderArticleNewBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the error.
        int id;
        // Any lookup that returns null breaks out of this block. That skips the return and falls
        // through to the error path with id set to the failing id.
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById looks among the root's descendants, not the root itself. A view
            // whose type does not match the variable would throw ClassCastException at this
            // assignment.
            DnImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_audio;
            DnImageView ivIconAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivIconAudio == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            DnImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            // This lookup finds the inner relative layout, which has its own id, while the outer
            // frame is the root passed in.
            id = R.id.root_layout;
            DnRelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.tv_author;
            DnTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tag_black;
            DnTextView tvTagBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvTagBlack == null) {
                break missingId;
            }

            id = R.id.tv_tag_gold;
            DnTextView tvTagGold = ViewBindings.findChildViewById(rootView, id);
            if (tvTagGold == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup in the chain. A missing tv_update_time is reported only when
            // all nine earlier ids were found.
            id = R.id.tv_update_time;
            DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // The root is cast to DnFrameLayout here, so inflating a layout whose root has another
            // type fails with ClassCastException.
            return new ListItemChoiceOrderArticleNewBinding((DnFrameLayout) rootView, ivIcon, ivIconAudio,
                    ivTag, rootLayout, tvAuthor, tvContent, tvTagBlack, tvTagGold, tvTitle, tvUpdateTime);
        }
        // Example: if iv_tag and tv_author were both missing, id is iv_tag at this point. The
        // message then reads with that id's package:id/iv_tag name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
