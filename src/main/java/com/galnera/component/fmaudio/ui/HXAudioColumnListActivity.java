package com.galnera.component.fmaudio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * The list of audio columns, reached from a column's "more"; hosts one HXAudioColumnListFragment
 * in android.R.id.content. The column the user came from goes along as the intent's data.
 */
public class HXAudioColumnListActivity extends BaseActivity {

    public static void start(@NonNull Context context, int audioColumnId) {
        Intent intent = new Intent(context, HXAudioColumnListActivity.class);
        // The column id goes under "com.galnera.arg_id". The fragment gets no arguments here, so
        // the id stays only on the intent.
        intent.putExtra("com.galnera.arg_id", audioColumnId);
        context.startActivity(intent);
    }

    @Override
    public String getCurrentPageName() {
        return "audio_column_summary_list";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, HXAudioColumnListFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
