package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFbk_winWeb extends WDFenetre {
	class GWDBTN_LogTrasmissione extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097003502068L);
			super.setChecksum("686518737");
			super.setNom("BTN_LogTrasmissione");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Log Trasmissione"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 254);
			super.setTailleInitiale(292, 50);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(2);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDlblLog_Trasmissione extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097003829748L);
			super.setChecksum("686845961");
			super.setNom("lblLog_Trasmissione");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Log Trasmissione:"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 82);
			super.setTailleInitiale(231, 21);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDBTN_InvioDati extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097003764212L);
			super.setChecksum("686780881");
			super.setNom("BTN_InvioDati");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Invio Dati"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(292, 50);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDFbk_winWeb.this.fWD_invioDati();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDsupMenu extends WDSuperChamp {
		class GWDbtnBack extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
				super.setQuid(2878874097004026356L);
				super.setChecksum("687043025");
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
				super.setImage(WDChaineMultilangue.getString(
						"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\back.png",
						"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\back.png"), 0, 2);
				super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreSurvol(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreEnfonce(1, -1, 4737096, 0, 4, 4);
				super.setImageFond9Images(new int[] {
					1,4,1,2,2,2,1,4,1 
				}, 10, 10, 6, 9);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);

				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Da un piano secondario torno al piano 1, altrimenti chiudo la finestra
				if (WDContexte.getMaFenetre().getPlan().opDiff(1)) {
					WDContexte.getMaFenetre().setPlan(1);
				} else {
					WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				}
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}

		class GWDlblWeb extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
				super.setQuid(2878874097003960820L);
				super.setChecksum("686977033");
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

			@Override
			public void activerEcoute() {
			}
		}

		public GWDlblWeb mWD_lblWeb = new GWDlblWeb();
		public GWDbtnBack mWD_btnBack = new GWDbtnBack();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_lblWeb.initialiserObjet();
			super.ajouter("lblWeb", mWD_lblWeb);
			mWD_btnBack.initialiserObjet();
			super.ajouter("btnBack", mWD_btnBack);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097003895284L);
			super.setChecksum("686928369");
			super.setNom("supMenu");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(321, 60);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setTailleUtile(319, 58);
			super.setCadreExtrerieur9Images(-209715200,
					"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4", new int[] {
				1,4,1,4,2,4,1,4,1 
			}, new int[] {
				4,4,4,4 
			}, 1, 1);

			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDlblTitle extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097004288515L);
			super.setChecksum("687304728");
			super.setNom("lblTitle");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Invio dei dati in corso..."));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(58, 79);
			super.setTailleInitiale(239, 22);
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDbtnScarica extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097004812803L);
			super.setChecksum("687829472");
			super.setNom("btnScarica");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Scarica"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(292, 50);
			super.setPlan(4);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(7);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();

			try {
				if (GWDCPsprGlobal.fWD_online().getBoolean()) {
					// Disattivo i pulsanti e avvio il download delle tabelle in un thread
					setEtat(4);
					GWDFbk_winWeb.this.mWD_supMenu.mWD_btnBack.setEtat(4);
					setLibelle("Attendere...");
					GWDFbk_winWeb.this.fWD_logClear();
					WDAPIThread.threadExecute("scaricamento_tabelle", 0,
							new WDChaineU("fWD_thread_download_file"));
				}
			} catch (WDException e) {
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDlooFile extends WDZoneRepetee {
		class GWDattDone extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("attDone");
				super.setChampAssocie(GWDlooFile.this.mWD_imgStatus);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDlooFile.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDattFile extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("attFile");
				super.setChampAssocie(GWDlooFile.this.mWD_lblFile);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDlooFile.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDattProgress extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("attProgress");
				super.setChampAssocie(GWDlooFile.this.mWD_pbrProgress);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDlooFile.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDimgStatus extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
				super.setQuid(2878874097004616195L);
				super.setChecksum("687634688");
				super.setNom("imgStatus");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(14, 9);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale(WDChaineMultilangue
						.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\circle.png",
								"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\circle.png"));
				super.setPlan(4);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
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

			@Override
			public void activerEcoute() {
			}
		}

		class GWDpbrProgress extends WDJauge {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 249, 28);
				super.setQuid(2878874097004747267L);
				super.setChecksum("687766672");
				super.setNom("pbrProgress");
				super.setType(10);
				super.setLibelle(WDChaineMultilangue.getString("Progress Bar", "Progress Bar"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(60, 24);
				super.setTailleInitiale(249, 28);
				super.setPlan(4);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setNumTab(-1);
				super.setParamJauge(0, 100, 0, false, false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 4);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
				super.setImage(WDChaineMultilangue
						.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4",
								"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4"),
						3, 0, 1);
				super.setImageFond(WDChaineMultilangue
						.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4",
								"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4"),
						3, 0, 1);
				super.setStyleJauge(49152, 255, 13540905, -1, true);

				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		class GWDlblFile extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
				super.setQuid(2878874097004681731L);
				super.setChecksum("687697944");
				super.setNom("lblFile");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "File"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(60, 9);
				super.setTailleInitiale(249, 20);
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
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}

		public GWDattDone mWD_attDone = new GWDattDone();
		public GWDattFile mWD_attFile = new GWDattFile();
		public GWDattProgress mWD_attProgress = new GWDattProgress();
		public GWDimgStatus mWD_imgStatus = new GWDimgStatus();
		public GWDlblFile mWD_lblFile = new GWDlblFile();
		public GWDpbrProgress mWD_pbrProgress = new GWDpbrProgress();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_attDone.initialiserObjet();
			super.ajouterAttributZR(mWD_attDone);
			mWD_attFile.initialiserObjet();
			super.ajouterAttributZR(mWD_attFile);
			mWD_attProgress.initialiserObjet();
			super.ajouterAttributZR(mWD_attProgress);
			mWD_imgStatus.initialiserObjet();
			super.ajouterChamp("imgStatus", mWD_imgStatus);
			mWD_lblFile.initialiserObjet();
			super.ajouterChamp("lblFile", mWD_lblFile);
			mWD_pbrProgress.initialiserObjet();
			super.ajouterChamp("pbrProgress", mWD_pbrProgress);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 50);
			super.setQuid(2878874097004354051L);
			super.setChecksum("687382576");
			super.setNom("looFile");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 134);
			super.setTailleInitiale(320, 373);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 320, 50);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setCadreExterieur(1, -1, 16711935, 8323199, 4, 4);
			super.setCadreCelluleSelection9Images(
					"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4", new int[] {
						1,4,1,2,2,2,1,4,1 
					}, new int[] {
						4,4,4,4 
					}, 1, 5);
			super.setStyleSeparateurVerticaux(true, 4737096);
			super.setStyleSeparateurHorizontaux(0, 16777215);
			super.setCouleurCellule(-1, -1, 16777215, 13540905);
			super.setDessinerLigneVide(false);

			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDimgMessage extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097004091892L);
			super.setChecksum("687110385");
			super.setNom("imgMessage");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(15461355, creerPolice("Trebuchet MS", -11.0, 0), -1);
			super.setCadreExterieur(1, -1, 6908265, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDtxtLog extends WDChampSaisieMultiLigne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 3, 287, 372);
			super.setQuid(2878874097005730307L);
			super.setChecksum("688753922");
			super.setNom("txtLog");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Edit control", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(14, 113);
			super.setTailleInitiale(291, 378);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(27);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(14);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443, creerPolice("Roboto", -8.0, 0), 3);
			super.setCadreExterieur(2, -1, 8421504, 0, 4, 4);
			super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
			super.setStyleSaisie(65280, -1, creerPolice("Droid Sans", -7.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDpbrProgress extends WDJauge {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 291, 30);
			super.setQuid(2878874097004222979L);
			super.setChecksum("687242384");
			super.setNom("pbrProgress");
			super.setType(10);
			super.setLibelle(WDChaineMultilangue.getString("Progress Bar", ""));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 124);
			super.setTailleInitiale(291, 30);
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setParamJauge(0, 10000, 1, false, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 4);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
			super.setImage(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4"),
					3, 0, 1);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4"),
					3, 0, 1);
			super.setStyleJauge(49152, 255, 13540905, -1, true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDimgImage2 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005664771L);
			super.setChecksum("688683264");
			super.setNom("imgImage2");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 128);
			super.setTailleInitiale(292, 256);
			super.setValeurInitiale(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\install_1.png",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\install_1.png"));
			super.setPlan(8);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(26);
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

		@Override
		public void activerEcoute() {
		}
	}

	class GWDbtnAggiornamentoCompletato extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005599235L);
			super.setChecksum("688615904");
			super.setNom("btnAggiornamentoCompletato");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Installa Ora"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 442);
			super.setTailleInitiale(292, 50);
			super.setPlan(8);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000);
			super.setNumTab(13);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Avvio l'installazione del pacchetto scaricato e chiudo il programma
			WDAPIDiversSTD.lanceAppliAssociee(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS)
					.opPlus("ap21and.apk").getString());
			WDAPIVM.finProgramme();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDlblAggiornamentoCompletato extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005533699L);
			super.setChecksum("688549912");
			super.setNom("lblAggiornamentoCompletato");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Scaricamento completato"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(292, 39);
			super.setPlan(8);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setAncrageInitial(8, 1000, 1000, 500, 500);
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

	class GWDlblAggiornamento extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005468163L);
			super.setChecksum("688484376");
			super.setNom("lblAggiornamento");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(
					WDChaineMultilangue.getString("Static", "Aggiornamento disponibile"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(292, 39);
			super.setPlan(7);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setAncrageInitial(8, 1000, 1000, 500, 500);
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

	class GWDimgImage1 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005402627L);
			super.setChecksum("688421120");
			super.setNom("imgImage1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 128);
			super.setTailleInitiale(292, 256);
			super.setValeurInitiale(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\cloud.png",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\cloud.png"));
			super.setPlan(7);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(10, 1000, 1000, 500, 500);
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

		@Override
		public void activerEcoute() {
		}
	}

	class GWDpbrApplicazione extends WDJauge {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 292, 28);
			super.setQuid(2878874097005337091L);
			super.setChecksum("688356496");
			super.setNom("pbrApplicazione");
			super.setType(10);
			super.setLibelle(WDChaineMultilangue.getString("Progress Bar", "Progress Bar"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 407);
			super.setTailleInitiale(292, 28);
			super.setPlan(7);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 4);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
			super.setImage(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4"),
					3, 0, 1);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4"),
					3, 0, 1);
			super.setStyleJauge(49152, 255, 13540905, -1, true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDbtnRiprova extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005206019L);
			super.setChecksum("688222688");
			super.setNom("btnRiprova");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Riprova"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(199, 444);
			super.setTailleInitiale(107, 50);
			super.setPlan(6);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(13, 500, 1000, 500, 1000);
			super.setNumTab(11);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDFbk_winWeb.this.fWD_aggiornaTabelle();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDbtnScaricaApplicazione extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005271555L);
			super.setChecksum("688288224");
			super.setNom("btnScaricaApplicazione");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Scarica"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 442);
			super.setTailleInitiale(292, 50);
			super.setPlan(7);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000);
			super.setNumTab(12);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if (GWDCPsprGlobal.fWD_online().getBoolean()) {
				// Disattivo i pulsanti e avvio il download del pacchetto in un thread
				setEtat(4);
				GWDFbk_winWeb.this.mWD_supMenu.mWD_btnBack.setEtat(4);
				setLibelle("Attendere...");
				GWDFbk_winWeb.this.fWD_logClear();
				WDAPIThread.threadExecute("scaricamento_installer", 0,
						new WDChaineU("fWD_thread_download_installer"));
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDimgMessageAggiornaTabelle extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005009411L);
			super.setChecksum("688027904");
			super.setNom("imgMessageAggiornaTabelle");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\del.png",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\del.png"));
			super.setPlan(6);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(15461355, creerPolice("Trebuchet MS", -11.0, 0), -1);
			super.setCadreExterieur(1, -1, 6908265, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDlblMessageAggiornaTabelle extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005074947L);
			super.setChecksum("688091160");
			super.setNom("lblMessageAggiornaTabelle");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static",
					"L'aggiornamento delle tabelle non \u00e8 stato completato correttamente, premere \"Riprova\" per effettuare un nuovo tentativo."));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(58, 79);
			super.setTailleInitiale(243, 344);
			super.setPlan(6);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(255, -1, creerPolice("Trebuchet MS", -9.0, 1), 3);
			super.setCadreExterieur(1, -1, 14737632, 2960685, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDBTN_LogTrasmissione2 extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097005140483L);
			super.setChecksum("688157152");
			super.setNom("BTN_LogTrasmissione2");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Log Trasmissione"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 444);
			super.setTailleInitiale(170, 50);
			super.setPlan(6);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(13, 500, 1000, 0, 1000);
			super.setNumTab(10);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(2);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_LogTrasmissione1 extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097004878339L);
			super.setChecksum("687895008");
			super.setNom("BTN_LogTrasmissione1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Log Trasmissione"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 444);
			super.setTailleInitiale(195, 50);
			super.setPlan(5);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(13, 500, 1000, 0, 1000);
			super.setNumTab(8);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(2);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDbtnOk extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097004943875L);
			super.setChecksum("687960544");
			super.setNom("btnOk");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Ok"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(226, 444);
			super.setTailleInitiale(80, 50);
			super.setPlan(5);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(13, 500, 1000, 500, 1000);
			super.setNumTab(9);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(1);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDlblMessage extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097003698676L);
			super.setChecksum("686714889");
			super.setNom("lblMessage");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Ok"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(58, 79);
			super.setTailleInitiale(243, 344);
			super.setPlan(5);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Trebuchet MS", -9.0, 1), 3);
			super.setCadreExterieur(1, -1, 14737632, 2960685, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	class GWDBTN_AggiornaProgramma extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097003633140L);
			super.setChecksum("686649809");
			super.setNom("BTN_AggiornaProgramma");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Aggiorna Programma"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 194);
			super.setTailleInitiale(292, 50);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDFbk_winWeb.this.fWD_aggiornaProgramma();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_AggiornaTabelle extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097003567604L);
			super.setChecksum("686584273");
			super.setNom("BTN_AggiornaTabelle");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Aggiorna Tabelle"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 134);
			super.setTailleInitiale(292, 50);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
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
			super.setImageFond9Images(new int[] {
				1,4,1,2,2,2,1,4,1 
			}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue
					.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10",
							"C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDFbk_winWeb.this.fWD_aggiornaTabelle();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDimgTitle extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winWeb.this.getWDFenetreThis());
			super.setQuid(2878874097004157428L);
			super.setChecksum("687175921");
			super.setNom("imgTitle");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(15461355, creerPolice("Trebuchet MS", -11.0, 0), -1);
			super.setCadreExterieur(1, -1, 6908265, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	public void fWD_xx_inviaRiceveServerFTP() {
		initExecProcLocale("xx_inviaRiceveServerFTP");
		finExecProcLocale();
	}

	public WDObjet fWD_riceveServerFtp() {
		initExecProcLocale("RiceveServerFtp");
		try {
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_xx_inviaServerFtp() {
		initExecProcLocale("xx_inviaServerFtp");
		finExecProcLocale();
	}

	public void fWD_xx_inviaDati() {
		initExecProcLocale("xx_inviaDati");
		finExecProcLocale();
	}

	// Importa i dati da un file CSV in una tabella HF
	// PARAM : nomeTabella   = Nome della tabella
	//         percorsoFile  = Nome del file completo di percorso
	//         separatore    = Separatore dei campi
	//         svuotaTabella = indica se cancellare il contenuto della tabella prima di importare i dati
	// RETOUR : Stringa con l'esito dell'importazione
	public WDObjet fWD_importaCsv(WDObjet nomeTabella, WDObjet percorsoFile, WDObjet separatore, WDObjet svuotaTabella) {
		initExecProcLocale("ImportaCsv");
		try {
			WDObjet vWD_wiFldMax = new WDEntier();
			WDObjet vWD_wiAgg = new WDEntier(); // counter record aggiunti
			WDObjet vWD_wiMod = new WDEntier(); // counter record modificati
			WDObjet vWD_wsResult = new WDChaineU(); // risultato con counter record aggiunti e modificati
			WDObjet vWD_wiFile = new WDEntier(); // File handle
			WDObjet vWD_wsTabLegg = new WDChaineU(); // elenco delle rubriche della tabella di destinazione
			WDObjet vWD_wsNomeFld = new WDChaineU(); // nome completo Tabella.Campo da valorizzare
			WDObjet vWD_wsValoreTmp = new WDChaineU(); // valore del campo letto dalla riga
			WDObjet vWD_wsRiga = new WDChaineU(); // ultima riga letta dal file da importare
			WDObjet vWD_wsTmp = new WDChaineU();
			WDObjet vWD_wsProcErr = new WDChaineU();
			WDObjet vWD_wiProgress = new WDEntier(); // Valore della progressbar
			WDObjet vWD_wiMaxRecord = new WDEntier(); // numero di record letti dal file
			WDObjet vWD_wiFld = new WDEntier(); // indice del campo nella riga
			WDSourceDonnees vWD_wSource = new WDSourceDonnees();
			WDObjet vWD_wCmd_destroyDati = new WDChaineU();
			WDTableauSimple vWD_wsTabIn; // nomi dei campi del file da importare

			WDObjet vWD_psNome = WDParametre.traiterParametre(nomeTabella, 1, false, 16);
			WDObjet vWD_psFile = WDParametre.traiterParametre(percorsoFile, 2, false, 16);
			WDObjet vWD_psSep = WDParametre.traiterParametre(separatore, 3, false, 16);
			WDObjet vWD_pbCanc = WDParametre.traiterParametre(svuotaTabella, 4, false, 1);

			vWD_psNome.setValeur(WDAPIChaine.sansEspace(vWD_psNome));
			vWD_wiFldMax.setValeur(0);
			vWD_wiAgg.setValeur(0);
			vWD_wiMod.setValeur(0);
			vWD_wsResult.setValeur("");
			vWD_wiFile.setValeur(0);
			// Verifico l'esistenza del file e lo apro se esiste
			vWD_wiFile.setValeur(WDAPIFichier.fOuvre(vWD_psFile.getString(), 3));
			vWD_wsTabLegg.setValeur(WDAPIHF.hListeRubrique(vWD_psNome));
			vWD_wsNomeFld.setValeur("");
			vWD_wsValoreTmp.setValeur("");
			vWD_wsRiga.setValeur("");
			vWD_wsTmp.setValeur("");
			vWD_wsProcErr.setValeur("");
			vWD_wsTabIn = new WDTableauSimple(1, new int[] {
				0 
			}, 0, 16);
			vWD_wiProgress.setValeur(0);
			vWD_wiMaxRecord.setValeur(0);
			vWD_wiFld.setValeur(0);

			if (!vWD_wiFile.opDiff(-1)) {
				vWD_wsResult.setValeur(new WDChaineU("Il file ").opPlus(vWD_psFile).opPlus(" non esiste"));
				return vWD_wsResult;
			}

			// Se richiesto svuoto la tabella con una query
			if (vWD_pbCanc.opEgal(true)) {
				vWD_wSource.setNomSource("CustomerQry");
				vWD_wCmd_destroyDati.setValeur(new WDChaineU("DELETE FROM ").opPlus(vWD_psNome));
				WDAPIHF.hExecuteRequeteSQL(vWD_wSource, vWD_wCmd_destroyDati.getString());
			}

			// La prima riga del file contiene i nomi dei campi separati dal separatore
			vWD_wsRiga.setValeur(WDAPIFichier.fLitLigne(vWD_wiFile.getInt()));
			IWDParcours vWD_ifor_201631 = null;
			try {
				vWD_ifor_201631 = WDParcoursSousChaine.pourTout(new WDChaineU(), vWD_wsRiga.getString(), vWD_psSep.getString(), 2);
				while (vWD_ifor_201631.testParcours()) {
					WDAPITableau.tableauAjoute(vWD_wsTabIn, vWD_ifor_201631.getVariableParcours());
				}
			} finally {
				if (vWD_ifor_201631 != null) {
					vWD_ifor_201631.finParcours();
				}
			}

			// Leggo le altre righe del file e le inserisco nei record della tabella
			vWD_wsRiga.setValeur(WDAPIFichier.fLitLigne(vWD_wiFile.getInt()));

			while (vWD_wsRiga.opDiff("\u0004") && vWD_wsRiga.opDiff("")) {
				vWD_ifor_201631 = null;
				try {
					vWD_ifor_201631 = WDParcoursFactory.pourTout(vWD_wsTabIn, WDParcoursFactory.creerVariableParcours(vWD_wsTabIn), null, null, null, 2);
					while (vWD_ifor_201631.testParcours()) {
						vWD_wiFld.setValeur(vWD_wiFld.opPlus(1));
						vWD_wsValoreTmp.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_wsRiga, vWD_wiFld.getInt(), vWD_psSep)));
						vWD_wsNomeFld.setValeur(vWD_psNome.opPlus(".").opPlus(vWD_ifor_201631.getVariableParcours()));
						WDIndirection.get(vWD_wsNomeFld.getString()).setValeur(vWD_wsValoreTmp);
					}
				} finally {
					if (vWD_ifor_201631 != null) {
						vWD_ifor_201631.finParcours();
					}
				}
				vWD_wiFld.setValeur(0);

				vWD_wiMaxRecord.setValeur(vWD_wiMaxRecord.opPlus(1));
				vWD_wiProgress.setValeur(vWD_wiMaxRecord);
				mWD_pbrProgress.setValeur(vWD_wiProgress);
				WDAPIDivers.donneFocus(mWD_pbrProgress);
				vWD_wiAgg.setValeur(vWD_wiAgg.opPlus(1));
				if (!WDAPIHF.hAjoute(vWD_psNome).getBoolean()) {
					WDAPIDialogue.info(new WDChaineU("Errore importazione nella riga N. ").opPlus(vWD_wiAgg).getString(),
							new String[] { new WDChaineU("Dati letti: ").opPlus(vWD_wsRiga).getString() });
				}

				// Prelevo una nuova riga dal file
				vWD_wsRiga.setValeur(WDAPIFichier.fLitLigne(vWD_wiFile.getInt()));
			}

			// Chiudo ed elimino il file importato e compongo l'esito
			WDAPIFichier.fFerme(vWD_wiFile.getInt());
			WDAPIFichier.fSupprime(vWD_psFile.getString());
			vWD_wsResult.setValeur(WDAPINum.numeriqueVersChaine(vWD_wiAgg.opPlus(vWD_wiMod)).opPlus("# Agg.").opPlus(WDAPINum.numeriqueVersChaine(vWD_wiAgg)).opPlus(" Mod.").opPlus(WDAPINum.numeriqueVersChaine(vWD_wiMod)));
			return vWD_wsResult;
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_importaCsv() {
		return fWD_importaCsv(new WDChaineU(""), new WDChaineU(""), new WDChaineU(";"), new WDBooleen(true));
	}

	public WDObjet fWD_importaCsv(WDObjet nomeTabella) {
		return fWD_importaCsv(nomeTabella, new WDChaineU(""), new WDChaineU(";"), new WDBooleen(true));
	}

	public WDObjet fWD_importaCsv(WDObjet nomeTabella, WDObjet percorsoFile) {
		return fWD_importaCsv(nomeTabella, percorsoFile, new WDChaineU(";"), new WDBooleen(true));
	}

	public WDObjet fWD_importaCsv(WDObjet nomeTabella, WDObjet percorsoFile, WDObjet separatore) {
		return fWD_importaCsv(nomeTabella, percorsoFile, separatore, new WDBooleen(true));
	}

	public void fWD_xx_transfer_ProgressInvia(WDObjet Param_xTotalBytes, WDObjet Param_xSentBytes) {
		initExecProcLocale("xx_transfer_ProgressInvia");
		finExecProcLocale();
	}

	public void fWD_xx_transfer_ProgressRiceve(WDObjet Param_xTotalBytes, WDObjet Param_xSentBytes) {
		initExecProcLocale("xx_transfer_ProgressRiceve");
		finExecProcLocale();
	}

	public void fWD_messageOK(WDObjet vWD_p01) {
		initExecProcLocale("messageOK");
		try {
			mWD_lblMessage.setCouleur(32768);
			mWD_lblMessage.setVisible(true);
			mWD_imgMessage.setVisible(true);
			mWD_lblMessage.setValeur(vWD_p01);
			mWD_imgMessage.setValeur("ok.png");
			WDContexte.getMaFenetre().setPlan(5);
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_messageERR(WDObjet vWD_p01) {
		initExecProcLocale("messageERR");
		try {
			mWD_lblMessage.setCouleur(255);
			mWD_lblMessage.setVisible(true);
			mWD_imgMessage.setVisible(true);
			mWD_lblMessage.setValeur(vWD_p01);
			mWD_imgMessage.setValeur("del.png");
			WDContexte.getMaFenetre().setPlan(5);
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_invioDati() {

		initExecProcLocale("invioDati");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try {

			WDObjet vWD_bOK_201631 = new WDBooleen();
			WDHF_Connexion vWD_kDBServer = new WDHF_Connexion("remoteDatabaseConnection");

			try {
				// Controllo se ci sono dei verbali da inviare
				if (!WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).opEgal(0)) {
					// Se c'è connessione e l'utente conferma l'invio
					if (GWDCPsprGlobal.fWD_online().getBoolean() && GWDCPsprGlobal.fWD_siNo(new WDChaineU("Vuole inviare i dati al server?")).getBoolean()) {
						vWD_bOK_201631.setValeur(true);

						WDAPIFenetre.titreSuivant("Invio...");
						WDAPIDivers.sablier(true);
						fWD_setGuiInvioDati();
						fWD_logClear();
						// Backup del DB locale
						GWDCPsprGekat.fWD_backupVerbaliDB();

						// Connessione diretta al database del server
						vWD_kDBServer.setProvider("WinDevClientServeurHF");
						vWD_kDBServer.setAcces(3);
						vWD_kDBServer.setServeur(GWDPAP21PARK.vWD_ggDBServer.getString());
						vWD_kDBServer.setBaseDeDonnees(GWDPAP21PARK.vWD_ggDBName.getString());
						vWD_kDBServer.setUtilisateur(GWDPAP21PARK.vWD_ggDBUser.getString());
						vWD_kDBServer.setMotDePasse(GWDPAP21PARK.vWD_ggDBPassword);

						if (WDAPIHF.hOuvreConnexion(vWD_kDBServer).getBoolean()) {
							if (WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"), vWD_kDBServer).getBoolean()) {
								WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"));
								// Invio un verbale alla volta
								WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
								mWD_pbrProgress.setBorneMax(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")));
								mWD_pbrProgress.setValeur(1);

								while (!WDAPIHF.hEnDehors().getBoolean() && GWDCPsprGlobal.fWD_online().getBoolean()) {
									mWD_pbrProgress.opInc();
									if (GWDCPsprPrint.fWD_inviaVerbale(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id")).getBoolean()) {
										// Verifico che il verbale risulti inserito sul server
										WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qrycheckinviodati"), new WDEntier(0),
												new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id") });
										if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qrycheckinviodati")).opEgal(1)) {
											// Riposiziono il puntatore e cancello il verbale dal DB locale
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"),
													WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"),
													WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id"));
											WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
											fWD_logAdd(new WDChaineU("Documento  inviato\r\n")
													.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id")).opPlus(" ")
													.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("targa")));
										} else {
											vWD_bOK_201631.setValeur(false);
											fWD_logAdd(new WDChaineU("Documento non inviato\r\n")
													.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id")).opPlus(" ")
													.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("targa")));
										}
									} else {
										vWD_bOK_201631.setValeur(false);
										fWD_logAdd(new WDChaineU("Documento già inviato\r\n")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id")).opPlus(" ")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("targa")));
									}

									// Leggo il verbale successivo
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
								}

								// Chiusura connessione al db del server e ritorno alla connessione locale
								WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"));
								WDAPIHF.hFermeConnexion(vWD_kDBServer);
								WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"), new WDChaineU(""));
								WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("verbali_gio"));
								if (vWD_bOK_201631.getBoolean()) {
									fWD_messageOK(new WDChaineU("Invio dati completato con successo"));
									WDAPIFenetre.ferme(WDContexte.getMaFenetre());
								} else {
									WDAPIDialogue.info("Invio dati completato con errori consultare il log per maggiori informazioni");
									fWD_messageERR(new WDChaineU("Errore nell'invio dei dati, consultare il log"));
								}
							} else {
								WDAPIDialogue.info("Server non disponibile.", new String[] { "Riprovare più tardi.", WDAPIHF.hErreurInfo().getString() });
								fWD_messageERR(new WDChaineU("Server non disponibile"));
							}
						} else {
							WDAPIDialogue.info("Server non disponibile.", new String[] { "Riprovare più tardi.", WDAPIHF.hErreurInfo().getString() });
							fWD_messageERR(new WDChaineU("Server non disponibile"));
						}

						WDAPIDivers.sablier(false);
					}

				} else {
					WDAPIDivers.sablier(false);
					WDAPIDialogue.info("Non ci sono verbali da inviare.");
				}

				WDAPIDivers.sablier(false);
			} catch (WDException e) {
				WDAPIDivers.sablier(false);
				fWD_messageERR(new WDChaineU("Errore nella connessione dati, riprovare più tardi\r\n").opPlus(WDAPIVM.exceptionInfo()));

			} catch (WDErreurNonFatale e) {
				WDAPIDivers.sablier(false);
				fWD_messageERR(new WDChaineU("Errore nella connessione dati, riprovare più tardi\r\n").opPlus(WDAPIVM.erreurInfo()));

			}
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_aggiornaTabelle() {

		initExecProcLocale("aggiornaTabelle");
		try {

			// Svuoto la lista dei file da scaricare
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_looFile);

			// Controllo la connessione alla rete
			if (GWDCPsprGlobal.fWD_online().getBoolean()) {
				// Mi connetto al server remoto
				WDObjet vWD_MyEsito1;
				vWD_MyEsito1 = new GWDCEsitoOperazioneFTP();
				vWD_MyEsito1.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());
				if (((GWDCEsitoOperazioneFTP) vWD_MyEsito1.getValeur()).mWD_livelloErrore.opEgal(0)) {
					WDAPIFenetre.titreSuivant("Elenco file...");
					WDAPIDivers.sablier(true);
					WDObjet vWD_MyEsito2;
					vWD_MyEsito2 = new GWDCEsitoListaFileFTP();
					// Ottengo l'elenco dei file da scaricare
					vWD_MyEsito2.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_listRemoteFile(new WDChaineU("fic|ndx|mmo|prn|ini")));
					WDAPIDivers.sablier(false);
					if (((GWDCEsitoListaFileFTP) vWD_MyEsito2.getValeur()).mWD_livelloErrore.opEgal(0)) {
						// Aggiungo una riga nel looper per ogni file remoto
						IWDParcours vWD_ifor_201631 = null;
						try {
							vWD_ifor_201631 = WDParcoursFactory.pourTout(((GWDCEsitoListaFileFTP) vWD_MyEsito2.getValeur()).mWD_listaFile, WDParcoursFactory.creerVariableParcours(((GWDCEsitoListaFileFTP) vWD_MyEsito2.getValeur()).mWD_listaFile), null, null, null, 2);
							while (vWD_ifor_201631.testParcours()) {
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looFile, new WDObjet[] { new WDChaineU("circle.png"), vWD_ifor_201631.getVariableParcours(), new WDEntier(0) });
							}
						} finally {
							if (vWD_ifor_201631 != null) {
								vWD_ifor_201631.finParcours();
							}
						}
						// Chiudo la connessione al server
						((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();
						WDContexte.getMaFenetre().setPlan(4);
					} else if (((GWDCEsitoListaFileFTP) vWD_MyEsito2.getValeur()).mWD_livelloErrore.opEgal(1)) {
						WDAPIDialogue.info("Non ci sono file da scaricare");
					} else if (((GWDCEsitoListaFileFTP) vWD_MyEsito2.getValeur()).mWD_livelloErrore.opEgal(2)) {
						fWD_messageERR(((GWDCEsitoListaFileFTP) vWD_MyEsito2.getValeur()).mWD_messaggioUtente);
					}
				} else {
					fWD_messageERR(((GWDCEsitoOperazioneFTP) vWD_MyEsito1.getValeur()).mWD_messaggioUtente);
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_aggiornaProgramma() {

		initExecProcLocale("aggiornaProgramma");

		try {

			// Controllo la connessione alla rete
			if (GWDCPsprGlobal.fWD_online().getBoolean()) {
				WDObjet vWD_Esito2;
				// Mi connetto al server remoto
				WDObjet vWD_Esito1 = new GWDCEsitoOperazioneFTP();
				vWD_Esito1.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());

				if (((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_livelloErrore.opEgal(0)) {

					// Controllo se è presente un nuovo aggiornamento
					WDAPIFenetre.titreSuivant("Controllo aggiornamenti...");

					WDAPIDivers.sablier(true);

					vWD_Esito2 = new GWDCEsitoListaFileFTP();
					vWD_Esito2.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_listRemoteFile(new WDChaineU("apk")));

					WDAPIDivers.sablier(false);

					if (((GWDCEsitoListaFileFTP) vWD_Esito2.getValeur()).mWD_livelloErrore.opEgal(0)) {

						// È presente un nuovo aggiornamento: chiudo la connessione e mostro il piano per scaricarlo
						((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();

						WDContexte.getMaFenetre().setPlan(7);

					} else if (((GWDCEsitoListaFileFTP) vWD_Esito2.getValeur()).mWD_livelloErrore.opEgal(1)) {
						// Nessun nuovo aggiornamento: propongo di installare quello scaricato in precedenza
						if (WDAPIFichier.fFichierExiste(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("ap21and.apk").getString()).getBoolean()) {
							if (GWDCPsprGlobal.fWD_siNo(new WDChaineU("Non ci sono nuovi aggiornamenti, installare l'ultimo aggiornamento scaricato in precedenza?")).getBoolean()) {
								WDAPIDiversSTD.lanceAppliAssociee(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("ap21and.apk").getString());
								WDAPIVM.finProgramme();
							}
						} else {
							WDAPIDialogue.info("Non sono presenti aggiornamenti da installare");
						}

					} else if (((GWDCEsitoListaFileFTP) vWD_Esito2.getValeur()).mWD_livelloErrore.opEgal(2)) {
						fWD_messageERR(((GWDCEsitoListaFileFTP) vWD_Esito2.getValeur()).mWD_messaggioUtente);
					}
				} else {
					fWD_messageERR(((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_messaggioUtente);
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_setGuiInvioDati() {

		initExecProcLocale("setGuiInvioDati");
		try {
			mWD_imgTitle.setValeur("database.png");
			mWD_lblTitle.setValeur("Invio dati al server...");
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(3);
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_setGuiNormal() {

		initExecProcLocale("setGuiNormal");
		try {
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(1);
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_setGuiAggiornaTabelle() {

		initExecProcLocale("setGuiAggiornaTabelle");
		try {
			mWD_imgTitle.setValeur("database.png");
			mWD_lblTitle.setValeur("Ricezione dati dal server...");
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(3);
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_setGuiAggiornaProgramma() {

		initExecProcLocale("setGuiAggiornaProgramma");
		try {
			mWD_imgTitle.setValeur("disk.png");
			mWD_lblTitle.setValeur("Aggiornamento Programma...");
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(3);
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_importaKat() {
		initExecProcLocale("importaKat");
		try {

			WDObjet vWD_tFiles = new WDChaineU();
			WDObjet vWD_sFile = new WDChaineU();
			WDObjet vWD_sFileAttachiato = new WDChaineU();

			vWD_tFiles.setValeur("");
			vWD_sFile.setValeur("");
			vWD_sFileAttachiato.setValeur("");

			// Carico l'elenco dei file nella dir di lavoro che hanno per estensione KAT
			vWD_tFiles.setValeur(WDAPIFichier.fListeFichier(GWDPAP21PARK.vWD_ggCartellaLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("*.KAT").getString(), new WDEntier(39)));

			// Importo ogni file KAT nella tabella con lo stesso nome
			IWDParcours vWD_ifor_20183 = null;
			try {
				vWD_ifor_20183 = WDParcoursSousChaine.pourTout(vWD_sFile, vWD_tFiles.getString(), "\r\n", 2);
				while (vWD_ifor_20183.testParcours()) {

					if (vWD_ifor_20183.getVariableParcours().opSup("")) {
						vWD_sFileAttachiato.setValeur(WDAPIFichier.fExtraitChemin(vWD_ifor_20183.getVariableParcours().getString(), 4));
						fWD_importaCsv(vWD_sFileAttachiato, GWDPAP21PARK.vWD_ggCartellaLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus(vWD_sFileAttachiato).opPlus(".KAT"), new WDChaineU("|"), new WDBooleen(true));
					}
				}
			} finally {
				if (vWD_ifor_20183 != null) {
					vWD_ifor_20183.finParcours();
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_thread_download_file() {

		initExecProcLocale("thread_download_file");
		try {
			WDObjet vWD_wsMsg = new WDChaineU();
			WDObjet vWD_wbErr = new WDBooleen();

			try {

				// Effettuo la connessione all'FTP
				WDObjet vWD_Esito1 = new GWDCEsitoOperazioneFTP();
				vWD_Esito1.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());

				// Nessun errore a priori
				vWD_wbErr.setValeur(false);
				if (((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_livelloErrore.opEgal(0)) {
					IWDParcours vWD_ifor_201631 = null;
					try {
						vWD_ifor_201631 = WDParcoursChamp.pourTout(mWD_looFile, 2);
						while (vWD_ifor_201631.testParcours()) {

							vWD_currentLooperRow.setValeur(mWD_looFile);
							// Scarico il file della riga corrente
							WDObjet vWD_Esito2 = new GWDCEsitoOperazioneFTP();
							vWD_Esito2.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_saveRomoteFile(mWD_looFile.mWD_attFile, WDContexte.getMaFenetre().getNom().opPlus(".progress")));

							if (((GWDCEsitoOperazioneFTP) vWD_Esito2.getValeur()).mWD_livelloErrore.opEgal(0)) {
								WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadDone"), new WDObjet[] { mWD_looFile });
								vWD_wsMsg.setValeur(GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vWD_Esito2.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(mWD_looFile.mWD_attFile));

							} else {
								vWD_wbErr.setValeur(true);
								WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadFailed"), new WDObjet[] { mWD_looFile });
								vWD_wsMsg.setValeur(GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vWD_Esito2.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(mWD_looFile.mWD_attFile).opPlus(" - ").
										opPlus(((GWDCEsitoOperazioneFTP) vWD_Esito2.getValeur()).mWD_messaggioSistema));
							}

							// Invio l'esito al thread principale
							WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { vWD_wsMsg });
						}
					} finally {
						if (vWD_ifor_201631 != null) {
							vWD_ifor_201631.finParcours();
						}
					}
				} else {
					vWD_wbErr.setValeur(true);
					WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_messaggioUtente) });
				}

				// Chiudo la connessione al server
				((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();

				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadEnd"), new WDObjet[] { vWD_wbErr });

			} catch (WDException e) {
				vWD_wbErr.setValeur(true);
				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadEnd"), new WDObjet[] { vWD_wbErr });
				((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
		} finally {
			finExecProcLocale();
		}
	}

	// Chiamata quando il download di un file è riuscito
	public void fWD_downloadDone(WDObjet vWD_Donwloaded_Row) {

		initExecProcLocale("downloadDone");
		try {
			// Imposto l'icona di esito nella riga scaricata
			mWD_looFile.get(vWD_Donwloaded_Row).get("attDone").setValeur("ok.png");
			WDAPIZoneRepetee.zoneRepeteePosition(mWD_looFile, vWD_Donwloaded_Row.getInt());
		} finally {
			finExecProcLocale();
		}
	}

	// Chiamata quando il download di un file è fallito
	public void fWD_downloadFailed(WDObjet vWD_Donwloaded_Row) {

		initExecProcLocale("downloadFailed");
		try {
			// Imposto l'icona di esito nella riga scaricata
			mWD_looFile.get(vWD_Donwloaded_Row).get("attDone").setValeur("del.png");
			WDAPIZoneRepetee.zoneRepeteePosition(mWD_looFile, vWD_Donwloaded_Row.getInt());
		} finally {
			finExecProcLocale();
		}
	}

	// Chiamata quando terminano i download di tutte le righe del looper
	public void fWD_downloadEnd(WDObjet vWD_Errore) {

		initExecProcLocale("downloadEnd");
		try {
			mWD_btnScarica.setEtat(0);
			mWD_supMenu.mWD_btnBack.setEtat(0);
			mWD_btnScarica.setLibelle("Scarica");
			if (!vWD_Errore.getBoolean()) {
				fWD_messageOK(new WDChaineU("Aggiornamento completato con successo"));
			} else {
				WDAPIDialogue.info("Aggiornamento non completato, riprovare");
				WDContexte.getMaFenetre().setPlan(6);
			}
		} finally {
			finExecProcLocale();
		}
	}

	// Aggiorna la barra di avanzamento della riga corrente in base ai byte scaricati
	public void fWD_progress(WDObjet vWD_Totale, WDObjet vWD_Corrente) {

		initExecProcLocale("progress");
		try {

			WDObjet vWD_Percentuale = new WDEntier();

			// Calcolo la percentuale dei bytes scaricati
			vWD_Percentuale.setValeur(vWD_Corrente.opMult(100).opDiv(vWD_Totale));

			mWD_looFile.get(vWD_currentLooperRow).get("attProgress").setValeur(vWD_Percentuale);
		} finally {
			finExecProcLocale();
		}
	}

	// Aggiunge un messaggio al log visualizzato
	public void fWD_logAdd(WDObjet vWD_Msg) {

		initExecProcLocale("logAdd");
		try {

			mWD_txtLog.setValeur(mWD_txtLog.opPlus(vWD_Msg.opPlus("\r\n")));
		} finally {
			finExecProcLocale();
		}
	}

	// Svuota il log visualizzato
	public void fWD_logClear() {

		initExecProcLocale("logClear");
		try {

			mWD_txtLog.setValeur("");
		} finally {
			finExecProcLocale();
		}
	}

	public void fWD_thread_download_installer() {
		initExecProcLocale("thread_download_installer");

		try {

			WDObjet vWD_wbErr = new WDBooleen();

			// Effettuo la connessione all'FTP
			WDObjet vWD_Esito1 = new GWDCEsitoOperazioneFTP();
			vWD_Esito1.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());

			vWD_wbErr.setValeur(false);
			if (((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_livelloErrore.opEgal(0)) {
				// Scarico il pacchetto di installazione
				WDObjet vWD_Esito2 = new GWDCEsitoOperazioneFTP();
				vWD_Esito2.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_saveRomoteFile(new WDChaineU("ap21and.apk"), WDContexte.getMaFenetre().getNom().opPlus(".progressInstaller")));

				if (!((GWDCEsitoOperazioneFTP) vWD_Esito2.getValeur()).mWD_livelloErrore.opEgal(0)) {
					vWD_wbErr.setValeur(true);
				}

				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vWD_Esito2.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(mWD_looFile.mWD_attFile) });

			} else {
				vWD_wbErr.setValeur(true);
				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(((GWDCEsitoOperazioneFTP) vWD_Esito1.getValeur()).mWD_messaggioUtente) });
			}

			// Chiudo la connessione al server
			((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();

			WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadEndApplicazione"), new WDObjet[] { vWD_wbErr });
		} finally {
			finExecProcLocale();
		}
	}

	// Chiamata al termine del download del pacchetto di installazione
	public void fWD_downloadEndApplicazione(WDObjet vWD_Errore) {

		initExecProcLocale("downloadEndApplicazione");
		try {
			mWD_btnScaricaApplicazione.setEtat(0);
			mWD_supMenu.mWD_btnBack.setEtat(0);
			mWD_btnScaricaApplicazione.setLibelle("Scarica");
			if (!vWD_Errore.getBoolean()) {
				WDContexte.getMaFenetre().setPlan(8);
			} else {
				fWD_messageERR(new WDChaineU("Aggiornamento non completato, riprovare"));
			}
		} finally {
			finExecProcLocale();
		}
	}

	// Aggiorna la barra di avanzamento del download del pacchetto in base ai byte scaricati
	public void fWD_progressInstaller(WDObjet vWD_Totale, WDObjet vWD_Corrente) {

		initExecProcLocale("progressInstaller");
		try {

			WDObjet vWD_Percentuale = new WDEntier();
			vWD_Percentuale.setValeur(vWD_Corrente.opMult(100).opDiv(vWD_Totale));
			mWD_pbrApplicazione.setValeur(vWD_Percentuale);
		} finally {
			finExecProcLocale();
		}
	}

	public GWDbtnAggiornamentoCompletato mWD_btnAggiornamentoCompletato;
	public GWDlblAggiornamentoCompletato mWD_lblAggiornamentoCompletato;
	public GWDimgImage1 mWD_imgImage1;
	public GWDlblAggiornamento mWD_lblAggiornamento;
	public GWDpbrApplicazione mWD_pbrApplicazione;
	public GWDimgMessageAggiornaTabelle mWD_imgMessageAggiornaTabelle;
	public GWDimgImage2 mWD_imgImage2;
	public GWDlblMessageAggiornaTabelle mWD_lblMessageAggiornaTabelle;
	public GWDbtnRiprova mWD_btnRiprova;
	public GWDbtnScaricaApplicazione mWD_btnScaricaApplicazione;
	public GWDBTN_LogTrasmissione mWD_BTN_LogTrasmissione;
	public GWDBTN_AggiornaTabelle mWD_BTN_AggiornaTabelle;
	public GWDBTN_AggiornaProgramma mWD_BTN_AggiornaProgramma;
	public GWDlblMessage mWD_lblMessage;
	public GWDBTN_InvioDati mWD_BTN_InvioDati;
	public GWDBTN_LogTrasmissione1 mWD_BTN_LogTrasmissione1;
	public GWDBTN_LogTrasmissione2 mWD_BTN_LogTrasmissione2;
	public GWDlblLog_Trasmissione mWD_lblLog_Trasmissione;
	public GWDimgMessage mWD_imgMessage;
	public GWDimgTitle mWD_imgTitle;
	public GWDpbrProgress mWD_pbrProgress;
	public GWDlblTitle mWD_lblTitle;
	public GWDsupMenu mWD_supMenu;
	public GWDlooFile mWD_looFile;
	public GWDbtnScarica mWD_btnScarica;
	public GWDbtnOk mWD_btnOk;
	public GWDtxtLog mWD_txtLog;

	public WDObjet vWD_azione = WDVarNonAllouee.ref;
	public WDObjet vWD_autoclose = WDVarNonAllouee.ref;
	public WDObjet vWD_currentLooperRow = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] parametre) {
		super.declarerGlobale(parametre);
		int nombreParametre = parametre != null ? parametre.length : 0;
		if (nombreParametre > 0) {
			vWD_azione = parametre[0];
		} else {
			vWD_azione = new WDEntier(0);
		}
		super.ajouterVariableGlobale("azione", vWD_azione);
		if (1 < nombreParametre) {
			vWD_autoclose = parametre[1];
		} else {
			vWD_autoclose = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("autoclose", vWD_autoclose);
		vWD_azione = WDParametre.traiterParametre(vWD_azione, 1, false, 8);
		vWD_autoclose = WDParametre.traiterParametre(vWD_autoclose, 2, false, 1);
		vWD_currentLooperRow = new WDEntier();
		super.ajouterVariableGlobale("currentLooperRow", vWD_currentLooperRow);

		WDContexte.getMoiMeme().setPlan(1);

		// Eseguo l'azione richiesta all'apertura della finestra
		if (vWD_azione.opEgal(1)) {
			fWD_invioDati();

		} else {
			if (vWD_azione.opEgal(2)) {
				fWD_aggiornaTabelle();

			} else {
				if (vWD_azione.opEgal(3)) {
					fWD_aggiornaProgramma();

				}
			}
		}
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		mWD_BTN_LogTrasmissione = new GWDBTN_LogTrasmissione();
		mWD_BTN_AggiornaTabelle = new GWDBTN_AggiornaTabelle();
		mWD_BTN_AggiornaProgramma = new GWDBTN_AggiornaProgramma();
		mWD_lblMessage = new GWDlblMessage();
		mWD_BTN_InvioDati = new GWDBTN_InvioDati();
		mWD_lblLog_Trasmissione = new GWDlblLog_Trasmissione();
		mWD_supMenu = new GWDsupMenu();
		mWD_imgMessage = new GWDimgMessage();
		mWD_imgTitle = new GWDimgTitle();
		mWD_pbrProgress = new GWDpbrProgress();
		mWD_lblTitle = new GWDlblTitle();
		mWD_looFile = new GWDlooFile();
		mWD_btnScarica = new GWDbtnScarica();
		mWD_BTN_LogTrasmissione1 = new GWDBTN_LogTrasmissione1();
		mWD_btnOk = new GWDbtnOk();
		mWD_imgMessageAggiornaTabelle = new GWDimgMessageAggiornaTabelle();
		mWD_lblMessageAggiornaTabelle = new GWDlblMessageAggiornaTabelle();
		mWD_BTN_LogTrasmissione2 = new GWDBTN_LogTrasmissione2();
		mWD_btnRiprova = new GWDbtnRiprova();
		mWD_btnScaricaApplicazione = new GWDbtnScaricaApplicazione();
		mWD_pbrApplicazione = new GWDpbrApplicazione();
		mWD_imgImage1 = new GWDimgImage1();
		mWD_lblAggiornamento = new GWDlblAggiornamento();
		mWD_lblAggiornamentoCompletato = new GWDlblAggiornamentoCompletato();
		mWD_btnAggiornamentoCompletato = new GWDbtnAggiornamentoCompletato();
		mWD_imgImage2 = new GWDimgImage2();
		mWD_txtLog = new GWDtxtLog();
	}

	@Override
	public void initialiserObjet() {
		setQuid(2878874097003436532L);
		setChecksum("691851386");
		setNom("bk_winWeb");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("", ""));
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 508);
		setTitre(WDChaineMultilangue.getString("WIN_NoName1", "Collegamento Database WEB"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);

		activerEcoute();
		mWD_BTN_LogTrasmissione.initialiserObjet();
		super.ajouter("BTN_LogTrasmissione", mWD_BTN_LogTrasmissione);
		mWD_BTN_AggiornaTabelle.initialiserObjet();
		super.ajouter("BTN_AggiornaTabelle", mWD_BTN_AggiornaTabelle);
		mWD_BTN_AggiornaProgramma.initialiserObjet();
		super.ajouter("BTN_AggiornaProgramma", mWD_BTN_AggiornaProgramma);
		mWD_lblMessage.initialiserObjet();
		super.ajouter("lblMessage", mWD_lblMessage);
		mWD_BTN_InvioDati.initialiserObjet();
		super.ajouter("BTN_InvioDati", mWD_BTN_InvioDati);
		mWD_lblLog_Trasmissione.initialiserObjet();
		super.ajouter("lblLog_Trasmissione", mWD_lblLog_Trasmissione);
		mWD_supMenu.initialiserObjet();
		super.ajouter("supMenu", mWD_supMenu);
		mWD_imgMessage.initialiserObjet();
		super.ajouter("imgMessage", mWD_imgMessage);
		mWD_imgTitle.initialiserObjet();
		super.ajouter("imgTitle", mWD_imgTitle);
		mWD_pbrProgress.initialiserObjet();
		super.ajouter("pbrProgress", mWD_pbrProgress);
		mWD_lblTitle.initialiserObjet();
		super.ajouter("lblTitle", mWD_lblTitle);
		mWD_looFile.initialiserObjet();
		super.ajouter("looFile", mWD_looFile);
		mWD_btnScarica.initialiserObjet();
		super.ajouter("btnScarica", mWD_btnScarica);
		mWD_BTN_LogTrasmissione1.initialiserObjet();
		super.ajouter("BTN_LogTrasmissione1", mWD_BTN_LogTrasmissione1);
		mWD_btnOk.initialiserObjet();
		super.ajouter("btnOk", mWD_btnOk);
		mWD_imgMessageAggiornaTabelle.initialiserObjet();
		super.ajouter("imgMessageAggiornaTabelle", mWD_imgMessageAggiornaTabelle);
		mWD_lblMessageAggiornaTabelle.initialiserObjet();
		super.ajouter("lblMessageAggiornaTabelle", mWD_lblMessageAggiornaTabelle);
		mWD_BTN_LogTrasmissione2.initialiserObjet();
		super.ajouter("BTN_LogTrasmissione2", mWD_BTN_LogTrasmissione2);
		mWD_btnRiprova.initialiserObjet();
		super.ajouter("btnRiprova", mWD_btnRiprova);
		mWD_btnScaricaApplicazione.initialiserObjet();
		super.ajouter("btnScaricaApplicazione", mWD_btnScaricaApplicazione);
		mWD_pbrApplicazione.initialiserObjet();
		super.ajouter("pbrApplicazione", mWD_pbrApplicazione);
		mWD_imgImage1.initialiserObjet();
		super.ajouter("imgImage1", mWD_imgImage1);
		mWD_lblAggiornamento.initialiserObjet();
		super.ajouter("lblAggiornamento", mWD_lblAggiornamento);
		mWD_lblAggiornamentoCompletato.initialiserObjet();
		super.ajouter("lblAggiornamentoCompletato", mWD_lblAggiornamentoCompletato);
		mWD_btnAggiornamentoCompletato.initialiserObjet();
		super.ajouter("btnAggiornamentoCompletato", mWD_btnAggiornamentoCompletato);
		mWD_imgImage2.initialiserObjet();
		super.ajouter("imgImage2", mWD_imgImage2);
		mWD_txtLog.initialiserObjet();
		super.ajouter("txtLog", mWD_txtLog);
		super.terminerInitialisation();
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public boolean isAvecBarreSysteme() {
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isAvecActionBar() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "170 ActivAndroid 4-HoloDark";
	}

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPAP21PARK.ms_Project.mWD_bk_winWeb;
		}
	}
}
