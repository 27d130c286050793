// Runtime stand-in: a pen, applied to the painter before lines are drawn.
package fr.pcsoft.wdjava.ui.dessin.api;

public interface Pen
{
	void apply();

	double getWidth();
}
