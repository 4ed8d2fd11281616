// Stand-in for the ad session registry of the ad-measurement (Open Measurement) SDK: the ad
// sessions in progress, in the order they were added.
package manager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import plugin.Plugin;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final ArrayList<Plugin> plugins = new ArrayList<>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void removePlugin(Plugin plugin) {
        plugins.remove(plugin);
    }

    public Collection<Plugin> getPlugins() {
        return Collections.unmodifiableCollection(plugins);
    }
}
