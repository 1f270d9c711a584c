package app.source

import data.DataSource
import io.Source

data class SourceResult(
    val source: Source,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult()
