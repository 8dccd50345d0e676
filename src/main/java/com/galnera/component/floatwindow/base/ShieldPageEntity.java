/*
 * Pairs a page class with an intercept mode value; the two static factory methods only forward to
 * the matching constructors.
 */
package com.galnera.component.floatwindow.base;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BaseModel;

public class ShieldPageEntity extends BaseModel {

    @InterceptMode
    public int mInterceptMode;

    public Class<?> mClazz;

    public ShieldPageEntity( @NonNull Class<?> clazz ) {
        // Without an explicit mode, INTERCEPT_MODE_2 is used as the default.
        this( clazz, InterceptMode.INTERCEPT_MODE_2 );
    }

    public ShieldPageEntity( @NonNull Class<?> clazz, @InterceptMode int mode ) {
        mClazz = clazz;
        mInterceptMode = mode;
    }

    public static ShieldPageEntity createDefault( @NonNull Class<?> clazz ) {
        return new ShieldPageEntity( clazz );
    }

    public static ShieldPageEntity createCustomMode( @NonNull Class<?> clazz, @InterceptMode int interceptMode ) {
        return new ShieldPageEntity( clazz, interceptMode );
    }

    /**
     * The annotation type holds the two mode constants, 1 and 2, and tags the fields and
     * parameters meant to carry one of them.
     */
    public @interface InterceptMode {
        int INTERCEPT_MODE_1 = 1;
        int INTERCEPT_MODE_2 = 2;
    }
}
