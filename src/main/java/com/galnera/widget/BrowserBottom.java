/*
 * Bottom toolbar for an embedded web page: it inflates its layout, binds four child views and
 * subscribes to their clicks. The share area opens a share dialog built from the stored title,
 * content, link and image. The two arrows move through the history of the attached DnWebView, and
 * the close area reports to a BackListener. While canClick is false, share and both arrows only
 * show a please-wait toast. The owner supplies the web view, share data and listener through the
 * setters, and calls refreshNavIcons to match the arrow icons to the current history.
 */
package com.galnera.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.utils.viewclicks.ViewClick;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.rxextension.SubscriberExtension;

public class BrowserBottom extends DnFrameLayout {

    @Bind(R.id.layout_back)
    RelativeLayout mBackRel;
    @Bind(R.id.img_browser_back)
    ImageView      mH5BackIv;
    @Bind(R.id.img_browser_next)
    ImageView      mH5NextIv;
    @Bind(R.id.layout_share)
    RelativeLayout mShareRel;
    /**
     * Set through setDnWebView. While it is null, refreshNavIcons does nothing, and the arrow
     * handlers expect it to be set once canClick is true.
     */
    private DnWebView     webView;
    private String        shareTitle;
    private String        shareContent;
    private String        shareLink;
    private String        shareImageUrl;
    private int           shareImageRes;
    private BackListener backListener;
    /**
     * Starts true. The close area ignores this flag, so it reports to the owner whichever way the
     * flag is set.
     */
    private boolean canClick = true;

    public BrowserBottom(Context context) {
        this(context, null);
    }

    public BrowserBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Subscribes to the bound views, so it must run after ButterKnife.bind in initView; before
     * that the fields are null.
     */
    private void initClickListeners() {
        ViewClick.clicks(mShareRel)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (canClick) {
                            showShareDialog();
                        } else {
                            Toasts.showShort(R.string.p_wait_web_load);
                        }
                    }
                });

        ViewClick.clicks(mH5NextIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (canClick) {
                    // With no forward history the tap does nothing and shows no message.
                    if (webView.canGoForward()) {
                        webView.goForward();
                    }
                } else {
                    Toasts.showShort(R.string.p_wait_web_load);
                }
            }
        });

        ViewClick.clicks(mH5BackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (canClick) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                } else {
                    Toasts.showShort(R.string.p_wait_web_load);
                }
            }
        });

        ViewClick.clicks(mBackRel).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Without a listener the close tap is dropped.
                if (backListener != null) {
                    backListener.onBack();
                }
            }
        });
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_browser_bottom, this);
        ButterKnife.bind(this, this);
        initClickListeners();
    }

    private void showShareDialog() {
        // A null or empty link means no dialog appears at all, and the user sees no message.
        if (ObjectUtils.isEmpty(shareLink)) {
            return;
        }
        ShareBottomDialog dialog = new ShareBottomDialog(ContextUtils.getActivity(getContext()));
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA platform) {
                ShareHelper2 shareHelper = new ShareHelper2(ContextUtils.getActivity(getContext()));
                shareHelper.setTitle(shareTitle);
                shareHelper.setContent(TextUtils.isEmpty(shareContent) ? getContext().getString(R.string.share_from_galnera_app) : shareContent);
                shareHelper.setLink(shareLink);
                // A non-empty image URL wins. The resource id is used only when no URL is set and
                // the id is positive, so an empty URL with id 0 shares no image.
                if (ObjectUtils.isNotEmpty(shareImageUrl)) {
                    shareHelper.setImageUrl(shareImageUrl);
                } else if (shareImageRes > 0) {
                    shareHelper.setImageRes(shareImageRes);
                }
                shareHelper.setPlatform(platform);
                shareHelper.share();
                dialog.dismissDialog();
            }
        });
        dialog.show();
    }

    public void refreshNavIcons() {
        if (webView == null) {
            return;
        }
        // Available back history picks the normal left arrow; otherwise the disabled variant
        // resolved through ThemeUtils is shown. Forward follows the same rule.
        if (webView.canGoBack()) {
            mH5BackIv.setImageResource(R.drawable.ic_browser_left);
        } else {
            mH5BackIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_browser_left_unclickabel));
        }
        if (webView.canGoForward()) {
            mH5NextIv.setImageResource(R.drawable.ic_browser_right);
        } else {
            mH5NextIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_browser_right_unclickabel));
        }
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setDnWebView(DnWebView webView) {
        this.webView = webView;
    }

    /**
     * Replaces all four values at once, nulls included, and leaves shareImageRes as it was.
     */
    public void setShareInfo(String title, String content, String link, String imageUrl) {
        this.shareTitle = title;
        this.shareContent = content;
        this.shareLink = link;
        this.shareImageUrl = imageUrl;
    }

    /**
     * Used only when the image URL is empty, and only if the id is greater than zero.
     */
    public void setShareImage(int imageRes) {
        this.shareImageRes = imageRes;
    }

    public void setShareTitle(String title) {
        this.shareTitle = title;
    }

    public interface BackListener {
        void onBack();
    }

}
