/*
 * Binds the views of the activity_ticket_order_chose layout, whose root is a DnLinearLayout, into
 * typed final references. inflate builds the layout and passes its root to bind, and bind can also
 * be called on a tree already inflated from that layout. bind looks up each required child by id
 * in a fixed order. It then returns a populated binding or throws, naming the first view it could
 * not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means instances come only from bind, with every field already checked
 * non-null.
 */
public final class ActivityTicketOrderChoseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the other fields, it is not found by id but
   * cast from the view passed to bind.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnButton btnSure;

  @NonNull
  public final DnRelativeLayout content;

  @NonNull
  public final DnEditText editNum;

  @NonNull
  public final DnImageView imgAdd;

  @NonNull
  public final DnImageView imgDiss;

  @NonNull
  public final DnImageView imgRemove;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutDiss;

  @NonNull
  public final RelativeLayout layoutRemove;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView textAlertNum;

  @NonNull
  public final LinearLayout ticketChoseLayout;

  @NonNull
  public final LinearLayout ticketNumLayout;

  @NonNull
  public final DnTextView ticketTag;

  @NonNull
  public final DnTextView tickeyType;

  private ActivityTicketOrderChoseBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnButton btnSure, @NonNull DnRelativeLayout content, @NonNull DnEditText editNum,
      @NonNull DnImageView imgAdd, @NonNull DnImageView imgDiss, @NonNull DnImageView imgRemove,
      @NonNull RelativeLayout layoutAdd, @NonNull RelativeLayout layoutDiss,
      @NonNull RelativeLayout layoutRemove, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView textAlertNum, @NonNull LinearLayout ticketChoseLayout,
      @NonNull LinearLayout ticketNumLayout, @NonNull DnTextView ticketTag,
      @NonNull DnTextView tickeyType) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.content = content;
    this.editNum = editNum;
    this.imgAdd = imgAdd;
    this.imgDiss = imgDiss;
    this.imgRemove = imgRemove;
    this.layoutAdd = layoutAdd;
    this.layoutDiss = layoutDiss;
    this.layoutRemove = layoutRemove;
    this.recyclerView = recyclerView;
    this.textAlertNum = textAlertNum;
    this.ticketChoseLayout = ticketChoseLayout;
    this.ticketNumLayout = ticketNumLayout;
    this.ticketTag = ticketTag;
    this.tickeyType = tickeyType;
  }

  /**
   * Narrows the ViewBinding return type to DnLinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until it is
   * attached elsewhere.
   */
  @NonNull
  public static ActivityTicketOrderChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityTicketOrderChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes the inflater return the layout root itself while still taking
    // layout params from parent. Attaching is done manually, so bind always gets that root.
    View root = inflater.inflate(R.layout.activity_ticket_order_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOrderChoseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break out of the labeled block it still names the
    // view that was absent. When several are absent, the first one in this order is the one
    // reported.
    missingId: {
      id = R.id.btn_sure;
      // Only descendants of rootView are searched, and the result is cast to DnButton, so a view
      // with this id but another class fails with ClassCastException.
      DnButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.content;
      DnRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_num;
      DnEditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.img_add;
      DnImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_diss;
      DnImageView imgDiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDiss == null) {
        break missingId;
      }

      id = R.id.img_remove;
      DnImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RelativeLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_diss;
      RelativeLayout layoutDiss = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiss == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      RelativeLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_alert_num;
      DnTextView textAlertNum = ViewBindings.findChildViewById(rootView, id);
      if (textAlertNum == null) {
        break missingId;
      }

      id = R.id.ticket_chose_layout;
      LinearLayout ticketChoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketChoseLayout == null) {
        break missingId;
      }

      id = R.id.ticket_num_layout;
      LinearLayout ticketNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumLayout == null) {
        break missingId;
      }

      id = R.id.ticket_tag;
      DnTextView ticketTag = ViewBindings.findChildViewById(rootView, id);
      if (ticketTag == null) {
        break missingId;
      }

      id = R.id.tickey_type;
      DnTextView tickeyType = ViewBindings.findChildViewById(rootView, id);
      if (tickeyType == null) {
        break missingId;
      }

      // The root is cast to DnLinearLayout only here, after all lookups pass. A root that holds
      // every child but is not a DnLinearLayout therefore fails with ClassCastException instead of
      // the missing-view error.
      return new ActivityTicketOrderChoseBinding((DnLinearLayout) rootView, btnSure, content,
          editNum, imgAdd, imgDiss, imgRemove, layoutAdd, layoutDiss, layoutRemove, recyclerView,
          textAlertNum, ticketChoseLayout, ticketNumLayout, ticketTag, tickeyType);
    }
    // Converts the leftover numeric id into its resource name, such as package:id/btn_sure, so the
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
