// Stand-in for Documentum's DFC and server, which can't be had here: save() writes the attributes
// of the document and a copy of its content into the folder it is linked to.
package com.documentum.fc.client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import com.documentum.fc.common.DfException;

class DfSysObject
	implements IDfSysObject
{
	private static long ultimoId;

	private File docbase;
	private File carpeta;
	private File contenido;
	private Properties atributos = new Properties();

	DfSysObject(File docbase, String tipo, String usuario)
	{
		this.docbase = docbase;
		this.carpeta = docbase;
		atributos.setProperty("r_object_type", tipo);
		atributos.setProperty("owner_name", usuario);
	}

	public void setObjectName(String nombre) throws DfException
	{
		setString("object_name", nombre);
	}

	public void setACLName(String acl) throws DfException
	{
		setString("acl_name", acl);
	}

	public void setACLDomain(String dominio) throws DfException
	{
		setString("acl_domain", dominio);
	}

	public void setContentType(String tipo) throws DfException
	{
		setString("a_content_type", tipo);
	}

	public void link(String ruta) throws DfException
	{
		carpeta = new File(docbase, ruta);
		if (!carpeta.isDirectory())
		{
			throw new DfException("Folder not found: " + ruta);
		}
	}

	// attributes starting r_ are kept by the server and read-only
	public void setString(String atributo, String valor) throws DfException
	{
		if (atributo.startsWith("r_"))
		{
			throw new DfException("Read-only attribute: " + atributo);
		}
		atributos.setProperty(atributo, valor);
	}

	public String getString(String atributo)
	{
		// Any name never set gives an empty string here, while DFC throws DfException for a name
		// the object's type lacks.
		return atributos.getProperty(atributo, "");
	}

	public void setFile(String fichero) throws DfException
	{
		contenido = new File(fichero);
		if (!contenido.isFile() || !contenido.canRead())
		{
			throw new DfException("Cannot read content file: " + fichero);
		}
	}

	public void save() throws DfException
	{
		String id = nuevoId();
		atributos.setProperty("r_object_id", id);
		try
		{
			if (contenido != null)
			{
				Files.copy(contenido.toPath(), new File(carpeta, id + "." + getString("a_content_type")).toPath());
			}
			OutputStream salida = new FileOutputStream(new File(carpeta, id + ".properties"));
			try
			{
				atributos.store(salida, null);
			}
			finally
			{
				salida.close();
			}
		}
		catch (IOException e)
		{
			throw new DfException(e.toString());
		}
	}

	// 16 hex digits starting 09, rising with the clock so ids stay unique across runs
	private static synchronized String nuevoId()
	{
		ultimoId = Math.max(ultimoId + 1, System.currentTimeMillis() << 12);
		return "09" + Long.toHexString(ultimoId | 1L << 56).substring(1);
	}
}
