package net.jaldalio.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import net.jaldalio.business.exceptions.EXDException;
import net.jaldalio.model.InformacionDocumentum;
import net.jaldalio.model.PropiedadDocumento;

/**
 * The bean as a remote client calls it, in OpenEJB embedded.
 */
public class EXDServiceBeanTest
{
	private static EXDServiceRemote servicio;

	@BeforeClass
	public static void conectar() throws Exception
	{
		servicio = EjemploCliente.conectar("pruebas", "expedientes/2026");
	}

	private static InformacionDocumentum documentum()
	{
		return new InformacionDocumentum("acl_exd", "dm_dbo", "pruebas", "expedientes", "2026", "", "dm_document",
			"dmadmin", "secreto");
	}

	private static ArrayList propiedades()
	{
		ArrayList propiedades = new ArrayList();
		propiedades.add(new PropiedadDocumento("subject", "Demanda civil", null));
		propiedades.add(new PropiedadDocumento("authors", "Juzgado 3", null));
		return propiedades;
	}

	@Test
	public void reservaUnaEntradaConSusPropiedadesYContenido() throws Exception
	{
		String id = servicio.reservarDocumentum("EXD", documentum(), propiedades());
		assertTrue(id, id.matches("09[0-9a-f]{14}"));
		File carpeta = new File("target/docbases/pruebas/expedientes/2026");
		Properties atributos = new Properties();
		FileInputStream fichero = new FileInputStream(new File(carpeta, id + ".properties"));
		atributos.load(fichero);
		fichero.close();
		assertEquals("EXD", atributos.getProperty("object_name"));
		assertEquals("dm_document", atributos.getProperty("r_object_type"));
		assertEquals("acl_exd", atributos.getProperty("acl_name"));
		assertEquals("dm_dbo", atributos.getProperty("acl_domain"));
		assertEquals("Demanda civil", atributos.getProperty("subject"));
		assertEquals("Juzgado 3", atributos.getProperty("authors"));
		assertEquals(new File("src/main/resources/plantillas/documentum.pdf").length(), new File(carpeta, id + ".pdf").length());
	}

	@Test
	public void reservaIncorrectaLanzaSuCodigo() throws Exception
	{
		falla("1", "", documentum(), propiedades());
		InformacionDocumentum sinUsuario = documentum();
		sinUsuario.setUser("");
		falla("9", "EXD", sinUsuario, propiedades());
		ArrayList ajena = propiedades();
		ajena.add("subject");
		falla("7", "EXD", documentum(), ajena);
		// Documentum refuses to set a read-only attribute
		ArrayList soloLectura = propiedades();
		soloLectura.add(new PropiedadDocumento("r_object_id", "0900000000000001", null));
		falla("7", "EXD", documentum(), soloLectura);
		InformacionDocumentum otraDocBase = documentum();
		otraDocBase.setDocBase("desconocida");
		falla("2", "EXD", otraDocBase, propiedades());
	}

	private static void falla(String codigo, String codigoAplicacion, InformacionDocumentum documentum, ArrayList propiedades)
		throws Exception
	{
		try
		{
			servicio.reservarDocumentum(codigoAplicacion, documentum, propiedades);
			fail(codigo);
		}
		catch (EXDException e)
		{
			assertEquals(codigo, e.getExceptionDetails().getErrorMessage());
		}
	}
}
