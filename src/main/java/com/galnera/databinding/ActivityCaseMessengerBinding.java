/*
 * Wraps the view tree of the activity_case_messenger layout, whose root is cast to
 * DnConstraintLayout. inflate builds the tree, and bind finds three required descendants by ID.
 * bind returns a binding only when all three exist and otherwise throws with the first missing
 * ID's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseButton;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

    public final class ActivityCaseMessengerBinding implements ViewBinding {
      @NonNull
      private final DnConstraintLayout rootView;

      @NonNull
      public final BaseButton btnSend;

      @NonNull
      public final TitleBar titleBar;

      @NonNull
      public final BaseTextView tvReceived;

      /**
       * Private; instances come only from bind, after every argument has been checked for null.
       */
      private ActivityCaseMessengerBinding(@NonNull DnConstraintLayout rootView,
          @NonNull BaseButton btnSend, @NonNull TitleBar titleBar,
          @NonNull BaseTextView tvReceived) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.titleBar = titleBar;
        this.tvReceived = tvReceived;
      }

      @Override
      @NonNull
      public DnConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static ActivityCaseMessengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityCaseMessengerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate does not attach, so it returns the layout's root for bind. The parent, if given,
        // only shapes the root's layout params until addView attaches it.
        View root = inflater.inflate(R.layout.activity_case_messenger, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivityCaseMessengerBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one not found is reported by its ID.
        int id;
        // Views are searched in this order: if btn_send is found but title_bar is not, title_bar
        // is reported and tv_received is never looked up.
        missingId: {
          id = R.id.btn_send;
          BaseButton btnSend = ViewBindings.findChildViewById(rootView, id);
          if (btnSend == null) {
            break missingId;
          }

          id = R.id.title_bar;
          TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
          if (titleBar == null) {
            break missingId;
          }

          id = R.id.tv_received;
          BaseTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
          if (tvReceived == null) {
            break missingId;
          }

          // A root that is not a DnConstraintLayout throws ClassCastException here, after all
          // three lookups have passed.
          return new ActivityCaseMessengerBinding((DnConstraintLayout) rootView, btnSend, titleBar,
              tvReceived);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
