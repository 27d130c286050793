// Runtime stand-in: the end of a stroke; the drawing API's LineCap values are these.
package fr.pcsoft.wdjava.ui.dessin.stroke;

public interface LineCap
{
	LineCap BUTT = fr.pcsoft.wdjava.ui.dessin.api.LineCap.BUTT;

	int ordinal();
}
