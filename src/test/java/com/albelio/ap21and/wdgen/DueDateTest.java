package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** The due date printed on notices: the app's calcolaGiornoScadenza on the project's holidays. */
@RunWith(RobolectricTestRunner.class)
public class DueDateTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Before
	public void projet()
	{
		GWDPAP21.GWDPAP21_InitProjet(null);
		// The holidays live in the temp folder, so each run sees only the ones added here.
		WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("feste"), dossier.getRoot().getPath());
	}

	@After
	public void chiudi()
	{
		// Closed so the next test can point the file at its own folder.
		WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("feste"));
	}

	private static void festa(int anno, int mese, int giorno)
	{
		WDObjet feste = WDAPIHF.getFichierSansCasseNiAccent("feste");
		WDAPIHF.hRaz(feste);
		WDIndirection.get("FESTE.FES_ANNO").setValeur(anno);
		WDIndirection.get("FESTE.FES_MESE").setValeur(mese);
		WDIndirection.get("FESTE.FES_GIORNO").setValeur(giorno);
		assertTrue(WDAPIHF.hAjoute(feste).getBoolean());
	}

	private static WDObjet scadenza(String notifica, int giorni)
	{
		// The date is set from a YYYYMMDD string.
		WDObjet data = new WDDate();
		data.setValeur(notifica);
		return GWDCPsprGlobal.fWD_calcolaGiornoScadenza(data, new WDEntier(giorni));
	}

	@Test
	public void dueDateMovesPastSundaysAndHolidays()
	{
		festa(2024, 2, 29);
		// Year 0 makes the day a holiday in every year.
		festa(0, 3, 1);
		festa(2023, 3, 4);
		// 15 Jan + 45 days is Thursday 29 Feb 2024, a holiday that year; 1 March is one every year
		WDObjet scadenza = scadenza("20240115", 45);
		// Holiday 29 Feb, then 1 Mar every year, lands on Saturday 2 Mar; Saturdays are kept.
		assertEquals("20240302", scadenza.getString());
		assertEquals("02/03/2024", WDAPIDate.dateVersChaine(scadenza, "DD/MM/YYYY").getString());
		// The day and month are written out in Italian, with capitals.
		assertEquals("Sabato 2 Marzo 2024", GWDCPsprGlobal.fWD_dateToExtendedFormat(scadenza).getString());
		// 18 Jan + 45 days is Sunday 3 March; 4 March was a holiday in 2023 only
		assertEquals("20240304", scadenza("20240118", 45).getString());
		// no holiday, no Sunday: the date itself
		assertEquals("20240305", scadenza("20240120", 45).getString());
	}
}
