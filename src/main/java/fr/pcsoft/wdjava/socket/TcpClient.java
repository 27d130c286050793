package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class TcpClient extends BaseConnection 
{
	private static final String[] _source= {decodeString(toCharArray("")),//$NON-NLS-1$
										    decodeString(toCharArray(""))};//$NON-NLS-1$

    private Socket socket = null;
	
    /**
	 * Constructeur de la classe de socket côté client.
	 * @param p_iPort Port de la socket.
	 * @param p_sFQDN Adresse IP ou nom de domaine du serveur hôte.
	 * @param p_iTimeout Delais d'attente
	 * @throws IOException Exception relative à d'éventuelles erreurs d'entrées et de sorties.
	 */
	public TcpClient(final int p_iPort, final String p_sFQDN, final int p_iTimeout) throws IOException
    {
    	super();

        try
        {        	
            String l_sHostName= p_sFQDN.equals("")?_source[0]:p_sFQDN;

            this.socket = new Socket();

            this.socket.setReuseAddress(SocketConfig.reuseAddress);
            this.socket.setTcpNoDelay(SocketConfig.tcpNoDelay);

            InetSocketAddress l_socketAddress= new InetSocketAddress (l_sHostName, p_iPort);

            socket.connect(l_socketAddress, p_iTimeout);
        }
        catch (Throwable t)
        {
            throw t;
        }
    }
	 
	/**
	 * Constructeur de la classe de socket côté serveur.
	 * @param p_socket Représentation d'une socket côté serveur (est crée, au niveau du serveur TCP, 
	 * pour chaque client via la méthode accept()).
	 */
	public TcpClient(final Socket p_socket) 
	{
		super();
		this.socket = p_socket;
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

	/**
	 * Méthode permettant d'assigner un timeout (en millisecondes).<br/>
	 * @param p_iTimeout Timeout (en millisecondes).
	 * @throws SocketException Exception relative à d'éventuelles erreurs rencontrées au niveau de la socket. 
	 */
	@Override
	public void setTimeout(final int p_iTimeout) throws SocketException
	{
		if (socket != null)
		{
			socket.setSoTimeout(p_iTimeout);
		}
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.socket.BaseConnection#selectReady(int)
	 */
	@Override
	public boolean selectReady(int p_iTimeout) throws IOException
	{
		throw new SocketException(MessageResources.getFormattedMessage(_source[1]));
	}

	/**
	 * Non supporté côté client : lève systématiquement une exception.
	 * @throws IOException Exception relative à d'éventuelles erreurs d'entrées et de sorties. 
	 */
	@Override
	public TcpClient accept() throws IOException 
	{
		throw new SocketException(MessageResources.getFormattedMessage(_source[1]));
	}

	/**
	 * Méthode permettant de savoir si la connexion est préte à recevoir ou à envoyer des données.
	 * @return Retourne systématiquement true.
	 * @throws IOException Exception relative à d'éventuelles erreurs d'entrées et de sorties. 
	 */
	@Override
	public boolean isReady() throws IOException 
	{
		return true;
	}

	/**
	 * Réinitialise la connexion.
	 */
	@Override
	public void reset() 
	{
		super.reset();
		
		this.socket = null;
	}
	
	/**
	 * Déconnecte le client.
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
	
	/**
	 * Indique si un client est connecté.
	 * @return True si un client est connecté sinon false.
	 * @throws IOException Exception relative à d'éventuelles erreurs d'entrées et de sorties. 
	 */
	@Override
	public boolean isConnected() throws IOException 
	{
		return socket != null;
	}

	/**
	 * Retourne le numéro de port de la socket en écoute.
	 * @return Numéro de port de la socket.
	 */
	@Override
	public int getPort()
	{
		return (socket != null) ? socket.getPort() : -1;
	}

	/**
	 * Récupère l'adresse d'écoute de la socket.
	 * @return Adresse d'écoute de la socket.
	 */
	@Override
	public String getRemoteAddress()
	{
		return (socket != null) ? socket.getInetAddress().getHostAddress () : "";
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
					l_iKey= 5;
					break;
				case 1:
					l_iKey= 72;
					break;
				case 2:
					l_iKey= 116;
					break;
				case 3:
					l_iKey= 121;
					break;
				default:
					l_iKey= 7;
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
			l_arMsg[0]^= 7;
		return l_arMsg;
	}
}
