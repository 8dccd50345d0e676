/*
 * Shows one ad video full screen over a cropped cover image, then closes when playback ends, the
 * player asks to leave, or the user presses back or home. forward() packs the ad and a start
 * position into the Intent and parks the share listener in BCManager. onCreate reads these back,
 * and initViews must run before initData, which calls startPlay. startPlay builds a fresh
 * BCAdPlayerView, stores it in BCPlayerInstance.mPlayerView and keeps the player layout hidden
 * until its onPrepared callback fires. Lifecycle and home-key events are passed to the static
 * BCPlayerInstance calls.
 */
package cn.zenvabex.bc.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.listeners.OnShareListener;
import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.player.widget.BCAdPlayerView;
import cn.zenvabex.bc.player.widget.BCPlayerAbstractVideoView;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CircleImageView;

public class MediaPlayActivity extends Activity {
    private static final String INTENT_ADDATA = "INTENT_ADDATA";
    private static final String INTENT_POSITION = "INTENT_POSITION";
    private BCData mData = null;
    private int mCurrentPosition = 0;
    private View mRootView;
    private RelativeLayout mBackLayout;
    private RelativeLayout mPlayLayout;
    private RelativeLayout mCoverLayout;
    private ImageView mStartIv;
    private ImageView mReloadIv;
    private CircleImageView mCircleImageView;
    private BCAdPlayerView mAdPlayerView;
    private OnShareListener mOnShareListener;

    /**
     * Broadcast receiver that notifies the player when the home key is pressed.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        // Only a "reason" extra of "homekey" does anything; "recentapps" is matched but has an
        // empty branch, so long presses are ignored.
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    // Home
                    BCPlayerInstance.onEnterHome();
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                }
            }
        }
    };

    /**
     * Finishes the activity and then tears down the player view; any exception from that teardown
     * is printed and swallowed so closing still completes.
     */
    private void close() {
        finish();
        try {
            BCPlayerInstance.onViewDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the full-screen player for the given ad.
     * 
     * @param pContext
     * @param pData
     */
    public static void forward(Context pContext, BCData pData,
            OnShareListener pOnShareListener, int pPosition) {
        // Returns without starting anything when the context or ad is null.
        if (pContext == null || pData == null) {
            return;
        }
        Intent intent = new Intent(pContext, MediaPlayActivity.class);
        intent.putExtra(INTENT_ADDATA, pData);
        intent.putExtra(INTENT_POSITION, pPosition);
        // The listener is handed over through the BCManager instance rather than the Intent;
        // initData reads it back with getCurrentMediaShareListener.
        BCManager.getInstance(pContext).setCurretMediaShareListener(
                pOnShareListener);
        pContext.startActivity(intent);
    }

    private void initData() {
        mOnShareListener = BCManager.getInstance(this)
                .getCurrentMediaShareListener();
        // Stays hidden so only the cover and loading spinner show until the player reports
        // onPrepared.
        mPlayLayout.setVisibility(View.INVISIBLE);

        int mWidth = BCConfigUtils.getScreenWidth();
        double widthScale = 64.0 / 39.0;

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The cover is as tall as the screen width and wider by 64/39; for a width of 1080 that
        // gives (int)(1080 * 64 / 39) = 1772 by 1080, centered and cropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int) (mWidth * widthScale), mWidth);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Clears any earlier cover so repeated calls leave a single image.
        mCoverLayout.removeAllViews();
        mCoverLayout.addView(imageView, layoutParams);
        ImageUtils.setImage(this, BCApi.getInstance(this).getImageUrl(mData),
                imageView, 0, 0);
        startPlay();
    }

    private void initViews() {
        // Layout and view ids are looked up by resource name through Utils, so these strings must
        // match the resources packaged with the app.
        mRootView = LayoutInflater.from(this).inflate(
                Utils.getLayoutId(this, "bc_activity_mediaplayer"),
                null);
        setContentView(mRootView);

        mBackLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(this,
                "layout_back"));
        mPlayLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(this,
                "layout_player"));
        mCoverLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(
                this, "layout_cover"));
        mStartIv = (ImageView) mRootView.findViewById(Utils.getId(this,
                "iv_start"));
        mReloadIv = (ImageView) mRootView.findViewById(Utils.getId(this,
                "iv_refresh"));
        mCircleImageView = (CircleImageView) mRootView.findViewById(Utils.getId(this,
                "iv_progress"));
        mCircleImageView.setResource(Utils.getDrawableId(this, "player_new_loading"));
        mStartIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The start and reload buttons only restart playback while the player layout is
              // hidden, so taps after onPrepared are ignored.
              if (mPlayLayout.getVisibility() != View.VISIBLE) {
                  startPlay();
              }
            }
        });
        mReloadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayLayout.getVisibility() != View.VISIBLE) {
                    startPlay();
                }
            }
        });

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * Can run more than once, from initData, the start button or the reload button; each run
     * discards the previous player view and builds a new one.
     */
    private void startPlay() {
        BCPlayerInstance.setCurrentVolumn(this, false);
        mReloadIv.setVisibility(View.INVISIBLE);
        mStartIv.setVisibility(View.INVISIBLE);
        mCircleImageView.setVisibility(View.VISIBLE);
        mCircleImageView.start();
        mPlayLayout.removeAllViews();
        mAdPlayerView = new BCAdPlayerView(this);
        // The new view is stored in the shared static field before it is configured.
        BCPlayerInstance.mPlayerView = mAdPlayerView;
        mAdPlayerView.create();
        mAdPlayerView.setData(mData);
        // Screen mode 1 is passed as given; its meaning is defined inside BCAdPlayerView.
        mAdPlayerView.setScreenMode(1);
        mAdPlayerView.setShareListener(mOnShareListener);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mPlayLayout.addView(mAdPlayerView, layoutParams);
        mAdPlayerView.setListener(new BCPlayerAbstractVideoView.BCPlayerAbstractVideoListener() {

            @Override
            public void onPrepared() {
                mStartIv.setVisibility(View.INVISIBLE);
                mReloadIv.setVisibility(View.INVISIBLE);
                mCircleImageView.setVisibility(View.INVISIBLE);
                mCircleImageView.stop();
                mPlayLayout.setVisibility(View.VISIBLE);
                // A start position of 0, the Intent default, skips the seek.
                if (mCurrentPosition > 0) {
                    // Integer division truncates, so a stored 15999 seeks to 15.
                    BCPlayerInstance.seekTo(mCurrentPosition / 1000);
                }
            }

            @Override
            public void onDestroy() {
                close();
            }

            @Override
            public void onNetChanged(String pNetType) {

            }

            @Override
            public void onReload() {
                // Releases the player, shows only the reload button and empties the layout;
                // tapping reload then calls startPlay, which builds a fresh view.
                BCPlayerInstance.release();
				mStartIv.setVisibility(View.INVISIBLE);
                mCircleImageView.setVisibility(View.INVISIBLE);
                mCircleImageView.stop();
                mReloadIv.setVisibility(View.VISIBLE);
                mPlayLayout.setVisibility(View.INVISIBLE);
                mPlayLayout.removeAllViews();
            }

            @Override
            public void onComplete() {
                close();
            }

            @Override
            public void onRemoveFromSuperView() {

            }

            @Override
            public void onEnterHome() {
                close();
            }

            @Override
            public void onZoomIn() {
                close();
            }

            @Override
            public void onZoomOut() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Full-screen and keep-screen-on flags are set before initViews calls setContentView.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Listen for home key presses so playback can react
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(mHomeKeyEventReceiver, intentFilter);
        // Read with getSerializableExtra, matching the putExtra in forward; a null result is not
        // checked before initData uses it.
        mData = (BCData) getIntent().getSerializableExtra(INTENT_ADDATA);
        mCurrentPosition = getIntent().getIntExtra(INTENT_POSITION, 0);
        initViews();
        // initData depends on the layouts that initViews finds, so this order must be kept.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs close again here, so the player view is torn down even when the activity ends
        // without going through close first.
        close();
        unregisterReceiver(mHomeKeyEventReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause and resume lifecycle events to the shared player instance.
        BCPlayerInstance.onViewPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BCPlayerInstance.onViewResume();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour so the player view is torn down as well as the
        // activity being finished.
        close();
    }
}
