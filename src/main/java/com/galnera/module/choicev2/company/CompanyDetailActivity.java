/*
 * Opens a company's detail page. launch and launchActivity put the company id and a starting tab
 * into the intent, and onCreate reads them back to place a CompanyDetailFragment in
 * fragment_container.
 */
package com.galnera.module.choicev2.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * A company's page (CompanyDetailFragment): its figures, value list, important changes and news; the
 * content is locked unless the server says the user may see it.
 */
public class CompanyDetailActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the launch methods and onCreate.
     */
    private static final String ARG_ID = "com.galnera.arg_id";
    private static final String ARG_TAB = "com.galnera.arg_position";

    public static void launch(Context context, String companyId) {
        launchActivity(context, companyId, 0, 0);
    }

    public static void launchActivity(Context context, String companyId, int tab, int flags) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra(ARG_ID, companyId);
        intent.putExtra(ARG_TAB, tab);
        // Flags are added only when positive, so launch's 0 leaves the intent's default flags.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.choice_fragment_host;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String companyId = getIntent().getStringExtra(ARG_ID);
        // Without a company id there is nothing to show, so the activity closes at once.
        if (companyId == null) {
            finish();
            return;
        }
        // The fragment is added only on a fresh start, so after recreation the restored one is
        // kept; a missing tab extra defaults to 0.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            CompanyDetailFragment.newInstance(companyId, getIntent().getIntExtra(ARG_TAB, 0)))
                    .commit();
        }
    }
}
