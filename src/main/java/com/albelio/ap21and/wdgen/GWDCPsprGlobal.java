/*
 * Global procedures for the app's startup and field work, running on the wdjava runtime and
 * sharing state through the static GWDPAP21 globals. fWD_start sets the working folder and INI
 * path, then calls fWD_initapp. That chain loads the INI settings, relocates, upgrades and opens
 * the data files, reads the config record, resets the working variables, and builds the FTP,
 * printer, configuration and device objects; each step uses globals that earlier steps filled. The
 * other procedures are helpers: value and plate checks, due dates that skip holidays found by two
 * queries, connectivity checks, photo resizing and camera setup, GPS-to-street matching against
 * the STRADE table, and two SOAP parking lookups that return delimited text.
 */
package com.albelio.ap21and.wdgen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Static procedure collection. Each fWD_ procedure, directly or through the overload it delegates
 * to, calls initExecProcGlobale with its name before its body and finExecProcGlobale in a finally
 * block, so the runtime's procedure context is closed even when a return or exception leaves
 * early. The plain Java helpers (riduciFoto, jMod, callWebservice, callWebserviceIs, jDeviceInfo,
 * jTimeStampToDateTime, cameraInfo) skip that bracketing and work only with Java types.
 */
class GWDCPsprGlobal extends WDCollProcAndroid
{
	/**
	 * Builds an identifier as prefix, then day count, then padded time value, with no separators.
	 * The day count is the integer form of today's date minus 75000. The time value is the integer
	 * form of the system time divided by 1000, handed to GWDCobjString.padLeft with "0" and "4".
	 * Example: prefix "P", a date integer of 80000 and a time integer of 4530000 give the pieces
	 * "P", 5000 and padLeft applied to "4530".
	 */
	public static WDObjet fWD_idAuto( WDObjet vWD_wdpPrefisso )
	{
		initExecProcGlobale("IdAuto");
		try {
			WDVarNonAllouee vWD_wdpPrefisso_nonDefini = WDVarNonAllouee.ref;
			WDObjet vWD_wNumsec = new WDEntier();
			WDObjet vWD_wdIdauto = new WDChaineA();
			WDObjet vWD_wNumsecT = new WDReel();
			WDObjet vWD_wdIDDTT = new WDChaineA();
			WDObjet vWD_wNumgiorni = new WDEntier();
			WDObjet vWD_wdpPrefissoPARAM = WDParametre.traiterParametre(vWD_wdpPrefisso,1,false,19);
			WDObjet vWD_wpad = new WDInstance(new GWDCobjString());
			vWD_wNumsec.setValeur(WDAPIDate.heureVersEntier(WDAPIDate.heureSys()));
			vWD_wdIdauto.setValeur("");
			vWD_wNumsecT.setValeur(0);
			// The quotient is computed into the real-typed temporary and then assigned back to the
			// integer variable, and that integer is what the next lines turn into text.
			vWD_wNumsecT.setValeur(vWD_wNumsec.opDiv(1000));
			vWD_wNumsec.setValeur(vWD_wNumsecT);
			vWD_wdIDDTT.setValeur("");
			vWD_wdIDDTT.setValeur(vWD_wNumsec);
			// Subtracting 75000 shrinks the date's integer form to a smaller number; for a date
			// integer of 80000 the day part is 5000.
			vWD_wNumgiorni.setValeur(WDAPIDate.dateVersEntier(WDAPIDate.dateSys()).opMoins(75000));
			// Concatenation starts from the prefix string, so opPlus turns the numeric day count
			// into text and the three pieces end up side by side.
			vWD_wdIdauto.setValeur(vWD_wdpPrefissoPARAM.opPlus(vWD_wNumgiorni).opPlus(((GWDCobjString)vWD_wpad.getValeur()).fWD_padLeft(vWD_wdIDDTT,new WDChaineA("0"),new WDChaineA("4"))));
			return vWD_wdIdauto;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Convenience overload with an empty prefix, so the identifier is just the day count followed
	 * by the padded time value.
	 */
	public static WDObjet fWD_idAuto( )
	{
		return fWD_idAuto( new WDChaineA("") );
	}

// --- FONCTION fWD_isValid ---
	public static WDObjet fWD_isValid( WDObjet vWD_wdpVal )
	{
		// Reports whether a value counts as filled in, deciding by its runtime type code from
		// WDAPIVM.typeVar. For type codes 19, 111 or 16 the value is handled as text and is valid
		// when it is not blank after sansEspace. For type codes 1 through 12 it is handled as a
		// number and is valid when greater than zero. Any other type shows an info box and returns
		// false. Examples: text " 12 " is valid, number 0 is not, number -3 is not.
		initExecProcGlobale("isValid");
		try {
			WDObjet vWD_wtipo = WDAPIVM.typeVar(vWD_wdpVal);
			if(	vWD_wtipo.opEgal(19) || vWD_wtipo.opEgal(111) || vWD_wtipo.opEgal(16) )
			{
				// opSup("") is true for any text that is non-empty after trimming, so blank input
				// always ends with a false result.
				if(	WDAPIChaine.sansEspace(vWD_wdpVal).opSup("") )
				{
					return new WDBooleen(true);
				}
				if(	WDAPIChaine.sansEspace(vWD_wdpVal).opEgal("TIPOLOGIA CUSTODE") )
				{
					return new WDBooleen(false);
				}
				return new WDBooleen(false);
			}
			// Codes 1 to 12 are compared numerically, so zero and negative values are invalid.
			if(	vWD_wtipo.opSupEgal(1) && vWD_wtipo.opInfEgal(12) )
			{
				if(	vWD_wdpVal.opSup(0) )
				{
					return new WDBooleen(true);
				}
				return new WDBooleen(false);
			}
			// Unhandled types are reported to the user, so a caller passing a value of any other
			// type gets a dialog as well as the false result.
			WDAPIDialogue.info( new WDChaineA("Tipologia di dato non gestita").getString() );
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE xx_salvadati ---
	public static void fWD_xx_salvadati( )
	{
		initExecProcGlobale("xx_salvadati");
		try {
			WDObjet vWD_wdOk = new WDBooleen();
			WDObjet vWD_wdnRiga = new WDEntier();
			WDObjet vWD_wdPath = new WDChaineA();
			WDObjet vWD_wConferma = new WDBooleen();
			WDObjet vWD_wFILEGIO = new WDSourceDonnees();
			WDObjet vWD_wpCopia = new WDChaineA();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_resetFiltri( )
	{
		// Switches off any active filter on five data files (infraz, marche, strade, comuni,
		// note), so later reads and traversals on them are no longer restricted by an earlier
		// filter.
		initExecProcGlobale("resetFiltri");
		try {
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("infraz"));
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("marche"));
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("strade"));
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("comuni"));
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("note"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE CaricaIniAP21 ---
	public static void fWD_caricaIniAP21( )
	{
		// Copies settings from the INI file named by GWDPAP21.vWD_ggNomeIni into GWDPAP21 globals,
		// one key per line, from the sections PROCEDURA, DB1HF, AP21 and FTP. That path must
		// already be set, which fWD_start or fWD_startComuniMultipli does. A missing key yields
		// the default given as the third argument: mostly empty, but for example "5" for
		// NumeroGiorniSconto and "20" for NumeroBollettini. Values wrapped in sansEspace lose
		// surrounding spaces; the rest are stored exactly as read.
		initExecProcGlobale("CaricaIniAP21");
		try {
			// The backup folder key is relative and is appended directly to the storage card
			// directory. Nothing adds a separator between the two, so the INI value has to carry
			// its own leading one.
			GWDPAP21.vWD_ggPrcCartBackup.setValeur(WDAPISys.sysRepCarteStockage().opPlus(WDAPIReg.iniLit(new WDChaineA("PROCEDURA").getString(),new WDChaineA("CartBackup").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggNomeProcedura.setValeur(WDAPIReg.iniLit(new WDChaineA("PROCEDURA").getString(),new WDChaineA("Nome").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggDBServer.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("DB1HF").getString(),new WDChaineA("Server").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggDBName.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("DB1HF").getString(),new WDChaineA("DBnome").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggDBUser.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("DB1HF").getString(),new WDChaineA("Utente").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggDBPassword.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("DB1HF").getString(),new WDChaineA("Password").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_gg_CopieAvvisi.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("CopieAvvisi").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_gg_CopieVerbali.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("CopieVerbali").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_VariaVerb.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("VariaVerb").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_VariaTarga.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("VariaTarga").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_ArchiviaVerb.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ArchiviaVerb").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_MarcaModello.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("MarcaModello").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_AgentiNome.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("AgentiNome").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Verbalizza.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Verbalizza").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_AttiAmm.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("AttiAmm").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Foto.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Foto").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Ricevute.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Ricevute").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Duplica.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Duplica").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Secondainf.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Secondainf").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Art142.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Art142").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Intimazione.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Intimazione").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_PreparaAvv.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PreparaAvv").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_ModificaNum.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ModificaNum").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_InvioFtp.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("InvioFtp").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_DoppiaNum.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("DoppiaNum").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_Visure.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("Visure").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggScontoNo.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ScontoNo").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			// Unlike most AP21 flags, NoModificaData defaults to "0" rather than empty text, so a
			// missing key still yields a zero value.
			GWDPAP21.vWD_ggFL_NoModificaData.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NoModificaData").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFL_NoFotografato.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NoFotografato").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggIsCnt.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IsCnt").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIsUtente.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IsUtente").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIsPassword.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IsPassword").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggEpCnt.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("EpCnt").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggEpUtente.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("EpUtente").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggEpPassword.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("EpPassword").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggAreeCell.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("AreeCell").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggNoTargaCell.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NoTargaCell").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggSisalPartner.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("SisalPartner").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggLottomaticaCodicePreavvisi.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("LottomaticaCodicePreavvisi").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggLottomaticaCodiceVerbali.setValeur(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("LottomaticaCodiceVerbali").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggPoliziaComando.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PoliziaComando").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			// The default of 5 applies only when the key is absent; what is stored is the trimmed
			// text, not a number.
			GWDPAP21.vWD_ggNumeroGiorniSconto.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NumeroGiorniSconto").getString(),new WDChaineA("5").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggBollettinoFrecciaCodiceSIA.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("BollettinoFrecciaCodiceSIA").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggBollettinoFrecciaCodiceIBAN.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("BollettinoFrecciaCodiceIBAN").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggTipoDocumentoPreavviso.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("TipoDocumentoPreavviso").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggTipoDocumentoVerbale.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("TipoDocumentoVerbale").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggMostraMotivoNonApplicSansAcc.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NonApplicazioneSansAcc").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			// From here the display and print flags mostly default to "0" when their keys are
			// missing. StampaRighe is the exception and defaults to "1".
			GWDPAP21.vWD_ggApplicaSansAcc.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ApplicaSansAcc").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggStampaPlacca.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("StampaPlacca").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggStampaRighe.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("StampaRighe").getString(),new WDChaineA("1").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggStampaSoloTotaleScontato.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("StampaSoloTotaleScontato").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggStampaSerieDopoNumero.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("StampaSerieDopoNumero").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIntestaGrande.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IntestaGrande").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggMostraDataScadenza.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("MostraDataScadenza").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggProponiAttoAmministrativo.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ProponiAttoAmministrativo").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggModelloStampaAvviso.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ModelloStampaAvviso").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggModelloStampaVerbale.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ModelloStampaVerbale").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggOblazioneSoloPrimaCopia.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("OblazioneSoloPrimaCopia").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggSpeseSoloObligatoDiverso.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("SpeseSoloObligatoDiverso").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggSpeseOblazioneImmediata.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("SpeseOblazioneImmediata").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggModalitaPagamentoOblazioneImmediata.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ModalitaPagamentoOblazioneImmediata").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggModalitaPagamentoSempre.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("ModalitaPagamentoSempre").getString(),new WDChaineA("0").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			// GPS position detection and OCR plate recognition both default to "1" when their keys
			// are missing.
			GWDPAP21.vWD_ggRilevamentoPosizioneGPS.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("RilevamentoPosizioneGPS").getString(),new WDChaineA("1").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggRiconoscimentoTargaOCR.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("RiconoscimentoTargaOCR").getString(),new WDChaineA("1").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			// NumeroBollettini defaults to "20" when the key is missing.
			GWDPAP21.vWD_ggNumeroBollettini.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NumeroBollettini").getString(),new WDChaineA("20").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggInizioNumerazione.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NumerazioneInizio").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggLunghezzaNumerazione.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("NumerazioneLunghezza").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggTpCnt.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("TpCnt").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggTpUtente.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("TpUtente").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggTpPassword.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("TpPassword").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIpCnt.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IpCnt").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIpUtente.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IpUtente").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIpPassword.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IpPassword").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPhCnt.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PhCnt").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPhUtente.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PhUtente").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPhPassword.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PhPassword").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPmCnt.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PmCnt").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPmUrl.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PmUrl").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggWhCnt.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("WhCnt").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggWhUrl.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("WhUrl").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggUrlInvioVerbali.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("UrlInvioVerbali").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIuvGenera.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IuvGenera").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggIuvPrefisso.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("IuvPrefisso").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPagoPaIdApplicazione.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PagoPaIdApplicazione").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPagoPaRiferimentoCreditore.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PagoPaRiferimentoCreditore").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPagoPaCodiceEnte.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PagoPaCodiceEnte").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPagoPaCodiceServizio.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PagoPaCodiceServizio").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggPagoPaIntestazione.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("PagoPaIntestazione").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggGetonTest.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("AP21").getString(),new WDChaineA("GetonTest").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggFtpIndirizzo.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Server").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggFtpUtente.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Utente").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggFtpPsw.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Password").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			// Port, passive-connection flag and timeout are stored untrimmed, so any spaces in
			// these INI values reach the FTP object built in fWD_impostaFTP.
			GWDPAP21.vWD_ggFtpPorta.setValeur(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("Porta").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFtpTipoConn.setValeur(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("ConnPassiva").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			GWDPAP21.vWD_ggFtpTimeout.setValeur(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("TempoAttesa").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
			// Server folders left empty here are given default values later by fWD_impostaFTP.
			GWDPAP21.vWD_ggFtpCartServerInvia.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("CartServerInvia").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggFtpCartServerRiceve.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("CartServerRiceve").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			// Client folders are prefixed with the storage card directory, again with no separator
			// inserted between the two.
			GWDPAP21.vWD_ggFtpCartClientInvia.setValeur(WDAPISys.sysRepCarteStockage().opPlus(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("CartClientInvia").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()))));
			GWDPAP21.vWD_ggFtpCartClientRiceve.setValeur(WDAPISys.sysRepCarteStockage().opPlus(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("CartClientRiceve").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()))));
			GWDPAP21.vWD_ggFtpFilesDaInviare.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("FilesDaInviare").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggFtpFilesDaRicevere.setValeur(WDAPIChaine.sansEspace(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("FilesDaRicevere").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString())));
			GWDPAP21.vWD_ggFtpElimInviati.setValeur(WDAPIReg.iniLit(new WDChaineA("FTP").getString(),new WDChaineA("ElimInviati").getString(),new WDChaineA("").getString(),GWDPAP21.vWD_ggNomeIni.getString()));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_isValidDate( WDObjet vWD_wdpData )
	{
		// Validates a date. The value is copied into a date variable, must pass
		// WDAPIDate.dateValide, and must be strictly later than the fixed lower bound parsed with
		// chaineVersDate on the next lines. Both conditions are evaluated with the
		// non-short-circuit &, and the combined boolean is returned.
		initExecProcGlobale("IsValidDate");
		try {
			WDObjet vWD_wData = new WDDate();
			WDObjet vWD_wOk = new WDBooleen();
			WDObjet vWD_wParaminf = new WDDate();
			vWD_wData.setValeur(vWD_wdpData);
			vWD_wOk.setValeur(false);
			vWD_wParaminf.setValeur(WDAPIDate.chaineVersDate(new WDChaineA("01/01/1900").getString()));
			// The comparison is strict, so a date equal to the lower bound is rejected. A date
			// that fails dateValide is rejected whatever its value.
			vWD_wOk.setValeur(WDAPIDate.dateValide(vWD_wData).getBoolean()	&	vWD_wData.opSup(vWD_wParaminf));
			return vWD_wOk;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_targaEsatta( WDObjet vWD_wdpTarga )
	{
		// Checks a plate typed by the user and returns true to accept it. It trims the argument in
		// place and rejects text with an inner space or with fewer than four characters, showing
		// an info box. It then tests a layout by length. When a 7-character plate does not match
		// two filled characters, three digits and two filled characters, or a longer plate fails
		// its shorter pattern, the user is asked through fWD_siNo, and the answer decides the
		// result.
		initExecProcGlobale("targaEsatta");
		try {
			WDObjet vWD_wRisultato = new WDBooleen();
			// The argument object itself receives the trimmed text, so the caller sees the trimmed
			// plate after the call.
			vWD_wdpTarga.setValeur(WDAPIChaine.sansEspace(vWD_wdpTarga));
			if(	WDAPIChaine.position(vWD_wdpTarga,new WDChaineA(" ")).opSup(0) )
			{
				WDAPIFenetre.titreSuivant( new WDChaineA("Controllo targa").getString() );
				WDAPIDialogue.info( new WDChaineA("La targa non può contenere spazi").getString() );
				return new WDBooleen(false);
			}
			// Plates shorter than four characters are refused outright, without the confirmation
			// offered for doubtful plates.
			if(	WDAPIChaine.taille(vWD_wdpTarga).opInf(4) )
			{
				WDAPIFenetre.titreSuivant( new WDChaineA("Controllo targa").getString() );
				WDAPIDialogue.info( new WDChaineA("La targa è troppo corta").getString() );
				return new WDBooleen(false);
			}
			// For exactly seven characters the layout is checked piece by piece: characters 1-2
			// and 6-7 must be non-blank per fWD_isValid, and characters 3-5 must be numeric.
			// Example: "AB123CD" matches and needs no confirmation, while "AB12XCD" fails the
			// numeric piece and is flagged.
			if(	WDAPIChaine.taille(vWD_wdpTarga).opEgal(7) )
			{
				if(	!(fWD_isValid(WDAPIChaine.milieu(vWD_wdpTarga,1,2)).getBoolean()	&	WDAPINum.estNumerique(WDAPIChaine.milieu(vWD_wdpTarga,3,3)).getBoolean()	&	fWD_isValid(WDAPIChaine.milieu(vWD_wdpTarga,6,2)).getBoolean()) )
				{
					vWD_wRisultato.setValeur(true);
				}
			}
			// Longer plates are checked with a shorter pattern (a two-character piece, then three
			// numeric characters) and flagged when it fails. Plates of 4 to 6 characters are never
			// flagged.
			if(	WDAPIChaine.taille(vWD_wdpTarga).opSup(7) )
			{
				if(	!(fWD_isValid(WDAPIChaine.milieu(vWD_wdpTarga,0,2)).getBoolean()	&	WDAPINum.estNumerique(WDAPIChaine.milieu(vWD_wdpTarga,2,3)).getBoolean()) )
				{
					vWD_wRisultato.setValeur(true);
				}
			}
			// Only flagged plates reach the confirmation dialog; every other plate that passed the
			// early checks is accepted without asking.
			if(	vWD_wRisultato.getBoolean() )
			{
				WDAPIFenetre.titreSuivant( new WDChaineA("Controllo targa").getString() );
				if(	fWD_siNo(new WDChaineA("Targa critica:\r\nla targa inserita sembra errata, straniera o appartenente ad un motorino, la confermi?")).getBoolean() )
				{
					return new WDBooleen(true);
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			else
			{
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE PosizionaDB ---
	public static void fWD_posizionaDB( )
	{
		// Points every data file at GWDPAP21.vWD_ggCartellaLavoro, brings each file's structure up
		// to date, then opens all files. hChangeRep must run before hModifieStructure so the
		// structure change applies to the files in the working folder. A WDException from anywhere
		// in the block switches to the recovery path, which reindexes the same files and ends the
		// program. The same file list appears in all three groups, so a new data file must be
		// added to each.
		initExecProcGlobale("PosizionaDB");
		try {
			try {
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("sanzioni"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("colori"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("comuni"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("config"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("depositi"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("dirma"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("docume"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("infraz"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("intima"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("luoghi"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("marche"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("motann"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("nazioni"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("noconts"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("nosanzs"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("note"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("ritveis"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("solida"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("strade"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("stuso"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("targhe"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("targhepe"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("veicoli"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("velappar"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("verbali"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("vigili"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("visure"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("zone"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("feste"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("categorie"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"),GWDPAP21.vWD_ggCartellaLavoro.getString());
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("sanzioni"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("colori"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("comuni"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("config"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("depositi"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("dirma"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("docume"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("infraz"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("intima"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("luoghi"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("marche"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("motann"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("nazioni"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("noconts"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("nosanzs"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("note"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("ritveis"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("solida"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("strade"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("stuso"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("targhe"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("targhepe"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("veicoli"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("velappar"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("vigili"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("visure"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("zone"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("feste"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("categorie"));
				WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"));
				// The "*" argument opens all files at once, after all locations and structures
				// have been set.
				WDAPIHF.hOuvre(new WDChaineA("*"));
			}
			catch( WDException vWD_wdex )
			{
				// The user is warned first because the steps below end the application and a
				// restart is needed.
				WDAPIDialogue.info( new WDChaineA("Attenzione è necessaria la reindicizzazione del database.").getString() , new String[] {  new WDChaineA("Una volta terminata questa operazione l'applicazione verrà terminata e sarà necessario riavviare AP21.").getString() } );
				WDAPIFenetre.titreSuivant( new WDChaineA("Reindicizzazione in corso...").getString() );
				// The hourglass stays on for the whole reindex sequence and is turned off before
				// the closing message.
				WDAPIDivers.sablier(true);
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("sanzioni"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("colori"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("comuni"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("config"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("depositi"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("dirma"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("docume"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("infraz"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("intima"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("luoghi"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("marche"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("motann"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("nazioni"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("noconts"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("nosanzs"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("note"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("ritveis"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("solida"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("strade"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("stuso"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("targhe"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("targhepe"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("veicoli"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("velappar"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("vigili"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("visure"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("zone"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("feste"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("categorie"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"));
				WDAPIDivers.sablier(false);
				WDAPIDialogue.info( new WDChaineA("Reindicizzazione terminata, AP21 verrà terminato ora.").getString() , new String[] {  new WDChaineA("Per utilizzare l'applicazione sarà necessario aprirla nuovamente").getString() } );
				// The program is ended right after the closing message; the next launch opens the
				// reindexed files through the normal path.
				WDAPIVM.finProgramme();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Rescales a photo file and writes it as a JPEG next to the source, returning the new path.
	 * Quality is clamped into 0..100: 150 becomes 100, -5 becomes 0, 80 stays 80. The target size
	 * follows the source orientation: a landscape source (width greater than height) is scaled to
	 * dx by dy, anything else to dy by dx. Example: source /x/img.jpg produces /x/_readimg.jpg.
	 */
	public static String riduciFoto( String vWD_wdpFotoLettura , int vWD_wdpPercQuality , int vWD_wdpDxNew , int vWD_wdpDyNew )
	{
		int vWD_wQuality = 0;
		java.io.File vWD_wdArq2a = null;
		java.io.FileOutputStream vWD_wdFileOS = null;
		Bitmap bm = null;
		Bitmap newBitmap = null;
		BitmapFactory.Options o = new BitmapFactory.Options();
		String vWD_wdpFotoOut = null;
		vWD_wQuality=100;
		// Values above 100 keep the initial 100; the next check lifts negatives to 0.
		if(	vWD_wdpPercQuality<=100 )
		{
			vWD_wQuality=vWD_wdpPercQuality;
		}
		if(	vWD_wQuality<0 )
		{
			vWD_wQuality=0;
		}
		vWD_wdArq2a=new java.io.File(vWD_wdpFotoLettura);
		if(	vWD_wdArq2a==null )
		{
			vWD_wdpFotoOut="Path non coerente";
		}
		else
		{
			bm=BitmapFactory.decodeFile(vWD_wdArq2a.getAbsolutePath(), o);
			// Square images take the else branch, so they are scaled to dy by dx.
			if(	bm.getWidth()>bm.getHeight() )
			{
				newBitmap=Bitmap.createScaledBitmap(bm, vWD_wdpDxNew, vWD_wdpDyNew, true);
			}
			else
			{
				newBitmap=Bitmap.createScaledBitmap(bm, vWD_wdpDyNew, vWD_wdpDxNew, true);
			}
			// The output name is the source name with "_read" in front, in the same folder, and
			// FileOutputStream overwrites an existing file with that name.
			vWD_wdpFotoOut=vWD_wdArq2a.getParent()	+	"/_read"	+	vWD_wdArq2a.getName();
			try
			{
				// Write failures are only printed, and the output path is returned either way, so
				// a returned path does not prove the file was written.
				vWD_wdFileOS = new java.io.FileOutputStream(vWD_wdpFotoOut);
				newBitmap.compress(Bitmap.CompressFormat.JPEG, vWD_wQuality, vWD_wdFileOS);
			}
			catch( Exception vWD_wEx )
			{
				vWD_wEx.printStackTrace();
			}
			finally
			{
				// The stream is closed in finally whether compress succeeded or not; a close error
				// is printed and otherwise ignored.
				try
				{
					if(	vWD_wdFileOS!=null )
					{
						vWD_wdFileOS.close();
					}
				}
				catch( IOException e )
				{
					e.printStackTrace();
				}
			}
		}
		return vWD_wdpFotoOut;
	}

// --- FONCTION xx_EpEstraeTempo1 ---
	public static WDObjet fWD_xx_EpEstraeTempo1( WDObjet vWD_wdDataora2 )
	{
		// Turns a date-time text into a compact form. Every '-', 'T' and ':' is deleted and the
		// left 12 characters are kept, so the shape YYYY-MM-DDThh:mm:ss becomes YYYYMMDDhhmm, with
		// the seconds dropped. The argument object is rewritten in place, so the caller's variable
		// also loses its separators.
		initExecProcGlobale("xx_EpEstraeTempo1");
		try {
			WDObjet vWD_wRitorno = new WDChaineA();
			vWD_wdDataora2.setValeur(WDAPIChaine.remplace(vWD_wdDataora2,new WDChaineA("-"),new WDChaineA("")));
			vWD_wdDataora2.setValeur(WDAPIChaine.remplace(vWD_wdDataora2,new WDChaineA("T"),new WDChaineA("")));
			vWD_wdDataora2.setValeur(WDAPIChaine.remplace(vWD_wdDataora2,new WDChaineA(":"),new WDChaineA("")));
			vWD_wRitorno.setValeur(WDAPIChaine.gauche(vWD_wdDataora2,12));
			return vWD_wRitorno;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void xx_EpInterroga( )
	{
	}

	/**
	 * Computes val mod modulo on integers of any size given as decimal text and returns the
	 * remainder as decimal text. BigInteger.mod always yields a non-negative result: "100" mod "7"
	 * is "2", and "-10" mod "3" is "2". Non-numeric text throws NumberFormatException, and a
	 * modulo of zero or less throws ArithmeticException; neither is caught here.
	 */
	public static String jMod( String val , String modulo )
	{
		java.math.BigInteger modulo2 = null;
		java.math.BigInteger val2 = null;
		java.math.BigInteger risultato = null;
		val2 = new java.math.BigInteger(val);
		modulo2 = new java.math.BigInteger(modulo);
		risultato=val2.mod(modulo2);
		return risultato.toString();
	}

	public static void fWD_initapp( )
	{
		// Runs the startup chain in an order each step relies on. INI globals come first because
		// later steps read them. The data files are opened before fWD_caricaConfigurazione reads
		// the config record. That record supplies the palm number fWD_impostaFTP uses for its
		// default server folders. Printer setup, the configuration objects built from the INI
		// path, and the device and camera sizes come last.
		initExecProcGlobale("initapp");
		try {
			fWD_caricaIniAP21();
			fWD_posizionaDB();
			fWD_caricaConfigurazione();
			fWD_azzeraVariabili();
			fWD_impostaFTP();
			GWDCPsprPrinter.fWD_impostaStampante();
			fWD_impostaConfigurazione();
			fWD_impostaInformazioniDispositivo();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE openSyncWindow ---
	public static void fWD_openSyncWindow( WDObjet vWD_wdpSecondi , WDObjet vWD_wdpInversa )
	{
		// Purges old backup files and opens the synchronisation child window. When the first
		// argument is true the call is a quiet attempt: it returns without doing anything in test
		// mode, or when fWD_online(false) reports no connection, and shows no message. Otherwise
		// it goes on to the purge and the window, passing the second argument to the window.
		initExecProcGlobale("openSyncWindow");
		try {
			if(	vWD_wdpSecondi.getBoolean() )
			{
				if(	WDAPIVM.enModeTest().getBoolean() )
				{
					return;
				}
				if(	!GWDCPsprGlobal.fWD_online(new WDBooleen(false)).getBoolean() )
				{
					return;
				}
			}
			// Deletes files matching VERBALIPAL_*.* in the backup folder through
			// GWDCPsprGekat.fWD_eliminaFileVecchi. The cutoff is computed by fWD_dataSommaGiorni
			// from today's date, 31 and "-".
			GWDCPsprGekat.fWD_eliminaFileVecchi(GWDCPsprGekat.fWD_dataSommaGiorni(WDAPIDate.dateSys(),new WDEntier(31),new WDChaineA("-")),GWDPAP21.vWD_ggPrcCartBackup.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("VERBALIPAL_*.*"));
			WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winSync,new WDObjet[] { vWD_wdpInversa });
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * No-argument overload: not a quiet attempt, so the connectivity check is skipped, and the
	 * window receives false as its flag.
	 */
	public static void fWD_openSyncWindow( )
	{
		fWD_openSyncWindow( new WDBooleen(false) , new WDBooleen(false) );
	}

	/**
	 * Single-argument overload that always passes false as the window flag.
	 */
	public static void fWD_openSyncWindow( WDObjet vWD_wdpSecondi )
	{
		fWD_openSyncWindow( vWD_wdpSecondi , new WDBooleen(false) );
	}

// --- FONCTION checkInternetConnection ---
	public static WDObjet fWD_checkInternetConnection( )
	{
		// Decides connectivity in two steps. The Wi-Fi state is read first, and the mobile network
		// state is consulted only when the Wi-Fi state is 4, 3 or -1; a mobile state of 3 counts
		// as not connected, any other as connected. Whenever a step reports a connection, the
		// result is replaced by WDAPINet.internetConnecte, so a radio link without Internet access
		// still yields false. Example: Wi-Fi 4 with mobile 2 passes to the final Internet test.
		initExecProcGlobale("checkInternetConnection");
		try {
			WDObjet vWD_wConnessoAlWeb = new WDBooleen();
			WDObjet vWD_wStatoConnWif = new WDEntier();
			// Starts as connected, so Wi-Fi states other than 4, 3 and -1 skip the mobile check
			// and go straight to the final Internet test.
			vWD_wConnessoAlWeb.setValeur(true);
			vWD_wStatoConnWif.setValeur(WDAPIWiFi.wifiEtat());
			if(	vWD_wStatoConnWif.opEgal(4) || vWD_wStatoConnWif.opEgal(3) || vWD_wStatoConnWif.opEgal(-1) )
			{
				vWD_wConnessoAlWeb.setValeur(false);
				vWD_wStatoConnWif.setValeur(WDAPIReseau.reseauMobileEtat());
				if(	vWD_wStatoConnWif.opEgal(3) )
				{
					vWD_wConnessoAlWeb.setValeur(false);
				}
				else
				{
					vWD_wConnessoAlWeb.setValeur(true);
				}
			}
			if(	vWD_wConnessoAlWeb.getBoolean() )
			{
				vWD_wConnessoAlWeb.setValeur(WDAPINet.internetConnecte());
			}
			return vWD_wConnessoAlWeb;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE impostaFTP ---
	public static void fWD_impostaFTP( )
	{
		// Fills in the server folders when the INI left them blank, then stores a new GWDCFTP
		// built from the FTP globals in GWDPAP21.vWD_ggFTPManager. A default folder is "/PALMIN"
		// or "/PALMOUT" followed by the last three characters of "000" plus the palm number. So
		// "7" gives "/PALMIN007" and "1234" gives "/PALMIN234". It depends on fWD_caricaIniAP21
		// and fWD_caricaConfigurazione having already run.
		initExecProcGlobale("impostaFTP");
		try {
			if(	WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpCartServerRiceve).opEgal("") )
			{
				GWDPAP21.vWD_ggFtpCartServerRiceve.setValeur(new WDChaineA("/PALMIN").opPlus(WDAPIChaine.droite(new WDChaineA("000").opPlus(GWDPAP21.vWD_ggW_PalmNum),3)));
			}
			if(	WDAPIChaine.sansEspace(GWDPAP21.vWD_ggFtpCartServerInvia).opEgal("") )
			{
				GWDPAP21.vWD_ggFtpCartServerInvia.setValeur(new WDChaineA("/PALMOUT").opPlus(WDAPIChaine.droite(new WDChaineA("000").opPlus(GWDPAP21.vWD_ggW_PalmNum),3)));
			}
			// Only the server send folder and the client receive folder are passed to GWDCFTP; the
			// server receive and client send folders stay in the globals.
			GWDPAP21.vWD_ggFTPManager.setValeur(new GWDCFTP(GWDPAP21.vWD_ggFtpIndirizzo,GWDPAP21.vWD_ggFtpUtente,GWDPAP21.vWD_ggFtpPsw,GWDPAP21.vWD_ggFtpPorta,GWDPAP21.vWD_ggFtpTimeout,GWDPAP21.vWD_ggFtpTipoConn,GWDPAP21.vWD_ggFtpCartServerInvia,GWDPAP21.vWD_ggFtpCartClientRiceve));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- FONCTION calcolaGiornoScadenza ---
	public static WDObjet fWD_calcolaGiornoScadenza( WDObjet vWD_wdpDataNotifica , WDObjet vWD_wNumGiorniEff )
	{
		// Computes a due date by adding the given number of days to the notification date through
		// GWDCPsprGekat.fWD_dataSommaGiorni. It then moves forward one day at a time while
		// fWD_isFestivo reports the date as a holiday. Example: if the sum lands on the last day
		// of the week and the next day is found by the recurring holiday query, the result is two
		// days after the sum. Each step can run both holiday queries, so a long run of holidays
		// means several database queries.
		initExecProcGlobale("calcolaGiornoScadenza");
		try {
			WDObjet vWD_wdDataScadenza = new WDDate();
			vWD_wdDataScadenza.setValeur(GWDCPsprGekat.fWD_dataSommaGiorni(vWD_wdpDataNotifica,vWD_wNumGiorniEff));
			while(	fWD_isFestivo(vWD_wdDataScadenza).getBoolean() )
			{
				vWD_wdDataScadenza.opInc();
			}
			return vWD_wdDataScadenza;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- FONCTION isFestivo ---
	public static WDObjet fWD_isFestivo( WDObjet vWD_wdpDataSondata )
	{
		// Reports whether a date is a non-working day, checking in order. First, whether the date
		// equals WDAPIDate.dernierJourDeLaSemaine of itself. Next, whether qryfestivitaricorrente,
		// given month and day, returns a record. Last, whether qryfestivita, given year, month and
		// day, returns a record. The first hit returns true without running later checks, so a
		// date that is the last day of its week never touches the database.
		initExecProcGlobale("isFestivo");
		try {
			if(	vWD_wdpDataSondata.opEgal(WDAPIDate.dernierJourDeLaSemaine(vWD_wdpDataSondata)) )
			{
				return new WDBooleen(true);
			}
			// Recurring holidays are matched on month and day only, so one record matches that day
			// in every year.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryfestivitaricorrente"),new WDEntier(0),new WDObjet[] { vWD_wdpDataSondata.getProp(EWDPropriete.PROP_MOIS), vWD_wdpDataSondata.getProp(EWDPropriete.PROP_JOUR) } );
			if(	WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qryfestivitaricorrente")).opSupEgal(1) )
			{
				return new WDBooleen(true);
			}
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryfestivita"),new WDEntier(0),new WDObjet[] { vWD_wdpDataSondata.getProp(EWDPropriete.PROP_ANNEE), vWD_wdpDataSondata.getProp(EWDPropriete.PROP_MOIS), vWD_wdpDataSondata.getProp(EWDPropriete.PROP_JOUR) } );
			if(	WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qryfestivita")).opSupEgal(1) )
			{
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- FONCTION dateToExtendedFormat ---
	public static WDObjet fWD_dateToExtendedFormat( WDObjet vWD_wdpData )
	{
		// Builds a long date text: day name, day number, month name and year, separated by single
		// spaces, using the runtime's day and month names.
		initExecProcGlobale("dateToExtendedFormat");
		try {
			return WDAPIDate.dateVersJourEnLettre(vWD_wdpData).opPlus( " " ).opPlus(vWD_wdpData.getProp(EWDPropriete.PROP_JOUR)).opPlus( " " ).opPlus(WDAPIDate.dateVersMoisEnLettre(vWD_wdpData)).opPlus( " " ).opPlus(vWD_wdpData.getProp(EWDPropriete.PROP_ANNEE)) ;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- FONCTION siNo ---
	public static WDObjet fWD_siNo( WDObjet vWD_wdpQuesito )
	{
		// Shows a two-button dialog with the question as its only text and maps the choice to a
		// boolean: the first button returns 1 (true), the second 0 (false). Any other return value
		// gives a WDVoid instead of a boolean, and callers such as fWD_targaEsatta read it with
		// getBoolean.
		initExecProcGlobale("siNo");
		try {
			WDObjet vWD_wdRisposta = WDAPIDialogue.dialogue(WDChaineMultilangue.getString("", "%1"),new String[] {  WDChaineMultilangue.getString("", "Sì"),  WDChaineMultilangue.getString("", "No") },new int[] { 1, 0},0,1,0,WDChaineMultilangue.getString("", ""),new String[] {  vWD_wdpQuesito.getString() } );
			if(	vWD_wdRisposta.opEgal(1) )
			{
				return new WDBooleen(true);
			}
			if(	vWD_wdRisposta.opEgal(0) )
			{
				return new WDBooleen(false);
			}
			WDObjet vWD_vRetSiNo = new WDVoid("fWD_siNo");
			return vWD_vRetSiNo;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

    /**
     * Asks a remote SOAP parking-check service about a plate and area and returns the parkings
     * found as one delimited string. The request carries a WS-Security UsernameToken header with a
     * password digest and is sent synchronously on the calling thread. Every Parking entry of the
     * Parkings list in the response is flattened into text. A SOAP fault or any other exception
     * returns a text starting with "errore soapfault: " or "errore generico: " instead of records.
     */
    public static String callWebservice(String userName, String password, String targa, String areaNo, String separatore) {
		// Sets this thread's StrictMode policy to permit everything, so the blocking HTTP call
		// below is not rejected on the main thread; the relaxed policy stays in force for the
		// thread after the method returns.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		final String METHOD_NAME = "CheckParkingRequestV2";
		final String WSUNAMESPACE="http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest";
		final String NAMESPACE = "";
		final String URL = "https://epic.easyparksystem.net/cxf-1.1/checkParkingV2";

		Date nowDate = new Date();
		// The timestamp for the digest and the Created element: local time with milliseconds, 23
		// characters, no zone suffix.
		String createdAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ITALY).format(nowDate);
		// The digest input must fit in 1024 bytes. The 16 nonce bytes and the 23-byte timestamp
		// leave 985 bytes for the UTF-8 password; a longer one makes put throw
		// BufferOverflowException, which nothing in this method catches.
		ByteBuffer byte_buffer = ByteBuffer.allocate(1024);
		byte[] nonceBytes = new byte[16];
		// A fresh 16-byte random nonce on every call makes each header different. It is hashed as
		// raw bytes but sent Base64-encoded in the Nonce element.
		new SecureRandom().nextBytes(nonceBytes);
		String nonceString = Base64.encodeToString(nonceBytes, Base64.NO_WRAP);

		// password digest = SHA-1(nonce + created + password)
		try {
			byte_buffer.put(nonceBytes);
			byte_buffer.put(createdAt.getBytes("UTF-8"));
			byte_buffer.put(password.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}

		// Only the bytes actually written, up to position, are copied out, so the unused tail of
		// the 1024-byte buffer is not hashed.
		byte[] combinedBytes = new byte[byte_buffer.position()];
		byte_buffer.rewind();
		byte_buffer.get(combinedBytes);

		String digestString;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			md.reset();
			md.update(combinedBytes);
			byte[] digest = md.digest();
			// NO_WRAP keeps the Base64 digest on a single line, as it goes into an XML text node.
			digestString = Base64.encodeToString(digest, Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		// implicitTypes stops ksoap2 from adding type attributes to the two parameters.
		envelope.implicitTypes = true;

		// NAMESPACE is empty, so the method element and its parameters go out without a namespace.
		SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);

		PropertyInfo piLicenseNumber = new PropertyInfo();
		piLicenseNumber.setName("LicenseNumber");
		piLicenseNumber.setValue(targa);
		// Both parameters are typed as String through getClass, so a null plate or area throws a
		// NullPointerException before any request is sent.
		piLicenseNumber.setType(targa.getClass());
		Request.addProperty(piLicenseNumber);

		PropertyInfo piAreaNo = new PropertyInfo();
		piAreaNo.setName("AreaNo");
		piAreaNo.setValue(areaNo);
		piAreaNo.setType(areaNo.getClass());

		Request.addProperty(piAreaNo);

		// child node types: 2 = element, 4 = text
		Element[] header = new Element[1];
		header[0] = new Element().createElement(null, "wsse:Security");
		header[0].setAttribute(null, "mustUnderstand", "1");
		header[0].setAttribute(null, "xmlns:wsse", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd");

		// The UsernameToken receives Username, Password (the digest with its Type attribute),
		// Nonce and Created, added in that order.
		Element child0 = new Element().createElement("", "wsse:UsernameToken");
		child0.setAttribute(null, "wsu:Id", "UsernameToken-3");
		child0.setAttribute(null, "xmlns:wsu", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd");
		header[0].addChild(2,child0);

		Element child00 = new Element().createElement(null, "wsse:Username");
		child00.addChild(4, userName);
		child0.addChild(2,child00);

		Element child01 = new Element().createElement(null, "wsse:Password");
		child01.setAttribute(null, "Type", WSUNAMESPACE);
		child01.addChild(4, digestString);
		child0.addChild(2,child01);

		Element child02 = new Element().createElement(null, "wsse:Nonce");
		child02.setAttribute(null, "EncodingType", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary");
		child02.addChild(4, nonceString);
		child0.addChild(2,child02);

		Element child03 = new Element().createElement(null, "wsu:Created");
		child03.addChild(4, createdAt);
		child0.addChild(2,child03);


		// The custom header array becomes the outgoing header; the body is set both directly and
		// through setOutputSoapObject.
		envelope.headerOut = header;

		envelope.bodyOut = Request;
		envelope.setOutputSoapObject(Request);


		HttpTransportSE ht = new HttpTransportSE(URL);

		String ritorno="";
		try {
			ht.debug=true;

			// Empty SOAPAction; the call blocks until the response arrives or the transport
			// throws.
			ht.call("", envelope);

			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;

			// StatusCode stays "0" if the response has none. Records are formatted only after the
			// whole response is read, so every record gets the same final status, wherever
			// StatusCode sits relative to Parkings.
			String statusCode="0";


			List<Map> record = new ArrayList();

			// The response body is walked by element name rather than by position, so the order of
			// Parkings and StatusCode does not matter.
			for (int i = 0; i < resultsRequestSOAP.getPropertyCount(); i++) {
				PropertyInfo p = new PropertyInfo();
				resultsRequestSOAP.getPropertyInfo(i, p);
				if (p.getName().equals("Parkings")) {
					SoapObject r;
					r = (SoapObject) p.getValue();
					for (int j = 0; j < r.getPropertyCount(); j++) {
						PropertyInfo p1 = new PropertyInfo();
						r.getPropertyInfo(j,p1);
						if (p1.getName().equals("Parking")) {
							Map map =new HashMap();
							SoapObject so = (SoapObject) p1.getValue();
							for (int k = 0; k < so.getPropertyCount(); k++) {

								p1 = new PropertyInfo();
								so.getPropertyInfo(k, p1);
								// Each field of a Parking entry is stored by name as text; a
								// repeated name keeps its last value, because HashMap.put replaces
								// it.
								map.put ( p1.getName(),p1.getValue().toString());
							}
							record.add(map);
						}
					}
				}
					else if (p.getName().equals("StatusCode")) {
						statusCode=p.getValue().toString();
					}

			}
			ritorno="";

			// Each record becomes TransactionId, LicenseNumber, StartDateLocal, EndDateLocal,
			// AreaNo and the status, joined by the separator and closed by '#'. Example with "|":
			// "T1|AB123CD|s1|e1|5|0#". A field missing from the response prints as "null", and no
			// parkings gives an empty string.
			for ( int il=0; il<record.size(); il++) {
				Map map = record.get(il);
				ritorno=ritorno	+       ((String)map.get("TransactionId"))  + separatore
							+	((String)map.get("LicenseNumber"))	+	separatore
							+	((String)map.get("StartDateLocal"))	+	separatore
							+	((String)map.get("EndDateLocal"))	+	separatore
							+	((String)map.get("AreaNo"))	+	separatore
							+	statusCode;

				ritorno=ritorno + "#";
			}
		} 		catch (SoapFault fault) {
			// The error text is appended to whatever ritorno holds, so a failure while records are
			// being joined leaves the partial records in front of the message.
			ritorno=ritorno + "errore soapfault: " + fault.faultstring;
			System.out.println("errore!...");
			fault.printStackTrace();
		}catch (Exception e) {
			System.out.println("Eccezione!\n");
			ritorno=ritorno + "errore generico: " + e.getMessage();
			e.printStackTrace();
			Log.d("Exception Generated", ""+ e.getMessage());
		}

		return ritorno;
    }


    /**
     * Asks a second SOAP service about parking stays for a plate and returns one line per stay. A
     * "request" element holding CodiceOperatore, Password and Targa is nested inside the
     * VerificaSosteV2 element, all in the service namespace, and the call uses a fixed SOAPAction.
     * Errors come back as in callWebservice, as text beginning with "errore soapfault: " or
     * "errore generico: ".
     */
    public static String callWebserviceIs(String CodiceOperatore, String Password, String Targa, String separatore) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);


		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// With adornments off, ksoap2 leaves out the extra id and root attributes it would
		// otherwise add to the body elements.
		envelope.setAddAdornments(false);
		envelope.dotNet = true;
		envelope.implicitTypes = true;

		final String NAMESPACE = "http://pluservice.net/ISosta";
		final String METHOD_NAME = "VerificaSosteV2";
		final String URL = "https://fe5.autobus.it/net.pluservice.services.isosta/VerificaService.svc";

		SoapObject requestBase = new SoapObject(NAMESPACE, METHOD_NAME);
		final String PROPERTY_NAME = "request";
		SoapObject Request = new SoapObject(NAMESPACE, PROPERTY_NAME);

		// The outer method element holds a single "request" child; the three fields go into that
		// child, not directly into the method element.
		requestBase.addProperty(PROPERTY_NAME, Request);

		PropertyInfo piCodiceOperatore = new PropertyInfo();
		piCodiceOperatore.setNamespace(NAMESPACE);
		piCodiceOperatore.setName("CodiceOperatore");
		piCodiceOperatore.setValue(CodiceOperatore);
		// All three properties take Targa's class as their type, so a null Targa throws before the
		// request is built.
		piCodiceOperatore.setType(Targa.getClass());
		Request.addProperty(piCodiceOperatore);

		PropertyInfo piPassword = new PropertyInfo();
		piPassword.setNamespace(NAMESPACE);
		piPassword.setName("Password");
		piPassword.setValue(Password);
		piPassword.setType(Targa.getClass());
		Request.addProperty(piPassword);

		PropertyInfo piTarga = new PropertyInfo();
		piTarga.setNamespace(NAMESPACE);
		piTarga.setName("Targa");
		piTarga.setValue(Targa);
		piTarga.setType(Targa.getClass());
		Request.addProperty(piTarga);


		envelope.bodyOut = requestBase;
		envelope.setOutputSoapObject(requestBase);


		HttpTransportSE ht = new HttpTransportSE(URL);

		String ritorno="";
		try {
			ht.debug=true;

			ht.call("http://pluservice.net/ISosta/IVerificaService/VerificaSosteV2", envelope);

			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;

			// Esito stays "false" if absent. It is read at the same level as Soste, and lines are
			// built only after parsing, so every line carries the last Esito value seen.
			String esito="false";


			List<Map> record = new ArrayList();

			// livello 1
			for (int i = 0; i < resultsRequestSOAP.getPropertyCount(); i++) {
				PropertyInfo p = new PropertyInfo();
				resultsRequestSOAP.getPropertyInfo(i, p);
				// Only the VerificaSosteV2Result child of the body is examined; inside it, Soste
				// holds the SostaT entries and Esito the overall outcome.
				if (p.getName().equals("VerificaSosteV2Result")) {
					SoapObject r;
					r = (SoapObject) p.getValue();
					// livello 2
					for (int j = 0; j < r.getPropertyCount(); j++) {
						PropertyInfo p1 = new PropertyInfo();
						r.getPropertyInfo(j,p1);
						if (p1.getName().equals("Soste")) {
							SoapObject s;
							s = (SoapObject) p1.getValue();
							// livello 3
							for (int k=0; k<s.getPropertyCount();k++) {
									PropertyInfo p2 = new PropertyInfo();
									s.getPropertyInfo(k, p2);
								// Only SostaT children of Soste become records; children with
								// other names are skipped.
								if (p2.getName().equals("SostaT")) {
									Map map = new HashMap();
									SoapObject so = (SoapObject) p2.getValue();
									// livello 4
									for (int l = 0; l < so.getPropertyCount(); l++) {
										// The field at index 4 of each stay is not copied, so its
										// name never appears in the map; the output below uses
										// only four named fields.
										if (l != 4) {
											PropertyInfo p3 = new PropertyInfo();
											so.getPropertyInfo(l, p3);
											map.put(p3.getName(), p3.getValue().toString());

										}
									}
									record.add(map);
								}
							}
						} 	else if (p1.getName().equals("Esito")) {
								esito=p1.getValue().toString();
							}
					}
				}

			}

			ritorno="";

			// Each stay becomes DataOraInizioSosta, DataOraFineSosta, Esito and
			// DescrizioneParcheggio, joined by the separator and ended by a newline. Example with
			// ";": "s1;e1;true;P1\n". Missing fields print as "null".
			for ( int il=0; il<record.size(); il++) {
				Map map = record.get(il);
				ritorno=ritorno	+       ((String)map.get("DataOraInizioSosta"))  + separatore
						+	((String)map.get("DataOraFineSosta"))	+	separatore
						+ 	esito	+	separatore
						+	((String)map.get("DescrizioneParcheggio"))	+ "\n";
			}

		} 		catch (SoapFault fault) {
			ritorno=ritorno + "errore soapfault: " + fault.faultstring;
			System.out.println("errore!...");
			fault.printStackTrace();
		}catch (Exception e) {
			System.out.println("Eccezione!\n");
			ritorno=ritorno + "errore generico: " + e.getMessage();
			e.printStackTrace();
			Log.d("Exception Generated", ""+ e.getMessage());
		}


		return ritorno;
    }


	public static void fWD_caricaConfigurazione( )
	{
		// Reads the first record of the config file and copies seven fields, trimmed, into
		// GWDPAP21 globals, among them the palm number that fWD_impostaFTP uses. The file must
		// already be open, which fWD_posizionaDB does earlier in fWD_initapp. Only the first
		// record is read.
		initExecProcGlobale("caricaConfigurazione");
		try {
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			GWDPAP21.vWD_ggW_PalmNum.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm")));
			GWDPAP21.vWD_ggW_VE_ID.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_veicoli")));
			GWDPAP21.vWD_ggW_LU_ID.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_luoghi")));
			GWDPAP21.vWD_ggW_NC_ID.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_noconts")));
			GWDPAP21.vWD_ggW_NOS_ID.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_nosanzs")));
			GWDPAP21.vWD_ggW_ZO_ID.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_zone")));
			GWDPAP21.vWD_ggPrtMcAddress.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_prtmcadr")));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE azzeraVariabili ---
	public static void fWD_azzeraVariabili( )
	{
		// Sets the working selection globals to empty text and vWD_ggW_VelLIM to 0, and sets
		// vWD_ggW_DATAINF to today's system date. fWD_initapp runs it after the configuration is
		// loaded, so each session starts from the same values.
		initExecProcGlobale("azzeraVariabili");
		try {
			GWDPAP21.vWD_ggW_VEL_ID.setValeur("");
			GWDPAP21.vWD_ggW_DIR_ID.setValeur("");
			GWDPAP21.vWD_ggW_VelLIM.setValeur(0);
			GWDPAP21.vWD_ggW_IN_ID.setValeur("");
			GWDPAP21.vWD_ggW_ST_ID.setValeur("");
			GWDPAP21.vWD_ggW_VerbaleLast.setValeur("");
			GWDPAP21.vWD_ggW_DATAINF.setValeur(WDAPIDate.dateSys());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- FONCTION online ---
	public static WDObjet fWD_online( WDObjet vWD_wdpVisualizzaMessaggio )
	{
		// In test mode, returns true without checking anything. Otherwise returns the answer of
		// fWD_checkInternetConnection, and when offline with the flag true, tells the user to
		// retry later. fWD_openSyncWindow passes false to stay silent.
		initExecProcGlobale("online");
		try {
			if(	((WDAPIVM.enModeTest().getBoolean()))	)
			{
				return new WDBooleen(true);
			}
			if(	fWD_checkInternetConnection().getBoolean() )
			{
				return new WDBooleen(true);
			}
			else
			{
				if(	vWD_wdpVisualizzaMessaggio.getBoolean() )
				{
					WDAPIDialogue.info( new WDChaineA("In questo momento non si è connessi alla rete Internet.").getString() , new String[] {  new WDChaineA("Riprovare più tardi.").getString() } );
				}
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * The no-argument overload shows the offline message.
	 */
	public static WDObjet fWD_online( )
	{
		return fWD_online( new WDBooleen(true) );
	}

// --- PROCEDURE terminaApplicazioneVerbaleZero ---
	public static void fWD_terminaApplicazioneVerbaleZero( )
	{
		// Guards against a zero number in the verbale field of the current verbali record buffer.
		// When it is 0, the user is told nothing will be saved and the program is ended. It must
		// run after that buffer is filled and before it is written; otherwise it checks values
		// left over from an earlier record.
		initExecProcGlobale("terminaApplicazioneVerbaleZero");
		try {
			if(	WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verbale").opEgal(0) )
			{
				// The three message lines explain the anomaly, that the data will not be saved,
				// and that a restart is required.
				WDAPIDialogue.info( new WDChaineA("Attenzione.").getString() , new String[] {  new WDChaineA("A causa di un'anomalia l'applicazione ha tentato di generare un verbale con numero zero.").getString(),  new WDChaineA("Al fine di evitare l'effettiva emissione di un documento con numero zero quanto inserito non verrà registrato.").getString(),  new WDChaineA("L'applicazione verrà ora terminata, riavviarla per continuare ad operare.").getString() } );
				WDAPIVM.finProgramme();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE start ---
	public static void fWD_start( )
	{
		// Entry point of the startup. It sets the working folder to /HIS21/AP21 under the storage
		// card, or under the executable folder in test mode. It derives the INI path from that
		// folder and runs fWD_initapp. GWDPAP21.vWD_ggSeparatoreOS joins folder and file name, so
		// the INI file is AP21.INI inside the working folder.
		initExecProcGlobale("start");
		try {
			GWDPAP21.vWD_ggCartellaLavoro.setValeur(WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21"));
			if(	WDAPIVM.enModeTest().getBoolean() )
			{
				GWDPAP21.vWD_ggCartellaLavoro.setValeur(WDAPIFichier.fRepExe().opPlus("/HIS21/AP21"));
			}
			GWDPAP21.vWD_ggPrcCartLavoro.setValeur(GWDPAP21.vWD_ggCartellaLavoro);
			GWDPAP21.vWD_ggNomeIni.setValeur(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21.INI"));
			// The configuration file path is the same AP21.INI; fWD_impostaConfigurazione later
			// hands it to GWDCConfiguration and GWDCDevice.
			GWDPAP21.vWD_ggFileConfigurazione.setValeur(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21.INI"));
			fWD_initapp();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE startComuniMultipli ---
	public static void fWD_startComuniMultipli( WDObjet vWD_wdpComune )
	{
		// Moves to a working folder chosen by value. It stores the value and appends "AP21_" plus
		// that value to the current working folder, then recomputes the INI path. No separator is
		// inserted, so a current folder /a/HIS21/AP21 with value X becomes /a/HIS21/AP21AP21_X. It
		// does not call fWD_initapp and does not update vWD_ggFileConfigurazione.
		initExecProcGlobale("startComuniMultipli");
		try {
			GWDPAP21.vWD_ggComuneSelezionato.setValeur(vWD_wdpComune);
			GWDPAP21.vWD_ggCartellaLavoro.setValeur(GWDPAP21.vWD_ggCartellaLavoro.opPlus(new WDChaineA("AP21_").opPlus(GWDPAP21.vWD_ggComuneSelezionato)));
			GWDPAP21.vWD_ggPrcCartLavoro.setValeur(GWDPAP21.vWD_ggCartellaLavoro);
			GWDPAP21.vWD_ggNomeIni.setValeur(GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("AP21.INI"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Collects android.os.Build fields into one "key:value;" string in a fixed key order. The
	 * initial value already has every key with a blank value, so if reading the fields throws, the
	 * caller still gets all keys and fWD_deviceInfo builds a map with the same keys.
	 */
	public static String jDeviceInfo( )
	{
		String risultato = "manufacturer: ;model: ;brand: ;product: ;board: ;bootloader: ;cpu_abi: ;cpu_abi2: ;device: ;display: ;fingerprint: ;hardware: ;host: ;id: ;radio: ;serial: ;tags: ;type: ;user: ";

		try
		{
			risultato ="manufacturer:"	+	android.os.Build.MANUFACTURER	+	";model:"	+	android.os.Build.MODEL	+	";brand:"	+	android.os.Build.BRAND	+	";product:"	+	android.os.Build.PRODUCT	+	";board:"	+	android.os.Build.BOARD	+	";bootloader:"	+	android.os.Build.BOOTLOADER		+	";cpu_abi:"	+	android.os.Build.CPU_ABI		+	";cpu_abi2:"	+	android.os.Build.CPU_ABI2		+	";device:"	+	android.os.Build.DEVICE		+	";display:"	+	android.os.Build.DISPLAY	+	";fingerprint:"	+	android.os.Build.FINGERPRINT	+	";hardware:"	+	android.os.Build.HARDWARE		+	";host:"	+	android.os.Build.HOST	+	";id:"	+	android.os.Build.ID		+	";radio:"	+	android.os.Build.RADIO	+	";serial:"	+	android.os.Build.SERIAL	+	";tags:"	+	android.os.Build.TAGS		+	";type:"	+	android.os.Build.TYPE	+	";user:"	+	android.os.Build.USER;

		}
		catch(Exception ex)
		{

		}

		return risultato;
	}

// --- FONCTION deviceInfo ---
	public static WDObjet fWD_deviceInfo( )
	{
		// Returns the device description as an associative array keyed by field name. In test mode
		// the blank template is parsed instead of the output of jDeviceInfo. Each ';'-separated
		// item is split on ':' into a key (element 1) and a value (element 2). A value that itself
		// contains ':' keeps only the part before its first ':'. Example: "model:X1" stores X1
		// under "model".
		initExecProcGlobale("deviceInfo");
		try {
			WDObjet vWD_wStringa = new WDChaineA();
			WDVarNonAllouee vWD_vNondefinito = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_wdDevice = WDVarNonAllouee.ref;
			WDObjet vWD_wRitorno = new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
			WDObjet vWD_ElencoSplit = new WDTableauSimple(1, new int[] {0}, 0, 19);
			if(	WDAPIVM.enModeTest().getBoolean() )
			{
				vWD_wStringa.setValeur("manufacturer: ;model: ;brand: ;product: ;board: ;bootloader: ;cpu_abi: ;cpu_abi2: ;device: ;display: ;fingerprint: ;hardware: ;host: ;id: ;radio: ;serial: ;tags: ;type: ;user:");
			}
			else
			{
				vWD_wStringa.setValeur(jDeviceInfo());
			}
			IWDParcours vWD_pElementoStringa = null;
			try
			{
				// Walks the items between ';' separators one at a time; the finally block ends the
				// traversal even if a step throws.
				vWD_pElementoStringa=WDParcoursSousChaine.pourTout(new WDChaineA(), vWD_wStringa.getString(), new WDChaineA(";").getString(),2);
				while (vWD_pElementoStringa.testParcours())
				{
					WDAPITableau.chaineVersTableau(vWD_pElementoStringa.getVariableParcours(),vWD_ElencoSplit,new WDChaineA(":").getString());
					vWD_wRitorno.get(vWD_ElencoSplit.get(1)).setValeur(vWD_ElencoSplit.get(2));
				}
			}
			finally
			{
				if (vWD_pElementoStringa != null)
				{
					vWD_pElementoStringa.finParcours();
				}
			}
			return vWD_wRitorno;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- PROCEDURE impostaConfigurazione ---
	public static void fWD_impostaConfigurazione( )
	{
		// Builds the configuration and device objects from the configuration file path set in
		// fWD_start and stores them in GWDPAP21 globals. It runs late in fWD_initapp, after the
		// INI-based globals are loaded.
		initExecProcGlobale("impostaConfigurazione");
		try {
			GWDPAP21.vWD_ggConfiguration.setValeur(new GWDCConfiguration(GWDPAP21.vWD_ggFileConfigurazione));
			GWDPAP21.vWD_ggDevice.setValeur(new GWDCDevice(GWDPAP21.vWD_ggFileConfigurazione));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Converts a Unix time in seconds to a 14-digit yyyyMMddHHmmss text in the device's default
	 * time zone. The seconds are multiplied by 1000 because java.util.Date takes milliseconds; an
	 * input of 90 is the instant 90,000 ms after the epoch.
	 */
	public static String jTimeStampToDateTime( long unixTimeStamp )
	{
			long timeS = 1000 * unixTimeStamp;
			java.util.Date dt = new Date(timeS);
			String risultato = "";
			java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
			df.setTimeZone(TimeZone.getDefault());
			String mydate = df.format(dt);
			risultato = mydate;
			return risultato;
	}

// --- PROCEDURE toast ---
	public static void fWD_toast( WDObjet vWD_wdpMessaggio , WDObjet vWD_wdpCorto )
	{
		// Shows a toast with the message. The flag chooses duration argument 0 when true and 1
		// otherwise; the other display arguments are the same in both cases.
		initExecProcGlobale("toast");
		try {
			if(	vWD_wdpCorto.getBoolean() )
			{
				WDAPIToast.toastAffiche(vWD_wdpMessaggio.getString(),0,2,1);
			}
			else
			{
				WDAPIToast.toastAffiche(vWD_wdpMessaggio.getString(),1,2,1);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * The one-argument overload always uses the true flag.
	 */
	public static void fWD_toast( WDObjet vWD_wdpMessaggio )
	{
		fWD_toast( vWD_wdpMessaggio , new WDBooleen(true) );
	}

// --- FONCTION ottieniStradadaGps ---
	public static WDObjet fWD_ottieniStradadaGps( WDObjet vWD_wdVisualizzaMessaggi2 )
	{
		// Works out where the device is and returns a GWDCInformazioniStrada describing it. It
		// reads the GPS position, then asks a reverse-geocoding web service for the address. The
		// street part is matched against STRADE by counting shared words, and a zone is picked
		// whose description appears in the response. It then reads the place record selected by
		// GWDPAP21.vWD_ggW_LU_ID and, for a four-part address, the street number. Without a
		// position or web response, only the coordinates are set and a message appears if enabled.
		initExecProcGlobale("ottieniStradadaGps");
		try {
			WDVarNonAllouee vWD_wdVisualizzaMessaggi2_nonDefini = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_vNondefinito = WDVarNonAllouee.ref;
			WDObjet vWD_wUrl = new WDChaineA();
			WDObjet vWD_wJson = new WDChaineA();
			WDObjet vWD_wPosFormatted = new WDEntier();
			WDObjet vWD_wPosVirgola = new WDEntier();
			WDVarNonAllouee vWD_vOutVia = WDVarNonAllouee.ref;
			WDObjet vWD_wRetVia = new WDChaineA();
			WDVarNonAllouee vWD_vRetStrada = WDVarNonAllouee.ref;
			WDObjet vWD_wdPosizioneGps = new WDInstance(new WDGeoPosition());
			WDObjet vWD_wParole = new WDTableauSimple(1, new int[] {0}, 0, 19);
			WDObjet vWD_wNum = new WDEntier();
			WDObjet vWD_wdContatore = new WDEntier();
			WDObjet vWD_wdMaxContatore = new WDEntier();
			WDObjet vWD_wdQuery = new WDChaineA();
			WDObjet vWD_wCondizioni = new WDChaineA();
			WDObjet vWD_wdStradaParole = new WDTableauSimple(1, new int[] {0}, 0, 19);
			WDObjet vWD_wdNumStradaParole = new WDEntier();
			WDObjet vWD_wdFileCursore = new WDSourceDonnees();
			WDObjet vWD_wdVisualizzaMessaggiParameter = WDParametre.traiterParametre(vWD_wdVisualizzaMessaggi2,1,false,1);
			WDObjet vWD_wRisultato = new GWDCInformazioniStrada();
			WDAPIFenetre.titreSuivant( new WDChaineA("Localizzazione GPS...").getString() );
			WDAPIGPS.gpsInitParametre(1,130);
			vWD_wdPosizioneGps.setValeur(WDAPIGPS.gpsRecuperePosition());
			((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_idZona.setValeur("");
			((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_descrizioneZona.setValeur("");
			((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_idStrada.setValeur("");
			((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_descrizioneStrada.setValeur("");
			((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_civico.setValeur("");
			((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_coordinate.setValeur(vWD_wdPosizioneGps);
			// A latitude of exactly 0 is treated as no fix, so the lookup is skipped.
			if(	vWD_wdPosizioneGps.getProp(EWDPropriete.PROP_LATITUDE).opEgal(0) )
			{
				if(	vWD_wdVisualizzaMessaggiParameter.getBoolean() )
				{
					WDAPIDialogue.info( new WDChaineA("Impossibile ottenere la posizione GPS in questo momento, riprovare più tardi").getString() );
				}
			}
			else
			{
				vWD_wUrl.setValeur(WDAPIChaine.chaineConstruit(new WDChaineA("https://maps.googleapis.com/maps/api/geocode/json?latlng=%1,%2&sensor=false&key=YOUR_API_KEY"),new String[] {  vWD_wdPosizioneGps.getProp(EWDPropriete.PROP_LATITUDE).getString(),  vWD_wdPosizioneGps.getProp(EWDPropriete.PROP_LONGITUDE).getString() }));
				// HTTPRequete returns false when the request fails; the response is read through
				// HTTPDonneResultat only on success.
				if(	!WDAPIHttp.HTTPRequete(vWD_wUrl.getString()).getBoolean() )
				{
					if(	vWD_wdVisualizzaMessaggiParameter.getBoolean() )
					{
						WDAPIDialogue.info( new WDChaineA("Non è possibile contattare contattare il servizio di localizzazione in questo momento, riprovare più tardi").getString() );
					}
				}
				else
				{
					// The response bytes are decoded from UTF-8 before any text search, so
					// accented names compare as text.
					vWD_wJson.setValeur(WDAPIChaine.UTF8VersChaine(WDAPIHttp.HTTPDonneResultat()));
					// The JSON is not parsed. The first "formatted_address" key is found by text
					// search, and the end of its value is the first quote followed by a comma
					// after that key.
					vWD_wPosFormatted.setValeur(WDAPIChaine.position(vWD_wJson,WDAPIChaine.caract(34).opPlus( "formatted_address" ).opPlus(WDAPIChaine.caract(34))));
					vWD_wPosVirgola.setValeur(WDAPIChaine.position(vWD_wJson,WDAPIChaine.caract(34).opPlus( "," ),vWD_wPosFormatted.getInt()));
					WDObjet vWD_wFormatoGoogle = new WDTableauSimple(1, new int[] {0}, 0, 19);
					// The offset 23 is the quoted key (19 characters) plus the space, colon, space
					// and opening quote that follow it in the response, so the substring starts at
					// the first letter of the address and ends before its closing quote. Example:
					// from "formatted_address" : "Via A, 1, B, C" the comma pieces are "Via A", "
					// 1", " B" and " C".
					WDAPITableau.chaineVersTableau(WDAPIChaine.milieu(vWD_wJson,vWD_wPosFormatted.opPlus(23).getInt(),vWD_wPosVirgola.opMoins(vWD_wPosFormatted).opMoins(23).getInt()),vWD_wFormatoGoogle,new WDChaineA(",").getString());
					vWD_wRetVia.setValeur(vWD_wFormatoGoogle.get(1));
					// Street-type words are removed so that only the distinctive words take part
					// in the matching; remplace removes each one wherever it appears in the text.
					vWD_wRetVia.setValeur(WDAPIChaine.remplace(vWD_wRetVia,new WDChaineA("Via"),new WDChaineA("")));
					vWD_wRetVia.setValeur(WDAPIChaine.remplace(vWD_wRetVia,new WDChaineA("Piazza"),new WDChaineA("")));
					vWD_wRetVia.setValeur(WDAPIChaine.remplace(vWD_wRetVia,new WDChaineA("Piazzale"),new WDChaineA("")));
					vWD_wRetVia.setValeur(WDAPIChaine.remplace(vWD_wRetVia,new WDChaineA("Corso"),new WDChaineA("")));
					vWD_wRetVia.setValeur(WDAPIChaine.remplace(vWD_wRetVia,new WDChaineA("Viale"),new WDChaineA("")));
					// The remaining text is split at single spaces, so consecutive spaces give
					// empty words, which add no SQL condition below.
					WDAPITableau.chaineVersTableau(vWD_wRetVia,vWD_wParole,new WDChaineA(" ").getString());
					vWD_wNum.setValeur(WDAPITableau.tableauOccurrence(vWD_wParole));
					// The SQL only preselects candidate streets whose description contains any of
					// the words; the ranking loop below picks the winner.
					vWD_wdQuery.setValeur("SELECT ST_ID, ST_DE FROM STRADE WHERE ");
					{
						WDObjet vWD_parcoursIndice = new WDEntier(1);
						for(; vWD_parcoursIndice.opInfEgal(vWD_wNum);vWD_parcoursIndice.opInc())
						{
							if(	vWD_wParole.get(vWD_parcoursIndice).opDiff("") )
							{
								// single quotes in street names are doubled so they do not break the SQL literal
								if(	vWD_wCondizioni.opEgal("") )
								{
									vWD_wCondizioni.setValeur(vWD_wCondizioni.opPlus(new WDChaineA("ST_DE LIKE '%").opPlus(WDAPIChaine.remplace(vWD_wParole.get(vWD_parcoursIndice),new WDChaineA("'"),new WDChaineA("''"))).opPlus("%'")));
								}
								else
								{
									vWD_wCondizioni.setValeur(vWD_wCondizioni.opPlus(new WDChaineA(" OR ST_DE LIKE '%").opPlus(WDAPIChaine.remplace(vWD_wParole.get(vWD_parcoursIndice),new WDChaineA("'"),new WDChaineA("''"))).opPlus("%'")));
								}
							}
						}
					}
					vWD_wdQuery.setValeur(vWD_wdQuery.opPlus(vWD_wCondizioni));
					IWDParcours VEL_parcours_ElencoPosizioni =  null;
					try
					{
						((WDSourceDonnees)vWD_wdFileCursore).setNomSource("query");
						WDAPIHF.hExecuteRequeteSQL(
							vWD_wdFileCursore,
							new WDEntier(0),
							vWD_wdQuery.getString()
						);
						// Traverses the result of the query run into the "query" data source; the
						// finally block closes the traversal even if scoring throws.
						VEL_parcours_ElencoPosizioni=WDParcoursFichier.pourTout(vWD_wdFileCursore,null, true);
						while (VEL_parcours_ElencoPosizioni.testParcours())
						{
							// For each candidate, the score is the number of (address word, street
							// word) pairs that are equal after lower-casing. Example: address
							// words A and B score 2 against street "A B" and 1 against "A C", so
							// "A B" is chosen.
							vWD_wdContatore.setValeur(0);
							WDAPITableau.chaineVersTableau(vWD_wdFileCursore.get("ST_DE"),vWD_wdStradaParole,new WDChaineA(" ").getString());
							vWD_wdNumStradaParole.setValeur(WDAPITableau.tableauOccurrence(vWD_wdStradaParole));
							{
								WDObjet vWD_parcoursIndice = new WDEntier(1);
								for(; vWD_parcoursIndice.opInfEgal(vWD_wNum);vWD_parcoursIndice.opInc())
								{
									{
										WDObjet vWD_parcoursIndice2 = new WDEntier(1);
										for(; vWD_parcoursIndice2.opInfEgal(vWD_wdNumStradaParole);vWD_parcoursIndice2.opInc())
										{
											if(	WDAPIChaine.sansEspace(new WDBooleen(WDAPIChaine.minuscule(vWD_wParole.get(vWD_parcoursIndice)).opEgal(WDAPIChaine.sansEspace(WDAPIChaine.minuscule(vWD_wdStradaParole.get(vWD_parcoursIndice2)))))).getBoolean() )
											{
												vWD_wdContatore.opInc();
											}
										}
									}
								}
							}
							// Strict greater-than keeps the first candidate on ties. Since the
							// maximum starts at 0, a candidate with no equal word is never chosen,
							// and the street fields stay empty.
							if(	vWD_wdContatore.opSup(vWD_wdMaxContatore) )
							{
								vWD_wdMaxContatore.setValeur(vWD_wdContatore);
								((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_idStrada.setValeur(vWD_wdFileCursore.get("ST_ID"));
								((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_descrizioneStrada.setValeur(WDAPIChaine.sansEspace(vWD_wdFileCursore.get("ST_DE")));
							}
						}
					}
					finally
					{
						if (VEL_parcours_ElencoPosizioni != null)
						{
							VEL_parcours_ElencoPosizioni.finParcours();
						}
					}
					IWDParcours ZO_parcours =  null;
					try
					{
						// Every zone record is tested against the whole JSON text, not just the
						// address; when several zones match, the last one read wins.
						ZO_parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("zone"),null, true);
						while (ZO_parcours.testParcours())
						{
							// zo_de is trimmed before the search, so trailing padding in the
							// stored description does not prevent a match.
							if(	WDAPIChaine.position(vWD_wJson,WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("zone").getRubriqueSansCasseNiAccent("zo_de")),1,4).opSup(0) )
							{
								((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_idZona.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone").getRubriqueSansCasseNiAccent("zo_id"));
								((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_descrizioneZona.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("zone").getRubriqueSansCasseNiAccent("zo_de")));
							}
						}
					}
					finally
					{
						if (ZO_parcours != null)
						{
							ZO_parcours.finParcours();
						}
					}
					// The place comes from the configured id GWDPAP21.vWD_ggW_LU_ID, not from the
					// GPS data.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("luoghi"),WDAPIHF.getRubriqueSansCasseNiAccent("lu_id"),GWDPAP21.vWD_ggW_LU_ID);
					((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_idLuogo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("luoghi").getRubriqueSansCasseNiAccent("lu_id"));
					((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_descrizioneLuogo.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("luoghi").getRubriqueSansCasseNiAccent("lu_de")));
					// The street number is taken only when the address split into exactly four
					// comma-separated pieces. In the example above the second piece " 1" is used,
					// with its leading space.
					if(	WDAPITableau.tableauOccurrence(vWD_wFormatoGoogle).opEgal(4) )
					{
						((GWDCInformazioniStrada)vWD_wRisultato.getValeur()).mWD_civico.setValeur(vWD_wFormatoGoogle.get(2));
					}
				}
			}
			return vWD_wRisultato;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_ottieniStradadaGps( )
	{
		return fWD_ottieniStradadaGps( new WDBooleen(true) );
	}

// --- PROCEDURE impostaInformazioniDispositivo ---
	public static void fWD_impostaInformazioniDispositivo( )
	{
		// Outside test mode, stores the first two comma-separated values from cameraInfo in
		// GWDPAP21.vWD_ggCameraWidth and vWD_ggCameraHeight, and the screen resolution in the
		// display globals; in test mode nothing is changed. cameraInfo opens the camera, so this
		// runs before any screen takes the camera.
		initExecProcGlobale("impostaInformazioniDispositivo");
		try {
			WDVarNonAllouee vWD_vNondefinito = WDVarNonAllouee.ref;
			if(	!WDAPIVM.enModeTest().getBoolean() )
			{
				WDObjet vWD_wdDimensione = new WDTableauSimple(1, new int[] {0}, 0, 8);
				WDAPITableau.chaineVersTableau(new WDChaineU(cameraInfo()),vWD_wdDimensione,new WDChaineA(",").getString());
				GWDPAP21.vWD_ggCameraWidth.setValeur(vWD_wdDimensione.get(1));
				GWDPAP21.vWD_ggCameraHeight.setValeur(vWD_wdDimensione.get(2));
				GWDPAP21.vWD_ggDisplayWidth.setValeur(WDAPISys.sysXRes());
				GWDPAP21.vWD_ggDisplayHeight.setValeur(WDAPISys.sysYRes());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns "height,width" of the current picture size of the first back-facing camera, or an
	 * empty string when there is none. The camera is opened only to read its parameters and then
	 * released. Camera.open throws if the camera is already in use, and this method does not catch
	 * that.
	 */
	public static String cameraInfo( )
	{
		String retData = "";
		int numberOfCameras = Camera.getNumberOfCameras();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(i, info);
			// Cameras are scanned in index order, and the break stops at the first back-facing
			// one.
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				Camera mCamera = Camera.open(i);
				mCamera.getParameters();
				Camera.Parameters parameters = mCamera.getParameters();
				Camera.Size size = parameters.getPictureSize();
				mCamera.release();
				retData = Integer.toString(size.height) + "," + Integer.toString(size.width);
				break;
			}
		}
		return retData;
	}

	public static WDObjet fWD_configureVideo( WDObjet vWD_wdpAttivaFlash , WDObjet vWD_wdpRisolMin )
	{
		// Sets up the camera before capture and returns the chosen size as a GWDCResolution: flash
		// auto or off, a picture size from the runtime's list, auto rotation off and focus auto.
		// The list has CRLF-separated lines, each width TAB height. With minimum 0 the last line
		// is used. Otherwise the first line whose width reaches the minimum is taken, and when
		// none does, the last line read remains. Example: 640/480, 1280/720, 1920/1080 with
		// minimum 1000 gives 1280x720.
		initExecProcGlobale("configureVideo");
		try {
			WDVarNonAllouee vWD_vNondefinito = WDVarNonAllouee.ref;
			WDVarNonAllouee vWD_vOutResolution = WDVarNonAllouee.ref;
			WDObjet vWD_wRetWidth = new WDEntier();
			WDObjet vWD_wRetHeight = new WDEntier();
			WDVarNonAllouee vWD_vOutResolutionSet = WDVarNonAllouee.ref;
			if(	vWD_wdpAttivaFlash.getBoolean() )
			{
				WDAPICamera.videoParametre(new WDChaineA("flash-mode").getString(),new WDChaineA("auto"));
			}
			else
			{
				WDAPICamera.videoParametre(new WDChaineA("flash-mode").getString(),new WDChaineA("off"));
			}
			WDObjet vWD_wdRiga = new WDTableauSimple(1, new int[] {0}, 0, 19);
			WDObjet vWD_wdElencoRisolToRiga = new WDTableauSimple(1, new int[] {0}, 0, 19);
			WDAPITableau.chaineVersTableau(WDAPICamera.videoListeParametre(new WDChaineA("picture-size").getString()),vWD_wdRiga,new WDChaineA("\r\n").getString());
			if(	vWD_wdpRisolMin.opEgal(0) )
			{
				// tableauOccurrence returns the number of lines, which used as an index points at
				// the last line of the list.
				WDAPITableau.chaineVersTableau(vWD_wdRiga.get(WDAPITableau.tableauOccurrence(vWD_wdRiga)),vWD_wdElencoRisolToRiga,new WDChaineA("\t").getString());
				vWD_wRetWidth.setValeur(vWD_wdElencoRisolToRiga.get(1));
				vWD_wRetHeight.setValeur(vWD_wdElencoRisolToRiga.get(2));
			}
			else
			{
				IWDParcours vWD_wParcListe =  null;
				try
				{
					vWD_wParcListe=WDParcoursFactory.pourTout(vWD_wdRiga,WDParcoursFactory.creerVariableParcours(vWD_wdRiga),null,null,null,2);
					while (vWD_wParcListe.testParcours())
					{
						WDAPITableau.chaineVersTableau(vWD_wParcListe.getVariableParcours(),vWD_wdElencoRisolToRiga,new WDChaineA("\t").getString());
						vWD_wRetWidth.setValeur(vWD_wdElencoRisolToRiga.get(1));
						vWD_wRetHeight.setValeur(vWD_wdElencoRisolToRiga.get(2));
						if(	vWD_wRetWidth.opSupEgal(vWD_wdpRisolMin) )
						{
							break;
						}
					}
				}
				finally
				{
					if (vWD_wParcListe != null)
					{
						vWD_wParcListe.finParcours();
					}
				}
			}
			// Width and height go back to the runtime in the same tab-separated form in which they
			// were listed.
			WDAPICamera.videoParametre(new WDChaineA("picture-size").getString(),vWD_wRetWidth.opPlus("\t").opPlus(vWD_wRetHeight));
			WDAPICamera.videoParametre(new WDChaineA("rotation-auto").getString(),new WDBooleen(false));
			WDAPICamera.videoParametre(new WDChaineA("focus-mode").getString(),new WDChaineA("auto"));
			WDObjet vWD_wRisoluzione = new GWDCResolution();
			((GWDCResolution)vWD_wRisoluzione.getValeur()).mWD_width.setValeur(vWD_wRetWidth);
			((GWDCResolution)vWD_wRisoluzione.getValeur()).mWD_height.setValeur(vWD_wRetHeight);
			return vWD_wRisoluzione;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_configureVideo( WDObjet vWD_wdpAttivaFlash )
	{
		// Overload with minimum 0, so the last listed size is used.
		return fWD_configureVideo( vWD_wdpAttivaFlash , new WDEntier(0) );
	}

// --- FONCTION cercaTargaConPermesso ---
	public static WDObjet fWD_cercaTargaConPermesso( WDObjet vWD_wdpTarga )
	{
		// Finds the targhe record that lists a given plate and returns its tar_id, or an empty
		// string. tar_num may hold several plates separated by spaces, and each is compared with
		// the input after lower-casing and trimming. Example: a record with tar_num "AB123CD
		// EF456GH" matches the input "ef456gh". The first matching record in file order wins;
		// blank input returns empty without reading the file.
		initExecProcGlobale("cercaTargaConPermesso");
		try {
			WDObjet vWD_wRitorno = new WDChaineA();
			if(	WDAPIChaine.sansEspace(vWD_wdpTarga).opEgal("") )
			{
				return new WDChaineA("");
			}
			IWDParcours VEL_parcours_ElencoPosizioni =  null;
			try
			{
				VEL_parcours_ElencoPosizioni=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("targhe"),null, true);
				while (VEL_parcours_ElencoPosizioni.testParcours())
				{
					// Each record's tar_id is captured before its plates are scanned, so the value
					// returned on a match belongs to the record being traversed.
					vWD_wRitorno.setValeur(WDAPIHF.getFichierSansCasseNiAccent("targhe").getRubriqueSansCasseNiAccent("tar_id"));
					IWDParcours VEL_parcours_X =  null;
					try
					{
						VEL_parcours_X=WDParcoursSousChaine.pourTout(new WDChaineA(), WDAPIHF.getFichierSansCasseNiAccent("targhe").getRubriqueSansCasseNiAccent("tar_num").getString(), new WDChaineA(" ").getString(),2);
						while (VEL_parcours_X.testParcours())
						{
							if(	WDAPIChaine.sansEspace(WDAPIChaine.minuscule(vWD_wdpTarga)).opEgal(WDAPIChaine.sansEspace(WDAPIChaine.minuscule(VEL_parcours_X.getVariableParcours()))) )
							{
								// Returning from inside both loops still runs both finally blocks,
								// so both traversals are closed.
								return vWD_wRitorno;
							}
						}
					}
					finally
					{
						if (VEL_parcours_X != null)
						{
							VEL_parcours_X.finParcours();
						}
					}
				}
			}
			finally
			{
				if (VEL_parcours_ElencoPosizioni != null)
				{
					VEL_parcours_ElencoPosizioni.finParcours();
				}
			}
			return new WDChaineA("");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- FONCTION inviaVerbale ---
	public static WDObjet fWD_inviaVerbale( WDObjet vWD_wTempSleep2 )
	{
		// Adds a verbali_gio record for the id vWD_wTempSleep2 once
		// GWDCPsprPrinter.fWD_decodificaVerbale accepts it. If a record with that ver_id already
		// exists it returns true without adding, so repeated calls create no duplicates; otherwise
		// it returns the outcome of hAjoute. When decoding fails the result is a WDVoid, and a
		// WDException shows an error and ends the program.
		initExecProcGlobale("InviaVerbale");
		try {
			try
			{
				if(	GWDCPsprPrinter.fWD_decodificaVerbale(vWD_wTempSleep2).getBoolean() )
				{
					if(	!WDAPIHF.hRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"),WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"),vWD_wTempSleep2).getBoolean() )
					{
						// hAjoute writes the current verbali_gio record buffer, and its success
						// becomes the return value.
						if(	WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio")).getBoolean() )
						{
							return new WDBooleen(true);
						}
						else
						{
							return new WDBooleen(false);
						}
					}
					else
					{
						return new WDBooleen(true);
					}
				}
			}
			catch( WDException errore )
			{
				// A WDException from decoding, searching or adding lands here, shows this message
				// and ends the program.
				WDAPIDialogue.info( new WDChaineA("Errore in fase di invio dei dati.").getString() , new String[] {  new WDChaineA("L'applicativo verrà terminato.").getString() } );
				WDAPIVM.finProgramme();
			}
			// Reached when decoding returned false, so callers get a WDVoid rather than a boolean
			// false.
			WDObjet vWD_vRetInviaVerbale = new WDVoid("fWD_inviaVerbale");
			return vWD_vRetInviaVerbale;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

// --- FONCTION isCarattere ---
	public static WDObjet fWD_isCarattere( WDObjet vWD_wIn )
	{
		// Returns true when the value differs from each digit 0 to 9. Example: "A" gives true and
		// 5 gives false. The & operator evaluates all ten comparisons, and a multi-digit value
		// such as 12 differs from every single digit, so it also gives true.
		initExecProcGlobale("isCarattere");
		try {
			if(	vWD_wIn.opDiff(1) & vWD_wIn.opDiff(2) & vWD_wIn.opDiff(3) & vWD_wIn.opDiff(4) & vWD_wIn.opDiff(5) & vWD_wIn.opDiff(6) & vWD_wIn.opDiff(7) & vWD_wIn.opDiff(8) & vWD_wIn.opDiff(9) & vWD_wIn.opDiff(0) )
			{
				return new WDBooleen(true);
			}
			else
			{
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
