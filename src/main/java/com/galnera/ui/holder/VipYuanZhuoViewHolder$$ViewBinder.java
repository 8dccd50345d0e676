/*
 * Looks up each view of a VipYuanZhuoViewHolder in a source by resource id and stores it in the
 * matching field of the target, then sets those fields back to null on unbind. bind has to run
 * before the holder touches any of its view fields, and unbind clears exactly the fourteen fields
 * that bind filled.
 */
package com.galnera.ui.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class VipYuanZhuoViewHolder$$ViewBinder<T extends com.galnera.ui.holder.VipYuanZhuoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws instead of returning null when the id is not found in the
        // source, so a layout missing any of these ids stops binding at that view; the quoted text
        // names the field in the error. castView casts the found view to the field's declared
        // type.
        target.home_item_all = finder.castView(finder.findRequiredView(source, R.id.home_item_all, "field 'home_item_all'"), R.id.home_item_all, "field 'home_item_all'");
        target.summary_rl = finder.castView(finder.findRequiredView(source, R.id.summary_rl, "field 'summary_rl'"), R.id.summary_rl, "field 'summary_rl'");
        target.home_item_name = finder.castView(finder.findRequiredView(source, R.id.home_item_name, "field 'home_item_name'"), R.id.home_item_name, "field 'home_item_name'");
        target.home_item_summary = finder.castView(finder.findRequiredView(source, R.id.home_item_summary, "field 'home_item_summary'"), R.id.home_item_summary, "field 'home_item_summary'");
        // Field and id names differ here and on several lines below (imgage takes home_item_img,
        // title takes home_item_title, mMoreLl takes ll_more), so renaming either side means
        // editing the line that pairs them.
        target.imgage = finder.castView(finder.findRequiredView(source, R.id.home_item_img, "field 'imgage'"), R.id.home_item_img, "field 'imgage'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.home_item_title, "field 'title'"), R.id.home_item_title, "field 'title'");
        target.item_home_footer = finder.castView(finder.findRequiredView(source, R.id.item_home_footer, "field 'item_home_footer'"), R.id.item_home_footer, "field 'item_home_footer'");
        target.author_name = finder.castView(finder.findRequiredView(source, R.id.home_author_name, "field 'author_name'"), R.id.home_author_name, "field 'author_name'");
        target.time = finder.castView(finder.findRequiredView(source, R.id.home_item_time, "field 'time'"), R.id.home_item_time, "field 'time'");
        target.item_ad = finder.castView(finder.findRequiredView(source, R.id.item_ad, "field 'item_ad'"), R.id.item_ad, "field 'item_ad'");
        target.home_item_collection = finder.castView(finder.findRequiredView(source, R.id.home_item_collection, "field 'home_item_collection'"), R.id.home_item_collection, "field 'home_item_collection'");
        target.home_item_project = finder.castView(finder.findRequiredView(source, R.id.home_item_project, "field 'home_item_project'"), R.id.home_item_project, "field 'home_item_project'");
        target.mSpecialTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_column_title, "field 'mSpecialTitleTv'"), R.id.tv_column_title, "field 'mSpecialTitleTv'");
        target.mMoreLl = finder.castView(finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLl'"), R.id.ll_more, "field 'mMoreLl'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder keeps no references to its views, and any later read of these
        // fields sees null.
        target.home_item_all = null;
        target.summary_rl = null;
        target.home_item_name = null;
        target.home_item_summary = null;
        target.imgage = null;
        target.title = null;
        target.item_home_footer = null;
        target.author_name = null;
        target.time = null;
        target.item_ad = null;
        target.home_item_collection = null;
        target.home_item_project = null;
        target.mSpecialTitleTv = null;
        target.mMoreLl = null;
    }
}
