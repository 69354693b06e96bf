/*
 * Remote business contract for producing a CaratulaGenerada and for reservarDocumentum, which
 * returns a String. The three generarCaratula overloads take an InformacionCaratula alone, with a
 * property list, or with an InformacionDocumentum and a property list. Every method declares
 * RemoteException, as java.rmi.Remote requires, along with EXDException and Exception.
 */
package net.jaldalio.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

import net.jaldalio.business.exceptions.EXDException;
import net.jaldalio.model.CaratulaGenerada;
import net.jaldalio.model.InformacionCaratula;
import net.jaldalio.model.InformacionDocumentum;

public interface EXDService
	extends Remote
{

	public CaratulaGenerada generarCaratula(InformacionCaratula informacionCaratula)
		throws RemoteException,EXDException,Exception;

	public CaratulaGenerada generarCaratula(InformacionCaratula informacionCaratula,
											ArrayList propiedades)
		throws RemoteException,EXDException,Exception;
	
	public CaratulaGenerada generarCaratula(InformacionCaratula informacionCaratula,
			 								InformacionDocumentum informacionDocumentum,
											ArrayList propiedades)
		throws RemoteException,EXDException,Exception;
	
	public String reservarDocumentum(String codigoAplicacion,
									 InformacionDocumentum informacionDocumentum,
									 ArrayList propiedades)
		throws RemoteException,EXDException,Exception;	

}
