/*
 * Inflates or wraps the settings-screen layout and resolves its required child views into typed
 * public fields, so callers use fields instead of repeated findViewById calls. Either inflate
 * overload builds the view tree and hands it to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind looks up every child by id in a fixed order, casts the root itself to
 * DnRelativeLayout, and only builds the binding once every view is present. A missing view raises
 * a NullPointerException that names the resource id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HXNestedScrollView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state besides the view references, all final and fixed at construction, so one instance
 * stays tied to one inflated tree.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as the public rootView field,
   * because bind passes one cast root view for both.
   */
  @NonNull
  private final DnRelativeLayout rootView_;

  @NonNull
  public final DnLinearLayout aboutUs;

  @NonNull
  public final DnLinearLayout bangding;

  @NonNull
  public final DnTextView cacheSize;

  @NonNull
  public final DnLinearLayout clearCache;

  @NonNull
  public final DnLinearLayout layoutTuisong;

  @NonNull
  public final DnLinearLayout layoutUpdate;

  /**
   * Declared as a plain LinearLayout rather than a Dn widget, so the lookup in bind is typed to
   * LinearLayout and any LinearLayout subclass in the layout satisfies it.
   */
  @NonNull
  public final LinearLayout llGodMode;

  @NonNull
  public final DnLinearLayout llPermission;

  @NonNull
  public final DnLinearLayout llPrivacyProtocol;

  @NonNull
  public final DnLinearLayout llSdkList;

  @NonNull
  public final DnLinearLayout llSettingBrightness;

  @NonNull
  public final DnLinearLayout llUserRegisterProtocol;

  @NonNull
  public final DnTextView logOut;

  /**
   * Public alias of the root view, the same instance getRoot returns, exposed because the layout's
   * root carries an id of its own.
   */
  @NonNull
  public final DnRelativeLayout rootView;

  @NonNull
  public final HXNestedScrollView scrollView;

  @NonNull
  public final DnLinearLayout settingBlackList;

  @NonNull
  public final DnLinearLayout settingLargessLy;

  @NonNull
  public final DnLinearLayout settingVideoAutoPlayer;

  @NonNull
  public final DnTextView textIsupdate;

  @NonNull
  public final DnLinearLayout tuijianfriends;

  /**
   * Private, so bind is the only way to build a binding, and only after every lookup has returned
   * a non-null view.
   */
  private ActivitySettingBinding(@NonNull DnRelativeLayout rootView_,
      @NonNull DnLinearLayout aboutUs, @NonNull DnLinearLayout bangding,
      @NonNull DnTextView cacheSize, @NonNull DnLinearLayout clearCache,
      @NonNull DnLinearLayout layoutTuisong, @NonNull DnLinearLayout layoutUpdate,
      @NonNull LinearLayout llGodMode, @NonNull DnLinearLayout llPermission,
      @NonNull DnLinearLayout llPrivacyProtocol, @NonNull DnLinearLayout llSdkList,
      @NonNull DnLinearLayout llSettingBrightness,
      @NonNull DnLinearLayout llUserRegisterProtocol, @NonNull DnTextView logOut,
      @NonNull DnRelativeLayout rootView, @NonNull HXNestedScrollView scrollView,
      @NonNull DnLinearLayout settingBlackList, @NonNull DnLinearLayout settingLargessLy,
      @NonNull DnLinearLayout settingVideoAutoPlayer, @NonNull DnTextView textIsupdate,
      @NonNull DnLinearLayout tuijianfriends) {
    this.rootView_ = rootView_;
    this.aboutUs = aboutUs;
    this.bangding = bangding;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.layoutTuisong = layoutTuisong;
    this.layoutUpdate = layoutUpdate;
    this.llGodMode = llGodMode;
    this.llPermission = llPermission;
    this.llPrivacyProtocol = llPrivacyProtocol;
    this.llSdkList = llSdkList;
    this.llSettingBrightness = llSettingBrightness;
    this.llUserRegisterProtocol = llUserRegisterProtocol;
    this.logOut = logOut;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.settingBlackList = settingBlackList;
    this.settingLargessLy = settingLargessLy;
    this.settingVideoAutoPlayer = settingVideoAutoPlayer;
    this.textIsupdate = textIsupdate;
    this.tuijianfriends = tuijianfriends;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, because
    // the inflater has no parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent;
    // the parent is still passed so the root gets matching layout params. Attaching, when asked
    // for, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails, id still holds the id that was being
    // searched for and is used for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.about_us;
      // findChildViewById searches the root's children and returns null when the id is absent; the
      // result type is inferred from the variable, so a view of the wrong class fails with a
      // ClassCastException rather than a null.
      DnLinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.bangding;
      DnLinearLayout bangding = ViewBindings.findChildViewById(rootView, id);
      if (bangding == null) {
        break missingId;
      }

      id = R.id.cache_size;
      DnTextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      DnLinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.layout_tuisong;
      DnLinearLayout layoutTuisong = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuisong == null) {
        break missingId;
      }

      id = R.id.layout_update;
      DnLinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.ll_god_mode;
      LinearLayout llGodMode = ViewBindings.findChildViewById(rootView, id);
      if (llGodMode == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      DnLinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_privacy_protocol;
      DnLinearLayout llPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.ll_sdk_list;
      DnLinearLayout llSdkList = ViewBindings.findChildViewById(rootView, id);
      if (llSdkList == null) {
        break missingId;
      }

      id = R.id.ll_setting_brightness;
      DnLinearLayout llSettingBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llSettingBrightness == null) {
        break missingId;
      }

      id = R.id.ll_user_register_protocol;
      DnLinearLayout llUserRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserRegisterProtocol == null) {
        break missingId;
      }

      id = R.id.log_out;
      DnTextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // root and would not match it. A root that is not a DnRelativeLayout throws
      // ClassCastException here, and only after the first thirteen lookups have succeeded.
      DnRelativeLayout rootView_ = (DnRelativeLayout) rootView;

      id = R.id.scroll_view;
      HXNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_black_list;
      DnLinearLayout settingBlackList = ViewBindings.findChildViewById(rootView, id);
      if (settingBlackList == null) {
        break missingId;
      }

      id = R.id.setting_largess_ly;
      DnLinearLayout settingLargessLy = ViewBindings.findChildViewById(rootView, id);
      if (settingLargessLy == null) {
        break missingId;
      }

      id = R.id.setting_video_auto_player;
      DnLinearLayout settingVideoAutoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (settingVideoAutoPlayer == null) {
        break missingId;
      }

      id = R.id.text_isupdate;
      DnTextView textIsupdate = ViewBindings.findChildViewById(rootView, id);
      if (textIsupdate == null) {
        break missingId;
      }

      id = R.id.tuijianfriends;
      DnLinearLayout tuijianfriends = ViewBindings.findChildViewById(rootView, id);
      if (tuijianfriends == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same view cast twice, which is why getRoot and
      // the public rootView field return one object.
      return new ActivitySettingBinding((DnRelativeLayout) rootView, aboutUs, bangding, cacheSize, clearCache, layoutTuisong, layoutUpdate, llGodMode, llPermission, llPrivacyProtocol, llSdkList, llSettingBrightness, llUserRegisterProtocol, logOut, rootView_, scrollView, settingBlackList, settingLargessLy, settingVideoAutoPlayer, textIsupdate, tuijianfriends);
    }
    // getResourceName turns the numeric id into its "package:id/name" form. For example, if
    // log_out is absent, the message ends with the name that resolves to id/log_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
