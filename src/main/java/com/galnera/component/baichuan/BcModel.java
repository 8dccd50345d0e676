/*
 * Reads BC data from the BCManager singleton built on the App instance, and passes click or show
 * reports back to it. The list reads are wrapped in Observables made with unsafeCreate, so each
 * subscription reads the manager again at that moment and hands the list to onNext. SDK
 * initialisation is handed to BcAgent.
 */
package com.galnera.component.baichuan;

import android.text.TextUtils;

import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.baichuan.core.BcAgent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.Subscriber;

public class BcModel {

    public static final String FOCUS_CHANNEL = "C_FOCUS";
    public static final String FOCUS_24 = "24_FOCUS";

    public BcModel() {

    }

    public static BcModel newInstance() {
        return new BcModel();
    }

    /**
     * Returns the first item stored under the 24_FOCUS type, or null when that list is empty or
     * null.
     */
    public BCData getMomentBannerBcData() {
        List<BCData> dataLst = BCManager.getInstance(App.getInstance()).getDataByType(FOCUS_24);
        return ObjectUtils.isEmpty(dataLst) ? null : dataLst.get(0);
    }

    public Observable<List<BCData>> getBcDataByTypeObservable(@Nonnull final String type) {
        return rx.Observable.unsafeCreate(new rx.Observable.OnSubscribe<List<BCData>>() {
            @Override
            public void call(final rx.Subscriber<? super List<BCData>> subscriber) {
                List<BCData> result = BCManager.getInstance(App.getInstance()).getDataByType(type);
                subscriber.onNext(result);
            }
        });
    }

    /**
     * With an empty channelId the whole list is emitted unfiltered. Otherwise only items whose
     * channelCode equals it are kept and null items are skipped, so channel 5 keeps items coded 5,
     * and the result may be empty.
     */
    public Observable<List<BCData>> getBcDataByTypeObservable(@Nonnull final String type, final String channelId) {
        return rx.Observable.unsafeCreate(new rx.Observable.OnSubscribe<List<BCData>>() {
            @Override
            public void call(final rx.Subscriber<? super List<BCData>> subscriber) {
                List<BCData> origin = BCManager.getInstance(App.getInstance()).getDataByType(type);
                if (TextUtils.isEmpty(channelId)) {
                    subscriber.onNext(origin);
                } else {
                    List<BCData> result = new ArrayList<>();
                    for (BCData item : origin) {
                        if (item == null) {
                            continue;
                        }
                        if (channelId.equals(item.channelCode)) {
                            result.add(item);
                        }
                    }
                    subscriber.onNext(result);
                }
            }
        });
    }

    public void uploadClickOrShow(List<BCData> adDataLst, boolean isClick) {
        BCManager.getInstance(App.getInstance()).uploadClickOrShow(adDataLst, isClick);
    }

    /**
     * Wraps one item in a new list so that both overloads go through the same list-based upload.
     */
    public void uploadClickOrShow(BCData bcData, boolean isClick) {
        List<BCData> adDataLst = new ArrayList<>();
        adDataLst.add(bcData);
        uploadClickOrShow(adDataLst, isClick);
    }

    public void initAdSdk() {
        BcAgent.getInstance().initSDK();
    }
}
