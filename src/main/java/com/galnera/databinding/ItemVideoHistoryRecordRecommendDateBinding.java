/*
 * Binds the item_video_history_record_recommend_date layout, a BaseConstraintLayout root with a
 * single DnTextView under tv_text. inflate creates the tree and passes its root to bind. bind
 * finds tv_text, casts the root and builds the binding; without tv_text it throws instead of
 * returning.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoHistoryRecordRecommendDateBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final DnTextView tvText;

  private ItemVideoHistoryRecordRecommendDateBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull DnTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHistoryRecordRecommendDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHistoryRecordRecommendDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_history_record_recommend_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHistoryRecordRecommendDateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_text;
      DnTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a BaseConstraintLayout throws ClassCastException here, after tv_text
      // was found.
      return new ItemVideoHistoryRecordRecommendDateBinding((BaseConstraintLayout) rootView,
          tvText);
    }
    // With one lookup, id here is always R.id.tv_text, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
