package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothServer extends BaseConnection
{
	private static final String encodedMessage= decodeString(toCharArray(""));//$NON-NLS-1$
	
	private BluetoothServerSocket serverSocket= null;

	private BluetoothSocket clientSocket= null;

	/**
	 * Constructeur de la classe BluetoothServer.
	 * @param p_sName Nom du serveur Bluetooth
	 * @param p_sUUID UUID du serveur Bluetooth
	 * @throws ConnectionException
	 * @throws IOException
	 */
	public BluetoothServer(String p_sName, String p_sUUID) throws ConnectionException, IOException
	{
		super();

		serverSocket= fr.pcsoft.wdjava.net.BluetoothManager.createServerSocket (p_sName, p_sUUID);
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getOutputStream()
	 */
	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if (outputStream == null && clientSocket != null)
			outputStream= clientSocket.getOutputStream();		
		
		return outputStream;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getInputStream()
	 */
	@Override
	public InputStream getInputStream() throws IOException
	{
		if (inputStream == null && clientSocket != null)
			inputStream= clientSocket.getInputStream();		
		
		return inputStream;
	}

	/**
	 * Accepte la connexion d'un client si aucun n'est encore connecté.
	 * @return True si un client est connecté sinon false.
	 * @throws IOException Exception relative à d'éventuelles erreurs d'entrées et de sorties. 
	 */
	@Override
	public boolean isConnected() throws IOException
	{
		if (clientSocket == null && serverSocket != null)
			clientSocket= serverSocket.accept();
		
		return clientSocket != null;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#selectReady(int)
	 */
	@Override
	public synchronized boolean selectReady(int p_iTimeout) throws IOException
	{
		WDErreurManager.raiseError(MessageResources.getFormattedMessage(encodedMessage));
		return false;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#setTimeout(int)
	 */
	@Override
	public void setTimeout(int p_iTimeout) throws SocketException
	{
		// Rien à faire
	}

	@Override
	public synchronized TcpClient accept() throws IOException
	{
		WDErreurManager.raiseError(MessageResources.getFormattedMessage(encodedMessage));
		return null;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getRemoteAddress()
	 */
	@Override
	public String getRemoteAddress()
	{
		return clientSocket != null ? clientSocket.getRemoteDevice().getAddress() : "";
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#isReady()
	 */
	@Override
	public synchronized boolean isReady() throws IOException
	{
		WDErreurManager.raiseError(MessageResources.getFormattedMessage(encodedMessage));
		return false;
	}
	
	/**
	 * Ferme la connexion client.
	 */
	@Override
	public synchronized void close() throws IOException
	{
		super.close();
		
		if (serverSocket != null)
		{
			try
			{
				serverSocket.close();
			}
			catch (IOException e)
			{}
		}
		
		if (clientSocket != null)
		{
			try
			{
				clientSocket.close();
			}
			catch (IOException e)
			{}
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
	
	/**
	 * Décode la chaine encodée.
	 * @param s Tableau de caractères représentant la chaine à décoder
	 * @return Chaine de caractères décodées
	 */
	private static String decodeString(char[] s)
	{
		for (int i= 0, size= s.length; i < size; i++)
		{
			int l_iKey;
			switch (i % 5)
			{
				case 0:
					l_iKey= 98;
					break;
				case 1:
					l_iKey= 54;
					break;
				case 2:
					l_iKey= 94;
					break;
				case 3:
					l_iKey= 59;
					break;
				default:
					l_iKey= 72;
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
			l_arMsg[0]^= 0x48;
		return l_arMsg;
	}
}
