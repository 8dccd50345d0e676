/*
 * Shows one media file, passed as a path string in the fragment arguments, as a full-screen
 * zoomable preview. onViewCreated turns the path into a Uri and picks a view by extension. .mp4
 * files get a Glide-loaded frame in the ImageViewTouch plus a play button that opens an external
 * player, .gif and .webp files also load through Glide into the ImageViewTouch, and every other
 * path goes to the SubsamplingScaleImageView. Only one of the two views is visible at a time. The
 * host activity must implement OnFragmentInteractionListener, which onAttach checks, and single
 * taps on the ImageViewTouch are forwarded to it.
 */
package com.galnera.component.matisse;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galnera.R;
import com.galnera.utils.FileProviderUtils;
import com.zhihu.matisse.listener.OnFragmentInteractionListener;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;

public class HxPreviewItemFragment2 extends Fragment {

    private static final String ARGS_ITEM = "args_item";
    /**
     * Set in onAttach and cleared in onDetach, so taps that arrive after detaching are ignored.
     */
    private OnFragmentInteractionListener mListener;
    private String item;
    private ImageViewTouch mImageViewTouch;
    private SubsamplingScaleImageView mSsivStaticImage;

    public HxPreviewItemFragment2() {
    }

    /**
     * The path travels in the argument Bundle, so a fragment the framework recreates still finds
     * its item.
     */
    public static HxPreviewItemFragment2 newInstance(String item) {
        HxPreviewItemFragment2 fragment = new HxPreviewItemFragment2();
        Bundle args = new Bundle();
        args.putString(ARGS_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hx_preview_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        item = getArguments() == null ? null : getArguments().getString(ARGS_ITEM);
        // Without an activity or a path, the method returns before any view is set up, leaving the
        // layout empty and no tap listener installed.
        if (getActivity() == null || item == null) return;
        // The file is turned into a content Uri for loading; the video button below hands the
        // same Uri to the external player.
        Uri itemUri = FileProviderUtils.getUriForFile(getActivity(), new File(item));
        // A null Uri also stops all loading, and neither view receives an image.
        if (itemUri == null) {
            return;
        }
        mSsivStaticImage = view.findViewById(R.id.iv_static_image);
        // SCALE_TYPE_CUSTOM makes the view honour the setMinScale call that showStaticImage makes
        // once the image size is known.
        mSsivStaticImage.setMinimumTileDpi(160);
        mSsivStaticImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        mImageViewTouch = view.findViewById(R.id.image_view);
        mImageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        View videoPlayButton = view.findViewById(R.id.video_play_button);
        if (MatisseType.checkIsVideo(item)) {
            videoPlayButton.setVisibility(View.VISIBLE);
            mImageViewTouch.setVisibility(View.VISIBLE);
            mSsivStaticImage.setVisibility(View.GONE);
            showImage(itemUri);
            videoPlayButton.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(itemUri, "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), R.string.error_no_video_activity, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            videoPlayButton.setVisibility(View.GONE);

            // .webp also counts here, so every .webp file, animated or not, goes to the
            // Glide-backed view rather than the subsampling one.
            if (MatisseType.checkIsGif(item)) {
                mImageViewTouch.setVisibility(View.VISIBLE);
                mSsivStaticImage.setVisibility(View.GONE);
                showImage(itemUri);
            } else {
                mImageViewTouch.setVisibility(View.GONE);
                mSsivStaticImage.setVisibility(View.VISIBLE);
                showStaticImage(itemUri);
            }
        }
        // Only the ImageViewTouch gets this listener, so taps on the static-image view are not
        // forwarded to the host.
        mImageViewTouch.setSingleTapListener(() -> {
            if (mListener != null) {
                mListener.onClick();
            }
        });
    }

    private void showImage(Uri itemUri) {
        if (getActivity() == null) {
            return;
        }
        // Both callbacks return false, which leaves Glide's default handling in place: on success
        // the drawable is set, and on error the target's failure handling runs.
        Glide
                .with(getActivity())
                .load(itemUri)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }
                })
                .into(mImageViewTouch);
    }

    private void showStaticImage(Uri itemUri) {
        mSsivStaticImage.setImage(ImageSource.uri(itemUri));
        mSsivStaticImage.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {

            @Override
            public void onImageLoaded() {
                // Removing the listener first means this scaling runs once per load.
                mSsivStaticImage.setOnImageEventListener(null);
                if (getActivity() != null) {
                    // Fits the image width to the screen: a 540 px wide image on a 1080 px screen
                    // gives 2.0, centred at x 270 on its top edge, with minimum 2.0, double-tap
                    // 4.0 and maximum 8.0.
                    float scale = getActivity().getResources().getDisplayMetrics().widthPixels * 1.0f / mSsivStaticImage.getSWidth();
                    PointF pointF = new PointF(mSsivStaticImage.getSWidth() / 2f, 0);
                    mSsivStaticImage.setScaleAndCenter(scale, pointF);
                    mSsivStaticImage.setMinScale(scale);
                    mSsivStaticImage.setDoubleTapZoomScale(2 * scale);
                    mSsivStaticImage.setMaxScale(4 * scale);
                }
            }

            @Override
            public void onImageLoadError(Exception e) {
                // Errors are only logged, and the view stays empty.
                LogUtils.d(e != null ? e.getMessage() : "load raw image error.");
            }
        });
    }

    /**
     * Looks the ImageViewTouch up again from the root view and resets its zoom; does nothing when
     * there is no view, and never touches the static-image view.
     */
    public void resetView() {
        if (getView() != null) {
            ((ImageViewTouch) getView().findViewById(R.id.image_view)).resetMatrix();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Fails fast when the host does not implement the listener.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
