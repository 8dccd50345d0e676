/*
 * Binds the purchase_progress layout, which holds three point groups (left, center and right) plus
 * viewProgress. Each group is made of a container, a point view and top and bottom texts. inflate
 * builds the tree and passes its root to bind, which looks up thirteen views by id and stores
 * them, with the root, in final fields. The root is also exposed as llProgressTopParent. bind
 * either returns a binding with all fields set or throws, naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseProgressBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Each point group has an ll container, a view point and a top and bottom text, and bind
   * requires every one of them.
   */
  @NonNull
  public final DnLinearLayout llCenterPointAll;

  @NonNull
  public final DnLinearLayout llLeftPointAll;

  /**
   * This field always holds the same object as rootView, because bind takes it from the root
   * rather than from a lookup.
   */
  @NonNull
  public final DnLinearLayout llProgressTopParent;

  @NonNull
  public final DnLinearLayout llRightPointAll;

  @NonNull
  public final DnTextView tvCenterPointBottomText;

  @NonNull
  public final DnTextView tvCenterPointTopText;

  @NonNull
  public final DnTextView tvLeftPointBottomText;

  @NonNull
  public final DnTextView tvLeftPointTopText;

  @NonNull
  public final DnTextView tvRightPointBottomText;

  @NonNull
  public final DnTextView tvRightPointTopText;

  @NonNull
  public final DnView viewCenterPoint;

  @NonNull
  public final DnView viewLeftPoint;

  @NonNull
  public final DnView viewProgress;

  @NonNull
  public final DnView viewRightPoint;

  /**
   * Parameters are in field-name order, which bind's final call must match. Several share a type,
   * so a swapped argument would still compile.
   */
  private PurchaseProgressBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llCenterPointAll, @NonNull DnLinearLayout llLeftPointAll,
      @NonNull DnLinearLayout llProgressTopParent, @NonNull DnLinearLayout llRightPointAll,
      @NonNull DnTextView tvCenterPointBottomText, @NonNull DnTextView tvCenterPointTopText,
      @NonNull DnTextView tvLeftPointBottomText, @NonNull DnTextView tvLeftPointTopText,
      @NonNull DnTextView tvRightPointBottomText, @NonNull DnTextView tvRightPointTopText,
      @NonNull DnView viewCenterPoint, @NonNull DnView viewLeftPoint, @NonNull DnView viewProgress,
      @NonNull DnView viewRightPoint) {
    this.rootView = rootView;
    this.llCenterPointAll = llCenterPointAll;
    this.llLeftPointAll = llLeftPointAll;
    this.llProgressTopParent = llProgressTopParent;
    this.llRightPointAll = llRightPointAll;
    this.tvCenterPointBottomText = tvCenterPointBottomText;
    this.tvCenterPointTopText = tvCenterPointTopText;
    this.tvLeftPointBottomText = tvLeftPointBottomText;
    this.tvLeftPointTopText = tvLeftPointTopText;
    this.tvRightPointBottomText = tvRightPointBottomText;
    this.tvRightPointTopText = tvRightPointTopText;
    this.viewCenterPoint = viewCenterPoint;
    this.viewLeftPoint = viewLeftPoint;
    this.viewProgress = viewProgress;
    this.viewRightPoint = viewRightPoint;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. The root is attached by hand
    // afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Thirteen lookups run in field-name order, and the first null one breaks to the throw with id
    // left at that view. For example, if view_progress is missing, the eleven lookups before it
    // succeeded and the message names view_progress.
    missingId: {
      id = R.id.ll_center_point_all;
      DnLinearLayout llCenterPointAll = ViewBindings.findChildViewById(rootView, id);
      if (llCenterPointAll == null) {
        break missingId;
      }

      id = R.id.ll_left_point_all;
      DnLinearLayout llLeftPointAll = ViewBindings.findChildViewById(rootView, id);
      if (llLeftPointAll == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only inside the root's children, so the root's own
      // id could not be found that way and the root is used directly. id is left unchanged because
      // no lookup happens here, though the cast needs a DnLinearLayout root.
      DnLinearLayout llProgressTopParent = (DnLinearLayout) rootView;

      id = R.id.ll_right_point_all;
      DnLinearLayout llRightPointAll = ViewBindings.findChildViewById(rootView, id);
      if (llRightPointAll == null) {
        break missingId;
      }

      id = R.id.tv_center_point_bottom_text;
      DnTextView tvCenterPointBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPointBottomText == null) {
        break missingId;
      }

      id = R.id.tv_center_point_top_text;
      DnTextView tvCenterPointTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPointTopText == null) {
        break missingId;
      }

      id = R.id.tv_left_point_bottom_text;
      DnTextView tvLeftPointBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPointBottomText == null) {
        break missingId;
      }

      id = R.id.tv_left_point_top_text;
      DnTextView tvLeftPointTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPointTopText == null) {
        break missingId;
      }

      id = R.id.tv_right_point_bottom_text;
      DnTextView tvRightPointBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPointBottomText == null) {
        break missingId;
      }

      id = R.id.tv_right_point_top_text;
      DnTextView tvRightPointTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPointTopText == null) {
        break missingId;
      }

      id = R.id.view_center_point;
      DnView viewCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterPoint == null) {
        break missingId;
      }

      id = R.id.view_left_point;
      DnView viewLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftPoint == null) {
        break missingId;
      }

      id = R.id.view_progress;
      DnView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_right_point;
      DnView viewRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRightPoint == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llProgressTopParent, so getRoot and that
      // field return the same view.
      return new PurchaseProgressBinding((DnLinearLayout) rootView, llCenterPointAll,
          llLeftPointAll, llProgressTopParent, llRightPointAll, tvCenterPointBottomText,
          tvCenterPointTopText, tvLeftPointBottomText, tvLeftPointTopText, tvRightPointBottomText,
          tvRightPointTopText, viewCenterPoint, viewLeftPoint, viewProgress, viewRightPoint);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
