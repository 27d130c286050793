// Runtime stand-in: the execution context of the running code (procedure frames, the window and the
// control whose code runs, the child window that just closed).
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDContexte
{
	/** One running procedure or event: its name, and the window and control it belongs to (may be null). */
	public static final class Cadre
	{
		public final String nom;
		public final WDObjet fenetre;
		public final WDObjet champ;

		Cadre(String nom, WDObjet fenetre, WDObjet champ)
		{
			this.nom = nom;
			this.fenetre = fenetre;
			this.champ = champ;
		}
	}

	/** Gives the window on top of the screen, for code that runs outside any window frame. */
	public interface FenetreEnCours
	{
		WDObjet get();
	}

	private static final ThreadLocal<ArrayDeque<Cadre>> pile = ThreadLocal.withInitial(ArrayDeque::new);
	private static volatile FenetreEnCours fenetreEnCours;
	private static volatile WDObjet fenetreFille;

	private WDContexte()
	{
	}

	public static void empiler(String nom, WDObjet fenetre, WDObjet champ)
	{
		pile.get().push(new Cadre(nom, fenetre, champ));
	}

	public static void depiler()
	{
		ArrayDeque<Cadre> cadres = pile.get();
		if (!cadres.isEmpty())
		{
			cadres.pop();
		}
	}

	/** Name of the innermost running procedure, "" outside any. */
	public static String getNomProcedureEnCours()
	{
		Cadre cadre = pile.get().peek();
		return cadre != null ? cadre.nom : "";
	}

	public static void setFenetreEnCours(FenetreEnCours source)
	{
		fenetreEnCours = source;
	}

	/** The window whose code is running: the innermost frame's, else the window on top. */
	public static WDObjet getMaFenetre()
	{
		for (Iterator<Cadre> it = pile.get().iterator(); it.hasNext();)
		{
			Cadre cadre = it.next();
			if (cadre.fenetre != null)
			{
				return cadre.fenetre;
			}
		}
		FenetreEnCours source = fenetreEnCours;
		return source != null ? source.get() : null;
	}

	/** The control whose event code is running. */
	public static WDObjet getMoiMeme()
	{
		for (Iterator<Cadre> it = pile.get().iterator(); it.hasNext();)
		{
			Cadre cadre = it.next();
			if (cadre.champ != null)
			{
				return cadre.champ;
			}
		}
		return null;
	}

	public static void setMaFenetreFille(WDObjet fille)
	{
		fenetreFille = fille;
	}

	/** The child window that just closed (inside fermetureFenetreFille). */
	public static WDObjet getMaFenetreFille()
	{
		return fenetreFille;
	}

	/** The innermost frame's window or control (for a class method, its object) of that class, null if none. */
	public static <T> T getObjet(Class<T> classe)
	{
		for (Iterator<Cadre> it = pile.get().iterator(); it.hasNext();)
		{
			Cadre cadre = it.next();
			if (classe.isInstance(cadre.champ))
			{
				return classe.cast(cadre.champ);
			}
			if (classe.isInstance(cadre.fenetre))
			{
				return classe.cast(cadre.fenetre);
			}
		}
		return null;
	}
}
