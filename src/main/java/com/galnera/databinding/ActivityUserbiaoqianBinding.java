/*
 * Binds the activity_userbiaoqian layout to a holder with its DnRelativeLayout root and seven
 * children found by id: a DnEditText, a TagFlowLayout, a TagAddOrDelFlowLayout, a DnImageView, two
 * DnTextViews and a LinearLayout. inflate builds the view tree and passes its root to bind. bind
 * resolves the children one by one in field order and returns the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.flowlayout.TagAddOrDelFlowLayout;
import com.galnera.widget.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserbiaoqianBinding implements ViewBinding
{


	@NonNull private final DnRelativeLayout rootView;

	@NonNull public final DnEditText editAdd;

	@NonNull public final TagFlowLayout idFlowlayout;

	/**
	 * Typed as TagAddOrDelFlowLayout, a different class from idFlowlayout's TagFlowLayout. Each
	 * layout element must match its own field's type, or the lookup fails with ClassCastException.
	 */
	@NonNull public final TagAddOrDelFlowLayout idMyflowlayout;

	/**
	 * Typed as DnImageView, so the element with id text_add must be that class or a subclass.
	 */
	@NonNull public final DnImageView textAdd;

	@NonNull public final DnTextView textOver;

	@NonNull public final DnTextView textQuit;

	@NonNull public final LinearLayout titleContent;

	private ActivityUserbiaoqianBinding(@NonNull DnRelativeLayout rootView,
										 @NonNull DnEditText editAdd,
										 @NonNull TagFlowLayout idFlowlayout,
										 @NonNull TagAddOrDelFlowLayout idMyflowlayout,
										 @NonNull DnImageView textAdd, @NonNull DnTextView textOver,
										 @NonNull DnTextView textQuit, @NonNull LinearLayout titleContent)
	{
		this.rootView = rootView;
		this.editAdd = editAdd;
		this.idFlowlayout = idFlowlayout;
		this.idMyflowlayout = idMyflowlayout;
		this.textAdd = textAdd;
		this.textOver = textOver;
		this.textQuit = textQuit;
		this.titleContent = titleContent;
	}

	@Override
	@NonNull public DnRelativeLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUserbiaoqianBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUserbiaoqianBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUserbiaoqianBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated without attaching, with parent supplying only layout params. The addView below
		// attaches it on request, so attachToParent true with a null parent fails there.
		View root = inflater.inflate(R.layout.activity_userbiaoqian, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUserbiaoqianBinding.bind(root);
	}

	@NonNull
	public static ActivityUserbiaoqianBinding bind(@NonNull View rootView)
	{
		int id;
		// Seven lookups run in field order, and each failure breaks out with id still set to the
		// failed lookup. For example, if edit_add and id_flowlayout resolve but id_myflowlayout
		// does not, id is R.id.id_myflowlayout. The message then ends with that resource's full
		// name, and the later four ids are never searched.
		missingId:
		{
			id = R.id.edit_add;
			DnEditText editAdd = ViewBindings.findChildViewById(rootView, id);
			if (editAdd == null)
			{
				break missingId;
			}

			id = R.id.id_flowlayout;
			TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
			if (idFlowlayout == null)
			{
				break missingId;
			}

			id = R.id.id_myflowlayout;
			TagAddOrDelFlowLayout idMyflowlayout = ViewBindings.findChildViewById(rootView, id);
			if (idMyflowlayout == null)
			{
				break missingId;
			}

			id = R.id.text_add;
			DnImageView textAdd = ViewBindings.findChildViewById(rootView, id);
			if (textAdd == null)
			{
				break missingId;
			}

			id = R.id.text_over;
			DnTextView textOver = ViewBindings.findChildViewById(rootView, id);
			if (textOver == null)
			{
				break missingId;
			}

			id = R.id.text_quit;
			DnTextView textQuit = ViewBindings.findChildViewById(rootView, id);
			if (textQuit == null)
			{
				break missingId;
			}

			// Last of the seven lookups; reaching it means the six before it returned non-null
			// views.
			id = R.id.title_content;
			LinearLayout titleContent = ViewBindings.findChildViewById(rootView, id);
			if (titleContent == null)
			{
				break missingId;
			}

			// Every child is non-null at this point. The root cast still requires the layout's top
			// view to be a DnRelativeLayout, or it throws ClassCastException.
			return new ActivityUserbiaoqianBinding((DnRelativeLayout)rootView, editAdd,
												   idFlowlayout, idMyflowlayout, textAdd, textOver, textQuit, titleContent
			);
		}
		// getResourceName turns the numeric id into its package:type/entry form. It can itself
		// throw if the id is not a resource in rootView's resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
