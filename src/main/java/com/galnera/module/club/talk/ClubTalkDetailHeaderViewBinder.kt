/*
 * Fills the club talk detail header from a ClubTalkDetail: type, title, join count and summary
 * text, an optional linked-club card, an optional image sized to the screen, an optional vote
 * section and creator text. onViewCreated sets up the click handlers. They read the data at click
 * time, so they follow whatever was bound last. onDataBinding shows or hides each section
 * according to which fields are present. create inflates the header layout, builds its binding and
 * attaches the view, so callers get a ready binder.
 */
package com.galnera.module.club.talk

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.visible
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.databinding.ActivityTalkDetailBinding
import com.galnera.databinding.LayoutClubTalkHeaderBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.model.ClubTalkDetail
import com.galnera.module.picture.Picture
import com.galnera.module.picture.PictureActivity
import com.galnera.module.picture.PictureLaunchParameter
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.component.event.Event

class ClubTalkDetailHeaderViewBinder(viewBinding: ViewBinding) :
    BaseVBLifeCycleViewBinder<ClubTalkDetail?, LayoutClubTalkHeaderBinding>(viewBinding) {
    /**
     * Stored before the null check in onDataBinding, so the image click handler always sees the
     * latest bound value, null included.
     */
    private var clubTalkDetail: ClubTalkDetail? = null
    private var detailBinding: ActivityTalkDetailBinding? = null

    override fun onViewCreated(view: View) {
        binding.tvType.throttleClick {
            Router.openUrl(context, data?.clubInfo?.url)
        }
        binding.linkClubLayout.throttleClick {
            Router.openUrl(context, data?.clubInfo?.url)
        }
        // Opens the picture viewer with one picture whose original and thumbnail URLs are both
        // origin_url.
        binding.ivImage.throttleClick {
            val list = arrayListOf<Picture>()
            val picture = Picture()
            picture.originalUrl = clubTalkDetail?.img_info?.origin_url
            picture.thumbnailUrl = clubTalkDetail?.img_info?.origin_url
            list.add(picture)
            val launchParameter = PictureLaunchParameter()
            launchParameter.pictureList = list
            PictureActivity.start(context, launchParameter)
        }
    }

    override fun onDataBinding(view: View, data: ClubTalkDetail?) {
        clubTalkDetail = data
        // Null data leaves the previously bound views as they were; only the stored reference
        // changes.
        if (data == null) return
        binding.tvType.text =
            Utils.subString("${data.clubInfo?.name} | ${data.talkColumn?.name}")
        binding.tvTitle.text = Utils.subString(data.title)
        binding.tvPeopleNum.text = context?.getString(R.string.str_join_people3, data.joinNum)
        binding.tvContent.text = data.summary

        // The card is shown only when clubInfo exists, and the non-null assertions below depend on
        // this branch.
        if (data.clubInfo == null) {
            binding.tvLinkClub.visibility = View.GONE
            binding.linkClubLayout.visibility = View.GONE
        } else {
            binding.tvLinkClub.visibility = View.VISIBLE
            binding.linkClubLayout.visibility = View.VISIBLE

            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())

            // The icon URL is rewritten to request a 56dp square only when it is non-empty; a null
            // or empty path goes to ImageLoader unchanged.
            var imageUrl = data.clubInfo!!.iconPath
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl =
                    CDNImageArguments.getUrlBySpec(imageUrl!!, ConvertUtils.dp2px(56f), ConvertUtils.dp2px(56f))
            }

            ImageLoader.displayImage(context, binding.ivLinkClub, imageUrl, options)

            binding.tvLinkClubTitle.text = Utils.subString(data.clubInfo!!.name)
            binding.tvLinkClubDesc.text = data.clubInfo!!.formatDesc
        }

        // The image keeps its source aspect ratio at the screen width minus 48dp. For example, a
        // 1080px screen at density 3 gives 1080 − 144 = 936px; a 1200x800 source then gives 936 /
        // 1200 × 800 = 624px height.
        if (ObjectUtils.isNotEmpty(data.img_info?.origin_url)) {
            val marginWidth = ConvertUtils.dp2px(48f)
            val imageWidth = ScreenUtils.getScreenWidth() - marginWidth
            // A non-positive width falls back to 1 to avoid dividing by zero
            val sourceWidth = ParseUtils.parseFloat(data.img_info?.width)
            var imageHeight =
                imageWidth / (if (sourceWidth <= 0f) 1f else sourceWidth)
            imageHeight *= ParseUtils.parseFloat(data.img_info?.height)
            val layoutParams = binding.ivImage.layoutParams
            // Width and height are applied only when the view's params are
            // LinearLayout.LayoutParams.
            val imageLayoutParams: LinearLayout.LayoutParams? =
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams
                } else null
            imageLayoutParams?.width = imageWidth
            imageLayoutParams?.height = imageHeight.toInt()
            binding.ivImage.layoutParams = imageLayoutParams

            val options = ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .cornerRadius(ConvertUtils.dp2px(2f))
            var url = data.img_info?.origin_url ?: ""
            if (!TextUtils.isEmpty(url)) {
                // The CDN URL asks for the same pixel size the view was just given, so the loaded
                // image matches the layout box.
                url = CDNImageArguments.getUrlBySpec(url, imageWidth, imageHeight.toInt())
            }
            ImageLoader.displayImage(
                context,
                binding.ivImage,
                url,
                options,
            )

            binding.ivImage.visible()
        } else {
            binding.ivImage.gone()
        }

        // The vote section needs both voteInfo and a non-empty option. Each binding creates and
        // attaches a new ClubTalkVoteViewBinder to flVoteAll.
        if (ObjectUtils.isNotEmpty(data.voteInfo)
            && ObjectUtils.isNotEmpty(data.voteInfo!!.option)
        ) {
            binding.flVoteAll.visibility = View.VISIBLE
            clubTalkVoteViewBinder = ClubTalkVoteViewBinder()
            clubTalkVoteViewBinder!!.attachView(binding.flVoteAll)
            clubTalkVoteViewBinder!!.setData(data.voteInfo)
        } else {
            binding.flVoteAll.visibility = View.GONE
        }

        // Visibility follows whether creatorText is empty, while the text itself is set in every
        // case.
        if (ObjectUtils.isNotEmpty(data.creatorText)) {
            binding.clCreator.visibility = View.VISIBLE
        } else {
            binding.clCreator.visibility = View.GONE
        }
        binding.tvCreatorText.text = data.creatorText
    }

    private fun ensureInit() {
    }

    fun setDetailBinding(detailBinding: ActivityTalkDetailBinding?) {
        this.detailBinding = detailBinding
    }

    private var clubTalkVoteViewBinder: ClubTalkVoteViewBinder? = null

    override fun onEvent(event: Event?) {
        super.onEvent(event)
    }

    companion object {
        /**
         * The view is inflated without a parent, so its root layout params come from whatever
         * later adds it; the suppression silences the lint warning for the null root. The binding
         * is built from the inflated view before attachView is called.
         */
        @SuppressLint("InflateParams")
        fun create(context: Context): ClubTalkDetailHeaderViewBinder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_club_talk_header, null, false)
            val binder = ClubTalkDetailHeaderViewBinder(LayoutClubTalkHeaderBinding.bind(view))
            binder.attachView(view)
            return binder
        }
    }
}
