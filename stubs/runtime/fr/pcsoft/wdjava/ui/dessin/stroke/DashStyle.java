// Runtime stand-in: the dash pattern of a stroke; the drawing API's LinePattern values are these.
package fr.pcsoft.wdjava.ui.dessin.stroke;

import fr.pcsoft.wdjava.ui.dessin.api.LinePattern;

public interface DashStyle
{
	DashStyle CONTINUOUS = LinePattern.CONTINUOUS;

	int ordinal();
}
