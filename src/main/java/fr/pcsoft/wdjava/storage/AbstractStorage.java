/*
 * Builds storage back ends from a numeric type code and gives them shared default behaviour that
 * subclasses may override. The static factory returns one concrete store, or null after reporting
 * an error. Path resolution climbs a field's parent chain recursively, so every ancestor's name
 * ends up in front of the path. The option, window-attach and release hooks do nothing here.
 */
package fr.pcsoft.wdjava.storage;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.StringEditableField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.UIComponent;

public abstract class AbstractStorage
	implements
		Storage
{
	/**
	 * Two message keys, held in encoded form and decoded once at class load; index 0 is reported
	 * on a failed version check, index 1 on an unknown type code.
	 */
	private static final String[]	errorKeys	= {
			AbstractStorage.decode(AbstractStorage.toCharArray("")),
			AbstractStorage.decode(AbstractStorage.toCharArray("")) };

	protected AbstractStorage()
	{

	}

	/**
	 * Codes 1 and 2 give a preferences or file store, and codes 3 and 4 give a database store in
	 * mode 0 or 1. Any other code reports an error and returns null. param.toString() is called
	 * for codes 1 and 2, so param must be non-null there.
	 */
	public static Storage create(int type, Object param)
	{
		AbstractStorage result = null;
		switch (type)
		{
			case 1 :
				result = new PreferencesStorage(param.toString());
				break;
			case 2 :
				result = new FileStorage(param.toString());
				break;
			case 3 :
				// A failed FROYO compatibility check only reports an error; the database store is
				// still built and returned.
				if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
					WDErreurManager.reportError(new String[] { MessageResources.getFormattedMessage(errorKeys[0]) });
				result = new DatabaseStorage(param, 0);
				break;
			case 4 :
				if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
					WDErreurManager.reportError(new String[] { MessageResources.getFormattedMessage(errorKeys[0]) });
				result = new DatabaseStorage(param, 1);
				break;
			default :
				WDErreurManager.reportError(new String[] { MessageResources.getFormattedMessage(errorKeys[1]) });
		}
		return result;
	}

	// Decodes a string with a rotating XOR key
	private static String decode(char[] source)
	{
		int l = source.length;

		// Each char is XORed with one of five values chosen by index modulo 5; the input array is
		// overwritten in place and the result is interned.
		for (int i = 0; i < l; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0 :
					key = 39;
					break;
				case 1 :
					key = 93;
					break;
				case 2 :
					key = 98;
					break;
				case 3 :
					key = 19;
					break;
				default :
					key = 47;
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

		// A one-char input is XORed with 47 first, so decode then applies 47 and the index-0 value
		// to that char.
		if (result.length == 1)
			result[0] ^= 47;

		return result;
	}

	@Override
	public String getPrefix(UIComponent composant)
	{
		return "";
	}

	/**
	 * Recurses until getSuperChamp returns null. Example: field C inside B inside A with path ""
	 * becomes sep+B, then sep+A+sep+B, which is returned.
	 */
	@Override
	public String resolvePath(String path, PersistentField element, String separateur)
	{
		String result = path;
		StringEditableField parent = element.getSuperChamp();
		if (parent != null)
			result = resolvePath(separateur + parent.getNom() + path, parent, separateur);
		return result;
	}

	@Override
	public void applyOptions(PersistentField champ, boolean isProcedure)
	{
		// nothing to do by default
	}

	@Override
	public void attachWindow(WDFenetre mainWindow)
	{
		// nothing to do by default
	}

	@Override
	public void release()
	{
		// nothing to do by default
	}

}
