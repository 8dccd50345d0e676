/*
 * Wraps one inflated layout whose root is a DnFrameLayout and whose seventeen required children
 * are all DnLinearLayout views. Both inflate overloads end in bind. bind finds each child by
 * resource ID, throws at the first one that is absent, and otherwise casts the root and passes
 * every view to the private constructor. So an instance exists only when all views were found, and
 * it holds nothing but these final references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReactNativePageBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object bind received; it is reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnLinearLayout llFontSize;

  @NonNull
  public final DnLinearLayout llTrack;

  @NonNull
  public final DnLinearLayout recyclerListView;

  @NonNull
  public final DnLinearLayout rnAboutUs;

  @NonNull
  public final DnLinearLayout rnActivationCode;

  @NonNull
  public final DnLinearLayout rnAlertDialog;

  @NonNull
  public final DnLinearLayout rnBlackList;

  @NonNull
  public final DnLinearLayout rnCommonTest;

  @NonNull
  public final DnLinearLayout rnDarkModeSet;

  @NonNull
  public final DnLinearLayout rnMyFans;

  @NonNull
  public final DnLinearLayout rnPermission;

  @NonNull
  public final DnLinearLayout rnRefresh;

  @NonNull
  public final DnLinearLayout rnScrollView;

  @NonNull
  public final DnLinearLayout rnSectionList;

  @NonNull
  public final DnLinearLayout rnTest;

  @NonNull
  public final DnLinearLayout rnTrackHorizontal;

  @NonNull
  public final DnLinearLayout rnUserInfo;

  /**
   * Private, so bind is its only caller; it stores the references unchecked and relies on bind
   * having stopped at any null lookup.
   */
  private ActivityReactNativePageBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnLinearLayout llFontSize, @NonNull DnLinearLayout llTrack,
      @NonNull DnLinearLayout recyclerListView, @NonNull DnLinearLayout rnAboutUs,
      @NonNull DnLinearLayout rnActivationCode, @NonNull DnLinearLayout rnAlertDialog,
      @NonNull DnLinearLayout rnBlackList, @NonNull DnLinearLayout rnCommonTest,
      @NonNull DnLinearLayout rnDarkModeSet, @NonNull DnLinearLayout rnMyFans,
      @NonNull DnLinearLayout rnPermission, @NonNull DnLinearLayout rnRefresh,
      @NonNull DnLinearLayout rnScrollView, @NonNull DnLinearLayout rnSectionList,
      @NonNull DnLinearLayout rnTest, @NonNull DnLinearLayout rnTrackHorizontal,
      @NonNull DnLinearLayout rnUserInfo) {
    this.rootView = rootView;
    this.llFontSize = llFontSize;
    this.llTrack = llTrack;
    this.recyclerListView = recyclerListView;
    this.rnAboutUs = rnAboutUs;
    this.rnActivationCode = rnActivationCode;
    this.rnAlertDialog = rnAlertDialog;
    this.rnBlackList = rnBlackList;
    this.rnCommonTest = rnCommonTest;
    this.rnDarkModeSet = rnDarkModeSet;
    this.rnMyFans = rnMyFans;
    this.rnPermission = rnPermission;
    this.rnRefresh = rnRefresh;
    this.rnScrollView = rnScrollView;
    this.rnSectionList = rnSectionList;
    this.rnTest = rnTest;
    this.rnTrackHorizontal = rnTrackHorizontal;
    this.rnUserInfo = rnUserInfo;
  }

  /**
   * Returns the root typed as DnFrameLayout, so callers get the layout's concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated standalone and added nowhere.
   */
  @NonNull
  public static ActivityReactNativePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; with false, a null parent just leaves the root detached.
   */
  @NonNull
  public static ActivityReactNativePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself rather than
    // the parent, while a given parent still lets it build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_react_native_page, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view, the root is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. The lookups run in a fixed order and only the first
   * gap is reported: with rn_about_us and rn_user_info both absent, the exception names
   * rn_about_us, since the block is left at that lookup.
   */
  @NonNull
  public static ActivityReactNativePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by resource name.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw,
    // with id still holding the failed ID; a full pass returns from inside the block.
    missingId: {
      id = R.id.ll_font_size;
      DnLinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      id = R.id.ll_track;
      DnLinearLayout llTrack = ViewBindings.findChildViewById(rootView, id);
      if (llTrack == null) {
        break missingId;
      }

      id = R.id.recycler_list_view;
      DnLinearLayout recyclerListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListView == null) {
        break missingId;
      }

      id = R.id.rn_about_us;
      DnLinearLayout rnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rnAboutUs == null) {
        break missingId;
      }

      id = R.id.rn_activation_code;
      DnLinearLayout rnActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (rnActivationCode == null) {
        break missingId;
      }

      id = R.id.rn_alert_dialog;
      DnLinearLayout rnAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (rnAlertDialog == null) {
        break missingId;
      }

      id = R.id.rn_black_list;
      DnLinearLayout rnBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rnBlackList == null) {
        break missingId;
      }

      id = R.id.rn_common_test;
      DnLinearLayout rnCommonTest = ViewBindings.findChildViewById(rootView, id);
      if (rnCommonTest == null) {
        break missingId;
      }

      id = R.id.rn_dark_mode_set;
      DnLinearLayout rnDarkModeSet = ViewBindings.findChildViewById(rootView, id);
      if (rnDarkModeSet == null) {
        break missingId;
      }

      id = R.id.rn_my_fans;
      DnLinearLayout rnMyFans = ViewBindings.findChildViewById(rootView, id);
      if (rnMyFans == null) {
        break missingId;
      }

      id = R.id.rn_permission;
      DnLinearLayout rnPermission = ViewBindings.findChildViewById(rootView, id);
      if (rnPermission == null) {
        break missingId;
      }

      id = R.id.rn_refresh;
      DnLinearLayout rnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rnRefresh == null) {
        break missingId;
      }

      id = R.id.rn_scroll_view;
      DnLinearLayout rnScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rnScrollView == null) {
        break missingId;
      }

      id = R.id.rn_section_list;
      DnLinearLayout rnSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rnSectionList == null) {
        break missingId;
      }

      id = R.id.rn_test;
      DnLinearLayout rnTest = ViewBindings.findChildViewById(rootView, id);
      if (rnTest == null) {
        break missingId;
      }

      id = R.id.rn_track_horizontal;
      DnLinearLayout rnTrackHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rnTrackHorizontal == null) {
        break missingId;
      }

      id = R.id.rn_user_info;
      DnLinearLayout rnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rnUserInfo == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException rather than the missing-view message.
      return new ActivityReactNativePageBinding((DnFrameLayout) rootView, llFontSize, llTrack,
          recyclerListView, rnAboutUs, rnActivationCode, rnAlertDialog, rnBlackList, rnCommonTest,
          rnDarkModeSet, rnMyFans, rnPermission, rnRefresh, rnScrollView, rnSectionList, rnTest,
          rnTrackHorizontal, rnUserInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
