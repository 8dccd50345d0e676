/*
 * Wraps the fragment_audio layout so callers get its views as typed final fields instead of
 * looking each one up. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by id, casts the root to DnFrameLayout and passes everything to the
 * private constructor. A binding is never built with a missing child: the first absent id ends
 * bind with a NullPointerException that names it. bind can also be called directly on a view
 * already inflated from this layout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.AudioViewPager;
import com.galnera.widget.base.BaseTabLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final DnLinearLayout llRoot;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so rootLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final DnFrameLayout rootLayout;

  @NonNull
  public final BaseTabLayout tlColumnTabLayout;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final View viewStatusBarHolder;

  @NonNull
  public final AudioViewPager vpAudioList;

  private FragmentAudioBinding(@NonNull DnFrameLayout rootView, @NonNull FrameLayout flClose,
      @NonNull DnLinearLayout llRoot, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull DnFrameLayout rootLayout,
      @NonNull BaseTabLayout tlColumnTabLayout, @NonNull DnTextView tvSubscribe,
      @NonNull View viewStatusBarHolder, @NonNull AudioViewPager vpAudioList) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llRoot = llRoot;
    this.multiStateLayout = multiStateLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tlColumnTabLayout = tlColumnTabLayout;
    this.tvSubscribe = tvSubscribe;
    this.viewStatusBarHolder = viewStatusBarHolder;
    this.vpAudioList = vpAudioList;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is created detached and its
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because then it would return the parent instead of the
    // inflated layout. Attaching by hand below keeps root pointing at the layout, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are absent only the first is
    // reported. For example, if both ll_root and tv_subscribe are missing, id still holds ll_root
    // when the block is left.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      DnLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type fails here with
      // ClassCastException before the remaining lookups run.
      DnFrameLayout rootLayout = (DnFrameLayout) rootView;

      id = R.id.tl_column_tabLayout;
      BaseTabLayout tlColumnTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlColumnTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      View viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      id = R.id.vp_audio_list;
      AudioViewPager vpAudioList = ViewBindings.findChildViewById(rootView, id);
      if (vpAudioList == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentAudioBinding((DnFrameLayout) rootView, flClose, llRoot, multiStateLayout,
          refreshLayout, rootLayout, tlColumnTabLayout, tvSubscribe, viewStatusBarHolder,
          vpAudioList);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
