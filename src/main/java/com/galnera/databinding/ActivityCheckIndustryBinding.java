/*
 * Wraps the activity_check_industry layout, giving typed access to two RelativeLayout choices, an
 * inner rootview container and the DnRelativeLayout root. bind fills the fields, and inflate is a
 * shortcut that creates the tree first. Either way, a missing child stops construction with a
 * NullPointerException that names its id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;

public final class ActivityCheckIndustryBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnRelativeLayout background;

  @NonNull
  public final RelativeLayout checkNo;

  @NonNull
  public final RelativeLayout checkOk;

  /**
   * This is a different view from rootView despite the similar name: it is a child found by the id
   * rootview, while rootView is the layout's top-level view.
   */
  @NonNull
  public final RelativeLayout rootview;

  private ActivityCheckIndustryBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnRelativeLayout background, @NonNull RelativeLayout checkNo,
      @NonNull RelativeLayout checkOk, @NonNull RelativeLayout rootview) {
    this.rootView = rootView;
    this.background = background;
    this.checkNo = checkNo;
    this.checkOk = checkOk;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckIndustryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is the root view itself, taken by cast rather than lookup, because
      // findChildViewById searches only beneath the root. So the same object is stored in both
      // rootView and background. A root that is not a DnRelativeLayout throws ClassCastException
      // here.
      DnRelativeLayout background = (DnRelativeLayout) rootView;

      id = R.id.check_no;
      RelativeLayout checkNo = ViewBindings.findChildViewById(rootView, id);
      if (checkNo == null) {
        break missingId;
      }

      id = R.id.check_ok;
      RelativeLayout checkOk = ViewBindings.findChildViewById(rootView, id);
      if (checkOk == null) {
        break missingId;
      }

      id = R.id.rootview;
      RelativeLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      return new ActivityCheckIndustryBinding((DnRelativeLayout) rootView, background, checkNo,
          checkOk, rootview);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
