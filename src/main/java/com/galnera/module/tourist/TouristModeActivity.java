/*
 * Shows a two-page guest screen: a ViewPager2 whose pages are fragments created from the class
 * names in PAGE_FRAGMENTS, with two tab labels above it. Selecting a page marks its label, and
 * tapping a label moves the pager to that page. The exit label clears the persisted guest flag and
 * then restarts at the consent screen, so exitTouristMode must keep the flag change before the
 * launch.
 */
package com.galnera.module.tourist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseLaunchParam;
import com.galnera.ui.activity.HXRegistrationAgreementPrivacyPolicyActivity;
import com.galnera.utils.PrivacyPolicyUtils;

/**
 * The guest screen: articles and moments pages without an account. Leaving guest mode goes back to the
 * consent page. A page whose fragment is not in the app shows empty.
 */
public class TouristModeActivity extends BaseActivity {

    /**
     * Position in this array is the page index: 0 is articles and 1 is moments. The label click
     * listeners and onPageSelected use the same indices, so reordering or adding entries means
     * changing them too.
     */
    private static final String[] PAGE_FRAGMENTS = {
            "com.galnera.module.tourist.TouristArticleFragment",
            "com.galnera.module.tourist.TouristMomentFragment",
    };

    private ViewPager2 mViewPager;
    private TextView mArticleTv;
    private TextView mMomentTv;

    /**
     * A null context is ignored. Flags from the parameter are added as given. A context that is
     * not an Activity also gets FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
     * started from outside an activity task.
     */
    public static void start(Context context, BaseLaunchParam parameter) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TouristModeActivity.class);
        if (parameter != null && parameter.flags != 0) {
            intent.addFlags(parameter.flags);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourist_mode_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_tourist)).setText(R.string.tourist_mode_title);
        mArticleTv = findViewById(R.id.tv_article);
        mMomentTv = findViewById(R.id.tv_moment);
        mArticleTv.setText(R.string.tourist_mode_article);
        mMomentTv.setText(R.string.tourist_mode_moment);
        TextView exit = findViewById(R.id.tv_exit_tourist);
        exit.setText(R.string.tourist_mode_exit);
        exit.setOnClickListener(v -> exitTouristMode());

        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The fragment is built by reflection from its class name through the activity's
                // FragmentFactory. An InstantiationException, such as for a class that cannot be
                // found, falls back to a plain Fragment, so the pager still has a page at that
                // position.
                try {
                    return getSupportFragmentManager().getFragmentFactory()
                            .instantiate(getClassLoader(), PAGE_FRAGMENTS[position]);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }

            @Override
            public int getItemCount() {
                return PAGE_FRAGMENTS.length;
            }
        });
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one label is selected for each page: page 1 selects moments and
                // deselects articles.
                mArticleTv.setSelected(position == 0);
                mMomentTv.setSelected(position == 1);
            }
        });
        mArticleTv.setOnClickListener(v -> mViewPager.setCurrentItem(0));
        mMomentTv.setOnClickListener(v -> mViewPager.setCurrentItem(1));
    }

    /** Guest mode ends; the consent page is shown again in a fresh task. */
    private void exitTouristMode() {
        // The flag is cleared before the consent screen starts, so that screen already sees guest
        // mode off.
        PrivacyPolicyUtils.setTouristMode(false);
        startActivity(new Intent(this, HXRegistrationAgreementPrivacyPolicyActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
