/*
 * Tile in the review media grid that starts adding media. A tap shows an action dialog with a
 * camera item (620) and a gallery item (621). Each choice requests its permissions through
 * AndPermission under code 111 or 222, either directly or after a rationale dialog is confirmed.
 * The shared success callback then starts the camera or opens the image picker. setData only makes
 * the tile square.
 */
package com.galnera.module.evaluation.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.PermissionRationaleDialog;
import com.galnera.component.matisse.HxMatisseActivity;
import com.galnera.component.matisse.MatisseSelected;
import com.galnera.component.matisse.MatisseImageEngine;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.camera.UltraCameraActivity;
import com.galnera.module.evaluation.adapter.HXReviewViewMediaAdapter;
import com.galnera.module.evaluation.bean.HXReviewViewMediaData;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.videoeditor.VideoEditor;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.galnera.module.evaluation.RequestCodes;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;

public class HXReviewViewAddViewHolder extends BaseAdvancedViewHolder<HXReviewViewMediaData> {

    public static final int LAYOUT_ID = R.layout.item_review_view_add;

    @Bind(R.id.iv_add)
    ImageView mAddIv;

    /**
     * A click anywhere on the tile opens the action dialog.
     */
    public HXReviewViewAddViewHolder(View view) {
        super(view);
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                showActionDialog();
            }
        });
    }

    private void showActionDialog() {
        // The cast expects a FragmentActivity. An activity that is finishing or destroyed stops
        // here before any dialog is shown.
        FragmentActivity context = (FragmentActivity) getContext();
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        ArrayList<HxActionData> list = new ArrayList<>();
        // The ids 620 and 621 are what handleActionClick switches on, so they must match its
        // cases.
        list.add(new HxActionData(620, context.getString(R.string.take_photo_and_upload)));
        list.add(new HxActionData(621, context.getString(R.string.take_from_gally)));
        ActionDialog actionDialog = ActionDialog.newInstance(list);
        actionDialog.setOnItemClickListener((position, data, dialog) -> {
            handleActionClick(context, position, data, dialog);
        });
        actionDialog.show(context);
        VideoEditor.init();
    }

    /**
     * Acts on the chosen item's id, not its list position. The dialog is dismissed in every case,
     * including an unknown id.
     */
    private void handleActionClick(FragmentActivity context, int position, HxActionData data, DialogInterface dialog) {
        switch (data.id) {
            // 620: take a photo or video, 621: pick from the gallery
            case 620:
                // Even when camera, storage and microphone are all held, the request still goes
                // through AndPermission so its success callback with code 111 starts the camera.
                // Otherwise a rationale naming all three needs is shown, and the request waits for
                // confirm.
                if (AndPermission.hasPermission(getContext(), Permission.CAMERA)
                        && AndPermission.hasPermission(getContext(), Permission.STORAGE)
                        && AndPermission.hasPermission(getContext(), Permission.MICROPHONE)) {
                    requestPermissions(111
                            , Permission.STORAGE, Permission.CAMERA
                            , Permission.MICROPHONE);
                } else {
                    String msg = getContext().getString(R.string.str_permission_camera) + "\n\n"
                            + context.getString(R.string.str_permission_microphone) + "\n\n"
                            + getContext().getString(R.string.str_permission_storage) + "\n\n"
                            + getContext().getString(R.string.str_permission_close_tips);
                    new PermissionRationaleDialog(getContext())
                            .setMessage(msg)
                            .setOnConfirm(() -> requestAllPermissions())
                            .show();
                }
                break;
            case 621:
                // Same pattern for the gallery: storage alone, code 222, with a shorter rationale
                // when it is missing.
                if (AndPermission.hasPermission(getContext(), Permission.STORAGE)) {
                    requestPermissions(222, Permission.STORAGE);
                } else {
                    String msg = getContext().getString(R.string.str_permission_storage) + "\n\n"
                            + getContext().getString(R.string.str_permission_close_tips);
                    new PermissionRationaleDialog(getContext())
                            .setMessage(msg)
                            .setOnConfirm(() -> requestStoragePermission())
                            .show();
                }
                break;
            default:
        }
        dialog.dismiss();
    }

    @Override
    public void setData(HXReviewViewMediaData data) {
        super.setData(data);

        // The tile is made square because width and height both take data.width. A width of 300
        // gives a 300 by 300 cell. Params are created first when missing, so the assignments never
        // hit null.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layoutParams.width = data.width;
        layoutParams.height = data.width;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * One callback serves both request codes, so onSucceed tells them apart by requestCode.
     */
    private final PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The settings dialog appears only when AndPermission reports a denial the user asked
            // never to be asked again. Other denials end silently.
            if (AndPermission.hasAlwaysDeniedPermission(getContext(), deniedPermissions)) {
                String title = "";
                // The title is taken from the first match in the order storage, camera,
                // microphone, checking each group's first entry. It stays empty if none match, and
                // all three cases use the photo message.
                if (deniedPermissions.contains(Permission.STORAGE[0])) {
                    title = getContext().getString(R.string.permissions_photo_title);
                } else if (deniedPermissions.contains(Permission.CAMERA[0])) {
                    title = getContext().getString(R.string.permissions_camera_title);
                } else if (deniedPermissions.contains(Permission.MICROPHONE[0])) {
                    title = getContext().getString(R.string.permissions_audio_title);
                }
                Utils.showDialogToSetting((Activity) getContext(), title, getContext().getString(R.string.permissions_photo_msg));
            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            switch (requestCode) {
                case 111: {
                    // Starting the camera needs a BaseActivity, and any other context ends the
                    // handling silently.
                    if (!(getContext() instanceof BaseActivity)) {
                        return;
                    }
                    BaseActivity context = (BaseActivity) getContext();
                    HXReviewViewMediaAdapter adapter = null;
                    if (getAdapter() instanceof HXReviewViewMediaAdapter) {
                        adapter = (HXReviewViewMediaAdapter) getAdapter();
                    }
                    // camera mode depends on whether the adapter holds no media yet
                    if (adapter != null && adapter.getMediaCount() <= 0) {
                        // A null adapter, or one that is not an HXReviewViewMediaAdapter, takes
                        // the else branch, as does an adapter that already holds media.
                        UltraCameraActivity.startWithMode(context, 1023, 259);
                    } else {
                        UltraCameraActivity.startWithMode(context, 1023, 257);
                    }
                }
                break;
                case 222:
                    openMatisse();
                    break;
                default:
                    break;
            }
        }
    };

    private final RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            // Passes the library's Rationale to AndPermission's own dialog for the same context.
            AndPermission.rationaleDialog(getContext(), rationale).show();
        }
    };

    /**
     * Each String[] is one permission group, and the varargs let code 111 pass storage, camera and
     * microphone together. Every request shares the same callback and rationale listener.
     */
    private void requestPermissions(int requestCode, @NonNull String[]... permissions) {
        AndPermission.with(getContext()).requestCode(requestCode)
                .permission(permissions)
                .callback(permissionCallback)
                .rationale(rationaleListener)
                .start();
    }

    /**
     * Used by the rationale dialog's confirm. It makes the same request as the direct camera path.
     */
    private void requestAllPermissions() {
        requestPermissions(111
                , Permission.STORAGE, Permission.CAMERA, Permission.MICROPHONE);
    }

    /**
     * Used by the gallery rationale's confirm, with the same request as the direct path.
     */
    private void requestStoragePermission() {
        requestPermissions(222, Permission.STORAGE);
    }

    private void openMatisse() {
        if (!(getContext() instanceof BaseActivity)) {
            return;
        }
        BaseActivity context = (BaseActivity) getContext();
        // Configures the picker for images only, no capture, a theme chosen by Global.DAY_MODE,
        // and a selection limit from MatisseSelected.
        Matisse.from(context)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .theme(Global.DAY_MODE ? R.style.PickImage_GalneRa : R.style.PickImage_GalneRa_Night)
                .countable(false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, Utils.getFileProviderName(context)))
                .maxSelectable(MatisseSelected.getMaxSelectableNum())
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine());
        // The picker screen is opened through HxMatisseActivity, with RequestCodes.MATISSE_CHOOSE
        // as the request code.
        HxMatisseActivity.startForResult(context, RequestCodes.MATISSE_CHOOSE, 3);
    }
}
