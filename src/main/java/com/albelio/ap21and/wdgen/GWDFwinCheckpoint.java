/*
 * Runs a two-step checkpoint screen: scan a QR code, then add a note and save it. At open, init
 * shows plane 1, which holds the scan button and its label. A successful scan in btnButton1 stores
 * "code date time Note :  " in the window-global vWD_text and switches to plane 2, which holds the
 * note field and the save button. btnSalva calls fWD_checkpoint, which appends vWD_text plus the
 * note to a per-day text file in the working folder, uploads that file over FTP, and then closes
 * the window. creerChamps must build the control objects before initialiserObjet configures and
 * registers them.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

public class GWDFwinCheckpoint  extends WDFenetre
{
	/**
	 * Each control field stays null until creerChamps runs, and initialiserObjet dereferences all
	 * five.
	 */
	public GWDwtlVision_btnClose mWD_wtlVision_btnClose;
	public GWDtxtNote mWD_txtNote;
	public GWDbtnButton1 mWD_btnButton1;
	public GWDlblAcquisisci_QR_code mWD_lblAcquisisci_QR_code;
	public GWDbtnSalva mWD_btnSalva;
	
	/**
	 * Starts as the shared unallocated reference until declarerGlobale replaces it with a string.
	 * The scan handler overwrites it on each successful capture, and fWD_checkpoint reads it as
	 * the prefix of the saved line.
	 */
	public WDObjet	vWD_text	= WDVarNonAllouee.ref;
	
	
	/**
	 * Binds the Android activity to the window instance held by the project object, so the runtime
	 * reuses that instance rather than building another.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		public WDActiviteFenetre()
		{
			super();
		}		
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21.ms_Project.mWD_winCheckpoint;
		}
	}
	
	/**
	 * Saves one checkpoint entry to the day's file, then pushes that file to the FTP server. The
	 * path is the working folder with a trailing separator, then ggW_VI_DE, "-", today's date as
	 * DD-MM-YYYY, and ".txt", for example "<folder>/<W>-DD-MM-YYYY.txt". All saves made on the
	 * same day therefore land in the same file.
	 */
	public void fWD_checkpoint()
	{
		// The local-procedure context opened here is always closed by the finally block, even if a
		// file or FTP call throws.
		initExecProcLocale("checkpoint");
		try {
		
			WDObjet	vWD_hFile	= new WDEntier();
			WDObjet	vWD_bRet	= new WDEntier();
			WDObjet	vWD_sPath	= new WDChaineA();
			WDObjet	vWD_sToSave	= new WDChaineA();
			WDObjet	vWD_sTmp = new WDChaineA();
			WDObjet	vWD_numero_connessioneFTP	= new WDEntier();
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			vWD_sPath.setValeur(
				WDAPIChaine.completeRep( GWDPAP21.vWD_ggCartellaLavoro.getString() ).opPlus( GWDPAP21.vWD_ggW_VI_DE ).opPlus( "-" ).opPlus( 
					WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("DD-MM-YYYY").getString()) ).opPlus( ".txt" ) 
				);
			// The entry is the scan prefix followed directly by the note text. For example, prefix
			// "ABC123 DD-MM-YYYY hh:mm Note :  " and note "door ok" give "ABC123 DD-MM-YYYY hh:mm
			// Note :  door ok".
			vWD_sToSave.setValeur(
				vWD_text.opPlus(mWD_txtNote) 
				);
			// First save of the day: the file is created and the entry is its only line.
			if (WDAPIFichier.fFichierExiste(vWD_sPath.getString()).getBoolean()==false) 
			{
				vWD_hFile.setValeur(
					WDAPIFichier.fOuvre( vWD_sPath.getString() , 512 )
					);
				// A handle of -1 means the open failed, so the write is skipped.
				if (vWD_hFile.opDiff(-1)) 
				{
					vWD_bRet.setValeur(
						WDAPIFichier.fEcritLigne( vWD_hFile.getInt() , vWD_sToSave.getString() ) 
						);
				} 
				WDAPIFichier.fFerme( vWD_hFile.getInt() );
			} 
			else 
			{
				// Rewrites the existing content followed by the new entry
				vWD_sTmp.setValeur(
					WDAPIFichier.fChargeTexte(vWD_sPath.getString() )
					);
				
				// The whole previous content was loaded above, before this reopen, so it can be
				// written back ahead of the new entry.
				vWD_hFile.setValeur(
					WDAPIFichier.fOuvre( vWD_sPath.getString() , 3 )
					);
				if (vWD_hFile.opDiff(-1)) 
				{
					vWD_bRet.setValeur(
						WDAPIFichier.fEcritLigne( vWD_hFile.getInt() , vWD_sTmp.opPlus(vWD_sToSave).getString() ) 
						);
				} 
				WDAPIFichier.fFerme( vWD_hFile.getInt() );
			}
			// Connection settings are taken from the project globals. A negative result is a
			// failed connection, and no upload is attempted.
			vWD_numero_connessioneFTP.setValeur(
				WDAPIFtp.ftpConnecte( GWDPAP21.vWD_ggFtpIndirizzo.getString() , GWDPAP21.vWD_ggFtpUtente.getString() , GWDPAP21.vWD_ggFtpPsw.getString() , GWDPAP21.vWD_ggFtpPorta.getInt() , GWDPAP21.vWD_ggFtpTipoConn.getBoolean() , GWDPAP21.vWD_ggFtpTimeout.getInt() ) 
				);
			// Only a connection number above zero leads to an upload.
			if (vWD_numero_connessioneFTP.opSup(0)) 
			{
				// Sends the whole day's file, not just the new entry, into the remote "GETON"
				// folder; completeRep adds the trailing separator. Disconnecting straight
				// afterwards releases the connection number.
				WDAPIFtp.ftpEnvoie( vWD_numero_connessioneFTP.getInt() , vWD_sPath.getString() , WDAPIChaine.completeRep( new WDChaineA("GETON").getString() ).getString() );
				WDAPIFtp.ftpDeconnecte( vWD_numero_connessioneFTP.getInt() );
			} 
		
		} finally {finExecProcLocale();}
		
	}

	
	@Override
	public void declarerGlobale(WDObjet[] parametre)
	{
		// Any window parameters are ignored. The note prefix is allocated as a string and
		// registered under the name "text", so the runtime can resolve it as a window-global
		// variable.
		super.declarerGlobale( parametre );
		
		
		if ( parametre != null )
		{
			final int length = parametre.length;
		}
		
		vWD_text =	new WDChaineA();
		super.ajouterVariableGlobale("text", vWD_text);
	}
	@Override
	public void init()
	{
		super.init();
		// Opening on plane 1 shows the scan step first; the note field and save button are on
		// plane 2 and stay hidden until a scan succeeds.
		WDContexte.getMaFenetre().setPlan(1);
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
	 * Close button on plane 0. Its click closes the window without calling fWD_checkpoint, so
	 * nothing is written or uploaded.
	 */
	class GWDwtlVision_btnClose extends WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFwinCheckpoint.this.getWDFenetreThis());
			super.setQuid(3253221748899191394L);
			super.setChecksum("-337910413");
			super.setNom("wtlVision_btnClose");
			super.setType(4);// Bouton
			super.setLibelle(WDChaineMultilangue.getString("Button", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 15);
			super.setTailleInitiale(100, 50);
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
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png"), 0, 2);
			super.setStyleLibelleRepos(0x00000000, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleLibelleSurvol(0x00000000, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleLibelleEnfonce(0x00000000, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleCadreRepos(2, 0x00CECECE, 0x00191919, 0, 4, 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0, 0x00191919, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE, 0x00191919, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
		@Override
		public void activerEcoute()
		{
			 // Evènement Clic sur bouton gauche
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}
	}
	
	
	/**
	 * Multi-line note field on plane 2. Its placeholder asks the user to enter any notes before
	 * saving, and fWD_checkpoint appends its content after the scan prefix.
	 */
	class GWDtxtNote extends WDChampSaisieMultiLigne
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFwinCheckpoint.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 316, 32);
			super.setRectCompPrincipal(0, 32, 316, 156);
			super.setQuid(3253235316714655337L);
			super.setChecksum("-324124429");
			super.setNom("txtNote");
			super.setType(20001);// Edit control
			super.setLibelle(WDChaineMultilangue.getString("Edit control", "Note"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 69);
			super.setTailleInitiale(316, 190);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", "Inserisci qui le eventuali note prima di effettuare il salvataggio"));
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x00FFFFFF, creerPolice("Droid Sans", -13.000000, 0), 0);
			super.setCadreExterieur(1, -1, 0x00484848, 0, 4, 4);
			super.setCadreInterne9Images("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{8, 8, 8, 8}, 3, 5);
			super.setStyleSaisie(0, 0x00FFFFFF, creerPolice("Droid Sans", -9.000000, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
		@Override
		public void activerEcoute()
		{
			
		}
		
	}
	
	/**
	 * Scan button on plane 1. It starts a barcode capture and, on success, moves the window to the
	 * note step.
	 */
	class GWDbtnButton1 extends WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFwinCheckpoint.this.getWDFenetreThis());
			super.setQuid(3253235613076577515L);
			super.setChecksum("-314952552");
			super.setNom("btnButton1");
			super.setType(4);// Bouton
			super.setLibelle(WDChaineMultilangue.getString("Button", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(57, 171);
			super.setTailleInitiale(206, 57);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\codiceabarre.png?E5", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\codiceabarre.png?E5"), 0, 2);
			super.setStyleLibelleRepos(0x00000000, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleLibelleSurvol(0x00000000, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleLibelleEnfonce(0x00000000, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleCadreRepos(2, 0x00CECECE, 0x00191919, 0, 4, 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0, 0x00191919, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE, 0x00191919, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
		@Override
		public void activerEcoute()
		{
			 // Evènement Clic sur bouton gauche
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			WDVarNonAllouee	vWD_sQrCode	= WDVarNonAllouee.ref;
			WDObjet	vWD_date	= new WDChaineA();
			// The instance wraps a barcode object; the cbCapture result then replaces its value,
			// and the raw decoded text is read back through PROP_VALEURBRUTE.
			WDObjet	vWD_oScanner	= new WDInstance(new WDCodeBarres());
			vWD_oScanner.setValeur(
				WDAPICodeBarres.cbCapture() );
			// sansEspace trims surrounding spaces, so a capture that yields only whitespace is
			// treated the same as a failed scan.
			if (WDAPIChaine.sansEspace( vWD_oScanner.getProp(EWDPropriete.PROP_VALEURBRUTE) ).opDiff("")) 
			{
				WDAPIDialogue.info( new WDChaineA("Qr-Code acquisito correttamente").getString() );
				// Builds "raw date time" with single spaces. For example, raw "ABC123" gives
				// "ABC123 DD-MM-YYYY hh:mm".
				vWD_date.setValeur(vWD_oScanner.getProp(EWDPropriete.PROP_VALEURBRUTE).opPlus(" ").opPlus
					(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("DD-MM-YYYY").getString()) ).opPlus(" ").opPlus
					(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("hh:mm").getString()) )
						 );
				// The trailing " Note :  " makes the saved line read as prefix then note. Each new
				// successful scan overwrites any earlier prefix.
				vWD_text.setValeur(
					vWD_date.opPlus(" Note :  ") 
					);
				// The plane switch happens only on success. After a failure the user stays on
				// plane 1 and can scan again.
				WDContexte.getMaFenetre().setPlan(2);
			} else {
				WDAPIDialogue.info( new WDChaineA("Errore durante l'acquisizione del Qr-Code, riprovare o contattare l'assistenza").getString() );
			} 
				
		}
	}
	
	
	/**
	 * Caption on plane 1 that sits with the scan button; it handles no events.
	 */
	class GWDlblAcquisisci_QR_code extends WDLibelle
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFwinCheckpoint.this.getWDFenetreThis());
			super.setQuid(3253235793466556385L);
			super.setChecksum("-313600528");
			super.setNom("lblAcquisisci_QR_code");
			super.setType(3);// Static
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Acquisisci QR code"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 71);
			super.setTailleInitiale(303, 33);
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x00FFFFFF, 0xFFFFFFFF, creerPolice("Droid Sans", -13.000000, 0), 3);
			super.setCadreExterieur(1, -1, 0x00484848, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
		@Override
		public void activerEcoute()
		{
			// Pas de réponse à un évènement particulier
		}
	}
	
	
	/**
	 * Save button on plane 2, so it is reachable only after a successful scan.
	 */
	class GWDbtnSalva extends WDBouton
	{
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFwinCheckpoint.this.getWDFenetreThis());
			super.setQuid(3253247412791101345L);
			super.setChecksum("1124411914");
			super.setNom("btnSalva");
			super.setType(4);// Bouton
			super.setLibelle(WDChaineMultilangue.getString("AVVISI VERBALI", "Salva"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 259);
			super.setTailleInitiale(292, 58);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice("Droid Sans", -9.000000, 1));
			super.setStyleCadreRepos(2, 0x00CECECE, 0x00191919, 0, 4, 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0, 0x00191919, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE, 0x00191919, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
		@Override
		public void activerEcoute()
		{
			 // Evènement Clic sur bouton gauche
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The entry is written and uploaded before the window closes. The close still runs
			// when the FTP connection fails, but not if fWD_checkpoint throws.
			fWD_checkpoint();
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}
	}
	
	
	
	
	/**
	 * Sets the window's own properties first, then initializes each control and registers it by
	 * name so it can be looked up across the window. terminerInitialisation comes last, after
	 * every control is added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3253221748899125858L);
		super.setChecksum("-332577764");
		super.setNom("winCheckpoint");
		super.setType(1);// Fenêtre
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0x00000000);
		super.setCouleurFond(0x00000000);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("", ""));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();
		mWD_wtlVision_btnClose.initialiserObjet();
		 // "wtlVision_btnClose" est de portée globale à tout « winCheckpoint »"
    	super.ajouter("wtlVision_btnClose", mWD_wtlVision_btnClose );
		mWD_txtNote.initialiserObjet();
		 // "txtNote" est de portée globale à tout « winCheckpoint »"
    	super.ajouter("txtNote", mWD_txtNote );
		mWD_btnButton1.initialiserObjet();
		 // "btnButton1" est de portée globale à tout « winCheckpoint »"
    	super.ajouter("btnButton1", mWD_btnButton1 );
		mWD_lblAcquisisci_QR_code.initialiserObjet();
		 // "lblAcquisisci_QR_code" est de portée globale à tout « winCheckpoint »"
    	super.ajouter("lblAcquisisci_QR_code", mWD_lblAcquisisci_QR_code );
		mWD_btnSalva.initialiserObjet();
		 // "btnSalva" est de portée globale à tout « winCheckpoint »"
    	super.ajouter("btnSalva", mWD_btnSalva );
		
		super.terminerInitialisation();
	}	
	
	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on each of these instances.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_wtlVision_btnClose = new GWDwtlVision_btnClose();
		mWD_txtNote = new GWDtxtNote();
		mWD_btnButton1 = new GWDbtnButton1();
		mWD_lblAcquisisci_QR_code = new GWDlblAcquisisci_QR_code();
		mWD_btnSalva = new GWDbtnSalva();
	}		
	/**
	 * The window opens maximised, with the system bar but no title bar or action bar, and scrolls
	 * automatically when its content exceeds the screen.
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
	/**
	 * Names the visual template whose images and styles the controls' frames and backgrounds refer
	 * to.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
}
