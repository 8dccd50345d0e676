/*
 * Binds the fragment_audio_column_detail layout. inflate creates the layout, and bind looks up its
 * six required children by id, casts the root to DnFrameLayout and stores them all in public final
 * fields. If any child is absent, bind throws a NullPointerException naming the first missing id,
 * so a built binding always holds non-null views. bind can also be used on a view already inflated
 * from this layout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAudioColumnDetailBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final DnFrameLayout flTopTitleAll;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DnTextView tvTitleTop;

  @NonNull
  public final DnTextView tvTopTitleSubscribe;

  private FragmentAudioColumnDetailBinding(@NonNull DnFrameLayout rootView,
      @NonNull FrameLayout flClose, @NonNull DnFrameLayout flTopTitleAll,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull DnTextView tvTitleTop, @NonNull DnTextView tvTopTitleSubscribe) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flTopTitleAll = flTopTitleAll;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvTitleTop = tvTitleTop;
    this.tvTopTitleSubscribe = tvTopTitleSubscribe;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent. A
    // non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_audio_column_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioColumnDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on break id names the view that failed. With
    // recyclerView and tv_title_top both missing, recyclerView is reported because it is checked
    // first.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_top_title_all;
      DnFrameLayout flTopTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitleAll == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      DnTextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title_subscribe;
      DnTextView tvTopTitleSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleSubscribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DnFrameLayout, even when all six
      // children were found.
      return new FragmentAudioColumnDetailBinding((DnFrameLayout) rootView, flClose, flTopTitleAll,
          multiStateLayout, recyclerView, tvTitleTop, tvTopTitleSubscribe);
    }
    // Converts id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
