// Stand-in for Documentum's DFC, which can't be had here: the server's refusal of a request.
package com.documentum.fc.common;

public class DfException
	extends Exception
{
	public DfException(String mensaje)
	{
		super(mensaje);
	}
}
