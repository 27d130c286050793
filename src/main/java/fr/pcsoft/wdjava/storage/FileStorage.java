/*
 * Persists values in a config file whose full path is fixed in the constructor, reading and
 * writing group/entry pairs through ConfigFile. Field values go under a node named from the
 * window, the field's parent chain and its name, together with the field's QUID and checksum.
 * Reads return data only when the stored checksum (and for plain values the QUID too) matches the
 * live field, so entries left by an older field definition are ignored. Window geometry sits in a
 * fixed root group, and column details sit under the column's node. Newline and carriage-return
 * characters are swapped for marker strings on write and turned back on read.
 */
package fr.pcsoft.wdjava.storage;

import fr.pcsoft.wdjava.config.ConfigFile;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.StringEditableField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.UIComponent;

import java.io.File;

/**
 * Implémentation de la classe <code>Storage</code> permettant effectuer le
 * stockage des données d'une application directement dans un fichier
 * 
 */
public class FileStorage
		extends
			AbstractStorage
{
	/**
	 * Group that holds the application-wide window entries written by writeWindowState and read by
	 * readWindowGeometry.
	 */
	final static private String		rootNode		= decode(toCharArray(""));
	/**
	 * Group used by splitKey when a key has no group part.
	 */
	final static private String		defaultGroup	= decode(toCharArray(""));
	/**
	 * Entry names and line-break markers, decoded at class load; methods pick them by index, so
	 * their order must not change.
	 */
	final static private String[]	keys			= {
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")) };

	/**
	 * Full path of the config file; every read, write and clearAll goes through it.
	 */
	private String					mFilePath		= "";

	protected FileStorage(String chemin)
	{
		super();

		this.mFilePath = FileUtils.getFullPath(chemin);
	}

	// Decodes a string with a rotating XOR key
	private static String decode(char[] source)
	{
		int l = source.length;

		// Same rotating XOR as the base class but with this class's own five values; the array is
		// changed in place.
		for (int i = 0; i < l; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 :
					key = 62;
					break;
				case 1 :
					key = 47;
					break;
				case 2 :
					key = 59;
					break;
				case 3 :
					key = 90;
					break;
				default :
					key = 15;
					break;
			}
			key ^= source[i];
			source[i] = (char) key;
		}
		return new String(source).intern();
	}

	private static char[] toCharArray(String src)
	{

		char[] result = src.toCharArray();

		// A one-char input is XORed with 15 first, so decode then applies 15 and the index-0 value
		// to it.
		if (result.length == 1)
			result[0] ^= 15;

		return result;
	}

	/**
	 * Returns null unless the stored checksum equals the field's current one; the value comes from
	 * the same entry that writeDetails writes on a non-first call.
	 */
	@Override
	public WDEntier readInt(PersistentField champ)
	{
		WDEntier result = null;

		// buildNodeName also caches the node name on the field as a side effect.
		String nodeName = this.buildNodeName(champ);

		String checkSum = ConfigFile.read(nodeName, keys[3], "", this.mFilePath);

		if (checkSum.equals(champ.getChecksum()))
		{
			WDChaine val = new WDChaine(ConfigFile.read(nodeName, keys[17], null, this.mFilePath));

			if (val != null)
				result = new WDEntier(val.getString());
		}
		return result;
	}

	/**
	 * Returns null when the checksum differs; otherwise five slots: 0 and 1 from one pair entry, 2
	 * and 3 from another, 4 from a single entry. These are the entries writeRecord stores.
	 */
	@Override
	public WDEntier[] readWindowState(WDFenetre fenetre)
	{
		WDEntier[] result = null;
		String nodeName = this.buildNodeName(fenetre);

		WDEntier[] geometry = new WDEntier[5];

		String checkSum = ConfigFile.read(nodeName, keys[3], "", this.mFilePath);

		if (checkSum.equals(fenetre.getChecksum()))
		{
			String sPos = ConfigFile.read(nodeName, keys[6], null, this.mFilePath);
			if (sPos != null)
			{
				String[] tChaines = sPos.split("");
				// A pair needs at least two parts; with fewer, both slots stay null, and any extra
				// parts are ignored.
				if (tChaines.length >= 2)
				{
					geometry[0] = new WDEntier(tChaines[0]);
					geometry[1] = new WDEntier(tChaines[1]);
				}
			}
			sPos = ConfigFile.read(nodeName, keys[5], null, this.mFilePath);
			if (sPos != null)
			{
				String[] tChaines = sPos.split("");
				if (tChaines.length >= 2)
				{
					geometry[2] = new WDEntier(tChaines[0]);
					geometry[3] = new WDEntier(tChaines[1]);
				}
			}
			sPos = ConfigFile.read(nodeName, keys[9], null, this.mFilePath);
			if (sPos != null)
			{
				geometry[4] = new WDEntier(sPos);
			}

			result = geometry;
		}

		return result;
	}

	/**
	 * Reads the root group with no checksum check and always returns eight slots; slots 0 to 4
	 * match readWindowState, and 5, 6 and 7 come from the three flags writeWindowState writes on
	 * every call. A missing entry leaves its slot null.
	 */
	@Override
	public WDEntier[] readWindowGeometry()
	{
		WDEntier[] geometry = new WDEntier[8];
		String sPos = ConfigFile.read(rootNode, keys[6], null, this.mFilePath);
		if (sPos != null)
		{
			String[] tChaines = sPos.split("");
			if (tChaines.length >= 2)
			{
				geometry[0] = new WDEntier(tChaines[0]);
				geometry[1] = new WDEntier(tChaines[1]);
			}
		}
		sPos = ConfigFile.read(rootNode, keys[5], null, this.mFilePath);
		if (sPos != null)
		{
			String[] tChaines = sPos.split("");
			if (tChaines.length >= 2)
			{
				geometry[2] = new WDEntier(tChaines[0]);
				geometry[3] = new WDEntier(tChaines[1]);
			}
		}
		sPos = ConfigFile.read(rootNode, keys[9], null, this.mFilePath);
		if (sPos != null)
		{
			geometry[4] = new WDEntier(sPos);
		}

		sPos = ConfigFile.read(rootNode, keys[8], null, this.mFilePath);
		if (sPos != null)
		{
			geometry[5] = new WDEntier(sPos);
		}
		sPos = ConfigFile.read(rootNode, keys[10], null, this.mFilePath);
		if (sPos != null)
		{
			geometry[6] = new WDEntier(sPos);
		}
		sPos = ConfigFile.read(rootNode, keys[7], null, this.mFilePath);
		if (sPos != null)
		{
			geometry[7] = new WDEntier(sPos);

		}
		return geometry;
	}

	/**
	 * No checksum check; always returns five slots, left null for missing entries. Slot order
	 * follows the first-call writes in writeDetails: expanded, indiceListe, indiceSousListe,
	 * statutAffichage, titre.
	 */
	@Override
	public WDEntier[] readColumnState(UIComponent colonne)
	{
		WDEntier[] result = null;
		String nodeName = this.buildNodeName(colonne);
		WDEntier[] geometry = new WDEntier[5];
		String sPos = ConfigFile.read(nodeName, keys[11], null, this.mFilePath);
		if (sPos != null)
			geometry[0] = new WDEntier(sPos);
		sPos = ConfigFile.read(nodeName, keys[13], null, this.mFilePath);
		if (sPos != null)
			geometry[1] = new WDEntier(sPos);
		sPos = ConfigFile.read(nodeName, keys[15], null, this.mFilePath);
		if (sPos != null)
			geometry[2] = new WDEntier(sPos);
		sPos = ConfigFile.read(nodeName, keys[14], null, this.mFilePath);
		if (sPos != null)
			geometry[3] = new WDEntier(sPos);
		sPos = ConfigFile.read(nodeName, keys[12], null, this.mFilePath);
		if (sPos != null)
			geometry[4] = new WDEntier(sPos);

		result = geometry;

		return result;
	}

	/**
	 * A null key is treated as empty. Every match of a pattern constant is removed first
	 * (replaceAll treats it as a regex), then the key is split at the last occurrence of a marker
	 * string: the text before it is the group and the text after it is the entry. With no match,
	 * the whole key is the entry in defaultGroup.
	 */
	@Override
	public String[] splitKey(String strKey)
	{
		String tkey = (strKey != null ? strKey : "");
		tkey = tkey.replaceAll(keys[16], "");
		String[] result;
		int separateurEntree = tkey.lastIndexOf("");
		if (separateurEntree > -1)
		{
			String entree = tkey.substring(separateurEntree + 1, tkey.length());
			String chemin = tkey.substring(0, separateurEntree);
			result = new String[] { chemin, entree };
		}
		else
		{
			result = new String[] { defaultGroup, tkey };
		}
		return result;
	}

	/**
	 * Methode permettant de lire une valeur dans le fichier de sauvegarde en
	 * précisant à la fois le groupe et l'entrée correspondante Les deux
	 * informations devant être séparées par le séparateur de la classe courante
	 * 
	 * @param strKey
	 *            <code>String</code> la clé de la donnée à rechercher
	 * @return <code>String</code> la valeur de l'entrée recherchée, ou
	 *         <code>null</code> si non trouvée
	 * @see fr.pcsoft.wdjava.storage.Storage#writeString(String, String)
	 */
	@Override
	public String readString(String strKey)
	{
		String[] key = this.splitKey(strKey);
		String value = ConfigFile.read(key[0], key[1], null, this.mFilePath);

		if (value != null)
		{
			// Only a found value is converted, so a missing entry still returns null.
			value = value.replaceAll(keys[1], "\n").replaceAll(keys[0], "\r");
		}
		return value;
	}

	/**
	 * Methode permettant d'écrire une valeur dans le fichier de sauvegarde en
	 * précisant à la fois le groupe et l'entrée correspondante Les deux
	 * informations devant être séparées par le séparateur de la classe courante
	 * 
	 * @param strKey
	 *            <code>String</code> la clé de la donnée à écrire
	 * @param valeur
	 *            <code>String</code> la valeur à associer à l'entrée
	 * @see fr.pcsoft.wdjava.storage.Storage#readString(String)
	 */
	@Override
	public void writeString(String strKey, String valeur)
	{
		String[] key = this.splitKey(strKey);

		// Swaps \n and then \r for marker constants before writing; a null valeur throws
		// NullPointerException here.
		String tvalue = valeur.replaceAll("\n", keys[19]).replaceAll("\r", keys[18]);

		ConfigFile.write(key[0], new WDChaine(key[1]), new WDChaine(tvalue), this.mFilePath);
	}

	@Override
	public void writeValue(PersistentField champ, String valeur)
	{
		String nodeName = champ.getNomNoeudPersistance();

		// The cached node name is reused unless it is empty or was built by a store of another
		// type, in which case it is rebuilt and re-recorded.
		if (nodeName.equals("") || champ.getTypeSupportPersistance() != getStorageType())
		{
			nodeName = this.buildNodeName(champ);
			champ.setNomNoeudPersistance(nodeName, getStorageType());
		}
		String tvaleur = valeur.replaceAll("\n", keys[19]).replaceAll("\r", keys[18]);
		// Value, QUID and checksum are written as three entries; readNodeValue needs the last two
		// to match before it returns the value.
		ConfigFile.write(nodeName, new WDChaine(keys[2]), new WDChaine(tvaleur), this.mFilePath);
		ConfigFile.write(nodeName, new WDChaine(keys[4]), new WDChaine("" + champ.getQUID()), this.mFilePath);
		ConfigFile.write(nodeName, new WDChaine(keys[3]), new WDChaine(champ.getChecksum()), this.mFilePath);
	}

	/**
	 * These are the entries readWindowState reads back for the node: pos fills slots 0 and 1,
	 * listIndex slots 2 and 3, succListIndex slot 4, plus the checksum it compares.
	 */
	@Override
	public void writeRecord(String nodeName, String pos, String listIndex, String succListIndex, String checkSum)
	{
		ConfigFile.write(nodeName, new WDChaine(keys[6]), new WDChaine(pos), this.mFilePath);
		ConfigFile.write(nodeName, new WDChaine(keys[6]), new WDChaine(pos), this.mFilePath);
		ConfigFile.write(nodeName, new WDChaine(keys[5]), new WDChaine(listIndex), this.mFilePath);
		ConfigFile.write(nodeName, new WDChaine(keys[9]), new WDChaine(succListIndex), this.mFilePath);
		ConfigFile.write(nodeName, new WDChaine(keys[3]), new WDChaine(checkSum), this.mFilePath);
	}

	@Override
	public void writeDetails(String nodeName, String value, String expanded, String indiceListe, String indiceSousListe, String statutAffichage, String titre, String checkSum, boolean premiereFois)
	{
		// A non-first call writes only the value and checksum that readInt reads; a first call
		// writes the five entries readColumnState reads and no checksum.
		if (!premiereFois)
		{
			ConfigFile.write(nodeName, new WDChaine(keys[17]), new WDChaine(value), this.mFilePath);
			ConfigFile.write(nodeName, new WDChaine(keys[3]), new WDChaine(checkSum), this.mFilePath);
		}
		else
		{
			ConfigFile.write(nodeName, new WDChaine(keys[11]), new WDChaine(expanded), this.mFilePath);
			ConfigFile.write(nodeName, new WDChaine(keys[13]), new WDChaine(indiceListe), this.mFilePath);
			ConfigFile.write(nodeName, new WDChaine(keys[15]), new WDChaine(indiceSousListe), this.mFilePath);
			ConfigFile.write(nodeName, new WDChaine(keys[14]), new WDChaine(statutAffichage), this.mFilePath);
			ConfigFile.write(nodeName, new WDChaine(keys[12]), new WDChaine(titre), this.mFilePath);
		}
	}

	@Override
	public void writeWindowState(String strPos, String strTaillePartielle, boolean premiereFois, boolean premiereFoisPosition, boolean premiereFoisTaille, boolean etatRestaurationState)
	{
		// Position, partial size and premiereFois are written only when etatRestaurationState is
		// true; the three other flags are written on every call.
		if (etatRestaurationState)
		{
			ConfigFile.write(rootNode, new WDChaine(keys[6]), new WDChaine(strPos), this.mFilePath);
			ConfigFile.write(rootNode, new WDChaine(keys[5]), new WDChaine(strTaillePartielle), this.mFilePath);
			ConfigFile.write(rootNode, new WDChaine(keys[9]), new WDChaine(premiereFois), this.mFilePath);
		}
		ConfigFile.write(rootNode, new WDChaine(keys[8]), new WDChaine(premiereFoisPosition), this.mFilePath);
		ConfigFile.write(rootNode, new WDChaine(keys[10]), new WDChaine(premiereFoisTaille), this.mFilePath);
		ConfigFile.write(rootNode, new WDChaine(keys[7]), new WDChaine(etatRestaurationState), this.mFilePath);
	}

	@Override
	public String getSeparator()
	{
		return "";
	}

	@Override
	public String readNodeValue(PersistentField champ)
	{
		String val = null;
		// The node name is rebuilt on every read rather than taken from the field's cache, which
		// also refreshes that cache.
		String nodeName = this.buildNodeName(champ);
		String checkQUID = ConfigFile.read(nodeName, keys[4], "", this.mFilePath);
		String checkSum = ConfigFile.read(nodeName, keys[3], "", this.mFilePath);

		if (checkQUID.equals("" + champ.getQUID()) && checkSum.equals(champ.getChecksum()))
		{
			val = ConfigFile.read(nodeName, keys[2], null, this.mFilePath);
			if (val != null)
				val = val.replaceAll(keys[1], "\n").replaceAll(keys[0], "\r");
		}
		return val;
	}

	/**
	 * Windows use their own name. Columns append their name to their parent's node name by
	 * recursion, and fields combine the window name, the resolvePath result and their own name.
	 * Other kinds add nothing before normalizing. The result is cached on the component under type
	 * 3.
	 */
	@Override
	public String buildNodeName(UIComponent composant)
	{
		StringBuffer nodeName = new StringBuffer("");
		if (composant.isFenetre())
		{
			nodeName.append(composant._getNom());
		}
		else
			if (composant.isColonne())
			{
				nodeName.append(this.buildNodeName((UIComponent) composant.getPere()));
				nodeName.append("").append(composant._getNom());
			}
			else
				if (composant.isChamp())
				{
					nodeName.append(composant.getFenetreMere().getNomFenetre());
					// The cast requires every field that reaches here to be a StringEditableField.
					nodeName.append(this.resolvePath("", (StringEditableField) composant, ""));
					nodeName.append("").append(composant._getNom());
				}
		String resultat = StringUtils.normalize(nodeName.toString());

		composant.setNomNoeudPersistance(resultat, getStorageType());

		return resultat;
	}

	@Override
	public boolean removeEntry(String keyString)
	{
		String[] key = this.splitKey(keyString);

		// The first call passes a combined group name with null entry and value; if it returns
		// false, a second call passes the group and entry with a null value, and its result is
		// returned.
		boolean result = ConfigFile.write(key[0] + "" + key[1], WDObjet.NULL, WDObjet.NULL, this.mFilePath);

		if (!result)
		{
			result = ConfigFile.write(key[0], new WDChaine(key[1]), WDObjet.NULL, this.mFilePath);
		}
		return result;
	}

	@Override
	public boolean clearAll()
	{
		boolean result = false;

		File file = new File(this.mFilePath);
		if (file.exists())
		{
			// Deletes the whole file; returns false when the file is absent or File.delete fails.
			result = file.delete();
		}

		return result;
	}

	@Override
	public int getStorageType()
	{
		// Code 3 is what writeValue and buildNodeName record on fields, so a field whose node name
		// was cached by another store gets it rebuilt here.
		return 3;
	}

}
