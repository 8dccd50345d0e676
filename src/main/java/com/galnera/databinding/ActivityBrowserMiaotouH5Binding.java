/*
 * Wraps the view tree of the activity_browser_miaotou_h5 layout with the same field names and
 * lookup order as ActivityBrowserBinding. Only webview's declared class differs, so this layout's
 * webview element must be of that class. inflate builds the tree, and bind searches for six
 * required descendants and takes the root itself as rootLayout. bind then either returns a filled
 * instance or throws, naming the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

    public final class ActivityBrowserMiaotouH5Binding implements ViewBinding {
      @NonNull
      private final DnRelativeLayout rootView;

      @NonNull
      public final BaseFrameLayout flWebview;

      @NonNull
      public final DnProgressBar pb;

      /**
       * Same object as rootView; bind gets it by casting the root, since the child searches never
       * match the root itself.
       */
      @NonNull
      public final DnRelativeLayout rootLayout;

      @NonNull
      public final DnTextView title;

      @NonNull
      public final DnRelativeLayout titleLayout;

      @NonNull
      public final DnTextView tvLeft;

      @NonNull
      public final DnWebView webview;

      private ActivityBrowserMiaotouH5Binding(@NonNull DnRelativeLayout rootView,
          @NonNull BaseFrameLayout flWebview, @NonNull DnProgressBar pb,
          @NonNull DnRelativeLayout rootLayout, @NonNull DnTextView title,
          @NonNull DnRelativeLayout titleLayout, @NonNull DnTextView tvLeft,
          @NonNull DnWebView webview) {
        this.rootView = rootView;
        this.flWebview = flWebview;
        this.pb = pb;
        this.rootLayout = rootLayout;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvLeft = tvLeft;
        this.webview = webview;
      }

      @Override
      @NonNull
      public DnRelativeLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static ActivityBrowserMiaotouH5Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent without attaching; the caller adds getRoot to a container.
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityBrowserMiaotouH5Binding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps inflate's return value as the layout root, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.activity_browser_miaotou_h5, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivityBrowserMiaotouH5Binding bind(@NonNull View rootView) {
        // Every child below is required; the first one not found is reported by its ID.
        int id;
        // Every break leaves id at the lookup that just failed, and control jumps past the return
        // to the throw below.
        missingId: {
          id = R.id.fl_webview;
          BaseFrameLayout flWebview = ViewBindings.findChildViewById(rootView, id);
          if (flWebview == null) {
            break missingId;
          }

          id = R.id.pb;
          DnProgressBar pb = ViewBindings.findChildViewById(rootView, id);
          if (pb == null) {
            break missingId;
          }

          // The cast comes before the last four lookups, so a root of another class fails with
          // ClassCastException first, whatever else is missing.
          DnRelativeLayout rootLayout = (DnRelativeLayout) rootView;

          id = R.id.title;
          DnTextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }

          id = R.id.title_layout;
          DnRelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
          if (titleLayout == null) {
            break missingId;
          }

          id = R.id.tv_left;
          DnTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
          if (tvLeft == null) {
            break missingId;
          }

          id = R.id.webview;
          // A view found under this ID that is not of the declared class throws ClassCastException
          // at this assignment.
          DnWebView webview = ViewBindings.findChildViewById(rootView, id);
          if (webview == null) {
            break missingId;
          }

          return new ActivityBrowserMiaotouH5Binding((DnRelativeLayout) rootView, flWebview, pb,
              rootLayout, title, titleLayout, tvLeft, webview);
        }
        // Reached only when a lookup failed; the message carries the resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
