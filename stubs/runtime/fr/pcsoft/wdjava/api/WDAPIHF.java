// Runtime stand-in: the language's HF functions (data files, queries, connections).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.RequeteSQLite;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDResultatHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

/**
 * The data files are SQLite databases, one per file (see WDFichierHF); a file, an alias or a
 * query's result is given as its object or as its name. A failure raises WDException and leaves
 * its text for hErreurInfo.
 */
public class WDAPIHF
{
	private static WDHF_Contexte contexte()
	{
		return WDHF_Contexte.getInstance();
	}

	/** The data file, alias or query result given by its object or its name. */
	private static WDSourceHF source(WDObjet objet)
	{
		WDObjet valeur = objet.getValeur();
		WDSourceHF source = valeur instanceof WDSourceHF ? (WDSourceHF) valeur : contexte().getSource(valeur.getString());
		contexte().setDernier(source);
		return source;
	}

	private static WDFichierHF fichier(WDObjet objet)
	{
		WDSourceHF source = source(objet);
		if (!(source instanceof WDFichierHF))
		{
			throw new WDException(source.getNomSource() + " is not a data file.");
		}
		return (WDFichierHF) source;
	}

	/** "*": every data file of the analysis; else the one given. */
	private static List<WDFichierHF> fichiers(WDObjet objet)
	{
		if (!(objet.getValeur() instanceof WDSourceHF) && objet.getString().trim().equals("*"))
		{
			return contexte().getFichiersAnalyse();
		}
		List<WDFichierHF> liste = new ArrayList<WDFichierHF>();
		liste.add(fichier(objet));
		return liste;
	}

	/** The name of a key item given as an item, or by its name. */
	private static String cle(WDObjet cle)
	{
		WDObjet valeur = cle.getValeur();
		return valeur instanceof WDRubriqueHF ? ((WDRubriqueHF) valeur).getNomRubrique() : valeur.getString();
	}

	private static WDRubriqueHF rubrique(WDSourceHF source, WDObjet rubrique)
	{
		return (WDRubriqueHF) source.getRubriqueSansCasseNiAccent(cle(rubrique));
	}

	// ---------------------------------------------------------------- names

	public static WDObjet getFichierSansCasseNiAccent(String nom)
	{
		return contexte().getSource(nom);
	}

	public static WDObjet getRequeteSansCasseNiAccent(String nom)
	{
		return contexte().getRequete(nom);
	}

	/** An item named without its file (a key argument): its name. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(WDSourceHF.normaliser(nom));
	}

	public static WDObjet hListeRubrique(WDObjet fichier)
	{
		StringBuilder liste = new StringBuilder();
		for (WDRubriqueHF rubrique : source(fichier).getRubriques())
		{
			liste.append(liste.length() > 0 ? "\r\n" : "").append(rubrique.getNomRubrique());
		}
		return new WDChaineU(liste.toString());
	}

	public static WDObjet hListeRubrique(WDObjet fichier, String connexion, String motDePasse, int options)
	{
		return hListeRubrique(fichier);
	}

	// ---------------------------------------------------------------- files

	public static void hChangeRep(WDObjet fichier, String repertoire)
	{
		for (WDFichierHF f : fichiers(fichier))
		{
			f.changerRepertoire(repertoire);
		}
	}

	public static void hOuvre(WDObjet fichier)
	{
		for (WDFichierHF f : fichiers(fichier))
		{
			f.ouvrir();
		}
	}

	public static void hFerme(WDObjet fichier)
	{
		if (!(fichier.getValeur() instanceof WDSourceHF) && fichier.getString().trim().equals("*"))
		{
			for (WDFichierHF f : contexte().getFichiersConnus())
			{
				f.fermer();
			}
			return;
		}
		fichier(fichier).fermer();
	}

	public static void hModifieStructure(WDObjet fichier)
	{
		for (WDFichierHF f : fichiers(fichier))
		{
			f.modifierStructure();
		}
	}

	public static void hReindexe(WDObjet fichier)
	{
		for (WDFichierHF f : fichiers(fichier))
		{
			f.reindexer();
		}
	}

	public static void hAlias(WDObjet fichier, WDObjet alias)
	{
		contexte().creerAlias(fichier(fichier), alias.getString());
	}

	public static void hAnnuleAlias(String alias)
	{
		contexte().annulerAlias(alias);
	}

	/**
	 * Copies a data file on disk (connections "": local files); the files concerned are closed first.
	 * The copy comes first, then the file copied: the app's backup, export and restore all call it so.
	 */
	public static WDObjet hCopieFichier(WDObjet connexionDestination, String destination, WDObjet connexionSource, String source)
	{
		File de = new File(source);
		File vers = new File(destination);
		for (WDFichierHF f : contexte().getFichiersConnus())
		{
			File chemin = f.getChemin();
			if (chemin.equals(de) || chemin.equals(vers))
			{
				f.fermer();
			}
		}
		try
		{
			if (vers.getParentFile() != null)
			{
				vers.getParentFile().mkdirs();
			}
			Files.copy(de.toPath(), vers.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			contexte().setErreur("The data file " + source + " can't be copied to " + destination + ": " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	public static void hDesactiveFiltre(WDObjet fichier)
	{
		// No filter is ever set on a file here: the file is read whole already.
		source(fichier);
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(contexte().getErreur());
	}

	// ---------------------------------------------------------------- reads

	public static void hLitPremier(WDObjet fichier)
	{
		source(fichier).lirePremier(null);
	}

	public static void hLitPremier(WDObjet fichier, WDObjet cle)
	{
		source(fichier).lirePremier(cle(cle));
	}

	public static void hLitDernier(WDObjet fichier, WDObjet cle)
	{
		source(fichier).lireDernier(cle(cle));
	}

	public static void hLitSuivant(WDObjet fichier)
	{
		source(fichier).lireSuivant(null);
	}

	public static void hLitSuivant(WDObjet fichier, WDObjet cle)
	{
		source(fichier).lireSuivant(cle(cle));
	}

	public static void hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		fichier(fichier).lireRecherchePremier(cle(cle), valeur.getString());
	}

	public static WDObjet hRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		return new WDBooleen(fichier(fichier).rechercherPremier(cle(cle), valeur.getString()));
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(source(fichier).isTrouve());
	}

	public static WDObjet hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(source(fichier).isEnDehors());
	}

	/** Out of the file that was used last. */
	public static WDObjet hEnDehors()
	{
		WDSourceHF dernier = contexte().getDernier();
		return new WDBooleen(dernier == null || dernier.isEnDehors());
	}

	public static WDObjet hNbEnr(WDObjet fichier)
	{
		return new WDEntier(source(fichier).nbEnr());
	}

	// ---------------------------------------------------------------- the record buffer and writes

	public static void hRaz(WDObjet fichier)
	{
		source(fichier).raz();
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).ajouter());
	}

	public static void hModifie(WDObjet fichier)
	{
		fichier(fichier).modifier();
	}

	public static void hSupprime(WDObjet fichier)
	{
		fichier(fichier).supprimer();
	}

	public static void hSupprimeTout(WDObjet fichier)
	{
		fichier(fichier).supprimerTout();
	}

	/** Copies the items of the source's buffer into the items of the same name of the destination's. */
	public static void hCopieEnreg(WDObjet destination, WDObjet source, WDObjet options)
	{
		WDSourceHF de = source(source);
		WDSourceHF vers = source(destination);
		for (WDRubriqueHF rubrique : vers.getRubriques())
		{
			WDRubriqueHF origine = de.chercherRubrique(rubrique.getNomRubrique());
			if (origine != null)
			{
				rubrique.setValeur(origine);
			}
		}
	}

	/** Attaches a file (its path) to a binary memo item; the bytes are stored at the next write. */
	public static WDObjet hAttacheMemo(WDObjet fichier, WDObjet rubrique, String chemin, int type)
	{
		WDFichierHF f = fichier(fichier);
		return new WDBooleen(f.attacherMemo(rubrique(f, rubrique), chemin));
	}

	/** Detaches the memo: the item is empty. */
	public static WDObjet hAttacheMemo(WDObjet fichier, WDObjet rubrique)
	{
		WDFichierHF f = fichier(fichier);
		return new WDBooleen(f.attacherMemo(rubrique(f, rubrique), null));
	}

	// ---------------------------------------------------------------- queries

	public static void hExecuteRequete(WDObjet requete)
	{
		hExecuteRequete(requete, new WDEntier(0), new WDObjet[0]);
	}

	/** Runs a query of the project with its parameters in order; a SELECT's rows read under its name. */
	public static void hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres)
	{
		WDObjet valeur = requete.getValeur();
		WDRequeteHF q = valeur instanceof WDRequeteHF ? (WDRequeteHF) valeur : contexte().getRequete(valeur.getString());
		contexte().setDernier(q);
		List<String> fichiers = new ArrayList<String>();
		for (int i = 0; q.getDescription().getNomFichier(i) != null; i++)
		{
			fichiers.add(q.getDescription().getNomFichier(i));
		}
		new RequeteSQLite(q.getDescription().getCodeSQLOriginal(), parametres).executer(fichiers, q);
	}

	/** Runs an SQL text; a SELECT's rows go into the data source. */
	public static void hExecuteRequeteSQL(WDObjet source, String sql)
	{
		hExecuteRequeteSQL(source, new WDEntier(0), sql);
	}

	public static void hExecuteRequeteSQL(WDObjet source, WDObjet mode, String sql)
	{
		WDObjet valeur = source.getValeur();
		if (!(valeur instanceof WDResultatHF))
		{
			throw new WDException("hExecuteRequeteSQL needs a data source variable.");
		}
		contexte().setDernier((WDResultatHF) valeur);
		RequeteSQLite requete = new RequeteSQLite(sql, null);
		requete.executer(contexte().fichiersNommes(sql), (WDResultatHF) valeur);
	}

	// ---------------------------------------------------------------- connections

	/** Only the local data files are served: a client/server connection can't open. */
	public static WDObjet hOuvreConnexion(WDObjet connexion)
	{
		contexte().setErreur("The connection " + connexion.getString() + " can't be opened: no database server is reachable from this runtime.");
		return new WDBooleen(false);
	}

	/** Back to the local files ("") succeeds; a client/server connection can't be used. */
	public static WDObjet hChangeConnexion(WDObjet fichier, WDObjet connexion)
	{
		source(fichier);
		if (!(connexion.getValeur() instanceof WDHF_Connexion) && connexion.getString().isEmpty())
		{
			return new WDBooleen(true);
		}
		return hOuvreConnexion(connexion);
	}

	/**
	 * Does nothing in this stub, unlike the language's hFermeConnexion, which closes the
	 * connection given.
	 */
	public static void hFermeConnexion(WDObjet connexion)
	{
	}
}
