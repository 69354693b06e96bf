/*
 * EJB home for the service: clients look it up under COMP_NAME or JNDI_NAME and call create to get
 * an EXDServiceRemote.
 */
package net.jaldalio.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EXDServiceHome
	extends EJBHome
{
	
    public final static String COMP_NAME = "java:comp/env/ejb/EXDService";
    public final static String JNDI_NAME = "EXDServiceEJB";

	public EXDServiceRemote create() throws CreateException,RemoteException;
}
