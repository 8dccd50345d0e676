package com.galnera.module.article.ui;

import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * The older collection page: holds CorpusDetailFragment (whose back button closes this screen), which reads the
 * collection's id ("com.galnera.arg_id") and origin ("com.galnera.arg_origin") from this screen's intent.
 */
public class CorpusDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // This uses the plain container layout; the fragment fills the content view.
        return R.layout.activity_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment already exists, so a second one is not added.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            Bundle args = new Bundle();
            // The whole intent is passed, so the fragment reads the id and origin extras itself.
            args.putParcelable("com.galnera.arg_intent", getIntent());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, CorpusDetailFragment.newInstance(args))
                    .commit();
        }
    }
}
