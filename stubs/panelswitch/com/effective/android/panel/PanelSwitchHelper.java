// Stands in for PanelSwitchHelper 1.3.x (com.effective.android.panel.PanelSwitchHelper): switches
// the area below an input between the soft keyboard, one of the panels of a PanelSwitchLayout,
// and nothing, and tells the listeners. Clicking a panel's trigger view opens that panel (or the
// keyboard again when it is open); focusing the input opens the keyboard.
package com.effective.android.panel;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnPanelSwitchInterceptor;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {

    private static final String TAG = "PanelSwitchHelper";
    private static final int STATE_NONE = 0;
    private static final int STATE_KEYBOARD = 1;
    private static final int STATE_PANEL = 2;

    private final Builder builder;
    private PanelSwitchLayout switchLayout;
    private PanelContainer panelContainer;
    private EditText input;
    private PanelView openPanel;
    private int state = STATE_NONE;
    private int keyboardHeight;
    private boolean keyboardVisible;

    private PanelSwitchHelper(Builder builder) {
        this.builder = builder;
    }

    /** Finds the PanelSwitchLayout in the fragment's view and starts switching. */
    public void start() {
        View root = builder.fragment.getView();
        switchLayout = find(root, PanelSwitchLayout.class);
        if (switchLayout == null) {
            log("no PanelSwitchLayout in the view");
            return;
        }
        panelContainer = find(switchLayout, PanelContainer.class);
        // Takes the first EditText found depth-first in the layout. The library instead uses the
        // input that its content container names with the edit_view attribute.
        input = find(switchLayout, EditText.class);
        if (panelContainer != null) {
            panelContainer.setVisibility(View.GONE);
            bindTriggers(panelContainer);
        }
        if (input != null) {
            input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    for (OnEditFocusChangeListener l : builder.focusListeners) {
                        l.onFocusChange(v, hasFocus);
                    }
                }
            });
            input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick(v);
                    toKeyboard();
                }
            });
        }
        final View rootView = switchLayout.getRootView();
        switchLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboard(rootView);
            }
        });
    }

    /** Closes an open panel or keyboard; false when nothing was open. */
    public boolean handleBackPressed() {
        if (state == STATE_NONE) {
            return false;
        }
        hidePanel();
        return true;
    }

    /** Closes the panel and the keyboard. */
    public void hidePanel() {
        hideKeyboard();
        if (panelContainer != null) {
            panelContainer.setVisibility(View.GONE);
        }
        openPanel = null;
        if (input != null) {
            input.clearFocus();
        }
        setState(STATE_NONE);
    }

    /** Whether the keyboard is what is open below the input. */
    public boolean isKeyboardState() {
        return state == STATE_KEYBOARD;
    }

    private void bindTriggers(View view) {
        if (view instanceof PanelView) {
            final PanelView panel = (PanelView) view;
            View trigger = panel.getBindingTriggerViewId() == View.NO_ID ? null
                    : switchLayout.findViewById(panel.getBindingTriggerViewId());
            if (trigger != null) {
                trigger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (OnPanelSwitchInterceptor interceptor : builder.interceptors) {
                            if (interceptor.intercept(v.getId())) {
                                return;
                            }
                        }
                        notifyClick(v);
                        if (openPanel == panel) {
                            toKeyboard();
                        } else {
                            toPanel(panel);
                        }
                    }
                });
            } else {
                log("panel " + panel + " has no trigger view");
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindTriggers(group.getChildAt(i));
            }
        }
    }

    private void notifyClick(View v) {
        for (OnViewClickListener l : builder.clickListeners) {
            l.onViewClick(v);
        }
    }

    private void toPanel(PanelView panel) {
        hideKeyboard();
        openPanel = panel;
        if (panelContainer != null) {
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                View child = panelContainer.getChildAt(i);
                child.setVisibility(child == panel ? View.VISIBLE : View.GONE);
            }
            // The keyboard height comes only from the last keyboard seen in this process. Before
            // any keyboard has shown, the panel gets a fixed 260 dp. For example, at density 2.0
            // that is 520 px.
            int height = keyboardHeight > 0 ? keyboardHeight
                    : Math.round(260 * panelContainer.getResources().getDisplayMetrics().density);
            ViewGroup.LayoutParams lp = panelContainer.getLayoutParams();
            if (lp != null) {
                lp.height = height;
                panelContainer.setLayoutParams(lp);
            }
            panelContainer.setVisibility(View.VISIBLE);
        }
        setState(STATE_PANEL);
        int width = switchLayout.getWidth();
        int height = panelContainer != null && panelContainer.getLayoutParams() != null
                ? panelContainer.getLayoutParams().height : 0;
        boolean portrait = switchLayout.getResources().getDisplayMetrics().heightPixels
                >= switchLayout.getResources().getDisplayMetrics().widthPixels;
        for (OnPanelChangeListener l : builder.panelListeners) {
            l.onPanel(panel);
            // The old width and height are always passed as 0 by 0 here, so listeners cannot tell
            // how the panel's size changed.
            l.onPanelSizeChange(panel, portrait, 0, 0, width, height);
        }
    }

    private void toKeyboard() {
        openPanel = null;
        if (panelContainer != null) {
            panelContainer.setVisibility(View.GONE);
        }
        if (input != null) {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) input.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        setState(STATE_KEYBOARD);
    }

    private void hideKeyboard() {
        View focus = input != null ? input : switchLayout;
        InputMethodManager imm = (InputMethodManager) focus.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private void checkKeyboard(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getResources().getDisplayMetrics().heightPixels;
        int height = Math.max(0, screenHeight - visible.bottom);
        boolean shown = height > screenHeight / 6;
        if (shown == keyboardVisible) {
            return;
        }
        keyboardVisible = shown;
        if (shown) {
            keyboardHeight = height;
        }
        for (OnKeyboardStateListener l : builder.keyboardListeners) {
            l.onKeyboardChange(shown, shown ? height : 0);
        }
        if (shown) {
            openPanel = null;
            if (panelContainer != null) {
                panelContainer.setVisibility(View.GONE);
            }
            setState(STATE_KEYBOARD);
        } else if (state == STATE_KEYBOARD) {
            setState(STATE_NONE);
        }
    }

    private void setState(int newState) {
        if (newState == state && newState != STATE_PANEL) {
            return;
        }
        state = newState;
        log("state " + newState);
        for (OnPanelChangeListener l : builder.panelListeners) {
            if (newState == STATE_KEYBOARD) {
                l.onKeyboard();
            } else if (newState == STATE_NONE) {
                l.onNone();
            }
        }
    }

    private void log(String message) {
        if (builder.logEnabled) {
            Log.d(TAG, message);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (view == null) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Collects the listeners of a PanelSwitchHelper for a fragment. */
    public static final class Builder {
        final Fragment fragment;
        final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        final List<OnViewClickListener> clickListeners = new ArrayList<>();
        final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        final List<OnPanelSwitchInterceptor> interceptors = new ArrayList<>();
        boolean logEnabled;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder addKeyboardChangeListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addEditFocusListener(OnEditFocusChangeListener listener) {
            focusListeners.add(listener);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            clickListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        public Builder addPanelSwitchInterceptor(OnPanelSwitchInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder enableLog(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
