/*
 * Shows a gift-bag ad banner as a dimmed, full-width dialog, and reports the display to the
 * server. The banner comes in through the arguments and is read back in onViewCreated. The view is
 * then sized, the image and hint text are filled in, throttled tap handlers are wired, the show is
 * recorded locally, and a tracking request is sent. A tap on the image logs an event and then
 * goes, in order, to a mini program, to the gift activity when gift_id is 1, or to the banner's
 * url. Which event ids are logged depends on whether the banner's is_receive flag is set.
 */
package com.galnera.module.ad;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.ad.bean.ADBanner;
import com.galnera.module.event.vip.VipFissionActivity;
import com.galnera.module.event.vip.VipFissionModel;
import com.galnera.module.event.vip.bean.VipFission;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.MiniProgramUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.galnera.component.umtrack.base.BaseUMTracker;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ADVipFissionDialogFragment extends BaseDialogFragment {

    private static final float DEFAULT_DIM_AMOUNT = 0.7f;

    @Bind(R.id.iv_ad_image)
    ImageView mAdImageIv;
    @Bind(R.id.fl_ad_image)
    FrameLayout mAdImageFl;
    @Bind(R.id.fl_close)
    FrameLayout mCloseFl;
    @Bind(R.id.tv_hint_text)
    TextView mHintTextTv;

    private ADBanner banner;

    /**
     * The argument key must match the one in readArguments.
     */
    public static ADVipFissionDialogFragment newInstance(ADBanner banner) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", banner);
        ADVipFissionDialogFragment fragment = new ADVipFissionDialogFragment();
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
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_ad_vip_fission, container);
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
            // getHeight returns -1 here, so the height falls back to WRAP_CONTENT.
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
    }

    /**
     * readArguments must come before setupViews and recordShown, because both dereference banner.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        setupViews();
        recordShown();

        // The tracking request runs on the io scheduler and is observed on the main thread. It
        // sends the gift id, the banner id and the lx value as strings, and onNext ignores the
        // reply.
        if (banner != null) {
            VipFissionModel.newInstance()
                    .postTrackAdLog(String.valueOf(banner.gift_id), String.valueOf(banner.id), banner.getLXQueryParameterValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<VipFission>>>(true) {
                        @Override
                        public void onNext(Response<HttpResponse<VipFission>> response) {
                            // do nothing
                        }
                    });
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            banner = (ADBanner) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    private void setupViews() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        int screenWidth = ScreenUtils.getScreenWidth();
        // The frame keeps a 45dp margin on each side and a 285:418 ratio. For example, a 1080px
        // screen at density 3 gives 1080 - 135*2 = 810px wide and 810/285*418 = 1188px high.
        int imageWidth = (screenWidth - Utils.dip2px(45.0F) * 2);
        ViewGroup.LayoutParams layoutParams = mAdImageFl.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = (int) (((float) imageWidth / 285) * 418);
        mAdImageFl.setLayoutParams(layoutParams);

        String url = banner.img_path;
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(0);
        ImageLoader.displayImage(getContext(), mAdImageIv, url, options);

        RxView.clicks(mCloseFl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCloseClicked);
        RxView.clicks(mAdImageIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onImageClicked);

        // TextUtils.isEmpty treats null as empty, so a missing top_text hides the hint instead of
        // showing a blank line.
        mHintTextTv.setText(banner.top_text);
        mHintTextTv.setVisibility(TextUtils.isEmpty(banner.top_text) ? View.GONE : View.VISIBLE);
    }

    private void onCloseClicked(Void aVoid) {
        trackCloseClick();
        dismissAllowingStateLoss();
    }

    /**
     * The click is tracked before any branch, so every path logs it. Each branch then dismisses
     * the dialog and returns.
     */
    private void onImageClicked(Void aVoid) {
        trackActionClick();
        if (!TextUtils.isEmpty(banner.mini_program_id) && MiniProgramUtils.isAvailable(mAdImageIv.getContext())) {
            MiniProgramUtils.launch(mAdImageIv.getContext(), banner.mini_program_id, banner.mini_program_path);
            dismissAllowingStateLoss();
            return;
        }
        // Reads lx and code from the banner url's query string. For example, "...?lx=a&code=b"
        // passes "a" and "b", and a parameter that is absent passes null. requireNonNull throws if
        // the fragment has no context.
        if (banner.gift_id == 1 && !TextUtils.isEmpty(banner.url)) {
            Uri uri = Uri.parse(banner.url);
            String lx = uri.getQueryParameter("lx");
            String code = uri.getQueryParameter("code");
            VipFissionActivity.start(Objects.requireNonNull(getContext()), String.valueOf(banner.gift_id), lx, code);
            dismissAllowingStateLoss();
            return;
        }
        // This is the fallback route, and only this branch logs the per-name banner event.
        Router.openUrlWithTitle(getActivity(), banner.url, banner.name);
        BaseUMTracker.track("ad_banner", String.format("点击活动弹窗的数量_%s", banner.name));
        dismissAllowingStateLoss();
    }

    private void recordShown() {
        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity.
        new ADBannerController((Activity) Objects.requireNonNull(getActivity())).handleShownStatus(banner);
        ADBannerSettings.setBannerLastShownTime(System.currentTimeMillis());
    }

    /**
     * When is_receive is set the event goes under the check-gift-bag id, otherwise under the
     * obtain-gift-bag id; the label is the same in both cases.
     */
    private void trackCloseClick() {
        if (banner.is_receive) {
            BaseUMTracker.track("black_card_fission_check_gift_bag", "点击关闭");
        } else {
            BaseUMTracker.track("black_card_fission_obtain_gift_bag", "点击关闭");
        }
    }

    /**
     * Same split by is_receive as the close tracking, but each id gets a different label.
     */
    private void trackActionClick() {
        if (banner.is_receive) {
            BaseUMTracker.track("black_card_fission_check_gift_bag", "点击立即查看礼包");
        } else {
            BaseUMTracker.track("black_card_fission_obtain_gift_bag", "点击抢礼包");
        }
    }

    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public interface BannerCallback {
        void onBanner(ADBanner banner);
    }
}
