// Stand-in for openFrame's ExceptionDetails, which no registry serves: only the members this project calls.
package net.opentrends.openframe.services.exceptions;

import java.io.Serializable;
import java.util.Map;

/**
 * What went wrong: an error message, its properties, and the layer and level it comes from.
 */
public class ExceptionDetails
	implements Serializable
{
	private String errorMessage;
	private Map properties;
	private String layer;
	private String level;

	public ExceptionDetails(String errorMessage, Map properties, String layer, String level)
	{
		this.errorMessage = errorMessage;
		this.properties = properties;
		this.layer = layer;
		this.level = level;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
	public Map getProperties() {
		return properties;
	}
	public String getLayer() {
		return layer;
	}
	public String getLevel() {
		return level;
	}
}
