package fr.pcsoft.wdjava.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

public class TcpServer extends BaseConnection
{
	private static final String encodedMessage = decodeString(toCharArray(""));//$NON-NLS-1$

	private ServerSocket serverSocket= null;
	private Selector selector= null;
	private Socket clientSocket= null;
	
	/**
	 * Créer le serveur TCP
	 * @param p_sFQDN Adresse en écoute (nom de machine ou adresse IP)
	 * @param p_iPort Port en écoute
	 * @throws IOException Exception relative à d'éventuelles erreurs d'entrées et de sorties. 
	 */
	public TcpServer (int p_iPort, String p_sFQDN) throws IOException
	{
		super();
		
		ServerSocketChannel ch= ServerSocketChannel.open();
		
		ch.configureBlocking(false);	
		
		InetSocketAddress l_inetA= new InetSocketAddress (InetAddress.getByName(p_sFQDN), p_iPort);
		
		serverSocket= ch.socket();
		
		serverSocket.setReuseAddress(SocketConfig.reuseAddress);
		serverSocket.bind(l_inetA);

		selector= Selector.open();

	    // Mise en écoute effective du canal serveur
		ch.register(selector, SelectionKey.OP_ACCEPT);	
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getOutputStream()
	 */
	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if (outputStream == null && clientSocket != null)
		{
			outputStream= clientSocket.getOutputStream();
		}
		
		return outputStream;
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#getInputStream()
	 */
	@Override
	public InputStream getInputStream() throws IOException
	{
		if (inputStream == null && clientSocket != null)
		{
			inputStream= clientSocket.getInputStream();
		}
		
		return inputStream;
	}

	/**
	 * Accepte la connexion avec un client.
	 * @return Connexion d'écoute.
	 * @throws IOException Exception relative à d'éventuelles erreurs d'entrées et de sorties. 
	 */
	@Override
	public TcpClient accept() throws IOException
	{
		// Vérification de l'initialisation du serveur
		if (selector == null)
		{
			return null;
		}
		
		if (serverSocket == null)
		{
			return null;
		}

		// Canaux en attente d'une connexion
		Set<SelectionKey> keys= selector.selectedKeys();

		if (keys != null && keys.size() > 0)
		{
			TcpClient l_objConnection= null;
			
			// Traitement des clés de canaux en attente
			Iterator<SelectionKey> it= keys.iterator();
	
			while (it.hasNext())
			{
				SelectionKey serverKey= it.next();
	
				// Suppression du clé de l'itérateur
				it.remove();
	
				if (serverKey.isAcceptable())
				{
					// Acceptation de la connexion (par le canal : il est non bloquant)
					SocketChannel l_objClientChannel= serverSocket.getChannel().accept();
					Socket l_objClientSocket= l_objClientChannel != null ? l_objClientChannel.socket() : null;

					if (l_objClientSocket != null)
					{
						l_objConnection= new TcpClient(l_objClientSocket);
						
						// Le client hérite des réglages du serveur
						l_objConnection.setMode(mode);
						l_objConnection.setFormat(format);
	
						break;
					}
				}
			}
			
			return l_objConnection;
		}
			
		return null;
	}

	@Override
	public void setTimeout(int p_iTimeout) throws SocketException
	{
		if (clientSocket != null)
			clientSocket.setSoTimeout (p_iTimeout);
	}

	@Override
	public boolean selectReady(int p_iTimeout) throws IOException
	{
		return selector != null ? selector.select(p_iTimeout)>0 : false;
	}

	/**
	 * Réinitialise la connexion.
	 */
	@Override
	public void reset()
	{
		super.reset();
		
		serverSocket= null;
		selector= null;
		clientSocket= null;
	}
	
	@Override
	public boolean isConnected() throws IOException
	{
		if (clientSocket != null)
		{
			if (!clientSocket.isClosed() && clientSocket.isConnected())
				return true;

			// Si on utilise plus de client, on ferme et on réinitialise le stream
			// afin de pouvoir en avoir un autre associé à la prochaine socket
			if (inputStream != null)
			{
				inputStream.close();
				inputStream= null;
			}
			if (outputStream != null)
			{
				outputStream.close();
				outputStream= null;
			}
			clientSocket.close();				
			clientSocket= null;
		}
		else if (selector != null && serverSocket != null)
		{
			// Génération d'une exception si selector ferme
			selector.select();

			// Canaux en attente d'une connexion
			Set<SelectionKey> keys= selector.selectedKeys();

			if (keys != null && keys.size() > 0)
			{
				// Traitement des clés de canaux en attente
				Iterator<SelectionKey> it= keys.iterator();

				while (it.hasNext())
				{
					SelectionKey serverKey= it.next();

					// Suppression du clé de l'itérateur
					it.remove();

					if (serverKey.isAcceptable())
					{
						// Acceptation de la connexion (par le canal : il est non bloquant)
						SocketChannel l_objClientChannel= serverSocket.getChannel().accept();
						clientSocket= l_objClientChannel != null ? l_objClientChannel.socket() : null;
					}
				}
			}
		}
		
		return clientSocket != null;
	}

	@Override
	public String getRemoteAddress()
	{
		return clientSocket != null ? clientSocket.getInetAddress().getHostAddress() : "";
	}

	@Override
	public boolean isReady() throws IOException
	{
		if (selector == null || serverSocket == null)
			return true;
	
		// Génération d'une exception si selector ferme
		selector.selectNow();

		// Canaux en attente d'une connexion
		Set<SelectionKey> keys= selector.selectedKeys();

		if (keys != null && keys.size() > 0)
		{
			// Traitement des clés de canaux en attente
			Iterator<SelectionKey> it= keys.iterator();

			while (it.hasNext())
			{
				SelectionKey serverKey= it.next();

				// Suppression du clé de l'itérateur
				it.remove();

				if (serverKey.isAcceptable())
				{
					// Acceptation de la connexion (par le canal : il est non bloquant)
					SocketChannel l_channel= serverSocket.getChannel().accept();
					if (l_channel != null)
						l_channel.close();
				}
			}
		}

		return true;
	}
	
	@Override
	public int getPort() 
	{
		return clientSocket != null ? clientSocket.getPort() : -1;
	}
	
	/**
	 * Déconnexion du client et ferme le serveur
	 */
	@Override
	public synchronized void close() throws IOException
	{
		super.close();
		
		if (serverSocket != null)
		{
			if (serverSocket.getChannel() != null)
				serverSocket.getChannel().close();
			serverSocket.close();
		}
		
		if (selector != null)
		{
			try
			{
				selector.close();
			}
			catch(NullPointerException e)
			{
				fr.pcsoft.wdjava.core.debug.DebugLog.log(encodedMessage);				
			}
		}
		if (clientSocket != null)
			clientSocket.close();
	}
	
	private static String decodeString(char[] s)
	{
    	for (int i=0,size= s.length; i<size; i++)
    	{
    		int l_iKey;
    		switch (i % 5)
    		{
    			case 0:
    				l_iKey= 109;
    				break;
    			case 1:
    				l_iKey= 72;
    				break;
    			case 2:
    				l_iKey= 75;
    				break;
    			case 3:
    				l_iKey= 46;
    				break;
    			default:
    				l_iKey= 5;
    				break;
    		}
    		s[i]^= l_iKey;
    	}

    	return new String(s).intern();
	}
	
	private static char[] toCharArray(String message)
	{
		char[] arMsg= message.toCharArray();
		if (arMsg.length == 1)
			arMsg[0]^= 5;
		return arMsg;
	}
}
