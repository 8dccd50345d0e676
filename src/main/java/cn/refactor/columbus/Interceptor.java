package cn.refactor.columbus;

/**
 * Return the same or a new Chain; the returned one is passed to the next interceptor and must not
 * be null.
 */
public interface Interceptor {

    /**
     * Returns the {@link Chain} containing {@code uri}, adds interruption and any needed processing: such as rewriting the
     * domain name or interrupting the navigation flow.
     *
     * @param chain a {@link Chain} containing {@code uri}.
     * @return Returns a {@link Chain}.
     */
    public Chain intercept(Chain chain);
}
