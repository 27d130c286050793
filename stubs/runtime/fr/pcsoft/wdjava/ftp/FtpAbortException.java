// Runtime stand-in: an FTP exchange that FtpClient stops, carrying the server's reply.
package fr.pcsoft.wdjava.ftp;

public class FtpAbortException extends Exception
{
	public FtpAbortException(String reponse)
	{
		super(reponse);
	}
}
