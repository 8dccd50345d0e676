package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.NotNullable;
import annotation.Nullable2;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnTextView;

import binding.LayoutBinding;
import binding.ViewFinder;

/**
 * Binding for item_video_history_record_recommend_date: a BaseConstraintLayout root with one text
 * view.
 */
public final class ItemVideoHistoryRecordRecommendDateBinding implements LayoutBinding {
  @NotNullable
  private final BaseConstraintLayout rootView;

  @NotNullable
  public final DnTextView tvText;

  private ItemVideoHistoryRecordRecommendDateBinding(@NotNullable BaseConstraintLayout rootView,
      @NotNullable DnTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NotNullable
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NotNullable
  public static ItemVideoHistoryRecordRecommendDateBinding inflate(@NotNullable LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNullable
  public static ItemVideoHistoryRecordRecommendDateBinding inflate(@NotNullable LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below when requested. attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.item_video_history_record_recommend_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNullable
  public static ItemVideoHistoryRecordRecommendDateBinding bind(@NotNullable View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_text;
      DnTextView tvText = ViewFinder.findChild(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tv_text is the only required child. The cast throws ClassCastException if the root is not
      // a BaseConstraintLayout.
      return new ItemVideoHistoryRecordRecommendDateBinding((BaseConstraintLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
