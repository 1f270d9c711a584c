/*
 * Each call returns a new, unconfigured picture-in-picture parameters builder.
 */
package app.injection3;

import android.app.PictureInPictureParams;

public final class PictureInPictureBuilderFactory {
  public static PictureInPictureParams.Builder createPictureInPictureBuilder() {
    return new PictureInPictureParams.Builder();
  }
}
