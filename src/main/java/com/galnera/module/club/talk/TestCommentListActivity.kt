package com.galnera.module.club.talk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseBindingActivity
import com.galnera.base.BaseFragment
import com.galnera.component.commentv2.input.CommentInputLauncher
import com.galnera.component.commentv2.input.CommentateType2
import com.galnera.component.commentv2.input.model.CommentInput
import com.galnera.databinding.ActivityCommentListTestBinding
import com.galnera.module.share.HxShareInfo
import com.galnera.utils.ThemeUtils

class TestCommentListActivity : BaseBindingActivity<ActivityCommentListTestBinding>() {

    private var curShowPage = SortType.DEF

    /**
     * Both pages are built eagerly with the activity and differ only in type, 1 for the newest
     * list and 2 for the hot list.
     */
    private var pages = mapOf<SortType, BaseFragment>(
        SortType.NEWEST to TalkCommentListFragment.newInstance(
            TalkLaunchParameter().apply {
                type = 1
                objectId = "671454"
                objectType = 1
                shareInfo = HxShareInfo().apply {
                    share_url = "https://www.news-site.example/article/1172670.html"
                    share_img =
                        "https://img.news-cdn.example/article/cover/202304/14/121719332354.jpg"
                    share_title = "卖八百杯的寺庙咖啡，为什么吸引年轻人？"
                    share_desc = "当年轻人成为了烧香拜佛的主力军，寺庙也开始卖咖啡了。"
                }
            },
        ),
        SortType.HOT to TalkCommentListFragment.newInstance(
            TalkLaunchParameter().apply {
                type = 2
                objectId = "671454"
                objectType = 1
                shareInfo = HxShareInfo().apply {
                    share_url = "https://www.news-site.example/article/1172670.html"
                    share_img =
                        "https://img.news-cdn.example/article/cover/202304/14/121719332354.jpg"
                    share_title = "卖八百杯的寺庙咖啡，为什么吸引年轻人？"
                    share_desc = "当年轻人成为了烧香拜佛的主力军，寺庙也开始卖咖啡了。"
                }
            },
        ),
    )

    private fun switchSortTab(isNewest: Boolean) {
        binding.tvNewest.setTextColor(if (isNewest) ThemeUtils.getColor(this, R.color.bulue44ccff) else ThemeUtils.getColor(this, R.color.gray3))
        binding.tvHot.setTextColor(if (isNewest) ThemeUtils.getColor(this, R.color.gray3) else ThemeUtils.getColor(this, R.color.bulue44ccff))
        val showType = if (isNewest) SortType.NEWEST else SortType.HOT
        // Text colours are set before this check, so a repeated tap on the active tab still
        // repaints it but never starts a transaction.
        if (curShowPage == showType) {
            return
        }
        // Before any tab was shown curShowPage is DEF, which has no map entry, so HOT is taken as
        // the page to hide; without this fallback lastPage would be null and fail below.
        val lastPage =
            if (curShowPage == SortType.DEF) pages[SortType.HOT] else pages[curShowPage]
        curShowPage = showType
        val transaction = supportFragmentManager.beginTransaction()
        val page = pages[showType]!!
        // A page is added to the container only once; later switches reuse the same fragment
        // instance and only toggle its visibility.
        if (!page.isAdded){
            transaction.add(R.id.fl_container, page)
        }
        transaction.show(page)
        // On the first call the HOT page has not been added yet, so the hide step is skipped.
        if (lastPage!!.isAdded)
        transaction.hide(lastPage)
        transaction.commitAllowingStateLoss()
    }

    override fun onDayModeChanged(isDayMode: Boolean) {
        super.onDayModeChanged(isDayMode)
        refreshTheme()
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvNewest.throttleClick { switchSortTab(true) }
        binding.tvHot.throttleClick { switchSortTab(false) }
        binding.btnComment.throttleClick {
            //发布评论
            val input = CommentInput()
            input.objectId = "671454"
            input.objectType = "1"
            input.origin = 1
            input.commentateType = CommentateType2.COMMENTATE_SUBJECT
            // Starts a top-level comment on the same object the two list pages show.
            input.offset = 0
            CommentInputLauncher().launch(this@TestCommentListActivity,input)
        }
        // Opens on the newest tab, which also adds its fragment the first time.
        switchSortTab(true)
    }

    enum class SortType {
        DEF, NEWEST, HOT
    }

    companion object {

        /**
         * 启动评论列表
         */
        @JvmStatic
        fun start(context: Context, parameter: TalkLaunchParameter = TalkLaunchParameter()) {
            val intent = Intent(context, TestCommentListActivity::class.java).apply {
                // The whole parameter is passed under this key; the pages above are still built
                // from fixed values.
                putExtra("com.galnera.arg_data", parameter)
                val flags = parameter.flags
                // Zero or negative flags leave the intent's default flags in place.
                if (flags > 0) {
                    setFlags(flags)
                }
            }
            context.startActivity(intent)
        }
    }

}
