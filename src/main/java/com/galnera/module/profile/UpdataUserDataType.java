/*
 * Groups int codes 11 to 17, one for each updatable profile field, for annotating int values.
 */
package com.galnera.module.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is dropped at compile time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UpdataUserDataType {
    int INTRODUCE = 11;
    int EMAIL = 12;
    int WX = 13;
    int PROFESSION = 14;
    int NICKNAME = 15;
    int COMPANY = 16;
    int AUTHOR = 17;
}
