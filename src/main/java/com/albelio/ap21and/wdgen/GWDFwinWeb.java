package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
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
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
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

public class GWDFwinWeb
		extends WDFenetre
{

	// Attributs des variables globales
	public WDObjet vWD_azione = WDVarNonAllouee.ref;
	public WDObjet vWD_autoclose = WDVarNonAllouee.ref;
	public WDObjet vWD_currentLooperRow = WDVarNonAllouee.ref;

	public void fWD_xx_inviaRiceveServerFTP()
	{
		initExecProcLocale("xx_inviaRiceveServerFTP");
		try
		{

		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_riceveServerFtp()
	{
		initExecProcLocale("RiceveServerFtp");
		try
		{
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_xx_inviaServerFtp()
	{
		initExecProcLocale("xx_inviaServerFtp");
		try
		{

		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_xx_inviaDati()
	{
		initExecProcLocale("xx_inviaDati");
		try
		{

		}
		finally
		{
			finExecProcLocale();
		}
	}

	public WDObjet fWD_importaCsv(WDObjet va_tabella, WDObjet va_path, WDObjet va_sepInput, WDObjet va_bCleanAll)
	{
		try
		{
			initExecProcLocale("ImportaCsv");
			try
			{
				WDObjet vl_Count = new WDEntier();
				WDObjet vl_Added = new WDEntier();
				WDObjet vl_Mod = new WDEntier();
				WDObjet vl_Result = new WDChaineU();
				WDObjet vl_handle_file_read = new WDEntier();
				WDObjet vl_list_process_fields = new WDChaineU();
				WDObjet vl_strCampo = new WDChaineU();
				WDObjet vl_strValore = new WDChaineU();
				WDObjet vl_line_read = new WDChaineU();
				WDObjet vl_StrTmpMod = new WDChaineU();
				WDObjet vl_StrMailConfg = new WDChaineU();
				WDTableauSimple vl_tableauVal;
				WDObjet vl_TmpPoS_Occurrence = new WDEntier();
				WDObjet vl_Pos_Occurrence = new WDEntier();
				WDObjet vl_Pos_Campo = new WDEntier();
				WDSourceDonnees vl_SrcDataCsvProc = new WDSourceDonnees();
				WDObjet vl_strQry = new WDChaineU();

				// Parametres
				va_tabella = WDParametre.traiterParametre(va_tabella, 1, false, 16);
				va_path = WDParametre.traiterParametre(va_path, 2, false, 16);
				va_sepInput = WDParametre.traiterParametre(va_sepInput, 3, false, 16);
				va_bCleanAll = WDParametre.traiterParametre(va_bCleanAll, 4, false, 1);
				// Instructions
				va_tabella.setValeur(WDAPIChaine.sansEspace(va_tabella));

				vl_Count.setValeur(0);
				vl_Added.setValeur(0);
				vl_Mod.setValeur(0);

				vl_Result.setValeur("");

				vl_handle_file_read.setValeur(0);
				vl_handle_file_read.setValeur(WDAPIFichier.fOuvre(va_path.getString(), 3));
				vl_list_process_fields.setValeur(WDAPIHF.hListeRubrique(va_tabella));
				vl_strCampo.setValeur("");
				vl_strValore.setValeur("");
				vl_line_read.setValeur("");
				vl_StrTmpMod.setValeur("");
				vl_StrMailConfg.setValeur("");
				vl_tableauVal = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
				vl_TmpPoS_Occurrence.setValeur(0);
				vl_Pos_Occurrence.setValeur(0);
				vl_Pos_Campo.setValeur(0);


				if (vl_handle_file_read.opDiff(-1))
				{
					if (va_bCleanAll.opEgal(true))
					{
						vl_SrcDataCsvProc.setNomSource("CustomerQry");
						vl_strQry.setValeur(new WDChaineU("DELETE FROM ").opPlus(va_tabella));

						WDAPIHF.hExecuteRequeteSQL(vl_SrcDataCsvProc, vl_strQry.getString());
					}

					// the first line holds the field names
					vl_line_read.setValeur(WDAPIFichier.fLitLigne(vl_handle_file_read.getInt()));

					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursSousChaine.pourTout(new WDChaineU(), vl_line_read.getString(), va_sepInput.getString(), 2);
						while (parcours.testParcours())
						{
							WDAPITableau.tableauAjoute(vl_tableauVal, parcours.getVariableParcours());
						}
					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

					vl_line_read.setValeur(WDAPIFichier.fLitLigne(vl_handle_file_read.getInt()));

					while (vl_line_read.opDiff("\u0004") & vl_line_read.opDiff(""))
					{
						IWDParcours parcoursCampi = null;
						try
						{
							parcoursCampi = WDParcoursFactory.pourTout(vl_tableauVal, WDParcoursFactory.creerVariableParcours(vl_tableauVal),
									null, null, null, 2);
							while (parcoursCampi.testParcours())
							{
								vl_Pos_Campo.setValeur(vl_Pos_Campo.opPlus(1));
								vl_strValore.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vl_line_read, vl_Pos_Campo.getInt(), va_sepInput)));
								vl_strCampo.setValeur(va_tabella.opPlus(".").opPlus(parcoursCampi.getVariableParcours()));

								WDIndirection.get(vl_strCampo.getString()).setValeur(vl_strValore);
							}
						}
						finally
						{
							if (parcoursCampi != null)
							{
								parcoursCampi.finParcours();
							}
						}

						vl_Pos_Campo.setValeur(0);

						vl_Pos_Occurrence.setValeur(vl_Pos_Occurrence.opPlus(1));

						vl_TmpPoS_Occurrence.setValeur(vl_Pos_Occurrence);

						mWD_pbrProgress.setValeur(vl_TmpPoS_Occurrence);
						WDAPIDivers.donneFocus(mWD_pbrProgress);

						vl_Added.setValeur(vl_Added.opPlus(1));

						// compilo l'occurrence
						if (!(WDAPIHF.hAjoute(va_tabella).getBoolean()))
						{
							WDAPIDialogue
									.info(
											new WDChaineU("Errore importazione nella riga N. ").opPlus(
													vl_Added).getString(),
											new String[] {
													new WDChaineU("Dati letti: ").opPlus(vl_line_read).getString() });
						}

						vl_line_read.setValeur(WDAPIFichier.fLitLigne(vl_handle_file_read.getInt()));
					}

					WDAPIFichier.fFerme(vl_handle_file_read.getInt());

					WDAPIFichier.fSupprime(va_path.getString());

					vl_Result.setValeur(
							WDAPINum.numeriqueVersChaine(vl_Added.opPlus(vl_Mod))
									.opPlus("# Agg.")
									.opPlus(WDAPINum.numeriqueVersChaine(vl_Added))
									.opPlus(" Mod.")
									.opPlus(WDAPINum.numeriqueVersChaine(vl_Mod)));
				}
				else
				{
					vl_Result.setValeur(new WDChaineU("Il file ").opPlus(va_path).opPlus(" non esiste"));
				}

				return vl_Result;
			}
			finally
			{
				finExecProcLocale();
			}
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
		}
	}

	public WDObjet fWD_importaCsv()
	{
		return fWD_importaCsv(new WDChaineU(""), new WDChaineU(""), new WDChaineU(";"), new WDBooleen(true));
	}

	public WDObjet fWD_importaCsv(WDObjet va_tabella)
	{
		return fWD_importaCsv(va_tabella, new WDChaineU(""), new WDChaineU(";"), new WDBooleen(true));
	}

	public WDObjet fWD_importaCsv(WDObjet va_tabella, WDObjet va_path)
	{
		return fWD_importaCsv(va_tabella, va_path, new WDChaineU(";"), new WDBooleen(true));
	}

	public WDObjet fWD_importaCsv(WDObjet va_tabella, WDObjet va_path, WDObjet va_sepInput)
	{
		return fWD_importaCsv(va_tabella, va_path, va_sepInput, new WDBooleen(true));
	}

	public void fWD_xx_transfer_ProgressInvia(WDObjet va_TotalData, WDObjet va_TransfData)
	{
		initExecProcLocale("xx_transfer_ProgressInvia");
		try
		{

		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_xx_transfer_ProgressRiceve(WDObjet va_TotalData, WDObjet va_TransfData)
	{
		initExecProcLocale("xx_transfer_ProgressRiceve");
		try
		{

		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_messageOK(WDObjet va_msg)
	{
		initExecProcLocale("messageOK");
		try
		{
			mWD_lblMessage.setCouleur(0x008000);
			mWD_lblMessage.setVisible(true);
			mWD_imgMessage.setVisible(true);
			mWD_lblMessage.setValeur(va_msg);
			mWD_imgMessage.setValeur("ok.png");
			WDContexte.getMaFenetre().setPlan(5);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_messageERR(WDObjet va_msg)
	{
		initExecProcLocale("messageERR");
		try
		{
			mWD_lblMessage.setCouleur(0x0000FF);
			mWD_lblMessage.setVisible(true);
			mWD_imgMessage.setVisible(true);
			mWD_lblMessage.setValeur(va_msg);
			mWD_imgMessage.setValeur("del.png");
			WDContexte.getMaFenetre().setPlan(5);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_invioDati()
	{
		IWDParcours parcours = null;
		initExecProcLocale("invioDati");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vl_bInvioCompleto = new WDBooleen();

			try
			{
				if (!WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).opEgal(0))
				{
					if (GWDCPsprGlobal.fWD_online().getBoolean()
							&& GWDCPsprGlobal.fWD_siNo(new WDChaineU("Vuole inviare i dati al server?")).getBoolean())
					{
						vl_bInvioCompleto.setValeur(true);

						WDAPIFenetre.titreSuivant("Invio...");

						WDAPIDivers.sablier(true);
						fWD_setGuiInvioDati();

						fWD_logClear();

						// backup
						GWDCPsprGekat.fWD_backupVerbaliDB();

						if (WDAPIHF.hOuvreConnexion(GWDPAP21PARK.vWD_ggRemoteConnection).getBoolean())
						{
							WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));

							mWD_pbrProgress.setBorneMax(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")));
							mWD_pbrProgress.setValeur(1);

							while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("verbali")).getBoolean()
									&& GWDCPsprGlobal.fWD_online().getBoolean())
							{
								mWD_pbrProgress.opInc();

								if (GWDCPsprPrint.fWD_inviaVerbale(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id"))
										.getBoolean())
								{
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qrycheckinviodati"), new WDEntier(0),
											new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id") });

									if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qrycheckinviodati")).opEgal(1))
									{
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"), WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id"));
										WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("verbali"));

										fWD_logAdd(new WDChaineU("Documento  inviato\r\n")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id"))
												.opPlus(" ")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("targa")));
									}
									else
									{
										vl_bInvioCompleto.setValeur(false);
										fWD_logAdd(new WDChaineU("Documento non inviato\r\n")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id"))
												.opPlus(" ")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("targa")));
									}
								}
								else
								{
									vl_bInvioCompleto.setValeur(false);
									fWD_logAdd(new WDChaineU("Documento già inviato\r\n")
											.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("ver_id"))
											.opPlus(" ")
											.opPlus(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("targa")));
								}

								WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("ver_id"));
							}

							WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("targhepe"));
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_gio_sanzionate"), new WDEntier(0), new WDObjet[] { WDAPIDate.dateSys() });
							try
							{
								parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qryverbali_gio_sanzionate"), null, true);
								while (parcours.testParcours())
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("targhepe"));

									WDAPIHF.getFichierSansCasseNiAccent("targhepe").getRubriqueSansCasseNiAccent("tap_numpen").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_gio_sanzionate").getRubriqueSansCasseNiAccent("verbale"));
									WDAPIHF.getFichierSansCasseNiAccent("targhepe").getRubriqueSansCasseNiAccent("tap_targa").setValeur(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_gio_sanzionate").getRubriqueSansCasseNiAccent("targa"));
									WDAPIHF.getFichierSansCasseNiAccent("targhepe").getRubriqueSansCasseNiAccent("tap_mess").setValeur(
											new WDChaineU("Documento N. ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_gio_sanzionate").getRubriqueSansCasseNiAccent("verbale"))).opPlus(" del ")
													.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_gio_sanzionate").getRubriqueSansCasseNiAccent("datainf"), "DD/MM/YYYY"))
													.opPlus(" ")
													.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_gio_sanzionate").getRubriqueSansCasseNiAccent("orainf"), "HH:MM"))
													.opPlus(" in ")
													.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("qryverbali_gio_sanzionate").getRubriqueSansCasseNiAccent("st_de"))));

									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("targhepe"));
								}
							}
							finally
							{
								if (parcours != null)
								{
									parcours.finParcours();
								}
							}

							WDAPIHF.hFermeConnexion(GWDPAP21PARK.vWD_ggRemoteConnection);
							if (vl_bInvioCompleto.getBoolean())
							{
								fWD_messageOK(new WDChaineU("Invio dati completato con successo"));
							}
							else
							{
								WDAPIDialogue
										.info("Invio dati completato con errori consultare il log per maggiori informazioni");
								fWD_messageERR(new WDChaineU("Errore nell'invio dei dati, consultare il log"));
							}
						}
						else
						{
							WDAPIDialogue.info(
									"Server non disponibile.",
									new String[] { "Riprovare più tardi.",
											WDAPIHF.hErreurInfo().getString() });

							fWD_messageERR(new WDChaineU("Server non disponibile"));
						}

						WDAPIDivers.sablier(false);
					}
				}
				else
				{
					WDAPIDivers.sablier(false);
					WDAPIDialogue.info("Non ci sono verbali da inviare.");
				}

				WDAPIDivers.sablier(false);
			}
			catch (WDException vl_Exception)
			{

				WDAPIDivers.sablier(false);

				fWD_messageERR(new WDChaineU("Errore nella connessione dati, riprovare più tardi\r\n")
						.opPlus(WDAPIVM.exceptionInfo()));
			}
			catch (WDErreurNonFatale vl_Exception)
			{

				WDAPIDivers.sablier(false);

				fWD_messageERR(new WDChaineU("Errore nella connessione dati, riprovare più tardi\r\n")
						.opPlus(WDAPIVM.erreurInfo()));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_aggiornaTabelle()
	{
		initExecProcLocale("aggiornaTabelle");
		try
		{
			WDObjet vl_Esito = WDVarNonAllouee.ref;
			WDObjet vl_leggiFile = WDVarNonAllouee.ref;

			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_looFile);

			if (!(GWDCPsprGlobal.fWD_online().getBoolean())) return;

			vl_Esito = new GWDCEsitoOperazioneFTP();
			vl_Esito.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());
			if (((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore.opEgal(0))
			{
				WDAPIFenetre.titreSuivant("Elenco file...");
				WDAPIDivers.sablier(true);

				vl_leggiFile = new GWDCEsitoListaFileFTP();
				vl_leggiFile.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_listRemoteFile(new WDChaineU("fic|ndx|mmo|prn|ini|table")));

				WDAPIDivers.sablier(false);

				if (((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_livelloErrore.opEgal(0))
				{
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFactory.pourTout(((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_listaFile, WDParcoursFactory.creerVariableParcours(((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_listaFile), null, null, null, 2);
						while (parcours.testParcours())
						{
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
								mWD_looFile,
								new WDObjet[] { new WDChaineU("circle.png"), parcours.getVariableParcours(), new WDEntier(0)});
						}
					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

					((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();

					WDContexte.getMaFenetre().setPlan(4);
				}
				else if (((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_livelloErrore.opEgal(1))
				{
					WDAPIDialogue
							.info("Non ci sono file da scaricare");
				}
				else if (((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_livelloErrore.opEgal(2))
				{
					fWD_messageERR(((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_messaggioUtente);
				}
			}
			else
			{
				fWD_messageERR(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_messaggioUtente);

			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_aggiornaProgramma()
	{
		initExecProcLocale("aggiornaProgramma");
		try
		{
			WDObjet vl_Esito = WDVarNonAllouee.ref;
			WDObjet vl_leggiFile = WDVarNonAllouee.ref;

			if (!(GWDCPsprGlobal.fWD_online().getBoolean())) return;

			vl_Esito = new GWDCEsitoOperazioneFTP();
			vl_Esito.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());
			if (((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore.opEgal(0))
			{
				WDAPIFenetre.titreSuivant("Controllo aggiornamenti...");
				WDAPIDivers.sablier(true);

				vl_leggiFile = new GWDCEsitoListaFileFTP();
				vl_leggiFile.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_listRemoteFile(new WDChaineU("apk")));

				WDAPIDivers.sablier(false);
				if (((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_livelloErrore.opEgal(0))
				{
					((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();

					WDContexte.getMaFenetre().setPlan(7);
				}
				else if (((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_livelloErrore.opEgal(1))
				{
					if(WDAPIFichier.fFichierExiste(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("ap21and.apk").getString()).getBoolean())
					{
						if (GWDCPsprGlobal.fWD_siNo(new WDChaineU("Non ci sono nuovi aggiornamenti, installare l'ultimo aggiornamento scaricato in precedenza?"))
								.getBoolean())
						{
							WDAPIDiversSTD.lanceAppliAssociee(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(
									GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("ap21and.apk").getString());
							WDAPIVM.finProgramme();
						}
					}
					else
					{
						WDAPIDialogue.info(
										"Non sono presenti aggiornamenti da installare");
					}

				}
				else if (((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_livelloErrore.opEgal(2))
				{
					fWD_messageERR(((GWDCEsitoListaFileFTP) vl_leggiFile.getValeur()).mWD_messaggioUtente);
				}
			}
			else
			{
				fWD_messageERR(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_messaggioUtente);

			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_setGuiInvioDati()
	{
		initExecProcLocale("setGuiInvioDati");
		try
		{
			mWD_imgTitle.setValeur("database.png");
			mWD_lblTitle.setValeur("Invio dati al server...");
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(3);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_setGuiNormal()
	{
		initExecProcLocale("setGuiNormal");
		try
		{
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(1);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_setGuiAggiornaTabelle()
	{
		initExecProcLocale("setGuiAggiornaTabelle");
		try
		{
			mWD_imgTitle.setValeur("database.png");
			mWD_lblTitle.setValeur("Ricezione dati dal server...");
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(3);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_setGuiAggiornaProgramma()
	{
		initExecProcLocale("setGuiAggiornaProgramma");
		try
		{
			mWD_imgTitle.setValeur("disk.png");
			mWD_lblTitle.setValeur("Aggiornamento Programma...");
			mWD_lblMessage.setVisible(false);
			mWD_imgMessage.setVisible(false);
			WDContexte.getMaFenetre().setPlan(3);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_importaKat()
	{
		initExecProcLocale("importaKat");
		try
		{
			WDObjet vl_ListFile = new WDChaineU();
			WDObjet vl_CurrentRow = new WDChaineU();
			WDObjet vl_nKat = new WDChaineU();

			vl_ListFile.setValeur("");
			vl_CurrentRow.setValeur("");
			vl_nKat.setValeur("");

			vl_ListFile.setValeur(WDAPIFichier.fListeFichier(GWDPAP21PARK.vWD_ggCartellaLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("*.KAT").getString(), new WDEntier(39)));

			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursSousChaine.pourTout(vl_CurrentRow, vl_ListFile.getString(), "\r\n", 2);
				while (parcours.testParcours())
				{
					if (parcours.getVariableParcours().opSup(""))
					{
						vl_nKat.setValeur(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4));

						fWD_importaCsv(vl_nKat, GWDPAP21PARK.vWD_ggCartellaLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus(vl_nKat).opPlus(".KAT"), new WDChaineU("|"), new WDBooleen(true));
					}
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}

		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_thread_download_file()
	{
		initExecProcLocale("thread_download_file");
		try
		{
			WDObjet vl_log = new WDChaineU();
			WDObjet vl_Esito = WDVarNonAllouee.ref;
			WDObjet vl_conErrori = new WDBooleen();
			WDObjet vl_DatiFile = WDVarNonAllouee.ref;
			WDObjet vl_aCampi = WDVarNonAllouee.ref;

			try
			{
				vl_Esito = new GWDCEsitoOperazioneFTP();
				vl_Esito.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());
				vl_conErrori.setValeur(false);
				if (((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore.opEgal(0))
				{
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursChamp.pourTout(mWD_looFile, 2);
						while (parcours.testParcours())
						{
							vWD_currentLooperRow.setValeur(mWD_looFile);

							vl_Esito = new GWDCEsitoOperazioneFTP();
							vl_Esito.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_saveRomoteFile(mWD_looFile.mWD_attFile, WDContexte.getMaFenetre().getNom().opPlus(".progress")));
							if (((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore.opEgal(0))
							{
								//controllo se deve aggiornare le tabelle
								//se l estenzione è table allora devo caricare la tabella
								vl_aCampi = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
								WDAPITableau.chaineVersTableau(mWD_looFile.mWD_attFile, vl_aCampi, ".");

								// controllo estenzione file
								if (vl_aCampi.get(WDAPITableau.tableauOccurrence(vl_aCampi)).opEgal("table"))
								{
									GWDCPsprWeb.fWD_importTable(
										WDAPIChaine.majuscule(vl_aCampi.get(1)),
										WDAPIChaine.completeRep(GWDPAP21PARK.vWD_ggCartellaLavoro.getString()).opPlus(mWD_looFile.mWD_attFile));

									// cancello il file
									WDAPIFichier.fSupprime(WDAPIChaine.completeRep(GWDPAP21PARK.vWD_ggCartellaLavoro.getString()).opPlus(mWD_looFile.mWD_attFile).getString());
								}

								WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadDone"), new WDObjet[] { mWD_looFile });

								vl_log.setValeur(GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(mWD_looFile.mWD_attFile));
							}
							else
							{
								vl_conErrori.setValeur(true);
								WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadFailed"), new WDObjet[] { mWD_looFile });

								vl_log.setValeur(GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(mWD_looFile.mWD_attFile).opPlus(" - ").opPlus(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_messaggioSistema));
							}
							WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { vl_log });
						}
					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}
				}
				else
				{
					vl_conErrori.setValeur(true);

					WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_messaggioUtente) });
				}
				((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();

				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadEnd"), new WDObjet[] { vl_conErrori });
			}
			catch (WDException vl_Exception)
			{

				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { new WDChaineU(WDAPIVM.exceptionInfo(19).getString()) });
				((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();
				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadEnd"), new WDObjet[] { new WDBooleen(true) });
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_downloadDone(WDObjet va_row)
	{
		initExecProcLocale("downloadDone");
		try
		{
			mWD_looFile.get(va_row).get("attDone").setValeur("ok.png");
			WDAPIZoneRepetee.zoneRepeteePosition(mWD_looFile, va_row.getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_downloadFailed(WDObjet va_row)
	{
		initExecProcLocale("downloadFailed");
		try
		{
			mWD_looFile.get(va_row).get("attDone").setValeur("del.png");
			WDAPIZoneRepetee.zoneRepeteePosition(mWD_looFile, va_row.getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_downloadEnd(WDObjet va_error)
	{
		initExecProcLocale("downloadEnd");
		try
		{
			mWD_btnScarica.setEtat(0);
			mWD_supMenu.mWD_btnBack.setEtat(0);
			mWD_btnScarica.setLibelle("Scarica");
			if (!va_error.getBoolean())
			{
				fWD_messageOK(new WDChaineU("Aggiornamento completato con successo"));
			}
			else
			{
				WDAPIDialogue.info("Aggiornamento non completato, riprovare");
				WDContexte.getMaFenetre().setPlan(6);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_progress(WDObjet va_total, WDObjet va_status)
	{
		initExecProcLocale("progress");
		try
		{
			WDObjet vl_Percentuale = new WDEntier();

			vl_Percentuale.setValeur(((va_status).opMult(100).opDiv(va_total)));

			mWD_looFile.get(vWD_currentLooperRow).get("attProgress").setValeur(vl_Percentuale);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_logAdd(WDObjet va_msg)
	{
		initExecProcLocale("logAdd");
		try
		{
			mWD_txtLog.setValeur(mWD_txtLog.opPlus(va_msg.opPlus("\r\n")));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_logClear()
	{
		initExecProcLocale("logClear");
		try
		{
			mWD_txtLog.setValeur("");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_thread_download_installer()
	{
		initExecProcLocale("thread_download_installer");
		try
		{
			WDObjet vl_Esito = WDVarNonAllouee.ref;
			WDObjet vl_conErrori = new WDBooleen();
			WDVarNonAllouee vl_DatiFile = WDVarNonAllouee.ref;


			vl_Esito = new GWDCEsitoOperazioneFTP();
			vl_Esito.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_connect());
			vl_conErrori.setValeur(false);
			if (((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore.opEgal(0))
			{
					vl_Esito = new GWDCEsitoOperazioneFTP();
					vl_Esito.setValeur(((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur())
							.fWD_saveRomoteFile(new WDChaineU("ap21and.apk"), WDContexte.getMaFenetre().getNom().opPlus(
									".progressInstaller")));
					if (!((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore.opEgal(0))
					{
						vl_conErrori.setValeur(true);
					}

					WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(mWD_looFile.mWD_attFile) });

			}
			else
			{
				vl_conErrori.setValeur(true);
				WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] { GWDCPsprFTP.fWD_fTPEsito(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_livelloErrore).opPlus(": ").opPlus(((GWDCEsitoOperazioneFTP) vl_Esito.getValeur()).mWD_messaggioUtente) });

			}
			((GWDCFTP) GWDPAP21PARK.vWD_ggFTPManager.getValeur()).fWD_unconnect();

			WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_downloadEndApplicazione"), new WDObjet[] { vl_conErrori });
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_downloadEndApplicazione(WDObjet va_error)
	{
		initExecProcLocale("downloadEndApplicazione");
		try
		{
			mWD_btnScaricaApplicazione.setEtat(0);
			mWD_supMenu.mWD_btnBack.setEtat(0);
			mWD_btnScaricaApplicazione.setLibelle("Scarica");

			if (!va_error.getBoolean())
			{
				WDContexte.getMaFenetre().setPlan(8);
			}
			else
			{
				fWD_messageERR(new WDChaineU("Aggiornamento non completato, riprovare"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_progressInstaller(WDObjet va_total, WDObjet va_status)
	{
		initExecProcLocale("progressInstaller");
		try
		{
			WDObjet vl_Percentuale = new WDEntier();

			vl_Percentuale.setValeur(((va_status).opMult(100).opDiv(va_total)));

			mWD_pbrApplicazione.setValeur(vl_Percentuale);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception)
			throws T
	{
		throw (T) exception;
	}

	// Attributs des champs
	public GWDBTN_LogTrasmissione mWD_BTN_LogTrasmissione;
	public GWDBTN_AggiornaTabelle mWD_BTN_AggiornaTabelle;
	public GWDBTN_AggiornaProgramma mWD_BTN_AggiornaProgramma;
	public GWDlblMessage mWD_lblMessage;
	public GWDBTN_InvioDati mWD_BTN_InvioDati;
	public GWDlblLog_Trasmissione mWD_lblLog_Trasmissione;
	public GWDsupMenu mWD_supMenu;
	public GWDimgMessage mWD_imgMessage;
	public GWDimgTitle mWD_imgTitle;
	public GWDpbrProgress mWD_pbrProgress;
	public GWDlblTitle mWD_lblTitle;
	public GWDlooFile mWD_looFile;
	public GWDbtnScarica mWD_btnScarica;
	public GWDBTN_LogTrasmissione1 mWD_BTN_LogTrasmissione1;
	public GWDbtnOk mWD_btnOk;
	public GWDimgMessageAggiornaTabelle mWD_imgMessageAggiornaTabelle;
	public GWDlblMessageAggiornaTabelle mWD_lblMessageAggiornaTabelle;
	public GWDBTN_LogTrasmissione2 mWD_BTN_LogTrasmissione2;
	public GWDbtnRiprova mWD_btnRiprova;
	public GWDbtnScaricaApplicazione mWD_btnScaricaApplicazione;
	public GWDpbrApplicazione mWD_pbrApplicazione;
	public GWDimgImage1 mWD_imgImage1;
	public GWDlblAggiornamento mWD_lblAggiornamento;
	public GWDlblAggiornamentoCompletato mWD_lblAggiornamentoCompletato;
	public GWDbtnAggiornamentoCompletato mWD_btnAggiornamentoCompletato;
	public GWDimgImage2 mWD_imgImage2;
	public GWDtxtLog mWD_txtLog;

	public void declarerGlobale(WDObjet[] tabParametres)
	{
		super.declarerGlobale(tabParametres);
		int nNbParametres = (tabParametres != null) ? tabParametres.length : 0;

		if (nNbParametres > 0)
		{
			vWD_azione = tabParametres[0];
		}
		else
		{
			vWD_azione = new WDEntier(0);
		}
		super.ajouterVariableGlobale("azione", vWD_azione);

		if (1 < nNbParametres)
		{
			vWD_autoclose = tabParametres[1];
		}
		else
		{
			vWD_autoclose = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("autoclose", vWD_autoclose);

		vWD_azione = WDParametre.traiterParametre(vWD_azione, 1, false, 8);
		vWD_autoclose = WDParametre.traiterParametre(vWD_autoclose, 2, false, 1);

		vWD_currentLooperRow = new WDEntier();
		super.ajouterVariableGlobale("currentLooperRow", vWD_currentLooperRow);

		WDContexte.getMoiMeme().setPlan(1);

		// the requested action is started as soon as the window opens
		if (vWD_azione.opEgal(1))
		{
			fWD_invioDati();
		}
		else if (vWD_azione.opEgal(2))
		{
			fWD_aggiornaTabelle();
		}
		else if (vWD_azione.opEgal(3))
		{
			fWD_aggiornaProgramma();
		}
	}

	protected void creerChamps()
	{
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

	public void initialiserObjet()
	{
		super.setQuid(2832357750118623153l);
		super.setChecksum("742792152");
		super.setNom("winWeb");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0x000000);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("WIN_NoName1", "Collegamento Database WEB"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0x000000, 1);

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

	public void activerEcoute()
	{
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	public static class WDActiviteFenetre
			extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPAP21PARK.ms_Project.mWD_winWeb;
		}
	}

	class GWDlooFile
			extends WDZoneRepetee
	{
		public GWDattDone mWD_attDone = new GWDattDone();
		public GWDattFile mWD_attFile = new GWDattFile();
		public GWDattProgress mWD_attProgress = new GWDattProgress();
		public GWDimgStatus mWD_imgStatus = new GWDimgStatus();
		public GWDlblFile mWD_lblFile = new GWDlblFile();
		public GWDpbrProgress mWD_pbrProgress = new GWDpbrProgress();

		public void initialiserSousObjets()
		{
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

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 50);
			super.setQuid(2848409590072286789l);
			super.setChecksum("1721428259");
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
			super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setCadreExterieur(1, -1, 0xFF00FF, 8323199, 4, 4);
			super.setCadreCelluleSelection9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 1, 5);
			super.setStyleSeparateurVerticaux(true, 4737096);
			super.setStyleSeparateurHorizontaux(0, 0xFFFFFF);
			super.setCouleurCellule(-1, -1, 0xFFFFFF, 13540905);
			super.setDessinerLigneVide(false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		class GWDattDone
				extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attDone");
				super.setChampAssocie(GWDFwinWeb.GWDlooFile.this.mWD_imgStatus);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDFwinWeb.GWDlooFile.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDattFile
				extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attFile");
				super.setChampAssocie(GWDFwinWeb.GWDlooFile.this.mWD_lblFile);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDFwinWeb.GWDlooFile.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDattProgress
				extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attProgress");
				super.setChampAssocie(GWDFwinWeb.GWDlooFile.this.mWD_pbrProgress);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDFwinWeb.GWDlooFile.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDimgStatus
				extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
				super.setQuid(2848410582243516675l);
				super.setChecksum("1755202968");
				super.setNom("imgStatus");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(14, 9);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\circle.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\circle.png"));
				super.setPlan(4);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(6, 0x000000, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), -1);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		class GWDlblFile
				extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
				super.setQuid(2848410968798724665l);
				super.setChecksum("1763352128");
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
				super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Droid Sans", -8.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		class GWDpbrProgress
				extends WDJauge
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 249, 28);
				super.setQuid(2848452524109111957l);
				super.setChecksum("-1029803809");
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
				super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 4);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4"),
						3, 0x000000, 1);
				super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4"),
						3, 0x000000, 1);
				super.setStyleJauge(49152, 255, 13540905, -1, true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
	}

	class GWDBTN_AggiornaProgramma
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750118819761l);
			super.setChecksum("737590575");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_aggiornaProgramma();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_AggiornaTabelle
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750118754225l);
			super.setChecksum("737525039");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_aggiornaTabelle();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_InvioDati
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750118950833l);
			super.setChecksum("737721647");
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
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_invioDati();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_LogTrasmissione
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750118688689l);
			super.setChecksum("737459503");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(2);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDlblLog_Trasmissione
			extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750119016369l);
			super.setChecksum("737786727");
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
			super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDsupMenu
			extends WDSuperChamp
	{
		public GWDlblWeb mWD_lblWeb = new GWDlblWeb();
		public GWDbtnBack mWD_btnBack = new GWDbtnBack();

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
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750119212977l);
			super.setChecksum("738000207");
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
			super.setCadreExtrerieur9Images(-209715200, "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 4, 4, 4, 4 },
					1, 1);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		class GWDbtnBack
				extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
				super.setQuid(2832357750119344049l);
				super.setChecksum("738114863");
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
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\back.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\back.png"), 0, 2);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
				super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreSurvol(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreEnfonce(1, -1, 4737096, 0, 4, 4);
				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0x000000, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();

				// back to the main plan, or close the window when already there
				if(WDContexte.getMaFenetre().getPlan().opDiff(1))
				{
					WDContexte.getMaFenetre().setPlan(1);
				}
				else
				{
					WDAPIFenetre.ferme(WDContexte.getMaFenetre());
				}
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		class GWDlblWeb
				extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
				super.setQuid(2832357750119278513l);
				super.setChecksum("738048871");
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
				super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}
	}

	class GWDimgMessage
			extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750119409585l);
			super.setChecksum("738182223");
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
			super.setParamImage(6, 0x000000, true, 2500);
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

		public void activerEcoute()
		{
		}
	}

	class GWDimgTitle
			extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750119475121l);
			super.setChecksum("738247759");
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
			super.setParamImage(6, 0x000000, true, 2500);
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

		public void activerEcoute()
		{
		}
	}

	class GWDpbrProgress
			extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 291, 30);
			super.setQuid(2832357750119540657l);
			super.setChecksum("738314207");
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
			super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 4);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4"),
					3, 0x000000, 1);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4"),
					3, 0x000000, 1);
			super.setStyleJauge(49152, 255, 13540905, -1, true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDlblTitle
			extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750119606193l);
			super.setChecksum("738376551");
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
			super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_LogTrasmissione1
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2848414138656966303l);
			super.setChecksum("1935730512");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(2);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDbtnOk
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849848278987243437l);
			super.setChecksum("1146599606");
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
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(1);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDbtnScarica
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2848409839207514278l);
			super.setChecksum("1748540782");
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
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			try
			{
				if (GWDCPsprGlobal.fWD_online().getBoolean())
				{
					setEtat(4);
					GWDFwinWeb.this.mWD_supMenu.mWD_btnBack.setEtat(4);
					setLibelle("Attendere...");
					GWDFwinWeb.this.fWD_logClear();
					WDAPIThread.threadExecute("scaricamento_tabelle", 0, new WDChaineU("fWD_thread_download_file"));
				}
			}
			catch (WDException vl_Exception)
			{
				WDAPIDialogue.info(WDAPIVM.exceptionInfo(19).getString());
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDimgMessageAggiornaTabelle
			extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849855833849255496l);
			super.setChecksum("1161141584");
			super.setNom("imgMessageAggiornaTabelle");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\del.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\del.png"));
			super.setPlan(6);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0x000000, true, 2500);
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

		public void activerEcoute()
		{
		}
	}

	class GWDlblMessageAggiornaTabelle
			extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849855833849517656l);
			super.setChecksum("1161401464");
			super.setNom("lblMessageAggiornaTabelle");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "L'aggiornamento delle tabelle non è stato completato correttamente, premere \"Riprova\" per effettuare un nuovo tentativo."));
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
			super.setStyleLibelle(0xFF, -1, creerPolice("Trebuchet MS", -9.0, 1), 3);
			super.setCadreExterieur(1, -1, 0xE0E0E0, 2960685, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_LogTrasmissione2
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849855833849648728l);
			super.setChecksum("1161532992");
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
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDContexte.getMaFenetre().setPlan(2);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDbtnRiprova
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849855833849779815l);
			super.setChecksum("1161664079");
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
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_aggiornaTabelle();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDbtnScaricaApplicazione
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849889473390598277l);
			super.setChecksum("-1776339195");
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
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDCPsprGlobal.fWD_online().getBoolean())
			{
				setEtat(4);
				GWDFwinWeb.this.mWD_supMenu.mWD_btnBack.setEtat(4);
				setLibelle("Attendere...");
				GWDFwinWeb.this.fWD_logClear();
				WDAPIThread.threadExecute("scaricamento_installer", 0, new WDChaineU("fWD_thread_download_installer"));
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDpbrApplicazione
			extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 292, 28);
			super.setQuid(2849890289442504295l);
			super.setChecksum("-1768216491");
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
			super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 4);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			super.setCadreInterne(1, -1, 4737096, 0, 4, 4);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Activ.png?_3NP_4_4_4_4"),
					3, 0x000000, 1);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_PROGBAR_Bg.png?_3NP_4_4_4_4"),
					3, 0x000000, 1);
			super.setStyleJauge(49152, 255, 13540905, -1, true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDlblMessage
			extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2832357750118885297l);
			super.setChecksum("737655655");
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
			super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Trebuchet MS", -9.0, 1), 3);
			super.setCadreExterieur(1, -1, 0xE0E0E0, 2960685, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDbtnAggiornamentoCompletato
			extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2850637758163893197l);
			super.setChecksum("909918941");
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
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),
					4, 0x000000, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDAPIDiversSTD.lanceAppliAssociee(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("ap21and.apk").getString());
			WDAPIVM.finProgramme();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDlblAggiornamentoCompletato
			extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2850637758163631037l);
			super.setChecksum("909656325");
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
			super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDimgImage2
			extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2850644269457661873l);
			super.setChecksum("1033270221");
			super.setNom("imgImage2");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 128);
			super.setTailleInitiale(292, 256);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\install_1.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\install_1.png"));
			super.setPlan(8);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(10, 0x000000, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDimgImage1
			extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849893360509134249l);
			super.setChecksum("-1603203374");
			super.setNom("imgImage1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 128);
			super.setTailleInitiale(292, 256);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\cloud.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\cloud.png"));
			super.setPlan(7);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(10, 1000, 1000, 500, 500);
			super.setTransparence(1);
			super.setParamImage(10, 0x000000, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDlblAggiornamento
			extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setQuid(2849893936038621528l);
			super.setChecksum("-1599335905");
			super.setNom("lblAggiornamento");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Aggiornamento disponibile"));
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
			super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDtxtLog
			extends WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinWeb.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 3, 287, 372);
			super.setQuid(2863561855860023640l);
			super.setChecksum("849522160");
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
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -8.0, 0), 3);
			super.setCadreExterieur(2, -1, 8421504, 0x000000, 4, 4);
			super.setCadreInterne(1, -1, 4737096, 0x000000, 4, 4);
			super.setStyleSaisie(0x00FF00, -1, creerPolice("Droid Sans", -7.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}
