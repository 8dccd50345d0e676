package com.galnera.module.live.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.live.record.bean.RecordInfo;

/**
 * The host's screen while pushing a live room's stream: one LiveRecordFragment for the room in
 * the intent.
 */
public class LiveRecordActivity extends BaseActivity {

    /**
     * The room goes under "com.galnera.arg_data", the key onCreate reads back. A null room leaves
     * the screen empty.
     */
    public static void start(@NonNull Context context, RecordInfo info) {
        Intent intent = new Intent(context, LiveRecordActivity.class);
        intent.putExtra("com.galnera.arg_data", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object info = getIntent().getSerializableExtra("com.galnera.arg_data");
        // Without a room there is nothing to stream, so the screen stays empty.
        if (!(info instanceof RecordInfo) || savedInstanceState != null) {
            // Also returns when recreated: the fragment manager brings back the earlier
            // LiveRecordFragment, and adding another would stack a second one.
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LiveRecordFragment.newInstance((RecordInfo) info))
                .commitAllowingStateLoss();
    }
}
