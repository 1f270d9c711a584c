package coil.decode;

/**
 * Stand-in for Coil's coil.decode.DataSource (io.coil-kt:coil-base, not in the build): where an
 * image's data was loaded from. Only app/source/SourceResult names it.
 */
public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
