// Device stand-in: the phone's system around the app under Robolectric: it starts the Activities the
// app asks for, closes the finished ones, and lets a user (the calling thread) tap, type, answer and
// read the screen, waiting each time until the app is idle.
package telephone;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDGroupeOptions;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.dialogue.WDDialogue;

public final class Telephone
{
	/** The phone's screen, as the project describes it: 320 x 533 dp at 240 dpi. */
	public static final String ECRAN = "w320dp-h533dp-port-hdpi";

	private static final long ATTENTE_MAX_MS = 60000;

	private final Handler principal = new Handler(Looper.getMainLooper());
	private final List<ActivityController<? extends Activity>> activites = new ArrayList<ActivityController<? extends Activity>>();
	private final List<Intent> externes = new ArrayList<Intent>();

	public Telephone()
	{
		Application application = RuntimeEnvironment.getApplication();
		// Every permission the manifest requests is granted before the app starts. On Android, a
		// dangerous permission is granted only once the user accepts the runtime request.
		shadowOf(application).grantPermissions(permissionsDuManifeste(application));
		// the phone has a back camera (what it films is the camera stand-in's)
		android.hardware.Camera.CameraInfo arriere = new android.hardware.Camera.CameraInfo();
		arriere.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
		org.robolectric.shadows.ShadowCamera.addCameraInfo(0, arriere);
		// the windows a phone of an earlier test left open in this JVM went with its Activities
		for (WDFenetre fenetre : WDFenetre.getFenetresOuvertes())
		{
			fenetre.activiteDetruite(fenetre.getActivite());
		}
	}

	private static String[] permissionsDuManifeste(Application application)
	{
		try
		{
			PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_PERMISSIONS);
			return info.requestedPermissions != null ? info.requestedPermissions : new String[0];
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return new String[0];
		}
	}

	/** Takes the phone off every network (Wi-Fi off, no mobile data, no connection), or back on. */
	public void setReseau(boolean connecte)
	{
		Application application = RuntimeEnvironment.getApplication();
		android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) application.getSystemService(android.content.Context.WIFI_SERVICE);
		wifi.setWifiEnabled(connecte);
		android.telephony.TelephonyManager telephonie = (android.telephony.TelephonyManager) application.getSystemService(android.content.Context.TELEPHONY_SERVICE);
		shadowOf(telephonie).setDataState(connecte ? android.telephony.TelephonyManager.DATA_CONNECTED : android.telephony.TelephonyManager.DATA_DISCONNECTED);
		android.net.ConnectivityManager connectivite = (android.net.ConnectivityManager) application.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		if (!connecte)
		{
			shadowOf(connectivite).setActiveNetworkInfo(null);
		}
		else if (connectivite.getActiveNetworkInfo() == null)
		{
			shadowOf(connectivite).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
				android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
		}
	}

	// ---------------------------------------------------------------- files on the phone

	/** The file on the phone for a phone path: /sdcard/... is the external storage, /app/... the app's folder. */
	public static File fichierDuTelephone(String chemin)
	{
		if (chemin.startsWith("/app/"))
		{
			return new File(RuntimeEnvironment.getApplication().getFilesDir(), chemin.substring(5));
		}
		String relatif = chemin.startsWith("/sdcard/") ? chemin.substring(8) : chemin.replaceFirst("^/+", "");
		return new File(Environment.getExternalStorageDirectory(), relatif);
	}

	/** Lays a file (or a folder, with its content) on the phone before the app starts. */
	public void poser(File local, String cheminTelephone) throws IOException
	{
		copier(local, fichierDuTelephone(cheminTelephone));
	}

	/** Copies a file, or a folder with its content, over the target. */
	public static void copier(File source, File cible) throws IOException
	{
		if (source.isDirectory())
		{
			cible.mkdirs();
			File[] contenu = source.listFiles();
			if (contenu != null)
			{
				for (File fichier : contenu)
				{
					copier(fichier, new File(cible, fichier.getName()));
				}
			}
			return;
		}
		cible.getParentFile().mkdirs();
		Files.copy(source.toPath(), cible.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	// ---------------------------------------------------------------- the app's life

	/** Starts the app from its launcher, as the home screen does, and waits until it settles. */
	public void demarrer()
	{
		Application application = RuntimeEnvironment.getApplication();
		Intent lancement = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		if (lancement == null)
		{
			throw new IllegalStateException("The manifest declares no launcher Activity.");
		}
		lancer(lancement);
		attendre();
	}

	private void lancer(final Intent intent)
	{
		final Class<? extends Activity> classe;
		try
		{
			classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException("No Activity class " + intent.getComponent().getClassName(), e);
		}
		principal.post(() -> {
			ActivityController<? extends Activity> dessous = getControleurDuHaut();
			if (dessous != null && !dessous.get().isFinishing())
			{
				// The Activity below is only paused. Android also stops it once the new Activity
				// covers it.
				dessous.pause();
			}
			orienter(intent.getComponent());
			ActivityController<? extends Activity> controleur = Robolectric.buildActivity(classe, intent);
			synchronized (activites)
			{
				activites.add(controleur);
			}
			controleur.setup();
		});
	}

	/**
	 * Turns the display for the Activity coming on top: landscape when its manifest entry asks for it
	 * (screenOrientation), else back to the phone's portrait.
	 */
	private static void orienter(ComponentName activite)
	{
		Application application = RuntimeEnvironment.getApplication();
		int demandee;
		try
		{
			demandee = application.getPackageManager().getActivityInfo(activite, 0).screenOrientation;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			demandee = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		}
		boolean paysage = demandee == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || demandee == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
			|| demandee == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || demandee == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
		boolean enPaysage = application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (paysage != enPaysage)
		{
			RuntimeEnvironment.setQualifiers(paysage ? "+land" : "+port");
		}
	}

	/** The Intents the app started for another app of the phone since the last call (and forgets them). */
	public List<Intent> getIntentsExternes()
	{
		synchronized (externes)
		{
			List<Intent> liste = new ArrayList<Intent>(externes);
			externes.clear();
			return liste;
		}
	}

	private ActivityController<? extends Activity> getControleurDuHaut()
	{
		synchronized (activites)
		{
			return activites.isEmpty() ? null : activites.get(activites.size() - 1);
		}
	}

	/** The Activities started and the ones finished since the last look: the system's part. */
	private boolean traiterActivites()
	{
		boolean travail = false;
		Intent demandee;
		while ((demandee = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			// An Intent without a component counts as meant for another app, even when an Activity
			// of this app matches it. Android resolves such an implicit Intent against every
			// manifest, the app's own included.
			if (demandee.getComponent() == null)
			{
				// for another app of the phone (the package installer…): the phone's part ends here
				synchronized (externes)
				{
					externes.add(demandee);
				}
				continue;
			}
			lancer(demandee);
			travail = true;
		}
		List<ActivityController<? extends Activity>> finies = new ArrayList<ActivityController<? extends Activity>>();
		synchronized (activites)
		{
			for (ActivityController<? extends Activity> controleur : activites)
			{
				if (controleur.get().isFinishing())
				{
					finies.add(controleur);
				}
			}
			activites.removeAll(finies);
		}
		for (final ActivityController<? extends Activity> finie : finies)
		{
			travail = true;
			principal.post(() -> {
				// The finished Activity is stopped and destroyed before the one below resumes. On
				// Android, the one below resumes right after the pause, and the finished one is
				// stopped and destroyed afterwards.
				finie.pause().stop().destroy();
				ActivityController<? extends Activity> dessus = getControleurDuHaut();
				if (dessus != null && !dessus.get().isFinishing())
				{
					orienter(dessus.get().getComponentName());
					dessus.resume();
				}
			});
		}
		return travail;
	}

	/**
	 * Waits until the app is idle: the main thread waits for messages (in its loop, or in a dialog
	 * waiting for an answer), no Activity is to start or to close, and the app's own threads have
	 * ended or wait for a dialog.
	 */
	public void attendre()
	{
		long fin = System.currentTimeMillis() + ATTENTE_MAX_MS;
		int calme = 0;
		while (calme < 3)
		{
			if (System.currentTimeMillis() > fin)
			{
				throw new IllegalStateException("The app did not settle within " + ATTENTE_MAX_MS / 1000 + " s (main thread "
					+ (ShadowLooper.shadowMainLooper().isIdle() ? "idle" : "busy") + ", threads running: " + threadsActifs() + ").");
			}
			boolean travail = traiterActivites();
			boolean inactif = ShadowLooper.shadowMainLooper().isIdle() && (threadsActifs().isEmpty() || WDDialogue.getDialogueEnCours() != null);
			calme = !travail && inactif ? calme + 1 : 0;
			pause(15);
		}
	}

	/**
	 * The threads that run the app's code (a frame of the app or of its runtime), other than the main
	 * thread and the ones waiting for a dialog's answer.
	 */
	public List<Thread> threadsActifs()
	{
		List<Thread> actifs = new ArrayList<Thread>();
		for (java.util.Map.Entry<Thread, StackTraceElement[]> entree : Thread.getAllStackTraces().entrySet())
		{
			Thread thread = entree.getKey();
			if (thread == Looper.getMainLooper().getThread() || thread == Thread.currentThread() || !thread.isAlive())
			{
				continue;
			}
			boolean codeApp = false;
			boolean attendDialogue = false;
			for (StackTraceElement cadre : entree.getValue())
			{
				String classe = cadre.getClassName();
				codeApp |= classe.startsWith("com.albelio.ap21and.") || classe.startsWith("fr.pcsoft.wdjava.");
				attendDialogue |= classe.equals(WDDialogue.class.getName());
			}
			if (codeApp && !attendDialogue)
			{
				actifs.add(thread);
			}
		}
		return actifs;
	}

	private static void pause(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** Runs on the main thread and gives the result (the main thread may be inside a waiting dialog). */
	public <T> T surLeThreadPrincipal(Callable<T> code)
	{
		final AtomicReference<T> resultat = new AtomicReference<T>();
		final AtomicReference<Exception> erreur = new AtomicReference<Exception>();
		final CountDownLatch fait = new CountDownLatch(1);
		principal.post(() -> {
			try
			{
				resultat.set(code.call());
			}
			catch (Exception e)
			{
				erreur.set(e);
			}
			finally
			{
				fait.countDown();
			}
		});
		try
		{
			if (!fait.await(ATTENTE_MAX_MS, TimeUnit.MILLISECONDS))
			{
				throw new IllegalStateException("The main thread did not answer.");
			}
		}
		catch (InterruptedException e)
		{
			throw new IllegalStateException(e);
		}
		if (erreur.get() != null)
		{
			throw new IllegalStateException(erreur.get().getMessage(), erreur.get());
		}
		return resultat.get();
	}

	/** A user action: posted to the main thread like a touch, then the app settles. */
	private void agir(Runnable action)
	{
		principal.post(action);
		attendre();
	}

	// ---------------------------------------------------------------- what the user sees

	/** The window on top, null when the app shows none. */
	public WDFenetre getFenetre()
	{
		return WDFenetre.getFenetreEnCours();
	}

	public boolean isTermine()
	{
		WDProjet projet = WDProjet.getInstance();
		return projet != null && projet.isTermine() || getFenetre() == null && getControleurDuHaut() == null;
	}

	/** The dialog waiting for an answer, null when none. */
	public AlertDialog getDialogue()
	{
		return WDDialogue.getDialogueEnCours();
	}

	/** The text of the dialog waiting for an answer. */
	public String getTexteDialogue()
	{
		final AlertDialog dialogue = getDialogue();
		if (dialogue == null)
		{
			return null;
		}
		return surLeThreadPrincipal(() -> {
			android.widget.TextView message = dialogue.findViewById(android.R.id.message);
			return message != null ? message.getText().toString() : "";
		});
	}

	/** The controls the user can reach on the top window: its own, and those of an open sliding menu. */
	public List<WDChamp> getChampsVisibles()
	{
		List<WDChamp> champs = new ArrayList<WDChamp>();
		WDFenetre fenetre = getFenetre();
		if (fenetre == null)
		{
			return champs;
		}
		for (WDChamp champ : fenetre.getTousLesChamps())
		{
			if (champ.isAffiche() && champ.isAvecVue() && !(champ instanceof WDConteneur && !(champ instanceof WDZoneRepetee) && !(champ instanceof WDGroupeOptions)))
			{
				champs.add(champ);
			}
		}
		for (WDSlidingMenu menu : fenetre.getSlidingMenus())
		{
			WDFenetreInterne interne = menu.getContenu();
			if (menu.isOuvert() && interne != null)
			{
				for (WDChamp champ : interne.getTousLesChamps())
				{
					if (champ.isVisible() && champ.isAvecVue())
					{
						champs.add(champ);
					}
				}
			}
		}
		return champs;
	}

	/** A control of the top window by name (a looper's control as looper.control). */
	public WDChamp getChamp(String nom)
	{
		WDFenetre fenetre = getFenetre();
		if (fenetre == null)
		{
			throw new IllegalStateException("No window is open.");
		}
		String[] parties = nom.split("\\.", 2);
		for (WDChamp champ : tousLesChamps(fenetre))
		{
			if (champ._getNom().equalsIgnoreCase(parties[0]))
			{
				if (parties.length == 2 && champ instanceof WDConteneur)
				{
					WDChamp enfant = ((WDConteneur) champ).getChamp(parties[1]);
					if (enfant != null)
					{
						return enfant;
					}
				}
				else if (parties.length == 1)
				{
					return champ;
				}
			}
		}
		throw new IllegalArgumentException("The window " + fenetre.getNomFenetre() + " has no control " + nom + ".");
	}

	private static List<WDChamp> tousLesChamps(WDFenetre fenetre)
	{
		List<WDChamp> tous = fenetre.getTousLesChamps();
		for (WDSlidingMenu menu : fenetre.getSlidingMenus())
		{
			if (menu.isOuvert() && menu.getContenu() != null)
			{
				tous.addAll(menu.getContenu().getTousLesChamps());
			}
		}
		return tous;
	}

	// ---------------------------------------------------------------- what the user does

	/** Types the text into an edit control (replacing its text). */
	public void taper(String nom, final String texte)
	{
		final WDChamp champ = getChamp(nom);
		if (!(champ instanceof WDChampSaisie))
		{
			throw new IllegalArgumentException(nom + " is no edit control.");
		}
		agir(() -> {
			View vue = champ.getVue();
			EditText edition = vue != null ? (EditText) vue.findViewWithTag(champ) : null;
			if (edition == null)
			{
				throw new IllegalStateException(nom + " is not on screen.");
			}
			// The whole text is set in one change, so a TextWatcher sees one edit. Typing on a
			// keyboard changes the text one key at a time.
			edition.setText(texte);
		});
	}

	/** Taps a control; for a looper's control, in the row given (1-based). */
	public void toucher(String nom, int ligne)
	{
		final WDChamp champ = getChamp(nom);
		if (champ.getZoneRepetee() != null)
		{
			final WDZoneRepetee looper = champ.getZoneRepetee();
			agir(() -> cliquerDansLaLigne(looper, champ, ligne));
			return;
		}
		if (!champ.isAffiche() && !(champ.getFenetreMere() != null && isDansUnMenuOuvert(champ)))
		{
			throw new IllegalStateException(nom + " is not shown.");
		}
		agir(() -> {
			View vue = champ.getVue();
			if (vue == null)
			{
				throw new IllegalStateException(nom + " is not on screen.");
			}
			// performClick runs the click listener without any touch event, so a touch listener on
			// the view never sees this tap, unlike a finger on a phone.
			vue.performClick();
		});
	}

	private boolean isDansUnMenuOuvert(WDChamp champ)
	{
		for (WDSlidingMenu menu : champ.getFenetreMere().getSlidingMenus())
		{
			if (menu.isOuvert() && menu.getContenu() != null && menu.getContenu().getTousLesChamps().contains(champ))
			{
				return champ.isVisible();
			}
		}
		return false;
	}

	private static void cliquerDansLaLigne(WDZoneRepetee looper, WDChamp champ, int ligne)
	{
		ViewGroup liste = (ViewGroup) ((ViewGroup) looper.getVue()).getChildAt(0);
		if (ligne < 1 || ligne > liste.getChildCount())
		{
			throw new IllegalArgumentException(looper._getNom() + " has no row " + ligne + ".");
		}
		ViewGroup vueLigne = (ViewGroup) liste.getChildAt(ligne - 1);
		int indice = 0;
		for (WDChamp enfant : looper.getChamps())
		{
			if (!enfant.isVisible())
			{
				continue;
			}
			if (enfant == champ)
			{
				vueLigne.getChildAt(indice).performClick();
				return;
			}
			indice++;
		}
		vueLigne.performClick();
	}

	/** Chooses a row (1-based) of a list, a looper or an option group. */
	public void choisir(String nom, final int ligne)
	{
		final WDChamp champ = getChamp(nom);
		if (champ instanceof WDZoneRepetee)
		{
			agir(() -> cliquerDansLaLigne((WDZoneRepetee) champ, null, ligne));
		}
		else if (champ instanceof WDCombo)
		{
			agir(() -> WDChamp.lancer(champ, () -> ((WDCombo) champ).choisir(ligne)));
		}
		else if (champ instanceof WDGroupeOptions)
		{
			agir(() -> {
				ViewGroup options = (ViewGroup) champ.getVue();
				options.getChildAt(ligne - 1).performClick();
			});
		}
		else
		{
			throw new IllegalArgumentException(nom + " has no rows to choose from.");
		}
	}

	/** Presses the button of the waiting dialog whose caption is given. */
	public void repondre(final String bouton)
	{
		final AlertDialog dialogue = getDialogue();
		if (dialogue == null)
		{
			throw new IllegalStateException("No dialog waits for an answer.");
		}
		final Button cible = surLeThreadPrincipal(() -> {
			for (int quel : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL})
			{
				Button b = dialogue.getButton(quel);
				if (b != null && b.getVisibility() == View.VISIBLE && b.getText().toString().equalsIgnoreCase(bouton))
				{
					return b;
				}
			}
			return null;
		});
		if (cible == null)
		{
			throw new IllegalArgumentException("The dialog has no button " + bouton + ".");
		}
		agir(cible::performClick);
	}

	// ---------------------------------------------------------------- the screen as a picture

	/** Draws the top Activity (and the dialog over it) into a PNG file. */
	public void photographier(final File fichier) throws IOException
	{
		final Bitmap image = surLeThreadPrincipal(() -> {
			ActivityController<? extends Activity> haut = getControleurDuHaut();
			if (haut == null)
			{
				return null;
			}
			View ecran = haut.get().getWindow().getDecorView();
			int largeur = Math.max(1, ecran.getWidth());
			int hauteur = Math.max(1, ecran.getHeight());
			Bitmap bitmap = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
			Canvas toile = new Canvas(bitmap);
			toile.drawColor(Color.BLACK);
			ecran.draw(toile);
			AlertDialog dialogue = getDialogue();
			if (dialogue != null && dialogue.getWindow() != null)
			{
				View vueDialogue = dialogue.getWindow().getDecorView();
				toile.drawColor(0x80000000);
				toile.save();
				toile.translate((largeur - vueDialogue.getWidth()) / 2f, (hauteur - vueDialogue.getHeight()) / 2f);
				vueDialogue.draw(toile);
				toile.restore();
			}
			return bitmap;
		});
		if (image == null)
		{
			throw new IllegalStateException("The app shows nothing.");
		}
		File dossier = fichier.getAbsoluteFile().getParentFile();
		if (dossier != null)
		{
			dossier.mkdirs();
		}
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
	}
}
