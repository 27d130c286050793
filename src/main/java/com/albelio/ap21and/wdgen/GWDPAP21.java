/*
 * Sets up the Android application object: one shared GWDPAP21 instance, ms_Project, holds the
 * windows, the global variables, the query list and the resource map, and the nested WDLanceur
 * starts it. Class initialization runs the static initializers in textual order. Each global first
 * takes the shared WDVarNonAllouee.ref placeholder. ms_Project is then constructed, and its
 * constructor registers windows, queries and web services. The static block after that sets the
 * project language, analysis name, file mode and procedure collection names. WDLanceur.init passes
 * the project name and title to initialiserProjet, and WDLanceur.run opens winHome through
 * ms_Project. initProjet swaps every placeholder for a typed value registered by name, then
 * chooses between the install flag, the multi-municipality flag or a call to
 * GWDCPsprGlobal.fWD_start, while the remaining overrides return fixed settings such as package,
 * icon, screen metrics, resource keys and date texts.
 */
package com.albelio.ap21and.wdgen;

import com.albelio.ap21and.R;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;

/**
 * Extends WDProjet and is used through the single shared instance ms_Project. The vWD_ globals are
 * static, so every instance shares them. The mWD_ window fields belong to the instance, so only
 * the windows held by ms_Project are the ones registered and handed out by the getters.
 */
public class GWDPAP21 extends fr.pcsoft.wdjava.core.application.WDProjet
{
	// Définition de la classe de lancement de l'application
	static public class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur {

		/**
		 * Calls the static GWDPAP21_InitProjet with null in place of command-line arguments, and
		 * it forwards that null unchanged to initialiserProjet. Calling a static method of the
		 * outer class forces its class initialization first, so ms_Project already exists and the
		 * static block has run by the time initialiserProjet is reached.
		 */
		@Override
		public void init() {
			GWDPAP21_InitProjet(null);
		}

		/**
		 * Starts the user interface by window name rather than by object. The string must equal
		 * the name given to ajouterFenetre for mWD_winHome in the constructor, and ms_Project must
		 * still be non-null, so this cannot follow GWDPAP21_TermineProjet.
		 */
		@Override
		public void run() {
			ms_Project.lancerProjet("winHome");
		}
	}

	// Déclaration des variables globales
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VI_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Each global from ggW_VI_ID down to gTarga follows one pattern. It holds the shared
	 * WDVarNonAllouee.ref placeholder until initProjet assigns a typed object and registers it
	 * under the field name without its vWD_ prefix. Code that reads one of these before initProjet
	 * gets the placeholder, not a value of the expected type.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VI_DE = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VI_ID1 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VI_DE1 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggDBServer, ggDBName, ggDBUser and ggDBPassword become WDChaineA objects in initProjet with
	 * no setValeur call. They hold only the default of a new string object until some code assigns
	 * them.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDBServer = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDBName = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDBUser = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDBPassword = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggPrcCartLavoro and ggPrcCartBackup are strings that initProjet explicitly sets to "".
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPrcCartLavoro = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPrcCartBackup = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Integer copy count with a non-zero default: initProjet sets this one to 1 and
	 * gg_CopieVerbali to 2. Code that loops over copies therefore does at least one pass unless
	 * something sets these to 0.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_gg_CopieAvvisi = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_gg_CopieVerbali = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * First of the ggFL_ switches. initProjet sets each WDBooleen among them to false, so every
	 * such switch starts off until later code turns it on.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_VariaVerb = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_VariaTarga = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_ArchiviaVerb = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_MarcaModello = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_AgentiNome = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Verbalizza = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_AttiAmm = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Foto = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Ricevute = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Duplica = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Secondainf = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Art142 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Intimazione = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_PreparaAvv = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_ModificaNum = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Unlike the ggFL_ switches around it, this is a WDEntier that starts at 0, so code must test
	 * it as a number rather than as true or false.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_InvioFtp = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_DoppiaNum = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_Visure = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggScontoNo is a WDChaineA set to "", not a boolean like most of its neighbours.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggScontoNo = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_NoModificaData = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFL_NoFotografato = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * This boolean and the six after it, through ggStampaSerieDopoNumero, get no setValeur call in
	 * initProjet, so they keep whatever a new WDBooleen holds.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggMostraMotivoNonApplicSansAcc = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggApplicaSansAcc = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggStampaPlacca = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggStampaRighe = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIntestaGrande = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggStampaSoloTotaleScontato = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggStampaSerieDopoNumero = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Created as a WDChaineA with no initial value, so any arithmetic on it needs a conversion
	 * first.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggNumeroGiorniSconto = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggMostraDataScadenza = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggProponiAttoAmministrativo = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggModelloStampaAvviso and ggModelloStampaVerbale are strings left without a value in
	 * initProjet.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggModelloStampaAvviso = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggModelloStampaVerbale = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggOblazioneSoloPrimaCopia = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggSpeseSoloObligatoDiverso = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * The only WDMonetaire global; initProjet creates it without a setValeur call.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggSpeseOblazioneImmediata = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggModalitaPagamentoOblazioneImmediata = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggModalitaPagamentoSempre = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * One of three booleans that initProjet sets to true when it creates them. The other two are
	 * ggRiconoscimentoTargaOCR and ggFlVerbNew.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggRilevamentoPosizioneGPS = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggRiconoscimentoTargaOCR = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggNumeroBollettini, ggInizioNumerazione, ggLunghezzaNumerazione and ggGetonTest are WDEntier
	 * objects with no setValeur. ggUrlInvioVerbali, declared among them, is a string that also
	 * gets no value.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggNumeroBollettini = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggUrlInvioVerbali = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggInizioNumerazione = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggLunghezzaNumerazione = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggGetonTest = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggStampaLottomatica and ggDateScadenza are WDEntier objects explicitly set to 0.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggStampaLottomatica = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDateScadenza = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * FTP settings. Address, user and password are strings with no value, and port and timeout are
	 * integers with no value. ggFtpTipoConn is a boolean with no value. The four folder strings
	 * and both file-list strings are set to "", and ggFtpElimInviati starts false.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpIndirizzo = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpUtente = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpPsw = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpPorta = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpTimeout = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpTipoConn = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpCartServerInvia = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpCartServerRiceve = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpCartClientInvia = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpCartClientRiceve = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpFilesDaInviare = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpElimInviati = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFtpFilesDaRicevere = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggAreeCell is a string set to "". ggNoTargaCell after it is a WDBooleen whose initial
	 * setValeur receives the integer 0 rather than false.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggAreeCell = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggNoTargaCell = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Five groups follow: Is, Ep, Tp, Ip and Ph. Each pairs a WDBooleen ...Cnt set to false with
	 * ...Utente and ...Password strings set to "". The Pm and Wh groups instead pair a ...Cnt
	 * boolean, initialised with the integer 0, with a ...Url string set to "".
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIsCnt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIsUtente = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIsPassword = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggEpCnt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggEpUtente = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggEpPassword = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggTpCnt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggTpUtente = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggTpPassword = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIpCnt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIpUtente = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIpPassword = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPhCnt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPhUtente = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPhPassword = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPmCnt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPmUrl = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggWhCnt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggWhUrl = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * From ggIuvGenera through ggNomeProcedura every global is created without a value.
	 * ggIuvGenera is a WDBooleen and the rest are WDChaineA.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIuvGenera = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggIuvPrefisso = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPagoPaIdApplicazione = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPagoPaRiferimentoCreditore = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPagoPaCodiceEnte = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPagoPaCodiceServizio = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPagoPaIntestazione = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggSisalPartner = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggLottomaticaCodicePreavvisi = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggLottomaticaCodiceVerbali = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPoliziaComando = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggBollettinoFrecciaCodiceSIA = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggBollettinoFrecciaCodiceIBAN = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggTipoDocumentoPreavviso = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggTipoDocumentoVerbale = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggNomeProcedura = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggContestato and ggW_FL_AvvVerb are booleans that start false.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggContestato = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_FL_AvvVerb = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggNomeIni, ggFileConfigurazione, ggW_VerbaleLav, ggCartellaLavoro and ggSeparatoreOS are set
	 * to "". ggSeparatoreOS is then overwritten with "/" or a backslash, depending on enModeTest.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggNomeIni = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFileConfigurazione = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VerbaleLav = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggCartellaLavoro = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggSeparatoreOS = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Starts false. initProjet switches it to true when fWD_isApplicationInstalled reports true
	 * but the mode-specific HIS21 AP21 folder does not exist, and in that case fWD_start is not
	 * called.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggComuniMultipli = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggComuneSelezionato and ggCC are strings set to "".
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggComuneSelezionato = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggCC = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Starts true, unlike the other flags declared near it.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFlVerbNew = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggPlacca1 and ggPlacca2 are strings left without a value.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPlacca1 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPlacca2 = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Starts false. initProjet sets it true only when GWDCPsprSetup.fWD_isApplicationInstalled
	 * reports false, so it marks exactly the not-installed outcome of the startup check.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggInstall = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggW_PalmNum and ggW_VerbaleLast are strings with no initial value.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_PalmNum = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VerbaleLast = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * The only WDDate global, created without a value.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_DATAINF = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * The ggW_..._ID strings from here to ggW_ZO_ID get no initial value. ggW_VelLIM, declared
	 * among them, is a WDEntier.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VE_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_ST_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_LU_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_IN_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_NC_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_NOS_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VEL_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_DIR_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_VelLIM = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggW_ZO_ID = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * ggPrtMcAddress is a string. The camera and display width and height fields after it are
	 * WDEntier objects with no initial value.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggPrtMcAddress = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggCameraWidth = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggCameraHeight = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDisplayWidth = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDisplayHeight = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Holds a WDHF_Connexion object rather than a plain value. initProjet builds it with a name
	 * string equal to its registered global name, ggRemoteConnection.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggRemoteConnection = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * This and the next three fields receive WDInstanceDynamique wrappers for GWDCPrinter,
	 * GWDCFTP, GWDCDevice and GWDCConfiguration. They are created before the startup check, so
	 * fWD_start finds these objects rather than the placeholder.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDefaultPrinter = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggFTPManager = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggDevice = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	static  public fr.pcsoft.wdjava.core.WDObjet vWD_ggConfiguration = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Created last in initProjet, after the startup branch and any fWD_start call. Code run from
	 * that call therefore still finds the placeholder in this field.
	 */
	static  public fr.pcsoft.wdjava.core.WDObjet vWD_gTarga = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	// Instance unique du projet
	static  public com.albelio.ap21and.wdgen.GWDPAP21 ms_Project = new com.albelio.ap21and.wdgen.GWDPAP21();

	// Déclaration des fenêtres du projet
	public com.albelio.ap21and.wdgen.GWDFwinPhoto mWD_winPhoto = new com.albelio.ap21and.wdgen.GWDFwinPhoto();

	/**
	 * Each window object is built while ms_Project is constructed, before the registration calls
	 * in the constructor body. The getters below always return these same objects.
	 */
	public com.albelio.ap21and.wdgen.GWDFwinCambioNumerazione mWD_winCambioNumerazione = new com.albelio.ap21and.wdgen.GWDFwinCambioNumerazione();

	/**
	 * winHome is the window that WDLanceur.run opens by name.
	 */
	public com.albelio.ap21and.wdgen.GWDFwinHome mWD_winHome = new com.albelio.ap21and.wdgen.GWDFwinHome();

	public com.albelio.ap21and.wdgen.GWDFWIN_Vision_Depositi mWD_WIN_Vision_Depositi = new com.albelio.ap21and.wdgen.GWDFWIN_Vision_Depositi();

	public com.albelio.ap21and.wdgen.GWDFWIN_Vision_VERBALI_Att mWD_WIN_Vision_VERBALI_Att = new com.albelio.ap21and.wdgen.GWDFWIN_Vision_VERBALI_Att();

	public com.albelio.ap21and.wdgen.GWDFwinSelctComune mWD_winSelctComune = new com.albelio.ap21and.wdgen.GWDFwinSelctComune();

	public com.albelio.ap21and.wdgen.GWDFwinRecover mWD_winRecover = new com.albelio.ap21and.wdgen.GWDFwinRecover();

	public com.albelio.ap21and.wdgen.GWDFwinInfo mWD_winInfo = new com.albelio.ap21and.wdgen.GWDFwinInfo();

	public com.albelio.ap21and.wdgen.GWDFwinStyle mWD_winStyle = new com.albelio.ap21and.wdgen.GWDFwinStyle();

	public com.albelio.ap21and.wdgen.GWDFwinStampaTutti mWD_winStampaTutti = new com.albelio.ap21and.wdgen.GWDFwinStampaTutti();

	public com.albelio.ap21and.wdgen.GWDFWIN_Vision_VERBALI mWD_WIN_Vision_VERBALI = new com.albelio.ap21and.wdgen.GWDFWIN_Vision_VERBALI();

	public com.albelio.ap21and.wdgen.GWDFwinInstall mWD_winInstall = new com.albelio.ap21and.wdgen.GWDFwinInstall();

	public com.albelio.ap21and.wdgen.GWDFwinPrinter mWD_winPrinter = new com.albelio.ap21and.wdgen.GWDFwinPrinter();

	public com.albelio.ap21and.wdgen.GWDFwinTest mWD_winTest = new com.albelio.ap21and.wdgen.GWDFwinTest();

	public com.albelio.ap21and.wdgen.GWDFwinAttiAmministrativi mWD_winAttiAmministrativi = new com.albelio.ap21and.wdgen.GWDFwinAttiAmministrativi();

	public com.albelio.ap21and.wdgen.GWDFwinVerbale mWD_winVerbale = new com.albelio.ap21and.wdgen.GWDFwinVerbale();

	public com.albelio.ap21and.wdgen.GWDFwinTestCamera mWD_winTestCamera = new com.albelio.ap21and.wdgen.GWDFwinTestCamera();

	public com.albelio.ap21and.wdgen.GWDFwinSync mWD_winSync = new com.albelio.ap21and.wdgen.GWDFwinSync();

	public com.albelio.ap21and.wdgen.GWDFwinCheckpoint mWD_winCheckpoint = new com.albelio.ap21and.wdgen.GWDFwinCheckpoint();

	// Déclaration des fenêtres internes du projet
	public com.albelio.ap21and.wdgen.GWDFIitwMenu mWD_itwMenu = new com.albelio.ap21and.wdgen.GWDFIitwMenu();

	/**
	 * Each window getter calls verifierOuverte on the stored window, then returns the object held
	 * in the field, so callers get the one instance that the constructor registered.
	 */
	public GWDFwinPhoto getwinPhoto() {
		mWD_winPhoto.verifierOuverte();
		return mWD_winPhoto;
	}

	public GWDFwinCambioNumerazione getwinCambioNumerazione() {
		mWD_winCambioNumerazione.verifierOuverte();
		return mWD_winCambioNumerazione;
	}

	public GWDFwinHome getwinHome() {
		mWD_winHome.verifierOuverte();
		return mWD_winHome;
	}

	public GWDFWIN_Vision_Depositi getWIN_Vision_Depositi() {
		mWD_WIN_Vision_Depositi.verifierOuverte();
		return mWD_WIN_Vision_Depositi;
	}

	public GWDFWIN_Vision_VERBALI_Att getWIN_Vision_VERBALI_Att() {
		mWD_WIN_Vision_VERBALI_Att.verifierOuverte();
		return mWD_WIN_Vision_VERBALI_Att;
	}

	public GWDFwinSelctComune getwinSelctComune() {
		mWD_winSelctComune.verifierOuverte();
		return mWD_winSelctComune;
	}

	public GWDFwinRecover getwinRecover() {
		mWD_winRecover.verifierOuverte();
		return mWD_winRecover;
	}

	public GWDFwinInfo getwinInfo() {
		mWD_winInfo.verifierOuverte();
		return mWD_winInfo;
	}

	public GWDFwinStyle getwinStyle() {
		mWD_winStyle.verifierOuverte();
		return mWD_winStyle;
	}

	public GWDFwinStampaTutti getwinStampaTutti() {
		mWD_winStampaTutti.verifierOuverte();
		return mWD_winStampaTutti;
	}

	public GWDFWIN_Vision_VERBALI getWIN_Vision_VERBALI() {
		mWD_WIN_Vision_VERBALI.verifierOuverte();
		return mWD_WIN_Vision_VERBALI;
	}

	public GWDFwinInstall getwinInstall() {
		mWD_winInstall.verifierOuverte();
		return mWD_winInstall;
	}

	public GWDFwinPrinter getwinPrinter() {
		mWD_winPrinter.verifierOuverte();
		return mWD_winPrinter;
	}

	public GWDFwinTest getwinTest() {
		mWD_winTest.verifierOuverte();
		return mWD_winTest;
	}

	public GWDFwinAttiAmministrativi getwinAttiAmministrativi() {
		mWD_winAttiAmministrativi.verifierOuverte();
		return mWD_winAttiAmministrativi;
	}

	public GWDFwinVerbale getwinVerbale() {
		mWD_winVerbale.verifierOuverte();
		return mWD_winVerbale;
	}

	public GWDFwinTestCamera getwinTestCamera() {
		mWD_winTestCamera.verifierOuverte();
		return mWD_winTestCamera;
	}

	public GWDFwinSync getwinSync() {
		mWD_winSync.verifierOuverte();
		return mWD_winSync;
	}

	public GWDFwinCheckpoint getwinCheckpoint() {
		mWD_winCheckpoint.verifierOuverte();
		return mWD_winCheckpoint;
	}

	/**
	 * Unlike the window getters, this returns the internal window without calling verifierOuverte.
	 * The constructor registers it only by the name itwMenu, not by passing this object.
	 */
	public GWDFIitwMenu getitwMenu() {
		return mWD_itwMenu;
	}

	static  {
		// Définition de la langue utilisée par le projet
		ms_Project.setLangueProjet(new int[] { 2, 11 }, new int[] { 0, 0} , 11);

		// Définition de l'analyse du projet
		ms_Project.setNomAnalyseProjet("lp21w");

		// Définition du mode de gestion de fichier
		ms_Project.setModeGestionFichier(false);

		// Création automatique par le moteur du(des) fichier(s) de données
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// Liste des collections de procédure du projet
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPsprGekat", "GWDCPsprGlobal", "GWDCPsprDefinizioniGlobali", "GWDCPsprPrinter", "GWDCPsprSetup", "GWDCPsprPagamentiSoste", "GWDCPsprWeb", "GWDCPsprSync", "GWDCPsprPagoPa" });
	}

	/**
	 * Runs during class initialization from the ms_Project initializer, before the static block
	 * that sets language, analysis and procedure collections. Nothing here may rely on those
	 * settings. The window fields are already built when the body starts. The name strings passed
	 * to ajouterFenetre must match those used elsewhere, such as "winHome" in WDLanceur.run.
	 */
	public GWDPAP21()
	{
		super();

		// Ajout des fenêtres du projet à la collection de fenêtres de la session
		ajouterFenetre("winPhoto", mWD_winPhoto);

		// Registration follows the field declaration order, and each name equals its field name
		// without the mWD_ prefix.
		ajouterFenetre("winCambioNumerazione", mWD_winCambioNumerazione);

		ajouterFenetre("winHome", mWD_winHome);

		ajouterFenetre("WIN_Vision_Depositi", mWD_WIN_Vision_Depositi);

		ajouterFenetre("WIN_Vision_VERBALI_Att", mWD_WIN_Vision_VERBALI_Att);

		ajouterFenetre("winSelctComune", mWD_winSelctComune);

		ajouterFenetre("winRecover", mWD_winRecover);

		ajouterFenetre("winInfo", mWD_winInfo);

		ajouterFenetre("winStyle", mWD_winStyle);

		ajouterFenetre("winStampaTutti", mWD_winStampaTutti);

		ajouterFenetre("WIN_Vision_VERBALI", mWD_WIN_Vision_VERBALI);

		ajouterFenetre("winInstall", mWD_winInstall);

		ajouterFenetre("winPrinter", mWD_winPrinter);

		ajouterFenetre("winTest", mWD_winTest);

		ajouterFenetre("winAttiAmministrativi", mWD_winAttiAmministrativi);

		ajouterFenetre("winVerbale", mWD_winVerbale);

		ajouterFenetre("winTestCamera", mWD_winTestCamera);

		ajouterFenetre("winSync", mWD_winSync);

		ajouterFenetre("winCheckpoint", mWD_winCheckpoint);

		// Ajout des fenêtres internes du projet à la collection de fenêtres de la session
		ajouterFenetreInterne("itwMenu");

		// Ajout des requêtes du projet à la collection de requêtes
		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_Query1_Svg());

		// Each query object is created once here and passed to ajouterRequeteWDR. There are 21 in
		// all, starting with GWDRQRY_Query1_Svg just above.
		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_CercaStrade());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_AVVISI_TUTTI_PRN());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_ElencoVerb());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_CercaInfraz());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_STRADE_QUART());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_cancellaVerbali());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_UPDATE());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRQRY_CercaMarche());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryCheckInvioDati());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryFestivitaRicorrente());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryFestivita());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryVERBALI_fineTurno());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryVERBALI_Last());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryINFRAZ_Prima());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryINFRAZ_Seconda());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqrySTRADE_Prima());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqrySTRADE_Seconda());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryVERBALI_stampaTutti());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryListVerbali());

		ajouterRequeteWDR(new com.albelio.ap21and.wdgen.GWDRqryVeicoli());

		// Déclaration des services web
		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("VerificaService", "C:\\AA-SVILUPPO\\WD_MOB\\AP21AND_2319_DB\\VerificaService.wsdl");

		// Each web service is declared by name with a description location. Every one of these
		// location strings reappears as a key in declarerRessources, mapped to a raw resource, so
		// a location changed here must be changed there character for character.
		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("VERSIONING_WEB_SERVICE", "http://www.vendor.example/GWS_WEB/awws/VERSIONING_WEB_SERVICE.awws?wsdl");

		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("GenericParkingExportServiceImplService", "C:\\AA-SVILUPPO\\WD_MOB\\AP21AND_2319_DB\\SosteVerificaOperazioniService_produzione.xml");

		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("PhonzieService", "C:\\AA-SVILUPPO\\WD_MOB\\AP21AND_2319_DB\\PhonzieService.wsdl");

		// DigitBusFeed is declared with a backslash path. declarerRessources maps both the
		// backslash and the forward-slash spelling of that file, each to its own raw resource.
		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("DigitBusFeed", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\DigitBusFeed1.8.wsdl");
	}

	/**
	 * Replaces each placeholder global with a typed object, applies a default where one is given,
	 * and registers the object by name, then runs the startup check. Order matters here.
	 * ggSeparatoreOS, ggComuniMultipli, ggInstall and the connection and object-valued globals
	 * exist before the check, while gTarga is created only after it.
	 */
	@Override
	public void initProjet() {
		// Strings given setValeur("") start explicitly empty. Those without it, such as the
		// database settings, keep the default of a new WDChaineA.
		vWD_ggW_VI_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggW_VI_ID.setValeur("");
		super.ajouterVariableGlobale("ggW_VI_ID", vWD_ggW_VI_ID);

		vWD_ggW_VI_DE = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggW_VI_DE.setValeur("");
		super.ajouterVariableGlobale("ggW_VI_DE", vWD_ggW_VI_DE);

		vWD_ggW_VI_ID1 = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggW_VI_ID1.setValeur("");
		super.ajouterVariableGlobale("ggW_VI_ID1", vWD_ggW_VI_ID1);

		vWD_ggW_VI_DE1 = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggW_VI_DE1.setValeur("");
		super.ajouterVariableGlobale("ggW_VI_DE1", vWD_ggW_VI_DE1);

		vWD_ggDBServer = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggDBServer", vWD_ggDBServer);

		vWD_ggDBName = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggDBName", vWD_ggDBName);

		vWD_ggDBUser = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggDBUser", vWD_ggDBUser);

		vWD_ggDBPassword = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggDBPassword", vWD_ggDBPassword);

		vWD_ggPrcCartLavoro = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggPrcCartLavoro.setValeur("");
		super.ajouterVariableGlobale("ggPrcCartLavoro", vWD_ggPrcCartLavoro);

		vWD_ggPrcCartBackup = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggPrcCartBackup.setValeur("");
		super.ajouterVariableGlobale("ggPrcCartBackup", vWD_ggPrcCartBackup);

		// One copy by default for gg_CopieAvvisi, against two for gg_CopieVerbali just below.
		vWD_gg_CopieAvvisi = new fr.pcsoft.wdjava.core.types.WDEntier();
		vWD_gg_CopieAvvisi.setValeur(1);
		super.ajouterVariableGlobale("gg_CopieAvvisi", vWD_gg_CopieAvvisi);

		vWD_gg_CopieVerbali = new fr.pcsoft.wdjava.core.types.WDEntier();
		vWD_gg_CopieVerbali.setValeur(2);
		super.ajouterVariableGlobale("gg_CopieVerbali", vWD_gg_CopieVerbali);

		vWD_ggFL_VariaVerb = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_VariaVerb.setValeur(false);
		super.ajouterVariableGlobale("ggFL_VariaVerb", vWD_ggFL_VariaVerb);

		vWD_ggFL_VariaTarga = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_VariaTarga.setValeur(false);
		super.ajouterVariableGlobale("ggFL_VariaTarga", vWD_ggFL_VariaTarga);

		vWD_ggFL_ArchiviaVerb = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_ArchiviaVerb.setValeur(false);
		super.ajouterVariableGlobale("ggFL_ArchiviaVerb", vWD_ggFL_ArchiviaVerb);

		vWD_ggFL_MarcaModello = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_MarcaModello.setValeur(false);
		super.ajouterVariableGlobale("ggFL_MarcaModello", vWD_ggFL_MarcaModello);

		vWD_ggFL_AgentiNome = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_AgentiNome.setValeur(false);
		super.ajouterVariableGlobale("ggFL_AgentiNome", vWD_ggFL_AgentiNome);

		vWD_ggFL_Verbalizza = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Verbalizza.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Verbalizza", vWD_ggFL_Verbalizza);

		vWD_ggFL_AttiAmm = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_AttiAmm.setValeur(false);
		super.ajouterVariableGlobale("ggFL_AttiAmm", vWD_ggFL_AttiAmm);

		vWD_ggFL_Foto = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Foto.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Foto", vWD_ggFL_Foto);

		vWD_ggFL_Ricevute = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Ricevute.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Ricevute", vWD_ggFL_Ricevute);

		vWD_ggFL_Duplica = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Duplica.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Duplica", vWD_ggFL_Duplica);

		vWD_ggFL_Secondainf = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Secondainf.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Secondainf", vWD_ggFL_Secondainf);

		vWD_ggFL_Art142 = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Art142.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Art142", vWD_ggFL_Art142);

		vWD_ggFL_Intimazione = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Intimazione.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Intimazione", vWD_ggFL_Intimazione);

		vWD_ggFL_PreparaAvv = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_PreparaAvv.setValeur(false);
		super.ajouterVariableGlobale("ggFL_PreparaAvv", vWD_ggFL_PreparaAvv);

		vWD_ggFL_ModificaNum = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_ModificaNum.setValeur(false);
		super.ajouterVariableGlobale("ggFL_ModificaNum", vWD_ggFL_ModificaNum);

		vWD_ggFL_InvioFtp = new fr.pcsoft.wdjava.core.types.WDEntier();
		vWD_ggFL_InvioFtp.setValeur(0);
		super.ajouterVariableGlobale("ggFL_InvioFtp", vWD_ggFL_InvioFtp);

		vWD_ggFL_DoppiaNum = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_DoppiaNum.setValeur(false);
		super.ajouterVariableGlobale("ggFL_DoppiaNum", vWD_ggFL_DoppiaNum);

		vWD_ggFL_Visure = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_Visure.setValeur(false);
		super.ajouterVariableGlobale("ggFL_Visure", vWD_ggFL_Visure);

		vWD_ggScontoNo = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggScontoNo.setValeur("");
		super.ajouterVariableGlobale("ggScontoNo", vWD_ggScontoNo);

		vWD_ggFL_NoModificaData = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_NoModificaData.setValeur(false);
		super.ajouterVariableGlobale("ggFL_NoModificaData", vWD_ggFL_NoModificaData);

		vWD_ggFL_NoFotografato = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFL_NoFotografato.setValeur(false);
		super.ajouterVariableGlobale("ggFL_NoFotografato", vWD_ggFL_NoFotografato);

		vWD_ggMostraMotivoNonApplicSansAcc = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggMostraMotivoNonApplicSansAcc", vWD_ggMostraMotivoNonApplicSansAcc);

		vWD_ggApplicaSansAcc = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggApplicaSansAcc", vWD_ggApplicaSansAcc);

		vWD_ggStampaPlacca = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggStampaPlacca", vWD_ggStampaPlacca);

		vWD_ggStampaRighe = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggStampaRighe", vWD_ggStampaRighe);

		vWD_ggIntestaGrande = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggIntestaGrande", vWD_ggIntestaGrande);

		vWD_ggStampaSoloTotaleScontato = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggStampaSoloTotaleScontato", vWD_ggStampaSoloTotaleScontato);

		vWD_ggStampaSerieDopoNumero = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggStampaSerieDopoNumero", vWD_ggStampaSerieDopoNumero);

		vWD_ggNumeroGiorniSconto = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggNumeroGiorniSconto", vWD_ggNumeroGiorniSconto);

		vWD_ggMostraDataScadenza = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggMostraDataScadenza.setValeur(false);
		super.ajouterVariableGlobale("ggMostraDataScadenza", vWD_ggMostraDataScadenza);

		vWD_ggProponiAttoAmministrativo = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggProponiAttoAmministrativo.setValeur(false);
		super.ajouterVariableGlobale("ggProponiAttoAmministrativo", vWD_ggProponiAttoAmministrativo);

		vWD_ggModelloStampaAvviso = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggModelloStampaAvviso", vWD_ggModelloStampaAvviso);

		vWD_ggModelloStampaVerbale = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggModelloStampaVerbale", vWD_ggModelloStampaVerbale);

		vWD_ggOblazioneSoloPrimaCopia = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggOblazioneSoloPrimaCopia.setValeur(false);
		super.ajouterVariableGlobale("ggOblazioneSoloPrimaCopia", vWD_ggOblazioneSoloPrimaCopia);

		vWD_ggSpeseSoloObligatoDiverso = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggSpeseSoloObligatoDiverso.setValeur(false);
		super.ajouterVariableGlobale("ggSpeseSoloObligatoDiverso", vWD_ggSpeseSoloObligatoDiverso);

		// Monetary value left at the default of a new WDMonetaire, with no explicit setValeur.
		vWD_ggSpeseOblazioneImmediata = new fr.pcsoft.wdjava.core.types.WDMonetaire();
		super.ajouterVariableGlobale("ggSpeseOblazioneImmediata", vWD_ggSpeseOblazioneImmediata);

		vWD_ggModalitaPagamentoOblazioneImmediata = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggModalitaPagamentoOblazioneImmediata.setValeur(false);
		super.ajouterVariableGlobale("ggModalitaPagamentoOblazioneImmediata", vWD_ggModalitaPagamentoOblazioneImmediata);

		vWD_ggModalitaPagamentoSempre = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggModalitaPagamentoSempre.setValeur(false);
		super.ajouterVariableGlobale("ggModalitaPagamentoSempre", vWD_ggModalitaPagamentoSempre);

		vWD_ggRilevamentoPosizioneGPS = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggRilevamentoPosizioneGPS.setValeur(true);
		super.ajouterVariableGlobale("ggRilevamentoPosizioneGPS", vWD_ggRilevamentoPosizioneGPS);

		vWD_ggRiconoscimentoTargaOCR = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggRiconoscimentoTargaOCR.setValeur(true);
		super.ajouterVariableGlobale("ggRiconoscimentoTargaOCR", vWD_ggRiconoscimentoTargaOCR);

		vWD_ggNumeroBollettini = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggNumeroBollettini", vWD_ggNumeroBollettini);

		vWD_ggUrlInvioVerbali = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggUrlInvioVerbali", vWD_ggUrlInvioVerbali);

		vWD_ggInizioNumerazione = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggInizioNumerazione", vWD_ggInizioNumerazione);

		vWD_ggLunghezzaNumerazione = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggLunghezzaNumerazione", vWD_ggLunghezzaNumerazione);

		vWD_ggGetonTest = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggGetonTest", vWD_ggGetonTest);

		vWD_ggStampaLottomatica = new fr.pcsoft.wdjava.core.types.WDEntier();
		vWD_ggStampaLottomatica.setValeur(0);
		super.ajouterVariableGlobale("ggStampaLottomatica", vWD_ggStampaLottomatica);

		vWD_ggDateScadenza = new fr.pcsoft.wdjava.core.types.WDEntier();
		vWD_ggDateScadenza.setValeur(0);
		super.ajouterVariableGlobale("ggDateScadenza", vWD_ggDateScadenza);

		vWD_ggFtpIndirizzo = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggFtpIndirizzo", vWD_ggFtpIndirizzo);

		vWD_ggFtpUtente = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggFtpUtente", vWD_ggFtpUtente);

		vWD_ggFtpPsw = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggFtpPsw", vWD_ggFtpPsw);

		vWD_ggFtpPorta = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggFtpPorta", vWD_ggFtpPorta);

		vWD_ggFtpTimeout = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggFtpTimeout", vWD_ggFtpTimeout);

		vWD_ggFtpTipoConn = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggFtpTipoConn", vWD_ggFtpTipoConn);

		vWD_ggFtpCartServerInvia = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggFtpCartServerInvia.setValeur("");
		super.ajouterVariableGlobale("ggFtpCartServerInvia", vWD_ggFtpCartServerInvia);

		vWD_ggFtpCartServerRiceve = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggFtpCartServerRiceve.setValeur("");
		super.ajouterVariableGlobale("ggFtpCartServerRiceve", vWD_ggFtpCartServerRiceve);

		vWD_ggFtpCartClientInvia = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggFtpCartClientInvia.setValeur("");
		super.ajouterVariableGlobale("ggFtpCartClientInvia", vWD_ggFtpCartClientInvia);

		vWD_ggFtpCartClientRiceve = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggFtpCartClientRiceve.setValeur("");
		super.ajouterVariableGlobale("ggFtpCartClientRiceve", vWD_ggFtpCartClientRiceve);

		vWD_ggFtpFilesDaInviare = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggFtpFilesDaInviare.setValeur("");
		super.ajouterVariableGlobale("ggFtpFilesDaInviare", vWD_ggFtpFilesDaInviare);

		vWD_ggFtpElimInviati = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFtpElimInviati.setValeur(false);
		super.ajouterVariableGlobale("ggFtpElimInviati", vWD_ggFtpElimInviati);

		vWD_ggFtpFilesDaRicevere = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggFtpFilesDaRicevere.setValeur("");
		super.ajouterVariableGlobale("ggFtpFilesDaRicevere", vWD_ggFtpFilesDaRicevere);

		vWD_ggAreeCell = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggAreeCell.setValeur("");
		super.ajouterVariableGlobale("ggAreeCell", vWD_ggAreeCell);

		// Boolean initialised with the integer 0 rather than false. ggPmCnt and ggWhCnt below are
		// set the same way.
		vWD_ggNoTargaCell = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggNoTargaCell.setValeur(0);
		super.ajouterVariableGlobale("ggNoTargaCell", vWD_ggNoTargaCell);

		vWD_ggIsCnt = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggIsCnt.setValeur(false);
		super.ajouterVariableGlobale("ggIsCnt", vWD_ggIsCnt);

		vWD_ggIsUtente = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggIsUtente.setValeur("");
		super.ajouterVariableGlobale("ggIsUtente", vWD_ggIsUtente);

		vWD_ggIsPassword = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggIsPassword.setValeur("");
		super.ajouterVariableGlobale("ggIsPassword", vWD_ggIsPassword);

		vWD_ggEpCnt = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggEpCnt.setValeur(false);
		super.ajouterVariableGlobale("ggEpCnt", vWD_ggEpCnt);

		vWD_ggEpUtente = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggEpUtente.setValeur("");
		super.ajouterVariableGlobale("ggEpUtente", vWD_ggEpUtente);

		vWD_ggEpPassword = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggEpPassword.setValeur("");
		super.ajouterVariableGlobale("ggEpPassword", vWD_ggEpPassword);

		vWD_ggTpCnt = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggTpCnt.setValeur(false);
		super.ajouterVariableGlobale("ggTpCnt", vWD_ggTpCnt);

		vWD_ggTpUtente = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggTpUtente.setValeur("");
		super.ajouterVariableGlobale("ggTpUtente", vWD_ggTpUtente);

		vWD_ggTpPassword = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggTpPassword.setValeur("");
		super.ajouterVariableGlobale("ggTpPassword", vWD_ggTpPassword);

		vWD_ggIpCnt = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggIpCnt.setValeur(false);
		super.ajouterVariableGlobale("ggIpCnt", vWD_ggIpCnt);

		vWD_ggIpUtente = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggIpUtente.setValeur("");
		super.ajouterVariableGlobale("ggIpUtente", vWD_ggIpUtente);

		vWD_ggIpPassword = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggIpPassword.setValeur("");
		super.ajouterVariableGlobale("ggIpPassword", vWD_ggIpPassword);

		vWD_ggPhCnt = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggPhCnt.setValeur(false);
		super.ajouterVariableGlobale("ggPhCnt", vWD_ggPhCnt);

		vWD_ggPhUtente = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggPhUtente.setValeur("");
		super.ajouterVariableGlobale("ggPhUtente", vWD_ggPhUtente);

		vWD_ggPhPassword = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggPhPassword.setValeur("");
		super.ajouterVariableGlobale("ggPhPassword", vWD_ggPhPassword);

		vWD_ggPmCnt = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggPmCnt.setValeur(0);
		super.ajouterVariableGlobale("ggPmCnt", vWD_ggPmCnt);

		vWD_ggPmUrl = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggPmUrl.setValeur("");
		super.ajouterVariableGlobale("ggPmUrl", vWD_ggPmUrl);

		vWD_ggWhCnt = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggWhCnt.setValeur(0);
		super.ajouterVariableGlobale("ggWhCnt", vWD_ggWhCnt);

		vWD_ggWhUrl = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggWhUrl.setValeur("");
		super.ajouterVariableGlobale("ggWhUrl", vWD_ggWhUrl);

		vWD_ggIuvGenera = new fr.pcsoft.wdjava.core.types.WDBooleen();
		super.ajouterVariableGlobale("ggIuvGenera", vWD_ggIuvGenera);

		vWD_ggIuvPrefisso = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggIuvPrefisso", vWD_ggIuvPrefisso);

		vWD_ggPagoPaIdApplicazione = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPagoPaIdApplicazione", vWD_ggPagoPaIdApplicazione);

		vWD_ggPagoPaRiferimentoCreditore = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPagoPaRiferimentoCreditore", vWD_ggPagoPaRiferimentoCreditore);

		vWD_ggPagoPaCodiceEnte = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPagoPaCodiceEnte", vWD_ggPagoPaCodiceEnte);

		vWD_ggPagoPaCodiceServizio = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPagoPaCodiceServizio", vWD_ggPagoPaCodiceServizio);

		vWD_ggPagoPaIntestazione = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPagoPaIntestazione", vWD_ggPagoPaIntestazione);

		vWD_ggSisalPartner = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggSisalPartner", vWD_ggSisalPartner);

		vWD_ggLottomaticaCodicePreavvisi = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggLottomaticaCodicePreavvisi", vWD_ggLottomaticaCodicePreavvisi);

		vWD_ggLottomaticaCodiceVerbali = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggLottomaticaCodiceVerbali", vWD_ggLottomaticaCodiceVerbali);

		vWD_ggPoliziaComando = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPoliziaComando", vWD_ggPoliziaComando);

		vWD_ggBollettinoFrecciaCodiceSIA = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggBollettinoFrecciaCodiceSIA", vWD_ggBollettinoFrecciaCodiceSIA);

		vWD_ggBollettinoFrecciaCodiceIBAN = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggBollettinoFrecciaCodiceIBAN", vWD_ggBollettinoFrecciaCodiceIBAN);

		vWD_ggTipoDocumentoPreavviso = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggTipoDocumentoPreavviso", vWD_ggTipoDocumentoPreavviso);

		vWD_ggTipoDocumentoVerbale = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggTipoDocumentoVerbale", vWD_ggTipoDocumentoVerbale);

		vWD_ggNomeProcedura = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggNomeProcedura", vWD_ggNomeProcedura);

		vWD_ggContestato = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggContestato.setValeur(false);
		super.ajouterVariableGlobale("ggContestato", vWD_ggContestato);

		vWD_ggW_FL_AvvVerb = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggW_FL_AvvVerb.setValeur(false);
		super.ajouterVariableGlobale("ggW_FL_AvvVerb", vWD_ggW_FL_AvvVerb);

		vWD_ggNomeIni = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggNomeIni.setValeur("");
		super.ajouterVariableGlobale("ggNomeIni", vWD_ggNomeIni);

		vWD_ggFileConfigurazione = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggFileConfigurazione.setValeur("");
		super.ajouterVariableGlobale("ggFileConfigurazione", vWD_ggFileConfigurazione);

		vWD_ggW_VerbaleLav = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggW_VerbaleLav.setValeur("");
		super.ajouterVariableGlobale("ggW_VerbaleLav", vWD_ggW_VerbaleLav);

		vWD_ggCartellaLavoro = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggCartellaLavoro.setValeur("");
		super.ajouterVariableGlobale("ggCartellaLavoro", vWD_ggCartellaLavoro);

		vWD_ggSeparatoreOS = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggSeparatoreOS.setValeur("");
		super.ajouterVariableGlobale("ggSeparatoreOS", vWD_ggSeparatoreOS);

		vWD_ggComuniMultipli = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggComuniMultipli.setValeur(false);
		super.ajouterVariableGlobale("ggComuniMultipli", vWD_ggComuniMultipli);

		vWD_ggComuneSelezionato = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggComuneSelezionato.setValeur("");
		super.ajouterVariableGlobale("ggComuneSelezionato", vWD_ggComuneSelezionato);

		vWD_ggCC = new fr.pcsoft.wdjava.core.types.WDChaineA();
		vWD_ggCC.setValeur("");
		super.ajouterVariableGlobale("ggCC", vWD_ggCC);

		vWD_ggFlVerbNew = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggFlVerbNew.setValeur(true);
		super.ajouterVariableGlobale("ggFlVerbNew", vWD_ggFlVerbNew);

		vWD_ggPlacca1 = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPlacca1", vWD_ggPlacca1);

		vWD_ggPlacca2 = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPlacca2", vWD_ggPlacca2);

		vWD_ggInstall = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_ggInstall.setValeur(false);
		super.ajouterVariableGlobale("ggInstall", vWD_ggInstall);

		vWD_ggW_PalmNum = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_PalmNum", vWD_ggW_PalmNum);

		vWD_ggW_VerbaleLast = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_VerbaleLast", vWD_ggW_VerbaleLast);

		vWD_ggW_DATAINF = new fr.pcsoft.wdjava.core.types.WDDate();
		super.ajouterVariableGlobale("ggW_DATAINF", vWD_ggW_DATAINF);

		vWD_ggW_VE_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_VE_ID", vWD_ggW_VE_ID);

		vWD_ggW_ST_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_ST_ID", vWD_ggW_ST_ID);

		vWD_ggW_LU_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_LU_ID", vWD_ggW_LU_ID);

		vWD_ggW_IN_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_IN_ID", vWD_ggW_IN_ID);

		vWD_ggW_NC_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_NC_ID", vWD_ggW_NC_ID);

		vWD_ggW_NOS_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_NOS_ID", vWD_ggW_NOS_ID);

		vWD_ggW_VEL_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_VEL_ID", vWD_ggW_VEL_ID);

		vWD_ggW_DIR_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_DIR_ID", vWD_ggW_DIR_ID);

		vWD_ggW_VelLIM = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggW_VelLIM", vWD_ggW_VelLIM);

		vWD_ggW_ZO_ID = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggW_ZO_ID", vWD_ggW_ZO_ID);

		vWD_ggPrtMcAddress = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("ggPrtMcAddress", vWD_ggPrtMcAddress);

		vWD_ggCameraWidth = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggCameraWidth", vWD_ggCameraWidth);

		vWD_ggCameraHeight = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggCameraHeight", vWD_ggCameraHeight);

		vWD_ggDisplayWidth = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggDisplayWidth", vWD_ggDisplayWidth);

		vWD_ggDisplayHeight = new fr.pcsoft.wdjava.core.types.WDEntier();
		super.ajouterVariableGlobale("ggDisplayHeight", vWD_ggDisplayHeight);

		// The constructor argument is the connection's own name, the same text as the global name
		// registered on the next line.
		vWD_ggRemoteConnection = new fr.pcsoft.wdjava.database.hf.WDHF_Connexion("ggRemoteConnection");
		super.ajouterVariableGlobale("ggRemoteConnection", vWD_ggRemoteConnection);

		// Each WDInstanceDynamique takes the class object of the type it wraps. All four wrappers
		// are built before the startup check below reads any global.
		vWD_ggDefaultPrinter = new fr.pcsoft.wdjava.core.poo.WDInstanceDynamique(GWDCPrinter.class);
		super.ajouterVariableGlobale("ggDefaultPrinter", vWD_ggDefaultPrinter);

		vWD_ggFTPManager = new fr.pcsoft.wdjava.core.poo.WDInstanceDynamique(GWDCFTP.class);
		super.ajouterVariableGlobale("ggFTPManager", vWD_ggFTPManager);

		vWD_ggDevice = new fr.pcsoft.wdjava.core.poo.WDInstanceDynamique(GWDCDevice.class);
		super.ajouterVariableGlobale("ggDevice", vWD_ggDevice);

		vWD_ggConfiguration = new fr.pcsoft.wdjava.core.poo.WDInstanceDynamique(GWDCConfiguration.class);
		super.ajouterVariableGlobale("ggConfiguration", vWD_ggConfiguration);

		// Default separator is a forward slash. The next check replaces it with a single backslash
		// when enModeTest reports true. Example: with enModeTest false the value stays "/"; with
		// it true the Java literal "\\" stores one backslash character.
		vWD_ggSeparatoreOS.setValeur("/");
		if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()  == true) {
			vWD_ggSeparatoreOS.setValeur("\\");
		}
		// Three outcomes. Not installed sets ggInstall. Installed with the folder missing sets
		// ggComuniMultipli. Installed with the folder present calls GWDCPsprGlobal.fWD_start. Only
		// the last path runs fWD_start.
		if (GWDCPsprSetup.fWD_isApplicationInstalled().getBoolean()  == true) {
			// The folder test depends on the mode. With enModeTest true it looks for HIS21\AP21
			// under fRepExe, written with backslashes. With enModeTest false it looks for
			// HIS21/AP21 under sysRepCarteStockage, written with slashes. Only one side of the ||
			// can hold, because each requires a different enModeTest result. Example: enModeTest
			// false and the storage folder absent make the right side true, so ggComuniMultipli
			// becomes true. If that folder exists, both sides are false and fWD_start runs. These
			// literals carry their own separators and do not use ggSeparatoreOS.
			if ((fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()  == true  && fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(fr.pcsoft.wdjava.api.WDAPIFichier.fRepExe().opPlus("\\HIS21\\AP21").getString()).getBoolean()  == false) || (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()  == false  && fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21").getString()).getBoolean()  == false)) {
				vWD_ggComuniMultipli.setValeur(true);
			} else {
				// Reached only when the application reports itself installed and the mode-specific
				// folder exists. It runs before gTarga is created below.
				GWDCPsprGlobal.fWD_start();
			}
		} else {
			// Not installed: only ggInstall changes, and both the folder check and fWD_start are
			// skipped.
			vWD_ggInstall.setValeur(true);
		}
		// Created and registered after the startup branch, which makes gTarga the only global
		// missing while that branch runs.
		vWD_gTarga = new fr.pcsoft.wdjava.core.types.WDChaineA();
		super.ajouterVariableGlobale("gTarga", vWD_gTarga);
	}

	/**
	 * Static entry point called by WDLanceur.init. param_args is passed through unchanged, and
	 * WDLanceur supplies null.
	 */
	static void GWDPAP21_InitProjet(String[] param_args)
	{
		// The first argument equals the APK name returned by getNomAPK. The second is a fixed
		// title string.
		ms_Project.initialiserProjet("AP21", "Android application", param_args);
	}
	/**
	 * Clears the shared project reference. After this call, WDLanceur.run and any code that
	 * dereferences ms_Project fail with a null reference, and the windows it held can no longer be
	 * reached through it.
	 */
	protected static void GWDPAP21_TermineProjet()
	{
		ms_Project = null;
	}

	/**
	 * Returns a fixed application version string to the base class; nothing else in this class
	 * reads it.
	 */
	@Override
	public String getVersionApplication() {
		return "32.0.15.1";
	}

	/**
	 * Returns the APK name, the same text as the project name passed to initialiserProjet.
	 */
	@Override
	public String getNomAPK() {
		return "AP21";
	}

	/**
	 * Resource id of the app_name string from the Android R class, so the shown name comes from
	 * the string resources rather than from this code.
	 */
	@Override
	public int getIdNomApplication()
	{
		return com.albelio.ap21and.R.string.app_name;
	}

	/**
	 * Returns the constant true for the base class's isModeAnsi query.
	 */
	@Override
	public boolean isModeAnsi() {
		return true;
	}

	/**
	 * Returns the constant false for isAffectationTableauParCopie. The value is a project-wide
	 * setting read by the base class, not by anything in this class.
	 */
	@Override
	public boolean isAffectationTableauParCopie() {
		return false;
	}

	/**
	 * Root package name. It must agree with the package of this class and of the R class imported
	 * at the top.
	 */
	@Override
	public String getPackageRacine() {
		return "com.albelio.ap21and";
	}

	/**
	 * Returns the drawable id i_c_o_n_e________2 from R, named as it stands in the resources.
	 */
	@Override
	public int getIdIconeApplication() {
		return com.albelio.ap21and.R.drawable.i_c_o_n_e________2;
	}

	/**
	 * Answers screen-metric queries with fixed numbers. Examples: HAUTEUR_BARRE_TITRE gives 25,
	 * HAUTEUR_BARRE_BAS 0, LARGEUR_ECRAN 320, HAUTEUR_ECRAN 533, DPI_ECRAN 240, HAUTEUR_ACTION_BAR
	 * 56, and any other EWDInfoPlateforme value 0.
	 */
	@Override
	public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme plateformeInfo_p) {
		// 25 is the value that the two bar-height cases return, because they only break. The
		// default branch resets to 0, so a new case added without an assignment would return 25,
		// not 0.
		int plateformeInfo_ret = 25;
		switch (plateformeInfo_p ) {
			// The system-bar case has no body and falls into the title-bar case, whose break keeps
			// the initial 25.
			case HAUTEUR_BARRE_SYSTEME :
			case HAUTEUR_BARRE_TITRE : {
				break;
			}
			case HAUTEUR_BARRE_BAS : {
				plateformeInfo_ret = 0;
				break;
			}
			case LARGEUR_ECRAN : {
				plateformeInfo_ret = 320;
				break;
			}
			case HAUTEUR_ECRAN : {
				plateformeInfo_ret = 533;
				break;
			}
			case DPI_ECRAN : {
				plateformeInfo_ret = 240;
				break;
			}
			case HAUTEUR_ACTION_BAR : {
				plateformeInfo_ret = 56;
				break;
			}
			default : {
				plateformeInfo_ret = 0;
				break;
			}
		}
		return plateformeInfo_ret;
	}

	/**
	 * Maps each resource key string to an Android resource id. Keys include any text after '?',
	 * and the drawable names mirror that text; for example, the TARGA.PNG key's _3NP_20_20_20_20
	 * suffix shows up as np3_20_20_20_20 in its drawable name. When renaming, keep the key and the
	 * resource name in step.
	 */
	@Override
	protected void declarerRessources() {
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\TARGA.PNG?_3NP_20_20_20_20", R.drawable.targa_88_np3_20_20_20_20 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\PREVIOUS.PNG", R.drawable.previous_87 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\PHOTO_BLACK_NEW.PNG", R.drawable.photo_black_new_86 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\PASTE.PNG", R.drawable.paste_85 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\NEXT.PNG", R.drawable.next_84 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\MIRINO.PNG?_3NP_25_25_25_25", R.drawable.mirino_83_np3_25_25_25_25 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\BUTTON_TRANSPARENT.PNG?_3NP_10_10_10_10", R.drawable.button_transparent_82_np3_10_10_10_10 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\SYNC.PNG", R.drawable.sync_81 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\OFFLINE.PNG", R.drawable.offline_80 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\INSTALL.PNG", R.drawable.install_79 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ERROR.PNG", R.drawable.error_78 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_PROGBAR_BG.PNG?_3NP_4_4_4_4", R.drawable.activandroid_4_holodark_progbar_bg_77_np3_4_4_4_4 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4", R.drawable.activandroid_4_holodark_progbar_activ_76_np3_4_4_4_4 ,"");
		// Every key here that carries an E5 marker maps to a drawable whose name ends in
		// _selector, as on this line.
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_holodark_btn_std_75_np3_9_6_10_10_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\TEXTBOX.PNG?E5_3NP_1_1_1_6", R.drawable.textbox_74_np3_1_1_1_6_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\READONLY.PNG?_3NP_1_1_1_6", R.drawable.readonly_73_np3_1_1_1_6 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\HOLODARKMOD.PNG?E2_Tabs_1NP", R.drawable.holodarkmod_72_np1_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_TAB_TOP_BG.GIF", R.drawable.activandroid_4_holodark_tab_top_bg_71 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_TAB_RIGHT.PNG", R.drawable.activandroid_4_holodark_tab_right_70 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_TAB_LEFT.PNG", R.drawable.activandroid_4_holodark_tab_left_69 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_TAB_BOTTOM.PNG", R.drawable.activandroid_4_holodark_tab_bottom_68 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_TABSLIDE_TOP.PNG", R.drawable.activandroid_4_holodark_tabslide_top_67 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_TABSLIDE_BOTTOM.PNG", R.drawable.activandroid_4_holodark_tabslide_bottom_66 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_PICT_BRWNEXT_V_24_5.GIF?E5", R.drawable.activandroid_2_pict_brwnext_v_24_5_65_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_PICT_BRWFORWARD_V_24_5.GIF?E5", R.drawable.activandroid_2_pict_brwforward_v_24_5_64_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_CBOX.PNG?E12_A6_Radio", R.drawable.activandroid_4_holodark_cbox_63_selector_anim ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ARROW.PNG", R.drawable.arrow_62 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_SELECT.GIF?E5_3NP_4_4_4_4", R.drawable.activandroid_2_select_61_np3_4_4_4_4_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_ROLLOVER.GIF", R.drawable.activandroid_2_rollover_60 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_BREAK.GIF", R.drawable.activandroid_2_break_59 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\REFRESH.PNG", R.drawable.refresh_58 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_RADIO.PNG?E12_A6_Radio", R.drawable.activandroid_4_holodark_radio_57_selector_anim ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\PHOTO.PNG", R.drawable.photo_56 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\DELETE.PNG", R.drawable.delete_55 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\Y.PNG", R.drawable.y_54 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\L.PNG", R.drawable.l_53 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\C.PNG", R.drawable.c_52 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\HIS21ABOUT.PNG", R.drawable.his21about_51 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\MENU.PNG", R.drawable.menu_50 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\CODICEABARRE.PNG?E5", R.drawable.codiceabarre_49_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\BACK.PNG", R.drawable.back_48 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_ACTIONBAR.PNG?_3NP_4_4_4_4", R.drawable.activandroid_4_holodark_actionbar_47_np3_4_4_4_4 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\COMBO.PNG?E5_3NP_8_8_46_8", R.drawable.combo_46_np3_8_8_46_8_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ARROWF.PNG", R.drawable.arrowf_45 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_4_holodark_edt_44_np3_8_8_8_8_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_PICT_VISIONPLUS_16_5.GIF?E5", R.drawable.activandroid_2_pict_visionplus_16_5_43_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_EDT_N.PNG?E5_3NP_3_3_3_3", R.drawable.activandroid_2_edt_n_42_np3_3_3_3_3_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\PRINT.PNG", R.drawable.print_41 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\BUTTON_RED.PNG?E5_3NP_9_6_10_10", R.drawable.button_red_40_np3_9_6_10_10_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\BUTTON.PNG?E5_3NP_9_6_10_10", R.drawable.button_39_np3_9_6_10_10_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID_EDT.PNG?E5_3NP_12_8_6_6", R.drawable.activandroid_edt_38_np3_12_8_6_6_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\BUTTON_BLUE.PNG?E5_3NP_9_6_10_10", R.drawable.button_blue_37_np3_9_6_10_10_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ARROWB.PNG", R.drawable.arrowb_36 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activandroid_4_holodark_select_35_np3_4_4_4_4_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_ROLLOVER.PNG", R.drawable.activandroid_4_holodark_rollover_34 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 4-HOLODARK_BREAK.GIF", R.drawable.activandroid_4_holodark_break_33 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ACTIVANDROID 2_EDT.PNG?E5_3NP_10_10_10_10", R.drawable.activandroid_2_edt_32_np3_10_10_10_10_selector ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\PRINTER.PNG", R.drawable.printer_31 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\OFF.PNG", R.drawable.off_30 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\INFO.PNG", R.drawable.info_29 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\GLOBE.PNG", R.drawable.globe_28 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\DATABASE_RECOVER.PNG", R.drawable.database_recover_27 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\CHECK.GIF?E5", R.drawable.check_26_selector ,"");
		// The web-service description files map to R.raw, not R.drawable. VerificaService and
		// DigitBusFeed appear twice each, once with forward slashes and once with backslashes, and
		// each spelling has its own raw resource.
		ajouterFichierAssocie("C:/AA-SVILUPPO/WD_MOB/AP21_3001/DigitBusFeed1.8.wsdl", R.raw.digitbusfeed1_8_25 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\DigitBusFeed1.8.wsdl", R.raw.digitbusfeed1_8_24 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21AND_2319_DB\\PhonzieService.wsdl", R.raw.phonzieservice_23 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21AND_2319_DB\\SosteVerificaOperazioniService_produzione.xml", R.raw.sosteverificaoperazioniservice_produzione_22 ,"");
		// This key is the full URL of the versioning service, the same string that the constructor
		// passes to declarerWebService.
		ajouterFichierAssocie("http://www.vendor.example/GWS_WEB/awws/VERSIONING_WEB_SERVICE.awws?wsdl", R.raw.versioning_web_service_21 ,"");
		ajouterFichierAssocie("C:/AA-SVILUPPO/WD_MOB/AP21AND_2319_DB/VerificaService.wsdl", R.raw.verificaservice_20 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21AND_2319_DB\\VerificaService.wsdl", R.raw.verificaservice_19 ,"");
		// From here on the keys are bare file names. no_flash.png, circle.png and mycicero.png are
		// also registered under a full path, with both keys pointing to the same drawable id.
		ajouterFichierAssocie("del.png", R.drawable.del_18 ,"");
		ajouterFichierAssocie("phone.png", R.drawable.phone_17 ,"");
		ajouterFichierAssocie("telepasspyng.png", R.drawable.telepasspyng_16 ,"");
		ajouterFichierAssocie("parkman.png", R.drawable.parkman_15 ,"");
		ajouterFichierAssocie("whoosh.png", R.drawable.whoosh_14 ,"");
		ajouterFichierAssocie("database.png", R.drawable.database_13 ,"");
		ajouterFichierAssocie("flash.png", R.drawable.flash_12 ,"");
		ajouterFichierAssocie("phonzie.jpg", R.drawable.phonzie_11 ,"");
		ajouterFichierAssocie("no_flash.png", R.drawable.no_flash_10 ,"");
		// Second key for no_flash_10, so a lookup by full path or by bare name yields the same
		// image.
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\no_flash.png", R.drawable.no_flash_10 ,"");
		ajouterFichierAssocie("circle.png", R.drawable.circle_9 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\circle.png", R.drawable.circle_9 ,"");
		ajouterFichierAssocie("iparcs.jpg", R.drawable.iparcs_8 ,"");
		ajouterFichierAssocie("easypark.png", R.drawable.easypark_7 ,"");
		ajouterFichierAssocie("ok.png", R.drawable.ok_6 ,"");
		ajouterFichierAssocie("disk.png", R.drawable.disk_5 ,"");
		ajouterFichierAssocie("mycicero.png", R.drawable.mycicero_4 ,"");
		ajouterFichierAssocie("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\mycicero.png", R.drawable.mycicero_4 ,"");
	}

	/**
	 * Passes two date masks to WDChaineMultilangue.getString, one per argument. Both put the day,
	 * then the month, then a four-digit year, separated by slashes.
	 */
	@Override
	public String getFormatMasqueDate() {
		return WDChaineMultilangue.getString("JJ/MM/AAAA", "DD/MM/YYYY");
	}

	/**
	 * The first variant is null. The second lists seven weekday names separated by semicolons,
	 * from Lunedi' (Monday) to Domenica, so keep the count at seven with Monday first.
	 */
	@Override
	public String getJourSemaine() {
		return WDChaineMultilangue.getString(null, "Lunedi';Martedi';Mercoledi';Giovedi';Venerdi';Sabato;Domenica");
	}

	/**
	 * Same layout as getJourSemaine: a null first variant and twelve semicolon-separated month
	 * names, from Gennaio to Dicembre, in calendar order.
	 */
	@Override
	public String getMoisAnnee() {
		return WDChaineMultilangue.getString(null, "Gennaio;Febbraio;Marzo;Aprile;Maggio;Giugno;Luglio;Agosto;Settembre;Ottobre;Novembre;Dicembre");
	}
}
