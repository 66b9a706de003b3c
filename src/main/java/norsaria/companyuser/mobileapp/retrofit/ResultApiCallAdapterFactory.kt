/*
 * Turns each Retrofit call that returns ResultApi into a call that never fails outward. get
 * accepts a service method only when Retrofit asks for Call<ResultApi<X>>, which is how it
 * presents suspend methods. It lets the converter parse the body as X and wraps the call in
 * ResultApiCall. Every outcome, whether network failure, HTTP error, empty body or data, comes
 * back as a successful Response holding a ResultApi.
 */
package norsaria.companyuser.mobileapp.retrofit

import com.google.gson.JsonParser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/** Lets service methods return ResultApi<T>: every answer and every failure becomes a ResultApi, never an exception. */
class ResultApiCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Returning null for any other type lets Retrofit try its other adapters. For
     * ResultApi<OrderList>, bodyType is OrderList, so the converter parses the raw body as
     * OrderList.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != ResultApi::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<ResultApi<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<ResultApi<Any>> = ResultApiCall(call)
        }
    }

    private class ResultApiCall<T>(private val call: Call<T>) : Call<ResultApi<T>> {
        /**
         * Both callbacks report onResponse, so a suspended caller resumes with a value and never
         * with an exception.
         */
        override fun enqueue(callback: Callback<ResultApi<T>>) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultApiCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ResultApiCall, Response.success(ResultApi.ApiError(t.message ?: t.toString())))
                }
            })
        }

        /**
         * The synchronous path maps a thrown exception to ApiError with the default code of -1.
         */
        override fun execute(): Response<ResultApi<T>> = try {
            Response.success(toResult(call.execute()))
        } catch (e: Exception) {
            Response.success(ResultApi.ApiError(e.message ?: e.toString()))
        }

        /**
         * An HTTP error body such as {"error_msg":"x"} gives ApiError("x", code). When the body is
         * not JSON or has no error_msg, the status line message is used instead. A successful
         * answer without a body becomes NullResult.
         */
        private fun toResult(response: Response<T>): ResultApi<T> {
            if (!response.isSuccessful) {
                val error = response.errorBody()?.string()
                val message = try {
                    JsonParser.parseString(error).asJsonObject.get("error_msg")?.asString
                } catch (e: Exception) {
                    null
                }
                return ResultApi.ApiError(message ?: response.message(), response.code())
            }
            val body = response.body() ?: return ResultApi.NullResult()
            return ResultApi.Success(body)
        }

        /**
         * The clone wraps a clone of the inner call, so it can run again on its own.
         */
        override fun clone(): Call<ResultApi<T>> = ResultApiCall(call.clone())
        override fun isExecuted() = call.isExecuted
        override fun cancel() = call.cancel()
        override fun isCanceled() = call.isCanceled
        override fun request(): Request = call.request()
        override fun timeout(): Timeout = call.timeout()
    }
}
