/*
 * Remote component interface that joins the EJBObject contract with the EXDService business
 * methods.
 */
package net.jaldalio.ejb;

import javax.ejb.EJBObject;

public interface EXDServiceRemote
	extends EJBObject,EXDService
{

}
