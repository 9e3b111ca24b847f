/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: only what this app calls. */
package me.jessyan.autosize;

/** Holds the one switch the app sets; no density adaptation is done. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public void setCustomFragment(boolean customFragment) {
        // Only stored. AndroidAutoSize would then adapt fragments too.
        this.customFragment = customFragment;
    }
}
