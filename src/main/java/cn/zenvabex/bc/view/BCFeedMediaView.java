/*
 * A feed card that shows a cover image with a title and alias, and plays the video inline when
 * tapped. Tapping start or reload calls startPlay. It checks connectivity, asks for confirmation
 * on a non-WiFi network, and then addMediaView builds a new BCAdPlayerView in the player layout.
 * The player is shared through BCPlayerInstance: addMediaView first removes and releases whatever
 * player that slot holds, then puts its own player there. The player listener's callbacks set
 * which of the start button, loading spinner, reload button and player layout are visible, and
 * close resets all of them and releases the shared player.
 */
package cn.zenvabex.bc.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenvabex.bc.activities.MediaPlayActivity;
import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.listeners.OnShareListener;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.player.widget.BCAdPlayerView;
import cn.zenvabex.bc.player.widget.BCPlayerAbstractVideoView;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.NetworkUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CircleImageView;

public class BCFeedMediaView extends FrameLayout{

    private Context mContext;
    private View mRootView;
    private RelativeLayout mNameLayout;
    private RelativeLayout mAliasLayout;
    private RelativeLayout mPlayLayout;
    private RelativeLayout mCoverLayout;
    private ImageView mCoverIv;
    private ImageView mStartIv;
    private CircleImageView mCircleImageView;
    private ImageView mReloadIv;
    private BCAdPlayerView mPlayerView;
    /**
     * Passed on from BCFeedView and told when the user zooms out to full screen.
     */
    private BCFeedView.OnBizPlayerViewZoomListener mOnBizPlayerViewZoomListener;
    private OnShareListener mShareListener;
    /**
     * Can be null. It is handed to both the player and the full-screen activity.
     */
    private BCData mData;

    public BCFeedMediaView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BCFeedMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void addMediaView() {
        // Marks a feed video as playing before any other step; close clears the flag again.
        BCPlayerInstance.setBizMediaPlaying(true);
        if (BCPlayerInstance.mPlayerView != null){
            // Takes the player from any other card off screen, and releases the slot, before this
            // card's player takes it.
            BCPlayerInstance.mPlayerView.removeFromSuperView();
        }
        BCPlayerInstance.release();

        mStartIv.setVisibility(View.INVISIBLE);
        mReloadIv.setVisibility(View.INVISIBLE);
        // Loading state: start and reload are hidden and the spinner runs. The visible spinner
        // also makes the click guards ignore further taps.
        mCircleImageView.setVisibility(View.VISIBLE);
        mCircleImageView.start();

        mPlayLayout.removeAllViews();

        // Stored both in the shared slot and in the field, so another card can later remove this
        // player through the slot.
        BCPlayerInstance.mPlayerView = mPlayerView = new BCAdPlayerView(mContext);
        BCPlayerInstance.setCurrentVolumn(mContext,false);
        mPlayerView.setIsContinue(false);
        mPlayerView.create();
        mPlayerView.setData(mData);
        mPlayerView.setScreenMode(0);
        mPlayerView.setShareListener(mShareListener);
        // The player is taller than the cover by 53dp. Example: width 1080 at density 3.0 gives a
        // video height of 410, plus 159, so 569.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                getVideoHeight() + Utils.dip2px(mContext, 53f));
        mPlayLayout.addView(mPlayerView, layoutParams);
        mPlayerView.setListener(new BCPlayerAbstractVideoView.BCPlayerAbstractVideoListener() {
            @Override
            public void onComplete() {
                // When playback finishes, the card returns to its cover state.
                close();
            }

            @Override
            public void onZoomIn() {

            }

            @Override
            public void onPrepared() {
                // When the player is ready, the spinner stops and the player layout appears. The
                // start button is shown again, but taps still go nowhere because the player layout
                // is visible.
                mStartIv.setVisibility(View.VISIBLE);
                mCircleImageView.setVisibility(View.INVISIBLE);
                mCircleImageView.stop();
                mReloadIv.setVisibility(View.INVISIBLE);
                mPlayLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onZoomOut() {
                if (mOnBizPlayerViewZoomListener != null){
                    mOnBizPlayerViewZoomListener.onZoomOut();
                }
                // The current position is read before close releases the player, so the
                // full-screen activity can resume from that point.
                MediaPlayActivity.forward(mContext,mData,mShareListener,BCPlayerInstance.getCurrentPosition());
                close();
            }

            @Override
            public void onDestroy() {
                close();
            }

            @Override
            public void onRemoveFromSuperView() {
                // Resets the UI to the cover state without releasing the player or clearing the
                // playing flag.
                mStartIv.setVisibility(View.VISIBLE);
                mCircleImageView.setVisibility(View.INVISIBLE);
                mCircleImageView.stop();
                mReloadIv.setVisibility(View.INVISIBLE);
                mPlayLayout.setVisibility(View.INVISIBLE);
                mPlayLayout.removeAllViews();
            }

            @Override
            public void onReload() {
                // After an error, the player is released and only the reload button is left
                // visible.
                BCPlayerInstance.release();
                mStartIv.setVisibility(View.INVISIBLE);
                mCircleImageView.setVisibility(View.INVISIBLE);
                mCircleImageView.stop();
                mReloadIv.setVisibility(View.VISIBLE);
                mPlayLayout.setVisibility(View.INVISIBLE);
                mPlayLayout.removeAllViews();
            }

            @Override
            public void onEnterHome() {
                // Same reset as close, except that the feed-playing flag is left as it is.
                BCPlayerInstance.release();
                mStartIv.setVisibility(View.VISIBLE);
                mCircleImageView.setVisibility(View.INVISIBLE);
                mCircleImageView.stop();
                mReloadIv.setVisibility(View.INVISIBLE);
                mPlayLayout.setVisibility(View.INVISIBLE);
                mPlayLayout.removeAllViews();
            }

            @Override
            public void onNetChanged(String netType) {
            }
        });
    }

    private int getVideoHeight(){
        int screenWidth = BCConfigUtils.getScreenWidth();
        // Cover width is the screen width less 10dp, and the height is a fixed 0.390625 of it.
        // Example: 1080 less 30 at density 3.0 gives 1050 * 0.390625 = 410.16, which becomes 410.
        return (int) ((screenWidth - Utils.dip2px(mContext,10f)) * 0.390625);
    }

    private void initView() {
        // The layout is inflated with no parent and then added as the only child, so the layout
        // params of its XML root are not applied.
        mRootView = LayoutInflater.from(mContext).inflate(Utils.getLayoutId(mContext, "bc_layout_feed_media"), null);
        addView(mRootView);
        mNameLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_name"));
        mAliasLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_alias"));
        mPlayLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_player"));
        mCoverLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_cover"));
        mStartIv = (ImageView) mRootView.findViewById(Utils.getId(mContext, "iv_start"));
        mCircleImageView = (CircleImageView) mRootView.findViewById(Utils.getId(mContext,"iv_progress"));
        mCircleImageView.setResource(Utils.getDrawableId(mContext,"player_new_loading"));
        mReloadIv = (ImageView) mRootView.findViewById(Utils.getId(mContext, "iv_refresh"));

        mStartIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while loading or while the player is visible; this keeps a
                // second player from being started.
                if ((mCircleImageView.getVisibility() == VISIBLE)
                        || (mPlayLayout.getVisibility() == View.VISIBLE )){
                    return;
                }
                startPlay();
            }
        });

        mReloadIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((mCircleImageView.getVisibility() == VISIBLE)
                        || (mPlayLayout.getVisibility() == View.VISIBLE )){
                    return;
                }
                startPlay();
            }
        });
    }

    private void startPlay() {
        // With no network, the user only sees a toast and no player is built.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, "暂无网络，请稍后再试",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String netType = BCConfigUtils.getNet(mContext);
        // An empty or missing network type is treated like WiFi. Any other type shows the
        // data-usage dialog first.
        if ((StringUtils.getInstance().isNullOrEmpty(netType)) || netType.equals("WIFI")){
            addMediaView();
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("正在使用移动数据网络，流量费用请咨询当地运营商");
            builder.setPositiveButton("继续欣赏", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    addMediaView();
                }
            });
            builder.setNegativeButton("放弃欣赏", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog cannot be dismissed by back or outside touch, so the user must choose one
            // of the two buttons.
            builder.setCancelable(false);
            // Exceptions from show() are caught, so a dialog that cannot be shown leaves the card
            // idle.
            try {
                builder.create().show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void close(){
        // The whole reset is in a try, so failing steps are logged rather than thrown to the
        // caller.
        try {
            BCPlayerInstance.setBizMediaPlaying(false);
            mStartIv.setVisibility(View.VISIBLE);
            mCircleImageView.setVisibility(View.INVISIBLE);
            mCircleImageView.stop();
            mReloadIv.setVisibility(View.INVISIBLE);
            mPlayLayout.setVisibility(View.INVISIBLE);
            mPlayLayout.removeAllViews();
            // The shared player is released last, after the card's own views are reset.
            BCPlayerInstance.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public BCData getData() {
        return mData;
    }

    public void setBizZoomListener(BCFeedView.OnBizPlayerViewZoomListener listener) {
        mOnBizPlayerViewZoomListener = listener;
    }

    public void setData(BCData data) {
        mData = data;
        // With null data the cover is left unchanged, but the title lookups below still run.
        if (data != null){
            int screenWidth = BCConfigUtils.getScreenWidth() - Utils.dip2px(mContext,10f);
            mCoverIv = new ImageView(mContext);
            mCoverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth,
                    (int)(screenWidth * 0.390625));
            mCoverLayout.removeAllViews();
            mCoverLayout.addView(mCoverIv,layoutParams);
            ImageUtils.setImage(mContext, BCApi.getInstance(mContext).getImageUrl(data),mCoverIv,0,0);
        }
        final TextView nameTv = (TextView)mNameLayout.findViewById(Utils.getId(mContext,"tv_name"));
        final TextView aliasTv = (TextView)mAliasLayout.findViewById(Utils.getId(mContext,"tv_custom_alias"));
        // Title and alias are set only when present, so a text set by an earlier call stays when
        // new data has none.
        if ((mData != null) && (mData.content != null) && (!StringUtils.getInstance().isNullOrEmpty(mData.content.title))){
            nameTv.setText(mData.content.title);
        }
        if ((mData != null) && !StringUtils.getInstance().isNullOrEmpty(mData.customAlias)){
            aliasTv.setText(mData.customAlias);
        }

    }

    public void setShareListener(OnShareListener shareListener) {
        mShareListener = shareListener;
    }
}
