/*
 * Payment parameters for the Huawei channel, read from the huaweiPay field of PayOrdersEntity;
 * Gson uses each field name as its JSON key.
 */
package com.galnera.module.choicev2.pay.entity;

import com.galnera.component.net.model.BaseModel;

public class HuaWeiPayEntity extends BaseModel {

    public int sdkChannel;
    public String url;
    public String merchantName;
    public String serviceCatalog;
    public String currency;
    public String country;
    public String requestId;
    public String amount;
    public String productName;
    public String productDesc;
    public String extReserved;
    public String urlVer;
    public String sign;
}
