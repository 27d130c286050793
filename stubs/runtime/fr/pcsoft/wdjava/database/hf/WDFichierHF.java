// Runtime stand-in: a data file: one SQLite database <folder>/<file>.fic holding the file's table.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteDatabaseHandler;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteSyntax;

/**
 * A data file of the analysis (or an alias of one). Its database is opened through the
 * SqliteDatabaseHandler, which runs the statements, reads the rows with their column types and
 * binds the memos; the text of the statements is built here, with every value bound.
 * The current record is the row whose rowid was read last; reads in key order continue from the
 * key value and rowid of that row.
 */
public class WDFichierHF extends WDSourceHF
{
	private final TableDef definition;
	private final String nomPhysique;
	private String repertoire;
	private SqliteDatabaseHandler connexion;
	private long rowid = -1;
	private Object[] ligneCourante;

	/**
	 * @param nom the name the code uses
	 * @param definition the description of the table (its name is the table's name in the database)
	 * @param nomPhysique the file's name on disk, without ".fic"
	 */
	public WDFichierHF(String nom, TableDef definition, String nomPhysique)
	{
		super(nom);
		this.definition = definition;
		this.nomPhysique = nomPhysique;
		definirRubriques(definition.getColumns().values());
	}

	public TableDef getDefinition()
	{
		return definition;
	}

	private String table()
	{
		return SqliteSyntax.formatIdentifier(definition.getName());
	}

	// ---------------------------------------------------------------- the file on disk

	/** The folder hChangeRep gave (a relative one in the current folder), else the application's folder. */
	public String getRepertoire()
	{
		return repertoire != null && !repertoire.isEmpty() ? FileUtils.getFullPath(repertoire) : WDHF_Contexte.getInstance().getDataDirectory();
	}

	/** hChangeRep: the file is now the one in that folder. */
	public void changerRepertoire(String nouveau)
	{
		fermer();
		repertoire = nouveau;
	}

	/** <folder>/<name>.fic; a file already there whose name differs only by case is that file. */
	public File getChemin()
	{
		File dossier = new File(getRepertoire());
		String[] presents = dossier.list();
		String attendu = nomPhysique + ".fic";
		if (presents != null)
		{
			for (String present : presents)
			{
				if (present.equalsIgnoreCase(attendu))
				{
					return new File(dossier, present);
				}
			}
		}
		return new File(dossier, attendu);
	}

	public boolean isOuvert()
	{
		return connexion != null && connexion.isOpen();
	}

	/**
	 * Opens the file, creating it with its table (and indexes) when it does not exist yet and the
	 * project creates its data files (setCreationAutomatiqueFichierDonnees).
	 */
	public synchronized void ouvrir()
	{
		if (isOuvert())
		{
			return;
		}
		File chemin = getChemin();
		WDProjet projet = WDProjet.getInstance();
		if (!chemin.exists() && projet != null && !projet.isCreationAutomatiqueFichierDonnees())
		{
			throw erreur("The data file " + chemin.getPath() + " does not exist.", null);
		}
		SqliteDatabaseHandler nouvelle = new SqliteDatabaseHandler();
		if (!chemin.getParentFile().isDirectory() && !chemin.getParentFile().mkdirs())
		{
			throw erreur("The folder " + chemin.getParent() + " of the data file " + nom + " can't be created.", null);
		}
		if (!nouvelle.open(chemin.getPath(), "", "", nom, ""))
		{
			throw erreur("The data file " + chemin.getPath() + " can't be opened.", null);
		}
		connexion = nouvelle;
		String[] creation = connexion.buildCreateStatements(definition);
		if (!connexion.execute(creation[0], 0))
		{
			WDException e = erreur("The data file " + nom + " can't be created.", connexion);
			fermer();
			throw e;
		}
		for (int i = 1; i < creation.length; i++)
		{
			// An index on an item an older file lacks waits for hModifieStructure.
			connexion.execute(creation[i], 0);
		}
	}

	public synchronized void fermer()
	{
		if (connexion != null)
		{
			connexion.close();
			connexion = null;
		}
	}

	private WDException erreur(String message, DatabaseConnection source)
	{
		String detail = source != null && !source.getErrorMessage().isEmpty() ? message + " " + source.getErrorMessage() : message;
		WDHF_Contexte.getInstance().setErreur(detail);
		return new WDException(detail);
	}

	private void executer(String sql, Object[] valeurs)
	{
		ouvrir();
		boolean ok = valeurs == null ? connexion.execute(sql, 0) : connexion.executeWithArguments(sql, 0, valeurs);
		if (!ok)
		{
			throw erreur("Error on the data file " + nom + ".", connexion);
		}
	}

	/** The names of the columns the table has in the database. */
	private Set<String> colonnesPresentes()
	{
		ouvrir();
		TableDef info = new TableDef("table_info");
		String[] noms = {"CID", "NAME", "TYPE", "NOTNULL", "DFLT_VALUE", "PK"};
		for (int i = 0; i < noms.length; i++)
		{
			info.ajouterColonne(new ColumnDef(noms[i], 2, i, false));
		}
		RowBuffer lignes = new RowBuffer();
		if (!connexion.executeSql("PRAGMA table_info(" + table() + ")", true) || connexion.fetchAll(info, lignes) < 0)
		{
			throw erreur("The structure of the data file " + nom + " can't be read.", connexion);
		}
		Set<String> presentes = new HashSet<String>();
		for (Object[] ligne : lignes.getLignes())
		{
			presentes.add(normaliser(String.valueOf(ligne[1])));
		}
		return presentes;
	}

	/** hModifieStructure: adds the items the file lacks and the missing indexes. */
	public synchronized void modifierStructure()
	{
		Set<String> presentes = colonnesPresentes();
		for (ColumnDef colonne : definition.getColumns().values())
		{
			if (!presentes.contains(normaliser(colonne.getNom())))
			{
				executer("ALTER TABLE " + table() + " ADD COLUMN " + connexion.buildColumnDefinition(definition, colonne).replace(" PRIMARY KEY", ""), null);
			}
		}
		for (String index : SqliteSyntax.buildIndexStatements(definition))
		{
			executer(index, null);
		}
	}

	/** hReindexe: builds the indexes again. */
	public synchronized void reindexer()
	{
		modifierStructure();
		executer("REINDEX " + table(), null);
	}

	// ---------------------------------------------------------------- reads

	private ColumnDef[] colonnesLues()
	{
		ColumnDef[] colonnes = new ColumnDef[definition.getColumns().size() + 1];
		colonnes[0] = new ColumnDef("rowid", 25, 0, false);
		int i = 1;
		for (ColumnDef colonne : definition.getColumns().values())
		{
			colonnes[i] = new ColumnDef(colonne.getNom(), colonne.getType(), i, colonne.isPrimaryKey());
			i++;
		}
		return colonnes;
	}

	private Object[] lireLigne(String filtre, String ordre, String[] valeurs)
	{
		ouvrir();
		ColumnDef[] colonnes = colonnesLues();
		StringBuilder champs = new StringBuilder("rowid");
		for (int i = 1; i < colonnes.length; i++)
		{
			champs.append(", ").append(SqliteSyntax.formatIdentifier(colonnes[i].getNom()));
		}
		String sql = connexion.buildSelect(table(), champs.toString(), filtre, ordre, 1);
		if (!connexion.executeSql(sql, true, valeurs))
		{
			throw erreur("Read error on the data file " + nom + ".", connexion);
		}
		return connexion.fetchRow(colonnes, colonnes.length, 1);
	}

	/** Makes the row read the current record; no row leaves the buffer as it is, out of the file. */
	private void positionner(Object[] ligne)
	{
		charger(ligne, 1);
		if (ligne != null)
		{
			rowid = ((Number) ligne[0]).longValue();
			ligneCourante = ligne;
		}
	}

	private String colonneCle(String cle)
	{
		if (cle == null || cle.isEmpty())
		{
			return null;
		}
		WDRubriqueHF rubrique = chercherRubrique(cle);
		if (rubrique == null)
		{
			throw erreur("Item " + cle + " unknown in the data file " + nom + ".", null);
		}
		return rubrique.getNomRubrique();
	}

	private static String ordre(String colonne, boolean inverse)
	{
		String sens = inverse ? " DESC" : "";
		return colonne == null ? "rowid" + sens : SqliteSyntax.formatIdentifier(colonne) + sens + ", rowid" + sens;
	}

	@Override
	public synchronized void lirePremier(String cle)
	{
		positionner(lireLigne(null, ordre(colonneCle(cle), false), null));
	}

	@Override
	public synchronized void lireDernier(String cle)
	{
		positionner(lireLigne(null, ordre(colonneCle(cle), true), null));
	}

	@Override
	public synchronized void lireSuivant(String cle)
	{
		if (rowid < 0 || ligneCourante == null)
		{
			lirePremier(cle);
			return;
		}
		String colonne = colonneCle(cle);
		String id = Long.toString(rowid);
		if (colonne == null)
		{
			positionner(lireLigne("rowid > ?", ordre(null, false), new String[] {id}));
			return;
		}
		String k = SqliteSyntax.formatIdentifier(colonne);
		Object valeur = ligneCourante[chercherRubrique(colonne).getColonne().getIndex() + 1];
		if (valeur == null)
		{
			positionner(lireLigne("(" + k + " IS NULL AND rowid > ?) OR " + k + " IS NOT NULL", ordre(colonne, false), new String[] {id}));
		}
		else
		{
			String v = valeur.toString();
			positionner(lireLigne("(" + k + " = ? AND rowid > ?) OR " + k + " > ?", ordre(colonne, false), new String[] {v, id, v}));
		}
	}

	/** hLitRecherchePremier: the first record whose key equals the value. */
	public synchronized void lireRecherchePremier(String cle, String valeur)
	{
		String k = SqliteSyntax.formatIdentifier(colonneCle(cle));
		positionner(lireLigne(k + " = ?", "rowid", new String[] {valeur}));
	}

	/** ..NouvelEnregistrement: the buffer is no record of the file (none read or added yet). */
	@Override
	public WDObjet getNouvelEnregistrement()
	{
		return new WDBooleen(rowid < 0);
	}

	/** hRecherchePremier: is there a record whose key equals the value (the buffer is left as it is). */
	public synchronized boolean rechercherPremier(String cle, String valeur)
	{
		String k = SqliteSyntax.formatIdentifier(colonneCle(cle));
		trouve = lireLigne(k + " = ?", "rowid", new String[] {valeur}) != null;
		return trouve;
	}

	@Override
	public synchronized long nbEnr()
	{
		ouvrir();
		if (!connexion.executeSql("SELECT COUNT(*) FROM " + table(), true))
		{
			throw erreur("Read error on the data file " + nom + ".", connexion);
		}
		Integer nombre = connexion.fetchInteger(1, true);
		return nombre != null ? nombre : 0;
	}

	// ---------------------------------------------------------------- writes

	private boolean isIdAuto(WDRubriqueHF rubrique)
	{
		return rubrique.getColonne().getType() == 24;
	}

	/** hAjoute: the buffer becomes a new record; false (and hErreurInfo) when the database refuses it. */
	public synchronized boolean ajouter()
	{
		ouvrir();
		List<String> colonnes = new ArrayList<String>();
		List<Object> valeurs = new ArrayList<Object>();
		WDRubriqueHF idAuto = null;
		for (WDRubriqueHF rubrique : rubriques.values())
		{
			if (isIdAuto(rubrique) && rubrique.getLong() == 0)
			{
				idAuto = rubrique;
				continue;
			}
			colonnes.add(SqliteSyntax.formatIdentifier(rubrique.getNomRubrique()));
			valeurs.add(rubrique.aEcrire());
		}
		StringBuilder sql = new StringBuilder("INSERT INTO ").append(table()).append(" (").append(String.join(", ", colonnes)).append(") VALUES (");
		for (int i = 0; i < valeurs.size(); i++)
		{
			sql.append(i > 0 ? ", ?" : "?");
		}
		sql.append(")");
		if (colonnes.isEmpty())
		{
			sql = new StringBuilder("INSERT INTO ").append(table()).append(" DEFAULT VALUES");
		}
		if (!connexion.insert(sql.toString(), valeurs.toArray()))
		{
			WDHF_Contexte.getInstance().setErreur("The record can't be added to the data file " + nom + ". " + connexion.getErrorMessage());
			return false;
		}
		rowid = ((Number) connexion.getLastInsertId()).longValue();
		if (idAuto != null)
		{
			idAuto.setValeur(rowid);
		}
		apresEcriture();
		return true;
	}

	private void apresEcriture()
	{
		Object[] ligne = new Object[rubriques.size() + 1];
		ligne[0] = rowid;
		int i = 1;
		for (WDRubriqueHF rubrique : rubriques.values())
		{
			rubrique.ecrit();
			Object valeur = rubrique.aEcrire();
			ligne[i++] = valeur instanceof WDRubriqueHF ? null : valeur;
		}
		ligneCourante = ligne;
		enDehors = false;
	}

	/** hModifie: writes the buffer over the current record. */
	public synchronized void modifier()
	{
		if (rowid < 0)
		{
			throw erreur("No current record in the data file " + nom + ": it can't be modified.", null);
		}
		List<Object> valeurs = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder("UPDATE ").append(table()).append(" SET ");
		for (WDRubriqueHF rubrique : rubriques.values())
		{
			sql.append(valeurs.isEmpty() ? "" : ", ").append(SqliteSyntax.formatIdentifier(rubrique.getNomRubrique())).append(" = ?");
			valeurs.add(rubrique.aEcrire());
		}
		sql.append(" WHERE rowid = ?");
		valeurs.add(rowid);
		executer(sql.toString(), valeurs.toArray());
		apresEcriture();
	}

	/** hSupprime: deletes the current record. */
	public synchronized void supprimer()
	{
		if (rowid < 0)
		{
			throw erreur("No current record in the data file " + nom + ": it can't be deleted.", null);
		}
		executer("DELETE FROM " + table() + " WHERE rowid = ?", new Object[] {rowid});
	}

	/** hSupprimeTout: deletes every record. */
	public synchronized void supprimerTout()
	{
		executer("DELETE FROM " + table(), null);
		rowid = -1;
		ligneCourante = null;
		enDehors = true;
	}

	/** hAttacheMemo: the memo item takes the file's bytes at the next write (null detaches). */
	public boolean attacherMemo(WDRubriqueHF rubrique, String chemin)
	{
		if (!rubrique.isMemoBinaire())
		{
			throw erreur("Item " + rubrique.getNomRubrique() + " of " + nom + " is not a binary memo.", null);
		}
		if (chemin != null && !new File(chemin).isFile())
		{
			WDHF_Contexte.getInstance().setErreur("The file " + chemin + " can't be attached: it does not exist.");
			return false;
		}
		rubrique.attacher(chemin);
		return true;
	}

	/** The file's physical name in lower case, as the project's own file handling names it. */
	public static String nomPhysique(String nom)
	{
		return nom.toLowerCase(Locale.ROOT);
	}
}
