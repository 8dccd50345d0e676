/*
 * Binds a search-result section title entity to a header row. onViewCreated looks up the title,
 * subtitle, "more" row and outer group views once and wires the more-row click. onDataBinding then
 * fills the texts and shows or hides the more row for each item. The click is forwarded to
 * whatever ExposureAware is held in viewHolder at click time, so the owner can set or replace it
 * after the views are created.
 */
package com.galnera.module.search.viewbinder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galnera.R
import com.galnera.common.BaseViewBinder
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.module.search.ExposureAware
import com.galnera.module.search.entity2.HXSearchTitleEntity
import com.galnera.utils.viewclicks.ViewClick

class HXSearchResultTitleViewBinder : BaseViewBinder<HXSearchTitleEntity>() {

    var viewHolder: ExposureAware? = null

    var title: TextView? = null
    var subTitle: TextView? = null
    var moreAll: LinearLayout? = null
    var titleALl: ViewGroup? = null
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        title = view.findViewById(R.id.tv_title)
        subTitle = view.findViewById(R.id.tv_subtitle)
        moreAll = view.findViewById(R.id.ll_more_article)
        titleALl = view.findViewById(R.id.rel_sham_title)
        // The click subscription is made only when the layout has the more row, and it does
        // nothing while viewHolder is still null.
        moreAll?.let { moreAll->
            ViewClick.clicks(moreAll).subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(aVoid: Void?) {
                    viewHolder?.apply {
                        onMoreClick()
                    }
                }
            })
        }

    }

    override fun onDataBinding(view: View, data: HXSearchTitleEntity?) {
        super.onDataBinding(view, data)
        title?.apply {
            text = data?.title
        }
        subTitle?.apply {
            text = data?.subTitle
        }
        moreAll?.apply {
            // A null entity or a showMore of null or false hides the row with GONE, so it takes no
            // space in the header.
            visibility = if(data?.showMore == true){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

    /**
     * Lets the owner hide or show the whole title group apart from data binding; it does nothing
     * if the group view was not found.
     */
    fun setVisibility(visible : Int){
        titleALl?.visibility = visible
    }
}
