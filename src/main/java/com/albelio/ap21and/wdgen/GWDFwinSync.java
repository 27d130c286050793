/*
 * Runs a synchronization on a background thread from a maximized window and switches among four
 * plans to show its progress and outcome. When the window declares its globals, it stores the
 * optional first parameter as invioVerbali and then calls fWD_run. fWD_run shows plan 1 and starts
 * the thread, handing it the names of this window's output, progress and finish procedures plus
 * invioVerbali. While the thread runs, fWD_output and fWD_progress update the status label and the
 * gauge. fWD_finish then reads the result object and either closes the window, shows the offline
 * or error plan, or sets install and shows the install plan. Retry buttons start a new run, exit
 * and install buttons close the window, and fermetureFenetre opens the update package and ends the
 * program when install is true.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFwinSync extends WDFenetre {
    /**
     * Button labeled Esci on plan 3, the error plan; a click closes the window without touching
     * install.
     */
    public GWDBTN_LogTrasmissione3 mWD_BTN_LogTrasmissione3;

    /**
     * Image shown on plan 1 while the synchronization runs.
     */
    public GWDimgImage2 mWD_imgImage2;
    /**
     * Status label on plan 1; fWD_output overwrites its text with each message from the thread.
     */
    public GWDlblSync mWD_lblSync;
    /**
     * Image shown on plan 2, the offline plan selected by result code 2.
     */
    public GWDimgImage3 mWD_imgImage3;
    /**
     * Static label on plan 2 with the offline message.
     */
    public GWDlblSync1 mWD_lblSync1;
    /**
     * Image shown on plan 3, the error plan selected by result code 0.
     */
    public GWDimgImage4 mWD_imgImage4;
    /**
     * Static label on plan 3 announcing the synchronization error.
     */
    public GWDlblSync2 mWD_lblSync2;
    /**
     * Retry button on plan 2; a click runs fWD_run again.
     */
    public GWDbtnRiprova mWD_btnRiprova;
    /**
     * Button labeled Esci on plan 2; a click closes the window.
     */
    public GWDBTN_LogTrasmissione2 mWD_BTN_LogTrasmissione2;
    /**
     * Retry button on plan 3; a click runs fWD_run again.
     */
    public GWDbtnRiprova1 mWD_btnRiprova1;
    /**
     * Container on plan 3 whose inner lblLog receives the error messages from fWD_finish.
     */
    public GWDsupSuperControl1 mWD_supSuperControl1;
    /**
     * Image shown on plan 4, the install plan selected when code 1 comes with an update.
     */
    public GWDimgImage5 mWD_imgImage5;
    /**
     * Static label on plan 4 with the install heading.
     */
    public GWDlblSync3 mWD_lblSync3;
    /**
     * Button on plan 4 that closes the window, which lets fermetureFenetre launch the package.
     */
    public GWDbtnInstalla mWD_btnInstalla;
    /**
     * Gauge on plan 1 that fWD_progress fills with a percentage.
     */
    public GWDpbrProgress mWD_pbrProgress;
    /**
     * Button labeled Back, assigned to plan 0, with no click behaviour defined in this class.
     */
    public GWDbtnBack mWD_btnBack;

    // Pacchetto di installazione dell'aggiornamento, nella cartella di lavoro
    private static final String targetApp = "ap21and.apk";
    // Variabili globali della finestra
    public WDObjet vWD_invioVerbali = WDVarNonAllouee.ref;
    /**
     * Starts as the unallocated placeholder and is replaced by a new boolean in declarerGlobale.
     * Only fWD_finish sets it true, and fermetureFenetre reads it to decide between a plain close
     * and launching targetApp followed by the end of the program.
     */
    public WDObjet vWD_install = WDVarNonAllouee.ref;


    /**
     * Shows plan 1 and starts GWDCPsprSync.fWD_sync on a thread named sync with four arguments:
     * the window name plus ".output", ".progress" and ".finish", then invioVerbali. The window is
     * named winSync in initialiserObjet, so the callbacks are winSync.output, winSync.progress and
     * winSync.finish, the procedure names registered below by initExecProcLocale. The outcome is
     * handled later by fWD_finish rather than here. declarerGlobale and both retry buttons call
     * this method, and it does not reset install or the log text.
     */
    public void fWD_run() {
        // Every procedure in this window opens its local execution context with its own procedure
        // name. It closes that context with finExecProcLocale in a finally block, so the context
        // ends even when the body throws.
        initExecProcLocale("run");
        try {
            // Setto il plan
            WDContexte.getMaFenetre().setPlan(1);

            // Lancio la sincronizzazione in un thread, con le procedure di ritorno della finestra
            WDAPIThread.threadExecute(new WDChaineA("sync").getString(), 0,
                    new WDChaineA("GWDCPsprSync.fWD_sync"),
                    new WDObjet[]{
                            WDContexte.getMaFenetre().getNom().opPlus(".output"),
                            WDContexte.getMaFenetre().getNom().opPlus(".progress"),
                            WDContexte.getMaFenetre().getNom().opPlus(".finish"),
                            vWD_invioVerbali});

        } finally {
            finExecProcLocale();
        }
    }

    /**
     * Progress callback from the thread that turns prmPar out of prmTot into a percentage for the
     * gauge, computed as prmPar × 100 / prmTot. For prmTot 40 and prmPar 10 this gives 1000 / 40 =
     * 25. The result stays within 0 to 100 only while prmPar is between 0 and prmTot.
     */
    public void fWD_progress(final WDObjet prmTot,final WDObjet prmPar) {
        initExecProcLocale("progress");
        try {
            // The quotient passes through an integer variable, so the gauge receives a whole
            // number: for prmTot 3 and prmPar 1 it gets an integer rather than 33.33….
            WDObjet mV1 = new WDEntier() ;
            mV1.setValeur(prmPar.opMult(100).opDiv(prmTot));
            // pbrProgress sits on plan 1, which fWD_run selects before starting the thread, so the
            // gauge is visible while these updates arrive.
            mWD_pbrProgress.setValeur(mV1) ;
        } finally {
            finExecProcLocale();
        }
    }


    /**
     * Completion callback that picks the next state from the result's mWD_codice. Code 1 with an
     * update sets install and shows plan 4, and code 1 without one closes the window. Code 2 shows
     * the offline plan 2, and code 0 fills the log with the messages and shows plan 3. Any other
     * code changes nothing, so the window stays on plan 1 with the gauge at its last value.
     */
    public void fWD_finish(final WDObjet prmEsito) {
        initExecProcLocale("finish");
        try {
            // Converts the parameter to a GWDCEsitoSincronizzazione holder. Every later read casts
            // esito.getValeur() to that class to reach mWD_codice, mWD_aggiornamento and
            // mWD_messaggi.
            WDObjet esito = WDParametre.traiterParametreClasse(prmEsito, 1, false, GWDCEsitoSincronizzazione.class, 36);
            WDObjet codice = ((GWDCEsitoSincronizzazione) esito.getValeur()).mWD_codice;
            // Codes are tested one at a time with opEgal, in the order 1, 2, 0; the branches are
            // exclusive.
            if (codice.opEgal(1)) {
                // Sincronizzazione riuscita: se c'e' un aggiornamento passo al plan di installazione
                if (((GWDCEsitoSincronizzazione) esito.getValeur()).mWD_aggiornamento.getBoolean()) {
                    // Setting install here is what later makes fermetureFenetre launch the package
                    // when btnInstalla on plan 4 closes the window.
                    vWD_install.setValeur(true);
                    // Plan 4 offers only btnInstalla, so the next step from here is closing the
                    // window with install set.
                    WDContexte.getMaFenetre().setPlan(4);
                } else {
                    // No update: the window closes at once and install is not touched, so
                    // fermetureFenetre launches nothing unless an earlier run set it.
                    WDAPIFenetre.ferme(WDContexte.getMaFenetre());
                }
            } else if (codice.opEgal(2)) {
                // Offline
                WDContexte.getMaFenetre().setPlan(2);
            } else if (codice.opEgal(0)) {
                // Errore: mostro i messaggi, uno per riga
                mWD_supSuperControl1.mWD_lblLog.setValeur("");
                // Declared outside the try so the finally block can end the traversal even if the
                // loop throws; it stays null when creating the traversal itself fails.
                IWDParcours parcours = null;
                // The log label is emptied just above, so a repeated error after a retry never
                // shows the messages of the previous run.
                try {
                    // Creates the loop variable that receives each element of mWD_messaggi in
                    // turn.
                    WDObjet messaggio = WDParcoursFactory.creerVariableParcours(((GWDCEsitoSincronizzazione) esito.getValeur()).mWD_messaggi);
                    // Starts a for-each traversal of mWD_messaggi bound to messaggio.
                    parcours = WDParcoursFactory.pourTout(((GWDCEsitoSincronizzazione) esito.getValeur()).mWD_messaggi,
                            messaggio, null, null, null, 2);
                    // The loop body never advances the traversal itself; testParcours moves to the
                    // next message and stops when none remain. An empty list therefore leaves the
                    // log as the empty text set above.
                    while (parcours.testParcours()) {
                        // Appends the current message followed by CR LF. Messages A and B yield
                        // "A\r\nB\r\n", one message per line with a trailing line break.
                        mWD_supSuperControl1.mWD_lblLog.setValeur(mWD_supSuperControl1.mWD_lblLog.opPlus(parcours.getVariableParcours()
                                .opPlus("\r\n")));
                    }
                } finally {
                    // finParcours ends the traversal whether the loop ran to the end or threw part
                    // way.
                    if (parcours != null) {
                        parcours.finParcours();
                    }
                }
                // The plan switches only after the log is complete, so the error page appears with
                // the full message list.
                WDContexte.getMaFenetre().setPlan(3);
            }
        } finally {
            // Closes the context opened for finish, on every path including the close and plan
            // changes above.
            finExecProcLocale();
        }
    }


    /**
     * Output callback that puts the received value into lblSync, the status label on plan 1. Each
     * call replaces the previous text rather than appending, so only the latest message is
     * visible.
     */
    public void fWD_output(final WDObjet wdparam_0) {
        initExecProcLocale("output");
        try {
            mWD_lblSync.setValeur(wdparam_0) ;
        } finally {
            finExecProcLocale();
        }
    }


    /**
     * Methode appelee lors de la creation de la fenetre pour initialiser les variables globales.
     *
     * @param params
     *            Listes des parametres.
     */
    @Override
    public void declarerGlobale(WDObjet[] params) {
        // The base window declares its globals first; this window then adds invioVerbali and
        // install.
        super.declarerGlobale(params);
        // invioVerbali takes the first window parameter when one is given and ignores any further
        // parameters. Without a parameter it falls back to a boolean false. fWD_run later hands
        // this value to the synchronization thread.
        invioVerbali_vp: {
            int nbParams;
            // A null params array counts as zero parameters, so the false default also covers it.
            nbParams = params != null ? params.length : 0;
            if (nbParams > 0) {
                vWD_invioVerbali = params[0];
            } else {
                vWD_invioVerbali = new WDBooleen(false);
            }

        }
        // Registers the value under the name invioVerbali, so it is reachable as a window global
        // by that name.
        ajouterVariableGlobale("invioVerbali", vWD_invioVerbali);

        // install is recreated as a new boolean each time the globals are declared; it turns true
        // only in fWD_finish.
        install_vp: {
            /* Parametro che indica se installare l'aggiornamento alla chiusura */
            vWD_install = new WDBooleen();

        }
        // Registered under the name install after invioVerbali, in declaration order.
        ajouterVariableGlobale("install", vWD_install);
        // The synchronization starts only here, after both globals exist. fWD_run passes
        // vWD_invioVerbali to the thread, and starting earlier would hand over the unallocated
        // placeholder the field starts with.
        fWD_run();
    }


    /**
     * Methode appelee lors de la fermeture definitive de la fenetre.
     */
    @Override
    public void fermetureFenetre() {
        // The base close handling runs first; the install check and launch follow it.
        super.fermetureFenetre();
        // True only when fWD_finish received code 1 together with an update.
        if (vWD_install.getBoolean()) {
            // Opens targetApp with the application the system associates with it. The path joins
            // the working folder and the OS separator kept in GWDPAP21 with the file name, so a
            // working folder W and separator / give W/ap21and.apk.
            WDAPIDiversSTD.lanceAppliAssociee(GWDPAP21.vWD_ggPrcCartLavoro
                                  .opPlus(GWDPAP21.vWD_ggSeparatoreOS)
                                  .opPlus(targetApp).getString());
            // Ends the program right after the package is launched; when install is false the
            // program keeps running after this window closes.
            WDAPIVM.finProgramme();
        }
    }


    /**
     * Methode d'activation de tous les ecouteurs de la fenetre.
     */
    @Override
    public void activerEcoute() {
    }


    /**
     * Classe associee a la fenetre.
     */
    public static class WDActiviteFenetre extends WDActivite {
        /**
         * Ties the activity to the winSync window instance held by the project object
         * GWDPAP21.ms_Project rather than creating a new window.
         */
        @Override
        protected WDFenetre getFenetre() {
            return GWDPAP21.ms_Project.mWD_winSync;
        }
    }


    /**
     * Methode creant tous les champs de la fenetre.
     */
    @Override
    protected void creerChamps() {
        // Only constructs the controls. Their settings and registration happen in
        // initialiserObjet, which needs every field assigned here to be non-null.
        mWD_imgImage2 = new GWDimgImage2();
        mWD_lblSync = new GWDlblSync();
        mWD_imgImage3 = new GWDimgImage3();
        mWD_lblSync1 = new GWDlblSync1();
        mWD_imgImage4 = new GWDimgImage4();
        mWD_lblSync2 = new GWDlblSync2();
        mWD_btnRiprova = new GWDbtnRiprova();
        mWD_BTN_LogTrasmissione2 = new GWDBTN_LogTrasmissione2();
        mWD_btnRiprova1 = new GWDbtnRiprova1();
        mWD_BTN_LogTrasmissione3 = new GWDBTN_LogTrasmissione3();
        // Constructing the container also creates its inner lblLog in the container's constructor.
        mWD_supSuperControl1 = new GWDsupSuperControl1();
        mWD_imgImage5 = new GWDimgImage5();
        mWD_lblSync3 = new GWDlblSync3();
        mWD_btnInstalla = new GWDbtnInstalla();
        // The gauge used by fWD_progress; the order here does not decide the order of
        // initialization, which initialiserObjet sets.
        mWD_pbrProgress = new GWDpbrProgress();
        mWD_btnBack = new GWDbtnBack();
    }


    /**
     * Methode d'initialisation de tous les champs et variables globales de la fenetre.
     */
    @Override
    public void initialiserObjet() {
        // Window setup: the window's own properties come first, then each control is initialized
        // and registered by name, and terminerInitialisation comes last.
        super.setQuid(3052446084519713320L);
        super.setChecksum("-1098696837");
        // winSync is also the prefix fWD_run uses to build the callback names, so renaming the
        // window renames those callbacks too.
        super.setNom("winSync");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote(WDChaineMultilangue.getString("", ""));
        super.setCouleur(0);
        super.setCouleurFond(0);
        super.setPositionInitiale(0, 0);
        // Designed size is 320 by 508; the controls' positions and sizes below are laid out within
        // it.
        super.setTailleInitiale(320, 508);
        // Title text Sincronizzazione; isAvecBarreDeTitre returns false for this window.
        super.setTitre(WDChaineMultilangue.getString("", "Sincronizzazione"));
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
        // The window-level activerEcoute is empty, so no window listener is enabled here.
        activerEcoute();

        // Each control is initialized before ajouter registers it, under the same name the control
        // gives itself in setNom.
        mWD_imgImage2.initialiserObjet();
        ajouter("imgImage2", mWD_imgImage2);

        // lblSync is registered here, so fWD_output can set its text once the window is complete.
        mWD_lblSync.initialiserObjet();
        ajouter("lblSync", mWD_lblSync);

        mWD_imgImage3.initialiserObjet();
        ajouter("imgImage3", mWD_imgImage3);

        mWD_lblSync1.initialiserObjet();
        ajouter("lblSync1", mWD_lblSync1);

        mWD_imgImage4.initialiserObjet();
        ajouter("imgImage4", mWD_imgImage4);

        mWD_lblSync2.initialiserObjet();
        ajouter("lblSync2", mWD_lblSync2);

        mWD_btnRiprova.initialiserObjet();
        ajouter("btnRiprova", mWD_btnRiprova);

        mWD_BTN_LogTrasmissione2.initialiserObjet();
        ajouter("BTN_LogTrasmissione2", mWD_BTN_LogTrasmissione2);

        mWD_btnRiprova1.initialiserObjet();
        ajouter("btnRiprova1", mWD_btnRiprova1);

        mWD_BTN_LogTrasmissione3.initialiserObjet();
        ajouter("BTN_LogTrasmissione3", mWD_BTN_LogTrasmissione3);

        // The container initializes and registers its own lblLog inside its initialiserObjet, so
        // lblLog is not registered at this level.
        mWD_supSuperControl1.initialiserObjet();
        ajouter("supSuperControl1", mWD_supSuperControl1);

        mWD_imgImage5.initialiserObjet();
        ajouter("imgImage5", mWD_imgImage5);

        mWD_lblSync3.initialiserObjet();
        ajouter("lblSync3", mWD_lblSync3);

        mWD_btnInstalla.initialiserObjet();
        ajouter("btnInstalla", mWD_btnInstalla);

        // The gauge is registered under pbrProgress, the name it gives itself.
        mWD_pbrProgress.initialiserObjet();
        ajouter("pbrProgress", mWD_pbrProgress);

        mWD_btnBack.initialiserObjet();
        ajouter("btnBack", mWD_btnBack);

        // Called after every control has been registered.
        super.terminerInitialisation();
    }


    /**
     * Methode permettant de savoir si la fenetre est maximisee. La methode renvoie soit <code>False</code> soit <code>True</code>.
     *
     * @return Soit <code>False</code> soit <code>True</code>.
     */
    @Override
    public boolean isMaximisee() {
        // The window is reported as maximized.
        return true;
    }


    /**
     * Methode permettant de savoir si la fenetre est affichee avec une barre de titre. Cette methode renvoie soit <code>False</code>
     * soit <code>True</code>.
     *
     * @return Soit <code>False</code> soit <code>True</code>.
     */
    @Override
    public boolean isAvecBarreDeTitre() {
        // The window is shown without a title bar.
        return false;
    }


    /**
     * Methode permettant de savoir si la fenetre est affichee avec la barre systeme. Cette methode renvoie soit <code>False</code> soit
     * <code>True</code>.
     *
     * @return Soit <code>False</code> soit <code>True</code>.
     */
    @Override
    public boolean isAvecBarreSysteme() {
        // The system bar stays visible.
        return true;
    }


    /**
     * Methode permettant de savoir si la fenetre est affichee avec l'ascenseur automatique. Cette methode renvoie soit <code>False</code> soit
     * <code>True</code>.
     *
     * @return Soit <code>False</code> soit <code>True</code>.
     */
    @Override
    public boolean isAvecAscenseurAuto() {
        // Automatic scrolling is enabled for this window.
        return true;
    }


    /**
     * Methode permettant de savoir si la fenetre est affichee avec un bandeau d'action. Cette methode renvoie soit <code>False</code> soit
     * <code>True</code>.
     *
     * @return Soit <code>False</code> soit <code>True</code>.
     */
    @Override
    public boolean isAvecActionBar() {
        // No action bar is shown.
        return false;
    }


    /**
     * Methode renvoyant le nom du gabarit utilise par la fenetre.
     *
     * @return le nom du gabarit.
     */
    @Override
    public String getNomGabarit() {
        // Name of the template the window is built on.
        return "170 ActivAndroid 4-HoloDark";
    }


    /**
     * Button labeled Back on plan 0; it has no click handler, and its activerEcoute enables no
     * listener.
     */
    class GWDbtnBack extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            // Attaches the control to the enclosing window instance; every control in this file
            // does this right after the base initialization.
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3053200541469126050L);
            super.setChecksum("1890278009");
            super.setNom("btnBack");
            super.setType(4);
            super.setLibelle(WDChaineMultilangue.getString("Button", "Back"));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(true);
            super.setEtatInitial(0);
            // Placed at x -174, to the left of the window's origin, with a size of 160 by 48.
            super.setPositionInitiale(-174, 2);
            super.setTailleInitiale(160, 48);
            // Plan 0, unlike the other controls, which are each bound to one of plans 1 to 4.
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(16);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            // Last in the tab order at 7, after btnInstalla at 6.
            super.setNumTab(7);
            super.setLettreAppel(27);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
            super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
            super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
            super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
            super.setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
            super.setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
            super.setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
                    10, 10, 6, 9);
            super.setImageFond(
                    WDChaineMultilangue
                            .getString(
                                    "##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10",
                                    "##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"),
                    1, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {

        }

    }


    /**
     * Gauge on plan 1 that receives the percentage computed in fWD_progress.
     */
    class GWDpbrProgress extends WDJauge {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 0, 250, 28);
            super.setQuid(3053180499996048287L);
            super.setChecksum("734601452");
            super.setNom("pbrProgress");
            super.setType(10);
            super.setLibelle(WDChaineMultilangue.getString("Progress Bar", "Progress Bar"));
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(35, 411);
            super.setTailleInitiale(250, 28);
            // Plan 1, the running state set by fWD_run, so the gauge is visible only during a
            // synchronization.
            super.setPlan(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(15);
            super.setAncrageInitial(5, 1000, 1000, 500, 1000);
            super.setNumTab(-1);
            // The gauge parameters start with 0 and 100, the same scale as the percentage
            // fWD_progress computes.
            super.setParamJauge(0, 100, 0, false, false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 4);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
            super.setImage(
                    WDChaineMultilangue
                            .getString(
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4",
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4"),
                    3, 0, 1);
            super.setImageFond(
                    WDChaineMultilangue
                            .getString(
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4",
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4"),
                    3, 0, 1);
            super.setStyleJauge(49152, 255, 13540905, -1, true);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
        }

    }

    /**
     * Button labeled Installa on plan 4. Plan 4 is reached only after fWD_finish sets install, so
     * closing the window from here leads fermetureFenetre to launch the package and end the
     * program.
     */
    class GWDbtnInstalla extends WDBouton {

        /**
         * The base click handling runs before the window is closed.
         */
        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Closes the window found through the current context, which fermetureFenetre then
            // handles.
            fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre());
        }


        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052925420207566863L);
            super.setChecksum("-946232659");
            super.setNom("btnInstalla");
            super.setType(4);
            super.setLibelle(WDChaineMultilangue.getString("Button", "Installa"));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(85, 397);
            super.setTailleInitiale(150, 50);
            // Plan 4, shown only by fWD_finish for code 1 with an update.
            super.setPlan(4);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(14);
            super.setAncrageInitial(5, 0, 1000, 500, 1000);
            super.setNumTab(6);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
            super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
            super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
            super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
                    10, 10, 6, 9);
            super.setImageFond(
                    WDChaineMultilangue
                            .getString(
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10",
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),
                    4, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
            // Turns on the click listener that the clicSurBoutonGauche override above depends on.
            super.activerEcouteurClic();
        }

    }

    /**
     * Static label on plan 4 with the text Installazione aggiornamento.
     */
    class GWDlblSync3 extends WDLibelle {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052925381552720861L);
            super.setChecksum("-946373462");
            super.setNom("lblSync3");
            super.setType(3);
            super.setTypeSaisie(0);

            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(WDChaineMultilangue.getString("Static", "Installazione aggiornamento"));
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 332);
            super.setTailleInitiale(292, 39);
            // Plan 4, shown together with imgImage5 and btnInstalla.
            super.setPlan(4);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(13);
            super.setAncrageInitial(9, 1000, 1000, 500, 1000);
            super.setEllipse(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void activerEcoute() {

        }

    }


    /**
     * Image on plan 4 whose initial value is the install picture.
     */
    class GWDimgImage5 extends WDChampImage {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052925381552458670L);
            super.setChecksum("-946633373");
            super.setNom("imgImage5");
            super.setType(30001);
            super.setLibelle(WDChaineMultilangue.getString("", ""));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 62);
            super.setTailleInitiale(292, 256);
            super.setValeurInitiale(WDChaineMultilangue.getString(
                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\install.png",
                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\install.png"));
            // Plan 4, shown only when an update is ready to install.
            super.setPlan(4);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(12);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(10, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {

        }

    }


    /**
     * Framed container on plan 3 that holds lblLog, the label fWD_finish fills with the error
     * messages.
     */
    class GWDsupSuperControl1 extends WDSuperChamp {
        /**
         * Created in the constructor, so it already exists when initialiserSousObjets runs and
         * when fWD_finish writes to it.
         */
        public GWDlblLog mWD_lblLog;


        /**
         * Initializes lblLog and registers it under its own name inside the container.
         */
        @Override
        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            mWD_lblLog.initialiserObjet();
            ajouter("lblLog", mWD_lblLog);

        }

        /**
         * Builds the inner label at construction time, so creerChamps yields a container whose
         * child is ready to initialize.
         */
        public GWDsupSuperControl1() {
            mWD_lblLog = new GWDlblLog();
        }


        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052912638146708841L);
            super.setChecksum("-1184404345");
            super.setNom("supSuperControl1");
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNumTab(5);
            super.setEtatInitial(0);
            super.setPositionInitiale(28, 279);
            super.setTailleInitiale(264, 200);
            super.setValeurInitiale("");
            // Plan 3, the error plan selected for result code 0.
            super.setPlan(3);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(11);
            super.setAncrageInitial(6, 1000, 1000, 500, 1000);
            super.setPersistant(false);
            super.setTailleUtile(262, 198);
            super.setCadreExterieur(2, -1, -209715200, 0, 4, 4);
            activerEcoute();
            // Children are set up after the container's own settings and listeners and before
            // terminerInitialisation, so lblLog is registered before the container is complete.
            initialiserSousObjets();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {

        }


        /**
         * Label inside the container that fWD_finish empties and then fills with one message per
         * line.
         */
        class GWDlblLog extends WDLibelle {

            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
                super.setQuid(3052894236847679163L);
                super.setChecksum("1451408181");
                super.setNom("lblLog");
                super.setType(3);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
                // Starts with empty text until an error result fills it.
                super.setLibelle(WDChaineMultilangue.getString("Static", ""));
                super.setNote(WDChaineMultilangue.getString("", ""));
                super.setEtatInitial(0);
                super.setPositionInitiale(37, 288);
                super.setTailleInitiale(244, 180);
                // Plan 3, matching its container.
                super.setPlan(3);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                super.setVisibleInitial(true);
                super.setAltitude(1);
                super.setAncrageInitial(6, 1000, 1000, 500, 1000);
                super.setEllipse(0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
                super.setCadreExterieur(1, -1, -209715200, 0, 4, 4);
                activerEcoute();
                super.terminerInitialisation();
            }


            /**
             * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
             */
            @Override
            public void activerEcoute() {

            }

        }
    }

    /**
     * Static label on plan 2 with the text Sei offline in questo momento.
     */
    class GWDlblSync1 extends WDLibelle {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052884332410140754L);
            super.setChecksum("1208452042");
            super.setNom("lblSync1");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(
                    WDChaineMultilangue.getString("Static",
                            "Sei offline in questo momento"));
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 332);
            super.setTailleInitiale(292, 39);
            // Plan 2, shown only for result code 2.
            super.setPlan(2);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(9, 1000, 1000, 500, 1000);
            super.setEllipse(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(16777215, -1,
                    creerPolice("Droid Sans", -9.0, 0), 3);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {

        }

    }

    /**
     * Image on plan 2 whose initial value is the offline picture.
     */
    class GWDimgImage3 extends WDChampImage {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052884332409878548L);
            super.setChecksum("1208192116");
            super.setNom("imgImage3");
            super.setType(30001);
            super.setLibelle(WDChaineMultilangue.getString("", ""));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 62);
            super.setTailleInitiale(292, 256);
            super.setValeurInitiale(WDChaineMultilangue.getString(
                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\offline.png",
                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\offline.png"));
            // Plan 2, alongside lblSync1 and the two plan 2 buttons.
            super.setPlan(2);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(10, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {

        }

    }

    /**
     * Exit button on the error plan; a click closes the window, and install keeps its current
     * value.
     */
    class GWDBTN_LogTrasmissione3 extends WDBouton {
        // BTN_LogTrasmissione3

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Closes the window through the current context; fermetureFenetre then runs, and it
            // launches nothing while install is false.
            fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre());
        }


        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052893927606882378L);
            super.setChecksum("1448257092");
            super.setNom("BTN_LogTrasmissione3");
            super.setType(4);
            super.setLibelle(WDChaineMultilangue.getString("Button", "Esci"));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(28, 215);
            super.setTailleInitiale(100, 50);
            // Plan 3, next to btnRiprova1 at the same height.
            super.setPlan(3);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(10);
            super.setAncrageInitial(4, 500, 1000, 500, 1000);
            // Tab position 4, after btnRiprova1 at 3.
            super.setNumTab(4);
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
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
                    10, 10, 6, 9);
            super.setImageFond(
                    WDChaineMultilangue
                            .getString(
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10",
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),
                    4, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
            // Turns on the click listener that the clicSurBoutonGauche override relies on.
            super.activerEcouteurClic();
        }

    }

    /**
     * Retry button on the error plan; a click goes back to plan 1 and starts a new synchronization
     * thread through fWD_run.
     */
    class GWDbtnRiprova1 extends WDBouton {

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // The previous log text stays in lblLog until fWD_finish empties it on a later error
            // result.
            fWD_run();
        }


        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052893927606751290L);
            super.setChecksum("1448126004");
            super.setNom("btnRiprova1");
            super.setType(4);
            super.setLibelle(WDChaineMultilangue.getString("Button", "Riprova"));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(142, 215);
            super.setTailleInitiale(150, 50);
            // Plan 3, shown only for result code 0.
            super.setPlan(3);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(9);
            super.setAncrageInitial(4, 500, 1000, 500, 1000);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
            super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
            super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
            super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
                    10, 10, 6, 9);
            super.setImageFond(
                    WDChaineMultilangue
                            .getString(
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),
                    4, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
            // Turns on the click listener that the retry handler needs.
            super.activerEcouteurClic();
        }

    }

    /**
     * Exit button on the offline plan; a click closes the window, and install keeps its current
     * value.
     */
    class GWDBTN_LogTrasmissione2 extends WDBouton {
        // BTN_LogTrasmissione2

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Same close path as the other exit button: the window closes through the current
            // context and fermetureFenetre runs.
            fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre());
        }


        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052893579711370335L);
            super.setChecksum("1445095944");
            super.setNom("BTN_LogTrasmissione2");
            super.setType(4);
            super.setLibelle(WDChaineMultilangue.getString("Button", "Esci"));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(28, 397);
            super.setTailleInitiale(100, 50);
            // Plan 2, shown only for result code 2.
            super.setPlan(2);
            super.setImageEtat(5);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(8);
            super.setAncrageInitial(13, 500, 1000, 0, 1000);
            // Tab position 2, right after btnRiprova on the same plan.
            super.setNumTab(2);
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
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
                    10, 10, 6, 9);
            super.setImageFond(
                    WDChaineMultilangue
                            .getString(
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10",
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),
                    4, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
            // Turns on the click listener that the exit handler needs.
            super.activerEcouteurClic();
        }

    }

    /**
     * Static label on plan 3 with the text Errore nella sincronizzazione, above the image and the
     * message log.
     */
    class GWDlblSync2 extends WDLibelle {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052885092620577535L);
            super.setChecksum("1209677608");
            super.setNom("lblSync2");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(
                    WDChaineMultilangue.getString("Static",
                            "Errore nella sincronizzazione"));
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 150);
            super.setTailleInitiale(290, 39);
            // Plan 3, the error plan.
            super.setPlan(3);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
            super.setEllipse(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {

        }

    }

    /**
     * Retry button on the offline plan; a click calls fWD_run, which switches back to plan 1 and
     * starts a fresh thread with the same invioVerbali.
     */
    class GWDbtnRiprova extends WDBouton {

        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Restarts from the window's own procedure, so the new run reports back through the
            // same output, progress and finish callbacks.
            fWD_run();
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052893029953985842L);
            super.setChecksum("1443525211");
            super.setNom("btnRiprova");
            super.setType(4);
            super.setLibelle(WDChaineMultilangue.getString("Button", "Riprova"));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(142, 397);
            super.setTailleInitiale(150, 50);
            // Plan 2, next to BTN_LogTrasmissione2.
            super.setPlan(2);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(7);
            super.setAncrageInitial(5, 500, 1000, 500, 1000);
            // First in the tab order at 1.
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
            super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 1));
            super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
            super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
            super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},
                    10, 10, 6, 9);
            super.setImageFond(
                    WDChaineMultilangue
                            .getString(
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10",
                                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),
                    4, 0, 1, 1);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
            // Turns on the click listener that the retry handler needs.
            super.activerEcouteurClic();
        }

    }

    /**
     * Image on plan 3 whose initial value is the error picture.
     */
    class GWDimgImage4 extends WDChampImage {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052885092620315328L);
            super.setChecksum("1209417681");
            super.setNom("imgImage4");
            super.setType(30001);
            super.setLibelle(WDChaineMultilangue.getString("", ""));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 62);
            // Height 74, against 256 for the other state images, which leaves room for lblSync2
            // and the message log below it.
            super.setTailleInitiale(292, 74);
            super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\error.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\error.png"));
            // Plan 3, shown only for result code 0.
            super.setPlan(3);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(10, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {

        }

    }

    /**
     * Image on plan 1 whose initial value is the synchronization picture.
     */
    class GWDimgImage2 extends WDChampImage {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052839385379031184L);
            super.setChecksum("1010086927");
            super.setNom("imgImage2");
            super.setType(30001);
            super.setLibelle(WDChaineMultilangue.getString("", ""));
            super.setMenuContextuelSysteme();
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 100);
            super.setTailleInitiale(292, 256);
            super.setValeurInitiale(WDChaineMultilangue.getString(
                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\sync.png",
                    "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\sync.png"));
            // Plan 1, visible while a synchronization runs.
            super.setPlan(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(10, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
        }

    }

    /**
     * Status label on plan 1; it starts with the text Sincronizzazione, and fWD_output replaces
     * that with each message from the thread.
     */
    class GWDlblSync extends WDLibelle {

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFwinSync.this.getWDFenetreThis());
            super.setQuid(3052839385379293359L);
            super.setChecksum("1010346822");
            super.setNom("lblSync");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
            super.setLibelle(WDChaineMultilangue.getString("Static", "Sincronizzazione"));
            super.setNote(WDChaineMultilangue.getString("", ""));
            super.setEtatInitial(0);
            super.setPositionInitiale(14, 370);
            super.setTailleInitiale(292, 39);
            // Plan 1, alongside the gauge and imgImage2.
            super.setPlan(1);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(9, 1000, 1000, 500, 1000);
            super.setEllipse(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(14737632, -1, creerPolice("Droid Sans", -8.0, 0), 3);
            super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }


        /**
         * Methode d'activation de tous les ecouteurs du groupe. A appeler en fin de la methode "initialiserObjet()".
         */
        @Override
        public void activerEcoute() {
        }
    }
}
