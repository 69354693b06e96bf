/*
 * Reserves a new document in a Documentum docbase and builds a PDF cover sheet for it. ejbCreate
 * reads three file paths from the bean's JNDI environment into constantes, which reservation and
 * cover building both read. Each generarCaratula overload validates the cover data and the
 * property list first. The three-argument one then calls reservarDocumentum, which throws on
 * failure, and stores the new id on the cover. componerCaratula writes a barcode image and stamps
 * the PDF template's form fields, unless an earlier step left an error code, which it returns
 * unchanged as the cover's status.
 */
package net.jaldalio.ejb;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.imageio.ImageIO;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.swing.ImageIcon;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.documentum.fc.client.DfClient;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfSysObject;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfLoginInfo;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import net.jaldalio.business.exceptions.EXDException;
import net.jaldalio.model.CaratulaGenerada;
import net.jaldalio.model.InformacionCaratula;
import net.jaldalio.model.InformacionDocumentum;
import net.jaldalio.model.PropiedadDocumento;
import net.jaldalio.util.EXDConstantes;
import net.opentrends.openframe.services.exceptions.ExceptionDetails;

/**
 * Stateless session bean behind EXDService: reserves Documentum entries and makes their cover sheets.
 */
public class EXDServiceBean
	implements SessionBean, EXDService
{
	private static final Log log = LogFactory.getLog(EXDServiceBean.class);

	/**
	 * Null until ejbCreate has run, so no business method works before it.
	 */
	private EXDConstantes constantes;

	public void ejbCreate() throws CreateException
	{
		try
		{
			// A missing entry throws NamingException, which becomes a CreateException, so creation
			// fails instead of leaving an unconfigured bean.
			Context entorno = (Context) new InitialContext().lookup("java:comp/env");
			constantes = new EXDConstantes();
			constantes.setPATH_CODIGO_BARRAS((String) entorno.lookup("PATH_CODIGO_BARRAS"));
			constantes.setPATH_PLANTILLA_DOCUMENTUM((String) entorno.lookup("PATH_PLANTILLA_DOCUMENTUM"));
			constantes.setPATH_PLANTILLA_CARATULA((String) entorno.lookup("PATH_PLANTILLA_CARATULA"));
		}
		catch (NamingException e)
		{
			throw new CreateException(e.toString());
		}
	}

	public void setSessionContext(SessionContext contexto)
	{
	}

	public void ejbRemove()
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public CaratulaGenerada generarCaratula(InformacionCaratula informacionCaratula)
	{
		// Without a reservation the cover must already carry a Documentum id, and no properties
		// are printed.
		return generarCaratula(informacionCaratula, null);
	}

	public CaratulaGenerada generarCaratula(InformacionCaratula informacionCaratula, ArrayList propiedades)
	{
		String codigo = comprobarCaratula(informacionCaratula);
		// Missing mandatory cover data is reported before a missing id, since comprobarCaratula
		// runs first. A blank id leaves nothing to barcode, so the Documentum-data code is
		// returned.
		if (codigo == null && vacio(informacionCaratula.getIdDocumentum()))
		{
			codigo = EXDConstantes.COD_CARATULA_INCORRECTA_EXD_DOCU;
		}
		if (codigo == null)
		{
			codigo = comprobarPropiedades(propiedades);
		}
		return componerCaratula(informacionCaratula, propiedades, codigo);
	}

	public CaratulaGenerada generarCaratula(InformacionCaratula informacionCaratula,
											InformacionDocumentum informacionDocumentum,
											ArrayList propiedades)
	{
		String codigo = comprobarCaratula(informacionCaratula);
		if (codigo == null)
		{
			codigo = comprobarPropiedades(propiedades);
		}
		if (codigo == null)
		{
			try
			{
				// reservarDocumentum repeats its own checks. On success the new id and docbase are
				// written into the cover object passed in, so the PDF and the result carry them.
				informacionCaratula.setIdDocumentum(reservarDocumentum(informacionCaratula.getCodigoAplicacion(), informacionDocumentum, propiedades));
				informacionCaratula.setDocBase(informacionDocumentum.getDocBase());
			}
			catch (EXDException e)
			{
				// The error message is the code built in excepcion, so the cover comes back with
				// that code, no PDF, and whatever id it held before.
				codigo = e.getExceptionDetails().getErrorMessage();
			}
		}
		return componerCaratula(informacionCaratula, propiedades, codigo);
	}

	public String reservarDocumentum(String codigoAplicacion,
									 InformacionDocumentum informacionDocumentum,
									 ArrayList propiedades)
		throws EXDException
	{
		String codigo = null;
		// Checks run in order and the first failure wins: blank application code, then a blank
		// docbase, cabinet, type, user or password, then the property list. ACL, domain, path and
		// dir may be blank, and no session opens when a check fails.
		if (vacio(codigoAplicacion))
		{
			codigo = EXDConstantes.COD_CARATULA_INCORRECTA_EXD_OBLIG;
		}
		else if (vacio(informacionDocumentum.getDocBase()) || vacio(informacionDocumentum.getCabinet())
			|| vacio(informacionDocumentum.getTipoDocumento()) || vacio(informacionDocumentum.getUser())
			|| vacio(informacionDocumentum.getPassword()))
		{
			codigo = EXDConstantes.COD_CARATULA_INCORRECTA_EXD_DOCU;
		}
		else
		{
			codigo = comprobarPropiedades(propiedades);
		}
		if (codigo != null)
		{
			throw excepcion(codigo, null);
		}
		IDfSession sesion = null;
		try
		{
			DfLoginInfo login = new DfLoginInfo();
			login.setUser(informacionDocumentum.getUser());
			login.setPassword(informacionDocumentum.getPassword());
			sesion = DfClient.getLocalClient().newSession(informacionDocumentum.getDocBase(), login);
			IDfSysObject documento = sesion.newObject(informacionDocumentum.getTipoDocumento());
			documento.setObjectName(codigoAplicacion);
			documento.setACLName(informacionDocumentum.getAcl());
			documento.setACLDomain(informacionDocumentum.getDominioAcl());
			// Slash-joined, skipping blank parts: cabinet "exp", path "a" and a blank dir give
			// "/exp/a".
			StringBuffer carpeta = new StringBuffer("/").append(informacionDocumentum.getCabinet());
			if (!vacio(informacionDocumentum.getPath()))
			{
				carpeta.append('/').append(informacionDocumentum.getPath());
			}
			if (!vacio(informacionDocumentum.getDir()))
			{
				carpeta.append('/').append(informacionDocumentum.getDir());
			}
			documento.link(carpeta.toString());
			for (Iterator i = lista(propiedades).iterator(); i.hasNext();)
			{
				PropiedadDocumento propiedad = (PropiedadDocumento) i.next();
				try
				{
					// A null value is stored as the text "null".
					documento.setString(propiedad.getNombre(), String.valueOf(propiedad.getValor()));
				}
				catch (DfException e)
				{
					// A refused property gets the property code. The EXDException is not a
					// DfException, so the outer catch lets it pass and only the finally block
					// runs.
					throw excepcion(EXDConstantes.COD_CARATULA_INCORRECTA_DOC_PROP, e);
				}
			}
			documento.setContentType("pdf");
			documento.setFile(constantes.getPATH_PLANTILLA_DOCUMENTUM());
			documento.save();
			return documento.getString("r_object_id");
		}
		catch (DfException e)
		{
			throw excepcion(EXDConstantes.COD_CARATULA_INCORRECTA_DOCU, e);
		}
		finally
		{
			// A failed disconnect is only logged, so it neither replaces the returned id nor hides
			// an exception already thrown.
			try
			{
				if (sesion != null)
				{
					sesion.disconnect();
				}
			}
			catch (DfException e)
			{
				log.warn("disconnect", e);
			}
		}
	}

	/**
	 * Fills the template with the cover's values, its properties and the barcode of its id; the
	 * code given, if any, is an earlier error and comes back as it is.
	 */
	private CaratulaGenerada componerCaratula(InformacionCaratula informacionCaratula, ArrayList propiedades, String codigo)
	{
		CaratulaGenerada caratula = new CaratulaGenerada();
		String id = informacionCaratula.getIdDocumentum();
		// Set even on error, so a failed cover still tells which entry it was for.
		caratula.setIdDocumentum(id);
		if (codigo == null)
		{
			// codigo moves forward before each stage, barcode then PDF, so when the catch fires it
			// names the stage that failed. It becomes the success code only after the bytes are
			// stored.
			codigo = EXDConstantes.COD_CARATULA_INCORRECTA_CBA;
			try
			{
				Image codigoBarras = Image.getInstance(escribirCodigoBarras(id).getPath());
				codigo = EXDConstantes.COD_CARATULA_INCORRECTA_PDF;
				ByteArrayOutputStream pdf = new ByteArrayOutputStream();
				PdfStamper stamper = new PdfStamper(new PdfReader(constantes.getPATH_PLANTILLA_CARATULA()), pdf);
				AcroFields campos = stamper.getAcroFields();
				// Stopping the search at Object leaves out getClass. Each readable property then
				// fills the form field of the same name, and a null value is written as "null".
				PropertyDescriptor[] propiedadesCaratula = Introspector.getBeanInfo(InformacionCaratula.class, Object.class).getPropertyDescriptors();
				for (int i = 0; i < propiedadesCaratula.length; i++)
				{
					campos.setField(propiedadesCaratula[i].getName(), String.valueOf(propiedadesCaratula[i].getReadMethod().invoke(informacionCaratula, new Object[0])));
				}
				StringBuffer lineas = new StringBuffer();
				for (Iterator i = lista(propiedades).iterator(); i.hasNext();)
				{
					PropiedadDocumento propiedad = (PropiedadDocumento) i.next();
					// One "name = value" line per property. With none, the field gets an empty
					// string.
					lineas.append(propiedad.getNombre()).append(" = ").append(propiedad.getValor()).append('\n');
				}
				campos.setField("propiedades", lineas.toString());
				// page, llx, lly, urx, ury of the field's rectangle
				float[] posicion = campos.getFieldPositions("codigoBarras");
				// Width is urx minus llx, height ury minus lly. A field from (100, 50) to (300,
				// 90) fits the image into 200 by 40 and places its corner at (100, 50).
				codigoBarras.scaleToFit(posicion[3] - posicion[1], posicion[4] - posicion[2]);
				codigoBarras.setAbsolutePosition(posicion[1], posicion[2]);
				stamper.getOverContent((int) posicion[0]).addImage(codigoBarras);
				stamper.setFormFlattening(true);
				// The stamper writes into the byte stream on close, so the bytes are taken only
				// afterwards.
				stamper.close();
				caratula.setContenidoCaratula(pdf.toByteArray());
				codigo = EXDConstantes.COD_CARATULA_CORRECTA;
			}
			catch (Exception e)
			{
				// Any failure is logged and leaves codigo at the failed stage; no exception
				// reaches the caller.
				log.error("generarCaratula: " + codigo, e);
			}
		}
		caratula.setCodigoEstado(codigo);
		return caratula;
	}

	/**
	 * Writes the Code 128 barcode of the id as a PNG named after it in PATH_CODIGO_BARRAS.
	 */
	private File escribirCodigoBarras(String id) throws Exception
	{
		Barcode128 barcode = new Barcode128();
		barcode.setCode(id);
		ImageIcon icono = new ImageIcon(barcode.createAwtImage(Color.black, Color.white));
		BufferedImage imagen = new BufferedImage(icono.getIconWidth(), icono.getIconHeight(), BufferedImage.TYPE_INT_RGB);
		// ImageIO needs a RenderedImage, so the AWT barcode is drawn onto an RGB buffer first.
		imagen.getGraphics().drawImage(icono.getImage(), 0, 0, null);
		File carpeta = new File(constantes.getPATH_CODIGO_BARRAS());
		carpeta.mkdirs();
		// Named after the id, so a second cover for the same id overwrites the earlier image.
		File fichero = new File(carpeta, id + ".png");
		ImageIO.write(imagen, "png", fichero);
		return fichero;
	}

	private static String comprobarCaratula(InformacionCaratula informacionCaratula)
	{
		// Six fields share one code. The document type has its own code and is checked only after
		// they pass. The id is not checked here.
		if (vacio(informacionCaratula.getCodigoAplicacion()) || vacio(informacionCaratula.getIdAplicacion())
			|| vacio(informacionCaratula.getModuloRegistro()) || vacio(informacionCaratula.getUnidadRegistro())
			|| vacio(informacionCaratula.getDescripcionTipoDocumental()) || vacio(informacionCaratula.getUsuario()))
		{
			return EXDConstantes.COD_CARATULA_INCORRECTA_EXD_OBLIG;
		}
		return vacio(informacionCaratula.getTipoDocumental()) ? EXDConstantes.COD_CARATULA_INCORRECTA_EXD_TIPODOC : null;
	}

	private static String comprobarPropiedades(ArrayList propiedades)
	{
		// A null list passes. The first element that is not a PropiedadDocumento, or has a blank
		// name, fails the list; values are not checked.
		for (Iterator i = lista(propiedades).iterator(); i.hasNext();)
		{
			Object propiedad = i.next();
			if (!(propiedad instanceof PropiedadDocumento) || vacio(((PropiedadDocumento) propiedad).getNombre()))
			{
				return EXDConstantes.COD_CARATULA_INCORRECTA_DOC_PROP;
			}
		}
		return null;
	}

	private static ArrayList lista(ArrayList propiedades)
	{
		return propiedades == null ? new ArrayList() : propiedades;
	}

	private static boolean vacio(String valor)
	{
		// Whitespace-only counts as blank, so "  " is treated like null.
		return valor == null || valor.trim().length() == 0;
	}

	private static EXDException excepcion(String codigo, Throwable causa)
	{
		log.error("reservarDocumentum: " + codigo, causa);
		return new EXDException(causa, new ExceptionDetails(codigo, null, "EXDService", "ERROR"));
	}
}
