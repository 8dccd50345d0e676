package com.galnera.component.fmaudio.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.fmaudio.bean.AudioExtra;
import com.galnera.component.fmaudio.ui.viewbinder.AudioIndexViewBinder;

/**
 * The FM page of AudioActivity: the audio columns as tabs, each column's audios, the player's bottom bar and the
 * subscribe button (AudioIndexViewBinder on its layout), for the column and audio in its AudioExtra.
 */
public class AudioFragment extends BaseFragment {

    private AudioIndexViewBinder viewBinder;

    public static AudioFragment newInstance(@Nullable AudioExtra audioExtra) {
        AudioFragment fragment = new AudioFragment();
        Bundle bundle = new Bundle();
        // The same key is used in newInstance, onViewCreated and reload, so all three must change
        // together.
        bundle.putSerializable("com.galnera.arg_data", audioExtra);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new binder is made for each view and released in onDestroyView.
        viewBinder = new AudioIndexViewBinder();
        viewBinder.attachView(view);
        // A missing or non-AudioExtra argument shows the page with null data.
        Object extra = getArguments() == null ? null : getArguments().getSerializable("com.galnera.arg_data");
        viewBinder.setData(extra instanceof AudioExtra ? (AudioExtra) extra : null);
    }

    /**
     * Shows the column and audio of a new AudioExtra (the activity was started again).
     */
    public void reload(AudioExtra audioExtra) {
        if (getArguments() != null) {
            // Stored in the arguments so that a view created later shows this extra, not the first
            // one.
            getArguments().putSerializable("com.galnera.arg_data", audioExtra);
        }
        // Before the first view exists, only the arguments are updated.
        if (viewBinder != null) {
            viewBinder.setData(audioExtra);
        }
    }

    @Override
    public void onDestroyView() {
        // Released before super so the binder lets go while the view still exists.
        if (viewBinder != null) {
            viewBinder.release();
        }
        super.onDestroyView();
    }
}
