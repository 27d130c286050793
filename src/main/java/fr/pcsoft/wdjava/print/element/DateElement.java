/*
 * Page element that writes a single dictionary: one run of parts made from constant strings, the
 * text "19" and VersionInfo.getVersion(), then one entry whose value is the current date formatted
 * with a SimpleDateFormat pattern taken from the constants. It keeps no per-write state, so reset
 * has nothing to do. The document passed to the constructor is stored, but writeContent writes
 * through the one it receives.
 */
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.core.version.VersionInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateElement extends PageElement
{
	private static final String[] strings = {
			decode(decode("")),
			decode(decode("")),
			decode(decode("")),
			decode(decode("")),
			decode(decode(""))
	};
	final PdfDocument	document;

	DateElement(PdfDocument aDoc)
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
					key = 35;
					break;
				case 1:
					key = 94;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 59;
					break;
				default:
					key = 27;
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
			charArray[0] = (char) (charArray[0] ^ 27);
		}
		return charArray;
	}

	@Override
	public void reset()
	{
		;
	}

	@Override
	protected void writeContent(PdfDocument aDoc) throws IOException
	{
		PdfStream stream = aDoc.getWriter();

		stream.beginDictionary();
		// String.valueOf(190).substring(0, 2) yields the text "19".
		stream.writeParts(strings[4], String.valueOf(190).substring(0,2),
				strings[2],
				VersionInfo.getVersion(),
				strings[3]);
		// The date is taken when the element is written, not when it is built, and a new
		// SimpleDateFormat is created for each call.
		stream.writeEntry(strings[0], new SimpleDateFormat(strings[1]).format(new Date())
						/* date */, "");
		stream.endDictionary();

	}


}
