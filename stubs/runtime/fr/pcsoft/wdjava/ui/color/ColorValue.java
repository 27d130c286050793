// Runtime stand-in: a colour of a style (the language's colour integer, red in the low byte).
package fr.pcsoft.wdjava.ui.color;

public final class ColorValue
{
	private final int couleur;

	public ColorValue(int couleur)
	{
		this.couleur = couleur;
	}

	public int getCouleur()
	{
		return couleur;
	}

	/** The Android ARGB colour. */
	public int versAndroid()
	{
		return fr.pcsoft.wdjava.ui.utils.ColorValue.versAndroid(couleur);
	}
}
