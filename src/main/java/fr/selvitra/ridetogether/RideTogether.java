package fr.selvitra.ridetogether;

/**
 * Final and stateless; init may be called any number of times.
 */
public final class RideTogether {
    public static void init() {} // The mixins do all the work.
}
