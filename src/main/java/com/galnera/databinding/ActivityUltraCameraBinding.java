/*
 * Binds the activity_ultra_camera layout to a typed holder that exposes its LinearLayout root and
 * the JCameraView with id camera_view. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the camera view and either builds the holder or throws an exception that
 * names the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjt2325.cameralibrary.JCameraView;
import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUltraCameraBinding implements ViewBinding
{


	/**
	 * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
	 * so a layout with any other root type fails with ClassCastException there.
	 */
	@NonNull private final LinearLayout rootView;

	@NonNull public final JCameraView cameraView;

	private ActivityUltraCameraBinding(@NonNull LinearLayout rootView,
									   @NonNull JCameraView cameraView)
	{
		this.rootView = rootView;
		this.cameraView = cameraView;
	}

	@Override
	@NonNull public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityUltraCameraBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ActivityUltraCameraBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUltraCameraBinding inflate(@NonNull LayoutInflater inflater,
													 @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Passing parent while forcing attach to false lets the inflater build the root's layout
		// params from parent without adding it. The explicit addView below does the attaching, so
		// attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_ultra_camera, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return ActivityUltraCameraBinding.bind(root);
	}

	@NonNull
	public static ActivityUltraCameraBinding bind(@NonNull View rootView)
	{
		int id;
		// A break out of this block means the lookup for the current id returned null. Control
		// then falls to the exception, which turns that id into its full resource name.
		missingId:
		{
			id = R.id.camera_view;
			JCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
			if (cameraView == null)
			{
				break missingId;
			}

			return new ActivityUltraCameraBinding((LinearLayout)rootView, cameraView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
