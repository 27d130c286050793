package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCPsprGekat extends WDCollProcAndroid
{
	public static void fWD_xx_DistribuisciFile( WDObjet cartella, WDObjet cartellaDest, WDObjet nomeFile, WDObjet cancella )
	{	initExecProcGlobale("xx_DistribuisciFile");
		try
		{
			WDObjet wdYpercorsoOrigine = new WDChaineA();
			WDObjet wdYpercorsoDest = new WDChaineA();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet wdRep = new WDChaineA();
			WDObjet wdYrep = new WDChaineA();
			WDAPIDivers.sablier(false);
			
			WDObjet wdYlistaRep = new WDTableauSimple(1,new int[]{0},0,19);
			
			WDAPITableau.tableauSupprimeTout(wdYlistaRep);
			wdRep.setValeur("");
			wdYrep.setValeur("");
			
			wdYpercorsoOrigine.setValeur(cartella.opPlus("\\").opPlus(nomeFile));
			if(WDAPIFichier.fFichierExiste(wdYpercorsoOrigine.getString()).getBoolean())
			{
				
				// collect the folders matching the destination mask
				wdYrep.setValeur(WDAPIFichier.fRep(cartellaDest.getString(),55));
				while(wdYrep.opDiff(""))
				{
					WDAPITableau.tableauAjoute(wdYlistaRep,wdYrep);
					
					wdYrep.setValeur(WDAPIFichier.fRep(new WDChaineA("").getString(),55));
				}
				
				if(wdYlistaRep.getVide().getBoolean())
				{
					WDAPIDialogue.erreur(new WDChaineA("Cartella di destinazione NON ESISTENTE : ").opPlus(cartellaDest).getString());
					return;
				}
				
				IWDParcours parcours1=null;
				try
				{
					parcours1=WDParcoursFactory.pourTout(wdYlistaRep, wdRep,null,null,null,2);
					while(parcours1.testParcours())
					{
						
						wdYpercorsoDest.setValeur(WDAPIFichier.fExtraitChemin(cartellaDest.getString(),3).opPlus(parcours1.getVariableParcours()).opPlus("\\").opPlus(nomeFile));
						if(WDAPIFichier.fCopieFichier(wdYpercorsoOrigine.getString(),wdYpercorsoDest.getString(),2).opEgal(false))
						{
							WDAPIDialogue.erreur(new WDChaineA("ERRORE NELLA DISTRIBUZIONE DEI FILES : ").opPlus(wdYpercorsoDest).getString() ,		
							new String[]{new WDChaineA("MOTIVO:").opPlus(WDAPIVM.erreurInfo(1)).getString()}
							);
							return;
						}
					}
				}
				finally
				{
					if(parcours1!=null)
						parcours1.finParcours();
				}
				
				if(cancella.opEgal(true))
				{
					WDAPIFichier.fSupprime(wdYpercorsoOrigine.getString());
				}
				
			} else {
				
				WDAPIDialogue.erreur(new WDChaineA("Non ci sono files da distribuire : ").opPlus(wdYpercorsoOrigine).getString());
			}
			
			WDAPIDivers.sablier(false);
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_idDesc( WDObjet fichier, WDObjet rubrica, WDObjet chiave, WDObjet ricerca )
	{	initExecProcGlobale("IdDesc");
		try
		{
			WDObjet wdSRESULT = new WDChaineA();
			
			WDObjet wdYricerca = WDParametre.traiterParametre(ricerca,4 , false , 19 );
			
			wdSRESULT.setValeur("");
			wdYricerca.setValeur(WDAPIChaine.sansEspace(wdYricerca));
			WDAPIHF.hLitRecherchePremier(fichier,rubrica,wdYricerca);
			if(WDAPIHF.hTrouve(fichier).getBoolean())
			{
				
				wdSRESULT.setValeur(WDIndirection.get(fichier.opPlus(".").opPlus(chiave).getString()));
			} else {
				wdSRESULT=new WDChaineA("");
				return wdSRESULT;
				
			}
			
			return wdSRESULT;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_idDesc( WDObjet fichier, WDObjet rubrica, WDObjet chiave )
	{
		return fWD_idDesc(fichier,rubrica,chiave,new WDChaineA(""));
	}
	public static WDObjet fWD_lenFix( WDObjet stringa, WDObjet lunghezza )
	{	initExecProcGlobale("LenFix");
		try
		{
			WDObjet wdYlen = new WDEntier();
			
			wdYlen.setValeur(WDAPIChaine.taille(stringa));
			
			stringa.setValeur(WDAPIChaine.remplace(stringa, new WDChaineA("\r\n"), new WDChaineA(" ")));
			
			if(wdYlen.opEgal(lunghezza))
			{
				return stringa;
			}
			stringa = WDAPIChaine.complete(stringa,lunghezza.getInt());
			
			return stringa;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_lenFixSX( WDObjet stringa, WDObjet lunghezza )
	{	initExecProcGlobale("LenFixSX");
		try
		{
			WDObjet wdSRESULT = new WDChaineA();
			WDObjet wdYlen = new WDEntier();
			
			wdSRESULT.setValeur("");
			
			stringa.setValeur(WDAPIChaine.remplace(stringa, new WDChaineA("\r\n"), new WDChaineA(" ")));
			
			wdSRESULT.setValeur(WDAPIChaine.sansEspace(stringa));
			
			wdYlen.setValeur(WDAPIChaine.taille(wdSRESULT));
			if(wdYlen.opEgal(lunghezza))
			{
				return wdSRESULT;
			}
			
			// left-pad with zeros up to the requested length
			wdSRESULT.setValeur(WDAPIChaine.repete(new WDChaineA("0"),lunghezza.getInt()).opPlus(wdSRESULT));
			wdSRESULT.setValeur(WDAPIChaine.droite(wdSRESULT,lunghezza.getInt()));
			
			return wdSRESULT;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_xx_EsportaCsv( WDObjet NomeTabella, WDObjet separatore )
	{	initExecProcGlobale("xx_EsportaCsv");
		try
		{
			WDObjet wdSRESULT = new WDBooleen();
			WDObjet wdYpercorsoColonna = new WDChaineA();
			WDObjet wdYelencoRub = new WDChaineA();
			WDObjet wdRubrica = new WDChaineA();
			WDObjet wdRiga = new WDChaineA();
			WDObjet wdContenuto = new WDChaineA();
			WDObjet wdValoreColonna = new WDChaineA();
			WDObjet wdCntRecord = new WDEntier();
			wdSRESULT.setValeur(false);
			
			wdYpercorsoColonna.setValeur("");
			
			wdYelencoRub.setValeur(WDAPIHF.hListeRubrique(NomeTabella));
			
			wdRubrica.setValeur("");
			
			wdRiga.setValeur("");
			
			wdContenuto.setValeur("");
			
			wdValoreColonna.setValeur("");
			wdCntRecord.setValeur(0);
			
			// header line with the field names
			IWDParcours parcours1=null;
			try
			{
				parcours1=WDParcoursSousChaine.pourTout(wdRubrica, wdYelencoRub.getString(), new WDChaineA("\r\n").getString(),2);
				while(parcours1.testParcours())
				{
					
					wdRiga.setValeur(wdRiga.opPlus(parcours1.getVariableParcours()).opPlus(separatore));
					if(wdContenuto.opSup(""))
					{
						
						wdContenuto.setValeur(wdContenuto.opPlus(wdRiga));
					} else {
						
						wdContenuto.setValeur(wdRiga);
					}
					
					wdRiga.setValeur("");
				}
			}
			finally
			{
				if(parcours1!=null)
					parcours1.finParcours();
			}
			
			
			wdContenuto.setValeur(WDAPIChaine.sansCaractere(wdContenuto.getString(),separatore.getString()));
			
			WDAPIHF.hLitPremier(NomeTabella);
			while(!WDAPIHF.hEnDehors(NomeTabella).getBoolean())
			{
				
				IWDParcours parcours2=null;
				try
				{
					parcours2=WDParcoursSousChaine.pourTout(wdRubrica, wdYelencoRub.getString(), new WDChaineA("\r\n").getString(),2);
					while(parcours2.testParcours())
					{
						wdCntRecord.setValeur(wdCntRecord.opPlus(1));
						
						wdYpercorsoColonna.setValeur(NomeTabella.opPlus(".").opPlus(parcours2.getVariableParcours()));
						
						wdValoreColonna.setValeur(WDAPIChaine.sansEspace(WDIndirection.get(wdYpercorsoColonna.getString())));
						
						wdValoreColonna.setValeur(WDAPIChaine.remplace(wdValoreColonna,separatore,new WDChaineA(" ")));
						
						wdValoreColonna.setValeur(WDAPIChaine.remplace(wdValoreColonna,new WDChaineA("\r\n"),new WDChaineA(" ")));
						
						if(wdRiga.opSup(""))
						{
							
							wdRiga.setValeur(wdRiga.opPlus(separatore).opPlus(wdValoreColonna));
						} else {
							
							wdRiga.setValeur(wdValoreColonna);
						}
						
						wdValoreColonna.setValeur("");
					}
				}
				finally
				{
					if(parcours2!=null)
						parcours2.finParcours();
				}
				
				
				if(wdContenuto.opSup(""))
				{
					
					wdContenuto.setValeur(wdContenuto.opPlus("\r\n").opPlus(wdRiga));
				} else {
					
					wdContenuto.setValeur(wdRiga);
				}
				
				
				wdRiga.setValeur("");
				
				WDAPIHF.hLitSuivant(NomeTabella);
			}
			
			wdSRESULT.setValeur(WDAPIFichier.fSauveTexte(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(NomeTabella).opPlus("PAL_").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("YYMMDD").getString())).opPlus("_").opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(),4)).opPlus(".DAT").getString(),wdContenuto));
			
			wdSRESULT.setValeur(WDAPIFichier.fSauveTexte(GWDPAP21.vWD_ggPrcCartBackup.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(NomeTabella).opPlus("PAL_").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("YYMMDD").getString())).opPlus("_").opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(),4)).opPlus(".DAT").getString(),wdContenuto));
			
			return wdSRESULT;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_xx_esportaTabellaFic( WDObjet nomeTabella, WDObjet cancellaOriginale, WDObjet zippa )
	{	initExecProcGlobale("xx_esportaTabellaFic");
		try
		{
			WDObjet wdErrore = new WDChaineA();
			WDObjet wdSRESULT = new WDBooleen();
			WDObjet wdYnomePalm = new WDChaineA();
			WDObjet wdYpercorsoTabella = new WDChaineA();
			WDObjet wdYpercorsoFic = new WDChaineA();
			WDObjet wdYnomeZip = new WDChaineA();
			
			cancellaOriginale = WDParametre.traiterParametre(cancellaOriginale,2,false,1);
			zippa = WDParametre.traiterParametre(zippa,3,false,1);
			
			wdErrore.setValeur("");
			
			WDAPIHF.hFerme(new WDChaineA("*"));
			wdSRESULT.setValeur(true);
			wdYnomePalm.setValeur(new WDChaineA("PAL_").opPlus(GWDPAP21.vWD_ggW_PalmNum).opPlus("_").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("YYMMDD").getString())).opPlus("_").opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(),6)));
			
			wdYpercorsoTabella.setValeur(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(nomeTabella));
			wdYpercorsoFic.setValeur(wdYpercorsoTabella.opPlus(wdYnomePalm));
			
			wdYnomeZip.setValeur(GWDPAP21.vWD_ggPrcCartBackup.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(nomeTabella).opPlus(wdYnomePalm));
			
			if(WDAPIFichier.fCopieFichier(wdYpercorsoTabella.opPlus(".fic").getString(),wdYpercorsoFic.opPlus(".fic").getString()).opEgal(false))
			{
				
				wdErrore.setValeur(new WDChaineA("Errore nella copia del file ").opPlus(wdYpercorsoFic));
				
				wdSRESULT.setValeur(false);
			}
			if(WDAPIFichier.fCopieFichier(wdYpercorsoTabella.opPlus(".NDX").getString(),wdYpercorsoFic.opPlus(".NDX").getString()).opEgal(false))
			{
				
				wdErrore.setValeur(new WDChaineA("Errore nella copia del file ").opPlus(wdYpercorsoFic));
				
				wdSRESULT.setValeur(false);
			}
			WDAPIFichier.fCopieFichier(wdYpercorsoTabella.opPlus(".MMO").getString(),wdYpercorsoFic.opPlus(".MMO").getString());
			if(WDAPIFichier.fCopieFichier(wdYpercorsoFic.opPlus(".fic").getString(),wdYnomeZip.opPlus(".fic").getString()).opEgal(false))
			{
				
				wdErrore.setValeur(new WDChaineA("Errore nella copia del file ").opPlus(wdYnomeZip));
				
				wdSRESULT.setValeur(false);
			}
			if(WDAPIFichier.fCopieFichier(wdYpercorsoFic.opPlus(".NDX").getString(),wdYnomeZip.opPlus(".NDX").getString()).opEgal(false))
			{
				
				wdErrore.setValeur(new WDChaineA("Errore nella copia del file ").opPlus(wdYnomeZip));
				
				wdSRESULT.setValeur(false);
			}
			
			WDAPIFichier.fCopieFichier(wdYpercorsoFic.opPlus(".MMO").getString(),wdYnomeZip.opPlus(".MMO").getString());
			if(zippa.opEgal(true))
			{
				wdSRESULT.setValeur(wdSRESULT.opEgal(true) & fWD_zipCreaFilePrefisso(GWDPAP21.vWD_ggPrcCartLavoro,nomeTabella.opPlus("PAL_"),nomeTabella.opPlus("ZIP_"),cancellaOriginale).opEgal(true));
			}
			
			if(wdSRESULT.opEgal(true) & cancellaOriginale.opEgal(true))
			{
				WDAPIHF.hSupprimeTout(nomeTabella);
			}
			
			return wdSRESULT;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_xx_esportaTabellaFic( WDObjet nomeTabella )
	{
		return fWD_xx_esportaTabellaFic(nomeTabella,new WDBooleen(true),new WDBooleen(false));
	}
	public static WDObjet fWD_xx_esportaTabellaFic( WDObjet nomeTabella, WDObjet cancellaOriginale )
	{
		return fWD_xx_esportaTabellaFic(nomeTabella,cancellaOriginale,new WDBooleen(false));
	}
	public static WDObjet fWD_zipCreaFilePrefisso( WDObjet percorso, WDObjet sottoCartella, WDObjet fileMask, WDObjet cancellaFile )
	{	initExecProcGlobale("ZipCreaFilePrefisso");
		try
		{
			WDObjet wdSuccesso = new WDBooleen();
			WDChaineA wdf = new WDChaineA();
			WDObjet wdFilezip = new WDChaineA();
			WDObjet wdZipName = new WDChaineA();
			WDObjet wdERRORE = new WDEntier();
			
			WDObjet cancellafileDOPO = WDParametre.traiterParametre(cancellaFile,4 , false , 1 );
			
			wdSuccesso.setValeur(false);
			wdFilezip.setValeur("");
			wdZipName.setValeur(percorso.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(fileMask).opPlus(WDAPIDate.dateSys()).opPlus("_").opPlus(WDAPIDate.heureSys()).opPlus(".ZIP"));
			
			wdFilezip.setValeur(WDAPIFichier.fListeFichier(percorso.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(sottoCartella).opPlus("*.*").getString(),new WDEntier(6)));
			
			wdERRORE.setValeur(WDAPIZip.zipCree(new WDChaineA("SessioneZip").getString(),wdZipName.getString()));
			
			if(wdERRORE.opEgal(0))
			{
				
				IWDParcours parcours1=null;
				try
				{
					parcours1=WDParcoursSousChaine.pourTout(wdf, wdFilezip.getString(), new WDChaineA("\r\n").getString(),2);
					while(parcours1.testParcours())
					{
						
						wdERRORE.setValeur(WDAPIZip.zipAjouteFichier(new WDChaineA("SessioneZip").getString(),parcours1.getVariableParcours().getString(),new WDEntier(0)));
						if(wdERRORE.opDiff(0))
						{
							break;
						}
						
						if(cancellafileDOPO.opEgal(true))
						{
							WDAPIFichier.fSupprime(parcours1.getVariableParcours().getString());
						}
					}
				}
				finally
				{
					if(parcours1!=null)
						parcours1.finParcours();
				}
				
				
				if(wdERRORE.opDiff(0))
				{
					WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(wdERRORE.getInt()).getString());
					
					wdSuccesso.setValeur(false);
				} else {
					WDAPIZip.zipFerme(new WDChaineA("SessioneZip").getString());
					
					wdSuccesso.setValeur(true);
				}
				
			} else {
				
				WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(wdERRORE.getInt()).getString());
				
				
				wdSuccesso.setValeur(false);
				
			}
			
			return wdSuccesso;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_zipCreaFilePrefisso( WDObjet percorso, WDObjet sottoCartella, WDObjet fileMask )
	{
		return fWD_zipCreaFilePrefisso(percorso,sottoCartella,fileMask,new WDBooleen(false));
	}
	public static WDObjet fWD_importaCsvVisure( WDObjet NomeTabella, WDObjet Nomefile, WDObjet separatore, WDObjet cancellaFile )
	{	initExecProcGlobale("ImportaCsvVisure");
		try
		{
			WDObjet wdInd = new WDEntier();
			WDObjet wdOccAggiunto = new WDEntier();
			WDObjet wdOccAggiornato = new WDEntier();
			WDObjet wdMessage = new WDChaineA();
			WDObjet wdHandle = new WDEntier();
			WDObjet wdElencoRubrJdm = new WDChaineA();
			WDObjet WDYRubriva = new WDChaineA();
			WDObjet wdValore = new WDChaineA();
			WDObjet wdRiga = new WDChaineA();
			WDObjet wdYPercorso = new WDChaineA();
			WDObjet wdSOGLIA02 = new WDChaineA();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet SogliaOc = new WDEntier();
			WDObjet wdcntRecord = new WDEntier();
			WDObjet wdCntField = new WDEntier();
			
			WDSourceDonnees qTemp = new WDSourceDonnees();
			
			WDObjet wdREQSQL = new WDChaineA();
			
			WDObjet wdYNomeTabella = WDParametre.traiterParametre(NomeTabella,1 , false , 19 );
			
			WDObjet wdYnomefile = WDParametre.traiterParametre(Nomefile,2 , false , 19 );
			
			WDObjet wdYSEP = WDParametre.traiterParametre(separatore,3 , false , 19 );
			
			WDObjet cancella = WDParametre.traiterParametre(cancellaFile,4 , false , 1 );
			
			wdYNomeTabella.setValeur(WDAPIChaine.sansEspace(wdYNomeTabella));
			wdInd.setValeur(0);
			wdOccAggiunto.setValeur(0);
			wdOccAggiornato.setValeur(0);
			wdMessage.setValeur("");
			wdHandle.setValeur(0);
			wdHandle.setValeur(WDAPIFichier.fOuvre(wdYnomefile.getString(),3));
			wdElencoRubrJdm.setValeur(WDAPIHF.hListeRubrique(wdYNomeTabella));
			WDYRubriva.setValeur("");
			wdValore.setValeur("");
			wdRiga.setValeur("");
			wdYPercorso.setValeur("");
			wdSOGLIA02.setValeur("");
			
			WDTableauSimple wdCorrCampi = new WDTableauSimple(1,new int[]{0},0,19);
			
			SogliaOc.setValeur(0);
			wdcntRecord.setValeur(0);
			wdCntField.setValeur(0);
			
			if(!wdHandle.opDiff(-1))
			{
				wdMessage.setValeur(new WDChaineA("Il file ").opPlus(wdYnomefile).opPlus(" non esiste"));
				return wdMessage;
			}
			
			// the table is emptied before the import
			qTemp.setNomSource("CustomerQry");
			wdREQSQL.setValeur(new WDChaineA("DELETE FROM ").opPlus(wdYNomeTabella));
			WDAPIHF.hExecuteRequeteSQL(qTemp,wdREQSQL.getString());
			
			// the first line holds the field names
			wdRiga.setValeur(WDAPIFichier.fLitLigne(wdHandle.getInt()));
			IWDParcours parcours1=null;
			try
			{
				parcours1=WDParcoursSousChaine.pourTout(new WDChaineA(), wdRiga.getString(), wdYSEP.getString(),2);
				while(parcours1.testParcours())
				{
					WDAPITableau.tableauAjoute(wdCorrCampi,parcours1.getVariableParcours());
				}
			}
			finally
			{
				if(parcours1!=null)
					parcours1.finParcours();
			}
			
			wdRiga.setValeur(WDAPIFichier.fLitLigne(wdHandle.getInt()));
			// "\u0004" marks the end of the file
			while(wdRiga.opDiff("\u0004") & wdRiga.opDiff(""))
			{
				IWDParcours parcours2=null;
				try
				{
					parcours2=WDParcoursFactory.pourTout(wdCorrCampi, WDParcoursFactory.creerVariableParcours(wdCorrCampi),null,null,null,2);
					while(parcours2.testParcours())
					{
						wdCntField.setValeur(wdCntField.opPlus(1));
						
						wdValore.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(wdRiga,wdCntField.getInt(),wdYSEP)));
						
						WDYRubriva.setValeur(wdYNomeTabella.opPlus(".").opPlus(parcours2.getVariableParcours()));
						
						WDIndirection.get(WDYRubriva.getString()).setValeur(wdValore);
					}
				}
				finally
				{
					if(parcours2!=null)
						parcours2.finParcours();
				}
				
				wdCntField.setValeur(0);
				wdcntRecord.setValeur(wdcntRecord.opPlus(1));
				SogliaOc.setValeur(wdcntRecord);
				wdOccAggiunto.setValeur(wdOccAggiunto.opPlus(1));
				
				if(!WDAPIHF.hAjoute(wdYNomeTabella).getBoolean())
				{
					WDAPIDialogue.info(new WDChaineA("Errore importazione nella riga N. ").opPlus(wdOccAggiunto).getString(),		
					new String[]{new WDChaineA("Dati letti: ").opPlus(wdRiga).getString()}
					);
				}
				
				wdRiga.setValeur(WDAPIFichier.fLitLigne(wdHandle.getInt()));
			}
			
			WDAPIFichier.fFerme(wdHandle.getInt());
			
			if(cancella.opEgal(true))
			{
				WDAPIFichier.fSupprime(wdYnomefile.getString());
			}
			
			wdMessage.setValeur(WDAPINum.numeriqueVersChaine(wdOccAggiunto.opPlus(wdOccAggiornato)).opPlus("# Agg.").opPlus(WDAPINum.numeriqueVersChaine(wdOccAggiunto)).opPlus(" Mod.").opPlus(WDAPINum.numeriqueVersChaine(wdOccAggiornato)));
			
			return wdMessage;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_importaCsvVisure()
	{
		return fWD_importaCsvVisure(new WDChaineA(""),new WDChaineA(""),new WDChaineA(";"),new WDBooleen(true));
	}
	public static WDObjet fWD_importaCsvVisure( WDObjet NomeTabella )
	{
		return fWD_importaCsvVisure(NomeTabella,new WDChaineA(""),new WDChaineA(";"),new WDBooleen(true));
	}
	public static WDObjet fWD_importaCsvVisure( WDObjet NomeTabella, WDObjet Nomefile )
	{
		return fWD_importaCsvVisure(NomeTabella,Nomefile,new WDChaineA(";"),new WDBooleen(true));
	}
	public static WDObjet fWD_importaCsvVisure( WDObjet NomeTabella, WDObjet Nomefile, WDObjet separatore )
	{
		return fWD_importaCsvVisure(NomeTabella,Nomefile,separatore,new WDBooleen(true));
	}
	public static WDObjet fWD_esportaFicVerbali( )
	{	initExecProcGlobale("EsportaFicVerbali");
		try
		{
			WDObjet wdSuffisso = new WDChaineA();
			WDObjet wdSuccessoFile = new WDBooleen();
			WDObjet wdSuccesso = new WDBooleen();
			WDObjet wdYpercorsoTabella = new WDChaineA();
			WDObjet wdYnomeZip = new WDChaineA();
			
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			
			wdSuccesso.setValeur(false);
			
			wdYpercorsoTabella.setValeur("");
			wdYnomeZip.setValeur("");
			wdSuffisso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm").opPlus("_").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("YYMMDD").getString())).opPlus("_").opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(),6)));
			
			wdYpercorsoTabella.setValeur(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("VERBALIPAL_").opPlus(wdSuffisso).opPlus(".fic"));
			wdYnomeZip.setValeur(GWDPAP21.vWD_ggPrcCartBackup.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("VERBALIPAL_").opPlus(wdSuffisso).opPlus(".fic"));
			
			
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).opSup(0))
			{
				
				
				wdSuccessoFile.setValeur(WDAPIHF.hCopieFichier(new WDChaineA(""),wdYpercorsoTabella.getString(),new WDChaineA(""),GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.fic").getString()));
				if(wdSuccessoFile.opEgal(false))
				{
					
					WDAPIDialogue.info(new WDChaineA("Errore durante il salvataggio dei dati").getString(),		
					new String[]{new WDChaineA("Nome File: ").getString()
					, wdYnomeZip.getString()
					, new WDChaineA("AVVERTIRE L'ASSISTENZA").getString()}
					);
					
					return new WDBooleen(false);
				}
				
				
				wdSuccessoFile.setValeur(WDAPIHF.hCopieFichier(new WDChaineA(""),wdYnomeZip.getString(),new WDChaineA(""),GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.fic").getString()));
				if(wdSuccessoFile.opEgal(false))
				{
					
					WDAPIDialogue.info(new WDChaineA("Errore durante il salvataggio dei dati").getString(),		
					new String[]{new WDChaineA("Nome File: ").getString()
					, wdYnomeZip.getString()
					, new WDChaineA("AVVERTIRE L'ASSISTENZA").getString()}
					);
					
					return new WDBooleen(false);
					
				}
				
				if(WDAPIFichier.fFichierExiste(wdYpercorsoTabella.getString()).getBoolean())
				{
					wdSuccesso.setValeur(fWD_zipCreaFilePrefisso(GWDPAP21.vWD_ggPrcCartLavoro,new WDChaineA("VERBALIPAL_"),new WDChaineA("VERBALIZIP_"),new WDBooleen(true)));
					
					if(wdSuccesso.opEgal(true))
					{
						
						WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
						
						
						return new WDBooleen(true);
					}
					
					return new WDBooleen(false);
				}
				
				return new WDBooleen(false);
			}
			
			return new WDBooleen(true);
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_zipEstraeFiles( WDObjet ZipFile, WDObjet pwd, WDObjet cartellaDest, WDObjet cancellaZip )
	{	initExecProcGlobale("ZipEstraeFiles");
		try
		{
			WDObjet wdErrore = new WDEntier();
			WDObjet wdSuccesso = new WDBooleen();
			WDObjet wdcartella = new WDChaineA();
			wdErrore.setValeur(0);
			wdErrore.setValeur(WDAPIZip.zipOuvre(new WDChaineA("SessioneZip").getString(),ZipFile.getString()));
			
			wdSuccesso.setValeur(false);
			
			if(wdErrore.opEgal(0))
			{
				// extraction happens in the destination folder, the current one is restored afterwards
				wdcartella.setValeur(WDAPIFichier.fRepEnCours());
				
				WDAPIFichier.fRepEnCours(cartellaDest.getString());
				
				
				
				wdErrore.setValeur(WDAPIZip.zipExtraitTout(new WDChaineA("SessioneZip").getString(),new WDChaineA(""),new WDEntier(2).opPlus(cartellaDest).getInt()));
				
				WDAPIZip.zipFerme(new WDChaineA("SessioneZip").getString());
				
				if(wdErrore.opEgal(0))
				{
					if(cancellaZip.opEgal(true))
					{
						WDAPIFichier.fSupprime(ZipFile.getString());
					}
					
					wdSuccesso.setValeur(true);
				} else {
					
					wdSuccesso.setValeur(false);
				}
				
				WDAPIFichier.fRepEnCours(wdcartella.getString());
				
			} else {
				
				return new WDVoid("fWD_zipEstraeFiles");
				
			}
			return wdSuccesso;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_backupVerbaliDB( )
	{	initExecProcGlobale("backupVerbaliDB");
		try
		{
			WDObjet wdSuffisso = new WDChaineA();
			WDObjet wdYnomeZip = new WDChaineA();
			
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).opSup(0))
			{
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
				
				wdSuffisso.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm").opPlus("_").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("YYMMDD").getString())).opPlus("_").opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(),6)).opPlus(".fic"));
				
				wdYnomeZip.setValeur(GWDPAP21.vWD_ggPrcCartBackup.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("VERBALIPAL_").opPlus(wdSuffisso));
				
				WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
				if(!WDAPIHF.hCopieFichier(new WDChaineA(""),wdYnomeZip.getString(),new WDChaineA(""),GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.fic").getString()).getBoolean())
				{
					
					WDAPIDialogue.info(new WDChaineA("Errore durante il salvataggio dei dati").getString(),		
					new String[]{new WDChaineA("Nome File: ").getString()
					, wdYnomeZip.getString()
					, new WDChaineA("AVVERTIRE L'ASSISTENZA").getString()}
					);
					
					
					
					return new WDBooleen(false);
				}
				WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
				
				return new WDBooleen(true);
			}
			
			
			
			return new WDBooleen(true);
			
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static void fWD_eliminaFileVecchi( WDObjet lastData, WDObjet cartella )
	{	initExecProcGlobale("EliminaFileVecchi");
		try
		{
			WDObjet ultdata = new WDDate();
			WDObjet valore = new WDChaineA();
			WDChaineA appoF = new WDChaineA();
			WDObjet appoD = new WDChaineA();
			WDObjet nomefile = new WDChaineA();
			WDObjet data = new WDDateHeure();
			ultdata.setValeur(lastData);
			valore.setValeur(cartella);
			nomefile.setValeur("");
			data.setValeur("");
			appoD.setValeur(WDAPIFichier.fListeFichier(valore.getString(),new WDEntier(16)));
			
			// each line: file name, then its date in the third tab-separated column
			IWDParcours parcours1=null;
			try
			{
				parcours1=WDParcoursSousChaine.pourTout(appoF, appoD.getString(), new WDChaineA("\r\n").getString(),2);
				while(parcours1.testParcours())
				{
					nomefile.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(),1,new WDChaineA("\t")));
					
					data.setValeur(WDAPIChaine.extraitChaine(parcours1.getVariableParcours(),3,new WDChaineA("\t")));
					
					if(data.opInf(ultdata))
					{
						WDAPIFichier.fSupprime(nomefile.getString());
					}
				}
			}
			finally
			{
				if(parcours1!=null)
					parcours1.finParcours();
			}
			
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_dataSommaGiorni( WDObjet datain, WDObjet giorni, WDObjet segno )
	{	initExecProcGlobale("dataSommaGiorni");
		try
		{
			WDObjet wdDataPartenza = new WDDate();
			WDObjet wdNGiorni = new WDEntier();
			WDObjet wdSRESULT = new WDDate();
			WDObjet wdAppo = new WDEntier();
			WDObjet wdProxima = new WDEntier();
			WDObjet wdSegno = WDParametre.traiterParametre(segno,3 , false , 19 );
			wdDataPartenza.setValeur(WDAPIDate.dateSys());
			wdNGiorni.setValeur(giorni);
			wdSRESULT.setValeur(WDAPIDate.dateSys());
			
			wdDataPartenza.setValeur(datain);
			wdProxima.setValeur(WDAPIDate.dateVersEntier(wdDataPartenza));
			if(wdSegno.opEgal("+"))
			{
				wdProxima.setValeur(wdProxima.opPlus(wdNGiorni));
			} else {
				wdProxima.setValeur(wdProxima.opMoins(wdNGiorni));
			}
			
			
			wdSRESULT.setValeur(WDAPIDate.entierVersDate(wdProxima.getInt()));
			
			return wdSRESULT;
		}
		finally
		{	finExecProcGlobale();
		}
	}
	public static WDObjet fWD_dataSommaGiorni( WDObjet datain, WDObjet giorni )
	{
		return fWD_dataSommaGiorni(datain,giorni,new WDChaineA("+"));
	}
	public static WDObjet fWD_recoverVerbaliDB( WDObjet SiglaBackup )
	{	initExecProcGlobale("recoverVerbaliDB");
		try
		{
			
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")).opEgal(0))
			{
				
				WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
				if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.fic").getString()).getBoolean())
				{
					
					WDAPIFichier.fSupprime(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.fic").getString());
				}
				
				if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.ndx").getString()).getBoolean())
				{
					
					WDAPIFichier.fSupprime(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.ndx").getString());
				}
				
				if(WDAPIFichier.fFichierExiste(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.mmo").getString()).getBoolean())
				{
					
					WDAPIFichier.fSupprime(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.mmo").getString());
				}
				
				if(!WDAPIHF.hCopieFichier(new WDChaineA(""),GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("verbali.fic").getString(),new WDChaineA(""),GWDPAP21.vWD_ggPrcCartBackup.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus(SiglaBackup).getString()).getBoolean())
				{
					
					WDAPIDialogue.info(new WDChaineA("Errore durante il ripristino dei dati").getString(),		
					new String[]{new WDChaineA("Nome File: ").getString()
					, SiglaBackup.getString()
					, new WDChaineA("AVVERTIRE L'ASSISTENZA").getString()}
					);
					
					return new WDBooleen(false);
				}
				WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
				
				return new WDBooleen(true);
			}
			
			return new WDBooleen(true);
		}
		catch(WDException _e_)
		{
			WDAPIDialogue.info(new WDChaineA("Impossibile ripristinare il backup.").getString(),		
			new String[]{WDAPIVM.exceptionInfo(19).getString()}
			);
			
			return new WDVoid("fWD_recoverVerbaliDB");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
