// Runtime stand-in: a list control linked to a data file: the file, items and filter it browses, its
// record source, and the rows it shows (items read from the records).
package fr.pcsoft.wdjava.ui.pager.fichier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.ModeleSelection;
import fr.pcsoft.wdjava.ui.champs.PositionedListField;
import fr.pcsoft.wdjava.ui.pager.RecordSource;

public interface ChampFichier extends PositionedListField
{
	// ---------------------------------------------------------------- the link to the file

	/** What reads the file's records into the list. */
	RecordSource getScrollerFichier();

	/** Sets up the link the generated code declared (file, items, filter). */
	void initLiaisonFichier();

	WDChaine getFichierParcouru();

	void setFichierParcouru(String fichier);

	/** The item each row shows. */
	WDChaine getRubriqueAffichee();

	void setRubriqueAffichee(String rubrique);

	/** The item each row stores, its value when the list returns stored values. */
	WDChaine getRubriqueMemorisee();

	void setRubriqueMemorisee(String rubrique);

	/** The item (key) the file is browsed along. */
	WDChaine getRubriqueParcourue();

	void setRubriqueParcourue(String rubrique);

	WDChaine getFiltre();

	void setFiltre(WDObjet filtre);

	/** How the list is filled: 2 for records read from the file into memory. */
	WDEntier getTypeRemplissage();

	/** True for a list filled by the program rather than read from a file. */
	boolean isMemoire();

	/** True when selecting a row moves the file's current record onto it. */
	boolean isPositionnementDansFichierEnSelection();

	/** Runs the control's initialisation code. */
	void execCodeInit();

	boolean isExecCodeInit();

	// ---------------------------------------------------------------- rows and items

	/** The number of records the list holds. */
	int _getOccurrence();

	int getNbElement();

	/** Adds the row of a record read: its stored value, its text, its row and the record's position. */
	void ajouterEnreg(String valeurMemorisee, String libelle, int ligne, int positionHF);

	void ajouterEnreg(String valeurMemorisee, String libelle, WDObjet image, int ligne, int positionHF);

	void ajouterEnreg(Object[] valeursColonnes, Object image, int ligne, int positionHF);

	/** Removes a row shown (0-based). */
	void supprimerEnreg(int ligne);

	Object creerElement(String valeurMemorisee, String libelle, int ligne);

	Object creerElement(String valeurMemorisee, String libelle, WDObjet infobulle, int ligne);

	void setValeurMemoriseeElement(int ligne, WDObjet valeurMemorisee);

	/** The items as the list's view shows them. */
	Object getModeleDonnees();

	ModeleSelection getModeleSelection();

	/** Shows the list from the row whose value is that text. */
	void listeAffiche(String valeur);

	/** The first row the view shows (0-based). */
	int getPremierEnregVisible();

	void setPremierEnregVisible(int ligne);

	// ---------------------------------------------------------------- the view

	int getHauteurElement();

	int getNbLigneAffiche();

	/** The lines the view needs once that many rows are added. */
	int getNbLigneAfficheApresAjout(int nbAjout);

	int getNbMaxColonneVisible();

	int getNbMaxLigneVisible();

	boolean isOrientationVerticale();

	/** True when no row is selected until the user picks one. */
	boolean isSansSelection();

	/** Fills the list that depends on this one's selection (a cascading input). */
	void gestionSaisieCascade();

	/** Brings the view up to date with the rows. */
	void majAffichage();
}
