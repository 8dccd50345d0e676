/*
 * String values that name account bind kinds: mail, phone and several third-party account
 * platforms.
 */
package com.galnera.component.accounts;

public class BindType {
   public final static String MAIL = "mail";
   public final static String PHONE = "phone";
   public final static String WEIXIN = "weixin";
   public final static String SINA = "sina";
   public final static String QQ = "qq";
   public final static String ALIPAY = "alipay";
   /**
    * This value is shorter than its constant name. Code that matches incoming strings must compare
    * against the value, not the name.
    */
   public final static String XIAOMI = "mi";
   public final static String OPPO = "oppo";
   public final static String HUAWEI = "huawei";

}
