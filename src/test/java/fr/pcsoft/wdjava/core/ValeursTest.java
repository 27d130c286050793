/*
 * Pins down how the runtime's values convert, compare and print. It covers string, number and date
 * functions at their bounds, and date-times carrying seconds across fields. It also covers the
 * non-fatal error modes a procedure can enable between initExecProcGlobale and finExecProcGlobale.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/** The rules of values and of the string, number and date functions the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValeursTest
{
	/**
	 * Wraps Java text as an ANSI string value.
	 */
	private static WDObjet ansi(String texte)
	{
		return new WDChaineA(texte);
	}

	@Test
	public void plusConcatenatesWhenASideIsAString()
	{
		// A string on either side concatenates: "12"+3 gives "123", 3+"x" gives "3x". Subtraction
		// converts "10" to a number, giving 7, and 5/2 gives the real 2.5.
		assertEquals("123", ansi("12").opPlus(3).getString());
		assertEquals("3x", new WDEntier(3).opPlus(ansi("x")).getString());
		assertEquals("15", new WDEntier(12).opPlus(3).getString());
		assertEquals("7", ansi("10").opMoins(3).getString());
		assertEquals("2.5", new WDEntier(5).opDiv(2).getString());
		// the optional text is added only where the string does not already end with it
		assertEquals("/a/b", new WDChaineU("/a").opPlus(new WDChaineOptionnelle("/")).opPlus("b").getString());
		assertEquals("/a/b", new WDChaineU("/a/").opPlus(new WDChaineOptionnelle("/")).opPlus("b").getString());
		// An empty string gets the optional text too: "" then "/" then "k" gives "/k".
		assertEquals("/k", new WDChaineU("").opPlus(new WDChaineOptionnelle("/")).opPlus("k").getString());
	}

	@Test
	public void comparisonsConvertBetweenStringsNumbersAndEmpty()
	{
		// The empty string counts as 0.
		assertTrue(ansi("").opEgal(0));
		assertTrue(ansi("0").opEgal(0));
		assertTrue(ansi("10").opSup(9));
		assertTrue(new WDEntier(10).opSup(ansi("9")));
		// Two strings compare as text, so "10" sorts before "9".
		assertTrue(ansi("10").opInf("9"));
		assertFalse(ansi("abc").opEgal("ABC"));
		// The flexible equality ignores case, accents and surrounding spaces; plain equality, on
		// the line above, keeps case.
		assertTrue(ansi(" Città ").opEgalSouple(ansi("citta")));
		assertTrue(new WDBooleen(true).opEgal(1));
		// The booleans say whether each bound is included: "C" with its upper bound excluded is
		// outside.
		assertTrue(ansi("B").opDans(ansi("A"), true, ansi("C"), true));
		assertFalse(ansi("C").opDans(ansi("A"), true, ansi("C"), false));
	}

	@Test
	public void stringFunctionsAtTheirBounds()
	{
		WDObjet s = ansi("a,bb,,c");
		// Positions start at 1, and 0 means not found. In "a,bb,,c", "bb" is at 3, and starting at
		// 2 skips the only "a".
		assertEquals(3, WDAPIChaine.position(s, ansi("bb")).getInt());
		assertEquals(0, WDAPIChaine.position(s, ansi("x")).getInt());
		assertEquals(0, WDAPIChaine.position(s, ansi("a"), 2).getInt());
		// The last comma of "a,bb,,c" is at 6.
		assertEquals(6, WDAPIChaine.position(s, ansi(","), 0, 1).getInt());
		assertEquals("bb", WDAPIChaine.milieu(s, 3, 2).getString());
		assertEquals(",c", WDAPIChaine.milieu(s, 6).getString());
		// A start past the end gives "", and a length past the end gives the whole string.
		assertEquals("", WDAPIChaine.milieu(s, 20, 2).getString());
		assertEquals("a,bb,,c", WDAPIChaine.gauche(s, 50).getString());
		assertEquals("", WDAPIChaine.gauche(s, 0).getString());
		assertEquals(",c", WDAPIChaine.droite(s, 2).getString());
		// The fields of "a,bb,,c" are a, bb, "" and c; asking for field 5, beyond them, gives "".
		assertEquals("bb", WDAPIChaine.extraitChaine(s, 2, ansi(",")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(s, 3, ansi(",")).getString());
		assertEquals("c", WDAPIChaine.extraitChaine(s, 4, ansi(",")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(s, 5, ansi(",")).getString());
		// Tab and spaces go at both ends; the inner double space stays.
		assertEquals("x  y", WDAPIChaine.sansEspace(ansi("\t x  y  ")).getString());
		assertEquals("ab  ", WDAPIChaine.complete(ansi("ab"), 4).getString());
		assertEquals("lat=1&lon=2", WDAPIChaine.chaineConstruit(ansi("lat=%1&lon=%2"), new String[] {"1", "2"}).getString());
		// Under this option, "A" counts with the two "a", giving 3.
		assertEquals(3, WDAPIChaine.chaineOccurrence(ansi("aAa"), ansi("a"), 4).getInt());
	}

	/** Amounts and speeds on the printed documents: "8,2fS" then sansEspace; counters with "02d". */
	@Test
	public void numberFormatsOfThePrintedDocuments()
	{
		// Width 8 with two decimals gives leading spaces.
		assertEquals("   17.00", WDAPINum.numeriqueVersChaine(new WDEntier(17), "8,2fS").getString());
		// Worked: 100 - 1.0 × 30 + 10 = 80, printed as "   80.00", and sansEspace leaves "80.00".
		assertEquals("80.00", WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(new WDReel(100 - 100 / 100.0 * 30 + 10), "8,2fS")).getString());
		// A numeric string is converted first; 1234.567 rounds to 1234.57.
		assertEquals(" 1234.57", WDAPINum.numeriqueVersChaine(ansi("1234.567"), "8,2fS").getString());
		assertEquals("05", WDAPINum.numeriqueVersChaine(new WDEntier(5), "02d").getString());
		// "02d" pads to two digits but never cuts 123.
		assertEquals("123", WDAPINum.numeriqueVersChaine(new WDEntier(123), "02d").getString());
		assertEquals("2.35", WDAPIMath.arrondi(new WDReel(2.345), 2).getString());
		// val reads the leading number and ignores " km".
		assertEquals(12, WDAPIChaine.val(ansi("12 km")).getInt());
		// a real as text: at most 15 significant digits (no binary noise), no trailing zeros
		assertEquals("380.1|543|0.3|0.005", new WDEntier(543).opMult(0.7).getString() + "|" + new WDReel(543).getString() + "|"
			+ new WDReel(0.1 + 0.2).getString() + "|" + new WDReel(0.005).getString());
	}

	/** Masks the documents and the parking checks use; day numbers; a stay's date and time parts. */
	@Test
	public void dateMasksDayNumbersAndDateTimeParts()
	{
		WDObjet data = new WDDate();
		// The date is set from YYYYMMDD text.
		data.setValeur("20240303");
		assertEquals("03/03/2024", WDAPIDate.dateVersChaine(data, "DD/MM/YYYY").getString());
		assertEquals("240303", WDAPIDate.dateVersChaine(data, "YYMMDD").getString());
		assertEquals("03-03-2024", WDAPIDate.dateVersChaine(data, "dd-mm-yyyy").getString());
		assertEquals("19000101", WDAPIDate.chaineVersDate("01/01/1900", "DD/MM/YYYY").getString());
		// 31 February is not a date, so the result is empty.
		assertEquals("", WDAPIDate.chaineVersDate("31/02/2024", "DD/MM/YYYY").getString());
		// Worked: from 15 January to 3 March 2024 is 16 + 29 (leap February) + 3 = 48 days.
		assertEquals(48, data.opMoins(WDAPIDate.chaineVersDate("15/01/2024", "DD/MM/YYYY")).getInt());
		// One day number past 3 March gives 4 March.
		assertEquals("20240304", WDAPIDate.entierVersDate(WDAPIDate.dateVersEntier(data).getInt() + 1).getString());

		// a parking stay: date from "DD/MM/YYYY", then hour and minute
		WDObjet inizio = new WDDateHeure();
		inizio.setPartieDate(WDAPIDate.chaineVersDate("05/03/2024", "DD/MM/YYYY"));
		inizio.setTHeure(9);
		inizio.setMinute(7);
		assertEquals("05/03/2024 09:07", WDAPIDate.dateVersChaine(inizio.getPartieDate(), "dd/mm/yyyy").opPlus(" ")
			.opPlus(WDAPIDate.heureVersChaine(inizio.getPartieHeure(), "hh:mm")).getString());
		// 5 March 09:07 is later than the 3 March date.
		assertTrue(inizio.opSup(data));

		// seconds added to a date-time carry across the minute, day, month and year (winTest's timestamp)
		WDObjet istante = new WDDateHeure("19991231235950");
		// Worked: 23:59:50 plus 15 s gives 00:00:05 on 1 January 2000; the string carries two more
		// digits after the seconds.
		istante.opIncProp(EWDPropriete.PROP_SECONDE, new WDEntier(15));
		assertEquals("2000010100000500", istante.getString());
		istante.setValeur("19700101000000");
		// Worked: 1484241189 s from 1970-01-01 00:00:00 gives 2017-01-12 17:13:09.
		istante.opIncProp(EWDPropriete.PROP_SECONDE, new WDEntier(1484241189));
		assertEquals("2017011217130900", istante.getString());
	}

	/** Non-fatal errors: a procedure asking for them gets a WDErreurNonFatale (0, 5) or nothing (3). */
	@Test
	public void nonFatalErrorModes()
	{
		// The procedure's name, "photo", appears in the error text. The finally block ends the
		// procedure even when the test fails.
		WDCollProcAndroid.initExecProcGlobale("photo");
		try
		{
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(5, new WDBooleen(false));
			// An unallocated parameter in mode 5 throws WDErreurNonFatale carrying false as its
			// return value.
			WDParametre.traiterParametre(WDVarNonAllouee.ref, 1, false, 8);
			fail("a missing parameter is a non-fatal error");
		}
		catch (WDErreurNonFatale e)
		{
			assertFalse(e.getValeurRetour().getBoolean());
			assertTrue(WDAPIVM.erreurInfo(1).getString().startsWith("Parameter 1 of photo"));
		}
		finally
		{
			WDCollProcAndroid.finExecProcGlobale();
		}
		WDCollProcAndroid.initExecProcGlobale("salva");
		try
		{
			// In mode 3 nothing is thrown, and the message is left for erreurInfo.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(3, null);
			WDErreurManager.erreurNonFatale("record locked");
			assertEquals("record locked", WDAPIVM.erreurInfo().getString());
		}
		finally
		{
			WDCollProcAndroid.finExecProcGlobale();
		}
		WDObjet p = new WDChaineA("7");
		// After the procedures end, a present parameter passes through: flag 16 returns the same
		// object, while flag 8 returns one whose type is 8.
		assertSame(p, WDParametre.traiterParametre(p, 1, false, 16));
		assertEquals(8, WDParametre.traiterParametre(p, 1, false, 8).getTypeVar());
	}
}
