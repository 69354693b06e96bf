/*
 * Framework exception handler that logs a business exception with its details and then rethrows it
 * wrapped. handleException reads the ExceptionDetails from the exception. When the inherited
 * loggingService is set, it writes a banner and each detail field to the error log. It always ends
 * by throwing a WrappedCheckedException, so it never returns normally.
 */
package net.jaldalio.business.exceptions;

import net.opentrends.openframe.services.exceptions.BusinessException;
import net.opentrends.openframe.services.exceptions.ExceptionDetails;
import net.opentrends.openframe.services.exceptions.WrappedCheckedException;
import net.opentrends.openframe.services.exceptions.handlers.ExceptionHandlerAdapter;

public class EXDExceptionHandler 
	extends ExceptionHandlerAdapter
{
	
	public void handleException(Throwable exception) throws Throwable {

		if ( loggingService != null )
		{
			loggingService.getLog(this.getClass()).error("");
			loggingService.getLog(this.getClass()).error("");
			loggingService.getLog(this.getClass()).error("...........................................................");
			loggingService.getLog(this.getClass()).error("");
			loggingService.getLog(this.getClass()).error("EXDExceptionHandler handleException");
			loggingService.getLog(this.getClass()).error("arg0 = " + exception);
			loggingService.getLog(this.getClass()).error("(BusinessException) arg0= " + (BusinessException)exception);
		}
		
		// The cast is unconditional, so the handler expects only BusinessException instances; any
		// other throwable stops here with a ClassCastException.
		ExceptionDetails ed = ((BusinessException)exception).getExceptionDetails();
		
		if ( loggingService != null )
		{
			loggingService.getLog(this.getClass()).error("exception details = " + ed);
			loggingService.getLog(this.getClass()).error("   - properties =   " + ed.getProperties());
			loggingService.getLog(this.getClass()).error("   - errorMessage = " + ed.getErrorMessage());
			loggingService.getLog(this.getClass()).error("   - layer =        " + ed.getLayer());
			loggingService.getLog(this.getClass()).error("   - level =        " + ed.getLevel());
			loggingService.getLog(this.getClass()).error("");
			loggingService.getLog(this.getClass()).error("...........................................................");
		}
		// The same details object is passed on, so code above this handler can still read the
		// properties, message, layer and level that were logged.
		throw new WrappedCheckedException(exception, ed);
    }

}
