/*
 * Key points tab page. It inflates its binding and hands its state layout and recycler view to the
 * shared feed page base. It loads pages of the "key_point_list" feed. Requests run on the io
 * scheduler and deliver on the main thread. Delivery stops at DESTROY_VIEW, and
 * KeyPointLoadSubscriber applies each result.
 */
package com.galnera.module.moment2.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.databinding.FragmentMomentKeyPointBinding;
import com.galnera.module.moment2.MomentModel;
import com.trello.rxlifecycle.android.FragmentEvent;

import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The key points tab of the moments screen: the moments most agreed with.
 */
public class MomentKeyPointFragment extends MomentFeedPageFragment<FragmentMomentKeyPointBinding> {

    public static MomentKeyPointFragment newInstance(MomentLaunchParameter parameter) {
        MomentKeyPointFragment fragment = new MomentKeyPointFragment();
        // The parameter travels in the fragment arguments built by the base's argumentsOf.
        fragment.setArguments(argumentsOf(parameter));
        return fragment;
    }

    @Override
    protected FragmentMomentKeyPointBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMomentKeyPointBinding.inflate(inflater, container, false);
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

    public FragmentMomentKeyPointBinding getBinding() {
        return binding;
    }

    @Override
    protected void requestPage(boolean refresh) {
        // This feed takes no id, so an empty string is always sent; last_id is the paging cursor
        // held by the base page.
        new MomentModel().reqMomentFeedData("key_point_list", "", last_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new KeyPointLoadSubscriber(refresh, this));
    }
}
