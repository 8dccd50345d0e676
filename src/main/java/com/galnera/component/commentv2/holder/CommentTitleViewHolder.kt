/*
 * Shows the title line of a comment list, looking its text view up once on first use.
 */
package com.galnera.component.commentv2.holder

import android.view.View
import android.widget.TextView
import com.galnera.R
import com.galnera.component.commentv2.model.CommentItemData
import com.galnera.component.viewholder.BaseAdvancedViewHolder

class CommentTitleViewHolder(view: View?) : BaseAdvancedViewHolder<CommentItemData>(view) {

    companion object {
        @JvmField
        val layoutRes = R.layout.item_commentl_title
    }

    private val textTv: TextView? by lazy {
        view?.findViewById(R.id.tv_text)
    }


    override fun setData(data: CommentItemData?) {
        super.setData(data)
        // A null item or title clears the text rather than keeping a stale one.
        textTv?.text = data?.titleText
    }
}
