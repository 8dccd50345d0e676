/*
 * Wires the review detail fragment's layout views into its fields and clears them again. bind
 * looks up each view by resource id in the given source, casts it to the field's type and writes
 * it straight into the target. unbind sets the same seventeen fields back to null. Because the
 * fields are assigned directly, the fragment's fields must stay non-private and in this package.
 * bind must run on an inflated layout that contains every id, before any field is read.
 */
package com.galnera.module.evaluation.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class HXReviewViewDetailFragment$$ViewBinder<T extends HXReviewViewDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multiStateLayout,
                "field 'mMultiStateLayout'"), R.id.multiStateLayout, "field 'mMultiStateLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView,
                "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mHeaderLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.header_layout,
                "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'");
        target.mBottomMoreIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more,
                "field 'mBottomMoreIv'"), R.id.iv_more, "field 'mBottomMoreIv'");
        target.mBottomBarLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_bar,
                "field 'mBottomBarLl'"), R.id.bottom_bar, "field 'mBottomBarLl'");
        target.mCommentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_comment,
                        "field 'mCommentTv'"), R.id.text_comment, "field 'mCommentTv'");
        target.mBackIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.footer_back,
                        "field 'mBackIv'"), R.id.footer_back, "field 'mBackIv'");
        target.mFooterMessageAllRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.footer_message_all,
                        "field 'mFooterMessageAllRl'"), R.id.footer_message_all, "field 'mFooterMessageAllRl'");
        target.mCommentNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_commment_num,
                        "field 'mCommentNumTv'"), R.id.text_commment_num, "field 'mCommentNumTv'");
        target.mAgreeAllRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.agree_all,
                        "field 'mAgreeAllRl'"), R.id.agree_all, "field 'mAgreeAllRl'");
        target.mFooterPraiseIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.footer_dianzan,
                        "field 'mFooterPraiseIv'"), R.id.footer_dianzan, "field 'mFooterPraiseIv'");
        target.mAgreeNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_agree_num,
                "field 'mAgreeNumTv'"), R.id.text_agree_num, "field 'mAgreeNumTv'");
        target.mAgreeNumRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_agree_num,
                "field 'mAgreeNumRl'"), R.id.layout_agree_num, "field 'mAgreeNumRl'");
        target.mShareIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_share,
                "field 'mShareIv'"), R.id.img_share, "field 'mShareIv'");
        target.mFavoriteIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_favorite,
                "field 'mFavoriteIv'"), R.id.iv_favorite, "field 'mFavoriteIv'");
        target.mFavoriteNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_favorite_num,
                "field 'mFavoriteNumTv'"), R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        target.mFavoriteAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_favorite_all,
                "field 'mFavoriteAll'"), R.id.rl_favorite_all, "field 'mFavoriteAll'");

    }

    /**
     * Nulling the fields drops the fragment's references to the old view tree. Fragment code that
     * runs after this, such as a late network callback, has to check these fields for null. The
     * fragment does that for the state layout and the agree button.
     */
    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
        target.mHeaderLayout = null;
        target.mBottomMoreIv = null;
        target.mBottomBarLl = null;
        target.mCommentTv = null;
        target.mBackIv = null;
        target.mFooterMessageAllRl = null;
        target.mCommentNumTv = null;
        target.mAgreeAllRl = null;
        target.mFooterPraiseIv = null;
        target.mAgreeNumTv = null;
        target.mAgreeNumRl = null;
        target.mShareIv = null;
        target.mFavoriteIv = null;
        target.mFavoriteNumTv = null;
        target.mFavoriteAll = null;
    }
}
