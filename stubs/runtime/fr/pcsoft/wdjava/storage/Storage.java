// Runtime stand-in: a store of persistent control values and window states (preferences, INI file).
package fr.pcsoft.wdjava.storage;

import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface Storage
{
	String getPrefix(UIComponent composant);

	String resolvePath(String chemin, PersistentField champ, String separateur);

	void applyOptions(PersistentField champ, boolean isProcedure);

	void attachWindow(WDFenetre fenetre);

	void release();

	WDEntier readInt(PersistentField champ);

	WDEntier[] readWindowState(WDFenetre fenetre);

	WDEntier[] readWindowGeometry();

	WDEntier[] readColumnState(UIComponent colonne);

	String[] splitKey(String cle);

	String readString(String cle);

	void writeString(String cle, String valeur);

	void writeValue(PersistentField champ, String valeur);

	void writeRecord(String noeud, String position, String indiceListe, String indiceSousListe, String checkSum);

	void writeDetails(String noeud, String valeur, String deroule, String indiceListe, String indiceSousListe, String statutAffichage, String titre, String checkSum, boolean premiereFois);

	void writeWindowState(String position, String taillePartielle, boolean premiereFois, boolean premiereFoisPosition, boolean premiereFoisTaille, boolean etatRestauration);

	String getSeparator();

	String readNodeValue(PersistentField champ);

	String buildNodeName(UIComponent composant);

	boolean removeEntry(String cle);

	boolean clearAll();

	int getStorageType();
}
