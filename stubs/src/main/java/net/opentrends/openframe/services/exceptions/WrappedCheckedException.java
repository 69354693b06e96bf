// Stand-in for openFrame's WrappedCheckedException, which no registry serves: only the members this project calls.
package net.opentrends.openframe.services.exceptions;

/**
 * Unchecked wrapper of a checked exception, keeping its details.
 */
public class WrappedCheckedException
	extends RuntimeException
{
	private ExceptionDetails exceptionDetails;

	public WrappedCheckedException(Throwable cause, ExceptionDetails exceptionDetails)
	{
		super(cause);
		this.exceptionDetails = exceptionDetails;
	}

	public ExceptionDetails getExceptionDetails() {
		return exceptionDetails;
	}
}
