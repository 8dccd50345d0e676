package com.galnera.module.search;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.component.comment.ui.CommentPanelCallback;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The comment screen's AI assistant panel. The assistant service cannot be reached from the app, so the
 * panel says it is unavailable; a tap on it closes the comment screen.
 */
public class ChatGptFragment extends Fragment implements CommentPanelCallback {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView hint = new TextView(inflater.getContext());
        hint.setGravity(Gravity.CENTER);
        hint.setText(R.string.chat_gpt_unavailable);
        hint.setOnClickListener(v -> finishPage(true));
        return hint;
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // The panel draws under the screen's bars as they are.
    }

    @Override
    public void finishPage(boolean fromUser) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void hidePage() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
