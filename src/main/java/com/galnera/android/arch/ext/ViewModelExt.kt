/*
 * Fetches ViewModels from an activity, a fragment or an app-wide store, and can register a
 * ViewModel as an observer of its owner's lifecycle until ON_DESTROY. The Context-based lookups
 * use the activity scope with lifecycle binding when the context is a ComponentActivity, and the
 * application store otherwise.
 */
package com.galnera.android.arch.ext

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Get activity viewModel
 */
@JvmOverloads
fun <T : ViewModel> ComponentActivity.getActivityViewModelWithLifecycle(
    viewModelClazz: Class<T>,
    withLifecycle: Boolean = true
): T {
    val viewModel = ViewModelProvider(this).get(viewModelClazz)
    if (withLifecycle) {
        // Only ViewModels that implement LifecycleObserver are attached, and any other ViewModel
        // is returned unchanged.
        if (viewModel is LifecycleObserver) {
            lifecycle.addObserver(viewModel)
            // The second observer detaches itself and the ViewModel on ON_DESTROY. This keeps the
            // ViewModel, which ViewModelProvider retains across recreation, from staying
            // registered on a destroyed activity's lifecycle.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        source.lifecycle.removeObserver(viewModel)
                    }
                }
            })
        }
    }
    return viewModel
}

/**
 * Get fragment viewModel
 */
@JvmOverloads
fun <T : ViewModel> Fragment.getFragmentViewModelWithLifecycle(
    modelClass: Class<T>,
    withLifecycle: Boolean = true
): T {
    val viewModel = ViewModelProvider(this).get(modelClass)
    if (withLifecycle) {
        if (viewModel is LifecycleObserver) {
            // This uses the fragment's own lifecycle, not its view lifecycle, so the binding lasts
            // from the fragment's creation to its destruction.
            lifecycle.addObserver(viewModel)
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        source.lifecycle.removeObserver(viewModel)
                    }
                }
            })
        }
    }
    return viewModel
}

/**
 * Get viewModel bind to Context
 *
 * @param modelClass viewModel class
 * @param T viewModel class type
 * @return viewModel
 */
fun <T : ViewModel> Context.getViewModelFromContext(modelClass: Class<T>): T {
    // An application or service context gets the app-wide instance shared by every non-activity
    // caller.
    return if (this is ComponentActivity) {
        getActivityViewModelWithLifecycle(modelClass)
    } else getApplicationViewModel(modelClass)
}

/**
 * The view model bound to the context, as [Context.getViewModelFromContext], for callers that pass the context.
 */
@JvmName("getViewModelOfContext")
fun <T : ViewModel> getViewModelFromContext(context: Context, viewModelClazz: Class<T>): T {
    return context.getViewModelFromContext(viewModelClazz)
}

/**
 * Get activity viewModel, without following the activity's lifecycle.
 */
fun <T : ViewModel> ComponentActivity.getActivityViewModel(modelClass: Class<T>): T {
    // Unlike getActivityViewModelWithLifecycle, this adds no lifecycle observers.
    return ViewModelProvider(this).get(modelClass)
}

/**
 * Get application viewModel
 *
 * @return viewModel
 */
fun <T : ViewModel> Context.getApplicationViewModel(modelClass: Class<T>): T {
    // The receiver Context is not used. App.getInstance() serves as the ViewModelStoreOwner, so
    // each ViewModel class yields one shared instance for all callers.
    return ViewModelProvider(com.galnera.base.App.getInstance()).get(modelClass)
}
