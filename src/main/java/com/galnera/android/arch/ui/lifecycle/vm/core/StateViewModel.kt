package com.galnera.android.arch.ui.lifecycle.vm.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * View model that holds a page's state and owns the repositories it loads through: each bound
 * repository that can be closed is closed when the view model is cleared. It follows the owner's
 * lifecycle when obtained with getActivityViewModelWithLifecycle.
 */
abstract class StateViewModel : ViewModel(), DefaultLifecycleObserver {

    private val repositories = mutableListOf<Any>()

    fun bindRepository(repository: Any) {
        // Compared with equals, so a repository bound twice is kept and closed once.
        if (!repositories.contains(repository)) {
            repositories.add(repository)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only AutoCloseable repositories are closed; the others are just dropped.
        repositories.forEach { (it as? AutoCloseable)?.close() }
        repositories.clear()
    }
}
