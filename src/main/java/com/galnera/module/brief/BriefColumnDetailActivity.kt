/*
 * Shows one brief column. Its details come from a request keyed by the column id in the launch
 * parameter. A single-tab pager holds a content fragment with the column's briefs, and it is built
 * at once, before the details arrive. briefColumn stays null until the details load, and the
 * subscribe button does nothing before then. Afterwards, a tap sends the opposite of the current
 * subscription and, on success, flips the stored flag and redraws only the subscribe views. The
 * state layout follows the detail request, and its error views retry that request.
 */
package com.galnera.module.brief

import android.content.Context
import android.content.Intent
import android.view.View
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.base.BaseFragment
import com.galnera.base.BaseVBActivity
import com.galnera.common.CDNImageArguments
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.CommonEntity
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ActivityBriefColumnDetailBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.adapter.BriefColumnDetailPagerAdapter
import com.galnera.module.brief.datarepo.BriefDataRepo
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.utils.LoginManager
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.ActivityEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 简报专栏页：专栏的介绍、发布者与订阅，下面是专栏的简报列表
 */
class BriefColumnDetailActivity : BaseVBActivity<ActivityBriefColumnDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, parameter: BriefLaunchParameter) {
            val intent = Intent(context, BriefColumnDetailActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            // Only positive flags are added; zero or a negative value leaves the intent's flags
            // unchanged.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent in initOnCreate. It is null when the extra is missing or of another
     * type, and the requests then go out with a null column id.
     */
    private var launchParameter: BriefLaunchParameter? = null
    /**
     * Set only from a detail answer that carries data. The subscribe tap reads it, and
     * reqSubscribe changes its flag in place.
     */
    private var briefColumn: BriefColumn? = null

    override fun initOnCreate() {
        super.initOnCreate()
        launchParameter = intent.getSerializableExtra("com.galnera.arg_data") as? BriefLaunchParameter
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                finish()
            }
        })
        binding.multiStateLayout.setOnStateViewCreatedListener { view, state ->
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener {
                    binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
                    reqColumnDetail()
                }
            }
        }
        // Taps arrive through ViewClick. Before the detail answer, briefColumn is null and the tap
        // is dropped.
        ViewClick.clicks(binding.subscribeLayout).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val column = briefColumn ?: return
                // 订阅需要登录，未登录时先去登录
                if (!LoginManager.checkLogin(this@BriefColumnDetailActivity)) {
                    return
                }
                // The request asks for the opposite of the current state; for example, a
                // subscribed column sends false.
                reqSubscribe(column, !column.isSubscribe)
            }
        })
        binding.pushLayout.visibility = View.GONE
        initPager()
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        reqColumnDetail()
    }

    private fun initPager() {
        // The fragment gets a new parameter that holds only the column and category ids copied
        // from the launch parameter, not its flags.
        val parameter = BriefLaunchParameter()
        parameter.briefColumnId = launchParameter?.briefColumnId
        parameter.briefCategoryId = launchParameter?.briefCategoryId
        // Only one fragment and one title are passed, so the tab strip shows a single brief tab.
        // That fragment is told it is shown right after the pager is set up.
        val fragments = arrayListOf<BaseFragment>(BriefColumnContentFragment.newInstance(parameter))
        val titles = arrayListOf(getString(R.string.brief))
        binding.viewpager.adapter = BriefColumnDetailPagerAdapter(supportFragmentManager, fragments, titles)
        binding.tabLayout.setViewPager(binding.viewpager)
        (fragments[0] as BriefColumnContentFragment).onShowChanged(true)
    }

    private fun reqColumnDetail() {
        BriefDataRepo.newInstance().reqBriefColumnDetail(launchParameter?.briefColumnId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<BriefColumn>>>(true) {
                override fun onNext(response: Response<HttpResponse<BriefColumn>>?) {
                    // A null body or missing data shows the empty state rather than the error
                    // state, and leaves briefColumn unchanged.
                    val column = response?.body()?.data
                    if (column == null) {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
                        return
                    }
                    // The column is stored before binding, so later subscribe taps act on this
                    // same object.
                    briefColumn = column
                    bindColumn(column)
                    binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                }

                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                }
            })
    }

    private fun bindColumn(column: BriefColumn) {
        binding.titleBar.setTitleText(column.name)
        binding.tvTitle.text = column.name
        binding.tvColumnDesc.text = column.summary
        binding.tvUpdateDesc.text = column.updateDesc
        binding.tvUpdateTime.text = column.updateTimeText
        // The same placeholder serves for loading and for failure. The head image is requested at
        // 72 dp square in pixels, for example 216 by 216 px at a density of 3. A null headImg
        // passes a null url.
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(this, binding.ivBriefColumn,
            column.headImg?.let { CDNImageArguments.getUrlBySpec(it, ConvertUtils.dp2px(72f), ConvertUtils.dp2px(72f)) }, options)
        bindSubscribe(column)
    }

    private fun bindSubscribe(column: BriefColumn) {
        // The label and the status marker both follow isSubscribe.
        binding.tvSubscribe.text = getString(if (column.isSubscribe) R.string.subscribed else R.string.subscribe)
        binding.tvSubscribeStatus.visibility = if (column.isSubscribe) View.VISIBLE else View.GONE
    }

    private fun reqSubscribe(column: BriefColumn, subscribe: Boolean) {
        BriefDataRepo.newInstance().reqSubscribeColumn(column.briefColumnId, subscribe)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<CommonEntity>>>(true) {
                override fun onNext(response: Response<HttpResponse<CommonEntity>>?) {
                    // Only a body with success true changes the column; otherwise the flag and
                    // labels keep their values.
                    if (response?.body()?.success == true) {
                        column.isSubscribe = subscribe
                        bindSubscribe(column)
                    }
                }
            })
    }
}
