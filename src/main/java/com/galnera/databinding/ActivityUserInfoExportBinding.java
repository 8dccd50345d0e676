/*
 * Binds the activity_user_info_export layout to a holder with its DnConstraintLayout root and five
 * children: a PasswordInputViewV2 piv, a TitleBar, two DnTextViews and a QMUISpanTouchFixTextView.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id in
 * field order and returns the holder only if all five exist. Otherwise it throws naming the first
 * id not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.PasswordInputViewV2;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoExportBinding implements ViewBinding
{


	@NonNull private final DnConstraintLayout rootView;

	/**
	 * Typed as PasswordInputViewV2, so the layout element with id piv must be that class or a
	 * subclass. Otherwise the assignment from findChildViewById fails with ClassCastException.
	 */
	@NonNull public final PasswordInputViewV2 piv;

	@NonNull public final TitleBar titleBar;

	@NonNull public final DnTextView tvContent;

	@NonNull public final DnTextView tvGetVerification;

	@NonNull public final QMUISpanTouchFixTextView tvGuideBindEmail;

	private ActivityUserInfoExportBinding(@NonNull DnConstraintLayout rootView,
										  @NonNull PasswordInputViewV2 piv, @NonNull TitleBar titleBar,
										  @NonNull DnTextView tvContent, @NonNull DnTextView tvGetVerification,
										  @NonNull QMUISpanTouchFixTextView tvGuideBindEmail)
	{
		this.rootView = rootView;
		this.piv = piv;
		this.titleBar = titleBar;
		this.tvContent = tvContent;
		this.tvGetVerification = tvGetVerification;
		this.tvGuideBindEmail = tvGuideBindEmail;
	}

	@Override
	@NonNull public DnConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserInfoExportBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUserInfoExportBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUserInfoExportBinding inflate(@NonNull LayoutInflater inflater,
														@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflating against parent without attaching lets the root take layout params from parent.
		// The addView below is the only place where it joins parent, so attachToParent true needs
		// a non-null parent.
		View root = inflater.inflate(R.layout.activity_user_info_export, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUserInfoExportBinding.bind(root);
	}

	@NonNull
	public static ActivityUserInfoExportBinding bind(@NonNull View rootView)
	{
		int id;
		// The five lookups run in a fixed order (piv, title_bar, tv_content, tv_get_verification,
		// tv_guide_bind_email), and the first null ends the search.
		missingId:
		{
			// id is updated before each lookup, so a break leaves it pointing at the view that was
			// missing. For example, if only tv_guide_bind_email is absent, the first four succeed
			// and the message names tv_guide_bind_email.
			id = R.id.piv;
			PasswordInputViewV2 piv = ViewBindings.findChildViewById(rootView, id);
			if (piv == null)
			{
				break missingId;
			}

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

			id = R.id.tv_get_verification;
			DnTextView tvGetVerification = ViewBindings.findChildViewById(rootView, id);
			if (tvGetVerification == null)
			{
				break missingId;
			}

			id = R.id.tv_guide_bind_email;
			QMUISpanTouchFixTextView tvGuideBindEmail = ViewBindings.findChildViewById(rootView, id);
			if (tvGuideBindEmail == null)
			{
				break missingId;
			}

			// The root is cast only after every child was found. A root that is not a
			// DnConstraintLayout still fails here with ClassCastException.
			return new ActivityUserInfoExportBinding((DnConstraintLayout)rootView, piv, titleBar, tvContent, tvGetVerification, tvGuideBindEmail
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
