/*
 * Options read from an experiment value: downloads via the system, non-http filtering, headers on
 * URL loading.
 */
package com.galnera.component.adplatform;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class ADABData extends BaseModel {

    public boolean systemBrowserOpenDownloadFile;

    // 是否开启过滤非http开头的数据
    @SerializedName("filter_no_http")
    public boolean filterNoHttp;

    // 是否开启 url loading 给h5设置header
    public boolean urlLoadingAddHeader;
}
