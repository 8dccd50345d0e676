/*
 * Binds the layout_news_recommend_video layout to typed fields: a DnLinearLayout root, also
 * exposed as llVideoAll, and seven looked-up children, which are a DnImageView, an ImageView, a
 * BaseFrameLayout and four DnTextViews. Both inflate overloads inflate and then call bind, which
 * is also usable on a root inflated elsewhere. bind validates every child in a fixed order before
 * the private constructor runs, so each public field is non-null and set once.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * It is typed DnImageView, while ivVideoImage is a plain ImageView. The two ids must resolve to
   * views of these respective classes.
   */
  @NonNull
  public final DnImageView ivTagIcon;

  @NonNull
  public final ImageView ivVideoImage;

  /**
   * bind fills this with the root view, so it aliases getRoot() rather than naming a distinct
   * child.
   */
  @NonNull
  public final DnLinearLayout llVideoAll;

  @NonNull
  public final BaseFrameLayout playVideoFmLayout;

  @NonNull
  public final DnTextView tvTopic;

  @NonNull
  public final DnTextView tvVideoAdLabel;

  @NonNull
  public final DnTextView tvVideoContent;

  @NonNull
  public final DnTextView tvVideoTime;

  private LayoutNewsRecommendVideoBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView ivTagIcon, @NonNull ImageView ivVideoImage,
      @NonNull DnLinearLayout llVideoAll, @NonNull BaseFrameLayout playVideoFmLayout,
      @NonNull DnTextView tvTopic, @NonNull DnTextView tvVideoAdLabel,
      @NonNull DnTextView tvVideoContent, @NonNull DnTextView tvVideoTime) {
    this.rootView = rootView;
    this.ivTagIcon = ivTagIcon;
    this.ivVideoImage = ivVideoImage;
    this.llVideoAll = llVideoAll;
    this.playVideoFmLayout = playVideoFmLayout;
    this.tvTopic = tvTopic;
    this.tvVideoAdLabel = tvVideoAdLabel;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params during inflation. The view is attached by the
    // addView call below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsRecommendVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_tag_icon;
      DnImageView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      // Example: if iv_tag_icon exists but iv_video_image does not, the break leaves id at
      // R.id.iv_video_image, and the root cast and the remaining five lookups are skipped.
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // The root cast sits after two lookups. A wrongly typed root is reported as
      // ClassCastException only when iv_tag_icon and iv_video_image both exist.
      DnLinearLayout llVideoAll = (DnLinearLayout) rootView;

      id = R.id.play_video_fm_layout;
      BaseFrameLayout playVideoFmLayout = ViewBindings.findChildViewById(rootView, id);
      if (playVideoFmLayout == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      DnTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_ad_label;
      DnTextView tvVideoAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      DnTextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Every view is verified non-null at this point; the root object fills both rootView and
      // llVideoAll.
      return new LayoutNewsRecommendVideoBinding((DnLinearLayout) rootView, ivTagIcon, ivVideoImage,
          llVideoAll, playVideoFmLayout, tvTopic, tvVideoAdLabel, tvVideoContent, tvVideoTime);
    }
    // The integer id is converted to its full resource name so the thrown NullPointerException
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
