/*
 * Downloads one image on a background thread through Firebase Performance's instrumented URL
 * connection and decodes it. On the main thread it then sets the bitmap on the ImageView and
 * stores it in BitmapCache. A failed download or decode leaves the bitmap null, so onPostExecute
 * changes nothing and the caller's default image stays.
 */
package app.image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.security.SecureRandom;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

    public Context ctx;
    public ImageView imageView;
    public String url = "";
    public SecureRandom random = new SecureRandom();

    public ImageDownloadTask(Context ctx, String url, ImageView imageView) {
        this.ctx = ctx;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public Bitmap doInBackground(String... params) {
        // BitmapCache passes the same url here and to the constructor, so params[0] and the url
        // field match for its calls.
        String url = params[0];
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = (InputStream) FirebasePerfUrlConnection.getContent(new URL(url));
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            // a failed download leaves the bitmap null
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // nextInt(400) gives a pause of 0 to 399 ms, taken after every download whether it
        // succeeded or not; an interruption is only logged.
        final long t = random.nextInt(400);
        try {
            Thread.sleep(t);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null result skips both the view update and the cache write.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            // The cache name is the last segment of the url given to the constructor, not of
            // params[0].
            BitmapCache.saveBitmapToCache(ctx, url.substring(url.lastIndexOf('/') + 1), bitmap);
        }
    }

}
