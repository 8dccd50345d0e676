/*
 * Hosts the comment input dialog in its own activity and closes the activity whenever the dialog
 * closes. A caller uses start to pack a CommentInput into the intent. onCreate reads it back,
 * gives up at once if it is missing, and otherwise adds the dialog as a fragment. Activity results
 * and the back key are passed on to the dialog. The immersion bar setup watches the keyboard so
 * the navigation bar color is set again once the keyboard hides.
 */
package com.galnera.component.commentv2.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.EditText
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.component.commentv2.input.model.CommentInput
import com.galnera.databinding.ActivityCommonVbBinding
import com.galnera.utils.ThemeUtils

class CommentInputActivity : BaseVBActivity<ActivityCommonVbBinding>() {

    companion object {

        /**
         * onCreate reads the extra back under this same key, so the two must stay in step.
         */
        fun start(context: Context, parameter: CommentInput) {
            val intent = Intent(context, CommentInputActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }

        /**
         * Only the keyboard-hidden case acts. It re-applies the theme's navigation bar color, and
         * a shown keyboard leaves the bar as it is.
         */
        private fun onKeyboardChanged(activity: CommentInputActivity, isPopup: Boolean, keyboardHeight: Int) {
            if (!isPopup) {
                activity.mImmersionBar.navigationBarColor(ThemeUtils.getNavigationBarColor()).init()
            }
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    private var commentInputDialog: CommentInputDialog? = null

    override fun initImmersionBar() {
        // The status bar is transparent and the content does not fit system windows, so the
        // content draws beneath the status bar.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .transparentStatusBar()
                .fullScreen(false)
                .setOnKeyboardListener { isPopup, keyboardHeight -> onKeyboardChanged(this, isPopup, keyboardHeight) }
        mImmersionBar.init()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so that a fade-out replaces the default exit animation.
        overridePendingTransition(0, R.anim.anim_exit_alpha)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This passes results to the dialog, because results are delivered to the activity and not
        // to the dialog fragment.
        commentInputDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val serializableExtra = intent.getSerializableExtra("com.galnera.arg_data")
        // A safe cast turns a missing or wrong-typed extra into null, which closes the page
        // without showing anything.
        val commentInput = serializableExtra as? CommentInput

        if (commentInput == null) {
            finish()
            return
        }
        commentInputDialog = CommentInputDialog.newInstance(commentInput)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // add returns the transaction, so commit runs only when a dialog exists.
        commentInputDialog?.let {
            fragmentTransaction.add(it, "javaClass")
        }?.commit()

        // The activity exists only to hold the dialog, so closing the dialog ends the activity.
        commentInputDialog?.setOnCloseListener(object : CommentInputDialog.OnCloseListener {
            override fun onClose(text: EditText?) {
                finish()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Without a dialog to handle the back key, close the page directly
            if (commentInputDialog?.handleKeyDown(keyCode, event) == null) {
                finish()
            }
            // Back is consumed in both branches, so the default back handling never runs here.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
