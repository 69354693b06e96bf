/*
 * Serializable input describing the caratula, passed to every generarCaratula overload. It is a
 * plain holder of thirteen string fields, with a no-argument constructor, a nine-argument
 * constructor, a getter and setter for every field, and a multi-line toString for logging. No
 * value is checked or normalised here, so any validation must happen where the object is consumed.
 */
package net.jaldalio.model;

import java.io.Serializable;

public class InformacionCaratula
	implements Serializable
{
	/**
	 * Every field defaults to an empty string, so an instance built with the no-argument
	 * constructor returns and prints empty values rather than null; passing null to a setter or
	 * constructor replaces that default.
	 */
	private String codigoAplicacion="";
	private String idAplicacion="";
	private String tipoDocumental="";	
	private String idDocumentum="";	
	private String docBase="";
	private String moduloRegistro="";
	private String fechaRegistro="";
	private String unidadRegistro="";
	private String descripcionTipoDocumental="";
	private String nig="";
	private String numProcedimiento="";
	private String usuario="";
	private String observaciones="";
	
	public InformacionCaratula()
	{
		
	}
	
	/**
	 * Sets nine fields, while fechaRegistro, nig, numProcedimiento and observaciones keep their
	 * empty defaults until their setters run. All parameters are Strings, so a caller that swaps
	 * two arguments still compiles and silently fills the wrong fields. Arguments are stored as
	 * given, including null.
	 */
	public InformacionCaratula(String codigoAplicacion,
							   String idAplicacion,							   
							   String tipoDocumental,
							   String idDocumentum,							   
							   String docBase,
							   String moduloRegistro,
							   String unidadRegistro,
							   String descripcionTipoDocumental,
							   String usuario)
	{
		this.codigoAplicacion = codigoAplicacion;
		this.idAplicacion = idAplicacion;
		this.tipoDocumental =  tipoDocumental;
		this.idDocumentum = idDocumentum;
		this.docBase = docBase;
		this.moduloRegistro = moduloRegistro;		
		this.unidadRegistro = unidadRegistro;
		this.descripcionTipoDocumental = descripcionTipoDocumental;
		this.usuario = usuario;
	}
	
	public String getCodigoAplicacion() {
		return codigoAplicacion;
	}
	public void setCodigoAplicacion(String codigoAplicacion) {
		this.codigoAplicacion = codigoAplicacion;
	}
	public String getDescripcionTipoDocumental() {
		return descripcionTipoDocumental;
	}
	public void setDescripcionTipoDocumental(String descripcionTipoDocumental) {
		this.descripcionTipoDocumental = descripcionTipoDocumental;
	}
	public String getFechaRegistro() {
		return fechaRegistro;
	}
	public void setFechaRegistro(String fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
	public String getIdAplicacion() {
		return idAplicacion;
	}
	public void setIdAplicacion(String idAplicacion) {
		this.idAplicacion = idAplicacion;
	}
	public String getIdDocumentum() {
		return idDocumentum;
	}
	public void setIdDocumentum(String idDocumentum) {
		this.idDocumentum = idDocumentum;
	}
	public String getModuloRegistro() {
		return moduloRegistro;
	}
	public void setModuloRegistro(String moduloRegistro) {
		this.moduloRegistro = moduloRegistro;
	}
	public String getNig() {
		return nig;
	}
	public void setNig(String nig) {
		this.nig = nig;
	}
	public String getNumProcedimiento() {
		return numProcedimiento;
	}
	public void setNumProcedimiento(String numProcedimiento) {
		this.numProcedimiento = numProcedimiento;
	}
	public String getObservaciones() {
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getTipoDocumental() {
		return tipoDocumental;
	}
	public void setTipoDocumental(String tipoDocumental) {
		this.tipoDocumental = tipoDocumental;
	}
	public String getUnidadRegistro() {
		return unidadRegistro;
	}
	public void setUnidadRegistro(String unidadRegistro) {
		this.unidadRegistro = unidadRegistro;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Writes one labelled line per field in declaration order, including docBase even though
		// its accessors come after this method, and a null field prints as the word null. A field
		// added to the class needs its own line here to appear in logs.
		StringBuffer informacionCaratula = new StringBuffer();	
		informacionCaratula
			.append("--- InformacionCaratula ---\n")
			.append("codigoAplicacion = " + this.codigoAplicacion + "\n")
			.append("idAplicacion = " + this.idAplicacion + "\n")
			.append("tipoDocumental = " + this.tipoDocumental + "\n")
			.append("idDocumentum = " + this.idDocumentum + "\n")
			.append("docBase = " + this.docBase + "\n")
			.append("moduloRegistro = " + this.moduloRegistro + "\n")
			.append("fechaRegistro = " + this.fechaRegistro + "\n")
			.append("unidadRegistro = " + this.unidadRegistro + "\n")
			.append("descripcionTipoDocumental = " + this.descripcionTipoDocumental + "\n")
			.append("nig = " + this.nig + "\n")
			.append("numProcedimiento = " + this.numProcedimiento + "\n")
			.append("usuario = " + this.usuario + "\n")
			.append("observaciones = " + this.observaciones + "\n")
			.append("----------------------------");
		return informacionCaratula.toString();
		}
	public String getDocBase() {
		return docBase;
	}
	public void setDocBase(String docBase) {
		this.docBase = docBase;
	}
}
