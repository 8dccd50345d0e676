/*
 * Shows a horizontal strip of review pictures for a product, or hides the section when there are
 * none. onViewCreated binds the views, finds the activity and sets up the divider, the more link
 * and the drag-past-end gesture; the link and the gesture both open the review picture page.
 * onDataBinding then fills a fresh adapter with the product's pictures. Tapping a picture opens a
 * full-screen viewer at that position after each picture's URLs are filled in.
 */
package com.galnera.module.evaluation.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.component.rxextension.SubscriberExtension;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.evaluation.ReviewProductPictureActivity;
import com.galnera.module.evaluation.adapter.ProductPictureAdapter;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.picture.ProductPictureActivity;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.OverScrollLayout;
import com.galnera.widget.OverScrollLayout2;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.util.ArrayList;
import java.util.List;

public class ReviewProductPictureBinder extends BaseViewBinder<ReviewProductData> {
    public static final String TAG = "ReviewProductPictureBinder";

    @Bind(R.id.root_pic_layout)
    ConstraintLayout mRootPicLayout;
    @Bind(R.id.tv_pic_title)
    TextView mPicTitleTv;
    @Bind(R.id.tv_pic_more)
    TextView mPicMoreTv;
    @Bind(R.id.overScrollLayout)
    OverScrollLayout2 mOverScrollLayout;
    @Bind(R.id.rv_pic)
    RecyclerView mPicRv;

    /**
     * Replaced on each binding that has pictures and read by openPreview, which returns early if
     * no binding has set it.
     */
    private ProductPictureAdapter adapter;
    private Activity activity;
    /**
     * Stored before the null check, so a null binding clears it and openReviewPage then does
     * nothing.
     */
    private ReviewProductData productData;

    private void openReviewPage() {
        if (productData == null)
            return;

        if (activity == null)
            return;

        ReviewProductPictureActivity.start(activity, productData.review_product_id, productData.name);
    }

    /**
     * Fills the viewer fields of each picture in the adapter's list. The original URL is pic_path,
     * the thumbnail is requested at half the stored size (800 by 600 becomes 400 by 300), and the
     * download path is copied. The list is then copied into an ArrayList for the viewer, which
     * opens at index.
     */
    private void openPreview(final int index) {
        if (adapter == null)
            return;

        if (activity == null)
            return;

        if (ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        List<ProductResourceData> tempPictureList = adapter.getData();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ProductResourceData mPictureBean = tempPictureList.get(i);
            if (mPictureBean != null) {
                mPictureBean.setOriginalUrl(mPictureBean.pic_path);
                mPictureBean.setThumbnailUrl(CDNImageArguments.getUrlByThumbnail2(mPictureBean.pic_path, (int) (mPictureBean.width /
                        2.0f), (int) (mPictureBean.height / 2.0f)));
                mPictureBean.setDownloadPicPath(mPictureBean.download_pic_path);
            }
        }

        ArrayList<ProductResourceData> data = new ArrayList<>(this.adapter.getData());
        ProductPictureActivity.launchAtIndex(activity, data, index);
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        activity = ContextUtils.getActivity(view);

        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(activity);
        // Horizontal, to match the LinearLayoutManager set in onDataBinding.
        builder.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewDivider3 mDivider = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(14)
                .build();
        mPicRv.addItemDecoration(mDivider);
        ViewClick.clicks(mPicMoreTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void vo) {
                        openReviewPage();
                    }
                });
        // Dragging past the end of the strip triggers openReviewPage, the same page the more link
        // opens. Plain clicks on the layout do nothing.
        mOverScrollLayout.setBgColor(ContextCompat.getColor(getContext(), R.color.white_20));
        mOverScrollLayout.setOverScrollListener(new OverScrollLayout.EmptyOverScrollListener() {
            @Override
            public boolean canOverScroll() {
                // only when the last picture is fully visible
                if (mPicRv != null && mPicRv.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mPicRv.getLayoutManager();
                    // With no items both sides are -1, so this also returns true.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onTriggered() {
                openReviewPage();
            }

            @Override
            public void onClick() {
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View view, ReviewProductData productData) {
        this.productData = productData;
        if (this.productData == null)
            return;

        if (activity == null)
            return;

        // With no pictures, the whole section is hidden and no list is built.
        if (ObjectUtils.isEmpty(productData.review_resource)) {
            ViewUtils.setVisibility(View.GONE, mRootPicLayout);
            return;
        }

        ViewUtils.setVisibility(View.VISIBLE, mRootPicLayout);
        ViewUtils.setText(activity.getString(R.string.str_review_pic_num), mPicTitleTv);
        // A new adapter and layout manager are set on each binding, which discards the previous
        // list and its scroll position.
        adapter = new ProductPictureAdapter();
        mPicRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mPicRv.setAdapter(adapter);

        // The adapter's position goes straight to openPreview as the viewer's start index.
        adapter.setOnPictureClickListener(position -> openPreview(position));

        adapter.setList(this.productData.review_resource);
    }

    @Override
    public void setVisibility(int visibilityMode) {
        ViewUtils.setVisibility(visibilityMode, getView());
    }
}
