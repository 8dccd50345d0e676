package com.galnera.module.live.record.create;

import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.live.record.LiveRecordActivity;
import com.galnera.module.live.record.bean.RecordInfo;

/**
 * Setting up a live room to stream: the room in the intent is configured (LiveConfigFragment: orientation
 * and resolution), and the room made goes on to the recording screen.
 */
public class CreateLiveActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object info = getIntent().getSerializableExtra("com.galnera.arg_data");
        // Returns on recreation because the fragment manager restores LiveConfigFragment itself.
        // Without a RecordInfo extra the screen stays empty.
        if (!(info instanceof RecordInfo) || savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, LiveConfigFragment.newInstance((RecordInfo) info))
                .commitAllowingStateLoss();
    }

    /**
     * The room is set up: its host streams it from the recording screen, which takes this one's place.
     */
    public void routeRecordInfo(RecordInfo info) {
        LiveRecordActivity.start(this, info);
        // Finishing after the start means Back from the recording screen does not lead to setup
        // again.
        finish();
    }
}
