package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记从资源类到转码类的{@link ResourceTranscoder}。
 */
public class TranscoderRegistry {
  /**
   * Entries stay in registration order, and lookups scan from the front, so the first matching
   * entry wins.
   */
  public final List<Entry<?, ?>> transcoders = new ArrayList<>();

  /**
   * 返回一个给定资源类的 ResourceTranscoder，该资源类可以转码为给定类型，或者如果 resourceClass 可以分配给 transcodedClass 则返回 UnitTranscoder。
   *  UnitTranscoder 返回的资源是与 resourcClass 类型和 transcodedClass 相同的资源。
   *
   * @param resourceClass       通常是Bitmap or byte[].无论如何都不允许为空。
   * @param transcodedClass 一般是一个Drawable or GifDrawable 无论如何都不允许为空。
   * @param <Z>             The type of the resource to be decoded.
   * @param <R>             The type of resource to be transcoded to.
   */
  @NonNull
  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodedClass) {
    // Assignable pairs get the identity transcoder before any entry is checked, so a registration
    // for such a pair is never used.
    if (transcodedClass.isAssignableFrom(resourceClass)) {
      @SuppressWarnings("unchecked")
      ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) UnitTranscoder.get();
      return result;
    }

    // Later registrations that overlap an earlier one are shadowed by it.
    for (Entry<?, ?> entry : transcoders) {
      if (entry.matches(resourceClass, transcodedClass)) {
        @SuppressWarnings("unchecked")
        ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) entry.transcoder;
        return result;
      }
    }

    // Unlike getTranscodeClasses, finding no match here is an error rather than an empty result.
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + resourceClass + " to " + transcodedClass);
  }

  /**
   * 返回 resourceClass 可以转码到的 transcodedClass 列表。
   *
   * <p>如果 resourceClass 可以分配给 transcodedClass，列表只含 transcodedClass；
   * 否则每个匹配的已注册转码器都会向列表加入一次 transcodedClass。</p>
   *
   * @param resourceClass       通常是Bitmap or byte[].无论如何都不允许为空。
   * @param transcodedClass 一般是一个Drawable 或者 GifDrawable. 无论如何都不允许为空。
   * @param <Z>             The type of originating resource class.
   * @param <R>             The type of terminal resource class.
   */
  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodedClass) {
    // The result may be empty, or may hold transcodedClass once per matching entry; two matching
    // entries give a two-element list.
    List<Class<R>> result = new ArrayList<>();

    if (transcodedClass.isAssignableFrom(resourceClass)) {
      result.add(transcodedClass);
      return result;
    }

    for (Entry<?, ?> entry : transcoders) {
      if (entry.matches(resourceClass, transcodedClass)) {
        result.add(transcodedClass);
      }
    }

    return result;
  }

  /**
   * Adds the given {@link ResourceTranscoder} and the given {@link Class}s to the end of the list of
   * registered transcoders.
   *
   * @param resourceClass       the resource class to transcode from.
   * @param transcodedClass the transcoded resource Class.
   * @param transcoder          the {@link ResourceTranscoder} to use to transcode the resource.
   * @param <Z>                 The resourceClass.
   * @param <R>                 the transcodedClass.
   */
  public synchronized <Z, R> void register(@NonNull Class<Z> resourceClass,
                                           @NonNull Class<R> transcodedClass,
                                           @NonNull ResourceTranscoder<Z, R> transcoder) {
    // Appended at the end, so a new entry never overrides an earlier one for the same pair.
    transcoders.add(new Entry<>(resourceClass, transcodedClass, transcoder));
  }

  public static final class Entry<Z, R> {
    public final Class<Z> resourceClass;
    public final Class<R> transcodedClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public Entry(@NonNull Class<Z> resourceClass,
          @NonNull Class<R> transcodedClass,
          @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.resourceClass = resourceClass;
      this.transcodedClass = transcodedClass;
      this.transcoder = transcoder;
    }

    /**
     * Both sides are covariant: an entry for Bitmap to BitmapDrawable matches a request for Bitmap
     * to Drawable.
     */
    public boolean matches(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodedClass) {
      return this.resourceClass.isAssignableFrom(resourceClass)
          && transcodedClass.isAssignableFrom(this.transcodedClass);
    }
  }
}
