/*
 * Builds a view holder for the ticket_type_list_item layout. inflate creates the tree and passes
 * the root to bind. bind finds three DnTextViews by ID under a RelativeLayout root and returns
 * them with the root in one holder with final fields. The first ID not found ends the search and
 * becomes the exception message.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketTypeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnTextView ticketNum;

  @NonNull
  public final DnTextView ticketPrice;

  @NonNull
  public final DnTextView ticketType;

  private TicketTypeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DnTextView ticketNum, @NonNull DnTextView ticketPrice,
      @NonNull DnTextView ticketType) {
    this.rootView = rootView;
    this.ticketNum = ticketNum;
    this.ticketPrice = ticketPrice;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done once, by hand, below.
    View root = inflater.inflate(R.layout.ticket_type_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is ticket_num, ticket_price, ticket_type, with id set before each search. For
    // example, if ticket_num is found but ticket_price is not, ticket_type is never searched and
    // the message names ticket_price.
    missingId: {
      id = R.id.ticket_num;
      DnTextView ticketNum = ViewBindings.findChildViewById(rootView, id);
      if (ticketNum == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      DnTextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      DnTextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new TicketTypeListItemBinding((RelativeLayout) rootView, ticketNum, ticketPrice,
          ticketType);
    }
    // The missing ID's resource name is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
