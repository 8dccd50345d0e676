package com.galnera.module.brief.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.component.net.model.CommentParams
import com.galnera.databinding.FragmentBriefDetailBinding
import com.galnera.databinding.LayoutBriefBottomBinding
import com.galnera.module.brief.dialog.BriefMoreDialogFragment
import com.galnera.module.brief.dialog.BriefMoreDialogParams
import com.galnera.module.brief.model.BriefDetail

/**
 * Bottom bar of the brief detail page: back, the comment entry with the comment count, agree,
 * favourite, share and more. Without the right to read the brief only back and share show
 * (init); with it the whole bar shows (full).
 */
class BriefDetailBottomViewBinder(viewBinding: ViewBinding) :
    BaseVBLifeCycleViewBinder<BriefDetail, LayoutBriefBottomBinding>(viewBinding) {

    private var fragment: Fragment? = null
    private var detailBinding: FragmentBriefDetailBinding? = null
    private var commentParams: CommentParams? = null

    fun bindFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun bindDetailBinding(detailBinding: FragmentBriefDetailBinding) {
        this.detailBinding = detailBinding
    }

    fun registerLifeCycle(fragment: Fragment) {
        observeFragment(fragment)
    }

    fun setCommentParams(params: CommentParams?) {
        commentParams = params
    }

    override fun onViewCreated(view: View) {
        // Does nothing once the fragment or its activity is gone.
        binding.ivBack.setOnClickListener { fragment?.activity?.onBackPressed() }
        val toComments = View.OnClickListener {
            // The comments follow the two header views (brief info and web page) in the list.
            val recyclerView = detailBinding?.recyclerView ?: return@OnClickListener
            // Scrolls only when a row exists past the two headers; with two or fewer items nothing
            // happens.
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 2) recyclerView.smoothScrollToPosition(2)
        }
        binding.relComment.setOnClickListener(toComments)
        binding.tvComment.setOnClickListener(toComments)
        binding.flMore.setOnClickListener {
            // Outside a BaseActivity the sheet is not opened.
            val activity = fragment?.activity as? BaseActivity ?: return@setOnClickListener
            // Passes data as bound at click time, which may be null before the first binding.
            BriefMoreDialogFragment.launch(activity, BriefMoreDialogParams().apply { briefDetail = data })
        }
    }

    override fun onDataBinding(view: View, data: BriefDetail?) {
        val num = data?.brief?.commentNum ?: 0
        // A zero or missing count hides the badge instead of showing 0.
        binding.tvCommentNum.text = if (num > 0) num.toString() else ""
        binding.tvCommentNum.visibility = if (num > 0) View.VISIBLE else View.GONE
    }

    /** No right to read: only back and share, the rest lies under the page's mask. */
    fun init() {
        setControlsVisible(false)
    }

    /** Right to read: the whole bar with the comment entry. */
    fun full() {
        setControlsVisible(true)
    }

    /**
     * Back and share are not touched here, so they show in both states.
     */
    private fun setControlsVisible(visible: Boolean) {
        val v = if (visible) View.VISIBLE else View.GONE
        binding.relComment.visibility = v
        binding.relAgree.visibility = v
        binding.rlFavoriteAll.visibility = v
        binding.flMore.visibility = v
    }

    companion object {
        /**
         * Inflated without a parent, so the root's XML layout params are dropped and the caller
         * must add it to a container.
         */
        @SuppressLint("InflateParams")
        fun create(context: Context): BriefDetailBottomViewBinder {
            val root = LayoutInflater.from(context).inflate(R.layout.layout_brief_bottom, null, false)
            val viewBinder = BriefDetailBottomViewBinder(LayoutBriefBottomBinding.bind(root))
            viewBinder.attachView(root)
            return viewBinder
        }
    }
}
