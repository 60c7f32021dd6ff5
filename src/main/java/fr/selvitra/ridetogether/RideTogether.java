package fr.selvitra.ridetogether;

public final class RideTogether {
    public static void init() {
        // Nothing to set up: all the mod does lives in its mixins.
    }
}
