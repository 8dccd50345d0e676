/*
 * Shows the titles and contents of the first two morning items as a two-row card with no click
 * handling, and hides the view when fewer than two items are given. exposure() sends one event for
 * the whole card.
 */
package com.galnera.module.home.binder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.common.BaseVBViewBinder
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.databinding.LayoutNewsMorningReadBinding
import com.galnera.module.home.model.MorningContent

class NewsMorningReadViewBinder(viewBinding: ViewBinding) : BaseVBViewBinder<List<MorningContent>, ViewBinding>(viewBinding) {


    private var firstData: MorningContent? = null

    private var twoData: MorningContent? = null

    override fun onViewCreated(view: View) {
    }

    override fun onDataBinding(view: View, data: List<MorningContent>) {
        // When the view is hidden, the stored items are left as they were, so a later exposure()
        // reports the previously bound first item.
        if (data.size < 2) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE

        firstData = data[0]
        twoData = data[1]

        (binding as LayoutNewsMorningReadBinding).tvTitle0.setText(firstData?.title)
        (binding as LayoutNewsMorningReadBinding).tvContent0.setText(firstData?.content)

        (binding as LayoutNewsMorningReadBinding).tvTitle1.setText(twoData?.title)
        (binding as LayoutNewsMorningReadBinding).tvContent1.setText(twoData?.content)

    }

    /**
     * Only firstData's objectId is reported, under the aid key, and it is null before any binding
     * with at least two items. An Exception thrown while building or sending is printed and not
     * rethrown.
     */
    fun exposure() {
        try {
            HaAgent.onEvent(
                HXLog.builder().attachPage(context)
                    .setActionType(8).setEventName("moduleExposure").setModuleName("rows")
                    .addCustomParam("page_position", "早报-完整早报")
                    .addCustomParam("aid", firstData?.objectId)
                    .addCustomParam("tracking_id", "bb3b482eff5337c8ee62da5ce22506af").build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
