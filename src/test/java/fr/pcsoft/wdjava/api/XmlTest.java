/*
 * Checks a .table file written with texteVersXML escaping and read back through xmlOuvre by
 * element name and index. One record lacks ST_DESC.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** A .table file as the export writes it (values escaped) read back by element name, as the import does; an item missing from a record reads empty. */
public class XmlTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void tableFileGivesItsRecordsAndItemsByName() throws Exception
	{
		// The value holds &, <, > and ", each of which must be escaped to be written and unescaped
		// when read.
		String valore = "Via Roma & <Piazza> \"5\"";
		String xml = "<HF_DOCUMENT><STRADE><ST_COD>12</ST_COD><ST_DESC>" + WDAPIXml.texteVersXML(new WDChaineA(valore)).getString()
			+ "</ST_DESC></STRADE><STRADE><ST_COD>13</ST_COD></STRADE></HF_DOCUMENT>";
		File fichier = new File(dossier.getRoot(), "STRADE.table");
		WDAPIFichier.fSauveTexte(fichier.getPath(), new WDChaineA(xml));

		WDObjet documento = WDAPIXmlDINO.xmlOuvre(new WDChaineA(fichier.getPath()));
		WDObjet radice = documento.get("HF_DOCUMENT");
		// The root's occurrence count is the number of STRADE records, 2.
		assertEquals(2, radice.getOccurrence().getInt());
		// Records are indexed from 1.
		WDObjet primo = radice.get(1);
		assertEquals("12", primo.get("ST_COD").getString());
		assertEquals(valore, primo.getProp(EWDPropriete.PROP_NOEUDFILS).get(new WDChaineA("ST_DESC")).getProp(EWDPropriete.PROP_TEXTE).getString());
		// The second record has no ST_DESC, and its text reads as empty rather than failing.
		assertEquals("", radice.get(2).getProp(EWDPropriete.PROP_NOEUDFILS).get(new WDChaineA("ST_DESC")).getProp(EWDPropriete.PROP_TEXTE).getString());
	}
}
