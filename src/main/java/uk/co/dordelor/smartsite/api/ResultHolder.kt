package uk.co.dordelor.smartsite.api

/**
 * Outcome of a server call. A new holder counts as an error until a call clears it. Java reads
 * the fields and the getters, Kotlin builds it with named arguments and reads isError both as a
 * property and as a call.
 */
class ResultHolder(
    errorType: ErrorType = ErrorType.NONE,
    isError: Boolean = true,
    httpStatusCode: Int = 0,
    message: String? = null
) {
    enum class ErrorType { NONE, API, JSON, LOGIN, GET_SYNC_NEEDED, JOB_LOCKED }

    @JvmField var type: ErrorType = errorType
    @JvmField var error: Boolean = isError
    @JvmField var code: Int = httpStatusCode
    @JvmField var message: String? = message

    val isError: Boolean
        @JvmName("hasError") get() = error

    fun isError(): Boolean = error

    fun getType(): ErrorType = type

    fun getMessage(): String? = message

    fun setMessage(message: String?) {
        this.message = message
    }
}
