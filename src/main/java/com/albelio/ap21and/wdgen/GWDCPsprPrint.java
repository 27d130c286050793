/*
 * Builds printable documents line by line in the shared string array PR_Matrice and sends them to
 * a Bluetooth printer over the socket named SocPrn. fWD_impostaStampante must run first: it reads
 * the printer type from the config record and sets the per-mode prefixes, suffixes, indent and
 * line widths that fWD_lPrintAS, fWD_lPrintDA and fWD_lPrintCP use to wrap text into the array.
 * The document procedures (fWD_stampaVerbale, fWD_stampaFineTurno, fWD_stampaTest) clear the
 * array, then append fixed text, record fields and the lines of .PRN template files read by
 * fWD_lprintFile. They then connect through fWD_lPrintINI and stream every element with
 * fWD_lPrint. The flag PR_Connect keeps the connection state between documents until
 * fWD_lPrintFine closes the socket, and fWD_decodificaVerbale fills the verbali_gio buffer that
 * both printing and fWD_inviaVerbale read.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/**
 * Collection de procédures d'impression.
 */
class GWDCPsprPrint
extends WDCollProcAndroid
{
	/**
	* Déclaration de la variable globale " PR_INI " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_INI = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_Porta " en Entier.
	 */
	public static WDObjet vWD_PR_Porta = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_BufEntra " en Entier.
	 */
	public static WDObjet vWD_PR_BufEntra = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_Bufesce " en Entier.
	 */
	public static WDObjet vWD_PR_Bufesce = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_TimeOut " en Entier.
	 */
	public static WDObjet vWD_PR_TimeOut = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_Connect " en Booléen.
	 */
	public static WDObjet vWD_PR_Connect = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_RigheCoda " en Entier.
	 */
	public static WDObjet vWD_PR_RigheCoda = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_Matrice " en tableau de chaînes.
	 */
	public static WDObjet vWD_PR_Matrice = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_Riga " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_Riga = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_TipoPrint " en Entier.
	 */
	public static WDObjet vWD_PR_TipoPrint = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_NO " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_NO = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_NOSUF " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_NOSUF = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_RigaLenNO " en Entier.
	 */
	public static WDObjet vWD_PR_RigaLenNO = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_DA " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_DA = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_DASUF " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_DASUF = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_RigalenDA " en Entier.
	 */
	public static WDObjet vWD_PR_RigalenDA = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_CP " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_CP = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_CPSUF " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_CPSUF = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_RigalenCP " en Entier.
	 */
	public static WDObjet vWD_PR_RigalenCP = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " PR_Spazi " en chaîne unicode.
	 */
	public static WDObjet vWD_PR_Spazi = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " gsPlacca1 " en chaîne unicode.
	 */
	public static WDObjet vWD_gsPlacca1 = WDVarNonAllouee.ref;
	/**
	* Déclaration de la variable globale " gsPlacca2 " en chaîne unicode.
	 */
	public static WDObjet vWD_gsPlacca2 = WDVarNonAllouee.ref;

	/**
	 * Initialisation des variables globales de la collection de procédures.
	 */
	public static void init()
	{
		/* Les variables globales */
		vWD_PR_INI = new WDChaineU() ;
		// Globals start as empty strings or fixed numbers here; the widths, mode prefixes,
		// suffixes and the rule line only get working values from fWD_impostaStampante, so that
		// procedure must run before any text is wrapped or printed.
		vWD_PR_INI.setValeur( "" ) ;
		vWD_PR_Porta = new WDEntier() ;
		vWD_PR_Porta.setValeur( 6 ) ;
		vWD_PR_BufEntra = new WDEntier() ;
		vWD_PR_BufEntra.setValeur( 15000 ) ;
		vWD_PR_Bufesce = new WDEntier() ;
		vWD_PR_Bufesce.setValeur( 15000 ) ;
		vWD_PR_TimeOut = new WDEntier() ;
		vWD_PR_TimeOut.setValeur( 5000 ) ;
		// PR_Connect is the only connection state: fWD_lPrintINI sets it true after a successful
		// Bluetooth connect, fWD_lPrintFine and every handled branch of fWD_impostaStampante set
		// it back to false, and the print procedures send the buffer only while it is true.
		vWD_PR_Connect = new WDBooleen() ;
		vWD_PR_Connect.setValeur( false ) ;
		vWD_PR_RigheCoda = new WDEntier() ;
		vWD_PR_RigheCoda.setValeur( 2 ) ;
		// PR_Matrice is the one-dimensional output buffer and starts empty; every lPrint procedure
		// and fWD_lprintFile append finished lines to it, the document procedures empty it before
		// building a document, and fWD_lPrint sends its elements in order.
		vWD_PR_Matrice = new WDTableauSimple( 1 , new int[] { 0 } , 0 , 16 ) ;
		vWD_PR_Riga = new WDChaineU() ;
		// PR_Riga is the horizontal rule; it stays empty until fWD_impostaStampante cuts it to the
		// normal width, so before that each rule call appends a line holding only the prefix and
		// indent.
		vWD_PR_Riga.setValeur( "" ) ;
		vWD_PR_TipoPrint = new WDEntier() ;
		vWD_PR_TipoPrint.setValeur( 0 ) ;
		vWD_PR_NO = new WDChaineU() ;
		vWD_PR_NO.setValeur( "" ) ;
		vWD_PR_NOSUF = new WDChaineU() ;
		vWD_PR_NOSUF.setValeur( "" ) ;
		vWD_PR_RigaLenNO = new WDEntier() ;
		// PR_RigaLenNO, PR_RigalenDA and PR_RigalenCP are the wrap widths of the three modes; each
		// wrap step moves the read position forward by the width, so a positive width must be set
		// by fWD_impostaStampante before non-empty text is wrapped.
		vWD_PR_RigaLenNO.setValeur( 0 ) ;
		vWD_PR_DA = new WDChaineU() ;
		vWD_PR_DA.setValeur( "" ) ;
		vWD_PR_DASUF = new WDChaineU() ;
		vWD_PR_DASUF.setValeur( "" ) ;
		vWD_PR_RigalenDA = new WDEntier() ;
		vWD_PR_RigalenDA.setValeur( 0 ) ;
		vWD_PR_CP = new WDChaineU() ;
		vWD_PR_CP.setValeur( "" ) ;
		vWD_PR_CPSUF = new WDChaineU() ;
		vWD_PR_CPSUF.setValeur( "" ) ;
		vWD_PR_RigalenCP = new WDEntier() ;
		vWD_PR_RigalenCP.setValeur( 0 ) ;
		vWD_PR_Spazi = new WDChaineU() ;
		// PR_Spazi is the left indent placed between the mode prefix and the text of every wrapped
		// line; fWD_impostaStampante widens it to two or four spaces for types 1 to 3.
		vWD_PR_Spazi.setValeur( " " ) ;
		vWD_gsPlacca1 = new WDChaineU() ;
		// gsPlacca1 and gsPlacca2 receive the VI_PLACCA values of the two agents of the record
		// last decoded by fWD_decodificaVerbale; fWD_stampaFineTurno prints gsPlacca1, so it shows
		// the value from whichever record was decoded last, or the empty start value if none was.
		vWD_gsPlacca1.setValeur( "" ) ;
		vWD_gsPlacca2 = new WDChaineU() ;
		vWD_gsPlacca2.setValeur( "" ) ;
	}


	/**
	 * Déclaration de la procédure globale " lPrintINI ".
	 * @return   booléen
	 */
	public static WDObjet fWD_lPrintINI()
	{
		// Callers such as fWD_stampaFisica and fWD_stampaFineTurno ignore the returned boolean and
		// test PR_Connect afterwards, so the flag, not the return value, decides whether anything
		// is sent.
		initExecProcGlobale( "LPrintINI" ) ;
		try
		{
			// An already set flag returns true at once, so several documents in a row reuse the
			// open SocPrn socket instead of reconnecting each time.
			if (vWD_PR_Connect.opEgal(true))
			{
				return new WDBooleen(true) ;
			}

			// Jusqu'à trois tentatives de connexion Bluetooth à la stampante
			WDObjet pr_i = new WDEntier(1) ;
			// Up to three attempts, with pr_i taking the values 1, 2 and 3, connect to the address
			// held in GWDPAP21PARK.vWD_ggPrtMcAddress through the serial port service; each
			// attempt overwrites PR_Connect with its own outcome.
			while(pr_i.opInfEgal(3))
			{
				vWD_PR_Connect.setValeur( WDAPISocketBT.socketConnecteBluetooth("SocPrn","SerialPortServiceClass_UUID",GWDPAP21PARK.vWD_ggPrtMcAddress.getString()) );

				if (vWD_PR_Connect.opEgal(true))
				{
					// The transmission mode of SocPrn is changed only after a successful connect
					// and before fWD_lPrint writes anything, so every write uses that mode.
					WDAPISocket.socketChangeModeTransmission("SocPrn",3) ;
					return new WDBooleen(true) ;
				}

				pr_i.opInc() ;
			}
			// After the third failure the user is asked to power the printer off and on;
			// PR_Connect stays false, callers skip sending, and PR_Matrice keeps its lines until
			// the next document clears it.
			WDAPIDialogue.info("Stampante Non pronta", new String[]{" Spengere e riaccendere la stampante"," e premere [Commetti Stampante]"}) ;
			return new WDBooleen(false) ;
		}
		finally
		{
			// finExecProcGlobale sits in finally so it runs after every return path, including the
			// early return for an existing connection.
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " lPrintFine ".
	 */
	public static void fWD_lPrintFine()
	{
		// This is the only place in the collection that closes SocPrn; the print procedures leave
		// the connection open after sending, so this must be called to release it.
		initExecProcGlobale( "LPrintFine" ) ;
		try
		{
			// Closes only if PR_Connect is true, and clears the flag so the next print reconnects.
			if (vWD_PR_Connect.opEgal(true))
			{
				WDAPISocket.socketFerme("SocPrn") ;
				vWD_PR_Connect.setValeur( false ) ;
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " lPrint ".
	 * @param matr - Tableau de chaînes
	 * @return   chaîne
	 */
	public static WDObjet fWD_lPrint(WDObjet matr)
	{
		// Writes each element of matr to SocPrn, one socket write per element; nothing here opens
		// the socket, so the caller must have connected through fWD_lPrintINI first.
		initExecProcGlobale( "LPrint" ) ;
		try
		{
			WDObjet pr_par1 = new WDBooleen() ;
			WDObjet pr_Linea = new WDChaineA() ;
			// pr_par1 records whether every write succeeded; a failed write sets it false but the
			// loop keeps writing the remaining lines, and a single dialog is shown after the last
			// one.
			pr_par1.setValeur( true ) ;

			{
				IWDParcours parcours = null;
				try
				{
					// pourTout walks matr in element order; the finally block below ends the
					// traversal even when a write raises an exception.
					parcours = WDParcoursFactory.pourTout(matr,WDParcoursFactory.creerVariableParcours(matr),null,null,null,2);
					while(parcours.testParcours())
					{
						// CR LF is appended to each element and the result is held in an ANSI
						// string (WDChaineA) before writing; an element built by the wrap
						// procedures with a prefix ending in CR LF therefore carries its command
						// line and its text line in one write.
						pr_Linea.setValeur( parcours.getVariableParcours().opPlus("\r\n") );
						if (!WDAPISocket.socketEcrit("SocPrn",pr_Linea).getBoolean())
						{
							pr_par1.setValeur( false ) ;
						}
					}
				}
				finally
				{
					if( parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			// Only one message is shown however many writes failed, and the lines that were
			// written are not resent.
			if (pr_par1.opEgal(false))
			{
				WDAPIDialogue.info("Problemi di collegamento con la stampante") ;
			}
			// The result is always an empty string; failure reaches the user only through the
			// dialog, never the caller.
			return new WDChaineU("") ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " lPrintG ".
	 * @param mvAdresseMac - Chaîne unicode
	 */
	public static void fWD_lPrintG(WDObjet mvAdresseMac)
	{
		initExecProcGlobale( "LPrintG" ) ;
		try
		{
			WDVarNonAllouee pr_i = WDVarNonAllouee.ref;
			new WDTableauSimple( 1 , new int[] { 0 } , 0 , 16 ) ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}


	/**
	 * Déclaration de la procédure globale " lprintFile ".
	 * @param pr_NomeFile - Chaîne unicode
	 * @param param1 - Booléen (vrai : impression compressée)
	 */
	public static void fWD_lprintFile(WDObjet pr_NomeFile, WDObjet param1)
	{
		// Appends the lines of a template file to PR_Matrice, wrapping each one through
		// fWD_lPrintCP when the second argument is true and through fWD_lPrintAS when it is false.
		initExecProcGlobale( "LprintFile" ) ;
		try
		{
			WDObjet pr_par1 = new WDBooleen() ;
			WDObjet pr_Fd = new WDEntier() ;
			WDObjet pr_Buf = new WDChaineU() ;
			WDObjet pr_Res = new WDEntier() ;
			/* Paramètres */
			WDObjet p_mvNoConts = WDParametre.traiterParametre( param1, 2, false, 1 );
			pr_par1.setValeur( true ) ;

			// The name is made absolute with the work folder and the OS separator and written back
			// into the argument object, e.g. AP21TESTA.PRN becomes ggCartellaLavoro + separator +
			// AP21TESTA.PRN, so a caller passing a reused variable finds the full path in it
			// afterwards.
			pr_NomeFile.setValeur( GWDPAP21PARK.vWD_ggCartellaLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus(pr_NomeFile) );
			pr_Fd.setValeur( WDAPIFichier.fOuvre(pr_NomeFile.getString()) );
			// fOuvre returns -1 when the file cannot be opened; the dialog shows the path followed
			// by erreurInfo(1), no line is added and the document continues without that block.
			if (pr_Fd.opEgal(-1))
			{
				WDAPIDialogue.erreur(new WDChaineU("Manca il file: ").opPlus(pr_NomeFile).opPlus(WDAPIVM.erreurInfo(1)).getString());
				pr_par1.setValeur( false ) ;
			}
			else
			{
				// The first line is read and wrapped before the loop without the empty-line test,
				// so an empty first line still produces one line holding only the prefix and
				// indent.
				pr_Buf.setValeur( WDAPIFichier.fLitLigne(pr_Fd.getInt()) );

				if (p_mvNoConts.opEgal(true))
				{
					fWD_lPrintCP(pr_Buf) ;
				}
				else
				{
					fWD_lPrintAS(pr_Buf) ;
				}

				// Lecture jusqu'au caractère de fin de fichier (EOT)
				while(  pr_Buf.opDiff( Character.toString((char) 0x04)) )
				{
					// Each further read is checked against both the end-of-file marker and the
					// empty string, so blank lines inside the template are dropped and the marker
					// itself is never added.
					pr_Buf.setValeur( WDAPIFichier.fLitLigne(pr_Fd.getInt()) );
					if ( (pr_Buf.opDiff("")) & (pr_Buf.opDiff(Character.toString((char) 0x04))))
					{
						if (p_mvNoConts.opEgal(true))
						{
							fWD_lPrintCP(pr_Buf) ;
						}
						else
						{
							fWD_lPrintAS(pr_Buf) ;
						}
					}
				}

				// The file is closed only on the success path; a close failure shows a dialog, but
				// the lines already appended stay in PR_Matrice and are printed.
				pr_Res.setValeur( WDAPIFichier.fFerme(pr_Fd.getInt()) );
				if (pr_Res.opEgal(-1))
				{
					WDAPIDialogue.erreur(new WDChaineU("Errore chiusura file").opPlus(pr_NomeFile).getString(), new String[]{WDAPIVM.erreurInfo(1).getString()}) ;
					pr_par1.setValeur( false ) ;
				}
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	 /**
	  * Déclaration de la procédure globale " lprintFile " (Surcharge du paramètre(s) optionnel(s)).
	  */
	public static void fWD_lprintFile(WDObjet pr_NomeFile)
	{
		// Without the flag the file is wrapped in the compressed mode, through fWD_lPrintCP.
		fWD_lprintFile(pr_NomeFile,new WDBooleen(true));
	}


	/**
	 * Déclaration de la procédure globale " StampaFineTurno ".
	 */
	public static void fWD_stampaFineTurno()
	{
		// Prints an end-of-shift summary: counts the verbali records, builds a fixed report in
		// PR_Matrice and sends it directly to the printer.
		initExecProcGlobale( "StampaFineTurno" ) ;
		try
		{
			WDObjet uu = new WDChaineU() ;
			WDObjet aa = new WDEntier() ;
			WDObjet bb = new WDEntier() ;
			WDObjet tt_2 = new WDEntier() ;
			WDObjet tt = new WDEntier() ;
			WDObjet st = new WDChaineU() ;
			uu.setValeur( "" ) ;
			aa.setValeur( 0 ) ;
			bb.setValeur( 0 ) ;
			tt_2.setValeur( 0 ) ;
			tt.setValeur( 0 ) ;
			st.setValeur( "" ) ;

			// Reads every verbali record in ver_id order; hEnDehors ends the loop after the last
			// record, and an empty file leaves all counters at zero.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
			while ( !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("verbali")).getBoolean())
			{
				// tt counts every record and tt_2 the records whose verstato is "A", independently
				// of the type counters below, so tt can exceed aa + bb when other types exist.
				tt.setValeur( tt.opPlus(1) ) ;

				if (WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verstato").opEgal("A"))
				{
					tt_2.setValeur( tt_2.opPlus(1) ) ;
				}

				WDObjet tipoVerbale = WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("vertipo") ;
				// aa counts vertipo "A" and bb counts vertipo "P"; any other value opens one
				// blocking dialog per such record in the middle of the scan, and the record still
				// counts in tt.
				if (tipoVerbale.opEgal("A"))
				{
					aa.setValeur( aa.opPlus(1) ) ;
				}
				else if (tipoVerbale.opEgal("P"))
				{
					bb.setValeur( bb.opPlus(1) ) ;
				}
				else
				{
					WDAPIDialogue.info("Tipo di verbale NON gestito ", new String[]{WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("vertipo").getString()}) ;
				}

				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
			}
			// The buffer is cleared only after counting and before any line is added, because
			// fWD_lprintFile and fWD_lPrintAS both append to it.
			WDAPITableau.tableauSupprimeTout(vWD_PR_Matrice) ;
			// cf_docini is read from the first config record and printed further down as the last
			// document.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"),WDAPIHF.getRubriqueSansCasseNiAccent("cf_id"));
			st.setValeur( WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini") ) ;

			// The hourglass is switched off before the report is built, and the same call repeats
			// after sending.
			WDAPIDivers.sablier(false) ;

			// Header template in the normal mode, since false selects fWD_lPrintAS.
			fWD_lprintFile(new WDChaineU("AP21TESTA.PRN"),new WDBooleen(false)) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			// gsPlacca1 comes from the last fWD_decodificaVerbale call, not from the scanned
			// records, joined with the global ggW_VI_DE.
			fWD_lPrintAS(new WDChaineU("Agente  :").opPlus(vWD_gsPlacca1).opPlus("-").opPlus(GWDPAP21PARK.vWD_ggW_VI_DE)) ;
			fWD_lPrintAS(new WDChaineU("Palmare N. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm")))) ;
			fWD_lPrintAS(new WDChaineU("Data e ora: ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"DD/MM/YY ")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM"))) ;
			fWD_lPrintAS(new WDChaineU("Ultimo Documento  :").opPlus(st)) ;
			// aa is printed under the Avvisi label and bb under Verbali, while the Avvisi+Penali
			// line in the DA mode shows tt, the total of all records.
			fWD_lPrintAS(new WDChaineU("Avvisi N. ").opPlus(aa)) ;
			fWD_lPrintAS(new WDChaineU("Verbali N. ").opPlus(bb)) ;
			fWD_lPrintAS(new WDChaineU("Documenti archiviati  N. ").opPlus(tt_2)) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			fWD_lPrintDA(new WDChaineU(" Avvisi+Penali N. ").opPlus(tt)) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			fWD_lPrintAS(new WDChaineU("** ALTRE ATTIVITA'  SVOLTE  **")) ;
			{
				WDObjet ii = new WDEntier() ;
				// Five pairs of a blank line and a rule leave room for handwritten entries under
				// the heading above.
				for(ii.setValeur(1);ii.opInfEgal(5);ii.opInc())
				{
					fWD_lPrintAS(new WDChaineU("                    ")) ;
					fWD_lPrintAS(vWD_PR_Riga) ;
				}
			}
			fWD_lPrintAS(new WDChaineU("       ")) ;
			fWD_lPrintAS(new WDChaineU("Firma: __________________")) ;
			{
				WDObjet s_i = new WDEntier() ;
				// Three blank lines after the signature line pad the end of the slip.
				for(s_i.setValeur(1);s_i.opInfEgal(3);s_i.opInc())
				{
					fWD_lPrintAS(new WDChaineU("       ")) ;
				}
			}

			// Same connect-and-send sequence as fWD_stampaFisica, but the hourglass is not
			// switched on first; the connection stays open afterwards.
			fWD_lPrintINI() ;
			if (vWD_PR_Connect.opEgal(true))
			{
				fWD_lPrint(vWD_PR_Matrice) ;
			}

			WDAPIDivers.sablier(false) ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " lPrintAS ".
	 * @param param - Chaîne unicode
	 */
	public static void fWD_lPrintAS(WDObjet param)
	{
		// Wraps one string into lines of at most PR_RigaLenNO characters and appends each as NO
		// prefix, PR_Spazi indent, text and NOSUF suffix to PR_Matrice.
		initExecProcGlobale( "LPrintAS" ) ;
		try
		{
			WDObjet t = new WDEntier() ;
			WDObjet r = new WDEntier() ;
			WDObjet cc = new WDEntier() ;
			WDObjet i = new WDEntier() ;
			WDObjet mf = new WDChaineU() ;
			WDObjet mp = new WDChaineU() ;
			/* Paramètres */
			WDObjet p_Param = WDParametre.traiterParametre( param, 1, false, 16 );
			// t is the text length, r the width and i the 1-based read position; the do-while
			// always appends at least one line, so an empty string gives one line holding only
			// prefix and indent.
			t.setValeur( WDAPIChaine.taille(p_Param) ) ;
			r.setValeur( vWD_PR_RigaLenNO ) ;
			cc.setValeur( 0 ) ;
			i.setValeur( 1 ) ;
			mf.setValeur( "" ) ;
			mp.setValeur( "" ) ;
			// Découpe le texte en lignes de PR_RigaLenNO caractères, de préférence sur un espace
			do
			{
				// Text that fits, t <= r, is appended whole and i is set to t, which ends the loop
				// after a single line.
				if (t.opSup(r))
				{
					// The chunk is r + 1 characters long so the character just past the width can
					// be checked: when it is a space, the first r characters end on a word
					// boundary.
					mf.setValeur( WDAPIChaine.milieu(p_Param,i.getInt(),r.opPlus(1).getInt()) ) ;
					i.setValeur( i.opPlus(r) ) ;
					if (WDAPIChaine.droite(mf,1).opEgal(" "))
					{
						// Boundary case: the first r characters are trimmed and used as the line,
						// and the next chunk starts at position i, the space itself.
						mp.setValeur( WDAPIChaine.sansEspace(WDAPIChaine.gauche(mf,r.getInt())) ) ;
					}
					else
					{
						if (i.opInfEgal(t))
						{
							// Otherwise the line is cut at the space found by position; with r =
							// 10 and text "hello world foo" (t = 15), mf is "hello world", i
							// becomes 11, cc is 6, the line is "hello" and i becomes 11 - (11 - 6)
							// + 1 = 7.
							cc.setValeur( WDAPIChaine.position(mf,new WDChaineU(" "),0,1) ) ;
							if (cc.opSup(0))
							{
								// Continuing that example, the next pass takes "world foo" from
								// position 7, i jumps to 17, which exceeds t, so that piece is
								// printed trimmed and the loop ends with two lines.
								mp.setValeur( WDAPIChaine.sansEspace(WDAPIChaine.gauche(mf,cc.getInt())) ) ;
								i.setValeur( i.opMoins(WDAPIChaine.taille(mf).opMoins(cc)).opPlus(1) ) ;
							}
							else
							{
								// No space in the chunk: the word is cut at exactly r characters
								// and the next chunk starts at i, the character after them.
								mp.setValeur( WDAPIChaine.gauche(mf,r.getInt()) ) ;
							}
						}
						else
						{
							// i has passed the end of the text, so mf is the last piece and is
							// printed trimmed.
							mp.setValeur( WDAPIChaine.sansEspace(mf) ) ;
						}
					}
				}
				else
				{
					mp.setValeur( p_Param ) ;
					i.setValeur( t ) ;
				}
				// The element is built as prefix, indent, text, suffix; for printer types 1 to 3
				// the prefix ends in CR LF and the suffix is empty, so each element carries its
				// own command line before its text.
				WDAPITableau.tableauAjoute(vWD_PR_Matrice,vWD_PR_NO.opPlus(vWD_PR_Spazi).opPlus(mp).opPlus(vWD_PR_NOSUF));
			}
			while(i.opInf(t)) ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	 /**
	  * Déclaration de la procédure globale " lPrintAS " (Surcharge du paramètre(s) optionnel(s)).
	  */
	public static void fWD_lPrintAS()
	{
		// The no-argument form appends a single line with just the prefix and indent.
		fWD_lPrintAS(new WDChaineU(""));
	}


	/**
	 * Déclaration de la procédure globale " lPrintDA ".
	 * @param param - Chaîne unicode
	 */
	public static void fWD_lPrintDA(WDObjet param)
	{
		// Same wrapping as fWD_lPrintAS, but with the width PR_RigalenDA and the DA prefix and
		// DASUF suffix set up by fWD_impostaStampante for this mode.
		initExecProcGlobale( "LPrintDA" ) ;
		try
		{
			WDObjet t = new WDEntier() ;
			WDObjet r = new WDEntier() ;
			WDObjet cc = new WDEntier() ;
			WDObjet i = new WDEntier() ;
			WDObjet mf = new WDChaineU() ;
			WDObjet mp = new WDChaineU() ;
			/* Paramètres */
			WDObjet p_Param = WDParametre.traiterParametre( param, 1, false, 16 );

			t.setValeur( WDAPIChaine.taille(p_Param) ) ;
			// With printer type 1 this width is 25 and with type 6 it is 42, so a 30-character
			// text is split under type 1 but fits on one line under type 6.
			r.setValeur( vWD_PR_RigalenDA ) ;
			cc.setValeur( 0 ) ;
			i.setValeur( 1 ) ;
			mf.setValeur( "" ) ;
			mp.setValeur( "" ) ;
			do
			{
				// Text no longer than the width is appended whole, and as in the normal mode an
				// empty string still yields one line.
				if (t.opSup(r))
				{
					mf.setValeur( WDAPIChaine.milieu(p_Param,i.getInt(),r.opPlus(1).getInt()) ) ;
					i.setValeur( i.opPlus(r) ) ;
					if (WDAPIChaine.droite(mf,1).opEgal(" "))
					{
						mp.setValeur( WDAPIChaine.sansEspace(WDAPIChaine.gauche(mf,r.getInt())) ) ;
					}
					else
					{
						if (i.opInfEgal(t))
						{
							cc.setValeur( WDAPIChaine.position(mf,new WDChaineU(" "),0,1) ) ;
							if (cc.opSup(0))
							{
								mp.setValeur( WDAPIChaine.sansEspace(WDAPIChaine.gauche(mf,cc.getInt())) ) ;
								i.setValeur( i.opMoins(WDAPIChaine.taille(mf).opMoins(cc)).opPlus(1) ) ;
							}
							else
							{
								mp.setValeur( mf ) ;
								i.setValeur( i.opPlus(r) ) ;
							}
						}
						else
						{
							mp.setValeur( WDAPIChaine.sansEspace(mf) ) ;
						}
					}
				}
				else
				{
					mp.setValeur( p_Param ) ;
					i.setValeur( t ) ;
				}
				// DASUF is only non-empty for printer type 6, where it follows the text of each
				// line.
				WDAPITableau.tableauAjoute(vWD_PR_Matrice,vWD_PR_DA.opPlus(vWD_PR_Spazi).opPlus(mp).opPlus(vWD_PR_DASUF));
			}
			while(i.opInf(t)) ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	 /**
	  * Déclaration de la procédure globale " lPrintDA " (Surcharge du paramètre(s) optionnel(s)).
	  */
	public static void fWD_lPrintDA()
	{
		fWD_lPrintDA(new WDChaineU(""));
	}


	/**
	 * Déclaration de la procédure globale " StampaVerbale ".
	 * @param mvVerId - Chaîne unicode
	 */
	public static void fWD_stampaVerbale(WDObjet mvVerId)
	{
		// Prints one record: decodes it into verbali_gio, lays out a document chosen by vertipo
		// "A", "P" or "V", then connects and sends through fWD_stampaFisica.
		initExecProcGlobale( "StampaVerbale" ) ;
		try
		{
			WDObjet nn = new WDChaineU() ;
			WDObjet bb = new WDEntier() ;
			WDObjet tt = new WDEntier() ;
			WDObjet aa = new WDEntier() ;
			WDObjet mp_2 = new WDChaineU() ;
			WDObjet uu = new WDChaineU() ;
			WDObjet oraSosta = new WDChaineU() ;
			/* Paramètres */
			mvVerId = WDParametre.traiterParametre( mvVerId, 1, false, 16 );
			// An empty id returns before anything is touched, so nothing is printed and PR_Matrice
			// keeps its previous lines.
			if (mvVerId.opEgal(""))
			{
				return;
			}

			// Loads the record into the verbali_gio buffer and fills its descriptions. A missing
			// record prints nothing.
			if (!fWD_decodificaVerbale(mvVerId).getBoolean())
			{
				return;
			}
			nn.setValeur( "" ) ;
			bb.setValeur( 0 ) ;
			tt.setValeur( 0 ) ;
			aa.setValeur( 0 ) ;
			mp_2.setValeur( "" ) ;
			uu.setValeur( "" ) ;

			// The buffer is cleared after decoding succeeds and before the first template is
			// appended.
			WDAPITableau.tableauSupprimeTout(vWD_PR_Matrice) ;
			// The three vertipo blocks are separate if statements on one field value, so at most
			// one runs; any other value leaves the buffer empty, yet fWD_stampaFisica still
			// connects at the end.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vertipo").opEgal("A"))
			{
				// Header chosen by infraction range, e.g. AP21TESTA_100_199.PRN when in_id falls
				// in that range and the file exists, otherwise AP21TESTA.PRN, in the normal mode.
				fWD_lprintFile(fWD_ottieniNomeFileDaInfrazione(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"),new WDChaineU("AP21TESTA")),new WDBooleen(false)) ;
				// The cancellation block appears only when ann_de passes fWD_isValid, and it
				// prints ann_de as the reason.
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean())
				{
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("*** DOCUMENTO ANNULLATO ***")) ;
					fWD_lPrintAS(new WDChaineU("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de"))) ;
					fWD_lPrintAS(new WDChaineU("*** ***************************************")) ;
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("Accertamento di violazione")) ;
				// Number line in the DA mode: trimmed verbalelet, a space, then verbale passed
				// through fWD_spaziaStringa.
				fWD_lPrintDA(new WDChaineU("N. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus(" ").opPlus(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")))) ;
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("Il sottoscritto ha accertato nel comune di ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))) ;
				fWD_lPrintAS(new WDChaineU("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")))) ;
				// The location line uses st_de1 when it is valid, else the house number civico;
				// when neither is valid no line is printed.
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean())
				{
					fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))) ;
				}
				else
				{
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean())
					{
						fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))) ;
					}
				}
				// Date and time of the offence come from datainf and orainf, the date in
				// two-digit-year form in this block.
				fWD_lPrintAS(new WDChaineU("Il giorno: ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"),"DD/MM/YY")).opPlus(" alle ore  ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"),"HH:MM"))) ;
				fWD_lPrintAS(new WDChaineU("         ")) ;
				fWD_lPrintAS(new WDChaineU("la violazione:")) ;
				// Only the text after the first # of in_de is printed, e.g. "X1#text" gives
				// "text"; without a # position returns 0 and the description is printed from its
				// first character.
				fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),new WDChaineU("#")).opPlus(1).getInt()))) ;
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("Punti da decurtare N.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti"))) ;
				}
				fWD_lPrintAS(new WDChaineU("      ")) ;
				fWD_lPrintAS(new WDChaineU("a carico del veicolo: ")) ;
				fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")))) ;
				fWD_lPrintDA(new WDChaineU("Targa: ").opPlus(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")))) ;
				// The country line is printed only when the trimmed na_id differs from "I".
				if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I"))
				{
					fWD_lPrintAS(new WDChaineU("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de"))) ;
				}
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("NOTE:")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note"))) ;
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				// uu is the full amount; the next step computes mp_2 as importotot - importotot /
				// 100 * 30, e.g. 80.00 gives 56.00.
				uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot"),"8,2fS") ) ;
				// Importo ridotto del 30%
				mp_2.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)),"8,2fS") ) ;
				fWD_lPrintAS(new WDChaineU("Pagamento in misura ridotta  Euro: ").opPlus(WDAPIChaine.sansEspace(uu))) ;
				// Positions the infraz buffer on this record's in_id so that sanzioc1 can be read
				// in the condition that follows.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"),WDAPIHF.getRubriqueSansCasseNiAccent("in_id"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
				// The reduced amount is printed only when trimmed sanzioc1 is absent from
				// ggScontoNo (position 0) and fWD_applicaSconto finds in_id in no range of
				// ggArticoliNoSconto.
				if (WDAPIChaine.position(GWDPAP21PARK.vWD_ggScontoNo,WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0) && fWD_applicaSconto(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("Importo con riduzione del 30%  Euro: ").opPlus(WDAPIChaine.sansEspace(mp_2))) ;
					fWD_lPrintAS(new WDChaineU("Se pagato entro 5 giorni")) ;
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				// The no-contestation reason is printed only when the global ggFL_Noconts flag is
				// on and nc_de is valid.
				if (GWDPAP21PARK.vWD_ggFL_Noconts.getBoolean() && GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("MOTIVO MANCATA CONTESTAZIONE:")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de"))) ;
				}
				// A valid vi_de1 means a second agent, giving two signature lines; ggFL_AgentiNome
				// decides whether the name follows the id on each.
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("Gli accertatori:")) ;
					if (!GWDPAP21PARK.vWD_ggFL_AgentiNome.getBoolean())
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						// Each signature line is cut to PR_RigaLenNO, so the trailing dashes fill
						// the rest of one line and fWD_lPrintAS adds it without wrapping.
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
					else
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
				}
				else
				{
					fWD_lPrintAS(new WDChaineU("L'accertatore:")) ;
					if (!GWDPAP21PARK.vWD_ggFL_AgentiNome.getBoolean())
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
					else
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
				}
				// A valid importopag adds a payment receipt section; otherwise the photo note and
				// the closing template follow instead.
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).getBoolean())
				{
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintDA(new WDChaineU("** QUIETANZA DI PAGAMENTO **")) ;
					fWD_lPrintAS(vWD_PR_Riga) ;
					uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"),"8,2fS") ) ;
					fWD_lPrintAS(new WDChaineU("Si riceve la somma di Euro : ").opPlus(uu)) ;
					fWD_lPrintAS(new WDChaineU("    ")) ;
					fWD_lPrintAS(new WDChaineU("[ ] per oblazione del presente verbale")) ;
					fWD_lPrintAS(new WDChaineU("    ")) ;
					fWD_lPrintAS(new WDChaineU("[ ] per versamento a titolo di cauzione")) ;
					fWD_lPrintAS(new WDChaineU("    ")) ;
					fWD_lPrintAS(new WDChaineU("[ ] fermo amministrativo")) ;
					fWD_lPrintAS(new WDChaineU("    ")) ;
					fWD_lPrintAS(new WDChaineU("L'accertatore:")) ;
					fWD_lPrintAS(vWD_PR_Riga) ;
				}
				else
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opSup(""))
					{
						fWD_lPrintAS(vWD_PR_Riga) ;
						fWD_lPrintAS(new WDChaineU("IL VEICOLO E' STATO FOTOGRAFATO")) ;
					}
					fWD_lPrintAS(vWD_PR_Riga) ;
					// Closing template by infraction range with prefix AP21AVV; ggFL_NotePiccole
					// selects the compressed mode when true and the normal mode when false.
					fWD_lprintFile(fWD_ottieniNomeFileDaInfrazione(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"),new WDChaineU("AP21AVV")),GWDPAP21PARK.vWD_ggFL_NotePiccole) ;
				}
			}
			// Type "P" has two layouts: one client identifier gets the fixed AP21TESN.PRN header
			// and its own wording, every other client a header chosen by infraction range.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vertipo").opEgal("P"))
			{
				if (GWDPAP21PARK.vWD_ggClienteID.opEgal("TRIESTEINT"))
				{
					// fWD_lprintFile adds the work folder and separator in front, so the name is
					// given without a leading separator.
					fWD_lprintFile(new WDChaineU("AP21TESN.PRN"),new WDBooleen(false)) ;
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean())
					{
						fWD_lPrintAS(vWD_PR_Riga) ;
						fWD_lPrintDA(new WDChaineU("*** DOCUMENTO ANNULLATO ***")) ;
						fWD_lPrintAS(new WDChaineU("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de"))) ;
						fWD_lPrintAS(new WDChaineU("*** ***************************************")) ;
					}
					fWD_lPrintDA(new WDChaineU("N. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus(" ").opPlus(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).getClone()))) ;
					fWD_lPrintAS(vWD_PR_Riga) ;
					// This layout prints the date with a four-digit year, unlike the type "A"
					// block.
					fWD_lPrintAS(new WDChaineU("In data  ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"),"DD/MM/YYYY")).opPlus(" alle ore  ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"),"HH:MM"))) ;
					fWD_lPrintAS(new WDChaineU(" a  ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de")))) ;
					fWD_lPrintAS(new WDChaineU("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")))) ;
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean())
					{
						fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))) ;
					}
					else
					{
						if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean())
						{
							fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))) ;
						}
					}
					fWD_lPrintAS(new WDChaineU("Il sottoscritto, rilevatore della Alfa Sosta spa ha accertato a carico del veicolo:")) ;
					fWD_lPrintAS(new WDChaineU(" ")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")))) ;
					fWD_lPrintDA(new WDChaineU("Targa:  ").opPlus(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")))) ;
					if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I"))
					{
						fWD_lPrintAS(new WDChaineU("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de"))) ;
					}
					fWD_lPrintAS(new WDChaineU("         ")) ;
					fWD_lPrintAS(new WDChaineU("la  seguente violazione: ")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),new WDChaineU("#")).opPlus(1).getInt()))) ;
					// The start time pen_inisosta is printed only when the trimmed in_id ends in
					// "S".
					if (WDAPIChaine.droite(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id")),1).opEgal("S"))
					{
						fWD_lPrintAS(new WDChaineU("Ora inizio sosta non pagata: ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_inisosta"),"HH:MM"))) ;
					}
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean())
					{
						fWD_lPrintAS(vWD_PR_Riga) ;
						fWD_lPrintAS(new WDChaineU("NOTE :")) ;
						fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note"))) ;
					}
					fWD_lPrintAS(vWD_PR_Riga) ;
					uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot"),"8,2fS") ) ;
					// The amount is printed in the DA mode, and this layout shows no reduced
					// amount.
					fWD_lPrintDA(new WDChaineU("Da pagare Euro  ").opPlus(uu)) ;
					fWD_lPrintAS(vWD_PR_Riga) ;
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
					{
						if (GWDPAP21PARK.vWD_ggFL_AgentiNome.opEgal(false))
						{
							fWD_lPrintAS(new WDChaineU("Gli accertatori Alfa Sosta:  ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ---------------------------------"),vWD_PR_RigaLenNO.getInt()));
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")).opPlus(" ---------------------------------"),vWD_PR_RigaLenNO.getInt()));
						}
						else
						{
							fWD_lPrintAS(new WDChaineU(" L'accertatore Alfa Sosta:  ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus("--------------------------"),vWD_PR_RigaLenNO.getInt()));
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))).opPlus(" -----------------------------"),vWD_PR_RigaLenNO.getInt()));
						}
					}
					else if (GWDPAP21PARK.vWD_ggFL_AgentiNome.opEgal(false))
					{
						fWD_lPrintAS(new WDChaineU("L'accertatore Alfa Sosta:  ")) ;
						fWD_lPrintAS(new WDChaineU("      ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat.: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ---------"),vWD_PR_RigaLenNO.getInt()));
					}
					else
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus(" -----------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
				}
				else
				{
					// Header by infraction range with prefix AP21TESN, in the normal mode.
					fWD_lprintFile(fWD_ottieniNomeFileDaInfrazione(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"),new WDChaineU("AP21TESN")),new WDBooleen(false)) ;
					// Only one client identifier gets the extra FUORI ORARIO line and the
					// verbalelet letters before the number; the others print the spaced number
					// alone.
					if (GWDPAP21PARK.vWD_ggClienteID.opEgal("TRIESTESABA"))
					{
						fWD_lPrintDA(new WDChaineU("      FUORI ORARIO ")) ;
						fWD_lPrintDA(new WDChaineU("N. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet"))).opPlus(" ").opPlus(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).getClone()))) ;
					}
					else
					{
						fWD_lPrintDA(new WDChaineU("N. ").opPlus(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")).getClone()))) ;
					}
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("In data ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"),"DD/MM/YYYY")).opPlus(" alle ore  ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"),"HH:MM"))) ;
					fWD_lPrintAS(new WDChaineU("a  ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de")))) ;
					fWD_lPrintAS(new WDChaineU("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")))) ;
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean())
					{
						fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))) ;
					}
					else
					{
						if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean())
						{
							fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))) ;
						}
					}
					fWD_lPrintAS(new WDChaineU("Il sottoscritto ha accertato che il veicolo"));
					fWD_lPrintAS(new WDChaineU("      ")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de")).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")))) ;
					fWD_lPrintDA(new WDChaineU("Targato   ").opPlus(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")))) ;
					if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I"))
					{
						fWD_lPrintAS(new WDChaineU("Nazione  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de"))) ;
					}
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),new WDChaineU("#")).opPlus(1).getInt()))) ;
					fWD_lPrintAS(new WDChaineU("   ")) ;
					oraSosta.setValeur( WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_inisosta"),"HH:MM") ) ;
					// A start time formatted as 00:00 counts as unset, and the two expired-ticket
					// lines are skipped.
					if (oraSosta.opDiff("00:00"))
					{
						fWD_lPrintAS(new WDChaineU("TICKET SCADUTO ALLE ORE:")) ;
						fWD_lPrintDA(GWDCPsprGlobal.fWD_spaziaStringa(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_inisosta"),"HH:MM"))) ;
					}
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean())
					{
						fWD_lPrintAS(vWD_PR_Riga) ;
						fWD_lPrintAS(new WDChaineU("NOTE AGENTI ACCERTATORI:")) ;
						fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note"))) ;
					}
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("      ")) ;
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
					{
						fWD_lPrintAS(new WDChaineU("Gli accertatori:")) ;
						if (!GWDPAP21PARK.vWD_ggFL_AgentiNome.getBoolean())
						{
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						}
						else
						{
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						}
					}
					else
					{
						fWD_lPrintAS(new WDChaineU("L'accertatore:")) ;
						if (!GWDPAP21PARK.vWD_ggFL_AgentiNome.getBoolean())
						{
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						}
						else
						{
							fWD_lPrintAS(new WDChaineU(" ")) ;
							fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						}
					}
				}
				// Both type "P" layouts end with a rule, the AP21PEN closing template, an optional
				// barcode and five blank lines.
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lprintFile(fWD_ottieniNomeFileDaInfrazione(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"),new WDChaineU("AP21PEN")),GWDPAP21PARK.vWD_ggFL_NotePiccole) ;
				// The barcode carries the trimmed verbale number and is added only when
				// ggFL_BarCode is on.
				if (GWDPAP21PARK.vWD_ggFL_BarCode.getBoolean())
				{
					uu.setValeur( WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale")) ) ;
					fWD_lPrintBarC(uu) ;
				}
				{
					WDObjet ii_2 = new WDEntier() ;
					for(ii_2.setValeur(1);ii_2.opInfEgal(5);ii_2.opInc())
					{
						fWD_lPrintAS(new WDChaineU("       ")) ;
					}
				}
			}
			// Type "V" prints the full contestation report with up to two infractions, points,
			// payment terms and signature areas.
			if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vertipo").opEgal("V"))
			{
				fWD_lprintFile(fWD_ottieniNomeFileDaInfrazione(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"),new WDChaineU("AP21TESTA")),new WDBooleen(false)) ;
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de")).getBoolean())
				{
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("*** DOCUMENTO ANNULLATO ***")) ;
					fWD_lPrintAS(new WDChaineU("MOTIVO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ann_de"))) ;
					fWD_lPrintAS(new WDChaineU("*** ***************************************")) ;
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("VERBALE DI CONTESTAZIONE")) ;
				fWD_lPrintDA(new WDChaineU("N. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbalelet")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("verbale"))) ;
				fWD_lPrintAS(new WDChaineU("di violazione")) ;
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("Il giorno: ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("datainf"),"DD/MM/YYYY")).opPlus(" alle ore: ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("orainf"),"HH:MM"))) ;
				uu.setValeur( "" ) ;
				fWD_lPrintAS(new WDChaineU("in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de")))) ;
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1")).getBoolean())
				{
					fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1"))) ;
				}
				else
				{
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico")).getBoolean())
					{
						fWD_lPrintAS(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("civico"))) ;
					}
				}
				// cf_cliprovsigla is read from whatever record the config buffer currently holds;
				// this procedure does not read config itself.
				fWD_lPrintAS(new WDChaineU("nel comune di:  ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de"))).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla")).opPlus(")")) ;
				fWD_lPrintAS(vWD_PR_Riga) ;
				// Here a second agent is detected by vi_de1 being empty or not, while the
				// signature section further down uses fWD_isValid on the same field.
				if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").opEgal(""))
				{
					fWD_lPrintAS(new WDChaineU("L'accertatore:")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))) ;
					fWD_lPrintAS(new WDChaineU("ha accertato procedendo alla relativa contestazione che:")) ;
				}
				else
				{
					fWD_lPrintAS(new WDChaineU("Gli accertatori:")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))) ;
					fWD_lPrintAS(new WDChaineU("hanno accertato procedendo alla relativa contestazione che:")) ;
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("a bordo di: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de"))) ;
				fWD_lPrintAS(new WDChaineU("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ma_de"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de")))) ;
				uu.setValeur( new WDChaineU("Targa: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("targa")) ) ;
				fWD_lPrintDA(uu) ;
				if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id")).opDiff("I"))
				{
					fWD_lPrintAS(new WDChaineU("Nazione: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de"))) ;
				}
				// The vehicle document block appears when doc_id1 is valid; when fWD_isValidDate
				// rejects docveidat an empty date mask is printed instead.
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id1")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docvei_de1")))) ;
					fWD_lPrintAS(new WDChaineU("Numero ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveinum")).opPlus(" rilasciato in ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveicitta")))) ;
					if (GWDCPsprGlobal.fWD_isValidDate(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat")).opEgal(true))
					{
						fWD_lPrintAS(new WDChaineU("in data  ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docveidat"),"DD/MM/YYYY"))) ;
					}
					else
					{
						fWD_lPrintAS(new WDChaineU("in data  /   /   ")) ;
					}
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("VIOLAZIONE:")) ;
				fWD_lPrintAS(new WDChaineU("Ha violato gli articoli del CdS :")) ;
				fWD_lPrintAS(new WDChaineU("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de"),new WDChaineU("#")).opPlus(1).getInt())))) ;
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("Punti da decurtare N.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti"))) ;
				}
				// Each infraction amount falls back to the text PAGAMENTO NON AMMESSO when its
				// amount field is not valid.
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf")).getBoolean())
				{
					uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf"),"8,2fS") ) ;
				}
				else
				{
					uu.setValeur( "PAGAMENTO NON AMMESSO" ) ;
				}
				fWD_lPrintAS(new WDChaineU("Importo Euro: ").opPlus(uu)) ;
				// The second infraction in_de1 is printed, with its own points and amount, only
				// when it is valid.
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("Art.:").opPlus(WDAPIChaine.sansEspace(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"),WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1"),new WDChaineU("#")).opPlus(1).getInt())))) ;
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1")).getBoolean())
					{
						fWD_lPrintAS(new WDChaineU("La violazione comporta la decurtazione di N.").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_punti1"))) ;
						fWD_lPrintAS(new WDChaineU("punti sulla Patente di Guida")) ;
					}
					if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1")).getBoolean())
					{
						uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_impinf1"),"8,2fS") ) ;
					}
					else
					{
						uu.setValeur( "PAGAMENTO NON AMMESSO" ) ;
					}
					fWD_lPrintAS(new WDChaineU("Importo Euro:  ").opPlus(uu)) ;
				}
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("NOTE:")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("note"))) ;
				}
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar")).getBoolean())
				{
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("DICHIARAZIONI:")) ;
					fWD_lPrintAS(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("dichiar"))) ;
				}
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).getBoolean())
				{
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("Dalle violazioni sopra indicate consegue  la decurtazione di punti: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot")).opPlus(" sulla patente di guida")) ;
					bb.setValeur( WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("puntitot") ) ;
					// The doubled point count is printed for the recent-licence case, e.g.
					// puntitot 5 gives 10.
					tt.setValeur( bb.opMult(2) ) ;
					fWD_lPrintAS(new WDChaineU("( ").opPlus(tt).opPlus(" in  caso di patente conseguita da meno di 3 anni)")) ;
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot")).getBoolean())
				{
					uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot"),"8,2fS") ) ;
					// Importo ridotto del 30%
					mp_2.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opMoins(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importotot").opDiv(100).opMult(30)),"8,2fS") ) ;
					fWD_lPrintAS(new WDChaineU("TOTALE   Euro:   ").opPlus(WDAPIChaine.sansEspace(uu)).opPlus("DA PAGARE ENTRO 60 GG. DALLA CONTESTAZIONE O NOTIFICA.")) ;
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("infraz"),WDAPIHF.getRubriqueSansCasseNiAccent("in_id"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"));
					// Same discount condition as type "A": trimmed sanzioc1 not found in
					// ggScontoNo and fWD_applicaSconto true for in_id.
					if (WDAPIChaine.position(GWDPAP21PARK.vWD_ggScontoNo,WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("infraz").getRubriqueSansCasseNiAccent("sanzioc1"))).opEgal(0) && fWD_applicaSconto(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id")).getBoolean())
					{
						fWD_lPrintAS(new WDChaineU("TOTALE DA PAGARE ENTRO 5 GIORNI (ridotto del 30% ai sensi Art.202 comma 1 del C.d.S.) Euro: ").opPlus(WDAPIChaine.sansEspace(mp_2))) ;
					}
					// Costs are printed only when spese is above zero; uu is reused for their
					// formatted text.
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese").opSup(0))
					{
						uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("spese"),"8,2fS") ) ;
						fWD_lPrintAS(new WDChaineU("di cui spese : ").opPlus(uu)) ;
					}
				}
				else
				{
					// Without a valid total the line shows the fixed text NON AMMESSO instead of
					// an amount.
					uu.setValeur( "NON AMMESSO" ) ;
					fWD_lPrintAS(new WDChaineU("TOTALE DA PAGARE Euro: ").opPlus(WDAPIChaine.sansEspace(uu).getClone())) ;
				}
				// A numeric importopag of -1 adds the administrative-stop notice; a value above 0
				// later adds the receipt instead of the closing template.
				if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).opEgal(-1))
				{
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("** POICHE' IL TRASGRESSORE NON SI AVVALE ")) ;
					fWD_lPrintAS(new WDChaineU("   DELLA CAUZIONE , SI PROCEDE AL FERMO         ")) ;
					fWD_lPrintAS(new WDChaineU("   AMMINISTRATIVO DEL SUDDETTO VEICOLO      ")) ;
					fWD_lPrintAS(new WDChaineU("   PER UN PERIODO MASSIMO DI 60 GIORNI O FINO")) ;
					fWD_lPrintAS(new WDChaineU("   ALL'  ADEMPIMENTO DELL'ONERE *** ")) ;
					fWD_lPrintAS(new WDChaineU("      ")) ;
				}
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("MODALITA'  DI ESTINZIONE (vedi avvertenze)")) ;
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("Copia del presente atto e' stata consegnata al Trasgressore e/o all' obbligato in solido")) ;
				fWD_lPrintAS(new WDChaineU("Fatto letto e confermato")) ;
				fWD_lPrintAS(new WDChaineU(".                                  ")) ;
				fWD_lPrintAS(new WDChaineU("Il Trasgressore: ")) ;
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("    ")) ;
				fWD_lPrintAS(new WDChaineU("L' Obbligato:")) ;
				fWD_lPrintAS(vWD_PR_Riga) ;
				fWD_lPrintAS(new WDChaineU("      ")) ;
				if (GWDCPsprGlobal.fWD_isValid(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1")).getBoolean())
				{
					fWD_lPrintAS(new WDChaineU("Gli accertatori:")) ;
					if (!GWDPAP21PARK.vWD_ggFL_AgentiNome.getBoolean())
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
					else
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
				}
				else
				{
					fWD_lPrintAS(new WDChaineU("L'accertatore:")) ;
					if (!GWDPAP21PARK.vWD_ggFL_AgentiNome.getBoolean())
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
					else
					{
						fWD_lPrintAS(new WDChaineU(" ")) ;
						fWD_lPrintAS(WDAPIChaine.gauche(new WDChaineU("Mat. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id")).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de"))).opPlus(" ------------------------------------------------------------------"),vWD_PR_RigaLenNO.getInt()));
					}
				}
				// Values of zero or below, including -1, take the photo note and closing template
				// branch.
				if (WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag")).opSup(0))
				{
					fWD_lPrintAS(vWD_PR_Riga) ;
					fWD_lPrintAS(new WDChaineU("** QUIETANZA DI PAGAMENTO **")) ;
					fWD_lPrintAS(vWD_PR_Riga) ;
					uu.setValeur( WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("importopag"),"8,2fS") ) ;
					fWD_lPrintAS(new WDChaineU("Si riceve la somma di Euro:").opPlus(uu)) ;
					fWD_lPrintAS(new WDChaineU("    ")) ;
					fWD_lPrintAS(new WDChaineU("[ ] per oblazione del presente verbale")) ;
					fWD_lPrintAS(new WDChaineU("    ")) ;
					fWD_lPrintAS(new WDChaineU("[ ] per versamento a titolo di cauzione")) ;
					fWD_lPrintAS(new WDChaineU("    ")) ;
					fWD_lPrintAS(new WDChaineU("L'accertatore:")) ;
					fWD_lPrintAS(vWD_PR_Riga) ;
				}
				else
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("foto1").opSup(""))
					{
						fWD_lPrintAS(vWD_PR_Riga) ;
						fWD_lPrintAS(new WDChaineU("IL VEICOLO E' STATO FOTOGRAFATO")) ;
					}
					fWD_lPrintAS(vWD_PR_Riga) ;
					// Closing template with prefix AP21VER, with the mode selected by
					// ggFL_NotePiccole.
					fWD_lprintFile(fWD_ottieniNomeFileDaInfrazione(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"),new WDChaineU("AP21VER")),GWDPAP21PARK.vWD_ggFL_NotePiccole) ;
				}
				{
					WDObjet ii_3 = new WDEntier() ;
					for(ii_3.setValeur(1);ii_3.opInfEgal(4);ii_3.opInc())
					{
						fWD_lPrintAS(new WDChaineU("       ")) ;
					}
				}
			}
			// Runs for every record that passed decoding, whatever its vertipo, and leaves the
			// connection open.
			fWD_stampaFisica() ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	 /**
	  * Déclaration de la procédure globale " StampaVerbale " (Surcharge du paramètre(s) optionnel(s)).
	  */
	public static void fWD_stampaVerbale()
	{
		// The no-argument form passes an empty id, which returns before anything is printed.
		fWD_stampaVerbale(new WDChaineU(""));
	}


	/**
	 * Déclaration de la procédure globale " StampaTest ".
	 */
	public static void fWD_stampaTest()
	{
		// Prints a sample of every output path: one line in each of the normal, DA and compressed
		// modes, the header template in both modes and a barcode, then sends it.
		initExecProcGlobale( "StampaTest" ) ;
		try
		{
			WDObjet uu = new WDChaineU() ;

			// The buffer is cleared first so only the sample lines are sent.
			WDAPITableau.tableauSupprimeTout(vWD_PR_Matrice) ;
			WDAPIDivers.sablier(false) ;
			uu.setValeur( "" ) ;
			fWD_lPrintAS(new WDChaineU("Prova di stampa NORMALE 1234567890 1234567890 1234567890 1234567890")) ;
			fWD_lPrintDA(new WDChaineU("Prova di stampa DOPPIA ALTEZZA 1234567890 1234567890")) ;
			fWD_lPrintCP(new WDChaineU("Prova di stampa COMPRESSA 1234567890 1234567890 1234567890 1234567890 1234567890 1234567890  1234567890 1234567890")) ;
			// The same template is appended twice, compressed then normal, so both renderings
			// appear on one slip.
			fWD_lprintFile(new WDChaineU("AP21TESTA.PRN"),new WDBooleen(true)) ;
			fWD_lprintFile(new WDChaineU("AP21TESTA.PRN"),new WDBooleen(false)) ;
			fWD_lPrintBarC(new WDChaineU("123456P2606120008355")) ;
			fWD_stampaFisica() ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " DecodificaVerbale ".
	 * @param verId - Chaîne unicode
	 * @return   booléen
	 */
	public static WDObjet fWD_decodificaVerbale(WDObjet verId)
	{
		// Returns true only when verId passes fWD_isValid and a verbali record with that ver_id is
		// found; both false paths return before verbali_gio is written.
		initExecProcGlobale( "DecodificaVerbale" ) ;
		try
		{
			if (GWDCPsprGlobal.fWD_isValid(verId).getBoolean())
			{
				GWDCPsprGlobal.fWD_resetFiltri() ;
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"),verId);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("verbali")).getBoolean())
				{
					// hCopieEnreg copies the found verbali record into the verbali_gio buffer;
					// every later assignment here writes to that buffer, not to verbali.
					WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"),WDAPIHF.getFichierSansCasseNiAccent("verbali"),new WDEntier(32));
					// Compléter les descriptions à partir des tables de référence
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineU("VI_ID"),new WDChaineU("VI_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id"))) ) ;
					// Each description is the trimmed result of fWD_idDesc on a reference file,
					// its id column, the wanted column and the id held in verbali_gio; the two
					// VI_PLACCA values go to the gsPlacca globals rather than to the buffer.
					vWD_gsPlacca1.setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineU("VI_ID"),new WDChaineU("VI_PLACCA"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_de1").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineU("VI_ID"),new WDChaineU("VI_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1"))) ) ;
					vWD_gsPlacca2.setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("vigili"),new WDChaineU("VI_ID"),new WDChaineU("VI_PLACCA"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("vi_id1"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("nazioni"),new WDChaineU("NA_ID"),new WDChaineU("NA_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("na_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("veicoli"),new WDChaineU("VE_ID"),new WDChaineU("VE_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("ve_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("colori"),new WDChaineU("CO_ID"),new WDChaineU("CO_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("co_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineU("ST_ID"),new WDChaineU("ST_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_contab").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineU("ST_ID"),new WDChaineU("ST_CONTAB"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_tariffaor").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineU("ST_ID"),new WDChaineU("ST_TARORA"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id"))) ) ;
					// pen_finesosta takes ST_FINETAR2 when the trimmed st_initar2 of the record
					// currently in the strade buffer is non-empty, otherwise ST_FINETAR1.
					if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("strade").getRubriqueSansCasseNiAccent("st_initar2")).opSup(""))
					{
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_finesosta").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineU("ST_ID"),new WDChaineU("ST_FINETAR2"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id"))) ) ;
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_finesosta").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineU("ST_ID"),new WDChaineU("ST_FINETAR1"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id"))) ) ;
					}
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_de1").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("strade"),new WDChaineU("ST_ID"),new WDChaineU("ST_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("st_id1"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("luoghi"),new WDChaineU("LU_ID"),new WDChaineU("LU_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("lu_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineU("IN_ID"),new WDChaineU("IN_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_de1").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineU("IN_ID"),new WDChaineU("IN_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id1"))) ) ;
					// in_snzde and in_snzde1 both take the SANZIOD1 column, for in_id and in_id1
					// respectively.
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineU("IN_ID"),new WDChaineU("SANZIOD1"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_snzde1").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("infraz"),new WDChaineU("IN_ID"),new WDChaineU("SANZIOD1"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("in_id1"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("noconts"),new WDChaineU("NC_ID"),new WDChaineU("NC_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("nc_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("cdoc_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("docume"),new WDChaineU("DOC_ID"),new WDChaineU("DOC_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("docvei_de1").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("docume"),new WDChaineU("DOC_ID"),new WDChaineU("DOC_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("doc_id1"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("solida"),new WDChaineU("SOL_ID"),new WDChaineU("SOL_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("sol_id"))) ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_de").setValeur( WDAPIChaine.sansEspace(GWDCPsprGekat.fWD_idDesc(WDAPIHF.getFichierSansCasseNiAccent("zone"),new WDChaineU("ZO_ID"),new WDChaineU("ZO_DE"),WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("zo_id"))) ) ;
					// These fixed status values are set in the buffer only; they are stored when
					// fWD_inviaVerbale adds the buffer to verbali_gio.
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("stap_id").setValeur( "RPA" ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("stap_de").setValeur( "REGISTRATA CON PALMARE" ) ;
					WDAPIHF.getFichierSansCasseNiAccent("verbali_gio").getRubriqueSansCasseNiAccent("pen_tipopag").setValeur( "R" ) ;
					return new WDBooleen(true);
				}
				return new WDBooleen(false);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " lPrintCP ".
	 * @param param1 - Chaîne unicode
	 */
	public static void fWD_lPrintCP(WDObjet param1)
	{
		// Same wrapping as fWD_lPrintAS with the width PR_RigalenCP and the CP prefix and CPSUF
		// suffix; the argument is used as given, without traiterParametre.
		initExecProcGlobale( "LPrintCP" ) ;
		try
		{
			WDObjet t = new WDEntier() ;
			WDObjet r = new WDEntier() ;
			WDObjet cc = new WDEntier() ;
			WDObjet i = new WDEntier() ;
			WDObjet mf = new WDChaineU() ;
			WDObjet mp = new WDChaineU() ;
			// An empty argument still yields one line, as in the other modes.
			t.setValeur( WDAPIChaine.taille(param1) ) ;
			r.setValeur( vWD_PR_RigalenCP ) ;
			cc.setValeur( 0 ) ;
			i.setValeur( 1 ) ;
			mf.setValeur( "" ) ;
			mp.setValeur( "" ) ;
			do
			{
				if (t.opSup(r))
				{
					mf.setValeur( WDAPIChaine.milieu(param1,i.getInt(),r.opPlus(1).getInt()) ) ;
					i.setValeur( i.opPlus(r) ) ;
					if (WDAPIChaine.droite(mf,1).opEgal(" "))
					{
						mp.setValeur( WDAPIChaine.sansEspace(WDAPIChaine.gauche(mf,r.getInt())) ) ;
					}
					else
					{
						if (i.opInfEgal(t))
						{
							cc.setValeur( WDAPIChaine.position(mf,new WDChaineU(" "),0,1) ) ;
							if (cc.opSup(0))
							{
								mp.setValeur( WDAPIChaine.sansEspace(WDAPIChaine.gauche(mf,cc.getInt())) ) ;
								i.setValeur( i.opMoins(WDAPIChaine.taille(mf).opMoins(cc)).opPlus(1) ) ;
							}
							else
							{
								mp.setValeur( mf ) ;
								i.setValeur( i.opPlus(r) ) ;
							}
						}
						else
						{
							mp.setValeur( WDAPIChaine.sansEspace(mf) ) ;
						}
					}
				}
				else
				{
					mp.setValeur( param1 ) ;
					i.setValeur( t ) ;
				}
				// Each compressed line gets PR_Spazi plus one extra space, so its indent is one
				// character wider than in the normal mode.
				WDAPITableau.tableauAjoute(vWD_PR_Matrice,vWD_PR_CP.opPlus(vWD_PR_Spazi).opPlus(" ").opPlus(mp).opPlus(vWD_PR_CPSUF));
			}
			while(i.opInf(t)) ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " lprintRun ".
	 */
	public static void fWD_lprintRun()
	{
		initExecProcGlobale( "LprintRun" ) ;
		finExecProcGlobale() ;
	}

	/**
	 * Déclaration de la procédure globale " StampaInvia ".
	 */
	public static void fWD_stampaInvia()
	{
		// Builds a short confirmation slip in PR_Matrice: rule, date and time with the sending
		// message, rule and three blank lines, then calls fWD_lprintRun.
		initExecProcGlobale( "StampaInvia" ) ;
		try
		{
			// The buffer is cleared first so the slip holds only these lines.
			WDAPITableau.tableauSupprimeTout(vWD_PR_Matrice) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			fWD_lPrintAS(new WDChaineU("Data e ora: ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"DD/MM/YY ")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM")).opPlus(" Invio multe CORRETTO ")) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			{
				WDObjet ii = new WDEntier() ;
				for(ii.setValeur(1);ii.opInfEgal(3);ii.opInc())
				{
					fWD_lPrintAS(new WDChaineU("       ")) ;
				}
			}
			fWD_lprintRun() ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " StampaRiceve ".
	 */
	public static void fWD_stampaRiceve()
	{
		// Builds the same kind of slip as fWD_stampaInvia, with the receiving message, then calls
		// fWD_lprintRun.
		initExecProcGlobale( "StampaRiceve" ) ;
		try
		{
			WDAPITableau.tableauSupprimeTout(vWD_PR_Matrice) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			fWD_lPrintAS(new WDChaineU("Data e ora: ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"DD/MM/YY ")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM")).opPlus(" Ricezione Permessi CORRETTA ")) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			{
				WDObjet ii = new WDEntier() ;
				for(ii.setValeur(1);ii.opInfEgal(3);ii.opInc())
				{
					fWD_lPrintAS(new WDChaineU("       ")) ;
				}
			}

			fWD_lprintRun() ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " StampaFisica ".
	 */
	public static void fWD_stampaFisica()
	{
		// Shows the hourglass, connects through fWD_lPrintINI and sends PR_Matrice only when
		// PR_Connect is true; the buffer is not cleared here, so each document procedure clears it
		// before building.
		initExecProcGlobale( "StampaFisica" ) ;
		try
		{
			WDAPIDivers.sablier(true) ;
			fWD_lPrintINI() ;
			if (vWD_PR_Connect.opEgal(true))
			{
				fWD_lPrint(vWD_PR_Matrice) ;
			}
			// The hourglass is switched off on both outcomes, also after the failure dialog of
			// fWD_lPrintINI.
			WDAPIDivers.sablier(false) ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " lPrintBarC ".
	 * @param param1 - Chaîne unicode
	 */
	public static void fWD_lPrintBarC(WDObjet param1)
	{
		// Adds a barcode between rules: two raw command strings go straight into PR_Matrice,
		// bypassing the wrap procedures, so they get no prefix, indent or suffix.
		initExecProcGlobale( "LPrintBarC" ) ;
		try
		{
			WDObjet mf = new WDChaineU() ;
			/* Paramètres */
			param1 = WDParametre.traiterParametre( param1, 1, false, 16 );

			fWD_lPrintAS(vWD_PR_Riga) ;
			mf.setValeur( "! U1 CENTER \r\n" ) ;
			WDAPITableau.tableauAjoute(vWD_PR_Matrice,mf);
			// Code-barres type 39
			mf.setValeur( new WDChaineU("! U1 B 39 1 1 50 150 10  ").opPlus(param1).opPlus("\r\n") ) ;
			// The code value is param1 placed after the fixed command text and followed by CR LF;
			// fWD_lPrint appends another CR LF when sending.
			WDAPITableau.tableauAjoute(vWD_PR_Matrice,mf);
			// The blank line, rule and blank line after the barcode come through the normal wrap
			// mode again.
			fWD_lPrintAS(new WDChaineU("   ")) ;
			fWD_lPrintAS(vWD_PR_Riga) ;
			fWD_lPrintAS(new WDChaineU("         ")) ;
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	 /**
	  * Déclaration de la procédure globale " lPrintBarC " (Surcharge du paramètre(s) optionnel(s)).
	  */
	public static void fWD_lPrintBarC()
	{
		// The no-argument form builds the barcode command from an empty value.
		fWD_lPrintBarC(new WDChaineU(""));
	}


	/**
	 * Déclaration de la procédure globale " ImpostaStampante ".
	 */
	public static void fWD_impostaStampante()
	{
		// Reads the printer type from the current record of the config buffer and sets the mode
		// prefixes, suffixes, widths, indent and rule for it; the config record must already have
		// been read.
		initExecProcGlobale( "ImpostaStampante" ) ;
		try
		{
			vWD_PR_Porta.setValeur( WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_comprint") ) ;
			vWD_PR_TipoPrint.setValeur( WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint") ) ;

			//Selon
			{
				// Types 1, 2, 3 and 6 are handled; any other value shows a dialog and leaves every
				// setting as it was, so right after init the widths stay 0.
				WDObjet selon1=vWD_PR_TipoPrint;
				//Cas  1
				if ( selon1.opEgal( 1 ) )
				{
					vWD_PR_NO.setValeur( "! U1 SETLP 7 0 24\r\n" ) ;
					vWD_PR_CP.setValeur( "! U1 SETLP 0 2 24\r\n" ) ;
					vWD_PR_DA.setValeur( "! U1 SETLP 5 2 46\r\n" ) ;
					vWD_PR_BufEntra.setValeur( 30000 ) ;
					vWD_PR_Bufesce.setValeur( 30000 ) ;
					vWD_PR_TimeOut.setValeur( 5000 ) ;
					// Each handled type clears PR_Connect, so the next fWD_lPrintINI call attempts
					// a new connection.
					vWD_PR_Connect.setValeur( false ) ;
					// Type 1 widths are 46 normal, 68 compressed and 25 in the DA mode; the rule
					// line becomes the first 46 underscores.
					vWD_PR_RigaLenNO.setValeur( 46 ) ;
					vWD_PR_RigalenCP.setValeur( 68 ) ;
					vWD_PR_RigalenDA.setValeur( 25 ) ;
					vWD_PR_RigheCoda.setValeur( 4 ) ;
					vWD_PR_Riga.setValeur( WDAPIChaine.gauche(new WDChaineU("________________________________________________________________________________________________________________________________________"),vWD_PR_RigaLenNO.getInt()) ) ;
					vWD_PR_Spazi.setValeur( "  " ) ;
				}
				//Cas  2
				else if ( selon1.opEgal( 2 ) )
				{
					vWD_PR_NO.setValeur( "! U1 SETLP 7 0 24\r\n" ) ;
					vWD_PR_CP.setValeur( "! U1 SETLP 0 2 24\r\n" ) ;
					vWD_PR_DA.setValeur( "! U1 SETLP 5 1 46\r\n" ) ;
					vWD_PR_BufEntra.setValeur( 15000 ) ;
					vWD_PR_Bufesce.setValeur( 15000 ) ;
					vWD_PR_TimeOut.setValeur( 5000 ) ;
					vWD_PR_Connect.setValeur( false ) ;
					// Type 2 differs from type 1 in the DA command, the widths 31, 60 and 20,
					// smaller buffers and RigheCoda 2.
					vWD_PR_RigaLenNO.setValeur( 31 ) ;
					vWD_PR_RigalenCP.setValeur( 60 ) ;
					vWD_PR_RigalenDA.setValeur( 20 ) ;
					vWD_PR_RigheCoda.setValeur( 2 ) ;
					vWD_PR_Riga.setValeur( WDAPIChaine.gauche(new WDChaineU("________________________________________________________________________________________________________________________________________"),vWD_PR_RigaLenNO.getInt()) ) ;
					vWD_PR_Spazi.setValeur( "  " ) ;
				}
				//Cas  3
				else if ( selon1.opEgal( 3 ) )
				{
					vWD_PR_NO.setValeur( "! U1 SETLP 7 0 24\r\n" ) ;
					vWD_PR_CP.setValeur( "! U1 SETLP 0 2 24\r\n" ) ;
					vWD_PR_DA.setValeur( "! U1 SETLP 5 1 46\r\n" ) ;
					vWD_PR_BufEntra.setValeur( 15000 ) ;
					vWD_PR_Bufesce.setValeur( 15000 ) ;
					vWD_PR_TimeOut.setValeur( 5000 ) ;
					vWD_PR_Connect.setValeur( false ) ;
					// Type 3 uses widths 64, 74 and 34 and a four-space indent; setting the indent
					// before the rule has no effect on either.
					vWD_PR_RigaLenNO.setValeur( 64 ) ;
					vWD_PR_RigalenCP.setValeur( 74 ) ;
					vWD_PR_RigalenDA.setValeur( 34 ) ;
					vWD_PR_RigheCoda.setValeur( 2 ) ;
					vWD_PR_Spazi.setValeur( "    " ) ;
					vWD_PR_Riga.setValeur( WDAPIChaine.gauche(new WDChaineU("________________________________________________________________________________________________________________________________________"),vWD_PR_RigaLenNO.getInt()) ) ;
				}
				//Cas  6
				else if ( selon1.opEgal( 6 ) )
				{
					// Type 6 uses no normal-mode prefix and wraps DA and compressed text between
					// pairs of control characters built with caract, so these lines have both
					// prefix and suffix; widths are 42, 42 and 81, and PR_Spazi keeps its previous
					// value.
					vWD_PR_INI.setValeur( "" ) ;
					vWD_PR_NO.setValeur( "" ) ;
					vWD_PR_NOSUF.setValeur( "" ) ;
					vWD_PR_RigaLenNO.setValeur( 42 ) ;
					vWD_PR_DA.setValeur( WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(69)) ) ;
					vWD_PR_DASUF.setValeur( WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(70)) ) ;
					vWD_PR_RigalenDA.setValeur( 42 ) ;
					vWD_PR_CP.setValeur( WDAPIChaine.caract(15) ) ;
					vWD_PR_CPSUF.setValeur( WDAPIChaine.caract(18) ) ;
					vWD_PR_RigalenCP.setValeur( 81 ) ;
					vWD_PR_BufEntra.setValeur( 15000 ) ;
					vWD_PR_Bufesce.setValeur( 15000 ) ;
					vWD_PR_TimeOut.setValeur( 5000 ) ;
					vWD_PR_Connect.setValeur( false ) ;
					vWD_PR_RigheCoda.setValeur( 5 ) ;
					vWD_PR_Riga.setValeur( WDAPIChaine.gauche(new WDChaineU("________________________________________________________________________________________________________________________________________"),vWD_PR_RigaLenNO.getInt()) ) ;
				}
				else
				{
					WDAPIDialogue.info("Stampante NON configurata", new String[]{"Chiamare l'assistenza","LS_Prn_Zebra:Declaration"});
				}
			}
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " InviaVerbale ".
	 * @param pr_InId - Chaîne unicode
	 * @return   booléen
	 */
	public static WDObjet fWD_inviaVerbale(WDObjet pr_InId)
	{
		// Decodes the record and adds it to verbali_gio unless one with the same ver_id is already
		// there; returns true when added or already present, false when the add fails or a
		// WDException is raised, and WDVoid when decoding fails.
		initExecProcGlobale( "InviaVerbale" ) ;
		try
		{
			try
			{
				if (fWD_decodificaVerbale(pr_InId).getBoolean())
				{
					// The search by ver_id prevents a duplicate; the add then writes the buffer as
					// filled by fWD_decodificaVerbale, including its fixed status fields.
					if ( !WDAPIHF.hRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"),pr_InId).getBoolean())
					{
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")).getBoolean())
						{
							return new WDBooleen(true);
						}
						return new WDBooleen(false);
					}
					return new WDBooleen(true);
				}
			}
			catch(WDException e)
			{
				return new WDBooleen(false);
			}
			return new WDVoid( "fWD_inviaVerbale");
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}

	/**
	 * Déclaration de la procédure globale " ottieniNomeFileDaInfrazione ".
	 * @param inId - Chaîne unicode
	 * @param prefisso - préfixe du nom de fichier
	 * @param estensione - extension du nom de fichier
	 * @return   chaîne
	 */
	public static WDObjet fWD_ottieniNomeFileDaInfrazione(WDObjet inId, WDObjet prefisso, WDObjet estensione)
	{
		// Builds a template file name from a prefix and an extension, choosing a range-specific
		// variant when the infraction id falls in a range listed in ggIntestazioni and that file
		// exists.
		initExecProcGlobale( "ottieniNomeFileDaInfrazione" ) ;
		try
		{
			WDObjet mf_idinf = new WDEntier() ;
			WDObjet cc = new WDEntier() ;
			WDObjet pr_DaInS = new WDChaineU() ;
			WDObjet pr_InS = new WDChaineU() ;
			WDObjet pr_Func_R = new WDChaineU() ;
			if (GWDPAP21PARK.vWD_ggIntestazioni.opDiff(""))
			{
				// The id number is the value of the first three characters of the trimmed inId,
				// e.g. "205A" gives 205.
				mf_idinf.setValeur( WDAPIChaine.val(WDAPIChaine.gauche(WDAPIChaine.sansEspace(inId),3)) ) ;
				// cc is the trimmed length of the list, which bounds the range walk below.
				cc.setValeur( WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21PARK.vWD_ggIntestazioni)) ) ;
				// Parcourt les plages d'articles de ggIntestazioni, 8 caractères par plage
				WDObjet ii = new WDEntier(1) ;
				while(ii.opInfEgal(cc))
				{
					// Each range takes 8 characters: start at ii and end at ii + 4, both three
					// characters long; e.g. with "100-199 200-299 " the ranges are 100 to 199 at
					// ii = 1 and 200 to 299 at ii = 9.
					pr_DaInS.setValeur( WDAPIChaine.milieu(GWDPAP21PARK.vWD_ggIntestazioni,ii.getInt(),3) ) ;
					pr_InS.setValeur( WDAPIChaine.milieu(GWDPAP21PARK.vWD_ggIntestazioni,ii.opPlus(4).getInt(),3) ) ;
					if ( mf_idinf.opSupEgal(WDAPIChaine.val(pr_DaInS)) && mf_idinf.opInfEgal(WDAPIChaine.val(pr_InS)) )
					{
						// For 205 and prefix AP21TESTA this yields AP21TESTA_200_299.PRN.
						pr_Func_R.setValeur( prefisso.opPlus("_").opPlus(pr_DaInS).opPlus("_").opPlus(pr_InS).opPlus(".").opPlus(estensione) ) ;
						// Existence is checked under ggPrcCartLavoro, while fWD_lprintFile opens
						// the name under ggCartellaLavoro.
						if (WDAPIFichier.fFichierExiste(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus(pr_Func_R).getString()).getBoolean())
						{
							return pr_Func_R;
						}
						// Only the first matching range is tried; when its file is missing the
						// walk stops and the plain name is returned.
						break;
					}
					ii.setValeur( ii.opPlus(8) ) ;
				}
			}
			// Default name when the list is empty, no range matches or the matched file is absent,
			// e.g. AP21TESTA.PRN.
			return prefisso.opPlus(".").opPlus(estensione);
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
	 /**
	  * Déclaration de la procédure globale " ottieniNomeFileDaInfrazione " (Surcharge du paramètre(s) optionnel(s)).
	  */
	public static WDObjet fWD_ottieniNomeFileDaInfrazione(WDObjet inId, WDObjet prefisso)
	{
		// The extension defaults to PRN.
		return fWD_ottieniNomeFileDaInfrazione(inId,prefisso,new WDChaineU("PRN"));
	}


	/**
	 * Déclaration de la procédure globale " applicaSconto ".
	 * @param inId - Chaîne unicode
	 * @return   booléen
	 */
	public static WDObjet fWD_applicaSconto(WDObjet inId)
	{
		// Returns false when the first three characters of inId, read as a number, fall in any
		// range of ggArticoliNoSconto, and true otherwise, including when that list is empty.
		initExecProcGlobale( "applicaSconto" ) ;
		try
		{
			WDObjet mf_idinf = new WDEntier() ;
			WDObjet cc = new WDEntier() ;
			WDObjet pr_DaInS = new WDChaineU() ;
			WDObjet pr_InS = new WDChaineU() ;
			if (GWDPAP21PARK.vWD_ggArticoliNoSconto.opDiff(""))
			{
				mf_idinf.setValeur( WDAPIChaine.val(WDAPIChaine.gauche(WDAPIChaine.sansEspace(inId),3)) ) ;
				cc.setValeur( WDAPIChaine.taille(WDAPIChaine.sansEspace(GWDPAP21PARK.vWD_ggArticoliNoSconto)) ) ;
				// Pas de réduction si l'article tombe dans une des plages de 8 caractères
				WDObjet ii = new WDEntier(1) ;
				// Same 8-character range layout as fWD_ottieniNomeFileDaInfrazione; e.g. with
				// "140-160 " an inId of "150X" returns false and "161X" returns true.
				while(ii.opInfEgal(cc))
				{
					pr_DaInS.setValeur( WDAPIChaine.milieu(GWDPAP21PARK.vWD_ggArticoliNoSconto,ii.getInt(),3) ) ;
					pr_InS.setValeur( WDAPIChaine.milieu(GWDPAP21PARK.vWD_ggArticoliNoSconto,ii.opPlus(4).getInt(),3) ) ;
					// Both range ends are inclusive, and the first matching range decides the
					// result.
					if ( mf_idinf.opSupEgal(WDAPIChaine.val(pr_DaInS)) && mf_idinf.opInfEgal(WDAPIChaine.val(pr_InS)) )
					{
						return new WDBooleen(false);
					}
					ii.setValeur( ii.opPlus(8) ) ;
				}
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale() ;
		}
	}
}
