// Stand-in for openFrame's BusinessException, which no registry serves: only the members this project calls.
package net.opentrends.openframe.services.exceptions;

/**
 * Checked exception of the business layer, carrying its details.
 */
public class BusinessException
	extends Exception
{
	private ExceptionDetails exceptionDetails;

	public BusinessException(ExceptionDetails exceptionDetails)
	{
		this(null, exceptionDetails);
	}

	public BusinessException(Throwable cause, ExceptionDetails exceptionDetails)
	{
		super(cause);
		this.exceptionDetails = exceptionDetails;
	}

	public ExceptionDetails getExceptionDetails() {
		return exceptionDetails;
	}
}
