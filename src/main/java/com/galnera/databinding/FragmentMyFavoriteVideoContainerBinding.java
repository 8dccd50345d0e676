/*
 * Wraps the fragment_my_favorite_video_container layout, a DnLinearLayout root with a
 * DnAppBarLayout, two DnTextViews and a ViewPager2. Both inflate overloads end in bind, which
 * resolves the four IDs in the order app_bar, tv_club_video, tv_common_video, view_pager and
 * builds the binding only when none is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyFavoriteVideoContainerBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnAppBarLayout appBar;

  @NonNull
  public final DnTextView tvClubVideo;

  @NonNull
  public final DnTextView tvCommonVideo;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyFavoriteVideoContainerBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnAppBarLayout appBar, @NonNull DnTextView tvClubVideo,
      @NonNull DnTextView tvCommonVideo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tvClubVideo = tvClubVideo;
    this.tvCommonVideo = tvCommonVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavoriteVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoriteVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_favorite_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavoriteVideoContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      DnAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The two text views are separate IDs checked one at a time; if both are absent, only
      // tv_club_video is named, because the block exits before tv_common_video is tried.
      id = R.id.tv_club_video;
      DnTextView tvClubVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvClubVideo == null) {
        break missingId;
      }

      id = R.id.tv_common_video;
      DnTextView tvCommonVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonVideo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup is cast to ViewPager2 on assignment, so a view of another class under
      // view_pager throws ClassCastException rather than reaching the null check.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DnLinearLayout.
      return new FragmentMyFavoriteVideoContainerBinding((DnLinearLayout) rootView, appBar,
          tvClubVideo, tvCommonVideo, viewPager);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
