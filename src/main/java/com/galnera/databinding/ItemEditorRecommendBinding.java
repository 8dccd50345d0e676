/*
 * Binds the item_editor_recommend layout to typed references for fifteen required children under a
 * DnLinearLayout root. The children include a ConstraintLayout Barrier, a HorizontalRecyclerView
 * and nine text views. Callers inflate through either inflate overload or pass an existing root to
 * bind. Every path reaches bind, which resolves the fifteen ids in a fixed order and builds the
 * holder only when each one resolves. The public fields are final and set once in the private
 * constructor, so callers read views directly without further lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditorRecommendBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper and a View subclass, so the same id lookup finds it, and
   * a missing one aborts binding like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DnConstraintLayout constraintLayout;

  @NonNull
  public final BaseFrameLayout flButtonAll;

  @NonNull
  public final DnImageView ivEditorRecommend;

  @NonNull
  public final BaseLinearLayout llPriceAll;

  /**
   * Typed HorizontalRecyclerView here, while ItemDiscoverClubBinding binds the same
   * R.id.recyclerView as DnRecyclerView. Each layout decides the class, and a view of another type
   * would throw ClassCastException inside bind.
   */
  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvDescription;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnTextView tvPrice;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUnit;

  @NonNull
  public final DnTextView tvUnlocked;

  /**
   * Private; arguments arrive in the same order as the lookups in bind, and bind has already
   * checked each one for null.
   */
  private ItemEditorRecommendBinding(@NonNull DnLinearLayout rootView, @NonNull Barrier barrier,
      @NonNull DnConstraintLayout constraintLayout, @NonNull BaseFrameLayout flButtonAll,
      @NonNull DnImageView ivEditorRecommend, @NonNull BaseLinearLayout llPriceAll,
      @NonNull HorizontalRecyclerView recyclerView, @NonNull DnTextView tvDescription,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvModuleName, @NonNull DnTextView tvMore,
      @NonNull DnTextView tvPrice, @NonNull DnTextView tvSubscribe, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUnit, @NonNull DnTextView tvUnlocked) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.flButtonAll = flButtonAll;
    this.ivEditorRecommend = ivEditorRecommend;
    this.llPriceAll = llPriceAll;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvModuleName = tvModuleName;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnlocked = tvUnlocked;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the result is detached, and its root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the addView below instead of to the inflater, so the returned root is
    // the item view itself.
    View root = inflater.inflate(R.layout.item_editor_recommend, parent, false);
    // Requires a non-null parent; with a null parent and true, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fifteen ids in field order. For example, if tv_more and tv_unit are both absent,
   * nine lookups succeed, the tenth fails, and the exception names only tv_more.
   */
  @NonNull
  public static ItemEditorRecommendBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById looks only among the root's descendants, so an id set on the root itself
      // would not satisfy any of these checks.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      DnConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fl_button_all;
      BaseFrameLayout flButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (flButtonAll == null) {
        break missingId;
      }

      id = R.id.iv_editor_recommend;
      DnImageView ivEditorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorRecommend == null) {
        break missingId;
      }

      id = R.id.ll_price_all;
      BaseLinearLayout llPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      DnTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      DnTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unlocked;
      DnTextView tvUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlocked == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the DnLinearLayout cast throws
      // ClassCastException if the layout root has another type.
      return new ItemEditorRecommendBinding((DnLinearLayout) rootView, barrier, constraintLayout,
          flButtonAll, ivEditorRecommend, llPriceAll, recyclerView, tvDescription, tvLabel,
          tvModuleName, tvMore, tvPrice, tvSubscribe, tvTitle, tvUnit, tvUnlocked);
    }
    // id still holds the failing constant here, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
