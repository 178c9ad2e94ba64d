/*
 * Each defaultRandom call on the shared implementations instance builds a new
 * SecureRandomProvider.
 */
package platform;

import util.random.NumberSource;
import util.random.SecureRandomProvider;

public class Platforms {

    public static final Platforms implementations = new Platforms();

    public NumberSource defaultRandom() {
        return new SecureRandomProvider();
    }
}
