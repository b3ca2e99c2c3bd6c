// Stand-in for GeckoLib 3's entry class (software.bernie.geckolib3.GeckoLib): only initialize(),
// which has nothing to set up here.
package software.bernie.geckolib3;

public class GeckoLib {
    public static void initialize() {
    }
}
