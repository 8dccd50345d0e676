package com.galnera.module.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * The search screen: HXSearchFragment with the search box, the search home page (hot words and
 * history) and the result tabs. It opens empty, or searching a keyword at once; origin says where
 * it was opened from (7007: the paid-content search, whose results put paid articles first).
 */
public class HxSearchActivity extends BaseActivity {

    private static final String ARG_INTENT = "com.galnera.arg_intent";
    private static final String ARG_ORIGIN = "com.galnera.arg_origin";
    /**
     * The same key string HxSearchResultCorporationActivity uses for its keyword extra.
     */
    private static final String ARG_STRING = "com.galnera.arg_string";
    /**
     * Origin of a search opened from the paid-content (choice) link.
     */
    public static final int ORIGIN_CHOICE = 7007;

    public static void launch(Context context) {
        // No extras, so the search opens empty and origin is unset.
        context.startActivity(new Intent(context, HxSearchActivity.class));
    }

    /**
     * Opens the search empty, as {@link #launch(Context)} does.
     */
    public static void launchDefault(Context context) {
        launch(context);
    }

    /**
     * Opens the search empty, as {@link #launch(Context)} does.
     */
    public static void launchActivity(Context context) {
        launch(context);
    }

    public static void launchActivityFromChoice(Context context, String keywords, int flags) {
        Intent intent = new Intent(context, HxSearchActivity.class);
        intent.putExtra(ARG_ORIGIN, ORIGIN_CHOICE);
        intent.putExtra(ARG_STRING, keywords);
        // Zero or a negative value adds no flags; a positive one is added on top of the intent's
        // own flags.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // replacing it again would rebuild it and lose its state.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // The whole launch intent is passed, so its extras, origin and keyword, reach the
            // fragment.
            args.putParcelable(ARG_INTENT, getIntent());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HXSearchFragment.newInstance(args))
                    .commit();
        }
    }
}
