package com.galnera.component.audio.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.galnera.base.BaseFragment;
import com.galnera.base.HXPullDownFinishWithMaskActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.utils.ActivityTransitionHelper;

public class HXAudioColumnDetailActivity extends HXPullDownFinishWithMaskActivity {

    private HXAudioColumnDetailFragment detailFragment;

    @Override
    public boolean isPullDownFinishEnabled() {
        return true;
    }

    public static void start(@NonNull Context context, HXLaunchPageParameter parameter) {
        Intent intent = new Intent(context, HXAudioColumnDetailActivity.class);
        intent.putExtra("com.galnera.arg_data", parameter);
        // Only positive flag values are added; zero or negative leave the default launch flags.
        if (parameter != null && parameter.flags > 0) {
            intent.addFlags(parameter.flags);
        }
        context.startActivity(intent);
        // Paired with the call in finish, so every start through here is matched by one finish
        // notification.
        ActivityTransitionHelper.getInstance().onActivityStarted();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitionHelper.getInstance().onActivityFinished();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HXLaunchPageParameter parameter = null;
        if (intent != null) {
            // The instanceof check rejects a missing extra or one of another type before the cast.
            if (intent.getSerializableExtra("com.galnera.arg_data") instanceof HXLaunchPageParameter) {
                parameter = (HXLaunchPageParameter) intent.getSerializableExtra("com.galnera.arg_data");
            }
        }
        // A new intent updates the existing fragment instead of recreating it; it is ignored
        // without a valid parameter or before the fragment exists.
        if (detailFragment != null && parameter != null) {
            detailFragment.updateParameter(parameter);
        }
    }

    @Override
    public BaseFragment createFragment() {
        // The reference is kept so onNewIntent can pass later parameters to this same fragment.
        detailFragment = HXAudioColumnDetailFragment.newInstance(
                (getIntent().getSerializableExtra("com.galnera.arg_data")
                        instanceof HXLaunchPageParameter
                        ? (HXLaunchPageParameter) getIntent().getSerializableExtra("com.galnera.arg_data") : null));
        return detailFragment;
    }

    @Override
    public String getPageName() {
        return "audio_column_detail";
    }
}
