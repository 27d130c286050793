/*
 * Checks the app's installation folder and whether update packages exist on the FTP server.
 * checkInstall returns true in test mode without touching storage; otherwise it tests for a HIS21
 * folder under the storage card directory. checkUpdate first requires fWD_online, then connects
 * through the shared FTP manager held in GWDPAP21. It lists remote "apk" files and returns true
 * only when that listing reports error level 0.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCPsprInstall extends WDCollProcAndroid {
		
	public static WDObjet fWD_checkInstall() {
		initExecProcGlobale("checkInstall");
		try {
			
			if ((WDAPIVM.enModeTest().getBoolean()==true)) {
				return new WDBooleen(true);
			}
			
			// completeRep adds a trailing separator to the storage path when it is missing, so
			// "HIS21" becomes a subfolder name rather than being glued onto the last folder name.
			return WDAPIFichier.fRepertoireExiste(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().getString()).opPlus("HIS21").getString());
			
		} finally {
			finExecProcGlobale();
		}
	}
	
	public static WDObjet fWD_checkUpdate() {
		initExecProcGlobale("checkUpdate");
		try {
			WDObjet lrFTPEsitoConn=WDVarNonAllouee.ref;
			
			// When offline, the method returns false before any connection is attempted.
			if ((GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()==false)) {
				return new WDBooleen(false);
			}
			lrFTPEsitoConn=new GWDCEsitoOperazioneFTP();
			lrFTPEsitoConn.setValeur(((GWDCFTP) GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_connect());
			if ((((GWDCEsitoOperazioneFTP) lrFTPEsitoConn.getValeur()).mWD_livelloErrore.opEgal(0)==false)) {
				return new WDBooleen(false);
			}
			
			WDObjet lrListAPKEsitoList=WDVarNonAllouee.ref;
			lrListAPKEsitoList=new GWDCEsitoListaFileFTP();
			lrListAPKEsitoList.setValeur(((GWDCFTP) GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_listRemoteFile(new WDChaineU("apk")));
			// Error level 0 gives true and level 1 gives false, and both disconnect first. Any
			// other level reaches the final false.
			if (((GWDCEsitoListaFileFTP) lrListAPKEsitoList.getValeur()).mWD_livelloErrore.opEgal(0)==true) {
				((GWDCFTP) GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_unconnect();
				return new WDBooleen(true);
			} else if (((GWDCEsitoListaFileFTP) lrListAPKEsitoList.getValeur()).mWD_livelloErrore.opEgal(1)==true) {
				((GWDCFTP) GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_unconnect();
				return new WDBooleen(false);
			}

			return new WDBooleen(false);
			
		} finally {
			finExecProcGlobale();
		}
	}
	
	
	
	
}
