// Runtime stand-in: the language's Dialogue functions: message boxes that wait for the answer.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;

public class WDAPIDialogue
{
	/** The language whose captions the question boxes use: Italian (code 11) or else English. */
	private static final int LANGUE_ITALIEN = 11;

	public static void info(String p1)
	{
		WDDialogue.afficher(p1, new String[] {"OK"});
	}

	public static void info(String p1, String[] p2)
	{
		info(lignes(p1, p2));
	}

	public static void info(String p1, String p2)
	{
		info(lignes(p1, new String[] {p2}));
	}

	public static void erreur(String p1)
	{
		WDDialogue.afficher(p1, new String[] {"OK"});
	}

	public static void erreur(String p1, String[] p2)
	{
		erreur(lignes(p1, p2));
	}

	public static void erreur(String p1, String p2)
	{
		erreur(lignes(p1, new String[] {p2}));
	}

	/**
	 * A question with the given buttons: the message (its %1, %2… replaced by the parameters) and
	 * the value of the button pressed.
	 */
	public static WDObjet dialogue(String p1, String[] p2, int[] p3, int p4, int p5, int p6, String p7, String[] p8)
	{
		String message = p1 != null ? p1 : "";
		if (p8 != null)
		{
			for (int i = p8.length; i >= 1; i--)
			{
				message = message.replace("%" + i, p8[i - 1] != null ? p8[i - 1] : "");
			}
		}
		if (p7 != null && !p7.isEmpty())
		{
			WDAPIFenetre.titreSuivant(p7);
		}
		int bouton = WDDialogue.afficher(message, p2);
		return new WDEntier(p3 != null && bouton >= 0 && bouton < p3.length ? p3[bouton] : bouton + 1);
	}

	/** Yes or no: 1 for yes, 0 for no. */
	public static WDObjet ouiNon(WDObjet p1, String[] p2)
	{
		boolean italien = WDProjet.getInstance() != null && WDProjet.getInstance().getLangueCourante() == LANGUE_ITALIEN;
		String[] boutons = italien ? new String[] {"S\u00ec", "No"} : new String[] {"Yes", "No"};
		int bouton = WDDialogue.afficher(lignes("", p2), boutons);
		return new WDEntier(bouton == 0 ? 1 : 0);
	}

	/** The message's lines, one under the other. */
	private static String lignes(String premiere, String[] suivantes)
	{
		StringBuilder texte = new StringBuilder(premiere != null ? premiere : "");
		if (suivantes != null)
		{
			for (String ligne : suivantes)
			{
				if (texte.length() > 0)
				{
					texte.append('\n');
				}
				texte.append(ligne != null ? ligne : "");
			}
		}
		return texte.toString().replace("\r\n", "\n");
	}
}
