/*
 * Binds a BriefDetail into an inflated header layout: a title built from the column name and brief
 * title, a wrapping row of publisher chips (round avatar plus name), and the preface text.
 * create() inflates the layout and returns a binder attached to its root. Each onDataBinding call
 * rebuilds the chips through addPublisherViews. A click on the publisher row reads the currently
 * bound publisher list and shows it in a BriefOwnerDialog.
 */
package com.galnera.module.brief.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.flexbox.FlexboxLayout
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.common.CDNImageArguments
import com.galnera.databinding.LayoutBriefHeaderInfoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.BriefOwnerDialog
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.brief.model.BriefData
import com.galnera.module.brief.model.BriefDetail
import com.galnera.module.brief.model.BriefPublisher
import com.galnera.utils.Utils
import com.galnera.utils.ViewUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.CircleImageView

/**
 * 标题, 摘要信息
 */
@Deprecated("该部分功能由网页实现了")
class BriefDetailHeaderInfoBinder(viewBinding: androidx.viewbinding.ViewBinding) : BaseVBLifeCycleViewBinder<BriefDetail, LayoutBriefHeaderInfoBinding>(
    viewBinding
) {

    companion object {
        @SuppressLint("InflateParams")
        fun create(context: Context): BriefDetailHeaderInfoBinder {
            // The layout is inflated with no parent, so the root's XML layout params only take
            // effect once the host adds it to a parent; this is why the lint check is suppressed.
            val binding: LayoutBriefHeaderInfoBinding = LayoutBriefHeaderInfoBinding.bind(
                    LayoutInflater.from(context).inflate(R.layout.layout_brief_header_info, null, false)
            )
            val viewHolder = BriefDetailHeaderInfoBinder(binding)
            viewHolder.attachView(binding.root)
            return viewHolder
        }
    }

    /**
     * 设置发布者和头像
     */
    private fun addPublisherViews(list: List<BriefPublisher>?) {
        // With no bound data nothing changes, not even for an empty list, so the row keeps its
        // earlier chips and visibility.
        if (getData() == null) {
            return
        }
        if (ObjectUtils.isEmpty(list)) {
            ViewUtils.setVisibility(View.GONE, binding.userLayout)
            return
        }
        ViewUtils.setVisibility(View.VISIBLE, binding.userLayout)
        // 重置数据
        binding.userLayout.removeAllViews()
        val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
        var i = 0
        // size is the last index, so the loop runs i from 0 through size inclusive; three
        // publishers give size 2 and i = 0, 1, 2.
        val size = list!!.size - 1
        while (i <= size) {
            val user = list[i]
            // A publisher with a blank avatar or name gets no chip: three publishers where one has
            // no name give two chips. If every entry is skipped, the row stays visible but empty.
            if (TextUtils.isEmpty(user.avatarNoCND) || TextUtils.isEmpty(user.username)) {
                i++
                continue
            }
            val contentLayout = LinearLayout(getContext())
            contentLayout.orientation = LinearLayout.HORIZONTAL
            contentLayout.gravity = Gravity.CENTER_VERTICAL
            var mImageUrl: String = user.avatarNoCND!!
            // The avatar is requested at the same 16dp pixel size the view is laid out at.
            mImageUrl = CDNImageArguments.getUrlBySpec(mImageUrl, Utils.dip2px(16F), Utils.dip2px(16F))
            val imageView = CircleImageView(getContext())
            val imageParams = LinearLayout.LayoutParams(
                    Utils.dip2px(16F),
                    Utils.dip2px(16F)
            )
            imageView.layoutParams = imageParams
            ImageLoader.displayImage(getContext(), imageView, mImageUrl, options)
            val textView = TextView(getContext())
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            textView.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black80))
            textView.text = user.username
            val textViewParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textViewParams.leftMargin = Utils.dip2px(6F)
            textView.layoutParams = textViewParams
            contentLayout.addView(imageView)
            contentLayout.addView(textView)
            // The chip takes Flexbox params, so userLayout must be a FlexboxLayout. The 12dp top
            // and 16dp right margins space chips across wrapped lines.
            val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = Utils.dip2px(12F)
            params.rightMargin = Utils.dip2px(16F)
            contentLayout.layoutParams = params
            binding.userLayout.addView(contentLayout)
            i++
        }
    }

    override fun onViewCreated(view: View) {
        ViewClick.clicks(binding.userLayout).subscribe(object : com.galnera.component.rxextension.SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                // 弹出发布者列表
                val activity: BaseActivity? = this@BriefDetailHeaderInfoBinder.getContext() as? BaseActivity?
                if (activity != null) {
                    val briefColumn = BriefColumn()
                    // The list is read at click time, so the dialog shows the current data's full
                    // list, including publishers whose chips were skipped.
                    briefColumn.publisherList = this@BriefDetailHeaderInfoBinder.getData()?.brief?.publisherList
                    val newFragment = BriefOwnerDialog()
                            .newInstance(briefColumn)
                    newFragment.showDialog(activity, newFragment)
                }
            }

        })
    }

    override fun onDataBinding(view: View, detail: BriefDetail?) {
        val briefTitle: String? = detail?.brief?.title
        val columnTitle: String? = detail?.briefColumn?.name
        val stringBuilder = StringBuilder()
        // Column "A" with title "B" gives "A | B"; with only one of them present, that one alone
        // is shown; with neither, the title is empty.
        if (columnTitle != null) {
            stringBuilder.append(columnTitle)
        }
        if (briefTitle != null) {
            if (stringBuilder.length > 0) {
                stringBuilder.append(" | ")
            }
            stringBuilder.append(briefTitle)
        }
        binding.tvTitle.text = stringBuilder.toString()
        // 设置发布者/头像
        val users = detail?.brief?.publisherList
        addPublisherViews(users)
        // 设置简述
        binding.tvPreface.text = detail?.brief?.preface
    }

    /**
     * The dayMode argument is ignored; the refresh goes through notifyDataSetChanged().
     */
    fun applyDayMode(dayMode: Boolean) {
        notifyDataSetChanged()
    }

    /**
     * The value is 0 until the root has gone through a layout pass, and it stays 0 while the view
     * is not attached.
     */
    fun getRootHeight(): Int {
        return binding.root.height
    }

}
