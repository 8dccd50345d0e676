/*
 * Status payload whose type code tells a closed comment section ("2") apart from a speaking ban
 * ("1"). Both checks return false for a null, empty or any other type.
 */
package com.galnera.common;

import android.text.TextUtils;

import com.galnera.component.net.model.BaseModel;

public class CommonInfo extends BaseModel {

  private static final String SPEAKING_NOT_ALLOWED_TYPE = "1";
  private static final String CLOSE_COMMENT_TYPE        = "2";

  public String type;
  public String message;

  public boolean closeComment() {
    return !TextUtils.isEmpty(type) && CLOSE_COMMENT_TYPE.equals(type);
  }

  public boolean speakingNotAllowed() {
    return !TextUtils.isEmpty(type) && SPEAKING_NOT_ALLOWED_TYPE.equals(type);
  }
}
