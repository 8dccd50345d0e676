/*
 * Binds the fragment_question_submit layout, whose LinearLayout root contains a DnEditText, a
 * ScrollView and a BaseTextView. bind finds these three by id in that order and either returns a
 * binding holding all of them or throws, naming the first missing id. Both inflate overloads go
 * through bind, so the same checks apply however the binding is made.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnEditText edit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BaseTextView tvSend;

  /**
   * Private and called only from bind, which has already checked every argument for null.
   */
  private FragmentQuestionSubmitBinding(@NonNull LinearLayout rootView, @NonNull DnEditText edit,
      @NonNull ScrollView scrollView, @NonNull BaseTextView tvSend) {
    this.rootView = rootView;
    this.edit = edit;
    this.scrollView = scrollView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root, which bind requires;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_question_submit, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionSubmitBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edit;
      DnEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BaseTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Casts the root only after the three lookups pass, so a non-LinearLayout root fails with
      // ClassCastException.
      return new FragmentQuestionSubmitBinding((LinearLayout) rootView, edit, scrollView, tvSend);
    }
    // Reports the id last assigned, which is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
