/*
 * Glide decoder that maps a File source to a File resource without reading its contents, so later
 * steps receive the file itself.
 */
package app.fileloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        // Accepts every file, whatever the options.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File file,
                                          int width,
                                          int height,
                                          @NonNull Options options) {
        // Width, height and options are ignored; the file is only wrapped.
        return new FileDataFetcher(file);

    }

}
