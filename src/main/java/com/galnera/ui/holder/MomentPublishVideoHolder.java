/*
 * Video cell of the publish grid: setData makes the cell square and, when the video file exists,
 * extracts the first frame on an IO thread and shows it on the main thread; a missing file posts
 * the remove-video Event instead. showFirstFrame also writes the frame path and its pixel size
 * back into the item, so later readers of the same MomentPublishItemInfo get these values too. A
 * tap posts a preview Event or the remove Event, each with the video path and adapter position.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.MomentPublishItemInfo;
import com.galnera.component.rxvideoeditor.RxVideoEditor;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.LogUtil;
import com.galnera.component.event.Event;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentPublishVideoHolder extends BaseViewHolder implements ItemBinder<MomentPublishItemInfo> {

    public static final int LAYOUT_RES = R.layout.item_moment_publish_video;
    @Bind(R.id.video_image)
    ImageView mVideoImageIv;
    private Activity activity;
    private MomentPublishItemInfo item;

    public MomentPublishVideoHolder(View itemView) {
        super(itemView);

        activity = ContextUtils.getActivity(itemView);

        ButterKnife.bind(this, itemView);
    }

    // Four square items per row, separated by three gaps
    private int getItemSize() {
        int space = ConvertUtils.dp2px(5);
        int horizontalPadding = ConvertUtils.dp2px(27f);
        int screenWidth = ScreenUtils.getScreenWidth() - horizontalPadding;
        return (screenWidth - 3 * space) / 4;
    }

    @Override
    public void setData(MomentPublishItemInfo info) {
        item = info;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = layoutParams.height = getItemSize();
        itemView.setLayoutParams(layoutParams);

        final File file = new File(info.videoPath);

        // The thumbnail stays hidden until showFirstFrame runs, so a recycled cell shows no
        // earlier frame while extraction is pending; if extraction fails, it stays hidden.
        mVideoImageIv.setVisibility(View.INVISIBLE);

        if (file.exists()) {
            // Extraction runs on Schedulers.io, and the result is delivered on the Android main
            // thread because showFirstFrame touches the ImageView; errors go to onFrameError.
            RxVideoEditor.getFirstFrameFileByVideo(activity, info.videoPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((path) -> showFirstFrame(info, path), MomentPublishVideoHolder::onFrameError);

        } else {
            removeVideo();
        }
    }

    private void showFirstFrame(MomentPublishItemInfo info, String filePath) {

        mVideoImageIv.setVisibility(View.VISIBLE);
        info.videoFirstFrame = filePath;
        // centerCrop fills the square cell with the frame and crops the longer side.
        ImageLoader.displayImage(activity, mVideoImageIv, filePath, new ImageOptions().centerCrop());

        // Read only the frame's dimensions without decoding the bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // If the file cannot be decoded, BitmapFactory sets outWidth and outHeight to -1, and
        // those values are what get stored.
        info.imageW = options.outWidth;
        info.imageH = options.outHeight;
    }

    @OnClick({R.id.video_image, R.id.iv_remove})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_image:
                openVideoPreview();
                break;
            case R.id.iv_remove:
                removeVideo();
                break;
            default:
                break;
        }
    }

    private void openVideoPreview() {
        Event action = new Event("com.galnera.action_publish24_click_image_jmp_max_screen_image");
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_string", item.videoPath);
        // getAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
        // adapter position; removeVideo uses the same Bundle keys.
        args.putInt("com.galnera.arg_id", getAdapterPosition());
        action.setBundle(args);
        EventBus.getDefault().post(action);
    }

    private void removeVideo() {
        Event action = new Event("com.galnera.action_remove_publish_select_video");
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_string", item.videoPath);
        args.putInt("com.galnera.arg_id", getAdapterPosition());
        action.setBundle(args);
        EventBus.getDefault().post(action);
    }

    /**
     * This only logs under the publish_moment tag, so the thumbnail stays invisible.
     */
    private static void onFrameError(Throwable throwable) {
        LogUtil.d("publish_moment","");
    }
}
