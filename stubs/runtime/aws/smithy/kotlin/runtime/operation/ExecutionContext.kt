// Replaces the runtime that this library imports (aws.smithy.kotlin.runtime.operation): the context
// handed to an operation's serializer and deserializer; nothing here reads from it.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
