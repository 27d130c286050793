// Runtime stand-in: a font as a page's resources name it.
package fr.pcsoft.wdjava.print.element;

public interface PostScriptFont
{
	String getResourceName();
}
