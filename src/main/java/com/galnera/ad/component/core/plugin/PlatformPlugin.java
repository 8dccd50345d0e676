/*
 * Contract for an ad platform plugin, identified by getId. mount starts its life cycle and leads
 * to onInitialized. unmount ends it and leads to release; reusing a plugin means mounting it
 * again. While mounted, it delivers ADData lists for an ADType through OnDataFetchedListener and
 * reports tracking events for each ad.
 */
package com.galnera.ad.component.core.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.ad.component.business.ADType;
import com.galnera.ad.component.core.ADTrackType;
import com.galnera.ad.component.core.bean.ADData;

public interface PlatformPlugin {

    /**
     * 获取插件 Id
     *
     * @return 插件 Id
     */
    String getId();

    /**
     * 挂载插件 调用此方法后将进入插件生命周期，调用生命周期回调方法{@link #onInitialized(OnInitListener)}
     */
    void mount();

    /**
     * 移除插件，调用此方法后将进入销毁周期，调用生命周期回调方法{@link #release()}。
     * 插件如果要重用，需要重现调用{@link #mount()}。
     */
    void unmount();

    /**
     * 初始化插件
     *
     * @see #mount()
     */
    void onInitialized(@Nullable OnInitListener onInitListener);

    void fetchRemoteADData();

    /**
     * 获取指定类型的广告数据
     */
    void fetchData(@NonNull ADType type, @NonNull OnDataFetchedListener onDataFetchedListener);

    /**
     * 上报广告数据到不同的 platform
     */
    void track(@ADTrackType int type, @NonNull ADData adData);

    /**
     * 销毁资源
     */
    void release();
}
