/*
 * Base class for this service's errors. Its four constructors pass an optional message and cause
 * straight to AwsServiceException.
 */
package aws.sdk.kotlin.services.sagemakerjobruntime.model

import aws.sdk.kotlin.runtime.AwsServiceException

public open class SagemakerJobRuntimeException : AwsServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
