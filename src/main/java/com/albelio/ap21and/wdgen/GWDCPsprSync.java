package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * The sync with the office (send the reports, receive the tables and updates). Only the signatures
 * its callers name are here so that the project builds; the procedures come with their own issue.
 */
class GWDCPsprSync extends WDCollProcAndroid
{
	public static void fWD_clearConfiguration()
	{
		initExecProcGlobale("clearConfiguration");
		try
		{
			throw new WDException("GWDCPsprSync.fWD_clearConfiguration: SKELETON, not written yet");
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_sendVerbali(WDObjet px_filtro)
	{
		initExecProcGlobale("sendVerbali");
		try
		{
			throw new WDException("GWDCPsprSync.fWD_sendVerbali: SKELETON, not written yet");
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
