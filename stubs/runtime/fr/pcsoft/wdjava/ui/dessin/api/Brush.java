// Runtime stand-in: a brush, applied to the painter before shapes are filled.
package fr.pcsoft.wdjava.ui.dessin.api;

public interface Brush
{
	void apply();

	boolean isTransparent();
}
