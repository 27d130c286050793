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

	public static void info(String message)
	{
		WDDialogue.afficher(message, new String[] {"OK"});
	}

	public static void info(String message, String[] suivantes)
	{
		info(lignes(message, suivantes));
	}

	public static void info(String message, String suivante)
	{
		info(lignes(message, new String[] {suivante}));
	}

	public static void erreur(String message)
	{
		WDDialogue.afficher(message, new String[] {"OK"});
	}

	public static void erreur(String message, String[] suivantes)
	{
		erreur(lignes(message, suivantes));
	}

	public static void erreur(String message, String suivante)
	{
		erreur(lignes(message, new String[] {suivante}));
	}

	/**
	 * A question with the given buttons: the message (its %1, %2… replaced by the parameters) and
	 * the value of the button pressed.
	 */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int p4, int p5, int p6, String titre, String[] parametres)
	{
		String texte = message != null ? message : "";
		if (parametres != null)
		{
			for (int i = parametres.length; i >= 1; i--)
			{
				texte = texte.replace("%" + i, parametres[i - 1] != null ? parametres[i - 1] : "");
			}
		}
		if (titre != null && !titre.isEmpty())
		{
			WDAPIFenetre.titreSuivant(titre);
		}
		int bouton = WDDialogue.afficher(texte, boutons);
		return new WDEntier(valeurs != null && bouton >= 0 && bouton < valeurs.length ? valeurs[bouton] : bouton + 1);
	}

	/** Yes or no: 1 for yes, 0 for no. */
	public static WDObjet ouiNon(WDObjet p1, String[] lignesQuestion)
	{
		boolean italien = WDProjet.getInstance() != null && WDProjet.getInstance().getLangueCourante() == LANGUE_ITALIEN;
		String[] boutons = italien ? new String[] {"S\u00ec", "No"} : new String[] {"Yes", "No"};
		int bouton = WDDialogue.afficher(lignes("", lignesQuestion), boutons);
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
