/*
 * Wraps the view tree of the activity_browser_common layout. inflate builds it, and bind searches
 * for nine required descendants by ID, takes the root itself as rootLayout, and stores everything
 * in the final fields of a new instance. Lookups stop at the first ID with no view, and bind then
 * throws with that ID's resource name, so callers either get every field filled or no binding at
 * all.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.android.browser.widget.AndroidBrowserView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

    public final class ActivityBrowserCommonBinding implements ViewBinding {
      @NonNull
      private final DnLinearLayout rootView;

      @NonNull
      public final AndroidBrowserView browserView;

      @NonNull
      public final DnImageView imgBrowserBack;

      @NonNull
      public final DnImageView imgBrowserNext;

      @NonNull
      public final DnImageView ivShare;

      /**
       * Declared as the framework RelativeLayout, so the layout element with this ID must be a
       * RelativeLayout or a subclass of it.
       */
      @NonNull
      public final RelativeLayout layoutBack;

      @NonNull
      public final RelativeLayout layoutShare;

      @NonNull
      public final DnLinearLayout llBottomRoot;

      @NonNull
      public final DnProgressBar progressBar;

      /**
       * The same object as rootView; bind fills it by casting the root, not by a lookup.
       */
      @NonNull
      public final DnLinearLayout rootLayout;

      @NonNull
      public final TitleBar titleBar;

      private ActivityBrowserCommonBinding(@NonNull DnLinearLayout rootView,
          @NonNull AndroidBrowserView browserView, @NonNull DnImageView imgBrowserBack,
          @NonNull DnImageView imgBrowserNext, @NonNull DnImageView ivShare,
          @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutShare,
          @NonNull DnLinearLayout llBottomRoot, @NonNull DnProgressBar progressBar,
          @NonNull DnLinearLayout rootLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.browserView = browserView;
        this.imgBrowserBack = imgBrowserBack;
        this.imgBrowserNext = imgBrowserNext;
        this.ivShare = ivShare;
        this.layoutBack = layoutBack;
        this.layoutShare = layoutShare;
        this.llBottomRoot = llBottomRoot;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
      }

      /**
       * Returns the root with its narrowed type, where the ViewBinding interface only promises a
       * View.
       */
      @Override
      @NonNull
      public DnLinearLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static ActivityBrowserCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityBrowserCommonBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout's root and not the parent.
        // With a non-null parent, the inflater still uses it for the root's layout params.
        View root = inflater.inflate(R.layout.activity_browser_common, parent, false);
        // A true attachToParent requires a non-null parent, since the view is added to it here.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivityBrowserCommonBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one not found is reported by its ID.
        int id;
        // The order below decides which ID is reported when several views are missing: if
        // browserView and img_browser_back are both absent, only browserView is named.
        missingId: {
          id = R.id.browserView;
          // findChildViewById returns null when nothing below rootView has this ID. A view of
          // another class makes this assignment throw ClassCastException instead.
          AndroidBrowserView browserView = ViewBindings.findChildViewById(rootView, id);
          if (browserView == null) {
            break missingId;
          }

          id = R.id.img_browser_back;
          DnImageView imgBrowserBack = ViewBindings.findChildViewById(rootView, id);
          if (imgBrowserBack == null) {
            break missingId;
          }

          id = R.id.img_browser_next;
          DnImageView imgBrowserNext = ViewBindings.findChildViewById(rootView, id);
          if (imgBrowserNext == null) {
            break missingId;
          }

          id = R.id.iv_share;
          DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
          if (ivShare == null) {
            break missingId;
          }

          id = R.id.layout_back;
          RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
          if (layoutBack == null) {
            break missingId;
          }

          id = R.id.layout_share;
          RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
          if (layoutShare == null) {
            break missingId;
          }

          id = R.id.ll_bottom_root;
          DnLinearLayout llBottomRoot = ViewBindings.findChildViewById(rootView, id);
          if (llBottomRoot == null) {
            break missingId;
          }

          id = R.id.progressBar;
          DnProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
          if (progressBar == null) {
            break missingId;
          }

          // The root is cast after eight lookups but before title_bar is searched, so a wrong root
          // class hides a missing title_bar behind ClassCastException.
          DnLinearLayout rootLayout = (DnLinearLayout) rootView;

          id = R.id.title_bar;
          TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
          if (titleBar == null) {
            break missingId;
          }

          return new ActivityBrowserCommonBinding((DnLinearLayout) rootView, browserView,
              imgBrowserBack, imgBrowserNext, ivShare, layoutBack, layoutShare, llBottomRoot,
              progressBar, rootLayout, titleBar);
        }
        // id still holds the ID whose lookup returned null, and getResourceName gives its readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
