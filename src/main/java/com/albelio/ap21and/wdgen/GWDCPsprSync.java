/*
 * Runs the phone's two-way sync on a worker thread and reports back through procedures executed on
 * the main thread. fWD_sync first checks connectivity. It then calls fWD_sendVerbali, which
 * processes each verbali record, exports the data and uploads matching local files over its own
 * WDAPIFtp connection built from the GWDPAP21 settings. Only after that succeeds does fWD_sync
 * connect the shared GWDCFTP manager, download each listed file, import the .table ones and fetch
 * one .apk. Outcomes collect in one GWDCEsitoSincronizzazione, whose codice and messaggi every
 * return path hands to the finish procedure.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/**
 * The sync with the office over the FTP server of AP21.INI's [FTP] keys: the reports recorded on the
 * phone are exported and sent to the server's receive folder (CartServerRiceve), the files the office
 * left in the phone's folder (CartServerInvia) are received into CartClientRiceve and the .table ones
 * imported, and an .apk there is received as CartClientRiceve's ap21and.apk. The print files are read
 * and the update installed from the work folder, which CartClientRiceve names on an installed phone.
 */
class GWDCPsprSync extends WDCollProcAndroid
{
	// --- PROCEDURE sync ---
	/**
	 * winSync's thread. The three callbacks are procedure names run on the main thread: a text line,
	 * a total and a partial count, and the GWDCEsitoSincronizzazione at the end (codice 1 done, 2
	 * offline, 0 error with its messaggi; aggiornamento when the update was received). With
	 * invioVerbali ("Invio Sanzioni") only the reports are sent.
	 */
	public static void fWD_sync(WDObjet vWD_wdpOutput, WDObjet vWD_wdpProgress, WDObjet vWD_wdpFinish, WDObjet vWD_wdpInvioVerbali)
	{
		// Pairs with finExecProcGlobale in the outer finally, so the bracket closes on every early
		// return as well as on exceptions.
		initExecProcGlobale("sync");
		try
		{
			// vWD_esito is the object passed to the finish procedure and vWD_risultato is its
			// typed value, so each field set on vWD_risultato below is what the callback receives.
			WDObjet vWD_esito = new GWDCEsitoSincronizzazione();
			GWDCEsitoSincronizzazione vWD_risultato = (GWDCEsitoSincronizzazione) vWD_esito.getValeur();
			WDObjet vWD_esitoInvio = WDVarNonAllouee.ref;
			WDObjet vWD_esitoFTP = WDVarNonAllouee.ref;
			WDObjet vWD_esitoFile = WDVarNonAllouee.ref;
			WDObjet vWD_elenco = WDVarNonAllouee.ref;
			WDObjet vWD_parti = WDVarNonAllouee.ref;
			WDObjet vWD_tipiFile = new WDChaineA();
			WDObjet vWD_nFile = new WDEntier();
			WDObjet vWD_nRicevuti = new WDEntier();
			// The shared FTP manager is used only for receiving; the send step in fWD_sendVerbali
			// opens and closes a separate connection of its own.
			GWDCFTP vWD_ftp = (GWDCFTP) GWDPAP21.vWD_ggFTPManager.getValeur();
			try
			{
				// When offline, nothing is sent or received and the result carries only codice 2
				// with an empty message list.
				if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean())
				{
					vWD_risultato.mWD_codice.setValeur(2);
					WDAPIVM.executeThreadPrincipal(vWD_wdpFinish, new WDObjet[] {vWD_esito});
					return;
				}

				// the reports first: what the phone recorded reaches the office
				WDAPIVM.executeThreadPrincipal(vWD_wdpOutput, new WDObjet[] {new WDChaineA("Invio dati al server...")});
				vWD_esitoInvio = new GWDCEsitoOperazione();
				// Sending always comes before receiving, so a failed send stops the sync with
				// codice 0 and the single message fWD_sendVerbali built, and nothing is
				// downloaded.
				vWD_esitoInvio.setValeur(fWD_sendVerbali(vWD_wdpOutput));
				if (!((GWDCEsitoOperazione) vWD_esitoInvio.getValeur()).mWD_successo.getBoolean())
				{
					vWD_risultato.mWD_codice.setValeur(0);
					WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, ((GWDCEsitoOperazione) vWD_esitoInvio.getValeur()).mWD_messaggio);
					WDAPIVM.executeThreadPrincipal(vWD_wdpFinish, new WDObjet[] {vWD_esito});
					return;
				}
				// In send-only mode a successful send ends here with codice 1, and the GWDCFTP
				// manager is never connected.
				if (vWD_wdpInvioVerbali.getBoolean())
				{
					vWD_risultato.mWD_codice.setValeur(1);
					WDAPIVM.executeThreadPrincipal(vWD_wdpFinish, new WDObjet[] {vWD_esito});
					return;
				}

				// then the tables and print files the office left for this phone
				WDAPIVM.executeThreadPrincipal(vWD_wdpOutput, new WDObjet[] {new WDChaineA("Ricezione dati dal server...")});
				vWD_esitoFTP = new GWDCEsitoOperazioneFTP();
				vWD_esitoFTP.setValeur(vWD_ftp.fWD_connect());
				// Any nonzero livelloErrore counts as a failed connection; both the user-facing
				// and the system message go into messaggi.
				if (!((GWDCEsitoOperazioneFTP) vWD_esitoFTP.getValeur()).mWD_livelloErrore.opEgal(0))
				{
					vWD_risultato.mWD_codice.setValeur(0);
					WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, ((GWDCEsitoOperazioneFTP) vWD_esitoFTP.getValeur()).mWD_messaggioUtente);
					WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, ((GWDCEsitoOperazioneFTP) vWD_esitoFTP.getValeur()).mWD_messaggioSistema);
					WDAPIVM.executeThreadPrincipal(vWD_wdpFinish, new WDObjet[] {vWD_esito});
					return;
				}
				// the kinds of files to receive, as the FTP class lists them ("prn|table")
				vWD_tipiFile.setValeur(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpFilesDaRicevere));
				// sansEspace trims the setting, so a blank or all-space value also falls back to
				// the default list.
				if (vWD_tipiFile.opEgal(""))
				{
					vWD_tipiFile.setValeur("prn|table");
				}
				vWD_elenco = new GWDCEsitoListaFileFTP();
				vWD_elenco.setValeur(vWD_ftp.fWD_listRemoteFile(vWD_tipiFile));
				// The total is taken once, before the loop, and passed as the first progress value
				// so the screen can show received out of total.
				vWD_nFile.setValeur(WDAPITableau.tableauOccurrence(((GWDCEsitoListaFileFTP) vWD_elenco.getValeur()).mWD_listaFile));
				IWDParcours w_parcours = null;
				try
				{
					WDObjet vWD_nomeFile = WDParcoursFactory.creerVariableParcours(((GWDCEsitoListaFileFTP) vWD_elenco.getValeur()).mWD_listaFile);
					// The browse variable holds each remote file name in turn; finParcours in the
					// finally releases it even if an exception leaves the loop.
					w_parcours = WDParcoursFactory.pourTout(((GWDCEsitoListaFileFTP) vWD_elenco.getValeur()).mWD_listaFile, vWD_nomeFile, null, null, null, 2);
					while (w_parcours.testParcours())
					{
						// The bare file name is the text line shown while that file is being
						// received.
						WDAPIVM.executeThreadPrincipal(vWD_wdpOutput, new WDObjet[] {w_parcours.getVariableParcours()});
						// received, it leaves the server
						vWD_esitoFile = new GWDCEsitoOperazioneFTP();
						// Where the file is written is decided inside GWDCFTP; the import below
						// reads it from CartClientRiceve, so the two locations must match.
						vWD_esitoFile.setValeur(vWD_ftp.fWD_saveRomoteFile(w_parcours.getVariableParcours()));
						if (((GWDCEsitoOperazioneFTP) vWD_esitoFile.getValeur()).mWD_livelloErrore.opEgal(0))
						{
							vWD_parti = new WDTableauSimple(1, new int[] {0}, 0, 19);
							// Splitting on "." puts the extension in the last element, e.g.
							// "STRADE.table" gives ["STRADE","table"], count 2, element 2
							// upper-cased is "TABLE", and the table name is "STRADE". For
							// "A.B.table" the table name is only "A".
							WDAPITableau.chaineVersTableau(w_parcours.getVariableParcours(), vWD_parti, new WDChaineA(".").getString());
							if (WDAPIChaine.majuscule(vWD_parti.get(WDAPITableau.tableauOccurrence(vWD_parti))).opEgal("TABLE"))
							{
								// The path is CartClientRiceve with a trailing separator added by
								// completeRep, followed by the received name.
								GWDCPsprWeb.fWD_importTable(WDAPIChaine.majuscule(vWD_parti.get(1)),
									WDAPIChaine.completeRep(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpCartClientRiceve).getString()).opPlus(w_parcours.getVariableParcours()));
								// The local copy is deleted right after the import call; the
								// import's return value is not consulted first.
								WDAPIFichier.fSupprime(WDAPIChaine.completeRep(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpCartClientRiceve).getString()).opPlus(w_parcours.getVariableParcours()).getString());
							}
						}
						else
						{
							// A failed file does not stop the loop; its messages are kept and
							// later force codice 0 at the end.
							WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, ((GWDCEsitoOperazioneFTP) vWD_esitoFile.getValeur()).mWD_messaggioUtente);
							WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, ((GWDCEsitoOperazioneFTP) vWD_esitoFile.getValeur()).mWD_messaggioSistema);
						}
						// The counter advances for failed files too, so the last progress call
						// always reports nRicevuti equal to nFile.
						vWD_nRicevuti.opInc();
						WDAPIVM.executeThreadPrincipal(vWD_wdpProgress, new WDObjet[] {vWD_nFile, new WDEntier(vWD_nRicevuti.getInt())});
					}
				}
				finally
				{
					if (w_parcours != null)
					{
						w_parcours.finParcours();
					}
				}

				// last, an update of the app
				WDAPIVM.executeThreadPrincipal(vWD_wdpOutput, new WDObjet[] {new WDChaineA("Controllo aggiornamenti...")});
				vWD_elenco = new GWDCEsitoListaFileFTP();
				// Only the first listed .apk (element 1) is received, stored under the fixed name
				// ap21and.apk with the extra arguments GWDCFTP defines.
				vWD_elenco.setValeur(vWD_ftp.fWD_listRemoteFile(new WDChaineA("apk")));
				// A nonzero level from this listing adds no message, so it cannot on its own turn
				// the result into an error.
				if (((GWDCEsitoListaFileFTP) vWD_elenco.getValeur()).mWD_livelloErrore.opEgal(0))
				{
					WDAPIVM.executeThreadPrincipal(vWD_wdpOutput, new WDObjet[] {new WDChaineA("Aggiornamento Programma...")});
					vWD_esitoFile = new GWDCEsitoOperazioneFTP();
					vWD_esitoFile.setValeur(vWD_ftp.fWD_saveRomoteFile(((GWDCEsitoListaFileFTP) vWD_elenco.getValeur()).mWD_listaFile.get(1), new WDChaineA(""), new WDBooleen(true),
						new WDChaineA("ap21and.apk")));
					if (((GWDCEsitoOperazioneFTP) vWD_esitoFile.getValeur()).mWD_livelloErrore.opEgal(0))
					{
						// Tells the finish procedure that a new package was received and can be
						// installed.
						vWD_risultato.mWD_aggiornamento.setValeur(true);
					}
					else
					{
						WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, ((GWDCEsitoOperazioneFTP) vWD_esitoFile.getValeur()).mWD_messaggioUtente);
						WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, ((GWDCEsitoOperazioneFTP) vWD_esitoFile.getValeur()).mWD_messaggioSistema);
					}
				}
				// The manager is disconnected before the result is decided; a WDException thrown
				// earlier skips this call.
				vWD_ftp.fWD_unconnect();

				// The final code depends only on collected messages: one failed file among ten
				// makes the whole sync codice 0, even though the other nine were imported.
				if (WDAPITableau.tableauOccurrence(vWD_risultato.mWD_messaggi).opSup(0))
				{
					vWD_risultato.mWD_codice.setValeur(0);
				}
				else
				{
					vWD_risultato.mWD_codice.setValeur(1);
				}
				WDAPIVM.executeThreadPrincipal(vWD_wdpFinish, new WDObjet[] {vWD_esito});
			}
			catch (WDException e)
			{
				vWD_risultato.mWD_codice.setValeur(0);
				// Only WDException is caught here; the generic text is followed by the exception
				// details returned by exceptionInfo.
				WDAPITableau.tableauAjoute(vWD_risultato.mWD_messaggi, new WDChaineA("Errore generico in sincronizzazione: ").opPlus(WDAPIVM.exceptionInfo(19)));
				WDAPIVM.executeThreadPrincipal(vWD_wdpFinish, new WDObjet[] {vWD_esito});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// --- FONCTION sendVerbali ---
	/**
	 * Sends the reports: each recorded one is kept decoded in verbali_gio, the data file is exported
	 * (VERBALIZIP_*.ZIP in the work folder, a copy in the backup folder, the file emptied), then every
	 * file of CartClientInvia of the kinds FilesDaInviare names goes to the server's CartServerRiceve
	 * and, if ElimInviati, leaves the phone. The text lines go to the procedure named (none for "").
	 * Gives a GWDCEsitoOperazione.
	 */
	public static WDObjet fWD_sendVerbali(WDObjet vWD_wdpOutput)
	{
		initExecProcGlobale("sendVerbali");
		try
		{
			WDObjet vWD_esito = new GWDCEsitoOperazione();
			GWDCEsitoOperazione vWD_risultato = (GWDCEsitoOperazione) vWD_esito.getValeur();
			WDObjet vWD_tipiFile = new WDChaineA();
			WDObjet vWD_elencoFile = new WDChaineA();
			WDObjet vWD_cartella = new WDChaineA();
			WDObjet vWD_connessione = new WDEntier();
			WDObjet vWD_inviato = new WDBooleen();
			// Starts as success with an empty message, so an empty verbali file and an empty send
			// folder return this unchanged result.
			vWD_risultato.mWD_successo.setValeur(true);
			vWD_risultato.mWD_messaggio.setValeur("");

			// The per-record work and export run only when verbali holds at least one record.
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).opSup(0))
			{
				// An empty procedure name disables the text lines; fWD_sync always passes its own
				// output procedure.
				if (vWD_wdpOutput.opDiff(""))
				{
					WDAPIVM.executeThreadPrincipal(vWD_wdpOutput, new WDObjet[] {new WDChaineA("Preparazione dei verbali...")});
				}
				// Records are read in ver_id order; the loop ends when hEnDehors reports the
				// cursor past the last record.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("verbali")).getBoolean())
				{
					// The first record that fWD_inviaVerbale rejects stops everything, before the
					// export and before any FTP connection, with that ver_id in the message.
					if (!GWDCPsprGlobal.fWD_inviaVerbale(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id")).getBoolean())
					{
						vWD_risultato.mWD_successo.setValeur(false);
						vWD_risultato.mWD_messaggio.setValeur(new WDChaineA("Documento non inviato ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id")));
						return vWD_esito;
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
				}
				// The export runs only after every record passed, so a failed record never leaves
				// a partial export.
				if (!GWDCPsprGekat.fWD_esportaFicVerbali().getBoolean())
				{
					vWD_risultato.mWD_successo.setValeur(false);
					vWD_risultato.mWD_messaggio.setValeur("Errore durante il salvataggio dei dati");
					return vWD_esito;
				}
			}

			// the files waiting in the send folder, of the kinds FilesDaInviare names ("zip")
			vWD_cartella.setValeur(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpCartClientInvia));
			vWD_tipiFile.setValeur(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpFilesDaInviare));
			if (vWD_tipiFile.opEgal(""))
			{
				// As for receiving, a blank setting falls back to one default type, here "zip".
				vWD_tipiFile.setValeur("zip");
			}
			IWDParcours w_parcours = null;
			try
			{
				// fListeFichier returns full paths separated by CRLF, which this substring browse
				// walks one path at a time.
				w_parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(vWD_cartella.getString()).opPlus("*.*").getString(), new WDEntier(0)).getString(),
					new WDChaineA("\r\n").getString(), 2);
				while (w_parcours.testParcours())
				{
					IWDParcours w_tipi = null;
					try
					{
						// The types list is split on "|", so "zip|txt" tests each file against
						// ".ZIP" and then ".TXT".
						w_tipi = WDParcoursSousChaine.pourTout(new WDChaineA(), vWD_tipiFile.getString(), new WDChaineA("|").getString(), 2);
						while (w_tipi.testParcours())
						{
							// Both sides are upper-cased, so "verb.Zip" matches type "zip".
							if (WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(w_parcours.getVariableParcours().getString(), 8)).opEgal(new WDChaineA(".").opPlus(WDAPIChaine.majuscule(w_tipi.getVariableParcours()))))
							{
								// Every entry ends with CRLF, so the list has a trailing empty
								// element that the send loop skips.
								vWD_elencoFile.setValeur(vWD_elencoFile.opPlus(w_parcours.getVariableParcours()).opPlus("\r\n"));
								// The break leaves only the types loop, so each file is added once
								// even if its extension appears twice in the list.
								break;
							}
						}
					}
					finally
					{
						if (w_tipi != null)
						{
							w_tipi.finParcours();
						}
					}
				}
			}
			finally
			{
				if (w_parcours != null)
				{
					w_parcours.finParcours();
				}
			}
			// With no matching file the result is success and no connection is opened.
			if (vWD_elencoFile.opEgal(""))
			{
				return vWD_esito;
			}

			// Address, user, password, port, connection mode and timeout all come from the
			// GWDPAP21 globals; a negative handle means failure.
			vWD_connessione.setValeur(WDAPIFtp.ftpConnecte(GWDPAP21.vWD_ggFtpIndirizzo.getString(), GWDPAP21.vWD_ggFtpUtente.getString(), GWDPAP21.vWD_ggFtpPsw.getString(),
				GWDPAP21.vWD_ggFtpPorta.getInt(), GWDPAP21.vWD_ggFtpTipoConn.getBoolean(), GWDPAP21.vWD_ggFtpTimeout.getInt()));
			if (vWD_connessione.opInf(0))
			{
				vWD_risultato.mWD_successo.setValeur(false);
				vWD_risultato.mWD_messaggio.setValeur(new WDChaineA("Impossibile connettersi al server FTP\r\nMotivo: ").opPlus(WDAPIVM.erreurInfo(1)));
				return vWD_esito;
			}
			IWDParcours w_invio = null;
			try
			{
				w_invio = WDParcoursSousChaine.pourTout(new WDChaineA(), vWD_elencoFile.getString(), new WDChaineA("\r\n").getString(), 2);
				while (w_invio.testParcours())
				{
					// Skips the empty element left by the trailing CRLF.
					if (w_invio.getVariableParcours().opEgal(""))
					{
						continue;
					}
					if (vWD_wdpOutput.opDiff(""))
					{
						// The same extracted name is shown here and used below as the remote file
						// name.
						WDAPIVM.executeThreadPrincipal(vWD_wdpOutput, new WDObjet[] {WDAPIFichier.fExtraitChemin(w_invio.getVariableParcours().getString(), 12)});
					}
					// The remote path is CartServerRiceve, then "/", then the file name, e.g. "in"
					// and "VERB1.ZIP" give "in/VERB1.ZIP".
					vWD_inviato.setValeur(WDAPIFtp.ftpEnvoie(vWD_connessione.getInt(), w_invio.getVariableParcours().getString(),
						WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpCartServerRiceve).opPlus("/").opPlus(WDAPIFichier.fExtraitChemin(w_invio.getVariableParcours().getString(), 12)).getString()));
					if (!vWD_inviato.getBoolean())
					{
						vWD_risultato.mWD_successo.setValeur(false);
						vWD_risultato.mWD_messaggio.setValeur(new WDChaineA("Errore nell'invio del file : ").opPlus(WDAPIFichier.fExtraitChemin(w_invio.getVariableParcours().getString(), 12))
							.opPlus("\r\nMotivo: ").opPlus(WDAPIVM.erreurInfo(1)));
						// The first failure stops the remaining uploads; files already sent stay
						// sent and, with ElimInviati, already deleted.
						break;
					}
					// Deletion happens only after a successful upload, so a failed file stays in
					// the send folder for the next sync.
					if (GWDPAP21.vWD_ggFtpElimInviati.getBoolean())
					{
						WDAPIFichier.fSupprime(w_invio.getVariableParcours().getString());
					}
				}
			}
			finally
			{
				if (w_invio != null)
				{
					w_invio.finParcours();
				}
			}
			// Reached after a normal end and after the break, so the connection is closed in both
			// cases.
			WDAPIFtp.ftpDeconnecte(vWD_connessione.getInt());
			return vWD_esito;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// --- FONCTION clearConfiguration ---
	/** Keeps only AP21.INI's [dispositivo] section (and what precedes the first section): GWDCPsprSetup's procedure. */
	public static WDObjet fWD_clearConfiguration()
	{
		initExecProcGlobale("clearConfiguration");
		try
		{
			// Returns GWDCPsprSetup's result unchanged; this wrapper only adds the procedure
			// bracket.
			return GWDCPsprSetup.fWD_xx_clearConfiguration();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
