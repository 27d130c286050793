// Runtime stand-in: the project, base of the generated project class: its windows, internal
// windows, globals, resources, languages, procedure collections and the start of the program.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.ressources.ResourceManager;
import fr.pcsoft.wdjava.core.service.ServiceManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class WDProjet
{
	private static WDProjet instance;

	private final Map<String, WDFenetre> fenetres = new TreeMap<String, WDFenetre>(String.CASE_INSENSITIVE_ORDER);
	private final List<String> fenetresInternes = new ArrayList<String>();
	private final Map<String, WDObjet> globales = new TreeMap<String, WDObjet>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, WDDescRequeteWDR> requetes = new TreeMap<String, WDDescRequeteWDR>(String.CASE_INSENSITIVE_ORDER);
	private final List<EcouteurProjet> ecouteurs = new ArrayList<EcouteurProjet>();
	private String[] collections = new String[0];
	private int[] langues = new int[0];
	private int langueCourante;
	private String nomAnalyse = "";
	private boolean creationAutomatiqueFichiers;
	private String nom = "";
	private String description = "";
	private String titreSuivant = "";
	private ServiceManager serviceLocal;
	private volatile boolean termine;

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	// ---------------------------------------------------------------- what the generated project overrides

	/** The project's initialisation code: creates and registers the globals, then the start code. */
	public void initProjet()
	{
	}

	/** Registers the source paths of the packaged resources (ajouterFichierAssocie). */
	protected void declarerRessources()
	{
	}

	public String getVersionApplication()
	{
		return "";
	}

	public String getNomAPK()
	{
		return nom;
	}

	public int getIdNomApplication()
	{
		return 0;
	}

	public int getIdIconeApplication()
	{
		return 0;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	public String getPackageRacine()
	{
		return "";
	}

	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		return 0;
	}

	public String getFormatMasqueDate()
	{
		return "DD/MM/YYYY";
	}

	public String getFormatMasqueHeure()
	{
		return "HH:MM";
	}

	/** The format of a relative duration of the given kind; the project sets none. */
	public String getFormatMasqueDureeRelative(int type)
	{
		return "";
	}

	/** The weekday names, Monday first, separated by ";". */
	public String getJourSemaine()
	{
		return "";
	}

	/** The month names, January first, separated by ";". */
	public String getMoisAnnee()
	{
		return "";
	}

	// ---------------------------------------------------------------- registration (constructor and static code)

	public void ajouterFenetre(String nomFenetre, WDFenetre fenetre)
	{
		fenetres.put(nomFenetre, fenetre);
		fenetre.setNom(nomFenetre);
	}

	public void ajouterFenetreInterne(String nomFenetre)
	{
		fenetresInternes.add(nomFenetre);
	}

	public WDFenetre getFenetre(String nomFenetre)
	{
		return fenetres.get(nomFenetre);
	}

	/** The internal window registered under that name: the project's field holding it. */
	public WDFenetreInterne getFenetreInterne(String nomFenetre)
	{
		for (String nomInterne : fenetresInternes)
		{
			if (nomInterne.equalsIgnoreCase(nomFenetre))
			{
				Object valeur = lireChamp("mWD_" + nomInterne);
				if (valeur instanceof WDFenetreInterne)
				{
					return (WDFenetreInterne) valeur;
				}
			}
		}
		return null;
	}

	private Object lireChamp(String nomChamp)
	{
		for (Class<?> classe = getClass(); classe != null; classe = classe.getSuperclass())
		{
			try
			{
				Field champ = classe.getDeclaredField(nomChamp);
				champ.setAccessible(true);
				return champ.get(Modifier.isStatic(champ.getModifiers()) ? null : this);
			}
			catch (NoSuchFieldException e)
			{
				// look in the superclass
			}
			catch (IllegalAccessException e)
			{
				return null;
			}
		}
		return null;
	}

	/** Registers a query of the project under its logical name, where the data functions find it. */
	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		requetes.put(requete.getNomLogique(), requete);
		WDHF_Contexte.ajouterRequeteWDR(requete);
	}

	/** The query registered under that name, null when none. */
	public WDDescRequeteWDR getRequete(String nomRequete)
	{
		return requetes.get(nomRequete);
	}

	/** Registers a global variable under its name (for indirection and calls by name). */
	public void ajouterVariableGlobale(String nomVariable, WDObjet variable)
	{
		globales.put(nomVariable, variable);
	}

	public WDObjet getVariableGlobale(String nomVariable)
	{
		return globales.get(nomVariable);
	}

	/** A packaged resource known by the source path of the file it was made from. */
	public void ajouterFichierAssocie(String chemin, int idRessource, String cible)
	{
		ResourceManager.registerResource(chemin, idRessource, cible);
	}

	/** The resource id of a file named by its source path (or its bare name), 0 when none. */
	public int getIdRessource(String chemin)
	{
		if (chemin == null || chemin.isEmpty())
		{
			return 0;
		}
		int id = ResourceManager.findId(chemin);
		return id > 0 ? id : 0;
	}

	public void setLangueProjet(int[] languesProjet, int[] options, int langue)
	{
		langues = languesProjet;
		langueCourante = langue;
	}

	public int getLangueCourante()
	{
		return langueCourante;
	}

	/** Index (0-based) of the current language among the project's languages. */
	public int getIndiceLangueCourante()
	{
		for (int i = 0; i < langues.length; i++)
		{
			if (langues[i] == langueCourante)
			{
				return i;
			}
		}
		return 0;
	}

	public void setNomAnalyseProjet(String analyse)
	{
		nomAnalyse = analyse;
	}

	public String getNomAnalyseProjet()
	{
		return nomAnalyse;
	}

	/** The data files' management mode: the data layer has one. */
	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
		creationAutomatiqueFichiers = creation;
	}

	public boolean isCreationAutomatiqueFichierDonnees()
	{
		return creationAutomatiqueFichiers;
	}

	/** The procedure collections, by class name: what calls by name search. */
	public void setNomCollectionProcedure(String[] noms)
	{
		collections = noms;
	}

	public List<String> getNomCollectionProcedure()
	{
		return Collections.unmodifiableList(Arrays.asList(collections));
	}

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur)
	{
		synchronized (ecouteurs)
		{
			ecouteurs.add(ecouteur);
		}
	}

	// ---------------------------------------------------------------- the start

	/**
	 * Starts the project: its resources, the procedure collections' initialisation, then the
	 * project's initialisation code.
	 */
	public void initialiserProjet(String nomProjet, String descriptionProjet, String[] arguments)
	{
		instance = this;
		nom = nomProjet;
		description = descriptionProjet;
		termine = false;
		declarerRessources();
		initialiserCollections();
		initProjet();
	}

	private void initialiserCollections()
	{
		String paquet = getClass().getPackage() != null ? getClass().getPackage().getName() + "." : "";
		for (String collection : collections)
		{
			Class<?> classe;
			try
			{
				classe = Class.forName(paquet + collection);
			}
			catch (ClassNotFoundException e)
			{
				// a collection the build does not have: calls by name will not find it either
				continue;
			}
			try
			{
				Method init = classe.getDeclaredMethod("init");
				if (Modifier.isStatic(init.getModifiers()))
				{
					init.setAccessible(true);
					init.invoke(null);
				}
			}
			catch (NoSuchMethodException e)
			{
				// this collection declares no globals
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException("The procedure collection " + collection + " could not be initialised.", e.getCause() != null ? e.getCause() : e);
			}
		}
	}

	/** Opens the first window of the project. */
	public void lancerProjet(String nomFenetre)
	{
		WDFenetre fenetre = getFenetre(nomFenetre);
		if (fenetre == null)
		{
			throw new IllegalStateException("The project has no window " + nomFenetre + ".");
		}
		fenetre.preparerOuverture(null, null);
		fr.pcsoft.wdjava.ui.activite.WDActivite.demarrer(fenetre);
	}

	public String getNom()
	{
		return nom;
	}

	public String getDescription()
	{
		return description;
	}

	/** The application's name, as its resources give it. */
	public String getNomApplication()
	{
		int id = getIdNomApplication();
		if (id != 0 && WDAppManager.getContext() != null)
		{
			return WDAppManager.getContext().getString(id);
		}
		return nom;
	}

	/** Sets the title of the next window or message box. */
	public void setTitreSuivant(String titre)
	{
		titreSuivant = titre != null ? titre : "";
	}

	/** The title titreSuivant gave, used once. */
	public String getTitreSuivant()
	{
		String titre = titreSuivant;
		titreSuivant = "";
		return titre;
	}

	public boolean isVersionCompatible(int versionAndroid)
	{
		return Build.VERSION.SDK_INT >= versionAndroid;
	}

	/** The project's local Android service; created when asked for (this app declares none). */
	public ServiceManager getServiceLocal(boolean creer)
	{
		if (serviceLocal == null && creer)
		{
			serviceLocal = new ServiceManager();
		}
		return serviceLocal;
	}

	/** Ends the application when nothing of it is left running (no window open). */
	public void checkFinApplication(Object raison)
	{
		if (WDFenetre.getFenetresOuvertes().isEmpty())
		{
			terminerApplication();
		}
	}

	/** Ends the application: its windows close and the listeners hear of it. */
	public void terminerApplication()
	{
		if (termine)
		{
			return;
		}
		termine = true;
		List<EcouteurProjet> copie;
		synchronized (ecouteurs)
		{
			copie = new ArrayList<EcouteurProjet>(ecouteurs);
		}
		for (EcouteurProjet ecouteur : copie)
		{
			ecouteur.onFermetureProjet();
		}
		List<WDFenetre> ouvertes = WDFenetre.getFenetresOuvertes();
		Collections.reverse(ouvertes);
		for (WDFenetre fenetre : ouvertes)
		{
			fenetre.fermerSansEvenement();
		}
	}

	public boolean isTermine()
	{
		return termine;
	}
}
