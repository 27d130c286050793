// Runtime stand-in: where FtpClient records the file a transfer works on (what the 4GL's FTP size and
// name functions then tell).
package fr.pcsoft.wdjava.ftp;

final class FTPInfos
{
	private FTPInfos()
	{
	}

	static void setCurrentEntry(FtpEntry entree)
	{
		FtpSessions.setCurrentEntry(entree);
	}
}
