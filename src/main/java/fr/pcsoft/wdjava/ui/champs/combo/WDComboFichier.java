/*
 * A drop-down list whose items come from a RecordSource that the subclass builds in creerScroller,
 * called from the constructor. Many getters and setters (browsed file, filter, displayed, stored
 * and browsed items, positioning) forward straight to that source through getScrollerFichier. Two
 * counts coexist: _getOccurrence is the source's record count, while getNbEnregAffiche is the
 * number of items held in the inherited adaptateur. postInit records that init has run and
 * initialises the source, and setFiltre hands that flag to the source. release frees the source
 * and clears the field.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.SourceDonnees;
import fr.pcsoft.wdjava.ui.champs.ElementListe;
import fr.pcsoft.wdjava.ui.champs.ElementListeFichier;
import fr.pcsoft.wdjava.ui.champs.ModeleSelection;
import fr.pcsoft.wdjava.ui.pager.fichier.ChampFichier;
import fr.pcsoft.wdjava.ui.pager.RecordSource;

/**
 * A combo bound to the content of a file or a query.
 * <p>
 * The list reads its content from a data source and shows it in the spinner.
 */
public abstract class WDComboFichier extends WDCombo implements ChampFichier
{
	/**
	 * Message format used by postInit and setSourceRemplissage, filled with the field name and the
	 * exception message.
	 */
	private static final String libelleComposant = dechiffrer(versTableau(""));
	/**
	 * Set in postInit, reported by isExecCodeInit and passed to the source by setFiltre.
	 */
	private boolean execCodeInitFait = false;
	protected RecordSource scroller;

  /**
   * WDComboFichier Constructor.
   */
  public WDComboFichier()
  {
  	super();
    // Runs during construction, before any subclass field initialisers, so a creerScroller
    // implementation cannot rely on its own instance fields.
    this.scroller = creerScroller();
  }
  
  /**
   * Factory for the record source; called once per instance, from the constructor.
   */
  protected abstract RecordSource creerScroller();

	@Override
	public int _getOccurrence()
	{
		// Reads through the accessor; once release has cleared the source, the count is 0.
		RecordSource scroller = getScrollerFichier();
		return scroller == null?0:scroller.getNbEnregistrements();
	}
	
	@Override
	protected void _setContenu(String pContenu) {	}

	@Override
	public void ajouterEnreg(String valeurRetour, String libelle, int position, int user)
	{
		// Saves the previous flag and restores it in finally, so a nested call keeps the caller's
		// state even if the insertion throws.
		boolean ancienEtat = modificationEnCours;
		modificationEnCours = true;
		try
		{
			// The same position is both stored in the element and used as the insertion index.
			_insererItem(new ElementListeFichier(this, valeurRetour, libelle, position, user), position);
		}
		finally
		{
			modificationEnCours = ancienEtat;
		}
	}
	
	@Override
	public void ajouterEnreg(String valeurRetour, String libelle, WDObjet image, int position, int user) {	}

	@Override
	public void ajouterEnreg(Object[] pValeursColonnes, Object pImage, int position, int user) {	}

	@Override
	public Object creerElement(String valeurRetour, String libelle, int position)
	{
		ElementListe element = new ElementListe(this, valeurRetour, libelle);
		element.setIndice(position);
		return element;
	}
	
	@Override
	public Object creerElement(String valeurRetour, String libelle, WDObjet infobulle, int position) {	return null;	}
	
	@Override
	public void execCodeInit()
	{
		appelPCode(14);
	}

	@Override
	public void gestionSaisieCascade() {}

	/**
	 * Gives the value of an element by its index in the list.
	 * @param index The index, starting at one.
	 * @return The element at this index.
	 */
	@Override
	public WDObjet get(int index)
	{
		// The index is 1-based, so get(1) reads record 0 of the source; the record is cast to
		// ElementListe.
		return (ElementListe) getScrollerFichier().getEnregistrement(index - 1);
	}
	
	@Override
	public Object getElement(int pos)
	{
		// Bounds are checked against displayed items, not source records: with 5 items loaded, pos
		// 5 returns null.
		return (pos < 0 || pos >= getNbEnregAffiche())?null:adaptateur.getItem(pos);
	}
	
	/**
	 * @return Le fichier parcouru.
	 */
	@Override
	public WDChaine getFichierParcouru() {
		return new WDChaine(getScrollerFichier().getFichierParcouru());
	}

	/**
	 * @return La valeur du filtre en cours.
	 */
	@Override
	public WDChaine getFiltre() {
		return new WDChaine(getScrollerFichier().getFiltre());
	}

	/**
	 * @return Hauteur d'un élément de la liste.
	 */
	@Override
	public int getHauteurElement() {
	  return _getHauteurLigne();
	}
		
	@Override
	public SourceDonnees getMaSource()
	{
		// Uses the record source's own data source when it has one, otherwise the inherited one.
		if(getScrollerFichier().getSource() != null)
			return getScrollerFichier().getSource();
		else
			return super.getMaSource();
	}
	
	@Override
	public Object getModeleDonnees() {
		return adaptateur;
	}

	@Override
	public ModeleSelection getModeleSelection() {
		return modeleSelection;
	}

	/**
	 * @return Le nombre d'éléments existant dans le champ. 
	 */
	@Override
	public int getNbElement() {
		// Counts source records, which can differ from the items in the adaptateur.
		return _getOccurrence();
	}
	
	@Override
	public int getNbEnregAffiche() {
		return adaptateur.getCount();
	}
	
	@Override
	public int getNbLigneAffiche() {
		// Ceiling division of items by columns; with one column, 7 items give 7 rows.
		return (int) Math.ceil((double) getNbEnregAffiche() / (double) getNbMaxColonneVisible());
	}
	
	@Override
	public int getNbLigneAfficheApresAjout(int nbAjout) {
		// Same count with the pending additions included: 7 items plus 3 gives 10 rows.
		return (int) Math.ceil((double) (getNbEnregAffiche() + nbAjout) / (double) getNbMaxColonneVisible());
	}
	
	/**
	 * Renvoie la valeur <code>1</code> : la liste déroulante n'a qu'une seule colonne.
	 */
	@Override
	public int getNbMaxColonneVisible() {
		return 1;
	}
	
	@Override
	public int getNbMaxLigneVisible() {
		return 10;
	}
	
	@Override
	public String getNomChampLie() {
		return _getNom();
	}
	
	/**
	 * @return Le nombre d'éléments de la liste.
	 */
	@Override
	public WDEntier getOccurrence() {
		return new WDEntier(_getOccurrence());
	}
	
	@Override
	public int getPositionHFEnreg(int pos)
	{
		// Returns -1 both for an out-of-range position and for a null item.
		if (pos >= 0 && pos < getNbEnregAffiche())
		{
			ElementListeFichier item = (ElementListeFichier) adaptateur.getItem(pos);
			return item!=null?item.getPositionHF():-1;
		}
		else
			return -1;
	}
	
	@Override
	public int getPremierEnregVisible() {
		return spinner.getFirstVisiblePosition();
	}

	/**
	 * @return La rubrique affichée.
	 */
	@Override
	public WDChaine getRubriqueAffichee() {
		return new WDChaine(getScrollerFichier().getRubriqueAffichee());
	}

	/**
	 * @return La rubrique mémorisée.
	 */
	@Override
	public WDChaine getRubriqueMemorisee() {
		return new WDChaine(getScrollerFichier().getRubriqueMemorisee());
	}

	/**
	 * @return La rubrique parcourue.
	 */
	@Override
	public WDChaine getRubriqueParcourue() {
		return new WDChaine(getScrollerFichier().getRubriqueParcourue());
	}
	
	@Override
	public final RecordSource getScrollerFichier()
	{
		return scroller;
	}
	
	/**
	 * Etat de la liste (vide ou pas).
	 * <br>
	 * @return <code>True</code> est renvoyé si la liste est vide, <code>False</code> sinon.
	 */
	@Override
	public WDBooleen getVide() {
		// True when the source has no records, including after release.
		return new WDBooleen(_getOccurrence() == 0);
	}
	
	@Override
	public void initLiaisonFichier() 
	{ 
	}
	
	@Override
	public void invalidateDrawCache() {
	}
	
  public abstract boolean isAccesDirect();

	@Override
	public boolean isExecCodeInit() {
		return execCodeInitFait;
	}
	
	@Override
	public boolean isMemoire() {
		return false;
	}
	
	@Override
	public boolean isOrientationVerticale() {
		return true;
	}
	
	@Override
	public boolean isPositionnementDansFichierEnSelection() {
		return false;
	}

	@Override
	public boolean isSansSelection() {
		return true;
	}

	@Override
	public void listeAffiche(int position) {
		// Converts the caller's 1-based position to the source's 0-based one.
		getScrollerFichier().afficherPosition(position - 1);
	}
	
	@Override
	public void listeAffiche(String str) {
		getScrollerFichier().afficherValeur(str);
	}
	
	@Override
	public void majAffichage() { }
	
	@Override
	public void onValueChanged() {
		// After the parent has handled the change, the selection is pushed to the source as a
		// one-row range.
		super.onValueChanged();
			    
					// A negative index means nothing is selected, so the source is left alone.
					if (indiceSelectionne>=0)
					{
						// The spinner index is mapped to the model row before selecting it in the
						// source.
						int ligne = convertirIndiceVueVersModele(indiceSelectionne);
						getScrollerFichier().selectionner(ligne, ligne, true);
					}
	}
	
	@Override
	protected void postInit()
	{
		// Set before initialise, so the flag is true even when initialise throws.
		execCodeInitFait = true;
		try
		{
			getScrollerFichier().initialiser();
		}
		catch (WDException e)
		{
			// Falls back to an empty detail when the exception carries none.
			String info = (e.getMessageDetail()!=null)?e.getMessageDetail():"";
			WDErreurManager.afficherErreurAvecDetail(MessageResources.getFormattedMessageWithTwoArgs(libelleComposant, getNom().getString(), e.getMessage()), info);
		}
	}

	@Override
	public void release()
	{
		super.release();
    // The null check lets release run a second time without touching a freed source.
    if(scroller!=null)
    {
      scroller.liberer();
      scroller = null;
    }
	}
	  
	@Override
	public boolean restaurerValeur() {
	  boolean bRet = false;
	  // When no value was restored and items are displayed, the first item is selected and false
	  // is returned; otherwise the parent decides.
	  if (!valeurRestauree && getNbEnregAffiche() > 0) {
	    positionnerSurIndice(0);
	  }
	  else {
	    bRet = super.restaurerValeur();
	  }
	  return bRet;
	}
	
	@Override
	public void setFichierParcouru(String str) {
		getScrollerFichier().setFichierParcouru(str);
	}

	@Override
	public void setFiltre(WDObjet pFiltre) {
		// Tells the source whether init has already run.
		getScrollerFichier().setFiltre(pFiltre, execCodeInitFait);
	}

	@Override
	public void setPremierEnregVisible(int pos) {
		spinner.setSelection(pos);
	}
	
	@Override
	public void setRubriqueMemorisee(String rubriqueMemorisee) {
		getScrollerFichier().setRubriqueMemorisee(rubriqueMemorisee);
	}

	@Override
	public void setRubriqueParcourue(String rubriqueParcourue) {
		getScrollerFichier().setRubriqueParcourue(rubriqueParcourue);
	}
	
	@Override
	public void setRubriqueAffichee(String rubriqueAffichee) {
    getScrollerFichier().setRubriqueAffichee(rubriqueAffichee);
  }

	protected void setSourceRemplissage(String filePath, String rubAffichee, String rubMemorisee, String rubParcourue, boolean formatTexte, String filtre)
  {
    try
    {
      RecordSource scroller = getScrollerFichier();
      // Column array in order: displayed, stored, browsed, plus an empty fourth entry.
      scroller.setSource(filePath, new String[] {rubAffichee, rubMemorisee, rubParcourue, ""}, filtre, formatTexte);
      // Errors from setSource or remplir are shown to the user, not rethrown.
      scroller.remplir(false);
    }
    catch (WDException e) 
    {
      WDErreurManager.afficherErreur(MessageResources.getFormattedMessageWithTwoArgs(libelleComposant, _getNom(), e.getMessage()));
    }
  }
	
	@Override
	public void setValeurMemoriseeElement(int pos, WDObjet valeurMemorisee)
	{
		// Out-of-range positions and null items are ignored; the value is stored as its string
		// form.
		if (pos >= 0 && pos < getNbEnregAffiche())
		{
			ElementListe item = adaptateur.getItem(pos);
			if(item!=null)
				item.setValeurMemorisee(valeurMemorisee.getString());
		}
	}
	
	@Override
	public void supprimerEnreg(int pos) {
		boolean ancienEtat = modificationEnCours;
		modificationEnCours = true;
		try
		{
			((ElementListe) getElement(pos)).setIndice(-1);
			adaptateur.remove(adaptateur.getItem(pos));
		}
		finally
		{
			modificationEnCours = ancienEtat;
		}
	}
	
  /**
   * XORs each character with one of five constants chosen by its index modulo 5 and returns the
   * interned result.
   */
  private final static String dechiffrer(char[] pChars) {
    int l = pChars.length;
    for(int i=0;i<l;++i) {
      pChars[i] = (char) (pChars[i] ^ ((i%5) == 0?(char)0x2A:(char)(i%5 == 1?(char)0x46:(char)(i%5==2?(char) 0x76:(char)(i%5 == 3?(char) 0x77:(char)0x38)))));
    }
    return new String(pChars).intern();
  }
  
  /**
   * An array shorter than two characters has its first character XORed with 0x38 before dechiffrer
   * runs.
   */
  private final static char[] versTableau(String pStr) {
    char[] charArray = pStr.toCharArray();
    if(charArray.length<2) {
      charArray[0] ^= (char) 0x38;
    }
    return charArray;
  }
	
}
