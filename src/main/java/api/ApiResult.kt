/*
 * Outcome of a request: Success holds data that may be null, Error the status and codes; Error and
 * Idle, typed Nothing, fit any ApiResult<T>.
 */
package api

sealed class ApiResult<out T> {

    class Success<out T>(@JvmField val data: T?) : ApiResult<T>()

    class Error(
        @JvmField val statusCode: Int,
        @JvmField val message: String,
        @JvmField val messageCode: String
    ) : ApiResult<Nothing>()

    object Idle : ApiResult<Nothing>() {
        @JvmField
        val instance = Idle
    }
}
