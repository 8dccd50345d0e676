/*
 * Hosts the debug settings screen full screen. onCreate puts a GodFragment into the window's
 * content view. Each result that reaches this activity goes through the base class and is then
 * passed to that fragment's handleOverlayResult.
 */
package com.galnera.module.god;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;

public class GodActivity extends BaseActivity {

    private GodFragment fragment;

    /**
     * super runs first, so results for requests the fragment started itself still reach the
     * fragment's own onActivityResult. The null check covers a result that arrives before onCreate
     * has set the field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.handleOverlayResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replacing into android.R.id.content makes the fragment fill the window. The reference is
        // kept so that onActivityResult can forward results to it.
        fragment = GodFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, GodActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        super.setFullScreen(fullScreen);
    }
}
