/*
 * Shows a list of pictures full-screen. start ignores calls with a missing context, a missing
 * parameter, or a null or empty list. It adds the new-task flag when the context is not an
 * Activity. The other two launchers wrap one picture, or a list and a start index, in a
 * PictureLaunchParameter. onCreate copies the pictures, clamps the start index, and sets up a
 * horizontal RecyclerView that snaps page by page. Each time scrolling settles on a new page,
 * current changes and showPage refreshes the page counter, the scan button and the sticker button.
 * Saving, opening the scanned code and adding a sticker all act on currentPicture.
 */
package com.galnera.module.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.common.manager.ImagePicker;
import com.galnera.databinding.ActivityPictureBinding;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures, swiped sideways: a page indicator, saving the shown picture, opening the QR
 * code found in it, and adding it to the sticker pack when the opener allows that.
 */
public class PictureActivity extends BaseActivity {

    /**
     * start writes the parameter under this key and onCreate reads it back.
     */
    private static final String ARG_PARAMETER = "com.galnera.arg_data";

    private ActivityPictureBinding binding;
    private LinearLayoutManager layoutManager;
    private List<Picture> pictures = new ArrayList<>();
    private boolean showAddSticker;
    /**
     * Index of the page on screen. The clamp in onCreate and the scroll listener keep it inside
     * the list, and every action reads it through currentPicture.
     */
    private int current;

    public static void start(Context context, PictureLaunchParameter parameter) {
        if (context == null || parameter == null || parameter.pictureList == null || parameter.pictureList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PictureActivity.class);
        intent.putExtra(ARG_PARAMETER, parameter);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** One picture; the view it grows from is not animated here. */
    public static void startWithSharedView(Context context, Picture picture, @Nullable View sharedView) {
        List<Picture> list = new ArrayList<>();
        list.add(picture);
        launchActivity(context, list, 0, null);
    }

    /** The pictures, starting at index; the list's views are not animated here. */
    public static void launchActivity(Context context, List<Picture> pictures, int index,
                                      @Nullable ISharedElement sharedElement) {
        // setPictureList copies the list and turns null into an empty list, so start then returns
        // without launching anything.
        PictureLaunchParameter parameter = new PictureLaunchParameter();
        parameter.setPictureList(pictures);
        parameter.setInitIndex(index);
        start(context, parameter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view already set as content, the first child of the content frame, instead of
        // inflating the layout a second time.
        binding = ActivityPictureBinding.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Object extra = getIntent().getSerializableExtra(ARG_PARAMETER);
        if (extra instanceof PictureLaunchParameter) {
            PictureLaunchParameter parameter = (PictureLaunchParameter) extra;
            // The viewer works on its own copy of the list, so later changes to the parameter's
            // list do not affect it.
            pictures = new ArrayList<>(parameter.pictureList);
            showAddSticker = parameter.showAddSticker;
            // Clamp example: with 5 pictures, an initIndex of 9 becomes 4 and -2 becomes 0.
            current = Math.max(0, Math.min(parameter.initIndex, pictures.size() - 1));
        }
        // This also covers a missing or wrong-typed extra. In that case pictures is still the
        // empty list it started as, and the viewer closes before any view is touched.
        if (pictures.isEmpty()) {
            finish();
            return;
        }
        RecyclerView list = binding.idRecyclerView;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        // The snap helper settles each scroll on a single page, so one item ends up fully visible
        // when scrolling stops.
        new PagerSnapHelper().attachToRecyclerView(list);
        list.setAdapter(new PictureAdapter(this, pictures));
        list.scrollToPosition(current);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The page is read only once scrolling has stopped, so pages that pass by during a
                // fling do not change current.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // This is NO_POSITION when no item is fully visible; current then stays as it was.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION && position != current) {
                    current = position;
                    showPage();
                }
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivSave.setOnClickListener(v -> saveCurrent());
        binding.ivScan.setOnClickListener(v -> openScanResult());
        binding.ivSticker.setOnClickListener(v -> addCurrentToStickers());
        binding.tvSendWx.setVisibility(View.GONE);
        // The scroll listener reacts only to later scrolls, so the first page's counter and
        // buttons are set here.
        showPage();
    }

    private Picture currentPicture() {
        // Returns null when the index is out of range, and every caller checks for that before
        // acting.
        return current >= 0 && current < pictures.size() ? pictures.get(current) : null;
    }

    private void showPage() {
        binding.tvIndicator.setVisibility(pictures.size() > 1 ? View.VISIBLE : View.GONE);
        // For example, current 2 with 5 pictures shows "3/5". The counter is hidden when there is
        // only one picture.
        binding.tvIndicator.setText((current + 1) + "/" + pictures.size());
        updateScanIndicators(currentPicture());
        updateStickerVisibility();
    }

    /** A shown picture's QR code was found (or not): the scan button follows the current page. */
    public void updateScanIndicators(Picture picture) {
        Picture shown = currentPicture();
        // A picture whose scan has finished can be passed in. It is ignored unless it is the
        // picture on screen, so a scan result for another page does not show the button. Passing
        // null just refreshes the current page.
        if (picture != null && picture != shown) {
            return;
        }
        binding.ivScan.setVisibility(shown != null && shown.getScanResult() != null ? View.VISIBLE : View.GONE);
    }

    /** Adding to the sticker pack is offered for pictures that are stickers, when the opener allows it. */
    public void updateStickerVisibility() {
        Picture shown = currentPicture();
        // The button appears only when the opener allowed stickers and the shown picture has a
        // non-empty id.
        binding.ivSticker.setVisibility(showAddSticker && shown != null && !TextUtils.isEmpty(shown.getId())
                ? View.VISIBLE : View.GONE);
    }

    private AbstractPictureViewHolder<?> currentHolder() {
        // The result is null when the current page's holder is not attached, for example before
        // layout; saving then does nothing.
        RecyclerView.ViewHolder holder = binding.idRecyclerView.findViewHolderForAdapterPosition(current);
        return holder instanceof AbstractPictureViewHolder ? (AbstractPictureViewHolder<?>) holder : null;
    }

    private void saveCurrent() {
        Picture picture = currentPicture();
        AbstractPictureViewHolder<?> holder = currentHolder();
        if (picture != null && holder != null) {
            // The original url is saved, not the thumbnail.
            holder.savePictureWithPermission(picture.getOriginalUrl());
        }
    }

    private void openScanResult() {
        Picture picture = currentPicture();
        if (picture != null && picture.getScanResult() != null) {
            // Opens the text of the scan result for the picture on screen.
            Router.openUrl(this, picture.getScanResult().getText());
        }
    }

    private void addCurrentToStickers() {
        Picture picture = currentPicture();
        // This is the same id check that decides in updateStickerVisibility whether the button is
        // shown.
        if (picture == null || TextUtils.isEmpty(picture.getId())) {
            return;
        }
        new StickerRepository().favorite(picture.getId())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        // A null response, a missing body or a failed result leaves the button
                        // visible, so adding can be tried again.
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        // On success the button is hidden and the picker's stickers are refreshed
                        // so that they include the new one.
                        binding.ivSticker.setVisibility(View.GONE);
                        ImagePicker.INSTANCE.refreshStickers(PictureActivity.this);
                    }
                });
    }

    @Nullable
    @Override
    public String getCurrentPageName() {
        return "picture_viewer";
    }
}
