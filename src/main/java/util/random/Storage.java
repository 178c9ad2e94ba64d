/*
 * Wraps one Random, created with the instance, that get always returns.
 */
package util.random;

import java.util.Random;

public final class Storage {
    private final Random random = new Random();

    public Random get() {
        return this.random;
    }
}
