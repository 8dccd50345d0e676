/*
 * Collects the views of the list_item_news_corpus layout into one object. inflate creates the
 * layout and passes its root to bind, or a caller binds a root it already has. bind looks up the
 * nine required children in turn and builds the binding only if none is missing. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ListItemNewsCorpusBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnImageView bgImage;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final OverScrollLayout overScrollLayout;

  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnTextView tvSubscribeCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUpdateTime;

  private ListItemNewsCorpusBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnImageView bgImage, @NonNull FrameLayout flTag,
      @NonNull OverScrollLayout overScrollLayout, @NonNull HorizontalRecyclerView recyclerView,
      @NonNull DnTextView tvMore, @NonNull DnTextView tvSubscribeCount, @NonNull TextView tvTag,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUpdateTime) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.flTag = flTag;
    this.overScrollLayout = overScrollLayout;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvSubscribeCount = tvSubscribeCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsCorpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsCorpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_news_corpus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsCorpusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below, with id still
    // naming that view. For example, if recyclerView is missing, the lookups of bg_image, fl_tag
    // and overScrollLayout succeed, id is left at R.id.recyclerView, and the lookups after it are
    // never made.
    missingId: {
      id = R.id.bg_image;
      DnImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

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
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_count;
      DnTextView tvSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeCount == null) {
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

      // A root that is not a DnFrameLayout fails here with ClassCastException, but only after all
      // nine children were found.
      return new ListItemNewsCorpusBinding((DnFrameLayout) rootView, bgImage, flTag,
          overScrollLayout, recyclerView, tvMore, tvSubscribeCount, tvTag, tvTitle, tvUpdateTime);
    }
    // Reports one missing id, the earliest in lookup order, even when more views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
