/*
 * Wraps the view tree of the activity_brightness layout so callers reach its views through typed
 * fields instead of findViewById. Both inflate overloads end in bind, which looks up eleven
 * required descendants by ID in a fixed order. Only when every one is found does bind pass them,
 * with the root, to the private constructor. A missing view makes bind throw rather than return a
 * partial binding, so every public field of an instance is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

    public final class ActivityBrightnessBinding implements ViewBinding {
      /**
       * The inflated root, which getRoot returns with its narrowed type; the cast in bind is what
       * fixes that type.
       */
      @NonNull
      private final DnFrameLayout rootView;

      @NonNull
      public final DnLinearLayout darkModeDay;

      @NonNull
      public final DnLinearLayout darkModeNight;

      @NonNull
      public final DnLinearLayout darkSetLayout;

      @NonNull
      public final ImageView ivDarkModeHolder;

      @NonNull
      public final DnLinearLayout llSettingDarkMode;

      @NonNull
      public final DnLinearLayout llSettingDarkMode10;

      @NonNull
      public final DnView statusBar;

      @NonNull
      public final TitleBar titleBar;

      @NonNull
      public final DnTextView tvModeDay;

      @NonNull
      public final DnTextView tvModeNight;

      @NonNull
      public final DnTextView tvModeSys;

      /**
       * Private, so bind is the only way to get an instance, and bind calls it only after all
       * eleven lookups have succeeded.
       */
      private ActivityBrightnessBinding(@NonNull DnFrameLayout rootView,
          @NonNull DnLinearLayout darkModeDay, @NonNull DnLinearLayout darkModeNight,
          @NonNull DnLinearLayout darkSetLayout, @NonNull ImageView ivDarkModeHolder,
          @NonNull DnLinearLayout llSettingDarkMode, @NonNull DnLinearLayout llSettingDarkMode10,
          @NonNull DnView statusBar, @NonNull TitleBar titleBar, @NonNull DnTextView tvModeDay,
          @NonNull DnTextView tvModeNight, @NonNull DnTextView tvModeSys) {
        this.rootView = rootView;
        this.darkModeDay = darkModeDay;
        this.darkModeNight = darkModeNight;
        this.darkSetLayout = darkSetLayout;
        this.ivDarkModeHolder = ivDarkModeHolder;
        this.llSettingDarkMode = llSettingDarkMode;
        this.llSettingDarkMode10 = llSettingDarkMode10;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvModeDay = tvModeDay;
        this.tvModeNight = tvModeNight;
        this.tvModeSys = tvModeSys;
      }

      @Override
      @NonNull
      public DnFrameLayout getRoot() {
        return rootView;
      }

      /**
       * Same as passing a null parent and false: the root gets no layout params from a parent and
       * stays detached, so the caller attaches getRoot itself.
       */
      @NonNull
      public static ActivityBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityBrightnessBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so that inflate returns the layout's own root rather
        // than the parent. The parent only supplies layout params, and attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.activity_brightness, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivityBrightnessBinding bind(@NonNull View rootView) {
        // Every child below is required; the first one not found is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just searched,
        // so the one throw below serves all of them. For example, if dark_mode_day and
        // dark_mode_night are found but dark_set_layout is not, the message names dark_set_layout
        // and the later views are never searched.
        missingId: {
          id = R.id.dark_mode_day;
          // findChildViewById searches below rootView, not rootView itself, and returns null when
          // no view has the ID. A found view of another class fails with ClassCastException at
          // this assignment instead.
          DnLinearLayout darkModeDay = ViewBindings.findChildViewById(rootView, id);
          if (darkModeDay == null) {
            break missingId;
          }

          id = R.id.dark_mode_night;
          DnLinearLayout darkModeNight = ViewBindings.findChildViewById(rootView, id);
          if (darkModeNight == null) {
            break missingId;
          }

          id = R.id.dark_set_layout;
          DnLinearLayout darkSetLayout = ViewBindings.findChildViewById(rootView, id);
          if (darkSetLayout == null) {
            break missingId;
          }

          id = R.id.iv_dark_mode_holder;
          ImageView ivDarkModeHolder = ViewBindings.findChildViewById(rootView, id);
          if (ivDarkModeHolder == null) {
            break missingId;
          }

          id = R.id.ll_setting_dark_mode;
          DnLinearLayout llSettingDarkMode = ViewBindings.findChildViewById(rootView, id);
          if (llSettingDarkMode == null) {
            break missingId;
          }

          id = R.id.ll_setting_dark_mode_10;
          DnLinearLayout llSettingDarkMode10 = ViewBindings.findChildViewById(rootView, id);
          if (llSettingDarkMode10 == null) {
            break missingId;
          }

          id = R.id.status_bar;
          DnView statusBar = ViewBindings.findChildViewById(rootView, id);
          if (statusBar == null) {
            break missingId;
          }

          id = R.id.title_bar;
          TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
          if (titleBar == null) {
            break missingId;
          }

          id = R.id.tv_mode_day;
          DnTextView tvModeDay = ViewBindings.findChildViewById(rootView, id);
          if (tvModeDay == null) {
            break missingId;
          }

          id = R.id.tv_mode_night;
          DnTextView tvModeNight = ViewBindings.findChildViewById(rootView, id);
          if (tvModeNight == null) {
            break missingId;
          }

          id = R.id.tv_mode_sys;
          DnTextView tvModeSys = ViewBindings.findChildViewById(rootView, id);
          if (tvModeSys == null) {
            break missingId;
          }

          // The root is cast only after every lookup has passed, so a root of the wrong class
          // yields ClassCastException rather than the missing-view error.
          return new ActivityBrightnessBinding((DnFrameLayout) rootView, darkModeDay, darkModeNight,
              darkSetLayout, ivDarkModeHolder, llSettingDarkMode, llSettingDarkMode10, statusBar,
              titleBar, tvModeDay, tvModeNight, tvModeSys);
        }
        // Turns the numeric ID into its full resource name for the message; this runs only on the
        // failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
