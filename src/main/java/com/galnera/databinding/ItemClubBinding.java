/*
 * Exposes eight views of the item_club layout under a DnLinearLayout root: a card with an image,
 * an icon list, four text labels and a divider line. The inflate overloads build the view tree and
 * end in bind, which can also wrap a tree inflated elsewhere. bind finds each view in a fixed
 * order and throws on the first absent one, so a returned binding has all fields set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final BaseLinearLayout llIconList;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvJoinNum;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnView viewLine;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private ItemClubBinding(@NonNull DnLinearLayout rootView, @NonNull DnCardView cvImage,
      @NonNull BaseImageView ivImage, @NonNull BaseLinearLayout llIconList,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvJoinNum, @NonNull DnTextView tvName,
      @NonNull DnTextView tvSubscribe, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.llIconList = llIconList;
    this.tvDesc = tvDesc;
    this.tvJoinNum = tvJoinNum;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the explicit addView attaches instead,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order the fields are declared; id holds the one being looked up,
    // so on a break it names the failing view.
    missingId: {
      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_icon_list;
      BaseLinearLayout llIconList = ViewBindings.findChildViewById(rootView, id);
      if (llIconList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      DnTextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to DnLinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ItemClubBinding((DnLinearLayout) rootView, cvImage, ivImage, llIconList, tvDesc,
          tvJoinNum, tvName, tvSubscribe, viewLine);
    }
    // Example: if ll_icon_list is missing, cvImage and ivImage were already found, id is
    // R.id.ll_icon_list, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
