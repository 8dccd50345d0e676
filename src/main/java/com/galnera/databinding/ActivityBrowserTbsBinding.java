/*
 * Wraps the view tree of the activity_browser_tbs layout: inflate builds it, and bind finds four
 * required descendants by ID and stores them with the root in a new instance. Unlike
 * ActivityBrowserBinding, it keeps no rootLayout, title_layout or fl_webview field. A missing view
 * makes bind throw with that view's ID name instead of returning.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnX5WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

    public final class ActivityBrowserTbsBinding implements ViewBinding {
      @NonNull
      private final DnRelativeLayout rootView;

      @NonNull
      public final DnProgressBar pb;

      @NonNull
      public final DnTextView title;

      @NonNull
      public final DnTextView tvLeft;

      @NonNull
      public final DnX5WebView webview;

      private ActivityBrowserTbsBinding(@NonNull DnRelativeLayout rootView,
          @NonNull DnProgressBar pb, @NonNull DnTextView title, @NonNull DnTextView tvLeft,
          @NonNull DnX5WebView webview) {
        this.rootView = rootView;
        this.pb = pb;
        this.title = title;
        this.tvLeft = tvLeft;
        this.webview = webview;
      }

      @Override
      @NonNull
      public DnRelativeLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static ActivityBrowserTbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityBrowserTbsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // No attachment happens during inflation, so the root, not the parent, reaches bind.
        // addView attaches it afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_browser_tbs, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivityBrowserTbsBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one not found is reported by its ID.
        int id;
        // Lookups run in this order, and the first null ends the block. For example, with pb found
        // and title absent, the message names title, and tv_left and webview are not searched.
        missingId: {
          id = R.id.pb;
          DnProgressBar pb = ViewBindings.findChildViewById(rootView, id);
          if (pb == null) {
            break missingId;
          }

          id = R.id.title;
          DnTextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }

          id = R.id.tv_left;
          DnTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
          if (tvLeft == null) {
            break missingId;
          }

          id = R.id.webview;
          DnX5WebView webview = ViewBindings.findChildViewById(rootView, id);
          if (webview == null) {
            break missingId;
          }

          // The root cast comes last, after all four lookups have succeeded.
          return new ActivityBrowserTbsBinding((DnRelativeLayout) rootView, pb, title, tvLeft,
              webview);
        }
        // Reached only through a break, so id is the failing lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
