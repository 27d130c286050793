// Runtime stand-in: the store of persistent control values in an SQLite database (AbstractStorage.create's
// types 3 and 4).
package fr.pcsoft.wdjava.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * One row per node and entry. As in the preferences store, a control's value is kept with its
 * identifier and checksum (read back only while both still match); window and column states are not kept.
 */
public class DatabaseStorage extends AbstractStorage
{
	private static final String TABLE = "persistance";
	private static final String VALEUR = "valeur";
	private static final String QUID = "quid";
	private static final String CHECKSUM = "checksum";

	private final String chemin;
	private final int mode;
	private SQLiteDatabase base;

	/** The database file named (relative to the current folder); mode 0 or 1 for the store types 3 and 4. */
	public DatabaseStorage(Object param, int mode)
	{
		this.chemin = FileUtils.getFullPath(String.valueOf(param));
		this.mode = mode;
	}

	private synchronized SQLiteDatabase base()
	{
		if (base == null)
		{
			File parent = new File(chemin).getParentFile();
			if (parent != null)
			{
				parent.mkdirs();
			}
			base = SQLiteDatabase.openOrCreateDatabase(chemin, null);
			base.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (noeud TEXT NOT NULL, entree TEXT NOT NULL, valeur TEXT, PRIMARY KEY (noeud, entree))");
		}
		return base;
	}

	private String lire(String noeud, String entree)
	{
		try (Cursor c = base().rawQuery("SELECT valeur FROM " + TABLE + " WHERE noeud = ? AND entree = ?", new String[] {noeud, entree}))
		{
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	private void ecrire(String noeud, String entree, String valeur)
	{
		ContentValues ligne = new ContentValues();
		ligne.put("noeud", noeud);
		ligne.put("entree", entree);
		ligne.put("valeur", valeur);
		base().insertWithOnConflict(TABLE, null, ligne, SQLiteDatabase.CONFLICT_REPLACE);
	}

	@Override
	public WDEntier readInt(PersistentField champ)
	{
		String valeur = readNodeValue(champ);
		return valeur != null ? new WDEntier(valeur) : null;
	}

	@Override
	public WDEntier[] readWindowState(WDFenetre fenetre)
	{
		return null;
	}

	@Override
	public WDEntier[] readWindowGeometry()
	{
		return null;
	}

	@Override
	public WDEntier[] readColumnState(UIComponent colonne)
	{
		return null;
	}

	/** "node/entry": the node and the entry (a key without a node is an entry of the node ""). */
	@Override
	public String[] splitKey(String cle)
	{
		String k = cle != null ? cle : "";
		int separateur = k.lastIndexOf(getSeparator());
		return separateur < 0 ? new String[] {"", k} : new String[] {k.substring(0, separateur), k.substring(separateur + 1)};
	}

	@Override
	public String readString(String cle)
	{
		String[] k = splitKey(cle);
		return lire(k[0], k[1]);
	}

	@Override
	public void writeString(String cle, String valeur)
	{
		String[] k = splitKey(cle);
		ecrire(k[0], k[1], valeur);
	}

	@Override
	public void writeValue(PersistentField champ, String valeur)
	{
		String noeud = champ.getNomNoeudPersistance();
		if (noeud.isEmpty() || champ.getTypeSupportPersistance() != getStorageType())
		{
			noeud = buildNodeName(champ);
		}
		SQLiteDatabase b = base();
		b.beginTransaction();
		try
		{
			ecrire(noeud, VALEUR, valeur != null ? valeur : "");
			ecrire(noeud, QUID, String.valueOf(champ.getQUID()));
			ecrire(noeud, CHECKSUM, champ.getChecksum());
			b.setTransactionSuccessful();
		}
		finally
		{
			b.endTransaction();
		}
	}

	@Override
	public void writeRecord(String noeud, String position, String indiceListe, String indiceSousListe, String checkSum)
	{
	}

	@Override
	public void writeDetails(String noeud, String valeur, String deroule, String indiceListe, String indiceSousListe, String statutAffichage, String titre, String checkSum, boolean premiereFois)
	{
	}

	@Override
	public void writeWindowState(String position, String taillePartielle, boolean premiereFois, boolean premiereFoisPosition, boolean premiereFoisTaille, boolean etatRestauration)
	{
	}

	@Override
	public String getSeparator()
	{
		return "/";
	}

	@Override
	public String readNodeValue(PersistentField champ)
	{
		String noeud = buildNodeName(champ);
		if (String.valueOf(champ.getQUID()).equals(lire(noeud, QUID)) && champ.getChecksum().equals(lire(noeud, CHECKSUM)))
		{
			return lire(noeud, VALEUR);
		}
		return null;
	}

	/** A window: its name; a control: its window's name, its parents' names and its own; a column: its prefix. */
	@Override
	public String buildNodeName(UIComponent composant)
	{
		String nom = "";
		if (composant.isFenetre())
		{
			nom = composant._getNom();
		}
		else if (composant.isColonne())
		{
			nom = getPrefix(composant);
		}
		else if (composant.isChamp())
		{
			String sep = getSeparator();
			nom = composant.getFenetreMere().getNomFenetre() + resolvePath("", (PersistentField) composant, sep) + sep + composant._getNom();
		}
		composant.setNomNoeudPersistance(nom, getStorageType());
		return nom;
	}

	/** The entry of the key; a key that names a node removes all its entries. */
	@Override
	public boolean removeEntry(String cle)
	{
		String[] k = splitKey(cle);
		if (base().delete(TABLE, "noeud = ? AND entree = ?", k) > 0)
		{
			return true;
		}
		return base().delete(TABLE, "noeud = ?", new String[] {cle}) > 0;
	}

	@Override
	public boolean clearAll()
	{
		base().delete(TABLE, null, null);
		return true;
	}

	/** A type of its own for each mode (the preferences store is 0, the file store 3). */
	@Override
	public int getStorageType()
	{
		return 4 + mode;
	}

	@Override
	public synchronized void release()
	{
		if (base != null)
		{
			base.close();
			base = null;
		}
	}
}
