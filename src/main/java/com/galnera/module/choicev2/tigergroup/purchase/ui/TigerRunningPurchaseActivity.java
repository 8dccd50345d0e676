package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * The diamond membership's purchase steps (TigerRunningPurchaseFragment): the applicant's details, the
 * order, the audit. status is the user's diamond membership status (1 renews).
 */
public class TigerRunningPurchaseActivity extends BaseActivity {

    public static void start(Context context, int status, String popularizeCode) {
        Intent intent = new Intent(context, TigerRunningPurchaseActivity.class);
        intent.putExtra("com.galnera.arg_status", status);
        intent.putExtra("com.galnera.arg_code", popularizeCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.choice_fragment_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on the first create. A restored fragment keeps its own state after recreation.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putParcelable("com.galnera.arg_intent", getIntent());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, TigerRunningPurchaseFragment.newInstance(args),
                            TigerRunningPurchaseFragment.FRAGMENT_TAG)
                    .commit();
        }
    }

    /** The purchase steps take back on their order page (back to the form). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TigerRunningPurchaseFragment.FRAGMENT_TAG);
        // The fragment sees the key first. If it consumes it, the default back handling is
        // skipped.
        if (fragment instanceof TigerRunningPurchaseFragment
                && ((TigerRunningPurchaseFragment) fragment).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
