/*
 * Builds the user-account requests, each as an OkGo POST with CommonParams whose JSON is converted
 * into HttpResponse<T> and returned as an unsubscribed Observable. fetchUserInfoSaveDisk is the
 * only method that subscribes itself. It fetches the user, writes the result into Settings and
 * Global, and then posts an EventBus event so other screens can reload. The no-argument
 * fetchUserInfo delegates to the BaseActivity overload with null.
 */
package com.galnera.module.user;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.Encoding;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.profile.entity.MessagePointEntity;
import com.galnera.utils.Settings;
import com.galnera.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserModel extends BaseModel {

    /**
     * Each call returns a fresh instance, and instances share no state.
     */
    public static UserModel newInstance() {
        return new UserModel();
    }

    public Observable<Response<HttpResponse<CommonEntity>>> batchSubscribeUser(String userUids) {
        HttpParams params = new HttpParams();
        // When userUids is null or empty, passive_uids is left out entirely and the request still
        // goes out with only the common parameters. Otherwise the string is sent as given, with no
        // splitting or checking.
        if (ObjectUtils.isNotEmpty(userUids)) {
            params.put("passive_uids", userUids);
        }
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getBatchSubscribeUserUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommonEntity>>());
    }


    /**
     * Sends nothing beyond the common parameters.
     */
    public Observable<Response<HttpResponse<User>>> checkRealName() {
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getCheckRealName()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    public Observable<Response<HttpResponse<MessagePointEntity>>> fetchUnreadMessageStatus() {
        return OkGo.<HttpResponse<MessagePointEntity>>post(UrlLoader.load(NetworkConstants.getMessageStatusUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<MessagePointEntity>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<MessagePointEntity>>());
    }

    public Observable<Response<HttpResponse<User>>> fetchUserInfo() {
        // Passes a null activity into the converter, while the request itself stays identical.
        return fetchUserInfo(null);
    }


    /**
     * Fetches on the Schedulers.io() scheduler, delivers on the main thread and unsubscribes when
     * the activity is destroyed, so no save or event happens after destroy.
     */
    public void fetchUserInfoSaveDisk(BaseActivity context) {
        fetchUserInfo(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // If the response, body or data is missing, the stored profile is left
                        // untouched and no event is posted.
                        if (response != null && response.body() != null) {
                            if (response.body().data != null) {
                                User model = response.body().data;
                                String userJsonStr = new Gson().toJson(model);
                                // Settings receives whatever User.toString() returns, while Global
                                // receives the Gson JSON built just above. The two stores
                                // therefore hold the same text only if toString yields that JSON.
                                Settings.saveProfile(model.toString());
                                Global.setUser(userJsonStr);
                                // The event is posted only after both stores are written, so
                                // listeners that read them see the new user. Because of observeOn,
                                // it is posted on the main thread.
                                EventBus.getDefault().post(new Event("com.galnera.actions_get_user_info"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only reach the base handler, so nothing is stored and no event
                        // fires.
                        super.onError(e);
                    }
                });
    }

    /**
     * Both values pass through Encoding.encoding before they are sent, and the common parameters
     * are added after them.
     */
    public Observable<Response<HttpResponse<Object>>> postRealName(@NonNull String realName, @NonNull String idCard) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getPostRealName()))
                .params("real_name", Encoding.encoding(realName))
                .params("id_card", Encoding.encoding(idCard))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<Object>>());
    }

    /**
     * activity may be null, which is how the no-argument overload calls it.
     */
    public Observable<Response<HttpResponse<User>>> fetchUserInfo(BaseActivity activity) {
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getUserinfoUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<User>>(true, activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }
}
