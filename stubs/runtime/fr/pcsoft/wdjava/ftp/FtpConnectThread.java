// Runtime stand-in: the thread FtpClient opens a connection in, so that it can give up after its
// time-out.
package fr.pcsoft.wdjava.ftp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

class FtpConnectThread extends Thread
{
	private final Socket[] resultat;
	private final String hote;
	private final int port;

	FtpConnectThread(FtpClient client, Socket[] resultat, String hote, int port)
	{
		this.resultat = resultat;
		this.hote = hote;
		this.port = port;
	}

	@Override
	public void run()
	{
		Socket socket = new Socket();
		try
		{
			socket.connect(new InetSocketAddress(hote, port));
			resultat[0] = socket;
		}
		catch (IOException | IllegalArgumentException e)
		{
			// no connection: the caller finds none
			try
			{
				socket.close();
			}
			catch (IOException ignored)
			{
			}
		}
	}
}
