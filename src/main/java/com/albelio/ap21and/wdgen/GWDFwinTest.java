/*
 * Builds the winTest window and its four buttons, and reads values out of JSON text. creerChamps
 * creates the button objects and initialiserObjet then configures each one and adds it to the
 * window by name, so creerChamps must run first. One button pulls a Unix timestamp out of a fixed
 * JSON string and shows it as a date. Another prints a line of text to a PDF and then opens or
 * prints it, a third calls fWD_sendVerbali, and the last sends a Posizione record to the
 * DigitBusFeed service CaricaPosizione. fWD_json_Lit walks keys, nested objects and arrays
 * recursively by finding quotes, commas, colons and brackets; for example, /checkins[1]/creato on
 * the first button's JSON gives 1484241189.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class GWDFwinTest extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	/**
	 * The four button objects are created in creerChamps and configured in initialiserObjet, which
	 * reads these fields.
	 */
	public GWDbtnButton1 mWD_btnButton1;
	public GWDbtnButton2 mWD_btnButton2;
	public GWDbtnButton3 mWD_btnButton3;
	public GWDbtnCarica mWD_btnCarica;

	/**
	 * Activity wrapper whose getFenetre returns the winTest instance stored on
	 * GWDPAP21.ms_Project, so the activity and the project work on the same window object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
			return com.albelio.ap21and.wdgen.GWDPAP21.ms_Project.mWD_winTest;
		}
	}

	class GWDbtnButton1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		/**
		 * Runs the base initialisation first and binds the button to the enclosing window. It then
		 * sets name, label, position 14,14, size 160 by 48, altitude and tab number 1, fonts,
		 * frame styles and the nine-part background. activerEcoute registers the click listener
		 * before terminerInitialisation ends the setup.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFwinTest.this.getWDFenetreThis());
			super.setQuid(2917444909085510132L);
			super.setChecksum("709700036");
			super.setNom("btnButton1");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Button", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 14);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 
			0, 2);
			super.setStyleLibelleRepos(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleCadreRepos(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreSurvol(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreEnfonce(2, 3421236, 4737096, 
			0, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 
			10, 10, 
			6, 
			9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"
						,"##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 
			1,
			0,
			1,
			1);
			activerEcoute();
			// Termine l'initialisation de l'objet
			super.terminerInitialisation();
		}

		/**
		 * Extracts the creato value of the first check-in from the JSON literal with chained
		 * position searches, each starting where the previous one matched. It converts that value
		 * from Unix seconds to a date and shows it in an info box.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet WD_JSON;
			WD_JSON = new WDChaineA();
			WDObjet WD_INIZIO;
			WD_INIZIO = new WDEntier();
			WDObjet WD_FINE;
			WD_FINE = new WDEntier();
			WDObjet WD_SECONDI;
			WD_SECONDI = new WDEntier();
			WDObjet WD_DATE;
			WD_DATE = new WDDateHeure();
			WD_JSON.setValeur("{\"officer\":[{\"userid\":\"1\",\"nome\":\"Mario\",\"cognome\":\"Rossi\",\"nickname\":\"mrossi\",\"matricola\":\"33445566\"}],\"permessi\":[{\"targa\":\"XX000YY\",\"inizio\":\"1354060800\",\"fine\":\"1356652800\",\"tipo\":\"RESIDENTE\",\"zoneid\":\"3\",\"zonedescr\":\"Arancio\"}],\"checkins\":[{\"targa\":\" XX000YY\",\"carDescr\":\"FIAT PANDA\",\"creato\":\"1484241189\",\"lat_ck\":\"39.3659\",\"lng_ck\":\"16.2254\",\"lat_point\":\"39.3236\",\"lng_point\":\"16.2473\",\"idpoint\":\"167\",\"descrPoint\":\"\",\"nomeZona\":\"Arancio\",\"managerZonaId\":\"1\",\"ck_idzone\":\"3\",\"ck_userid\":\"1\",\"ck_userid_credit\":\"52.1\"}],\"message\":\"OPOK\",\"esito\":1}]");
			// Locate the "creato" value of the first check-in
			WD_INIZIO.setValeur(WDAPIChaine.position(WD_JSON, new WDChaineA("checkins")));
			// Starting at the checkins match means any creato earlier in the text is skipped; the
			// first one found belongs to the first check-in.
			WD_INIZIO.setValeur(WDAPIChaine.position(WD_JSON, new WDChaineA("creato"), WD_INIZIO.getInt()));
			WD_INIZIO.setValeur(WDAPIChaine.position(WD_JSON, new WDChaineA(":"), WD_INIZIO.getInt()));
			// FINE is the first comma after the colon, so the value spans INIZIO+1 to FINE-1. For
			// :"1484241189", the slice is the quoted number, and once remplace drops the
			// caract(34) quotes and sansEspace is applied, WD_SECONDI holds 1484241189.
			WD_FINE.setValeur(WDAPIChaine.position(WD_JSON, new WDChaineA(","), WD_INIZIO.getInt()));
			WD_SECONDI.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.remplace(WDAPIChaine.milieu(WD_JSON,
					WD_INIZIO.opPlus(1).getInt(), WD_FINE.opMoins(WD_INIZIO).opMoins(1).getInt()), WDAPIChaine.caract(34),
					new WDChaineA(""))));
			// Unix timestamp: seconds added to 01/01/1970 00:00:00
			WD_DATE.setAnnee(1970);
			WD_DATE.setMois(1);
			WD_DATE.setJour(1);
			WD_DATE.setTHeure(0);
			WD_DATE.setMinute(0);
			WD_DATE.setSeconde(0);
			// The seconds are added to the seconds property of the epoch start set just above,
			// letting the date type turn them into a full date and time.
			WD_DATE.opIncProp(EWDPropriete.PROP_SECONDE, WD_SECONDI);
			// %1 to %6 are filled in array order: day, month, year, hour, minute, second.
			WDAPIDialogue.info(WDAPIChaine.chaineConstruit(new WDChaineA("%1/%2/%3 %4:%5:%6"),
					new String[]{WD_DATE.getJour().getString(), WD_DATE.getMois().getString(),
					WD_DATE.getAnnee().getString(), WD_DATE.getTHeure().getString(), WD_DATE.getMinute().getString(),
					WD_DATE.getSeconde().getString()}).getString());
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDbtnButton2 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		/**
		 * Same setup as btnButton1 except for name, position 14,64, and altitude and tab number 2.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFwinTest.this.getWDFenetreThis());
			super.setQuid(2965296320830173730L);
			super.setChecksum("704762509");
			super.setNom("btnButton2");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Button", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 64);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 
			0, 2);
			super.setStyleLibelleRepos(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleCadreRepos(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreSurvol(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreEnfonce(2, 3421236, 4737096, 
			0, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 
			10, 10, 
			6, 
			9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"
						,"##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 
			1,
			0,
			1,
			1);
			activerEcoute();
			// Termine l'initialisation de l'objet
			super.terminerInitialisation();
		}

		/**
		 * Prints one line to a PDF file, checks the file exists, then lets the user open it or
		 * print it.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet WD_NOMEPDF;
			WD_NOMEPDF = new fr.pcsoft.wdjava.core.types.WDChaineA();
WD_NOMEPDF.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage().getString()).opPlus("test.pdf"));
// The print calls that follow go to the file at WD_NOMEPDF, and the existence check is placed
// after iFinImprime so it looks at the finished job.
fr.pcsoft.wdjava.api.WDAPIPrint.iDestination(10006, WD_NOMEPDF.getString());
fr.pcsoft.wdjava.api.WDAPIPrint.iImprime(fr.pcsoft.wdjava.api.WDAPIPrint.iPolice(2).opPlus("Text in font 2").getString());
fr.pcsoft.wdjava.api.WDAPIPrint.iSautePage();
fr.pcsoft.wdjava.api.WDAPIPrint.iFinImprime();
// A missing file ends in an error box. Otherwise an answer equal to 1 opens the PDF with its
// associated application, and any other answer sends it to iImprimePDF.
if(((fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(WD_NOMEPDF.getString()).opEgal(false)))){
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("The PDF file was not generated").getString());
}else{
if(((fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new WDEntier(1),new String[]{new WDChaineA("Display the generated order form (PDF format)?").getString()})).opEgal(1))){
fr.pcsoft.wdjava.api.WDAPIDiversSTD.lanceAppliAssociee(WD_NOMEPDF.getString());
}else{
fr.pcsoft.wdjava.api.WDAPIPrint.iImprimePDF(WD_NOMEPDF.getString());
}
}
		}

		public void activerEcoute() {
			super.activerEcouteurClic();

		}
	}

	class GWDbtnButton3 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		/**
		 * Same setup as btnButton1 except for name, position 30,124, and altitude and tab number
		 * 3.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFwinTest.this.getWDFenetreThis());
			super.setQuid(3107065989048430279L);
			super.setChecksum("1175222773");
			super.setNom("btnButton3");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Button", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(30, 124);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 
			0, 2);
			super.setStyleLibelleRepos(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleCadreRepos(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreSurvol(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreEnfonce(2, 3421236, 4737096, 
			0, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 
			10, 10, 
			6, 
			9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"
						,"##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 
			1,
			0,
			1,
			1);
			activerEcoute();
			// Termine l'initialisation de l'objet
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The whole action is delegated to fWD_sendVerbali with an empty string argument.
			GWDCPsprSync.fWD_sendVerbali(new fr.pcsoft.wdjava.core.types.WDChaineA(""));
		}

		public void activerEcoute() {
			super.activerEcouteurClic();

		}
	}

	class GWDbtnCarica extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		/**
		 * Same setup as btnButton1 except for name, position 65,246, altitude and tab number 4,
		 * and a label built from Button and carica.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFwinTest.this.getWDFenetreThis());
			super.setQuid(3170572770909988549L);
			super.setChecksum("748540168");
			super.setNom("btnCarica");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Button", "carica"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(65, 246);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 
			0, 2);
			super.setStyleLibelleRepos(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleSurvol(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleLibelleEnfonce(16777215, 
			creerPolice("Droid Sans", -9, 0));
			super.setStyleCadreRepos(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreSurvol(2, 3421236, 4737096, 
			0, 4, 4);
			super.setStyleCadreEnfonce(2, 3421236, 4737096, 
			0, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 
			10, 10, 
			6, 
			9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"
						,"##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 
			1,
			0,
			1,
			1);
			activerEcoute();
			// Termine l'initialisation de l'objet
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.core.WDVarNonAllouee glbVARNONALLOUE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			fr.pcsoft.wdjava.core.WDVarNonAllouee glbERROR_GESTION_CODICE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			fr.pcsoft.wdjava.core.WDVarNonAllouee glbERROR_GESTION_DESCRIZIONE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			// The global prefix is assigned before fWD_generaIuv is called below.
			GWDPAP21.vWD_ggIuvPrefisso.setValeur("00138");
			WDObjet WD_OB_OBJET;
			// Three instances of DigitBusFeed XSD types: the Posizione record, the CaricaPosizione
			// request that carries it, and the response that receives the call result.
			WD_OB_OBJET = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("DigitBusFeed", "Posizione"));
WDObjet WD_B_OBJET_R;
WD_B_OBJET_R = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("DigitBusFeed", "CaricaPosizioneResponse"));
WDObjet WD_B_OBJET_I;
WD_B_OBJET_I = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("DigitBusFeed", "CaricaPosizione"));
// IdentificativoPosizione comes from fWD_generaIuv given 0 and 18000033, the same number quoted in
// Causale; the amount and due date are fixed strings.
WD_OB_OBJET.get("IdentificativoPosizione").setValeur(GWDCPsprPagoPa.fWD_generaIuv(new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.types.WDChaineA("18000033")));
WD_OB_OBJET.get("Causale").setValeur("Verbale numero 18000033");
WD_OB_OBJET.get("ImportoInCentesimi").setValeur("41000");
WD_OB_OBJET.get("DataScadenza").setValeur("2018-11-30T00:00:00");
WD_B_OBJET_I.get("request").get("IdApplicazione").setValeur("00000000-0000-0000-0000-000000000000");
// The filled Posizione goes into the request before the call, so the service receives all four
// fields set above.
WD_B_OBJET_I.get("request").get("Posizione").setValeur(WD_OB_OBJET);
// Invokes CaricaPosizione on the DigitBusFeed client with the request and stores its result in
// WD_B_OBJET_R; the trace then shows the identifier built for this request.
WD_B_OBJET_R.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("DigitBusFeed", "DigitBusFeed").invoquerMethode("CaricaPosizione",WD_B_OBJET_I));
fr.pcsoft.wdjava.api.WDAPITrace.trace(WD_OB_OBJET.get("IdentificativoPosizione"));
		}

		public void activerEcoute() {
			super.activerEcouteurClic();

		}
	}

	public GWDFwinTest() {
		super();
	}

	public void declarerGlobale(WDObjet[] pi_param) {
		super.declarerGlobale(pi_param);
		if (pi_param != null) {
			int pi_compteur = pi_param.length;
		}
	}

	/**
	 * The window registers no listener of its own; each button's activerEcoute registers its own
	 * click listener.
	 */
	public void activerEcoute() {
	}



	/**
	 * Only creates the objects; each is configured later, when initialiserObjet calls its own
	 * initialiserObjet.
	 */
	protected void creerChamps() {
		mWD_btnButton1 = new GWDbtnButton1();
		mWD_btnButton2 = new GWDbtnButton2();
		mWD_btnButton3 = new GWDbtnButton3();
		mWD_btnCarica = new GWDbtnCarica();
	}

	/**
	 * Sets the window's own properties (320 by 508, title Test), then initialises and adds each
	 * button by name in order. The fields must already hold the objects from creerChamps, or these
	 * calls throw a NullPointerException.
	 */
	public void initialiserObjet() {
		super.setQuid(2917444909085444596L);
		super.setChecksum("715032685");
		super.setNom("winTest");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0,
				0);
		super.setTailleInitiale(320, 508);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "Test"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 
		4, 0,
		1);
		activerEcoute();
		mWD_btnButton1.initialiserObjet();
		super.ajouter("btnButton1", mWD_btnButton1);
		mWD_btnButton2.initialiserObjet();
		super.ajouter("btnButton2", mWD_btnButton2);
		mWD_btnButton3.initialiserObjet();
		super.ajouter("btnButton3", mWD_btnButton3);
		mWD_btnCarica.initialiserObjet();
		super.ajouter("btnCarica", mWD_btnCarica);
		// Termine l'initialisation de l'objet
		super.terminerInitialisation();
	}

	/**
	 * Fixed style answers for the window: maximised, no title bar, system bar shown, automatic
	 * scrollbars, no action bar.
	 */
	public boolean isMaximisee() {
		return true;
	}
	public boolean isAvecBarreDeTitre() {
		return false;
	}
	public boolean isAvecBarreSysteme() {
		return true;
	}
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	public boolean isAvecActionBar() {
		return false;
	}
	public String getNomGabarit() {
		return "170 ActivAndroid 4-HoloDark";
	}

// Reads the value at WD_CHEMIN ("/key/sub[n]/...") from a JSON string; returns WD_PARENT when not found
public WDObjet fWD_json_Lit( WDObjet WD_JSON, WDObjet WD_CHEMIN, WDObjet WD_PARENT, WDObjet WD_CHEMIN_CORRENTE){
// The local procedure context opened here is closed by finExecProcLocale in the finally block on
// every exit, including each early return; recursive calls open and close their own.
initExecProcLocale("Json_Lit");
try {
// OP, OG and OT are the 1-based positions, 0 when absent, of the next ," pair separator, :[ array
// start and :{ object start in what remains of WD_JSON. The smallest nonzero one decides what the
// next member is.
WDObjet WD_OP;
WD_OP = new WDEntier();
WDObjet WD_OG;
WD_OG = new WDEntier();
WDObjet WD_OT;
WD_OT = new WDEntier();
WDObjet WD_INIZIO;
WD_INIZIO = new WDEntier();
WDObjet WD_CP;
WD_CP = new WDEntier();
WDObjet WD_CONT;
WD_CONT = new WDEntier();
WDObjet WD_INDICE;
WD_INDICE = new WDEntier();
WDObjet WD_LIVELLO;
WD_LIVELLO = new WDEntier();
WDObjet WD_TMP;
WD_TMP = new WDChaineA();
WDObjet WD_CHIAVE;
WD_CHIAVE = new WDChaineA();
WDObjet WD_VALORE;
WD_VALORE = new WDChaineA();
WDObjet WD_TMPARRAY;
WD_TMPARRAY = new WDChaineA();

  WD_JSON = WDParametre.traiterParametre(WD_JSON, 1, true, 19);
  WD_CHEMIN = WDParametre.traiterParametre(WD_CHEMIN, 2, false, 19);
  WD_PARENT = WDParametre.traiterParametre(WD_PARENT, 3, false, 19);
  WD_CHEMIN_CORRENTE = WDParametre.traiterParametre(WD_CHEMIN_CORRENTE, 4, false, 19);
// caract(34) is the double quote
WD_INIZIO.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("{").opPlus(WDAPIChaine.caract(34))));
while(WD_INIZIO.opSup(0)){
// Each outer pass drops exactly one leading character, expected to be the opening {, so the text
// then starts at the first key's quote; input has to begin with { for keys to line up.
WD_JSON.setValeur(WDAPIChaine.milieu(WD_JSON,2));
WD_OP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA(",").opPlus(WDAPIChaine.caract(34))));
WD_OG.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA(":[")));
WD_OT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA(":{")));
// The last member of an object has no following ," so the closing } marks its end instead.
if(WD_OP.opEgal(0)){
WD_OP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("}")));
}
// Members are consumed from the front of WD_JSON until neither a separator nor an array start
// remains.
while(WD_OP.opSup(0) | WD_OG.opSup(0)){
// A plain pair is taken when its separator comes before any :[ and any :{, meaning the member ends
// before any nested structure starts.
if(WD_OP.opSup(0) & ((WD_OG.opEgal(0) | WD_OG.opSup(0) & WD_OP.opInf(WD_OG)) & (WD_OT.opEgal(0) | WD_OT.opSup(0) & WD_OP.opInf(WD_OT)))){
// simple key/value pair
WD_TMP.setValeur(WDAPIChaine.gauche(WD_JSON,WD_OP.opMoins(1).getInt()));
// The key is the text before the first colon, with all quotes removed.
WD_CHIAVE.setValeur(WDAPIChaine.remplace(WDAPIChaine.extraitChaine(WD_TMP,1,new WDChaineA(":")),WDAPIChaine.caract(34),new WDChaineA("")));
// The value starts after the quoted key and colon, at key length + 4. For "message":"OPOK" the key
// message has length 7, so the value starts at 11 and reads "OPOK", which the two checks below
// turn into OPOK.
WD_VALORE.setValeur(WDAPIChaine.milieu(WD_TMP,WDAPIChaine.taille(WD_CHIAVE).opPlus(4).getInt()));
if(WDAPIChaine.gauche(WD_VALORE,1).opEgal(WDAPIChaine.caract(34))){
WD_VALORE.setValeur(WDAPIChaine.milieu(WD_VALORE,2));
}
if(WDAPIChaine.droite(WD_VALORE,1).opEgal(WDAPIChaine.caract(34))){
WD_VALORE.setValeur(WDAPIChaine.gauche(WD_VALORE,WDAPIChaine.taille(WD_VALORE).opMoins(1).getInt()));
}
// A pair matches only when the whole path equals the current prefix plus /key, for example
// /checkins[1] plus /creato.
if(WD_CHEMIN.opEgalSouple(WD_CHEMIN_CORRENTE.opPlus(new WDChaineOptionnelle("/")).opPlus(WD_CHIAVE))){
return WD_VALORE;
}
// OP+1 is the quote after the comma, so the remaining text again starts with the next key.
WD_JSON.setValeur(WDAPIChaine.milieu(WD_JSON,WD_OP.opPlus(1).getInt()));
}
else
if(WD_OT.opSup(0) && (WD_OG.opEgal(0) | WD_OG.opSup(0) & WD_OT.opInf(WD_OG))){
// nested object: find its matching closing brace
WD_CHIAVE.setValeur(WDAPIChaine.remplace(WDAPIChaine.gauche(WD_JSON,WD_OT.opMoins(1).getInt()),WDAPIChaine.caract(34),new WDChaineA("")));
// WD_JSON now starts at the object's own {, so CONT is 1 and LIVELLO begins at 1.
WD_JSON.setValeur(WDAPIChaine.milieu(WD_JSON,WD_OT.opPlus(1).getInt()));
WD_CP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("}")));
WD_CONT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("{")));
// Each later { found before the next } raises the level, and each } lowers it and moves CONT onto
// it, until 0 leaves CP on the matching brace. For {"b":{"c":1}} the level goes 1, 2, 1, 0 and CP
// ends at 13, the outer }.
WD_LIVELLO.setValeur(WD_CONT.opSup(0) & WD_CONT.opInf(WD_CP));
while(WD_LIVELLO.opSup(0)){
WD_CP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("}"),WD_CONT.opPlus(1).getInt()));
WD_CONT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("{"),WD_CONT.opPlus(1).getInt()));
if(WD_CONT.opSup(0) & WD_CONT.opInf(WD_CP)){
WD_LIVELLO.opInc();
}
else{
WD_LIVELLO.opDec();
WD_CONT.setValeur(WD_CP);
}
}
// Recursion happens only when the path continues below this key. The call gets just the object
// text and the extended prefix, and its result, found or fallback, is returned as is.
if(WDAPIChaine.position(WD_CHEMIN,WD_CHEMIN_CORRENTE.opPlus(new WDChaineOptionnelle("/")).opPlus(WD_CHIAVE).opPlus("/")).opSup(0)){
return fWD_json_Lit(WDAPIChaine.gauche(WD_JSON,WD_CP.getInt()),WD_CHEMIN,WD_PARENT,WD_CHEMIN_CORRENTE.opPlus(new WDChaineOptionnelle("/")).opPlus(WD_CHIAVE));
}
// CP+2 skips the closing brace and the comma after it, so the text resumes at the next key's
// quote.
WD_JSON.setValeur(WDAPIChaine.milieu(WD_JSON,WD_CP.opPlus(2).getInt()));
}
else
if(WD_OG.opSup(0)){
// array: find its matching closing bracket
WD_CHIAVE.setValeur(WDAPIChaine.remplace(WDAPIChaine.gauche(WD_JSON,WD_OG.opMoins(1).getInt()),WDAPIChaine.caract(34),new WDChaineA("")));
WD_JSON.setValeur(WDAPIChaine.milieu(WD_JSON,WD_OG.opPlus(1).getInt()));
WD_CP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("]")));
WD_CONT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("[")));
// The same level counting as for objects, applied to [ and ], leaves CP on the array's matching ].
WD_LIVELLO.setValeur(WD_CONT.opSup(0) & WD_CONT.opInf(WD_CP));
while(WD_LIVELLO.opSup(0)){
WD_CP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("]"),WD_CONT.opPlus(1).getInt()));
WD_CONT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("["),WD_CONT.opPlus(1).getInt()));
if(WD_CONT.opSup(0) & WD_CONT.opInf(WD_CP)){
WD_LIVELLO.opInc();
}
else{
WD_LIVELLO.opDec();
WD_CONT.setValeur(WD_CP);
}
}
// Only arrays named in the path are opened; any other array is skipped by the outer else branch.
if(WDAPIChaine.position(WD_CHEMIN,WD_CHEMIN_CORRENTE.opPlus(new WDChaineOptionnelle("/")).opPlus(WD_CHIAVE).opPlus("[")).opSup(0)){
if(WD_CP.opSup(0) & (WD_CP.opInfEgal(WD_CONT) | WD_CONT.opEgal(0))){
// TMPARRAY gets the text strictly between the brackets: for [{"a":1}] CP is 9 and milieu(2, 7)
// gives {"a":1}. INDICE restarts at 0, so elements are numbered from 1.
WD_TMPARRAY.setValeur(WDAPIChaine.milieu(WD_JSON,2,WD_CP.opMoins(2).getInt()));
WD_INDICE.setValeur(0);
}
else{
// In this branch a nonzero CP returns the fallback. A zero CP bounds the slice by the matching }
// instead, using the same level counting as for objects.
if(!WD_CP.opEgal(0)){
return WD_PARENT;
}
WD_CP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("}")));
WD_CONT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("{")));
WD_LIVELLO.setValeur(WD_CONT.opSup(0) & WD_CONT.opInf(WD_CP));
while(WD_LIVELLO.opSup(0)){
WD_CP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("}"),WD_CONT.opPlus(1).getInt()));
WD_CONT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("{"),WD_CONT.opPlus(1).getInt()));
if(WD_CONT.opSup(0) & WD_CONT.opInf(WD_CP)){
WD_LIVELLO.opInc();
}
else{
WD_LIVELLO.opDec();
WD_CONT.setValeur(WD_CP);
}
}
WD_TMPARRAY.setValeur(WDAPIChaine.gauche(WD_JSON,WD_CP.getInt()));
}
// walk the objects of the array one by one
while(true){
// Each pass looks at the front of TMPARRAY; with no { left, the array is read as plain values.
WD_CONT.setValeur(WDAPIChaine.position(WD_TMPARRAY,new WDChaineA("{")));
if(!WD_CONT.opSup(0)){
// no objects: the array holds plain values separated by ","
final IWDParcours WD_PRC28=WDParcoursSousChaine.pourTout(WD_VALORE,WD_TMPARRAY.getString(),WDAPIChaine.caract(34).opPlus(",").opPlus(WDAPIChaine.caract(34)).getString(),2);
try {
while(WD_PRC28.testParcours()){
WD_INDICE.opInc();
if(WDAPIChaine.position(WD_CHEMIN,WD_CHEMIN_CORRENTE.opPlus(new WDChaineOptionnelle("/")).opPlus(WD_CHIAVE).opPlus("[").opPlus(WD_INDICE).opPlus("]")).opSup(0)){
return WDAPIChaine.remplace(WD_PRC28.getVariableParcours(),WDAPIChaine.caract(34),new WDChaineA(""));
}
}
}
finally{
// finParcours runs even when the loop returns early, ending the iteration.
if(WD_PRC28!=null){
WD_PRC28.finParcours();
}
}
// No plain element matched, so the fallback is returned without scanning any further keys.
return WD_PARENT;
}
WD_INDICE.opInc();
// CONT=1 expects the element to start with { at position 1. The first } and { after it decide
// whether the element holds nested objects.
WD_CONT.setValeur(1);
WD_CP.setValeur(WDAPIChaine.position(WD_TMPARRAY,new WDChaineA("}"),WD_CONT.opPlus(1).getInt()));
WD_CONT.setValeur(WDAPIChaine.position(WD_TMPARRAY,new WDChaineA("{"),WD_CONT.opPlus(1).getInt()));
if(WD_CONT.opSup(0) && WD_CONT.opInf(WD_CP)){
// Here LIVELLO counts inner braces only, starting at 1 for the first inner {, so the loop stops at
// -1 when the element's own } is consumed. For {"a":{"b":1}} the level passes 1, 0, -1 and CP ends
// at 13.
WD_LIVELLO.setValeur(1);
while(WD_LIVELLO.opDiff(-1)){
WD_CP.setValeur(WDAPIChaine.position(WD_TMPARRAY,new WDChaineA("}"),WD_CONT.opPlus(1).getInt()));
WD_CONT.setValeur(WDAPIChaine.position(WD_TMPARRAY,new WDChaineA("{"),WD_CONT.opPlus(1).getInt()));
if(WD_CONT.opSup(0) & WD_CONT.opInf(WD_CP)){
WD_LIVELLO.opInc();
}
else{
WD_LIVELLO.opDec();
WD_CONT.setValeur(WD_CP);
}
}
}
// A missing closing brace means no complete element is left, which ends the array walk and resumes
// the member scan.
if(!WD_CP.opSup(0)){
break;
}
// Element n is entered when the path contains prefix/key[n], such as /checkins[1] for the first;
// the recursion reads only that element's text.
if(WDAPIChaine.position(WD_CHEMIN,WD_CHEMIN_CORRENTE.opPlus(new WDChaineOptionnelle("/")).opPlus(WD_CHIAVE).opPlus("[").opPlus(WD_INDICE).opPlus("]")).opSup(0)){
return fWD_json_Lit(WDAPIChaine.gauche(WD_TMPARRAY,WD_CP.getInt()),WD_CHEMIN,WD_PARENT,WD_CHEMIN_CORRENTE.opPlus(new WDChaineOptionnelle("/")).opPlus(WD_CHIAVE).opPlus("[").opPlus(WD_INDICE).opPlus("]"));
}
// CP+2 skips the element's } and the comma before the next element.
WD_TMPARRAY.setValeur(WDAPIChaine.milieu(WD_TMPARRAY,WD_CP.opPlus(2).getInt()));
}
}
else{
// An array off the path is skipped past its ] and the following comma.
WD_JSON.setValeur(WDAPIChaine.milieu(WD_JSON,WD_CP.opPlus(2).getInt()));
}
}
// Positions are recomputed on the shortened text after each member, so the next comparison uses
// fresh offsets.
WD_OP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA(",").opPlus(WDAPIChaine.caract(34))));
WD_OG.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA(":[")));
WD_OT.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA(":{")));
if(WD_OP.opEgal(0)){
WD_OP.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("}")));
}
}
// The next outer pass looks for {" from INIZIO in the shortened text; when none is found the loop
// ends and WD_PARENT is returned.
WD_INIZIO.setValeur(WDAPIChaine.position(WD_JSON,new WDChaineA("{").opPlus(WDAPIChaine.caract(34)),WD_INIZIO.getInt()));
}
return (WD_PARENT);
}finally{finExecProcLocale();}
}
/**
 * Two-argument form: both the fallback and the starting prefix are empty WDChaineA values, so a
 * missing path returns an empty string.
 */
public WDObjet fWD_json_Lit( WDObjet WD_JSON, WDObjet WD_CHEMIN){
return (fWD_json_Lit(WD_JSON,WD_CHEMIN,new WDChaineA(""),new WDChaineA("")));
}
public WDObjet fWD_json_Lit( WDObjet WD_JSON, WDObjet WD_CHEMIN, WDObjet WD_PARENT){
// Three-argument form: the caller picks the fallback, and the prefix starts empty, so paths must
// begin with /.
return (fWD_json_Lit(WD_JSON,WD_CHEMIN,WD_PARENT,new WDChaineA("")));
}
}
