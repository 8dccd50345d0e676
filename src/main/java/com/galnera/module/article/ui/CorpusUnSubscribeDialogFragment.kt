/*
 * A full-width dialog anchored to the bottom of the screen that shows whether corpus update
 * reminders are on, lets the user switch them through a server request, and has an unsubscribe
 * button that calls the caller's listener and closes. launch checks the activity and adds the
 * fragment that newInstance builds, with the params in its arguments. onViewCreated reads the
 * params back, closing at once if they are absent; otherwise it draws the background, syncs the
 * switch to the stored setting and wires the switch and button. A switch change sends a request,
 * and only a successful reply saves the setting and swaps the icon. Window size and gravity are
 * set in onStart, animations are cleared in onStop and restored after onResume, and a dark mode
 * event repaints the views.
 */
package com.galnera.module.article.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.App
import com.galnera.base.BaseActivity
import com.galnera.base.BaseDialogFragment
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.ActivityManager
import com.galnera.component.event.Event
import com.galnera.component.fmaudio.utils.ShapeUtils
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.DialogFragmentCorpusUnSubscribeBinding
import com.galnera.module.article.daterepo.CorpusModel
import com.galnera.module.article.info.CorpusListData
import com.galnera.utils.AppUtils
import com.galnera.utils.Global
import com.galnera.utils.LogUtil
import com.galnera.utils.Settings
import com.galnera.utils.SysVersionUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.progressdialog.HXProgressDialog
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import org.greenrobot.eventbus.Subscribe

/**
 * 因需求改动，弹窗废弃，不再使用。
 * 保留的原因是防止需求方反悔，加快撤回逻辑的速度。
 */
@Deprecated("因需求改动，弹窗废弃，不再使用。保留的原因是防止需求方反悔，加快撤回逻辑的速度。")
class CorpusUnSubscribeDialogFragment : BaseDialogFragment() {

    interface OnCancelSubscribeListener {
        fun action()
    }

    /**
     * Returned by getDimAmount and applied to the window attributes in onStart.
     */
    private val DIM = 0.5f
    private var params: CorpusSubscribeUpdateParams? = null
    private var _binding: DialogFragmentCorpusUnSubscribeBinding? = null
    private var mProgressDialog: HXProgressDialog? = null
    var cancelListener: OnCancelSubscribeListener? = null

    private var isSelectMindThat = false

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: DialogFragmentCorpusUnSubscribeBinding
        get() = _binding!!

    override fun getDimAmount(): Float = DIM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        //设置动画
        val window = dialog.window
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        // Cancelable is off on both the dialog and the fragment, so back and outside taps do
        // nothing; only the unsubscribe button or missing params close it.
        dialog.setCancelable(false)
        this.setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        val view = inflater.inflate(R.layout.dialog_fragment_corpus_un_subscribe, container)
        _binding = DialogFragmentCorpusUnSubscribeBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes; a missing or wrongly typed value gives
        // null.
        this.params = arguments?.getSerializable("com.galnera.arg_data") as? CorpusSubscribeUpdateParams
        if (this.params == null) {
            // The state-loss variant lets this close even if the host has already saved its state.
            dismissAllowingStateLoss()
            LogUtil.d("CorpusUnSubscribeDialogFragment", "参数未传")
            return
        }

        initBg()
        // Runs before the switch listener is attached, so setting the initial checked state sends
        // no request.
        setRemindStatus(Settings.isCorpusNotificationEnable())
        binding!!.sw.setOnCheckedChangeListener { _, isChecked ->
            setUpdateStatus(isChecked)
        }

        ViewClick.clicks(binding!!.tvUnSubscribe)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    // The listener runs before the dismiss, while the fragment is still attached.
                    cancelListener?.action()
                    dismissAllowingStateLoss()
                }
            })

        //底部留出导航栏高度
        val navigationBarHeight = AppUtils.getNavigationBarHeight(activity)
        // The spacer's height is set to the navigation bar height, so the content sits above that
        // bar.
        val layoutParams = binding!!.viewHolder.layoutParams
        layoutParams.height = navigationBarHeight
        binding!!.viewHolder.layoutParams = layoutParams
    }

    private fun initBg() {
        // The 24dp radius fills the first two of the four values and the last two are zero; with
        // no context, no background is set.
        val radius = ConvertUtils.dp2px(24f)
        val drawable = ShapeUtils.createDrawable(
            context ?: return,
            floatArrayOf(radius.toFloat(), radius.toFloat(), 0f, 0f),
            R.color.dn_bg1
        )
        binding!!.clAll.background = drawable
    }

    /**
     * Keeps the switch, the stored setting and the horn icon in step from one place.
     */
    private fun setRemindStatus(isRemind: Boolean) {
        binding!!.sw.isChecked = isRemind
        Settings.setCorpusNotificationEnable(isRemind)
        binding!!.ivUpdateHorn.setBackgroundResource(if (isRemind) R.drawable.ic_corpus_update else R.drawable.ic_corpus_cancel_update)
    }

    /**
     * The switch can't be clicked from subscribe until completion or error. Binding to
     * DESTROY_VIEW drops replies that come after the view is gone. Example: the user turns the
     * switch off, false is sent, and on success the setting becomes false and the cancel icon
     * shows.
     */
    fun setUpdateStatus(isRemind: Boolean) {
        CorpusModel().reqUpdateStatus(
            isRemind,
            12
        )
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .doOnSubscribe { binding!!.sw.isClickable = false }
            .doOnCompleted { binding!!.sw.isClickable = true }
            .doOnError { t: Throwable? -> binding!!.sw.isClickable = true }
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<CorpusListData?>?>?>() {
                override fun onNext(response: Response<HttpResponse<CorpusListData?>?>?) {
                    // A null response, a null body or a false success flag leaves the setting and
                    // icon unchanged.
                    val success = response != null && response.body() != null && response.body()!!.success
                    if (success) {
                        // The switch already shows this value, so setting it again fires no second
                        // change event.
                        setRemindStatus(isRemind)
                    }

                }
            })
    }

    override fun onStart() {
        super.onStart()
        // The window is resized here rather than in onCreateView, because the dialog's window
        // attributes are only applied once it is shown.
        val window = dialog!!.window
        if (window != null) {
            initImmersionBar()
            val layoutParams = window.attributes
            layoutParams.dimAmount = dimAmount
            //设置宽度铺满全屏
            layoutParams.width = ScreenUtils.getScreenWidth()
            //设置高度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            //设置dialog在底部
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }

    override fun onResume() {
        super.onResume()
        // Puts back the animation that onStop cleared. The 300 ms delay lets the window come back
        // without replaying it, and any failure is ignored.
        App.getMainHandler().postDelayed({
            try {
                val window = dialog?.window
                window?.setWindowAnimations(R.style.BottomDialogAnimation)
            } catch (e: Exception) {

            }
        }, 300)
    }

    override fun onStop() {
        super.onStop()
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setWindowAnimations(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the immersion bar that initImmersionBar set up on this fragment.
        destroyImmersionBar()
    }

    private fun initImmersionBar() {
        try {
            // Skipped on EMUI4. Errors are printed and otherwise ignored.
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
            // Frees the bar tied to this activity and dialog. Errors, including a failed cast, are
            // ignored.
            val bottomSheetDialog = dialog as ViewPagerBottomSheetDialog?
            if (activity != null && bottomSheetDialog != null) {
                ImmersionBar.destroy(requireActivity(), bottomSheetDialog)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Receives events on the EventBus and handles only the dark mode action.
     */
    @Subscribe
    override fun onEvent(event: Event?) {
        if (event == null) {
            return
        }
        when (event.getAction()) {
            "com.galnera.actions_dark_mode_change" -> {
                // Re-themes the view tree and then rebuilds the bar colors and the background,
                // because the drawable is built from a color resource at the time it is created.
                DarkModeManager.getInstance().traversingAllViews(binding!!.getRoot())
                initImmersionBar()
                initBg()
            }

            else -> {}
        }
    }

    /**
     * Does nothing if the progress dialog was never created or is already hidden.
     */
    fun dismissProgress() {
        if (mProgressDialog?.isShowing == true) {
            mProgressDialog?.dismiss()
        }
    }

    /**
     * Creates the progress dialog once, with 0.5 dim, and shows it if it is not already showing;
     * with no context, nothing happens.
     */
    fun showProgress() {
        val context = securityContext
        if (mProgressDialog == null && context != null) {
            mProgressDialog = HXProgressDialog(context).setDimAmount(0.5f)
        }
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog?.show()
        }
    }

    /**
     * Uses the fragment's context while attached. requireContext throws when detached, and in that
     * case the activity at the top of the stack is used.
     */
    val securityContext: Context?
        get() {
            var context: Context?
            try {
                context = requireContext()
                if (context != null) {
                    return context
                }
            } catch (ignored: Exception) {
            }
            context = ActivityManager.getInstance().getStackTopActivity()
            return context
        }

    companion object {

        /**
         * Adds the dialog only if the activity is still alive, committing with state loss allowed
         * so a late call does not throw.
         */
        fun launch(
            activity: BaseActivity,
            params: CorpusSubscribeUpdateParams,
            listener: OnCancelSubscribeListener
        ) {
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(newInstance(params, listener), "CorpusUnSubscribeDialogFragment")
                    .commitAllowingStateLoss()
            }
        }

        /**
         * Params go into the arguments under the key onViewCreated reads; the listener is kept
         * only in the instance field.
         */
        fun newInstance(
            params: CorpusSubscribeUpdateParams,
            listener: OnCancelSubscribeListener
        ): CorpusUnSubscribeDialogFragment {
            val fragment = CorpusUnSubscribeDialogFragment()
            fragment.cancelListener = listener
            val args = Bundle()
            args.putSerializable("com.galnera.arg_data", params)
            fragment.arguments = args
            return fragment
        }
    }
}
