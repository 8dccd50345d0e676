/*
 * Shows the publishers of a brief column as a bottom-sheet list that is dismissed by touching
 * outside it. newInstance packs a BriefColumn into the fragment arguments, and showDialog adds
 * that fragment through the activity's fragment manager. initView then binds the layout, reads the
 * column back and fills a vertical RecyclerView through BriefOwnerListAdapter. A layout listener
 * caps the list height relative to the screen.
 */
package com.galnera.module.brief

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.databinding.DialogBriefOwnerLayoutBinding
import com.galnera.dialog.AbstractDialogFragment
import com.galnera.module.brief.adapter.BriefOwnerListAdapter
import com.galnera.module.brief.model.BriefColumn
import com.galnera.utils.Utils

open class BriefOwnerDialog : AbstractDialogFragment() {
    lateinit var binding: DialogBriefOwnerLayoutBinding
    private var data: BriefColumn? = null
    private var adapter: BriefOwnerListAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_brief_owner_layout
    }

    /**
     * This is an instance method, so it is called on an existing object and returns a separate new
     * dialog that carries data.
     */
    open fun newInstance(data: BriefColumn?): BriefOwnerDialog {
        val dialog = BriefOwnerDialog()
        val bundle = Bundle()
        bundle.putSerializable("com.galnera.arg_data", data)
        dialog.arguments = bundle
        return dialog
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isBottomSheetDialog(): Boolean {
        return true
    }

    /**
     * The dialog is not shown if it is null, if the activity is destroyed, or if the activity is
     * not a FragmentActivity. commitAllowingStateLoss lets the add go through even after the
     * activity has saved its state.
     */
    open fun showDialog(activity: Activity?, dialog: BriefOwnerDialog?) {
        if (dialog == null) {
            return
        }
        if (Utils.isActivityDestroyed(activity)) {
            return
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.beginTransaction().add(dialog, javaClass.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun initView(customView: View) {
        binding = DialogBriefOwnerLayoutBinding.bind(customView)
        if (arguments != null) {
            data = requireArguments().getSerializable("com.galnera.arg_data") as BriefColumn
        }
        // Without a column nothing is bound, and the list stays empty.
        if (data == null) {
            return
        }
        val publisherList = data!!.publisherList
        binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // 列表高度最多为屏幕高度的 60%
                val realHeight = view.height
                // For example, on a screen 2000 px tall the cap is 1200. A list laid out at 1500
                // is set to 1200, and the next layout pass sees 1200, which is not over the cap,
                // so the change stops there.
                val equalsHeight = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
                if (realHeight > equalsHeight) {
                    val layoutParams = binding.recyclerView.layoutParams
                    layoutParams.height = equalsHeight
                    binding.recyclerView.layoutParams = layoutParams
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = BriefOwnerListAdapter()
        binding.recyclerView.adapter = adapter
        // 为每个item 设置列表长度
        if (ObjectUtils.isNotEmpty(publisherList)) {
            // Every publisher gets the total count. For example, 4 publishers each get a size of
            // 4, so each item knows the list length.
            val size = publisherList!!.size
            for (p in publisherList.indices) {
                publisherList[p].size = size
            }
        }
        adapter!!.setNewInstance(publisherList)
    }
}
