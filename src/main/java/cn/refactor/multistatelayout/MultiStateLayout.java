package cn.refactor.multistatelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.galnera.R;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Frame layout that shows one of five states: its own children (the content), or an empty,
 * loading, error or network-error view in their place. Each state view is inflated from its
 * layout the first time it is needed, reported to the {@link OnStateViewCreatedListener}, and kept.
 */
public class MultiStateLayout extends FrameLayout {

    /**
     * Content has no entry in stateLayouts; every other state needs one, or setState rejects it.
     */
    public static final int STATE_CONTENT = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NETWORK_ERROR = 4;

    /**
     * Told after every state change, with the new state.
     */
    public interface OnStateChangedListener {
        void onStateChanged(int state);
    }

    /**
     * State to layout id. A 0 marks a custom state whose view was given ready-made and is never
     * inflated.
     */
    private final SparseIntArray stateLayouts = new SparseIntArray();
    private final SparseArray<View> stateViews = new SparseArray<>();
    private final List<OnStateChangedListener> onStateChangedListeners = new ArrayList<>();
    /**
     * Keyed by identity, so a child that overrides equals cannot take another child's saved
     * visibility. Filled only while the content is hidden.
     */
    private final Map<View, Integer> contentVisibility = new IdentityHashMap<>();
    private OnStateViewCreatedListener onStateViewCreatedListener;
    private int state = STATE_CONTENT;
    private int animDuration;

    public MultiStateLayout(Context context) {
        this(context, null);
    }

    public MultiStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stateLayouts.put(STATE_EMPTY, R.layout.widget_msl_empty);
        stateLayouts.put(STATE_LOADING, R.layout.widget_msl_loading);
        stateLayouts.put(STATE_ERROR, R.layout.widget_msl_error);
        stateLayouts.put(STATE_NETWORK_ERROR, R.layout.widget_msl_network_error);
    }

    public int getState() {
        return state;
    }

    /**
     * Shows the given state; nothing happens when it is already shown.
     */
    public void setState(int state) {
        setState(state, false);
    }

    /**
     * Shows the given state. With force, the views and listeners are updated even when the state is
     * already the current one.
     */
    public void setState(int state, boolean force) {
        if (state != STATE_CONTENT && stateLayouts.indexOfKey(state) < 0) {
            throw new IllegalArgumentException("Unknown state " + state);
        }
        if (state == this.state && !force) {
            return;
        }
        // previous tells whether the content is being left now. Only then are visibilities saved,
        // so going from loading to error does not save the GONE set before.
        int previous = this.state;
        this.state = state;
        View shown = state == STATE_CONTENT ? null : obtainStateView(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // State views are told apart by being in stateViews. Every other child counts as
            // content, including one added while a state shows.
            if (stateViews.indexOfValue(child) >= 0) {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            } else if (state == STATE_CONTENT) {
                // Content children get back the visibility they had when the content was left.
                Integer saved = contentVisibility.remove(child);
                // A child with no saved value keeps the visibility it has now.
                if (saved != null) {
                    child.setVisibility(saved);
                }
            } else {
                if (previous == STATE_CONTENT) {
                    contentVisibility.put(child, child.getVisibility());
                }
                child.setVisibility(GONE);
            }
        }
        // Only state views fade in; content children appear at once.
        if (shown != null && animDuration > 0) {
            shown.setAlpha(0f);
            shown.animate().alpha(1f).setDuration(animDuration).start();
        }
        // A copy is walked, so a listener may add listeners while it is being told.
        for (OnStateChangedListener listener : new ArrayList<>(onStateChangedListeners)) {
            listener.onStateChanged(state);
        }
    }

    /**
     * A state view shown from now on fades in over this many milliseconds; 0 shows it at once.
     */
    public void setAnimDuration(int millis) {
        this.animDuration = millis;
    }

    /**
     * Makes a ready view the view of a state of the caller's own (such as an overlay); it is shown through
     * {@link #setCustomState} or setState like the built-in states. A view given before for that state goes.
     */
    public void putCustomStateView(int state, View view) {
        View old = stateViews.get(state);
        if (old != null) {
            // The old view leaves the layout; the new one takes its place in stateViews.
            removeView(old);
        }
        // A 0 registers the state so setState accepts it; obtainStateView never inflates it, since
        // stateViews already holds the view.
        stateLayouts.put(state, 0);
        view.setVisibility(GONE);
        stateViews.put(state, view);
        addView(view);
        // Forced because the state is unchanged; this shows the new view at once.
        if (this.state == state) {
            setState(state, true);
        }
    }

    public void setCustomState(int state, boolean force) {
        setState(state, force);
    }

    public void setOnStateViewCreatedListener(OnStateViewCreatedListener listener) {
        this.onStateViewCreatedListener = listener;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null && !onStateChangedListeners.contains(listener)) {
            onStateChangedListeners.add(listener);
        }
    }

    public void setEmptyView(@LayoutRes int layoutResId) {
        setStateLayout(STATE_EMPTY, layoutResId);
    }

    public void setLoadingView(@LayoutRes int layoutResId) {
        setStateLayout(STATE_LOADING, layoutResId);
    }

    public void setErrorView(@LayoutRes int layoutResId) {
        setStateLayout(STATE_ERROR, layoutResId);
    }

    public void setNetworkErrorView(@LayoutRes int layoutResId) {
        setStateLayout(STATE_NETWORK_ERROR, layoutResId);
    }

    /**
     * The empty view, inflated now if it has not been shown yet.
     */
    public View getEmptyView() {
        return obtainStateView(STATE_EMPTY);
    }

    public View getErrorView() {
        return obtainStateView(STATE_ERROR);
    }

    public View getNetworkErrorView() {
        return obtainStateView(STATE_NETWORK_ERROR);
    }

    /**
     * A new layout drops the view made from the old one; when that state is showing, the new view
     * replaces it at once.
     */
    private void setStateLayout(int state, @LayoutRes int layoutResId) {
        // The same layout with a view already made keeps that view.
        if (stateLayouts.get(state) == layoutResId && stateViews.get(state) != null) {
            return;
        }
        stateLayouts.put(state, layoutResId);
        View old = stateViews.get(state);
        if (old != null) {
            stateViews.remove(state);
            removeView(old);
        }
        if (this.state == state) {
            // Forced so the view is inflated anew from the new layout and the listeners are told
            // again.
            setState(state, true);
        }
    }

    private View obtainStateView(int state) {
        View view = stateViews.get(state);
        if (view == null) {
            // Not attached at inflation, but the layout params come from this frame layout. The
            // view starts GONE so it cannot show before setState picks it.
            view = LayoutInflater.from(getContext()).inflate(stateLayouts.get(state), this, false);
            view.setVisibility(GONE);
            stateViews.put(state, view);
            addView(view);
            if (onStateViewCreatedListener != null) {
                // The listener runs once the view is a child, before it is shown.
                onStateViewCreatedListener.onViewCreated(view, state);
            }
        }
        return view;
    }
}
