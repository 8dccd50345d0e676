/*
 * Extends the binder's attach step so that a subclass's annotated view fields are bound and its
 * context is stored before onViewCreated runs, and ties EventBus registration to the view being
 * attached to a window.
 */
package cn.refactor.viewbinder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ViewBinder that binds the view's annotated fields, keeps the view's context in mContext and gets
 * EventBus events while its view is attached to a window.
 */
public abstract class BaseViewBinder<T> extends ViewBinder<T> {

    protected Context mContext;

    @Override
    public void attachView(@NonNull View view) {
        mContext = view.getContext();
        ButterKnife.bind(this, view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                register();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (EventBus.getDefault().isRegistered(BaseViewBinder.this)) {
                    EventBus.getDefault().unregister(BaseViewBinder.this);
                }
            }
        });
        // A view that is already in a window gets no attach callback for that attachment, so it is
        // registered here.
        if (view.isAttachedToWindow()) {
            register();
        }
        // The base class runs last, so onViewCreated and any pending onDataBinding see the bound
        // fields and mContext.
        super.attachView(view);
    }

    /**
     * The isRegistered check stops repeated attaches from registering twice, which EventBus
     * rejects with an exception.
     */
    private void register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus refuses to register an object with no subscriber methods; this empty one lets
     * subclasses without their own still register.
     */
    @Subscribe
    public void onEvent(Event event) {
    }
}
