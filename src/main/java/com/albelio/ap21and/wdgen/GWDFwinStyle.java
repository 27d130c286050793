package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Registered in the project and opened by nothing: a window with its name and no controls.
 */
public class GWDFwinStyle extends WDFenetre
{
	// les sous-objets

	// declaration des parametres de la fenetre
	@Override
	public void declarerGlobale(WDObjet[] p) 
	{
		super.declarerGlobale(p); 
	}

	// creation du contenu de la fenetre 
	@Override
	protected void creerChamps()
	{
	}

	// initialisation des éléments de la fenetre
	@Override
	public void initialiserObjet()
	{
		// initialisations 
		super.setNom("winStyle"); 
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0); 
		super.setCouleurFond(1644825); 
		super.setPositionInitiale(0,0); 
		super.setTailleInitiale(320,508); 
		super.setTitre(WDChaineMultilangue.getString("","winStyle")); 
		super.setTailleMin(-1,-1); 
		super.setTailleMax(20000,20000); 

		// intialisations des autres informations
		super.setVisibleInitial(true);
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(0); // aucune animation 

		// image de fond
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1); 

		// association des ecouteurs d'evenements s'il y en a
		activerEcoute();

		super.terminerInitialisation();
	}

	// activation des ecouteur d'evenements
	@Override
	public void activerEcoute()
	{
	}

  /**
   * The activity returns the winStyle instance held by the project, not a new window.
   */
  public static class WDActiviteFenetre extends WDActivite
	{
	 @Override
	 protected WDFenetre getFenetre()
	 {
	 	return GWDPAP21.ms_Project.mWD_winStyle;
	 }
	}

	// Visibles
	@Override
	public boolean isMaximisee() 
	{
		 // Like winVerbale, this window opens maximised with no title bar and no automatic scroll
		 // bar.
		 return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		 return false;
	}
	@Override
	public boolean isAvecBarreSysteme()
	{
		 return true;
	}
	@Override 
	public boolean isAvecAscenseurAuto() 
	{
		 return false;
	}

  // Action bar
  @Override
  public boolean isAvecActionBar()
  {
  	return false;
  }

	@Override
	public String getNomGabarit() 
	{
		// The template name, background colour and 320x508 size are the same as winVerbale's.
		return "170 ActivAndroid 4-HoloDark"; 
	} 
}
