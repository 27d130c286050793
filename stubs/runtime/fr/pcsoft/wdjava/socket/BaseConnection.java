// Runtime stand-in: the base of the 4GL's sockets (Bluetooth and TCP clients and servers): streams,
// transmission mode and the framing of what is written.
package fr.pcsoft.wdjava.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class BaseConnection
{
	/** Transmission mode: the size of each message is sent before it (the 4GL's default). */
	public static final int MODE_TAILLE_AU_DEBUT = 1;

	/** Transmission mode: the bytes are sent as they are, with nothing added. */
	public static final int MODE_SANS_MARQUEUR = 3;

	protected OutputStream outputStream = null;

	protected InputStream inputStream = null;

	protected int mode = MODE_TAILLE_AU_DEBUT;

	protected int format = 0;

	public void setMode(int mode)
	{
		this.mode = mode;
	}


	public void setFormat(int format)
	{
		this.format = format;
	}

	public abstract OutputStream getOutputStream() throws IOException;

	public abstract InputStream getInputStream() throws IOException;

	public abstract boolean selectReady(int timeout) throws IOException;

	public abstract void setTimeout(int timeout) throws SocketException;

	public abstract TcpClient accept() throws IOException;

	public abstract boolean isConnected() throws IOException;

	public abstract boolean isReady() throws IOException;

	public abstract int getPort();

	public abstract String getRemoteAddress();

	/**
	 * Writes a message in the socket's transmission mode: as it is, or preceded by its size and
	 * CR LF.
	 */
	public synchronized void ecrire(byte[] message) throws IOException
	{
		OutputStream sortie = getOutputStream();
		if (sortie == null)
		{
			throw new SocketException("The socket is not connected.");
		}
		if (mode == MODE_TAILLE_AU_DEBUT)
		{
			sortie.write((message.length + "\r\n").getBytes(StandardCharsets.US_ASCII));
		}
		sortie.write(message);
		sortie.flush();
	}

	/** Reads what has arrived, at most length bytes (length 0: what is available). */
	public byte[] receive(int timeout, int length) throws IOException
	{
		InputStream entree = getInputStream();
		if (entree == null)
		{
			throw new SocketException("The socket is not connected.");
		}
		byte[] tampon = new byte[length > 0 ? length : Math.max(1, entree.available())];
		int lus = entree.read(tampon);
		return lus <= 0 ? new byte[0] : Arrays.copyOf(tampon, lus);
	}

	/** Closes the streams; subclasses close their socket after. */
	public synchronized void close() throws IOException
	{
		try
		{
			if (outputStream != null)
			{
				outputStream.close();
			}
		}
		finally
		{
			if (inputStream != null)
			{
				inputStream.close();
			}
			reset();
		}
	}

	public void reset()
	{
		outputStream = null;
		inputStream = null;
	}
}
