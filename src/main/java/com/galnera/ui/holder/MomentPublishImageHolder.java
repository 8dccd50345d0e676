package com.galnera.ui.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.MomentPublishItemInfo;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMEvent;
import com.galnera.component.event.Event;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Grid cell for one picked image; edit and remove are passed to the screen through EventBus.
 */
public class MomentPublishImageHolder extends BaseViewHolder implements ItemBinder<MomentPublishItemInfo> {

    public static final int LAYOUT_RES = R.layout.item_moment_publish_image;
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    private Activity activity;
    private MomentPublishItemInfo item;

    public MomentPublishImageHolder(View itemView) {
        super(itemView);

        // Reads the Activity from the view, so Glide loading follows that Activity's lifecycle.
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
    public void bind(MomentPublishItemInfo info) {
        // Kept so the click handlers can send the path of the currently bound item.
        item = info;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = layoutParams.height = getItemSize();
        itemView.setLayoutParams(layoutParams);

        final File file = new File(info.path);

        // If the file is gone, the item asks to be removed instead of showing a broken image.
        if (file.exists()) {
            // These options are built but never given to the Glide request below.
            ImageOptions options = new ImageOptions();
            options.placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            Glide.with(activity)
                    .load(info.path)
                    .into(mImageIv);
        } else {
            // Posts the same event as the remove button, so the screen handles a missing file like
            // a user removal.
            selectImage();
        }

    }

    @OnClick({R.id.iv_image, R.id.iv_remove})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                openImageEditor();
                UMEvent.eventMap(App.getInstance(), "app_24hours", "发布页-点击图片放大预览的数量");
                break;
            case R.id.iv_remove:
                selectImage();
                break;
            default:
                break;
        }
    }

    private void openImageEditor() {
        Event action = new Event("com.galnera.action.24publish_click_image_edit");
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_string", item.path);
        // The position can be NO_POSITION (-1) if the holder is no longer attached to the adapter.
        args.putInt("com.galnera.arg_id", getAdapterPosition());
        action.setBundle(args);
        EventBus.getDefault().post(action);
    }

    private void selectImage() {
        Event action = new Event("com.galnera.action.24publish_select_image");
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_string", item.path);
        args.putInt("com.galnera.arg_id", getAdapterPosition());
        action.setBundle(args);
        EventBus.getDefault().post(action);
    }
}
