// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.http): requests' and
// replies' parts, with only the members that the library's files call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.io.InputStream
import java.util.TreeMap

public enum class HttpMethod { POST }

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    /**
     * A reply's body, read from [source] as it arrives.
     */
    public class Stream(public val source: InputStream) : HttpBody()

    /**
     * All of the body's bytes, a stream read to its end; null when there is no body.
     */
    public fun readAll(): ByteArray? = when (this) {
        Empty -> null
        is Bytes -> bytes
        is Stream -> source.use { it.readBytes() }
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

/**
 * Header values by name; names match without regard to case.
 */
public class Headers {
    public val entries: MutableMap<String, MutableList<String>> = TreeMap(String.CASE_INSENSITIVE_ORDER)

    public fun append(name: String, value: String) {
        entries.getOrPut(name) { mutableListOf() } += value
    }

    /**
     * Appends the value only when the name has none yet.
     */
    public fun setMissing(name: String, value: String) {
        if (name !in entries) append(name, value)
    }

    public operator fun get(name: String): String? = entries[name]?.first()
}

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
