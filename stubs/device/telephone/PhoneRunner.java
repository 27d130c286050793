// Device stand-in: the phone runner: plays a script of user steps (put, start, type, tap, choose,
// answer, scan, wait, see, shot, files, printed, network on|off) against the real launcher under Robolectric, the script's
// thread acting as the user. Run with: mvn -q test -Pphone -Dphone.script=FILE
package telephone;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import android.content.Intent;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Plays a user script against the app under Robolectric. The script path comes from the
 * phone.script property. Every AppareilTelephone found by ServiceLoader is started first, and each
 * of its step names is mapped to it, so a later device naming the same step replaces an earlier
 * one. After the script, a finally block stops the devices that were started. Blank lines and
 * lines starting with # are skipped. Other lines are echoed and split into a first-word step and a
 * rest argument, and a RuntimeException becomes an AssertionError carrying the line number.
 * Built-in steps drive Telephone. Any other step goes to its device, and the runner then waits.
 * decrireEcran shows the top window and its visible controls, indented under an internal window
 * once one is reached, with looper rows where * marks the current row, followed by external
 * intents and the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Telephone.ECRAN)
public class PhoneRunner
{
	private final PrintStream sortie = System.out;

	@Test
	public void play() throws Exception
	{
		String script = System.getProperty("phone.script", "");
		if (script.isEmpty())
		{
			throw new IllegalArgumentException("Give the script: mvn -q test -Pphone -Dphone.script=FILE");
		}
		File fichier = new File(script);
		List<String> lignes = Files.readAllLines(fichier.toPath(), StandardCharsets.UTF_8);
		Map<String, AppareilTelephone> etapesAppareils = new LinkedHashMap<String, AppareilTelephone>();
		List<AppareilTelephone> appareils = new ArrayList<AppareilTelephone>();
		for (AppareilTelephone appareil : ServiceLoader.load(AppareilTelephone.class))
		{
			appareil.demarrer(sortie);
			appareils.add(appareil);
			for (String etape : appareil.getEtapes())
			{
				etapesAppareils.put(etape, appareil);
			}
		}
		try
		{
			jouer(lignes, fichier.getAbsoluteFile().getParentFile(), etapesAppareils);
		}
		finally
		{
			for (AppareilTelephone appareil : appareils)
			{
				appareil.arreter();
			}
		}
	}

	private void jouer(List<String> lignes, File dossierScript, Map<String, AppareilTelephone> etapesAppareils) throws Exception
	{
		Telephone telephone = new Telephone();
		int numero = 0;
		for (String ligne : lignes)
		{
			numero++;
			String texte = ligne.trim();
			if (texte.isEmpty() || texte.startsWith("#"))
			{
				continue;
			}
			String[] mots = texte.split("\\s+", 2);
			String etape = mots[0];
			String argument = mots.length > 1 ? mots[1] : "";
			sortie.println("> " + texte);
			try
			{
				executer(telephone, etape, argument, dossierScript, etapesAppareils);
			}
			catch (RuntimeException e)
			{
				throw new AssertionError("Line " + numero + " (" + texte + "): " + e.getMessage(), e);
			}
		}
	}

	private void executer(Telephone telephone, String etape, String argument, File dossierScript, Map<String, AppareilTelephone> etapesAppareils) throws Exception
	{
		switch (etape)
		{
			case "put":
			{
				String[] parties = argument.split("\\s+", 2);
				File local = new File(parties[0]);
				if (!local.isAbsolute())
				{
					local = new File(dossierScript, parties[0]);
				}
				telephone.poser(local, parties[1]);
				break;
			}
			case "start":
				telephone.demarrer();
				break;
			case "type":
			{
				String[] parties = argument.split("\\s+", 2);
				telephone.taper(parties[0], parties.length > 1 ? parties[1] : "");
				break;
			}
			case "tap":
			{
				String[] parties = argument.split("\\s+");
				telephone.toucher(parties[0], parties.length > 1 ? Integer.parseInt(parties[1]) : 0);
				break;
			}
			case "choose":
			{
				String[] parties = argument.split("\\s+");
				telephone.choisir(parties[0], Integer.parseInt(parties[1]));
				break;
			}
			case "answer":
				telephone.repondre(argument);
				break;
			case "network":
				telephone.setReseau(!argument.trim().equalsIgnoreCase("off"));
				break;
			case "wait":
				telephone.attendre();
				break;
			case "see":
				sortie.print(decrireEcran(telephone));
				break;
			case "files":
				sortie.print(listerDossier(argument.trim()));
				break;
			case "shot":
			{
				File image = new File(argument);
				telephone.photographier(image);
				sortie.println("picture: " + image.getAbsolutePath());
				break;
			}
			default:
			{
				AppareilTelephone appareil = etapesAppareils.get(etape);
				if (appareil == null)
				{
					throw new IllegalArgumentException("Unknown step " + etape);
				}
				appareil.executer(etape, argument, sortie);
				telephone.attendre();
			}
		}
	}

	/** The window on top (name, title, plane), each control shown with its value, and the waiting dialog. */
	public static String decrireEcran(Telephone telephone)
	{
		StringBuilder texte = new StringBuilder();
		WDFenetre fenetre = telephone.getFenetre();
		if (fenetre == null)
		{
			texte.append(telephone.isTermine() ? "the app has ended\n" : "no window\n");
		}
		else
		{
			boolean dansMenu = false;
			texte.append("window ").append(fenetre.getNomFenetre()).append(" \"").append(fenetre.getTitre()).append("\" plane ").append(fenetre.getPlanCourant()).append('\n');
			for (WDChamp champ : telephone.getChampsVisibles())
			{
				if (champ.getFenetreMere() == fenetre && champ.getPere() instanceof WDFenetreInterne && !dansMenu)
				{
					dansMenu = true;
					texte.append("  sliding menu ").append(((WDChamp) champ.getPere())._getNom()).append(" (open)\n");
				}
				texte.append(dansMenu ? "    " : "  ").append(champ._getNom()).append(" (").append(genre(champ)).append(champ.getEtat() == WDChamp.ETAT_GRISE ? ", greyed" : "").append("): ");
				texte.append(uneLigne(champ.getTexteAffiche())).append('\n');
				if (champ instanceof WDZoneRepetee)
				{
					WDZoneRepetee looper = (WDZoneRepetee) champ;
					for (int i = 1; i <= looper.getNombreLignes(); i++)
					{
						texte.append("    ").append(i).append(i == looper.getLong() ? "*" : "").append(": ").append(uneLigne(String.join(" | ", looper.getTextesLigne(i)))).append('\n');
					}
				}
			}
		}
		for (Intent intent : telephone.getIntentsExternes())
		{
			texte.append("started for another app: ").append(intent.getAction()).append(' ').append(intent.getData()).append(' ').append(intent.getType()).append('\n');
		}
		String dialogue = telephone.getTexteDialogue();
		if (dialogue != null)
		{
			texte.append("dialog: ").append(uneLigne(dialogue)).append('\n');
		}
		return texte.toString();
	}

	/** The files of a folder of the phone, by name, each with its size in bytes (a folder with a final /). */
	private static String listerDossier(String chemin)
	{
		File[] contenu = Telephone.fichierDuTelephone(chemin).listFiles();
		if (contenu == null)
		{
			return "no folder " + chemin + "\n";
		}
		Arrays.sort(contenu);
		StringBuilder texte = new StringBuilder(contenu.length == 0 ? "  (empty)\n" : "");
		for (File fichier : contenu)
		{
			texte.append("  ").append(fichier.getName()).append(fichier.isDirectory() ? "/" : " " + fichier.length()).append('\n');
		}
		return texte.toString();
	}

	private static String uneLigne(String texte)
	{
		return texte.replace("\r\n", " / ").replace("\n", " / ");
	}

	private static String genre(WDChamp champ)
	{
		if (champ instanceof WDBouton)
		{
			return "button";
		}
		if (champ instanceof WDLibelle)
		{
			return "label";
		}
		if (champ instanceof WDChampSaisie)
		{
			return "edit";
		}
		if (champ instanceof WDCombo)
		{
			return "combo";
		}
		if (champ instanceof WDChampImage)
		{
			return "image";
		}
		if (champ instanceof WDJauge)
		{
			return "gauge";
		}
		if (champ instanceof WDZoneRepetee)
		{
			return "looper";
		}
		if (champ instanceof WDSelecteur)
		{
			return "radio";
		}
		if (champ instanceof WDInterrupteur)
		{
			return "check";
		}
		if (champ instanceof WDChampCamera)
		{
			return "camera";
		}
		return "control";
	}
}
