/*
 * Registers with the Columbus router as its global fallback, and its handler ignores every failed
 * navigation and its error.
 */
package com.galnera.component.router.strategy;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.strategy.GlobalDegradationStrategy;

public class RouterGlobalDegradationStrategy extends GlobalDegradationStrategy {

    @Override
    public void handleUriInternal(Context context, Navigation navigation, Throwable throwable) {
    }
}
