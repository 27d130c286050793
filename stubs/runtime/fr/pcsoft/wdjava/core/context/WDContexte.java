// Runtime stand-in: the execution context of the running code (procedure frames, the window and the
// control whose code runs, the child window that just closed, the running FOR EACH loops and the
// non-fatal error handling each procedure asked for).
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public final class WDContexte
{
	/** No automatic handling of non-fatal errors in a frame. */
	public static final int SANS_GESTION = -1;

	/** One running procedure or event: its name, and the window and control it belongs to (may be null). */
	public static final class Cadre
	{
		public final String nom;
		public final WDObjet fenetre;
		public final WDObjet champ;
		/** The object whose method runs (null outside class methods). */
		public final WDObjet objet;
		/** Mode of automatic handling of non-fatal errors asked by this procedure. */
		int modeErreurNonFatale = SANS_GESTION;
		/** Value the procedure returns when a non-fatal error ends it. */
		WDObjet valeurRetourErreur;

		Cadre(String nom, WDObjet fenetre, WDObjet champ, WDObjet objet)
		{
			this.nom = nom;
			this.fenetre = fenetre;
			this.champ = champ;
			this.objet = objet;
		}
	}

	/** Gives the window on top of the screen, for code that runs outside any window frame. */
	public interface FenetreEnCours
	{
		WDObjet get();
	}

	private static final ThreadLocal<WDContexte> courant = ThreadLocal.withInitial(WDContexte::new);
	private static volatile FenetreEnCours fenetreEnCours;
	private static volatile WDObjet fenetreFille;

	private final ArrayDeque<Cadre> cadres = new ArrayDeque<Cadre>();
	private final ArrayDeque<IWDParcours> parcours = new ArrayDeque<IWDParcours>();

	WDContexte()
	{
	}

	/** The context of the calling thread. */
	public static WDContexte getContexteCourant()
	{
		return courant.get();
	}

	public static void empiler(String nom, WDObjet fenetre, WDObjet champ)
	{
		courant.get().cadres.push(new Cadre(nom, fenetre, champ, null));
	}

	/** A method of an object starts (a class method or constructor). */
	public static void empilerMethode(String nom, WDObjet objet)
	{
		courant.get().cadres.push(new Cadre(nom, null, null, objet));
	}

	public static void depiler()
	{
		ArrayDeque<Cadre> pile = courant.get().cadres;
		if (!pile.isEmpty())
		{
			pile.pop();
		}
	}

	/** Name of the innermost running procedure, "" outside any. */
	public static String getNomProcedureEnCours()
	{
		Cadre cadre = courant.get().cadres.peek();
		return cadre != null ? cadre.nom : "";
	}

	public static void setFenetreEnCours(FenetreEnCours source)
	{
		fenetreEnCours = source;
	}

	/** The window whose code is running: the innermost frame's, else the window on top. */
	public static WDObjet getMaFenetre()
	{
		for (Iterator<Cadre> it = courant.get().cadres.iterator(); it.hasNext();)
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
		for (Iterator<Cadre> it = courant.get().cadres.iterator(); it.hasNext();)
		{
			Cadre cadre = it.next();
			if (cadre.champ != null)
			{
				return cadre.champ;
			}
		}
		return null;
	}

	/** The innermost frame's object, control or window of that class (null if none). */
	public static <T> T getObjet(Class<T> classe)
	{
		for (Iterator<Cadre> it = courant.get().cadres.iterator(); it.hasNext();)
		{
			Cadre cadre = it.next();
			for (WDObjet o : new WDObjet[] {cadre.objet, cadre.champ, cadre.fenetre})
			{
				if (classe.isInstance(o))
				{
					return classe.cast(o);
				}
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

	// ---------------------------------------------------------------- non-fatal errors

	/**
	 * The running procedure asks for the automatic handling of its non-fatal errors: in modes 0 and
	 * 5 they end it as a WDErreurNonFatale carrying valeurRetour, in mode 3 they are only recorded.
	 */
	public void activerGestionAutoErreurNonFatale(int mode, WDObjet valeurRetour)
	{
		Cadre cadre = cadres.peek();
		if (cadre == null)
		{
			cadre = new Cadre("", null, null, null);
			cadres.push(cadre);
		}
		cadre.modeErreurNonFatale = mode;
		cadre.valeurRetourErreur = valeurRetour;
	}

	/**
	 * Applies the handling the running procedure asked for (it covers that procedure's own code; a
	 * procedure it calls handles its own errors).
	 */
	public void traiterErreurNonFatale(String message)
	{
		Cadre cadre = cadres.peek();
		if (cadre == null || cadre.modeErreurNonFatale == SANS_GESTION || cadre.modeErreurNonFatale == 3)
		{
			return;
		}
		throw new WDErreurNonFatale(message, cadre.valeurRetourErreur);
	}

	// ---------------------------------------------------------------- FOR EACH loops

	public void empilerParcours(IWDParcours p)
	{
		parcours.push(p);
	}

	public void depilerParcours()
	{
		if (!parcours.isEmpty())
		{
			parcours.pop();
		}
	}

	/** The innermost running FOR EACH loop (null outside any). */
	public IWDParcours getParcoursEnCours()
	{
		return parcours.peek();
	}

	/** Name of the running procedure (for messages). */
	public String getNomProcedure()
	{
		Cadre cadre = cadres.peek();
		return cadre != null ? cadre.nom : "";
	}

	/**
	 * An event sent to a thread (by its number); true when the thread's code handles it. The app
	 * registers no event procedure on its threads, so none is handled.
	 */
	public boolean fireEvent(int evenement, Thread thread)
	{
		return false;
	}
}
