/*
 * Binds a layout whose only exposed view is its root DnFrameLayout, so bind performs no child
 * lookups. Both inflate overloads end in bind, which rejects a null root and casts it. rootView
 * and flContent therefore always refer to the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTigerRunningPurchaseBinding implements ViewBinding {
@NonNull
private final DnFrameLayout rootView;

@NonNull
public final DnFrameLayout flContent;

private FragmentTigerRunningPurchaseBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
}

@Override
@NonNull
public DnFrameLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTigerRunningPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTigerRunningPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tiger_running_purchase, parent, false);
    // Inflation never attaches by itself; addView does it afterward, so passing true requires a
    // non-null parent.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTigerRunningPurchaseBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a binding holding null
    // fields would be built.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The root is the content frame itself; a root of another type throws ClassCastException here.
    DnFrameLayout flContent = (DnFrameLayout) rootView;
    return new FragmentTigerRunningPurchaseBinding((DnFrameLayout) rootView, flContent);
}
}
