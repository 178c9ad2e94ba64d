/*
 * Abstract int source whose public default instance forwards each nextInt call to PLATFORM.
 * PLATFORM is a generator fetched once from Platforms.implementations when the class initialises.
 */
package util.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import platform.Platforms;

import java.io.Serializable;

public abstract class NumberSource {

    public static final DefaultNumberSource DefaultObject = new DefaultNumberSource(null);
    public static final NumberSource PLATFORM;

    public abstract int nextInt();

    static {
        // Runs after DefaultObject is built. That order works because DefaultNumberSource reads
        // PLATFORM only inside nextInt.
        PLATFORM = Platforms.implementations.defaultRandom();
    }

    public NumberSource() {
    }

    // Delegates every call to the platform's default generator.
    public static final class DefaultNumberSource extends NumberSource implements Serializable {
        public DefaultNumberSource(DefaultConstructorMarker marker) {
        }

        @Override
        public int nextInt() {
            return NumberSource.PLATFORM.nextInt();
        }
    }
}
