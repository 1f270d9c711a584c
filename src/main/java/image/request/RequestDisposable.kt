/*
 * Ties a disposable handle to one request id on a view target. The handle counts as disposed once
 * the view's request manager holds a different current id. Until then, dispose clears that request
 * and await joins its job.
 */
package image.request

import coil.annotation.ExperimentalCoilApi
import coil.target.ViewTarget
import coil.util.requestManager
import java.util.UUID

/** A [Disposable] implementation for an asynchronous [ImageRequest]. */
internal class RequestDisposable(
    private val requestId: UUID,
    private val target: ViewTarget<*>,
) : Disposable {

    override val isDisposed get() = target.view.requestManager.currentRequestId != requestId

    override fun dispose() {
        if (!isDisposed) {
            target.view.requestManager.clearCurrentRequest()
        }
    }

    @ExperimentalCoilApi
    override suspend fun await() {
        if (isDisposed) return
        target.view.requestManager.currentRequestJob?.join()
    }
}
