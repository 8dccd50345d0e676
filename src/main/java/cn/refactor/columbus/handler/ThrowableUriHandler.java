/*
 * Handling callback that receives a Throwable along with the context and navigation.
 */
package cn.refactor.columbus.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;

public interface ThrowableUriHandler {

    void handleUriInternal(Context context, Navigation navigation, Throwable t);

}
