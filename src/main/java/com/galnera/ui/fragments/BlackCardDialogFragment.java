/*
 * Shows a full-width, undimmed dialog with the user's black card and switches its content between
 * a logged-out look and a membership look. After ButterKnife binds the views, onViewCreated picks
 * nologin or checkState from the login flag. onEvent repeats that choice when login or logout
 * events arrive. checkState reads Global.user.vip, whose vip_status_int selects the card look.
 * onClick uses the same status to choose which analytics event to log before opening the member
 * center.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.event.Event;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.member.MemberCenterActivity;
import com.galnera.utils.Global;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Settings;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;

public class BlackCardDialogFragment extends BaseDialogFragment {
    /**
     * A zero dim amount leaves the screen behind the dialog undimmed.
     */
    private static final float DEFAULT_DIM = 0.0f;
    /**
     * Called from onDestroy rather than on dismissal, so it fires when the fragment itself is
     * destroyed.
     */
    private OnDismissListener mOnDismissListener;
    LinearLayout mContentLl;
    ImageView iv_cooperation_logo;
    TextView tv_code;
    TextView tv_name;
    TextView tv_jmpxufei;
    TextView tv_overdue;
    ImageView iv_viplogo;
    ImageView image_heard;

    /**
     * The arguments are an empty bundle; all content comes from Global.user and UserManager once
     * the view exists.
     */
    public static BlackCardDialogFragment newInstance() {
        BlackCardDialogFragment dialogFragment = new BlackCardDialogFragment();
        Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Requests the no-title feature on the window before the layout is inflated, in addition
        // to the STYLE_NO_TITLE style set in onCreate.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view = inflater.inflate(R.layout.dialog_layout_choice_black_card, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        // Chooses the initial card state; later changes arrive through onEvent.
        if(UserManager.get().isLogin()){
            checkState();
        }else{
            nologin();
        }

    }

    private void setupViews(final View view) {
        // A tap on the root view dismisses the dialog, allowing state loss.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // getHeight returns MATCH_PARENT, which is -1. The check below therefore fails and the
        // height becomes WRAP_CONTENT, unless a subclass returns a positive pixel height.
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            params.height = getHeight();
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(params);
    }


    @Override
    public void onDestroy() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        super.onDestroy();
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.mOnDismissListener = listener;
    }

    /**
     * In both cases a click is ignored when Utils.isFastClick(1000L) reports true.
     */
    void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_jmpxufei:
                if (!Utils.isFastClick(1000L)){
                    // Logged-out users are sent to login with request code 1000 and the dialog
                    // closes, so they never reach the membership branch below.
                    if(!Settings.isLoggedIn()){
                        UMEvent.eventMap(App.getInstance(),"app_choice_black_card","\u70b9\u51fb\u9ed1\u5361\u4e0a\u7acb\u5373\u767b\u5f55\u7684\u6b21\u6570");
                        LoginManager.gotoLogin(getActivity(), 1000);
                        dismissAllowingStateLoss();
                        return;
                    }

                    // With no vip data the click does nothing further. Status 0, status 1 or 2,
                    // and status 3 each log a different event. Any vip status then opens the
                    // member center with 0 and dismisses the dialog.
                    if(null != Global.user.vip) {

                        if (Global.user.vip.vip_status_int == 0) {
                            UMEvent.eventMap(App.getInstance(),"app_choice_black_card","\u70b9\u51fb\u9ed1\u5361\u4e0a\u7acb\u5373\u5f00\u901a\u864e\u55c5\u9ed1\u5361\u7684\u6570\u91cf");

                        } else if(Global.user.vip.vip_status_int == 1||Global.user.vip.vip_status_int == 2){
                            UMEvent.eventMap(App.getInstance(),"app_choice_black_card","\u70b9\u51fb\u4f1a\u5458\u6709\u6548\u671f\u8fdb\u5165\u7eed\u8d39\u7684\u6b21\u6570");

                        }else if (Global.user.vip.vip_status_int == 3){
                            UMEvent.eventMap(App.getInstance(),"app_choice_black_card","\u70b9\u51fb\u9ed1\u5361\u4e0a\u201c\u518d\u6b21\u5f00\u901a\u201d\u7684\u6b21\u6570");

                        }
                        MemberCenterActivity.launchActivity(getContext(),0);
                        dismissAllowingStateLoss();
                    }



                }
                break;
            case R.id.tv_overdue:
                //还有多少天过期
                if (!Utils.isFastClick(1000L)){
                    UMEvent.eventMap(App.getInstance(),"app_choice_black_card","\u70b9\u51fb\u9ed1\u5361\u4e0a\u201c\u8fd8\u6709\u591a\u5c11\u5929\u8fc7\u671f\u201d\u7684\u6570\u91cf");
                }
                break;
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Login and logout events redraw the card in place, so an open dialog follows the session
        // state.
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            checkState();
            return;
        }
        if ("com.galnera.action.logoutsuccess".equals(event.getAction())) {
            nologin();
            return;
        }
    }

    /**
     * Resets to the logged-out look: a gray card, the generic name text, and a login prompt on the
     * action button.
     */
    public void nologin(){//未登录
        iv_cooperation_logo.setVisibility(View.GONE);//合作方图标隐藏
        tv_code.setVisibility(View.INVISIBLE);//卡号
        tv_name.setText(R.string.galnera_black_card_vip);
        tv_overdue.setVisibility(View.INVISIBLE);//过期
        iv_viplogo.setVisibility(View.GONE);//会员logo
        image_heard.setBackgroundResource(0);//背景图片改变
        image_heard.setBackgroundResource(R.drawable.blackcard_heika_gray);
        tv_jmpxufei.setText(R.string.login_right_now);
    }

    /**
     * First applies a default gray look with the card number and partner logo hidden, then
     * overrides it from Global.user.vip. Status 0 keeps the default. Any other status shows the
     * period, card number, partner logo and renew text. Status 2 also passes the hint time and a
     * red color to Utils.setTVColor. Status 3 switches to the gray logo and background with the
     * expired and join-again texts.
     */
    public void checkState(){//登陆后
        iv_cooperation_logo.setVisibility(View.GONE);//合作方图标隐藏
        tv_code.setVisibility(View.GONE);//卡号
        tv_name.setVisibility(View.VISIBLE);
        tv_name.setText(UserManager.get().getUsername());//用户名
        String model= Utils.getModel();
        // Device models starting with "SM" get a 14sp name; all others get 16sp.
        if("SM".equals(model.substring(0,2))){
            tv_name.setTextSize(14);
        }else{
            tv_name.setTextSize(16);
        }
        tv_jmpxufei.setText(R.string.join_black_card_vip);//开通会员
        tv_overdue.setVisibility(View.INVISIBLE);//过期
        iv_viplogo.setVisibility(View.GONE);//会员logo
        image_heard.setBackgroundResource(0);//背景图片改变
        image_heard.setBackgroundResource(R.drawable.blackcard_heika_gray);
        if(null!= Global.user && null != Global.user.vip){
            if(Global.user.vip.vip_status_int==0){
                image_heard.setBackgroundResource(0);//背景图片改变
                image_heard.setBackgroundResource(R.drawable.blackcard_heika_gray);

            }else{
                tv_overdue.setVisibility(View.VISIBLE);
                tv_overdue.setText(Global.user.vip.vip_card_period_time);//有效期
                image_heard.setBackgroundResource(0);//背景图片改变
                image_heard.setBackgroundResource(R.drawable.blackcard_heika);
                iv_cooperation_logo.setVisibility(View.VISIBLE);//合作方图标显示
                tv_code.setVisibility(View.VISIBLE);//卡号
                // format spaces out the card number, so a card_num of 12 is shown as "N O . 1 2 "
                // with a trailing space.
                tv_code.setText(format("NO."+Global.user.vip.card_num));
                tv_jmpxufei.setText(R.string.column_introduce_renew_string);
                iv_viplogo.setVisibility(View.VISIBLE);//会员logo
                iv_viplogo.setBackgroundResource(0);
                iv_viplogo.setBackgroundResource(R.drawable.vip_logo);
                ImageOptions options = new ImageOptions().scaleType(ImageOptions.SCALE_CENTER_CROP);
                ImageLoader.displayCircleImage(getActivity(), iv_cooperation_logo, Global.user.vip.partner_logo, options);
                if(Global.user.vip.vip_status_int==2){
                    //还有多少天过期
                    tv_overdue.setVisibility(View.VISIBLE);
                    Utils.setTVColor(Global.user.vip.vip_card_hint_time, getResources().getColor(R.color.red_ff6060), tv_overdue, 1);
                }else if(Global.user.vip.vip_status_int==3){
                    iv_viplogo.setBackgroundResource(0);
                    iv_viplogo.setBackgroundResource(R.drawable.v45_icon_vip_logo_huise);
                    tv_overdue.setText(R.string.already_expired);
                    image_heard.setBackgroundResource(R.drawable.blackcard_heika_gray);
                    tv_jmpxufei.setText(R.string.join_again);
                }
            }
        }
    }

    /**
     * Appends a comma after each character, then turns every comma into a space. For example,
     * "NO.7" becomes "N,O,.,7," and then "N O . 7 ". A comma already in str also becomes a space,
     * and an empty string returns empty.
     */
    public String format(String str){//字符之间插入空格
        String temp = "";
        for(int i = 0;i < str.length() ;i++){
            temp += (str.charAt(i)+",");
        }
        return temp.replaceAll(",", " ");
    }
}
