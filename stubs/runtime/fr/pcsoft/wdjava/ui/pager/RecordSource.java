// Runtime stand-in: the records a file-linked list shows: the file it reads (handle, key, data access),
// the file position of each loaded row and the first row shown, the file and items it browses, the row
// selected and the list's value. The loaders (BaseRecordLoader) fill it.
package fr.pcsoft.wdjava.ui.pager;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.SourceDonnees;
import fr.pcsoft.wdjava.database.hf.HFSource;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.ui.champs.ElementListe;
import fr.pcsoft.wdjava.ui.champs.PositionedListField;
import fr.pcsoft.wdjava.ui.list.source.RecordListField;

public abstract class RecordSource
{
	protected RecordHandle handle;
	protected Object key;
	protected RecordCursor dataAccess;
	protected final PositionedListField source;
	/** Loads done since the loader started. */
	protected int counter = 0;
	/** The file position of each loaded row. */
	private final List<Integer> positions = new ArrayList<Integer>();
	private int premierVisible = 0;

	// The link of a file-linked list (WDComboFichier): what it browses and the row selected.
	private String fichierParcouru = "";
	private String rubriqueAffichee = "";
	private String rubriqueMemorisee = "";
	private String rubriqueParcourue = "";
	private String filtre = "";
	/** The data file, query or data source named by fichierParcouru, once initialised. */
	private SourceDonnees sourceDonnees;
	private int ligneSelectionnee = -1;

	public RecordSource(RecordListField champ)
	{
		this.source = (PositionedListField) champ;
	}

	/**
	 * The file browsed, the items shown, stored and browsed along ({shown, stored, browsed, …}) and the
	 * filter; formatTexte (items read as text) concerns the reading of records, which no reader does here.
	 */
	public void setSource(String fichier, String[] rubriques, String filtre, boolean formatTexte)
	{
		setFichierParcouru(fichier);
		setRubriqueAffichee(rubriques.length > 0 ? rubriques[0] : "");
		setRubriqueMemorisee(rubriques.length > 1 ? rubriques[1] : "");
		setRubriqueParcourue(rubriques.length > 2 ? rubriques[2] : "");
		this.filtre = filtre != null ? filtre : "";
	}

	/**
	 * Sets the link up: the file browsed is looked up in the data layer (a WDException when it
	 * describes no such file), then the list is filled.
	 */
	public void initialiser()
	{
		sourceDonnees = fichierParcouru.isEmpty() ? null : WDHF_Contexte.getInstance().getSource(fichierParcouru);
		remplir(false);
	}

	/** Fills the list anew, from the file's first record or from its current one. */
	public void remplir(boolean depuisEnregistrementCourant)
	{
		resetState();
		clearCache();
		ligneSelectionnee = -1;
		if (isActive())
		{
			if (!depuisEnregistrementCourant)
			{
				dataAccess.seek(handle, key, true, 0L);
			}
			restartPolling();
		}
	}

	public void liberer()
	{
		release();
		sourceDonnees = null;
	}

	public String getFichierParcouru()
	{
		return fichierParcouru;
	}

	public void setFichierParcouru(String fichier)
	{
		fichierParcouru = fichier != null ? fichier : "";
	}

	public String getRubriqueAffichee()
	{
		return rubriqueAffichee;
	}

	public void setRubriqueAffichee(String rubrique)
	{
		rubriqueAffichee = rubrique != null ? rubrique : "";
	}

	public String getRubriqueMemorisee()
	{
		return rubriqueMemorisee;
	}

	public void setRubriqueMemorisee(String rubrique)
	{
		rubriqueMemorisee = rubrique != null ? rubrique : "";
	}

	public String getRubriqueParcourue()
	{
		return rubriqueParcourue;
	}

	public void setRubriqueParcourue(String rubrique)
	{
		rubriqueParcourue = rubrique != null ? rubrique : "";
	}

	public String getFiltre()
	{
		return filtre;
	}

	/** A new filter; once the list was initialised, it is filled again. */
	public void setFiltre(WDObjet filtre, boolean remplirDeNouveau)
	{
		this.filtre = filtre != null ? filtre.getString() : "";
		if (remplirDeNouveau)
		{
			remplir(false);
		}
	}

	/** The data file, query or data source browsed; null before initialiser. */
	public SourceDonnees getSource()
	{
		return sourceDonnees;
	}

	/** The number of records loaded into the list. */
	public int getNbEnregistrements()
	{
		return positions.size();
	}

	/** The item of a row (0-based). */
	public ElementListe getEnregistrement(int index)
	{
		return (ElementListe) getRecord(index);
	}

	/** Shows the list from that row (0-based). */
	public void afficherPosition(int index)
	{
		goToPosition(index);
	}

	/** Shows the list from the row whose text is that value. */
	public void afficherValeur(String valeur)
	{
		for (int i = 0; i < source.getNbEnregAffiche(); i++)
		{
			if (String.valueOf(source.getElement(i)).equals(valeur))
			{
				goToPosition(i);
				return;
			}
		}
	}

	/** The rows from debut to fin (0-based) are selected, or no longer are. */
	public void selectionner(int debut, int fin, boolean selectionne)
	{
		if (selectionne)
		{
			ligneSelectionnee = debut;
		}
		else if (ligneSelectionnee >= debut && ligneSelectionnee <= fin)
		{
			ligneSelectionnee = -1;
		}
	}

	/** The selected row's stored value; null when the list stores no item or no row is selected. */
	public String getValeurMemoriseeCourante()
	{
		if (rubriqueMemorisee.isEmpty() || ligneSelectionnee < 0 || ligneSelectionnee >= source.getNbEnregAffiche())
		{
			return null;
		}
		Object element = source.getElement(ligneSelectionnee);
		return element instanceof ElementListe ? ((ElementListe) element).getValeurMemorisee() : null;
	}

	/** The list's value: the selected row's stored value when it stores an item, else its row (1-based), 0 for none. */
	public WDObjet getValeur()
	{
		String memorisee = getValeurMemoriseeCourante();
		if (memorisee != null)
		{
			return new WDChaineU(memorisee);
		}
		return new WDEntier(ligneSelectionnee >= 0 && ligneSelectionnee < source.getNbEnregAffiche() ? ligneSelectionnee + 1 : 0);
	}

	/** A file is open to read. */
	public boolean isActive()
	{
		return handle != null && dataAccess != null;
	}

	/** What keeps and restores the file positions. */
	public RecordCursor getPositionTracker()
	{
		return dataAccess;
	}

	public void clearCache()
	{
		positions.clear();
		premierVisible = 0;
	}

	/** A row loaded at that index, read at that file position. */
	public void appendLoaded(int index, int position)
	{
		positions.add(Math.max(0, Math.min(index, positions.size())), position);
		counter++;
	}

	/** Forgets that many loaded rows, from the start or from the end. */
	public void discardRecords(int nombre, boolean depuisLeDebut)
	{
		for (int i = 0; i < nombre && !positions.isEmpty(); i++)
		{
			positions.remove(depuisLeDebut ? 0 : positions.size() - 1);
		}
	}

	/** The row after (or before) the first one shown, -1 past the loaded rows. */
	public int getNextIndex(boolean suivant)
	{
		int index = premierVisible + (suivant ? 1 : -1);
		return index >= 0 && index < positions.size() ? index : -1;
	}

	public int getFirstVisible()
	{
		return premierVisible;
	}

	/** How many records a load reads at least: the rows the list shows. */
	public int getBaseInterval()
	{
		return source.getNbEnregAffiche();
	}

	/** A list action the source does not know does nothing. */
	public void handleAction(String action)
	{
	}

	public void release()
	{
		clearCache();
		handle = null;
		key = null;
		dataAccess = null;
	}

	protected abstract void onAttach();

	public abstract int lookupRecord(HFSource source, String filtre, boolean suivant, int options);

	public abstract void goToPosition(int index);

	public abstract void moveToPosition(int index, boolean anime, boolean parPage);

	protected abstract void loadUntilStable(boolean indexe, boolean pageEntiere);

	public abstract boolean acceptsObject(WDObjet valeur);

	public abstract int selectRecord(boolean suivant, boolean glisse);

	public abstract Object getRecord(int index);

	public abstract void restartPolling();

	public abstract void resetState();
}
