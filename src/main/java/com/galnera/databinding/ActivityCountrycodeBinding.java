/*
 * Binds the activity_countrycode layout, rooted in a DnLinearLayout, to four typed fields: a list,
 * a state layout, a slide view and a text view. inflate inflates and optionally attaches the
 * layout, then bind looks up each child by id and builds the binding only if all four are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.SlideView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCountrycodeBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final ExpandableListView eplListView;

  /**
   * This is the MultiStateLayout from the cn.refactor library, and the lookup in bind must resolve
   * to that class.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final SlideView slide;

  @NonNull
  public final DnTextView tvBox;

  private ActivityCountrycodeBinding(@NonNull DnLinearLayout rootView,
      @NonNull ExpandableListView eplListView, @NonNull MultiStateLayout multiStateLayout,
      @NonNull SlideView slide, @NonNull DnTextView tvBox) {
    this.rootView = rootView;
    this.eplListView = eplListView;
    this.multiStateLayout = multiStateLayout;
    this.slide = slide;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so that the returned View is the layout root itself. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_countrycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrycodeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set. The id then reaches
    // getResourceName for the error message.
    missingId: {
      id = R.id.epl_listView;
      ExpandableListView eplListView = ViewBindings.findChildViewById(rootView, id);
      if (eplListView == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.slide;
      SlideView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tv_box;
      DnTextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      // The cast to DnLinearLayout throws ClassCastException if the inflated root is some other
      // type.
      return new ActivityCountrycodeBinding((DnLinearLayout) rootView, eplListView,
          multiStateLayout, slide, tvBox);
    }
    // Example: with slide missing, id equals R.id.slide, so the message names that resource in the
    // form package:id/slide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
