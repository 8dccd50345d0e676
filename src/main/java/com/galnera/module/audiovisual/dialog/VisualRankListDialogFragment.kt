/*
 * Shows a rank list in a bottom sheet dialog whose content view comes from
 * VisualRankListViewBinder. The companion show adds the fragment with a Serializable
 * VisualRankListDialogParameter under "com.galnera.arg_data". onCreateView builds the binder, and
 * onViewCreated gives the binder that parameter and this fragment. onStart sizes the sheet to 68%
 * of the screen height and styles the system bars, and onDestroyView releases them. EventBus is
 * registered in onCreate and unregistered in onDestroyView; while it is registered, events can
 * dismiss the dialog or relayout the binder.
 */
package com.galnera.module.audiovisual.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior

import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.component.event.Event
import com.galnera.module.audiovisual.viewbinder.VisualRankListViewBinder
import com.galnera.utils.Global
import com.galnera.utils.LogUtil
import com.galnera.utils.SysVersionUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VisualRankListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Created in onCreateView only when a context exists and null otherwise, so every later use
     * goes through safe calls.
     */
    var mRankListViewBinder: VisualRankListViewBinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, so the check guards against
        // repeated onCreate calls on this instance.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        // Without a context the default dialog is used; otherwise a BottomSheetDialog with the
        // NavigationBarDialog theme.
        return if (context == null) super.onCreateDialog(savedInstanceState) else BottomSheetDialog(context, R.style.NavigationBarDialog)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val window = dialog.window
        // Cancelling is enabled at both levels, so back press and a touch outside the sheet both
        // close it; the window may be null, hence the safe call for the animation.
        isCancelable = true
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        window?.setWindowAnimations(R.style.BottomDialogAnimationRankList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = context
        // Without a context the binder is never created, and the binder calls in onViewCreated
        // then do nothing.
        return if (context == null) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            mRankListViewBinder = VisualRankListViewBinder.create(context)
            return mRankListViewBinder?.view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments == null) {
            return
        }
        // The key must match the one used in show; a missing value or a value of another type
        // leaves the binder without data.
        val bundle: Serializable? = arguments?.getSerializable("com.galnera.arg_data")
        if (bundle is VisualRankListDialogParameter) {
            mRankListViewBinder?.apply{
                setDialogFragment(this@VisualRankListDialogFragment)
                setData(bundle)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // DialogFragment hides its dialog when stopped, so showing it again while still added
        // stops it from staying hidden when the host returns.
        if (isAdded) {
            dialog?.show()
        }
    }

    @Subscribe
    fun onEvent(event: Event) {
        // Every Event reaches this method, and the two action checks are independent of each
        // other.
        if("com.galnera.actions_clonse_video_rank_list_dialog" == event.action){
            dismissAllowingStateLoss()
        }
        if ("com.galnera.actions_dark_mode_change" == event.action) {
            mRankListViewBinder?.refreshLayout()
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null || activity == null) {
            return
        }
        initImmersionBar()
        // If the Material bottom sheet container is not found, nothing is resized.
        val bottomSheet = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet == null) return
        val layoutParams = bottomSheet.layoutParams
        val percent = 0.68f
        // Example: on a 2000 px screen, 2000 × 0.68 = 1360 px, used below as both the sheet height
        // and the peek height.
        val height = (ScreenUtils.getScreenHeight() * percent).toInt()
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        // Any exception from getting or setting up the behavior is printed and ignored, so the
        // height set above still applies.
        try {
            val behavior: ViewPagerBottomSheetBehavior<FrameLayout> = ViewPagerBottomSheetBehavior.from(bottomSheet)
            behavior.setBottomSheetCallback(object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    LogUtil.i("AudioIndexSheetDialogFragmentslideOffset$slideOffset")
                }

            })
            behavior.peekHeight = height
            behavior.state = ViewPagerBottomSheetBehavior.STATE_DRAGGING
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The bars are released before the view goes, and unregistering here ends event delivery
        // once the view is torn down.
        destroyImmersionBar()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initImmersionBar() {
        try {
            // Bar styling is skipped on EMUI 4, and the navigation bar color follows
            // Global.DAY_MODE.
            if (!SysVersionUtils.isEMUI4()) {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .navigationBarColor(if (Global.DAY_MODE) R.color.dn_navigation_bar_color else R.color.dn_navigation_bar_color_night)
                        .init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun destroyImmersionBar() {
        try {
            // If no dialog exists, dialog!! throws, and that is caught here like any other error.
            ImmersionBar.destroy(requireActivity(), dialog!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        fun show(context: Context, param: VisualRankListDialogParameter) {
            // The context must be a BaseActivity, or the cast throws; commitAllowingStateLoss lets
            // the add go through even after the activity's state has been saved.
            val activity = context as BaseActivity
            val dialogFragment = VisualRankListDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("com.galnera.arg_data", param)
            dialogFragment.arguments = bundle
            activity.supportFragmentManager
                    .beginTransaction()
                    .add(dialogFragment, VisualRankListDialogFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }
    }
}
