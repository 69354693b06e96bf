// Stand-in for Documentum's DFC, which can't be had here: a session to one docbase.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfSession
{
	public IDfSysObject newObject(String tipo) throws DfException;

	public void disconnect() throws DfException;
}
