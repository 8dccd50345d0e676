/*
 * Builds a share card for a live room, fills it from a LiveInfo, renders it to a PNG and hands the
 * file either to the gallery saver or to the caller's listener. inflateLayout creates the card,
 * onViewCreated binds the view fields with ButterKnife, and onDataBinding sets the background,
 * user name, room name, invitation text and QR code. shareCard snapshots the root layout through
 * captureView, writes the bitmap on an IO thread and delivers the file on the main thread. The
 * last written file is kept in shareImageFile so the error path can delete it.
 */
package com.galnera.module.live.liveroom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.listener.ResultListener;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.SaveBitmapToGallery;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.UserManager;

import java.io.File;
import java.util.Random;

import javax.annotation.Nullable;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiveShareEnterWechatBinder extends BaseViewBinder<LiveInfo> {

    public static final String TAG = "LiveShareEnterWechatBinder";
    /**
     * Serves as the inflation context and string source; shareCard casts it to BaseActivity when
     * sharing to WeChat.
     */
    private final Activity activity;
    @Bind(R.id.fl_content)
    LinearLayout mRootLayout;
    @Bind(R.id.tv_user_name)
    TextView mUserNameTv;
    @Bind(R.id.name_line)
    View mNameLineView;
    @Bind(R.id.tv_room_name)
    TextView mRoomNameTv;
    @Bind(R.id.tv_invitation)
    TextView mInvitationTv;
    @Bind(R.id.iv_qr_code)
    ImageView mQrCodeIv;
    private LiveInfo liveInfo;
    /**
     * Assigned on the IO thread inside shareCard's map step and read again in onError to remove
     * the file.
     */
    private File shareImageFile;

    public LiveShareEnterWechatBinder(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void inflateLayout() {
        createView(this.activity, R.layout.layout_live_share_enter_wechat, null);
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, LiveInfo liveInfo) {
        // Stored before the null check, so binding null also clears the previous LiveInfo.
        this.liveInfo = liveInfo;

        if (liveInfo == null || activity == null) {
            return;
        }

        // pick one of four card backgrounds at random
        Random random = new Random();
        // nextInt(4) yields 0 to 3, so rand is 1 to 4, and 4 lands in the default branch.
        int rand = random.nextInt(4) + 1;
        switch (rand) {
            case 1:
                mRootLayout.setBackgroundResource(R.drawable.bg_live_share_wechat_1);
                break;

            case 2:
                mRootLayout.setBackgroundResource(R.drawable.bg_live_share_wechat_2);
                break;

            case 3:
                mRootLayout.setBackgroundResource(R.drawable.bg_live_share_wechat_3);
                break;

            default:
                mRootLayout.setBackgroundResource(R.drawable.bg_live_share_wechat_4);
        }

        String userName = UserManager.get().getUsername();
        if (TextUtils.isEmpty(userName)) {
            // Falls back to the LiveInfo's share_default_name when the user's name is null or
            // empty.
            userName = this.liveInfo.share_default_name;
        }

        mUserNameTv.setText(userName);

        // The room title is inserted into a formatted string resource before Utils.subString
        // shortens it.
        String roomName = activity.getString(R.string.str_live_share_room, this.liveInfo.title);
        mRoomNameTv.setText(Utils.subString(roomName));

        // Re-reads the text already in the view, so each bind runs Utils.subString on whatever the
        // previous bind left there.
        mInvitationTv.setText(Utils.subString(mInvitationTv.getText().toString()));
        String qrCodeUrl = this.liveInfo.wechat_qrcode_path;
        ImageLoader.displayImage(activity, mQrCodeIv, qrCodeUrl);
    }

    @Override
    protected void onViewCreated(@NonNull View root) {
        ButterKnife.bind(this, root);
    }

    @Nullable
    public static Bitmap captureView(Context context, final View view) {
        view.setDrawingCacheEnabled(true);
        // The card is laid out exactly 212dp wide.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Utils.dip2px(212f), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // A view that measures to zero width or height yields null instead of a bitmap.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Without a background drawable the canvas is filled white first, so empty areas do
            // not come out transparent in the PNG.
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return bitmap;
        }
        return null;
    }

    public void shareCard(boolean shareToWx, ResultListener shareListener) {
        if (activity == null || mRootLayout == null) {
            return;
        }

        // If the image directory cannot be created the method returns without calling the
        // listener.
        final File dir = new File(ExternalFilePath.IMAGE_PATH);
        if (!dir.exists()) {
            boolean willCreate = dir.mkdirs();
            if (!willCreate) {
                return;
            }
        }

        // captureView is evaluated as the argument of just, so measure, layout and drawing run on
        // the calling thread; only the save inside map moves to the IO scheduler.
        Observable.just(captureView(activity, mRootLayout))
                .map(new Func1<Bitmap, File>() {
                    @Override
                    public File call(Bitmap s) {
                        // A millisecond timestamp in the name gives each share its own file.
                        String filename = "live_room_share_card_" + System.currentTimeMillis() + ".png";
                        shareImageFile = new File(dir, filename);
                        boolean result = ImageUtils.save(s, shareImageFile.getAbsolutePath(), Bitmap.CompressFormat.PNG);
                        if (result) {
                            return shareImageFile;
                        }

                        // A failed save maps to null, which onCall ignores.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<File>() {
                    @Override
                    public void onCall(File file) {
                        if (file == null) {
                            return;
                        }
                        if (file.exists()) {
                            // With shareToWx true the file goes to SaveBitmapToGallery and the
                            // listener is not called; otherwise only the listener receives it.
                            if (shareToWx) {
                                // This path requires the activity passed to the constructor to be
                                // a BaseActivity, or the cast throws.
                                BaseActivity baseActivity = (BaseActivity) activity;
                                if (baseActivity != null) {
                                    SaveBitmapToGallery.save(baseActivity, file);
                                }
                            } else {
                                if (shareListener != null) {
                                    shareListener.onResult(file);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Deletes the file the map step last assigned to shareImageFile.
                        FileUtils.delete(shareImageFile);
                        LogUtil.e(TAG, "分享失败，异常信息：" + e.getMessage());
                    }
                });
    }
}
