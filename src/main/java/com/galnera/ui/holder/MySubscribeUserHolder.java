/*
 * Shows a subscribed user as a row with a circular avatar, a name and a one-line text, and opens
 * that user's page on tap. The constructor binds the views. setData stores the user, loads the
 * avatar and texts, and attaches a click stream to the root layout.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.User;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.UserManager;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MySubscribeUserHolder extends BaseViewHolder implements ItemBinder<User> {
    @Bind(R.id.ll_rootview)
    LinearLayout ll_rootview;
    @Bind(R.id.avatar)
    ImageView    avatar;
    @Bind(R.id.tv_name)
    TextView     tv_name;
    @Bind(R.id.tv_introduction)
    TextView     tv_introduction;

    private Context context;
    /**
     * The user last passed to setData; the click handler reads this field, not the argument it was
     * created with.
     */
    private User user;

    public MySubscribeUserHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void setData(User data) {
        user = data;
        // The avatar is circle-cropped with no border, and the placeholder drawable is shown while
        // it loads.
        ImageOptions imageOptions = new ImageOptions()
                .circleCrop()
                .borderWidth(0)
                .placeholder(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(context, avatar, data.avatar, imageOptions);
        tv_name.setText(data.username);
        tv_introduction.setText(data.yijuhua);
        // throttleFirst passes at most one tap per second to the handler.
        RxView.clicks(ll_rootview)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(user == null){
                            return;
                        }
                        // The user page opens only when the uid is a valid user's. Otherwise
                        // the click does nothing.
                        if (!UserManager.get().isValidUser(user.uid)) {
                            return;
                        }
                        // Opens the user page with the uid and the origin code 6026.
                        UserCenterActivity.startWithIdAndOrigin(context,user.uid,6026);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
