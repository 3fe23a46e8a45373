// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.http.operation): what an
// operation's serializer and deserializers implement.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer {
    public interface NonStreaming<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer {
    /**
     * Reads a reply whose body has been read whole into [payload].
     */
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }

    /**
     * Reads a reply whose body is still arriving in the call's response.
     */
    public interface Streaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall): T
    }
}
