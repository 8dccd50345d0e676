/*
 * Pairs an OkGo Response<File> with a BCData item in one BaseModel, so both can be passed along as
 * a single object.
 */
package com.galnera.component.baichuan;

import cn.zenvabex.bc.model.BCData;

import com.galnera.component.net.model.BaseModel;
import com.lzy.okgo.model.Response;

import java.io.File;

public class BcDownloadResponse extends BaseModel {
    public Response<File> response;
    public BCData bcData;

    private BcDownloadResponse() {

    }

    public BcDownloadResponse(Response<File> response, BCData bcData) {
        this.response = response;
        this.bcData = bcData;
    }
}
