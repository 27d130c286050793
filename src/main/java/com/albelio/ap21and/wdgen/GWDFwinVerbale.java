/*
 * Collects one traffic sanction over four planes of a single window, records it as a row of the
 * VERBALI file and then prints it. init clears the VERBALI buffer, shows the next number from
 * CONFIG, and fills the date, the time, the vehicle types and, optionally, the street from GPS.
 * The planes then gather the plate, the vehicle, the place, the infractions and, for a contested
 * report, the offender. The search plane is shared: fWD_apriRicerca stores the kind of search in
 * vWD_cosaCerca and the calling plane in vWD_pianoRitorno; fWD_cerca and fWD_mostraRisultati fill
 * the looper; fWD_scegli writes the chosen row back into that plane's ids and fields. btnSalva
 * runs fWD_salva, which checks the input, fills the buffer, adds the row and advances CONFIG's
 * number; only when that succeeds does it print with fWD_stampa and close the window.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * "Nuova Sanzione": one notice (or, with AP21.INI Verbalizza, a contested report) recorded in
 * VERBALI under the next number of CONFIG, then printed. Plane 1: the vehicle and its checks;
 * plane 2: place, time and infractions; plane 3: the offender of a report (and, with
 * Intimazione, the intimation made to him); plane 4: the search that fills the brand, the street
 * and the infractions.
 */
public class GWDFwinVerbale extends WDFenetre
{
	// les sous-objets
	public GWDbtnBack mWD_btnBack;
	/**
	 * Shows only a preview of the number, set in init from CONFIG. fWD_salva reads CONFIG again
	 * and computes the number that is actually stored.
	 */
	public GWDlblNumero mWD_lblNumero;
	public GWDEDT_Targa mWD_EDT_Targa;
	public GWDbtnVerifica mWD_btnVerifica;
	public GWDlblEsito mWD_lblEsito;
	/**
	 * Its rows are filled in init, in the same loop that fills vWD_idVeicoli, so row i of the
	 * combo and element i of the array describe the same vehicle type.
	 */
	public GWDcboVeicolo mWD_cboVeicolo;
	public GWDEDT_Marca mWD_EDT_Marca;
	public GWDbtnCercaMarca mWD_btnCercaMarca;
	/**
	 * Its state is read at four different moments: by btnBack, by btnAvanti, by fWD_salva and by
	 * fWD_stampa. The value at each moment decides the path between planes, the fields written and
	 * the number of copies printed.
	 */
	public GWDcbxVerbale mWD_cbxVerbale;
	public GWDbtnAvanti mWD_btnAvanti;
	public GWDEDT_Data mWD_EDT_Data;
	public GWDEDT_Ora mWD_EDT_Ora;
	public GWDEDT_Strada mWD_EDT_Strada;
	public GWDbtnCercaStrada mWD_btnCercaStrada;
	public GWDEDT_Civico mWD_EDT_Civico;
	public GWDEDT_Infrazione mWD_EDT_Infrazione;
	public GWDbtnCercaInfrazione mWD_btnCercaInfrazione;
	public GWDEDT_Infrazione2 mWD_EDT_Infrazione2;
	public GWDbtnCercaInfrazione2 mWD_btnCercaInfrazione2;
	public GWDEDT_Note mWD_EDT_Note;
	public GWDbtnFoto mWD_btnFoto;
	public GWDbtnSalva mWD_btnSalva;
	public GWDEDT_CCOGNOME mWD_EDT_CCOGNOME;
	public GWDEDT_CNOME mWD_EDT_CNOME;
	public GWDEDT_CLOCNASDE mWD_EDT_CLOCNASDE;
	public GWDEDT_CDATANAS mWD_EDT_CDATANAS;
	public GWDEDT_CRESCITDE mWD_EDT_CRESCITDE;
	public GWDEDT_CRESPROV mWD_EDT_CRESPROV;
	public GWDEDT_CRESIND mWD_EDT_CRESIND;
	public GWDEDT_IntimaNote mWD_EDT_IntimaNote;
	public GWDbtnUltimo mWD_btnUltimo;
	public GWDbtnAvanti3 mWD_btnAvanti3;
	public GWDEDT_Cerca mWD_EDT_Cerca;
	public GWDbtnCerca mWD_btnCerca;
	/**
	 * Holds the rows of whichever search is running. fWD_apriRicerca and fWD_cerca empty it before
	 * each run, so results of a brand search never mix with those of a street or infraction
	 * search.
	 */
	public GWDlooRisultati mWD_looRisultati;

	// the window's variables
	public WDObjet vWD_idVeicoli = WDVarNonAllouee.ref;
	/**
	 * Each of these variables starts as WDVarNonAllouee.ref and only gets a real value in
	 * declarerGlobale. This one is the ST_ID of the chosen street. It stays empty until fWD_scegli
	 * or the GPS step of init sets it together with EDT_Strada, and fWD_salva refuses to record
	 * while it is empty.
	 */
	public WDObjet vWD_idStrada = WDVarNonAllouee.ref;
	/**
	 * Zone that limits the streets offered; it is passed to both street queries. init sets it from
	 * the global zone and replaces it with the GPS zone when GPS returns one.
	 */
	public WDObjet vWD_idZona = WDVarNonAllouee.ref;
	/**
	 * Place written to lu_id. It comes from the global place, or from GPS when GPS returns a
	 * non-empty one.
	 */
	public WDObjet vWD_idLuogo = WDVarNonAllouee.ref;
	/**
	 * Key of the first infraction, required by fWD_salva and used there to read its amount, points
	 * and sanziod1 from INFRAZ.
	 */
	public WDObjet vWD_idInfrazione = WDVarNonAllouee.ref;
	/**
	 * Key of the optional second infraction. While it is empty, fWD_salva leaves in_impinf1 and
	 * in_punti1 at 0 and flsnz1 false.
	 */
	public WDObjet vWD_idInfrazione2 = WDVarNonAllouee.ref;
	/**
	 * Holds MARCA, STRADA, INFRAZIONE or INFRAZIONE2, set by fWD_apriRicerca. fWD_cerca and
	 * fWD_scegli branch on it, and any other value, the initial empty one included, takes their
	 * final second-infraction branch.
	 */
	public WDObjet vWD_cosaCerca = WDVarNonAllouee.ref;
	/**
	 * Plane to return to after a search. fWD_apriRicerca saves it, and fWD_scegli and btnBack from
	 * plane 4 restore it. declarerGlobale sets it to 1.
	 */
	public WDObjet vWD_pianoRitorno = WDVarNonAllouee.ref;

	// ---------------------------------------------------------------- plane 0

	class GWDbtnBack extends WDBouton
	{
		/**
		 * Like lblNumero, this button is set on plane 0 instead of a numbered plane. Its click
		 * handler covers planes 1 to 4, so it is meant to be reachable from each of them.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnBack");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", ""));
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(58, 50);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png"), 0, 2);
			super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * From the search the window goes back to the plane that asked for it, from the other
		 * planes one step back; from the first it closes and nothing is recorded.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The framework's own click handling runs first, before the plane test. Each click
			// handler in this window does the same.
			super.clicSurBoutonGauche();
			// The search plane is tested first. Otherwise plane 4 would fall into the generic
			// branch below and jump to plane 1, losing the plane that asked for the search.
			if (WDContexte.getMaFenetre().getPlan().opEgal(4))
			{
				// The saved plane is restored. For example, a search opened from the street's
				// Cerca saved 2, so going back returns to the street field without a row being
				// chosen.
				WDContexte.getMaFenetre().setPlan(vWD_pianoRitorno.getInt());
			}
			else if (WDContexte.getMaFenetre().getPlan().opEgal(2) && mWD_cbxVerbale.getBoolean())
			{
				// A report reaches plane 2 only through plane 3, via btnAvanti3. So going back
				// from 2 reopens the offender when the box is checked, while a notice goes from 2
				// straight to 1.
				WDContexte.getMaFenetre().setPlan(3);
			}
			else if (WDContexte.getMaFenetre().getPlan().opDiff(1))
			{
				// Reached from plane 3, and from plane 2 when the box is unchecked.
				WDContexte.getMaFenetre().setPlan(1);
			}
			else
			{
				// Only on plane 1. Closing here skips fWD_salva, so CONFIG's counter is not
				// advanced and the number shown in lblNumero stays free for the next sanction.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDlblNumero extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("lblNumero");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("Static", ""));
			super.setPositionInitiale(64, 14);
			super.setTailleInitiale(250, 24);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setPresenceLibelle(true);
			// The text is empty at design time; init writes "N. " followed by the letter and the
			// next number into it.
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11.0, 1), 3);
			super.terminerInitialisation();
		}
	}

	// ---------------------------------------------------------------- plane 1: the vehicle

	class GWDEDT_Targa extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			// The caption takes the top band 0 to 20 and the input the band 20 to 56, which fill
			// the 190 by 56 control. The other input fields here follow the same layout with their
			// own heights.
			super.setRectLibelle(0, 0, 190, 20);
			super.setRectCompPrincipal(0, 20, 190, 36);
			super.setNom("EDT_Targa");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Targa"));
			super.setPositionInitiale(10, 56);
			super.setTailleInitiale(190, 56);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			// Tab order 2 follows btnBack's 1. The tab numbers then rise plane by plane, with a
			// few exceptions for fields placed later such as the province and the intimation.
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -11.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// The change listener makes modification run on every edit of the plate, not only when
			// the field loses focus.
			super.activerEcouteurModification();
		}

		/**
		 * Plates are written in capitals; the earlier checks' results no longer apply.
		 */
		@Override
		public void modification()
		{
			super.modification();
			// The field's own value is replaced with its upper-case form on each change. fWD_salva
			// still applies majuscule with sansEspace to the value it stores, so the record is
			// upper case either way.
			setValeur(WDAPIChaine.majuscule(this));
			// Results shown for a previous plate are cleared as soon as the plate changes, so
			// lblEsito never shows checks for a plate other than the one typed.
			mWD_lblEsito.setValeur("");
		}
	}

	class GWDbtnVerifica extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnVerifica");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Verifica"));
			super.setPositionInitiale(210, 70);
			super.setTailleInitiale(100, 42);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The Boolean returned is not used here. The outcome reaches the user only through
			// lblEsito or the dialogs that fWD_verificaTarga and fWD_targaEsatta show.
			fWD_verificaTarga();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDlblEsito extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("lblEsito");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("Static", ""));
			super.setPositionInitiale(10, 118);
			// The 300 by 130 area holds the multi-line text that fWD_verificaTarga builds, one
			// line per permit or parking, separated by carriage return and line feed.
			super.setTailleInitiale(300, 130);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 0);
			super.terminerInitialisation();
		}
	}

	/**
	 * The vehicle types of qryVeicoli; vWD_idVeicoli keeps each row's VE_ID.
	 */
	class GWDcboVeicolo extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 34);
			super.setNom("cboVeicolo");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Veicolo"));
			super.setPositionInitiale(10, 254);
			super.setTailleInitiale(300, 54);
			super.setPlan(1);
			// Empty at design time. The vehicle types are added at run time by init from
			// qryVeicoli.
			super.setContenuInitial(WDChaineMultilangue.getString("", ""));
			// Keeping the rows unsorted keeps row positions equal to positions in vWD_idVeicoli.
			// fWD_salva uses the combo's selected index directly as the index into that array.
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setNumTab(4);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	class GWDEDT_Marca extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 190, 20);
			super.setRectCompPrincipal(0, 20, 190, 34);
			super.setNom("EDT_Marca");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Marca e modello"));
			// Shown only when the AP21.INI MarcaModello flag is on, which init applies together
			// with btnCercaMarca.
			super.setPositionInitiale(10, 314);
			super.setTailleInitiale(190, 54);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setNumTab(5);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDbtnCercaMarca extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnCercaMarca");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Cerca"));
			super.setPositionInitiale(210, 328);
			super.setTailleInitiale(100, 40);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setNumTab(6);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Passing the field itself makes the search start from the brand typed so far. The
			// street and infraction buttons pass an empty text instead.
			fWD_apriRicerca(new WDChaineA("MARCA"), mWD_EDT_Marca);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Checked, the sanction is a report contested on the spot (VERTIPO "V"), with its offender;
	 * otherwise a notice (VERTIPO "A"). Shown only with AP21.INI Verbalizza.
	 */
	class GWDcbxVerbale extends WDInterrupteur
	{
		/**
		 * The only option of the switch. Its checked state is what getBoolean returns for
		 * cbxVerbale.
		 */
		public GWDcbxVerbale_Option_0 mWD_cbxVerbale_Option_0 = new GWDcbxVerbale_Option_0();

		class GWDcbxVerbale_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("", "Verbale con contestazione"));
				super.terminerInitialisation();
			}
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The option is added and then laid out, in that order, so the switch shows exactly
			// one check box.
			ajouterOption(mWD_cbxVerbale_Option_0);
			positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 300, 40);
			super.setNom("cbxVerbale");
			super.setType(5);
			super.setLibelle(WDChaineMultilangue.getString("Check box", "Check box"));
			super.setPositionInitiale(10, 374);
			super.setTailleInitiale(300, 40);
			// "0" starts the switch unchecked, so a sanction is a notice unless the user checks
			// the box.
			super.setValeurInitiale("0");
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setNumTab(7);
			super.setNombreColonne(1);
			super.setPresenceLibelle(false);
			// Sub-objects are initialised before terminerInitialisation, so the option exists when
			// the control finishes its setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	class GWDbtnAvanti extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnAvanti");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "AVANTI"));
			super.setPositionInitiale(10, 440);
			super.setTailleInitiale(300, 50);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setNumTab(8);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * A report goes on to its offender first, a notice straight to the place and infraction.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The branch is taken at click time. Checking or unchecking the box later only changes
			// the route of later clicks and what fWD_salva writes.
			if (mWD_cbxVerbale.getBoolean())
			{
				WDContexte.getMaFenetre().setPlan(3);
			}
			else
			{
				WDContexte.getMaFenetre().setPlan(2);
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// ---------------------------------------------------------------- plane 2: place and infractions

	class GWDEDT_Data extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 145, 20);
			super.setRectCompPrincipal(0, 20, 145, 32);
			super.setNom("EDT_Data");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Data"));
			super.setPositionInitiale(10, 52);
			super.setTailleInitiale(145, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			// The hint matches the DD/MM/YYYY mask that fWD_salva passes to chaineVersDate, and
			// the format init writes from today's date.
			super.setIndication(WDChaineMultilangue.getString("", "GG/MM/AAAA"));
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setNumTab(9);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_Ora extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 145, 20);
			super.setRectCompPrincipal(0, 20, 145, 32);
			super.setNom("EDT_Ora");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Ora"));
			super.setPositionInitiale(165, 52);
			super.setTailleInitiale(145, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			// fWD_salva strips the colon and appends "0000" to this value. For example, "14:35" is
			// stored in orainf as "14350000".
			super.setIndication(WDChaineMultilangue.getString("", "HH:MM"));
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setNumTab(10);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_Strada extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 220, 20);
			super.setRectCompPrincipal(0, 20, 220, 32);
			super.setNom("EDT_Strada");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Strada"));
			// The street text starts in the same state as both infraction fields, and init puts
			// date and time in that state under NoModificaData. Its text is set only alongside
			// vWD_idStrada, by fWD_scegli or by the GPS step of init.
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 108);
			super.setTailleInitiale(220, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDbtnCercaStrada extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnCercaStrada");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Cerca"));
			super.setPositionInitiale(236, 120);
			super.setTailleInitiale(74, 40);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setNumTab(11);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An empty starting text makes fWD_cerca list every street of the zone through
			// qry_strade_quart at once.
			fWD_apriRicerca(new WDChaineA("STRADA"), new WDChaineA(""));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDEDT_Civico extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 145, 20);
			super.setRectCompPrincipal(0, 20, 145, 32);
			super.setNom("EDT_Civico");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Civico"));
			// Written trimmed to civico. With GPS detection on, init may prefill it with the house
			// number found.
			super.setPositionInitiale(10, 164);
			super.setTailleInitiale(145, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setNumTab(12);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_Infrazione extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 220, 20);
			super.setRectCompPrincipal(0, 20, 220, 32);
			super.setNom("EDT_Infrazione");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Infrazione"));
			// Filled by fWD_scegli together with vWD_idInfrazione. fWD_salva checks the id, not
			// this text.
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 220);
			super.setTailleInitiale(220, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDbtnCercaInfrazione extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnCercaInfrazione");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Cerca"));
			super.setPositionInitiale(236, 232);
			super.setTailleInitiale(74, 40);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setNumTab(13);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Empty text: fWD_cerca passes it to qryinfraz_prima as is, so what is listed for an
			// empty search depends on that query.
			fWD_apriRicerca(new WDChaineA("INFRAZIONE"), new WDChaineA(""));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDEDT_Infrazione2 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 220, 20);
			super.setRectCompPrincipal(0, 20, 220, 32);
			super.setNom("EDT_Infrazione2");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Seconda infrazione"));
			// Shown, together with its search button, only when the AP21.INI Secondainf flag is
			// on.
			super.setEtatInitial(4);
			super.setPositionInitiale(10, 276);
			super.setTailleInitiale(220, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDbtnCercaInfrazione2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnCercaInfrazione2");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Cerca"));
			super.setPositionInitiale(236, 288);
			super.setTailleInitiale(74, 40);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setNumTab(14);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// INFRAZIONE2 matches no named branch, so it takes the final else of fWD_cerca and
			// fWD_scegli, which run qryinfraz_seconda and fill vWD_idInfrazione2.
			fWD_apriRicerca(new WDChaineA("INFRAZIONE2"), new WDChaineA(""));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDEDT_Note extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_Note");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Note"));
			super.setPositionInitiale(10, 332);
			super.setTailleInitiale(300, 52);
			// Stored trimmed in note for both kinds of sanction.
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setNumTab(15);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDbtnFoto extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnFoto");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Foto"));
			super.setPositionInitiale(10, 394);
			super.setTailleInitiale(90, 50);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setNumTab(16);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * winPhoto attaches its photos to the memos of the VERBALI buffer this window fills, so
		 * they are recorded with the sanction.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opened as a child window, so this window and its VERBALI buffer stay alive while the
			// photos are taken.
			WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winPhoto);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDbtnSalva extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnSalva");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "SALVA E STAMPA"));
			super.setPositionInitiale(110, 394);
			super.setTailleInitiale(200, 50);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setNumTab(17);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Recorded, then printed; the window closes once the sanction is recorded. With AP21.INI
		 * ProponiAttoAmministrativo (and AttiAmm) an administrative act about it is proposed.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Printing and closing depend on the Boolean from fWD_salva. On false, the window
			// stays on the plane that fWD_salva may have switched to, so the user can correct the
			// input.
			if (fWD_salva().getBoolean())
			{
				// Printing runs after hAjoute succeeded, so fWD_stampa reads the ver_id of the row
				// just added.
				fWD_stampa();
				// Both flags are tested before fWD_siNo, and && stops at the first false value, so
				// the question is asked only when both flags are on. The number shown is
				// ggW_VerbaleLast, which fWD_salva has just set.
				if (GWDPAP21.vWD_ggProponiAttoAmministrativo.getBoolean() && GWDPAP21.vWD_ggFL_AttiAmm.getBoolean()
					&& GWDCPsprGlobal.fWD_siNo(new WDChaineA("Emettere un atto amministrativo per il verbale ").opPlus(GWDPAP21.vWD_ggW_VerbaleLast).opPlus("?")).opEgal(true))
				{
					// The act window receives the number just recorded as its parameter.
					WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winAttiAmministrativi, new WDObjet[] {GWDPAP21.vWD_ggW_VerbaleLast});
				}
				// Reached in every case where recording succeeded, whether or not an act was
				// proposed.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// ---------------------------------------------------------------- plane 3: the offender

	class GWDEDT_CCOGNOME extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CCOGNOME");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Cognome"));
			// The offender fields on plane 3 are written to VERBALI only for a report.
			// fWD_ultimoTrasgressore can fill them from the last sanction.
			super.setPositionInitiale(10, 52);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setNumTab(18);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CNOME extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CNOME");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Nome"));
			super.setPositionInitiale(10, 106);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setNumTab(19);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CLOCNASDE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 190, 20);
			super.setRectCompPrincipal(0, 20, 190, 32);
			super.setNom("EDT_CLOCNASDE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Luogo di nascita"));
			super.setPositionInitiale(10, 160);
			super.setTailleInitiale(190, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setNumTab(20);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CDATANAS extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 105, 20);
			super.setRectCompPrincipal(0, 20, 105, 32);
			super.setNom("EDT_CDATANAS");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Nato il"));
			super.setPositionInitiale(205, 160);
			super.setTailleInitiale(105, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			// The hint matches the DD/MM/YYYY mask of fWD_salva. An empty field leaves cdatanas
			// unwritten instead of being parsed.
			super.setIndication(WDChaineMultilangue.getString("", "GG/MM/AAAA"));
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setNumTab(21);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESCITDE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 220, 20);
			super.setRectCompPrincipal(0, 20, 220, 32);
			super.setNom("EDT_CRESCITDE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Residente a"));
			super.setPositionInitiale(10, 214);
			super.setTailleInitiale(220, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(27);
			super.setNumTab(22);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESPROV extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 74, 20);
			super.setRectCompPrincipal(0, 20, 74, 32);
			super.setNom("EDT_CRESPROV");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Provincia"));
			super.setPositionInitiale(236, 214);
			// Province of residence, written trimmed to cresprov next to the town in
			// EDT_CRESCITDE.
			super.setTailleInitiale(74, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(34);
			super.setNumTab(29);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESIND extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESIND");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Indirizzo"));
			super.setPositionInitiale(10, 268);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(28);
			super.setNumTab(23);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_IntimaNote extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_IntimaNote");
			super.setType(20001);
			// Shown only with the AP21.INI Intimazione flag. fWD_salva writes its text to
			// intimanote for every report, empty when the field is hidden.
			super.setLibelle(WDChaineMultilangue.getString("", "Intimazione"));
			super.setPositionInitiale(10, 382);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(35);
			super.setNumTab(30);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDbtnUltimo extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnUltimo");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Ripeti ultimo trasgressore"));
			super.setPositionInitiale(10, 330);
			super.setTailleInitiale(300, 46);
			super.setPlan(3);
			super.setVisibleInitial(true);
			super.setAltitude(29);
			super.setNumTab(24);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Copies the previous offender's data into both the fields and the VERBALI buffer;
			// nothing is recorded until SALVA E STAMPA.
			fWD_ultimoTrasgressore();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDbtnAvanti3 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnAvanti3");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "AVANTI"));
			super.setPositionInitiale(10, 440);
			super.setTailleInitiale(300, 50);
			super.setPlan(3);
			super.setVisibleInitial(true);
			super.setAltitude(30);
			super.setNumTab(25);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Always goes to plane 2. btnBack from plane 2 leads back here while the report box
			// stays checked.
			WDContexte.getMaFenetre().setPlan(2);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// ---------------------------------------------------------------- plane 4: the search

	class GWDEDT_Cerca extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 220, 20);
			super.setRectCompPrincipal(0, 20, 220, 32);
			super.setNom("EDT_Cerca");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Cerca"));
			// The text edited here is read again by fWD_cerca on each run, so the user can refine
			// the search without leaving plane 4.
			super.setPositionInitiale(10, 52);
			super.setTailleInitiale(220, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(31);
			super.setNumTab(26);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDbtnCerca extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setNom("btnCerca");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Cerca"));
			super.setPositionInitiale(236, 64);
			super.setTailleInitiale(74, 40);
			super.setPlan(4);
			super.setVisibleInitial(true);
			super.setAltitude(32);
			super.setNumTab(27);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Runs again with the text now in EDT_Cerca and the same vWD_cosaCerca that
			// fWD_apriRicerca set.
			fWD_cerca();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * The rows found: attCodice keeps each one's key (an id, or the brand itself), the labels
	 * show its description and details. Choosing a row takes it.
	 */
	class GWDlooRisultati extends WDZoneRepetee
	{
		public GWDattCodice mWD_attCodice;
		public GWDattDescrizione mWD_attDescrizione;
		public GWDlblDescrizione mWD_lblDescrizione;
		public GWDattDettaglio mWD_attDettaglio;
		public GWDlblDettaglio mWD_lblDettaglio;

		/**
		 * The sub-objects are created in the constructor, before initialiserSousObjets runs.
		 * attDescrizione and attDettaglio then bind to labels that already exist.
		 */
		public GWDlooRisultati()
		{
			mWD_attCodice = new GWDattCodice();
			mWD_attDescrizione = new GWDattDescrizione();
			mWD_lblDescrizione = new GWDlblDescrizione();
			mWD_attDettaglio = new GWDattDettaglio();
			mWD_lblDettaglio = new GWDlblDettaglio();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The attributes are added in the order code, description, detail, which is the order
			// of the values fWD_mostraRisultati passes to zoneRepeteeAjouteLigne. Changing one
			// order without the other would shift the values into the wrong attributes.
			mWD_attCodice.initialiserObjet();
			super.ajouterAttributZR(mWD_attCodice);
			mWD_attDescrizione.initialiserObjet();
			super.ajouterAttributZR(mWD_attDescrizione);
			mWD_attDettaglio.initialiserObjet();
			super.ajouterAttributZR(mWD_attDettaglio);
			mWD_lblDescrizione.initialiserObjet();
			super.ajouterChamp("lblDescrizione", mWD_lblDescrizione);
			mWD_lblDettaglio.initialiserObjet();
			super.ajouterChamp("lblDettaglio", mWD_lblDettaglio);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 56);
			super.setNom("looRisultati");
			super.setType(30);
			// The looper sits under the search field and button at y 110 and fills the rest of the
			// 508-high window.
			super.setPositionInitiale(0, 110);
			super.setTailleInitiale(320, 398);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setVisibleInitial(true);
			super.setAltitude(33);
			super.setNumTab(28);
			super.setModeSelection(1);
			// Rows are 320 by 56: the description label at y 4 (26 high) and the detail label at y
			// 30 (22 high) end at 52, inside each row.
			super.setParamAffichage(0, 1, 320, 56);
			super.setPresenceLibelle(false);
			super.setCouleurCellule(-1, -1, 16777215, 13540905);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// The selection listener makes selectionLigne run as soon as a row is touched.
			super.activerEcouteurSelection();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// A row is taken at once, with no confirmation. fWD_scegli reads the selected row's
			// attributes and leaves plane 4.
			fWD_scegli();
		}

		class GWDattCodice extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// No control is bound to this attribute, so the key travels with the row without
				// being shown.
				super.setNom("attCodice");
				super.terminerInitialisation();
			}
		}

		class GWDattDescrizione extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attDescrizione");
				// The attribute's value becomes the label's value, so the description set by
				// zoneRepeteeAjouteLigne shows in each row.
				super.setChampAssocie(mWD_lblDescrizione);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblDescrizione extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
				super.setNom("lblDescrizione");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				super.setPositionInitiale(10, 4);
				super.setTailleInitiale(300, 26);
				// Plane 0 within the row layout. The looper itself carries plane 4.
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 1), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattDettaglio extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attDettaglio");
				super.setChampAssocie(mWD_lblDettaglio);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblDettaglio extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinVerbale.this.getWDFenetreThis());
				super.setNom("lblDettaglio");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				super.setPositionInitiale(10, 30);
				super.setTailleInitiale(300, 22);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.terminerInitialisation();
			}
		}
	}

	// ---------------------------------------------------------------- local procedures

	/**
	 * The plate's checks: its form (fWD_targaEsatta, which tells what is wrong), a permit that
	 * lists it (TARGHE), and the parkings paid at each provider switched on in AP21.INI; the
	 * results are shown under the plate. Returns false when the plate is not accepted.
	 */
	public WDObjet fWD_verificaTarga()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the pair
		// closes on every return. Each local procedure here follows the same pattern.
		initExecProcLocale("verificaTarga");
		try
		{
			WDObjet vWD_wEsito = new WDChaineA();
			WDObjet vWD_wPermesso = new WDChaineA();
			// The label is cleared before any early return, so an empty or malformed plate leaves
			// no old result behind.
			mWD_lblEsito.setValeur("");
			// A plate made only of spaces counts as empty, since sansEspace trims it first.
			if (WDAPIChaine.sansEspace(mWD_EDT_Targa).opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Inserire la targa").getString());
				return new WDBooleen(false);
			}
			// No message is shown here; fWD_targaEsatta reports the problem itself.
			if (!GWDCPsprGlobal.fWD_targaEsatta(mWD_EDT_Targa).getBoolean())
			{
				return new WDBooleen(false);
			}
			// An empty result means no permit lists the plate; otherwise it holds the permit text,
			// trimmed below.
			vWD_wPermesso.setValeur(GWDCPsprGlobal.fWD_cercaTargaConPermesso(mWD_EDT_Targa));
			if (vWD_wPermesso.opDiff(""))
			{
				// For a permit "P12", the text begins with "Targa con permesso: P12" and a line
				// break.
				vWD_wEsito.setValeur(new WDChaineA("Targa con permesso: ").opPlus(WDAPIChaine.sansEspace(vWD_wPermesso)).opPlus("\r\n"));
			}
			// Each provider's lines are appended in a fixed order, seven providers in all. A
			// provider switched off adds nothing, one switched on with no parking adds a "nessuna
			// sosta pagata" line.
			vWD_wEsito.setValeur(vWD_wEsito.opPlus(fWD_esitoSoste(new WDChaineA("MyCicero"), GWDCPsprPagamentiSoste.fWD_sosteIsosta(mWD_EDT_Targa))));
			vWD_wEsito.setValeur(vWD_wEsito.opPlus(fWD_esitoSoste(new WDChaineA("EasyPark"), GWDCPsprPagamentiSoste.fWD_sosteEasypark(mWD_EDT_Targa))));
			vWD_wEsito.setValeur(vWD_wEsito.opPlus(fWD_esitoSoste(new WDChaineA("Telepass Pyng"), GWDCPsprPagamentiSoste.fWD_sosteTelepasspyng(mWD_EDT_Targa))));
			vWD_wEsito.setValeur(vWD_wEsito.opPlus(fWD_esitoSoste(new WDChaineA("iParcs"), GWDCPsprPagamentiSoste.fWD_sosteIParcs(mWD_EDT_Targa))));
			vWD_wEsito.setValeur(vWD_wEsito.opPlus(fWD_esitoSoste(new WDChaineA("Phonzie"), GWDCPsprPagamentiSoste.fWD_sostePhonzie(mWD_EDT_Targa))));
			vWD_wEsito.setValeur(vWD_wEsito.opPlus(fWD_esitoSoste(new WDChaineA("Parkman"), GWDCPsprPagamentiSoste.fWD_sosteParkman(mWD_EDT_Targa))));
			vWD_wEsito.setValeur(vWD_wEsito.opPlus(fWD_esitoSoste(new WDChaineA("Whoosh"), GWDCPsprPagamentiSoste.fWD_sosteWhoosh(mWD_EDT_Targa))));
			// Empty only when no permit was found and every provider is switched off, since a
			// provider that is switched on always adds at least one line.
			if (vWD_wEsito.opEgal(""))
			{
				vWD_wEsito.setValeur("Targa verificata");
			}
			mWD_lblEsito.setValeur(vWD_wEsito);
			// True once the plate is accepted, whatever the permits and parkings found.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * One provider's answer as lines: nothing when the provider is switched off (status 2), its
	 * message when the check failed, otherwise each parking found, or that there is none.
	 */
	public WDObjet fWD_esitoSoste(WDObjet vWD_pFornitore, WDObjet vWD_pEsito)
	{
		initExecProcLocale("esitoSoste");
		try
		{
			WDObjet vWD_wRighe = new WDChaineA();
			// The second parameter wraps a GWDCEsitoPagamentoSosta, the object each provider call
			// returns.
			GWDCEsitoPagamentoSosta vWD_wEsito = (GWDCEsitoPagamentoSosta) vWD_pEsito.getValeur();
			// Status 2 is tested first, so a provider that is switched off returns an empty text,
			// even if it also has a message.
			if (vWD_wEsito.mWD_status.opEgal(2))
			{
				return vWD_wRighe;
			}
			// Status 0 gives one line with the provider's error message. Any other status goes on
			// to the list of parkings.
			if (vWD_wEsito.mWD_status.opEgal(0))
			{
				return vWD_pFornitore.opPlus(": ").opPlus(vWD_wEsito.mWD_messaggioErrore).opPlus("\r\n");
			}
			// An empty list gives a single line saying there is no paid parking.
			if (vWD_wEsito.mWD_soste.getOccurrence().opEgal(0))
			{
				return vWD_pFornitore.opPlus(": nessuna sosta pagata\r\n");
			}
			// The array is 1-based: i runs from 1 up to the count inclusive.
			for (WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(vWD_wEsito.mWD_soste.getOccurrence()); vWD_i.opInc())
			{
				GWDCPagamentoSosta vWD_wSosta = (GWDCPagamentoSosta) vWD_wEsito.mWD_soste.get(vWD_i).getValeur();
				// Each parking adds one line. For example, two parkings add two lines of the form
				// "provider: area description dal start al end", each ending in " ATTIVA" when its
				// attiva flag is true and " scaduta" otherwise.
				vWD_wRighe.setValeur(vWD_wRighe.opPlus(vWD_pFornitore).opPlus(": ").opPlus(vWD_wSosta.mWD_area).opPlus(" ").opPlus(vWD_wSosta.mWD_descrizione)
					.opPlus(" dal ").opPlus(vWD_wSosta.mWD_inizio).opPlus(" al ").opPlus(vWD_wSosta.mWD_fine)
					.opPlus(vWD_wSosta.mWD_attiva.getBoolean() ? " ATTIVA" : " scaduta").opPlus("\r\n"));
			}
			return vWD_wRighe;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Opens the search for the brand, the street or an infraction, starting from the text given.
	 */
	public void fWD_apriRicerca(WDObjet vWD_pCosa, WDObjet vWD_pTesto)
	{
		initExecProcLocale("apriRicerca");
		try
		{
			// Remembered for fWD_cerca and fWD_scegli, which branch on it.
			vWD_cosaCerca.setValeur(vWD_pCosa);
			// The current plane is saved before the switch to plane 4 below; saved afterwards, it
			// would be 4 and the return would stay on the search.
			vWD_pianoRitorno.setValeur(WDContexte.getMaFenetre().getPlan());
			// Leading and trailing spaces are dropped, so a brand typed as " FIAT " is searched as
			// "FIAT".
			mWD_EDT_Cerca.setValeur(WDAPIChaine.sansEspace(vWD_pTesto));
			// Rows from an earlier search are removed before the plane is shown, so they never
			// flash on screen.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_looRisultati);
			WDContexte.getMaFenetre().setPlan(4);
			// The search runs at once with the starting text, so the user sees results without
			// pressing Cerca.
			fWD_cerca();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Runs the search's query: brands through QRY_CercaMarche; streets of the zone through
	 * qrySTRADE_Prima, or all of them (QRY_STRADE_QUART) for an empty text; the first and the
	 * second infraction through qryINFRAZ_Prima and qryINFRAZ_Seconda (code, description or
	 * article).
	 */
	public void fWD_cerca()
	{
		initExecProcLocale("cerca");
		try
		{
			// Trimmed text. For streets, an empty text chooses the all-streets query below.
			WDObjet vWD_wTesto = WDAPIChaine.sansEspace(mWD_EDT_Cerca);
			// Cleared again here, since btnCerca calls this method directly without passing
			// through fWD_apriRicerca.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_looRisultati);
			if (vWD_cosaCerca.opEgal("MARCA"))
			{
				// Each query is run with its parameters in the order its array gives, then read
				// row by row in fWD_mostraRisultati through the same query name.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cercamarche"), new WDEntier(0), new WDObjet[] {vWD_wTesto});
				// For brands, ma_de serves as both key and description, so fWD_scegli takes the
				// brand text itself and keeps no id.
				fWD_mostraRisultati(new WDChaineA("qry_cercamarche"), new WDChaineA("ma_de"), new WDChaineA("ma_de"), new WDChaineA(""));
			}
			else if (vWD_cosaCerca.opEgal("STRADA"))
			{
				if (vWD_wTesto.opEgal(""))
				{
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_strade_quart"), new WDEntier(0), new WDObjet[] {vWD_idZona});
					fWD_mostraRisultati(new WDChaineA("qry_strade_quart"), new WDChaineA("st_id"), new WDChaineA("st_de"), new WDChaineA(""));
				}
				else
				{
					// The street query takes the text first and the zone second; the all-streets
					// query takes only the zone.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qrystrade_prima"), new WDEntier(0), new WDObjet[] {vWD_wTesto, vWD_idZona});
					fWD_mostraRisultati(new WDChaineA("qrystrade_prima"), new WDChaineA("st_id"), new WDChaineA("st_de"), new WDChaineA(""));
				}
			}
			else if (vWD_cosaCerca.opEgal("INFRAZIONE"))
			{
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryinfraz_prima"), new WDEntier(0), new WDObjet[] {vWD_wTesto});
				// Naming the importo column makes fWD_mostraRisultati build the article-and-amount
				// detail for each infraction row.
				fWD_mostraRisultati(new WDChaineA("qryinfraz_prima"), new WDChaineA("in_id"), new WDChaineA("in_de"), new WDChaineA("importo"));
			}
			else
			{
				// Reached for INFRAZIONE2 and for any value of vWD_cosaCerca not matched above.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryinfraz_seconda"), new WDEntier(0), new WDObjet[] {vWD_wTesto});
				fWD_mostraRisultati(new WDChaineA("qryinfraz_seconda"), new WDChaineA("in_id"), new WDChaineA("in_de"), new WDChaineA("importo"));
			}
			// Counted after the rows are added; an empty result leaves plane 4 showing with only
			// the message.
			if (mWD_looRisultati.getOccurrence().opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Nessun risultato").getString());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * One looper row per row of the query run: its key, its description and, for an infraction,
	 * its article and amount.
	 */
	public void fWD_mostraRisultati(WDObjet vWD_pRequete, WDObjet vWD_pCodice, WDObjet vWD_pDescrizione, WDObjet vWD_pImporto)
	{
		initExecProcLocale("mostraRisultati");
		try
		{
			IWDParcours parcours = null;
			try
			{
				// Every row of the query just run is walked; the finally block below ends the walk
				// even when a row raises an error.
				for (parcours = (IWDParcours) WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(vWD_pRequete.getString()), null, true); parcours.testParcours();)
				{
					// The current row of the query, read through the same name as a file.
					WDObjet vWD_wRiga = WDAPIHF.getFichierSansCasseNiAccent(vWD_pRequete.getString());
					// By default the detail line repeats the key. For streets it shows the ST_ID,
					// for brands the brand again.
					WDObjet vWD_wDettaglio = new WDChaineA(vWD_wRiga.getRubriqueSansCasseNiAccent(vWD_pCodice.getString()).getString());
					// Only infraction searches pass a column name here; the other searches pass an
					// empty text and keep the key as detail.
					if (vWD_pImporto.opDiff(""))
					{
						// For article "7" and amount 41, the detail becomes "Art. 7 - Euro "
						// followed by the amount as formatted by numeriqueVersChaine, trimmed.
						vWD_wDettaglio.setValeur(new WDChaineA("Art. ").opPlus(WDAPIChaine.sansEspace(vWD_wRiga.getRubriqueSansCasseNiAccent("artcom"))).opPlus(" - Euro ")
							.opPlus(WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_wRiga.getRubriqueSansCasseNiAccent(vWD_pImporto.getString()), new WDChaineA("8,2fS").getString()))));
					}
					// The three values match the looper's attributes in the order they were added:
					// code, description, detail.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looRisultati, new WDObjet[] {
						vWD_wRiga.getRubriqueSansCasseNiAccent(vWD_pCodice.getString()),
						WDAPIChaine.sansEspace(vWD_wRiga.getRubriqueSansCasseNiAccent(vWD_pDescrizione.getString())),
						vWD_wDettaglio});
				}
			}
			finally
			{
				// The walk is released only if pourTout returned one, since the null check covers
				// a failure before the loop started.
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The chosen row goes where the search was asked for; the window returns to that plane.
	 */
	public void fWD_scegli()
	{
		initExecProcLocale("scegli");
		try
		{
			// Copied into new strings so the values survive once the looper is emptied by a later
			// search.
			WDObjet vWD_wCodice = new WDChaineA(WDAPIChaine.sansEspace(mWD_looRisultati.mWD_attCodice).getString());
			// Only the description fills the brand field; for brands the key equals it anyway.
			WDObjet vWD_wDescrizione = new WDChaineA(mWD_looRisultati.mWD_attDescrizione.getString());
			if (vWD_cosaCerca.opEgal("MARCA"))
			{
				mWD_EDT_Marca.setValeur(vWD_wDescrizione);
			}
			else if (vWD_cosaCerca.opEgal("STRADA"))
			{
				// The id and the text change together, so the street shown always matches the
				// ST_ID that fWD_salva stores.
				vWD_idStrada.setValeur(vWD_wCodice);
				mWD_EDT_Strada.setValeur(vWD_wDescrizione);
			}
			else if (vWD_cosaCerca.opEgal("INFRAZIONE"))
			{
				vWD_idInfrazione.setValeur(vWD_wCodice);
				mWD_EDT_Infrazione.setValeur(vWD_wDescrizione);
			}
			else
			{
				vWD_idInfrazione2.setValeur(vWD_wCodice);
				mWD_EDT_Infrazione2.setValeur(vWD_wDescrizione);
			}
			// The plane saved by fWD_apriRicerca, so the user lands back where the search was
			// asked for.
			WDContexte.getMaFenetre().setPlan(vWD_pianoRitorno.getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The offender, the owner and their documents of the last sanction recorded on this phone
	 * (qryVERBALI_Last) go into this one.
	 */
	public void fWD_ultimoTrasgressore()
	{
		initExecProcLocale("ultimoTrasgressore");
		try
		{
			// The query takes the number last recorded; before any sanction has been recorded in
			// this run, what it receives depends on how that global starts.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_last"), new WDEntier(0), new WDObjet[] {GWDPAP21.vWD_ggW_VerbaleLast});
			// hLitPremier reads the first row; hEnDehors is true when there was none, so an empty
			// result stops here with a message.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_last"));
			if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_last")).getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("Nessuna sanzione precedente da ripetere").getString());
				return;
			}
			WDObjet vWD_wUltimo = WDAPIHF.getFichierSansCasseNiAccent("qryverbali_last");
			WDObjet vWD_wVerbali = WDAPIHF.getFichierSansCasseNiAccent("verbali");
			// These columns go straight into the VERBALI buffer that init cleared, with no field
			// on screen. fWD_salva does not overwrite them, so they are stored as copied.
			for (String vWD_wRubrica : new String[] {"doc_id", "cdocumnum", "cdocumscad", "cdocumdat", "cdocumcitta", "cdocumpr", "cdocumaut", "pcognome", "pnome", "pdatanas", "psesso", "plocnasde", "plocnaspr", "prescitde", "presprov", "presind", "clocnaspr", "csesso", "doc_id1", "docveinum", "docveidat", "docveicitta", "docveipr"})
			{
				vWD_wVerbali.getRubriqueSansCasseNiAccent(vWD_wRubrica).setValeur(vWD_wUltimo.getRubriqueSansCasseNiAccent(vWD_wRubrica));
			}
			// The offender's own data goes into the fields of plane 3, because fWD_salva reads
			// those fields for a report rather than the buffer.
			mWD_EDT_CCOGNOME.setValeur(WDAPIChaine.sansEspace(vWD_wUltimo.getRubriqueSansCasseNiAccent("ccognome")));
			mWD_EDT_CNOME.setValeur(WDAPIChaine.sansEspace(vWD_wUltimo.getRubriqueSansCasseNiAccent("cnome")));
			mWD_EDT_CLOCNASDE.setValeur(WDAPIChaine.sansEspace(vWD_wUltimo.getRubriqueSansCasseNiAccent("clocnasde")));
			// An empty birth date leaves EDT_CDATANAS unchanged instead of writing a formatted
			// empty date.
			if (WDAPIChaine.sansEspace(vWD_wUltimo.getRubriqueSansCasseNiAccent("cdatanas")).opDiff(""))
			{
				mWD_EDT_CDATANAS.setValeur(WDAPIDate.dateVersChaine(vWD_wUltimo.getRubriqueSansCasseNiAccent("cdatanas"), new WDChaineA("DD/MM/YYYY").getString()));
			}
			mWD_EDT_CRESCITDE.setValeur(WDAPIChaine.sansEspace(vWD_wUltimo.getRubriqueSansCasseNiAccent("crescitde")));
			mWD_EDT_CRESPROV.setValeur(WDAPIChaine.sansEspace(vWD_wUltimo.getRubriqueSansCasseNiAccent("cresprov")));
			mWD_EDT_CRESIND.setValeur(WDAPIChaine.sansEspace(vWD_wUltimo.getRubriqueSansCasseNiAccent("cresind")));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Records the sanction: the plate checked again, an infraction and a street chosen, the
	 * next number of CONFIG (cf_docini + 1, at most cf_docfine) with its letter, the key from
	 * fWD_idAuto, the officers logged in, the amounts and points of the infractions, the IUVs
	 * and their PagoPA positions with AP21.INI IuvGenera; then hAjoute, and CONFIG's number
	 * moves on. Returns false when nothing was recorded.
	 */
	public WDObjet fWD_salva()
	{
		initExecProcLocale("salva");
		try
		{
			// These calls give the current buffers of the three files; the fields written below go
			// into VERBALI's buffer, which hAjoute later adds as a new row.
			WDObjet vWD_wVerbali = WDAPIHF.getFichierSansCasseNiAccent("verbali");
			WDObjet vWD_wConfig = WDAPIHF.getFichierSansCasseNiAccent("config");
			WDObjet vWD_wInfraz = WDAPIHF.getFichierSansCasseNiAccent("infraz");
			WDObjet vWD_wNumero = new WDEntier();
			// The box is read once at the start, so every branch below uses the same value.
			WDObjet vWD_wVerbale = new WDBooleen(mWD_cbxVerbale.getBoolean());
			// Empty plate: the window returns to plane 1, where the plate is typed, before the
			// message.
			if (WDAPIChaine.sansEspace(mWD_EDT_Targa).opEgal(""))
			{
				WDContexte.getMaFenetre().setPlan(1);
				WDAPIDialogue.info(new WDChaineA("Inserire la targa").getString());
				return new WDBooleen(false);
			}
			// The plate is checked again here because it may have changed after btnVerifica.
			if (!GWDCPsprGlobal.fWD_targaEsatta(mWD_EDT_Targa).getBoolean())
			{
				WDContexte.getMaFenetre().setPlan(1);
				return new WDBooleen(false);
			}
			// Both ids are checked rather than the fields' text, since only a search or GPS sets
			// them.
			if (vWD_idStrada.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Scegliere la strada").getString());
				return new WDBooleen(false);
			}
			if (vWD_idInfrazione.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Scegliere l'infrazione").getString());
				return new WDBooleen(false);
			}
			// For a report, only the surname is required; the other offender fields may be empty.
			if (vWD_wVerbale.getBoolean() && WDAPIChaine.sansEspace(mWD_EDT_CCOGNOME).opEgal(""))
			{
				WDContexte.getMaFenetre().setPlan(3);
				WDAPIDialogue.info(new WDChaineA("Inserire il cognome del trasgressore").getString());
				return new WDBooleen(false);
			}
			// The number comes last, just before the record is added: the next after the last one used.
			WDAPIHF.hLitPremier(vWD_wConfig);
			// The number is read from the first CONFIG row just before recording. For example,
			// cf_docini 41 gives 42, the number init showed unless CONFIG changed in between.
			vWD_wNumero.setValeur(vWD_wConfig.getRubriqueSansCasseNiAccent("cf_docini").opPlus(1));
			// With cf_docfine 50, cf_docini 49 gives 50 and passes, while cf_docini 50 gives 51
			// and is refused until a new range is acquired.
			if (vWD_wNumero.opSup(vWD_wConfig.getRubriqueSansCasseNiAccent("cf_docfine")))
			{
				WDAPIDialogue.info(new WDChaineA("Per effettuare una sanzione è necessario acquisire la numerazione").getString());
				return new WDBooleen(false);
			}
			// The row key comes from fWD_idAuto with this phone's number, separate from the
			// sanction number.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("ver_id").setValeur(GWDCPsprGlobal.fWD_idAuto(GWDPAP21.vWD_ggW_PalmNum));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("verbale").setValeur(vWD_wNumero);
			// The letter is stored with the number, as in the preview "N. letter number" of init.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("verbalelet").setValeur(WDAPIChaine.sansEspace(vWD_wConfig.getRubriqueSansCasseNiAccent("cf_verbalelet")));
			if (vWD_wVerbale.getBoolean())
			{
				// A report gets VERTIPO "V", tipomod 2, no nc_id, CONFIG's report costs and the
				// offender fields.
				vWD_wVerbali.getRubriqueSansCasseNiAccent("vertipo").setValeur("V");
				vWD_wVerbali.getRubriqueSansCasseNiAccent("tipomod").setValeur(2);
				vWD_wVerbali.getRubriqueSansCasseNiAccent("nc_id").setValeur("");
				vWD_wVerbali.getRubriqueSansCasseNiAccent("spese").setValeur(vWD_wConfig.getRubriqueSansCasseNiAccent("cf_spesever"));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("ccognome").setValeur(WDAPIChaine.sansEspace(mWD_EDT_CCOGNOME));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("cnome").setValeur(WDAPIChaine.sansEspace(mWD_EDT_CNOME));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("clocnasde").setValeur(WDAPIChaine.sansEspace(mWD_EDT_CLOCNASDE));
				// An empty birth date leaves cdatanas as hRaz left it instead of parsing an empty
				// string.
				if (WDAPIChaine.sansEspace(mWD_EDT_CDATANAS).opDiff(""))
				{
					vWD_wVerbali.getRubriqueSansCasseNiAccent("cdatanas").setValeur(WDAPIDate.chaineVersDate(WDAPIChaine.sansEspace(mWD_EDT_CDATANAS).getString(), new WDChaineA("DD/MM/YYYY").getString()));
				}
				vWD_wVerbali.getRubriqueSansCasseNiAccent("crescitde").setValeur(WDAPIChaine.sansEspace(mWD_EDT_CRESCITDE));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("cresprov").setValeur(WDAPIChaine.sansEspace(mWD_EDT_CRESPROV));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("cresind").setValeur(WDAPIChaine.sansEspace(mWD_EDT_CRESIND));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("intimanote").setValeur(WDAPIChaine.sansEspace(mWD_EDT_IntimaNote));
			}
			else
			{
				// A notice gets VERTIPO "A", tipomod 0, the global nc_id and CONFIG's notice
				// costs; the offender fields are not written.
				vWD_wVerbali.getRubriqueSansCasseNiAccent("vertipo").setValeur("A");
				vWD_wVerbali.getRubriqueSansCasseNiAccent("tipomod").setValeur(0);
				vWD_wVerbali.getRubriqueSansCasseNiAccent("nc_id").setValeur(GWDPAP21.vWD_ggW_NC_ID);
				vWD_wVerbali.getRubriqueSansCasseNiAccent("spese").setValeur(vWD_wConfig.getRubriqueSansCasseNiAccent("cf_speseavv"));
			}
			vWD_wVerbali.getRubriqueSansCasseNiAccent("verstato").setValeur("");
			// Stored trimmed and upper case whatever the field holds.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("targa").setValeur(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(mWD_EDT_Targa)));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("na_id").setValeur(WDAPIChaine.sansEspace(vWD_wConfig.getRubriqueSansCasseNiAccent("cf_nazione")));
			// A selected index of 0 or less means no vehicle is selected; ve_id is then left as
			// hRaz set it.
			if (mWD_cboVeicolo.getIndiceSelection() > 0)
			{
				// The combo index is used as the array index. For example, the third vehicle
				// selected stores vWD_idVeicoli[3], the ve_id added with that row.
				vWD_wVerbali.getRubriqueSansCasseNiAccent("ve_id").setValeur(vWD_idVeicoli.get(mWD_cboVeicolo.getIndiceSelection()));
			}
			vWD_wVerbali.getRubriqueSansCasseNiAccent("ma_de").setValeur(WDAPIChaine.sansEspace(mWD_EDT_Marca));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("vi_id").setValeur(GWDPAP21.vWD_ggW_VI_ID);
			vWD_wVerbali.getRubriqueSansCasseNiAccent("vi_id1").setValeur(GWDPAP21.vWD_ggW_VI_ID1);
			// The date is parsed with the same mask that init wrote it in.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("datainf").setValeur(WDAPIDate.chaineVersDate(WDAPIChaine.sansEspace(mWD_EDT_Data).getString(), new WDChaineA("DD/MM/YYYY").getString()));
			// "08:05" gives "0805" and then "08050000" after the four zeros are appended.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("orainf").setValeur(WDAPIChaine.remplace(WDAPIChaine.sansEspace(mWD_EDT_Ora), new WDChaineA(":"), new WDChaineA("")).opPlus("0000"));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("st_id").setValeur(vWD_idStrada);
			vWD_wVerbali.getRubriqueSansCasseNiAccent("civico").setValeur(WDAPIChaine.sansEspace(mWD_EDT_Civico));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("lu_id").setValeur(vWD_idLuogo);
			vWD_wVerbali.getRubriqueSansCasseNiAccent("zo_id").setValeur(vWD_idZona);
			// Each infraction brings its amount, its points and whether it carries an accessory sanction.
			WDAPIHF.hLitRecherchePremier(vWD_wInfraz, WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), vWD_idInfrazione);
			// The INFRAZ row is read first, so the amount, points and sanziod1 below belong to
			// this infraction.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("in_id").setValeur(vWD_idInfrazione);
			vWD_wVerbali.getRubriqueSansCasseNiAccent("in_impinf").setValeur(vWD_wInfraz.getRubriqueSansCasseNiAccent("importo"));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("in_punti").setValeur(vWD_wInfraz.getRubriqueSansCasseNiAccent("in_punti"));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("flsnz").setValeur(GWDCPsprGlobal.fWD_isValid(vWD_wInfraz.getRubriqueSansCasseNiAccent("sanziod1")));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("in_id1").setValeur(vWD_idInfrazione2);
			// Defaults for the second infraction, replaced below only when one was chosen.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("in_impinf1").setValeur(0);
			vWD_wVerbali.getRubriqueSansCasseNiAccent("in_punti1").setValeur(0);
			vWD_wVerbali.getRubriqueSansCasseNiAccent("flsnz1").setValeur(false);
			// INFRAZ is read again for the second key; the first infraction's values are already
			// copied, so losing its row is harmless.
			if (vWD_idInfrazione2.opDiff(""))
			{
				WDAPIHF.hLitRecherchePremier(vWD_wInfraz, WDAPIHF.getRubriqueSansCasseNiAccent("in_id"), vWD_idInfrazione2);
				vWD_wVerbali.getRubriqueSansCasseNiAccent("in_impinf1").setValeur(vWD_wInfraz.getRubriqueSansCasseNiAccent("importo"));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("in_punti1").setValeur(vWD_wInfraz.getRubriqueSansCasseNiAccent("in_punti"));
				vWD_wVerbali.getRubriqueSansCasseNiAccent("flsnz1").setValeur(GWDCPsprGlobal.fWD_isValid(vWD_wInfraz.getRubriqueSansCasseNiAccent("sanziod1")));
			}
			// For amounts 41 and 0 the total is 41; with a second infraction of 87 it is 128.
			// Points add the same way.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("importotot").setValeur(vWD_wVerbali.getRubriqueSansCasseNiAccent("in_impinf").opPlus(vWD_wVerbali.getRubriqueSansCasseNiAccent("in_impinf1")));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("puntitot").setValeur(vWD_wVerbali.getRubriqueSansCasseNiAccent("in_punti").opPlus(vWD_wVerbali.getRubriqueSansCasseNiAccent("in_punti1")));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("note").setValeur(WDAPIChaine.sansEspace(mWD_EDT_Note));
			// Runs after totals, costs, datainf, vertipo and verbale are in the buffer, since
			// fWD_posizioniPagoPa reads them from it.
			if (GWDPAP21.vWD_ggIuvGenera.getBoolean())
			{
				fWD_posizioniPagoPa();
			}
			GWDCPsprGlobal.fWD_terminaApplicazioneVerbaleZero();
			// On a failed add the error text is shown and false returned; CONFIG stays as it was,
			// so the number is offered again.
			if (!WDAPIHF.hAjoute(vWD_wVerbali).getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("La sanzione non è stata registrata").getString(), new String[] {WDAPIHF.hErreurInfo().getString()});
				return new WDBooleen(false);
			}
			// CONFIG moves on only after the row was added; the next sanction then takes number +
			// 1.
			vWD_wConfig.getRubriqueSansCasseNiAccent("cf_docini").setValeur(vWD_wNumero);
			WDAPIHF.hModifie(vWD_wConfig);
			// Kept for fWD_ultimoTrasgressore, the act window and the question in btnSalva.
			GWDPAP21.vWD_ggW_VerbaleLast.setValeur(vWD_wNumero);
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The IUVs of the reduced and of the whole payment (fWD_generaIuv on the number) and their
	 * positions loaded into PagoPA, due in the reduced payment's days and in 60 days.
	 */
	public void fWD_posizioniPagoPa()
	{
		initExecProcLocale("posizioniPagoPa");
		try
		{
			WDObjet vWD_wVerbali = WDAPIHF.getFichierSansCasseNiAccent("verbali");
			// The number just placed in the buffer by fWD_salva; both IUVs are built from it.
			WDObjet vWD_wNumero = vWD_wVerbali.getRubriqueSansCasseNiAccent("verbale");
			// The whole payment is the total plus costs: total 100 and costs 13 give 113.
			WDObjet vWD_wImporto = vWD_wVerbali.getRubriqueSansCasseNiAccent("importotot").opPlus(vWD_wVerbali.getRubriqueSansCasseNiAccent("spese"));
			// The reduced payment takes 30 per cent off the total only, then adds costs: total 100
			// and costs 13 give 100 - 30 + 13 = 83.
			WDObjet vWD_wRidotto = vWD_wVerbali.getRubriqueSansCasseNiAccent("importotot").opMoins(vWD_wVerbali.getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)).opPlus(vWD_wVerbali.getRubriqueSansCasseNiAccent("spese"));
			// Five days unless the AP21.INI NumeroGiorniSconto value is non-empty.
			WDObjet vWD_wGiorni = new WDEntier(5);
			WDObjet vWD_wOk = new WDBooleen(false);
			if (GWDPAP21.vWD_ggNumeroGiorniSconto.opDiff(""))
			{
				vWD_wGiorni.setValeur(GWDPAP21.vWD_ggNumeroGiorniSconto);
			}
			// The first argument tells fWD_generaIuv which IUV to build: 0 for the reduced
			// payment, 1 for the whole one.
			vWD_wVerbali.getRubriqueSansCasseNiAccent("iuv_ridotto").setValeur(GWDCPsprPagoPa.fWD_generaIuv(new WDEntier(0), vWD_wNumero));
			vWD_wVerbali.getRubriqueSansCasseNiAccent("iuv_intero").setValeur(GWDCPsprPagoPa.fWD_generaIuv(new WDEntier(1), vWD_wNumero));
			try
			{
				// The whole position is sent only if the reduced one succeeded, because && stops
				// at the first false value. Both due dates are counted from datainf and written as
				// YYYY-MM-DD.
				vWD_wOk.setValeur(GWDCPsprPagoPa.fWD_inviaPosizione(vWD_wVerbali.getRubriqueSansCasseNiAccent("iuv_ridotto"), vWD_wNumero, vWD_wRidotto,
					WDAPIDate.dateVersChaine(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(vWD_wVerbali.getRubriqueSansCasseNiAccent("datainf"), vWD_wGiorni), new WDChaineA("YYYY-MM-DD").getString()),
					vWD_wVerbali.getRubriqueSansCasseNiAccent("vertipo")).getBoolean()
					&& GWDCPsprPagoPa.fWD_inviaPosizione(vWD_wVerbali.getRubriqueSansCasseNiAccent("iuv_intero"), vWD_wNumero, vWD_wImporto,
					WDAPIDate.dateVersChaine(GWDCPsprGlobal.fWD_calcolaGiornoScadenza(vWD_wVerbali.getRubriqueSansCasseNiAccent("datainf"), new WDEntier(60)), new WDChaineA("YYYY-MM-DD").getString()),
					vWD_wVerbali.getRubriqueSansCasseNiAccent("vertipo")).getBoolean());
			}
			catch (WDException e)
			{
				// An exception while sending counts as a failure, so it ends in the same message
				// instead of leaving the method.
				vWD_wOk.setValeur(false);
			}
			// Only a message: the IUVs stay in the buffer and fWD_salva goes on to record the
			// sanction.
			if (!vWD_wOk.getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("Non è stato possibile caricare la posizione PagoPA").getString());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Prints the sanction just recorded, as many copies as AP21.INI CopieAvvisi or CopieVerbali
	 * say (one at least); with OblazioneSoloPrimaCopia only the first carries the payment.
	 */
	public void fWD_stampa()
	{
		initExecProcLocale("stampa");
		try
		{
			// Copied from the buffer's ver_id before printing; fWD_stampaVerbale receives the key,
			// not the buffer.
			WDObjet vWD_wId = new WDChaineA(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id").getString());
			WDObjet vWD_wCopie = new WDEntier();
			// The copy count is chosen by the box at print time: the report count for a report,
			// the notice count otherwise.
			if (mWD_cbxVerbale.getBoolean())
			{
				vWD_wCopie.setValeur(WDAPIChaine.val(GWDPAP21.vWD_gg_CopieVerbali));
			}
			else
			{
				vWD_wCopie.setValeur(WDAPIChaine.val(GWDPAP21.vWD_gg_CopieAvvisi));
			}
			// val gives 0 for an empty or non-numeric value, so that case and any negative value
			// print one copy.
			if (vWD_wCopie.opInf(1))
			{
				vWD_wCopie.setValeur(1);
			}
			for (WDObjet vWD_i = new WDEntier(1); vWD_i.opInfEgal(vWD_wCopie); vWD_i.opInc())
			{
				// With three copies and OblazioneSoloPrimaCopia on, the flag passed is true,
				// false, false; with the option off it is true for all three.
				GWDCPsprPrinter.fWD_stampaVerbale(vWD_wId, new WDBooleen(vWD_i.opEgal(1) || !GWDPAP21.vWD_ggOblazioneSoloPrimaCopia.getBoolean()));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// declaration des parametres de la fenetre
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		// The window variables are allocated here and registered by name with the framework.
		super.declarerGlobale(p);
		// An empty dynamic array. init appends one ve_id per vehicle type, so its indices match
		// the combo's rows.
		vWD_idVeicoli = new WDTableauSimple(1, new int[] {0}, 0, 19);
		super.ajouterVariableGlobale("idVeicoli", vWD_idVeicoli);
		vWD_idStrada = new WDChaineA();
		super.ajouterVariableGlobale("idStrada", vWD_idStrada);
		vWD_idZona = new WDChaineA();
		super.ajouterVariableGlobale("idZona", vWD_idZona);
		vWD_idLuogo = new WDChaineA();
		super.ajouterVariableGlobale("idLuogo", vWD_idLuogo);
		vWD_idInfrazione = new WDChaineA();
		super.ajouterVariableGlobale("idInfrazione", vWD_idInfrazione);
		vWD_idInfrazione2 = new WDChaineA();
		super.ajouterVariableGlobale("idInfrazione2", vWD_idInfrazione2);
		vWD_cosaCerca = new WDChaineA();
		super.ajouterVariableGlobale("cosaCerca", vWD_cosaCerca);
		// Starts at 1, the plane init shows first.
		vWD_pianoRitorno = new WDEntier(1);
		super.ajouterVariableGlobale("pianoRitorno", vWD_pianoRitorno);
	}

	/**
	 * A new VERBALI buffer (winPhoto attaches its photos to it), the number the sanction will
	 * take, now as date and time, the defaults of CONFIG, the vehicle types, the controls the
	 * AP21.INI flags show, and with RilevamentoPosizioneGPS the street where the phone is.
	 */
	@Override
	public void init()
	{
		// Initialisation order: the buffer is cleared first, so photos and the last offender's
		// data go into a fresh record.
		super.init();
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
		// Reads CONFIG's first row once for the preview. fWD_salva reads it again when recording.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
		// For letter "B" and cf_docini 41, the label reads "N. B 42".
		mWD_lblNumero.setValeur(new WDChaineA("N. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbalelet")))
			.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini").opPlus(1)));
		// Today's date and the current time, in the formats that fWD_salva parses back.
		mWD_EDT_Data.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("DD/MM/YYYY").getString()));
		mWD_EDT_Ora.setValeur(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), new WDChaineA("HH:MM").getString()));
		// With NoModificaData the two fields take the same state as the street and infraction
		// fields, whose text only code sets.
		if (GWDPAP21.vWD_ggFL_NoModificaData.getBoolean())
		{
			mWD_EDT_Data.setEtat(4);
			mWD_EDT_Ora.setEtat(4);
		}
		// Global defaults; GPS may replace them below.
		vWD_idZona.setValeur(GWDPAP21.vWD_ggW_ZO_ID);
		vWD_idLuogo.setValeur(GWDPAP21.vWD_ggW_LU_ID);
		// Run with no parameters, then walked row by row.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryveicoli"));
		IWDParcours parcours = null;
		try
		{
			for (parcours = (IWDParcours) WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qryveicoli"), null, true); parcours.testParcours();)
			{
				// Combo row and array element are added in the same pass, keeping their positions
				// aligned one for one.
				WDAPIListe.listeAjoute(mWD_cboVeicolo, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("qryveicoli").getRubriqueSansCasseNiAccent("ve_de")).getString());
				WDAPITableau.tableauAjoute(vWD_idVeicoli, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("qryveicoli").getRubriqueSansCasseNiAccent("ve_id")));
				// The row whose trimmed ve_id equals the global default vehicle is preselected.
				if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("qryveicoli").getRubriqueSansCasseNiAccent("ve_id")).opEgal(GWDPAP21.vWD_ggW_VE_ID))
				{
					// The array's count right after the append is this row's position; for a match
					// on the third row, the combo takes 3.
					mWD_cboVeicolo.setValeur(vWD_idVeicoli.getOccurrence());
				}
			}
		}
		finally
		{
			// The walk is released whether the loop ends normally or with an error.
			if (parcours != null)
			{
				parcours.finParcours();
			}
		}
		// Each AP21.INI flag shows or hides its controls. A hidden box stays unchecked, so every
		// sanction is a notice.
		mWD_cbxVerbale.setVisible(GWDPAP21.vWD_ggFL_Verbalizza.getBoolean());
		mWD_EDT_Marca.setVisible(GWDPAP21.vWD_ggFL_MarcaModello.getBoolean());
		mWD_btnCercaMarca.setVisible(GWDPAP21.vWD_ggFL_MarcaModello.getBoolean());
		mWD_EDT_Infrazione2.setVisible(GWDPAP21.vWD_ggFL_Secondainf.getBoolean());
		mWD_btnCercaInfrazione2.setVisible(GWDPAP21.vWD_ggFL_Secondainf.getBoolean());
		mWD_btnFoto.setVisible(GWDPAP21.vWD_ggFL_Foto.getBoolean());
		mWD_EDT_IntimaNote.setVisible(GWDPAP21.vWD_ggFL_Intimazione.getBoolean());
		// Plane 1 is set before GPS, so the street found fills plane 2 in the background.
		WDContexte.getMaFenetre().setPlan(1);
		if (GWDPAP21.vWD_ggRilevamentoPosizioneGPS.getBoolean())
		{
			// Street, zone and place are checked one by one; an empty part keeps the value already
			// set.
			GWDCInformazioniStrada vWD_wStrada = (GWDCInformazioniStrada) GWDCPsprGlobal.fWD_ottieniStradadaGps().getValeur();
			// A street id found fills vWD_idStrada, the street text and the house number together.
			if (vWD_wStrada.mWD_idStrada.opDiff(""))
			{
				vWD_idStrada.setValeur(vWD_wStrada.mWD_idStrada);
				mWD_EDT_Strada.setValeur(vWD_wStrada.mWD_descrizioneStrada);
				mWD_EDT_Civico.setValeur(WDAPIChaine.sansEspace(vWD_wStrada.mWD_civico));
			}
			if (vWD_wStrada.mWD_idZona.opDiff(""))
			{
				vWD_idZona.setValeur(vWD_wStrada.mWD_idZona);
			}
			if (vWD_wStrada.mWD_idLuogo.opDiff(""))
			{
				vWD_idLuogo.setValeur(vWD_wStrada.mWD_idLuogo);
			}
		}
	}

	// creation du contenu de la fenetre
	@Override
	protected void creerChamps()
	{
		// Every control is created here. initialiserObjet then calls initialiserObjet on each one,
		// so it relies on them all existing.
		mWD_btnBack = new GWDbtnBack();
		mWD_lblNumero = new GWDlblNumero();
		mWD_EDT_Targa = new GWDEDT_Targa();
		mWD_btnVerifica = new GWDbtnVerifica();
		mWD_lblEsito = new GWDlblEsito();
		mWD_cboVeicolo = new GWDcboVeicolo();
		mWD_EDT_Marca = new GWDEDT_Marca();
		mWD_btnCercaMarca = new GWDbtnCercaMarca();
		mWD_cbxVerbale = new GWDcbxVerbale();
		mWD_btnAvanti = new GWDbtnAvanti();
		mWD_EDT_Data = new GWDEDT_Data();
		mWD_EDT_Ora = new GWDEDT_Ora();
		mWD_EDT_Strada = new GWDEDT_Strada();
		mWD_btnCercaStrada = new GWDbtnCercaStrada();
		mWD_EDT_Civico = new GWDEDT_Civico();
		mWD_EDT_Infrazione = new GWDEDT_Infrazione();
		mWD_btnCercaInfrazione = new GWDbtnCercaInfrazione();
		mWD_EDT_Infrazione2 = new GWDEDT_Infrazione2();
		mWD_btnCercaInfrazione2 = new GWDbtnCercaInfrazione2();
		mWD_EDT_Note = new GWDEDT_Note();
		mWD_btnFoto = new GWDbtnFoto();
		mWD_btnSalva = new GWDbtnSalva();
		mWD_EDT_CCOGNOME = new GWDEDT_CCOGNOME();
		mWD_EDT_CNOME = new GWDEDT_CNOME();
		mWD_EDT_CLOCNASDE = new GWDEDT_CLOCNASDE();
		mWD_EDT_CDATANAS = new GWDEDT_CDATANAS();
		mWD_EDT_CRESCITDE = new GWDEDT_CRESCITDE();
		mWD_EDT_CRESPROV = new GWDEDT_CRESPROV();
		mWD_EDT_CRESIND = new GWDEDT_CRESIND();
		mWD_EDT_IntimaNote = new GWDEDT_IntimaNote();
		mWD_btnUltimo = new GWDbtnUltimo();
		mWD_btnAvanti3 = new GWDbtnAvanti3();
		mWD_EDT_Cerca = new GWDEDT_Cerca();
		mWD_btnCerca = new GWDbtnCerca();
		mWD_looRisultati = new GWDlooRisultati();
	}

	// initialisation des éléments de la fenetre
	@Override
	public void initialiserObjet()
	{
		// initialisations
		super.setNom("winVerbale");
		// Window settings first, then the controls, each initialised and then registered by the
		// name set in its own initialiserObjet.
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0,0);
		// 320 by 508 is the area that every plane's controls are positioned within.
		super.setTailleInitiale(320,508);
		super.setTitre(WDChaineMultilangue.getString("","Nuova Sanzione"));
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

		// initialisation des champs
		mWD_btnBack.initialiserObjet();
		// Names must match setNom of each control; the framework finds controls by these names.
		super.ajouter("btnBack", mWD_btnBack);
		mWD_lblNumero.initialiserObjet();
		super.ajouter("lblNumero", mWD_lblNumero);
		mWD_EDT_Targa.initialiserObjet();
		super.ajouter("EDT_Targa", mWD_EDT_Targa);
		mWD_btnVerifica.initialiserObjet();
		super.ajouter("btnVerifica", mWD_btnVerifica);
		mWD_lblEsito.initialiserObjet();
		super.ajouter("lblEsito", mWD_lblEsito);
		mWD_cboVeicolo.initialiserObjet();
		super.ajouter("cboVeicolo", mWD_cboVeicolo);
		mWD_EDT_Marca.initialiserObjet();
		super.ajouter("EDT_Marca", mWD_EDT_Marca);
		mWD_btnCercaMarca.initialiserObjet();
		super.ajouter("btnCercaMarca", mWD_btnCercaMarca);
		mWD_cbxVerbale.initialiserObjet();
		super.ajouter("cbxVerbale", mWD_cbxVerbale);
		mWD_btnAvanti.initialiserObjet();
		super.ajouter("btnAvanti", mWD_btnAvanti);
		mWD_EDT_Data.initialiserObjet();
		super.ajouter("EDT_Data", mWD_EDT_Data);
		mWD_EDT_Ora.initialiserObjet();
		super.ajouter("EDT_Ora", mWD_EDT_Ora);
		mWD_EDT_Strada.initialiserObjet();
		super.ajouter("EDT_Strada", mWD_EDT_Strada);
		mWD_btnCercaStrada.initialiserObjet();
		super.ajouter("btnCercaStrada", mWD_btnCercaStrada);
		mWD_EDT_Civico.initialiserObjet();
		super.ajouter("EDT_Civico", mWD_EDT_Civico);
		mWD_EDT_Infrazione.initialiserObjet();
		super.ajouter("EDT_Infrazione", mWD_EDT_Infrazione);
		mWD_btnCercaInfrazione.initialiserObjet();
		super.ajouter("btnCercaInfrazione", mWD_btnCercaInfrazione);
		mWD_EDT_Infrazione2.initialiserObjet();
		super.ajouter("EDT_Infrazione2", mWD_EDT_Infrazione2);
		mWD_btnCercaInfrazione2.initialiserObjet();
		super.ajouter("btnCercaInfrazione2", mWD_btnCercaInfrazione2);
		mWD_EDT_Note.initialiserObjet();
		super.ajouter("EDT_Note", mWD_EDT_Note);
		mWD_btnFoto.initialiserObjet();
		super.ajouter("btnFoto", mWD_btnFoto);
		mWD_btnSalva.initialiserObjet();
		super.ajouter("btnSalva", mWD_btnSalva);
		mWD_EDT_CCOGNOME.initialiserObjet();
		super.ajouter("EDT_CCOGNOME", mWD_EDT_CCOGNOME);
		mWD_EDT_CNOME.initialiserObjet();
		super.ajouter("EDT_CNOME", mWD_EDT_CNOME);
		mWD_EDT_CLOCNASDE.initialiserObjet();
		super.ajouter("EDT_CLOCNASDE", mWD_EDT_CLOCNASDE);
		mWD_EDT_CDATANAS.initialiserObjet();
		super.ajouter("EDT_CDATANAS", mWD_EDT_CDATANAS);
		mWD_EDT_CRESCITDE.initialiserObjet();
		super.ajouter("EDT_CRESCITDE", mWD_EDT_CRESCITDE);
		mWD_EDT_CRESPROV.initialiserObjet();
		super.ajouter("EDT_CRESPROV", mWD_EDT_CRESPROV);
		mWD_EDT_CRESIND.initialiserObjet();
		super.ajouter("EDT_CRESIND", mWD_EDT_CRESIND);
		mWD_EDT_IntimaNote.initialiserObjet();
		super.ajouter("EDT_IntimaNote", mWD_EDT_IntimaNote);
		mWD_btnUltimo.initialiserObjet();
		super.ajouter("btnUltimo", mWD_btnUltimo);
		mWD_btnAvanti3.initialiserObjet();
		super.ajouter("btnAvanti3", mWD_btnAvanti3);
		mWD_EDT_Cerca.initialiserObjet();
		super.ajouter("EDT_Cerca", mWD_EDT_Cerca);
		mWD_btnCerca.initialiserObjet();
		super.ajouter("btnCerca", mWD_btnCerca);
		// The looper is initialised last; its sub-objects are set up inside its own
		// initialiserObjet.
		mWD_looRisultati.initialiserObjet();
		super.ajouter("looRisultati", mWD_looRisultati);

		// Called once every control has been added.
		super.terminerInitialisation();
	}

	// activation des ecouteur d'evenements
	@Override
	public void activerEcoute()
	{
	}

  /**
   * Activity the platform starts for this window.
   */
  public static class WDActiviteFenetre extends WDActivite
	{
	 @Override
	 protected WDFenetre getFenetre()
	 {
	 	// Returns the project's single winVerbale instance, the one whose buffer and variables
	 	// this class fills.
	 	return GWDPAP21.ms_Project.mWD_winVerbale;
	 }
	}

	// Visibles
	@Override
	public boolean isMaximisee()
	{
		 // Shown maximised with no title bar and no action bar; moving between planes is left to
		 // btnBack and the AVANTI buttons.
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
  	// No action bar, so it adds nothing above the 508-high area the controls are laid out in.
  	return false;
  }

	@Override
	public String getNomGabarit()
	{
		// The template name, identical to winStyle's.
		return "170 ActivAndroid 4-HoloDark";
	}
}
