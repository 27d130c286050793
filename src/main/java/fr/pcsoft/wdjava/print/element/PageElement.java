/*
 * Base for numbered document objects that may be written only once. write records the id it is
 * given as index, writes a header line carrying that number, lets the subclass write its body
 * through writeContent, and then writes closing text. index stays -1 until then, and getIndex
 * reports it.
 */
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.IOException;

public abstract class PageElement
{
	private static final String[] strings = {
			decode(decode("")),
			decode(decode("")), decode(decode(""))
	};
	/**
	 * -1 marks an element that has not been written; write asserts this so a second write is
	 * flagged.
	 */
	protected int index;

	public PageElement()
	{
		index = -1;
	}

	// XOR-decodes a string constant
	private static String decode(char[] cs) {
		int length = cs.length;
		for (int i = 0; length > i; i++) {
			char ch = cs[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 122;
					break;
				case 1:
					key = 6;
					break;
				case 2:
					key = 86;
					break;
				case 3:
					key = 72;
					break;
				default:
					key = 80;
					break;
			}
			cs[i] = (char) (key ^ ch);
		}
		return new String(cs).intern();
	}

	private static char[] decode(String str) {
		char[] charArray = str.toCharArray();
		int length = charArray.length;
		if (length == 1) {
			charArray[0] = (char) (charArray[0] ^ 'P');
		}
		return charArray;
	}

	public abstract void reset();


	public final void write(int id, PdfDocument aDoc) throws IOException
	{
		// an element may only be written once
		DebugLog.assertTrue(index == -1, strings[2]);
		// index is set before writeContent runs, so a subclass can already read getIndex while it
		// writes its body.
		index = id;

		PdfStream stream = aDoc.getWriter();

		// "" + index turns the number into text; for example, id 7 writes "7".
		stream.writeLine("" + index, strings[0]);
		writeContent(aDoc);
		stream.writeText(strings[1]);
	}

	protected abstract void writeContent(PdfDocument aDoc)
			throws IOException;

	public final int getIndex()
	{
		return index;
	}



}
