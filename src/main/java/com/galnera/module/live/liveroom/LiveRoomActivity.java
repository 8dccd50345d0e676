/*
 * Starts and hosts a live room. The static starters all build their intent in createIntent, which
 * adds the live id and adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts, then they put on the
 * offline-message or mini-window extra. onCreate inflates the container into the root layout and
 * gives its pager two pages for the same live id. getLiveInfo reaches the loaded live through
 * whichever LiveRoomFragment the fragment manager holds.
 */
package com.galnera.module.live.liveroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.databinding.FragmentLiveContainerBinding;
import com.galnera.module.live.liveroom.adapter.LiveContainerPagerAdapter;
import com.galnera.module.moment.live.model.LiveInfo;

import java.util.Arrays;

/**
 * A live room (router live_room/ and live/, live cards, the live mini window): the live container's pager holds
 * LiveRoomFragment for the live id it is started with and, a swipe aside, the live's host hall.
 */
public class LiveRoomActivity extends BaseActivity {

    /**
     * No extra flags and no offline message.
     */
    public static void start(@NonNull Context context, int liveId) {
        start(context, liveId, 0, false);
    }

    /**
     * Opened again from the live mini window.
     */
    public static void startWithBoolean(@NonNull Context context, int liveId) {
        // Only the boolean extra is set here; the offline-message extra is not put on this intent.
        context.startActivity(createIntent(context, liveId).putExtra("com.galnera.arg_boolean", true));
    }

    public static void startWithOfflineMessage(@NonNull Context context, int liveId, boolean offlineMessage) {
        start(context, liveId, 0, offlineMessage);
    }

    public static void start(@NonNull Context context, int liveId, int flags, boolean offlineMessage) {
        Intent intent = createIntent(context, liveId)
                .putExtra("com.galnera.arg_push_offline_message", offlineMessage);
        // 0 means no extra flags. addFlags ORs them in, so a NEW_TASK flag from createIntent is
        // kept.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    private static Intent createIntent(Context context, int liveId) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("com.galnera.arg_id", liveId);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application or service context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 when the intent carries no id.
        int liveId = getIntent().getIntExtra("com.galnera.arg_id", 0);
        // attachToParent is true, so the container is added straight into live_room_root_layout.
        FragmentLiveContainerBinding container = FragmentLiveContainerBinding.inflate(getLayoutInflater(),
                findViewById(R.id.live_room_root_layout), true);
        container.liveContainerViewpager.setPageTransformer(false, new LivePagerTransformer());
        // Page order matters: position 0 is the room and position 1 is the host hall reached by
        // swiping.
        container.liveContainerViewpager.setAdapter(new LiveContainerPagerAdapter(getSupportFragmentManager(),
                Arrays.<BaseFragment>asList(LiveRoomFragment.newInstance(liveId),
                        HostHallFragment.newInstance(liveId))));
    }

    /**
     * The room's live, once it has loaded; null before.
     */
    @Nullable
    public LiveInfo getLiveInfo() {
        // The first LiveRoomFragment found answers. The method returns null before the pager has
        // added one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveRoomFragment) {
                return ((LiveRoomFragment) fragment).getLiveInfo();
            }
        }
        return null;
    }
}
