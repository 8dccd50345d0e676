package com.galnera.module.audiovisual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galnera.databinding.FragmentVisualHistoryBinding;

/**
 * The black hole's history page (fragment_visual_history), which HoleHistoryManager puts into the
 * main screen's history container when the hole is pulled open and removes when it closes.
 */
public class VisualHistoryFragment extends Fragment {

    private FragmentVisualHistoryBinding binding;

    /**
     * The id is kept in the arguments under com.galnera.arg_id, so it survives recreation.
     */
    public static VisualHistoryFragment newInstance(String id) {
        VisualHistoryFragment fragment = new VisualHistoryFragment();
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVisualHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so the fragment holds no destroyed views while it
        // stays alive.
        binding = null;
    }
}
