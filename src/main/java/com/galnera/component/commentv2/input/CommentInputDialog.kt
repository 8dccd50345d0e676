/*
 * Lets the reader type a comment and send it. Submitting puts the trimmed text into the
 * CommentInput argument and passes it to the view model. The observer of the result LiveData
 * either shows the server's message and closes, or re-enables the button and shows the error. The
 * back key, a cancel and a successful send all go through close(), which the closed flag lets run
 * once. The binding exists only between onCreateView and onDestroyView, and every helper returns
 * early without it.
 */
package com.galnera.component.commentv2.input

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.galnera.R
import com.galnera.common.Toasts
import com.galnera.component.commentv2.input.model.CommentInput
import com.galnera.component.commentv2.input.viewmodel.CommentInputViewModel
import com.galnera.databinding.FragmentCommentInputBinding

/**
 * The comment input of comment v2: what the reader writes on a subject, a comment or a reply is
 * sent through CommentInputViewModel; once the server took it the input closes, otherwise it stays
 * open with the text so the reader can send it again.
 */
class CommentInputDialog : DialogFragment() {

    /**
     * Receives the edit field, or null once the binding has been cleared.
     */
    interface OnCloseListener {
        fun onClose(text: EditText?)
    }

    private var binding: FragmentCommentInputBinding? = null
    private var onCloseListener: OnCloseListener? = null
    /**
     * Set by the first close(); later calls to close() return without telling the listener or
     * dismissing again.
     */
    private var closed = false

    /**
     * Read once from the arguments set by newInstance; if it is null, submit() does nothing.
     */
    private val input: CommentInput? by lazy {
        arguments?.getSerializable("com.galnera.arg_data") as? CommentInput
    }

    /**
     * Scoped to this fragment, so it outlives configuration changes of the dialog.
     */
    private val viewModel: CommentInputViewModel by lazy {
        ViewModelProvider(this).get(CommentInputViewModel::class.java)
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        onCloseListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCommentInputBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val toUser = input?.toUser?.username
        // For example, a username "amy" gives the reply_someone text formatted with "amy"; a null
        // or empty username gives the default hint.
        b.edit.hint = if (toUser.isNullOrEmpty()) getString(R.string.submit_comment_defalut_hint)
        else getString(R.string.reply_someone, toUser)
        b.ivImage.visibility = View.GONE
        b.ivRemoveImage.visibility = View.GONE
        b.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = updateSubmit()
        })
        b.submitButton.setOnClickListener { submit() }
        // Tied to the view lifecycle. Success needs both a success status and non-null data; a
        // null result falls to the error branch too.
        viewModel.uiState.result.observe(viewLifecycleOwner) { result ->
            val info = result?.data
            if (result?.status?.isSuccess == true && info != null) {
                Toasts.showShort(info.message ?: getString(R.string.comment))
                close()
            } else {
                // Re-enabled here because submit() disabled it; the text stays so it can be sent
                // again.
                b.submitButton.isEnabled = true
                val error = result?.status?.throwable?.message
                Toasts.showShort(if (error.isNullOrEmpty()) getString(R.string.server_busy) else error)
            }
        }
        // Sets the counter and disables the button while the field is still empty.
        updateSubmit()
    }

    private fun updateSubmit() {
        val b = binding ?: return
        // Uses the trimmed length, so "  " counts 0 and keeps the button disabled.
        val length = b.edit.text?.trim()?.length ?: 0
        b.tvNumber.text = length.toString()
        b.submitButton.isEnabled = length > 0
    }

    private fun submit() {
        val b = binding ?: return
        val commentInput = input ?: return
        val text = b.edit.text?.toString()?.trim()
        if (text.isNullOrEmpty()) {
            return
        }
        // Stays disabled until a result arrives, which blocks a second send of the same text.
        b.submitButton.isEnabled = false
        // Writes into the argument object itself, so a retry sends the same instance with the new
        // text.
        commentInput.content = text
        viewModel.submitComment(commentInput)
    }

    /** Back on the input closes it. */
    fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean? {
        // Returns null for other keys and true when back was handled.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return null
        }
        close()
        return true
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        close()
    }

    private fun close() {
        if (closed) {
            return
        }
        closed = true
        onCloseListener?.onClose(binding?.edit)
        // Unlike dismiss(), this does not throw after the host's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, updateSubmit and submit return early and close() passes null to the
        // listener.
        binding = null
    }

    companion object {
        /**
         * The argument key must match the one the input property reads.
         */
        fun newInstance(input: CommentInput): CommentInputDialog {
            return CommentInputDialog().apply {
                arguments = Bundle().apply { putSerializable("com.galnera.arg_data", input) }
            }
        }
    }
}
