/*
 * Binds the activity_user_info_browser layout to a holder with its DnConstraintLayout root, the
 * DnRecyclerView recyclerView and the TitleBar title_bar. inflate creates the view tree and passes
 * its root to bind. bind looks up each child by id in field order, returns the holder when both
 * are found, and otherwise throws with the first missing id's name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBrowserBinding implements ViewBinding
{


	/**
	 * Returned by getRoot. It is the same view passed to bind, cast to DnConstraintLayout.
	 */
	@NonNull private final DnConstraintLayout rootView;

	@NonNull public final DnRecyclerView recyclerView;

	@NonNull public final TitleBar titleBar;

	private ActivityUserInfoBrowserBinding(@NonNull DnConstraintLayout rootView,
										   @NonNull DnRecyclerView recyclerView, @NonNull TitleBar titleBar)
	{
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.titleBar = titleBar;
	}

	@Override
	@NonNull public DnConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserInfoBrowserBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUserInfoBrowserBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUserInfoBrowserBinding inflate(@NonNull LayoutInflater inflater,
														 @Nullable ViewGroup parent, boolean attachToParent)
	{
		// parent only provides layout params here; attaching happens in the addView below, so
		// attachToParent true with a null parent fails there.
		View root = inflater.inflate(R.layout.activity_user_info_browser, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUserInfoBrowserBinding.bind(root);
	}

	@NonNull
	public static ActivityUserInfoBrowserBinding bind(@NonNull View rootView)
	{
		int id;
		// id always holds the id being searched, so the code after the block can name whichever
		// lookup broke out. For example, a missing title_bar with recyclerView present reports
		// title_bar's resource name.
		missingId:
		{
			id = R.id.recyclerView;
			DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null)
			{
				break missingId;
			}

			id = R.id.title_bar;
			TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null)
			{
				break missingId;
			}

			// Reached only after both lookups returned non-null. The cast still fails with
			// ClassCastException if the layout root is not a DnConstraintLayout.
			return new ActivityUserInfoBrowserBinding(
					(DnConstraintLayout) rootView, recyclerView, titleBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
