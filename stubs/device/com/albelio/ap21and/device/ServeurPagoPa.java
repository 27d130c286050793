// Device stand-in: the PagoPA feed service DigitBusFeed (CaricaPosizione) at services.plugandpay.it over https: it
// records each payment position loaded and answers Esito "Ok", or "Ko" for an application id it doesn't know or an
// IUV (IdentificativoPosizione) already loaded.
package com.albelio.ap21and.device;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class ServeurPagoPa extends ServeurSoap
{
	private final String idApplicazione;
	private final Map<String, Element> posizioni = new LinkedHashMap<String, Element>();

	public ServeurPagoPa(String idApplicazione) throws Exception
	{
		super("services.plugandpay.it");
		this.idApplicazione = idApplicazione;
	}

	/** The positions loaded, by IUV, in order. */
	public synchronized Map<String, Element> getPosizioni()
	{
		return posizioni;
	}

	@Override
	protected synchronized String repondre(Element operation)
	{
		if (!operation.getLocalName().equals("CaricaPosizione"))
		{
			throw new IllegalArgumentException("Unknown operation " + operation.getLocalName());
		}
		String iuv = texte(operation, "request", "Posizione", "IdentificativoPosizione");
		boolean ok = idApplicazione.equals(texte(operation, "request", "IdApplicazione")) && !iuv.isEmpty() && !posizioni.containsKey(iuv);
		if (ok)
		{
			posizioni.put(iuv, operation);
		}
		return "<CaricaPosizioneResponse xmlns=\"http://e-fil.eu/PnP/PlugAndPayFeed\"><CaricaPosizioneResult><EsitoDiCaricamento><Esito>"
			+ (ok ? "Ok" : "Ko") + "</Esito></EsitoDiCaricamento></CaricaPosizioneResult></CaricaPosizioneResponse>";
	}
}
