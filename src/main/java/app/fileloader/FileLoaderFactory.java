package app.fileloader;

import decoding.DecodeOptions;
import decoding.ResourceDecoder;

import androidx.annotation.NonNull;

import resource.Resource;

import java.io.File;

/**
 * Every file is accepted, whatever the options.
 */
public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull DecodeOptions options) {
        return true;
    }

    @Override
    public Resource<File> build(@NonNull File file,
                                          int width,
                                          int height,
                                          @NonNull DecodeOptions options) {
        // Width, height and options are ignored; the file itself is wrapped unchanged as the
        // resource.
        return new FileDataFetcher(file);

    }

}
