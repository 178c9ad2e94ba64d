/*
 * Subclasses supply a Random; nextInt asks getRandom for it on every call.
 */
package util.random;

import java.util.Random;

public abstract class RandomSource extends NumberSource {

    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
