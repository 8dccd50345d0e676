/*
 * Contract for a view that holds one Dynamic, set and read back.
 */
package com.galnera.module.choicev2.corporate.dynamic.detail;

import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;

public interface IDynamicDetail {

    void setData(Dynamic dynamic);

    Dynamic getData();
}
