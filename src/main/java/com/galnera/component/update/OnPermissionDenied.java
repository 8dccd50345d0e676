package com.galnera.component.update;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the no-argument method PermissionHelper calls when a permission of the request with this
 * code was refused.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnPermissionDenied {
    /**
     * Must equal the request code of the permission request. RUNTIME retention keeps the
     * annotation visible for lookup at run time.
     */
    int requestCode();
}
