/*
 * Shows the menu as a dialog and skips showing it again while one tagged TAG is attached to the
 * same fragment manager. The public entry points pick a manager (the activity's, or a fragment's
 * child manager) and all of them reach the private show. The view binding is made in onCreateView,
 * wired up in onViewCreated and released in onDestroyView.
 */
package com.galnera.module.moment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.databinding.FragmentContributionsDialogBinding;

/**
 * The publish button's menu: what the user can contribute. A moment opens the moment publish
 * page (which asks for a login first); the kinds that have no publish page in the app are not
 * offered.
 */
public class ContributionsDialogFragment extends BaseDialogFragment {

    private static final String TAG = "ContributionsDialogFragment";

    private FragmentContributionsDialogBinding binding;

    /**
     * Behaves the same as showInActivity.
     */
    public static void show(BaseActivity activity, @Nullable Bundle args) {
        showInActivity(activity, args);
    }

    public static void showInActivity(BaseActivity activity, @Nullable Bundle args) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        show(activity.getSupportFragmentManager(), args);
    }

    public static void showInFragment(Fragment fragment, @Nullable Bundle args) {
        // A fragment that is not added has no usable child manager, so nothing is shown.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        show(fragment.getChildFragmentManager(), args);
    }

    private static void show(FragmentManager manager, @Nullable Bundle args) {
        // After state is saved, show() would throw IllegalStateException. The tag check means a
        // second call does nothing while a dialog with TAG is already present.
        if (manager.isStateSaved() || manager.findFragmentByTag(TAG) != null) {
            return;
        }
        ContributionsDialogFragment dialog = new ContributionsDialogFragment();
        // Null arguments are allowed.
        dialog.setArguments(args);
        dialog.show(manager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentContributionsDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These four entries stay hidden; only the moment entry and the background take taps.
        binding.ivPublishArticle.setVisibility(View.GONE);
        binding.ivPublishVideo.setVisibility(View.GONE);
        binding.llEvaluationAll.setVisibility(View.GONE);
        binding.llLiveAll.setVisibility(View.GONE);
        binding.ivPublishMoment.setOnClickListener(v -> {
            // The dialog is dismissed with state loss allowed, so it does not throw if state is
            // saved while the publish page opens.
            MomentPublishActivity.launchWithoutId(v.getContext(), 6001, null);
            dismissAllowingStateLoss();
        });
        // A tap on the root layout, outside the buttons, closes the menu.
        binding.llRoot.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to avoid holding dead
        // views.
        binding = null;
    }
}
