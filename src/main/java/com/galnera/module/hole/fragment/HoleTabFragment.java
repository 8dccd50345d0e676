package com.galnera.module.hole.fragment;

import com.galnera.base.BaseFragment;
import com.galnera.module.hole.bean.HoleType;

/**
 * A tab of the hole pager in HoleNormalFragment, known to it by its type.
 */
public abstract class HoleTabFragment extends BaseFragment {

    @HoleType
    public abstract int getType();

    /**
     * Loads the tab's list; tabs that are filled by their parent keep this empty.
     */
    public void fetchData() {
    }

    /**
     * Loads the tab's list again.
     */
    public void onRefresh() {
    }
}
