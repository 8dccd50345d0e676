/*
 * Gives typed access to the views of view_audio_home_list_ui_pop, which has six required children
 * under a DnLinearLayout root. inflate creates the tree and delegates to bind. bind resolves the
 * children by id one after another and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAudioHomeListUiPopBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView audioPlayerOrderTv;

  @NonNull
  public final DnImageView close;

  @NonNull
  public final DnTextView cur;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final DnImageView sequence;

  @NonNull
  public final LinearLayout sequenceRoot;

  /**
   * Private, because bind is the only caller and it passes only views it has already found.
   */
  private ViewAudioHomeListUiPopBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView audioPlayerOrderTv, @NonNull DnImageView close, @NonNull DnTextView cur,
      @NonNull RecyclerView recyclerview, @NonNull DnImageView sequence,
      @NonNull LinearLayout sequenceRoot) {
    this.rootView = rootView;
    this.audioPlayerOrderTv = audioPlayerOrderTv;
    this.close = close;
    this.cur = cur;
    this.recyclerview = recyclerview;
    this.sequence = sequence;
    this.sequenceRoot = sequenceRoot;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioHomeListUiPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioHomeListUiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching, when requested, happens
    // separately, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_audio_home_list_ui_pop, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioHomeListUiPopBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path below can report it.
    int id;
    missingId: {
      id = R.id.audioPlayerOrderTv;
      DnTextView audioPlayerOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerOrderTv == null) {
        break missingId;
      }

      id = R.id.close;
      DnImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cur;
      DnTextView cur = ViewBindings.findChildViewById(rootView, id);
      if (cur == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup is generic. A view with this id that is not a RecyclerView raises
      // ClassCastException on this assignment instead of reaching the missing-id path.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sequence;
      DnImageView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.sequence_root;
      LinearLayout sequenceRoot = ViewBindings.findChildViewById(rootView, id);
      if (sequenceRoot == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a DnLinearLayout or this line throws
      // ClassCastException.
      return new ViewAudioHomeListUiPopBinding((DnLinearLayout) rootView, audioPlayerOrderTv, close,
          cur, recyclerview, sequence, sequenceRoot);
    }
    // Example: if cur is absent, id equals R.id.cur when the break happens, so its entry name goes
    // into the message and the two views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
