/*
 * Wraps a WeChat SDK response so it can travel in a Bundle.
 */
package com.galnera.wxapi;

import com.galnera.component.net.model.BaseModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXBaseResp extends BaseModel {

    public BaseResp resp;
}
