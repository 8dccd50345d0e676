/*
 * Bundles a file download response with the ad data it was fetched for, so both can be passed on
 * together as one model object.
 */
package com.galnera.component.baichuan;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.model.BaseModel;
import com.lzy.okgo.model.Response;

import java.io.File;

public class ADMaterialDownloadResponse extends BaseModel {

    public Response<File> response;

    public ADData adData;

    private ADMaterialDownloadResponse() {
    }

    public ADMaterialDownloadResponse(Response<File> response, ADData adData) {
        this.response = response;
        this.adData = adData;
    }
}
