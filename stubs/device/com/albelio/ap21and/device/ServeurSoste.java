// Device stand-in: the SOAP services of the parking-payment providers the app asks whether a plate has paid
// (MyCicero's VerificaService at fe5.autobus.it, Telepass Pyng's export service, Phonzie); each answer is computed
// from the parkings the run gives, in the provider's own format; a wrong user or password is refused.
package com.albelio.ap21and.device;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.w3c.dom.Element;

public class ServeurSoste extends ServeurSoap
{
	private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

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
		super("fe5.autobus.it", "soste.pyng.example", "ws.phonzie.example");
		this.utente = utente;
		this.password = password;
		this.soste = soste;
	}

	@Override
	protected String repondre(Element operation)
	{
		switch (operation.getLocalName())
		{
			case "VerificaSosteV2":
				return verificaSoste(operation);
			case "GetSostePerTarga":
				return sostePerTarga(operation);
			case "GetActiveParkings_HIS21":
				return activeParkings(operation);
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
}
