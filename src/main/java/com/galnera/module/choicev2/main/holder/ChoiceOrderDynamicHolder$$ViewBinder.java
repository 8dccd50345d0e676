/*
 * Looks up each view of the dynamic list row by resource id and stores it in the matching field of
 * the holder, then clears those fields on unbind. For every field, bind first finds the required
 * view inside the source and then casts it to the field's declared type, passing a description of
 * the field for the finder's failure message. Both methods cover the same ten fields, so after
 * unbind the holder keeps no reference to any of these views.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceOrderDynamicHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceOrderDynamicHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is stored in its field right after
        // the cast.
        View view;
        view = (View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
        target.mRootLayout = (RelativeLayout) finder.castView(view, R.id
                .root_layout, "field 'mRootLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title,
                "field 'mTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = (TextView) finder.castView(view, R.id.tv_content, "field " +
                "'mContentTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_tag_gold, "field " +
                "'mTagGoldTv'");
        target.mTagGoldTv = (TextView) finder.castView(view, R.id.tv_tag_gold, "field" +
                " 'mTagGoldTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_tag_black, "field " +
                "'mTagBlackTv'");
        target.mTagBlackTv = (TextView) finder.castView(view, R.id.tv_tag_black, "field" +
                " 'mTagBlackTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'");
        target.mAuthorTv = (TextView) finder.castView(view, R.id.tv_author,
                "field 'mAuthorTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_update_time, "field " +
                "'mTimeTv'");
        target.mTimeTv = (TextView) finder.castView(view, R.id.tv_update_time, "field " +
                "'mTimeTv'");
        view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'mIconIv'");
        target.mIconIv = (ImageView) finder.castView(view, R.id.iv_icon, "field " +
                "'mIconIv'");
        view = (View) finder.findRequiredView(source, R.id.iv_icon_audio, "field " +
                "'mIconAudioIv'");
        target.mIconAudioIv = (ImageView) finder.castView(view, R.id.iv_icon_audio, "field" +
                " 'mIconAudioIv'");
        view = (View) finder.findRequiredView(source, R.id.iv_tag, "field 'mTagIv'");
        target.mTagIv = (ImageView) finder.castView(view, R.id.iv_tag, "field 'mTagIv'");
    }

    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mTagGoldTv = null;
        target.mTagBlackTv = null;
        target.mAuthorTv = null;
        target.mTimeTv = null;
        target.mIconIv = null;
        target.mIconAudioIv = null;
        target.mTagIv = null;
    }
}
