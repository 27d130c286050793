/*
 * Routes log messages to a console sink (LogHelper) and/or a file opened as a RandomAccessFile
 * positioned at its end, using static state shared by the synchronized open, log and close. open
 * reads a bit mask: bit 2 pauses logging, bit 8 or 0x1000 turns on console output (plus file
 * output if bit 4 is set), bit 4 alone gives file-only output, and bit 0x10 empties the file. The
 * static initializer registers a ProjectListener whose project-closing callback calls close, which
 * returns everything to console-only output.
 */
package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LogFile
{
	private static final String[] strings = {
			decode(decode("")),
			decode(decode("")),
			decode(decode("")), decode(decode(""))
	};
	private static RandomAccessFile logStream = null;
	private static boolean consoleLogging = true;
	private static boolean fileLogging = false;

	private static boolean paused = false;

	static
	{
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener());
	}

	// Returns the log file (created or emptied if needed), or null if it cannot be used
	private static File openLogFile(String aPath, boolean aEffacerContenu)
	{
		// Returns null when the path names a directory, when the parent directory is absent, or
		// when creation fails; a failed truncation is ignored and the file is still returned.
		File result = null;
		File logFile = FileUtils.getFile(aPath);
		if (logFile.exists())
		{
			if (logFile.isFile())
			{
				if (aEffacerContenu)
				{
					BufferedWriter writer = null;
					try
					{
						// A FileWriter opened without append truncates the file to zero length,
						// and writing "" adds nothing, so this only empties it.
						writer = new BufferedWriter(new FileWriter(logFile));
						writer.write("");
					} catch ( IOException e )
					{
						;
					} finally
					{
						if (writer != null)
						{
							try
							{
								writer.close();
							} catch ( IOException e )
							{
								;
							}
						}
					}
				}
				result = logFile;
			}
		} else
		{
			// Only the file itself is created, never missing directories, so a path whose parent
			// is absent yields null.
			if (logFile.getParentFile().exists())
			{
				try
				{
					logFile.createNewFile();
					result = logFile;
				} catch ( IOException e2 )
				{
					;
				}
			}
		}
		return result;
	}

	public static synchronized void close()
	{
		LogHelper.shutdown();
		// close restores the defaults, so later log calls go to the console only until open is
		// called again.
		fileLogging = false;
		consoleLogging = true;
		if (logStream != null)
		{
			try
			{
				logStream.close();
			} catch ( IOException e )
			{

			}
			logStream = null;
		}
	}

	public static synchronized void open(int aOptions, String aLogFileName)
	{
		// paused is set before the enabled check, so bit 2 takes effect even when the rest of the
		// setup is skipped.
		paused = (aOptions & 2) == 2;

		// The setup below runs only when LogHelper.isEnabled() is false.
		if (!LogHelper.isEnabled())
		{
			if (logStream != null)
			{
				try
				{
					logStream.close();
				} catch ( IOException e )
				{

				}
				logStream = null;
			}
			// Example: aOptions 0x0C (8|4) enables console and file; aOptions 4 enables the file
			// only; with neither bit set, the current flags are left as they are.
			if ((aOptions & 8) == 8
					|| (aOptions & 0x1000) == 0x1000)
			{
				consoleLogging = true;
				fileLogging = (aOptions & 4) == 4;
				LogHelper.init();
			} else if ((aOptions & 4) == 4)
			{
				fileLogging = true;
				consoleLogging = false;
			}

			boolean clearFile = (aOptions & 0x10) == 0x10;
			// With 0x10 alone the file is emptied and opened, but nothing is written to it because
			// fileLogging stays false.
			if (fileLogging || clearFile)
			{
				String logFileName = null;
				if (aLogFileName == null || aLogFileName.equals(""))
				{
					// default file named after the project
					String aProjectName = WDProjet.getInstance().getNom();
					logFileName = FileUtils.completePath(FileUtils.getWorkingDirectory())
							+ strings[3] +
							aProjectName + strings[1];
				} else
				{
					logFileName = aLogFileName;
				}

				File logFile = openLogFile(logFileName, clearFile);
				// If the file cannot be used, output falls back to console only.
				if (logFile != null)
				{
					try
					{
						logStream = new RandomAccessFile(logFile, strings[2]);
						// Seeking to the current length makes every write append after the
						// existing content.
						logStream.seek(logStream.length());
					} catch ( Exception e )
					{

					}
				} else
				{
					consoleLogging = true;
					fileLogging = false;
				}
			}
		}
	}

	/**
	 * Only these two exception types are swallowed; output is dropped entirely while paused.
	 */
	public static synchronized void log(String aMessage)
	{
		if(!paused)
		{
			try
			{
				if(consoleLogging)
				{
					LogHelper.log(aMessage);
				}
				if (fileLogging)
				{
					writeLine(aMessage);
				}
			} catch ( ArrayIndexOutOfBoundsException | NullPointerException e )
			{

			}
		}
	}

	private static void writeLine(String aLine)
	{
		if (logStream != null)
		{
			try
			{
				// The line terminator comes from a system property, and writeBytes writes only the
				// low eight bits of each char.
				logStream.writeBytes(aLine
						+ System.getProperty(strings[0]));
			} catch ( IOException e )
			{
			}
		}
	}

	// XOR-decodes a string constant
	private static String decode(char[] cs) {
		// XORs each char in place with a key chosen by its index mod 5, cycling through five keys,
		// and returns the interned result.
		int length = cs.length;
		for (int i = 0; length > i; i++) {
			char ch = cs[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 110;
					break;
				case 1:
					key = 84;
					break;
				case 2:
					key = 80;
					break;
				case 3:
					key = 105;
					break;
				default:
					key = 114;
					break;
			}
			cs[i] = (char) (key ^ ch);
		}
		return new String(cs).intern();
	}

	private static char[] decode(String str) {
		// A one-char array gets an extra XOR before the cyclic pass; longer arrays are returned
		// unchanged.
		char[] charArray = str.toCharArray();
		int length = charArray.length;
		if (length == 1) {
			charArray[0] = (char) (charArray[0] ^ 'r');
		}
		return charArray;
	}
}
