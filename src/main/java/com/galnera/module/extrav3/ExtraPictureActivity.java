/*
 * Shows a list of Image objects as a horizontal pager that snaps page by page and appears endless,
 * keeping the index of the picture in view in current. Whenever a scroll settles on another
 * picture, the overlay text and buttons are redrawn from it. Save, link and like act on the
 * current picture. A like changes the picture at once, is announced over EventBus and is sent to
 * the server, and is reverted if the reply is not a success. The list arrives as a serializable
 * extra with a start index, and an empty list closes the page.
 */
package com.galnera.module.extrav3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.event.Event;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.databinding.ActivityPictureExtraV3Binding;
import com.galnera.module.picture.AbstractPictureViewHolder;
import com.galnera.module.picture.ISharedElement;
import com.galnera.utils.Utils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The close-up pictures of an extra topic, one page each, endlessly swiped: each page shows its
 * description, like count, a like button, a link button when the picture has a link, and save.
 */
public class ExtraPictureActivity extends BaseActivity {
    private ActivityPictureExtraV3Binding binding;
    private LinearLayoutManager layoutManager;
    /**
     * Copied from the intent on create; the pager, current and every action index into it.
     */
    private List<Image> images = new ArrayList<>();
    /**
     * Kept in 0..images.size()-1 by the clamp on create and the modulo on scroll.
     */
    private int current;
    /** Visibility of the controls over the picture, restored after a cancelled drag. */
    private int visible = View.VISIBLE;

    /**
     * Opens the pictures at index; the list's views are not animated here, so the shared element
     * may be null.
     */
    public static void startWithCallback(Context context, List<Image> images, int index,
                                         @Nullable ISharedElement sharedElement) {
        // A null context or an empty list starts nothing, so the page is never opened without a
        // picture.
        if (context == null || images == null || images.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ExtraPictureActivity.class);
        intent.putExtra("com.galnera.arg_data", new ArrayList<>(images));
        intent.putExtra("com.galnera.arg_position", index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_extra_v3;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    public int getVisible() {
        return visible;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPictureExtraV3Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Serializable extra = getIntent().getSerializableExtra("com.galnera.arg_data");
        // Anything other than a list in the extra leaves images empty, and the page finishes
        // below.
        if (extra instanceof List) {
            images = new ArrayList<>((List<Image>) extra);
        }
        if (images.isEmpty()) {
            finish();
            return;
        }
        // The requested index is clamped into the list: with 5 images, 7 becomes 4 and -2 becomes
        // 0.
        current = Math.max(0, Math.min(getIntent().getIntExtra("com.galnera.arg_position", 0), images.size() - 1));

        RecyclerView list = binding.idRecyclerView;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        // The snap helper settles each fling on one whole page, so the first completely visible
        // item is the page in view.
        new PagerSnapHelper().attachToRecyclerView(list);
        list.setAdapter(new ExtraPictureAdapter(this, images));
        // The adapter is endless; start in its middle, on the page of the chosen picture.
        int middle = Integer.MAX_VALUE / 2;
        // Rounds the middle down to a multiple of the list size and adds current, so position
        // modulo size equals current: with 4 images the middle 1073741823 becomes 1073741820, and
        // current 2 gives 1073741822.
        list.scrollToPosition(middle - middle % images.size() + current);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // NO_POSITION appears while no page is fully shown; settling back on the same
                // picture redraws nothing.
                if (position != RecyclerView.NO_POSITION && position % images.size() != current) {
                    current = position % images.size();
                    showPage();
                }
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivSave.setOnClickListener(v -> saveCurrent());
        binding.ivLink.setOnClickListener(v -> openLink());
        binding.ivLike.setOnClickListener(v -> toggleLike());
        showPage();
    }

    private Image currentImage() {
        return images.get(current);
    }

    private void showPage() {
        Image image = currentImage();
        binding.tvDesc.setText(image.desc);
        // Uses the visible field rather than VISIBLE so these views follow the overlay's current
        // visibility; a picture without a link or without likes hides them.
        binding.ivLink.setVisibility(TextUtils.isEmpty(image.link) ? View.GONE : visible);
        binding.tvLikeCount.setText(Utils.affectNumConvert(image.likeCount));
        binding.flLikeCountWrapper.setVisibility(image.likeCount > 0 ? visible : View.GONE);
        binding.ivLike.setSelected(image.isLike);
    }

    private void saveCurrent() {
        // The holder at the first visible position does the saving, with its permission request,
        // for the current picture's original URL; a holder of another type saves nothing.
        RecyclerView.ViewHolder holder = binding.idRecyclerView.findViewHolderForAdapterPosition(
                layoutManager.findFirstVisibleItemPosition());
        if (holder instanceof AbstractPictureViewHolder) {
            ((AbstractPictureViewHolder<?>) holder).savePictureWithPermission(currentImage().getOriginalUrl());
        }
    }

    private void openLink() {
        Image image = currentImage();
        if (!TextUtils.isEmpty(image.link)) {
            Router.openUrl(this, image.link);
        }
    }

    /**
     * Likes or unlikes the shown picture; the count changes at once and the close-up list is told
     * through the praise-refresh event.
     */
    private void toggleLike() {
        // The index and image are captured so a reply that arrives after a swipe still reverts the
        // right picture, and redraws only if that picture is still shown.
        final int index = current;
        final Image image = currentImage();
        final boolean add = !image.isLike;
        image.isLike = add;
        // The count never drops below zero: a count of 5 becomes 6 when liked, and a count of 0
        // stays 0 when unliked.
        image.likeCount = Math.max(0, image.likeCount + (add ? 1 : -1));
        showPage();
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_position", index);
        bundle.putSerializable("com.galnera.arg_data", image);
        // Other screens get the page index and the changed Image in the bundle, under the same
        // keys this page is started with.
        EventBus.getDefault().post(new Event("com.galnera.actions_extra_praise_refresh", bundle));
        DataRepository.getInstance()
                .agree(add, image.material_id, String.valueOf(60))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // A reply with a body marked success keeps the change; a null response, a
                        // null body or a false success reverts it, so a like that raised 5 to 6
                        // goes back to 5 and not liked.
                        if (response != null && response.body() != null && response.body().success) {
                            return;
                        }
                        // Not taken by the server: the picture goes back to how it was.
                        image.isLike = !add;
                        image.likeCount = Math.max(0, image.likeCount + (add ? -1 : 1));
                        if (index == current) {
                            showPage();
                        }
                    }
                });
    }

    @Nullable
    @Override
    public String getCurrentPageName() {
        return "extra_picture_viewer";
    }
}
