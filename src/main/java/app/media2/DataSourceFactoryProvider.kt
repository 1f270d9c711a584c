package app.media2

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener

/**
 * Makes the DataSource.Factory a player reads its media through.
 */
interface DataSourceFactoryProvider {
    fun createDataSourceFactory(userAgent: String, listener: TransferListener?): DataSource.Factory
}
