package app.network

sealed class Result<out T> {

    data class Success<out T>(
        val value: T
    ) : Result<T>() {
        // The screens read the value as data.
        val data: T get() = value
    }

    /**
     * isNetworkError is true only when no HTTP response was received; errorCode is then null.
     */
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorMsg: String?
    ) : Result<Nothing>()

    /**
     * Result<Nothing>, so through the out variance it fits any Result<T>.
     */
    companion object {
        // Some view models reset their holders with Result.empty.
        val empty: Empty get() = Empty
    }

    object Empty : Result<Nothing>() {
        // The view models read the object as Result.Empty.instance.
        val instance: Empty get() = this
    }

}
