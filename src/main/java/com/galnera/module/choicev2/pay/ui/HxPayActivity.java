package com.galnera.module.choicev2.pay.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.galnera.base.BaseActivity;
import com.galnera.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The pay screen: shows the goods (a paid column, the membership or an event ticket), its price, coupons and
 * pay channels, and places the order (HxPayFragment).
 */
public class HxPayActivity extends BaseActivity {

    /** How the goods are paid: VIRTUAL goods (columns, membership) by sku, RMB goods (events) by channel. */
    @IntDef({GoodsType.VIRTUAL, GoodsType.RMB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoodsType {
        int VIRTUAL = 1;
        int RMB = 2;
    }

    private static final String TAG_PAY = "hx_pay";

    /**
     * Only positive flags are added. 0 keeps the default launch.
     */
    public static void launch(Context context, PayParameter parameter) {
        Intent intent = new Intent(context, HxPayActivity.class);
        if (parameter.flags > 0) {
            intent.addFlags(parameter.flags);
        }
        // The extra keys must match the ones HxPayFragment reads from the passed intent.
        intent.putExtra("com.galnera.arg_goods_id", parameter.goodsId);
        intent.putExtra("com.galnera.arg_type", parameter.goodsType);
        intent.putExtra("com.galnera.arg_origin", parameter.from);
        context.startActivity(intent);
    }

    public static void startWithGoodsIdAndCode(Context context, int goodsId, String code) {
        // -1 is the origin when the caller gives none.
        startWithGoodsIdCodeAndOrigin(context, goodsId, code, -1);
    }

    public static void startWithGoodsIdCodeAndOrigin(Context context, int goodsId, String code, int origin) {
        Intent intent = new Intent(context, HxPayActivity.class);
        intent.putExtra("com.galnera.arg_goods_id", goodsId);
        // This path always pays as VIRTUAL goods.
        intent.putExtra("com.galnera.arg_type", GoodsType.VIRTUAL);
        intent.putExtra("com.galnera.arg_code", code);
        intent.putExtra("com.galnera.arg_origin", origin);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.choice_fragment_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on the first create. After recreation the fragment manager restores the fragment,
        // so adding it again would stack a second one.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // The whole intent goes to the fragment, which reads the extras above itself.
            args.putParcelable("com.galnera.arg_intent", getIntent());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, HxPayFragment.newInstance(args), TAG_PAY)
                    .commit();
        }
    }

    /** Results of screens the pay page started (coupon picker, recharge) go to the pay page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Found by TAG_PAY. When it is not attached, the result is dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_PAY);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
