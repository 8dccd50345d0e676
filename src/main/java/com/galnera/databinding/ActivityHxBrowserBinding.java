/*
 * Binds the views of the activity_hx_browser layout, including a DnWebView, a DnProgressBar, a
 * title text view, seven DnImageView controls, a multi-state layout and a bottom DnLinearLayout.
 * inflate turns the layout resource into a tree and always finishes in bind. bind resolves twelve
 * children by ID in a fixed order and builds the binding only after all of them are found. The
 * rootLayout field is the root itself, obtained by cast rather than by ID, so it and getRoot()
 * return the same object. Any missing child makes bind throw with that child's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHxBrowserBinding implements ViewBinding
{
    /**
     * Declared as a plain LinearLayout, unlike the Dn-prefixed children, so the cast in bind
     * accepts any LinearLayout subclass as root.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DnImageView imgBrowserBack;
    @NonNull
    public final DnImageView imgBrowserNext;
    @NonNull
    public final DnImageView imgBrowserRefresh;
    @NonNull
    public final DnImageView ivBottomClose;
    @NonNull
    public final DnImageView ivBottomShare;
    @NonNull
    public final DnImageView ivLeft;
    @NonNull
    public final DnImageView ivRight;
    @NonNull
    public final DnMultiStateLayout multiStateLayout;
    /**
     * Refers to the same object as rootView, giving public access to the root without calling
     * getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final DnTextView tvWebTitle;
    @NonNull
    public final DnLinearLayout webBottomLayout;
    @NonNull
    public final DnProgressBar webPb;
    @NonNull
    public final DnWebView webView;

    /**
     * Private; bind passes the root twice, once as rootViewIn and once as rootLayoutIn.
     */
    private ActivityHxBrowserBinding(@NonNull final LinearLayout rootViewIn, @NonNull final DnImageView imgBrowserBackIn, @NonNull final DnImageView imgBrowserNextIn, @NonNull final DnImageView imgBrowserRefreshIn, @NonNull final DnImageView ivBottomCloseIn, @NonNull final DnImageView ivBottomShareIn, @NonNull final DnImageView ivLeftIn, @NonNull final DnImageView ivRightIn, @NonNull final DnMultiStateLayout multiStateLayoutIn, @NonNull final LinearLayout rootLayoutIn, @NonNull final DnTextView tvWebTitleIn, @NonNull final DnLinearLayout webBottomLayoutIn, @NonNull final DnProgressBar webPbIn, @NonNull final DnWebView webViewIn) {
        super();
        this.rootView = rootViewIn;
        this.imgBrowserBack = imgBrowserBackIn;
        this.imgBrowserNext = imgBrowserNextIn;
        this.imgBrowserRefresh = imgBrowserRefreshIn;
        this.ivBottomClose = ivBottomCloseIn;
        this.ivBottomShare = ivBottomShareIn;
        this.ivLeft = ivLeftIn;
        this.ivRight = ivRightIn;
        this.multiStateLayout = multiStateLayoutIn;
        this.rootLayout = rootLayoutIn;
        this.tvWebTitle = tvWebTitleIn;
        this.webBottomLayout = webBottomLayoutIn;
        this.webPb = webPbIn;
        this.webView = webViewIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes are not turned into layout params, and the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityHxBrowserBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityHxBrowserBinding.inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and attaches with addView, so the View given to
     * bind is the layout root, not parent.
     */
    @NonNull
    public static ActivityHxBrowserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_hx_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityHxBrowserBinding.bind(root);
    }

    /**
     * The twelve lookups nest, so the constructor runs only when all of them succeed; on the first
     * null, control drops to the throw below with i still holding that ID.
     */
    @NonNull
    public static ActivityHxBrowserBinding bind(@NonNull final View rootView) {
        // i tracks the id being looked up so the error names the missing view
        int i = R.id.img_browser_back;
        // findChildViewById searches only below rootView and never matches rootView itself.
        final DnImageView imgBrowserBack = ViewBindings.findChildViewById(rootView, i);
        if (imgBrowserBack != null) {
            i = R.id.img_browser_next;
            final DnImageView imgBrowserNext = ViewBindings.findChildViewById(rootView, i);
            if (imgBrowserNext != null) {
                i = R.id.img_browser_refresh;
                final DnImageView imgBrowserRefresh = ViewBindings.findChildViewById(rootView, i);
                if (imgBrowserRefresh != null) {
                    i = R.id.iv_bottom_close;
                    final DnImageView ivBottomClose = ViewBindings.findChildViewById(rootView, i);
                    if (ivBottomClose != null) {
                        i = R.id.iv_bottom_share;
                        final DnImageView ivBottomShare = ViewBindings.findChildViewById(rootView, i);
                        if (ivBottomShare != null) {
                            i = R.id.iv_left;
                            final DnImageView ivLeft = ViewBindings.findChildViewById(rootView, i);
                            if (ivLeft != null) {
                                i = R.id.iv_right;
                                final DnImageView ivRight = ViewBindings.findChildViewById(rootView, i);
                                if (ivRight != null) {
                                    i = R.id.multi_state_layout;
                                    final DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, i);
                                    if (multiStateLayout != null) {
                                        // The root is cast rather than looked up, because the
                                        // child search never matches the root view. This cast runs
                                        // before tv_web_title is checked, so a root that is not a
                                        // LinearLayout fails here with ClassCastException even if
                                        // later views are missing.
                                        final LinearLayout rootLayout = (LinearLayout)rootView;
                                        i = R.id.tv_web_title;
                                        final DnTextView tvWebTitle = ViewBindings.findChildViewById(rootView, i);
                                        if (tvWebTitle != null) {
                                            i = R.id.web_bottom_layout;
                                            final DnLinearLayout webBottomLayout = ViewBindings.findChildViewById(rootView, i);
                                            if (webBottomLayout != null) {
                                                i = R.id.web_pb;
                                                final DnProgressBar webPb = ViewBindings.findChildViewById(rootView, i);
                                                if (webPb != null) {
                                                    i = R.id.web_view;
                                                    final DnWebView webView = ViewBindings.findChildViewById(rootView, i);
                                                    if (webView != null) {
                                                        // Every argument has been checked for null by this
                                                        // point, and rootLayout and the cast rootView are
                                                        // the same reference.
                                                        return new ActivityHxBrowserBinding((LinearLayout)rootView, imgBrowserBack, imgBrowserNext, imgBrowserRefresh, ivBottomClose, ivBottomShare, ivLeft, ivRight, multiStateLayout, rootLayout, tvWebTitle, webBottomLayout, webPb, webView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup through tv_web_title succeeds but web_bottom_layout is absent,
        // i is R.id.web_bottom_layout and the message reads Missing required view with ID:
        // followed by its package:id/web_bottom_layout name.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
