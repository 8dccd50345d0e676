/*
 * Shows a full-screen dialog that offers to unlock one item, with the item type, lock counts and
 * item id passed in through fragment arguments. onViewCreated checks the arguments and fills the
 * texts for the type. It wires the close and unlock buttons, then posts a delayed enter animation
 * that slides groups of views up from different offsets while fading the root in. Every way out
 * (close button, first back press, unlock success or failure) plays the reverse animation, and the
 * fragment is removed from its activity when that animation ends. A successful unlock also shows a
 * toast and posts an EventBus event carrying the item id.
 */
package com.galnera.module.choicev2.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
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
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.video.SimpleResponse;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.utils.Global;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class ProUnlockFragment extends BaseDialogFragment {

    /**
     * These fields are assigned by the binder in onCreateView and nulled in onDestroyView. The
     * hexagon, rights-number and rights views always move together as one group in both
     * animations.
     */
    @Bind(R.id.iv_hexagon)
    View mHexagonIv;
    @Bind(R.id.tv_rights_number)
    TextView mRightsNumberTv;
    @Bind(R.id.tv_rights)
    TextView mRightsTv;
    @Bind(R.id.tv_unlock_remind)
    TextView mUnlockRemindTv;
    @Bind(R.id.tv_remaining_times)
    TextView mRemainingTimesTv;
    @Bind(R.id.tv_unlock_now)
    View mUnlockNowTv;
    @Bind(R.id.iv_close)
    View mCloseIv;

    /**
     * Set by the first back press so that press starts the exit animation and is consumed. It is
     * cleared again in onStart.
     */
    private boolean closing;

    /**
     * Shared by every enter and exit animator and by the delay before the enter animation, so all
     * of them run for 300 ms.
     */
    private static final long ANIMATION_DURATION = 300L;

    /**
     * Each view group gets its own starting offset below its layout position and slides to 0, so
     * groups travel different distances in the same time. For example, the close icon starts 50 dp
     * lower and the hexagon group 60 dp lower, and both reach their places together after 300 ms.
     */
    private void showEnterAnimation() {
        if (!ActivityUtils.isActivityAlive(getContext())) {
            return;
        }
        float distance1 = ConvertUtils.dp2px(10);
        float distance2 = ConvertUtils.dp2px(20);
        float distance3 = ConvertUtils.dp2px(30);
        float distance4 = ConvertUtils.dp2px(50);
        float distance5 = ConvertUtils.dp2px(60);
        // The root view is made visible before its alpha animates from 0. Without this, a hidden
        // root would stay unseen.
        ViewUtils.setVisibility(View.VISIBLE, getView());
        // Animates a single offset value and applies it to all three views on every frame, which
        // keeps the group aligned.
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(distance5, 0);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mHexagonIv, mRightsNumberTv, mRightsTv);
            }
        });
        valueAnimator1.setDuration(ANIMATION_DURATION);
        valueAnimator1.start();

        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(distance1, 0);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mUnlockRemindTv);
            }
        });
        valueAnimator2.setDuration(ANIMATION_DURATION);
        valueAnimator2.start();

        ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(distance2, 0);
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mRemainingTimesTv);
            }
        });
        valueAnimator3.setDuration(ANIMATION_DURATION);
        valueAnimator3.start();

        ValueAnimator valueAnimator4 = ValueAnimator.ofFloat(distance3, 0);
        valueAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mUnlockNowTv);
            }
        });
        valueAnimator4.setDuration(ANIMATION_DURATION);
        valueAnimator4.start();

        ValueAnimator valueAnimator5 = ValueAnimator.ofFloat(distance4, 0);
        valueAnimator5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mCloseIv);
            }
        });
        valueAnimator5.setDuration(ANIMATION_DURATION);
        valueAnimator5.start();

        // Fades the whole root view in over the same 300 ms as the slides.
        ObjectAnimator backAlphaAnimator = ObjectAnimator.ofFloat(getView(), "alpha", 0, 1);
        backAlphaAnimator.setDuration(ANIMATION_DURATION);
        backAlphaAnimator.start();

    }

    /**
     * Without the app's shared Handler nothing is posted, and the views stay wherever the layout
     * put them.
     */
    private void scheduleEnterAnimation() {
        if (App.getHandler() == null) {
            return;
        }
        // Runs the enter animation 300 ms after being posted. The activity is checked again when
        // it runs because it may have died during the delay.
        App.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                showEnterAnimation();
            }
        }, ANIMATION_DURATION);
    }

    /**
     * Mirrors the enter animation: each group moves from 0 down to the same offset it entered
     * from, while the root fades from 1 to 0. Removing the fragment is tied to the close-icon
     * animator.
     */
    private void playExitAnimation() {
        if (getContext() == null) return;
        float distance1 = ConvertUtils.dp2px(10);
        float distance2 = ConvertUtils.dp2px(20);
        float distance3 = ConvertUtils.dp2px(30);
        float distance4 = ConvertUtils.dp2px(50);
        float distance5 = ConvertUtils.dp2px(60);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.pro_hexagon);
        int pd = drawable.getIntrinsicWidth();
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, distance5);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mHexagonIv, mRightsNumberTv, mRightsTv);
            }
        });
        valueAnimator1.setDuration(ANIMATION_DURATION);
        valueAnimator1.start();

        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0, distance1);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mUnlockRemindTv);
            }
        });
        valueAnimator2.setDuration(ANIMATION_DURATION);
        valueAnimator2.start();

        ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(0, distance2);
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mRemainingTimesTv);
            }
        });
        valueAnimator3.setDuration(ANIMATION_DURATION);
        valueAnimator3.start();

        ValueAnimator valueAnimator4 = ValueAnimator.ofFloat(0, distance3);
        valueAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mUnlockNowTv);
            }
        });
        valueAnimator4.setDuration(ANIMATION_DURATION);
        valueAnimator4.start();

        ValueAnimator valueAnimator5 = ValueAnimator.ofFloat(0, distance4);
        valueAnimator5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewUtils.setTranslationY(value, mCloseIv);
            }
        });
        // Remove this fragment once the exit animation has finished
        valueAnimator5.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the close-icon animator carries this listener. All the exit animators start
                // together with the same duration, so the removal comes once the whole exit has
                // played. It is skipped if the activity is gone or has no fragment manager.
                // commitAllowingStateLoss lets the removal go through even after the activity
                // state has been saved.
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                if (activity.getSupportFragmentManager() == null) {
                    return;
                }
                activity.getSupportFragmentManager().beginTransaction().remove(ProUnlockFragment.this).commitAllowingStateLoss();
            }
        });
        valueAnimator5.setDuration(ANIMATION_DURATION);
        valueAnimator5.start();


        // Fades the root out in step with the slides.
        ObjectAnimator backAlphaAnimator = ObjectAnimator.ofFloat(getView(), "alpha", 1, 0);
        backAlphaAnimator.setDuration(ANIMATION_DURATION);
        backAlphaAnimator.start();

    }

    /**
     * The three argument keys written here must match the keys read in onViewCreated,
     * requestUnlock and postUnlockSuccessEvent. The type values 1, 2 and 3 are the ones those
     * methods handle.
     */
    public static ProUnlockFragment newInstance(LockStatus data, @ProGiftPackLockType int type, String id) {
        ProUnlockFragment fragment = new ProUnlockFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", data);
        args.putInt("com.galnera.arg_type", type);
        args.putString("com.galnera.arg_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the day or night dialog style from the global mode flag at creation time.
        setStyle(DialogFragment.STYLE_NO_TITLE, Global.DAY_MODE ? R.style.ListFragmentDialogNoAnim : R.style.ListFragmentDialogNoAnimNight);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pro_gift_pack_unlock, container, false);
        // Fills the @Bind fields; they are valid only until onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog, neither the back-key handling nor the window sizing is applied.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back press while not closing starts the exit and returns true to
                // consume the event. Later presses return false, so the dialog's own back handling
                // runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!closing) {
                        closing = true;
                        playExitAnimation();
                        return true;
                    }
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The window is stretched to full width and to the full screen height, so the dialog
        // covers the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.getScreenHeight();
        window.setAttributes(params);

        // Cleared on each start that reaches this point, so the next back press starts the exit
        // again. An early return above skips this reset.
        closing = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or data that is not a LockStatus close the dialog at once. The
        // instanceof test also rejects a null value, so the cast below cannot fail.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (!(getArguments().getSerializable("com.galnera.arg_data") instanceof LockStatus)) {
            dismissAllowingStateLoss();
            return;
        }
        LockStatus data = (LockStatus) getArguments().getSerializable("com.galnera.arg_data");
        // The remaining count comes from left_count. The rights line below formats total_count
        // into the type-specific string.
        mRemainingTimesTv.setText(getString(R.string.remaining_times, data.left_count));
        int type = getArguments().getInt("com.galnera.arg_type");
        // Type 2 uses the deep-case texts, type 3 the company texts and type 1 the column texts.
        // Types 1 and 3 share the same rights-number format. Any other value leaves these three
        // texts as the layout defines them.
        switch (type) {
            case 2:
                mRightsTv.setText(R.string.deep_case);
                mUnlockRemindTv.setText(R.string.whether_lock_article);
                mRightsNumberTv.setText(getString(R.string.deep_case_rights, data.total_count));
                break;
            case 3:
                mRightsTv.setText(R.string.company_rights);
                mUnlockRemindTv.setText(R.string.whether_lock_company);
                mRightsNumberTv.setText(getString(R.string.company_and_column_rights, data.total_count));
                break;
            case 1:
                mRightsTv.setText(R.string.pro_choice_column);
                mUnlockRemindTv.setText(R.string.whether_lock_column);
                mRightsNumberTv.setText(getString(R.string.company_and_column_rights, data.total_count));
                break;
        }

        // The close button plays the exit directly and does not set closing.
        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                playExitAnimation();
            }
        });

        // The unlock button sends the unlock request. The request's callbacks close the dialog.
        ViewClick.clicks(mUnlockNowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                requestUnlock();
            }
        });

        // Runs only after the arguments were accepted, so a dismissed dialog never animates in.
        scheduleEnterAnimation();
    }

    /**
     * Builds an event whose bundle holds the item id under the same key used for the argument,
     * then posts it to the default EventBus. Nothing is posted if the arguments are missing or the
     * activity is no longer alive.
     */
    private void postUnlockSuccessEvent() {
        if (getArguments() == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        String id = getArguments().getString("com.galnera.arg_id");
        int type = getArguments().getInt("com.galnera.arg_type");
        Event event = new Event(null);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", id);
        event.setBundle(bundle);

        // The action names which kind of item was unlocked. For a type other than 1, 2 or 3, the
        // event is still posted but no action is set here.
        switch (type) {
            case 2:
                event.setAction("com.galnera.actions_unlock_rights_success_deep_case");
                break;
            case 3:
                event.setAction("com.galnera.actions_unlock_rights_success_company");
                break;
            case 1:
                event.setAction("com.galnera.actions_unlock_rights_success_column");
                break;
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Sends the item type and id to the data repository's unlockRights call. Both outcomes end in
     * the exit animation.
     */
    private void requestUnlock() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        String id = getArguments().getString("com.galnera.arg_id");
        int type = getArguments().getInt("com.galnera.arg_type");
        // bindUntilEvent ends the subscription when the view is destroyed, so neither callback
        // runs against unbound views after that.
        ChoiceDataRepo.newInstance().unlockRights(type, id).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<SimpleResponse>> t) {
                        // The exit starts whatever the response holds. Only a response with a body
                        // and non-null data counts as success and gets the toast and the event.
                        playExitAnimation();
                        if (t != null && t.body() != null && t.body().data != null) {
                            Toasts.showShort(R.string.unlock_success);
                            postUnlockSuccessEvent();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request closes the dialog without any message or event.
                        playExitAnimation();
                    }
                });
    }
}
