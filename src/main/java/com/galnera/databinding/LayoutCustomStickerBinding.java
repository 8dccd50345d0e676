/*
 * Binds the sticker layout, whose DnLinearLayout root doubles as flSticker and holds an
 * AutoHidePanelRecyclerView. The inflate overloads load the layout without attaching it and then
 * call bind. bind casts the root, looks up the recycler by id and builds the holder, or throws a
 * NullPointerException that names the absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.comment.ui.AutoHidePanelRecyclerView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustomStickerBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout flSticker;

  @NonNull
  public final AutoHidePanelRecyclerView recyclerView;

  private LayoutCustomStickerBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout flSticker, @NonNull AutoHidePanelRecyclerView recyclerView) {
    this.rootView = rootView;
    this.flSticker = flSticker;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater build the root's layout params from
    // that parent, and attaching, if asked for, happens in the next step. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomStickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    DnLinearLayout flSticker = (DnLinearLayout) rootView;

    int id;
    missingId: {
      // The id is stored before the search, so a failed search leaves it holding the id to report.
      id = R.id.recyclerView;
      AutoHidePanelRecyclerView _recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (_recyclerView == null) {
        break missingId;
      }

      return new LayoutCustomStickerBinding((DnLinearLayout) rootView, flSticker, _recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
