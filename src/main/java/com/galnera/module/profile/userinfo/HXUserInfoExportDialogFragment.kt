/*
 * Shows a bottom-anchored hint dialog whose text ends in a tappable span that opens
 * BindAccountsActivity, plus a button that only dismisses it. Callers use show(), which adds a
 * fresh instance through a transaction that tolerates state loss. onCreate picks the style,
 * onCreateDialog supplies a ViewPagerBottomSheetDialog, onViewCreated draws rounded backgrounds
 * and builds the spans, and onStart applies the immersion bar and pins the window to full width at
 * the bottom. onDestroyView releases the bindings and the bar.
 */
package com.galnera.module.profile.userinfo

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog
import butterknife.ButterKnife
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.BaseVBDialogFragment
import com.galnera.component.fmaudio.utils.ShapeUtils
import com.galnera.databinding.DialogFragmentUserInfoExportHintBinding
import com.galnera.ui.activity.BindAccountsActivity
import com.galnera.utils.Global
import com.galnera.utils.SysVersionUtils
import com.galnera.utils.ThemeUtils
import com.qmuiteam.qmui.span.QMUITouchableSpan

class HXUserInfoExportDialogFragment : BaseVBDialogFragment<DialogFragmentUserInfoExportHintBinding>() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Both fragment and dialog flags are set, so back press and an outside tap both dismiss.
        isCancelable = true
        dialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        dialog.window?.setWindowAnimations(R.style.BottomDialogAnimationInput)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if this runs while detached.
        return ViewPagerBottomSheetDialog(context!!, R.style.NavigationBarDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, if (Global.DAY_MODE) R.style.ListFragmentDialogNoAnim else R.style.ListFragmentDialogNoAnimNight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 24dp in pixels; only the first two radii are set and the other two are zero, so those
        // corners stay square.
        val cornerR = ConvertUtils.dp2px(24f)
        binding.root.background = context?.let {
            ShapeUtils.createDrawable(it, floatArrayOf(cornerR.toFloat(), cornerR.toFloat(), 0f, 0f), R.color.dn_bg)
        }

        val cornerBtn = ConvertUtils.dp2px(8f)
        binding.tvIKnow.background = context?.let {
            ShapeUtils.createDrawable(it, floatArrayOf(cornerBtn.toFloat(), cornerBtn.toFloat(), cornerBtn.toFloat(), cornerBtn.toFloat()), R.color.red_ee2222)
        }

        val strFirst = getString(R.string.no_email_guide_bind_email)
        val strSecond = getString(R.string.click_me_quick)
        // The parts are joined so span ranges follow from strFirst.length: lengths 10 and 4 give a
        // plain range 0–10 and a link range 10–14.
        val stringBuilder: Spannable = SpannableString(strFirst + strSecond)
        val normalColor = ThemeUtils.getColor(context, R.color.dn_content_2)
        val pressedColor = ThemeUtils.getColor(context, R.color.dn_content_2)
        // Matching colors and an empty click handler mean this span only colors the lead text.
        stringBuilder.setSpan(object : QMUITouchableSpan(normalColor, pressedColor, 0, 0) {
            override fun onSpanClick(widget: View) {
            }
        }, 0, strFirst.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val linkNormalColor = ThemeUtils.getColor(context, R.color.dn_assist_text_26)
        val linkPressedColor = ThemeUtils.getColor(context, R.color.dn_assist_text_26)
        stringBuilder.setSpan(object : QMUITouchableSpan(linkNormalColor, linkPressedColor, 0, 0) {
            override fun onSpanClick(widget: View) {
                BindAccountsActivity.start(context)
                // Allowing state loss avoids an exception if state was already saved when the span
                // is tapped.
                dismissAllowingStateLoss()
            }
        }, strFirst.length, strFirst.length + strSecond.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvContent1.setMovementMethodDefault()
        binding.tvContent1.text = stringBuilder

        binding.tvIKnow.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        ButterKnife.unbind(this)
        destroyImmersionBar()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        initImmersionBar()

        // With no dialog window the layout step is skipped, though the immersion bar is already
        // applied.
        val window = dialog?.window ?: return
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    private fun initImmersionBar() {
        try {
            ImmersionBar.with(this)
                .transparentBar()
                .transparentNavigationBar()
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .statusBarDarkFont(false, 0.2f)
                .init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun destroyImmersionBar() {
        try {
            if (!SysVersionUtils.isEMUI4()) {
                // Skipped on EMUI 4; the !! operators throw when detached, and the catch prints
                // that.
                ImmersionBar.destroy(activity!!, dialog!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): HXUserInfoExportDialogFragment {
            return HXUserInfoExportDialogFragment()
        }

        @JvmStatic
        fun show(fragmentActivity: FragmentActivity) {
            // Added without a container, so it exists only as a dialog; the tag is the literal
            // text "javaClass", not the class name.
            fragmentActivity.supportFragmentManager.beginTransaction()
                .add(newInstance(), "javaClass")
                .commitAllowingStateLoss()
        }
    }

}
