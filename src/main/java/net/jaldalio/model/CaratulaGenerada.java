/*
 * Serializable result returned by the generarCaratula methods. It holds a document identifier, the
 * generated content bytes and a status code, and its toString is suited to logs.
 */
package net.jaldalio.model;

import java.io.Serializable;

public class CaratulaGenerada
	implements Serializable
{
	/**
	 * Starts as an empty string, while contenidoCaratula and codigoEstado start as null.
	 */
	private String idDocumentum = "";
	private byte[] contenidoCaratula;
	private String codigoEstado;

	public byte[] getContenidoCaratula() {
		return contenidoCaratula;
	}
	public void setContenidoCaratula(byte[] caratulaPDF) {
		this.contenidoCaratula = caratulaPDF;
	}
	public String getIdDocumentum() {
		return idDocumentum;
	}
	public void setIdDocumentum(String idDocumentum) {
		this.idDocumentum = idDocumentum;
	}
	/**
	 * @return Returns the codigoEstado.
	 */
	public String getCodigoEstado()
	{
		return this.codigoEstado;
	}
	/**
	 * @param codigoEstado The codigoEstado to set.
	 */
	public void setCodigoEstado(String codigoEstado)
	{
		this.codigoEstado = codigoEstado;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Only the byte count is printed, so a 2048-byte array shows as 2048 and a missing array
		// shows as null, which keeps log lines short.
		StringBuffer caratulaGenerada = new StringBuffer();
		caratulaGenerada
			.append(" --- CaratulaGenerada ---")
			.append("\n idDocumentum = " + this.idDocumentum)
			.append("\n contenidoCaratula = " + (this.contenidoCaratula == null ? "null" : String.valueOf(this.contenidoCaratula.length)))
			.append("\n codigoEstado = " + this.codigoEstado);
		return caratulaGenerada.toString();
	}
}
