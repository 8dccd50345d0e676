/*
 * Hosts the AI helper screen: one container that stacks three child pages (keys 1001, 1002 and the
 * default 1003) and slides them in and out horizontally. Bus events passed to onEvent switch or
 * close pages and route chat messages to whichever page currentMap names. The bottom text view
 * opens the comment submit screen with the current hint as default text. Several handlers first
 * read the GPT config from MMKV and stop when login is required and missing. Every change to
 * currentMap refreshes the bottom hint and is written into the shared CommonViewModel state.
 */
package com.galnera.module.home.ai.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.arch.ext.throttleClick
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.common.Toasts
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.comment.CommentSubmitLaunchParameter
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.model.GptConfig
import com.galnera.databinding.FragmentAiHelperContainerBinding
import com.galnera.module.home.ai.AiHelperActivity
import com.galnera.module.home.ai.AiHelperDialog
import com.galnera.module.home.ai.AiHelperEntry
import com.galnera.module.home.ai.AiHelperLaunchParameter
import com.galnera.module.home.ai.vm.CommonViewModel
import com.galnera.module.search.chat.ChatEvent
import com.galnera.ui.activity.SubmitCommentActivity
import com.galnera.utils.Utils
import com.galnera.utils.LoginManager
import com.tencent.mmkv.MMKV
import com.galnera.component.event.Event

class AiHelperContainerViewBinder(viewBinding: ViewBinding) : BaseVBLifeCycleViewBinder<AiHelperLaunchParameter, FragmentAiHelperContainerBinding>(viewBinding) {
    /**
     * Child pages keyed by page code; each entry holds the child view binder (vb) and an isShow
     * flag that marks whether the page has already been given its data.
     */
    private val viewBinders = mutableMapOf<Int, AiHelperEntry>()

    // 1001: what is happening, 1002: timeline, 1003: default page
    private var currentMap = 1003
        set(value) {
            field = value
            updateBottomHint()
            // Mirrors the page code into the view model obtained from the context, so other code
            // reading baseViewState sees which page is active.
            viewModel?.baseViewState?.requestSwitchParams = value
        }
    private val viewModel: CommonViewModel? by lazy {
        context?.getViewModelFromContext(CommonViewModel::class.java)
    }
    var dialogFragment: AiHelperDialog? = null

    override fun onViewCreated(view: View) {
        // All three children get the same dialog reference, so it must be bound before this runs;
        // create() sets it before attaching the view.
        viewBinders[1003] = AiHelperEntry(false, AiHelperDefViewBinder.create(mContext, dialogFragment))
        viewBinders[1001] = AiHelperEntry(false, AiHelperIsHappenIngViewBinder.create(mContext, dialogFragment))
        viewBinders[1002] = AiHelperEntry(false, AiHelperTimelineViewBinder.create(mContext, dialogFragment))
        viewBinders.forEach {
            val viewBinder = it.value.vb ?: return@forEach
            // Every page fills the container and they overlap; which one is visible depends only
            // on translationX.
            binding.flContainer.addView(viewBinder.containerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (it.key != 1003) {
                // 除了默认是显示，其他都隐藏到右侧
                viewBinder.containerView.translationX = ScreenUtils.getAppScreenWidth().toFloat()
            }
        }

        try {
            HaTracker.onEvent(
                HaEventBuilder.newBuilder().attachPage(context).setActionType(20).setEventName("pageView")
                    .addCustomParam("tracking_id", "91874718f6a1acd0f64251aa4f57f379").build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvBottom.throttleClick {
            try {
                // The tracking id depends on which page is active when the input is tapped.
                val trackingid = when (currentMap) {
                    1001 -> "b0c025f384618bd0012a7345c74494fb"
                    1002 -> "1514df55bdeb6266df0c5d897723df6a"
                    else -> "2e31e5fa7680335b8fa960492fed7759"
                }
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                        .addCustomParam("page_position", "问题输入框")
                        .addCustomParam("tracking_id", trackingid).build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val globalEnable =
                Utils.getData(MMKV.defaultMMKV().decodeString("galnera_gpt_config"), GptConfig::class.java)
            // When the config requires login and the user is not logged in, the click stops here;
            // if the config string is missing or fails to parse, globalEnable is null and no login
            // is required.
            if (globalEnable?.aihelper_needlogin == true && !LoginManager.checkLogin(this@AiHelperContainerViewBinder.context)) {
                return@throttleClick
            }

            // Asks the active page whether it is still generating; a null anywhere in the chain
            // counts as not loading.
            val flag = viewBinders.filter {
                it.key == currentMap
            }.values.firstOrNull()?.vb?.viewModel?.baseViewState?.loadViewState?.loading

            if (flag == true) {
                Toasts.showShort(R.string.ai_create_wait)
                return@throttleClick
            }

            val parameter = CommentSubmitLaunchParameter().apply {
                useChatGPT = true
                // Marks the question as a guide word only when the box still shows the unchanged
                // searchWord, e.g. searchWord "weather" and hint "weather" gives true.
                useGuideWords = binding.tvBottom.text.toString() == data?.searchWord
                defaultText = binding.tvBottom.text.toString()
                maxLength = 200
            }
            SubmitCommentActivity.launchWithParameter(context, parameter)
        }
        binding.viewTop.throttleClick {
            // Tapping the area above the content closes the hosting dialog, if one is bound.
            dialogFragment?.dismissAllowingStateLoss()
        }
    }

    override fun onDataBinding(view: View, parameter: AiHelperLaunchParameter?) {
        // Only the default page gets data here; pages 1001 and 1002 receive it the first time they
        // are switched to.
        viewBinders[1003]?.vb?.setData(parameter)
        binding.tvBottom.text =
            if (ObjectUtils.isNotEmpty(parameter?.searchWord)) parameter?.searchWord else mContext.getString(R.string.ask_me_questions)
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if ("com.galnera.actions_dark_mode_change" == event?.action) {
            // Re-applies dark mode colors to the whole view tree, including the hidden children.
            DarkModeManager.getInstance().traversingAllViews(containerView)
        }
        if ("com.galnera.action_switch_appliciton" == event?.action) {
            val globalEnable =
                Utils.getData(MMKV.defaultMMKV().decodeString("galnera_gpt_config"), GptConfig::class.java)
            if (globalEnable?.aihelper_needlogin == true && !LoginManager.checkLogin(context)) {
                return
            }

            val type = event.bundle.getInt("com.galnera.arg_type")
            // Only 1001 and 1002 can be opened; any other type leaves viewBinder null, so the
            // block below does nothing and currentMap stays unchanged.
            val viewBinder = if (type == 1001) {
                viewBinders.filter { it.key == 1001 }.values.firstOrNull()?.apply {
                    // Slides the page from its offscreen position back to x = 0 over 270 ms;
                    // assigning currentMap in also also updates the bottom hint.
                    vb?.containerView?.animate()?.translationX(0f)?.setDuration(270)?.start()
                }.also { currentMap = 1001 }
            } else if (type == 1002) {
                viewBinders.filter { it.key == 1002 }.values.firstOrNull()?.apply {
                    vb?.containerView?.animate()?.translationX(0f)?.setDuration(270)?.start()
                }.also { currentMap = 1002 }
            } else {
                null
            }
            // Each open calls onShow; on the first open the page is also flagged and then given
            // the container's data.
            if (viewBinder?.isShow == true) {
                viewBinder.vb?.onShow()
            } else {
                viewBinder?.vb?.onShow()
                viewBinder?.isShow = true
                viewBinder?.vb?.setData(data)
            }
        }

        if ("com.galnera.action_ai_helper_close_map" == event?.action) {
            val type = event.bundle.getInt("com.galnera.arg_type")
            // A close request for the default page is ignored, since that page never slides away.
            if (type == 1003) {
                return
            }
            val current = viewBinders.filter {
                it.key == currentMap
            }.values.firstOrNull()
            // Pushes the active page one screen width to the right, back to the position it was
            // given in onViewCreated.
            current?.vb?.containerView?.animate()?.translationX(ScreenUtils.getAppScreenWidth().toFloat())?.setDuration(270)?.start()
            currentMap = 1003
            // onHide runs only for pages that were opened before, which matches the isShow flag
            // set when a page is switched to.
            if (current?.isShow == true) {
                current.vb?.onHide()
            }
        }
        if ("com.galnera.action_ai_helper_close" == event?.action) {
            // On the default page a close request ends the screen, but only when it is hosted in
            // AiHelperActivity; otherwise nothing happens.
            if (currentMap == 1003) {
                if (context is AiHelperActivity) {
                    (context as AiHelperActivity).finish()
                }
                return
            }
            val current = viewBinders.filter {
                it.key == currentMap
            }.values.firstOrNull()
            // Same slide-out and reset as the close-map case above.
            current?.vb?.containerView?.animate()?.translationX(ScreenUtils.getAppScreenWidth().toFloat())?.setDuration(270)?.start()
            currentMap = 1003
            if (current?.isShow == true) {
                current.vb?.onHide()
            }
        }
        if ("com.galnera.action_chat_send_new_message" == event?.action) {
            val globalEnable =
                Utils.getData(MMKV.defaultMMKV().decodeString("galnera_gpt_config"), GptConfig::class.java)
            if (globalEnable?.aihelper_needlogin == true && !LoginManager.checkLogin(context)) {
                return
            }

            // Stops quietly when the bundle has no data or the data is not a ChatEvent.
            val searchChatEvent = (event.bundle.getSerializable("com.galnera.arg_data") ?: return) as? ChatEvent ?: return

            val viewBinder = viewBinders.filter {
                it.key == currentMap
            }.values.firstOrNull()

            // The message counts as a guide word only if it exactly matches searchWord; when both
            // are null the comparison is also true.
            searchChatEvent.isUseGuideWords = data?.searchWord == searchChatEvent.message
            // The message goes to whichever page is currently active, so the same event can land
            // on different pages.
            viewBinder?.vb?.sendMessage(searchChatEvent)

            try {
                // Tracking id and the asked question are reported together, keyed by the active
                // page.
                val trackingid = when (currentMap) {
                    1001 -> "8564d0d4ca8fe62f2893974bf80f3a70"
                    1002 -> "bcd2a2b58122642cc9689144c8705242"
                    else -> "db9f65843dac48f08a8a9a97f18075ed"
                }

                HaTracker.onEvent(
                    HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                        .addCustomParam("ai_question", searchChatEvent.message)
                        .addCustomParam("page_position", "提问")
                        .addCustomParam("tracking_id", trackingid).build()
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Recommended questions take the same login check and routing as typed messages, but keep
        // their own guide-word flag and send no tracking event.
        if ("com.galnera.action_ai_helper_click_recommend_question" == event?.action) {
            val globalEnable =
                Utils.getData(MMKV.defaultMMKV().decodeString("galnera_gpt_config"), GptConfig::class.java)
            if (globalEnable?.aihelper_needlogin == true && !LoginManager.checkLogin(context)) {
                return
            }

            val searchChatEvent = (event.bundle.getSerializable("com.galnera.arg_data") ?: return) as? ChatEvent ?: return

            val viewBinder = viewBinders.filter {
                it.key == currentMap
            }.values.firstOrNull()

            viewBinder?.vb?.sendMessage(searchChatEvent)
        }
    }

    private fun updateBottomHint() {
        when {
            // A non-empty searchWord always wins over the page-specific hint, so switching pages
            // changes the text only when there is no searchWord.
            getData()?.searchWord?.isNotEmpty() == true -> {
                binding.tvBottom.text = getData()?.searchWord
            }
            currentMap == 1001 -> {
                binding.tvBottom.text = mContext.getString(R.string.world_what_happened)
            }
            currentMap == 1002 -> {
                binding.tvBottom.text = mContext.getString(R.string.ai_helper_timeline_tips)
            }
            else -> {
                binding.tvBottom.text = mContext.getString(R.string.ask_me_questions)
            }
        }
    }

    /**
     * Must be called before the view is attached so the child pages receive the dialog.
     */
    fun bindDialogFragment(dialogFragment: AiHelperDialog) {
        this.dialogFragment = dialogFragment
    }

    companion object {
        @SuppressLint("InflateParams")
        fun create(context: Context, dialogFragment: AiHelperDialog): AiHelperContainerViewBinder {
            // Inflated without a parent; the container lays it out later.
            val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_ai_helper_container, null, false)
            return AiHelperContainerViewBinder(FragmentAiHelperContainerBinding.bind(contentView)).also {
                // The dialog is bound before attachView, so the field is already set if attaching
                // triggers onViewCreated.
                it.bindDialogFragment(dialogFragment)
                it.attachView(contentView)
            }
        }
    }
}
