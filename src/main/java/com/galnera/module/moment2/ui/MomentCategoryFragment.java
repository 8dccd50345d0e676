/*
 * Category tab page. It inflates its binding and supplies the state layout and recycler view to
 * the shared feed page base. It loads pages of the "category_list" feed for the launch parameter's
 * category id. Each request runs on the io scheduler and is delivered on the main thread. Delivery
 * stops when the view is destroyed, and CategoryLoadSubscriber applies the result.
 */
package com.galnera.module.moment2.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.databinding.FragmentMomentCategoryBinding;
import com.galnera.module.moment2.MomentModel;
import com.trello.rxlifecycle.android.FragmentEvent;

import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A category tab of the moments screen: the moments of one category.
 */
public class MomentCategoryFragment extends MomentFeedPageFragment<FragmentMomentCategoryBinding> {

    public static MomentCategoryFragment newInstance(MomentLaunchParameter parameter) {
        MomentCategoryFragment fragment = new MomentCategoryFragment();
        // The parameter travels in the fragment arguments built by the base's argumentsOf.
        fragment.setArguments(argumentsOf(parameter));
        return fragment;
    }

    @Override
    protected FragmentMomentCategoryBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMomentCategoryBinding.inflate(inflater, container, false);
    }

    @Override
    protected MultiStateLayout getStateLayout() {
        // Both views come from the binding, so they are valid only while the view exists.
        return binding.multiStateLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    public FragmentMomentCategoryBinding getBinding() {
        return binding;
    }

    @Override
    protected void requestPage(boolean refresh) {
        // Without a launch parameter, the category id is sent as an empty string; last_id is the
        // paging cursor held by the base page.
        new MomentModel().reqMomentFeedData("category_list", getLaunchParameter() == null ? "" : String.valueOf(getLaunchParameter().getCategoryId()), last_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new CategoryLoadSubscriber(refresh, this));
    }
}
