package cn.refactor.columbus.strategy;

import cn.refactor.columbus.handler.ThrowableUriHandler;

/**
 * Uri路由的全局降级策略.
 *
 */
public abstract class GlobalDegradationStrategy implements ThrowableUriHandler {
}
