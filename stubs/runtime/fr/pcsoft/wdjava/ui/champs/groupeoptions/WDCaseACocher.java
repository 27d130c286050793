// Runtime stand-in: an option of a check-box group.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

public class WDCaseACocher extends WDOption
{
}
