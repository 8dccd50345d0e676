/*
 * Shows the opening splash ad with a countdown label and a skip area, picking content by ad style.
 * GIF is shown as HTML in a web view, IMG as a center-cropped ImageView loaded through
 * ImageUtils.show, and MP4 as a BCOpenAdPlayerView playing a locally cached file. The countdown
 * starts from the ad's second value when it is positive, or 5 otherwise, and drops by one each
 * second. Tapping the countdown area only calls the jump listener, so leaving is up to the caller.
 * stop releases the shared player, destroys the web view and empties the container, and most
 * player callbacks route to it.
 */
package cn.zenvabex.bc.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.manager.VideoCacheManager;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.player.widget.BCOpenAdPlayerView;
import cn.zenvabex.bc.player.widget.BCPlayerAbstractVideoView;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CustomerWebView;

public class BCOpenView extends BCView {
    private RelativeLayout mContainerLayout;
    private ImageView mIconIv;
    private ImageView mAdCornerMarker;
    private TextView mCountDownTv;
    private TextView mJumpTv;
    /**
     * Default countdown in seconds, replaced in create when the ad's second value is positive.
     */
    private int mCountDown = 5;
    private BCOpenAdPlayerView mPlayerView;
    private static final int HANDLER_COUNT_DOWN = 0x01;
    private boolean mIsHotOpen = false;
    private CustomerWebView mWebView;
    private OnJumpListener mJumpListener;
    /**
     * Hides BCView's handler with its own. On each countdown message it decrements and, while the
     * count stays above zero, updates the label and reschedules itself. Starting from 5, the label
     * shows 4, 3, 2 and 1 over four seconds. The fifth tick reaches 0, leaves the label at 1 and
     * posts nothing more.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_COUNT_DOWN) {
                mCountDown--;
                if (mCountDown > 0) {
                    mCountDownTv.setText("" + mCountDown);
                    mHandler.sendEmptyMessageDelayed(HANDLER_COUNT_DOWN, 1000);
                }
            }
        }
    };

    public BCOpenView(Context context) {
        super(context);
    }

    public BCOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentLayout() {
        return Utils.getLayoutId(mContext, "bc_layout_open_view");
    }

    /**
     * create reads this flag, so it must be set before create to take effect.
     */
    public void setIsHotOpen(boolean isHotOpen) {
        mIsHotOpen = isHotOpen;
    }

    public void setJumpListener(OnJumpListener listener) {
        mJumpListener = listener;
    }

    @Override
    public void create() {
        super.create();
        mContainerLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_container"));
        mCountDownTv = (TextView) mRootView.findViewById(Utils.getId(mContext, "tv_count_down"));
        mJumpTv = (TextView) mRootView.findViewById(Utils.getId(mContext, "tv_jump"));
        mAdCornerMarker = (ImageView) mRootView.findViewById(Utils.getId(mContext, "ad_corner_marker"));
        // The skip handler is attached before the data checks, so the skip area works even when no
        // ad content is drawn.
        mRootView.findViewById(Utils.getId(mContext, "layout_count_down")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mJumpListener != null) {
                    mJumpListener.onJump();
                }
            }
        });

        // With no style, all overlays are hidden and create returns before the countdown is
        // scheduled.
        if (mData == null || StringUtils.getInstance().isNullOrEmpty(mData.adStyle)) {
            mJumpTv.setVisibility(View.GONE);
            mCountDownTv.setVisibility(View.GONE);
            mAdCornerMarker.setVisibility(View.GONE);
            return;
        }

        // Missing content returns too, but here the labels stay visible and the countdown never
        // starts.
        if (mData.content == null) {
            return;
        }
        // On a hot open, MP4 ads hide the overlays, and the MP4 branch below adds no player. The
        // countdown is still scheduled, just with its label hidden.
        if (mIsHotOpen) {
            if (mData.adStyle != null) {
                if (mData.adStyle.equals("MP4")) {
                    mJumpTv.setVisibility(View.GONE);
                    mCountDownTv.setVisibility(View.GONE);
                    mAdCornerMarker.setVisibility(View.GONE);
                }
            }
        }

        final String adStyle = mData.adStyle;
        // Each content view fills the container and is anchored to the top, centered horizontally.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        String splashTheme = mData.splashTheme;

        // Earlier children are removed so a repeated create does not stack views.
        mContainerLayout.removeAllViews();
        if (adStyle.equals("GIF")) {
            mWebView = new CustomerWebView(mContext);
            String url = BCApi.getInstance(mContext).getImageUrl(mData);
            if (!StringUtils.getInstance().isNullOrEmpty(url)) {
                String htmlStr = Utils.getGifHtml(mContext, url, true);
                if (!StringUtils.getInstance().isNullOrEmpty(htmlStr)) {
                    mWebView.setData(htmlStr, new CustomerWebView.OnWebViewClickListener() {
                        @Override
                        public void onClick() {
                            if (mCustomerClickListener != null) {
                                mCustomerClickListener.onCustomerClick(mData);
                            } else {
                                handlerClick(false);
                            }
                        }
                    });
                }
            }

            // The background is set and the web view is added even when the URL is empty, in which
            // case the web view has no content.
            mWebView.setGifWebViewBg();
            mContainerLayout.addView(mWebView, params);
        } else if (adStyle.equals("IMG")) {
            mIconIv = new ImageView(mContext);
            mIconIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = BCApi.getInstance(mContext).getImageUrl(mData);

            // The image is loaded by passing this view's own handler, the same one that drives the
            // countdown.
            ImageUtils.show(mContext, url, mHandler, mIconIv);
            mContainerLayout.addView(mIconIv, params);
        } else if (adStyle.equals("MP4")) {
            if (!mIsHotOpen) {
                // A cold open only plays a locally cached file. With no cached path the overlays
                // are hidden and create returns without starting the countdown.
                VideoCacheManager manager = new VideoCacheManager();
                manager.setContext(mContext);
                manager.setMediaPath(BCApi.getInstance(mContext).getMediaUrl(mData));
                String localPath = manager.getLocalPath();
                if (StringUtils.getInstance().isNullOrEmpty(localPath)) {
                    mJumpTv.setVisibility(View.GONE);
                    mCountDownTv.setVisibility(View.GONE);
                    mAdCornerMarker.setVisibility(View.GONE);
                    return;
                }

                mPlayerView = new BCOpenAdPlayerView(mContext);
                // The player is registered in the shared holder so that BCPlayerInstance.release
                // in stop, and the teardown in BCFocusView, can reach it.
                BCPlayerInstance.mPlayerView = mPlayerView;
                mPlayerView.setIsContinue(false);
                mPlayerView.create();
                mPlayerView.setData(mData);
                mPlayerView.setVideoSource(localPath);
                mPlayerView.setShareListener(mShareListener);
                mPlayerView.setListener(new BCPlayerAbstractVideoView.BCPlayerAbstractVideoListener() {
                    @Override
                    public void onRemoveFromSuperView() {
                        stop();
                    }

                    @Override
                    public void onComplete() {
                        stop();
                    }

                    @Override
                    public void onPrepared() {

                    }

                    @Override
                    public void onReload() {
                        stop();
                    }

                    @Override
                    public void onNetChanged(String net) {

                    }

                    @Override
                    public void onEnterHome() {
                        stop();
                    }

                    @Override
                    public void onZoomIn() {

                    }

                    @Override
                    public void onZoomOut() {

                    }

                    @Override
                    public void onDestroy() {
                        stop();
                    }
                });

                // Surface taps pass true, which is the only way handlerClick forwards an MP4 ad to
                // its detail page.
                mPlayerView.setOnSurfaceClickListener(new BCOpenAdPlayerView.OnSurfaceClickListener() {
                    @Override
                    public void onClick() {
                        handlerClick(true);
                    }
                });

                mContainerLayout.addView(mPlayerView, params);
            }
        }

        if (mData != null && mData.second > 0) {
            mCountDown = mData.second;
        }

        mCountDownTv.setText("" + mCountDown);
        // The first tick arrives one second after create.
        mHandler.sendEmptyMessageDelayed(HANDLER_COUNT_DOWN, 1000);
    }

    public void stop() {
        super.stop();

        // Teardown runs inside try, so a failure here is only printed and the references below are
        // still cleared.
        try {
            BCPlayerInstance.release();
            if (mWebView != null) {
                mWebView.destroy();
            }
            mContainerLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mPlayerView != null) {
            mPlayerView = null;
        }

        // The shared reference is dropped together with the local one, so BCFocusView will not
        // find this player afterwards.
        if (BCPlayerInstance.mPlayerView != null) {
            BCPlayerInstance.mPlayerView = null;
        }
    }

    /**
     * Implemented by the caller to leave the splash when the countdown area is tapped.
     */
    public interface OnJumpListener {
        void onJump();
    }
}
