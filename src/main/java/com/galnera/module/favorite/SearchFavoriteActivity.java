package com.galnera.module.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * Full-screen host for the favorites search.
 */
public class SearchFavoriteActivity extends BaseActivity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity; startActivity from a
     * non-activity context throws without that flag.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchFavoriteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation restores the fragment already added, so it is added only on a fresh create.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, SearchFavoriteFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }
}
