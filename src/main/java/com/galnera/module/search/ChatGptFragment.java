/*
 * Builds the panel in code rather than from a layout: a text box above a submit button in a
 * vertical LinearLayout. The box is limited and prefilled from the launch parameter in the
 * arguments, when one is there. Submitting trims the text, posts it on the EventBus as a ChatEvent
 * and then finishes the hosting activity; as a CommentPanelCallback the panel can also be finished
 * or hidden by its host.
 */
package com.galnera.module.search;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.comment.ui.CommentPanelCallback;
import com.galnera.component.event.Event;
import com.galnera.module.search.chat.ChatEvent;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * The comment screen's question panel for the AI helper: the question box (starting with the
 * launch parameter's text, at most its length) and the submit button, which hands the question to
 * the helper ("com.galnera.action_chat_send_new_message" with a ChatEvent) and closes the screen.
 */
public class ChatGptFragment extends Fragment implements CommentPanelCallback {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommentSubmitLaunchParameter parameter = null;
        // Only a CommentSubmitLaunchParameter is used; no arguments or another type leave
        // parameter null, so the box starts empty and unlimited.
        if (getArguments() != null && getArguments().getSerializable("com.galnera.arg_data") instanceof CommentSubmitLaunchParameter) {
            parameter = (CommentSubmitLaunchParameter) getArguments().getSerializable("com.galnera.arg_data");
        }
        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        EditText edit = new EditText(inflater.getContext());
        edit.setId(R.id.edit);
        edit.setHint(R.string.ask_me_questions);
        if (parameter != null) {
            // A max length of 0 or below adds no filter; 200, for example, lets the box hold at
            // most 200 characters.
            if (parameter.getMaxLength() > 0) {
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(parameter.getMaxLength())});
            }
            // Set after the filter, so a default text longer than the limit is cut to it.
            edit.setText(parameter.getDefaultText());
        }
        TextView submit = new TextView(inflater.getContext());
        submit.setId(R.id.submit_button);
        submit.setText(R.string.commit);
        // parameter is assigned twice above, so the lambda needs this effectively final copy.
        CommentSubmitLaunchParameter launched = parameter;
        // The text is trimmed, so a box holding only spaces sends nothing.
        submit.setOnClickListener(v -> ask(edit.getText().toString().trim(), launched));
        panel.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    private void ask(String question, @Nullable CommentSubmitLaunchParameter parameter) {
        // Empty after trimming: nothing is posted and the panel stays open.
        if (TextUtils.isEmpty(question)) {
            return;
        }
        ChatEvent chatEvent = new ChatEvent();
        chatEvent.message = question;
        // Guide words go along only when the launcher asked for them and the sent text equals the
        // default text; changing a single character turns them off.
        chatEvent.setUseGuideWords(parameter != null && parameter.getUseGuideWords()
                && question.equals(parameter.getDefaultText()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", chatEvent);
        EventBus.getDefault().post(new Event("com.galnera.action_chat_send_new_message", bundle));
        // Posted before the activity finishes; with EventBus's default thread mode, subscribers
        // run during this post.
        finishPage(true);
    }

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // The panel draws under the screen's bars as they are.
    }

    @Override
    public void finishPage(boolean fromUser) {
        // Skipped when detached or already finishing, so a second call finishes nothing; fromUser
        // does not change what happens.
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void hidePage() {
        // Hides without removing; before onCreateView or after the view is destroyed there is
        // nothing to hide.
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
