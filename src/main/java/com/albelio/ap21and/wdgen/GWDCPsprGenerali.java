package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCPsprGenerali extends WDCollProcAndroid {
	
	public static void fWD_todo(WDObjet pWD_sTest) {
		initExecProcGlobale("todo");
		try {
			pWD_sTest=WDParametre.traiterParametre(pWD_sTest,1,false,16);
			
			if (pWD_sTest.opEgal("")==true) {
				WDAPIDialogue.info("TODO");
			} else {
                WDAPIDialogue.info(new WDChaineU("TODO: ").opPlus(pWD_sTest).getString());
			}
		} finally {
			finExecProcGlobale();
		}
	}
	
	public static void fWD_todo() {
		fWD_todo(new WDChaineU(""));
	}
	


}
