/*
 * Binds the item_corpus_detail_reader_speak_item layout, whose root is a plain LinearLayout, to
 * four child views. These are an ImageView, a DnLinearLayout, a QMUISpanTouchFixTextView comment
 * and a DnTextView title. The inflate overloads create the tree and hand it to bind. bind looks up
 * the children by ID, stops at the first one missing and reports its resource name in a
 * NullPointerException.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusDetailReaderSpeakItemBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that
     * class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final DnLinearLayout llArticleTitle;

    /**
     * Typed as the QMUI library's text view class. The lookup result is assigned to that type, so
     * a view of another class under this ID throws ClassCastException in bind.
     */
    @NonNull
    public final QMUISpanTouchFixTextView tvComment;

    @NonNull
    public final DnTextView tvTitle;

    private ItemCorpusDetailReaderSpeakItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImage, @NonNull DnLinearLayout llArticleTitle,
            @NonNull QMUISpanTouchFixTextView tvComment, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llArticleTitle = llArticleTitle;
        this.tvComment = tvComment;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCorpusDetailReaderSpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorpusDetailReaderSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_corpus_detail_reader_speak_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorpusDetailReaderSpeakItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_image, ll_article_title, tv_comment, tv_title. For example,
        // with only tv_comment absent, the first two lookups succeed, tv_title is never searched,
        // and the exception names R.id.tv_comment.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_article_title;
            DnLinearLayout llArticleTitle = ViewBindings.findChildViewById(rootView, id);
            if (llArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            QMUISpanTouchFixTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemCorpusDetailReaderSpeakItemBinding((LinearLayout) rootView, ivImage,
                    llArticleTitle, tvComment, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
