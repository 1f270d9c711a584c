/*
 * Carries fetched bytes as a buffered source, with optional MIME type and origin.
 */
package app.source

import coil.decode.DataSource
import okio.BufferedSource

data class SourceResult(
    val source: BufferedSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult()
