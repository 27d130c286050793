// Runtime stand-in: a painter's brush on a PDF page: it fills with its colour.
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.ui.dessin.api.Brush;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

class PostScriptBrush implements Brush
{
	private final PostScriptGraphics graphics;
	private final int couleur;

	PostScriptBrush(PostScriptGraphics graphics, int couleur)
	{
		this.graphics = graphics;
		this.couleur = couleur;
	}

	@Override
	public void apply()
	{
		graphics.setRgbColor(couleur, true);
	}

	@Override
	public boolean isTransparent()
	{
		return ColorValue.getAlpha(couleur) == 0;
	}
}
