package com.galnera.component.comment.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galnera.base.BaseDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the comment input dialogs. Subclasses close themselves in closeDialog (finishing the host
 * screen when asked) and hide their dim background; the keyboard helper hides the keyboard and then
 * tells the input-finish listener, which may close the host.
 */
public abstract class BaseInputDialogFragment extends BaseDialogFragment implements CommentPanelCallback {

    /**
     * Told after every hideKeyboard call, even when there was no input or no keyboard service.
     */
    private OnInputFinishListener mOnInputFinishListener;
    private final KeyboardHelper mKeyboardHelper = new KeyboardHelper();

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        mOnInputFinishListener = onInputFinishListener;
    }

    public KeyboardHelper getKeyboardHelper() {
        return mKeyboardHelper;
    }

    public abstract void closeDialog(boolean finishActivity);

    public abstract void hideBackground();

    /**
     * Sets up the bars while the dialog shows.
     */
    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
    }

    /** Leaving the comment screen closes the dialog and the screen. */
    @Override
    public void finishPage(boolean fromUser) {
        // fromUser is ignored: every leave closes the dialog and finishes the host screen.
        closeDialog(true);
    }

    @Override
    public void hidePage() {
        hideBackground();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bars are set up only once the dialog exists and the fragment is attached to a screen.
        if (getDialog() != null && getActivity() != null) {
            initImmersionBar(ImmersionBar.with(this));
        }
    }

    /**
     * Hides the keyboard of an input, then reports that the input is finished.
     */
    public class KeyboardHelper {

        /**
         * A null input still reports finish, with null, so the listener can still close the host.
         */
        public void hideKeyboard(EditText editText) {
            if (editText != null) {
                InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    // Flag 0 hides the keyboard however it was shown.
                    manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
            if (mOnInputFinishListener != null) {
                mOnInputFinishListener.onInputFinish(editText);
            }
        }
    }

    /**
     * The user is done with the input.
     */
    public interface OnInputFinishListener {

        /**
         * etContent is null when hideKeyboard was given no input.
         */
        void onInputFinish(EditText etContent);
    }
}
