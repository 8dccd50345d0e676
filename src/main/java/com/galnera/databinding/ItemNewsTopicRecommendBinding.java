/*
 * Gives typed access to the views of the item_news_topic_recommend layout, whose root is a
 * DnLinearLayout. Either inflate overload builds the view tree and passes it to bind. A caller
 * that already has the root can call bind directly. bind looks up eight required children by id in
 * a fixed order and hands them, with the root, to the private constructor. If any id is not found,
 * bind throws instead of returning a partial binding, so every field of a returned binding is set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsTopicRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in llRootView.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseFrameLayout flNameAl;

  @NonNull
  public final BaseLinearLayout llMore;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, cast to
   * DnLinearLayout.
   */
  @NonNull
  public final DnLinearLayout llRootView;

  @NonNull
  public final OverScrollLayout overScrollLayout;

  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUpdateTime;

  private ItemNewsTopicRecommendBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseFrameLayout flNameAl, @NonNull BaseLinearLayout llMore,
      @NonNull DnLinearLayout llRootView, @NonNull OverScrollLayout overScrollLayout,
      @NonNull HorizontalRecyclerView recyclerView, @NonNull TextView tvMore,
      @NonNull TextView tvTag, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUpdateTime) {
    this.rootView = rootView;
    this.flNameAl = flNameAl;
    this.llMore = llMore;
    this.llRootView = llRootView;
    this.overScrollLayout = overScrollLayout;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching is requested, so a parent
    // can still supply layout params and the root, not the parent, is returned. It is then added
    // by hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_news_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTopicRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup and lookups run in field order. If both tv_more and tv_title
    // are absent, the break leaves id at R.id.tv_more, and only that name is reported.
    missingId: {
      id = R.id.fl_name_al;
      BaseFrameLayout flNameAl = ViewBindings.findChildViewById(rootView, id);
      if (flNameAl == null) {
        break missingId;
      }

      id = R.id.ll_more;
      BaseLinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // If the root is not a DnLinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      DnLinearLayout llRootView = (DnLinearLayout) rootView;

      id = R.id.overScrollLayout;
      OverScrollLayout overScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (overScrollLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ItemNewsTopicRecommendBinding((DnLinearLayout) rootView, flNameAl, llMore,
          llRootView, overScrollLayout, recyclerView, tvMore, tvTag, tvTitle, tvUpdateTime);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
