/*
 * Binds the activity_user_info_export_affirm layout to a holder with its DnConstraintLayout root,
 * the TitleBar title_bar and two DnTextViews, tv_content and tv_ok. inflate builds the view tree
 * and passes its root to bind. bind resolves the three children by id in order and returns the
 * holder only when all are found. Otherwise it throws a NullPointerException naming the first id
 * that could not be found.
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
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoExportAffirmBinding implements ViewBinding
{


	/**
	 * Root view returned by getRoot. bind casts to DnConstraintLayout, so a layout with a
	 * different root type fails there.
	 */
	@NonNull private final DnConstraintLayout rootView;

	@NonNull public final TitleBar titleBar;

	@NonNull public final DnTextView tvContent;

	@NonNull public final DnTextView tvOk;

	private ActivityUserInfoExportAffirmBinding(@NonNull DnConstraintLayout rootView,
												@NonNull TitleBar titleBar, @NonNull DnTextView tvContent,
												@NonNull DnTextView tvOk)
	{
		this.rootView = rootView;
		this.titleBar = titleBar;
		this.tvContent = tvContent;
		this.tvOk = tvOk;
	}

	@Override
	@NonNull public DnConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserInfoExportAffirmBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUserInfoExportAffirmBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUserInfoExportAffirmBinding inflate(@NonNull LayoutInflater inflater,
															  @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated without attaching so that the root returned here is the layout's own top view.
		// The addView below attaches it on request and needs parent to be non-null.
		View root = inflater.inflate(R.layout.activity_user_info_export_affirm, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUserInfoExportAffirmBinding.bind(root);
	}

	@NonNull
	public static ActivityUserInfoExportAffirmBinding bind(@NonNull View rootView)
	{
		int id;
		// Each break leaves the block with id still set to the lookup that failed. For example, if
		// title_bar and tv_content resolve but tv_ok does not, id is R.id.tv_ok, and the message
		// ends with its full name in package:id/tv_ok form.
		missingId:
		{
			id = R.id.title_bar;
			TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null)
			{
				break missingId;
			}

			id = R.id.tv_content;
			DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null)
			{
				break missingId;
			}

			id = R.id.tv_ok;
			DnTextView tvOk = ViewBindings.findChildViewById(rootView, id);
			if (tvOk == null)
			{
				break missingId;
			}

			// Reached only when all three lookups returned non-null, so every public field of the
			// holder is set.
			return new ActivityUserInfoExportAffirmBinding(
					(DnConstraintLayout) rootView, titleBar, tvContent, tvOk);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
