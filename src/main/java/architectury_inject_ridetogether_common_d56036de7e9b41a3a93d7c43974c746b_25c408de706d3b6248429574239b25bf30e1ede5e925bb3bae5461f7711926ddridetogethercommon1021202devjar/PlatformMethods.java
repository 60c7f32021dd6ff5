/*
 * Answers the platform query with the fixed value "forge" for code shared across loaders.
 */
package architectury_inject_ridetogether_common_d56036de7e9b41a3a93d7c43974c746b_25c408de706d3b6248429574239b25bf30e1ede5e925bb3bae5461f7711926ddridetogethercommon1021202devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
