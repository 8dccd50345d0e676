/*
 * Hosts MyFavoriteFragment, created with a null argument, as the window's content; launchActivity
 * starts it from the given Context.
 */
package com.galnera.module.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

public class MyFavoriteActivity extends BaseActivity {


    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, MyFavoriteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyFavoriteFragment fragment = MyFavoriteFragment.newInstance(null);
        // android.R.id.content is the window's root content container, so the fragment fills the
        // screen.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }

    @Override
    public void onDarkModeChange(boolean isDarkMode) {
        super.onDarkModeChange(isDarkMode);
        // Runs after super so the bars are set up against whatever the base class changed for the
        // new mode.
        initImmersionBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }
}
