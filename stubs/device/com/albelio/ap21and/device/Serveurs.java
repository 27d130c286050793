// Device stand-in: the web servers around the phone in the phone runner: the licence server from the start, the
// step "servers FILE" that (re)starts the parking-payment, PagoPA and geocoding stand-ins with the run's data file,
// and the step "served" that shows what they received since.
package com.albelio.ap21and.device;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telephone.AppareilTelephone;

/**
 * The data file, one entry a line, fields separated by "|", "#" starting a comment (a relative path is taken from
 * the script's folder):
 * <pre>
 * providers|USER|PASSWORD                                the parking-payment providers' user and password
 * parking|PLATE|AREA|DESCRIPTION|START|END[|active][|subscription]   a paid parking (START, END: 2026-03-02T09:15,
 *                                                      or 09:15 for today)
 * pagopa|APPLICATION_ID                                  the application id the PagoPA feed knows
 * address|LATITUDE|LONGITUDE|ADDRESS                     what the geocoder answers for that position
 * </pre>
 */
public class Serveurs implements AppareilTelephone
{
	private ServeurLicence licence;
	private final List<AutoCloseable> serveurs = new ArrayList<AutoCloseable>();
	private ServeurPagoPa pagoPa;
	private ServeurGeocodifica geocodifica;

	@Override
	public void demarrer(PrintStream sortie) throws Exception
	{
		licence = new ServeurLicence();
		sortie.println("licence server: www.vendor.example:80, refuses every code");
	}

	@Override
	public List<String> getEtapes()
	{
		return Arrays.asList("servers", "served");
	}

	@Override
	public void executer(String etape, String argument, PrintStream sortie) throws Exception
	{
		if (etape.equals("served"))
		{
			montrer(sortie);
			return;
		}
		fermer();
		File fichier = new File(argument.trim());
		if (!fichier.isAbsolute())
		{
			fichier = new File(new File(System.getProperty("phone.script", "x")).getAbsoluteFile().getParentFile(), argument.trim());
		}
		String utente = "";
		String password = "";
		String idApplicazione = "";
		List<ServeurSoste.Sosta> soste = new ArrayList<ServeurSoste.Sosta>();
		List<ServeurGeocodifica.Indirizzo> indirizzi = new ArrayList<ServeurGeocodifica.Indirizzo>();
		for (String ligne : Files.readAllLines(fichier.toPath(), StandardCharsets.UTF_8))
		{
			String[] champs = ligne.trim().split("\\s*\\|\\s*");
			switch (champs[0])
			{
				case "providers":
					utente = champs[1];
					password = champs[2];
					break;
				case "parking":
				{
					List<String> drapeaux = Arrays.asList(champs).subList(6, champs.length);
					soste.add(new ServeurSoste.Sosta(champs[1], champs[2], champs[3], quando(champs[4]), quando(champs[5]),
						drapeaux.contains("active"), drapeaux.contains("subscription")));
					break;
				}
				case "pagopa":
					idApplicazione = champs[1];
					break;
				case "address":
					indirizzi.add(new ServeurGeocodifica.Indirizzo(Double.parseDouble(champs[1]), Double.parseDouble(champs[2]), champs[3]));
					break;
				default:
					if (!champs[0].isEmpty() && !champs[0].startsWith("#"))
					{
						throw new IllegalArgumentException("Unknown entry " + champs[0] + " in " + fichier);
					}
			}
		}
		serveurs.add(new ServeurSoste(utente, password, soste));
		serveurs.add(new ServeurSosteJson(utente, password, soste));
		sortie.println("parking-payment providers: " + soste.size() + " parkings, user " + utente + ": MyCicero fe5.autobus.it:443, Telepass Pyng "
			+ "soste.pyng.example:80, Phonzie ws.phonzie.example:80, EasyPark epic.easyparksystem.net:443, iParcs " + ServeurSosteJson.IPARCS
			+ ":443, Parkman " + ServeurSosteJson.PARKMAN + ":80, Whoosh " + ServeurSosteJson.WHOOSH + ":80");
		pagoPa = new ServeurPagoPa(idApplicazione);
		serveurs.add(pagoPa);
		sortie.println("PagoPA feed: services.plugandpay.it:443, application " + idApplicazione);
		geocodifica = new ServeurGeocodifica(indirizzi);
		serveurs.add(geocodifica);
		sortie.println("geocoder: " + ServeurGeocodifica.HOTE + ":443, " + indirizzi.size() + " addresses");
	}

	/** A date and time (2026-03-02T09:15), or a time of today (09:15). */
	private static LocalDateTime quando(String testo)
	{
		return testo.contains("T") ? LocalDateTime.parse(testo) : LocalDate.now().atTime(LocalTime.parse(testo));
	}

	/** The positions the geocoder was asked for and the PagoPA positions loaded. */
	private void montrer(PrintStream sortie)
	{
		if (geocodifica == null)
		{
			sortie.println("served: no servers FILE yet");
			return;
		}
		sortie.println("geocoder asked: " + geocodifica.getRichieste());
		for (org.w3c.dom.Element richiesta : pagoPa.getPosizioni().values())
		{
			org.w3c.dom.Element posizione = (org.w3c.dom.Element) richiesta.getElementsByTagNameNS("*", "Posizione").item(0);
			sortie.println("PagoPA position " + ServeurSoap.texte(posizione, "IdentificativoPosizione") + ": "
				+ ServeurSoap.texte(posizione, "Causale") + ", " + ServeurSoap.texte(posizione, "ImportoInCentesimi") + " cents due "
				+ ServeurSoap.texte(posizione, "DataScadenza") + ", creditor " + ServeurSoap.texte(posizione, "Creditore", "CodiceEnte"));
		}
	}

	private void fermer()
	{
		for (AutoCloseable serveur : serveurs)
		{
			try
			{
				serveur.close();
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		}
		serveurs.clear();
	}

	@Override
	public void arreter()
	{
		fermer();
		if (licence != null)
		{
			licence.close();
			licence = null;
		}
	}
}
