/*
 * Abstract contract for route-table mappings: shouldHandle decides whether a mapping accepts a
 * URI, handleUriInternal performs the navigation, and getPriority gives its weight.
 */
package cn.refactor.columbus.mappings;

import android.content.Context;
import android.net.Uri;

import cn.refactor.columbus.Navigation;

/**
 * <p>
 * 路由表映射模型的抽象基类
 *
 */
public abstract class AbstractUriMappings {

    public abstract boolean shouldHandle(Uri originUri);

    public abstract void handleUriInternal(Context context, Navigation navigation);

    /**
     * 权重
     */
    public abstract int getPriority();
}
