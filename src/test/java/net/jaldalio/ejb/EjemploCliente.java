package net.jaldalio.ejb;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import net.jaldalio.model.CaratulaGenerada;
import net.jaldalio.model.InformacionCaratula;
import net.jaldalio.model.InformacionDocumentum;
import net.jaldalio.model.PropiedadDocumento;

/**
 * Example client: starts OpenEJB embedded, as a remote client looks up the service and reserves
 * an entry in the Documentum stand-in's docbase "ejemplo", kept under target/docbases, and writes
 * its cover sheet to target/caratula.pdf.
 */
public class EjemploCliente
{
	/**
	 * Looks up the home and creates the bean, after creating the docbase and the cabinet folder in
	 * the stand-in, as an administrator would.
	 */
	public static EXDServiceRemote conectar(String docBase, String cabinet) throws Exception
	{
		// DfClient reads this property at each newSession, so it must be set first.
		System.setProperty("documentum.docbases", "target/docbases");
		// newSession and link fail with DfException unless the docbase and cabinet folders exist.
		new File("target/docbases/" + docBase + "/" + cabinet).mkdirs();
		Properties entorno = new Properties();
		// Starts OpenEJB embedded in this JVM on the first lookup.
		entorno.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		return ((EXDServiceHome) new InitialContext(entorno).lookup(EXDServiceHome.JNDI_NAME)).create();
	}

	public static void main(String[] args) throws Exception
	{
		EXDServiceRemote servicio = conectar("ejemplo", "expedientes");
		// A blank path and dir put the entry straight into /expedientes.
		InformacionDocumentum documentum = new InformacionDocumentum("acl_exd", "dm_dbo", "ejemplo", "expedientes", "",
			"", "dm_document", "dmadmin", "secreto");
		ArrayList propiedades = new ArrayList();
		propiedades.add(new PropiedadDocumento("subject", "Demanda civil", null));
		propiedades.add(new PropiedadDocumento("authors", "Juzgado 3", null));
		// The blank id is filled in by the reservation.
		InformacionCaratula caratula = new InformacionCaratula("EXD", "EXP-2026-001", "DEM", "", "", "Registro general",
			"Juzgado 3", "Demanda", "jperez");
		CaratulaGenerada generada = servicio.generarCaratula(caratula, documentum, propiedades);
		System.out.println(generada);
		FileOutputStream salida = new FileOutputStream("target/caratula.pdf");
		salida.write(generada.getContenidoCaratula());
		salida.close();
	}
}
