// Runtime stand-in: the version of the runtime, as the documents it writes name their producer.
package fr.pcsoft.wdjava.core.version;

public final class VersionInfo
{
	/** The runtime stand-in is built at the project's version (pom.xml). */
	private static final String VERSION = "32.0.15.1";

	private VersionInfo()
	{
	}

	public static String getVersion()
	{
		return VERSION;
	}
}
