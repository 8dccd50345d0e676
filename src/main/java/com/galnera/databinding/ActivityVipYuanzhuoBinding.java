/*
 * Binds the activity_vip_yuanzhuo layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up seven required children by id and passes them,
 * with the root cast to DnLinearLayout, to the private constructor. A binding is only created once
 * every lookup has succeeded, so each public field is non-null; the first missing child raises an
 * exception instead.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRadioButton;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVipYuanzhuoBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final DnImageView headerShare;

  @NonNull
  public final DnView lineAll;

  @NonNull
  public final DnView lineMine;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final DnRadioButton yuanzhuoAll;

  @NonNull
  public final DnRadioButton yuanzhuoMine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * here null.
   */
  private ActivityVipYuanzhuoBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView back,
      @NonNull DnImageView headerShare, @NonNull DnView lineAll, @NonNull DnView lineMine,
      @NonNull ViewPager pager, @NonNull DnRadioButton yuanzhuoAll,
      @NonNull DnRadioButton yuanzhuoMine) {
    this.rootView = rootView;
    this.back = back;
    this.headerShare = headerShare;
    this.lineAll = lineAll;
    this.lineMine = lineMine;
    this.pager = pager;
    this.yuanzhuoAll = yuanzhuoAll;
    this.yuanzhuoMine = yuanzhuoMine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipYuanzhuoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipYuanzhuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, and bind gets the right view. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_vip_yuanzhuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipYuanzhuoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each break jumps past the return to the lines after this block, with id still set to the
    // failed lookup. For example, if both pager and yuanzhuo_mine are absent, pager is checked
    // first, so the message names pager.
    missingId:
    {
      id = R.id.back;
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header_share;
      DnImageView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.line_all;
      DnView lineAll = ViewBindings.findChildViewById(rootView, id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.line_mine;
      DnView lineMine = ViewBindings.findChildViewById(rootView, id);
      if (lineMine == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.yuanzhuo_all;
      DnRadioButton yuanzhuoAll = ViewBindings.findChildViewById(rootView, id);
      if (yuanzhuoAll == null) {
        break missingId;
      }

      id = R.id.yuanzhuo_mine;
      DnRadioButton yuanzhuoMine = ViewBindings.findChildViewById(rootView, id);
      if (yuanzhuoMine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a DnLinearLayout, for example a root
      // taken from some other layout.
      return new ActivityVipYuanzhuoBinding((DnLinearLayout) rootView, back, headerShare, lineAll,
          lineMine, pager, yuanzhuoAll, yuanzhuoMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
