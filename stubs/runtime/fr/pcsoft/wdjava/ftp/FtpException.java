// Runtime stand-in: the error of an FTP function (FtpSessions), with the message the user sees.
package fr.pcsoft.wdjava.ftp;

public class FtpException extends Exception
{
	public FtpException(String message)
	{
		super(message);
	}
}
