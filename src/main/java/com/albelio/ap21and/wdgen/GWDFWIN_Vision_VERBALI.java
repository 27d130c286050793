/*
 * Lists the phone's recorded reports in a looper, one row each, with a reprint button per row, a
 * close button and a button that opens winStampaTutti as a child window. At init, fWD_caricaElenco
 * clears the looper and, for each key from qryListVerbali, adds the rows QRY_ElencoVerb returns
 * for that key. When that query adds nothing, it builds the row from the verbali record and
 * fWD_idDesc lookups instead. Each row's values are stored in looper attributes, nine of which
 * feed labels; attVer_id is kept hidden and passed to GWDCPsprPrinter when the row's Ristampa
 * button is tapped.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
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
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * "Elenco Sanzioni": the reports and notices recorded on the phone, newest first, each with its
 * reprint, and the way to winStampaTutti, which prints them all.
 */
public class GWDFWIN_Vision_VERBALI extends WDFenetre
{
	// les sous-objets
	public GWDwtlVision_btnClose mWD_wtlVision_btnClose;
	/**
	 * Like the other two controls, this field stays null until creerChamps runs and is initialised
	 * and added to the window only in initialiserObjet.
	 */
	public GWDbtnStampaTutti mWD_btnStampaTutti;
	public GWDlooVerbali mWD_looVerbali;

	/**
	 * The close button shows only an image: setPresenceLibelle(false) hides its label.
	 */
	class GWDwtlVision_btnClose extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the inner control to the enclosing window instance, as every control of this
			// window does.
			super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
			super.setNom("wtlVision_btnClose");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", ""));
			// The close button spans x 15 to 115, and Stampa tutti spans 135 to 305, leaving both
			// inside the 320-wide window on one row at y 15.
			super.setPositionInitiale(15, 15);
			super.setTailleInitiale(100, 50);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Tab order is 1 for close, 2 for Stampa tutti and 3 for the looper.
			super.setNumTab(1);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png"), 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// getMaFenetre is the window running this code, so the tap closes this list.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}

		@Override
		public void activerEcoute()
		{
			// Click is the only event these buttons listen to.
			super.activerEcouteurClic();
		}
	}

	class GWDbtnStampaTutti extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
			super.setNom("btnStampaTutti");
			super.setType(4);
			// Unlike the close button, this one shows its "Stampa tutti" label next to the image.
			super.setLibelle(WDChaineMultilangue.getString("Button", "Stampa tutti"));
			super.setPositionInitiale(135, 15);
			super.setTailleInitiale(170, 50);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\print.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\print.png"), 0, 2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the child window opens.
			super.clicSurBoutonGauche();
			// winStampaTutti greys this window while it prints and restores it when done.
			WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winStampaTutti);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * One row per report: attVer_id keeps its key, for the reprint; the labels show the rest.
	 */
	class GWDlooVerbali extends WDZoneRepetee
	{
		/**
		 * Each attribute except attVer_id has a matching label that shows its value; the button is
		 * a per-row control with no attribute.
		 */
		public GWDattVer_id mWD_attVer_id;
		public GWDattNumero mWD_attNumero;
		public GWDlblNumero mWD_lblNumero;
		public GWDattTipo mWD_attTipo;
		public GWDlblTipo mWD_lblTipo;
		public GWDattStato mWD_attStato;
		public GWDlblStato mWD_lblStato;
		public GWDattTarga mWD_attTarga;
		public GWDlblTarga mWD_lblTarga;
		public GWDattData mWD_attData;
		public GWDlblData mWD_lblData;
		public GWDattOra mWD_attOra;
		public GWDlblOra mWD_lblOra;
		public GWDattStrada mWD_attStrada;
		public GWDlblStrada mWD_lblStrada;
		public GWDattArticolo mWD_attArticolo;
		public GWDlblArticolo mWD_lblArticolo;
		public GWDattInfrazione mWD_attInfrazione;
		public GWDlblInfrazione mWD_lblInfrazione;
		public GWDbtnRistampa mWD_btnRistampa;

		/**
		 * Only creates the sub-objects; nothing is configured until initialiserSousObjets, so the
		 * attributes can refer to the label fields before the labels are initialised.
		 */
		public GWDlooVerbali()
		{
			mWD_attVer_id = new GWDattVer_id();
			mWD_attNumero = new GWDattNumero();
			mWD_lblNumero = new GWDlblNumero();
			mWD_attTipo = new GWDattTipo();
			mWD_lblTipo = new GWDlblTipo();
			mWD_attStato = new GWDattStato();
			mWD_lblStato = new GWDlblStato();
			mWD_attTarga = new GWDattTarga();
			mWD_lblTarga = new GWDlblTarga();
			mWD_attData = new GWDattData();
			mWD_lblData = new GWDlblData();
			mWD_attOra = new GWDattOra();
			mWD_lblOra = new GWDlblOra();
			mWD_attStrada = new GWDattStrada();
			mWD_lblStrada = new GWDlblStrada();
			mWD_attArticolo = new GWDattArticolo();
			mWD_lblArticolo = new GWDlblArticolo();
			mWD_attInfrazione = new GWDattInfrazione();
			mWD_lblInfrazione = new GWDlblInfrazione();
			mWD_btnRistampa = new GWDbtnRistampa();
		}

		/**
		 * The attributes' order is the order of the values of each row added by fWD_caricaElenco.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_attVer_id.initialiserObjet();
			// Row values map in this order: ver_id to attVer_id, verbale to attNumero, vertipo to
			// attTipo, verstato to attStato, targa to attTarga, date to attData, time to attOra,
			// street to attStrada, artcom to attArticolo and infraction to attInfrazione.
			super.ajouterAttributZR(mWD_attVer_id);
			mWD_attNumero.initialiserObjet();
			super.ajouterAttributZR(mWD_attNumero);
			mWD_attTipo.initialiserObjet();
			super.ajouterAttributZR(mWD_attTipo);
			mWD_attStato.initialiserObjet();
			super.ajouterAttributZR(mWD_attStato);
			mWD_attTarga.initialiserObjet();
			super.ajouterAttributZR(mWD_attTarga);
			mWD_attData.initialiserObjet();
			super.ajouterAttributZR(mWD_attData);
			mWD_attOra.initialiserObjet();
			super.ajouterAttributZR(mWD_attOra);
			mWD_attStrada.initialiserObjet();
			super.ajouterAttributZR(mWD_attStrada);
			mWD_attArticolo.initialiserObjet();
			super.ajouterAttributZR(mWD_attArticolo);
			mWD_attInfrazione.initialiserObjet();
			super.ajouterAttributZR(mWD_attInfrazione);
			mWD_lblNumero.initialiserObjet();
			// Labels are registered under the same names that setNom gives them, after all the
			// attributes.
			super.ajouterChamp("lblNumero", mWD_lblNumero);
			mWD_lblTipo.initialiserObjet();
			super.ajouterChamp("lblTipo", mWD_lblTipo);
			mWD_lblStato.initialiserObjet();
			super.ajouterChamp("lblStato", mWD_lblStato);
			mWD_lblTarga.initialiserObjet();
			super.ajouterChamp("lblTarga", mWD_lblTarga);
			mWD_lblData.initialiserObjet();
			super.ajouterChamp("lblData", mWD_lblData);
			mWD_lblOra.initialiserObjet();
			super.ajouterChamp("lblOra", mWD_lblOra);
			mWD_lblStrada.initialiserObjet();
			super.ajouterChamp("lblStrada", mWD_lblStrada);
			mWD_lblArticolo.initialiserObjet();
			super.ajouterChamp("lblArticolo", mWD_lblArticolo);
			mWD_lblInfrazione.initialiserObjet();
			super.ajouterChamp("lblInfrazione", mWD_lblInfrazione);
			mWD_btnRistampa.initialiserObjet();
			super.ajouterChamp("btnRistampa", mWD_btnRistampa);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
			// Each row is 320 wide and 106 high; the looper's 428 height shows about four rows
			// (428 / 106 is just over 4).
			super.setRectCompPrincipal(0, 0, 320, 106);
			super.setNom("looVerbali");
			super.setType(30);
			// The looper starts at y 80 and is 428 high, so it ends at 508, the window's height,
			// below the two buttons.
			super.setPositionInitiale(0, 80);
			super.setTailleInitiale(320, 428);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
			super.setModeSelection(1);
			super.setParamAffichage(0, 1, 320, 106);
			super.setPresenceLibelle(false);
			super.setCouleurCellule(-1, -1, 16777215, 13540905);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * No control is associated with it, so the report key travels with the row without being
		 * displayed.
		 */
		class GWDattVer_id extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attVer_id");
				super.terminerInitialisation();
			}
		}

		class GWDattNumero extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attNumero");
				// Binds the attribute to lblNumero's value, so setting attNumero on a row shows
				// the report number there.
				super.setChampAssocie(mWD_lblNumero);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblNumero extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblNumero");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				// First line of the row at y 6: number from x 10 to 160, type from 165 to 205 and
				// state from 210 to 250.
				super.setPositionInitiale(10, 6);
				super.setTailleInitiale(150, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setPresenceLibelle(true);
				// The number is the only label at size 10; the others use 9 or 8.
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -10.0, 1), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattTipo extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attTipo");
				super.setChampAssocie(mWD_lblTipo);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblTipo extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblTipo");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				super.setPositionInitiale(165, 6);
				super.setTailleInitiale(40, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattStato extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attStato");
				super.setChampAssocie(mWD_lblStato);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblStato extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblStato");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				super.setPositionInitiale(210, 6);
				super.setTailleInitiale(40, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattTarga extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attTarga");
				super.setChampAssocie(mWD_lblTarga);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblTarga extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblTarga");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				// Second line at y 30: plate from x 10 to 160, date from 165 to 245 and time from
				// 250 to 310.
				super.setPositionInitiale(10, 30);
				super.setTailleInitiale(150, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 1), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattData extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attData");
				super.setChampAssocie(mWD_lblData);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblData extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblData");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				super.setPositionInitiale(165, 30);
				super.setTailleInitiale(80, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattOra extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attOra");
				super.setChampAssocie(mWD_lblOra);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblOra extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblOra");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				super.setPositionInitiale(250, 30);
				super.setTailleInitiale(60, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattStrada extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attStrada");
				super.setChampAssocie(mWD_lblStrada);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblStrada extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblStrada");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				// Third line at y 54: the street from x 10 to 210, leaving room for the Ristampa
				// button at x 215.
				super.setPositionInitiale(10, 54);
				super.setTailleInitiale(200, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattArticolo extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attArticolo");
				super.setChampAssocie(mWD_lblArticolo);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblArticolo extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblArticolo");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				// Fourth line at y 78: article from x 10 to 70 and infraction text from 75 to 310,
				// ending at y 99, inside the 106-high row.
				super.setPositionInitiale(10, 78);
				super.setTailleInitiale(60, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.terminerInitialisation();
			}
		}

		class GWDattInfrazione extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attInfrazione");
				super.setChampAssocie(mWD_lblInfrazione);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDlblInfrazione extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("lblInfrazione");
				super.setType(3);
				super.setLibelle(WDChaineMultilangue.getString("Static", ""));
				super.setPositionInitiale(75, 78);
				super.setTailleInitiale(235, 21);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.terminerInitialisation();
			}
		}

		class GWDbtnRistampa extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Vision_VERBALI.this.getWDFenetreThis());
				super.setNom("btnRistampa");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Button", "Ristampa"));
				// The button spans x 215 to 310 and y 54 to 102, covering the third and fourth
				// lines at the right of the row.
				super.setPositionInitiale(215, 54);
				super.setTailleInitiale(95, 48);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setNumTab(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
				super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
				super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
				super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The looper makes the tapped row current before this runs, so attVer_id is the row's report.
				GWDCPsprPrinter.fWD_stampaVerbale(mWD_attVer_id);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
	}

	/**
	 * Fills the looper: qryListVerbali gives the keys, newest first, and QRY_ElencoVerb each one's
	 * row with its street and infraction.
	 */
	public void fWD_caricaElenco()
	{
		// Pairs with finExecProcLocale in the outer finally, so the bracket closes on every exit.
		initExecProcLocale("caricaElenco");
		try
		{
			// Clearing first lets the method run again without duplicating rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_looVerbali);
			// The key query runs without parameters; its result set is then browsed one key at a
			// time.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qrylistverbali"));
			IWDParcours parcours1 = null;
			try
			{
				for (parcours1 = (IWDParcours) WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qrylistverbali"), null, true); parcours1.testParcours();)
				{
					// The row count is taken before QRY_ElencoVerb runs, so the check below can
					// tell whether it added anything; e.g. 3 rows before and still 3 after means
					// no row for this key.
					WDObjet nRighe = new WDEntier(mWD_looVerbali.getNombreLignes());
					// The only parameter is the current key read from qrylistverbali's ver_id
					// column.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_elencoverb"), new WDEntier(0), new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("qrylistverbali").getRubriqueSansCasseNiAccent("ver_id")});
					IWDParcours parcours2 = null;
					try
					{
						for (parcours2 = (IWDParcours) WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_elencoverb"), null, true); parcours2.testParcours();)
						{
							WDObjet elenco = WDAPIHF.getFichierSansCasseNiAccent("qry_elencoverb");
							// One row is added per query result, so a key for which QRY_ElencoVerb
							// returns two results shows twice.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looVerbali, new WDObjet[] {
								elenco.getRubriqueSansCasseNiAccent("ver_id"),
								elenco.getRubriqueSansCasseNiAccent("verbale"),
								elenco.getRubriqueSansCasseNiAccent("vertipo"),
								elenco.getRubriqueSansCasseNiAccent("verstato"),
								elenco.getRubriqueSansCasseNiAccent("targa"),
								WDAPIDate.dateVersChaine(elenco.getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString()),
								WDAPIDate.heureVersChaine(elenco.getRubriqueSansCasseNiAccent("orainf"), new WDChaineA("HH:MM").getString()),
								elenco.getRubriqueSansCasseNiAccent("st_de"),
								elenco.getRubriqueSansCasseNiAccent("artcom"),
								elenco.getRubriqueSansCasseNiAccent("in_de")});
						}
					}
					finally
					{
						if (parcours2 != null)
						{
							// The inner browse is closed for each key before the fallback check
							// runs.
							parcours2.finParcours();
						}
					}
					// QRY_ElencoVerb joins the second street and infraction (ST_ID1, IN_ID1): a report
					// without them is listed from its own row, with its street and infraction.
					if (nRighe.opEgal(mWD_looVerbali.getNombreLignes()))
					{
						// The fallback reads the verbali record with the same key directly by its
						// ver_id.
						WDObjet verbali = WDAPIHF.getFichierSansCasseNiAccent("verbali");
						WDAPIHF.hLitRecherchePremier(verbali, WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"), WDAPIHF.getFichierSansCasseNiAccent("qrylistverbali").getRubriqueSansCasseNiAccent("ver_id"));
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looVerbali, new WDObjet[] {
							verbali.getRubriqueSansCasseNiAccent("ver_id"),
							verbali.getRubriqueSansCasseNiAccent("verbale"),
							verbali.getRubriqueSansCasseNiAccent("vertipo"),
							verbali.getRubriqueSansCasseNiAccent("verstato"),
							verbali.getRubriqueSansCasseNiAccent("targa"),
							WDAPIDate.dateVersChaine(verbali.getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString()),
							WDAPIDate.heureVersChaine(verbali.getRubriqueSansCasseNiAccent("orainf"), new WDChaineA("HH:MM").getString()),
							GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"), new WDChaineA("ST_ID"), new WDChaineA("ST_DE"), verbali.getRubriqueSansCasseNiAccent("st_id")),
							GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"), new WDChaineA("IN_ID"), new WDChaineA("ARTCOM"), verbali.getRubriqueSansCasseNiAccent("in_id")),
							GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"), new WDChaineA("IN_ID"), new WDChaineA("IN_DE"), verbali.getRubriqueSansCasseNiAccent("in_id"))});
					}
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					// Closes the key browse even if adding a row throws.
					parcours1.finParcours();
				}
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
		super.declarerGlobale(p);
	}

	@Override
	public void init()
	{
		super.init();
		// The list is loaded after super.init(), so it shows the data present when the window
		// opens.
		fWD_caricaElenco();
	}

	// creation du contenu de la fenetre
	@Override
	protected void creerChamps()
	{
		// Only constructs the three controls; their settings are applied in initialiserObjet.
		mWD_wtlVision_btnClose = new GWDwtlVision_btnClose();
		mWD_btnStampaTutti = new GWDbtnStampaTutti();
		mWD_looVerbali = new GWDlooVerbali();
	}

	// initialisation des éléments de la fenetre
	@Override
	public void initialiserObjet()
	{
		// initialisations
		super.setNom("WIN_Vision_VERBALI");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0,0);
		// The window is 320 by 508, the same size as the looper's width and the looper's bottom
		// edge.
		super.setTailleInitiale(320,508);
		super.setTitre(WDChaineMultilangue.getString("","Elenco Sanzioni"));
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
		mWD_wtlVision_btnClose.initialiserObjet();
		// Each control is initialised before it is added; the looper's initialiserObjet also
		// builds its attributes and row controls.
		super.ajouter("wtlVision_btnClose", mWD_wtlVision_btnClose);
		mWD_btnStampaTutti.initialiserObjet();
		super.ajouter("btnStampaTutti", mWD_btnStampaTutti);
		mWD_looVerbali.initialiserObjet();
		super.ajouter("looVerbali", mWD_looVerbali);

		super.terminerInitialisation();
	}

	// activation des ecouteur d'evenements
	@Override
	public void activerEcoute()
	{
	}

  public static class WDActiviteFenetre extends WDActivite
	{
	 @Override
	 protected WDFenetre getFenetre()
	 {
	 	// The activity fetches the one window instance the project holds rather than creating a
	 	// new one.
	 	return GWDPAP21.ms_Project.mWD_WIN_Vision_VERBALI;
	 }
	}

	// Visibles
	@Override
	public boolean isMaximisee()
	{
		 // The window opens maximised.
		 return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		 // No title bar is shown, so the close button is the only way back shown on this screen.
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
  	// No action bar is shown.
  	return false;
  }

	@Override
	public String getNomGabarit()
	{
		// The window uses the same named template as the project's other windows.
		return "170 ActivAndroid 4-HoloDark";
	}
}
