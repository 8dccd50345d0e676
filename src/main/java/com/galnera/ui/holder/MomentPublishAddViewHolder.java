/*
 * Add cell of the moment-publish grid: a tap shows a two-entry action dialog (take photo, pick
 * from gallery), checks the permissions that choice needs, and shows an explanation dialog first
 * when any are missing. Both choices end in requestPermissions, which asks AndPermission using
 * request code 111 or 222. permissionCallback turns a grant into an EventBus Event for the capture
 * or gallery flow, and sends a lasting denial to a settings dialog. The holder keeps the Activity
 * from its item view's context and uses it for every dialog, string and permission call, while
 * setData only makes the cell square.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.manager.PermissionRationaleDialog;
import com.galnera.component.net.model.MomentPublishItemInfo;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.utils.Utils;
import com.galnera.utils.UMEvent;
import com.galnera.videoeditor.VideoEditor;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Grid cell that opens the publish options; the actual camera or gallery flow is started elsewhere
 * by the Event posted once permissions are granted.
 */
public class MomentPublishAddViewHolder extends BaseViewHolder implements ItemBinder<MomentPublishItemInfo> {

    public static final int LAYOUT_RES = R.layout.item_moment_publish_add;

    /**
     * Handles the permission request result; onSucceed fires when granted, onFailed when denied.
     */
    private final PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onFailed(int requestCode, @NonNull List<String> grantPermissions) {
            // The settings dialog appears only when AndPermission.i reports the denial as lasting, since a
            // plain denial can be asked again.
            if (AndPermission.hasAlwaysDeniedPermission(activity, grantPermissions)) {
                // The title follows the first denied group found in the order storage, camera,
                // microphone; each check looks only at the first permission string of its group,
                // and the message is the photo one in every case.
                String permissionTitle = "";
                if (grantPermissions.contains(Permission.STORAGE[0])) {
                    permissionTitle = activity.getString(R.string.permissions_photo_title);
                } else if (grantPermissions.contains(Permission.CAMERA[0])) {
                    permissionTitle = activity.getString(R.string.permissions_camera_title);
                } else if (grantPermissions.contains(Permission.MICROPHONE[0])) {
                    permissionTitle = activity.getString(R.string.permissions_audio_title);
                }
                Utils.showDialogToSetting(activity, permissionTitle, activity.getString(R.string.permissions_photo_msg));
            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // These codes match the ones sent by takePhoto (111) and pickFromGallery (222); any
            // other code is ignored, so a new request code needs its own case here.
            switch (requestCode) {
                case 111: {
                    Event action = new Event("com.galnera.actions_take_photo");
                    action.setBundle(new Bundle());
                    EventBus.getDefault().post(action);
                    break;
                }
                case 222: {
                    Event action = new Event("com.galnera.actions_click_add_icon_start_boxing");
                    action.setBundle(new Bundle());
                    EventBus.getDefault().post(action);
                    break;
                }
            }

        }
    };
    /**
     * Shows AndPermission's built-in rationale dialog for the given Rationale, from which the
     * pending request can be resumed or cancelled.
     */
    private RationaleListener rationaleCallback = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            AndPermission.rationaleDialog(activity, rationale).show();
        }


    };
    @Bind(R.id.iv_add)
    ImageView publishImage;
    private Activity activity;

    public MomentPublishAddViewHolder(View itemView) {
        super(itemView);
        // The item view must be inflated with an Activity context, or this cast throws
        // ClassCastException; the field is set before binding and both permission callbacks read
        // it.
        activity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    // Four square items per row, separated by three gaps
    private int getItemSize() {
        // At 3 px per dp on a 1080 px wide screen: space 15, padding 81, usable width 999, and
        // (999 - 45) / 4 gives 238 px after integer division.
        int space = ConvertUtils.dp2px(5);
        int horizontalPadding = ConvertUtils.dp2px(27f);
        int screenWidth = ScreenUtils.getScreenWidth() - horizontalPadding;
        return (screenWidth - 3 * space) / 4;
    }

    /**
     * The item model is not read; binding only forces the cell to a square of getItemSize pixels,
     * the same size the image and video cells compute.
     */
    @Override
    public void setData(MomentPublishItemInfo obtain) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = layoutParams.height = getItemSize();
        itemView.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.iv_add)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                showPublishOptions();
                break;
            default:
                break;
        }
    }

    private void showPublishOptions() {
        // The cast throws if the Activity is not a FragmentActivity, and the dialog is skipped
        // when the Activity is finishing or destroyed.
        final FragmentActivity activity = (FragmentActivity) this.activity;
        if (!ActivityUtils.isActivityAlive(activity)) return;
        ArrayList<HxActionData> list = new ArrayList<>();
        // The ids 620 and 621 are what onActionItemSelected switches on; the list order only sets
        // the display order.
        list.add(new HxActionData(620, activity.getString(R.string.take_photo_and_upload)));
        list.add(new HxActionData(621, activity.getString(R.string.take_from_gally)));
        final ActionDialog mActionDialog = ActionDialog.newInstance(list);
        mActionDialog.setOnItemClickListener((position, data, dialog) -> onActionItemSelected(activity, position, data, dialog));
        mActionDialog.show(activity);
        VideoEditor.init();
    }

    private void onActionItemSelected(FragmentActivity activity, int position, HxActionData data, DialogInterface dialog) {
        switch (data.id) {
            case 620: {
                // All three permissions must already be held to go straight on; if any is missing,
                // the explanation lists all three, and its confirm button calls takePhoto, which
                // then makes the real system request.
                if (AndPermission.hasPermission(activity, Permission.CAMERA) && AndPermission.hasPermission(activity, Permission.STORAGE) && AndPermission.hasPermission(activity, Permission.MICROPHONE)) {
                    takePhoto();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(activity.getString(R.string.str_permission_camera)).append("\n\n");
                    sb.append(activity.getString(R.string.str_permission_microphone)).append("\n\n");
                    sb.append(activity.getString(R.string.str_permission_storage)).append("\n\n");
                    sb.append(activity.getString(R.string.str_permission_close_tips));
                    new PermissionRationaleDialog(activity).setMessage(sb.toString()).setOnConfirm(() -> takePhoto()).show();
                }
            }
            break;
            case 621: {
                if (AndPermission.hasPermission(activity, Permission.STORAGE)) {
                    pickFromGallery();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(activity.getString(R.string.str_permission_storage)).append("\n\n");
                    sb.append(activity.getString(R.string.str_permission_close_tips));
                    new PermissionRationaleDialog(activity).setMessage(sb.toString()).setOnConfirm(() -> pickFromGallery()).show();
                }
            }
            break;
            default:
                break;
        }
        // This runs after either branch, so the action dialog closes even while the explanation
        // dialog is showing, and also for an unknown id.
        dialog.dismiss();
    }

    private void pickFromGallery() {
        // Both helpers only start the request; the capture or gallery Event is posted later from
        // permissionCallback.onSucceed, and the UMEvent counter is recorded whether or not
        // permission is granted.
        requestPermissions(222, Permission.STORAGE);
        UMEvent.eventMap(App.getInstance(), "app_24hours", "点击发布-手机相册的数量");
    }

    private void takePhoto() {
        requestPermissions(111, Permission.STORAGE, Permission.CAMERA, Permission.MICROPHONE);
        UMEvent.eventMap(App.getInstance(), "app_24hours", "点击发布-拍摄照片的数量");
    }

    /**
     * Takes varargs of permission groups, so takePhoto passes three arrays. Both request codes
     * share the same two callbacks, which tell the requests apart by requestCode.
     */
    private void requestPermissions(int requestCode, @NonNull String[]... permissions) {
        AndPermission.with(activity)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(permissionCallback)
                .rationale(rationaleCallback)
                .start();
    }
}
