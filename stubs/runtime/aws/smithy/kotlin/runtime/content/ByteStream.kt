// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.content): a body that is
// read as it arrives.
package aws.smithy.kotlin.runtime.content

import java.io.InputStream

public class ByteStream(private val source: InputStream) {
    /**
     * Reads the bytes that have arrived into [buffer], waiting for at least one; -1 at the end.
     */
    public fun read(buffer: ByteArray): Int = source.read(buffer)

    /**
     * Reads the rest of the stream to its end, and closes it.
     */
    public fun toByteArray(): ByteArray = source.use { it.readBytes() }
}
