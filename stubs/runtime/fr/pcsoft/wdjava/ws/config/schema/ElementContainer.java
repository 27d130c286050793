// Runtime stand-in: what holds element declarations (a complex type, an extension or restriction).
package fr.pcsoft.wdjava.ws.config.schema;

public interface ElementContainer
{
	void addElement(ElementDeclaration element);
}
