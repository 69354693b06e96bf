/*
 * Business exception for this service that carries framework ExceptionDetails; the second
 * constructor also keeps the underlying cause so the original error stays chained.
 */
package net.jaldalio.business.exceptions;

import net.opentrends.openframe.services.exceptions.BusinessException;
import net.opentrends.openframe.services.exceptions.ExceptionDetails;

public class EXDException 
	extends BusinessException
{
	private static final long serialVersionUID = 1L;

    public EXDException(ExceptionDetails exceptionDetails)
    {
        super(exceptionDetails);    
	}

    public EXDException(Throwable cause, ExceptionDetails exceptionDetails)
    {
        super(cause, exceptionDetails);
	}

}
