// Runtime stand-in: the corner of a stroke; the drawing API's LineJoin values are these.
package fr.pcsoft.wdjava.ui.dessin.stroke;

public interface LineJoin
{
	LineJoin MITER = fr.pcsoft.wdjava.ui.dessin.api.LineJoin.MITER;

	int ordinal();
}
