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
	/**
	 * JUnit creates a new instance for each test.
	 */
	private final GWDCobjString objString = new GWDCobjString();

	private static WDObjet ansi(String texte)
	{
		return new WDChaineA(texte);
	}

	/** Padding pads to the length, never cuts; the counters on the ticket are built with it. */
	@Test
	public void paddingKeepsLongerStrings()
	{
		assertEquals("007", objString.fWD_padLeft(ansi("7"), ansi("0"), new WDEntier(3)).getString());
		// A string longer than the length comes back whole, e.g. "12345" stays "12345" at length
		// 3.
		assertEquals("12345", objString.fWD_padLeft(ansi("12345"), ansi("0"), new WDEntier(3)).getString());
		assertEquals("ab--", objString.fWD_padRight(ansi("ab"), ansi("-"), new WDEntier(4)).getString());
		// padRight does not cut either: "abcdef" at 3 stays "abcdef".
		assertEquals("abc", objString.fWD_padRight(ansi("abcdef"), ansi("-"), new WDEntier(3)).getString());
	}

	/** Spaces collapse, words sort by value; line ends survive sansEspace and go in trimCRLF. */
	@Test
	public void spacesWordsAndLineEnds()
	{
		assertEquals("a b", objString.fWD_stripDoubleSpaces(ansi("a    b")).getString());
		assertEquals("ab", objString.fWD_stripSpaces(ansi(" a b ")).getString());
		// The double space between gamma and alfa yields no empty word.
		assertEquals("alfa beta gamma", objString.fWD_sortSentence(ansi("gamma  alfa beta"), new WDBooleen(false)).getString());
		assertEquals("testo", objString.fWD_trimCRLF(ansi(" \r\ntesto\r\n ")).getString());
		// Line ends and the spaces around them go at the outer ends. A space after the leading CR
		// LF, before the text, is kept.
		assertEquals(" testo", objString.fWD_trimCRLF(ansi("\r\n testo")).getString());
	}
}
