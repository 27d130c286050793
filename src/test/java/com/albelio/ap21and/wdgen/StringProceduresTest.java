package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** The app's string class (GWDCobjString) on the runtime's string and array functions. */
@RunWith(RobolectricTestRunner.class)
public class StringProceduresTest
{
	private final GWDCobjString s = new GWDCobjString();

	private static WDObjet a(String t)
	{
		return new WDChaineA(t);
	}

	/** Padding pads to the length, never cuts; the counters on the ticket are built with it. */
	@Test
	public void paddingKeepsLongerStrings()
	{
		assertEquals("007", s.fWD_padLeft(a("7"), a("0"), new WDEntier(3)).getString());
		assertEquals("12345", s.fWD_padLeft(a("12345"), a("0"), new WDEntier(3)).getString());
		assertEquals("ab--", s.fWD_padRight(a("ab"), a("-"), new WDEntier(4)).getString());
		assertEquals("abc", s.fWD_padRight(a("abcdef"), a("-"), new WDEntier(3)).getString());
	}

	/** Spaces collapse, words sort by value; line ends survive sansEspace and go in trimCRLF. */
	@Test
	public void spacesWordsAndLineEnds()
	{
		assertEquals("a b", s.fWD_stripDoubleSpaces(a("a    b")).getString());
		assertEquals("ab", s.fWD_stripSpaces(a(" a b ")).getString());
		assertEquals("alfa beta gamma", s.fWD_sortSentence(a("gamma  alfa beta"), new WDBooleen(false)).getString());
		assertEquals("testo", s.fWD_trimCRLF(a(" \r\ntesto\r\n ")).getString());
		assertEquals(" testo", s.fWD_trimCRLF(a("\r\n testo")).getString());
	}
}
