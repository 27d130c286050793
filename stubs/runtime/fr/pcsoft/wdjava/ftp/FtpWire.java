// Runtime stand-in: the steps of FtpClient whose text is hidden in the first commit (the FTP command
// words and the replies they expect, the separators of the passive-mode reply and of server paths, the
// listing's total line, the transfer-type letters); FtpClient calls these where it needs that text.
package fr.pcsoft.wdjava.ftp;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FtpWire
{
	/** The command word of each of FtpClient's command codes (null: the code sends no command). */
	private static final String[] COMMANDES = {
		"USER", "PASS", null, "QUIT", "MKD", "PWD", "CWD", "DELE", "RNFR", "RNTO", "PASV", "PORT", "LIST", "PWD", "TYPE", "RETR", "STOR"};

	/** The reply classes each code accepts: 1 preliminary (data transfers), 2 success, 3 more needed. */
	private static final int[][] REPONSES_ATTENDUES = {
		{2, 3}, {2}, {2}, {2}, {2}, {2}, {2}, {2}, {3}, {2}, {2}, {2}, {1, 2}, {2}, {2}, {1, 2}, {1, 2}};

	private static final Pattern ADRESSE_PASSIVE = Pattern.compile("(\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)");

	private FtpWire()
	{
	}

	/**
	 * Sends one command line: the command given, or when its text is hidden the word of that code,
	 * then the parameter, then CR LF.
	 */
	static void sendLine(PrintWriter writer, int code, String commande, String parametre)
	{
		String mot = commande;
		if ((mot == null || mot.isEmpty()) && code >= 0 && code < COMMANDES.length)
		{
			mot = COMMANDES[code];
		}
		writer.print(parametre != null ? mot + " " + parametre + "\r\n" : mot + "\r\n");
		writer.flush();
	}

	/** Whether a reply of that class is what the command of that code expects. */
	static boolean isExpectedReply(int code, int classeReponse)
	{
		if (code < 0 || code >= REPONSES_ATTENDUES.length)
		{
			return true;
		}
		for (int attendue : REPONSES_ATTENDUES[code])
		{
			if (attendue == classeReponse)
			{
				return true;
			}
		}
		return false;
	}

	/** The TYPE parameter of a transfer mode: A for ASCII, I for binary. */
	static String typeArgument(int mode)
	{
		return mode == FtpClient.ASCII_TRANSFER_MODE ? "A" : "I";
	}

	/** The data address of a passive-mode reply "227 ... (h1,h2,h3,h4,p1,p2)". */
	static InetSocketAddress passiveAddress(String reponse) throws FtpAbortException
	{
		Matcher m = ADRESSE_PASSIVE.matcher(reponse);
		if (!m.find())
		{
			throw new FtpAbortException(reponse);
		}
		String hote = m.group(1) + "." + m.group(2) + "." + m.group(3) + "." + m.group(4);
		int port = (Integer.parseInt(m.group(5)) << 8) + Integer.parseInt(m.group(6));
		return InetSocketAddress.createUnresolved(hote, port);
	}

	/** The PORT parameter "h1,h2,h3,h4,p1,p2" for a local address and port (active mode). */
	static String portArgument(InetAddress adresse, int port)
	{
		byte[] octets = adresse.getAddress();
		StringBuilder sb = new StringBuilder();
		for (byte octet : octets)
		{
			sb.append(octet & 0xFF).append(',');
		}
		return sb.append((port >> 8) & 0xFF).append(',').append(port & 0xFF).toString();
	}

	/** A server path with / separators, no doubled or final separator, no surrounding spaces. */
	static String normalize(String chemin)
	{
		if (chemin == null)
		{
			return "";
		}
		String s = chemin.replace('\\', '/').trim();
		while (s.contains("//"))
		{
			s = s.replace("//", "/");
		}
		if (s.endsWith("/") && s.length() > 1)
		{
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	/** Index of the separator before a path's last name (-1 when there is none). */
	static int lastSeparator(String chemin)
	{
		return chemin.lastIndexOf('/');
	}

	/** A folder path ready to take a name after it ("" stays "", others end with /). */
	static String directoryPrefix(String repertoire)
	{
		return repertoire.isEmpty() || repertoire.endsWith("/") ? repertoire : repertoire + "/";
	}

	/** Whether a listing line is the "total" count some servers send first. */
	static boolean isTotalLine(String ligne)
	{
		return ligne.toLowerCase(java.util.Locale.ROOT).startsWith("total");
	}

	/** Whether the current folder a PWD reply names is a Windows one (drive letter or backslash). */
	static boolean isWindowsDirectory(String reponse)
	{
		int debut = reponse.indexOf('"');
		int fin = reponse.indexOf('"', debut + 1);
		String repertoire = debut >= 0 && fin > debut ? reponse.substring(debut + 1, fin) : reponse;
		return repertoire.matches("(?s)[A-Za-z]:.*") || repertoire.indexOf('\\') >= 0;
	}

	/** The line separator ASCII transfers write locally. */
	static String lineSeparator()
	{
		return System.lineSeparator();
	}
}
