// Runtime stand-in: the language name of an app class (the generated class name without its
// "GWDC" prefix).
package fr.pcsoft.wdjava.core.poo;

public final class ClassNameUtils
{
	private ClassNameUtils()
	{
	}

	public static String getClassName(Class classe)
	{
		String nom = classe.getSimpleName();
		return nom.startsWith("GWDC") ? nom.substring(4) : nom;
	}
}
