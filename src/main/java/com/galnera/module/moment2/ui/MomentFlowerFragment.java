/*
 * Fills the following tab by asking the moment model for the follow_list feed, starting after
 * last_id, and hands each answer to a FlowerLoadSubscriber. It keeps its own running list of
 * loaded moments, emptied on every first-page request and grown by appendMoments. When a subscribe
 * notification arrives, it refreshes without showing the loading state.
 */
package com.galnera.module.moment2.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.event.Event;
import com.galnera.databinding.FragmentMomentFlowerBinding;
import com.galnera.module.moment2.MomentModel;
import com.galnera.module.moment2.model.Moment;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The following tab of the moments screen: moments of the people the user follows.
 */
public class MomentFlowerFragment extends MomentFeedPageFragment<FragmentMomentFlowerBinding> {

    public static MomentFlowerFragment newInstance(MomentLaunchParameter parameter) {
        MomentFlowerFragment fragment = new MomentFlowerFragment();
        fragment.setArguments(argumentsOf(parameter));
        return fragment;
    }

    @Override
    protected FragmentMomentFlowerBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMomentFlowerBinding.inflate(inflater, container, false);
    }

    @Override
    protected MultiStateLayout getStateLayout() {
        // Both view getters read binding directly, so they must not be called after onDestroyView.
        return binding.multiStateLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    /** The moments the tab has loaded, in order. */
    private final List<Moment> moments = new ArrayList<>();
    private MomentFlowerViewModel viewModel;

    public MomentFlowerViewModel getViewModel() {
        // Created on first use and scoped to this fragment, so later calls return the same model.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MomentFlowerViewModel.class);
        }
        return viewModel;
    }

    public void appendMoments(List<Moment> list) {
        // A null page adds nothing.
        if (list != null) {
            moments.addAll(list);
        }
    }

    public boolean isPageVisible() {
        return isUserVisible();
    }

    /** Shows the empty state when the tab has nothing to show. */
    public void setEmptyVisible(boolean visible) {
        // Acts only when asked to show and the adapter holds no rows; passing false never hides a
        // state already shown.
        if (visible && binding != null && isDataEmpty()) {
            getStateLayout().setState(MultiStateLayout.STATE_EMPTY);
        }
    }

    public FragmentMomentFlowerBinding getBinding() {
        return binding;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A follow or unfollow changes whose moments the tab lists.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            // Without the loading state, so rows already shown stay until the new first page
            // arrives.
            refresh(false);
        }
    }

    @Override
    protected void requestPage(boolean refresh) {
        if (refresh) {
            // Cleared before the request, so a first page replaces the earlier list and does not
            // extend it.
            moments.clear();
        }
        // On a refresh, refresh has already emptied last_id, so the feed starts from its first
        // page. The request runs on an io thread, answers on the main thread and is dropped once
        // the view is destroyed.
        new MomentModel().reqMomentFeedData("follow_list", "", last_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new FlowerLoadSubscriber(refresh, this));
    }
}
