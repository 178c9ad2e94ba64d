/*
 * Glide Resource that wraps a File as is. It reports a size of 1 and frees nothing on recycle.
 */
package file.loader;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileDataFetcher implements Resource {
    public final Object file;

    public FileDataFetcher(File file) {
        // A null file fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
