/*
 * Serializable repository connection and placement data, passed to the three-argument
 * generarCaratula and to reservarDocumentum. It holds nine string fields, including the user and
 * password credentials, which can be filled through the full constructor or through individual
 * setters. Its toString lists every field for logging.
 */
package net.jaldalio.model;

import java.io.Serializable;

public class InformacionDocumentum
	implements Serializable
{
	private String acl="";
	private String dominioAcl="";
	private String docBase="";
	private String cabinet="";
	private String path="";
	private String dir="";
	private String tipoDocumento="";
	private String user="";
	/**
	 * Stored and returned by getPassword exactly as given; only toString hides it.
	 */
	private String password="";
	
	public InformacionDocumentum()
	{
	}
	
	/**
	 * Arguments map one-to-one onto fields in declaration order. Because all are Strings, callers
	 * must keep the order acl, dominioAcl, docBase, cabinet, path, dir, tipoDocumento, user,
	 * password, or values land in the wrong fields without a compile error.
	 */
	public InformacionDocumentum(String acl,
			   					 String dominioAcl,
			   					 String docBase,
			   					 String cabinet,
			   					 String path,
			   					 String dir,
			   					 String tipoDocumento,
			   					 String user,
			   					 String password)
	{
		this.acl = acl;
		this.dominioAcl = dominioAcl;
		this.docBase = docBase;
		this.cabinet = cabinet;
		this.path = path;
		this.dir = dir;
		this.tipoDocumento = tipoDocumento;
		this.user = user;
		this.password = password;
	}
	
	public String toString()
	{
		// An empty password still prints as asterisks and only a null one prints null, so a log
		// shows whether a password was set but never its value.
		StringBuffer informacionDocumentum = new StringBuffer();	
		informacionDocumentum
			.append("--- InformacionDocumentum ---\n")
			.append("acl = " + this.acl + "\n")
			.append("dominioAcl = " + this.dominioAcl + "\n")
			.append("docBase = " + this.docBase + "\n")
			.append("cabinet = " + this.cabinet + "\n")
			.append("path = " + this.path + "\n")
			.append("dir = " + this.dir + "\n")
			.append("tipoDocumento = " + this.tipoDocumento + "\n")
			.append("user = " + this.user + "\n")
			// the password is masked so it does not end up in logs
			.append("password = " + (this.password == null ? null : "********") + "\n")
			.append("----------------------------");
		return informacionDocumentum.toString();
	}
	
	public String getAcl() {
		return acl;
	}
	public void setAcl(String acl) {
		this.acl = acl;
	}
	public String getCabinet() {
		return cabinet;
	}
	public void setCabinet(String cabinet) {
		this.cabinet = cabinet;
	}
	public String getDir() {
		return dir;
	}
	public void setDir(String dir) {
		this.dir = dir;
	}
	public String getDocBase() {
		return docBase;
	}
	public void setDocBase(String docBase) {
		this.docBase = docBase;
	}
	public String getDominioAcl() {
		return dominioAcl;
	}
	public void setDominioAcl(String dominioAcl) {
		this.dominioAcl = dominioAcl;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getTipoDocumento() {
		return tipoDocumento;
	}
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
}
