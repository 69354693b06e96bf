/*
 * Serializable name and value pair whose value may be any object; its toString prints the name and
 * the value's own string form.
 */
package net.jaldalio.model;

import java.io.Serializable;

public class PropiedadDocumento 
	implements Serializable
{
	private String nombre="";	
	/**
	 * Defaults to an empty string. Because the type is Object, a value stored here must itself be
	 * serializable for the pair to travel over RMI.
	 */
	private Object valor="";
	
	public PropiedadDocumento()
	{
		
	}

	public PropiedadDocumento(String nombre,
							  Object valor,String tipo)
	{
		this.nombre = nombre;
		this.valor = valor;		
	}
	
	public String toString()
	{
		StringBuffer propiedad = new StringBuffer();
		propiedad
			.append("--- Propiedad ---\n")
			.append("nombre = " + this.nombre + "\n")
			.append("valor = " + this.valor + "\n");
		return propiedad.toString();
	}
	
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public Object getValor() {
		return valor;
	}
	public void setValor(Object valor) {
		this.valor = valor;
	}
}
