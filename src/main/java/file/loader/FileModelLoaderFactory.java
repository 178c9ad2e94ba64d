package file.loader;

import java.io.File;

import decode.DecodeOptions;
import decode.Decoder;

import resource.DataResource;

public class FileModelLoaderFactory implements Decoder {
    @Override
    public DataResource decode(Object obj, int width, int height, DecodeOptions options) {
        // The input must be a File; any other type throws ClassCastException here. Width, height
        // and options do not affect the result.
        File file = (File) obj;
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(Object obj, DecodeOptions options) {
        File file = (File) obj;
        return true;
    }
}
