/*
 * Binds one club search result row. setData casts the item's payload to a Club, caches it, and
 * fills in the icon, the highlighted name, the member count, the subscribe button style, the
 * column-type icons and the description. The click handlers are registered once in init and read
 * that cached club, so they act on the item most recently bound. Tapping the row opens the club
 * URL and logs an analytics event. Tapping the button either confirms and unsubscribes a joined
 * club or, after a login check, subscribes through the activity-scoped ClubActionViewModel.
 */
package com.galnera.module.club.holder

import android.view.View
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.visible
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDiscoverClubSearchBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.ClubColumnType
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubSearchItemData
import com.galnera.module.club.viewmodel.ClubActionViewModel
import com.galnera.utils.TextViewUtil
import com.galnera.utils.LoginManager
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ViewUtils
import com.galnera.widget.AlertDialog
import com.galnera.widget.base.DnImageView
import java.util.Locale

class DiscoverClubSearchListViewHolder(viewBinding: ItemDiscoverClubSearchBinding) :
    BaseVBViewHolder<ClubSearchItemData, ItemDiscoverClubSearchBinding>(
        viewBinding
    ) {

    private val actionViewModel by lazy {
        // Resolved lazily on the first click. It is null when the context is not a
        // ComponentActivity, and then every subscribe and unsubscribe call below is silently
        // skipped by the safe calls.
        if (context is ComponentActivity) (context as ComponentActivity).getViewModelFromContext(ClubActionViewModel::class.java) else null
    }

    /**
     * Set by setData and read by the click handlers in init. It stays null for rows whose payload
     * is not a Club.
     */
    private var club: Club? = null

    init {
        binding.root.throttleClick {
            // Navigation happens before tracking, so a failure while building or sending the event
            // cannot block opening the club.
            Router.openUrl(context, club?.url)
            try {
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                        .addCustomParam("club_id", club?.clubId)
                        .addCustomParam("page_position", "内容卡片")
                        .addCustomParam(
                            "tracking_id",
                            "1baa9778603a7db0c227e3c704da71a4"
                        )
                        .build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvSubscribe.throttleClick {
            // The dialog callback fires on every tap, including the unsubscribe path, before the
            // join state is checked.
            data?.onShowDialog?.invoke(data)
            // A joined club gets a confirmation dialog instead of a new subscription. Only the
            // positive button unsubscribes, and the negative button just dismisses.
            if (club?.isJoin == true) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(
                    context.getString(
                        R.string.club_quit_title,
                        TextViewUtil.keyStyleShow(
                            club?.name,
                            context,
                            ThemeUtils.getColor(context, R.color.dn_black100)
                        )
                    )
                )
                    .setPositiveButton(context.getString(R.string.club_my_join_unsubscribe_menu)) { _, _ ->
                        club?.clubId?.let { _it ->
                            actionViewModel?.unsubscribe(_it)
                        }

                    }
                    .setNegativeButton(context.getString(R.string.notification_alert_quit)) { _, _ ->
                    }
                builder.create()?.show()
                // Returning here keeps a joined club from also falling through to the join
                // listener and subscribe logic.
                return@throttleClick
            }
            data?.onClickJoinListener?.invoke(data)
            // Nothing happens past this point unless checkLogin returns true.
            if (LoginManager.checkLogin(context)) {
                club?.clubId?.let {
                    // Disabling the button stops repeat subscribe requests while one is pending.
                    // setData turns it back on when the row is rebound.
                    binding.tvSubscribe.isClickable = false
                    actionViewModel?.subscribe(it, true, true)
                } ?: run {
                    binding.tvSubscribe.isClickable = true
                }
            }
        }
    }

    override fun setData(data: ClubSearchItemData?) {
        super.setData(data)
        // The safe cast yields null for any payload that is not a Club, which hides the whole row
        // below.
        club = data?.obj as? Club
        if (club == null) {
            hide(itemView)
            return
        }
        show(itemView)
        // Re-enables the button that a previous subscribe tap on this recycled holder may have
        // disabled.
        binding.tvSubscribe.isClickable = true
        var imagePath = club?.iconPath ?: ""
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        // Only non-empty paths are rewritten to a sized CDN URL. For example, 40dp at density 3
        // requests a 120×120 px image.
        if (ObjectUtils.isNotEmpty(imagePath)) {
            imagePath =
                CDNImageArguments.getUrlBySpec(imagePath, ConvertUtils.dp2px(40f), ConvertUtils.dp2px(40f))
        }
        ImageLoader.displayImage(
            context,
            binding.ivImage,
            imagePath,
            options
        )
        val name = club?.name ?: ""
        if (!TextUtils.isEmpty(name)) {
            // Text containing the em marker is passed through keyStyleShow with the highlight
            // color. Any other text is shown as plain text.
            if (name.contains("<em>")) {
                ViewUtils.setText(
                    TextViewUtil.keyStyleShow(
                        name,
                        context,
                        ThemeUtils.getColor(context, R.color.dn_number_2)
                    ),
                    binding.tvName
                )
            } else {
                ViewUtils.setText(name, binding.tvName)
            }
            ViewUtils.setVisibility(View.VISIBLE, binding.tvName)
        } else {
            ViewUtils.setVisibility(View.GONE, binding.tvName)
        }
        binding.tvJoinNum.text =
            context.getString(R.string.discover_subscribed_num, club?.joinNum ?: 0)
        // Joined clubs show a flat label with no background or padding. Otherwise the button shows
        // white text on the rounded subscribe background.
        if (club?.isJoin == true) {
            binding.tvSubscribe.setText(context.getString(R.string.subscribed))
            binding.tvSubscribe.setTextColor(ThemeUtils.getColor(context, R.color.dn_black40))
            binding.tvSubscribe.setBackgroundResource(0)
            binding.tvSubscribe.setPadding(0, 0, 0, 0)
        } else {
            binding.tvSubscribe.setText(context.getString(R.string.subscription))
            binding.tvSubscribe.setTextColor(ThemeUtils.getColor(context, R.color.white))
            binding.tvSubscribe.setBackgroundResource(R.drawable.shape_subscribe_radius_21)
        }

        // One icon per related column type
        binding.llIconList.removeAllViews()
        // The icon list is cleared first because the holder is reused. Each relationObject entry
        // is matched against a lowercased enum name, so "podcast_column" matches PODCAST_COLUMN,
        // and an unknown string maps to -1 and adds no icon.
        club?.relationObject?.forEach {
            val resId = when (it) {
                ClubColumnType.BRIEF_COLUMN.name.lowercase(Locale.ROOT) -> {
                    R.drawable.ic_brief_column_20
                }

                ClubColumnType.PODCAST_COLUMN.name.lowercase(Locale.ROOT) -> {
                    R.drawable.ic_podcast_column_20
                }

                ClubColumnType.TALK_COLUMN.name.lowercase(Locale.ROOT) -> {
                    R.drawable.ic_talk_column_20
                }

                ClubColumnType.SHORTS_COLUMN.name.lowercase(Locale.ROOT) -> {
                    R.drawable.ic_shorts_column_20
                }

                else -> {
                    -1
                }
            }
            if (resId != -1) {
                val imageView =
                    DnImageView(context).apply {
                        // Each icon is 20dp square with a 2dp end margin, laid out in llIconList
                        // in the order of relationObject.
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f)
                            ).apply {
                                marginEnd = ConvertUtils.dp2px(2f)
                            }
                        setBackgroundResourceSupport(resId)
                    }
                binding.llIconList.addView(imageView)
            }
        }
        val desc = club?.formatDesc ?: ""
        if (!TextUtils.isEmpty(desc)) {
            // The description uses the same em-marker highlighting rule as the name.
            if (desc.contains("<em>")) {
                ViewUtils.setText(
                    TextViewUtil.keyStyleShow(
                        desc,
                        context,
                        ThemeUtils.getColor(context, R.color.dn_number_2)
                    ),
                    binding.tvDesc
                )
            } else {
                ViewUtils.setText(desc, binding.tvDesc)
            }
            ViewUtils.setVisibility(View.VISIBLE, binding.tvDesc)
        } else {
            ViewUtils.setVisibility(View.GONE, binding.tvDesc)
        }
        // This final assignment decides tvDesc visibility from whether formatDesc is non-empty,
        // and it is applied after the branch above.
        binding.tvDesc.visibility =
            if (ObjectUtils.isNotEmpty(club?.formatDesc)) View.VISIBLE else View.GONE
    }
}
