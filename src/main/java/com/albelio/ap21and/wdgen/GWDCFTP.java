/*
 * Wraps one FTP session around the runtime's WDAPIFtp calls. The constructor only stores the
 * server, credentials, port, timeout, connection type and the remote and local folders;
 * fWD_connect opens the connection and keeps its handle in mWD__connessione, and the listing,
 * download and disconnect methods all pass that handle on, so fWD_connect must run first. The
 * connect, disconnect, listing and download methods each return a new result structure whose
 * mWD_livelloErrore starts at 0 and is raised to 1 for an empty listing or to 2 for a failure,
 * with a user message and a system message alongside. Two methods are called back by the runtime
 * through their string names: fWD_listFileCallBack appends matching names to the shared
 * mWD__listafile during a listing, and fWD_progressCallBack forwards download progress to the
 * procedure named in mWD__callbackprogress.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCFTP extends WDClasse {
	/**
	 * Filled by fWD_listFileCallBack and cleared at the start of each fWD_listRemoteFile, so it
	 * holds the names matched by the latest listing.
	 */
	private WDObjet mWD__listafile = (new WDTableauSimple(1, new int[] { 0 },
			0, 19));
	private WDObjet mWD__indirizzo = new WDChaineA();
	private WDObjet mWD__utente = new WDChaineA();
	private WDObjet mWD__password = new WDChaineA();
	private WDObjet mWD__porta = new WDEntier();
	private WDObjet mWD__timeout = new WDEntier();
	private WDObjet mWD__tipoconnessione = new WDBooleen();
	/**
	 * Handle returned by ftpConnecte in fWD_connect; a value below zero marks a failed connection.
	 */
	private WDObjet mWD__connessione = new WDEntier();
	private WDObjet mWD__cartella_remota = new WDChaineA();
	private WDObjet mWD__cartella_locale = new WDChaineA();
	/**
	 * Name of the caller's progress procedure, set by fWD_saveRomoteFile and run by
	 * fWD_progressCallBack.
	 */
	private WDObjet mWD__callbackprogress = new WDChaineA();

	/**
	 * Keys keep their leading underscore and are compared case-sensitively, e.g. "_porta" matches
	 * but "_Porta" goes to the parent lookup.
	 */
	protected WDObjet getMembreByName(String refName) {
		if (refName.equals("_listafile"))
			return mWD__listafile;
		if (refName.equals("_indirizzo"))
			return mWD__indirizzo;
		if (refName.equals("_utente"))
			return mWD__utente;
		if (refName.equals("_password"))
			return mWD__password;
		if (refName.equals("_porta"))
			return mWD__porta;
		if (refName.equals("_timeout"))
			return mWD__timeout;
		if (refName.equals("_tipoconnessione"))
			return mWD__tipoconnessione;
		if (refName.equals("_connessione"))
			return mWD__connessione;
		if (refName.equals("_cartella_remota"))
			return mWD__cartella_remota;
		if (refName.equals("_cartella_locale"))
			return mWD__cartella_locale;
		if (refName.equals("_callbackprogress"))
			return mWD__callbackprogress;
		return super.getMembreByName(refName);
	}

	protected boolean getMembreByIndex(int index,
			WDClasse.Membre m) {
		switch (index) {
		case 0:
			m.m_refMembre = mWD__listafile;
			m.m_strNomMembre = "mWD__listafile";
			m.m_bStatique = false;
			break;
		case 1:
			m.m_refMembre = mWD__indirizzo;
			m.m_strNomMembre = "mWD__indirizzo";
			m.m_bStatique = false;
			break;
		case 2:
			m.m_refMembre = mWD__utente;
			m.m_strNomMembre = "mWD__utente";
			m.m_bStatique = false;
			break;
		case 3:
			m.m_refMembre = mWD__password;
			m.m_strNomMembre = "mWD__password";
			m.m_bStatique = false;
			break;
		case 4:
			m.m_refMembre = mWD__porta;
			m.m_strNomMembre = "mWD__porta";
			m.m_bStatique = false;
			break;
		case 5:
			m.m_refMembre = mWD__timeout;
			m.m_strNomMembre = "mWD__timeout";
			m.m_bStatique = false;
			break;
		case 6:
			m.m_refMembre = mWD__tipoconnessione;
			m.m_strNomMembre = "mWD__tipoconnessione";
			m.m_bStatique = false;
			break;
		case 7:
			m.m_refMembre = mWD__connessione;
			m.m_strNomMembre = "mWD__connessione";
			m.m_bStatique = false;
			break;
		case 8:
			m.m_refMembre = mWD__cartella_remota;
			m.m_strNomMembre = "mWD__cartella_remota";
			m.m_bStatique = false;
			break;
		case 9:
			m.m_refMembre = mWD__cartella_locale;
			m.m_strNomMembre = "mWD__cartella_locale";
			m.m_bStatique = false;
			break;
		case 10:
			m.m_refMembre = mWD__callbackprogress;
			m.m_strNomMembre = "mWD__callbackprogress";
			m.m_bStatique = false;
			break;
		default:
			// Indices past the eleven own members are shifted down by eleven for the parent, e.g.
			// index 12 becomes parent member 1.
			return super.getMembreByIndex(index - 11, m);
		}
		return true;
	}

	protected void destructeur() {
	}

	public WDObjet fWD_listRemoteFile(WDObjet _dwParamDataContext) {
		// initExecMethodeClasse is paired with finExecMethodeClasse in the finally block, so the
		// pairing holds even when an FTP call throws.
		initExecMethodeClasse("listRemoteFile");

		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet l_esito = new GWDCEsitoListaFileFTP();

			(	(GWDCEsitoListaFileFTP) l_esito.getValeur()).mWD_livelloErrore
					.setValeur(0);
			(	(GWDCEsitoListaFileFTP) l_esito.getValeur()).mWD_messaggioUtente
					.setValeur("Fase eseguita correttamente");
			(	(GWDCEsitoListaFileFTP) l_esito.getValeur()).mWD_messaggioSistema
					.setValeur("");
			WDAPIVM.multitache(-1);
			// Cleared first because the callback only appends; without this, names from an earlier
			// listing would be returned again.
			WDAPITableau.tableauSupprimeTout(mWD__listafile);
			// The callback is named by a string, so the compiler cannot catch a rename of
			// fWD_listFileCallBack; the callback treats its last parameter as the "|"-separated
			// list of accepted extensions.
			WDAPIFtp.ftpListeFichier(
					mWD__connessione.getInt(),
					WDAPIChaine.sansEspace(mWD__cartella_remota).getString(),
					new WDChaineA("GWDCFTP.fWD_listFileCallBack"), 1,
					_dwParamDataContext);
			// Level 1 marks a listing that matched no names, kept apart from the level-2 failures
			// used by the other methods; the return value of the listing call itself is not
			// inspected.
			if (mWD__listafile.getVide().getBoolean()) {
				(	(GWDCEsitoListaFileFTP) l_esito.getValeur()).mWD_livelloErrore
						.setValeur(1);
				(	(GWDCEsitoListaFileFTP) l_esito.getValeur()).mWD_messaggioUtente
						.setValeur(new WDChaineA("Nessun file da ricevere da: ").opPlus(WDAPIChaine.sansEspace(mWD__cartella_remota)));
				(	(GWDCEsitoListaFileFTP) l_esito.getValeur()).mWD_messaggioSistema
						.setValeur("");
			}
			(	(GWDCEsitoListaFileFTP) l_esito.getValeur()).mWD_listaFile
					.setValeur(mWD__listafile);
			WDAPIVM.multitache(-1);
			return l_esito;
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_connect() {
		initExecMethodeClasse("connect");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet l_esito = new GWDCEsitoOperazioneFTP();

			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_livelloErrore
					.setValeur(0);
			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioUtente
					.setValeur("Connessione effettuata correttamente");
			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioSistema
					.setValeur("");
			// The stored settings are passed in this order, and the handle is stored before it is
			// tested, so a failed attempt leaves its negative value in mWD__connessione.
			mWD__connessione.setValeur(WDAPIFtp.ftpConnecte(mWD__indirizzo.getString(), mWD__utente.getString(), mWD__password.getString(), mWD__porta.getInt(), mWD__tipoconnessione.getBoolean(), mWD__timeout.getInt()));
			// A handle below zero gives level 2, with the runtime's error information appended to
			// "Motivo: " as the system message.
			if (mWD__connessione.opInf(0)) {
				(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_livelloErrore
						.setValeur(2);
				(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioUtente
						.setValeur("Impossibile connettersi al server FTP");
				(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioSistema
						.setValeur(new WDChaineA("Motivo: ").opPlus(WDAPIVM.erreurInfo(1)));
			}
			return l_esito;
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_unconnect() {
		initExecMethodeClasse("unconnect");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet l_esito = new GWDCEsitoOperazioneFTP();

			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_livelloErrore
					.setValeur(0);
			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioUtente
					.setValeur("Disconnessione effettuata correttamente");
			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioSistema
					.setValeur("");
			// Only the boolean from ftpDeconnecte is checked; on false the result gets level 2 and
			// the runtime's error text, and mWD__connessione is left unchanged either way.
			if (!WDAPIFtp.ftpDeconnecte(mWD__connessione.getInt()).getBoolean()) {
				(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_livelloErrore
						.setValeur(2);
				(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioUtente
						.setValeur("Disconnessione NON riuscita ");
				(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioSistema
						.setValeur(new WDChaineA(" Motivo: ").opPlus(WDAPIVM.erreurInfo(1)));
			}
			return l_esito;
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Invoked by the runtime once per remote entry during fWD_listRemoteFile; only the name and
	 * the last parameter are used, and the size, attributes and dates are ignored.
	 */
	public WDObjet fWD_listFileCallBack(WDObjet _dwParamNom,
			WDObjet _dwParamTaille, WDObjet _dwParamAttributs,
			WDObjet _dwParamCr__e, WDObjet _dwParamDernModif,
			WDObjet _dwParamPropre) {
		initExecMethodeClasse("listFileCallBack");

		try {
			// _dwParamPropre holds the accepted extensions separated by "|"
			IWDParcours p_1_desc = WDParcoursSousChaine.pourTout(
					new WDChaineA(), _dwParamPropre.getString(),
					new WDChaineA("|").getString(), 2);
			try {
				while (p_1_desc.testParcours()) {
						// Both sides are upper-cased and the accepted extension gets a leading
						// dot, e.g. with "txt|csv" the extracted part of the name is compared with
						// ".TXT" and then ".CSV".
						if (WDAPIChaine.majuscule(WDAPIFichier.fExtraitChemin(_dwParamNom.getString(), 8)).opEgal(                                                                                                                                                                                             new WDChaineA(".").opPlus(WDAPIChaine.majuscule(p_1_desc.getVariableParcours())))) {
							WDAPITableau.tableauAjoute(mWD__listafile,
									_dwParamNom);
							// Stops at the first match, so a name is appended at most once even if
							// the list repeats an extension.
							break;
						}
				}
			} finally {
				// finParcours releases the split iteration even when the loop ends early through
				// break or an exception.
				if (p_1_desc != null) {
					p_1_desc.finParcours();
				}
			}
			// Returns true for every entry, matched or not.
			return new WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Downloads one remote file into the local folder and keeps the previous local copy as a "bk_"
	 * backup until the transfer is confirmed: the backup is restored on failure and deleted on
	 * success.
	 */
	public WDObjet fWD_saveRomoteFile(WDObjet _dwParamNom,
			WDObjet _dwParamCallBackProgressVar, WDObjet _dwParamDeleteRemote,
			WDObjet _dwParamNomVar) {
		initExecMethodeClasse("saveRomoteFile");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet l_file = new WDChaineA();
			WDObjet l_fileBK = new WDChaineA();
			WDObjet l_fileRemoto = new WDChaineA();
			WDObjet l_ricevuto = new WDBooleen();

			// An empty local name means the remote name is reused; the assignment goes through
			// setValeur on the caller's own object.
			if (_dwParamNomVar.opEgal("")) {
				_dwParamNomVar.setValeur(_dwParamNom);
			}
			// Stored before the transfer so fWD_progressCallBack has the procedure name when the
			// runtime calls it.
			mWD__callbackprogress.setValeur(_dwParamCallBackProgressVar);
			WDObjet l_esito = new GWDCEsitoOperazioneFTP();
			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_livelloErrore
					.setValeur(0);
			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioUtente
					.setValeur("Fase eseguita correttamente");
			(	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_messaggioSistema
					.setValeur("");
			// With local folder "in ", remote folder "out" and name "a.txt" this gives "in" +
			// separator + "a.txt", the backup "in" + separator + "bk_a.txt", and the remote path
			// "out\a.txt"; the remote path always uses a backslash, the local ones use
			// GWDPAP21.vWD_ggSeparatoreOS.
			l_file.setValeur(WDAPIChaine.sansEspace(mWD__cartella_locale).opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(_dwParamNomVar));
			l_fileBK.setValeur(WDAPIChaine.sansEspace(mWD__cartella_locale).opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("bk_").opPlus(_dwParamNomVar));
			l_fileRemoto.setValeur(WDAPIChaine.sansEspace(mWD__cartella_remota).opPlus("\\").opPlus(_dwParamNom));
			// When fWD_online reports no connection, no file is touched and the result is level 2.
			if (GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
				// The existing local file is copied to the backup and then deleted, so the old
				// copy survives a failed download.
				if (WDAPIFichier.fFichierExiste(l_file.getString()).getBoolean()) {
					WDAPIFichier.fCopieFichier(l_file.getString(), l_fileBK.getString());
					WDAPIFichier.fSupprime(l_file.getString());
				}
				// The progress callback is passed to ftpRecupere only when a procedure name was
				// given, and it is named by a string as in the listing.
				if (_dwParamCallBackProgressVar.opEgal("")) {
					l_ricevuto.setValeur(WDAPIFtp.ftpRecupere(mWD__connessione.getInt(), l_fileRemoto.getString(), l_file.getString()));
				} else {
					l_ricevuto.setValeur(WDAPIFtp.ftpRecupere(mWD__connessione.getInt(), l_fileRemoto.getString(), l_file.getString(), new WDChaineA("GWDCFTP.fWD_progressCallBack")));
				}
				// A failed receive restores the backup by renaming it back to the local name.
				if (!l_ricevuto.getBoolean()) {
					(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_livelloErrore.setValeur(2);
					(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_messaggioUtente.setValeur(new WDChaineA("Errore nella Ricezione del file : ").opPlus(l_fileRemoto));
					(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_messaggioSistema.setValeur("Motivo: Impossibile accedere al file remoto");	
					if (WDAPIFichier.fFichierExiste(l_fileBK.getString()).getBoolean()) {
						WDAPIFichier.fRenomme(l_fileBK.getString(), l_file.getString());
					}
				} else if (WDAPIFtp.ftpTaille().opDiff(WDAPIFichier.fTaille(l_file.getString()))) {
						(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_livelloErrore.setValeur(2);
						(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_messaggioUtente.setValeur(new WDChaineA("Errore nella Ricezione del file : ").opPlus(l_fileRemoto));
						(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_messaggioSistema.setValeur("Motivo: Trasferimento non completato");	
						// Reached when ftpRecupere succeeded but ftpTaille() differs from the
						// local file's size; the backup is restored as for a failed receive.
						if (WDAPIFichier.fFichierExiste(l_fileBK.getString()).getBoolean()) {
							WDAPIFichier.fRenomme(l_fileBK.getString(), l_file.getString());	
						}
				} else {
						// The remote copy is deleted only after both checks have passed; the
						// shorter overloads set the flag to true, so by default the remote file is
						// removed.
						if ((_dwParamDeleteRemote.getBoolean())&&((	(GWDCEsitoOperazioneFTP) l_esito.getValeur()).mWD_livelloErrore.opEgal(0))) {
							WDAPIFtp.ftpSupprimeFichier(mWD__connessione.getInt(), l_fileRemoto.getString());
						}
						// The backup is dropped once the new file is confirmed.
						if (WDAPIFichier.fFichierExiste(l_fileBK.getString()).getBoolean()) {
							WDAPIFichier.fSupprime(l_fileBK.getString());	
						}	
				}			
			} else {
					(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_livelloErrore.setValeur(2);
					(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_messaggioUtente.setValeur(new WDChaineA("Errore nella Ricezione del file : ").opPlus(l_fileRemoto));
					(	(GWDCEsitoOperazioneFTP)l_esito.getValeur()).mWD_messaggioSistema.setValeur("Motivo: Connessione internet assente");	
			}		
			return l_esito;
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Defaults: no progress callback, delete the remote file after a successful download, and save
	 * under the remote name.
	 */
	public WDObjet fWD_saveRomoteFile(WDObjet _dwParamNom) {
		return fWD_saveRomoteFile(_dwParamNom, new WDChaineA(""),
				new WDBooleen(true), new WDChaineA(""));
	}

	/**
	 * Same defaults, but with the caller's progress procedure.
	 */
	public WDObjet fWD_saveRomoteFile(WDObjet _dwParamNom,
			WDObjet _dwParamCallBackProgressVar) {
		return fWD_saveRomoteFile(_dwParamNom, _dwParamCallBackProgressVar,
				new WDBooleen(true), new WDChaineA(""));
	}

	/**
	 * Only the local name defaults, so the file is saved under the remote name.
	 */
	public WDObjet fWD_saveRomoteFile(WDObjet _dwParamNom,
			WDObjet _dwParamCallBackProgressVar, WDObjet _dwParamDeleteRemote) {
		return fWD_saveRomoteFile(_dwParamNom, _dwParamCallBackProgressVar,
				_dwParamDeleteRemote, new WDChaineA(""));
	}

	public void fWD_progressCallBack(WDObjet _dwParamTailleCorrente,
			WDObjet _dwParamTailleMax) {
		initExecMethodeClasse("progressCallBack");
		try {
			// Runs the stored procedure on the main thread with the current and maximum sizes; it
			// depends on fWD_saveRomoteFile having set mWD__callbackprogress.
			WDAPIVM.executeThreadPrincipal(mWD__callbackprogress,
					new WDObjet[] { _dwParamTailleCorrente, _dwParamTailleMax });
		} finally {
			finExecMethodeClasse();
		}
	}

	public GWDCFTP(WDObjet _dwParamIndirizzo, WDObjet _dwParamUtente,
			WDObjet _dwParamPassword, WDObjet _dwParamPorta,
			WDObjet _dwParamTimeOut, WDObjet _dwParamTipoConnessione,
			WDObjet _dwParamRemoteFolder, WDObjet _dwParamLocalFolder) {
		// Only stores the eight settings; no connection is made until fWD_connect runs.
		initExecConstructeurClasse();
		try {
			mWD__indirizzo.setValeur(_dwParamIndirizzo);
			mWD__utente.setValeur(_dwParamUtente);
			mWD__password.setValeur(_dwParamPassword);
			mWD__porta.setValeur(_dwParamPorta);
			mWD__timeout.setValeur(_dwParamTimeOut);
			mWD__tipoconnessione.setValeur(_dwParamTipoConnessione);
			mWD__cartella_remota.setValeur(_dwParamRemoteFolder);
			mWD__cartella_locale.setValeur(_dwParamLocalFolder);
		} finally {
			finExecConstructeurClasse();
		}
	}
}
