package com.galnera.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galnera.component.event.Event;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.subjects.BehaviorSubject;

/**
 * Base of the app's dialog fragments: streams bound to its lifecycle, EventBus while created, the
 * window size and dim that subclasses ask for, and a listener told when the dialog is dismissed.
 * Subclasses create their own view in onCreateView.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * A BehaviorSubject, so a stream bound later still gets the latest lifecycle event.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private OnDismissListener mOnDismissListener;

    /**
     * The stream completes when the dialog fragment reaches the given event.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // With bindUntilEvent(DESTROY_VIEW), for instance, a stream subscribed in onViewCreated
        // completes as the view goes.
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Width as a share of the screen width; 0 keeps the width the dialog has.
     */
    public float getDialogWidthRatio() {
        // 0 leaves the width alone; 0.8 on a 1080-pixel-wide screen gives 864 pixels.
        return 0F;
    }

    /**
     * Height in pixels or a LayoutParams constant; 0 keeps the height the dialog has.
     */
    public int getDialogHeight() {
        return 0;
    }

    /**
     * Dim behind the dialog, 0 to 1; a negative value keeps the theme's dim.
     */
    protected float getDimAmount() {
        return -1F;
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        // EventBus throws on a second register of the same object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
        // No dialog (showsDialog off) or no window yet leaves the attributes alone.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (getDialogWidthRatio() > 0) {
                params.width = (int) (getResources().getDisplayMetrics().widthPixels * getDialogWidthRatio());
            }
            // Nonzero includes MATCH_PARENT (-1) and WRAP_CONTENT (-2).
            if (getDialogHeight() != 0) {
                params.height = getDialogHeight();
            }
            if (getDimAmount() >= 0) {
                params.dimAmount = getDimAmount();
            }
            // The changed params are applied to the window only through setAttributes.
            window.setAttributes(params);
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Teardown events go out before super, so bound streams end while the fragment is still in
        // that state.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is told on every dismissal, by the user or by code.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Subscribe
    public void onEvent(Event event) {
    }

    /**
     * Told when the dialog is dismissed.
     */
    public interface OnDismissListener {

        void onDismiss();
    }
}
