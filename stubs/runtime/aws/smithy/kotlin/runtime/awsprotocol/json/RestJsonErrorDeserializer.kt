// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.awsprotocol.json): the
// reading of a restJson1 error reply, its JSON handed on to kotlinx-serialization-json.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's "code" or "__type", and
     * is cut to the error's name: after any '#', before any ':'. The message is the body's "message"
     * or "Message". A body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(payload.decodeToString()).jsonObject
        fun member(vararg names: String) = names.firstNotNullOfOrNull { body[it]?.jsonPrimitive?.contentOrNull }
        val code = headers["X-Amzn-ErrorType"] ?: member("code", "__type")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), member("message", "Message"))
    }
}
