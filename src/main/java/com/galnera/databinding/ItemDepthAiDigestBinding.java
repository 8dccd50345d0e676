/*
 * Holds the views of a block whose DnLinearLayout root carries seven required children: a
 * DnConstraintLayout, a DnRecyclerView, four text views and a DnView. Both inflate overloads build
 * the tree and pass it to bind, which resolves the children in a fixed order and throws with the
 * resource name of the first absent one. Fields are final and set once in the private constructor,
 * so a returned binding always refers to one complete inflated tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthAiDigestBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout clAiDigest;

  /**
   * Found by the id recyclerView as written; the binding holds only the view, and any adapter or
   * layout manager is left to the caller.
   */
  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvAiDesc;

  @NonNull
  public final DnTextView tvAiTitle;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnView viewListTopDivider;

  private ItemDepthAiDigestBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout clAiDigest, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvAiDesc, @NonNull DnTextView tvAiTitle,
      @NonNull DnTextView tvModuleName, @NonNull DnTextView tvSeeAll,
      @NonNull DnView viewListTopDivider) {
    this.rootView = rootView;
    this.clAiDigest = clAiDigest;
    this.recyclerView = recyclerView;
    this.tvAiDesc = tvAiDesc;
    this.tvAiTitle = tvAiTitle;
    this.tvModuleName = tvModuleName;
    this.tvSeeAll = tvSeeAll;
    this.viewListTopDivider = viewListTopDivider;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthAiDigestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthAiDigestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the check below does it, so a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_depth_ai_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthAiDigestBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups follow the order below; with both tv_ai_title and tv_see_all absent, only
    // tv_ai_title is reported because the block exits at the first miss.
    missingId: {
      id = R.id.cl_ai_digest;
      DnConstraintLayout clAiDigest = ViewBindings.findChildViewById(rootView, id);
      if (clAiDigest == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ai_desc;
      DnTextView tvAiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDesc == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      DnTextView tvAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTitle == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.view_list_top_divider;
      DnView viewListTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewListTopDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // it is not a DnLinearLayout.
      return new ItemDepthAiDigestBinding((DnLinearLayout) rootView, clAiDigest, recyclerView,
          tvAiDesc, tvAiTitle, tvModuleName, tvSeeAll, viewListTopDivider);
    }
    // Converts the id of the failed lookup into its package:type/entry name, and the missing view
    // is reported by throwing rather than by a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
