/*
 * Copies rows between WDAPIHF data files and XML. fWD_importTable upper-cases the table name and
 * sends it to one of three importers. "NUMERATORE" and "VALORE_DEFAULT" copy values from XML list
 * entries into fields of the first "config" record, then save that record once with hModifie. Any
 * other name goes to fWD_importOther, which rebuilds the table from the children of HF_DOCUMENT.
 * fWD_exportXML does the reverse: it writes every record as HF_DOCUMENT XML to a text file. Each
 * procedure runs between initExecProcGlobale and a finally-guarded finExecProcGlobale, and each
 * traversal is closed with finParcours in a finally block.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

class GWDCPsprWeb extends WDCollProcAndroid
{
	/**
	 * The name check ignores case because both comparisons use the upper-cased name, so
	 * "numeratore" reaches fWD_importNUMERATORE; names other than the two special ones go to
	 * fWD_importOther.
	 */
	public static void fWD_importTable( WDObjet par_nTable, WDObjet par_nFichierXML )
	{
		final String _NOM_FONCTION_ = "importTable";
		// The finally block below calls finExecProcGlobale even when an importer throws, so every
		// init is matched by a fin.
		initExecProcGlobale(_NOM_FONCTION_);

		try
		{
			{
				if (!(WDAPIChaine.majuscule (par_nTable).opEgal ("NUMERATORE")))
				{
					if (WDAPIChaine.majuscule (par_nTable).opEgal ("VALORE_DEFAULT"))
					{			fWD_importVALORE_DEFAULT(par_nFichierXML);
					}
					else {
					
					
			fWD_importOther(par_nTable,par_nFichierXML);
					}
				}
				else
						fWD_importNUMERATORE(par_nFichierXML);
			}
}
		finally
		{
			finExecProcGlobale( );
		}
	}

	/**
	 * For each entry of numeratore_list, nume_tipo chooses which three config fields receive
	 * nume_lettera, nume_inizio and nume_fine. Type 1 fills cf_verbalelet, cf_docini and
	 * cf_docfine; type 2 fills cf_verbalelet1, cf_verbini and cf_verbfine; other types are
	 * skipped. All entries write into the same record buffer, so when two entries share a type the
	 * later one wins.
	 */
	public static void fWD_importNUMERATORE( WDObjet par_nFichierXML )
	{
		final String _NOM_FONCTION_ = "importNUMERATORE";
		initExecProcGlobale(_NOM_FONCTION_);

		try
		{
			{
				IWDParcours ws_parcoursXML;
				WDInstance ws_nnoeudPrec;
				
				WDObjet n_xmlFile = new WDInstance(new WDXMLDocument());
				ws_nnoeudPrec = null;
				
				// The first config record must be loaded before the loop, because the loop changes
				// this buffer and the hModifie after it writes the buffer back; only this record
				// is ever updated.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
				n_xmlFile.setValeur(WDAPIXmlDINO.xmlOuvre(par_nFichierXML));
				
				ws_parcoursXML = null;
				try
				{
					{
					ws_nnoeudPrec = new WDInstance(new WDXMLNoeud(null));
					ws_parcoursXML = WDParcoursFactory.pourTout(n_xmlFile.get("numeratore_list"), ws_nnoeudPrec, null, null, null, 2);
					}
					do
					{
						// The loop stops when testParcours reports no more entries. With an empty
						// list nothing changes, but hModifie still runs.
						if (!(ws_parcoursXML.testParcours()))
							break;
						{
							if (ws_parcoursXML.getVariableParcours().get("nume_tipo").opEgal(1))
							{
								{
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbalelet").setValeur (ws_parcoursXML.getVariableParcours().get ("nume_lettera"));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini").setValeur (ws_parcoursXML.getVariableParcours().get ("nume_inizio"));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docfine").setValeur (ws_parcoursXML.getVariableParcours().get ("nume_fine"));
								}
							} else {if (ws_parcoursXML.getVariableParcours().get("nume_tipo").opEgal(2))
								{
								{
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbalelet1").setValeur (ws_parcoursXML.getVariableParcours().get ("nume_lettera"));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbini").setValeur (ws_parcoursXML.getVariableParcours().get ("nume_inizio"));
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbfine").setValeur (ws_parcoursXML.getVariableParcours().get ("nume_fine"));
								}
								}
							}
						}
					}
					while(true);
				}
				finally
				{
					if (null != ws_parcoursXML)
						ws_parcoursXML.finParcours();
				}
				// There is one save after the whole loop. If the loop throws, the finally above
				// closes the traversal and this save is skipped.
				WDAPIHF.hModifie (WDAPIHF.getFichierSansCasseNiAccent("config"));
				
			}
}
		finally
		{
			finExecProcGlobale( );
		}
	}

	/**
	 * Each entry of valore_default_list is a vade_key/vade_value pair. The upper-cased key is
	 * compared with getNom of twelve config fields in turn; the first equal field receives
	 * vade_value, and keys that equal none are ignored. Loading and saving of the first config
	 * record follow the same pattern as fWD_importNUMERATORE.
	 */
	public static void fWD_importVALORE_DEFAULT( WDObjet par_nFichierXML )
	{
		final String _NOM_FONCTION_ = "importVALORE_DEFAULT";
		initExecProcGlobale(_NOM_FONCTION_);

		try
		{
			{
				IWDParcours ws_parcoursXML;
				WDInstance ws_nnoeudPrec;
				
				WDObjet n_xmlFile = new WDInstance(new WDXMLDocument());
				ws_nnoeudPrec = null;
				
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
				n_xmlFile.setValeur(WDAPIXmlDINO.xmlOuvre(par_nFichierXML));
				
				ws_parcoursXML = null;
				try
				{
					{
					ws_nnoeudPrec = new WDInstance(new WDXMLNoeud(null));
					ws_parcoursXML = WDParcoursFactory.pourTout(n_xmlFile.get("valore_default_list"), ws_nnoeudPrec, null, null, null, 2);
					}
					do
					{
						if (!(ws_parcoursXML.testParcours()))
							break;
						{
							// The key is upper-cased once per entry, so every comparison in the
							// chain below uses the same value.
							WDObjet c_sTemp = WDAPIChaine.majuscule(ws_parcoursXML.getVariableParcours().get("vade_key"));
							if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_veicoli").getNom()))
							{
								WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_veicoli").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
							} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_noconts").getNom()))
								{
									WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_noconts").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
								} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_nosanzs").getNom()))
									{
										WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_nosanzs").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
									} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_zone").getNom()))
										{
											WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_zone").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
										} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_luoghi").getNom()))
											{
												WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_luoghi").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
											} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_clinome").getNom()))
												{
													WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_clinome").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
												} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla").getNom()))
													{
														WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprovsigla").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
													} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprov").getNom()))
														{
															WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_cliprov").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
														} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_nazione").getNom()))
															{
																WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_nazione").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
															} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_speseavv").getNom()))
																{
																	WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_speseavv").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
																} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_spesever").getNom()))
																	{
																		WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_spesever").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
																	} else {if (c_sTemp.opEgal(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_speseztl").getNom()))
																		{
																			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_speseztl").setValeur (ws_parcoursXML.getVariableParcours().get ("vade_value"));
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					while(true);
				}
				finally
				{
					if (null != ws_parcoursXML)
						ws_parcoursXML.finParcours();
				}
				WDAPIHF.hModifie (WDAPIHF.getFichierSansCasseNiAccent("config"));
				
			}
}
		finally
		{
			finExecProcGlobale( );
		}
	}

	/**
	 * Rebuilds the given table from XML. Each child of HF_DOCUMENT becomes one new record, and
	 * each field of the table is filled from the child node that has the same name.
	 */
	public static void fWD_importOther( WDObjet par_nTable, WDObjet par_nFichierXML )
	{
		final String _NOM_FONCTION_ = "importOther";
		initExecProcGlobale(_NOM_FONCTION_);

		try
		{
			{
				IWDParcours ws_parcoursXML;
				IWDParcours ws_parcoursChaine;
				WDInstance ws_nnoeudPrec;
				
					WDObjet n_sListeRubrique		=	new WDChaineA();
					WDObjet n_xmlFile 	= new WDInstance(new WDXMLDocument());
					ws_parcoursXML = ws_parcoursChaine = null;
					ws_nnoeudPrec = null;
				
				WDVarNonAllouee c_sTemp = WDVarNonAllouee.ref;
				WDVarNonAllouee c_iNumInfo = WDVarNonAllouee.ref;
				
				// hListeRubrique returns the field names as one string with CR LF between them,
				// which the inner loop splits apart.
				n_sListeRubrique.setValeur (WDAPIHF.hListeRubrique(par_nTable));
				
				
				n_xmlFile.setValeur(WDAPIXmlDINO.xmlOuvre(par_nFichierXML));
				// Every existing row is deleted once the file is read. If opening or parsing the
				// XML fails, the table keeps its rows.
				WDAPIHF.hSupprimeTout(par_nTable);
				
				
				try
				{
					{
					ws_nnoeudPrec = new WDInstance(new WDXMLNoeud(null));
					ws_parcoursXML = WDParcoursFactory.pourTout(n_xmlFile.get("HF_DOCUMENT"), ws_nnoeudPrec, null, null, null, 2);
					}
					do
					{
						if (!(ws_parcoursXML.testParcours()))
							break;
						{
							
								// Clearing the buffer before each node stops fields that this node
								// doesn't set from keeping values from the previous record.
								WDAPIHF.hRaz(par_nTable);
							
								try
								{
									{
									ws_parcoursChaine = null;
									ws_parcoursChaine = WDParcoursSousChaine.pourTout(new WDChaineA(), n_sListeRubrique.getString(), new WDChaineA( "\r\n" ).getString(), 2);
									}
									do
									{
										if (!(ws_parcoursChaine.testParcours()))
											break;
										{
											// The target is found through the indirection
											// "Table.Field" and receives the text of the
											// same-named child node. For example, with table T,
											// field A and the node <T><A>x</A></T>, T.A is set to
											// "x".
											WDIndirection.get(par_nTable.opPlus(".").opPlus(ws_parcoursChaine.getVariableParcours()).getString()).setValeur (
												ws_parcoursXML.getVariableParcours().getProp(EWDPropriete.PROP_NOEUDFILS).get(ws_parcoursChaine.getVariableParcours()).getProp(EWDPropriete.PROP_TEXTE));
											
										}
									}
									while(true);
								}
								finally
								{
									if (null != ws_parcoursChaine)
										ws_parcoursChaine.finParcours();
								}
								// Each XML node adds exactly one record, after all of its fields
								// have been assigned.
								WDAPIHF.hAjoute(par_nTable);
						}
					}
					while(true);
				}
				finally
				{
					if (null != ws_parcoursXML)
						ws_parcoursXML.finParcours();
				}
				
			}
}
		finally
		{
			finExecProcGlobale( );
		}
	}

	/**
	 * Returns true once the file is saved. If a WDException occurs while listing fields, reading
	 * records or saving, it returns false and the XML built so far is dropped.
	 */
	public static WDObjet fWD_exportXML( WDObjet par_nTable, WDObjet par_nFichierXML )
	{
		final String _NOM_FONCTION_ = "exportXML";
		initExecProcGlobale(_NOM_FONCTION_);

		try
		{
			{
				IWDParcours ws_parcoursFichier;
				IWDParcours ws_parcoursChaine;
				
					WDObjet n_sListeRubrique		=	new WDChaineA();
					WDObjet n_sXML 		=	new WDChaineA();
					
					
					ws_parcoursFichier = ws_parcoursChaine = null;
				
				try
				{
					// The field list is split on CR LF in the same way as in fWD_importOther.
					n_sListeRubrique.setValeur(WDAPIHF.hListeRubrique(par_nTable, new WDChaineA( "" ).getString(), new WDChaineA( "" ).getString(), 6));
					n_sXML.setValeur(n_sXML.opPlus("<HF_DOCUMENT>"));
					
					try
					{
						{
						// The table is found by name through indirection, and each pass of the
						// loop moves to its next record.
						ws_parcoursFichier = WDParcoursFichier.pourTout(WDIndirection.get(par_nTable.getString()), null, true);
						}
						do
						{
							if (!(ws_parcoursFichier.testParcours()))
								break;
							{
								// Each record is wrapped in an element named after the table. For
								// example, table T with A="x" and B="" produces
								// <T><A>x</A><B/></T>.
								n_sXML.setValeur(n_sXML.opPlus(new WDChaineA("<").opPlus(par_nTable).opPlus(">")));
								
								try
								{
									{
									ws_parcoursChaine = null;
									ws_parcoursChaine = WDParcoursSousChaine.pourTout(new WDChaineA(), n_sListeRubrique.getString(), new WDChaineA( "\r\n" ).getString(), 2);
									}
									do
									{
										if (!(ws_parcoursChaine.testParcours()))
											break;
										{
												// An empty field is written as a self-closing
												// element. A non-empty value is passed through
												// texteVersXML before it is placed between tags.
												if (WDIndirection.get(par_nTable.opPlus(".").opPlus(ws_parcoursChaine.getVariableParcours()).getString()).opDiff(""))
												{
													n_sXML.setValeur (n_sXML.opPlus(new WDChaineA("<").opPlus (ws_parcoursChaine.getVariableParcours()).opPlus (">").opPlus(WDAPIXml.texteVersXML(WDIndirection.get(par_nTable.opPlus(".").opPlus(ws_parcoursChaine.getVariableParcours()).getString()))).opPlus("</").opPlus(ws_parcoursChaine.getVariableParcours()).opPlus(">")));
												} else
												{
													n_sXML.setValeur (n_sXML.opPlus(new WDChaineA("<").opPlus (ws_parcoursChaine.getVariableParcours()).opPlus ("/>")));
												}
										}
									}
									while(true);
								}
								finally
								{
									if (null != ws_parcoursChaine)
										ws_parcoursChaine.finParcours();
								}
								n_sXML.setValeur(n_sXML.opPlus(new WDChaineA("</").opPlus(par_nTable).opPlus(">")));
							}
						}
						while(true);
					}
					finally
					{
						if (null != ws_parcoursFichier)
							ws_parcoursFichier.finParcours();
					}
					
					n_sXML.setValeur(n_sXML.opPlus("</HF_DOCUMENT>"));
					// The whole document is built in memory and saved with a single call, so an
					// error during the traversal leaves no file written by this call.
					WDAPIFichier.fSauveTexte(par_nFichierXML.getString(),n_sXML);
					
				}
				catch(WDException err)
				{
					// finExecProcGlobale still runs in the outer finally after this return.
					return new WDBooleen(false);
				}
					return new WDBooleen(true);
			}
}
		finally
		{
			finExecProcGlobale( );
		}
	}

}
