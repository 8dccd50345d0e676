/*
 * A full-screen dialog fragment that shows a gift pack's remaining counts for three rights,
 * animates its parts in and out, and lets the user receive the pack or dismiss it. newInstance
 * stores the pack and an origin type in the arguments. onViewCreated fills the counts, wires the
 * close and receive clicks and schedules the enter animation 300 ms later. The close button, the
 * back key and either outcome of the receive request run startExitAnimation, whose end removes the
 * fragment and posts EventBus events. The origin type also picks which persistence flag is set on
 * dismissal and whether clicks are tracked.
 */
package com.galnera.module.choicev2.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.video.SimpleResponse;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.ProGiftPack;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

import org.greenrobot.eventbus.EventBus;

public class ProGiftPackDialogFragment extends BaseDialogFragment {

    /**
     * The generated binder sets these views in onCreateView and nulls them in onDestroyView. Code
     * that runs later, such as animator updates or network callbacks, sees null once the view is
     * gone.
     */
    @Bind(R.id.iv_deep_case)
    View mDeepCaseIv;
    @Bind(R.id.tv_deep_case)
    View mDeepCaseTv;
    @Bind(R.id.tv_deep_case_number)
    TextView mDeepCaseNumberTv;
    @Bind(R.id.iv_company)
    View mCompanyIv;
    @Bind(R.id.iv_company_rights)
    View mCompanyRightsTv;
    @Bind(R.id.tv_company_number)
    TextView mCompanyNumberTv;
    @Bind(R.id.iv_column)
    View mColumnIv;
    @Bind(R.id.tv_column)
    View mColumnTv;
    @Bind(R.id.tv_column_number)
    TextView mColumnNumberTv;
    @Bind(R.id.tv_pro_gift_pack)
    TextView mProGiftPackTv;
    @Bind(R.id.tv_pro_remind)
    TextView mProRemindTv;
    @Bind(R.id.tv_pro_receive)
    TextView mProReceive;
    @Bind(R.id.iv_close)
    View mCloseIv;

    /**
     * Makes one back press start the exit animation, while later presses fall through to the
     * dialog. onStart resets it on every start. The close button and the receive result never set
     * it.
     */
    private boolean isDismissing;

    /**
     * Length of every enter and exit animator. scheduleEnterAnimation uses the same 300 ms figure
     * as its delay, so views start moving 300 ms after creation and each phase lasts 300 ms.
     */
    private static final long DURATION_MS = 300L;

    /**
     * Builds the dialog with the gift pack and its origin type placed in the arguments bundle.
     * onViewCreated, recordDismissAction, closeTrialPop and both tracking methods read them back
     * from there.
     */
    public static ProGiftPackDialogFragment newInstance(ProGiftPack data, @ProGiftPackOrigin int type) {
        ProGiftPackDialogFragment fragment = new ProGiftPackDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("", data);
        bundle.putInt("", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the no-animation dialog theme that matches the global day or night mode; all
        // enter and exit motion comes from the animators in this class.
        setStyle(1, Global.DAY_MODE ? R.style.ListFragmentDialogNoAnim : R.style.ListFragmentDialogNoAnimNight);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pro_gift_pack, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding runs before super, so the view fields are cleared while the view still exists.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * Runs each time the dialog starts. It installs the back-key handler and stretches the window
     * to full width and the screen's height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog, both the key handler and the sizing are skipped.
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // The first back press consumes the key and plays the exit animation as not
                // received. Once isDismissing is set, the listener returns false and leaves the
                // key to the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && !isDismissing) {
                    isDismissing = true;
                    startExitAnimation(false);
                    return true;
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        // Without a window only the sizing is skipped; the key handler set above stays in place.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is the full screen height rather than MATCH_PARENT, so the window size comes
        // from ScreenUtils.
        attributes.height = ScreenUtils.getScreenHeight();
        window.setAttributes(attributes);
        // Cleared on every start, so back works again after the fragment is stopped and restarted.
        isDismissing = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, or without a ProGiftPack in them, there is nothing to display, so the
        // dialog dismisses itself and does not wait for saved state.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (!(getArguments().getSerializable("") instanceof ProGiftPack)) {
            dismissAllowingStateLoss();
            return;
        }
        ProGiftPack proGiftPack = (ProGiftPack) getArguments().getSerializable("");
        // Each remaining count is formatted into a string resource. The article count has its own
        // format, while the company and column counts share one.
        mDeepCaseNumberTv.setText(getString(R.string.deep_case_rights, proGiftPack.num_left_vip_article));
        mCompanyNumberTv.setText(getString(R.string.company_and_column_rights, proGiftPack.num_left_company));
        mColumnNumberTv.setText(getString(R.string.company_and_column_rights, proGiftPack.num_left_vip_column));
        // Close plays the not-received exit, which also calls closeTrialPop, and then records the
        // click.
        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void view) {
                startExitAnimation(false);
                trackCloseClick();
            }
        });

        // Receive does not dismiss by itself. receiveGiftPack starts the exit only when the
        // request returns, or sends the user to log in. The click is tracked in both cases, logged
        // in or not.
        ViewClick.clicks(mProReceive).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void view) {
                receiveGiftPack();
                trackReceiveClick();
            }
        });
        scheduleEnterAnimation();
    }

    /**
     * Makes the root view visible and runs seven 300 ms animators in parallel. They move the parts
     * from offset positions back to their laid-out places while the content fades from alpha 0 to
     * 1. Offsets are dp converted to pixels. startExitAnimation plays the same offsets in reverse,
     * so a change to one should be mirrored in the other.
     */
    private void startEnterAnimation() {
        Context context = getContext();
        // Stops here when the hosting activity is gone, because the drawable lookup below needs a
        // live context.
        if (!ActivityUtils.isActivityAlive(context)) return;
        float marginTopLeft = ConvertUtils.dp2px(10);
        float marginTopRight = ConvertUtils.dp2px(20);
        float translationMax = ConvertUtils.dp2px(30);
        float bottomTranslationMax = ConvertUtils.dp2px(50);
        float deepCaseTranslationMax = ConvertUtils.dp2px(60);
        // The hexagon drawable's intrinsic width, in pixels, is where the side groups start
        // horizontally. At density 2.0, 30 dp is 60 px, so a 200 px hexagon slides the deep case
        // group from +200 to +60 px and the column group from −200 to −60 px.
        Drawable hexagon = ContextCompat.getDrawable(getContext(), R.drawable.pro_hexagon);
        float hexagonWidth = hexagon.getIntrinsicWidth();

        ViewUtils.setVisibility(View.VISIBLE, getView());

        // 深度案例
        ValueAnimator deepCaseAC = ValueAnimator.ofFloat(deepCaseTranslationMax, 0);
        // One vertical value moves all nine views of the three rights groups together, from 60 dp
        // below up to their layout position.
        deepCaseAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value
                        , mDeepCaseIv, mDeepCaseTv, mDeepCaseNumberTv
                        , mCompanyIv, mCompanyNumberTv, mCompanyRightsTv
                        , mColumnIv, mColumnTv, mColumnNumberTv);
            }
        });
        deepCaseAC.setDuration(DURATION_MS);
        deepCaseAC.start();

        // deep case and column move sideways in opposite directions
        ValueAnimator rightAC = ValueAnimator.ofFloat(hexagonWidth, translationMax);
        // The side groups move as mirror images: deep case views get +value and column views get
        // −value. The company views in the middle move only vertically.
        rightAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationX(value, mDeepCaseIv, mDeepCaseTv, mDeepCaseNumberTv);
                ViewUtils.setTranslationX(-value, mColumnIv, mColumnTv, mColumnNumberTv);
            }
        });
        rightAC.setDuration(DURATION_MS);
        rightAC.start();

        // The two header texts rise 10 dp and 20 dp respectively, and the receive button rises 30
        // dp. These different distances over the same duration stagger their speeds.
        ValueAnimator topLeftAC = ValueAnimator.ofFloat(marginTopLeft, 0);
        topLeftAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mProGiftPackTv);
            }
        });
        topLeftAC.setDuration(DURATION_MS);
        topLeftAC.start();

        ValueAnimator topRightAC = ValueAnimator.ofFloat(marginTopRight, 0);
        topRightAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mProRemindTv);
            }
        });
        topRightAC.setDuration(DURATION_MS);
        topRightAC.start();

        ValueAnimator receiveAC = ValueAnimator.ofFloat(translationMax, 0);
        receiveAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mProReceive);
            }
        });
        receiveAC.setDuration(DURATION_MS);
        receiveAC.start();

        // The close button travels the farthest of the single views, 50 dp up to its place.
        ValueAnimator closeAC = ValueAnimator.ofFloat(bottomTranslationMax, 0);
        closeAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mCloseIv);
            }
        });
        closeAC.setDuration(DURATION_MS);
        closeAC.start();

        // Fades the whole content in alongside the moves, starting from fully transparent.
        ObjectAnimator alphaAC = ObjectAnimator.ofFloat(getView(), "alpha", 0f, 1f);
        alphaAC.setDuration(DURATION_MS).start();
    }

    /**
     * Delays the enter animation by 300 ms on the app's main handler. It is skipped when there is
     * no handler, or when the activity is no longer alive at the time the runnable runs.
     */
    private void scheduleEnterAnimation() {
        if (App.getMainHandler() == null) {
            return;
        }
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                startEnterAnimation();
            }
        }, 300L);
    }

    /**
     * Sets the persistence flag that belongs to the origin type in the arguments. Each of the
     * types 1 to 5 sets its own flag, and any other value sets nothing. Skipped when the activity
     * is gone or the arguments are missing.
     */
    private void recordDismissAction() {
        if (!ActivityUtils.isActivityAlive(getActivity())
                || getArguments() == null) {
            return;
        }
        int type = getArguments().getInt("");
        switch (type) {
            case 1:
                PersistenceUtils.setPopProGiftPackProTab();
                break;
            case 2:
                PersistenceUtils.setPopProGiftPackColumnIntroduce();
                break;
            case 3:
                PersistenceUtils.setPopProGiftPackArticleDetail();
                break;
            case 4:
                PersistenceUtils.setPopProGiftPackCompanyDetail();
                break;
            case 5:
                PersistenceUtils.setPopProGiftPackCompanyDynamicDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Reverses the enter animation: each part moves from its layout position out to its offset and
     * the content fades out, all over 300 ms. When received is false, it first tells the server
     * through closeTrialPop. Returns at once when there is no context.
     */
    private void startExitAnimation(final boolean received) {
        if (getContext() == null) {
            return;
        }
        if (!received) {
            closeTrialPop();
        }
        float marginTopLeft = ConvertUtils.dp2px(10);
        float marginTopRight = ConvertUtils.dp2px(20);
        float translationMax = ConvertUtils.dp2px(30);
        float bottomTranslationMax = ConvertUtils.dp2px(50);
        float deepCaseTranslationMax = ConvertUtils.dp2px(60);
        Drawable hexagon = ContextCompat.getDrawable(getContext(), R.drawable.pro_hexagon);
        float hexagonWidth = hexagon.getIntrinsicWidth();

        // 深度案例
        ValueAnimator deepCaseAC = ValueAnimator.ofFloat(0, deepCaseTranslationMax);
        deepCaseAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value
                        , mDeepCaseIv, mDeepCaseTv, mDeepCaseNumberTv
                        , mCompanyIv, mCompanyNumberTv, mCompanyRightsTv
                        , mColumnIv, mColumnTv, mColumnNumberTv);
            }
        });
        deepCaseAC.setDuration(DURATION_MS);
        deepCaseAC.start();

        // The side groups spread from 30 dp back out to the hexagon width. For example, +60 px
        // goes to +200 px for deep case and −60 px to −200 px for column.
        ValueAnimator rightAC = ValueAnimator.ofFloat(translationMax, hexagonWidth);
        rightAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationX(value, mDeepCaseIv, mDeepCaseTv, mDeepCaseNumberTv);
                ViewUtils.setTranslationX(-value, mColumnIv, mColumnTv, mColumnNumberTv);
            }
        });
        rightAC.setDuration(DURATION_MS);
        rightAC.start();

        ValueAnimator topLeftAC = ValueAnimator.ofFloat(0, marginTopLeft);
        topLeftAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mProGiftPackTv);
            }
        });
        topLeftAC.setDuration(DURATION_MS);
        topLeftAC.start();

        ValueAnimator topRightAC = ValueAnimator.ofFloat(0, marginTopRight);
        topRightAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mProRemindTv);
            }
        });
        topRightAC.setDuration(DURATION_MS);
        topRightAC.start();

        ValueAnimator receiveAC = ValueAnimator.ofFloat(0, translationMax);
        receiveAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mProReceive);
            }
        });
        receiveAC.setDuration(DURATION_MS);
        receiveAC.start();

        ValueAnimator closeAC = ValueAnimator.ofFloat(0, bottomTranslationMax);
        closeAC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mCloseIv);
            }
        });
        // Only the close animator has an end listener. Because it shares its start and duration
        // with the others, removal happens about when every animator has finished. The fragment is
        // removed through the activity's fragment manager with state loss allowed.
        closeAC.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                FragmentActivity activity = getActivity();
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                if (activity.getSupportFragmentManager() == null) {
                    return;
                }
                activity.getSupportFragmentManager().beginTransaction().remove(ProGiftPackDialogFragment.this).commitAllowingStateLoss();
                // The received flag picks which dismiss event is posted. The notice-dialog event
                // follows in both cases.
                if (received) {
                    EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_pro_gift_pack_with_received"));
                } else {
                    EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_pro_gift_pack"));
                }
                EventBus.getDefault().post(new Event("com.galnera.actions_galnera_show_notice_dialog"));
            }
        });
        closeAC.setDuration(DURATION_MS);
        closeAC.start();

        // Fades the content out while the parts move away.
        ObjectAnimator alphaAC = ObjectAnimator.ofFloat(getView(), "alpha", 1f, 0);
        alphaAC.setDuration(DURATION_MS).start();
        // The flag is recorded right after the animators start, not when they end, using the
        // activity check at this moment.
        recordDismissAction();
    }

    /**
     * Logged-in users send the receive request, bound so that it ends at DESTROY_VIEW. Success
     * plays the received exit, and failure plays the not-received exit, which also calls
     * closeTrialPop. Users who are not logged in are sent to login, and the dialog stays open.
     */
    private void receiveGiftPack() {
        Context context = getActivity();
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (UserManager.get().isLogin()) {
            ChoiceDataRepo.newInstance().receiveProGiftPack()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                        @Override
                        public void onCall(Response<HttpResponse<SimpleResponse>> response) {
                            // The exit starts before any response check, so a null response or an
                            // empty body still closes the dialog as received. A toast appears only
                            // when the body carries a non-empty message.
                            startExitAnimation(true);
                            if (response != null && response.body() != null
                                    && response.body().data != null
                                    && ObjectUtils.isNotEmpty(response.body().data.message)) {
                                Toasts.showShort(response.body().data.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            startExitAnimation(false);
                        }
                    });
        } else {
            LoginManager.gotoLogin(getActivity());
        }
    }

    /**
     * Sends the origin type to the server through closeTrialVipPop and ignores the response. The
     * subscription is bound to DESTROY_VIEW. Returns without a request when the arguments are
     * missing.
     */
    private void closeTrialPop() {
        if (getArguments() == null) {
            return;
        }
        int type = getArguments().getInt("");
        ChoiceDataRepo.newInstance().closeTrialVipPop(type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<SimpleResponse>> videoDataResponse) {

                    }
                });
    }

    /**
     * Records an analytics event for the close button only when the activity is alive, the
     * arguments exist and the origin type is 1. Every other origin records nothing.
     */
    private void trackCloseClick() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        int type = getArguments().getInt("");
        if (type != 1) {
            return;
        }

        BaseUMTracker.track("", "");
    }

    /**
     * Uses the same gate as trackCloseClick, for the receive button: only origin type 1 with a
     * live activity is tracked.
     */
    private void trackReceiveClick() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        int type = getArguments().getInt("");
        if (type != 1) {
            return;
        }
        BaseUMTracker.track("", "");
    }
}
