/*
 * Base for AI helper pages. It holds an optional dialog and builds the view model lazily through
 * the subclass's createViewModel, keeping the first result. Pages supply the adapter and question
 * handling. sendMessage forwards to handleQuestion, and onShow to onPageView.
 */
package com.galnera.module.home.ai.viewbinder

import androidx.viewbinding.ViewBinding
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.module.home.ai.AiHelperDialog
import com.galnera.module.home.ai.adapter.AiHelperAdapter
import com.galnera.module.home.ai.vm.BaseStateViewModel
import com.galnera.module.search.chat.ChatEvent

abstract class BaseAiHelperViewBinder<T, B : ViewBinding>(viewBinding: ViewBinding) : BaseVBLifeCycleViewBinder<T, B>(viewBinding) {

    private var dialogFragment: AiHelperDialog? = null

    /**
     * Built on first read and then cached, so a null result stays null even if a dialog is set
     * later.
     */
    val viewModel: BaseStateViewModel? by lazy { createViewModel() }

    fun setDialogFragment(dialogFragment: AiHelperDialog) {
        this.dialogFragment = dialogFragment
    }

    protected fun getDialogFragment() = dialogFragment

    abstract fun provideAdapter(): AiHelperAdapter

    abstract fun createViewModel(): BaseStateViewModel?

    open fun onReady() = Unit

    open fun onScrollToBottom() = Unit

    abstract fun handleQuestion(event: ChatEvent)

    protected fun setDialogFragmentInternal(dialogFragment: AiHelperDialog?) {
        this.dialogFragment = dialogFragment
    }

    open fun onPageView() = Unit

    /** A question for this page. */
    fun sendMessage(event: ChatEvent) = handleQuestion(event)

    /** The page slid into view. */
    open fun onShow() = onPageView()

    /** The page slid away. */
    open fun onHide() = Unit
}
