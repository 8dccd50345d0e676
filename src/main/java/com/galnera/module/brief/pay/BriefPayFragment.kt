/*
 * Runs the confirm-purchase screen for a brief column. reqVirtualData loads the goods for the
 * column's goodsId and shows its name, picture and price. reqBalance fetches the user's balance on
 * every onResume. Both responses end in handlePayButton, because they can arrive in either order.
 * handlePayButton compares balance with price to decide whether tvNext opens recharge or places an
 * order through PlaceDataRepo. A placed order opens BriefPayResultActivity, and a matching
 * pay-result event finishes this activity. Every request is bound to DESTROY_VIEW, so its results
 * are dropped once the view is gone.
 */
package com.galnera.module.brief.pay

import android.os.Bundle
import android.view.View
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.BaseVBFragment
import com.galnera.common.CDNImageArguments
import com.galnera.component.event.Event
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.BalanceEntity
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.pay.PlaceDataRepo
import com.galnera.component.pay.PlaceParams
import com.galnera.component.pay.PlaceResult
import com.galnera.module.balance.BalanceModel
import com.galnera.component.playpay.RechargeActivity
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.FragmentBriefPayBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.choicev2.pay.datarepo.HxPayDataRepo
import com.galnera.module.choicev2.pay.entity.HxChoiceGoodsEntity
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.ParseUtils
import com.galnera.utils.UserManager
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.progressdialog.HXProgressDialog
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import java.text.DecimalFormat
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BriefPayFragment : BaseVBFragment<FragmentBriefPayBinding>() {

    private var launchParameter: BriefPayParams? = null
    /**
     * Prints up to four decimals and drops trailing zeros, so 12.5 gives "12.5" and 3.0 gives "3".
     */
    private val mDecimalFormat = DecimalFormat("###.####")
    /**
     * Only handlePayButton sets this, and it decides whether a tap on tvNext goes to recharge or
     * to payment.
     */
    private var notSufficientFunds = false
    /**
     * The shortfall passed to recharge, price minus balance; it is only updated when funds are
     * short.
     */
    private var difference = 0.0
    /**
     * -1.0 means not yet loaded: handlePayButton ignores negative or null balances, so the button
     * stays as laid out until a real balance arrives.
     */
    private var balance: Double? = -1.0
    private var goods: HxChoiceGoodsEntity? = null
    /**
     * showProgress creates this on first use and reuses it afterwards.
     */
    private var mProgressDialog: HXProgressDialog? = null


    companion object {
        fun newInstance(parameter: BriefPayParams): BriefPayFragment {
            val fragment = BriefPayFragment()
            val bundle = Bundle()
            bundle.putSerializable("com.galnera.arg_data", parameter)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val data = it.getSerializable("com.galnera.arg_data")
            launchParameter = data as? BriefPayParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retry listeners are registered before the first load, so the error views are
        // clickable as soon as they appear.
        initMultiStateLayout()
        reqVirtualData()

        ViewClick.clicks(binding.tvNext).subscribe(
            object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    // This stays false until handlePayButton finds the balance short, so until
                    // then a tap goes to reqPay.
                    if (notSufficientFunds) {
                        // notSufficientFunds is only true after goods with a price were seen, so
                        // the price is present here. When the user returns from recharge, onResume
                        // refetches the balance.
                        RechargeActivity.launchForResult(
                            activity!!, 10086, difference, goods?.goodsOriginPrice?.toDouble()!!,
                            8610
                        )
                    } else {
                        reqPay()
                    }
                }
            }
        )
        // The left menu closes the activity; the right menu does nothing.
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                activity?.finish()
            }

            override fun onRightClick() {

            }
        })
    }

    private fun reqPay() {
        // Without a loaded SKU there is nothing to order, so taps before reqVirtualData succeeds
        // have no effect.
        if (goods?.skuId == null) {
            return
        }
        val params = PlaceParams()
        params.skuId = goods!!.skuId.toString()
        // The order request runs on io, and the dialog and navigation run on the main thread. The
        // dialog is shown on subscribe and dismissed on both completion and error.
        PlaceDataRepo().place(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).doOnSubscribe {
                showProgress()
            }.doOnCompleted {
                dismissProgress()
            }.doOnError {
                dismissProgress()
            }.subscribe(
                object : ResponseSubscriber<Response<HttpResponse<PlaceResult>>>() {
                    override fun onNext(response: Response<HttpResponse<PlaceResult>>?) {
                        val httpResponse = response?.body()
                        // A body explicitly marked unsuccessful leaves the screen as is. Any other
                        // response, including one with no body, opens the result screen as a
                        // success.
                        if (httpResponse != null && !httpResponse.success) {

                        } else {
                            val params = BriefPayResultParams()
                            params.success = true
                            // The column is passed on so the result screen knows which column was
                            // bought.
                            params.column = launchParameter?.column
                            context?.let {
                                BriefPayResultActivity.start(it, params)
                            }
                        }

                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                    }
                }
            )
    }

    override fun onResume() {
        super.onResume()
        // The balance is refetched each time the screen comes back, for example after
        // RechargeActivity, so the button can switch to pay once funds suffice.
        reqBalance()
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if ("com.galnera.action_breief_pay_result" == event?.action) {
            val data = event.bundle.getSerializable("com.galnera.arg_data")
            val briefPayEvent = data as? BriefPayEvent
            if (briefPayEvent?.success == true) {
                // Only a successful result for this same column closes the screen; failures and
                // results for other columns keep it open.
                if (briefPayEvent.columnId == launchParameter?.column?.briefColumnId) {
                    activity?.finish()
                }
            }
        }
    }

    private fun reqVirtualData() {
        // With no goodsId, nothing is requested and the layout keeps the state it started in.
        if (ObjectUtils.isEmpty(launchParameter?.column?.goodsId)) {
            return
        }
        val goodsId = ParseUtils.parseInt(launchParameter?.column?.goodsId)
        HxPayDataRepo.newInstance().getSkuByGoodsId(goodsId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
                object : ResponseSubscriber<Response<HttpResponse<HxChoiceGoodsEntity?>>>() {
                    override fun onNext(response: Response<HttpResponse<HxChoiceGoodsEntity?>>?) {
                        // A null body or null data switches to the empty view. Otherwise the views
                        // are filled before the content is shown.
                        goods = response?.body()?.data
                        if (goods == null) {
                            binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
                        } else {
                            handleGoodsInfo()
                            binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // The error view gets its retry listener in initMultiStateLayout.
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                    }
                }
            )
    }

    private fun handleGoodsInfo() {
        binding.tvUsername.text = UserManager.get().username
        // Asks CDNImageArguments for a URL sized 68dp square in pixels; a null picture path gives
        // a null URL.
        val imgUrl = goods?.goodsPicPath?.let {
            CDNImageArguments.getUrlBySpec(
                it,
                ConvertUtils.dp2px(68f),
                ConvertUtils.dp2px(68f)
            )
        }
        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(activity, binding.ivGoodsPic, imgUrl, options)
        binding.tvGoodsName.text = goods?.goodsName
        // The price here is cut to a whole number, so 9.9 shows as "9", while tvPrice below keeps
        // up to four decimals.
        binding.tvGoodsPrice.text = goods?.goodsOriginPrice?.toInt()?.toString()
        goods?.let {
            val unit = it.goodsPriceUnit
            binding.tvUnit.setText(unit)
        }
        binding.tvPrice.text = getString(R.string.balance_cash, mDecimalFormat.format(goods?.goodsOriginPrice?.toDouble()).toString())
        // The balance may have arrived before the goods, so the button is re-evaluated here.
        handlePayButton()
    }

    private fun handlePayButton() {
        // Skips while balance is null or still the -1.0 marker. An equal balance counts as enough:
        // price 30 and balance 30 give confirm_pay.
        if (balance != null && balance!! >= 0) {
            if (goods?.goodsOriginPrice != null) {
                if (balance!! >= goods?.goodsOriginPrice!!) {
                    binding.tvNext.setText(R.string.confirm_pay)
                    notSufficientFunds = false
                } else {
                    // For example, price 30 and balance 12.5 give a difference of 17.5.
                    difference = goods?.goodsOriginPrice?.toDouble()!! - balance!!
                    binding.tvNext.setText(R.string.balance_no_adequate)
                    notSufficientFunds = true
                }
            }
        }
    }

    private fun reqBalance() {
        // The request is retried up to three times. This subscriber adds no error handling of its
        // own, so after failure the button keeps its previous state.
        BalanceModel().getBalanceData().subscribeOn(Schedulers.io())
            .retry(3L).observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
                object : ResponseSubscriber<Response<HttpResponse<BalanceEntity?>>>() {
                    override fun onNext(response: Response<HttpResponse<BalanceEntity?>>?) {
                        // A missing body or data sets balance to null, which handlePayButton then
                        // ignores.
                        balance = response?.body()?.data?.balance
                        handlePayButton()
                    }
                }
            )
    }

    private fun initMultiStateLayout() {
        // The listener runs as each state view is created; only the network-error and error views
        // get a retry click.
        binding.multiStateLayout.setOnStateViewCreatedListener { view, state ->
            val onClickListener = View.OnClickListener {
                // A retry reloads the goods only when connected. Otherwise it shows the
                // network-error view, whose tap tries again.
                if (NetworkUtils3.isConnected(context)) {
                    binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
                    reqVirtualData()
                } else {
                    binding.multiStateLayout.state = MultiStateLayout.STATE_NETWORK_ERROR
                }
            }
            if (state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(onClickListener)
            } else if (state == MultiStateLayout.STATE_ERROR) {
                view.setOnClickListener(onClickListener)
            }
        }
    }

    fun dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog?.dismiss()
        }
    }

    fun showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = activity?.let {
                HXProgressDialog(it).setDimAmount(0.5f)
            }
        }
        // Skipping show when the dialog is already visible avoids a second show call from a
        // repeated subscription.
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog?.show()
        }
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        // Rebinds the goods views so the placeholder resource from ThemeUtils is picked again for
        // the new mode.
        handleGoodsInfo()
    }
}
