/*
 * Implements a print-all screen. It has two main checkboxes for the two record types, two
 * dependent "oblazione" checkboxes, a close button and a print button. `creerChamps` builds the
 * six control objects, and `initialiserObjet` then configures each one and registers it by name,
 * so that order is required. On open, `init` applies the global `ggFL_Verbalizza` flag and syncs
 * which dependent boxes are visible. The print button runs query `qryverbali_stampatutti` with the
 * global `ggW_VI_ID`. For each row whose `vertipo` is "A" or "V" and whose matching box is
 * checked, it calls `GWDCPsprPrinter.fWD_stampaVerbale` with the row's `ver_id` and the matching
 * oblazione box.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.nb;

public class GWDFwinStampaTutti extends WDFenetre
{
	/**
	 * Close button control; stays null until `creerChamps` runs, and `initialiserObjet` of the
	 * window dereferences it.
	 */
	public GWDwtlVision_btnClose mWD_wtlVision_btnClose;
	class GWDwtlVision_btnClose extends WDBouton 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the outer window instance; every control here does this right
			// after the base initialisation and before its other setters.
			super.setFenetre(GWDFwinStampaTutti.this.getWDFenetreThis());
			super.setQuid(2844693185159542049L);
			super.setChecksum("1944264098");
			super.setNom("wtlVision_btnClose");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button",""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 15);
			super.setTailleInitiale(100, 50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png"),0,2);
			super.setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
			super.setStyleCadreRepos(2,13553358,1644825,0,4,4);
			super.setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			super.setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,6,9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
			// Registers listeners before `terminerInitialisation`; this button's override
			// registers only the click listener, which is what makes `clicSurBoutonGauche` fire.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes whichever window the runtime context reports as current, which is this one
			// when the click comes from this button.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Print button; its click handler is the only place in the window that reads the database and
	 * prints.
	 */
	public GWDbtnStampa mWD_btnStampa;
	class GWDbtnStampa extends WDBouton 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinStampaTutti.this.getWDFenetreThis());
			super.setQuid(2844693185159607585L);
			super.setChecksum("1944329634");
			super.setNom("btnStampa");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("STAMPA TUTTI","STAMPA"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(135, 15);
			super.setTailleInitiale(170, 50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\print.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\print.png"),0,2);
			super.setStyleLibelleRepos(0xffffff,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleSurvol(0xffffff,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleEnfonce(0xffffff,creerPolice("Droid Sans",-9.0,1));
			super.setStyleCadreRepos(2,13553358,1644825,0,4,4);
			super.setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			super.setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,6,9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The non-short-circuit `|` evaluates both `getBoolean` calls, but the result equals
			// `||`. For example, with both boxes unchecked the test is `!(false|false)`, which is
			// true, so the user only gets a prompt and nothing is queried.
			if( !(mWD_cbxPreavvisi.getBoolean() | mWD_cbxVerbali.getBoolean()) )
			{
				WDAPIDialogue.info(new WDChaineA("Selezionare una voce").getString());
			}
			else
			{
				// Sets the title for the next window the runtime opens, before any window the
				// printing run may open.
				WDAPIFenetre.titreSuivant(new WDChaineA("Attendere...").getString());
				// Turns the busy cursor on; the matching call with false comes after the loop,
				// once the closing message is dismissed.
				WDAPIDivers.sablier(true);
				// Puts the project-level VERBALI window into state 4 for the whole run; it is set
				// back to 0 after the loop, so both calls must stay paired.
				GWDPAP21.ms_Project.mWD_WIN_Vision_VERBALI.setEtat(4);
				// Unqualified `setVisible` resolves to this button's own method, so the button
				// itself is hidden during printing and shown again after the loop.
				setVisible(false);
				// Runs the query with a single parameter, the global `ggW_VI_ID`; the traversal
				// below reads the rows of this execution.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_stampatutti"), new WDEntier(0), new WDObjet[] {GWDPAP21.vWD_ggW_VI_ID} );
				// Starts as null so the `finally` block can tell whether `pourTout` ever returned
				// a traversal to close.
				IWDParcours parcours1 = null;
				try
				{
					// The loop has no update clause; `testParcours` is the only call made each
					// iteration, so it both tests for and moves to the next query row.
					for(
							parcours1 = (IWDParcours) WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_stampatutti")
								, null
								,true
								);
							parcours1.testParcours();)
					{
						// The type column is stripped of spaces and uppercased before comparing. A
						// value " a " becomes "A" and matches, but only when Preavvisi is checked.
						// Rows with any other type, or whose box is unchecked, fall through both
						// branches and are skipped.
						if( WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_stampatutti").getRubriqueSansCasseNiAccent("vertipo"))).opEgal("A")
								&& mWD_cbxPreavvisi.getBoolean() )
						{
							// Passes the current row's `ver_id` and the Preavvisi oblazione
							// control object itself, not a copied boolean, so the printer
							// procedure decides how to read it.
							GWDCPsprPrinter.fWD_stampaVerbale
					                (
									WDAPIHF.getFichierSansCasseNiAccent("qryverbali_stampatutti").getRubriqueSansCasseNiAccent("ver_id")
					                , mWD_cbxPreavvisiOblazione
					                );

						}
						else if( WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_stampatutti").getRubriqueSansCasseNiAccent("vertipo"))).opEgal("V")
								&& mWD_cbxVerbali.getBoolean() )
						{
							// Same call for type "V" rows, paired with the Verbali oblazione
							// control instead.
							GWDCPsprPrinter.fWD_stampaVerbale
					                (
									WDAPIHF.getFichierSansCasseNiAccent("qryverbali_stampatutti").getRubriqueSansCasseNiAccent("ver_id")
					                , mWD_cbxVerbaliOblazione
					                );

						}
					}
				}
				finally
				{
					// The traversal is ended in `finally`, so it is released even if a print call
					// throws partway through the rows.
					if(parcours1!=null)
					{
						parcours1.finParcours();
					}
				}
				// Shown once after the whole loop, not per printed row; the cursor, the other
				// window's state and this button are restored only after this call returns.
				WDAPIDialogue.info(new WDChaineA("Attendere che la stampante completi il lavoro prima di proseguire...").getString());
				WDAPIDivers.sablier(false);
				GWDPAP21.ms_Project.mWD_WIN_Vision_VERBALI.setEtat(0);
				setVisible(true);
			}
				
			
			
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Preavvisi checkbox; print reads it twice, once in the empty-selection test and once per "A"
	 * row.
	 */
	public GWDcbxPreavvisi mWD_cbxPreavvisi;
	class GWDcbxPreavvisi extends WDInterrupteur 
	{
		/**
		 * The single option is created with the field, but it joins the control only when
		 * `initialiserSousObjets` adds it.
		 */
		public GWDcbxPreavvisi_Option_0 mWD_cbxPreavvisi_Option_0 = new GWDcbxPreavvisi_Option_0();
		class GWDcbxPreavvisi_Option_0 extends WDCaseACocher 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("","Preavvisi"));
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0xffffff,nb.creerPolice("Droid Sans",-9.0,0));
				super.terminerInitialisation();
			}
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each of these checkbox controls holds exactly one option, so its boolean value
			// stands for that one option.
			ajouterOption(mWD_cbxPreavvisi_Option_0);
			positionnerOptions();
		}
		@Override
		public void modification()
		{
			super.modification();

			
			// On every user change, shows or hides the Preavvisi oblazione box to match, clearing
			// it when hidden.
			fWD_mostraNascondiOblazionePreavvisi();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinStampaTutti.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 196, 42);
			super.setQuid(2844693240996162232L);
			super.setChecksum("1946309902");
			super.setNom("cbxPreavvisi");
			super.setType(5);
			super.setLibelle(WDChaineMultilangue.getString("Check box","Check box"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 79);
			super.setTailleInitiale(196, 42);
			// Starts unchecked, but the control is marked persistent just below, so a stored value
			// may replace this "0".
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setNombreColonne(1);
			super.setLettreAppel(65535);
			super.setColonneProportionnelle(true);
			super.setPersistant(true);
			super.setLibelleMultiligne(false);
			super.setHauteurOptionAuto(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9.0,0),2);
			super.setCadreExterieur(1,-1,4737096,0,4,4);
			super.setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			// Options must be added before `terminerInitialisation`; the window calls only
			// `initialiserObjet`, so this is the only place they are added.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
	}
	/**
	 * Verbali checkbox; `init` may hide and uncheck it based on the global flag.
	 */
	public GWDcbxVerbali mWD_cbxVerbali;
	class GWDcbxVerbali extends WDInterrupteur 
	{
		public GWDcbxVerbali_Option_0 mWD_cbxVerbali_Option_0 = new GWDcbxVerbali_Option_0();
		class GWDcbxVerbali_Option_0 extends WDCaseACocher 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("","Verbali"));
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0xffffff,nb.creerPolice("Droid Sans",-9.0,0));
				super.terminerInitialisation();
			}
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_cbxVerbali_Option_0);
			positionnerOptions();
		}
		@Override
		public void modification()
		{
			super.modification();

			
			// Keeps the Verbali oblazione box in step with this box on each change.
			fWD_mostraNascondiOblazioneVerbali();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinStampaTutti.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 196, 42);
			super.setQuid(2844693395628848594L);
			super.setChecksum("1960173644");
			super.setNom("cbxVerbali");
			super.setType(5);
			super.setLibelle(WDChaineMultilangue.getString("Check box","Check box"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 191);
			super.setTailleInitiale(196, 42);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setNombreColonne(1);
			super.setLettreAppel(65535);
			super.setColonneProportionnelle(true);
			super.setPersistant(true);
			super.setLibelleMultiligne(false);
			super.setHauteurOptionAuto(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9.0,0),2);
			super.setCadreExterieur(1,-1,4737096,0,4,4);
			super.setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
	}
	/**
	 * Dependent option for "A" rows; it is only read by the print handler, and its empty
	 * `activerEcoute` means it has no change handler.
	 */
	public GWDcbxPreavvisiOblazione mWD_cbxPreavvisiOblazione;
	class GWDcbxPreavvisiOblazione extends WDInterrupteur 
	{
		public GWDcbxPreavvisiOblazione_Option_0 mWD_cbxPreavvisiOblazione_Option_0 = new GWDcbxPreavvisiOblazione_Option_0();
		class GWDcbxPreavvisiOblazione_Option_0 extends WDCaseACocher 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("","Con modalit\u00e0 oblazione"));
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0xffffff,nb.creerPolice("Droid Sans",-9.0,0));
				super.terminerInitialisation();
			}
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_cbxPreavvisiOblazione_Option_0);
			positionnerOptions();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinStampaTutti.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 266, 42);
			super.setQuid(2844693451463698789L);
			super.setChecksum("1960449004");
			super.setNom("cbxPreavvisiOblazione");
			super.setType(5);
			super.setLibelle(WDChaineMultilangue.getString("Check box","Check box"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(39, 123);
			super.setTailleInitiale(266, 42);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			// Hidden at start; `init` calls the sync procedure, which shows it only if Preavvisi
			// ends up checked.
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setNombreColonne(1);
			super.setLettreAppel(65535);
			super.setColonneProportionnelle(true);
			super.setPersistant(true);
			super.setLibelleMultiligne(false);
			super.setHauteurOptionAuto(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9.0,0),2);
			super.setCadreExterieur(1,-1,4737096,0,4,4);
			super.setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * No listener is registered, so toggling this box runs no code.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Dependent option for "V" rows, passed to the printer for those rows only.
	 */
	public GWDcbxVerbaliOblazione mWD_cbxVerbaliOblazione;
	class GWDcbxVerbaliOblazione extends WDInterrupteur 
	{
		public GWDcbxVerbaliOblazione_Option_0 mWD_cbxVerbaliOblazione_Option_0 = new GWDcbxVerbaliOblazione_Option_0();
		class GWDcbxVerbaliOblazione_Option_0 extends WDCaseACocher 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("","Con modalit\u00e0 oblazione"));
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0xffffff,nb.creerPolice("Droid Sans",-9.0,0));
				super.terminerInitialisation();
			}
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_cbxVerbaliOblazione_Option_0);
			positionnerOptions();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinStampaTutti.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 251, 42);
			super.setQuid(2844693550248166502L);
			super.setChecksum("1960668932");
			super.setNom("cbxVerbaliOblazione");
			super.setType(5);
			super.setLibelle(WDChaineMultilangue.getString("Check box","Check box"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(39, 235);
			super.setTailleInitiale(251, 42);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			// Unlike the Preavvisi counterpart this starts visible, and `init` then hides and
			// clears it if Verbali is unchecked.
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setNombreColonne(1);
			super.setLettreAppel(65535);
			super.setColonneProportionnelle(true);
			super.setPersistant(true);
			super.setLibelleMultiligne(false);
			super.setHauteurOptionAuto(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff,creerPolice("Droid Sans",-9.0,0),2);
			super.setCadreExterieur(1,-1,4737096,0,4,4);
			super.setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Hides and unchecks the Verbali oblazione box when Verbali is unchecked, and only shows it
	 * otherwise, keeping its value. For example, if Verbali is checked, oblazione checked, then
	 * Verbali unchecked and checked again, the box reappears unchecked.
	 */
	public void fWD_mostraNascondiOblazioneVerbali()
	{
		// Opens the runtime's local-procedure frame; the `finally` guarantees `finExecProcLocale`
		// closes it even if a setter throws.
		initExecProcLocale("mostraNascondiOblazioneVerbali");
		try
		{
			if( !mWD_cbxVerbali.getBoolean() )
			{
				mWD_cbxVerbaliOblazione.setVisible(false);
				mWD_cbxVerbaliOblazione.setValeur(false);
			}
			else
			{
				mWD_cbxVerbaliOblazione.setVisible(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Mirror of the Verbali procedure for the Preavvisi pair; called from the checkbox change
	 * handler and from `init`.
	 */
	public void fWD_mostraNascondiOblazionePreavvisi()
	{
		initExecProcLocale("mostraNascondiOblazionePreavvisi");
		try
		{
			if( !mWD_cbxPreavvisi.getBoolean() )
			{
				mWD_cbxPreavvisiOblazione.setVisible(false);
				// Clearing on hide means a hidden box never carries a stale checked value into a
				// later print.
				mWD_cbxPreavvisiOblazione.setValeur(false);
			}
			else
			{
				mWD_cbxPreavvisiOblazione.setVisible(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	@Override
	public void declarerGlobale(WDObjet [] param_globale)
	{
		super.declarerGlobale(param_globale);
		if(param_globale!=null)
		{
			int nbParam = param_globale.length;
		}
	}
	/**
	 * Runs after the controls exist. When the global `ggFL_Verbalizza` flag is false, Preavvisi is
	 * forced on and Verbali is hidden and unchecked. The two sync calls come after those forced
	 * values so the dependent boxes match them. For example, with the flag false, Preavvisi
	 * oblazione is shown and Verbali oblazione is hidden and cleared.
	 */
	@Override
	public void init()
	{
		super.init();
		if( !GWDPAP21.vWD_ggFL_Verbalizza.getBoolean() )
		{
			mWD_cbxPreavvisi.setValeur(true);
			mWD_cbxVerbali.setVisible(false);
			mWD_cbxVerbali.setValeur(false);
		}
		
		// Called explicitly rather than relying on the `setValeur` calls above to fire the change
		// handlers, which the code does not show.
		fWD_mostraNascondiOblazionePreavvisi();
		fWD_mostraNascondiOblazioneVerbali();
	}
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Only instantiates the six controls; every field used by `initialiserObjet` and the handlers
	 * must be assigned here first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_wtlVision_btnClose = new GWDwtlVision_btnClose();
		mWD_btnStampa = new GWDbtnStampa();
		mWD_cbxPreavvisi = new GWDcbxPreavvisi();
		mWD_cbxVerbali = new GWDcbxVerbali();
		mWD_cbxPreavvisiOblazione = new GWDcbxPreavvisiOblazione();
		mWD_cbxVerbaliOblazione = new GWDcbxVerbaliOblazione();
	}
	/**
	 * Sets window-level properties, then initialises each control and registers it. Each name
	 * string passed to `ajouter` equals the `setNom` value that control sets for itself.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2844693185159476513L);
		super.setChecksum("1949596747");
		super.setNom("winStampaTutti");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("",""));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		// The window's own `activerEcoute` is empty, so no window-level listener is registered
		// here.
		activerEcoute();
		mWD_wtlVision_btnClose.initialiserObjet();
		super.ajouter("wtlVision_btnClose",mWD_wtlVision_btnClose);
		mWD_btnStampa.initialiserObjet();
		super.ajouter("btnStampa",mWD_btnStampa);
		mWD_cbxPreavvisi.initialiserObjet();
		super.ajouter("cbxPreavvisi",mWD_cbxPreavvisi);
		mWD_cbxVerbali.initialiserObjet();
		super.ajouter("cbxVerbali",mWD_cbxVerbali);
		mWD_cbxPreavvisiOblazione.initialiserObjet();
		super.ajouter("cbxPreavvisiOblazione",mWD_cbxPreavvisiOblazione);
		mWD_cbxVerbaliOblazione.initialiserObjet();
		super.ajouter("cbxVerbaliOblazione",mWD_cbxVerbaliOblazione);
		super.terminerInitialisation();
	}
	/**
	 * Fixed layout flags the runtime queries: maximised, no title bar or action bar, with system
	 * bar and automatic scrolling.
	 */
	@Override
	public boolean isMaximisee()
	{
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
		return true;
	}
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	/**
	 * Activity wrapper whose window is the `mWD_winStampaTutti` field held by
	 * `GWDPAP21.ms_Project`, so it displays that shared instance rather than constructing its own.
	 */
	public static class WDActiviteFenetre extends WDActivite 
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21.ms_Project.mWD_winStampaTutti;
		}
	}
}
