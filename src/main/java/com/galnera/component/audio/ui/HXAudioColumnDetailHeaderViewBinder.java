/*
 * Drives the header of an audio column detail page: it shows the column's picture, title, follower
 * count and summary, and lets the user follow or unfollow the column. A model arrives through
 * onDataBinding, is kept in mModel and is painted by bindModel. The top follow button, a second
 * bottom button and an optional header view all reflect or act on mModel.isFollow. Clicks on the
 * follow button or header view run onSubscribeClicked, which either opens a one-item cancel dialog
 * or sends a follow request; a successful reply changes mModel and repaints both buttons.
 * setBottomSubscribeTv must be called before data is bound, and setHeaderView before
 * updateHeaderAlpha, because both views are used without null checks.
 */
package com.galnera.component.audio.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.BaseViewBinder;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.user.PushSettingManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.component.rxextension.SubscriberExtension;

public class HXAudioColumnDetailHeaderViewBinder extends BaseViewBinder<HXAudioColumnModel> {

    /**
     * Layout that newInstance inflates for this header.
     */
    public final static int LAYOUT_RES_ID = R.layout.view_binder_audio_column_detail_header;
    private final String mTag = "HXAudioColumnDetailHeaderViewBinder";
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_subscribe)
    TextView mSubscribeTv;
    @Bind(R.id.tv_subscribe_number)
    TextView mSubscribeNumberTv;
    @Bind(R.id.tv_introduce)
    TextView mIntroduceTv;
    /**
     * Kept so that the click handlers, the expand span and the network callback all read and
     * change the same object that was bound.
     */
    private HXAudioColumnModel mModel;

    /**
     * Number of summary lines kept before the text is cut and the expand hint is appended.
     */
    private static final int MAX_COLLAPSED_LINES = 2;
    /**
     * 是否默认展开 【更多】
     */
    private boolean mExpanded = true;
    private int mPosition;
    private TextView mBottomSubscribeTv;
    /**
     * Running sum of the scroll deltas passed to updateHeaderAlpha. It is only ever added to, so
     * it holds the total scroll since counting began.
     */
    private int mOffsetY;
    private View mAlphaView;

    /**
     * Inflates the layout with no parent; onViewCreated then wires the follow button. Callers
     * still have to supply the bottom button before any data binding.
     */
    public static HXAudioColumnDetailHeaderViewBinder newInstance(@NonNull Context context) {
        HXAudioColumnDetailHeaderViewBinder viewBinder = new HXAudioColumnDetailHeaderViewBinder();
        viewBinder.createView(context, LAYOUT_RES_ID, null);
        return viewBinder;
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);
        ViewClick.clicks(mSubscribeTv)
                .subscribe(new ResponseSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        onSubscribeClicked();
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, HXAudioColumnModel model) {
        super.onDataBinding(rootView, model);
        mModel = model;
        // Every data delivery repaints all views from the new model.
        bindModel(mModel);
    }

    private void bindModel(HXAudioColumnModel model) {
        if (model == null) {
            return;
        }
        mTitleTv.setText(model.name);
        updateSubscribeState(model);
        // Passes the current mExpanded, so whether the summary is cut depends on earlier calls to
        // updateIntroduce and on taps on the hint.
        updateIntroduce(mExpanded, model.summary);
        // The image is requested at the view's current width and height; the placeholder also
        // serves as the error image.
        String imageUrl = CDNImageArguments.getUrlBySpec(model.picPath, mImageIv.getWidth(), mImageIv.getHeight());
        ImageOptions options = new ImageOptions();
        options.placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(getContext(), mImageIv, imageUrl, options);
    }

    private void updateSubscribeState(HXAudioColumnModel model) {
        if (model == null) {
            return;
        }
        // Both buttons get the same label: already_follow while following, subscribe otherwise.
        mSubscribeTv.setText(model.isFollow ? R.string.already_follow : R.string.subscribe);
        mBottomSubscribeTv.setText(!model.isFollow ? R.string.subscribe : R.string.already_follow);
        // While following, both buttons use muted text on a transparent background; otherwise they
        // use light text on the red rounded background.
        if (model.isFollow) {
            mSubscribeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_black40));
            mSubscribeTv.setBackgroundResource(R.color.tranparnt);
            mBottomSubscribeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_black40));
            mBottomSubscribeTv.setBackgroundResource(R.color.tranparnt);

        } else {
            mSubscribeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_white_pair));
            mSubscribeTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_bg_corner_red_radius_22dp));
            mBottomSubscribeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_white_pair));
            mBottomSubscribeTv.setBackgroundResource(ThemeUtils.getResId(mContext, R.drawable.shape_bg_corner_red_radius_22dp));
        }
        mSubscribeNumberTv.setText(getContext().getString(R.string.corpus_detail_flow_number, model.followNum));
        // The count is hidden when followNum is zero or negative.
        mSubscribeNumberTv.setVisibility(model.followNum > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 604 is the only action that showUnsubscribeDialog offers, and choosing it sends the unfollow
     * request. The dialog is dismissed in every case.
     */
    private void onUnsubscribeAction(int position, HxActionData data, DialogInterface dialog) {
        if (data.id == 604) {
            toggleSubscribe(true);
        }
        dialog.dismiss();
    }

    /**
     * cancelStatus true means unfollow. The first argument to subscribe is its negation, so
     * toggleSubscribe(false) asks to follow. The request runs on the io scheduler and its result
     * is delivered on the main thread.
     */
    private void toggleSubscribe(final boolean cancelStatus) {
        Observable<Response<HttpResponse<FourDeleteMessageEntity>>> observable = new SubscribeModel()
                .subscribe(!cancelStatus, String.valueOf(mModel.audioColumnId), "10", String.valueOf(5), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mContext instanceof BaseActivity) {
            observable.compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY));
        }

        // The top button is disabled while a request is in flight and enabled again on error or
        // completion, so repeated taps on it cannot stack requests.
        observable = observable.doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mSubscribeTv.setClickable(false);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        mSubscribeTv.setClickable(true);
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mSubscribeTv.setClickable(true);
                    }
                });

        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
            @Override
            public void onNext(final Response<HttpResponse<FourDeleteMessageEntity>> response) {
                // A missing or unsuccessful response body leaves the model and the views
                // untouched.
                if (response == null || response.body() == null || !response.body().success) {
                    return;
                }
                // The state is set from cancelStatus; a reply for a state the model already holds
                // changes nothing.
                if (mModel.isFollow == !cancelStatus) {
                    return;
                }
                // Example: while following with followNum 9, a successful toggleSubscribe(true)
                // sets isFollow to false and followNum to 8, and both buttons switch back to
                // subscribe.
                mModel.isFollow = !cancelStatus;
                if (mModel.isFollow) {
                    mModel.followNum++;
                    PushSettingManager pushSettingManager = new PushSettingManager(mContext);
                    pushSettingManager.checkPushSetting(13);
                } else {
                    mModel.followNum--;
                }
                updateSubscribeState(mModel);
            }
        });
    }

    /**
     * Teardown for owners of the binder; it delegates to the base class's onDestroy.
     */
    public void recycle() {
        onDestroy();
    }

    public void setPosition(int adapter_position) {
        mPosition = adapter_position;
    }

    /**
     * The stored view is the one that updateHeaderAlpha fades. Its clicks run the same follow flow
     * as the top button, but they are not disabled during a request.
     */
    public void setHeaderView(View mInfoHeadView) {
        this.mAlphaView = mInfoHeadView;
        if (mInfoHeadView != null){
            com.galnera.utils.viewclicks.ViewClick.clicks(mInfoHeadView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    onSubscribeClicked();
                }
            });

        }
    }

    /**
     * Turns the accumulated scroll into the header view's alpha, fully opaque after 51dp.
     */
    public void updateHeaderAlpha(int scrollY) {
        mOffsetY += scrollY;
        LogUtil.d(mTag, "mOffsetY= " + mOffsetY);
        View mInfoHeadView = mAlphaView;
        int[] localtion = new int[2];
        mTitleTv.getLocationOnScreen(localtion);
        mTitleTv.getHeight();
        int[] localtionInfo = new int[2];

        mInfoHeadView.getLocationOnScreen(localtionInfo);
        mInfoHeadView.getHeight();
        // Example: if 51dp is 153px, an mOffsetY of 76 gives alpha of about 0.5, 200 gives 1, and
        // scrolling back to 0 or below gives 0.
        if (mOffsetY > 0) {
            float offset = mOffsetY * 1.0f / ConvertUtils.dp2px(51);
            if (offset <= 1) {
                mInfoHeadView.setAlpha(offset);
            } else {
                mInfoHeadView.setAlpha(1);
            }
        } else {
            mInfoHeadView.setAlpha(0);
        }
    }

    public void setBottomSubscribeTv(TextView mBottomSubscribeTv) {
        this.mBottomSubscribeTv = mBottomSubscribeTv;

    }

    /**
     * The span covering the expand hint; tapping it shows the full summary.
     */
    class ExpandClickableSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            // Setting this to false before redrawing makes updateIntroduce take its plain-text
            // branch and show the whole summary.
            mExpanded = false;
            try {
                updateIntroduce(mExpanded, mModel.summary);
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackExpandClick();
        }

        @Override
        public void updateDrawState(android.text.TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    private void showUnsubscribeDialog() {
        // Assumes the binder's context is a FragmentActivity, which the dialog needs in order to
        // be shown.
        FragmentActivity activity = (FragmentActivity) getContext();
        if (activity == null) {
            return;
        }
        ArrayList<HxActionData> actions = new ArrayList<>();
        actions.add(new HxActionData(604, activity.getString(R.string.subscribe_cancel)));
        ActionDialog dialog = ActionDialog.newInstance(actions);
        dialog.setOnItemClickListener((position, data, dialog1) -> onUnsubscribeAction(position, data, dialog1));
        dialog.show(activity);
    }

    /**
     * If the summary runs past MAX_COLLAPSED_LINES and expanded is true, it is cut to fit those
     * lines with the hint appended; otherwise the full text is set. Any exception is caught and
     * printed, leaving the view's text as it was.
     */
    private void updateIntroduce(boolean expanded, String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                mIntroduceTv.setText(null);
                return;
            }

            String hint = mContext.getString(R.string.audio_column_excellent_expand);
            int hintLength = hint.length();
            TextPaint paint = mIntroduceTv.getPaint();
            // Line breaks are measured with the view's own paint at the screen width minus 40dp,
            // so the cut point matches what is drawn only while the view's text area has that
            // width.
            int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40);
            StaticLayout staticLayout = new StaticLayout(text, paint, maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            if (expanded && staticLayout.getLineCount() > MAX_COLLAPSED_LINES) {
                // getLineStart(2) is the offset where the third line begins. Example: if it is 60
                // and the hint has 4 characters, the first 56 characters are kept, trimmed, and
                // then the hint is appended.
                int endOfLastLine = staticLayout.getLineStart(MAX_COLLAPSED_LINES);
                int currentLength = endOfLastLine - hintLength;
                String expandedText = text.substring(0, currentLength).trim() + hint;
                SpannableString spannableString = new SpannableString(expandedText);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        ThemeUtils.getColor(mContext, R.color.dn_special_1));
                // Only the last two characters of the hint are coloured and clickable.
                spannableString.setSpan(colorSpan, expandedText.length() - 2, expandedText.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                ExpandClickableSpan clickableSpan = new ExpandClickableSpan();
                spannableString.setSpan(clickableSpan, expandedText.length() - 2, expandedText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                mIntroduceTv.setMovementMethod(LinkMovementMethod.getInstance());
                mIntroduceTv.setText(spannableString);
                // This turns mExpanded from true to false after cutting, so the next call, whether
                // from a tap on the hint or a later rebind, shows the full summary.
                mExpanded = !mExpanded;
            } else {
                mIntroduceTv.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracking runs before the login and model checks, so a tap is logged even when it then does
     * nothing else.
     */
    private void onSubscribeClicked() {
        trackSubscribeClick();
        if (!LoginManager.checkLogin(getContext())) {
            return;
        }
        if (mModel == null) {
            return;
        }
        // When already following, the user must confirm in a dialog; when not following, the
        // follow request is sent at once.
        if (mModel.isFollow) {
            showUnsubscribeDialog();
        } else {
            toggleSubscribe(false);
        }
    }

    /**
     * Failures while tracking are caught so that they cannot break the expand tap.
     */
    private void trackExpandClick() {
        try {
            if (mModel == null) {
                return;
            }
            String audioColumnId = String.valueOf(mModel.audioColumnId);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "栏目介绍_展开")
                    .addCustomParam("audio_column_id", audioColumnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackSubscribeClick() {
        try {
            if (mModel == null) {
                return;
            }
            String audioColumnId = String.valueOf(mModel.audioColumnId);
            // Records the action the tap intends, taken from the state before the tap: 取消 while
            // following, 关注 otherwise.
            String content = mModel.isFollow ? "取消" : "关注";
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "关注button")
                    .addCustomParam("audio_column_id", audioColumnId)
                    .addCustomParam("content", content)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
