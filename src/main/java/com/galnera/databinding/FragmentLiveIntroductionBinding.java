/*
 * Holds references into the live introduction layout, rooted in a BaseNestedScrollView that
 * contains a time row with start and end labels plus a description label. Each inflate overload
 * inflates the layout and passes the root to bind. bind looks up the four children in order and
 * creates the instance through the private constructor only when all are found. Otherwise it
 * throws with the resource name of the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveIntroductionBinding implements ViewBinding {
  @NonNull
  private final BaseNestedScrollView rootView;

  /**
   * The row and the two time labels are looked up independently by ID, so the binding does not
   * check that the labels actually sit inside this row.
   */
  @NonNull
  public final LinearLayout liveTimeLayout;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveEndTime;

  @NonNull
  public final TextView tvLiveStartTime;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private FragmentLiveIntroductionBinding(@NonNull BaseNestedScrollView rootView,
      @NonNull LinearLayout liveTimeLayout, @NonNull TextView tvLiveDesc,
      @NonNull TextView tvLiveEndTime, @NonNull TextView tvLiveStartTime) {
    this.rootView = rootView;
    this.liveTimeLayout = liveTimeLayout;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveEndTime = tvLiveEndTime;
    this.tvLiveStartTime = tvLiveStartTime;
  }

  @Override
  @NonNull
  public BaseNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching, if
    // requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_live_introduction, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: with tv_live_end_time missing, live_time_layout and tv_live_desc resolve, id
    // becomes R.id.tv_live_end_time, and the break skips tv_live_start_time and the constructor.
    missingId: {
      id = R.id.live_time_layout;
      LinearLayout liveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_desc;
      TextView tvLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_end_time;
      TextView tvLiveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      // The cast requires a BaseNestedScrollView root; otherwise ClassCastException is thrown even
      // though every child was found.
      return new FragmentLiveIntroductionBinding((BaseNestedScrollView) rootView, liveTimeLayout,
          tvLiveDesc, tvLiveEndTime, tvLiveStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
