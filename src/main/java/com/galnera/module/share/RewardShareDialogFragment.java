/*
 * Shows a full-width dialog after a reward, with an image that starts a follow-up share and a
 * close button. onViewCreated reads the arguments from newInstance into either a Moment or a
 * RewardShareParams. A tap on the image then takes one of three paths. A Moment opens the share
 * preview. A bought article opens a friend-invite dialog. Otherwise the share image loads on an io
 * thread and a platform share sheet opens. Each path closes this fragment when it finishes, or
 * when its dialog is dismissed.
 */
package com.galnera.module.share;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.moment.info.Moment;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.widget.FriendInviteDialog;
import com.galnera.widget.bottomsheet.share.ShareParams;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *  赞赏后的分享dialog
 */
public class RewardShareDialogFragment extends BaseDialogFragment {

    /**
     * Set as the window's dimAmount in onStart, so the content behind the dialog is dimmed to 70%.
     */
    private static final float DIM_AMOUNT = 0.7F;

    @Bind(R.id.iv_ad_image)
    ImageView mADImageIv;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.ll_root)
    LinearLayout mRootLl;

    /**
     * Used by the close-button event and by every non-Moment share path, so those paths read it at
     * tap time.
     */
    private RewardShareParams rewardParams;
    private boolean argFlag;
    private Bundle argBundle;
    private Moment moment;   // 动态二次分享

    public static RewardShareDialogFragment newInstance(@NonNull Serializable serializable) {
        return newInstance(serializable, false);
    }

    /**
     * The payload only takes effect if it is a Moment or a RewardShareParams; readArguments
     * ignores any other Serializable type. flag is read back as argFlag.
     */
    public static RewardShareDialogFragment newInstance(@NonNull Serializable serializable, boolean flag) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", serializable);
        args.putBoolean("com.galnera.arg_boolean", flag);
        RewardShareDialogFragment fragment = new RewardShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * The two instanceof checks run independently of each other. With no arguments Bundle, every
     * field keeps its default of null or false.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Serializable data = getArguments().getSerializable("com.galnera.arg_data");
            if (data instanceof Moment) {
                moment = (Moment) data;
            }
            if (data instanceof RewardShareParams) {
                rewardParams = (RewardShareParams) data;
            }
            argFlag = getArguments().getBoolean("com.galnera.arg_boolean");
            argBundle = getArguments().getBundle("com.galnera.arg_bundle");
        }
    }

    private void initViews() {
        // Taps outside no longer close the dialog. It closes through the close button, the back
        // key, or one of the share paths.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        // The image gets the screen width minus 32dp on each side, and a 4:3 portrait height. For
        // example, with a 1080px screen and dip2px(32) giving 96, adWidth is 1080 - 192 = 888, and
        // the height is 888 / 3 * 4 = 296 * 4 = 1184. The integer division runs first, so a width
        // of 889 also gives 1184.
        int adWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(32.0F) * 2;
        int gap = adWidth / 3 * 4;

        ViewGroup.LayoutParams layoutParams = mADImageIv.getLayoutParams();
        layoutParams.width = adWidth;
        layoutParams.height = gap;

        mADImageIv.setLayoutParams(layoutParams);

        mADImageIv.setImageResource(R.drawable.bg_reward_share);

        // throttleFirst passes the first tap and drops any further taps for one second, so a
        // double tap cannot run the handler twice. The close event is only logged when share
        // params are present.
        RxView.clicks(mCloseIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (rewardParams != null && rewardParams.getShareParams() != null) {
                    UMEvent.eventMap(getContext(), rewardParams.getShareParams().getUmengEventId(),
                            "关闭赞赏后分享弹层的数量");
                }
                dismissAllowingStateLoss();
            }
        });

        RxView.clicks(mADImageIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // 赞赏成功后的动态二次分享
                mRootLl.setVisibility(View.GONE);
                // The root is already hidden at this point, so the dialog shows nothing while the
                // next screen or dialog opens. A Moment takes priority: the preview activity
                // starts and this fragment closes at once.
                if (moment != null) {
                    SharePreviewActivity.startWithArgs(getActivity(), moment, 1);
                    dismissAllowingStateLoss();
                    return;
                }

                // 普通的分享
                if (rewardParams != null) {
                    // 赞赏完直接分享好友
                    if (rewardParams.isBought()) {
                        // The title is formatted with the article title. This fragment stays open,
                        // with its root hidden, until the friend-invite dialog is dismissed.
                        String title = String.format(getString(R.string.reward_share_title_choice), rewardParams.getArticleTitle());
                        FriendInviteDialog mDialog = new FriendInviteDialog(getActivity(),
                                getString(R.string.share_first_20_friend_could_read),
                                getString(R.string.invite_friend_free_read),
                                null);
                        mDialog.setShareContent(title, null, null, null);
                        mDialog.setArticleInfo(rewardParams.getAid(), -1, 1);
                        mDialog.show();
                        // If getDialog returns null, no dismiss listener is set, and this path
                        // never closes the fragment.
                        if (mDialog.getDialog() != null) {
                            mDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    dialog.dismiss();
                                    dismissAllowingStateLoss();
                                }
                            });
                        }
                    } else {
                        // 赞赏完加载分享图后弹出分享面板
                        loadShareImageAndShow();
                    }
                }
            }
        });

    }

    /**
     * Waits one second, then loads the share image off the main thread and opens the share sheet
     * on the main thread. It ends when the view is destroyed, and a load or null-param failure
     * shows a toast and closes this fragment.
     */
    private void loadShareImageAndShow() {
        Observable.just(argFlag).debounce(1, TimeUnit.SECONDS)
                .map(new Func1<Boolean, Bitmap>() {
                    @Override
                    public Bitmap call(Boolean aBoolean) {
                        // Runs on an io thread because of subscribeOn below. A null rewardParams
                        // or null share params throws here and reaches the error handler.
                        return ImageLoader.loadImageSync(getActivity(), rewardParams.getShareParams().shareImageUrl);
                    }
                })
                .map(new Func1<Bitmap, ShareParams>() {
                    @Override
                    public ShareParams call(Bitmap bitmap) {
                        // Stores the bitmap on the ShareParams object that rewardParams holds, so
                        // that instance carries the image from now on.
                        rewardParams.getShareParams().sharePicBitmap = bitmap;
                        return rewardParams.getShareParams();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<ShareParams>() {
                    @Override
                    public void call(ShareParams shareParams) {
                        showShareDialog(shareParams);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toasts.showShort(R.string.share_failed);
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to happen before the window gets any content, so it comes before the
        // layout is inflated.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View view = inflater.inflate(R.layout.fragment_reward_share, container);
        // Fills the @Bind fields through the view binder. initViews relies on them, which is why
        // it runs afterwards, in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = getDimAmount();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // getWindowHeight returns MATCH_PARENT, which is -1, so this check fails and the
            // height becomes WRAP_CONTENT. A subclass that returns a positive pixel height would
            // get that height instead.
            if (getWindowHeight() > 0) {
                layoutParams.height = getWindowHeight();
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read before initViews, so moment and rewardParams are set before any
        // tap handler can run.
        readArguments();
        initViews();
    }

    private void showShareDialog(ShareParams shareParams) {
        ShareBottomDialog dialog = new ShareBottomDialog(getActivity());
        // Runs when the user picks a platform. The sheet closes first. ShareHelper2 then shares
        // with the article-title heading and with the content, link and image URL from
        // shareParams. Finally ShareTracker records the platform and the share source.
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA media) {
                dialog.dismissDialog();

                if (shareParams == null) {
                    LogUtil.d("share_dev", "shareParams为空，获取分享信息失败");
                    return;
                }

                ShareHelper2 helper = new ShareHelper2(getActivity());
                // rewardParams is read here too, so it must still be set when a platform is
                // picked.
                helper.setTitle(String.format(getString(R.string.reward_share_title_normal), rewardParams.getArticleTitle()));
                helper.setContent(shareParams.shareContent);
                helper.setUrl(shareParams.shareUrl);
                helper.setImageUrl(shareParams.shareImageUrl);
                helper.setPlatform(media);
                helper.setShareType(shareParams.shareFrom);
                helper.share();

                ShareTracker.INSTANCE.track(media, shareParams.shareFrom);
            }
        });
        // Closing the sheet for any reason, including after a platform pick, also closes this
        // fragment.
        dialog.addDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissAllowingStateLoss();
            }
        });
        dialog.show();
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
