/*
 * Binds the list-hint card's seven extra views from the inflated item layout onto a
 * ListHintViewHolder, on top of the fields its base binder handles, and clears them again on
 * unbind. Each view is looked up as required, so a layout missing any of these ids fails at bind
 * time instead of leaving a null field.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.galnera.R;

public class ListHintViewHolder$$ViewBinder<T extends ListHintViewHolder> extends BaseListViewHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first so the inherited fields are set before this class's own ones.
        super.bind(finder, target, source);
        target.mHeadFigureVp = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_head_figure, "field 'mHeadFigureVp'"), R.id.vp_head_figure, "field 'mHeadFigureVp'");
        target.mIndicatorRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_indicator, "field 'mIndicatorRv'"), R.id.rv_indicator, "field 'mIndicatorRv'");
        target.mRankTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rank, "field 'mRankTv'"), R.id.tv_rank, "field 'mRankTv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
        // Taken as a plain View with no cast, matching the field's declared View type.
        target.mCurrentHotTv = (View) finder.findRequiredView(source, R.id.tv_current_hot, "field 'mCurrentHotTv'");
        target.mFireParentLl = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_fire_parent, "field 'mFireParentLl'"), R.id.ll_fire_parent, "field 'mFireParentLl'");
    }

    @Override
    public void unbind(T target) {
        // The base fields are released first, then this holder's own seven.
        super.unbind(target);
        target.mHeadFigureVp = null;
        target.mIndicatorRv = null;
        target.mRankTv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mCurrentHotTv = null;
        target.mFireParentLl = null;
    }
}
