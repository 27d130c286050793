// Runtime stand-in: a pen's stroke: width, dash, cap, join and colour.
package fr.pcsoft.wdjava.ui.dessin.stroke;

import fr.pcsoft.wdjava.ui.dessin.api.Pen;

public interface StrokeStyle extends Pen
{
	int getColor();

	void setColor(int color);

	LineCap getCap();

	LineJoin getJoin();

	DashStyle getDashStyle();

	void release();
}
