/*
 * Hosts the share preview screen. Each static starter packs an origin code into the launching
 * intent, and optionally a serializable payload and a second origin code. onCreate reads them back
 * and places a SharePreviewFragment built from them over the window content. The starters and
 * onCreate must agree on the three extra keys. Missing extras fall back to origin 0, a null
 * payload and argOrigin -1.
 */
package com.galnera.component.sharecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.utils.ThemeUtils;

import java.io.Serializable;

public class SharePreviewActivity extends BaseActivity {

    /**
     * Launches without a payload, so onCreate hands a null args value and argOrigin -1 to the
     * fragment.
     */
    public static void start(@NonNull Context context, @OriginType int origin) {
        Intent intent = new Intent(context, SharePreviewActivity.class);
        intent.putExtra("key_origin", origin);
        context.startActivity(intent);
    }

    public static void startWithArgs(@NonNull Context context, @NonNull Serializable args, @OriginType int origin) {
        Intent intent = new Intent(context, SharePreviewActivity.class);
        intent.putExtra("key_args", args);
        intent.putExtra("key_origin", origin);
        context.startActivity(intent);
    }

    /**
     * Only this starter puts the argOrigin extra; the other two leave it to default to -1 in
     * onCreate.
     */
    public static void startWithArgsAndArgOrigin(@NonNull Context context, @NonNull Serializable args, @OriginType int origin, int argOrigin) {
        Intent intent = new Intent(context, SharePreviewActivity.class);
        intent.putExtra("key_args", args);
        intent.putExtra("key_origin", origin);
        intent.putExtra("com.galnera.arg_origin", argOrigin);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar
                    .fitsSystemWindows(false)
                    .transparentBar()
                    .fullScreen(false)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .init();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults, 0 for origin and -1 for argOrigin, lie outside the 1 to 12 range of the
        // OriginType constants.
        int origin = getIntent().getIntExtra("key_origin", 0);
        Serializable args = getIntent().getSerializableExtra("key_args");
        int argOrigin = getIntent().getIntExtra("com.galnera.arg_origin", -1);
        // replace on android.R.id.content puts the fragment into the window's content view. This
        // runs on every onCreate, including after recreation, and swaps out any fragment already
        // there.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, SharePreviewFragment.newInstance(origin, args, argOrigin))
                .commit();
    }

    /**
     * Groups the twelve int origin codes passed as origin to the starters.
     */
    public @interface OriginType {
        int ORIGIN_1 = 1;
        int ORIGIN_2 = 2;
        int ORIGIN_3 = 3;
        int ORIGIN_4 = 4;
        int ORIGIN_5 = 5;
        int ORIGIN_6 = 6;
        int ORIGIN_7 = 7;
        int ORIGIN_8 = 8;
        int ORIGIN_9 = 9;
        int ORIGIN_10 = 10;
        int ORIGIN_11 = 11;
        int ORIGIN_12 = 12;
    }
}
