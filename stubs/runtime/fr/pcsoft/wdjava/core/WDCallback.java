// Runtime stand-in: a procedure called by its name (thread procedures, main-thread callbacks, FTP,
// GPS and network callbacks), and the resolver that finds it in the app's code.
package fr.pcsoft.wdjava.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.utils.MessagePump;

/**
 * The names the app gives:
 * <ul>
 * <li>"Class.fWD_proc": a static procedure of that class of the app's package, or a method of the
 * object of that class whose code is running (a class method's frame holds its object);</li>
 * <li>"fWD_proc": a method of the window whose code is running, which for a thread is the window that
 * started it, else a global procedure of the project's procedure collections;</li>
 * <li>"winX.proc": the procedure fWD_proc of the window registered as winX, run on the main thread.</li>
 * </ul>
 * Each call runs in a frame holding the window that was current when the name was resolved, so code
 * running on another thread still sees that window as its own.
 */
public class WDCallback
{
	/** Package of the app's generated code, where class names are looked up. */
	public static final String PAQUETAGE_APPLICATION = "com.albelio.ap21and.wdgen";


	private final String nom;
	private final Method methode;
	private final Object cible;
	private final WDObjet fenetre;
	private final boolean surThreadPrincipal;

	/** A callback bound to no procedure: calling it does nothing. */
	protected WDCallback()
	{
		this(null, null, null, null, false);
	}

	protected WDCallback(WDCallback autre)
	{
		this(autre.nom, autre.methode, autre.cible, autre.fenetre, autre.surThreadPrincipal);
	}

	private WDCallback(String nom, Method methode, Object cible, WDObjet fenetre, boolean surThreadPrincipal)
	{
		this.nom = nom;
		this.methode = methode;
		this.cible = cible;
		this.fenetre = fenetre;
		this.surThreadPrincipal = surThreadPrincipal;
	}

	// ---------------------------------------------------------------- resolution

	/**
	 * The procedure of that name taking that many parameters (-1: any number), null when the name
	 * leads to none.
	 */
	public static WDCallback find(String nom, int nbParametres)
	{
		if (nom == null)
		{
			return null;
		}
		String n = nom.trim();
		WDObjet fenetreEnCours = WDContexte.getMaFenetre();
		int point = n.lastIndexOf('.');
		if (point < 0)
		{
			String procedure = nomProcedure(n);
			Method m = fenetreEnCours != null ? chercherMethode(fenetreEnCours.getClass(), procedure, nbParametres, false) : null;
			if (m != null)
			{
				return new WDCallback(n, m, fenetreEnCours, fenetreEnCours, false);
			}
			WDProjet projet = WDProjet.getInstance();
			for (String collection : projet != null ? projet.getNomCollectionProcedure() : new ArrayList<String>())
			{
				Class<?> classe = classeApplication(collection);
				m = classe != null ? chercherMethode(classe, procedure, nbParametres, true) : null;
				if (m != null)
				{
					return new WDCallback(n, m, null, fenetreEnCours, false);
				}
			}
			return null;
		}
		String prefixe = n.substring(0, point);
		String procedure = nomProcedure(n.substring(point + 1));
		Class<?> classe = classeApplication(prefixe);
		if (classe != null)
		{
			Method m = chercherMethode(classe, procedure, nbParametres, true);
			if (m != null)
			{
				return new WDCallback(n, m, null, fenetreEnCours, false);
			}
			Object objet = WDContexte.getObjet(classe);
			m = objet == null ? null : chercherMethode(classe, procedure, nbParametres, false);
			return m == null ? null : new WDCallback(n, m, objet, fenetreEnCours, false);
		}
		WDObjet fenetreNommee = fenetreNommee(prefixe, fenetreEnCours);
		if (fenetreNommee == null)
		{
			return null;
		}
		Method m = chercherMethode(fenetreNommee.getClass(), procedure, nbParametres, false);
		return m == null ? null : new WDCallback(n, m, fenetreNommee, fenetreNommee, true);
	}

	public static WDCallback findCallback(String nom, int nbParametres)
	{
		return find(nom, nbParametres);
	}

	/** Like find, but a name that leads nowhere is an error. */
	public static WDCallback trouver(String nom, int nbParametres)
	{
		WDCallback callback = find(nom, nbParametres);
		if (callback == null)
		{
			throw new WDException("The procedure " + nom + " is unknown");
		}
		return callback;
	}

	private static String nomProcedure(String nom)
	{
		return nom.regionMatches(true, 0, "fWD_", 0, 4) ? nom : "fWD_" + nom;
	}

	private static Class<?> classeApplication(String nom)
	{
		try
		{
			return Class.forName(PAQUETAGE_APPLICATION + "." + nom);
		}
		catch (ClassNotFoundException | LinkageError e)
		{
			return null;
		}
	}

	private static WDObjet fenetreNommee(String nom, WDObjet fenetreEnCours)
	{
		WDProjet projet = WDProjet.getInstance();
		WDObjet f = projet != null ? projet.getFenetre(nom) : null;
		if (f == null && fenetreEnCours != null && fenetreEnCours.getNom().getString().equalsIgnoreCase(nom))
		{
			f = fenetreEnCours;
		}
		return f;
	}

	/** The method of that name (case does not count) whose parameters are all values; the one with the asked count first. */
	private static Method chercherMethode(Class<?> classe, String nom, int nbParametres, boolean statique)
	{
		Method trouvee = null;
		for (Class<?> c = classe; c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				if (!m.getName().equalsIgnoreCase(nom) || Modifier.isStatic(m.getModifiers()) != statique || !parametresValeurs(m))
				{
					continue;
				}
				if (nbParametres < 0 || m.getParameterCount() == nbParametres)
				{
					m.setAccessible(true);
					return m;
				}
				if (trouvee == null)
				{
					trouvee = m;
				}
			}
		}
		if (trouvee != null)
		{
			trouvee.setAccessible(true);
		}
		return trouvee;
	}

	private static boolean parametresValeurs(Method m)
	{
		for (Class<?> p : m.getParameterTypes())
		{
			if (!p.isAssignableFrom(WDObjet.class) && !WDObjet.class.isAssignableFrom(p))
			{
				return false;
			}
		}
		return true;
	}

	// ---------------------------------------------------------------- calls

	public String getNom()
	{
		return nom;
	}

	/** The window current when the name was resolved (null outside any). */
	public WDObjet getFenetre()
	{
		return fenetre;
	}

	public int getParameterCount()
	{
		return methode != null ? methode.getParameterCount() : 0;
	}

	/** Runs the procedure with the values (missing ones null, extra ones dropped) and gives its result. */
	public WDObjet call(WDObjet[] parametres, int mode)
	{
		if (methode == null)
		{
			return null;
		}
		if (surThreadPrincipal && !MessagePump.isThreadPrincipal())
		{
			FutureTask<WDObjet> tache = new FutureTask<>(() -> appeler(parametres));
			WDChamp.surThreadPrincipal(tache);
			try
			{
				return tache.get();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				throw new WDException("Interrupted while " + nom + " ran on the main thread");
			}
			catch (java.util.concurrent.ExecutionException e)
			{
				throw propager(e.getCause());
			}
		}
		return appeler(parametres);
	}

	public WDObjet invoke(WDObjet[] parametres, int mode)
	{
		return call(parametres, mode);
	}

	public void execute(WDObjet[] parametres, int mode)
	{
		call(parametres, mode);
	}

	private WDObjet appeler(WDObjet[] parametres)
	{
		try
		{
			return appelerDirect(parametres);
		}
		catch (InvocationTargetException e)
		{
			throw propager(e.getCause());
		}
	}

	/** Runs the procedure on this thread in the frame of its window; the procedure's own error comes wrapped. */
	public WDObjet appelerDirect(WDObjet[] parametres) throws InvocationTargetException
	{
		Object[] arguments = new Object[methode.getParameterCount()];
		for (int i = 0; i < arguments.length && parametres != null && i < parametres.length; i++)
		{
			arguments[i] = parametres[i];
		}
		WDContexte.empiler(nom, fenetre, null);
		try
		{
			Object resultat = methode.invoke(cible, arguments);
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		}
		catch (IllegalAccessException e)
		{
			throw new WDException("The procedure " + nom + " cannot be called: " + e.getMessage());
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	private static RuntimeException propager(Throwable t)
	{
		if (t instanceof RuntimeException)
		{
			return (RuntimeException) t;
		}
		if (t instanceof Error)
		{
			throw (Error) t;
		}
		return new WDException(String.valueOf(t));
	}

	// ---------------------------------------------------------------- values passed to callbacks

	public static WDObjet toWDObjet(int valeur)
	{
		return new WDEntier(valeur);
	}

	public static WDObjet toWDObjet(long valeur)
	{
		return new WDEntier(valeur);
	}

	public static WDObjet toWDObjet(String valeur)
	{
		return new WDChaine(valeur);
	}

	public static WDObjet wrapInt(int valeur)
	{
		return new WDEntier(valeur);
	}

	public static WDObjet wrapBoolean(boolean valeur)
	{
		return new WDBooleen(valeur);
	}
}
