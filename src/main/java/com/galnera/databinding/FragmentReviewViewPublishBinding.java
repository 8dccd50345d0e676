/*
 * Wraps the view tree of the fragment_review_view_publish layout and holds a typed reference to
 * each of its 32 required child views, so callers read fields instead of searching the tree.
 * Either inflate overload builds the tree from the layout resource and hands the root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks the views up one at a time in a
 * fixed order and builds an instance only when every one is found, so a binding object never holds
 * a null view. All fields are final and set once by the private constructor, which only bind
 * calls.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.module.evaluation.widget.HXEditText;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

/**
 * Instances come only from bind, so holding one means the root was a DnLinearLayout and every
 * lookup below succeeded when it was made.
 */
public final class FragmentReviewViewPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to the
   * layout's root type.
   */
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Each public field below points at a view inside the root tree and is not a copy, so changes
   * made through a field show up in the displayed layout.
   */
  @NonNull
  public final DnEditText etContent;

  @NonNull
  public final HXEditText etTitle;

  @NonNull
  public final DnConstraintLayout flGuideSelectTopicAll;

  @NonNull
  public final LinearLayout flTopicListAndLine;

  @NonNull
  public final DnImageView ivAdd;

  @NonNull
  public final DnImageView ivRelevanceProductImage;

  @NonNull
  public final DnImageView ivRemoveRelevanceProduct;

  @NonNull
  public final DnImageView ivSelectTopicIcon;

  @NonNull
  public final DnImageView ivTopicAdd;

  @NonNull
  public final DnView line1;

  @NonNull
  public final DnView line2;

  @NonNull
  public final DnView line3;

  @NonNull
  public final DnView line4;

  @NonNull
  public final DnLinearLayout llSelectTopicAll;

  /**
   * Placeholder is the androidx ConstraintLayout widget; like every other field it is required,
   * and bind fails if the layout has no pl_add.
   */
  @NonNull
  public final Placeholder plAdd;

  @NonNull
  public final Placeholder plTopMenu;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnRecyclerView recyclerViewTopic;

  @NonNull
  public final DnRelativeLayout relRelevanceProductAll;

  @NonNull
  public final DnTextView tvAddMediaHint;

  @NonNull
  public final DnTextView tvAddRelevanceProduct;

  @NonNull
  public final DnTextView tvBottomHintTitle;

  @NonNull
  public final DnTextView tvCancel;

  @NonNull
  public final DnTextView tvContentWarning;

  @NonNull
  public final DnTextView tvGuideAddTopic;

  @NonNull
  public final DnTextView tvHintTitle;

  @NonNull
  public final DnTextView tvPublish;

  @NonNull
  public final DnTextView tvRelevanceProduct;

  @NonNull
  public final DnTextView tvRelevanceProductName;

  @NonNull
  public final DnTextView tvRelevanceTopic;

  @NonNull
  public final DnTextView tvSelectTopicName;

  @NonNull
  public final DnTextView tvTitleWarning;

  private FragmentReviewViewPublishBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnEditText etContent, @NonNull HXEditText etTitle,
      @NonNull DnConstraintLayout flGuideSelectTopicAll, @NonNull LinearLayout flTopicListAndLine,
      @NonNull DnImageView ivAdd, @NonNull DnImageView ivRelevanceProductImage,
      @NonNull DnImageView ivRemoveRelevanceProduct, @NonNull DnImageView ivSelectTopicIcon,
      @NonNull DnImageView ivTopicAdd, @NonNull DnView line1, @NonNull DnView line2,
      @NonNull DnView line3, @NonNull DnView line4, @NonNull DnLinearLayout llSelectTopicAll,
      @NonNull Placeholder plAdd, @NonNull Placeholder plTopMenu, @NonNull DnRecyclerView recyclerView,
      @NonNull DnRecyclerView recyclerViewTopic, @NonNull DnRelativeLayout relRelevanceProductAll,
      @NonNull DnTextView tvAddMediaHint, @NonNull DnTextView tvAddRelevanceProduct,
      @NonNull DnTextView tvBottomHintTitle, @NonNull DnTextView tvCancel,
      @NonNull DnTextView tvContentWarning, @NonNull DnTextView tvGuideAddTopic,
      @NonNull DnTextView tvHintTitle, @NonNull DnTextView tvPublish,
      @NonNull DnTextView tvRelevanceProduct, @NonNull DnTextView tvRelevanceProductName,
      @NonNull DnTextView tvRelevanceTopic, @NonNull DnTextView tvSelectTopicName,
      @NonNull DnTextView tvTitleWarning) {
    // Plain assignments in parameter order; the parameter list and the argument list in bind must
    // stay in the same order, because many neighbouring parameters share a type and a swap would
    // still compile.
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flGuideSelectTopicAll = flGuideSelectTopicAll;
    this.flTopicListAndLine = flTopicListAndLine;
    this.ivAdd = ivAdd;
    this.ivRelevanceProductImage = ivRelevanceProductImage;
    this.ivRemoveRelevanceProduct = ivRemoveRelevanceProduct;
    this.ivSelectTopicIcon = ivSelectTopicIcon;
    this.ivTopicAdd = ivTopicAdd;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llSelectTopicAll = llSelectTopicAll;
    this.plAdd = plAdd;
    this.plTopMenu = plTopMenu;
    this.recyclerView = recyclerView;
    this.recyclerViewTopic = recyclerViewTopic;
    this.relRelevanceProductAll = relRelevanceProductAll;
    this.tvAddMediaHint = tvAddMediaHint;
    this.tvAddRelevanceProduct = tvAddRelevanceProduct;
    this.tvBottomHintTitle = tvBottomHintTitle;
    this.tvCancel = tvCancel;
    this.tvContentWarning = tvContentWarning;
    this.tvGuideAddTopic = tvGuideAddTopic;
    this.tvHintTitle = tvHintTitle;
    this.tvPublish = tvPublish;
    this.tvRelevanceProduct = tvRelevanceProduct;
    this.tvRelevanceProductName = tvRelevanceProductName;
    this.tvRelevanceTopic = tvRelevanceTopic;
    this.tvSelectTopicName = tvSelectTopicName;
    this.tvTitleWarning = tvTitleWarning;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    // Returns the root that was passed to bind, already typed as DnLinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentReviewViewPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewViewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies LayoutParams for
    // the root, and attaching is done by hand below so the inflater returns the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_review_view_publish, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      // addView appends the root as the parent's last child before bind runs, so a failed lookup
      // below still leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewViewPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if et_content and tv_publish
      // were both absent, only et_content would be reported.
      id = R.id.et_content;
      // findChildViewById returns the view with this id from under rootView, or null when there is
      // none; its generic result is cast to the local's declared type, so a view of another class
      // with this id throws ClassCastException here.
      DnEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      // etTitle is the only field of type HXEditText; its layout entry must be that class or a
      // subclass for the cast on this line to pass.
      HXEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_guide_select_topic_all;
      DnConstraintLayout flGuideSelectTopicAll = ViewBindings.findChildViewById(rootView, id);
      if (flGuideSelectTopicAll == null) {
        break missingId;
      }

      id = R.id.fl_topic_list_and_line;
      // flTopicListAndLine is declared as a plain LinearLayout, so any LinearLayout subclass with
      // this id satisfies the lookup.
      LinearLayout flTopicListAndLine = ViewBindings.findChildViewById(rootView, id);
      if (flTopicListAndLine == null) {
        break missingId;
      }

      id = R.id.iv_add;
      DnImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_relevance_product_image;
      DnImageView ivRelevanceProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevanceProductImage == null) {
        break missingId;
      }

      id = R.id.iv_remove_relevance_product;
      DnImageView ivRemoveRelevanceProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveRelevanceProduct == null) {
        break missingId;
      }

      id = R.id.iv_select_topic_icon;
      DnImageView ivSelectTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTopicIcon == null) {
        break missingId;
      }

      id = R.id.iv_topic_add;
      DnImageView ivTopicAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicAdd == null) {
        break missingId;
      }

      id = R.id.line_1;
      DnView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      DnView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      DnView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      DnView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_select_topic_all;
      DnLinearLayout llSelectTopicAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTopicAll == null) {
        break missingId;
      }

      id = R.id.pl_add;
      Placeholder plAdd = ViewBindings.findChildViewById(rootView, id);
      if (plAdd == null) {
        break missingId;
      }

      id = R.id.pl_top_menu;
      Placeholder plTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (plTopMenu == null) {
        break missingId;
      }

      // These two ids are camel-case, unlike the snake-case ids around them, so R.id.recyclerView
      // and R.id.recyclerViewTopic must match the layout's spelling exactly or this class stops
      // compiling.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTopic;
      DnRecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.rel_relevance_product_all;
      DnRelativeLayout relRelevanceProductAll = ViewBindings.findChildViewById(rootView, id);
      if (relRelevanceProductAll == null) {
        break missingId;
      }

      id = R.id.tv_add_media_hint;
      DnTextView tvAddMediaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMediaHint == null) {
        break missingId;
      }

      id = R.id.tv_add_relevance_product;
      DnTextView tvAddRelevanceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRelevanceProduct == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint_title;
      DnTextView tvBottomHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      DnTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_warning;
      DnTextView tvContentWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWarning == null) {
        break missingId;
      }

      id = R.id.tv_guide_add_topic;
      DnTextView tvGuideAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideAddTopic == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      DnTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      DnTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_relevance_product;
      DnTextView tvRelevanceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceProduct == null) {
        break missingId;
      }

      id = R.id.tv_relevance_product_name;
      DnTextView tvRelevanceProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceProductName == null) {
        break missingId;
      }

      id = R.id.tv_relevance_topic;
      DnTextView tvRelevanceTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceTopic == null) {
        break missingId;
      }

      id = R.id.tv_select_topic_name;
      DnTextView tvSelectTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTopicName == null) {
        break missingId;
      }

      // tv_title_warning is the last required view, so reaching the return below means all lookups
      // have succeeded.
      id = R.id.tv_title_warning;
      DnTextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarning == null) {
        break missingId;
      }

      // The cast of rootView to DnLinearLayout runs only after all lookups pass; a root of another
      // class throws ClassCastException rather than the missing-view error below.
      return new FragmentReviewViewPublishBinding((DnLinearLayout) rootView, etContent, etTitle,
          flGuideSelectTopicAll, flTopicListAndLine, ivAdd, ivRelevanceProductImage,
          ivRemoveRelevanceProduct, ivSelectTopicIcon, ivTopicAdd, line1, line2, line3, line4,
          llSelectTopicAll, plAdd, plTopMenu, recyclerView, recyclerViewTopic,
          relRelevanceProductAll, tvAddMediaHint, tvAddRelevanceProduct, tvBottomHintTitle,
          tvCancel, tvContentWarning, tvGuideAddTopic, tvHintTitle, tvPublish, tvRelevanceProduct,
          tvRelevanceProductName, tvRelevanceTopic, tvSelectTopicName, tvTitleWarning);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // resource, for example "com.galnera:id/tv_publish". getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; callers of inflate or bind get the exception instead of a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
