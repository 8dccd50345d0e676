/*
 * Fragment that only supplies its layout resource; everything else comes from BaseFragment.
 */
package com.galnera.module.channel;

import com.galnera.R;
import com.galnera.base.BaseFragment;

public class BusTravelFragment extends BaseFragment {

    public static BusTravelFragment newInstance() {
        return new BusTravelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_trave;
    }
}
