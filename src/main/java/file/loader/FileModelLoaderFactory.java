/*
 * Glide decoder that wraps the source in FileDataFetcher without reading it, ignoring width,
 * height and options.
 */
package file.loader;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoaderFactory implements ResourceDecoder {
    @Override
    public Resource decode(Object obj, int width, int height, Options options) {
        // Throws ClassCastException when the source is not a File.
        File file = (File) obj;
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(Object obj, Options options) {
        File file = (File) obj;
        return true;
    }
}
