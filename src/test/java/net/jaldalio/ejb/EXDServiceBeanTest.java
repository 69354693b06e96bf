/*
 * Exercises the bean through its remote interface in an embedded container. It covers
 * reservations, whose saved attributes and content are read back from the files the session writes
 * under target/docbases, and covers made with and without a reservation. It also checks the code
 * that each invalid input yields. All tests share one connection made before any runs, and the
 * docbase and cabinet folders it creates are what reservations link into.
 */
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

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import net.jaldalio.business.exceptions.EXDException;
import net.jaldalio.model.CaratulaGenerada;
import net.jaldalio.model.InformacionCaratula;
import net.jaldalio.model.InformacionDocumentum;
import net.jaldalio.model.PropiedadDocumento;
import net.jaldalio.util.EXDConstantes;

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
		// A reserved id is 09 followed by 14 lowercase hex digits.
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
		// The content is compared by size with the Documentum template, the file the bean names as
		// content.
		assertEquals(new File("src/main/resources/plantillas/documentum.pdf").length(), new File(carpeta, id + ".pdf").length());
	}

	@Test
	public void reservaIncorrectaLanzaSuCodigo() throws Exception
	{
		// A blank application code fails the first check.
		falla("1", "", documentum(), propiedades());
		InformacionDocumentum sinUsuario = documentum();
		sinUsuario.setUser("");
		falla("9", "EXD", sinUsuario, propiedades());
		ArrayList ajena = propiedades();
		ajena.add("subject");
		// A plain String in the list fails comprobarPropiedades before any session opens.
		falla("7", "EXD", documentum(), ajena);
		// Documentum refuses to set a read-only attribute
		ArrayList soloLectura = propiedades();
		soloLectura.add(new PropiedadDocumento("r_object_id", "0900000000000001", null));
		// This case gets past validation and fails in setString, getting the same code from the
		// catch around each property.
		falla("7", "EXD", documentum(), soloLectura);
		InformacionDocumentum otraDocBase = documentum();
		otraDocBase.setDocBase("desconocida");
		// An unknown docbase fails when the session opens, giving the general Documentum code.
		falla("2", "EXD", otraDocBase, propiedades());
	}

	private static void falla(String codigo, String codigoAplicacion, InformacionDocumentum documentum, ArrayList propiedades)
		throws Exception
	{
		try
		{
			servicio.reservarDocumentum(codigoAplicacion, documentum, propiedades);
			// Reached only if nothing was thrown; the message names the expected code.
			fail(codigo);
		}
		catch (EXDException e)
		{
			assertEquals(codigo, e.getExceptionDetails().getErrorMessage());
		}
	}

	private static InformacionCaratula caratula(String idDocumentum)
	{
		return new InformacionCaratula("EXD", "EXP-2026-001", "DEM", idDocumentum, "", "Registro general",
			"Juzgado 3", "Demanda", "jperez");
	}

	/**
	 * The text of the cover's page, once the code says it was made with its barcode.
	 */
	private static String texto(CaratulaGenerada generada) throws Exception
	{
		assertEquals(EXDConstantes.COD_CARATULA_CORRECTA, generada.getCodigoEstado());
		// The PNG is named after the id, so its presence shows the barcode stage ran.
		assertTrue(new File("target/codigosBarras/" + generada.getIdDocumentum() + ".png").isFile());
		// Only page 1 is read. The filled values, flattened into the page, must show up as text.
		String texto = new PdfTextExtractor(new PdfReader(generada.getContenidoCaratula())).getTextFromPage(1);
		assertTrue(texto, texto.indexOf("EXP-2026-001") >= 0 && texto.indexOf("Juzgado 3") >= 0
			&& texto.indexOf(generada.getIdDocumentum()) >= 0);
		return texto;
	}

	@Test
	public void caratulaDeUnaEntradaReservada() throws Exception
	{
		CaratulaGenerada generada = servicio.generarCaratula(caratula("0900000000000042"));
		assertEquals("0900000000000042", generada.getIdDocumentum());
		texto(generada);
	}

	@Test
	public void caratulaConPropiedades() throws Exception
	{
		String texto = texto(servicio.generarCaratula(caratula("0900000000000042"), propiedades()));
		assertTrue(texto, texto.indexOf("subject = Demanda civil") >= 0 && texto.indexOf("authors = Juzgado 3") >= 0);
	}

	@Test
	public void reservaYCaratulaEnUnaLlamada() throws Exception
	{
		// A blank id is accepted because the reservation supplies it before the cover is built.
		CaratulaGenerada generada = servicio.generarCaratula(caratula(""), documentum(), propiedades());
		assertTrue(generada.getIdDocumentum().matches("09[0-9a-f]{14}"));
		assertTrue(new File("target/docbases/pruebas/expedientes/2026/" + generada.getIdDocumentum() + ".pdf").isFile());
		String texto = texto(generada);
		// The docbase name appears because the bean copies it onto the cover, whose properties
		// fill the form.
		assertTrue(texto, texto.indexOf("subject = Demanda civil") >= 0 && texto.indexOf("pruebas") >= 0);
	}

	@Test
	public void caratulaIncorrectaDevuelveSuCodigo() throws Exception
	{
		// An empty cover fails the mandatory-field check first.
		assertEquals("1", servicio.generarCaratula(new InformacionCaratula()).getCodigoEstado());
		InformacionCaratula sinTipo = caratula("0900000000000042");
		sinTipo.setTipoDocumental("");
		assertEquals("8", servicio.generarCaratula(sinTipo).getCodigoEstado());
		// The two-argument form needs an id already on the cover.
		assertEquals("9", servicio.generarCaratula(caratula("")).getCodigoEstado());
		// the reservation's code comes back as codigoEstado
		InformacionDocumentum otraDocBase = documentum();
		otraDocBase.setDocBase("desconocida");
		assertEquals("2", servicio.generarCaratula(caratula(""), otraDocBase, propiedades()).getCodigoEstado());
		File plantilla = new File("src/main/resources/plantillas/caratula.pdf");
		File apartada = new File(plantilla.getPath() + ".apartada");
		// Moving the cover template away makes the PDF stage fail after the barcode is written, so
		// the PDF code comes back. The finally block puts the template back for the other tests.
		assertTrue(plantilla.renameTo(apartada));
		try
		{
			assertEquals("4", servicio.generarCaratula(caratula("0900000000000042")).getCodigoEstado());
		}
		finally
		{
			apartada.renameTo(plantilla);
		}
	}
}
