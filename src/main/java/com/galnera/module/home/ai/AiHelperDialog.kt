/*
 * Hosts the AI helper in a DialogFragment. AiHelperDialogLauncher.show stores the launch parameter
 * in the arguments under "com.galnera.arg_data" and sets the dismiss listener before showing.
 * onCreateView builds the container view binder, lets it observe this fragment, passes it the
 * parameter read back from that key and returns its view. onStart stretches the window to the full
 * screen, and onDismiss calls the listener and then drops it.
 */
package com.galnera.module.home.ai

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galnera.R
import com.galnera.module.audiovisual.DismissListener
import com.galnera.module.home.ai.viewbinder.AiHelperContainerViewBinder

/**
 * The AI helper over the screen that opened it: its pages (AiHelperContainerViewBinder) in a
 * full-width dialog; the opener is told when it goes.
 */
class AiHelperDialog : DialogFragment() {

    /**
     * Set only by the launcher and not kept in the arguments, so a dialog the system recreates
     * starts without it.
     */
    private var dismissListener: DismissListener? = null
    private var container: AiHelperContainerViewBinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppTheme with no title bar is set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binder = AiHelperContainerViewBinder.create(inflater.context, this)
        binder.observeFragment(this)
        // A missing or wrong-typed argument gives null through the safe cast rather than an
        // exception.
        binder.setData(arguments?.getSerializable("com.galnera.arg_data") as? AiHelperLaunchParameter)
        container = binder
        return binder.view
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog's window exists by then; MATCH_PARENT on
        // both sides fills the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
        // Clearing the listener means a second dismiss reports nothing.
        dismissListener = null
    }

    object AiHelperDialogLauncher {

        fun show(activity: FragmentActivity, parameter: AiHelperLaunchParameter, listener: DismissListener) {
            val dialog = AiHelperDialog()
            // Uses the same key as onCreateView; changing one without the other leaves the helper
            // without its parameter.
            dialog.arguments = Bundle().apply { putSerializable("com.galnera.arg_data", parameter) }
            dialog.dismissListener = listener
            dialog.show(activity.supportFragmentManager, "AiHelperDialog")
        }
    }
}
