/*
 * Binds the activity_user_agreement layout to a holder with its DnFrameLayout root, the TitleBar
 * title_bar and the DnWebView webView. inflate builds the view tree and hands its root to bind,
 * which resolves each child by id in a fixed order. bind returns the holder only when every lookup
 * succeeds and otherwise throws naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserAgreementBinding implements ViewBinding
{


	@NonNull private final DnFrameLayout rootView;

	@NonNull public final TitleBar titleBar;

	@NonNull public final DnWebView webView;

	private ActivityUserAgreementBinding(@NonNull DnFrameLayout rootView,
										 @NonNull TitleBar titleBar, @NonNull DnWebView webView)
	{
		this.rootView = rootView;
		this.titleBar = titleBar;
		this.webView = webView;
	}

	@Override
	@NonNull public DnFrameLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUserAgreementBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The layout is inflated detached so that bind always receives the layout's own root. When
		// attachToParent is true it is added afterwards, which needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUserAgreementBinding.bind(root);
	}

	@NonNull
	public static ActivityUserAgreementBinding bind(@NonNull View rootView)
	{
		int id;
		// The lookups run in field order, title_bar then webView. If both are absent, only
		// title_bar is reported, because the break leaves the block before webView is searched.
		missingId:
		{
			id = R.id.title_bar;
			TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null)
			{
				break missingId;
			}

			id = R.id.webView;
			DnWebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null)
			{
				break missingId;
			}

			// The cast needs the layout root to be a DnFrameLayout, or it throws
			// ClassCastException after both lookups have passed.
			return new ActivityUserAgreementBinding((DnFrameLayout)rootView, titleBar, webView
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
