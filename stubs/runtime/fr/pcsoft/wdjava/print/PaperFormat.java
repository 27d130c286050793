// Runtime stand-in: a paper format of the print functions, in millimetres.
package fr.pcsoft.wdjava.print;

public final class PaperFormat
{
	public static final PaperFormat A4 = new PaperFormat(210, 297);

	private final double largeur;
	private final double hauteur;

	private PaperFormat(double largeur, double hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	/** The width in millimetres (the callers spell it this way). */
	public double getWith()
	{
		return largeur;
	}

	public double getHeight()
	{
		return hauteur;
	}
}
