/*
 * Binds activity_user_delinstruction, whose root DnFrameLayout is also exposed as flContent, so
 * both fields hold the same view object. bind performs no child lookup by id; it only null-checks
 * the view and casts it.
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

public final class ActivityUserDelinstructionBinding implements ViewBinding
{


	@NonNull private final DnFrameLayout rootView;

	/**
	 * Same object as rootView: bind takes it from the root cast, not from a search among
	 * descendants. Changes to flContent therefore act on the root.
	 */
	@NonNull public final DnFrameLayout flContent;

	private ActivityUserDelinstructionBinding(@NonNull DnFrameLayout rootView,
											  @NonNull DnFrameLayout flContent)
	{
		this.rootView = rootView;
		this.flContent = flContent;
	}

	@Override
	@NonNull public DnFrameLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserDelinstructionBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUserDelinstructionBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUserDelinstructionBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated detached and then added to parent only when attachToParent is true; that case
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_user_delinstruction, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUserDelinstructionBinding.bind(root);
	}

	@NonNull
	public static ActivityUserDelinstructionBinding bind(@NonNull View rootView)
	{
		if (rootView == null)
		{
			throw new NullPointerException("rootView");
		}

		// A root that is not a DnFrameLayout throws ClassCastException here, since both fields
		// come from this one cast.
		DnFrameLayout flContent = (DnFrameLayout)rootView;
		return new ActivityUserDelinstructionBinding((DnFrameLayout)rootView, flContent);
	}
}
