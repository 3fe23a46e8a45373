// Replaces the runtime that this library imports (aws.sdk.kotlin.runtime): the base of the
// service's exceptions.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.ServiceException

public open class AwsServiceException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause?.toString(), cause)
}
