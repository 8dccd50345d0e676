/*
 * Process-wide registry of ad platform plugins, of which at most one, identified by
 * defaultPluginId, is mounted through this class at a time. Plugins are registered with
 * addPlatformPlugin and switched with mountPlugin, which unmounts the previous plugin before
 * mounting the new one. Remote fetches, data requests and tracking calls are forwarded to the
 * mounted plugin by id lookup, and do nothing when no plugin is mounted or its id is not found.
 */
package com.galnera.ad.component.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.ad.component.business.ADType;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.plugin.OnDataFetchedListener;
import com.galnera.ad.component.core.plugin.PlatformPlugin;

import java.util.concurrent.CopyOnWriteArrayList;

public class ADHotSwapComponent {

    /**
     * Lazy holder idiom: the instance is created when SingletonHolder is first loaded on the first
     * getInstance call, and class loading ensures only one is made.
     */
    public static ADHotSwapComponent getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ADHotSwapComponent INSTANCE = new ADHotSwapComponent();
    }

    private ADHotSwapComponent() {
    }

    /**
     * 缺陷 CopyOnWriteArrayList 的迭代器不支持修改操作
     */
    private final CopyOnWriteArrayList<PlatformPlugin> PLUGINS = new CopyOnWriteArrayList<>();
    /**
     * Id of the mounted plugin; null until the first successful mountPlugin.
     */
    private String defaultPluginId;

    /**
     * Duplicates are not rejected; lookups return the first plugin with a matching id, so a later
     * plugin with the same id is never reached.
     */
    public void addPlatformPlugin(@NonNull PlatformPlugin plugin) {
        PLUGINS.add(plugin);
    }

    /**
     * 注意默认插件一定是已添加的
     */
    public boolean mountPlugin(String pluginId) {

        if (pluginId == null) {
            return false;
        }

        // Mounting the already-mounted id does nothing and reports success.
        if (pluginId.equals(defaultPluginId)) {
            return true;
        }

        PlatformPlugin target = getPlatformPluginById(pluginId);

        if (target != null) {

            // The previous plugin is unmounted before the new one mounts; if the requested id is
            // unknown, nothing changes and false is returned.
            PlatformPlugin prev = getPlatformPluginById(defaultPluginId);

            if (prev != null) {
                prev.unmount();
            }

            target.mount();
            defaultPluginId = pluginId;
            return true;
        }

        return false;
    }

    /**
     * 重新挂载默认插件
     */
    public boolean remountPlugin() {

        if (defaultPluginId == null) {
            return false;
        }

        PlatformPlugin target = getPlatformPluginById(defaultPluginId);

        if (target != null) {
            // Unmounting and mounting the same plugin resets it while defaultPluginId stays
            // unchanged.
            target.unmount();
            target.mount();
            return true;
        }

        return false;
    }

    public boolean isPluginMounted(String pluginId) {
        if (defaultPluginId == null) {
            return false;
        } else {
            return defaultPluginId.equals(pluginId);
        }
    }

    @Nullable
    private PlatformPlugin getPlatformPluginById(String pluginId) {

        if (PLUGINS.size() == 0) {
            return null;
        }

        for (PlatformPlugin plugin : PLUGINS) {
            // Null plugins and plugins with a null id are skipped; iteration runs over a snapshot,
            // so an add during the loop does not throw.
            if (plugin != null && plugin.getId() != null && plugin.getId().equals(pluginId)) {
                return plugin;
            }
        }

        return null;
    }

    public void fetchRemoteADData() {

        PlatformPlugin plugin = getPlatformPluginById(defaultPluginId);

        if (plugin != null) {
            plugin.fetchRemoteADData();
        }
    }

    public void getData(@NonNull ADType type, @NonNull OnDataFetchedListener listener) {

        PlatformPlugin plugin = getPlatformPluginById(defaultPluginId);

        if (plugin != null) {
            // No listener callback happens here when nothing is mounted.
            plugin.fetchData(type, listener);
        }
    }

    public void track(@ADTrackType int trackType, ADData data) {

        // Null data is dropped before lookup; exceptions from the plugin are printed and
        // swallowed.
        if (data == null) {
            return;
        }

        try {
            PlatformPlugin plugin = getPlatformPluginById(defaultPluginId);

            if (plugin != null) {
                plugin.track(trackType, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
