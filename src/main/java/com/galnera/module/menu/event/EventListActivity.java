/*
 * Screen hosting the event list fragment under a title bar. The left button goes back and the
 * right button opens a share sheet. The share sheet uses the title, description, link and picture
 * from the fragment's loaded list response.
 */
package com.galnera.module.menu.event;

import android.os.Bundle;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.menu.EventListFragment;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.Utils;
import com.galnera.utils.UMEvent;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class EventListActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    private EventListFragment mFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mTitleBar is used right after super.onCreate, so the view must already be bound by then.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {
                shareEvent();
            }
        });

        // A new fragment replaces whatever occupies fragment_container on each onCreate, including
        // after the activity is recreated.
        mFragment = EventListFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, mFragment)
                .commitAllowingStateLoss();
    }

    private void shareEvent() {
        if (Utils.isFastClick(1000L)) {
            return;
        }

        // The analytics event is recorded before the response check, so a tap before the list has
        // loaded still counts.
        UMEvent.eventMap(this, "app_activity", "活动列表点击右上角分享");

        EventListResp resp = mFragment.getListResp();
        // With no loaded response there is nothing to share, so no sheet is shown.
        if (resp == null) return;

        ShareBottomDialog sharesheet = new ShareBottomDialog(this);
        sharesheet.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog shareDialog, @NonNull SHARE_MEDIA media) {
                ShareHelper2 share = new ShareHelper2(EventListActivity.this);
                share.setTitle(resp.title);
                share.setContent(Utils.subString(Utils.subString(resp.desc)));
                share.setLink(resp.share_url);
                share.setImageUrl(resp.share_pic);
                share.setPlatform(media);
                // The source value 14 is passed to both the share helper and the tracker and
                // should stay the same in both calls.
                share.setSource(14);
                share.share();
                ShareTracker.INSTANCE.track(media, 14);
                shareDialog.dismissDialog();
            }
        });
        sharesheet.show();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain title_bar and fragment_container, which onCreate relies on.
        return R.layout.activity_event_list;
    }
}
