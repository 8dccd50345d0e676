/*
 * Fluent builder that links a guide component and a new GuideDialogFragment to each other, passes
 * on the dim amount, and adds the fragment to an activity. Calls run in order:
 * setHxGuideComponent, then createGuide, then show.
 */
package com.galnera.component.guide;

import androidx.fragment.app.FragmentActivity;

public class HxGuideBuilder {

    private float mDimAmount = 0.4F;
    private BaseHxGuideComponent mHXGuideComponent;
    private GuideDialogFragment mGuideDialogFragment;
    private FragmentActivity maActivity;

    public HxGuideBuilder setDimAmount(float alpha) {
        this.mDimAmount = alpha;
        return this;
    }

    public HxGuideBuilder setHxGuideComponent(BaseHxGuideComponent hxGuideComponent) {
        this.mHXGuideComponent = hxGuideComponent;
        return this;
    }

    /**
     * With no component set, this returns without creating a fragment.
     */
    public HxGuideBuilder createGuide(FragmentActivity activity) {
        if (mHXGuideComponent == null) return this;
        maActivity = activity;
        mGuideDialogFragment = GuideDialogFragment.newInstance();
        mHXGuideComponent.setDialogFragment(mGuideDialogFragment);
        mGuideDialogFragment.setHxGuideComponent(mHXGuideComponent);
        mGuideDialogFragment.setDimAmount(mDimAmount);
        return this;
    }

    public BaseGuideDialogFragment show() {
        // Added without a container view, the fragment appears as a dialog. The state-loss commit
        // lets this run after the activity has saved its state.
        maActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(mGuideDialogFragment, "GuideDialogFragment")
                .commitAllowingStateLoss();
        return mGuideDialogFragment;
    }

}
