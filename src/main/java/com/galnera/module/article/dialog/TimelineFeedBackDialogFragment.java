/*
 * Dialog fragment that collects a short feedback text and posts it together with the current
 * user's id. onCreateView inflates the layout and binds views, then onViewCreated runs initView.
 * initView enables submit only for valid text, restores a saved draft and raises the keyboard.
 * Submitting starts the request and dismisses at once; the success callback later clears the
 * stored draft and the field. onDestroy writes whatever text remains back as the draft, so an
 * unsent message survives to the next opening. onStart sizes and dims the window each time the
 * dialog becomes visible.
 */
package com.galnera.module.article.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.article.DraftCache;
import com.galnera.module.article.daterepo.TimelineModel;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.lzy.okgo.model.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineFeedBackDialogFragment extends BaseDialogFragment {
    /**
     * Applied as the window's dimAmount in onStart through getDimAmount, which subclasses can
     * override.
     */
    private static final float DEFAULT_DIM_AMOUNT = 0.7f;

    @Bind(R.id.et_content)
    EditText    mExContent;
    @Bind(R.id.tv_submit)
    TextView    mSubmit;

    private DraftCache  draftCache;
    private FeedBackListener listener;

    /**
     * Arguments are an empty bundle; nothing is read from them in the shown code.
     */
    public static TimelineFeedBackDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        TimelineFeedBackDialogFragment fragment = new TimelineFeedBackDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView(){
        mExContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is disabled for empty text, whitespace-only text, or more than 100
                // characters. For example, "   " trims to empty and stays disabled, a
                // 101-character text is disabled, and "ok" enables it. The watcher fires only on
                // edits, so the button keeps the layout's initial state until the first change.
                if(TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim()) || s.length() < 1 || s.length() > 100){
                    mSubmit.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_gray_button_timelin));
                    mSubmit.setEnabled(false);
                }else{
                    mSubmit.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_red_button_timelin));
                    mSubmit.setEnabled(true);
                }
            }
        });
        // onDestroy dereferences this field, so initView must have run before destruction for the
        // draft to be saved.
        draftCache = new DraftCache();
        String draft = draftCache.getDraft();
        if(!TextUtils.isEmpty(draft)){
            mExContent.setText(draft);
            // Places the cursor after the restored draft so typing continues at its end.
            mExContent.setSelection(draft.length());
        }
        // The keyboard request is posted to the view's queue with a 100 ms delay instead of being
        // issued directly.
        mExContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mExContent);
            }
        },100);
    }

    @Override
    public void dismiss(){
        // Hides the keyboard while the edit text is still attached, before the dialog is torn
        // down.
        KeyboardUtils.hideSoftInput(mExContent);
        super.dismiss();
    }


    @OnClick({R.id.tv_submit,R.id.iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.tv_submit:
                String content = mExContent.getText().toString();
                // Only emptiness is rechecked here; whitespace-only and over-length text cannot
                // reach this branch while the watcher keeps submit disabled.
                if(TextUtils.isEmpty(content)){
                    return;
                }
                submitFeedBack(content);
                // Dismissal does not wait for the request; the response is handled after the
                // dialog has closed.
                dismiss();
                break;
            default:
                break;
        }
    }

    private void submitFeedBack(String message){
        // Without a user id nothing is sent. The caller still dismisses, so the text stays in the
        // field and onDestroy keeps it as a draft.
        if(TextUtils.isEmpty(UserManager.get().getUid())){
            return;
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because onNext updates the edit text.
        new TimelineModel().submitChatContent(message, UserManager.get().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>(){
            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                // The response counts as success only when the response, its body and the body's
                // success flag are all present. The server message is toasted only when it is
                // non-empty. The field is then emptied, so onDestroy saves empty text rather than
                // the sent message.
                if(response != null && response.body() != null && response.body().success){
                    if(!TextUtils.isEmpty(response.body().data.message)){
                        Toasts.showShort(response.body().data.message);
                    }
                    new DraftCache().clear();
                    mExContent.setText("");
                }
            }
        });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) { // 去掉Dialog默认的标题
            // requestFeature must be called before the window's content is set, which is why it
            // comes ahead of inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_timeline_chat, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        ((BaseActivity) getContext()).hideLoading();
        String content = mExContent.getText().toString();
        draftCache.save(content);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When no dialog exists, sizing is skipped.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            // The width is the screen width minus 84 dp. On a 1080 px screen at density 3, 84 dp
            // is 252 px, so the width is 828 px.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(84);
            // getDialogHeight returns MATCH_PARENT, which is -1 and not positive, so the height
            // falls back to WRAP_CONTENT. An override returning a positive pixel count gets a
            // fixed height instead.
            if(getDialogHeight() > 0){
                params.height = getDialogHeight();
            }else{
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
    }


    @Override
    public void onStop() {
        ((BaseActivity) getContext()).hideLoading();
        super.onStop();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views that initView uses.
        initView();
    }

    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }


    /**
     * Dialog 的高度
     */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public interface FeedBackListener {
        void onSubmit(String content);
    }

    public void setListener(FeedBackListener listener) {
        this.listener = listener;
    }

}
