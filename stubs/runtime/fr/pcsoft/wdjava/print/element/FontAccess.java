// Runtime stand-in: the token a font class takes when another class of the package builds it.
package fr.pcsoft.wdjava.print.element;

final class FontAccess
{
	private FontAccess()
	{
	}
}
