/*
 * Returns a new, empty NewsContainerViewModel.UiState on each call, and serves as the initializer
 * of the view model's lazy UI state.
 */
package com.galnera.module.newsv3.viewmodel

internal object UiStateFactory : () -> NewsContainerViewModel.UiState {
    override fun invoke():NewsContainerViewModel.UiState{
        return NewsContainerViewModel.UiState()
    }
}
