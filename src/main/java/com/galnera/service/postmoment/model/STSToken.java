package com.galnera.service.postmoment.model;

import com.galnera.component.net.model.BaseModel;

/**
 * Temporary upload credentials for a short video, with the keys as the server sends them.
 */
public class STSToken extends BaseModel {

    public String RequestId;
    public CredentialsEntity Credentials;

    public static class CredentialsEntity extends BaseModel {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String Expiration;
    }
}
