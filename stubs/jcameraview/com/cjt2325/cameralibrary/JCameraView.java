// Stand-in for JCameraView (com.cjt2325.cameralibrary), which is not served: the camera view that takes
// pictures and records video. There is no camera device here, so the view shows a note that the camera is not
// available and a back button (which calls the back click listener); resuming it reports a record error to
// the app's listener instead of opening the camera.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    private JCameraListener jCameraListener;
    private ClickListener backClickListener;
    private boolean cropEnabled;

    /** The bar along the top holding the back button. */
    public View topBar;
    private String saveVideoPath;
    private int features;
    private int minDuration;
    private int mediaQuality;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        TextView note = new TextView(context);
        note.setText("Camera not available");
        note.setTextColor(Color.WHITE);
        note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(note, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView back = new TextView(context);
        back.setText("Back");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) {
                    backClickListener.onBackClick();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        topBar = back;
    }

    /**
     * These options are only stored and nothing here reads them, since with no camera there is
     * nothing to record.
     */
    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    /** Which of taking pictures and recording the capture button offers. */
    public void setFeatures(int features) {
        this.features = features;
    }

    /** Shortest recording that counts, in milliseconds. */
    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    /** Recording bitrate. */
    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.jCameraListener = listener;
    }

    public void setOnBackClickListener(ClickListener listener) {
        this.backClickListener = listener;
    }

    /** Sets the view up after its options; with no camera device there is nothing to open. */
    public void init() {
    }

    /** Whether a taken picture goes to the crop result instead of the capture result. */
    public void enableCrop(boolean enabled) {
        this.cropEnabled = enabled;
    }

    /** Would open the camera; with none available the listener gets a record error instead. */
    public void onResume() {
        if (!CameraInterface.getInstance().isCameraAvailable() && jCameraListener != null) {
            jCameraListener.onRecordError("camera not available", null);
        }
    }

    /** Would release the camera; none was opened. */
    public void onPause() {
    }
}
