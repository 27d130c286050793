/*
 * Declares an empty global procedure collection that adds nothing to its parent.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPsprDefinizioniGlobali extends WDCollProcAndroid
{
}
