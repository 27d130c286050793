// Runtime stand-in: turns a path written by the app (either separator) into a File.
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FilePaths
{
	private FilePaths()
	{
	}

	public static File toFile(String chemin)
	{
		return FileUtils.toFile(chemin);
	}
}
