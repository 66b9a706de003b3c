/*
 * Serves fixed answers from a JDK HttpServer on a loopback port and checks how
 * ResultApiCallAdapterFactory turns them into ResultApi values. The request path carries the
 * status to answer with. A 200 must give Success with the parsed body, a 204 must give NullResult,
 * and a 500 must give ApiError with the body's error_msg and the status. A call made after the
 * server stops must give ApiError with code -1.
 */
package norsaria.companyuser.mobileapp.retrofit

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class ResultApiCallAdapterFactoryTest {
    interface Api {
        @GET("{status}")
        suspend fun get(@Path("status") status: Int): ResultApi<JsonObject>
    }

    @Test
    fun httpAnswersMapToResultApi() = runBlocking {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val status = exchange.requestURI.path.trim('/').toInt()
            val body = if (status == 500) """{"error_msg":"거부"}""" else """{"ret_cd":1}"""
            // A length of -1 tells HttpServer to send no body.
            if (status == 204) exchange.sendResponseHeaders(204, -1)
            else body.toByteArray().let { exchange.sendResponseHeaders(status, it.size.toLong()); exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        // Retrofit on Android posts callbacks to the main thread by default; a separate executor
        // keeps them off the main looper, which runBlocking is holding.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultApiCallAdapterFactory()).build().create(Api::class.java)
        try {
            assertEquals(1, (api.get(200) as ResultApi.Success).data.get("ret_cd").asInt)
            assertTrue(api.get(204) is ResultApi.NullResult)
            val error = api.get(500) as ResultApi.ApiError
            assertEquals("거부" to 500, error.message to error.code)
        } finally {
            server.stop(0)
        }
        // Nothing listens on the port any more, so the connection failure must come back as a
        // value rather than as an exception.
        assertEquals(-1, (api.get(200) as ResultApi.ApiError).code)
    }
}
