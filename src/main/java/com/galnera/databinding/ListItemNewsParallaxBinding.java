/*
 * Binds the views of the list_item_news_parallax layout. inflate builds the tree and passes its
 * root to bind. bind treats the root itself as container, then finds the remaining seven views by
 * id. It either builds the binding from all of them or throws for the first one absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnView;
import com.galnera.widget.parallax.ParallaxAlphaImageView;
import com.galnera.widget.parallax.ParallaxNestedScrollView;

public final class ListItemNewsParallaxBinding implements ViewBinding {
  /**
   * Same object as container, since bind passes the cast root for both.
   */
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * The root of the layout, not a child found by id.
   */
  @NonNull
  public final DnLinearLayout container;

  @NonNull
  public final DnView dividerBottom;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView lable;

  @NonNull
  public final ParallaxNestedScrollView nestedScrollView;

  @NonNull
  public final ParallaxAlphaImageView paiv;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  private ListItemNewsParallaxBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout container, @NonNull DnView dividerBottom, @NonNull ImageView iv,
      @NonNull TextView lable, @NonNull ParallaxNestedScrollView nestedScrollView,
      @NonNull ParallaxAlphaImageView paiv, @NonNull Space spaceBottom, @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.iv = iv;
    this.lable = lable;
    this.nestedScrollView = nestedScrollView;
    this.paiv = paiv;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_news_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsParallaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DnLinearLayout throws ClassCastException
      // before id has been assigned. That is why no missing-view message can come from this step.
      DnLinearLayout container = (DnLinearLayout) rootView;

      // From here each lookup sets id first. A break therefore leaves id naming the missing view;
      // for example, R.id.lable if that view is absent.
      id = R.id.divider_bottom;
      DnView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lable;
      TextView lable = ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      ParallaxNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.paiv;
      ParallaxAlphaImageView paiv = ViewBindings.findChildViewById(rootView, id);
      if (paiv == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root appears twice, as rootView and
      // container.
      return new ListItemNewsParallaxBinding((DnLinearLayout) rootView, container, dividerBottom, iv, lable, nestedScrollView, paiv, spaceBottom, spaceTop);
    }
    // Only the earliest missing id in lookup order is reported, through its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
