/*
 * Shows one ad banner as a dimmed, full-width dialog. newInstance stores the banner in the
 * arguments, and onCreateView inflates and binds the layout. onViewCreated then reads the banner
 * back, sizes and loads the image, wires throttled click handlers, and records that the banner was
 * shown. Tapping close logs an event and dismisses the dialog. Tapping the image opens the
 * banner's mini program when one is set and available, and otherwise opens its url. The banner
 * must be present by the time setupViews runs.
 */
package com.galnera.module.ad;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.navigator.Router;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.ad.bean.ADBanner;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.MiniProgramUtils;
import com.galnera.utils.UMEvent;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class ADDialogFragment extends BaseDialogFragment {

    private static final float DEFAULT_DIM_AMOUNT = 0.7f;

    @Bind(R.id.iv_ad_image)
    ImageView mAdImageIv;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;

    private ADBanner banner;

    /**
     * The argument key must match the one in readArguments, and the banner travels as a
     * Serializable.
     */
    public static ADDialogFragment newInstance(ADBanner banner) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", banner);
        ADDialogFragment fragment = new ADDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested before the layout is inflated into the dialog.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_ad, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // getHeight returns MATCH_PARENT, which is -1, so this test fails and the height
            // becomes WRAP_CONTENT. Only a subclass that returns a positive pixel count gets a
            // fixed height.
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
    }

    /**
     * readArguments must run first, because setupViews and recordShown both dereference banner.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        setupViews();
        recordShown();
    }

    private void readArguments() {
        if (getArguments() != null) {
            banner = (ADBanner) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    private void setupViews() {
        if (getDialog() != null) {
            // Touches outside the dialog do not dismiss it, so the dialog closes through the close
            // button or an image tap.
            getDialog().setCanceledOnTouchOutside(false);
        }

        int screenWidth = ScreenUtils.getScreenWidth();
        // The image keeps a 32dp margin on each side and a 3:4 width-to-height ratio. For example,
        // a 1080px screen at density 3 gives 1080 - 96*2 = 888px wide and 888/3*4 = 1184px high.
        int imageWidth = (screenWidth - Utils.dip2px(32.0F) * 2);
        ViewGroup.LayoutParams layoutParams = mAdImageIv.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = (int) (((float) imageWidth / 3) * 4);
        mAdImageIv.setLayoutParams(layoutParams);

        String url = banner.img_path;
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(0);
        ImageLoader.displayImage(getContext(), mAdImageIv, url, options);

        // throttleFirst passes only the first tap in each one-second window, so a double tap does
        // not log twice or dismiss twice.
        RxView.clicks(mCloseIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    UMEvent.eventMap(getContext(), "ad_banner", "点击关闭的数量");
                    dismissAllowingStateLoss();
                });
        RxView.clicks(mAdImageIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onImageClicked(aVoid));
    }

    /**
     * The mini program is tried first, only when its id is non-empty and the helper reports it is
     * available. That branch dismisses without logging the click event; the url fallback logs the
     * event together with the banner name.
     */
    private void onImageClicked(Void aVoid) {
        if (!TextUtils.isEmpty(banner.mini_program_id) && MiniProgramUtils.isAvailable(mAdImageIv.getContext())) {
            MiniProgramUtils.launch(mAdImageIv.getContext(), banner.mini_program_id, banner.mini_program_path);
            dismissAllowingStateLoss();
            return;
        }
        Router.openUrlWithTitle(getActivity(), banner.url, banner.name);
        UMEvent.eventMap(getContext(), "ad_banner", String.format("点击活动弹窗的数量_%s", banner.name));
        dismissAllowingStateLoss();
    }

    /**
     * Runs on every view creation, marking the banner as shown through the controller and saving
     * the current time as the last time a banner was shown.
     */
    private void recordShown() {
        new ADBannerController(getActivity()).handleShownStatus(banner);
        ADBannerSettings.setBannerLastShownTime(System.currentTimeMillis());
    }

    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * Returns MATCH_PARENT, which is not positive, so onStart falls back to WRAP_CONTENT.
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public interface BannerCallback {
        void onBanner(ADBanner banner);
    }
}
