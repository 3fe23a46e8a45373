// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.http.request): the
// request that an operation's serializer fills in.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public lateinit var method: HttpMethod
    public val url: Url = Url()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public class Url {
        public val path: Path = Path()

        public class Path {
            /**
             * The path as sent, already encoded.
             */
            public var encoded: String = ""
        }
    }
}
