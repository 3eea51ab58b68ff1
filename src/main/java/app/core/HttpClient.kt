package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's REST client for its backend. The backend's address is a setting: the system property
 * [BASE_URL_PROPERTY]; without it every request fails. The device token from [deviceToken] goes in
 * the X-Device-Token header once the backend has issued one. A request that can't connect is tried
 * [attempts] times in all; an answer outside 2xx throws [HttpException].
 */
class HttpClient(private val attempts: Int, private val deviceToken: ValueProvider) {

    class HttpException(val code: Int, message: String) : IOException("HTTP $code: $message")

    suspend fun request(
        method: String,
        path: String,
        body: JSONObject? = null,
        headers: Map<String, String> = emptyMap(),
    ): JSONObject = withContext(Dispatchers.IO) {
        val base = System.getProperty(BASE_URL_PROPERTY) ?: throw IOException("no backend address set")
        var failure: IOException? = null
        repeat(maxOf(1, attempts)) {
            try {
                return@withContext send(URL(base.trimEnd('/') + path), method, body, headers)
            } catch (e: HttpException) {
                throw e
            } catch (e: IOException) {
                failure = e
            }
        }
        throw failure!!
    }

    private fun send(url: URL, method: String, body: JSONObject?, headers: Map<String, String>): JSONObject {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 10_000
            connection.readTimeout = 20_000
            connection.setRequestProperty("Accept", "application/json")
            (deviceToken.get() as String?)?.let { connection.setRequestProperty("X-Device-Token", it) }
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            if (code !in 200..299) throw HttpException(code, text)
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "glassfold.backend"
    }
}
