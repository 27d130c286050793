package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.ui.champs.EditableField;

/**
 * The filter which substitutes characters of the entered text.
 */
class SubstituteFilterSix implements InputFilter {
	/**
	 * The two keys given to the substitution.
	 */
	private static final String[] keys = {
            decode(toChars("")),
            decode(toChars(""))
    };

	/**
	 * The mask manager to which this field belongs to.
	 */
	final MaskFormatter owner;

	/**
	 * Builds a filter for the mask owner manager.
	 *
	 * @param formatter
	 *            the owner
	 */
	SubstituteFilterSix(final MaskFormatter formatter) {
		this.owner = formatter;
	}

	/**
	 * Decodes a filter key.
	 *
	 * @param string0
	 *            the encoded characters
	 * @return the decoded key
	 */
	private static String decode(final char[] string0) {
		for (int i = 0, len = string0.length; len > i; i++) {
			switch (i % 5) {
				case 0:
					string0[i] ^= 19;
					break;
				case 1:
					string0[i] ^= 87;
					break;
				case 2:
					string0[i] ^= 57;
					break;
				case 3:
					string0[i] ^= 96;
					break;
				default:
					string0[i] ^= 126;
			}
		}
		return new String(string0).intern();
	}

    private static char[] toChars(final String string) {
        final char[] chars = string.toCharArray();

		if (chars.length == 1)
			chars[0] ^= '~';

		return chars;
	}

	@Override
	public String filter(final String text, final int cursorPosition, final EditableField tc) {
		String sDiff = text;

		sDiff = StringUtils.replaceChars(sDiff, SubstituteFilterSix.keys[0], SubstituteFilterSix.keys[1]);

		return sDiff;
	}
}
