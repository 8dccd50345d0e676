/*
 * Renders one focus ad into a container as wide as the screen and three quarters as tall, picking
 * the child view from the ad style. GIF wraps the image URL in generated HTML for a web view, IMG
 * uses a center-cropped ImageView, H5 hands the data to a web view, and MP4 uses a
 * BCFocusMediaView. When the media view asks to start, startMedia checks connectivity and the
 * configured network type. It then detaches and releases the shared player in BCPlayerInstance and
 * opens MediaPlayActivity, asking for confirmation first when the network is not WIFI.
 */
package cn.zenvabex.bc.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.zenvabex.bc.activities.MediaPlayActivity;
import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.player.widget.BCPlayerAbstractVideoView;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.NetworkUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.widget.CustomerWebView;

public class BCFocusView extends BCView {
    private LinearLayout mContainerLayout;

    public BCFocusView(Context context) {
        super(context);
    }

    public BCFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentLayout() {
        return Utils.getLayoutId(mContext, "bc_layout_focus_view");
    }

    /**
     * Opens the focus video full screen. With no network it only shows a toast and returns, so no
     * player state is touched.
     */
    private void startMedia() {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, "暂无网络，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        String net = BCConfigUtils.getNet(mContext);
        // An empty network value is handled like WIFI and plays at once. Any other value, such as
        // a mobile network name, goes through the confirmation dialog instead.
        if (StringUtils.getInstance().isNullOrEmpty(net) || net.equals("WIFI")) {
            if (mData != null && mData.content != null) {
                // Any player view registered in BCPlayerInstance is detached and the shared player
                // is released before forwarding, so the activity starts with no earlier player
                // attached.
                BCPlayerAbstractVideoView playerView = BCPlayerInstance.mPlayerView;
                if (playerView != null) {
                    playerView.removeFromSuperView();
                }

                BCPlayerInstance.release();
                MediaPlayActivity.forward(mContext, mData, mShareListener, 0);
            }
        } else {
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(mContext);
            localBuilder.setMessage("正在使用移动数据网络，流量费用请咨询当地运营商");
            localBuilder.setPositiveButton("继续欣赏", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Data is checked again inside the button handler because the user may press
                    // it later. Without content the dialog closes and nothing is started.
                    if (mData != null && mData.content != null) {
                        BCPlayerAbstractVideoView playerView = BCPlayerInstance.mPlayerView;
                        if (playerView != null) {
                            playerView.removeFromSuperView();
                        }

                        BCPlayerInstance.release();
                        MediaPlayActivity.forward(mContext, mData, mShareListener, 0);
                    }
                }
            });

            localBuilder.setNegativeButton("放弃欣赏", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // Not cancelable, so the dialog can only be closed with one of its two buttons.
            localBuilder.setCancelable(false);

            // Showing a dialog can throw when the context cannot host a window. The exception is
            // only printed and the video is not started.
            try {
                localBuilder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void create() {
        super.create();
        // Without a style or content, create leaves the inflated layout empty and adds no ad view.
        if (mData == null || StringUtils.getInstance().isNullOrEmpty(mData.adStyle)) {
            return;
        }

        if (mData.content == null) {
            return;
        }

        mContainerLayout = (LinearLayout) mRootView.findViewById(Utils.getId(mContext, "layout_container"));
        int width = BCConfigUtils.getScreenWidth();
        // Height is 3/4 of the screen width, for example 1080 wide gives 810 high. Every style
        // below uses these same params.
        int height = (int) (width * 0.75f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        String adStyle = mData.adStyle;
        if (adStyle.equals("GIF")) {
            cn.zenvabex.bc.widget.CustomerWebView webView = new CustomerWebView(mContext);
            String url = BCApi.getInstance(mContext).getImageUrl(mData);
            if (!StringUtils.getInstance().isNullOrEmpty(url)) {
                // The URL is HTML-escaped before it goes into the src attribute, so quotes or
                // ampersands in it cannot break the markup. The image is stretched to the full
                // width and height of the page.
                String htmlStr = "<head> <meta charset=\"utf-8\"><meta name=\"viewport\" " +
                        "content=\"width=device-width, initial-scale=1\"><body style=\"max-width:100%;" +
                        "margin:0 auto\"><img src=\"" + TextUtils.htmlEncode(url) + "\"style=\"width:100%; height:100%\"/></body></head>\n";

                // No click listener is passed, so taps on the GIF are not routed to handlerClick
                // here.
                webView.setData(htmlStr, null);
            }

            // The container is cleared before each add, so calling create again replaces the ad
            // instead of stacking a second one.
            mContainerLayout.removeAllViews();
            mContainerLayout.addView(webView, params);
        } else if (adStyle.equals("IMG")) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = BCApi.getInstance(mContext).getImageUrl(mData);
            ImageUtils.setImage(mContext, url, imageView, 0, 0);
            imageView.setLayoutParams(params);
            mContainerLayout.removeAllViews();
            mContainerLayout.addView(imageView);
        } else if (adStyle.equals("H5")) {
            CustomerWebView webView = new CustomerWebView(mContext);
            webView.setData(mData);
            mContainerLayout.removeAllViews();
            mContainerLayout.addView(webView, params);
        } else if (adStyle.equals("MP4")) {
            BCFocusMediaView mediaView = new BCFocusMediaView(mContext);
            mediaView.setData(mData);
            // The media view's start request only reaches startMedia. Playback itself happens in
            // MediaPlayActivity, not inside this view.
            mediaView.setListener(new BCFocusMediaView.AdFocusMediaViewListener() {
                @Override
                public void onStart() {
                    startMedia();
                }
            });

            mContainerLayout.removeAllViews();
            mContainerLayout.addView(mediaView, params);
        }
    }
}
