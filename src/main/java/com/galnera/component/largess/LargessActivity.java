/*
 * Lets the user choose an amount for a piece of content's author and pay it through WeChat Pay.
 * onCreate reads the target from the intent extras and loads the offered amounts into a
 * three-column grid that ends with one extra cell. A chosen cell arrives as an EventBus event
 * carrying its CoinMolder, which amount() turns into the string that pay() sends, with the
 * anonymity flag and the note, to place an order. The order's fields go to PlayPayManager, and the
 * pay result comes back as another event. That event clears the paying flag and, on success, posts
 * a success event and shows a share prompt whose dismissal finishes the screen.
 */
package com.galnera.component.largess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CoinInfo;
import com.galnera.component.net.model.CoinMolder;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.playpay.PlayPayManager;
import com.galnera.databinding.ActivityLargessBinding;
import com.galnera.module.choicev2.pay.entity.PayOrdersEntity;
import com.galnera.module.share.RewardShareDialogFragment;
import com.galnera.module.share.RewardShareParams;
import com.galnera.utils.LoginManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rewarding an author for an article or a moment: the amounts offered (or one typed in), a note,
 * whether to stay anonymous, then an order the server places and WeChat Pay pays.
 */
public class LargessActivity extends BaseActivity {

    private ActivityLargessBinding binding;
    private final LargessCoinListAdapter adapter = new LargessCoinListAdapter();
    private String objectId;
    private String objectType;
    private String toUserId;
    private int origin;
    /**
     * Set only by the select-coin event; while null, amount() is empty and pay() refuses.
     */
    private CoinMolder selected;
    /**
     * Flipped by the anonymous row; sent with the order and repeated in the success event.
     */
    private boolean anonymous;
    /**
     * True from the order request until the request fails or a pay result event arrives; while
     * true, pay() returns early, so repeated taps cannot place a second order.
     */
    private boolean paying;

    /** Rewards the author toUserId for the content objectId of type objectType. */
    public static void start(Context context, String objectId, String objectType, String toUserId, int origin) {
        startWithBundle(context, objectId, objectType, toUserId, null, origin);
    }

    /** As start, with extras the opener hears back from with the reward events. */
    public static void startWithBundle(Context context, String objectId, String objectType, String toUserId,
                                       @Nullable Bundle bundle, int origin) {
        // Nothing opens when the context is null or LoginManager.checkLogin returns false.
        if (context == null || !LoginManager.checkLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, LargessActivity.class);
        intent.putExtra(ArgumentsLargess.ARG_OBJECT_ID, objectId);
        intent.putExtra(ArgumentsLargess.ARG_OBJECT_TYPE, objectType);
        intent.putExtra(ArgumentsLargess.ARG_TO_USER_ID, toUserId);
        intent.putExtra(ArgumentsLargess.ARG_ORIGIN, origin);
        if (bundle != null) {
            intent.putExtra(ArgumentsLargess.ARG_BUNDLE, bundle);
        }
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_largess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLargessBinding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        objectId = getIntent().getStringExtra(ArgumentsLargess.ARG_OBJECT_ID);
        objectType = getIntent().getStringExtra(ArgumentsLargess.ARG_OBJECT_TYPE);
        toUserId = getIntent().getStringExtra(ArgumentsLargess.ARG_TO_USER_ID);
        // A missing origin extra reads as 0.
        origin = getIntent().getIntExtra(ArgumentsLargess.ARG_ORIGIN, 0);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerview.setAdapter(adapter);
        binding.llAnonymous.setOnClickListener(v -> {
            anonymous = !anonymous;
            binding.iconAnonymous.setSelected(anonymous);
        });
        binding.tvPay.setOnClickListener(v -> pay());
        // The hint stays hidden until pay() finds no amount.
        binding.textHintError.setVisibility(View.GONE);
        loadAmounts();
    }

    private void loadAmounts() {
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        new LargessModel().getCoinList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CoinInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CoinInfo>> response) {
                        // A null response, body or data, or a null money list, all lead to the
                        // error state.
                        CoinInfo info = response == null || response.body() == null ? null : response.body().data;
                        if (info == null || info.money == null) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            return;
                        }
                        List<CoinMolder> items = new ArrayList<>();
                        for (Integer money : info.money) {
                            items.add(new CoinMolder(money));
                        }
                        // Offered amounts come first, in server order, and one more cell built
                        // with (true, false) always comes last; for example, money [1, 5, 10]
                        // gives four cells.
                        items.add(new CoinMolder(true, false));
                        adapter.setNewInstance(items);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }

    @Subscribe
    public void onEvent(Event event) {
        super.onEvent(event);
        String action = event.getAction();
        // Cell taps arrive here as events; only a CoinMolder payload changes the selection and the
        // shown amount.
        if ("com.galnera.action.actions_largess_select_coin_item".equals(action)) {
            Object data = event.getBundle().getSerializable(ArgumentsLargess.ARG_DATA);
            if (data instanceof CoinMolder) {
                selected = (CoinMolder) data;
                binding.tvPayCoinNum.setText(amount());
            }
        } else if ("com.galnera.component.playpay.wx_payok_success".equals(action)) {
            // Clearing paying here allows another payment if the screen stays open.
            paying = false;
            Toasts.showShort(R.string.largess_paid);
            // The rewarded item's pages hear of it (with the extras of the page that opened this one), then the
            // prompt to share it shows; closing it leaves.
            Bundle paid = new Bundle();
            // The opener's extras are copied first, so the keys put below override any of the same
            // name.
            Bundle opener = getIntent().getBundleExtra(ArgumentsLargess.ARG_BUNDLE);
            if (opener != null) {
                paid.putAll(opener);
            }
            paid.putString(ArgumentsLargess.ARG_OBJECT_ID, objectId);
            paid.putString(ArgumentsLargess.ARG_OBJECT_TYPE, objectType);
            paid.putString(ArgumentsLargess.ARG_TO_USER_ID, toUserId);
            paid.putInt(ArgumentsLargess.ARG_ORIGIN, origin);
            paid.putBoolean(ArgumentsLargess.ARG_BOOLEAN, anonymous);
            EventBus.getDefault().post(new Event("com.galnera.actions_largess_success", paid));
            RewardShareDialogFragment prompt = RewardShareDialogFragment.newInstance(
                    new RewardShareParams(objectId, null, false, null));
            // Dismissing the share prompt is what closes this screen after a successful payment.
            prompt.setOnDismissListener(this::finish);
            prompt.show(getSupportFragmentManager(), "RewardShareDialogFragment");
        } else if ("com.galnera.component.playpay.wx_payok_error".equals(action)) {
            // On a failed payment the screen stays open with its choices, so the user can pay
            // again.
            paying = false;
            Toasts.showShort(R.string.largess_not_paid);
        }
    }

    /** The chosen amount: an offered one, or the one typed into the own-amount cell. */
    private String amount() {
        // An empty string means no amount, which pay() refuses.
        if (selected == null) {
            return "";
        }
        // The custom flag decides which field counts: typed text "20 " becomes "20", while an
        // offered cell with coin 5 gives "5". A custom cell with nothing typed gives an empty
        // string.
        if (selected.custom) {
            return selected.inputCoinNum == null ? "" : selected.inputCoinNum.toString().trim();
        }
        return selected.coin == null ? "" : String.valueOf(selected.coin);
    }

    private void pay() {
        String amount = amount();
        // Both a pending order and a missing amount return early, but the hint shows only for a
        // missing amount; a tap while paying with a valid amount hides it.
        if (paying || TextUtils.isEmpty(amount)) {
            binding.textHintError.setVisibility(TextUtils.isEmpty(amount) ? View.VISIBLE : View.GONE);
            return;
        }
        binding.textHintError.setVisibility(View.GONE);
        paying = true;
        // A null editor text sends an empty note.
        String note = binding.editPostscript.getText() == null ? "" : binding.editPostscript.getText().toString();
        // The channel is always LargessConstants.WX_PAY, which matches the wxPay call below.
        new LargessModel().largessOrders(LargessConstants.WX_PAY, anonymous, amount, note, objectType, objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PayOrdersEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request clears paying so the button works again; any message
                        // comes from ResponseSubscriber.onError.
                        paying = false;
                    }

                    @Override
                    public void onNext(Response<HttpResponse<PayOrdersEntity>> response) {
                        HttpResponse<PayOrdersEntity> body = response == null ? null : response.body();
                        // An unsuccessful body, or one without data, ends the attempt; the
                        // server's message is toasted only when it is present and non-empty.
                        if (body == null || !body.success || body.data == null) {
                            paying = false;
                            if (body != null && body.error != null && !TextUtils.isEmpty(body.error.msg)) {
                                Toasts.showShort(body.error.msg);
                            }
                            return;
                        }
                        PayOrdersEntity order = body.data;
                        // paying stays true after this call and is cleared only by the pay result
                        // event handled in onEvent.
                        PlayPayManager.create(LargessActivity.this)
                                .wxPay(order.APPID, order.PARTNERID, order.PREPAYID, order.NONCESTR, order.TIMESTAMP, order.SIGN);
                    }
                });
    }

    @Nullable
    @Override
    public String getCurrentPageName() {
        return "largess";
    }
}
