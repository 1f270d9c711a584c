/*
 * Glide decoder base for the platform ImageDecoder. decode reads the decode format, downsample
 * strategy, hardware flag and preferred color space from the Options. It then hands decodeInternal
 * a header listener that configures the decoder from those values once the image's size and color
 * space are known. Subclasses supply decodeInternal, which receives the source, the request sizes
 * and that listener.
 */
package imagedecode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

@RequiresApi(api = Build.VERSION_CODES.P)
public abstract class ImageDecoderBase<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    public static final String TAG = "ImageDecoder";
    /**
     * Glide's shared helper that decides whether the hardware allocator may be used for a given
     * size.
     */
    public final HardwareConfigState downsampler = HardwareConfigState.getInstance();

    @Override
    @Nullable
    public final Resource<T> decode(
            @NonNull ImageDecoder.Source source, final int width, final int height, @NonNull Options options)
            throws IOException {
        final DecodeFormat format = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy strategy = options.get(DownsampleStrategy.OPTION);
        // A missing option counts as false, and the null check keeps the unboxing in the second
        // operand from seeing null.
        final boolean allowHardwareConfig =
                options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                        && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        final PreferredColorSpace colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

        return decodeInternal(source, width, height, new ImageDecoder.OnHeaderDecodedListener() {
            @SuppressLint("Override")
            @Override
            public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source1) {
                // Hardware memory only when the helper allows it for the requested size; otherwise
                // the decode uses software memory.
                if (downsampler.isHardwareConfigAllowed(width, height, allowHardwareConfig, false)) {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                } else {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                }

                // A preference for RGB_565 is passed on as the low-RAM policy, so the decoder may
                // trade quality for memory.
                if (format == DecodeFormat.PREFER_RGB_565) {
                    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                }

                decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
                    @Override
                    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                        // Returning false makes a truncated or partly corrupt image fail the
                        // decode instead of being returned partly filled.
                        return false;
                    }
                });

                final Size size = info.getSize();

                // Integer.MIN_VALUE requests the source's original dimension.
                int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
                // Example: a 4000x3000 source with a 1000x1000 target, under a strategy giving
                // 0.25, is resized below to 1000x750.
                float scaleFactor = strategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth,
                        targetHeight);

                // Each side is rounded on its own, so the aspect ratio stays within a pixel of the
                // source's.
                final int resizeWidth = Math.round(scaleFactor * size.getWidth());
                final int resizeHeight = Math.round(scaleFactor * size.getHeight());

                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Resizing from [" + size.getWidth() + "x" + size.getHeight() + "] to ["
                            + resizeWidth + "x" + resizeHeight + "] scaleFactor: " + scaleFactor);
                }
                decoder.setTargetSize(resizeWidth, resizeHeight);

                if (Build.VERSION.SDK_INT >= 28) {
                    // Display P3 only when it was requested and the source is itself wide-gamut;
                    // every other case decodes to sRGB.
                    boolean isP3Eligible =
                            colorSpace == PreferredColorSpace.DISPLAY_P3
                                    && info.getColorSpace() != null
                                    && info.getColorSpace().isWideGamut();
                    decoder.setTargetColorSpace(
                            ColorSpace.get(
                                    isP3Eligible
                                            ? ColorSpace.Named.DISPLAY_P3
                                            : ColorSpace.Named.SRGB));
                } else if (Build.VERSION.SDK_INT >= 26) {
                    decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                }
            }
        });
    }

    /**
     * Receives the request sizes unchanged, including Integer.MIN_VALUE, together with the
     * listener built in decode.
     */
    public abstract Resource<T> decodeInternal(
            ImageDecoder.Source source, int requestWidth, int requestHeight,
            ImageDecoder.OnHeaderDecodedListener listener)
            throws IOException;

    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
        // Accepts every source, whatever the options.
        return true;
    }
}
