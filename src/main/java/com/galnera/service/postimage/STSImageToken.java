/*
 * Plain holder of an access key pair, security token, bucket, endpoint, expiration and path, all
 * public strings with no logic.
 */
package com.galnera.service.postimage;

import com.galnera.component.net.model.BaseModel;

public class STSImageToken extends BaseModel {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String Bucket;
    public String Endpoiont;
    public String Expiration;
    public String Path;
}
