/*
 * Persists values in the application's Android SharedPreferences, looked up by APK name on each
 * access, with each value under one flat key made of a group, a separator and an entry. A field
 * value is written as three keys (value, QUID and checksum), and readNodeValue returns it only
 * when the last two match the live field. Integer, window and column reads always return null, and
 * record, detail and window-state writes do nothing, so only strings and field values are kept.
 * Split keys and node names are normalized and lower-cased, so keys that differ only in case share
 * an entry.
 */
package fr.pcsoft.wdjava.storage;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.UIComponent;

import java.util.Set;
import java.util.StringTokenizer;

public class PreferencesStorage
		extends
			AbstractStorage
{

	/**
	 * Suffixes appended after the separator: 0 for the value, 1 for the checksum, 2 for the QUID;
	 * 3 is a regex stripped from keys in splitKey.
	 */
	final static private String[]	suffixes			= {
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")) };

	/**
	 * The path argument is ignored; the preferences file is chosen by the APK name.
	 */
	public PreferencesStorage(String chemin){
		super();
	}
	
	/**
	 * Fetched on every call; each caller skips its work when this returns null.
	 */
	private final SharedPreferences getPreferences(){
		return WDAppManager.getSharedPreferences(WDProjet.getInstance().getNomAPK());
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
					key = 67;
					break;
				case 1 :
					key = 5;
					break;
				case 2 :
					key = 67;
					break;
				case 3 :
					key = 13;
					break;
				default :
					key = 53;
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

		// A one-char input is XORed with 53 first, so decode then applies 53 and the index-0 value
		// to it.
		if (result.length == 1)
			result[0] ^= 53;

		return result;
	}

	/**
	 * Always null, like the other three typed reads below, because this store keeps only strings
	 * and field values.
	 */
	@Override
	public WDEntier readInt(PersistentField champ)
	{
		WDEntier result = null;

		return result;
	}

	@Override
	public WDEntier[] readWindowState(WDFenetre fenetre)
	{
		WDEntier[] result = null;

		return result;
	}

	@Override
	public WDEntier[] readWindowGeometry()
	{
		WDEntier[] result = null;

		return result;
	}

	@Override
	public WDEntier[] readColumnState(UIComponent colonne)
	{
		WDEntier[] result = null;

		return result;
	}

	@Override
	public String[] splitKey(String strKey)
	{

		// A null key is treated as empty. After the pattern is stripped, the last token becomes
		// the entry and all earlier tokens are appended to the group buffer.
		String tkey = (strKey != null ? strKey : "");
		tkey = tkey.replaceAll(suffixes[3], "");

		StringTokenizer st = new StringTokenizer(tkey, "");
		StringBuffer buf = new StringBuffer("");
		String localResult = "";
		String temp = null;
		while (st.hasMoreElements())
		{
			temp = st.nextToken();
			// countTokens counts the tokens still left, so 0 means temp is the last one.
			if (st.countTokens() == 0)
			{
				localResult = temp;
			}
			else
			{
				if (!buf.equals(""))
				{
					buf.append("");
				}
				buf.append(temp);
			}
		}
		return new String[] {
				StringUtils.normalize(buf.toString()).toLowerCase(),
				StringUtils.normalize(localResult.toString()).toLowerCase() };
	}

	/**
	 * Methode permettant de lire une valeur dans les préférences en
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
		String result = null;

		String[] key = this.splitKey(strKey);

		SharedPreferences pref = this.getPreferences();
		if (pref != null)
		{
			// Joins group, separator and entry into the flat key writeString uses; returns null if
			// the key is absent or preferences are unavailable.
			result = pref.getString(key[0] + getSeparator() + key[1], null);
		}

		return result;
	}

	/**
	 * Methode permettant d'écrire une valeur dans les préférences en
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

		SharedPreferences pref = this.getPreferences();
		if (pref != null)
		{
			SharedPreferences.Editor editor = pref.edit();

			editor.putString(key[0] + getSeparator() + key[1], valeur);

			// commit writes synchronously; its boolean result is discarded.
			editor.commit();
		}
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

		String value = valeur;
		// A null value is stored as an empty string instead of failing.
		if(value == null) value = "";

		SharedPreferences pref = this.getPreferences();
		if (pref != null)
		{
			SharedPreferences.Editor editor = pref.edit();

			editor.putString(nodeName + getSeparator() + suffixes[0], value);
			// The QUID is stored as a long, so readNodeValue compares it numerically.
			editor.putLong(nodeName + getSeparator() + suffixes[2], champ.getQUID());
			editor.putString(nodeName + getSeparator() + suffixes[1], champ.getChecksum());

			editor.commit();
		}
	}

	@Override
	public void writeRecord(String nodeName, String pos, String listIndex, String succListIndex, String checkSum)
	{
		// not supported by preferences storage
	}

	@Override
	public void writeDetails(String nodeName, String value, String expanded, String indiceListe, String indiceSousListe, String statutAffichage, String titre, String checkSum, boolean premiereFois)
	{
		// not supported by preferences storage
	}

	@Override
	public void writeWindowState(String strPos, String strTaillePartielle, boolean premiereFois, boolean premiereFoisPosition, boolean premiereFoisTaille, boolean etatRestaurationState)
	{
		// not supported by preferences storage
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

		String nodeName = this.buildNodeName(champ);
		SharedPreferences pref = this.getPreferences();
		if (pref != null)
		{
			// A missing QUID reads as 0, so a field whose QUID is 0 passes this check with no
			// stored entry, and then only the checksum decides.
			long checkQUID = pref.getLong(nodeName + getSeparator() + suffixes[2], 0);
			String checkSum = pref.getString(nodeName + getSeparator() + suffixes[1], "");
			if (checkQUID == champ.getQUID() && checkSum.equals(champ.getChecksum()))
			{
				val = pref.getString(nodeName + getSeparator() + suffixes[0], null);
			}
		}
		return val;
	}

	/**
	 * Same scheme as the file store, except that a column's name is only getPrefix(composant) and
	 * the result is lower-cased before being cached on the component under type 0.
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
				nodeName.append(getPrefix(composant));
			}
			else
				if (composant.isChamp())
				{
					nodeName.append(composant.getFenetreMere().getNomFenetre());
					// The cast requires every field that reaches here to be a PersistentField.
					nodeName.append(this.resolvePath("", (PersistentField) composant, ""));
					nodeName.append("").append(composant._getNom());
				}
		String resultat = StringUtils.normalize(nodeName.toString());

		resultat = resultat.toLowerCase();

		composant.setNomNoeudPersistance(resultat, getStorageType());

		return resultat;
	}

	@Override
	public boolean clearAll()
	{
		boolean result = false;

		SharedPreferences pref = this.getPreferences();
		if (pref != null)
		{
			SharedPreferences.Editor editor = pref.edit();
			// Clears every key in the preferences file, not only keys this class wrote; returns
			// true whenever preferences were available, whatever commit returns.
			editor.clear();
			editor.commit();
			result = true;
		}

		return result;
	}

	@Override
	public boolean removeEntry(String keyString)
	{
		boolean result = false;

		String[] key = this.splitKey(keyString);

		SharedPreferences pref = this.getPreferences();
		if (pref != null)
		{
			SharedPreferences.Editor editor = pref.edit();

			String key2 = key[0] + getSeparator() + key[1];
			// An exact flat key is removed first; failing that, every key of the group is removed.
			if (pref.contains(key2))
			{
				editor.remove(key2);
				result = true;
			}
			else
			{
				result = false;
				Set<String> t = pref.getAll().keySet();
				for (String entree : t)
				{
					// With group g and separator s, g+s+x matches because its last s starts at
					// g.length(), while g+s+x+s+y does not.
					if (entree.startsWith(key[0]) && entree.lastIndexOf(getSeparator()) == key[0].length())
					{
						editor.remove(entree);
						result = true;
					}
				}
			}

			// Commits only when at least one key was removed.
			if (result)
			{
				editor.commit();
			}
		}

		return result;
	}

	@Override
	public int getStorageType()
	{
		// Code 0 is recorded on fields by writeValue and buildNodeName, so a field whose node name
		// was cached under another type gets it rebuilt.
		return 0;
	}

}
