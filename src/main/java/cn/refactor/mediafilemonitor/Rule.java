/*
 * Source-only int constants for the Directory matching rule: LIKE (0, the default) and EQUAL (1).
 */
package cn.refactor.mediafilemonitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Rule {
    int LIKE = 0;
    int EQUAL = 1;
}
