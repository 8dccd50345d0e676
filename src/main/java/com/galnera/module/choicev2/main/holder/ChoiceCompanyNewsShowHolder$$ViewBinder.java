/*
 * Copies six views of a company-news item layout into the holder's fields by resource id, and
 * clears them again on unbind.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * bind must run before the holder reads any of these fields; unbind only drops the references and
 * leaves the views themselves in place.
 */
public class ChoiceCompanyNewsShowHolder$$ViewBinder<T extends ChoiceCompanyNewsShowHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing, and
        // castView then converts the found view to the field's declared type.
        target.mCompanyNewsTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_news, "field 'mCompanyNewsTv'"), R.id.tv_company_news, "field 'mCompanyNewsTv'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        // These four fields keep the plain View, so no cast is applied.
        target.mSeeMoreView = finder.findRequiredView(source, R.id.tv_more, "field 'mSeeMoreView'");
        target.mRedPointView = finder.findRequiredView(source, R.id.view_red_point, "field 'mRedPointView'");
        target.mMoreOptionalTv = finder.findRequiredView(source, R.id.tv_more_optional, "field 'mMoreOptionalTv'");
        target.mMoreOptionalHorizontalTv = finder.findRequiredView(source, R.id.tv_more_optional_horizontal, "field 'mMoreOptionalHorizontalTv'");
    }

    @Override
    public void unbind(T target) {
        // Once every field is null, the holder no longer holds the item views, and any later use
        // of them hits a null reference.
        target.mCompanyNewsTv = null;
        target.mRecyclerView = null;
        target.mSeeMoreView = null;
        target.mRedPointView = null;
        target.mMoreOptionalTv = null;
        target.mMoreOptionalHorizontalTv = null;
    }
}
