/*
 * Builds a footer banner ad. Its size comes from the ad's own width and height when both are set,
 * and otherwise from a fixed 640-pixel base and a default rate. GIF ads, and IMG ads whose plan id
 * is not an integer, are rendered as generated HTML in a web view. Taps on that web view go to the
 * customer click listener if one is set, or else to handlerClick. H5 ads load into a web view kept
 * in a field so stop can pause it, and the remaining IMG ads use a center-cropped ImageView.
 */
package cn.zenvabex.bc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CustomerWebView;

public class BCFootBannerView extends BCView {
    /**
     * Fallback banner width in pixels, used only when the ad carries no size.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 250;
    private LinearLayout mContainerLayout;
    private CustomerWebView mWebView;

    public BCFootBannerView(Context context) {
        super(context);
    }

    public BCFootBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentLayout() {
        return Utils.getLayoutId(mContext, "bc_layout_foot_banner");
    }

    @Override
    public void create() {
        super.create();
        // The container is looked up before the data checks, so it is set even when no ad is
        // drawn.
        mContainerLayout = (LinearLayout) mRootView.findViewById(Utils.getId(mContext, "layout_container"));
        if (mData == null || StringUtils.getInstance().isNullOrEmpty(mData.adStyle)) {
            return;
        }

        if (mData.content == null) {
            return;
        }

        String adStyle = mData.adStyle;
        int width;
        int height;
        // 0.390625 equals 250/640. In the fallback branch it multiplies a width to get a height.
        double rate = 0.390625;

        // With a known size, the width is the screen width minus 25dp on each side, and the height
        // keeps the ad's ratio. For example, a 1080px screen at 3x density gives 1080-150=930, and
        // a 640x250 ad gives rate 2.56 and height 363.
        if (mData.height != 0 && mData.width != 0) {
            width = BCConfigUtils.getScreenWidth() - Utils.dip2px(mContext, 25) * 2;
            rate = mData.width / (double) mData.height;
            height = (int) (width / rate);
        } else {
            // The fallback keeps the full 640 as width but computes the height from the
            // margin-reduced width. At 3x density that is (640-150)*0.390625, which truncates to
            // 191.
            width = WIDTH;
            height = (int) ((WIDTH - Utils.dip2px(mContext, 25) * 2) * rate);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        if (adStyle.equals("GIF")) {
            cn.zenvabex.bc.widget.CustomerWebView webView = new CustomerWebView(mContext);
            mContainerLayout.addView(webView, params);
            String url = BCApi.getInstance(mContext).getImageUrl(mData);

            if (!StringUtils.getInstance().isNullOrEmpty(url)) {
                String htmlStr = Utils.getGifHtml(mContext, url, false);
                // A custom listener takes precedence. Otherwise handlerClick(false) forwards the
                // ad unless its style is MP4.
                webView.setData(htmlStr, new CustomerWebView.OnWebViewClickListener() {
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
        } else if (adStyle.equals("H5")) {
            mWebView = new CustomerWebView(mContext);
            mWebView.setData(mData);
            mContainerLayout.addView(mWebView, params);
        } else if (adStyle.equals("IMG")) {
            // A plan id that is not numeric is shown through a web view instead of an ImageView
            boolean isThirdAd;
            // Integer.valueOf also throws for a null plan id or one outside the int range, so both
            // also take the web view path.
            try {
                Integer.valueOf(mData.planId);
                isThirdAd = false;
            } catch (Exception e) {
                isThirdAd = true;
            }

            if (isThirdAd) {
                cn.zenvabex.bc.widget.CustomerWebView webView = new CustomerWebView(mContext);
                mContainerLayout.addView(webView, params);
                String url = BCApi.getInstance(mContext).getImageUrl(mData);
                if (!StringUtils.getInstance().isNullOrEmpty(url)) {
                    String htmlStr = Utils.getGifHtml(mContext, url, false);
                    webView.setData(htmlStr, new CustomerWebView.OnWebViewClickListener() {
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
            } else {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String url = BCApi.getInstance(mContext).getImageUrl(mData);
                ImageUtils.setImage(mContext, url, imageView, 0, 0);
                mContainerLayout.addView(imageView, params);
            }
        }
    }

    public void stop() {
        super.stop();
        // Only the H5 web view is kept in a field, so it is the only one paused here. Web views
        // made for GIF or third-party IMG ads are not reachable from stop.
        if (mWebView != null) {
            mWebView.pause();
        }
    }
}
