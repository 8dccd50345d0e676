/*
 * Binds the activity_user_list layout to a holder with its DnLinearLayout root, a FrameLayout
 * fragment_container and a TitleBar title_bar. inflate creates the view tree and hands its root to
 * bind. bind looks up the two children in order, returns the holder when both exist, and otherwise
 * throws naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserListBinding implements ViewBinding
{


	@NonNull private final DnLinearLayout rootView;

	/**
	 * Typed as a plain FrameLayout, so any FrameLayout subclass with id fragment_container in the
	 * layout satisfies the lookup.
	 */
	@NonNull public final FrameLayout fragmentContainer;

	@NonNull public final TitleBar titleBar;

	private ActivityUserListBinding(@NonNull DnLinearLayout rootView,
									@NonNull FrameLayout fragmentContainer, @NonNull TitleBar titleBar)
	{
		this.rootView = rootView;
		this.fragmentContainer = fragmentContainer;
		this.titleBar = titleBar;
	}

	@Override
	@NonNull public DnLinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUserListBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The root is inflated detached and added to parent only when attachToParent is true, so
		// that case needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_user_list, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUserListBinding.bind(root);
	}

	@NonNull
	public static ActivityUserListBinding bind(@NonNull View rootView)
	{
		int id;
		// fragment_container is checked before title_bar. If both are absent, only
		// fragment_container is reported.
		missingId:
		{
			id = R.id.fragment_container;
			FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
			if (fragmentContainer == null)
			{
				break missingId;
			}

			id = R.id.title_bar;
			TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null)
			{
				break missingId;
			}

			// Only reached when both lookups succeeded. The cast requires the layout root to be a
			// DnLinearLayout, or it throws ClassCastException.
			return new ActivityUserListBinding(
					(DnLinearLayout) rootView, fragmentContainer, titleBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
