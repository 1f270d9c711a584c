/*
 * Caches downloaded bitmaps as PNG files in a pweImages folder under the app cache directory,
 * keyed by the last path segment of the image url. loadImageInto checks the cache first. On a miss
 * it shows a default resource and starts an ImageDownloadTask, whose result is written back
 * through saveBitmapToCache. Both reading and writing check names with isInsideDir, so a name that
 * resolves outside the folder is never read or written.
 */
package app.image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCache {

    public static Bitmap loadCachedBitmap(Context ctx, String imageUrl) {
        // The name is joined by plain string concatenation, and is only checked against the folder
        // by isInsideDir below.
        String path = ctx.getCacheDir() + "/pweImages/" + imageUrl;
        File imgFile = new File(path);
        Bitmap cachedImage = null;
        try {
            // A missing file or a name outside the folder returns null, just like a cache miss.
            if (imgFile.exists() && isInsideDir(new File(ctx.getCacheDir(), "pweImages"), imgFile)) {
                try (FileInputStream in = new FileInputStream(imgFile)) {
                    cachedImage = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            // an unreadable cache file counts as a cache miss
        }
        return cachedImage;
    }

    public static void loadImageInto(Context ctx, String url, int defImageId, ImageView imageView) {
        try {
            // Splitting "a/b/c.png" gives "c.png" as the key; split drops trailing empty strings,
            // so "a/b/" gives "b". A null url throws and lands in the catch below.
            String[] spl = url.split("/");
            String imageName = spl[spl.length - 1];
            Bitmap bitmap = loadCachedBitmap(ctx, imageName);
            // On a miss the default resource is shown while the real image is downloaded, which
            // then replaces it and is stored under that name.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(ctx.getResources(), defImageId);
                new ImageDownloadTask(ctx, url, imageView).execute(url);
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null url or a bad resource id during decoding, falls back
            // to the default resource.
            imageView.setImageResource(defImageId);
        }
    }

    public static void saveBitmapToCache(Context ctx, String imageName, Bitmap image) {
        FileOutputStream out = null;

        try {
            File path = new File(ctx.getCacheDir(), "pweImages");
            if (!path.exists()) {
                path.mkdir();
            }
            File saveImage = new File(path, imageName);
            // Names such as "../x" that resolve outside the folder make the method return without
            // writing.
            if (!isInsideDir(path, saveImage)) {
                return;
            }
            if (!saveImage.exists()) {
                saveImage.createNewFile();
            }
            out = new FileOutputStream(saveImage);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100 for this
            // format.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        // The separator is appended so that a sibling such as "/c/pweImagesX/a" does not pass a
        // prefix test against "/c/pweImages".
        String basePath = baseDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

}
