/*
 * Installs, activates, registers and updates the application on an Android device, using a
 * versioning web service, FTP downloads, INI files and data files. fWD_installApplicationStart
 * runs the full first install. It activates the license and writes the returned settings to
 * AP21.INI, and the device number and license to INSTALL.INI, in a staging folder. It then
 * downloads and imports files over FTP, copies everything into the working folder, registers the
 * device and deletes the staging folder, reporting progress and outcome through two procedures it
 * is given. The other procedures check or refresh an existing install: the installed folder,
 * device registration and upgrade, service configuration, INI trimming and new FTP files. Shared
 * state lives in GWDPAP21 globals such as the FTP manager, the device object, the working folder
 * and the INI name, and each fWD_ procedure wraps its body between initExecProcGlobale and
 * finExecProcGlobale.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Holds only static procedures and no fields of its own, so any state they share lives in the
 * GWDPAP21 globals, the INI files and the data files they touch.
 */
class GWDCPsprSetup extends WDCollProcAndroid {
  /**
   * True only for a non-empty name with no '/', '\\' or ':' that is not "." or "..". For example
   * "comuni.table" passes while "sub/comuni.table", "C:x" and ".." fail. The install loop uses it
   * on each remote listing entry before the name is split and appended to the local staging path.
   * A null argument throws, since length() is called first.
   */
  private static boolean isNomFichierSimple(String sNom) {
    return sNom.length() > 0 && sNom.indexOf('/') < 0 && sNom.indexOf('\\') < 0 && sNom.indexOf(':') < 0 && !sNom.equals(".") && !sNom.equals("..");
  }

  /**
   * Returns true as soon as an entry of the HIS21 folder passes one of the two AP21 prefix tests,
   * and false after the last entry or for an empty listing. In test mode the folder sits under the
   * executable directory with backslash separators, otherwise under the storage card with '/'.
   */
  public static WDObjet fWD_isApplicationInstalled() {
    initExecProcGlobale("isApplicationInstalled");
    try {
      final WDObjet local_wdSePathApp=new WDChaineA();
      final WDObjet local_wdSeApps=new WDChaineA();
      final WDObjet local_wdSeAppName=new WDChaineA();
      if (WDAPIVM.enModeTest().getBoolean()) {
        local_wdSePathApp.setValeur(WDAPIFichier.fRepExe().opPlus("\\HIS21"));
      } else {
        local_wdSePathApp.setValeur(WDAPISys.sysRepCarteStockage().opPlus("/HIS21"));
      }
      // The folder listing arrives as one string, which the traversal below splits on CR LF into
      // one entry per piece.
      local_wdSeApps.setValeur(WDAPIFichier.fListeRepertoire(local_wdSePathApp.getString()));
      IWDParcours w_parcours=null;
      try {    
        // The traversal is opened inside try so that the finally ends it even when a matching
        // entry returns from inside the loop.
        w_parcours=WDParcoursSousChaine.pourTout(new WDChaineA(),local_wdSeApps.getString(),new WDChaineA("\r\n").getString(),2);
        while (w_parcours.testParcours()) {
          // The prefix tests run on the part extracted here from each listed path, not on the raw
          // listing line.
          local_wdSeAppName.setValeur(WDAPIFichier.fExtraitChemin((w_parcours.getVariableParcours()).getString(),4));
          if (WDAPIChaine.gauche(local_wdSeAppName,5).opEgal("AP21")) {
            return new WDBooleen(true);
          }
          if (WDAPIChaine.gauche(local_wdSeAppName,5).opEgal("AP21_")) {
            return new WDBooleen(true);
          } 
        }
      } finally {
        if (w_parcours != null) {
          w_parcours.finParcours();
        }
      }
      return new WDBooleen(false);
    } finally {
      // finExecProcGlobale sits in finally so it pairs with initExecProcGlobale on every return
      // and on exceptions; the same pairing wraps every other fWD_ procedure here.
      finExecProcGlobale();
    }
  }

 /**
  * Connects with the shared FTP manager from GWDPAP21 and lists remote files with the filter
  * "apk"; true only when the listing reports level 0. Being offline, a failed connect or a listing
  * level other than 0 all give false.
  */
 public static WDObjet fWD_xx_checkApplicationUpdates() {
    initExecProcGlobale("xx_checkApplicationUpdates");
    try {
      final WDVarNonAllouee local_wdResultStatus=WDVarNonAllouee.ref;
      final WDVarNonAllouee local_wdResult=WDVarNonAllouee.ref;
      if (GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
        final WDObjet local_wdFTPResult=new GWDCEsitoOperazioneFTP();
        local_wdFTPResult.setValeur(((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_connect());
        // livelloErrore 0 marks a successful connect; any other level skips the listing and falls
        // through to false.
        if (((GWDCEsitoOperazioneFTP)local_wdFTPResult.getValeur()).mWD_livelloErrore.opEgal(0)) {
          final WDObjet local_wdResultList=new GWDCEsitoListaFileFTP();
          local_wdResultList.setValeur(( ((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur())).fWD_listRemoteFile(new WDChaineA("apk")));
          // Level 0 means the listing succeeded and returns true, level 1 returns false; both
          // disconnect from the shared manager before returning.
          if (((GWDCEsitoListaFileFTP)local_wdResultList.getValeur()).mWD_livelloErrore.opEgal(0)) {
            ((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_unconnect();
            return new WDBooleen(true); 
          } else {
            if (((GWDCEsitoListaFileFTP)local_wdResultList.getValeur()).mWD_livelloErrore.opEgal(1)) {
              ((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_unconnect();
              return new WDBooleen(false); 
            }
          }
        }
      }
      return new WDBooleen(false);
    } finally {
      finExecProcGlobale();
    }
 }

 /**
  * Meant to be given two callbacks: repeat_param_mostra receives progress strings and downloaded
  * file names, repeat_param_hiding receives the final GWDCEsitoInstallazione. Both run through
  * executeThreadPrincipal, so they execute on the main thread. repeat_param_codice is the license
  * code sent for activation. Each failure branch fills the outcome and returns. codice 1 means
  * success, 2 an invalid license and 0 any other failure. riprova is false for failures up to the
  * INSTALL.INI read check and true for every failure from the config-table write onward; the
  * exception handler sets it false.
  */
 public static void fWD_installApplicationStart(final WDObjet repeat_param_codice, final WDObjet repeat_param_mostra, final WDObjet repeat_param_hiding) {
  initExecProcGlobale("installApplicationStart");
  try {
    final WDObjet local_wdSeRepInstall=new WDChaineA();
    final WDObjet local_wdSeRepApp=new WDChaineA();
    final WDObjet local_wdSeAp21Ini=new WDChaineA();
    final WDObjet local_wdSeInstallIni=new WDChaineA();
    WDObjet local_wdEsitoInstallazione=WDVarNonAllouee.ref;
    final WDVarNonAllouee local_wdTResult=WDVarNonAllouee.ref;
    final WDObjet local_wdSeLicenza=new WDChaineA();
    final WDObjet local_wdSeImei=new WDChaineA();
    final WDObjet local_wdSeMarca=new WDChaineA();
    final WDObjet local_wdSeModello=new WDChaineA();
    final WDObjet local_wdSeSeriale=new WDChaineA();
    final WDObjet local_wdSeVersioneA=new WDChaineA();
    final WDObjet local_wdSeVersioneApp=new WDChaineA();
    final WDVarNonAllouee local_wdRPnumero=WDVarNonAllouee.ref;
    final WDVarNonAllouee local_wd_return=WDVarNonAllouee.ref;
    final WDObjet local_wdNEhandle=new WDEntier();
    final WDObjet local_wdNNumeroFunzioni=new WDEntier();
    final WDObjet local_wdBINiniok=new WDBooleen();
    final WDVarNonAllouee local_wdEWSResponse=WDVarNonAllouee.ref;
    final WDObjet local_wdSIpalNum=new WDChaineA();
    final WDObjet local_wdSFtpServer=new WDChaineA();
    final WDObjet local_wdSFtpUser=new WDChaineA();
    final WDObjet local_wdSFtpPassword=new WDChaineA();
    final WDObjet local_wdNFtpPort=new WDEntier();
    final WDObjet local_wdNFtpPasv=new WDEntier();
    final WDObjet local_wdBFtpWait=new WDBooleen();
    final WDObjet local_wdSFtpRepRemoto=new WDChaineA();
    final WDObjet local_wdSFtpRepLocale=new WDChaineA();
    WDObjet local_wdFTPController=WDVarNonAllouee.ref;
    WDObjet local_wdREsito=WDVarNonAllouee.ref;
    final WDObjet local_wdBSuccess=new WDBooleen();
    WDObjet local_wdFTPFileList=WDVarNonAllouee.ref;
    WDObjet local_wdTScaricamenti=WDVarNonAllouee.ref;
    final WDObjet local_wdSeFile=new WDChaineA();
    final WDObjet local_wdSeFileName=new WDChaineA();
    WDObjet local_wdESOFile=WDVarNonAllouee.ref;
    try {    
        // HIS21_INSTALL is the staging folder for the INI files and downloads, while HIS21/AP21 is
        // the working folder, created and filled only at the end. Both strings end with a
        // separator so file names such as AP21.INI and INSTALL.INI can be appended directly.
        local_wdSeRepInstall.setValeur(WDAPISys.sysRepCarteStockage().opPlus("/HIS21_INSTALL/"));
        local_wdSeRepApp.setValeur(WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21/"));
        // The outcome object is created before any failure branch, since every branch writes its
        // codice, messaggio and riprova fields.
        local_wdEsitoInstallazione=new GWDCEsitoInstallazione();
        // Test mode replaces both folders with backslash paths under the executable directory,
        // overriding the storage card paths just set.
        if (WDAPIVM.enModeTest().getBoolean()) {
          local_wdSeRepInstall.setValeur(WDAPIFichier.fRepExe().opPlus("\\HIS21_INSTALL\\"));
          local_wdSeRepApp.setValeur(WDAPIFichier.fRepExe().opPlus("\\HIS21\\AP21\\"));
        }
        local_wdSeAp21Ini.setValeur(local_wdSeRepInstall.opPlus("AP21.INI"));
        local_wdSeInstallIni.setValeur(local_wdSeRepInstall.opPlus("INSTALL.INI"));
        // Device details come from GWDCPsprGlobal.fWD_deviceInfo as an associative array. Its
        // "brand", "model" and "serial" entries, the IMEI, the Android version and the application
        // VERSION are captured once and reused for both activation and the final device
        // registration.
        WDObjet local_wdDeviceInfo=new WDTableauAssociatif(0,new WDChaineA(""),19,0,19);
        {
          local_wdDeviceInfo.setValeur(GWDCPsprGlobal.fWD_deviceInfo());
        }
        local_wdSeLicenza.setValeur(repeat_param_codice);
        local_wdSeImei.setValeur(WDAPISys.sysIMEI(new WDChaineA("Cellular Line").getString()));
        local_wdSeMarca.setValeur(local_wdDeviceInfo.get("brand"));
        local_wdSeModello.setValeur(local_wdDeviceInfo.get("model"));
        local_wdSeSeriale.setValeur(local_wdDeviceInfo.get("serial"));
        local_wdSeVersioneA.setValeur(WDAPISys.sysVersionAndroid(1));
        local_wdSeVersioneApp.setValeur(WDAPIExe.exeInfo(new WDChaineA("VERSION").getString()));
        // Activation runs only when at least one of the two staging INI files is missing. When
        // both already exist the web service is not called and the device number and license are
        // read straight from INSTALL.INI below, so a rerun after a later failure reuses the
        // earlier activation.
        if (!WDAPIFichier.fFichierExiste(local_wdSeAp21Ini.getString()).getBoolean() || !WDAPIFichier.fFichierExiste(local_wdSeInstallIni.getString()).getBoolean()) {
        	// Request record of the activation call, filled field by field with the license and
        	// the device details captured above.
        	WDObjet local_wdServiceRQ=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsActivationRQ"));
	    	{
	    		local_wdServiceRQ.get("codice").setValeur(local_wdSeLicenza);
	    		local_wdServiceRQ.get("imei").setValeur(local_wdSeImei);
	    		local_wdServiceRQ.get("marca").setValeur(local_wdSeMarca);
	    		local_wdServiceRQ.get("modello").setValeur(local_wdSeModello);
	    		local_wdServiceRQ.get("seriale").setValeur(local_wdSeSeriale);
	    		local_wdServiceRQ.get("versione_android").setValeur(local_wdSeVersioneA);
	    		local_wdServiceRQ.get("versione_applicativo").setValeur(local_wdSeVersioneApp);
	    	}
	    	// Connectivity is checked after the request is built but before the service call;
	    	// being offline ends the install with codice 0 and riprova false.
	    	if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
	    		((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
	    		((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile stabilire una connessione con il server");
	    		((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
	    		WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
	    		return;
	    	}
	    	WDObjet local_wdServiceRS=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsActivateResponse"));
	    	{
	    		// Synchronous call to gwsActivate. Its gwsActivateResult carries stato, the
	    		// settings list funzioni and the numero and codice stored in INSTALL.INI. A stato
	    		// other than 1 is reported below as an invalid license with codice 2.
	    		local_wdServiceRS.setValeur(WDWSManager.getClientWS("VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE").invoquerMethode("gwsActivate",local_wdServiceRQ));
	    	}
	        if (!local_wdServiceRS.get("gwsActivateResult").get("stato").opEgal(1)) {
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(2);
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Codice di licenza non valido");
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
	          WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
	          return;
	        }
	        if (WDAPIVM.enModeTest().getBoolean()) {
	          local_wdSeRepInstall.setValeur(WDAPIFichier.fRepExe().opPlus("\\HIS21_INSTALL\\"));
	          local_wdSeRepApp.setValeur(WDAPIFichier.fRepExe().opPlus("\\HIS21\\AP21\\"));
	        }
	        // The first progress message is sent only once activation has succeeded.
	        WDAPIVM.executeThreadPrincipal(repeat_param_mostra,new WDObjet[] {new WDChaineA("Inizio installazione...")});
	        // The staging folder must be created before any INI file is written into it; failing
	        // here ends the install with riprova false.
	        if (!WDAPIFichier.fRepCree(local_wdSeRepInstall.getString()).getBoolean()) {
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile creare la cartella di installazione");
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
	          WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
	          return;
	        }
	        WDAPIVM.executeThreadPrincipal(repeat_param_mostra,new WDObjet[] {new WDChaineA("Configurazione applicativo...")});
	        // fCree creates AP21.INI and returns a handle, or -1 on failure. The handle is closed
	        // at once because the settings are then written through iniEcrit by file name, not
	        // through the handle.
	        local_wdNEhandle.setValeur(WDAPIFichier.fCree(local_wdSeAp21Ini.getString()));
	        if (local_wdNEhandle.opEgal(-1)) {
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile creare il file di configurazione");
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
	          WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
	          return;
	        }
	        WDAPIFichier.fFerme(local_wdNEhandle.getInt());
	        // The entry count of funzioni bounds the 1-based loop below; with zero entries the
	        // loop never runs, AP21.INI stays empty and the flag stays true.
	        local_wdNNumeroFunzioni.setValeur(local_wdServiceRS.get("gwsActivateResult").get("funzioni").getProp(EWDPropriete.PROP_OCCURRENCE));
	        local_wdBINiniok.setValeur(true);
	        {
	        	WDObjet local_wdCounter=new WDEntier(1);
	        	// Each entry is copied into a gwsFunction record, and its section, key and value
	        	// become one INI line. Example: with 3 entries the counter takes 1, 2 and 3. If
	        	// writing entry 2 fails, the flag drops to false, break skips entry 3 and the
	        	// branch below reports the failure.
	        	for(;local_wdCounter.opInfEgal(local_wdNNumeroFunzioni);local_wdCounter.opInc()) {
	        		WDObjet local_wdCParam=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsFunction"));
	        		{
	        			local_wdCParam.setValeur(local_wdServiceRS.get("gwsActivateResult").get("funzioni").get(local_wdCounter));
	        		}
	        		if (!WDAPIReg.iniEcrit(local_wdCParam.get("section").getString(),local_wdCParam.get("key"),local_wdCParam.get("value"),local_wdSeAp21Ini.getString()).getBoolean()) {
	        			local_wdBINiniok.setValeur(false);
	        			break;
	        		}
	        	}
	        }
	        if (!local_wdBINiniok.getBoolean()) {
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile scrivere nel file di configurazione");
	          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
	          WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
	          return;
	        }
	        // Unlike the loop above, both INSTALL.INI writes are attempted even if the first
	        // fails; either failure clears the flag checked after the second write.
	        if (!WDAPIReg.iniEcrit(new WDChaineA("install").getString(),new WDChaineA("numero"),local_wdServiceRS.get("gwsActivateResult").get("numero"),local_wdSeInstallIni.getString()).getBoolean()) {
	        	local_wdBINiniok.setValeur(false);
	        }
	        if (!WDAPIReg.iniEcrit(new WDChaineA("install").getString(),new WDChaineA("codice"),local_wdServiceRS.get("gwsActivateResult").get("codice"),local_wdSeInstallIni.getString()).getBoolean()) {
	        	local_wdBINiniok.setValeur(false);
	        }
	        if (!local_wdBINiniok.getBoolean()) {
	        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
	        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile scrivere nel file di installazione");
	        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
	        	WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
	        	return;
	        }
        }
        
        // Read back from INSTALL.INI with an empty default, so an absent section or key yields "".
        // This runs on both paths, right after activation or when activation was skipped. The
        // license read here replaces repeat_param_codice for the rest of the procedure, including
        // the final device registration.
        local_wdSIpalNum.setValeur(WDAPIReg.iniLit(new WDChaineA("install").getString(),new WDChaineA("numero").getString(),new WDChaineA("").getString(),local_wdSeInstallIni.getString()));
        local_wdSeLicenza.setValeur(WDAPIReg.iniLit(new WDChaineA("install").getString(),new WDChaineA("codice").getString(),new WDChaineA("").getString(),local_wdSeInstallIni.getString()));
        
        // Either value empty ends the install with riprova false, the last failure with that
        // setting before the data steps.
        if (local_wdSIpalNum.opEgal("") || local_wdSeLicenza.opEgal("")) {
        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile leggere il file di installazione");
        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
        	WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
        	return;
        }
        // Each listed data file is redirected to the staging folder, so the config record added
        // below is written there. Whatever files end up in that folder are later copied into the
        // working folder during finalization.
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("sanzioni"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("colori"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("comuni"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("depositi"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("dirma"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("docume"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("infraz"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("intima"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("luoghi"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("marche"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("motann"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("nazioni"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("noconts"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("nosanzs"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("note"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("ritveis"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("solida"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("strade"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("stuso"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("targhe"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("targhepe"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("veicoli"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("velappar"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("verbali"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("vigili"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("visure"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("zone"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("feste"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("categorie"),local_wdSeRepInstall.getString());
        WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("config"),local_wdSeRepInstall.getString());
        // hRaz resets the config record buffer before the three fields are set, so the added row
        // holds only these values. cf_npalm takes the device number read from INSTALL.INI,
        // cf_prtmcadr is left empty and cf_tipoprint is 1.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("config"));
        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm").setValeur(local_wdSIpalNum);
        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_prtmcadr").setValeur("");
        WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint").setValeur(1);
        // From this check on, every failure branch sets riprova true.
        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("config")).getBoolean()) {
        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile scrivere nella tabella di configurazione");
        	((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
        	WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
        	return;
        }
        // FTP settings come from the [FTP] section of AP21.INI written during activation, and any
        // absent key reads as "". Server, user and password have their spaces removed. Port,
        // passive mode and wait flag are converted by assignment into integer and boolean
        // variables.
        local_wdSFtpServer.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Server").getString(),new WDChaineA("").getString(),local_wdSeAp21Ini.getString())));
        local_wdSFtpUser.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Utente").getString(),new WDChaineA("").getString(),local_wdSeAp21Ini.getString())));
        local_wdSFtpPassword.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Password").getString(),new WDChaineA("").getString(),local_wdSeAp21Ini.getString())));
        local_wdNFtpPort.setValeur(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Porta").getString(),new WDChaineA("").getString(),local_wdSeAp21Ini.getString()));
        local_wdNFtpPasv.setValeur(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("ConnPassiva").getString(),new WDChaineA("").getString(),local_wdSeAp21Ini.getString()));
        local_wdBFtpWait.setValeur(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("TempoAttesa").getString(),new WDChaineA("").getString(),local_wdSeAp21Ini.getString()));
        // Downloads come from the remote folder /LAST and land in the staging folder. The GWDCFTP
        // instance is built for this install only and is separate from the shared FTP manager used
        // by the update checks.
        local_wdSFtpRepRemoto.setValeur("/LAST");
        local_wdSFtpRepLocale.setValeur(local_wdSeRepInstall);
        local_wdFTPController=new WDInstance(new GWDCFTP (local_wdSFtpServer,local_wdSFtpUser,local_wdSFtpPassword,local_wdNFtpPort,local_wdNFtpPasv,local_wdBFtpWait,local_wdSFtpRepRemoto,local_wdSFtpRepLocale));
        // Connectivity is checked again here because, when activation was skipped, no online check
        // has run yet in this call.
        if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile stabilire una connessione con il server");
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
            WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
            return;
        } 
        WDAPIVM.executeThreadPrincipal(repeat_param_mostra,new WDObjet[] {new WDChaineA("Inizio scaricamento file...")});
        local_wdREsito=new GWDCEsitoOperazioneFTP();
        // A connect level other than 0 ends the install before any listing is requested.
        local_wdREsito.setValeur(((GWDCFTP)local_wdFTPController.getValeur()).fWD_connect());
        if (!((GWDCEsitoOperazioneFTP)local_wdREsito.getValeur()).mWD_livelloErrore.opEgal(0)) {
          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile contattare il server per lo scaricamento dei file, impossibile stabilire una connessione");
          ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
          WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
          return;
        } 
        local_wdFTPFileList=new GWDCEsitoListaFileFTP();
        // Remote listing with the filter "prn|table". Level 0 runs the downloads below, while
        // level 1 and level 2 are reported as failures in the else branch.
        local_wdFTPFileList.setValeur(((GWDCFTP)local_wdFTPController.getValeur()).fWD_listRemoteFile(new WDChaineA("prn|table")));
        if (((GWDCEsitoListaFileFTP)local_wdFTPFileList.getValeur()).mWD_livelloErrore.opEgal(0)) {
          // BSuccess starts true and is cleared by the first file that still fails after all its
          // attempts.
          local_wdBSuccess.setValeur(true);
          IWDParcours w_parcours=null;
          try {                    
            WDObjet local_wdSeRemoteFile=WDParcoursFactory.creerVariableParcours(((GWDCEsitoListaFileFTP)local_wdFTPFileList.getValeur()).mWD_listaFile);
            w_parcours=WDParcoursFactory.pourTout(((GWDCEsitoListaFileFTP)local_wdFTPFileList.getValeur()).mWD_listaFile,local_wdSeRemoteFile,null,null,null,2);
            while (w_parcours.testParcours()) {
              // Entries that are not plain names are skipped before they are split or appended to
              // the local staging path.
              if (!isNomFichierSimple(w_parcours.getVariableParcours().getString())) {
                continue;
              }
              // A fresh array per file receives the name split on "." into its parts. Example:
              // "comuni.table" gives two parts and is always downloaded. "report.7.prn" gives
              // three parts with "7" in the middle and is downloaded only when the device number
              // read from INSTALL.INI is "7".
              local_wdTScaricamenti=new WDTableauSimple(1,new int[]{0},0,19);
              WDAPITableau.chaineVersTableau(w_parcours.getVariableParcours(),local_wdTScaricamenti,new WDChaineA(".").getString());
              // a name in three parts carries a device number in the middle: files of other devices are skipped
              if (!WDAPITableau.tableauOccurrence(local_wdTScaricamenti).opEgal(3) || !local_wdTScaricamenti.get(2).opDiff(local_wdSIpalNum)) {
                // A fresh result object per file; after the attempt loop it holds the result of
                // the last attempt made.
                local_wdESOFile=new GWDCEsitoOperazioneFTP();
                {
                  WDObjet local_wd_counter=new WDEntier(1);
                  // up to five download attempts
                  for(;local_wd_counter.opInfEgal(5);local_wd_counter.opInc()) {                
                    // Each attempt saves the listed file, and a level 0 result stops retrying.
                    // Example: failures on attempts 1 and 2 and a success on attempt 3 leave level
                    // 0, so the file counts as downloaded. Five failures leave the last non-zero
                    // level.
                    local_wdESOFile.setValeur(((GWDCFTP)local_wdFTPController.getValeur()).fWD_saveRomoteFile((w_parcours.getVariableParcours()),new WDChaineA(""),new WDBooleen(false)));
                    if (((GWDCEsitoOperazioneFTP)local_wdESOFile.getValeur()).mWD_livelloErrore.opEgal(0)) {
                      // The last name part decides the handling. A "table" file is imported, with
                      // its first part in upper case as the table name, from the staging path
                      // built with completeRep, and is then deleted. Other files stay in the
                      // staging folder. Example: "comuni.table" is imported as COMUNI from the
                      // staging folder plus "comuni.table".
                      if (local_wdTScaricamenti.get(WDAPITableau.tableauOccurrence(local_wdTScaricamenti)).opEgal("table")) {
                        GWDCPsprWeb.fWD_importTable(WDAPIChaine.majuscule(local_wdTScaricamenti.get(1)),WDAPIChaine.completeRep(local_wdSeRepInstall.getString()).opPlus(w_parcours.getVariableParcours()));
                        WDAPIFichier.fSupprime(WDAPIChaine.completeRep(local_wdSeRepInstall.getString()).opPlus(w_parcours.getVariableParcours()).getString());
                      }
                      // The file name is sent as a progress message only after a successful
                      // attempt.
                      WDAPIVM.executeThreadPrincipal(repeat_param_mostra,new WDObjet[] {w_parcours.getVariableParcours()});
                      break;
                    }
                  }
                }
                // A file still failing after five attempts marks the run as failed and stops the
                // traversal, so later files are not downloaded.
                if (!((GWDCEsitoOperazioneFTP)local_wdESOFile.getValeur()).mWD_livelloErrore.opEgal(0)) {
                  local_wdBSuccess.setValeur(false);
                  break;
                }
              }
            }
          } finally {
            if (w_parcours != null) {
              w_parcours.finParcours();
            }
          }
          ((GWDCFTP)local_wdFTPController.getValeur()).fWD_unconnect();
          if (!local_wdBSuccess.getBoolean()) { 
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile completare l'installazione, non è stato possibile completare lo scaricamento dei file");
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
            WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
            return;
          } 
          // The working folder is created only after every selected file has downloaded.
          if (!WDAPIFichier.fRepCree(local_wdSeRepApp.getString()).getBoolean()) {
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile creare la cartella di lavoro");
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
            WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
            return;
          }
          WDAPIVM.executeThreadPrincipal(repeat_param_mostra,new WDObjet[] {new WDChaineA("Finalizzazione installazione...")});
          // BSuccess is reused for the copy step, so it is set true again here.
          local_wdBSuccess.setValeur(true);
          // Every data file is closed before the staging files, including those written above, are
          // copied.
          WDAPIHF.hFerme(new WDChaineA("*"));
          // The staging folder's file list comes back as one string, split on CR LF below. Each
          // file is copied to the working folder under the name part extracted from its path, and
          // the first failed copy stops the loop.
          local_wdSeFile.setValeur(WDAPIFichier.fListeFichier(local_wdSeRepInstall.opPlus("*.*").getString(),new WDEntier(2)));
          IWDParcours w_parcours2=null;
          try {
        	  w_parcours2=WDParcoursSousChaine.pourTout(new WDChaineA(),local_wdSeFile.getString(),new WDChaineA("\r\n").getString(),2);
        	  while (w_parcours2.testParcours()) {
        		  local_wdSeFileName.setValeur(WDAPIFichier.fExtraitChemin((w_parcours2.getVariableParcours()).getString(),12));
        		  if (!WDAPIFichier.fCopieFichier((w_parcours2.getVariableParcours()).getString(),local_wdSeRepApp.opPlus(local_wdSeFileName).getString()).getBoolean()) {
        			  local_wdBSuccess.setValeur(false);
        			  break;
        		  }
        	  }
          } finally {
            if (w_parcours2 != null) {
              w_parcours2.finParcours();
            }
          }
          
          if (!local_wdBSuccess.getBoolean()) {
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile copiare i file scaricati nella cartella di lavoro");
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
            WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
            return;
          }
          // A GWDCDevice bound to the working folder's AP21.INI registers the license read from
          // INSTALL.INI together with the device details captured at the start.
          if (!((GWDCDevice)new WDInstance(new GWDCDevice(local_wdSeRepApp.opPlus("AP21.INI"))).getValeur()).fWD_register(local_wdSeLicenza,local_wdSeImei,local_wdSeMarca,local_wdSeModello,local_wdSeSeriale,local_wdSeVersioneA,local_wdSeVersioneApp).getBoolean()) {
        	  ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
        	  ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile creare il file di licenza");
        	  ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
        	  WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
        	  return;
          }
          // The staging folder is removed only after the copy and the device registration. Failing
          // to remove it is still reported as a failed install with riprova true.
          if (!WDAPIFichier.fRepSupprime(local_wdSeRepInstall.getString(),1).getBoolean()) {
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile eliminare la cartella di installazione");
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
            WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
            return;
          }
        } else {
          // Level 1 is reported as no files to download and level 2 as a generic server error;
          // both disconnect the install's FTP instance before reporting.
          if (((GWDCEsitoListaFileFTP)local_wdFTPFileList.getValeur()).mWD_livelloErrore.opEgal(1)) {
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Impossibile completare l'installazione, non sono presenti file da scaricare");
            ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
            ((GWDCFTP)local_wdFTPController.getValeur()).fWD_unconnect();
            WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
            return;
          } else {
            if (((GWDCEsitoListaFileFTP)local_wdFTPFileList.getValeur()).mWD_livelloErrore.opEgal(2)) {
              ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
              ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur(new WDChaineA("Impossibile completare l'installazione, errore generico server: ").opPlus( ((GWDCEsitoOperazioneFTP)local_wdREsito.getValeur()).mWD_messaggioUtente));
              ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(true);
              ((GWDCFTP)local_wdFTPController.getValeur()).fWD_unconnect();
              WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
              return;
            } 
          } 
        }
        // Last progress message, followed by the success outcome with codice 1 and riprova false.
        WDAPIVM.executeThreadPrincipal(repeat_param_mostra,new WDObjet[] {new WDChaineA("Installazione completata")});
        ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(1);
        ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur("Installazione completata con successo");
        ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
        WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
    } catch(WDException e) {
	  ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_codice.setValeur(0);
	  ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_messaggio.setValeur(new WDChaineA("Errore generico in installazione: ").opPlus(WDAPIVM.exceptionInfo(19)));
	  ((GWDCEsitoInstallazione)local_wdEsitoInstallazione.getValeur()).mWD_riprova.setValeur(false);
	  // A WDException raised in any step above is reported with codice 0, riprova false and the
	  // exception details appended to the message.
	  WDAPIVM.executeThreadPrincipal(repeat_param_hiding,new WDObjet[] {local_wdEsitoInstallazione});
    }
  } finally {
    finExecProcGlobale();
  }
}

 /**
  * Registers the device through gwsRegister using the database name and device number from
  * GWDPAP21 globals plus the device details. On stato 1 the returned codice and the request's
  * device fields go to the shared device's fWD_register, whose result is returned. Being offline
  * or a stato other than 1 gives false.
  */
 public static WDObjet fWD_xx_applicationRegister() {
  initExecProcGlobale("xx_applicationRegister");
  WDObjet local_wd_return;
  try {
      local_wd_return=new WDBooleen();
      final WDVarNonAllouee local_wdTableDevice=WDVarNonAllouee.ref;
      WDObjet local_wdREntity=WDVarNonAllouee.ref;
      WDObjet local_wdServiceRS=WDVarNonAllouee.ref;
      final WDObjet local_wdSePathIni=new WDChaineA();
      try {
        // The result starts false, so an early exit, or a WDException caught before the register
        // call, returns false.
        local_wd_return.setValeur(false);
        if (GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
          WDAPIFenetre.titreSuivant(new WDChaineA("Registrazione dispositivo...").getString());
          WDObjet local_wdDeviceInfo=new WDTableauAssociatif(0,new WDChaineA(""),19,0,19);
          {
            local_wdDeviceInfo.setValeur(GWDCPsprGlobal.fWD_deviceInfo());
          }
          local_wdServiceRS=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsRegistrationRQ"));
          {
            local_wdServiceRS.get("database").setValeur(GWDPAP21.vWD_ggDBName);
            local_wdServiceRS.get("numero").setValeur(GWDPAP21.vWD_ggW_PalmNum);
            local_wdServiceRS.get("imei").setValeur(WDAPISys.sysIMEI(new WDChaineA("Cellular Line").getString()));
            local_wdServiceRS.get("marca").setValeur(local_wdDeviceInfo.get("brand"));
            local_wdServiceRS.get("modello").setValeur(local_wdDeviceInfo.get("model"));
            local_wdServiceRS.get("seriale").setValeur(local_wdDeviceInfo.get("serial"));
            local_wdServiceRS.get("versione_android").setValeur(WDAPISys.sysVersionAndroid(1));
            local_wdServiceRS.get("versione_applicativo").setValeur(WDAPIExe.exeInfo(new WDChaineA("VERSION").getString()));
          }
          local_wdREntity=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsRegisterResponse"));
          {
            local_wdREntity.setValeur(WDWSManager.getClientWS("VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE").invoquerMethode("gwsRegister",local_wdServiceRS));
          }
          if (!local_wdREntity.get("gwsRegisterResult").get("stato").opEgal(1)) {
            local_wd_return.setValeur(false);
            return local_wd_return;
          }
          local_wdSePathIni.setValeur(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21.INI"));
          // The request record doubles as the source of the device details passed to fWD_register,
          // so the values stored locally are exactly those sent to the service.
          local_wd_return.setValeur(((GWDCDevice)GWDPAP21.vWD_ggDevice.getValeur()).fWD_register(local_wdREntity.get("gwsRegisterResult").get("codice"),local_wdServiceRS.get("imei"),local_wdServiceRS.get("marca"),local_wdServiceRS.get("modello"),local_wdServiceRS.get("seriale"),local_wdServiceRS.get("versione_android"),local_wdServiceRS.get("versione_applicativo")));
        }
        return local_wd_return;
      } catch(WDException e) {
        // on error the result set so far is returned
      }
  } finally {
    finExecProcGlobale();
  }
  return local_wd_return;
 }

 /**
  * Upgrades an already registered device. It reads the license from key licenza of section
  * [dispositivo] in the working folder's AP21.INI and sends it with the device number and details
  * to gwsUpgrade. On stato 1 it registers the device again with the same values. An empty license
  * skips the service and returns false, as do being offline and any other stato.
  */
 public static WDObjet fWD_xx_updateDeviceStart() {
  initExecProcGlobale("xx_updateDeviceStart");
  WDObjet local_wd_return;
  try {
      local_wd_return=new WDBooleen();
      final WDObjet local_wdSAp21Ini=new WDChaineA();
      final WDObjet local_wdSLIcenza=new WDChaineA();
      WDObjet local_wdTInfoDevice=WDVarNonAllouee.ref;
      final WDVarNonAllouee local_wdCGLIcenza=WDVarNonAllouee.ref;
      WDObjet local_wdCGServiceResponse=WDVarNonAllouee.ref;
      try {
        local_wd_return.setValeur(false);
        if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
           return new WDBooleen(false);
        }
        WDAPIFenetre.titreSuivant(new WDChaineA("Registrazione dispositivo...").getString());
        // The hourglass is switched on only after the online check, so the offline return needs no
        // reset; both the normal end and the exception handler switch it off.
        WDAPIDivers.sablier(true);
        local_wdSAp21Ini.setValeur(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21.INI"));
        local_wdSLIcenza.setValeur(WDAPIReg.iniLit(new WDChaineA("dispositivo").getString(),new WDChaineA("licenza").getString(),new WDChaineA("").getString(),local_wdSAp21Ini.getString()));
        if (!local_wdSLIcenza.opEgal("")) {
          local_wdTInfoDevice=new WDTableauAssociatif(0,new WDChaineA(""),19,0,19);
          {
            local_wdTInfoDevice.setValeur(GWDCPsprGlobal.fWD_deviceInfo());
          }
          WDObjet local_wdRequestUD=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsUpgradeRQ"));
          {
            local_wdRequestUD.get("codice").setValeur(local_wdSLIcenza);
            local_wdRequestUD.get("numero").setValeur(GWDPAP21.vWD_ggW_PalmNum);
            local_wdRequestUD.get("imei").setValeur(WDAPISys.sysIMEI(new WDChaineA("Cellular Line").getString()));
            local_wdRequestUD.get("marca").setValeur(local_wdTInfoDevice.get("brand"));
            local_wdRequestUD.get("modello").setValeur(local_wdTInfoDevice.get("model"));
            local_wdRequestUD.get("seriale").setValeur(local_wdTInfoDevice.get("serial"));
            local_wdRequestUD.get("versione_android").setValeur(WDAPISys.sysVersionAndroid(1));
            local_wdRequestUD.get("versione_applicativo").setValeur(WDAPIExe.exeInfo(new WDChaineA("VERSION").getString()));
          }
          local_wdCGServiceResponse=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsUpgradeResponse"));
          local_wdCGServiceResponse.setValeur(WDWSManager.getClientWS("VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE").invoquerMethode("gwsUpgrade",local_wdRequestUD));
          if (!local_wdCGServiceResponse.get("gwsUpgradeResult").get("stato").opEgal(1)) {
             local_wd_return.setValeur(false);
          } else {
            // Registration uses the request's own fields, so the stored license is the one read
            // from the INI, not a value taken from the response.
            local_wd_return.setValeur(((GWDCDevice)GWDPAP21.vWD_ggDevice.getValeur()).fWD_register(local_wdRequestUD.get("codice"),local_wdRequestUD.get("imei"),local_wdRequestUD.get("marca"),local_wdRequestUD.get("modello"),local_wdRequestUD.get("seriale"),local_wdRequestUD.get("versione_android"),local_wdRequestUD.get("versione_applicativo")));
          }
        }
        WDAPIDivers.sablier(false);
      } catch(WDException e) {
        WDAPIDivers.sablier(false);
        return local_wd_return;
      }
  } finally {
    finExecProcGlobale();
  }
  return local_wd_return;
 }

/**
 * True when the shared device reports a non-empty "licenza" value; an empty value counts as not
 * registered.
 */
public static WDObjet fWD_xx_checkRegistrazione() {
	initExecProcGlobale("xx_checkRegistrazione");
	try {
		return new WDBooleen(!((GWDCDevice)GWDPAP21.vWD_ggDevice.getValeur()).fWD_get(new WDChaineA("licenza")).opEgal(""));
	} finally {
		finExecProcGlobale();
	}
}

public static void fWD_xx_updateDevice() {
	initExecProcGlobale("xx_updateDevice");
	finExecProcGlobale();
}

 /**
  * Runs the application update check and, when it returns true, asks a yes/no question under the
  * window title "Aggiornamento Disponibile", then sets the title back to "Accesso".
  */
 public static void fWD_xx_updateApplication() {
    initExecProcGlobale("xx_updateApplication");
    try {
      if (fWD_xx_checkApplicationUpdates().getBoolean()) {
        WDAPIFenetre.titreEnCours(new WDChaineA("Aggiornamento Disponibile").getString());
        if (GWDCPsprGlobal.fWD_siNo(new WDChaineA("Sono disponibili aggiornamenti per l'applicativo, si desidera scaricarli?")).getBoolean()) {
        }
        WDAPIFenetre.titreEnCours(new WDChaineA("Accesso").getString());
      }
    } finally {
      finExecProcGlobale();
    }
  }

 /**
  * Opens the install window as a child window; when offline it first shows an information message
  * that an internet connection is needed and calls finProgramme.
  */
 public static void fWD_installApplication() {
    initExecProcGlobale("installApplication");
    try {
      if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
      	WDAPIFenetre.titreSuivant(new WDChaineA("Installazione").getString());
      	WDAPIDialogue.info(new WDChaineA("L'applicazione non risulta installata.").getString(),new String[] {new WDChaineA("Per l'installazione è necessaria una connessione internet, attivare una connessione internet e riavviare l'applicazione.").getString()});
      	WDAPIVM.finProgramme();
      }
      WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winInstall);
    } finally {
      finExecProcGlobale();
    }
 }

 /**
  * Delegates to the shared device's fWD_checkUpdates; a WDException becomes false instead of
  * propagating to the caller.
  */
 public static WDObjet fWD_xx_checkDeviceUpdates() {
	 initExecProcGlobale("xx_checkDeviceUpdates");
	 try {
		 return ((GWDCDevice)GWDPAP21.vWD_ggDevice.getValeur()).fWD_checkUpdates();
	 } catch(WDException e) {
		 return new WDBooleen(false);
	 } finally {
		 finExecProcGlobale();
	 }
}

public static void fWD_xx_updateConfiguration() {
	initExecProcGlobale("xx_updateConfiguration");
	finExecProcGlobale();
}

 /**
  * Refreshes the configuration from gwsUpdate using the stored license. When the service returns a
  * device number it updates the config data file, then calls GWDCPsprSync.fWD_clearConfiguration
  * and writes each returned setting into the INI named by GWDPAP21.vWD_ggNomeIni. Returns true
  * only when every write succeeded. Being offline, an empty license, a stato other than 1, a
  * failed write or a WDException return false.
  */
 public static WDObjet fWD_xx_updateConfigurationStart() {
  initExecProcGlobale("xx_updateConfigurationStart");
  try {
      final WDVarNonAllouee local_wdServiceResponse=WDVarNonAllouee.ref;
      WDObjet local_wdServiceParam=WDVarNonAllouee.ref;
      final WDObjet local_wdNNumeroFunzioni=new WDEntier();
      final WDObjet local_wdBSuccess=new WDBooleen();
      final WDVarNonAllouee local_wdFile=WDVarNonAllouee.ref;
      try {    
        if (!GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
      	  return new WDBooleen(false);
        }
        WDAPIFenetre.titreSuivant(new WDChaineA("Aggiornamento configurazioni...").getString());
        WDObjet local_wdRequestParam=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsUpdateRQ"));
        {
      	  local_wdRequestParam.get("codice").setValeur(((GWDCDevice)GWDPAP21.vWD_ggDevice.getValeur()).fWD_get(new WDChaineA("licenza")));
      	  // An empty license returns false before the service is called.
      	  if (local_wdRequestParam.get("codice").opEgal("")) {
      		  return new WDBooleen(false);
      	  }
        }
        local_wdServiceParam=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsUpdateResponse"));
        {
      	  local_wdServiceParam.setValeur(WDWSManager.getClientWS("VERSIONING_WEB_SERVICE", "VERSIONING_WEB_SERVICE").invoquerMethode("gwsUpdate",local_wdRequestParam));
        }
        // Stato 10, and any value other than 1, ends the method before the config file or the INI
        // is touched.
        if (local_wdServiceParam.get("gwsUpdateResult").get("stato").opEgal(10)) {
      	  return new WDBooleen(false);
        }
        if (!local_wdServiceParam.get("gwsUpdateResult").get("stato").opEgal(1)) {
      	  return new WDBooleen(false);
        }
        // A non-empty numero replaces cf_npalm in the first record of config, read with
        // hLitPremier and saved with hModifie; an empty numero leaves the stored device number
        // unchanged.
        if (local_wdServiceParam.get("gwsUpdateResult").get("numero").opDiff("")) {
      	  WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
      	  WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm").setValeur(local_wdServiceParam.get("gwsUpdateResult").get("numero"));
      	  WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
        }
        local_wdNNumeroFunzioni.setValeur(local_wdServiceParam.get("gwsUpdateResult").get("funzioni").getProp(EWDPropriete.PROP_OCCURRENCE));
        local_wdBSuccess.setValeur(true);
        // The clear call runs after the device number update and before the settings loop, so the
        // new settings are written after it.
        GWDCPsprSync.fWD_clearConfiguration();
        {
      	  WDObjet local_wdCounter=new WDEntier(1);
      	  // Same 1-based loop as in installApplicationStart. Example: with 4 entries and a failure
      	  // on entry 3, entry 4 is never written and the method returns false, while entries 1 and
      	  // 2 remain in the INI.
      	  for(;local_wdCounter.opInfEgal(local_wdNNumeroFunzioni);local_wdCounter.opInc()) {
      		  WDObjet local_wdCParam=new WDInstance(new WDWSEntiteXSD("VERSIONING_WEB_SERVICE","gwsFunction"));
      		  {
      			  local_wdCParam.setValeur(local_wdServiceParam.get("gwsUpdateResult").get("funzioni").get(local_wdCounter));
      		  }
      		  if (!WDAPIReg.iniEcrit(local_wdCParam.get("section").getString(),local_wdCParam.get("key"),local_wdCParam.get("value"),GWDPAP21.vWD_ggNomeIni.getString()).getBoolean()) {
      			  local_wdBSuccess.setValeur(false);
      			  break;
      		  }
      	  }
        }
        if (!local_wdBSuccess.getBoolean()) {
      	  return new WDBooleen(false);
        }
        return local_wdBSuccess;
      } catch(WDException e) {
        return new WDBooleen(false);
      }
  } finally {
    finExecProcGlobale();
  }
}

 /**
  * Rewrites the INI named by vWD_ggNomeIni in place, keeping only part of its lines. A file whose
  * text loads as empty returns false without writing anything.
  */
 public static WDObjet fWD_xx_clearConfiguration() {
  initExecProcGlobale("xx_clearConfiguration");
  try {
	  final WDObjet local_wdFileConfig=new WDChaineA();
	  final WDChaineA local_wdSeConfigLiveRow=new WDChaineA();
	  final WDObjet local_wdSModifiedFile=new WDChaineA();
	  final WDObjet local_wdBDeviceRow=new WDBooleen();
	  final WDObjet local_wdCR=new WDChaineA();
	  local_wdFileConfig.setValeur(WDAPIFichier.fChargeTexte(GWDPAP21.vWD_ggNomeIni.getString()));
	  if (local_wdFileConfig.opEgal("")) {
		 return new WDBooleen(false);
	  }
	  // Lines are split on character 10, and each kept line is written back followed by the same
	  // character.
	  local_wdCR.setValeur(WDAPIChaine.caract(10));
	  IWDParcours w_parcours=null;
	  try {    
		  w_parcours=WDParcoursSousChaine.pourTout(local_wdSeConfigLiveRow,local_wdFileConfig.getString(),local_wdCR.getString(),2);
		  // keeps the lines before the first section and those of [dispositivo], drops every other section
		  while (w_parcours.testParcours()) {
			  // Only lines starting with "[" change the flag: "[dispositivo]" clears it and any
			  // other header sets it, so a header line is kept or dropped together with its
			  // section. Example: for "x=1", "[rete]", "a=2", "[dispositivo]", "licenza=L1" the
			  // result is "x=1", "[dispositivo]", "licenza=L1", each followed by a line feed.
			  if (WDAPIChaine.gauche(w_parcours.getVariableParcours(),1).opEgal("[")) {
				  if (w_parcours.getVariableParcours().opEgal("[dispositivo]")) {
					  local_wdBDeviceRow.setValeur(false);
				  } else {
					  local_wdBDeviceRow.setValeur(true);
				  }
			  }
			  if (!local_wdBDeviceRow.getBoolean()) {
				  local_wdSModifiedFile.setValeur(local_wdSModifiedFile.opPlus(w_parcours.getVariableParcours().opPlus(local_wdCR)));
			  }
		  }
	  } finally {
		  if (w_parcours != null) {
			  w_parcours.finParcours();
		  }
	  }
	  // The rebuilt text replaces the whole file, and a successful save returns true.
	  if(WDAPIFichier.fSauveTexte(GWDPAP21.vWD_ggNomeIni.getString(),local_wdSModifiedFile).getBoolean()) {
		  return new WDBooleen(true);
	  }
	  return new WDVoid("fWD_xx_clearConfiguration");
  } finally {
	  finExecProcGlobale();
  }
}

 /**
  * Same prompt flow as fWD_xx_updateApplication, but driven by fWD_checkFilesUpdates and its
  * message about application files.
  */
 public static void fWD_xx_updateFiles() {
    initExecProcGlobale("xx_updateFiles");
    try {
      if (fWD_checkFilesUpdates().getBoolean()) {
    	  WDAPIFenetre.titreEnCours(new WDChaineA("Aggiornamento Disponibile").getString());
        if (GWDCPsprGlobal.fWD_siNo(new WDChaineA("Sono disponibili aggiornamenti per i file dell'applicazione, si desidera scaricarli?")).getBoolean()) {
        }
        WDAPIFenetre.titreEnCours(new WDChaineA("Accesso").getString());
      }
    } finally {
      finExecProcGlobale();
    }
 }

 /**
  * Checks for downloadable files with the shared FTP manager and the same "prn|table" filter used
  * by the installer. Returns true only when the listing reports level 0, and false when offline,
  * when the connect fails or when the listing reports another level.
  */
 public static WDObjet fWD_checkFilesUpdates() {
	initExecProcGlobale("checkFilesUpdates");
	try {
	 	WDObjet local_wdREsito=WDVarNonAllouee.ref;
	 	WDObjet local_wdFTPFileList=WDVarNonAllouee.ref;
	    if (GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean()) {
	      local_wdREsito=new GWDCEsitoOperazioneFTP();
	      local_wdREsito.setValeur(((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_connect());
	      if (((GWDCEsitoOperazioneFTP)local_wdREsito.getValeur()).mWD_livelloErrore.opEgal(0)) {
	        local_wdFTPFileList=new GWDCEsitoListaFileFTP();
	        local_wdFTPFileList.setValeur(((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_listRemoteFile(new WDChaineA("prn|table")));
	        if (((GWDCEsitoListaFileFTP)local_wdFTPFileList.getValeur()).mWD_livelloErrore.opEgal(0)) {
	        	((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_unconnect();
	           return new WDBooleen(true);
	        } else {
	          if (((GWDCEsitoListaFileFTP)local_wdFTPFileList.getValeur()).mWD_livelloErrore.opEgal(1)) {
	        	  ((GWDCFTP)GWDPAP21.vWD_ggFTPManager.getValeur()).fWD_unconnect();
	        	  return new WDBooleen(false);
	          }
	        }
	      }
	    }
	    return new WDBooleen(false);
	} finally {
		finExecProcGlobale();
	}
}
}
