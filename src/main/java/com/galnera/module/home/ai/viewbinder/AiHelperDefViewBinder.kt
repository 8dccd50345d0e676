/*
 * Runs the default screen of the AI helper dialog. It seeds a RecyclerView adapter with two fixed
 * starting rows, then appends a loading answer row for each question and asks the view model for
 * the answer. `create` attaches the optional dialog fragment before `attachView`, and
 * `createViewModel` reads its view model from that fragment. `onViewCreated` links the adapter to
 * the list and the view model, and registers on the event bus so that dark-mode broadcasts repaint
 * the list.
 */
package com.galnera.module.home.ai.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.component.net.NetworkConstants
import com.galnera.common.manager.DarkModeManager
import com.galnera.databinding.FragmentAiHelperDefBinding
import com.galnera.module.home.ai.AiHelperDialog
import com.galnera.module.home.ai.AiHelperLaunchParameter
import com.galnera.module.home.ai.adapter.AiHelperAdapter
import com.galnera.module.home.ai.model.AiHelperItemData
import com.galnera.module.home.ai.model.Answer
import com.galnera.module.home.ai.vm.AiHelperDefMapViewModel
import com.galnera.module.home.ai.vm.BaseStateViewModel
import com.galnera.module.search.chat.ChatEvent
import com.galnera.module.share.HxShareInfo
import com.galnera.utils.LogUtil
import com.galnera.utils.ThemeUtils

import com.galnera.base.HXEventBusAutoManager

import com.galnera.component.event.Event

class AiHelperDefViewBinder(viewBinding: ViewBinding) :
    BaseAiHelperViewBinder<AiHelperLaunchParameter, FragmentAiHelperDefBinding>(viewBinding) {

    /**
     * Built on first use with item animations off. `provideAdapter` hands this same instance to
     * the base class.
     */
    val adapter by lazy { AiHelperAdapter().apply { animationEnable = false } }

    override fun onViewCreated(view: View) {
        binding.recyclerView.setAdapter(adapter)
        // The view model is null when no dialog fragment was set, and the adapter then stays
        // unbound.
        viewModel?.let {
            adapter.bindViewModel(it)
        }
        binding.recyclerView.setItemAnimator(null)
        HXEventBusAutoManager.get().register(getContext(), this)
    }


    override fun onScrollToBottom() {
        try {
            val position = adapter.data.size - 1
            val last = binding.recyclerView.getLayoutManager()?.findViewByPosition(position)
            last?.let {
                val bottom = last.getBottom()
                // For example, a last row with bottom 1150 in a list 1000 tall gives dy 150, which
                // scrolls. A bottom of 1400 gives 400, which is left alone. If that row is not
                // laid out, `findViewByPosition` returns null and nothing happens.
                val pixelsToScroll = bottom - binding.recyclerView.getMeasuredHeight()
                var dy = pixelsToScroll.coerceAtLeast(0)
                // Only nudge the list when the last item sticks out slightly below the viewport
                if (dy in 1..200) {
                    binding.recyclerView.smoothScrollBy(0, dy)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun handleQuestion(event: ChatEvent) {
        LogUtil.d("AiHelperViewBinder", "默认场景 event ${event}")

        val itemData = AiHelperItemData()
        itemData.obj = Answer().apply {
            question = event.message
            shareInfo = HxShareInfo().apply {
                share_url = NetworkConstants.getAiHelperShareUrl()
            }
            type = 1003
        }
        itemData.holderType = 7003

        itemData.loading = true
        // `last()` throws on an empty list, so `onDataBinding` must already have added its rows.
        // The old last row drops its spacing, and its adapter position adds the header count.
        adapter.data.last().isGoneViewSpace = true
        adapter.notifyItemChanged(adapter.headerLayoutCount + adapter.data.size - 1)
        // The new row carries `loading = true` until an answer arrives.
        adapter.addData(itemData)
        binding.recyclerView.smoothScrollToPosition(adapter.data.size - 1)

        // The question goes out as "query", with "application" fixed to "GPT".
        val paramMap = mutableMapOf<String, String?>("query" to event.message, "application" to "GPT")
        viewModel?.requestAnswer(paramMap)
    }

    override fun onDataBinding(view: View, parameter: AiHelperLaunchParameter?) {
        val items = mutableListOf<AiHelperItemData>()
        items.add(
            AiHelperItemData().apply {
                holderType = 7001
            }
        )
        items.add(
            AiHelperItemData().apply {
                holderType = 7002
            }
        )
        adapter.setList(items)
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)

        when (event?.action) {
            "com.galnera.actions_dark_mode_change" -> {
                // Walks the whole view tree and then the list and adapter, so rows already on
                // screen take the new theme.
                DarkModeManager.getInstance().traversingAllViews(binding.root)
                ThemeUtils.refreshRecyclerView(binding.recyclerView)
                ThemeUtils.refreshRecyclerView(binding.recyclerView)
                ThemeUtils.refreshAdapter(adapter)
            }
        }
    }

    override fun provideAdapter(): AiHelperAdapter {
        return adapter
    }


    companion object {
        @SuppressLint("InflateParams")
        fun create(context: Context, dialogFragment: AiHelperDialog?): AiHelperDefViewBinder {
            // Inflated with no parent, which is why the lint warning is suppressed.
            val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_ai_helper_def, null, false)
            val v = AiHelperDefViewBinder(FragmentAiHelperDefBinding.bind(rootView))
            dialogFragment?.let { v.setDialogFragment(it) }
            v.attachView(rootView)
            return v
        }
    }

    override fun createViewModel(): BaseStateViewModel? {
        // Returns null when no dialog fragment is set.
        return getDialogFragment()?.let {
            it.getFragmentViewModelWithLifecycle(AiHelperDefMapViewModel::class.java)
        }
    }

}
