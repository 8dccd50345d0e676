/*
 * Filter that keeps only non-null ad data whose material URL is non-empty.
 */
package com.galnera.component.baichuan.core.function;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;

import rx.functions.Func1;

public class SplashMaterialCheckPredicate implements Func1<ADData, Boolean> {

    @Override
    public Boolean call(ADData data) {
        if (data == null) {
            return false;
        }
        return ObjectUtils.isNotEmpty(data.getMaterialUrl());
    }
}
