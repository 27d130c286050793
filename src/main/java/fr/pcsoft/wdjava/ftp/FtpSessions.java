/*
 * Keeps FTP clients in a static table of numbered connections and turns each client operation into
 * a boolean, a value or an FtpException. A caller opens a connection to get an integer id and
 * passes that id to every later operation; getConnection resolves the id and throws when it is
 * unknown or the client is no longer connected. Each operation keeps a status that starts as
 * timeout and becomes OK on success or failed on an I/O or abort error. On any status other than
 * OK it builds a message from a resource and the client's last reply. Lookups by path also store
 * the found entry in one shared current entry, which the getCurrent methods read later, so those
 * calls are only meaningful after a lookup.
 */
package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ResumeOption;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.ValueParameter;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class FtpSessions
{
	/**
	 * Each operation starts its status at STATUS_TIMEOUT, and its SocketTimeoutException handler
	 * is empty, so a timeout keeps that value and buildErrorMessage adds the timeout notice
	 * instead of the server reply.
	 */
	private static final byte STATUS_OK      = 1;
	private static final byte STATUS_TIMEOUT = 2;
	private static final byte STATUS_FAILED  = 0;

	/**
	 * Decoded once when the class loads and used by fixed index, so reordering the entries changes
	 * the message each operation reports; some entries are resource keys, while others (3, 12, 13,
	 * 21) are used directly as text.
	 */
	private static final String[] messageKeys = new String[] {
			decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
			,decodeString(toXorChars(""))
	};

	/**
	 * Indexed by connection id; connectionCount is the highest id handed out so far and only
	 * grows, so the id of a closed connection is never handed out again.
	 */
	private static FtpClient[]	connections			= null;
	private static int			connectionCount		= 0;
	/**
	 * One entry shared by all connections and threads; any successful path lookup replaces it.
	 */
	private static FtpEntry 	currentEntry		= null;
			
	static
	{
		// Runs once when the class is first loaded, so the listener is in place before any
		// connection can be opened.
		WDProjet.getInstance().ajouterEcouteurProjet(new FtpProjectListener());
	}

	// Stores the client in the table (grown by 10 when full) and returns its index as the connection id;
	// slot 0 stays empty, as 0 is no connection id for the callers
	private static synchronized int registerConnection(FtpClient client)
	{
		// The table is created lazily on the first registration.
		if(connections == null)
		{
			connections = new FtpClient[10];
		}
		// The count is incremented before the client is stored, so the first client gets id 1: the
		// table of 10 is created, the count becomes 1, and slot 1 is filled.
		connectionCount++;
		// Example: the tenth registration makes the count 10, which equals the length 10, so the
		// table grows to 20 and the client goes into slot 10.
		if(connectionCount >= connections.length)
		{
			FtpClient[] newtab = new FtpClient[connections.length + 10];
			System.arraycopy(connections, 0, newtab, 0, connections.length);
			connections = newtab;
		}
		connections[connectionCount] = client;
		return connectionCount;
	}

	public static int openConnection(String address, String username, String password,
			int port, boolean passive, int timeout) throws FtpException
	{
		// The client is created before connecting so that its last reply can still be read for the
		// error message when the connect fails.
		FtpClient aClient = new FtpClient(passive, timeout);
		byte nStatus = STATUS_TIMEOUT;
		// SocketTimeoutException is a subclass of IOException, so its catch must come first; its
		// empty handler keeps STATUS_TIMEOUT.
		try
		{
			// A connect that returns false counts as failed rather than timed out, so the message
			// gets the server reply.
			if(aClient.connect(address, username, password, port))
			{
				nStatus = STATUS_OK;
			}
			else
			{
				nStatus = STATUS_FAILED;
			}
		}
		catch(SocketTimeoutException e)
		{
		}
		catch(IOException e)
		{
			nStatus = STATUS_FAILED;
		}
		catch(FtpAbortException e)
		{
			nStatus = STATUS_FAILED;
		}
		if(nStatus != STATUS_OK)
		{
			// On failure the client is never registered, so a failed open uses up no id.
			String sMessage = MessageResources.formatMessageArgs(messageKeys[16],address ,String.valueOf(port),username);
			throw new FtpException(buildErrorMessage(sMessage,aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
		}
		return registerConnection(aClient);
	}

	public static final boolean changeDirectory(int idFtp, String chemin) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				// Any exception here skips the OK assignment; whether it counts as a timeout or a
				// failure depends on which catch handles it.
				aClient.changeDirectory(chemin);
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.formatMessage(messageKeys[1],chemin);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			// getConnection either returns a client or throws, so on this path rc becomes true or
			// an exception leaves the method.
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}
	
	public static final String getCurrentEntryOwner(int nModeValFlag)
	{
		// A nonzero flag only triggers a warning; its value is otherwise ignored.
		if(nModeValFlag!=0)
		{
			WDErreurManager.reportWarning(MessageResources.formatMessage(messageKeys[4],String.valueOf(nModeValFlag)));
		}
		
		FtpEntry aEntry = getCurrentEntry();
		String listTuple;
		if(aEntry==null)
		{
			// With no current entry the stored text itself is returned, without passing through
			// MessageResources.
			listTuple = messageKeys[3];
		}
		else
		{
			listTuple = aEntry.getOwner();
		}		
		return listTuple;
	}
	
	
	public static final boolean deleteFile(int idFtp, String filepath) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				aClient.deletePath(filepath);
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.formatMessage(messageKeys[20],filepath);
				// The message names the path that was given, and the server's last reply is
				// appended when there was no timeout.
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			rc = true;
		}
		return rc;
	}
	
	
	/**
	 * Package-visible so that other classes of the package can also set the entry that the
	 * getCurrent methods read.
	 */
	static final synchronized void setCurrentEntry(FtpEntry aEntry)
	{
			currentEntry = aEntry;
	}
	
	private static final synchronized FtpEntry getCurrentEntry()
	{
		return currentEntry;
	}
	
	
	public static final boolean makeDirectory(int idFtp, String folderpath) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				// An empty path is marked failed without contacting the server; buildErrorMessage
				// then appends whatever reply the client last recorded from an earlier command.
				if(!folderpath.equals(""))
				{
					aClient.createDirectory(folderpath);
					nStatus = STATUS_OK;
				}
				else
				{
					nStatus = STATUS_FAILED;
				}
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.formatMessage(messageKeys[15],folderpath);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}

	public static final boolean removeDirectory(int idFtp, String folderpath)
			throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				aClient.removeDirectory(folderpath);
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.formatMessage(messageKeys[22],folderpath);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}

	public static final String getCurrentDirectory(int idFtp) throws FtpException
	{
		// Stays empty only if an exception leaves the method, because any failure throws before
		// the return.
		String rc = "";
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				rc = aClient.getCurrentDirectory();
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.getMessage(messageKeys[0]);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
		}
		return rc;
	}
	
	
	
	
	
	
	
	public static final long getFileSize(int idFtp,String filepath) throws FtpException
	{
		// -1 marks "no size yet"; it stays -1 when the lookup throws or returns null, and either
		// case throws below.
		long rc = -1;
		FtpClient aClient = getConnection(idFtp);
		FtpEntry sEntry;
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				sEntry=aClient.getEntry(filepath);
				if(sEntry!=null)
				{
					// The entry is stored before its size is read, so a later getCurrentFileSize
					// returns the same value.
					setCurrentEntry(sEntry);
					rc=sEntry.getSize();
				}
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{	
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			// When the lookup returns null, nStatus is already OK, so the message carries the
			// server reply rather than the timeout notice.
			if(rc==-1)
			{
				throw new FtpException(buildErrorMessage(MessageResources.formatMessage(messageKeys[8],filepath),aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
		}
		return rc;
	}
	
	
	
	public static final String getEntryName(int idFtp,String filepath,int nModeValFlag) throws FtpException
	{
		String rc = "";
		if(nModeValFlag!=0)
		{
			WDErreurManager.reportWarning(MessageResources.formatMessage(messageKeys[4],String.valueOf(nModeValFlag)));
		}
		FtpClient aClient = getConnection(idFtp);
		FtpEntry sEntry;
		if(aClient == null)
		{
			rc = "";
		}
		else
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				sEntry=aClient.getEntry(filepath);
				if(sEntry!=null)
				{
					setCurrentEntry(sEntry);
					rc=sEntry.getName();
				}
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{	
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			
			
			// An empty name is treated like a missing entry, so an entry whose name is empty also
			// throws.
			if(rc.equals(""))
			{
				throw new FtpException(buildErrorMessage(MessageResources.formatMessage(messageKeys[8],filepath),aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
		}
		return rc;
	}
	
	public static final String getCurrentName(int nModeValFlag)
	{
		if(nModeValFlag!=0)
		{
			WDErreurManager.reportWarning(MessageResources.formatMessage(messageKeys[4],String.valueOf(nModeValFlag)));
		}
		String listTuple;
		FtpEntry aEntry = getCurrentEntry();
		if (aEntry == null)
		{
			// With no current entry the stored text is returned directly.
			listTuple = messageKeys[21];
		}
		else
		{
			// Returns the full name, whereas getCurrentFileName returns the short name of the same
			// entry.
			listTuple= aEntry.getFullName();
		}
		
		return listTuple;
	}
	
	
	public static final String getEntryPath(int idFtp,String filepath,int nModeValFlag) throws FtpException
	{
		String rc = "";
		if(nModeValFlag!=0)
		{
			WDErreurManager.reportWarning(MessageResources.formatMessage(messageKeys[4],String.valueOf(nModeValFlag)));
		}
		FtpClient aClient = getConnection(idFtp);
		FtpEntry sEntry;
		if(aClient == null)
		{
			rc = "";
		}
		else
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				sEntry=aClient.getEntry(filepath);
				if(sEntry!=null)
				{
					setCurrentEntry(sEntry);
					rc=sEntry.getFullName();
				}
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{	
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			
			
			// Like getEntryName, a missing entry and an empty full name both throw.
			if(rc.equals(""))
			{
				throw new FtpException(buildErrorMessage(MessageResources.formatMessage(messageKeys[8],filepath),aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
		}
		return rc;
	}
	
	public static final String getCurrentFileName()
	{
		String rc = "";
	
		FtpEntry sEntry=FtpSessions.getCurrentEntry();
		if(sEntry==null)
		{
			// With no current entry the method returns an empty string rather than throwing.
			rc="";
		}
		else
		{
			rc=sEntry.getName();
		}
		return rc;
	}
	
	public static final long getCurrentFileSize()
	{
		FtpEntry sEntry=FtpSessions.getCurrentEntry();
		// 0 when no lookup has stored an entry yet.
		return sEntry==null ? 0L : sEntry.getSize();
	}
	
	public static final String getCurrentEntryFlags()
	{
		String rc = "";
		FtpEntry sEntry=FtpSessions.getCurrentEntry();
			if(sEntry==null)
			{
				rc="";
			}
			else
			{
				// The hidden test assigns and the directory test appends, so the hidden part
				// always comes first; an entry that is neither gives an empty string.
				if(sEntry.isHidden())
					rc="" + "";
				if(sEntry.isDirectory())
					rc+="";
			}
		
		return rc;
	}
	
	
	public static final String getEntryAttributes(int idFtp,String filepath) throws FtpException
	{
		String rc = "";
		FtpClient aClient = getConnection(idFtp);
		FtpEntry sEntry;
		if(aClient == null)
		{
			rc="";
		}
		else
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				sEntry=aClient.getEntry(filepath);
				if(sEntry==null)
				{
					// A missing entry is not an error here: the stored text is returned, nStatus
					// still becomes OK, and the current entry is left unchanged.
					rc=messageKeys[13];
				}
				else
				{
					setCurrentEntry(sEntry);
					if(sEntry.isHidden())
						rc="" + "";
					if(sEntry.isDirectory())
						rc+="";
				}
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{	
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			
			
			// Unlike the name lookups, only an exception throws here; a missing entry still
			// returns normally.
			if(nStatus != STATUS_OK)
			{
				throw new FtpException(buildErrorMessage(MessageResources.formatMessage(messageKeys[8],filepath),aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
		}
		return rc;
	}
	
	
	
	
	public static final int readToObject(int idFtp, String filepath, ValueParameter posreprise,
			int nTypeTransfert, WDObjet data) throws FtpException
	{
		int rc = 0;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			ResumeOption tPosReprise = null;
			
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				String posrep = null;
				// A null or empty resume value means no resume option; otherwise the text is
				// parsed with -1 as the second argument.
				if(posreprise != null)
				{
					posrep = posreprise.toString();
				}
				if(posrep != null && posrep.equals("") == false)
				{
					tPosReprise = ResumeOption.parse(posrep, -1);
				}
				
				// The count returned is the length of the array that readFile gives back.
				rc = aClient.readFile(filepath, nTypeTransfert, tPosReprise, data).length;
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{	
				nStatus = STATUS_TIMEOUT;
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.formatMessage(messageKeys[8],filepath);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
		}
		return rc;
	}

	public static final boolean downloadFile(int idFtp, String filepath, String memoryFile,
			ValueParameter posreprise, int nTypeTransfert) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			FtpEntry sfile = null;
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				// Lookup errors are swallowed, so any failure shows up as a null entry and is
				// reported without the timeout notice.
				try
				{
					sfile = aClient.getEntry(filepath);
				}
				catch(Exception e)
				{
				}
				
				if(sfile == null)
				{
					String msg = MessageResources.formatMessage(messageKeys[8],filepath);
					throw new FtpException(buildErrorMessage(msg,aClient.getLastReply(),false));
				}
				
				ResumeOption tPosReprise = null;
				String posrep = null;
				if(posreprise != null)
				{
					posrep = posreprise.toString();
				}
				if(posrep != null && posrep.length() > 0)
				{
					tPosReprise = ResumeOption.parse(posrep, -1);
				}
				
				int nRet;
				if(sfile.isDirectory())
				{
					long tailleSrc = 0;
					// The remote directory size is computed only when a resume value of at least 1
					// was given; otherwise prepareTransfer receives 0.
					if( (tPosReprise == null) || (tPosReprise.getValue()<1))
					{
					}
					else
					{
						tailleSrc = aClient.getDirectorySize(sfile);
					}
					aClient.prepareTransfer(nTypeTransfert, tailleSrc);
					
					// The local target is memoryFile taken as a directory plus the remote
					// directory's name; it is created before any entry is downloaded.
					String localPath = FileUtils.toDirectoryPath(memoryFile) + sfile.getName();
					FileUtils.createDirectories(localPath);
					
					FtpEntry[] listFile = aClient.listEntries(sfile.getPath(), 3, null, null);	
								 
	                nRet = aClient.downloadEntries(listFile, localPath, tPosReprise);
				}
				else
				{
					aClient.prepareTransfer(nTypeTransfert, sfile.getSize());
					nRet = aClient.downloadEntry(sfile, memoryFile, tPosReprise); 

				}
				
				// Only return values 1 and 2 are errors, each with its own message; every other
				// value counts as success.
				switch(nRet)
				{
				case 1:
					throw new FtpException(MessageResources.getMessage(messageKeys[9]));
				case 2:
					throw new FtpException(MessageResources.formatMessage(messageKeys[7],memoryFile));
				default:
					nStatus = STATUS_OK;
				}
			}
			catch(SocketTimeoutException e)
			{	
				nStatus = STATUS_TIMEOUT;
			}
			catch(WDFileException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				// Every other failure is reported under one download message that names the remote
				// path.
				String msg = MessageResources.formatMessage(messageKeys[6],filepath);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}

	public static final boolean uploadFile(int idFtp, String filepath, String fileName,
			ValueParameter posreprise, int nTypeTransfert) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				// The local source must exist and be readable; otherwise the message names the
				// path and carries no server reply.
				File f = FileUtils.getFile(filepath);
				if(!f.exists() || !f.canRead())
				{
					String msg = MessageResources.formatMessage(messageKeys[8],filepath);
					throw new FtpException(msg);
				}
				
				String posrep = null;
				if(posreprise != null)
				{
					posrep = posreprise.toString();
				}
				ResumeOption tPosReprise = null;
				if(posrep != null && posrep.length() > 0)
				{
					tPosReprise = ResumeOption.parse(posrep, -1);
				}
				
				int nRet;
				if(f.isDirectory())
				{
					long tailleDest = 0;
					// The local size is computed only for a resume value of at least 1; a failure
					// while computing it is logged, and the transfer goes on with size 0.
					if( (tPosReprise != null) && (tPosReprise.getValue()>=1) )
					{
						try
						{
							tailleDest = FileUtils.computeSize(f.getPath(),true, false);
						}
						catch(WDFileException e)
						{
							DebugLog.logError(messageKeys[18]+ "" , e);
						}
					}
					aClient.prepareTransfer(nTypeTransfert, tailleDest);
					
					// The remote directory is the directory part of fileName joined to the local
					// directory's name.
					String dirName = aClient.getDirectoryPath(fileName) + "" + f.getName();
					try
					{
						// Any failure to create the directory is ignored, and the files are then
						// uploaded into that path.
						aClient.createDirectory(dirName);
					}
					catch(Exception e)
					{
					}
					// Only the entries that listFiles returns for the local directory are passed
					// to the client, which uploads them under dirName.
					nRet = aClient.uploadFiles(f.listFiles(), dirName, tPosReprise);	
				}
				else
				{
					// The local file length is given to prepareTransfer before the target name is
					// worked out.
					aClient.prepareTransfer(nTypeTransfert, f.length());
					if(!fileName.equals(""))
					{
						if(fileName.equals(""))
						{
							fileName = fileName+f.getName();
						}
						else
						{
							FtpEntry sfile = null;
							
							try
							{
						           // Lookup errors are swallowed; when fileName names an existing
						           // remote directory, the local file name is appended to it, and
						           // otherwise fileName is used as the target as it is.
						           sfile = aClient.getEntry(fileName);
							}
							catch(Exception e)
							{
							}
							   
							if(sfile!=null)
							{
								if(sfile.isDirectory())
								{
									fileName = FileUtils.toDirectoryPath(fileName) + f.getName();
								}
							}
						}	
					}
					else
					{
						fileName=fileName+f.getName();
					}
					nRet = aClient.uploadFile(f, fileName, tPosReprise);
				}
 
				
				// Only a return value of 1 is an error here; any other value counts as success.
				switch(nRet)
				{
				case 1:
					throw new FtpException(MessageResources.getMessage(messageKeys[9]));
				default:
					nStatus = STATUS_OK;
					break;
				}
			}
			catch(SocketTimeoutException e)
			{	
				nStatus = STATUS_TIMEOUT;
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				
				String msg = MessageResources.formatMessage(messageKeys[6],filepath);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}


	// Returns the connected client registered under the id; throws if the id is unknown or the client is no longer connected
	public static final synchronized FtpClient getConnection(int id) throws FtpException
	{
		// Unknown ids, negative ids, ids past the table and a table not yet created all fall
		// through to the throw; id 0 always throws because slot 0 is never filled.
		if(connections == null || id < 0 || id >= connections.length)
		{
		}
		else
		{
			FtpClient rc = connections[id];
			if(rc != null)
			{
				// A client that is registered but no longer connected is rejected just like an
				// unknown id, and its slot is kept.
				if(rc.isConnected())
				{
					return rc;
				}
			}
		}
		throw new FtpException(MessageResources.getMessage(messageKeys[5]));
	}

	/**
	 * Closes the client and clears its slot, so later calls with this id throw.
	 */
	private static final synchronized void closeConnection(int id)
	{
		if(connections == null || id < 0 || id >= connections.length)
		{
		}
		else
		{
			FtpClient aClient = connections[id];
			if(aClient != null)
			{
				aClient.close();
				connections[id]=null;
			}
		}
	}

	public static final boolean disconnect(int idFtp) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				// A quit that returns false counts as failed, and the connection then stays
				// registered; the slot is cleared only after a successful quit.
				if(aClient.quit())
				{
					nStatus = STATUS_OK;
				}
				else
				{
					nStatus = STATUS_FAILED;
				}
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.formatMessage(messageKeys[14],aClient.getHost());
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			closeConnection(idFtp);
			rc = true;
		}
		return rc;
	}

	public static final boolean login(int idFtp, String login, String pwd) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			byte nStatus = STATUS_TIMEOUT;
			try
			{
				aClient.login(login, pwd);
				nStatus = STATUS_OK;
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				// The message is formatted with both the login and the password that were passed
				// in.
				String msg = MessageResources.formatMessage(messageKeys[2],login ,pwd);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}

	public static final boolean executeCommand(int idFtp, String strcmd, WDObjet response)
			throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			// An int here rather than a byte, but it holds the same three status values.
			int nStatus = STATUS_TIMEOUT;
			try
			{
				// The command is split at the first space into the command and its parameter
				String parametre = null;
				String cmd = strcmd;
				int pos = cmd.indexOf(" ");
				if(pos != -1)
				{
					// Example: for "NOOP " the space is the last character, so the parameter stays
					// null and the command is "NOOP".
					if(pos + 1 < strcmd.length())
					{
						parametre = strcmd.substring(pos + 1, cmd.length());
					}
					cmd = strcmd.substring(0, pos);
				}
				aClient.sendCommand(-1, cmd, parametre);
				// Only reply types 1 to 3 count as success; any other type marks the command as
				// failed.
				int codeRetour = aClient.getReplyType();
				if( (codeRetour < 1) || (codeRetour > 3))
				{
					nStatus = STATUS_FAILED;
				}
				else
				{
					nStatus = STATUS_OK;
				}
			}
			catch(SocketTimeoutException e)
			{
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.getMessage(messageKeys[19]);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			else
			{
				// The response receives the client's last reply only on success.
				response.setValeur(aClient.getLastReply());
			}
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}

	public static final boolean transferData(int idFtp, String strcmd, WDObjet response,
			WDObjet data, int nTypeTransfert, byte[] datab) throws FtpException
	{
		boolean rc = false;
		FtpClient aClient = getConnection(idFtp);
		if(aClient != null)
		{
			int nStatus = STATUS_TIMEOUT;
			try
			{
				String parametre = null;
				String cmd = strcmd;
				int pos = cmd.indexOf(" ");
				if(pos != -1)
				{
					parametre = strcmd.substring(pos + 1, cmd.length());
					cmd = strcmd.substring(0, pos);
				}
				
				// The transfer type is set before the data connection is opened, since opening it
				// sends the command.
				aClient.setTransferType(nTypeTransfert);
								
				// When bytes are given they are sent; otherwise the received data is stored in data
				boolean donneesRecuesSurAppel = (datab!=null);
			
				Socket socket = null;
				OutputStream out = null;				
				BufferedInputStream in = null;
				try
				{
					socket = aClient.openDataConnection(-1, cmd, parametre);
					
					int codeRetour = aClient.getReplyType();
					// The same reply-type range as executeCommand decides whether any data is
					// moved.
					if( (codeRetour < 1) || (codeRetour > 3))
					{
						nStatus = STATUS_FAILED;
					}
					else
					{						
						if(donneesRecuesSurAppel)
						{
							out = new BufferedOutputStream(socket.getOutputStream());
							// The whole array is written in one call.
							out.write(datab, 0, datab.length);
							nStatus = STATUS_OK;
						}
						else
						if(data != null)
						{
							in = new BufferedInputStream(socket.getInputStream());                                                           	
							// The socket is read to its end in chunks of 4096 bytes, all kept in
							// memory.
							OutputStream tampon = new ByteArrayOutputStream(4096);
							
                            byte[] buffer = new byte[4096];
                            int n;
							while ((n = in.read(buffer)) != -1) 
							{
						       	tampon.write(buffer, 0, n);
							}

							// String data receives the raw bytes; any other type is set to an
							// empty string, and the bytes that were read are discarded.
							if(data.isChaine())
							{
								( (WDChaine) data).setValeur(( (ByteArrayOutputStream) tampon).toByteArray());
							}
							else
							{
								data.setValeur("");
							}
							nStatus = STATUS_OK;
						}
						else
						{
							// With nothing to send and no object to fill, the accepted reply alone
							// counts as success.
							nStatus = STATUS_OK;
						}
					}
				}
				catch(SocketTimeoutException ste)
				{
					nStatus = STATUS_TIMEOUT;
				}
				catch(IOException ioe)
				{
					nStatus = STATUS_FAILED;
				}
				catch(FtpAbortException fae)
				{
					nStatus = STATUS_FAILED;
				}
				finally
				{
					// On every path the output, input and socket are closed in that order, with
					// close errors ignored, and closeDataConnection runs last.
					if(out != null)
					{
						try { out.close(); } catch(IOException e) {}
					}
					if(in != null)
					{
						try { in.close(); } catch(IOException e) {}
					}
					if(socket != null)
					{
						try { socket.close(); } catch(IOException e) {}
					}
					aClient.closeDataConnection(-1);
				}
			}
			catch(SocketTimeoutException e)
			{
				// The outer handlers cover setTransferType and any exception thrown by
				// closeDataConnection in the finally block.
				nStatus = STATUS_TIMEOUT;
			}
			catch(IOException e)
			{
				nStatus = STATUS_FAILED;
			}
			catch(FtpAbortException e)
			{
				nStatus = STATUS_FAILED;
			}
			if(nStatus != STATUS_OK)
			{
				String msg = MessageResources.getMessage(messageKeys[19]);
				throw new FtpException(buildErrorMessage(msg, aClient.getLastReply(),(nStatus == STATUS_TIMEOUT)));
			}
			else
			{
				response.setValeur(aClient.getLastReply());
			}
			rc = (nStatus == STATUS_OK);
		}
		return rc;
	}

	// Appends either the timeout notice or the server reply to the message
	private static String buildErrorMessage(String baseMessage, String msgServer, boolean timeout)
	{
		// A timeout takes priority over the server reply. Example: timeout true adds the separator
		// and the timeout message; false with a reply adds the separator and the formatted reply;
		// a null or empty reply adds nothing.
		if(timeout)
		{
			baseMessage += messageKeys[12] + MessageResources.getMessage(messageKeys[11]);
		}
		else
		{
			if(msgServer != null)
			{
				if(msgServer.equals("") == false)
				{
					baseMessage += messageKeys[12] + MessageResources.formatMessage(messageKeys[10],msgServer);
				}
			}
		}
		return baseMessage;
	}

	/**
	 * Package-private; tries to quit every non-null registered client, and logs any failure so
	 * that one failing client does not stop the loop.
	 */
	static void closeAll()
	{
		if(connections != null)
		{
			FtpClient oClient = null;
			for(int i = 0; i < connections.length; i++)
			{
				oClient = connections[i];
				if(oClient != null)
				{
					try
					{
						oClient.quit();
					}
					catch(Exception e)
					{
						DebugLog.logError(messageKeys[17], e);
					}
				}
			}
		}
	}
	
	
	
	private static String decodeString( char[] chars )
	{
		int len = chars.length;
		
		// Each character is XORed with a key chosen by its position modulo 5, and the array is
		// changed in place.
		for( int i = 0; len > i; i++ )
		{
			char c = chars[ i ];
			int key = 0; 
		    // Example: the character at position 7 gives 7 % 5 = 2, so it is XORed with 96.
		    switch( i % 5 )
			{
		      case 3:
		        key = 102;
		        break;
		      case 0:
		    	key = 75;
				break;
		      case 1:
			    key = 44;
				break;
			  case 2:
				key = 96;
				break;
			  default:
				key = 100;
		    }
		    chars[ i ] = (char) (c ^ key);
		}
		
		// The result is interned, so equal decoded strings share one instance.
		return ( new String( chars ).intern() );
	}
	private static char[] toXorChars( String key )
	{
		char[] chars = key.toCharArray();
		
		// Only a single-character input is XORed first, with 100; longer inputs are returned
		// unchanged, and decodeString then XORs every character.
		if( chars.length == 1 )
		{
			chars[ 0 ] ^= 100;
		}
		
		return chars;
	}
}
