/*
 * Shows a bottom-anchored dialog where the user turns corpus update notifications on or off and
 * toggles a separate reminder option, keeping both in Settings. Callers open it through launch or
 * newInstance, which put a CorpusSubscribeUpdateParams into the arguments; onViewCreated dismisses
 * the dialog if that argument is absent. Switch changes go to the server through CorpusModel, and
 * the stored flag and horn icon follow only a response whose body reports success. Window size,
 * dim and animations are managed across onStart, onResume and onStop, while status and navigation
 * bar styling is applied in onStart and on dark mode events and released in onDestroyView.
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
import androidx.fragment.app.DialogFragment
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
import com.galnera.databinding.DialogFragmentCorpusSubscribeBinding
import com.galnera.module.article.daterepo.CorpusModel
import com.galnera.module.article.info.CorpusListData
import com.galnera.utils.Global
import com.galnera.utils.LogUtil
import com.galnera.utils.Settings
import com.galnera.utils.SysVersionUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.progressdialog.HXProgressDialog
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import org.greenrobot.eventbus.Subscribe

class CorpusSubscribeDialogFragment : BaseDialogFragment() {

    private var _binding: DialogFragmentCorpusSubscribeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: DialogFragmentCorpusSubscribeBinding get() = _binding!!

    private var params: CorpusSubscribeUpdateParams? = null
    /**
     * Starts false each time the dialog opens; the stored setting is written as its inverse.
     */
    private var isSelectMindThat = false
    private val DIM: Float = 0.5f
    private var mProgressDialog: HXProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style: Int = DialogFragment.STYLE_NO_TITLE
        setStyle(style, R.style.FragmentDialogNoAnim);
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.setWindowAnimations(R.style.BottomDialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before content is added, so this runs before
        // inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_fragment_corpus_subscribe, container)
        _binding = DialogFragmentCorpusSubscribeBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes.
        params = arguments?.getSerializable("com.galnera.arg_data") as? CorpusSubscribeUpdateParams
        if (params == null) {
            dismissAllowingStateLoss()
            LogUtil.d("CorpusSubscribeDialogFragment", "参数未传")
            return;
        }
        initBg()
        ViewClick.clicks(binding.clMindThat).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(void: Void?) {
                // For example, the first tap sets this to true, shows the select_true icon and
                // stores false through setCorpusUpdateSwitchMindThat.
                isSelectMindThat = !isSelectMindThat
                context?.let {
                    binding.ivSelect.setBackgroundResource(ThemeUtils.getResId(it, if (isSelectMindThat) R.drawable.ic_corpus_update_remind_select_true else R.drawable.ic_corpus_update_remind_select_false))
                }
                Settings.setCorpusUpdateSwitchMindThat(!isSelectMindThat)
            }
        })
        // This sets the switch from the stored flag before the listener below is attached, so the
        // initial state sends no request.
        setRemindStatus(Settings.isCorpusNotificationEnable())
        binding.sw.setOnCheckedChangeListener { buttonView, isChecked ->
            setUpdateStatus(isChecked)
        }
    }


    /**
     * The switch is made unclickable while the request runs and clickable again on completion or
     * error. The request is unsubscribed when the view is destroyed, so a late response does not
     * touch the binding.
     */
    fun setUpdateStatus(isChecked: Boolean) {
        CorpusModel().reqUpdateStatus(isChecked, 12).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe { binding.sw.isClickable = false }
                .doOnCompleted { binding.sw.isClickable = true }
                .doOnError { binding.sw.isClickable = true }
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<CorpusListData>>>() {
                    override fun onNext(it: Response<HttpResponse<CorpusListData>>?) {
                        if (it?.body()?.success == true) {
                            // The switch already shows isChecked after the user's tap, so
                            // assigning the same value again does not fire the change listener or
                            // send a second request.
                            setRemindStatus(isChecked)
                        }
                    }
                })
    }


    /**
     * Keeps the switch, the stored notification flag and the horn icon in step.
     */
    private fun setRemindStatus(isChecked: Boolean) {
        binding.sw.isChecked = isChecked
        Settings.setCorpusNotificationEnable(isChecked)
        binding.ivUpdateHorn.setBackgroundResource(if (isChecked) R.drawable.ic_corpus_update else R.drawable.ic_corpus_cancel_update)
    }


    /**
     * Called again on dark mode change so the dn_bg1 color is resolved for the current theme.
     */
    private fun initBg() {
        val radius = ConvertUtils.dp2px(24f);
        // The first two radius values are 24dp converted to pixels and the other two are 0.
        val radii = floatArrayOf(radius.toFloat(), radius.toFloat(), 0f, 0f);
        context?.let {
            val drawable = ShapeUtils.createDrawable(it, radii, R.color.dn_bg1);
            binding.clAll.setBackground(drawable)
        }
    }

    override fun onStart() {
        super.onStart()
        // This throws if no dialog exists and returns early if the dialog has no window.
        val window: Window = dialog!!.window ?: return
        initImmersionBar()
        val params: WindowManager.LayoutParams = window.attributes
        params.dimAmount = getDimAmount()
        // Full screen width, content height and bottom gravity make the window sit at the bottom
        // of the screen.
        params.width = ScreenUtils.getScreenWidth()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onResume() {
        super.onResume()
        // This restores the animation that onStop cleared, 300 ms after resuming, and ignores any
        // exception thrown on the way.
        App.getMainHandler().postDelayed({
            try {
                dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
            } catch (e: Exception) {

            }
        }, 300);
    }


    override fun onStop() {
        super.onStop()
        // Animations are cleared while the dialog is stopped and restored by the delayed post in
        // onResume.
        dialog?.window?.setWindowAnimations(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyImmersionBar()
    }

    override fun getDimAmount(): Float {
        return DIM
    }


    private fun initImmersionBar() {
        try {
            // On EMUI4 systems the bar styling is skipped entirely.
            if (SysVersionUtils.isEMUI4()) {
                return
            }

            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarColor(if (Global.DAY_MODE) R.color.dn_navigation_bar_color else R.color.dn_navigation_bar_color_night)
                    .init()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun destroyImmersionBar() {
        try {
            // A dialog of another type throws ClassCastException here, which the empty catch
            // swallows.
            val dialog: ViewPagerBottomSheetDialog? = dialog as ViewPagerBottomSheetDialog?
            if (activity != null && dialog != null) {
                ImmersionBar.destroy(requireActivity(), dialog)
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * Receives EventBus events. Only the dark mode action is handled: it re-themes all views, the
     * bars and the background.
     */
    @Subscribe
    override fun onEvent(event: Event?) {
        if (event == null) {
            return
        }
        when (event.action) {
            "com.galnera.actions_dark_mode_change" -> {
                DarkModeManager.getInstance().traversingAllViews(binding.root)
                initImmersionBar()
                initBg()
            }
            else -> {
            }
        }
    }

    fun dismissProgress() {
        if (mProgressDialog?.isShowing == true) {
            mProgressDialog?.dismiss()
        }
    }

    /**
     * The progress dialog is created once with a 0.5 dim and reused. When no context is available,
     * it stays null and nothing is shown.
     */
    fun showProgress() {
        var context: Context? = getSecurityContext()
        if (mProgressDialog == null && context != null) {
            mProgressDialog = HXProgressDialog(context!!).setDimAmount(0.5f);
        }
        if (mProgressDialog?.isShowing == false) {
            mProgressDialog?.show()
        }
    }

    /**
     * requireContext throws when the fragment is not attached. In that case, the top activity from
     * ActivityManager is returned, which may itself be null.
     */
    fun getSecurityContext(): Context? {
        var context = try {
            requireContext()
        } catch (e: Exception) {
            null
        }
        return context ?: ActivityManager.getInstance().stackTopActivity
    }

    companion object {

        fun launch(activity: BaseActivity, params: CorpusSubscribeUpdateParams) {
            // The transaction is committed only for a live activity. commitAllowingStateLoss lets
            // it go through even after the activity's state has been saved.
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.supportFragmentManager.beginTransaction()
                        .add(newInstance(params), "CorpusSubscribeDialogFragment")
                        .commitAllowingStateLoss()
            }
        }

        /**
         * Stores params under the key that onViewCreated reads back.
         */
        fun newInstance(params: CorpusSubscribeUpdateParams): CorpusSubscribeDialogFragment = CorpusSubscribeDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("com.galnera.arg_data", params)
            }
        }
    }
}
