/*
 * Shows the club part of a search results header: a list of matching clubs plus a "newest /
 * related" sort row that is mirrored by a floating sort bar in the fragment layout. onDataBinding
 * reads the saved sort value, restyles both copies of the sort labels and wraps each Club into
 * SearchClubItemData for SearchClubAdapter, whose ViewHolder draws the title and icon and opens
 * the club on tap. A tap on either floating label is forwarded to the header label, which saves
 * the new order and passes the bound data to dataCallback so the owner can reload. Scroll events
 * drive an exposure listener that reports each shown club, and updateFloatSortVisibility shows the
 * floating bar once the header sort row reaches it.
 */
package com.galnera.module.search.viewbinder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.visible
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.navigator.Router
import com.galnera.component.viewbinder.base.BaseViewBinder
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.FragmentSearchClubBinding
import com.galnera.databinding.LayoutSearchClubHeaderBinding
import com.galnera.databinding.ListItemSearchClubBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.Club
import com.galnera.module.search.SearchSortSettings
import com.galnera.module.search.entity2.SearchClubHeaderData
import com.galnera.module.search.entity2.SearchClubItemData
import com.galnera.module.search.track.ExposureTrackEntity
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ViewUtils
import com.galnera.module.search.track.TrackExposure

class SearchClubHeaderViewBinder(
    val headerBinding: LayoutSearchClubHeaderBinding,
    private val fragmentBinding: FragmentSearchClubBinding
) : BaseViewBinder<SearchClubHeaderData>() {

    /**
     * Called with the currently bound header data after the sort order changes; if it is null, the
     * change is only saved and restyled.
     */
    var dataCallback: ((SearchClubHeaderData?) -> Unit)? = null
    private val adapter by lazy { SearchClubAdapter() }
    private var exposureListener: AbstractOnExposureListener? = null

    /**
     * The click handlers only ever set "" (related) or "update_time:desc" (newest); onDataBinding
     * replaces this initial value with the saved one.
     */
    private var sortOrder: String = ""

    override fun onViewCreated(view: View) {
        headerBinding.recyclerView.adapter = adapter
        exposureListener = object : AbstractOnExposureListener(headerBinding.recyclerView) {
            override fun onItemExposed(position: Int) {
                try {
                    // A null entry ends the report for that position without tracking anything.
                    val viewData = adapter.data[position] as SearchClubItemData?
                    viewData ?: return

                    val item = viewData.obj as? Club
                    val trackEntity = ExposureTrackEntity().apply {
                        // Holds the 1-based rank, so the item at position 0 is reported as "1".
                        subscribe = (position + 1).toString()
                        tabName = "源流"
                        clubId = item?.clubId
                        // Both the timestamp and the keyword come from the data bound at exposure
                        // time and are null if nothing has been bound yet.
                        resultTimestamp = this@SearchClubHeaderViewBinder.getData()?.pram?.resultTimestamp
                        keyword = this@SearchClubHeaderViewBinder.getData()?.pram?.searchKeyword
                    }

                    TrackExposure.exposure(headerBinding.root.context, trackEntity)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }.apply {
            // Registered as a scroll listener, so exposure is checked as the list scrolls;
            // checkExposure covers the cases where no scroll happens.
            headerBinding.recyclerView.addOnScrollListener(this)
        }

        // The floating labels only forward the tap to the header labels, so the sort logic stays
        // in one place and both copies end up styled alike.
        fragmentBinding.tvNewest.throttleClick {
            headerBinding.tvNewest.performClick()
        }
        headerBinding.tvNewest.throttleClick {
            // Tapping the label that is already selected returns early, so there is no second save
            // and no reload.
            if (sortOrder == "update_time:desc") {
                return@throttleClick
            }
            sortOrder = "update_time:desc"
            // Saved before the callback runs, so a reload that reads SearchSortSettings sees the
            // new order, and later rebinds keep it.
            SearchSortSettings.newInstance().saveClubSortValue(sortOrder)
            dataCallback?.invoke(getData())
            updateSortTextStyle()
        }
        fragmentBinding.tvRelated.throttleClick {
           headerBinding.tvRelated.performClick()
        }
        headerBinding.tvRelated.throttleClick {
            if (sortOrder == "") {
                return@throttleClick
            }
            sortOrder = ""
            SearchSortSettings.newInstance().saveClubSortValue(sortOrder)
            dataCallback?.invoke(getData())
            updateSortTextStyle()
        }
    }

    /**
     * Styles all four labels from sortOrder: the selected option gets dn_black100 and fake bold,
     * the other gets dn_black65 and regular weight.
     */
    private fun updateSortTextStyle() {
        val isNewest = sortOrder == "update_time:desc"
        headerBinding.tvNewest.setTextColor(
            ThemeUtils.getColor(
                getContext(),
                if (isNewest) R.color.dn_black100 else
                    R.color.dn_black65
            )
        )
        headerBinding.tvNewest.paint.setFakeBoldText(isNewest)

        fragmentBinding.tvNewest.setTextColor(
            ThemeUtils.getColor(
                getContext(),
                if (isNewest) R.color.dn_black100 else
                    R.color.dn_black65
            )
        )
        fragmentBinding.tvNewest.paint.setFakeBoldText(isNewest)

        headerBinding.tvRelated.setTextColor(
            ThemeUtils.getColor(
                getContext(),
                if (isNewest) R.color.dn_black65 else R.color.dn_black100
            )
        )
        headerBinding.tvRelated.paint.setFakeBoldText(!isNewest)

        fragmentBinding.tvRelated.setTextColor(
            ThemeUtils.getColor(
                getContext(),
                if (isNewest) R.color.dn_black65 else R.color.dn_black100
            )
        )
        fragmentBinding.tvRelated.paint.setFakeBoldText(!isNewest)
    }

    override fun onDataBinding(view: View, data: SearchClubHeaderData?) {
        // Re-read on every bind, so the saved setting takes precedence over the in-memory value.
        sortOrder = SearchSortSettings.newInstance().clubSortValue
        updateSortTextStyle()
        // The sort row shows only when hasContentList is true; null data hides it.
        headerBinding.clSort.visibility = if (data?.hasContentList == true) View.VISIBLE else View.GONE
        val viewDataList = arrayListOf<SearchClubItemData>()
        data?.clubList?.forEachIndexed { _, item ->
            val viewData = SearchClubItemData().apply {
                obj = item
            }
            viewDataList.add(viewData)
        }
        // Replaces the whole list; if data or clubList is null, the adapter gets an empty list.
        adapter.setList(viewDataList.toMutableList())

        // With no clubs, the list and its top divider are hidden together.
        if (ObjectUtils.isEmpty(viewDataList)) {
            headerBinding.recyclerView.gone()
            headerBinding.viewTopLine.gone()
        } else {
            headerBinding.recyclerView.visible()
            headerBinding.viewTopLine.visible()
        }
    }

    /**
     * Compares screen Y positions: if the header sort row sits at 300 and the floating bar at 200,
     * the bar stays gone; once scrolling moves the row to 180 (at or above the bar), the bar is
     * shown.
     */
    fun updateFloatSortVisibility(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val sortLocation = IntArray(2)
        headerBinding.clSort.getLocationOnScreen(sortLocation)
        val sortY = sortLocation[1]

        val floatLocation = IntArray(2)
        fragmentBinding.llFloatSort.getLocationOnScreen(floatLocation)
        val floatY = floatLocation[1]

        if (sortY <= floatY) {
            fragmentBinding.llFloatSort.visible()
        } else {
            fragmentBinding.llFloatSort.gone()
        }
    }

    fun checkExposure() {
        // Passes the list back to the exposure listener so the items now on screen are evaluated
        // again.
        exposureListener?.restartExposure(headerBinding.recyclerView)
    }

    /**
     * Starts with no data; rows arrive only through setList in onDataBinding.
     */
    class SearchClubAdapter : BaseAdvancedAdapter<SearchClubItemData, BaseAdvancedViewHolder<SearchClubItemData>>(null) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<SearchClubItemData> {
            val inflater = LayoutInflater.from(parent.context)
            val viewBinding = ListItemSearchClubBinding.inflate(inflater, parent, false)
            return ViewHolder(viewBinding)
        }

        override fun convert(holder: BaseAdvancedViewHolder<SearchClubItemData>?, data: SearchClubItemData?) {
            // All row drawing is left to ViewHolder.setData.
            holder?.setData(data)
        }
    }

    class ViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<SearchClubItemData, ListItemSearchClubBinding>(viewBinding) {

        /**
         * Cached on each bind, so the click listener registered once in init always opens the most
         * recently bound club.
         */
        private var club: Club? = null

        init {
            binding.root.throttleClick {
                // If nothing has been bound yet, a null url is passed to Router.
                Router.openUrl(context, club?.url)
            }
        }

        override fun setData(data: SearchClubItemData?) {
            super.setData(data)

            club = data?.obj as? Club
            val name = club?.name ?: ""
            // A null or empty name hides the title instead of showing a blank line.
            if (!TextUtils.isEmpty(name)) {
                // Names that contain <em> markers are turned into styled text through
                // TextViewUtil.keyStyleShow with the dn_number_2 colour; other names are set as
                // plain text.
                if (name.contains("<em>")) {
                    val spanText = TextViewUtil.keyStyleShow(name, context, ThemeUtils.getResId(context, R.color.dn_number_2))
                    ViewUtils.setText(spanText, binding.tvTitle)
                } else {
                    ViewUtils.setText(name, binding.tvTitle)
                }
                ViewUtils.setVisibility(View.VISIBLE, binding.tvTitle)
            } else {
                ViewUtils.setVisibility(View.GONE, binding.tvTitle)
            }

            // A missing icon path becomes an empty string, so a load is always requested, always
            // with 8dp rounded corners.
            val icon = club?.iconPath ?: ""
            val options = ImageOptions().cornerRadius(ConvertUtils.dp2px(8f))
            ImageLoader.displayImage(context, binding.ivIcon, icon, options)
        }
    }
}
