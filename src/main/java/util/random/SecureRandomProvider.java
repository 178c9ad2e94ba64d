/*
 * RandomSource that returns the Random held in its own Storage, throwing NullPointerException if
 * Storage holds null.
 */
package util.random;

import java.util.Random;

public final class SecureRandomProvider extends RandomSource {
    public final Storage storage = new Storage();

    @Override
    public Random getRandom() {
        Object obj = this.storage.get();
        java.util.Objects.requireNonNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}
