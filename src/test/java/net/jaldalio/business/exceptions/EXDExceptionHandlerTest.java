/*
 * Checks that EXDExceptionHandler.handleException throws, rather than returns. It must throw a
 * WrappedCheckedException whose cause is the very EXDException given and whose details are the
 * same ExceptionDetails instance.
 */
package net.jaldalio.business.exceptions;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import net.opentrends.openframe.services.exceptions.ExceptionDetails;
import net.opentrends.openframe.services.exceptions.WrappedCheckedException;
import net.opentrends.openframe.services.logging.LoggingService;

public class EXDExceptionHandlerTest
{
	@Test
	public void envuelveLaExcepcionConSusDetalles() throws Throwable
	{
		// Run without a logging service and with one, so the handler must work when none is set.
		envuelve(null);
		envuelve(new LoggingService());
	}

	private static void envuelve(LoggingService loggingService) throws Throwable
	{
		EXDExceptionHandler handler = new EXDExceptionHandler();
		handler.setLoggingService(loggingService);
		ExceptionDetails detalles = new ExceptionDetails("2", null, "EXDService", "ERROR");
		EXDException excepcion = new EXDException(detalles);
		try
		{
			handler.handleException(excepcion);
			fail();
		}
		catch (WrappedCheckedException e)
		{
			assertSame(excepcion, e.getCause());
			assertSame(detalles, e.getExceptionDetails());
		}
	}
}
