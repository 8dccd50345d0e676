/*
 * Connects the seven views of one recommended-user cell to RecommendSubscribeViewHolder's fields
 * the same way the card's binder does: each required id is found in source and cast to the field's
 * type, and unbind nulls all seven fields again.
 */
package com.galnera.module.audiovisual.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualFeatureRecommendSubscribeViewHolder$RecommendSubscribeViewHolder$$ViewBinder<T extends VisualFeatureRecommendSubscribeViewHolder.RecommendSubscribeViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // R.id.cl_content_all is also bound by the card's binder; each lookup searches only its
        // own source, so here it resolves to the view inside this cell's layout, which the cell
        // uses as its tap target.
        target.mContentAll =
                finder.castView(finder.findRequiredView(source,
                        R.id.cl_content_all, "field 'mContentAll'"),
                        R.id.cl_content_all, "field 'mContentAll'");
        target.mTeamIv =
                finder.castView(finder.findRequiredView(source, R.id.iv_team,
                        "field 'mTeamIv'"), R.id.iv_team, "field 'mTeamIv'");
        target.mNameTv =
                finder.castView(finder.findRequiredView(source, R.id.tv_name,
                        "field 'mNameTv'"), R.id.tv_name, "field 'mNameTv'");
        target.mDescTv =
                finder.castView(finder.findRequiredView(source, R.id.tv_desc,
                        "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
        target.mAvatarIv =
                finder.castView(finder.findRequiredView(source, R.id.iv_avatar,
                        "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
        target.mSelectIv =
                finder.castView(finder.findRequiredView(source,
                        R.id.iv_select_status, "field 'mSelectIv'"),
                        R.id.iv_select_status, "field 'mSelectIv'");
        target.mSubscribeTv =
                finder.castView(finder.findRequiredView(source,
                        R.id.tv_subscribe, "field 'mSubscribeTv'"),
                        R.id.tv_subscribe, "field 'mSubscribeTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same seven fields bind assigned, so a cell released by the grid no longer
        // holds its views.
        target.mContentAll = null;
        target.mTeamIv = null;
        target.mNameTv = null;
        target.mDescTv = null;
        target.mAvatarIv = null;
        target.mSelectIv = null;
        target.mSubscribeTv = null;
    }
}
