// A plain stand-in for the job runtime service, not the service: the real one runs training jobs
// and is not rebuilt here. It serves POST /update-reward and /sample-with-response-stream on
// loopback for the job ARNs that it is started with, and answers errors the way the service does:
// the status, an X-Amzn-ErrorType header naming the error, and a JSON body {"Message": ...}.
// It is built with the tests, and ships in no jar.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Serves [jobArns] at [port] of the loopback address (0 picks a free port); each reward update it
 * takes is told to [log].
 */
class JobRuntimeStandIn(port: Int, private val jobArns: Set<String>, private val log: (String) -> Unit = ::println) {
    private class ErrorReply(val status: Int, val type: String, message: String) : Exception(message)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val endpointUrl: String get() = "http://${server.address.hostString}:${server.address.port}"

    init {
        server.createContext("/update-reward") { exchange -> answer(exchange) { job -> updateReward(exchange, job) } }
        server.createContext("/sample-with-response-stream") { exchange -> answer(exchange) { job -> sample(exchange, job) } }
    }

    fun start(): JobRuntimeStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * Runs [handle] for a request that names a job, and sends the error reply that it or the checks
     * throw.
     */
    private fun answer(exchange: HttpExchange, handle: (String) -> Unit) = exchange.use {
        try {
            val job = exchange.requestHeaders.getFirst("X-Amzn-SageMaker-Job-Arn")
                ?: throw ErrorReply(400, "ValidationException", "The X-Amzn-SageMaker-Job-Arn header is missing")
            handle(job)
        } catch (error: ErrorReply) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", error.type)
            sendJson(exchange, error.status, JsonObject(mapOf("Message" to JsonPrimitive(error.message))))
        }
    }

    private fun sendJson(exchange: HttpExchange, status: Int, json: JsonObject) {
        val body = json.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun checkServed(job: String) {
        if (job !in jobArns) throw ErrorReply(404, "ResourceNotFoundException", "No training job $job is served")
    }

    private fun updateReward(exchange: HttpExchange, job: String) {
        val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }
            .getOrElse { throw ErrorReply(400, "ValidationException", "The body is not a JSON object") }
        val rewards = runCatching { body["Rewards"]?.jsonArray?.map { it.jsonPrimitive.doubleOrNull!! } }.getOrNull()
        if (rewards.isNullOrEmpty()) throw ErrorReply(400, "ValidationException", "Rewards must be a non-empty list of numbers")
        checkServed(job)
        fun text(name: String) = body[name]?.jsonPrimitive?.content
        log("job=$job trajectory=${text("TrajectoryId")} clientToken=${text("ClientToken")} rewards=$rewards")
        sendJson(exchange, 200, JsonObject(emptyMap()))
    }

    /**
     * Streams the request's body back in chunks of at most 8 bytes, each sent as it is written.
     */
    private fun sample(exchange: HttpExchange, job: String) {
        checkServed(job)
        val body = exchange.requestBody.readBytes()
        exchange.responseHeaders.add("Content-Type", "application/octet-stream")
        exchange.sendResponseHeaders(200, 0)
        for (start in body.indices step 8) {
            exchange.responseBody.write(body, start, minOf(8, body.size - start))
            exchange.responseBody.flush()
        }
    }
}

/**
 * Arguments: the port, then the job ARNs to serve.
 */
fun main(args: Array<String>) {
    require(args.size >= 2) { "Usage: PORT JOB_ARN [JOB_ARN ...]" }
    val standIn = JobRuntimeStandIn(args[0].toInt(), args.drop(1).toSet()).start()
    println("Job runtime stand-in serving ${args.drop(1)} at ${standIn.endpointUrl}")
}
