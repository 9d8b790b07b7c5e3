/*
 * Pass-through decoder: it accepts every File under any options, and decode wraps the file in a
 * FileDataFetcher without reading it or using the width, height or options.
 */
package app.loader.file;

import app.options.Options;
import app.options.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File model, Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        return new FileDataFetcher(file);
    }
}
