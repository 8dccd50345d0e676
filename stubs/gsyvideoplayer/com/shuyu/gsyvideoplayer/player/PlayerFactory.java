// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: which player manager new
// players use (SystemPlayerManager until set).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManagerClass;

    private PlayerFactory() {
    }

    /** Applies to every player prepared from now on. */
    public static synchronized void setPlayManager(Class<? extends IPlayerManager> managerClass) {
        playManagerClass = managerClass;
    }

    /** A new manager of the set class. */
    public static synchronized IPlayerManager getPlayManager() {
        if (playManagerClass == null) {
            playManagerClass = SystemPlayerManager.class;
        }
        try {
            // Defaults to SystemPlayerManager here; GSYVideoPlayer defaults to IjkPlayerManager.
            return playManagerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create player manager " + playManagerClass.getName(), e);
        }
    }
}
