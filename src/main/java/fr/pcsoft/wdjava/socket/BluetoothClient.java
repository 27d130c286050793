package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothClient extends BaseConnection
{
	private static final String[] encodedMessages= {decodeString(toCharArray("")),//$NON-NLS-1$
													decodeString(toCharArray(""))};//$NON-NLS-1$

	private BluetoothSocket socket= null;
	
	public BluetoothClient(BluetoothSocket p_objSocket)
	{
		super();
		
		socket= p_objSocket;
	}
	
	/**
	 * Constructeur de la classe BluetoothClient.
	 * @param p_sMac Adresse MAC du serveur Bluetooth
	 * @param p_sUUID UUID du client Bluetooth
	 * @param p_iTimeout Non utilisé
	 * @throws ConnectionException
	 * @throws IOException
	 */
	public BluetoothClient(String p_sMac, String p_sUUID, int p_iTimeout) throws ConnectionException, IOException
	{
		super();
		
		socket= fr.pcsoft.wdjava.net.BluetoothManager.connectSocket(p_sMac, p_sUUID);
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getOutputStream()
	 */
	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if (outputStream == null && socket != null)
			outputStream= socket.getOutputStream();		
		
		return outputStream;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getInputStream()
	 */
	@Override
	public InputStream getInputStream() throws IOException
	{
		if (inputStream == null && socket != null)
			inputStream= socket.getInputStream();		
		
		return inputStream;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#selectReady(int)
	 */
	@Override
	public boolean selectReady(int p_iTimeout) throws IOException
	{
		throw new SocketException(MessageResources.getFormattedMessage(encodedMessages[0]));
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#setTimeout(int)
	 */
	@Override
	public void setTimeout(int p_iTimeout) throws SocketException
	{
		// Rien à faire
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#accept()
	 */
	@Override
	public TcpClient accept() throws IOException
	{
		throw new SocketException(MessageResources.getFormattedMessage(encodedMessages[0]));
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#isConnected()
	 */
	@Override
	public boolean isConnected() throws IOException
	{
		return socket != null;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#isReady()
	 */
	@Override
	public boolean isReady() throws IOException
	{
		return true;
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#receive(int, int)
	 */
	@Override
	public byte[] receive(int p_iTimeout, int p_iLength) throws IOException
	{
		if (!isConnected())
    		throw new SocketException(MessageResources.getFormattedMessage(encodedMessages[0]));
		
		byte[] l_arbData= null;

		if (p_iTimeout > 0)
		{
			InputStream l_inputStream= getInputStream();
			
			long l_lTime= System.currentTimeMillis ();
			
			boolean l_bTimedOut= false;

			// Attente de données disponibles, par pas de 50 ms au plus
			while (l_inputStream.available () == 0)
			{
				l_bTimedOut= (System.currentTimeMillis () - l_lTime) > p_iTimeout;

				if (l_bTimedOut)
					break;

				try
				{
					Thread.sleep (Math.min (50, p_iTimeout));
				}
				catch (InterruptedException e)
				{}
			}
			
			if (l_bTimedOut)
				throw new java.io.IOException (MessageResources.getFormattedMessage (encodedMessages[1]));
		}
		
        l_arbData= super.receive(p_iTimeout, p_iLength);
        
        return l_arbData;
	}
	
	/**
	 * Ferme la connexion client.
	 */
	@Override
	public synchronized void close() throws IOException
	{
		super.close();
		
		if (socket != null)
		{
			socket.close();
		}
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getPort()
	 */
	@Override
	public int getPort() 
	{
		return 0;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getRemoteAddress()
	 */
	@Override
	public String getRemoteAddress()
	{
		return socket != null ? socket.getRemoteDevice().getAddress() : "";
	}

	/**
	 * Décode la chaine encodée.
	 * @param s Tableau de caractères représentant la chaine à décoder
	 * @return Chaine de caractères décodée
	 */
	private static String decodeString(char[] s)
	{
		for (int i= 0, size= s.length; i < size; i++)
		{
			int l_iKey;
			switch (i % 5)
			{
				case 0:
					l_iKey= 20;
					break;
				case 1:
					l_iKey= 77;
					break;
				case 2:
					l_iKey= 109;
					break;
				case 3:
					l_iKey= 8;
					break;
				default:
					l_iKey= 95;
					break;
			}
			s[i]^= l_iKey;
		}
		return new String(s).intern();
	}

	/**
	 * Convertit une chaine en tableau de caractères ; une chaine d'un seul caractère est pré-décodée.
	 * @param message Message sous forme de String
	 * @return Message sous forme de tableau de caractères
	 */
	private static char[] toCharArray(String message)
	{
		char[] l_arMsg= message.toCharArray();
		if (l_arMsg.length == 1)
			l_arMsg[0]^= 0x5f;
		return l_arMsg;
	}
}
