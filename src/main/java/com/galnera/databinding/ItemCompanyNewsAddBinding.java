/*
 * Binds the company-news-add row, which has a single text view. inflate builds the layout, and
 * bind resolves tv_company_news, throwing a NullPointerException that names that id when it is
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyNewsAddBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView tvCompanyNews;

  private ItemCompanyNewsAddBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnTextView tvCompanyNews) {
    this.rootView = rootView;
    this.tvCompanyNews = tvCompanyNews;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyNewsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyNewsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. The root is added to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_company_news_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyNewsAddBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_company_news;
      DnTextView tvCompanyNews = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNews == null) {
        break missingId;
      }

      // The root is cast to DnConstraintLayout, so binding a view with another root type fails
      // with a ClassCastException even when the child id is found.
      return new ItemCompanyNewsAddBinding((DnConstraintLayout) rootView, tvCompanyNews);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message reads
    // as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
