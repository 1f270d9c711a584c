/*
 * Creates HTTP data source factories for Media3 that send the given user agent and report
 * transfers to the listener, which may be null.
 */
package app.media2

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.TransferListener

@OptIn(UnstableApi::class)
internal class DefaultDataSourceFactoryProvider : DataSourceFactoryProvider {
    override fun createDataSourceFactory(
        userAgent: String,
        listener: TransferListener?
    ): DataSource.Factory {
        // Each call builds a new factory, so callers share no settings.
        return DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(listener)
    }
}
