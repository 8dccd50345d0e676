/*
 * Shared handling callback extended by the page, regex and Uri matcher interfaces.
 */
package cn.refactor.columbus.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;

public interface BaseUriHandler {

    void handleUriInternal(Context context, Navigation navigation);

}
