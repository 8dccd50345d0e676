/*
 * Shows the prize a user has won, read from a serialized ReceivePrizeInfo in the fragment
 * arguments. onViewCreated makes the dialog non-cancelable and reads the argument. bindViews then
 * picks the visible sections and the hint and button styling from the prize type and ad flag.
 * bindClicks sends the button to onConfirmClick and the close image to dismiss. While the views
 * are bound, dismiss posts an event carrying the receive text that bindViews chose.
 */
package com.galnera.module.hole.fragment.shake;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.bean.ReceivePrizeInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.trello.rxlifecycle.android.FragmentEvent;
import androidx.core.content.ContextCompat;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class WinningDialogFragment extends BaseDialogFragment {

    private static final float DIM_AMOUNT = 0.7f;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_activation_code)
    TextView mTvActivationCode;
    @Bind(R.id.tv_hint)
    TextView mTvHint;
    @Bind(R.id.tv_btn)
    TextView mTvBtn;
    @Bind(R.id.fl_pic_all)
    FrameLayout mFlPicAll;
    @Bind(R.id.view_ad_image_and_title)
    View mAdImageAndTitle;
    @Bind(R.id.view_hint_and_code)
    View mHintAndCode;
    @Bind(R.id.view_top)
    View mTop;
    @Bind(R.id.iv_pic)
    ImageView mPic;
    @Bind(R.id.iv_close)
    ImageView mClose;

    private ReceivePrizeInfo info;
    /**
     * Text handed on by dismiss(); it stays null until bindViews reaches its hint branch.
     */
    private String receiveText;

    private void onConfirmClick() {
        // Type 3 prizes copy their activation code; the others invite friends
        if (info.userPrizeInfo.type == 3) {
            // The copy runs as a one-item Observable on the main-thread scheduler, bound to end at
            // the fragment's DESTROY_VIEW event.
            Observable.just("")
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new SubscriberExtension<String>() {
                        @Override
                        public void onCall(String aVoid) {
                            if (info.userPrizeInfo != null && !TextUtils.isEmpty(info.userPrizeInfo.code)) {
                                Utils.doCopy(info.userPrizeInfo.code);
                                Toasts.showShort(R.string.content_copy_to_clipboardm_success);
                            }
                        }
                    });
        } else {
            // Any other type asks, through the event bus, for the invite-friends flow instead.
            EventBus.getDefault().post(new Event("com.galnera.actions_shake_call_friend_shake"));
        }
        // Dismissal follows either branch and also sends the receive-text event from dismiss().
        dismiss();
    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    /**
     * Both subscriptions use ViewClick, since the ButterKnife binder for this fragment sets no
     * listeners.
     */
    private void bindClicks() {
        ViewClick.clicks(mTvBtn)
                .subscribe(v -> onButtonClick(v));
        ViewClick.clicks(mClose)
                .subscribe(v -> onCloseClick(v));
    }

    private void bindViews() {
        // Without an activity there is no context for the image loader or colour lookups, so
        // nothing is bound.
        if (getActivity() == null) {
            return;
        }
        // Ad prizes show the picture frame, the ad title block and the top strip, and load the
        // sponsor logo centre-cropped with placeholder 0. Other prizes hide all three.
        if (info.userPrizeInfo.isAd()) {
            mFlPicAll.setVisibility(View.VISIBLE);
            mAdImageAndTitle.setVisibility(View.VISIBLE);
            mTop.setVisibility(View.VISIBLE);
            ImageOptions options = new ImageOptions()
                    .placeholder(0)
                    .centerCrop();
            ImageLoader.displayImage(getActivity(), mPic, info.userPrizeInfo.sponsorLogo, options);
        } else {
            mFlPicAll.setVisibility(View.GONE);
            mAdImageAndTitle.setVisibility(View.GONE);
            mTop.setVisibility(View.GONE);
        }
        mTvTitle.setText(R.string.winning_success);
        if (!TextUtils.isEmpty(info.userPrizeInfo.code)) {
            mTvActivationCode.setText(info.userPrizeInfo.code);
            mTvActivationCode.setVisibility(View.VISIBLE);
        } else {
            mTvActivationCode.setVisibility(View.GONE);
        }
        // The hint-and-code view is hidden for every prize.
        mHintAndCode.setVisibility(View.GONE);
        if (info.userPrizeInfo == null) {
            mTvHint.setVisibility(View.GONE);
        } else {
            // Types 1, 2 and 4 get a 16dp hint in color_606060, and type 3 gets a 12dp hint in the
            // layout's colour. Any other type keeps the layout's size and colour.
            switch (info.userPrizeInfo.type) {
                case 1:
                case 2:
                    mTvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    mTvHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_606060));
                    break;
                case 3:
                    mTvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    break;
                case 4:
                    mTvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    mTvHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_606060));
                    break;
                default:
                    break;
            }
            // The local variable shadows the field. The field gets a fixed string for type 3, and
            // that field is what dismiss() sends. The view, by contrast, always shows the prize's
            // own receiveText and is hidden when that text is empty.
            String receiveText = info.userPrizeInfo.receiveText;
            if (info.userPrizeInfo.type == 3) {
                this.receiveText = getString(R.string.at_my_system_message_look_activation_code);
            } else {
                this.receiveText = receiveText;
            }
            if (TextUtils.isEmpty(receiveText)) {
                mTvHint.setVisibility(View.GONE);
            } else {
                mTvHint.setVisibility(View.VISIBLE);
            }
            mTvHint.setText(receiveText);
        }
        // Types 3 and 5 label the button for copying the code; every other type labels it for
        // inviting friends.
        if (info.userPrizeInfo.type == 3 || info.userPrizeInfo.type == 5) {
            mTvBtn.setText(R.string.copy_cdk);
        } else {
            mTvBtn.setText(R.string.call_friend_shake);
        }
    }

    /**
     * The prize travels as a Serializable under "com.galnera.arg_data", the same key readArguments
     * reads back.
     */
    public static WinningDialogFragment newInstance(ReceivePrizeInfo resp) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("com.galnera.arg_data", resp);
        WinningDialogFragment fragment = new WinningDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            info = (ReceivePrizeInfo) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    /**
     * mTvHint is null until ButterKnife.bind runs in onCreateView, so a dismissal before binding
     * skips the event. The bundle carries the receiveText field, which may be null.
     */
    @Override
    public void dismiss() {
        if (mTvHint != null) {
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_string", receiveText);
            EventBus.getDefault().post(new Event("com.galnera.actions_update_shake_js_style", bundle));
        }
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_winning, container);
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
            // Width is the screen width minus 88dp. Because getHeight returns MATCH_PARENT (-1),
            // the positive test fails and the height becomes WRAP_CONTENT.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88);
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
    }

    private void onCloseClick(Void v) {
        dismiss();
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches leave the dialog open, so it closes only through
        // explicit dismiss calls such as the close image or the button.
        setCancelable(false);
        // Order matters: info must be read before bindViews dereferences it, and bindClicks needs
        // the views bound in onCreateView.
        readArguments();
        bindViews();
        bindClicks();
    }

    private void onButtonClick(Void v) {
        onConfirmClick();
    }
}
