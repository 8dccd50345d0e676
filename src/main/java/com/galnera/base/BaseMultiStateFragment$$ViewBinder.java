package com.galnera.base;

import butterknife.ButterKnife;

/**
 * ButterKnife binder of BaseMultiStateFragment, the root of its subclasses' binders: the base fragment
 * binds no views by id (it builds its MultiStateLayout itself), so there is nothing to bind or clear.
 */
public class BaseMultiStateFragment$$ViewBinder<T extends BaseMultiStateFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Leaves the target unchanged, so a subclass binder that starts here binds only its own views.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
    }

    @Override
    public void unbind(T target) {
    }
}
