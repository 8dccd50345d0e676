/*
 * Binds the FavoritesComponent button by id into its field and clears it on unbind.
 * findRequiredView fails if the id is absent from the source view.
 */
package com.galnera.component.guide.component;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class FavoritesComponent$$ViewBinder<T extends FavoritesComponent> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mFavoriteIKnowTv = (View) finder.findRequiredView(source, R.id.iv_favorite_i_know, "field 'mFavoriteIKnowTv'");
    }

    @Override
    public void unbind(T target) {
        target.mFavoriteIKnowTv = null;
    }
}
