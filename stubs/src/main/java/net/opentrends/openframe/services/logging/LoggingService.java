// Stand-in for openFrame's LoggingService, which no registry serves: hands on to commons-logging.
package net.opentrends.openframe.services.logging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoggingService
{
	public Log getLog(Class clase)
	{
		return LogFactory.getLog(clase);
	}
}
