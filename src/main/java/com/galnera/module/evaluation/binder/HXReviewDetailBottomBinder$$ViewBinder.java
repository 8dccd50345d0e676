/*
 * Connects a HXReviewDetailBottomBinder to the views of its bottom bar. bind finds each required
 * view id in the source through the Finder, casts it to the field's type and stores it on the
 * target. It also attaches four click listeners, and each one forwards to the target's single
 * onClick. unbind clears the same eleven view fields and leaves the listeners on the views.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class HXReviewDetailBottomBinder$$ViewBinder<T extends HXReviewDetailBottomBinder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the given description when an id is missing, so every view
     * listed here must exist in the layout passed as source. The description strings only feed
     * that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.layoutAgreeNum = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_agree_num, "field 'layoutAgreeNum'"), R.id.layout_agree_num, "field 'layoutAgreeNum'");
        target.textAgreeNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_agree_num, "field 'textAgreeNum'"), R.id.text_agree_num, "field 'textAgreeNum'");
        target.footerDianzan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.footer_dianzan, "field 'footerDianzan'"), R.id.footer_dianzan, "field 'footerDianzan'");
        // text_comment is both a field and a click source, so the view is looked up once and
        // reused for the cast and the listener.
        View view = (View) finder.findRequiredView(source, R.id.text_comment, "field 'textComment' and method 'onClick'");
        target.textComment = (TextView) finder.castView(view, R.id.text_comment, "field 'textComment'");
        // DebouncingOnClickListener instances share one enabled flag. A click on any of these four
        // views blocks the others until the flag is reset on the next main-thread pass, so fast
        // repeated taps are not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
        target.imgShare = (ImageView) finder.castView(view, R.id.img_share, "field 'imgShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFavoriteIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'"), R.id.iv_favorite, "field 'mFavoriteIv'");
        target.mFavoriteNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumTv'"), R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        target.mFavoriteAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteAll'"), R.id.rl_favorite_all, "field 'mFavoriteAll'");
        // mFavoriteNumLayout is declared as a plain View, so it is stored without a cast.
        target.mFavoriteNumLayout = (View) finder.findRequiredView(source, R.id.layout_favorite_num, "field 'mFavoriteNumLayout'");
        target.mFooterMessageAllRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.footer_message_all, "field 'mFooterMessageAllRl'"), R.id.footer_message_all, "field 'mFooterMessageAllRl'");
        target.mCommentNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_commment_num, "field 'mCommentNumTv'"), R.id.text_commment_num, "field 'mCommentNumTv'");
        // agree_all and footer_back are only click sources. The target keeps no field for them,
        // and onClick tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.agree_all, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.footer_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Runs after bind. Clearing the fields drops the target's references to the layout, but the
     * listeners set above still reference the target for as long as the views exist.
     */
    @Override
    public void unbind(T target) {
        target.layoutAgreeNum = null;
        target.textAgreeNum = null;
        target.footerDianzan = null;
        target.textComment = null;
        target.imgShare = null;
        target.mFavoriteIv = null;
        target.mFavoriteNumTv = null;
        target.mFavoriteAll = null;
        target.mFavoriteNumLayout = null;
        target.mFooterMessageAllRl = null;
        target.mCommentNumTv = null;
    }
}
