/*
 * Header for an audio column list that shows the column title, its follower count, a summary cut
 * to two lines with a tappable expand tag, and a follow button. create inflates the layout and
 * hands it to attachView. onViewCreated binds the views, registers on EventBus and wires the
 * click, and onDataBinding then fills the views from an AudioColumnDetail. A click flips the
 * button at once and sends the request. On success the stored flag is flipped, a toast is shown
 * and an event is posted, which onEvent uses to sync the button of any registered header showing
 * the same column id. mColumnDetail and mExpanded are the state shared by these paths.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class AudioListHeaderViewBinder extends BaseViewBinder<AudioColumnDetail> {
    private final String logTag = AudioListHeaderViewBinder.class.getSimpleName();
    private final static int maxIntroLines = 2;  //简介标签最多显示几航

    @Bind(R.id.tv_audio_column_title)
    TextView mColumnTitleTv;

    @Bind(R.id.tv_introduce)
    TextView mIntroduceTv;

    @Bind(R.id.fl_subscribe_all)
    FrameLayout mSubscribeFlAll;

    @Bind(R.id.tv_subscribe_number)
    TextView mSubscribeNumTv;

    @Bind(R.id.tv_subscribe)
    public TextView mSubscribeTv;
    /**
     * Null until onViewCreated, and updateSubscribeButton does nothing while it is null. It is
     * used for strings, colors, the login check and lifecycle binding.
     */
    private Context mContext;
    /**
     * The last non-null detail passed to onDataBinding. The click handler, the request callbacks
     * and onEvent all read it, and they also change its isFollow.
     */
    private AudioColumnDetail mColumnDetail;
    /**
     * Starts true, so the first binding shows the shortened summary. It becomes false after a
     * truncation or a tap on the expand tag.
     */
    private boolean mExpanded = true; //用于标识当前简介状态

    public static AudioListHeaderViewBinder create(Context context) {
        AudioListHeaderViewBinder headerViewBinder = new AudioListHeaderViewBinder();
        View rootView = View.inflate(context, R.layout.layout_audio_list_header, null);
        headerViewBinder.attachView(rootView);
        return headerViewBinder;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        mContext = ContextUtils.getActivity(view);
        // Must run before setupSubscribeClick, because the click stream is built on
        // mSubscribeFlAll.
        ButterKnife.bind(this, view);
        // Registers on init; AudioColumnDetailFragment unregisters it when its view is destroyed.
        EventBus.getDefault().register(this);
        setupSubscribeClick();
    }

    @Override
    protected void onDataBinding(@NonNull View view, AudioColumnDetail columnDetail) {
        // A null detail is ignored, leaving the earlier content and visibility as they were.
        if (columnDetail == null) {
            return;
        }
        mColumnDetail = columnDetail;
        // Any exception while filling the views hides the whole header rather than showing it half
        // filled.
        try {
            if (getView() != null) {
                getView().setVisibility(View.VISIBLE);
            }
            mColumnTitleTv.setText(mColumnDetail.name);
            mSubscribeNumTv.setText(mContext.getString(R.string.anthony_follow_num, mColumnDetail.followNum));
            // Hidden for zero or negative counts. For example, followNum 0 gives GONE and 3 gives
            // VISIBLE.
            mSubscribeNumTv.setVisibility(mColumnDetail.followNum <= 0 ? View.GONE : View.VISIBLE);
            updateIntroduceText(mExpanded);
            updateSubscribeButton(mColumnDetail.isFollow);
        } catch (Exception e) {
            e.printStackTrace();
            if (getView() != null) {
                getView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置关注/取消关注栏目
     */
    private void setupSubscribeClick() {
        ViewClick.clicks(mSubscribeFlAll, 1000L)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Nothing happens for a user who is not logged in, or before any detail
                        // has been bound.
                        if (!LoginManager.checkLogin(mContext)) {
                            return;
                        }
                        if (mColumnDetail == null) {
                            return;
                        }
                        //取反
                        updateSubscribeButton(!mColumnDetail.isFollow);
                        // isFollow is not changed yet, so it is passed as "unsubscribe". For
                        // example, with isFollow true the button shows subscribe and an unfollow
                        // request is sent.
                        requestSubscribe(mColumnDetail.isFollow);
                        BaseUMTracker.track("FM_playstation", "关注/取消关注栏目的次数");
                    }
                });
    }

    /**
     * The followed state shows plain text with no background and a 5dp end margin. The unfollowed
     * state shows a red circle background and a 20dp end margin. The cast requires the frame's
     * parent to be a RelativeLayout, and setLayoutParams applies the new margin.
     */
    private void updateSubscribeButton(boolean followed) {
        if (mContext == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSubscribeFlAll
                .getLayoutParams();
        if (followed) {
            mSubscribeTv.setText(R.string.already_follow);
            mSubscribeTv.setBackgroundResource(0);
            mSubscribeTv.setTextColor(ContextCompat.getColor(mContext, R.color.dn_assist_text_1));
            layoutParams.setMarginEnd(ConvertUtils.dp2px(5));
        } else {
            mSubscribeTv.setText(R.string.subscribe);
            mSubscribeTv.setBackgroundResource(R.drawable.shape_16_circle_ee2222);
            mSubscribeTv.setTextColor(ContextCompat.getColor(mContext, R.color.dn_assist_text_2));
            layoutParams.setMarginEnd(ConvertUtils.dp2px(20));

        }
        mSubscribeFlAll.setLayoutParams(layoutParams);
    }

    /**
     * @param isUnSubscribe true:取消关注 false:关注
     */
    private void requestSubscribe(boolean isUnSubscribe) {
        // The follow flag is the inverse of isUnSubscribe, and the column id is sent as a string.
        // The call runs on the io scheduler and its results arrive on the main thread.
        Observable<Response<HttpResponse<FourDeleteMessageEntity>>> observable = new SubscribeModel()
                .subscribeColumn(!isUnSubscribe, String.valueOf(mColumnDetail.audioColumnId), String.valueOf(5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // For a BaseActivity the stream ends when the activity is destroyed, so no callback runs
        // after that.
        if (mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Puts the button back to the stored state, which the click did not change.
                updateSubscribeButton(mColumnDetail.isFollow);
            }

            @Override
            public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                // A missing or unsuccessful body returns early, and isFollow stays unchanged.
                if (response == null || response.body() == null || !response.body().success) {
                    return;
                }

                // The flag is flipped only after a successful reply. This instance is registered
                // too, so it also receives the event below and applies the same state again.
                mColumnDetail.isFollow = !mColumnDetail.isFollow;
                if (mColumnDetail.isFollow) {
                    Toasts.showShort(mContext.getString(R.string.subsctibe_corpus_success));
                } else {
                    Toasts.showShort(mContext.getString(R.string.un_subscribe));
                }
                Event ae = new Event("com.galnera.actions_subscribe_audio_column");
                Bundle bundle = new Bundle();
                bundle.putBoolean("com.galnera.arg_boolean", mColumnDetail.isFollow);
                bundle.putInt("com.galnera.arg_column_id", mColumnDetail.audioColumnId);
                ae.setBundle(bundle);
                EventBus.getDefault().post(ae);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * Measures the summary at screen width minus 40dp. With isExpandIntro set and more than two
     * lines, it keeps the text up to the start of the third line, minus the tip's length, trims it
     * and appends the tip. The last two characters are colored and made clickable. For example, if
     * the third line starts at offset 60 and the tip has 2 characters, substring(0, 58) plus the
     * tip is shown.
     */
    private void updateIntroduceText(boolean isExpandIntro) {
        try {
            if (TextUtils.isEmpty(mColumnDetail.summary)) {
                mIntroduceTv.setText(null);
                return;
            }
            String expandTip = mContext.getString(R.string.excellent_expand);
            int expandTipLength = expandTip.length();
            TextPaint textPaint = mIntroduceTv.getPaint();
            //内间距为20dp
            int available = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20 * 2);

            StaticLayout srcSl = new StaticLayout(mColumnDetail.summary, textPaint, available,
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, true);

            if (isExpandIntro && srcSl.getLineCount() > maxIntroLines) {
                int maxNumOfLines = maxIntroLines;  //2

                int start = srcSl.getLineStart(maxNumOfLines);
                //显示行时要去掉展开标签长度
                String briefText = mColumnDetail.summary.substring(0, start - expandTipLength)
                        .trim() + expandTip;
                SpannableString expandSpan = new SpannableString(briefText);
                expandSpan.setSpan(new ForegroundColorSpan(ThemeUtils.getColor(mContext, R.color
                        .dn_special_1)), briefText.length() - 2, briefText.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                expandSpan.setSpan(new ExpandSpan(), briefText.length() - 2, briefText.length(),
                        Spanned
                                .SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                mIntroduceTv.setMovementMethod(LinkMovementMethod.getInstance());
                mIntroduceTv.setText(expandSpan);
                // Starting from true this gives false, so a later onDataBinding shows the full
                // summary.
                mExpanded = !mExpanded;
            } else {
                mIntroduceTv.setText(mColumnDetail.summary);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(Event ae) {
        if (ae == null) {
            return;
        }
        if ("com.galnera.actions_subscribe_audio_column".equals(ae.getAction())) {
            Bundle bundle = ae.getBundle();
            // Also applies events from other screens, for this header's column only. The bundle is
            // read without a null check, and mColumnDetail must already be bound.
            if (bundle.getInt("com.galnera.arg_column_id") == mColumnDetail.audioColumnId) {
                // The button follows the posted state whether or not this header sent the request.
                mColumnDetail.isFollow = bundle.getBoolean("com.galnera.arg_boolean");
                updateSubscribeButton(mColumnDetail.isFollow);
            }
        }
    }

    /**
     * A tap sets mExpanded to false and renders again. With false, the full summary is shown.
     * updateDrawState removes the underline, while the ForegroundColorSpan supplies the color.
     */
    class ExpandSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            mExpanded = false;
            updateIntroduceText(mExpanded);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
