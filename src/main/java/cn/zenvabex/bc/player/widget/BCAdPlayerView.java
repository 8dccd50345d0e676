/*
 * Plays an ad video on a SurfaceView through the shared static BCPlayerInstance and runs its
 * overlay controls: a remaining-time countdown, skip, volume toggle, detail link and zoom/back
 * buttons. setData resolves the media URL that createPlayer later gives to the player, and also
 * decides whether the detail link shows. Most outcomes go to mListener: player errors and a lost
 * network end the ad through onComplete, setup failures ask for onReload, and skip calls
 * onDestroy. Volume state is shared with the player through the static mManual and mLastVolumn
 * fields, so the toggle button and onVolumnChanged depend on each other.
 */
package cn.zenvabex.bc.player.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.NetworkUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CustomerPlayerStateView;

/**
 * 广告 播放器控制
 */
public class BCAdPlayerView extends BCPlayerAbstractVideoView {

	private TextView mSkipTv;
	/**
	 * Media URL taken from the ad data in setData; it stays null until setData runs.
	 */
	private String mVideoSource;

	// 控制视图
	private ImageView mVolumeIv;
	private RelativeLayout mBackLayout;
	private ImageView mZoomIv;
	private TextView mCountDownTv;
	private ImageView mDividerIv;
	private RelativeLayout mViewDetailLayout;
	private RelativeLayout mZoomLayout;

	public BCAdPlayerView(Context context) {
		super(context);
	}

	public BCAdPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 播放视频
	 * 
	 * @param holder
	 *            surfaceHolder
	 */
	@Override
	protected void createPlayer(SurfaceHolder holder) {
		if (holder == null) {
			return;
		}
		// Removing messages 6 and 7 before posting them again keeps repeated calls from queuing
		// duplicates; after each call they fire 3 s and 20 s later.
		mVideoHandler.removeMessages(6);
		mVideoHandler.removeMessages(7);
		mVideoHandler.sendEmptyMessageDelayed(6, 3 * 1000);
		mVideoHandler.sendEmptyMessageDelayed(7, 20 * 1000);

		try {
			// The shared player is reset and rebound to this surface and this view's listeners
			// before the source is set, so callbacks from the new ad reach this view.
			BCPlayerInstance.getNewInstance();
			BCPlayerInstance.reset();
			BCPlayerInstance.setDisplay(holder);
			BCPlayerInstance.setAudioStreamType(AudioManager.STREAM_MUSIC);
			BCPlayerInstance.setOnBufferingUpdateListener(this);
			BCPlayerInstance.setOnPreparedListener(this);
			BCPlayerInstance.setOnCompletionListener(this);
			BCPlayerInstance.setOnErrorListener(this);
			BCPlayerInstance.setOnInfoListener(this);

			BCPlayerInstance.setDataSource(mVideoSource);
			BCPlayerInstance.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while setting up the player asks the listener to reload instead of
			// leaving the surface empty.
			if (mListener != null) {
				mListener.onReload();
			}
		}

		// The volume icon is synced from the music stream even when setup failed.
		int volumn = BCManager.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		setVolumeIv(volumn);
	}

	@Override
	protected void handlerError(MediaPlayer mp, int what, int extra) {
		// A player error ends the ad through onComplete instead of rebuilding the player.
		if (mListener != null) {
			try {
				// Exceptions from the listener are caught so the error callback itself does not
				// throw.
				mListener.onComplete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void reload() {
		if (mListener != null) {
			mListener.onReload();
		}
	}

	@Override
	protected void updateProgress() {
		try {
			int position = BCPlayerInstance.getCurrentPosition();
			int duration = BCPlayerInstance.getDuration();
			// Both values are truncated to whole seconds before subtracting, e.g. position 9,500
			// ms of 30,000 ms gives 30 - 9 = 21 remaining.
			int currentSeconds = position / 1000;// 秒
			int totalSeconds = duration / 1000;// 秒
			int remainSecond = totalSeconds - currentSeconds;

			mDividerIv.setVisibility(View.VISIBLE);
			mCountDownTv.setVisibility(View.VISIBLE);

			if (remainSecond > 3600) {
				mCountDownTv.setText(Utils.secToTime(remainSecond));
			} else if (remainSecond > 60) {
				mCountDownTv.setText(Utils.secToTime(remainSecond));
			} else {
				// Truncation can leave 0 near the end, e.g. 29,400 ms of 29,900 ms gives 29 - 29 =
				// 0, and "1秒" is shown instead.
				if (remainSecond == 0) {
					mCountDownTv.setText("1秒");
				} else {
					mCountDownTv.setText(remainSecond + "秒");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
		}
	}

	@Override
	protected void initViews() {
		// Every control is looked up by resource name through Utils.getId; a name missing from the
		// layout leaves the field null and the call that follows fails.
		mPlayerStateView = (CustomerPlayerStateView) mRootView.findViewById(Utils.getId(mContext, "layout_buffer"));
		mPlayerStateView.setProgressResource(Utils.getDrawableId(mContext, "player_new_loading"));
		mPlayerStateView.setState(0);

		mSurfaceView = (SurfaceView) mRootView.findViewById(Utils.getId(mContext, "surfaceView"));
		// 绑定SurfaceHolder
		mSurfaceHolder = mSurfaceView.getHolder();
		// Registers this view for the surface holder's lifecycle callbacks.
		mSurfaceHolder.addCallback(this);

		mBackLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_back"));
		mBackLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back forces mode 0, which hides this button, before telling the listener to zoom
				// in.
				setScreenMode(0);
				if (mListener != null) {
					mListener.onZoomIn();
				}
			}
		});

		mCountDownTv = (TextView) mRootView.findViewById(Utils.getId(mContext, "tv_count_down"));
		mDividerIv = (ImageView) mRootView.findViewById(Utils.getId(mContext, "iv_divider"));

		mSkipTv = (TextView) mRootView.findViewById(Utils.getId(mContext, "tv_skip"));
		mSkipTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					// Skip leaves teardown to the listener's onDestroy and then stops the timer.
					mListener.onDestroy();
				}
				stopTimer();
			}
		});

		// 点击音量
		RelativeLayout volumeLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_volume"));
		mVolumeIv = (ImageView) mRootView.findViewById(Utils.getId(mContext, "iv_volume"));
		volumeLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// mManual marks the coming volume change as made by this button, so
				// onVolumnChanged does not store it in mLastVolumn; the icon is set to the
				// opposite of the volume read before the toggle.
				BCPlayerInstance.mManual = true;
				int currentVolumn = BCManager.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				BCPlayerInstance.setCurrentVolumn(mContext, currentVolumn != 0);

				if (currentVolumn != 0) {
					mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "player_volume_off_selector"));
				} else {
					mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "player_volume_selector"));
				}
			}
		});

		mViewDetailLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_view_detail"));
		mViewDetailLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				handlerClick(true);
			}
		});

		mZoomLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_zoom"));
		mZoomIv = (ImageView) mRootView.findViewById(Utils.getId(mContext, "iv_zoom"));
		mZoomLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mListener != null) {
					// Mode 1 is the mode that shows the back button (see setScreenMode); the zoom
					// button requests onZoomIn in mode 1 and onZoomOut otherwise.
					if (mCurrentMode == 1) {
						mListener.onZoomIn();
					} else {
						mListener.onZoomOut();
					}
				}
			}
		});

		mRootView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent evt) {
				// Returning false leaves the touch unconsumed, so the root view's own touch
				// handling still runs.
				return false;
			}
		});
	}

	@Override
	protected void hiddenController() {
	}

	@Override
	public void setData(BCData mData) {
		this.mData = mData;
		mVideoSource = BCApi.getInstance(mContext).getMediaUrl(this.mData);
		// The detail button is made INVISIBLE rather than GONE when forwardAdDetailWithoutAction
		// returns false, so it keeps its space and the other controls do not move.
		if (BCManager.getInstance(mContext).forwardAdDetailWithoutAction(mContext, this.mData, false)) {
			mViewDetailLayout.setVisibility(View.VISIBLE);
		} else {
			mViewDetailLayout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onNetChanged() {
		// With no connection the ad ends via onComplete; with one, only a toast reports the type
		// from BCConfigUtils.getNet, and an empty name gives the no-network toast without ending
		// the ad.
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			Toast.makeText(mContext, "暂无网络，请稍后再试", Toast.LENGTH_SHORT).show();
			if (mListener != null) {
				try {
					mListener.onComplete();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			String name = BCConfigUtils.getNet(mContext);
			if (StringUtils.getInstance().isNullOrEmpty(name)) {
				Toast.makeText(mContext, "暂无网络，请稍后再试", Toast.LENGTH_SHORT).show();
				return;
			}
			if (name.equals("WIFI")) {
				Toast.makeText(mContext, "已切换至WIFI网络", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(mContext, "已切换至移动数据网络", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onViewDestroy() {
		// The shared player is released before the view is detached.
		BCPlayerInstance.release();
		removeFromSuperView();
	}

	@Override
	public void onViewPause() {
		BCPlayerInstance.pause();
	}

	@Override
	public void onViewResume() {
		mIsEnterHome = false;
		BCPlayerInstance.resume();
		// 设置声音按钮
		int volumn = BCManager.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		setVolumeIv(volumn);
	}

	@Override
	public void onVolumnChanged() {
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		int currentVolumn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		setVolumeIv(currentVolumn);

		// Only volume changes not made by this view's toggle are stored in mLastVolumn; clearing
		// the flag afterwards limits it to a single change.
		if (!BCPlayerInstance.mManual) {
			BCPlayerInstance.mLastVolumn = currentVolumn;
		}
		BCPlayerInstance.mManual = false;
	}

	@Override
	public void setVideoHeight(int height) {
		// The height argument is ignored and mHeight is always reset to 0.
		mHeight = 0;
	}

	private void setVolumeIv(int volumn) {
		if (volumn == 0) {
			mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "player_volume_off_selector"));
		} else {
			mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "player_volume_selector"));
		}
	}

	/**
	 * Mode 1 shows the back button and the zoom-in icon; any other value hides back and shows the
	 * zoom-out icon.
	 */
	public void setScreenMode(int screenMode) {
		mCurrentMode = screenMode;
		if (mCurrentMode == 1) {
			mBackLayout.setVisibility(View.VISIBLE);
			mZoomIv.setImageResource(Utils.getDrawableId(mContext, "player_zoom_in"));
		} else {
			mBackLayout.setVisibility(View.INVISIBLE);
			mZoomIv.setImageResource(Utils.getDrawableId(mContext, "player_zoom_out"));
		}
	}

	@Override
	protected int getLayoutId() {
		return Utils.getLayoutId(mContext, "bc_player_view");
	}

	@Override
	public void setControlViewVisibility(int visibility) {
	}

	@Override
	protected void timerTaskUpdate() {
		try {
			// Message 1 is posted only while the player reports it is playing, so a paused ad
			// queues nothing.
			if (BCPlayerInstance.isPlaying()) {
				mVideoHandler.sendEmptyMessage(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
