/*
 * Wraps the activity_user_center layout, which exposes no child views, so the holder keeps only a
 * root. inflate adds the layout's content straight into parent and binds parent itself. As a
 * result, getRoot returns the caller's container rather than a newly created view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserCenterBinding implements ViewBinding
{


	@NonNull private final View rootView;

	private ActivityUserCenterBinding(@NonNull View rootView)
	{
		this.rootView = rootView;
	}

	@Override
	@NonNull public View getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
													@NonNull ViewGroup parent)
	{
		// Backs the @NonNull contract at runtime: the exception carries the parameter name instead
		// of failing later inside the inflater.
		if (parent == null)
		{
			throw new NullPointerException("parent");
		}
		// The two-argument inflate attaches to parent, so the new children land inside it. That is
		// why parent, not the inflated result, is handed to bind.
		inflater.inflate(R.layout.activity_user_center, parent);
		return ActivityUserCenterBinding.bind(parent);
	}

	@NonNull
	public static ActivityUserCenterBinding bind(@NonNull View rootView)
	{
		if (rootView == null)
		{
			throw new NullPointerException("rootView");
		}

		return new ActivityUserCenterBinding(rootView);
	}
}
