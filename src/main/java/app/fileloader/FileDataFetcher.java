/*
 * Wraps a File in a DirectResource so a decoder can return it.
 */
package app.fileloader;

import imagedecode.DirectResource;

import java.io.File;

public class FileDataFetcher extends DirectResource<File> {

    public FileDataFetcher(File model) {
        super(model);
    }
}
