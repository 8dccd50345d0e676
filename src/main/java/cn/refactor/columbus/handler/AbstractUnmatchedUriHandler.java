/*
 * Base for the handler that Navigation calls when no registered mapping accepts the Uri.
 */
package cn.refactor.columbus.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;

public abstract class AbstractUnmatchedUriHandler {

    public abstract void handleUriInternal(Context context, Navigation navigation);

}
