/*
 * Bottom-sheet style dialog for a brief detail page with four actions: cycle the dark-mode
 * setting, copy the share link, open font-size settings, and close. launch builds the fragment
 * through newInstance, which stores the params as a Serializable argument. onViewCreated reads
 * them back and dismisses at once if they are missing, then wires the click streams. onStart pins
 * the window to the bottom at full screen width with content height and a 0.5 dim. onStop clears
 * the window animation and onResume restores it after a delay. A dark-mode change event re-themes
 * the view tree and the system bars.
 */
package com.galnera.module.brief.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.App
import com.galnera.base.BaseActivity
import com.galnera.base.BaseDialogFragment
import com.galnera.common.Toasts
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.event.Event
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.umtrack.base.BaseUMTracker
import com.galnera.databinding.DialogFragmentBriefDetailMoreBinding
import com.galnera.ui.activity.FontSizeSetActivity
import com.galnera.utils.LogUtil
import com.galnera.utils.SysVersionUtils
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import org.greenrobot.eventbus.Subscribe

/**
 * @description 更多弹窗
 */
class BriefMoreDialogFragment: BaseDialogFragment() {
    /**
     * Set in onCreateView and read through binding, which throws if accessed before inflation.
     */
    private var _binding: DialogFragmentBriefDetailMoreBinding? = null
    private var params: BriefMoreDialogParams? = null

    /**
     * Returned by getDimAmount and applied to the window in onStart.
     */
    private val DIM = 0.5f

    val binding: DialogFragmentBriefDetailMoreBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the no-title style with the FragmentDialogNoAnim theme before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The window animation is set here when the dialog is built; onStop and onResume later
        // toggle it off and on.
        dialog.window?.setWindowAnimations(R.style.BottomDialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            window?.apply {
                // requestFeature must run before the dialog's content is set, which is why it
                // comes before inflation.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        var root = inflater.inflate(R.layout.dialog_fragment_brief_detail_more, container)
        _binding = DialogFragmentBriefDetailMoreBinding.bind(root)
        return root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key newInstance writes with; a missing or wrongly typed value becomes null
        // through the safe cast.
        params = arguments?.getSerializable("com.galnera.arg_data") as? BriefMoreDialogParams
        if(params == null) {
            dismissAllowingStateLoss()
            LogUtil.d("BriefPayInstructionsDialogFragment", "参数未传")
            return
        }

        // 切换暗黑模式
        ViewClick.clicks(binding.tvDarkMode).subscribe(object : SubscriberExtension<Void>() {
            // The order matters: the mode is switched first, then the views are re-themed, and
            // setDarkModeUi reads the new mode to pick its icon and label.
            override fun onCall(t: Void?) {
                changeDarkMode()
                DarkModeManager.getInstance().traversingAllViews(binding.root)
                // 修改图标
                setDarkModeUi()
                initImmersionBar()
            }
        })

        // 复制链接
        ViewClick.clicks(binding.llCopyUrl).subscribe(object: SubscriberExtension<Void>(){
            override fun onCall(t: Void?) {
                // If copyUrl is null nothing is copied and no toast appears, but the dialog still
                // closes.
                val link = params?.briefDetail?.shareInfo?.copyUrl
                link?.let { Utils.doCopy(link) }
                link?.let {
                    Toasts.showShort(R.string.copy_url_success)
                }
                dismissAllowingStateLoss()
            }
        })

        ViewClick.clicks(binding.llFontSize).subscribe(object: SubscriberExtension<Void>(){
            override fun onCall(t: Void?) {
                // Uses the fragment's context, so nothing starts if the fragment is already
                // detached.
                context?.startActivity(Intent(context, FontSizeSetActivity::class.java))
                dismissAllowingStateLoss()
            }
        })

        ViewClick.clicks(binding.flClose).subscribe(object: SubscriberExtension<Void>(){
            override fun onCall(t: Void?) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * 跟随系统—>日间->夜间
     */
    private fun changeDarkMode() {
        // Changes the stored mode and shows a toast naming it, then records one tracking event
        // whatever branch ran.
        val darkModeManager = DarkModeManager.getInstance()
        // Above Android 9 (API 29 and later) the setting cycles through three states: day sets
        // 1002, night sets 1003 and system sets 1001. Older versions only flip between 1002 and
        // 1001.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // If none of the three checks matches on API 29+, no mode is set and no toast shows,
            // but tracking still fires.
            if (darkModeManager.isDayMode()) {//日间模式->夜间模式
                darkModeManager.setDarkMode(1002)
                Toasts.showShort(R.string.dark_mode_change_night)
            } else if (darkModeManager.isNightMode()) {//夜间模式->跟随系统
                darkModeManager.setDarkMode(1003)
                Toasts.showShort(R.string.dark_mode_change_sys)
            } else if (darkModeManager.isSystemMode()) {//跟随系统->日间模式
                darkModeManager.setDarkMode(1001)
                Toasts.showShort(R.string.dark_mode_change_day)
            }
        } else {
            if (darkModeManager.isDayMode()) {//日间模式->夜间模式
                darkModeManager.setDarkMode(1002)

                Toasts.showShort(R.string.dark_mode_change_night)
            } else {//夜间模式->日间模式
                darkModeManager.setDarkMode(1001)
                Toasts.showShort(R.string.dark_mode_change_day)
            }
        }

        BaseUMTracker.track("article_detail", String.format("点击%s的次数", "颜色模式切换按钮"))
    }

    private fun setDarkModeUi() {
        // Returns quietly when the fragment has no context, so the button keeps its old look.
        val context = getSecurityContext() ?: return
        val tvDarkMode = binding.tvDarkMode
        val darkModeManager = DarkModeManager.getInstance()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Day mode gets the night-named icon and label, night gets system, and system gets
            // day, matching the branch changeDarkMode takes on the next tap.
            if (darkModeManager.isDayMode()) {
                //跟随系统—>日间->夜间
                var drawableRightSet: Drawable? = null
                // ThemeUtils.getResId resolves the selector for the current theme before it is
                // loaded.
                drawableRightSet = context.getDrawable(ThemeUtils.getResId(context, R.drawable.selector_set_dark_mode_night))
                tvDarkMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableRightSet, null, null)
                tvDarkMode.setCompoundDrawablePadding(Utils.dip2px(10f))
                tvDarkMode.setText(context.getString(R.string.dark_mode_night))
                tvDarkMode.isSelected = true
            } else if (darkModeManager.isNightMode()) {
                var drawableRightSet: Drawable? = null
                drawableRightSet = context.getDrawable(ThemeUtils.getResId(context, R.drawable.selector_set_dark_mode_sys))
                tvDarkMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableRightSet, null, null)
                tvDarkMode.setCompoundDrawablePadding(Utils.dip2px(10f))
                tvDarkMode.setText(context.getString(R.string.dark_mode_sys))
                tvDarkMode.isSelected = true
            } else if (darkModeManager.isSystemMode()) {
                var drawableRightSet: Drawable? = null
                drawableRightSet = context.getDrawable(ThemeUtils.getResId(context, R.drawable.selector_set_dark_mode_day))
                tvDarkMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableRightSet, null, null)
                tvDarkMode.setCompoundDrawablePadding(Utils.dip2px(10f))
                tvDarkMode.setText(context.getString(R.string.dark_mode_day))
                tvDarkMode.isSelected = true
            }
        } else {
            // Below API 29 only two looks exist; any mode that is not night shows the night icon
            // and label.
            if (darkModeManager.isNightMode()) {
                val dR = context.getDrawable(R.drawable.icon_dm_day)
                tvDarkMode.setCompoundDrawablesWithIntrinsicBounds(null, dR, null, null)
                tvDarkMode.setCompoundDrawablePadding(Utils.dip2px(10f))
                tvDarkMode.setText(context.getString(R.string.dark_mode_day))
            } else {
                val dR = context.getDrawable(R.drawable.icon_dm_night)
                tvDarkMode.setCompoundDrawablesWithIntrinsicBounds(null, dR, null, null)
                tvDarkMode.setCompoundDrawablePadding(Utils.dip2px(10f))
                tvDarkMode.setText(context.getString(R.string.dark_mode_night))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Assumes the dialog exists by onStart and throws otherwise.
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            with(window) {
                initImmersionBar()
                val params = attributes
                // params here shadows the fragment's params field and is the window's
                // LayoutParams, written back through attributes.
                params.dimAmount = getDimAmount()
                params.width = ScreenUtils.getScreenWidth()
                params.height = getHeight()
                params.gravity = Gravity.BOTTOM
                attributes = params
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the animation 300 ms after resume; errors, such as a window gone by then, are
        // swallowed.
        App.getMainHandler().postDelayed({
            try {
                dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
            } catch (e: Exception) {
            }
        }, 300)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the animation means the window has no animation style from stop until the
        // delayed restore after the next resume.
        dialog?.window?.setWindowAnimations(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the immersion bar tied to this dialog once the view is gone.
        destroyImmersionBar()
    }

    override fun getDimAmount(): Float {
        return DIM
    }

    fun getHeight(): Int {
        // Content height; onStart combines it with full screen width.
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    private fun initImmersionBar() {
        try {
            // Skipped on EMUI 4; any exception is printed and the bars stay as they were.
            if (!SysVersionUtils.isEMUI4()) {
                ImmersionBar.with(this).transparentBar()
                        .transparentNavigationBar()
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun destroyImmersionBar() {
        try {
            // If the dialog is not a ViewPagerBottomSheetDialog the cast throws, the catch
            // swallows it and nothing is destroyed.
            val dialog = dialog as ViewPagerBottomSheetDialog?
            if (activity != null && dialog != null) {
                ImmersionBar.destroy(requireActivity(), dialog)
            }
        } catch (ignored: Exception) {
        }
    }

    @Subscribe
    override fun onEvent(event: Event?) {
        // Only the dark-mode-change action is handled; other events and null are ignored.
        if (event == null) {
            return
        }
        if ("com.galnera.actions_dark_mode_change" == event.action) {
            // Unlike the button path, this does not call setDarkModeUi, so the button's icon and
            // label are left unchanged.
            DarkModeManager.getInstance().traversingAllViews(binding.root)
            initImmersionBar()
        }
    }

    fun getSecurityContext(): Context? {
        try {
            // requireContext throws when the fragment is not attached; that case is turned into
            // null.
            return requireContext()
        } catch (e: Exception) {
        }
        return null
    }

    companion object {
        private const val TAG = "BriefMoreDialogFragment"

        fun launch(activity: BaseActivity, params: BriefMoreDialogParams) {
            // Does nothing for a finishing or destroyed activity.
            if (!ActivityUtils.isActivityAlive(activity)) {
                return
            }
            val ft = activity.supportFragmentManager.beginTransaction()
            newInstance(params).also {
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved state, at the cost of the transaction being lost on restore.
                ft.add(it, TAG).commitAllowingStateLoss()
            }
        }

        /**
         * The params must be Serializable, since onViewCreated reads them back by the same key.
         */
        fun newInstance(params: BriefMoreDialogParams): BriefMoreDialogFragment {
            val args = Bundle()
            val fragment = BriefMoreDialogFragment()
            args.putSerializable("com.galnera.arg_data", params)
            fragment.arguments = args
            return fragment
        }
    }
}
