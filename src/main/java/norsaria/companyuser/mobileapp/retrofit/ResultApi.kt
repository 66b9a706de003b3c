package norsaria.companyuser.mobileapp.retrofit

/**
 * What a Retrofit service call gives back: the answer, an error with its message and HTTP code (-1 when no answer
 * came), or the screen states Loading and NullResult.
 */
sealed class ResultApi<T> {
    class Success<T>(val data: T) : ResultApi<T>()
    class ApiError<T>(val message: String, val code: Int = -1) : ResultApi<T>()
    class Loading<T> : ResultApi<T>()
    class NullResult<T> : ResultApi<T>()
}
