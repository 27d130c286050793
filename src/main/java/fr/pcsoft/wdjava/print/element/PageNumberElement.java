/*
 * Page element whose dictionary holds a constant text followed by one entry whose value is the
 * document's page count. reset does nothing because the count is read fresh each time the element
 * is written.
 */
package fr.pcsoft.wdjava.print.element;

import java.io.IOException;

class PageNumberElement extends PageElement
{
	private static final String[] strings = {
			decode(decode("")),
			decode(decode("")), decode(decode(""))
	};
	final PdfDocument document;

	PageNumberElement(PdfDocument aDoc)
	{
		document = aDoc;
	}

	// XOR-decodes a string constant
	private static String decode(char[] cs) {
		int length = cs.length;
		for (int i = 0; length > i; i++) {
			char ch = cs[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 102;
					break;
				case 1:
					key = 105;
					break;
				case 2:
					key = 45;
					break;
				case 3:
					key = 15;
					break;
				default:
					key = 11;
					break;
			}
			cs[i] = (char) (key ^ ch);
		}
		return new String(cs).intern();
	}

	private static char[] decode(String str) {
		char[] charArray = str.toCharArray();
		int length = charArray.length;
		if (length < 2) {
			charArray[0] = (char) (charArray[0] ^ 11);
		}
		return charArray;
	}


	@Override
	public void reset()
	{

	}

	@Override
	protected void writeContent(PdfDocument aDoc) throws IOException
	{
		PdfStream stream = aDoc.getWriter();

		stream.beginDictionary();
		stream.writeText(strings[2]);
		// The count comes from aDoc at write time, not from the stored document field, so it
		// reflects the pages present at that moment; for example, 12 pages writes "12".
		stream.writeEntry(strings[0], aDoc.getPages().getCount()
				+ "", strings[1]);
		stream.endDictionary();
	}
}
