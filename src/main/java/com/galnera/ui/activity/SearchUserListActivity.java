/*
 * Hosts a SearchUserFragment built from the search text in the launching intent, placed directly
 * in the content frame.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.ui.fragments.SearchUserFragment;

/**
 * All the people a search found (SearchUserFragment), opened from "more" on the authors of the
 * search results.
 */
public class SearchUserListActivity extends BaseActivity {

    private static final String ARG_SEARCH = "com.galnera.arg_string";

    public static Intent newIntent(Context context, String search) {
        Intent intent = new Intent(context, SearchUserListActivity.class);
        intent.putExtra(ARG_SEARCH, search);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SearchUserFragment.newInstance(getIntent().getStringExtra(ARG_SEARCH)))
                    .commit();
        }
    }

    @Override
    public String getCurrentPageName() {
        // A fixed page name, the same for every search text.
        return "search_result";
    }
}
