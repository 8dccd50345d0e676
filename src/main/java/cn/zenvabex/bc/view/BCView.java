/*
 * Base class for the ad views. Each constructor inflates the subclass layout into the view,
 * setData stores the ad and installs a tap detector on the root view, and create reports the ad
 * and updates its data through BCManager before a subclass builds its content. Clicks funnel
 * through handlerClick, which prefers a customer listener and otherwise asks BCManager to open the
 * ad detail, skipping MP4 ads unless the tap came from the video surface. The start, stop, resume,
 * pause and show methods are empty hooks. The expected order is construct, then setData, then
 * create.
 */
package cn.zenvabex.bc.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zenvabex.bc.listeners.OnEventListener;
import cn.zenvabex.bc.listeners.OnShareListener;
import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.StringUtils;

public abstract class BCView extends RelativeLayout {
    protected Context mContext;
    protected BCData mData;
    protected View mRootView;
    protected Handler mHandler = new Handler();
    protected OnOpenViewClickListener mOpenViewClickListener;
    protected OnCustomerClickListener mCustomerClickListener;
    protected String mStyleCode;
    private float mDownX;
    private float mDownY;
    private long mDownMillis = 0;
    protected OnShareListener mShareListener;

    public BCView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BCView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Maps a placement type string to a new view. An empty or unrecognized type returns null.
     */
    public static BCView getAdViewByAdViewType(Context context, String type) {
        if (StringUtils.getInstance().isNullOrEmpty(type)) {
            return null;
        }

        if (type.equals("F_OPEN")) {
            return new BCOpenView(context);
        } else if (type.equals("FEED")) {
            return new BCFeedView(context);
        } else if (type.equals("T_FOCUS")) {
            return new BCFocusView(context);
        } else if (type.equals("F_BANNER")) {
            return new BCFootBannerView(context);
        }

        return null;
    }

    protected abstract int getContentLayout();

    /**
     * Runs from the constructors, before subclass fields are initialized, so getContentLayout may
     * only rely on mContext. A layout id of zero or less leaves mRootView null.
     */
    private void initView() {
        if (getContentLayout() > 0) {
            mRootView = View.inflate(mContext, getContentLayout(), null);
            addView(mRootView);
        }
    }

    public void create() {
        refresh();
    }

    /**
     * Runs on every create, passing mData as-is, so each repeated create reports and updates the
     * ad again.
     */
    private void refresh() {
        BCManager.getInstance(mContext).uploadClickOrShow(mData, true);
        BCManager.getInstance(mContext).updateAdData(mData);
    }

    /**
     * Returns false when the type or action code is empty, and true once a customer listener has
     * handled the tap. Otherwise it returns the forwardAdDetail result, or false for an MP4 tap
     * that did not come from the surface. For example, an MP4 ad tapped on its root view returns
     * false, while a tap on its player surface is forwarded.
     */
    public boolean handlerClick(boolean surfaceClick) {
        boolean forwardReuslt = false;
        if (mData == null || StringUtils.getInstance().isNullOrEmpty(mData.type)
                || StringUtils.getInstance().isNullOrEmpty(mData.actionCode)) {
            return false;
        }

        if (mCustomerClickListener != null) {
            mCustomerClickListener.onCustomerClick(mData);
            return true;
        } else {
            if (StringUtils.getInstance().isNullOrEmpty(mData.adStyle)
                    || !mData.adStyle.equals("MP4") || surfaceClick) {
                forwardReuslt = BCManager.getInstance(mContext).forwardAdDetail(mContext, mData, mShareListener, false);
            }
        }

        return forwardReuslt;
    }

    public BCData getData() {
        return mData;
    }

    public void setData(BCData data) {
        mData = data;
        mStyleCode = mData != null ? mData.adStyle : null;

        // Ads of type T_FOCUS get no root touch listener. Calling setData again replaces any
        // listener set earlier.
        if (mRootView != null && mData != null && !StringUtils.getInstance()
                .isNullOrEmpty(mData.type) && !mData.type.equals("T_FOCUS")) {
            mRootView.setOnTouchListener(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mDownMillis = System.currentTimeMillis();
                            mDownX = event.getX();
                            mDownY = event.getY();
                            // Consuming the down event keeps the rest of the gesture coming to
                            // this listener.
                            return true;
                        // A cancel is measured like an up, so a cancelled gesture that meets the
                        // limits still counts as a tap.
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            float upX = event.getX();
                            float upY = event.getY();
                            float distanceX = Math.abs(mDownX - upX);
                            float distanceY = Math.abs(mDownY - upY);
                            long upMillis = System.currentTimeMillis();
                            // A tap needs under 500 ms and under 20 px of movement on each axis. A
                            // press at (100,100) released at (110,115) after 300 ms counts, but
                            // moving 25 px does not.
                            if (upMillis - mDownMillis < 500 && distanceX < 20 && distanceY < 20) {
                                if (mOpenViewClickListener != null) {
                                    // The open-view listener gets the press point and the view
                                    // size, and handlerClick still runs after it.
                                    mOpenViewClickListener.click(mDownX, mDownY, v.getWidth(), v
                                            .getHeight());
                                }
                                handlerClick(false);
                            }
                            break;
                        default:
                            return false;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * True only when splashTheme is exactly "half"; null data or an empty theme gives false.
     */
    public boolean isHalfOpenTheme() {
        return mData != null && !StringUtils.getInstance().isNullOrEmpty(mData.splashTheme)
                && mData.splashTheme.equals("half");
    }

    public void start() {

    }

    public void stop() {

    }

    public void resume() {

    }

    public void pause() {

    }

    public void show() {

    }

    public interface OnOpenViewClickListener {
        void click(float downX, float downY, int width, int height);
    }

    public interface OnCustomerClickListener {
        void onCustomerClick(BCData data);
    }

    public void setOpenViewClickListener(OnOpenViewClickListener listener) {
        mOpenViewClickListener = listener;
    }

    public void setCustomerClickListener(OnCustomerClickListener listener) {
        mCustomerClickListener = listener;
    }

    public void setOnEventListener(OnEventListener listener) {
        // Stores the listener in a static field of BCManager, so the last view to call this sets
        // it for all views.
        BCManager.mCurrentEventListener = listener;
    }

    public void setShareListener(OnShareListener shareListener) {
        mShareListener = shareListener;
    }
}
