/*
 * Provides global procedures that register a payment position for a numbered record with a remote
 * SOAP service. generaIuv derives a position identifier from a global prefix, a caller code and
 * the zero-padded record number, then appends a two-digit check. Callers pass that identifier to
 * one of the two senders. inviaPosizione fills typed request entities and invokes the operation
 * through the web-service manager, while inviaPosizioneRaw builds the envelope as text and posts
 * it over HTTP. Both senders read the same global settings from GWDPAP21, convert the amount to
 * cents and return a boolean taken from the reply's outcome.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPsprPagoPa extends WDCollProcAndroid
{
	/**
	 * Returns a string made of the prefix, then parPrg, then parNumVerbale left-padded with zeros
	 * and cut to its last 10 characters, then two check digits. A number longer than 10 characters
	 * loses its leading characters.
	 */
	public static WDObjet fWD_generaIuv(WDObjet parPrg, WDObjet parNumVerbale)
	{
		// Each procedure pairs this call with finExecProcGlobale in a finally block, so the end
		// call runs on every exit, including a thrown exception.
		initExecProcGlobale("generaIuv");
		try {
			WDObjet BalIuv = new WDChaineA();
			WDObjet localVarNumero = new WDEntier();

			// For parNumVerbale 123, the padded text is 0000000000123, and keeping the right 10
			// characters gives 0000000123.
			BalIuv.setValeur(GWDPAP21.vWD_ggIuvPrefisso.opPlus(parPrg).opPlus(WDAPIChaine.droite(new WDChaineA("0000000000").opPlus(parNumVerbale),  10)));  
			// The check value is the numeric value of the whole string built so far, modulo 93,
			// which gives 0 to 92. For example, a value of 1000 gives 70.
			localVarNumero.setValeur(WDAPIChaine.val(BalIuv).opMod(93));
			// Padding with 000 and keeping the right two characters makes the check exactly two
			// digits. A remainder of 5 becomes 0005 and then 05, while 70 stays 70.
			BalIuv.setValeur(BalIuv.opPlus(WDAPIChaine.droite(new WDChaineA("000").opPlus(localVarNumero),  2)));
			return(BalIuv);
		} finally {
			finExecProcGlobale();
		}
	}
	

	/**
	 * parImporto is multiplied by 100 for the cents field, and parTipoInf is joined directly in
	 * front of parNumVerbale. The result is true only when the service reports Ok.
	 */
	public static WDObjet fWD_inviaPosizione(WDObjet parIuv, WDObjet parNumVerbale, WDObjet parImporto, WDObjet parDataScadenza, WDObjet parTipoInf)
	{
		initExecProcGlobale("inviaPosizione");
		try {
			WDVarNonAllouee localVarEsito = WDVarNonAllouee.ref;
			WDVarNonAllouee localVarDatiSpecificiRiscossione = WDVarNonAllouee.ref;
			WDVarNonAllouee localVarMessaggio = WDVarNonAllouee.ref;
			// These entities are typed from the named service's schema, so each get path below
			// must match an element name in that schema.
			WDObjet localVarPosizione = new WDInstance(new WDWSEntiteXSD("DigitBusFeed","Posizione"));
			WDObjet localVarResponse = new WDInstance(new WDWSEntiteXSD("DigitBusFeed","CaricaPosizioneResponse"));
			WDObjet localVarRequest = new WDInstance(new WDWSEntiteXSD("DigitBusFeed","CaricaPosizione"));
			
			localVarPosizione.get("Causale").setValeur(new WDChaineA("VERBALE NUMERO ").opPlus(parNumVerbale));
			localVarPosizione.get("CodiceRiferimentoCreditore").setValeur(GWDPAP21.vWD_ggPagoPaRiferimentoCreditore);
			localVarPosizione.get("Creditore").get("CodiceEnte").setValeur(GWDPAP21.vWD_ggPagoPaCodiceEnte);
			localVarPosizione.get("Creditore").get("Intestazione").setValeur(GWDPAP21.vWD_ggPagoPaIntestazione);
			localVarPosizione.get("DataScadenza").setValeur(parDataScadenza);
			localVarPosizione.get("Debitore").get("CodiceFiscalePartitaIva").setValeur("XXXXXX00X00X000X");
			localVarPosizione.get("Debitore").get("Nazione").get("CodiceIsoNazione").setValeur("IT");
			localVarPosizione.get("Debitore").get("Nazione").get("NomeNazione").setValeur("ITALIA");
			localVarPosizione.get("Debitore").get("Nominativo").setValeur("GIANNI BIANCHI");
			localVarPosizione.get("Debitore").get("TipoPagatore").setValeur("PersonaFisica");
			localVarPosizione.get("IdentificativoPosizione").setValeur(parIuv);
			// An amount of 12.5 is sent as 1250.
			localVarPosizione.get("ImportoInCentesimi").setValeur(parImporto.opMult(100));
			localVarPosizione.get("Servizio").get("CodiceServizio").setValeur(GWDPAP21.vWD_ggPagoPaCodiceServizio);
			// The two values are concatenated with no separator, so A and 123 give A123.
			localVarPosizione.get("TipoRiferimentoCreditore").setValeur(parTipoInf.opPlus(parNumVerbale));
			localVarRequest.get("request").get("Posizione").setValeur(localVarPosizione);
			localVarRequest.get("request").get("IdApplicazione").setValeur(GWDPAP21.vWD_ggPagoPaIdApplicazione);
			// The reply of the CaricaPosizione operation replaces the empty response entity and is
			// then read by path.
			localVarResponse.setValeur(WDWSManager.getClientWS("DigitBusFeed","DigitBusFeed").invoquerMethode("CaricaPosizione",localVarRequest));
			// Only an Esito equal to Ok gives true. Any other outcome value gives false.
			if (localVarResponse.get("CaricaPosizioneResult").get("EsitoDiCaricamento").get("Esito").opEgal("Ok")) {
				return(new WDBooleen(true));
			} else {
				return(new WDBooleen(false));
			}
		} finally {
			finExecProcGlobale();
		}
	}


	/**
	 * Sends the same position as inviaPosizione, but as a hand-built SOAP envelope over HTTP.
	 * Debtor code and name are fixed to ANONIMO here rather than the values used in the typed
	 * version.
	 */
	public static WDObjet fWD_inviaPosizioneRaw(WDObjet parIuv, WDObjet parNumVerbale, WDObjet parImporto, WDObjet parDataScadenza, WDObjet parTipoInf)
	{
		initExecProcGlobale("inviaPosizioneRaw");
		try {
			WDObjet BalRequestHeader = new WDChaineA();
			WDObjet BalSoapMessage = new WDChaineA();

			
			// The envelope is a template whose markers %1 to %15 are filled in order by
			// chaineConstruit from the array below. The array order must therefore match the
			// markers.
			BalSoapMessage.setValeur("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:plug=\"http://e-fil.eu/PnP/PlugAndPayFeed\" xmlns:plug1=\"http://e-fil.eu/PnP/PlugAndPayCommon\">\r\n"
					+ "<soapenv:Header/>\r\n"
					+ "<soapenv:Body>\r\n"
					+ "<plug:CaricaPosizione>\r\n"
					+ "<plug:request>\r\n"
					+ "<plug:IdApplicazione>%1</plug:IdApplicazione>\r\n"
					+ "<plug:Posizione>\r\n"
					+ "<plug:Causale>%2</plug:Causale>\r\n"
					+ "<plug:CodiceRiferimentoCreditore>%3</plug:CodiceRiferimentoCreditore>\r\n"
					+ "<plug:Creditore>\r\n"
					+ "<plug:CodiceEnte>%4</plug:CodiceEnte>\r\n"
					+ "<plug:Intestazione>%5</plug:Intestazione>\r\n"
					+ "</plug:Creditore>\r\n"
					+ "<plug:DataScadenza>%6</plug:DataScadenza>\r\n"
					+ "<plug:Debitore>\r\n"
					+ "<plug:CodiceFiscalePartitaIva>%7</plug:CodiceFiscalePartitaIva>\r\n"
					+ "<plug:Nazione>\r\n"
					+ "<plug:CodiceIsoNazione>%8</plug:CodiceIsoNazione>\r\n"
					+ "<plug:NomeNazione>%9</plug:NomeNazione>\r\n"
					+ "</plug:Nazione>\r\n"
					+ "<plug:Nominativo>%10</plug:Nominativo>\r\n"
					+ "<plug:TipoPagatore>%11</plug:TipoPagatore>\r\n"
					+ "</plug:Debitore>\r\n"
					+ "<plug:IdentificativoPosizione>%12</plug:IdentificativoPosizione>\r\n"
					+ "<plug:ImportoInCentesimi>%13</plug:ImportoInCentesimi>\r\n"
					+ "<plug:Servizio>\r\n"
					+ "<plug1:CodiceServizio>%14</plug1:CodiceServizio>\r\n"
					+ "</plug:Servizio>\r\n"
					+ "<plug:TipoRiferimentoCreditore>%15</plug:TipoRiferimentoCreditore>\r\n"
					+ "</plug:Posizione>\r\n"
					+ "</plug:request>\r\n"
					+ "</plug:CaricaPosizione>\r\n"
					+ "</soapenv:Body>\r\n"
					+ "</soapenv:Envelope>");
			
			// Init request header
			BalRequestHeader.setValeur(new WDChaineA("SOAPAction: ").opPlus(WDAPIChaine.caract(34)).opPlus("http://e-fil.eu/PnP/PlugAndPayFeed/IPlugAndPayFeed/CaricaPosizione").opPlus(WDAPIChaine.caract(34)));
			// Init body with soap message with parameters
			BalSoapMessage.setValeur(
					WDAPIChaine.chaineConstruit(BalSoapMessage, new String[] {
							GWDPAP21.vWD_ggPagoPaIdApplicazione.getString(),
							new WDChaineA("VERBALE NUMERO ").opPlus(parNumVerbale).getString(),
							GWDPAP21.vWD_ggPagoPaRiferimentoCreditore.getString(),
							GWDPAP21.vWD_ggPagoPaCodiceEnte.getString(),
							GWDPAP21.vWD_ggPagoPaIntestazione.getString(),
							parDataScadenza.getString(),
							new WDChaineA("ANONIMO").getString(),
							new WDChaineA("IT").getString(),
							new WDChaineA("ITALIA").getString(),
							new WDChaineA("ANONIMO").getString(),
							new WDChaineA("PersonaFisica").getString(),
							parIuv.getString(),
							parImporto.opMult(100).getString(),
							GWDPAP21.vWD_ggPagoPaCodiceServizio.getString(),
							parTipoInf.opPlus(parNumVerbale).getString()
							}
					));
			
			// Sets the title of the next window shown, as a label while the request runs.
			WDAPIFenetre.titreSuivant(new WDChaineA("Invio della posizione...").getString());
			// The busy cursor is on only around the HTTP request and is switched off right after
			// it.
			WDAPIDivers.sablier(true);
		
			// Posts BalSoapMessage with the SOAPAction header built above, whose action URI is
			// wrapped in character 34 quotes, and a text/xml content type.
			WDAPIHttp.HTTPRequete(new WDChaineA("https://services.plugandpay.it/Feed/DigitBusFeed.svc").getString(), new WDChaineA("").getString(), BalRequestHeader, BalSoapMessage, new WDChaineA("text/xml").getString());

			WDAPIDivers.sablier(false);
		
			// Success is decided by a plain text search of the last HTTP result for an Esito
			// element holding Ok, where a position above 0 means found. No XML parsing is done, so
			// any other reply, including an empty one, gives false.
			if (WDAPIChaine.position(WDAPIHttp.HTTPDonneResultat(), new WDChaineA("<Esito>Ok</Esito>")).opSup(0)) {
				return(new WDBooleen(true));
			} else {
				return(new WDBooleen(false));    		
			}
		} finally {
			finExecProcGlobale();
		}
	} 

}
