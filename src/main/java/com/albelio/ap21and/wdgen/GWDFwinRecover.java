/*
 * Lists backup data files in the backup folder, shows each one in a looper with a short
 * description read from its records, and lets the user confirm and restore one. declarerGlobale
 * first refuses to go on while the "verbali" file still has records, then fills the global "files"
 * list and hands it to fWD_elencaBackups. That procedure opens each qualifying file through an
 * alias of the "verbali" description and adds one looper row per file. The row's button passes the
 * stored name back to the recovery routine; on failure paths and after a successful restore the
 * window closes itself.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFwinRecover extends WDFenetre
{
	/**
	 * Looper that gets one row per backup file; fWD_elencaBackups fills it and its button starts
	 * the restore.
	 */
	public  GWDlooRecover mWD_looRecover;

	public  GWDlblRipristina_un_backup mWD_lblRipristina_un_backup;

	public  GWDsupMenu mWD_supMenu;

	/**
	 * Holds the CR-LF separated file list; starts unallocated and is only replaced by a real
	 * string in declarerGlobale, so fWD_elencaBackups must not run before that.
	 */
	public  WDObjet vWD_files = WDVarNonAllouee.ref;

	/**
	 * Walks the lines of vWD_files and adds a looper row for each entry that passes both name
	 * tests, pairing the file's name with a description built from its first and last "verbale"
	 * values.
	 */
	public  void fWD_elencaBackups() {
		initExecProcLocale("elencaBackups");
		IWDParcours parcours = null;
		// Switches non-fatal error handling for this procedure's context before any file call; the
		// handlers below catch both WDException and WDErreurNonFatale.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet fichier = new WDChaineA();
			WDObjet descrizione = new WDChaineA();

			try
			{
				try
				{
					// Iterates over each CR-LF separated entry of vWD_files; parcours stays null
					// if this call throws, which is why the finally block checks it.
					parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), vWD_files.getString(), new WDChaineA("\r\n").getString(), 2);
					while (parcours.testParcours())
					{
						// An entry is kept only when its lowercased fExtraitChemin(…, 8) part
						// equals ".fic" and its lowercased fExtraitChemin(…, 4) part is not
						// "verbali", so the live data file in the same folder never becomes a row.
						if ((WDAPIChaine.minuscule(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 8)).opEgal(".fic")) && (WDAPIChaine.minuscule(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4)).opDiff("verbali")))
						{
							// Opens the backup file through an alias of "verbali" and reads its first and last record
							fichier.setValeur(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4));
							// The alias must exist before hChangeRep and hOuvre, since both
							// address the file by the alias name held in fichier rather than by
							// "verbali".
							WDAPIHF.hAlias(WDAPIHF.getFichierSansCasseNiAccent("verbali"), fichier);
							// Points the alias at the backup folder so the open reads the backup
							// copy.
							WDAPIHF.hChangeRep(fichier, GWDPAP21.vWD_ggPrcCartBackup.getString());
							WDAPIHF.hOuvre(fichier);
							// Positions on the first record in "verbale" key order; the
							// indirection on the next line reads that record's "verbale" item
							// through the alias name.
							WDAPIHF.hLitPremier(fichier, WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verbale").getNom());
							// Builds the item path as "<alias>.<item>" and fetches it by
							// indirection, because the alias name is only known at run time.
							descrizione.setValeur(WDIndirection.get(fichier.opPlus(".").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verbale").getNom()).getString()));
							WDAPIHF.hLitDernier(fichier, WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verbale").getNom());
							// Appends " - " and the last key value; for a file whose first and
							// last "verbale" values are A and B, the description becomes "A - B".
							descrizione.setValeur(descrizione.opPlus(new WDChaineA(" - ").opPlus(WDIndirection.get(fichier.opPlus(".").opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("verbale").getNom()).getString()))));
							WDAPIHF.hFerme(fichier);
							// Closes and drops the alias before the next entry reuses fichier with
							// another name.
							WDAPIHF.hAnnuleAlias(fichier.getString());
							// The name goes first and the description second, matching the order
							// in which the looper adds attFile and attDescriprion.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looRecover, new WDObjet[]{fichier, descrizione});
						}
					}
				}
				finally
				{
					// Ends the traversal whether the loop finished or an error left it midway.
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			catch(WDException eccezione) 
			{
				// Any exception during listing shows the framework's exception details, then
				// closes the window, so the user never sees a half-filled list.
				WDAPIDialogue.info(new WDChaineA("Impossibile recuperare i backup.").getString(), new String[]{WDAPIVM.exceptionInfo().getString()});
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			catch(WDErreurNonFatale erreur) 
			{
				// Same outcome for a non-fatal error, but the details come from erreurInfo instead
				// of exceptionInfo.
				WDAPIDialogue.info(new WDChaineA("Impossibile recuperare i backup.").getString(), new String[]{WDAPIVM.erreurInfo().getString()});
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		}
		finally
		{
			// Paired with initExecProcLocale at the top; kept in finally so the local execution
			// context is closed even after the window has been closed above.
			finExecProcLocale();
		}
	}

	public  void fWD_recupera() {
		initExecProcLocale("recupera");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}

	 /**
	  * Runs the window's startup logic: it registers the "files" global, blocks the restore while
	  * "verbali" still holds records, otherwise lists the backup folder and fills the looper.
	  */
	 public void declarerGlobale(WDObjet[] p_wEnsemblePrms)
	{
		super.declarerGlobale(p_wEnsemblePrms);
		int nbParametri;
		nbParametri = (p_wEnsemblePrms != null ? p_wEnsemblePrms.length : 0);
		// Replaces the unallocated placeholder before registering it, so the name "files" refers
		// to this string object.
		vWD_files = new WDChaineA();
		super.ajouterVariableGlobale("files", vWD_files);
		// Any record left in "verbali" (count above zero) stops the window at once, since
		// restoring would overwrite data that has not been sent.
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).opSup(0))
		{
			WDAPIDialogue.info(new WDChaineA("Attenzione, sono presenti dei verbali non ancora inviati,").getString(), new String[]{new WDChaineA("non è possibile aprire un backup senza prima aver inviato i dati al server.").getString(), new WDChaineA("Inviare i dati al server poi riprovare").getString()});
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}
		else
		{
			// Lists the backup folder, built as backup path plus OS separator; the result is the
			// CR-LF separated text that fWD_elencaBackups splits.
			vWD_files.setValeur(WDAPIFichier.fListeFichier(GWDPAP21.vWD_ggPrcCartBackup.opPlus(GWDPAP21.vWD_ggSeparatoreOS).getString(), new WDEntier(2)));
			// Spaces are trimmed before the empty test, so a result made only of blanks also
			// counts as "no backups" and closes the window.
			if (WDAPIChaine.sansEspace(vWD_files).opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Non ci sono backup da recuperare.").getString());
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			else
			{
				// Reached only when the list is non-empty, so the loop always has at least one
				// line to test.
				fWD_elencaBackups();
			}
		}
	}

	 public void activerEcoute()
	{
	}

	 /**
	  * Builds the three top-level controls; initialiserObjet depends on these fields being set,
	  * because it calls initialiserObjet on each of them.
	  */
	 protected void creerChamps()
	{
		mWD_looRecover = new GWDlooRecover();
		mWD_lblRipristina_un_backup = new GWDlblRipristina_un_backup();
		mWD_supMenu = new GWDsupMenu();
	}

	 /**
	  * Sets the window's own properties first, then initialises and registers each child under the
	  * name the framework uses to find it; terminerInitialisation comes last, after all children
	  * are added.
	  */
	 public void initialiserObjet()
	{
		super.setQuid(2819460363927758931L);
		super.setChecksum("1906854495");
		super.setNom("winRecover");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("", "Recupero Archivio"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();
		mWD_looRecover.initialiserObjet();
		super.ajouter("looRecover", mWD_looRecover);
		mWD_lblRipristina_un_backup.initialiserObjet();
		super.ajouter("lblRipristina_un_backup", mWD_lblRipristina_un_backup);
		mWD_supMenu.initialiserObjet();
		super.ajouter("supMenu", mWD_supMenu);
		super.terminerInitialisation();
	}

	 /**
	  * These fixed overrides tell the framework the window is maximised, has no title bar or
	  * action bar, keeps the system bar and does not scroll automatically.
	  */
	 public  boolean isMaximisee()
	{
		return(true);
	}

	 public  boolean isAvecBarreDeTitre()
	{
		return(false);
	}

	 public  boolean isAvecBarreSysteme()
	{
		return(true);
	}

	 public  boolean isAvecAscenseurAuto()
	{
		return(false);
	}

	 public  boolean isAvecActionBar()
	{
		return(false);
	}

	 public  String getNomGabarit()
	{
		return("170 ActivAndroid 4-HoloDark");
	}

	/**
	 * Android activity bound to this window; it returns the winRecover instance held by the
	 * project object instead of creating a new window.
	 */
	public  static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre() {
			return GWDPAP21.ms_Project.mWD_winRecover;
		}
	}

	/**
	 * Static heading label above the looper with the text "Ripristina un backup"; it has no event
	 * handlers.
	 */
	class GWDlblRipristina_un_backup extends WDLibelle
	{

		 public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
			super.setQuid(2819461205754324795L);
			super.setChecksum("1914431898");
			super.setNom("lblRipristina_un_backup");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Ripristina un backup"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 76);
			super.setTailleInitiale(292, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		 public void activerEcoute()
		{
		}
	}

	/**
	 * Looper with two row attributes (file name and description) shown through two labels, plus a
	 * restore button on each row.
	 */
	class GWDlooRecover extends WDZoneRepetee
	{
		public  GWDattFile mWD_attFile;

		public  GWDattDescriprion mWD_attDescriprion;

		public  GWDlblFile mWD_lblFile;

		public  GWDlblDescrizione mWD_lblDescrizione;

		public  GWDbtnRecupera mWD_btnRecupera;

		/**
		 * All five members are built here, before initialiserSousObjets runs, so the attributes
		 * can already point at the label objects they feed.
		 */
		public GWDlooRecover()
		{
			mWD_attFile = new GWDattFile();
			mWD_attDescriprion = new GWDattDescriprion();
			mWD_lblFile = new GWDlblFile();
			mWD_lblDescrizione = new GWDlblDescrizione();
			mWD_btnRecupera = new GWDbtnRecupera();
		}

		 /**
		  * Adds the attributes before the controls; each attribute's initialiserObjet links it to
		  * mWD_lblFile or mWD_lblDescrizione through the fields set in the constructor.
		  */
		 public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_attFile.initialiserObjet();
			super.ajouterAttributZR(mWD_attFile);
			mWD_attDescriprion.initialiserObjet();
			super.ajouterAttributZR(mWD_attDescriprion);
			mWD_lblFile.initialiserObjet();
			super.ajouterChamp("lblFile", mWD_lblFile);
			mWD_lblDescrizione.initialiserObjet();
			super.ajouterChamp("lblDescrizione", mWD_lblDescrizione);
			mWD_btnRecupera.initialiserObjet();
			super.ajouterChamp("btnRecupera", mWD_btnRecupera);
			creerAttributAuto();
		}

		 /**
		  * Each row is laid out as a 320 by 64 cell, as setRectCompPrincipal and setParamAffichage
		  * both give; the sub-objects are initialised after the looper's own properties and before
		  * terminerInitialisation.
		  */
		 public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 64);
			super.setQuid(2819460741890801871L);
			super.setChecksum("1907389146");
			super.setNom("looRecover");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 110);
			super.setTailleInitiale(320, 398);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 320, 64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setCadreExterieur(1, -1, 16711935, 8323199, 4, 4);
			super.setCadreCelluleSelection9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 1, 5);
			super.setStyleSeparateurVerticaux(true, 4737096);
			super.setStyleSeparateurHorizontaux(0, 16777215);
			super.setCouleurCellule(-1, -1, 16777215, 13540905);
			super.setDessinerLigneVide(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		 public void activerEcoute()
		{
		}

		/**
		 * Row attribute holding the file name; its value is shown as the value of lblFile and is
		 * read back by the restore button.
		 */
		class GWDattFile extends WDAttributZR
		{
			 public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attFile");
				super.setChampAssocie(mWD_lblFile);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDlooRecover.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Row attribute holding the description; its value is shown as the value of lblDescrizione
		 * and used in the confirmation and success messages.
		 */
		class GWDattDescriprion extends WDAttributZR
		{
			 public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attDescriprion");
				super.setChampAssocie(mWD_lblDescrizione);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDlooRecover.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Per-row label that shows the attFile value; its fixed caption is replaced by that value.
		 */
		class GWDlblFile extends WDLibelle
		{
			 public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
				super.setQuid(2819460862152797977L);
				super.setChecksum("1910288680");
				super.setNom("lblFile");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Static"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 8);
				super.setTailleInitiale(171, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			 public void activerEcoute()
			{
			}
		}

		/**
		 * Per-row label below lblFile that shows the attDescriprion value.
		 */
		class GWDlblDescrizione extends WDLibelle
		{
			 public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
				super.setQuid(2819460883627901836L);
				super.setChecksum("1910556064");
				super.setNom("lblDescrizione");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Static"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 35);
				super.setTailleInitiale(171, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			 public void activerEcoute()
			{
			}
		}

		/**
		 * Per-row button that confirms and starts the restore of that row's backup.
		 */
		class GWDbtnRecupera extends WDBouton
		{
			 public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
				super.setQuid(2819460909401381831L);
				super.setChecksum("1914232745");
				super.setNom("btnRecupera");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Button", "Recupera"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(191, 8);
				super.setTailleInitiale(112, 48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
				super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
				super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 1));
				super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 1));
				super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
				super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
				super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
				super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			 /**
			  * Asks for confirmation using the row's description, then calls the recovery routine
			  * with the row's file name plus ".fic".
			  */
			 public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The && stops the restore from running when the user answers no; if the restore
				// returns false the window stays open and no message is shown here.
				if (GWDCPsprGlobal.fWD_siNo(new WDChaineA("Recuperare i verbali ").opPlus(mWD_attDescriprion).opPlus("?")).getBoolean() && GWDCPsprGekat.fWD_recoverVerbaliDB(mWD_attFile.opPlus(".fic")).getBoolean())
				{
					// Reached only after both a yes answer and a successful restore; the window is
					// then closed.
					WDAPIDialogue.info(new WDChaineA("Riprestinati i verbali ").opPlus(mWD_attDescriprion).opPlus(".").getString());
					WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				}
			}

			 /**
			  * Registers the click listener; without it clicSurBoutonGauche would not be called.
			  */
			 public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
	}

	/**
	 * Top bar with a "Web" label and a back button; it is laid out over the window's top 60
	 * pixels, above the looper at y 110.
	 */
	class GWDsupMenu extends WDSuperChamp
	{
		public  GWDlblWeb mWD_lblWeb;

		public  GWDbtnBack mWD_btnBack;

		public GWDsupMenu()
		{
			mWD_lblWeb = new GWDlblWeb();
			mWD_btnBack = new GWDbtnBack();
		}

		 /**
		  * Children are initialised and added in declaration order; initialiserObjet calls this
		  * after setting the bar's own properties.
		  */
		 public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_lblWeb.initialiserObjet();
			super.ajouter("lblWeb", mWD_lblWeb);
			mWD_btnBack.initialiserObjet();
			super.ajouter("btnBack", mWD_btnBack);
		}

		 public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
			super.setQuid(2826935639957075847L);
			super.setChecksum("-977008189");
			super.setNom("supMenu");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 60);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setTailleUtile(318, 58);
			super.setCadreExtrerieur9Images(-209715200, "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{4, 4, 4, 4}, 1, 1);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		 public void activerEcoute()
		{
		}

		class GWDlblWeb extends WDLibelle
		{

			 public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
				super.setQuid(2826935639957141383L);
				super.setChecksum("-976959525");
				super.setNom("lblWeb");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Web"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 19);
				super.setTailleInitiale(208, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			 public void activerEcoute()
			{
			}
		}

		/**
		 * Back button in the top bar, showing an image without a caption.
		 */
		class GWDbtnBack extends WDBouton
		{

			 public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinRecover.this.getWDFenetreThis());
				super.setQuid(2826935639957206919L);
				super.setChecksum("-976893533");
				super.setNom("btnBack");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Button", "\r\n"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(58, 58);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png"), 0, 2);
				super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreSurvol(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreEnfonce(1, -1, 4737096, 0, 4, 4);
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			 /**
			  * Closes the window without touching any data.
			  */
			 public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}

			 public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
	}
}
