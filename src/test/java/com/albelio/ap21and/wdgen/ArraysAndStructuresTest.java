/*
 * Exercises the runtime's arrays, associative arrays, substring walks and the app's structure
 * classes directly, with no window open. The helper turns any FOR EACH walk into one bracketed
 * string, so each check is a single string comparison. The first test adds, removes and reads past
 * the end of an array, then splits a semicolon list and each "key:value" piece of it into an
 * associative array. The second test counts per key, and the third reaches structure members by
 * name and checks that adding a structure to an array keeps a copy of it.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/** Arrays, FOR EACH and the app's structures, used as the app's procedures use them. */
@RunWith(RobolectricTestRunner.class)
public class ArraysAndStructuresTest
{
	/**
	 * Drains the walk by wrapping each element in angle brackets, so an empty element still shows
	 * as "<>"; finParcours sits in finally so the walk is closed even when an element read throws.
	 */
	private static String ogniElemento(IWDParcours p)
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			while (p.testParcours())
			{
				sb.append('<').append(p.getVariableParcours().getString()).append('>');
			}
		}
		finally
		{
			p.finParcours();
		}
		return sb.toString();
	}

	/** A file list: add, count, remove, walk; a position outside the array is an error. */
	@Test
	public void simpleArrayAddOccurrenceDeleteAndForEach()
	{
		GWDCEsitoListaFileFTP esito = new GWDCEsitoListaFileFTP();
		WDAPITableau.tableauAjoute(esito.mWD_listaFile, new WDChaineA("a.txt"));
		WDAPITableau.tableauAjoute(esito.mWD_listaFile, new WDChaineA("b.txt"));
		WDAPITableau.tableauAjoute(esito.mWD_listaFile, new WDChaineA("c.txt"));
		// Positions start at 1, so removing 2 drops "b.txt" and leaves a, c in their order.
		WDAPITableau.tableauSupprime(esito.mWD_listaFile, new WDEntier(2));
		assertEquals(2, WDAPITableau.tableauOccurrence(esito.mWD_listaFile).getInt());
		// The walk variable built here receives each element in turn while the helper reads it.
		WDObjet file = WDParcoursFactory.creerVariableParcours(esito.mWD_listaFile);
		assertEquals("<a.txt><c.txt>", ogniElemento(WDParcoursFactory.pourTout(esito.mWD_listaFile, file, null, null, null, 2)));
		try
		{
			// After the removal only positions 1 and 2 exist, so 3 is one past the end; the check
			// asks only that the message names the position.
			esito.mWD_listaFile.get(3);
			fail("3 is past the end");
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage().contains("3"));
		}
		// "manufacturer: x;user:" as deviceInfo splits it: the empty value after ':' is kept
		WDObjet elenco = new WDTableauSimple(1, new int[] {0}, 0, 19);
		// Reading a missing key with get creates the entry, which lets the loop store new keys
		// with setValeur.
		WDTableauAssociatif info = new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
		// The ";;" yields an empty piece between the two entries, the "<>" in the middle of the
		// expected string.
		IWDParcours p = WDParcoursSousChaine.pourTout(new WDChaineA(), "manufacturer: x;;user:", ";", 2);
		StringBuilder voci = new StringBuilder();
		while (p.testParcours())
		{
			voci.append('<').append(p.getVariableParcours().getString()).append('>');
			WDAPITableau.chaineVersTableau(p.getVariableParcours(), elenco, ":");
			// Only pieces that split into two parts are stored: "manufacturer: x" gives
			// "manufacturer" and " x", "user:" gives "user" and "", while the empty piece is
			// skipped, which is why the count is 2.
			if (WDAPITableau.tableauOccurrence(elenco).opEgal(2))
			{
				info.get(elenco.get(1)).setValeur(elenco.get(2));
			}
		}
		// Closed by hand here, with no finally, because this walk does not go through the helper.
		p.finParcours();
		assertEquals("<manufacturer: x><><user:>", voci.toString());
		// The space after ':' is kept; the split does no trimming.
		assertEquals(" x", info.get("manufacturer").getString());
		assertEquals("", info.get("user").getString());
		assertEquals(2, info.getOccurrence().getInt());
	}

	/** Counting per key as the end-of-shift report does: every key set to 0, then incremented. */
	@Test
	public void associativeArrayCountsPerKey()
	{
		WDObjet articoli = new WDTableauAssociatif(0, new WDChaineU(""), 19, 0, 8);
		for (String id : new String[] {"142", "7", "80"})
		{
			// Setting every key to 0 first makes "80", which is never incremented, exist and read
			// 0.
			articoli.get(new WDChaineA(id)).setValeur(0);
		}
		for (String id : new String[] {"7", "142", "7"})
		{
			// "7" comes twice and ends at 2, "142" once and ends at 1.
			articoli.get(new WDChaineA(id)).opInc();
		}
		assertTrue(articoli.get("7").opEgal(2));
		assertTrue(articoli.get("80").opEgal(0));
		// FOR EACH walks the values in the order the keys were added
		WDObjet n = WDParcoursFactory.creerVariableParcours(articoli);
		// Keys were added as 142, 7, 80, so the values come out as 1, 2, 0.
		assertEquals("<1><2><0>", ogniElemento(WDParcoursFactory.pourTout(articoli, n, null, null, null, 2)));
	}

	/** Members by name in any case; adding a structure to an array adds a copy. */
	@Test
	public void structureMembersByNameAndCopies()
	{
		GWDCEsitoListaFileFTP esito = new GWDCEsitoListaFileFTP();
		// The lower-case and the upper-case names both reach the camel-case fields checked below.
		esito.get("livelloErrore").setValeur(2);
		esito.get("MESSAGGIOUTENTE").setValeur("Impossibile connettersi");
		assertEquals(2, esito.mWD_livelloErrore.getInt());
		assertEquals("Impossibile connettersi", esito.mWD_messaggioUtente.getString());

		// The allocator makes every new element of this array a GWDCPagamentoSosta.
		WDTableauSimple soste = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return new GWDCPagamentoSosta();
			}

			public Class getClasseWD()
			{
				return GWDCPagamentoSosta.class;
			}

			public int getTypeWL()
			{
				return 36;
			}

			public boolean isDynamique()
			{
				return false;
			}
		});
		GWDCPagamentoSosta sosta = new GWDCPagamentoSosta();
		sosta.mWD_targa.setValeur("AB123CD");
		WDAPITableau.tableauAjoute(soste, sosta);
		// Changing the same object after the first add must leave element 1 as "AB123CD", which
		// shows the array stored a copy.
		sosta.mWD_targa.setValeur("ZZ999ZZ");
		WDAPITableau.tableauAjoute(soste, sosta);
		assertEquals("AB123CD", ((GWDCPagamentoSosta) soste.get(1).getValeur()).mWD_targa.getString());
		// An element's members can also be read by name through get.
		assertEquals("ZZ999ZZ", soste.get(2).get("targa").getString());

		GWDCEsitoPagamentoSosta risultato = new GWDCEsitoPagamentoSosta();
		risultato.mWD_soste.setValeur(soste);
		assertEquals(2, WDAPITableau.tableauOccurrence(risultato.mWD_soste).getInt());
	}
}
