/*
 * Shows one club, whose id comes from the intent, and lets the reader join or leave it.
 * ClubDetailViewModel loads the club with its extras and posts a Resource, which show turns into
 * the header, the publisher row and one tab per column. Joining and leaving go through
 * ClubActionViewModel. When its join state names the club shown, the stored club's flag and count
 * are updated locally, so the page reflects the change without reloading. club holds what was last
 * loaded, and getClub, the join button and that observer all read it.
 */
package com.galnera.module.club.pages

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.visible
import com.galnera.base.BaseVBActivity
import com.galnera.common.CDNImageArguments
import com.galnera.databinding.ActivityClubDetailBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.club.adapter.ClubPublisherListAdapter
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.response.ClubDetailZip
import com.galnera.module.club.pages.fragment.ClubColumnFragment
import com.galnera.module.club.viewmodel.ClubActionViewModel
import com.galnera.module.club.viewmodel.ClubDetailViewModel
import com.galnera.utils.LoginManager
import com.galnera.utils.ThemeUtils

/**
 * A club's page, for the club whose id the intent carries (com.galnera.arg_id): its name, icon and
 * description, how many joined and a join (or leave) button, its publishers, and a tab for each of
 * its shorts columns.
 */
class ClubDetailActivity : BaseVBActivity<ActivityClubDetailBinding>() {

    private val viewModel by lazy { getActivityViewModelWithLifecycle(ClubDetailViewModel::class.java) }
    private val actionViewModel by lazy { getActivityViewModelWithLifecycle(ClubActionViewModel::class.java) }
    private val publisherAdapter = ClubPublisherListAdapter()
    /**
     * Null until show receives a successful resource; before then getClub returns null, and
     * onJoinClick and the join observer do nothing.
     */
    private var club: Club? = null

    /** The club shown, once loaded. */
    fun getClub(): Club? = club

    override fun getCurrentPageName(): String = "club_detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvPublisher.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPublisher.adapter = publisherAdapter
        binding.ivBackWhite.throttleClick { finish() }
        binding.ivBackEmpty.throttleClick { finish() }
        binding.tvJoin.throttleClick { onJoinClick() }
        viewModel.uiState.stateLiveData.observe(this) { show(it) }
        actionViewModel.joinStateLiveData.observe(this) { state ->
            val shown = club ?: return@observe
            if (state.clubId == shown.clubId) {
                shown.isJoin = state.joined
                // The count moves by one either way and never drops below 0; for example, a leave
                // at 0 stays at 0.
                shown.joinNum = (shown.joinNum + if (state.joined) 1 else -1).coerceAtLeast(0)
                showJoin(shown)
            }
        }
        val clubId = intent.getStringExtra("com.galnera.arg_id")
        // Without an id nothing is requested, and the empty view stays.
        if (clubId.isNullOrEmpty()) {
            binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
            return
        }
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        viewModel.loadClubDetail(clubId, false)
    }

    private fun show(resource: Resource<ClubDetailZip>?) {
        val loaded = resource?.data?.club
        // A failed status and a success without a club both show the error view; club keeps any
        // value loaded before.
        if (resource?.status?.isSuccess != true || loaded == null) {
            binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
            return
        }
        club = loaded
        binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
        binding.tvTitle.text = loaded.name
        binding.tvPageTitle.text = loaded.name
        binding.tvModuleName.text = loaded.formatDesc
        val icon = loaded.iconPath
        val size = ConvertUtils.dp2px(56f)
        ImageLoader.displayImage(
            this, binding.ivImage,
            if (icon.isNullOrEmpty()) icon else CDNImageArguments.getUrlBySpec(icon, size, size),
            ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        )
        showJoin(loaded)

        val extra = resource.data?.clubExtra
        val publishers = extra?.publisherList.orEmpty()
        // The label and the row are hidden together when there are no publishers.
        if (publishers.isEmpty()) {
            binding.tvPublisher.gone()
            binding.rvPublisher.gone()
        } else {
            binding.tvPublisher.visible()
            binding.rvPublisher.visible()
            publisherAdapter.setList(publishers)
        }

        val columns = extra?.columnList.orEmpty()
        if (columns.isEmpty()) {
            binding.tabLayoutRoot.gone()
        } else {
            binding.tabLayoutRoot.visible()
            val pages = ArrayList<Fragment>(columns.map { ClubColumnFragment.newInstance(it) })
            // Tab titles follow the column order, and a column without a name gets an empty title.
            binding.tabLayout.setViewPager(binding.viewpager, columns.map { it.name ?: "" }.toTypedArray(), this, pages)
        }
    }

    private fun showJoin(shown: Club) {
        binding.tvCreateTime.text = getString(R.string.discover_subscribed_num, shown.joinNum.toString())
        binding.tvJoin.text = getString(if (shown.isJoin) R.string.subscribed else R.string.subscription)
    }

    private fun onJoinClick() {
        val shown = club ?: return
        val clubId = shown.clubId ?: return
        // Leaving needs no login check. Joining goes through LoginManager.checkLogin first and is
        // skipped when that returns false.
        if (shown.isJoin) {
            actionViewModel.unsubscribe(clubId)
        } else if (LoginManager.checkLogin(this)) {
            actionViewModel.subscribe(clubId, true, true)
        }
    }
}
