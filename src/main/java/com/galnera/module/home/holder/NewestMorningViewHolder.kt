/*
 * Binds a home-feed row whose item carries a NewsData in obj. setData shows that news item's date
 * and toggles a bottom spacer. Clicking the content area opens the news URL with type set to
 * detail.
 */
package com.galnera.module.home.holder

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.navigator.Router
import com.galnera.databinding.ItemNewestMoriningBinding
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.viewclicks.ViewClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams

class NewestMorningViewHolder constructor(viewBinding: ViewBinding) : BaseNewsVBViewHolder<NewsItemData, ItemNewestMoriningBinding>(viewBinding) {

    /**
     * This is set in setData and read by the click handler. It is null when the item or its obj is
     * not a NewsData.
     */
    private var newsData: NewsData? = null

    init {
        ViewClick.clicks(binding.clContentAll).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                val urlParams = UrlParams.create()
                urlParams.type = "detail"
                // The detail type is appended as a URL parameter before routing, with an empty
                // bundle as the extra arguments.
                val parse = UrlBuilder.appendParams(newsData?.url, urlParams)
                val args = Router.Args()
                args.url = parse
                args.bundle = Bundle()
                Router.openWithArgs(context, args)
            }

        })
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        newsData = data?.obj as? NewsData
        // dateline is in seconds and is multiplied by 1000 for Date. A missing NewsData or
        // dateline becomes 0, which shows the epoch day. The month and day have no leading zeros.
        binding.tvDate.text = SimpleDateFormat("yyyy.M.d", Locale.getDefault()).format(
            Date(
                (newsData?.dateline
                    ?: 0) * 1000
            )
        ).toString()
        // Only an explicit true shows the spacer. False, a null flag or a null item hides it with
        // GONE.
        binding.viewBottomEmpty.visibility = if (data?.showBottomEmpty == true) View.VISIBLE else View.GONE
    }
}
