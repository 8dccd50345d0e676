/*
 * Full-screen guide dialog that shows a view prepared by a BaseHxGuideComponent instead of
 * inflating its own layout. The component must be injected through setHxGuideComponent before the
 * fragment is added. Its view becomes the dialog content, and its cancel flag becomes the dialog's
 * cancelable state. For login or newcomer components, the status bar is recolored through
 * ImmersionBar when the dialog starts.
 */
package com.galnera.component.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.guide.component.LoginComponent;
import com.galnera.component.guide.component.NewcomerComponent;
import com.galnera.utils.ThemeUtils;
public class GuideDialogFragment extends BaseGuideDialogFragment {

    private BaseHxGuideComponent mBaseHxGuideComponent;

    public GuideDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Must be set before onCreateView runs, which closes the dialog when it is missing.
     */
    public void setHxGuideComponent(BaseHxGuideComponent hxGuideComponent) {
        this.mBaseHxGuideComponent = hxGuideComponent;
    }

    public static GuideDialogFragment newInstance() {
        GuideDialogFragment fragment = new GuideDialogFragment();
        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the no-animation theme to
        // apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is set, which DialogFragment does after
        // this method returns.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Returns the component's pre-built view instead of inflating one. The fragment therefore
        // cannot rebuild its content after recreation, so a recreated one (no component) closes.
        if (mBaseHxGuideComponent == null) {
            dismissAllowingStateLoss();
            return null;
        }
        return mBaseHxGuideComponent.getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cancel behaviour comes from the component, so back or an outside tap closes the
        // dialog only when its flag is true.
        if (mBaseHxGuideComponent != null) setCancelable(mBaseHxGuideComponent.getAllowCancel());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only these two component types get the status-bar tint. The method returns early when no
        // dialog or activity is attached, because ImmersionBar is given both.
        boolean isNeedInitImmersionBar = mBaseHxGuideComponent instanceof LoginComponent
                || mBaseHxGuideComponent instanceof NewcomerComponent;
        if (isNeedInitImmersionBar) {
            if (ObjectUtils.isEmpty(getDialog())) {
                return;
            }
            if (ObjectUtils.isEmpty(getActivity())) {
                return;
            }
            ImmersionBar.with(getActivity(), getDialog())
                    .statusBarColor(ThemeUtils.getStatusBarColor())
                    .init();
        }
    }

}
