package com.galnera.module.hole.fragment;

import com.galnera.base.BaseFragment;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.module.hole.bean.HoleType;

/**
 * A tab of the hole pager in HoleNormalFragment, known to it by its type.
 */
public abstract class HoleTabFragment extends BaseFragment {

    /**
     * The parent tells its tabs apart by this value, one of the HoleType constants.
     */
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

    /** Set after the tab's page view ended: whether it starts again once the tab shows again. */
    private boolean mNeedExposure;

    /** Whether the tab is hidden in its pager's fragment manager. */
    public boolean isPageHidden() {
        return isHidden();
    }

    /** Whether the tab's view is built. */
    public boolean isViewInitialized() {
        return getView() != null;
    }

    /**
     * After a page view ended: true when the page view starts again on the tab's next resume (the
     * tab was left for another screen), false when it does not (the hole was closed).
     */
    public void setNeedExposure(boolean needExposure) {
        mNeedExposure = needExposure;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the page view only for a tab that is both shown in its pager and visible to the
        // user; otherwise the flag stays set and is tried again on the next resume.
        if (mNeedExposure && !isPageHidden() && getUserVisibleHint()) {
            // Cleared first, so one setNeedExposure(true) starts the page view once, not on every
            // later resume.
            mNeedExposure = false;
            HaPageViewer.onPageStart(this);
        }
    }
}
