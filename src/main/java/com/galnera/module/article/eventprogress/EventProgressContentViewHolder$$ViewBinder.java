/*
 * Copies the content timeline item's views into the holder's fields on bind and nulls them on
 * unbind. The content text view also gets a click listener that forwards to the holder's onClick,
 * which is how that annotated method is reached.
 */
package com.galnera.module.article.eventprogress;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.module.article.widget.MultiImageGridView;

public class EventProgressContentViewHolder$$ViewBinder<T extends EventProgressContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The content view is kept in a local because it serves two bindings: the mContent field
        // and the click handler below.
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mContent' and method 'onClick'");
        target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
        // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is final so the anonymous listener can capture it; onClick receives the
                // clicked view and then checks its id itself.
                target.onClick(clickedView);
            }
        });
        target.mTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
        target.mLineTop = finder.findRequiredView(source, R.id.view_line_top, "field 'mLineTop'");
        target.mRootView = finder.castView(finder.findRequiredView(source, R.id.ll_content_root_view, "field 'mRootView'"), R.id.ll_content_root_view, "field 'mRootView'");
        target.mPoint = finder.castView(finder.findRequiredView(source, R.id.iv_point, "field 'mPoint'"), R.id.iv_point, "field 'mPoint'");
        target.mVideoBg = finder.castView(finder.findRequiredView(source, R.id.view_bg, "field 'mVideoBg'"), R.id.view_bg, "field 'mVideoBg'");
        target.mVideoAll = finder.castView(finder.findRequiredView(source, R.id.video_all, "field 'mVideoAll'"), R.id.video_all, "field 'mVideoAll'");
        target.mPlaceholderLine = finder.findRequiredView(source, R.id.view_placeholder_line, "field 'mPlaceholderLine'");
        target.multiImageGridView = finder.castView(finder.findRequiredView(source, R.id.multiImageGridView, "field 'multiImageGridView'"), R.id.multiImageGridView, "field 'multiImageGridView'");
        target.mMedia = finder.castView(finder.findRequiredView(source, R.id.ll_media, "field 'mMedia'"), R.id.ll_media, "field 'mMedia'");
        target.mBgCorner = finder.findRequiredView(source, R.id.bg_corner, "field 'mBgCorner'");
    }

    /**
     * Unbind nulls every field that bind set, including mContent, but leaves the click listener
     * attached to that view.
     */
    @Override
    public void unbind(T target) {
        target.mContent = null;
        target.mTime = null;
        target.mLineTop = null;
        target.mRootView = null;
        target.mPoint = null;
        target.mVideoBg = null;
        target.mVideoAll = null;
        target.mPlaceholderLine = null;
        target.multiImageGridView = null;
        target.mMedia = null;
        target.mBgCorner = null;
    }
}
