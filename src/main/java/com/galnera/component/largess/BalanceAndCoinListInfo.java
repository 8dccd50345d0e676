/*
 * Bundles two network responses, one carrying coin information and one carrying a balance, into a
 * single model so both results can be passed on together.
 */
package com.galnera.component.largess;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BalanceEntity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CoinInfo;
import com.lzy.okgo.model.Response;

public class BalanceAndCoinListInfo extends BaseModel {
    public Response<HttpResponse<CoinInfo>> coinInfo;
    public Response<HttpResponse<BalanceEntity>> balanceEntity;

    /**
     * Stores both responses as given, with no null check on either.
     */
    public BalanceAndCoinListInfo(Response<HttpResponse<CoinInfo>> coinInfo, Response<HttpResponse<BalanceEntity>> balanceEntity) {
        this.coinInfo = coinInfo;
        this.balanceEntity = balanceEntity;
    }
}
