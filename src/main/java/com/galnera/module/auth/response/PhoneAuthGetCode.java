package com.galnera.module.auth.response;

import com.galnera.component.net.model.BaseModel;

/**
 * What the server answers when a verification code is sent to a phone; callers read only whether it
 * succeeded, from the envelope.
 */
public class PhoneAuthGetCode extends BaseModel {
}
