// Runtime stand-in: a procedure of the project named for a notification (e.g. network changes).
package fr.pcsoft.wdjava.core;

public class ProjectElement extends WDCallback
{
	private ProjectElement(WDCallback procedure)
	{
		super(procedure);
	}

	public static ProjectElement find(String nom, int nbParametres)
	{
		WDCallback procedure = WDCallback.find(nom, nbParametres);
		return procedure != null ? new ProjectElement(procedure) : null;
	}
}
