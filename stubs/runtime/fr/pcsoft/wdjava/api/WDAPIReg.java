// Runtime stand-in: the language's INI functions (AP21.INI, INSTALL.INI).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.config.ConfigFile;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDAPIReg
{
	/** The key's value; the default when the file, the section or the key is missing. */
	public static WDObjet iniLit(String section, String cle, String defaut, String fichier)
	{
		return new WDChaine(ConfigFile.read(section, cle, defaut, fichier));
	}

	/** Writes the key, creating the file, the section and the key as needed; false on failure. */
	public static WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		return new WDBooleen(ConfigFile.write(section, cle, valeur, fichier));
	}
}
