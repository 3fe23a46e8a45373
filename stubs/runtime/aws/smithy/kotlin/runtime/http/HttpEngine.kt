// Replaces the runtime's HTTP engine for this library: sends a request to the service's endpoint,
// handed on to the JDK's java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Sends requests to [endpointUrl], such as "http://127.0.0.1:8080", the request's path added to it.
 */
public class HttpEngine(private val endpointUrl: String) {
    private val client = HttpClient.newHttpClient()

    /**
     * The call comes back as soon as the reply's headers have arrived; its body is read as it comes.
     */
    public fun send(request: HttpRequestBuilder): HttpCall {
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
        request.headers.entries.forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        val body = request.body.readAll()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val reply = client.send(builder.method(request.method.name, body).build(), java.net.http.HttpResponse.BodyHandlers.ofInputStream())
        val headers = Headers()
        reply.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        return HttpCall(request, HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.Stream(reply.body())))
    }
}
