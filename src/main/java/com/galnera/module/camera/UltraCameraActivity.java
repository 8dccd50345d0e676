/*
 * Runs a full-screen camera that takes a photo or records a video and returns the file path to the
 * caller through setResult, with KEY_PATH plus complementary KEY_VIDEO and KEY_IMAGE flags.
 * Callers open it with startWithMode or startDefault for a result. onCreate reads the mode, then
 * configures the camera view, its capture listeners and a preview-size resize hook, and ends with
 * the permission check. The camera is resumed only once mPermissionsGranted is true, either at
 * once or after onRequestPermissionsResult. Plain photos go through ImageMaker to a file, crop
 * captures also pass through UCrop, and the crop result is relayed from onActivityResult.
 */
package com.galnera.module.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.cjt2325.cameralibrary.JCameraView;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.imagemaker.ImageMaker;
import com.galnera.utils.CropOutputUtils;
import com.galnera.videoeditor.VideoEditor;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.ProgressListener;

import rx.functions.Action1;

public class UltraCameraActivity extends BaseActivity {

    /**
     * Mode values are handed unchanged to JCameraView.setFeatures; MODE_VIDEO is the fallback when
     * the intent carries no mode.
     */
    public static final int MODE_BOTH = 257;
    public static final int MODE_IMAGE = 258;
    public static final int MODE_VIDEO = 259;

    /**
     * Result extra keys: KEY_PATH holds an absolute file path, and KEY_VIDEO and KEY_IMAGE are
     * always set as opposite booleans.
     */
    public static final String KEY_VIDEO = "video";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_PATH = "path";

    private static final int REQUEST_CODE_CROP = 9087;
    private static final int REQUEST_CODE_PERMISSIONS = 100;

    private static final String KEY_MODE = "mode";

    @Bind(R.id.camera_view)
    JCameraView mCameraView;

    private int mode;
    /**
     * Gate for resuming the camera; it stays false until all three runtime permissions are known
     * to be granted.
     */
    private boolean mPermissionsGranted = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ultra_camera;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipping the resume while permissions are pending keeps the camera closed;
        // onRequestPermissionsResult resumes it once access is granted.
        if (mPermissionsGranted) {
            mCameraView.onResume();
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Must run before initCameraView, which passes this mode to setFeatures.
        mode = intent.getIntExtra(KEY_MODE, MODE_VIDEO);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        initCameraView();

    }

    private void checkPermissions() {
        // Below API 23, permissions are granted at install, so mPermissionsGranted is set directly
        // and onResume opens the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int recordAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if ((writeExternalStorage == PackageManager.PERMISSION_GRANTED)
                    && (recordAudio == PackageManager.PERMISSION_GRANTED)
                    && camera == PackageManager.PERMISSION_GRANTED) {
                mPermissionsGranted = true;
            } else {
                // The order here matters: onRequestPermissionsResult reads grantResults by index,
                // expecting storage at 0, audio at 1 and camera at 2.
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.CAMERA};
                ActivityCompat.requestPermissions(this
                        , permission, REQUEST_CODE_PERMISSIONS);
                mPermissionsGranted = false;
            }
        } else {
            mPermissionsGranted = true;
        }
    }

    public static void startDefault(Activity activity, int requestCode) {
        // Opens the camera in video-only mode.
        startWithMode(activity, requestCode, MODE_VIDEO);
    }

    public static void startWithMode(Activity activity, int requestCode, int mode) {
        Intent intent = new Intent(activity, UltraCameraActivity.class);
        intent.putExtra(KEY_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
        // The enter animation is applied to the calling activity right after the launch, pairing
        // with the exit animation in finish.
        activity.overridePendingTransition(R.anim.anim_bottom_down_to_top, 0);
    }

    private void initCameraView() {
        mCameraView.setSaveVideoPath(VideoEditor.getVideoCacheDir());
        mCameraView.setFeatures(mode);
        mCameraView.setMinDuration(3 * 1000);
        // When no 720p profile exists, get may return null, and the view then keeps its own
        // default quality.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        if (profile != null) {
            mCameraView.setMediaQuality(profile.videoBitRate);
        }
        mCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void onCaptureCrop(Bitmap bitmap) {
                // 显示矫正界面
                ImageMaker.makeImage(bitmap)
                        .subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                Uri uri = Uri.parse("file://" + file.getAbsolutePath());

                                UCrop.Options options = new UCrop.Options();
                                options.setAllowedGestures(UCropActivity.SCALE
                                        , UCropActivity.ROTATE
                                        , UCropActivity.ALL);
                                options.setToolbarColor(ContextCompat.getColor(UltraCameraActivity.this, R.color.boxing_black));
                                options.setStatusBarColor(ContextCompat.getColor(UltraCameraActivity.this, R.color.boxing_colorPrimaryDark));
                                options.setFreeStyleCropEnabled(true);

                                // If no output location can be created, the crop screen is not
                                // opened and a short failure toast is shown instead.
                                Uri outputUri = CropOutputUtils.createOutputUri(UltraCameraActivity.this);
                                if (outputUri != null) {
                                    // The cropped result comes back through onActivityResult with
                                    // REQUEST_CODE_CROP.
                                    UCrop.of(uri, outputUri)
                                            .withOptions(options)
                                            .start(UltraCameraActivity.this, REQUEST_CODE_CROP);
                                } else {
                                    Toasts.showShort(getString(R.string.crop_failure));
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
            }

            @Override
            public void onCaptureSuccess(Bitmap bitmap) {
                ImageMaker.makeImage(bitmap)
                        .subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                // Photo result: the path of the file written by ImageMaker, with
                                // KEY_IMAGE true and KEY_VIDEO false.
                                Intent data = new Intent();
                                data.putExtra(KEY_PATH, file.getAbsolutePath());
                                data.putExtra(KEY_VIDEO, false);
                                data.putExtra(KEY_IMAGE, true);
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
            }

            @Override
            public void onRecordSuccess(String outputPath, Bitmap firstFrame) {
                // 获取视频路径
                Intent data = new Intent();
                // Video result: the path reported by the camera view, with KEY_VIDEO true and
                // KEY_IMAGE false.
                data.putExtra(KEY_PATH, outputPath);
                data.putExtra(KEY_VIDEO, true);
                data.putExtra(KEY_IMAGE, false);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onRecordError(String errorMsg, Bitmap firstFrame) {
            }
        });

        mCameraView.init();

        mCameraView.setOnBackClickListener(new ClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });


        mCameraView.enableCrop(true);

        // The listener is set on the shared CameraInterface instance, and the layout change is
        // posted with runOnUiThread.
        com.cjt2325.cameralibrary.CameraInterface.getInstance().setProgressListener(new ProgressListener() {
            @Override
            public void onSizeChanged(final int width, final int height) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int mWidth = ScreenUtils.getScreenWidth();
                                float h = height;
                                float w = width;

                                // Keeps the preview at the screen width and scales the height by
                                // the preview's aspect ratio. For example, with a 1080 px screen
                                // and a preview of width 720 and height 1280, the height is 1080 ×
                                // 1280/720 = 1920.
                                int mHeight = (int) (mWidth * (h / w));

                                // This cast assumes the camera view's parent is a LinearLayout;
                                // any failure is caught and printed.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCameraView.getLayoutParams();
                                layoutParams.width = mWidth;
                                layoutParams.height = mHeight;
                                layoutParams.gravity = Gravity.CENTER;
                                // Only very tall previews (width/height at most 0.5) get a bottom
                                // margin. For example, 1080×2160 gives exactly 0.5, and on a 2340
                                // px tall screen the margin is (2340 × 0.0625) / 2 = 73 px after
                                // truncation.
                                if (w / h <= 0.5f) {
                                    int bottom = (int) ((ScreenUtils.getScreenHeight() * 0.0625) / 2);
                                    layoutParams.setMargins(0, 0, 0, bottom);
                                }

                                mCameraView.setLayoutParams(layoutParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs at the end of onCreate, before the first onResume, so a grant found here lets that
        // onResume open the camera.
        checkPermissions();
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();


        // The camera view's topBar is used as the title bar so it sits below a translucent status
        // bar.
        mImmersionBar.titleBar(mCameraView.topBar)
                .statusBarColor(R.color.black)
                .transparentStatusBar()
                .statusBarAlpha(0.3f)
                .transparentNavigationBar()
                .navigationBarAlpha(0.3f)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the camera unconditionally, even if it was never resumed.
        mCameraView.onPause();
    }

    /**
     * 在finish时添加
     */
    @Override
    public void finish() {
        super.finish();
        // Every exit, whether from a result, the back button or a denial, slides the screen down.
        overridePendingTransition(0, R.anim.anim_top_down_to_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled or failed results, including an abandoned crop, are ignored and the camera
            // stays open.
            if (resultCode != RESULT_OK) {
                return;
            }
            if (requestCode == UltraCameraActivity.REQUEST_CODE_CROP) {
                try {
                    // Reads UCrop's output URI and returns its path as an image result, in the
                    // same format as a direct photo capture.
                    Uri resultUri = (Uri) data.getExtras().get(UCrop.EXTRA_OUTPUT_URI);
                    String cropPath = resultUri.getPath();

                    Intent intent = new Intent();
                    intent.putExtra(UltraCameraActivity.KEY_PATH, cropPath);
                    intent.putExtra(UltraCameraActivity.KEY_VIDEO, false);
                    intent.putExtra(UltraCameraActivity.KEY_IMAGE, true);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the grant results in the same order as the request array in checkPermissions.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;//读写内存权限
                int recordPermissionResult = grantResults[1];
                boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;//录音权限

                int cameraPermissionResult = grantResults[2];
                boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;//照相权限

                boolean isNotAllowGranted = !writeGranted || !recordPermissionGranted || !cameraPermissionGranted;
                // All three were granted, so the camera is resumed here, because the earlier
                // onResume skipped it.
                if (!isNotAllowGranted) {
                    mPermissionsGranted = true;
                    mCameraView.onResume();
                } else {
                    // Any denial closes the screen after a toast, with no result set.
                    Toasts.showShort(R.string.please_enable_in_set);
                    finish();
                }
            }
        }

    }
}
