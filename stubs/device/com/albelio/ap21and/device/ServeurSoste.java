// Device stand-in: the SOAP services of the parking-payment providers the app asks whether a plate has paid
// (MyCicero's VerificaService at fe5.autobus.it, Telepass Pyng's export service, Phonzie, EasyPark's checkParkingV2
// at epic.easyparksystem.net); each answer is computed from the parkings the run gives, in the provider's own format;
// a wrong user or password is refused (EasyPark: a WS-Security password digest that doesn't match, as a SOAP fault).
package com.albelio.ap21and.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Answers four parking-payment SOAP operations, chosen by the body element's local name, from the
 * shared list of Sosta given to the constructor; an unknown operation throws. Each builder keeps
 * the stays whose plate matches case-insensitively, plus its own filter: MyCicero splits
 * subscriptions from stays, Pyng keeps stays overlapping the asked day, Phonzie keeps active ones,
 * and EasyPark keeps an optional area. MyCicero, Pyng and Phonzie compare the request's user and
 * password fields with the constructor's and answer a failure status with an empty list when they
 * differ. EasyPark instead checks the document's UsernameToken digest and throws
 * SecurityException, which ServeurSoap sends back as a 500 fault. Its TransactionId is the stay's
 * list position plus one.
 */
public class ServeurSoste extends ServeurSoap
{
	private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
	private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

	/** A paid parking (or, for MyCicero, a subscription) of a plate. */
	public static final class Sosta
	{
		final String targa;
		final String area;
		final String descrizione;
		final LocalDateTime inizio;
		final LocalDateTime fine;
		final boolean attiva;
		final boolean abbonamento;

		public Sosta(String targa, String area, String descrizione, LocalDateTime inizio, LocalDateTime fine, boolean attiva, boolean abbonamento)
		{
			this.targa = targa;
			this.area = area;
			this.descrizione = descrizione;
			this.inizio = inizio;
			this.fine = fine;
			this.attiva = attiva;
			this.abbonamento = abbonamento;
		}
	}

	private final String utente;
	private final String password;
	private final List<Sosta> soste;

	public ServeurSoste(String utente, String password, List<Sosta> soste) throws Exception
	{
		super("fe5.autobus.it", "soste.pyng.example", "ws.phonzie.example", "epic.easyparksystem.net");
		this.utente = utente;
		this.password = password;
		this.soste = soste;
	}

	@Override
	protected String repondre(Element operation) throws Exception
	{
		switch (operation.getLocalName())
		{
			case "VerificaSosteV2":
				return verificaSoste(operation);
			case "GetSostePerTarga":
				return sostePerTarga(operation);
			case "GetActiveParkings_HIS21":
				return activeParkings(operation);
			case "CheckParkingRequestV2":
				return checkParking(operation);
			default:
				throw new IllegalArgumentException("Unknown operation " + operation.getLocalName());
		}
	}

	private boolean autorise(String utente, String password)
	{
		return this.utente.equals(utente) && this.password.equals(password);
	}

	/** MyCicero: Esito 1 with the plate's stays and subscriptions, 0 for a wrong operator code or password. */
	private String verificaSoste(Element operation)
	{
		boolean ok = autorise(texte(operation, "request", "CodiceOperatore"), texte(operation, "request", "Password"));
		String targa = texte(operation, "request", "Targa");
		StringBuilder abbonamenti = new StringBuilder();
		StringBuilder elenco = new StringBuilder();
		for (Sosta sosta : soste)
		{
			if (!ok || !sosta.targa.equalsIgnoreCase(targa))
			{
				continue;
			}
			if (sosta.abbonamento)
			{
				abbonamenti.append("<AbbonamentoResult><CodParcheggio>").append(xml(sosta.area)).append("</CodParcheggio><DataFineValidita>")
					.append(sosta.fine.format(COMPACT)).append("</DataFineValidita><DataInizioValidita>").append(sosta.inizio.format(COMPACT))
					.append("</DataInizioValidita><DescrParcheggio>").append(xml(sosta.descrizione)).append("</DescrParcheggio><Targa>")
					.append(xml(sosta.targa)).append("</Targa></AbbonamentoResult>");
			}
			else
			{
				elenco.append("<SostaT><CodiceParcheggio>").append(xml(sosta.area)).append("</CodiceParcheggio><DataOraFineSosta>")
					.append(sosta.fine.format(COMPACT)).append("</DataOraFineSosta><DataOraInizioSosta>").append(sosta.inizio.format(COMPACT))
					.append("</DataOraInizioSosta><DescrizioneParcheggio>").append(xml(sosta.descrizione))
					.append("</DescrizioneParcheggio><SostaAttiva>").append(sosta.attiva).append("</SostaAttiva><Targa>")
					.append(xml(sosta.targa)).append("</Targa></SostaT>");
			}
		}
		return "<VerificaSosteV2Response xmlns=\"http://pluservice.net/ISosta\"><VerificaSosteV2Result><Abbonamenti>" + abbonamenti
			+ "</Abbonamenti><Esito>" + (ok ? 1 : 0) + "</Esito><Soste>" + elenco + "</Soste></VerificaSosteV2Result></VerificaSosteV2Response>";
	}

	/** Telepass Pyng: esito 1 with the plate's parkings of the day asked, 0 for a wrong operator code or password. */
	private String sostePerTarga(Element operation)
	{
		boolean ok = autorise(texte(operation, "codiceOperatore"), texte(operation, "password"));
		String targa = texte(operation, "targa");
		LocalDate giorno = LocalDate.parse(texte(operation, "data"), DateTimeFormatter.BASIC_ISO_DATE);
		StringBuilder elenco = new StringBuilder();
		for (Sosta sosta : soste)
		{
			if (ok && !sosta.abbonamento && sosta.targa.equalsIgnoreCase(targa) && !sosta.inizio.toLocalDate().isAfter(giorno)
				&& !sosta.fine.toLocalDate().isBefore(giorno))
			{
				elenco.append("<Sosta><targa>").append(xml(sosta.targa)).append("</targa><codiceZonaTariffaria>").append(xml(sosta.area))
					.append("</codiceZonaTariffaria><descrizioneZonaTariffaria>").append(xml(sosta.descrizione))
					.append("</descrizioneZonaTariffaria><dataInizioValidita>").append(sosta.inizio.format(COMPACT))
					.append("</dataInizioValidita><dataFineValidita>").append(sosta.fine.format(COMPACT)).append("</dataFineValidita></Sosta>");
			}
		}
		return "<ns:GetSostePerTargaResponse xmlns:ns=\"http://export.soste.generic/\"><GetSosteResult><esito>" + (ok ? 1 : 0)
			+ "</esito><elencoSoste>" + elenco + "</elencoSoste></GetSosteResult></ns:GetSostePerTargaResponse>";
	}

	/** Phonzie: SUCCEEDED with the plate's active parkings, FAILED for a wrong user name or password. */
	private String activeParkings(Element operation)
	{
		boolean ok = autorise(texte(operation, "request", "Username"), texte(operation, "request", "Password"));
		String targa = texte(operation, "request", "LicensePlateNumber");
		StringBuilder elenco = new StringBuilder();
		for (Sosta sosta : soste)
		{
			if (ok && sosta.attiva && !sosta.abbonamento && sosta.targa.equalsIgnoreCase(targa))
			{
				elenco.append("<CP_ParkingInfo_His21><parkingId>").append(xml(sosta.area)).append("</parkingId><areaCode>")
					.append(xml(sosta.descrizione)).append("</areaCode><licensePlateNumber>").append(xml(sosta.targa))
					.append("</licensePlateNumber><startDate>").append(sosta.inizio).append("</startDate><endDate>").append(sosta.fine)
					.append("</endDate><isActive>true</isActive></CP_ParkingInfo_His21>");
			}
		}
		return "<GetActiveParkings_HIS21Response xmlns=\"http://tempuri.org/\"><GetActiveParkings_HIS21Result><TransactionStatus>"
			+ (ok ? "SUCCEEDED" : "FAILED") + "</TransactionStatus><ActiveParkings>" + elenco
			+ "</ActiveParkings></GetActiveParkings_HIS21Result></GetActiveParkings_HIS21Response>";
	}

	/**
	 * EasyPark: the plate's parkings (in the area asked, when one is) after checking the UsernameToken of the header:
	 * its password digest must be Base64(SHA-1(nonce + created + password)).
	 */
	private String checkParking(Element operation) throws Exception
	{
		Element jeton = (Element) operation.getOwnerDocument().getElementsByTagNameNS("*", "UsernameToken").item(0);
		if (jeton == null || !utente.equals(texte(jeton, "Username")))
		{
			throw new SecurityException("Authentication failed");
		}
		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		sha1.update(Base64.getDecoder().decode(texte(jeton, "Nonce")));
		sha1.update(texte(jeton, "Created").getBytes(StandardCharsets.UTF_8));
		sha1.update(password.getBytes(StandardCharsets.UTF_8));
		if (!Base64.getEncoder().encodeToString(sha1.digest()).equals(texte(jeton, "Password")))
		{
			throw new SecurityException("Authentication failed");
		}
		String targa = texte(operation, "LicenseNumber");
		String area = texte(operation, "AreaNo");
		StringBuilder elenco = new StringBuilder();
		for (int i = 0; i < soste.size(); i++)
		{
			Sosta sosta = soste.get(i);
			if (!sosta.abbonamento && sosta.targa.equalsIgnoreCase(targa) && (area.isEmpty() || area.equals(sosta.area)))
			{
				elenco.append("<Parking><TransactionId>EP").append(i + 1).append("</TransactionId><LicenseNumber>").append(xml(sosta.targa))
					.append("</LicenseNumber><StartDateLocal>").append(sosta.inizio.format(ISO)).append("</StartDateLocal><EndDateLocal>")
					.append(sosta.fine.format(ISO)).append("</EndDateLocal><AreaNo>").append(xml(sosta.area)).append("</AreaNo></Parking>");
			}
		}
		return "<CheckParkingResponseV2><StatusCode>0</StatusCode><Parkings>" + elenco + "</Parkings></CheckParkingResponseV2>";
	}
}
