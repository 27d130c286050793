/*
 * Holds XML Schema namespace URIs as string constants, some built by concatenating other
 * constants.
 */
package fr.pcsoft.wdjava.xml;

/**
 * Interface reprenant les constantes de gestion de XSD.
 */
public interface XmlSchemaConstants {
	public static final String EMPTY_VALUE_A="";
	public static final String XMLSCHEMA_2000_URI=EMPTY_VALUE_A+"http://www.w3.org/2000/10/XMLSchema";
	public static final String EMPTY_VALUE_C="";
	public static final String W3C_BASE_URI=EMPTY_VALUE_C+"http://www.w3.org";
	public static final String EMPTY_VALUE_E="";
	public static final String XMLSCHEMA_1999_URI=EMPTY_VALUE_E+"http://www.w3.org/1999/XMLSchema";
	/**
	 * Built from W3C_BASE_URI, so editing the base changes this URI too; compile-time constants
	 * are inlined into callers.
	 */
	public static final String XMLSCHEMA_2001_URI=""+W3C_BASE_URI+"/2001/XMLSchema";
}
