/*
 * Installs the Mixin weaving agent when the JUnit session opens, before discovery, since only
 * classes loaded afterwards get woven.
 */
package fr.selvitra.ridetogether;

import net.minecraftforge.fml.loading.ForgeStandIn;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class WeaveMixinsFirst implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) {
        ForgeStandIn.start("ridetogether.mixins.json");
    }
}
