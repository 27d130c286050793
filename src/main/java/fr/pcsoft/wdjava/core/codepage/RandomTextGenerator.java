/*
 * Builds random text of a requested length. When a reference string is given, each character is
 * drawn from it. Otherwise the text is assembled from pairs of a character from CHAR_SETS[0] and
 * one from CHAR_SETS[1], from PATTERNS filled with a trailing character, and from one short run of
 * digits.
 */
package fr.pcsoft.wdjava.core.codepage;

import java.util.Random;

public class RandomTextGenerator {
	
	private static final String[] CHAR_SETS = {
		decode(prepare("")),
		decode(prepare(""))
	};
	
	private static final String[] PATTERNS = {
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare(""))
	};
	
	private static final char randomLeadingChar( Random p_random )
	{
		return CHAR_SETS[0].charAt( Math.abs( p_random.nextInt() ) % 39);
	}
	public static final String generate(int p_len, String p_reference) {
		
		if (p_len<=0){
			return "";
		}
		
		Random random = new Random();
		if (!StringUtils.isNullOrEmpty(p_reference)){ 
			int l = p_reference.length();
			// A one-character reference gives "" instead of repeating that character.
			if (l == 1){
				return "";
			}
			StringBuilder sb = new StringBuilder(p_len);
			for (int i=0; i<p_len;i++){
				sb.append( p_reference.charAt(Math.abs(random.nextInt()) % (l)) );
			}
			return sb.toString();
		}
		else if (p_len == 1 ){
			// A length of 1 gives a single character, taken with equal odds from either set.
			return String.valueOf(Math.abs(random.nextInt()) % 2 ==  0?randomLeadingChar(random) : randomTrailingChar(random));
		}
		
		

		StringBuilder sb = new StringBuilder(p_len);
		
		int u = 0;
		
		
		
		int p = Math.abs(random.nextInt()) % p_len;
		// p_len is at least 2 here, so p_len/2 is never zero. sel falls in 0..4, and for p_len 2
		// or 3 it is always 0, so no digit run appears.
		int sel = ( Math.abs( random.nextInt()) % (p_len/2) )%5;
		
		String s;
		
		while (u < p_len) {
			// Digits fill only the positions strictly between p and p+sel, so a run holds at most
			// sel-1 characters. 50 + 0..7 gives the ASCII digits '2' to '9'.
			if (u > p && u < p+sel){
				sb.append((char) (50 + (Math.abs(random.nextInt()) % 8)));
				u++;
				continue;
			}
			// When fewer than 5 positions remain and the count is not 3, a pair is forced;
			// otherwise a pair or a pattern is picked with equal odds.
			if ((p_len - u != 3 && p_len - u < 5) || (( Math.abs( random.nextInt() ) % 2 ) != 0)) {
				s = String.valueOf(randomLeadingChar(random)) + randomTrailingChar(random);
			} else {
				s = StringUtils.format(PATTERNS[Math.abs(random.nextInt()) % PATTERNS.length],
						new String[]{String.valueOf(randomTrailingChar(random))});
			}
			
			sb.append(s);
			u += s.length();
		}
		return sb.toString();
	}

	private static final char randomTrailingChar( Random p_random )
	{
		return CHAR_SETS[1].charAt( Math.abs( p_random.nextInt() ) % 11);
	}

	// Decodes a string masked with a 5-value XOR key
	private static String decode(char[] p_chars) {
		int length = p_chars.length;
		for (int i = 0; length > i; i++) {
			char c = p_chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 113;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 117;
				break;
			case 3:
				key = 120;
				break;
			default:
				key = 41;
				break;
			}
			p_chars[i] = (char) (key ^ c);
		}
		return new String(p_chars).intern();
	}

	private static char[] prepare(String p_string) {
		char[] chars = p_string.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x29;
		}
		return chars;
	}
}
