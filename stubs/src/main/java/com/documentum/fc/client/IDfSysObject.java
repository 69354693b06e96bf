// Stand-in for Documentum's DFC, which can't be had here: a document of a docbase.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfSysObject
{
	public void setObjectName(String nombre) throws DfException;

	public void setACLName(String acl) throws DfException;

	public void setACLDomain(String dominio) throws DfException;

	public void link(String carpeta) throws DfException;

	public void setString(String atributo, String valor) throws DfException;

	public String getString(String atributo) throws DfException;

	public void setContentType(String tipo) throws DfException;

	public void setFile(String fichero) throws DfException;

	public void save() throws DfException;
}
