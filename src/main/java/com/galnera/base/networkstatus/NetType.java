/*
 * Source-retained annotation grouping the int codes for a Wi-Fi connection, a cellular data
 * connection, and no connection.
 */
package com.galnera.base.networkstatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 网络连接类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NetType {

    int WIFI = 0;
    int CELLULAR_DATA = 1;
    int NONE = 2;
}
