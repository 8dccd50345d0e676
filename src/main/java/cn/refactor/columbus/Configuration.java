package cn.refactor.columbus;

import cn.refactor.columbus.handler.AbstractUnmatchedUriHandler;
import cn.refactor.columbus.mappings.AbstractUriMappings;
import cn.refactor.columbus.strategy.GlobalDegradationStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared routing setup. Setters return this so calls can be chained, and the lists are
 * plain ArrayLists with no synchronisation.
 */
public class Configuration {

    /**
     * Interceptors run in insertion order; adding the same one twice makes it run twice.
     */
    private List<Interceptor> mInterceptors = new ArrayList<>();

    /**
     * Navigation sorts this list in place by priority on each lookup, so registration order only
     * decides ties.
     */
    private List<AbstractUriMappings> mUriMappings = new ArrayList<>();

    /**
     * When null, an unmatched Uri is dropped silently.
     */
    private AbstractUnmatchedUriHandler mUnmatchedUriHandler;

    /**
     * When null, a failure while handling a Uri is rethrown to the caller of start.
     */
    private GlobalDegradationStrategy mGlobalDegradationStrategy;

    /**
     * Adds a interceptor.
     *
     * @param interceptor a interceptor to be added.
     */
    public Configuration addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
        return this;
    }

    /**
     * Returns the interceptors.
     *
     * @return Returns the interceptors.
     */
    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    /**
     * Registers a mapping.
     *
     * @param uriMappings uriMappings to be registered.
     */
    public Configuration registerMappings(AbstractUriMappings uriMappings) {
        mUriMappings.add(uriMappings);
        return this;
    }

    /**
     * Registers a list of mappings.
     *
     * @param uriMappings a list of uriMappings to be registered.
     */
    public Configuration registerMappings(List<? extends AbstractUriMappings> uriMappings) {
        mUriMappings.addAll(uriMappings);
        return this;
    }

    /**
     * Returns the mappings that registers.
     *
     * @return Returns the mappings that registers.
     */
    public List<AbstractUriMappings> getUriMappings() {
        return mUriMappings;
    }

    /**
     * Sets a {@link AbstractUnmatchedUriHandler} to handle the unmatched Uri.
     *
     * @param unmatchedUriHandler a unmatchedUriHandler to be configured.
     */
    public Configuration setUnmatchedUriHandler(AbstractUnmatchedUriHandler unmatchedUriHandler) {
        mUnmatchedUriHandler = unmatchedUriHandler;
        return this;
    }

    /**
     * Returns {@link AbstractUnmatchedUriHandler} that has been configured.
     *
     * @return Returns {@link AbstractUnmatchedUriHandler} that has been configured.
     */
    public AbstractUnmatchedUriHandler getUnmatchedUriHandler() {
        return mUnmatchedUriHandler;
    }

    /**
     * Sets a {@link GlobalDegradationStrategy} to classify and handle exceptions.
     *
     * @param globalDegradationStrategy a globalDegradationStrategy to be configured.
     */
    public Configuration setGlobalDegradationStrategy(GlobalDegradationStrategy globalDegradationStrategy) {
        mGlobalDegradationStrategy = globalDegradationStrategy;
        return this;
    }

    /**
     * Returns {@link GlobalDegradationStrategy} that has been configured.
     *
     * @return Returns {@link GlobalDegradationStrategy} that has been configured.
     */
    public GlobalDegradationStrategy getGlobalDegradationStrategy() {
        return mGlobalDegradationStrategy;
    }
}
