// Stand-in for GeckoLib 3's entry class (software.bernie.geckolib3.GeckoLib): only initialize(),
// which here just records that it was called.
package software.bernie.geckolib3;

public class GeckoLib {
    /** True once initialize() has run; a test can read it. */
    public static volatile boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }
}
