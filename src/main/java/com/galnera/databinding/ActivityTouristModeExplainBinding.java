/*
 * Gives typed access to the four views of the activity_tourist_mode_explain layout, under a
 * BaseConstraintLayout root. The inflate methods build the tree and hand it to bind. bind checks
 * the ids in order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseScrollView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 游客模式说明布局
 */
public final class ActivityTouristModeExplainBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseScrollView scrollviewHint;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseTextView tvOpenTouristMode;

  @NonNull
  public final BaseTextView tvText;

  /**
   * Private, so every instance comes from bind after all four lookups passed; both text views
   * share BaseTextView, so swapping tvOpenTouristMode and tvText in that call would still compile.
   */
  private ActivityTouristModeExplainBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseScrollView scrollviewHint, @NonNull TitleBar titleBar,
      @NonNull BaseTextView tvOpenTouristMode, @NonNull BaseTextView tvText) {
    this.rootView = rootView;
    this.scrollviewHint = scrollviewHint;
    this.titleBar = titleBar;
    this.tvOpenTouristMode = tvOpenTouristMode;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristModeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristModeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so a non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tourist_mode_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristModeExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; if tv_text alone were missing, the
      // first three succeed and id is left at R.id.tv_text for the message below.
      id = R.id.scrollview_hint;
      BaseScrollView scrollviewHint = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewHint == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_tourist_mode;
      BaseTextView tvOpenTouristMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTouristMode == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BaseTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityTouristModeExplainBinding((BaseConstraintLayout) rootView, scrollviewHint,
          titleBar, tvOpenTouristMode, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
