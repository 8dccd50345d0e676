/*
 * Generated view binding for the FM audio bottom controller. bind looks up each annotated view in
 * the source by resource id and assigns it to the matching package-private field of the target,
 * and unbind clears those same fields. bind has to run before the target touches any of its views.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * T is bound to AudioBottomControllerViewBinder so that bind and unbind can assign its
 * package-private view fields directly.
 */
public class AudioBottomControllerViewBinder$$ViewBinder<T extends com.galnera.component.fmaudio.ui.viewbinder.AudioBottomControllerViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails instead of returning null when the id is missing from the source,
        // and the quoted description names the field in that error. The mask is kept as a plain
        // View, so it needs no cast.
        target.mPicLayerMaskView = finder.findRequiredView(source, R.id.view_pic_layer_mask, "field 'mPicLayerMaskView'");
        // castView converts the found view to the field's declared type, here ImageView, and
        // reports the same field description if the view has a different type. Every typed field
        // below follows this pattern.
        target.mAudioImageIv = finder.castView(finder.findRequiredView(source, R.id.iv_audio_image, "field 'mAudioImageIv'"), R.id.iv_audio_image, "field 'mAudioImageIv'");
        target.mUpIv = finder.castView(finder.findRequiredView(source, R.id.iv_up, "field 'mUpIv'"), R.id.iv_up, "field 'mUpIv'");
        target.mNextIv = finder.castView(finder.findRequiredView(source, R.id.iv_next, "field 'mNextIv'"), R.id.iv_next, "field 'mNextIv'");
        target.mSettingIv = finder.castView(finder.findRequiredView(source, R.id.iv_setting, "field 'mSettingIv'"), R.id.iv_setting, "field 'mSettingIv'");
        target.mCommentAllRl = finder.castView(finder.findRequiredView(source, R.id.rl_comment_all, "field 'mCommentAllRl'"), R.id.rl_comment_all, "field 'mCommentAllRl'");
        target.mCommentIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment, "field 'mCommentIv'"), R.id.iv_comment, "field 'mCommentIv'");
        target.mCommentTv = finder.castView(finder.findRequiredView(source, R.id.text_comment_num, "field 'mCommentTv'"), R.id.text_comment_num, "field 'mCommentTv'");
        target.mAgreeRlAll = finder.castView(finder.findRequiredView(source, R.id.rl_agree_all, "field 'mAgreeRlAll'"), R.id.rl_agree_all, "field 'mAgreeRlAll'");
        target.mPlayIv = finder.castView(finder.findRequiredView(source, R.id.iv_play, "field 'mPlayIv'"), R.id.iv_play, "field 'mPlayIv'");
        target.mShareIv = finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'"), R.id.iv_share, "field 'mShareIv'");
        target.mPlayFlAll = finder.castView(finder.findRequiredView(source, R.id.fl_play_all, "field 'mPlayFlAll'"), R.id.fl_play_all, "field 'mPlayFlAll'");
        target.mAgreeNumberTv = finder.castView(finder.findRequiredView(source, R.id.text_agree_num, "field 'mAgreeNumberTv'"), R.id.text_agree_num, "field 'mAgreeNumberTv'");
        target.mAgreeNumBg = finder.castView(finder.findRequiredView(source, R.id.rel_agree_num, "field 'mAgreeNumBg'"), R.id.rel_agree_num, "field 'mAgreeNumBg'");
        target.mAgreeIv = finder.castView(finder.findRequiredView(source, R.id.iv_agree, "field 'mAgreeIv'"), R.id.iv_agree, "field 'mAgreeIv'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound in bind is set back to null here, so the target no longer refers to the
        // old view tree after unbinding.
        target.mPicLayerMaskView = null;
        target.mAudioImageIv = null;
        target.mUpIv = null;
        target.mNextIv = null;
        target.mSettingIv = null;
        target.mCommentAllRl = null;
        target.mCommentIv = null;
        target.mCommentTv = null;
        target.mAgreeRlAll = null;
        target.mPlayIv = null;
        target.mShareIv = null;
        target.mPlayFlAll = null;
        target.mAgreeNumberTv = null;
        target.mAgreeNumBg = null;
        target.mAgreeIv = null;
    }
}
