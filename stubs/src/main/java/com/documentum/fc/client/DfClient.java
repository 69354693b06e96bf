// Stand-in for Documentum's DFC and server, which can't be had here: each docbase is a folder under
// the system property documentum.docbases (default: docbases in java.io.tmpdir).
package com.documentum.fc.client;

import java.io.File;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfLoginInfo;

public class DfClient
{
	public static DfClient getLocalClient()
	{
		return new DfClient();
	}

	public IDfSession newSession(String docbase, final DfLoginInfo login) throws DfException
	{
		final File carpeta = new File(System.getProperty("documentum.docbases", new File(System.getProperty("java.io.tmpdir"), "docbases").getPath()), docbase);
		if (!carpeta.isDirectory())
		{
			throw new DfException("Unknown docbase: " + docbase);
		}
		return new IDfSession()
		{
			public IDfSysObject newObject(String tipo)
			{
				return new DfSysObject(carpeta, tipo, login.getUser());
			}

			// Does nothing here, whereas in DFC disconnect releases the session.
			public void disconnect()
			{
			}
		};
	}
}
