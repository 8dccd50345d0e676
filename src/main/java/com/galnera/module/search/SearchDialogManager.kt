/*
 * Opens ChatDialog, a full-screen DialogFragment, and wires it to a shared chat ViewModel and to
 * the EventBus. The dialog keeps no rows of its own: it draws what the view model holds and
 * redraws on each change. Questions reach the view model either on the first open (the searched
 * words) or as bus events from the question panel, and a new-session event is handed to it as
 * well. Because the view model may belong to a longer-lived activity, the dialog only reads from
 * it and asks through it.
 */
package com.galnera.module.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.arch.ext.throttleClick
import com.galnera.component.ActivityManager
import com.galnera.component.comment.CommentSubmitLaunchParameter
import com.galnera.component.event.Event
import com.galnera.databinding.FragmentChatV2Binding
import com.galnera.module.audiovisual.DismissListener
import com.galnera.module.search.chat.ChatDialogParams
import com.galnera.module.search.chat.ChatEvent
import com.galnera.module.search.chat.ViewModel
import com.galnera.module.search.entity2.chat.ChatItemData
import com.galnera.module.search.ui.HxSearchActivity
import com.galnera.module.search.viewbinder.AdapterFactory
import com.galnera.ui.activity.SubmitCommentActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Shows the search page's assistant chat over a screen: the chat asks the searched words first,
 * its bottom bar opens the question panel (the comment screen's, which sends the question back as
 * "com.galnera.action_chat_send_new_message"), and the opener is told when the chat goes. The
 * chat's rows live in the search page's view model while that page is alive, so they are still
 * there when the chat opens again from it.
 */
object SearchDialogManager {

    /**
     * The params go into arguments, which survive the fragment being recreated; the listener is a
     * plain field and does not.
     */
    fun show(activity: FragmentActivity, params: ChatDialogParams, listener: DismissListener) {
        val dialog = ChatDialog()
        dialog.arguments = Bundle().apply { putSerializable("com.galnera.arg_data", params) }
        dialog.dismissListener = listener
        dialog.show(activity.supportFragmentManager, "SearchChatDialog")
    }

    /** The chat's view model: the live search page's, else the opener's. */
    private fun viewModelOf(activity: FragmentActivity): ViewModel {
        // Looked up by class name; when the search activity is gone or finishing, the opener's own
        // view model is used, so its rows start empty.
        val searchActivity = ActivityManager.getInstance().getActivityInstanceByClassName(HxSearchActivity::class.java.name)
        val owner = if (ActivityUtils.isActivityAlive(searchActivity)) searchActivity else activity
        return owner.getActivityViewModelWithLifecycle(ViewModel::class.java)
    }

    /** The chat, full screen over its opener. */
    class ChatDialog : DialogFragment() {

        /**
         * Called on the first dismiss and then cleared; a recreated dialog has none.
         */
        internal var dismissListener: DismissListener? = null
        private val adapter = AdapterFactory()
        private lateinit var viewModel: ViewModel
        /**
         * Set only between onCreateView and onDestroyView, so showItems skips scrolling while no
         * view exists.
         */
        private var binding: FragmentChatV2Binding? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NO_TITLE, R.style.AppTheme)
            // Taken in onCreate, so it is ready before the view and the event handler use it.
            viewModel = viewModelOf(requireActivity())
            // Registered for the fragment's whole life rather than only while visible, so a
            // question posted while the comment screen covers the dialog still reaches the view
            // model.
            EventBus.getDefault().register(this)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentChatV2Binding.inflate(inflater, container, false)
            this.binding = binding
            binding.tvTitle.setText(R.string.ask_me_questions)
            binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            binding.recyclerView.adapter = adapter
            binding.llComment.throttleClick {
                val parameter = CommentSubmitLaunchParameter().apply {
                    useChatGPT = true
                    // Typed questions are capped at 200 characters, as the AI helper's.
                    maxLength = 200
                }
                // The question comes back as a bus event handled in onEvent, not as an activity
                // result.
                SubmitCommentActivity.launchWithParameter(requireContext(), parameter)
            }
            // Tapping the top area closes the chat; dismissing with state loss allowed avoids a
            // crash when it comes after state was saved.
            binding.viewTop.throttleClick { dismissAllowingStateLoss() }
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Draws the rows already held before observing, so a reopened chat shows its history
            // at once.
            showItems(viewModel.items)
            viewModel.itemsChanged.observe(viewLifecycleOwner) { showItems(it) }
            // Only an empty chat asks the searched words, so reopening with history does not ask
            // them again; missing params or words ask nothing.
            if (viewModel.items.isEmpty()) {
                val params = arguments?.getSerializable("com.galnera.arg_data") as? ChatDialogParams
                params?.searchWords?.let { words ->
                    viewModel.ask(ChatEvent().apply { message = words })
                }
            }
        }

        private fun showItems(items: List<ChatItemData>) {
            // Hands over a copy, so later changes to the view model's list reach the adapter only
            // through another showItems.
            adapter.setList(items.toMutableList())
            if (items.isNotEmpty()) {
                // Scrolls to the newest row: with 5 rows, to position 4. Skipped once the view is
                // gone.
                binding?.recyclerView?.scrollToPosition(items.size - 1)
            }
        }

        override fun onStart() {
            super.onStart()
            // Set in onStart, once the dialog's window exists, so the chat fills the screen
            // instead of the default dialog size.
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        @Subscribe
        fun onEvent(event: Event) {
            // No thread mode is given, so this runs on the posting thread; other actions, and a
            // send event without a ChatEvent in its bundle, do nothing.
            when (event.action) {
                "com.galnera.action_chat_send_new_message" ->
                    (event.bundle?.getSerializable("com.galnera.arg_data") as? ChatEvent)?.let { viewModel.ask(it) }
                "com.galnera.action_chat_start_new_session" -> viewModel.startNewSession()
            }
        }

        override fun onDestroyView() {
            // Cleared so the destroyed view is not kept while the fragment lives on.
            binding = null
            super.onDestroyView()
        }

        override fun onDestroy() {
            EventBus.getDefault().unregister(this)
            super.onDestroy()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            // Cleared after the call, so the opener is told once.
            dismissListener?.onDismiss()
            dismissListener = null
        }
    }
}
