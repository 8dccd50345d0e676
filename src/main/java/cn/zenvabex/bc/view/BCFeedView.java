/*
 * A feed ad container whose create picks one child view from the data's adStyle and content.theme
 * and puts it into the container layout. An "MP4" value in either field selects the inline video
 * card, which receives the share and zoom listeners. Otherwise the theme picks a big-image,
 * left-image-right-text, download-app or H5 web view. setBizZoomListener must be called before
 * create, because the listener is copied into the video card only when that card is built. stop
 * closes the video card when the data is of the video kind.
 */
package cn.zenvabex.bc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CustomerBigImgView;
import cn.zenvabex.bc.widget.CustomerDownloadAppView;
import cn.zenvabex.bc.widget.CustomerLeftImgRightText;
import cn.zenvabex.bc.widget.CustomerWebView;

public class BCFeedView extends BCView{

    private OnBizPlayerViewZoomListener mOnBizPlayerViewZoomListener;
    private LinearLayout mContainerLayout;
    private BCFeedMediaView mBCFeedMediaView;

    public BCFeedView(Context context) {
        super(context);
    }

    public BCFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentLayout() {
        return Utils.getLayoutId(mContext,"bc_layout_feed_view");
    }

    @Override
    public void create() {
        // Without data nothing is built, and super.create is not called either.
        if (mData == null){
            return;
        }
        super.create();
        mContainerLayout = (LinearLayout)mRootView.findViewById(Utils.getId(mContext,"layout_container"));
        // Clears earlier children so that calling create again does not stack views.
        mContainerLayout.removeAllViews();
        // At least one of adStyle or theme must be non-empty for any child to be added.
        if ((!StringUtils.getInstance().isNullOrEmpty(mData.adStyle)) || (mData.content != null && !StringUtils.getInstance().isNullOrEmpty(mData.content.theme))){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            String theme = mData.content != null ? mData.content.theme : null;
            // An MP4 match in either field takes priority over every other theme value.
            if ((mData.adStyle != null && mData.adStyle.equals("MP4"))  || (!StringUtils.getInstance().isNullOrEmpty(theme) && theme.equals("MP4"))){
                    mBCFeedMediaView = new BCFeedMediaView(mContext);
                    mBCFeedMediaView.setData(mData);
                    mBCFeedMediaView.setShareListener(mShareListener);
                    if (mOnBizPlayerViewZoomListener != null){
                        mBCFeedMediaView.setBizZoomListener(mOnBizPlayerViewZoomListener);
                    }
                    LinearLayout.LayoutParams mediaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The video card gets 10dp margins above and below, while the other views get
                    // none.
                    mediaParams.topMargin = Utils.dip2px(mContext,10f);
                    mediaParams.bottomMargin = Utils.dip2px(mContext,10f);
                    mContainerLayout.addView(mBCFeedMediaView,mediaParams);
            }else if ((mData.content != null) && (!StringUtils.getInstance().isNullOrEmpty(mData.content.theme))){
                // A theme that matches none of the values adds nothing. So does a non-MP4 adStyle
                // with an empty theme.
                if (theme.equals("big_img")){
                    CustomerBigImgView bcAdBigImgView = new CustomerBigImgView(mContext);
                    bcAdBigImgView.setData(mData);
                    mContainerLayout.addView(bcAdBigImgView, layoutParams);
                }else if (theme.equals("small_img")){
                    CustomerLeftImgRightText bcAdBigImgView = new CustomerLeftImgRightText(mContext);
                    bcAdBigImgView.setData(mData);
                    mContainerLayout.addView(bcAdBigImgView, layoutParams);
                }else if (theme.equals("app_d")){
                    CustomerDownloadAppView customerDownloadAppView = new CustomerDownloadAppView(mContext);
                    customerDownloadAppView.setData(mData);
                    mContainerLayout.addView(customerDownloadAppView, layoutParams);
                }else if (theme.equals("H5")){
                    CustomerWebView customerWebView = new CustomerWebView(mContext);
                    customerWebView.setData(mData);
                    mContainerLayout.addView(customerWebView, layoutParams);
                }
            }

        }
    }

    @Override
    public void stop() {
        super.stop();
        // The video card is closed whether it was chosen through adStyle or through theme.
        if ((mData != null) && ("MP4".equals(mData.adStyle) || (mData.content != null && "MP4".equals(mData.content.theme)))){
            // Null when create never built a video card.
            if (mBCFeedMediaView != null){
                mBCFeedMediaView.close();
            }
        }
    }

    public void setBizZoomListener(OnBizPlayerViewZoomListener listener) {
        mOnBizPlayerViewZoomListener = listener;
    }


    /**
     * Callback for when the inline video is zoomed out to full screen.
     */
    public interface OnBizPlayerViewZoomListener{
        public void onZoomOut();
    }

}
