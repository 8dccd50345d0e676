/*
 * Two ways in: launchActivity opens the list plainly, and launchForResult carries a request code,
 * column id, type and the coupon already chosen as extras. onCreate sets up the title bar, then,
 * on a first creation only, hands those extras to a CouponsListFragment placed in
 * fragment_container. After a plain launch the fragment gets 0, null, 0 and null.
 */
package com.galnera.module.coupons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.ActivityCouponsBinding;
import com.galnera.module.coupons.multitype.model.Coupon;
import com.galnera.widget.titlebar.TitleBarMenuListener;

/**
 * The user's coupons (from the member pages), or, started for a result from a purchase, the coupons usable
 * for one item, one of which is picked and handed back.
 */
public class CouponsListActivity extends BaseActivity {

    private static final String ARG_CODE = "com.galnera.arg_code";
    private static final String ARG_COLUMN_ID = "com.galnera.arg_column_id";
    private static final String ARG_TYPE = "com.galnera.arg_type";
    private static final String ARG_DATA = "com.galnera.arg_data";

    public static void launchActivity(Context context, int flags) {
        Intent intent = new Intent(context, CouponsListActivity.class);
        // A flag value of 0 or less is not added.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * Picks a coupon for a purchase: requestCode comes back with the chosen coupon in "com.galnera.arg_data".
     */
    public static void launchForResult(Activity activity, int requestCode, String columnId, int type, @Nullable Coupon selected) {
        Intent intent = new Intent(activity, CouponsListActivity.class);
        // The request code also rides in the extras, so the fragment gets it as well.
        intent.putExtra(ARG_CODE, requestCode);
        intent.putExtra(ARG_COLUMN_ID, columnId);
        intent.putExtra(ARG_TYPE, type);
        // Read back with getSerializableExtra in onCreate, which the Coupon cast there relies on.
        intent.putExtra(ARG_DATA, selected);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the content view's first child instead of inflating, so the layout must already
        // be in place after super.onCreate.
        ViewGroup content = findViewById(android.R.id.content);
        ActivityCouponsBinding binding = ActivityCouponsBinding.bind(content.getChildAt(0));
        binding.titleBar.setTitleText(R.string.choice_coupons_title);
        binding.titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }
        });
        // After a recreation the fragment manager restores the fragment, and replacing it again
        // would lose its state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            CouponsListFragment fragment = CouponsListFragment.newInstance(
                    intent.getIntExtra(ARG_CODE, 0),
                    intent.getStringExtra(ARG_COLUMN_ID),
                    intent.getIntExtra(ARG_TYPE, 0),
                    (Coupon) intent.getSerializableExtra(ARG_DATA));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
