// Stand-in for openFrame's ExceptionHandlerAdapter, which no registry serves: only the members this project calls.
package net.opentrends.openframe.services.exceptions.handlers;

import net.opentrends.openframe.services.logging.LoggingService;

/**
 * Base of the exception handlers; openFrame hands the logging service in through its setter.
 */
public class ExceptionHandlerAdapter
{
	protected LoggingService loggingService;

	public void setLoggingService(LoggingService loggingService) {
		this.loggingService = loggingService;
	}

	public void handleException(Throwable exception) throws Throwable {
		throw exception;
	}
}
