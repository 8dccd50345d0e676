/*
 * Abstract base that stores the scheme and authority lists for mappings sharing one handling logic
 * across several schemes. Subclasses must still supply shouldHandle, handleUriInternal and
 * getPriority.
 */
package cn.refactor.columbus.mappings;

import java.util.Collections;
import java.util.List;

/**
 * 映射模型的基类, 用来创建多个scheme映射同样的处理逻辑, 未提供GlobalDegradationStrategy对应的处理方法,
 * 需要的话在子类实现覆写即可
 *
 */
public abstract class AbstractMultiSchemeUriMappings extends AbstractUriMappings {

    private List<String> mSchemes;

    private List<String> mAuthorities;

    private AbstractMultiSchemeUriMappings() {

    }

    public AbstractMultiSchemeUriMappings(String scheme, String authority) {
        // A single scheme and authority are wrapped in one-element immutable lists, so both
        // getters always return non-empty lists here.
        this(Collections.singletonList(scheme), Collections.singletonList(authority));
    }

    public AbstractMultiSchemeUriMappings(List<String> schemes, List<String> authorities) {
        this.mSchemes = schemes;
        this.mAuthorities = authorities;
    }

    public List<String> getAuthorities() {
        return mAuthorities;
    }

    public List<String> getSchemes() {
        return mSchemes;
    }

}
