/*
 * Holds FTP-related global state as static runtime objects and turns a numeric result type into a
 * short status code. Each field starts as an unallocated reference and only gets a typed value
 * when init runs, so init has to be called before any field is read or set. fWD_fTPEsito runs
 * between initExecProcGlobale and finExecProcGlobale so the runtime's procedure context is opened
 * and closed around each call.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCPsprFTP extends WDCollProcAndroid {
	// Variabili di default
	public static WDObjet vWD_garrListaFile=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpIndirizzo=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpUtente=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpPsw=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFtpPorta=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFtpTimeout=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbFtpTipoConn=WDVarNonAllouee.ref;
	public static WDObjet vWD_gnFtpConn=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpCartServerInvia=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpCartServerRiceve=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpCartClientInvia=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpCartClientRiceve=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpFilesDaInviare=WDVarNonAllouee.ref;
	public static WDObjet vWD_gbFtpElimInviati=WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFtpFilesDaRicevere=WDVarNonAllouee.ref;
	
	
	public static void init() {
		// Inizializzazione della collection di procedure
		vWD_garrListaFile=new WDTableauSimple(1,new int[]{0},0,16);
		vWD_gsFtpIndirizzo=new WDChaineU();
		vWD_gsFtpUtente=new WDChaineU();
		vWD_gsFtpPsw=new WDChaineU();
		vWD_gnFtpPorta=new WDEntier();
		vWD_gnFtpTimeout=new WDEntier();
		vWD_gbFtpTipoConn=new WDBooleen();
		vWD_gnFtpConn=new WDEntier();
		vWD_gsFtpCartServerInvia=new WDChaineU();
		// The folder and file-list strings get an explicit empty value and vWD_gbFtpElimInviati is
		// set false. The address, user, port, timeout, connection-type and connection fields keep
		// their type's default.
		vWD_gsFtpCartServerInvia.setValeur("");
		vWD_gsFtpCartServerRiceve=new WDChaineU();
		vWD_gsFtpCartServerRiceve.setValeur("");
		vWD_gsFtpCartClientInvia=new WDChaineU();
		vWD_gsFtpCartClientInvia.setValeur("");
		vWD_gsFtpCartClientRiceve=new WDChaineU();
		vWD_gsFtpCartClientRiceve.setValeur("");
		vWD_gsFtpFilesDaInviare=new WDChaineU();
		vWD_gsFtpFilesDaInviare.setValeur("");
		vWD_gbFtpElimInviati=new WDBooleen();
		vWD_gbFtpElimInviati.setValeur(false);
		vWD_gsFtpFilesDaRicevere=new WDChaineU();
		vWD_gsFtpFilesDaRicevere.setValeur("");
		
	}
	
	//gfWD_FTPEsito()
	public static WDObjet fWD_fTPEsito(WDObjet pWD_nTipo) {
		initExecProcGlobale("FTPEsito");
		try {
			// Maps 0 to "OK", 1 to "ATT" and 2 to "ERR". Any other value, for example 5, falls
			// through to an empty string.
			if (pWD_nTipo.opEgal(0)==true) {
				return new WDChaineU("OK");
			} else if (pWD_nTipo.opEgal(1)==true) {
				return new WDChaineU("ATT");
			} else if (pWD_nTipo.opEgal(2)==true) {
				return new WDChaineU("ERR");
			}
			return new WDChaineU("");
			
		} finally {
			// The finally block runs on every return path, so the procedure context is closed even
			// after an early return.
			finExecProcGlobale();
		}
	}
	
	
}
