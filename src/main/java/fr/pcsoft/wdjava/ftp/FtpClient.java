package fr.pcsoft.wdjava.ftp;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class FtpClient
{
   /**
    * Constante utilisé pour positionner le client FTP en mode transfert de fichier binaire.<br/>
    *
    * @see #setTransferMode(int)
    */
   public static final int							BINARY_TRANSFER_MODE			= 0;

   private long					bytesTransferred=0;

   public static final byte						MODE_BLOCK								= 0;

   /**
    * Constante utilisé pour positionner le client FTP en mode transfert de type ASCII.<br/>
    *
    * @see #setTransferMode(int)
    */
   public static final byte						ASCII_TRANSFER_MODE				= 1;

   /**
    * Aucune réponse du serveur n'a encore été lue.
    */
   public static final int							NO_REPLY_CODE							= -1;

   /**
    * Réponse FTP de classe 1.
    */
   public static final int							REPLY_POSITIVE_PRELIMINARY	= 1;

   /**
    * Réponse FTP de classe 2 (succès).
    */
   public static final int							REPLY_SUCCESS							= 2;

   /**
    * Réponse FTP de classe 3.
    */
   public static final int							REPLY_PRELIMINARY					= 3;

   /**
    * Réponse FTP de classe 4.
    */
   public static final int							REPLY_NOT_FOUND						= 4;

   /**
    * Réponse FTP de classe 5.
    */
   public static final int							REPLY_FAILURE							= 5;

   public static final byte						BYTE_TWO									= 2;

   public static final byte						BYTE_THREE								= 3;

   private static final int						CMD_PASSIVE								= 10;

   private static final int						CMD_PORT									= 11;

   private static final int						CMD_RETRIEVE							= 15;

   private static final int						CMD_STORE								= 16;

   private static final int						CMD_RENAME_TO							= 9;

   private static final int						CMD_DELE									= 7;

   private static final int						CMD_RENAME_FROM						= 8;

   private static final int						CMD_PASS									= 1;

   private static final int						CMD_DELETE								= 7;

   private static final int						CMD_MKDIR									= 4;

   private static final int						CMD_LIST									= 12;

   private static final int						CMD_CHANGE_DIRECTORY					= 6;

   private static final int						CMD_PWD										= 13;

   private static final int						CMD_TYPE									= 14;

   private static final int						CMD_LOGOUT								= 3;

   private static final String						EMPTY_PATH								= "";

   private static final int						CMD_GREETING							= 0x2;

   private static final String						EMPTY_TEXT								= "";

   private static final byte						LF_BYTE										= 10;

   private static final byte						CR_BYTE										= 13;

   /**
    * Taille des buffers temporaires pour les transferts.
    */
   private static final int						BUFFER_SIZE								= 64000;

   /**
    * Octets utilisés pour les fins de ligne en mode de transfert ASCII.
    */
   private static final byte[]					LINE_SEPARATOR_BYTES			= NumericUtils.toBytes(FtpWire.lineSeparator());

   private static final int						CMD_PRINT_WORKING_DIRECTORY	= 0x5;

   private static final int						CMD_USER									= 0;

   private static final String						COMMAND_STRINGS[]					= { decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")), decryptChars(toKeyChars("")),
         decryptChars(toKeyChars("")), decryptChars(toKeyChars("")) };

   /**
    * Codes de réponse attendus, indexés par le code de commande.
    */
   private static final int						EXPECTED_REPLY_CODES[][]	= {};

   // Datas membres
   private String											currentDirectory	= null;

   private String											replyText					= EMPTY_TEXT;

   private int												replyCode					= NO_REPLY_CODE;

   private int												timeoutSeconds		= 20;

   private String											host							= EMPTY_TEXT;

   private int												transferMode			= -1;

   private boolean										passiveMode				= true;

   private FtpListParser							listParser				= null;
   private BufferedReader						reader						= null;

   private PrintWriter								writer						= null;
   private Socket										socket						= null;

   private long												restartOffset			= 0;

   /**
    * Crée un client FTP qui sera utilisé pour la communication avec le serveur.<br>
    * Divers paramètres de communication avec le serveur peuvent être spécifiés
    * (délai d'attente, mode passif etc).
    *
    * @param passiveMode
    *          Flag permettant de positionner la communication avec le serveur en
    *          mode passif.
    * @param timeoutSeconds
    *          Le délai d'attente en secondes au delà duquel, si aucune
    *          connexion n'a été établie,
    *          alors la requête doit être annulée.
    */
   public FtpClient(boolean passiveMode,int timeoutSeconds)
   {
      super();
      this.passiveMode=passiveMode;
      this.timeoutSeconds=timeoutSeconds;
   }

   /**
    * Invoque la callback de listing pour un élément trouvé.
    *
    * @param wdCallBack
    *          La callback à invoquer.
    * @param ftpEntry
    *          L'élément trouvé.
    * @param value
    *          Le paramètre optionnel à transmettre à la callback.
    * @return La valeur renvoyée par la callback.
    */
   private WDObjet invokeCallback(WDCallback wdCallBack,FtpEntry ftpEntry,WDObjet value)
   {
      WDObjet fCallbackRetours=null;
      int nbPrm=Math.min(wdCallBack.getParameterCount(),0x0006);
      WDObjet options[]=new WDObjet[nbPrm];
      if(nbPrm>0)
      {
         for(int i=1;i<=nbPrm;i++)
         {
            switch (i)
            {
               case 1:
                  options[i-1]=WDCallback.toWDObjet(ftpEntry.getName());
                  break;
               case 2:
                  options[i-1]=WDCallback.toWDObjet(ftpEntry.getSize());
                  break;
               case 3:
                  options[i-1]=WDCallback.toWDObjet(ftpEntry.getDate());
                  break;
               case 4:
                  options[i-1]=WDCallback.toWDObjet(ftpEntry.getTime());
                  break;
               case 5:
                  options[i-1]=WDCallback.toWDObjet(ftpEntry.getAttributes());
                  break;
               case 6:
                  options[i-1]=value!=null?value:WDCallback.toWDObjet(0);
                  break;
            }
         }
      }

      try
      {
         fCallbackRetours=wdCallBack.invoke(options,0);

         // Si la callback ne renvoie rien alors on considère que le traitement
         // doit continuer
         if(fCallbackRetours==null)
         {
            fCallbackRetours=new WDBooleen(true);
         }
      }
      catch (Exception e)
      {
         WDErreurManager.reportError(e.getMessage());
         fCallbackRetours=new WDBooleen(false);
      }
      return fCallbackRetours;
   }

   /**
    * Retourne le répertoire courant du serveur (mis en cache après la première
    * demande).
    *
    * @return La chaine correspondant au répertoire courant.
    * @throws FtpAbortException
    * @throws IOException
    */
   public String getCurrentDirectory() throws IOException, FtpAbortException
   {
      if(currentDirectory==null)
      {
         sendCommand(CMD_PWD,COMMAND_STRINGS[5],null);
         if(replyCode!=REPLY_SUCCESS)
         {
            throw new FtpAbortException(getLastReply());
         }
         currentDirectory=getLastReply().substring(4);
      }
      return currentDirectory;
   }

   private Socket openDataConnection(final String host,final int port)
   {
      final Socket ret[]=new Socket[1];
      Thread th=new FtpConnectThread(this,ret,host,port);
      th.setDaemon(true);
      th.start();
      try
      {
         th.join(timeoutSeconds*1000);
      }
      catch (InterruptedException ignored)
      {
      }
      return ret[0];
   }

   private void executeUserPassword(String user,String password) throws FtpAbortException, IOException
   {
      sendCommand(CMD_USER,COMMAND_STRINGS[24],user);
      if((replyCode==REPLY_PRELIMINARY)||(replyCode==REPLY_SUCCESS))
      {
         sendCommand(CMD_PASS,COMMAND_STRINGS[23],password);
         if(replyCode!=REPLY_SUCCESS)
         {
            throw new FtpAbortException(getLastReply());
         }
      }
      else
      {
         throw new FtpAbortException(getLastReply());
      }
   }

   /**
    * Télécharge le contenu d'une connexion dans un flux.
    *
    * @param file
    *          Le flux du fichier local.
    * @param fluxTelechargement
    *          La connexion de données.
    * @return <code>false</code> si le transfert a été interrompu par la callback.
    * @throws IOException
    */
   private boolean downloadToStream(FileOutputStream file, Socket fluxTelechargement,FtpEntry currentFile,WDCallback wdCallBack) throws IOException
   {
      BufferedOutputStream out=new BufferedOutputStream(file);
      BufferedInputStream fsock=null;
      boolean fFinDeBoucle=false;
      try
      {
         fsock=new BufferedInputStream(new DataInputStream(fluxTelechargement.getInputStream()));
         byte buf[]=new byte[BUFFER_SIZE];
         int bytes_read;

         boolean fBuffer=false;
         while(((bytes_read=fsock.read(buf,0,BUFFER_SIZE))>=0)&&(!fFinDeBoucle))
         {
            // Lit l'intégralité du buffer (BUFFER_SIZE) tant que des octets
            // sont disponibles
            int jusquaOu=bytes_read;
            while((bytes_read>=0)&&(jusquaOu<BUFFER_SIZE))
            {
               bytes_read=fsock.read(buf,jusquaOu,BUFFER_SIZE-jusquaOu);
               jusquaOu+=Math.max(0,bytes_read);
            }

            bytesTransferred+=jusquaOu;
            // En mode ASCII les CR/LF sont remplacés par le séparateur de ligne
            if(transferMode==ASCII_TRANSFER_MODE)
            {
               for(int i=0;i<jusquaOu;i++)
               {
                  // Les \r et \n peuvent être répartis sur deux blocs
                  boolean isLF=buf[i]==LF_BYTE;

                  // L'octet précédent était un retour chariot
                  if(fBuffer)
                  {
                     if(isLF)
                     {
                        out.write(LINE_SEPARATOR_BYTES,0,LINE_SEPARATOR_BYTES.length);
                     }
                     // Si ce n'était pas un LF alors il faut ecrire le CR....
                     else
                     {
                        out.write(CR_BYTE);
                     }
                  }

                  fBuffer=buf[i]==CR_BYTE;

                  // Si l'on a pas un retour chariot alors on doit écrire le
                  // byte lu (pas de cas particulier)
                  if((!fBuffer)&&(!isLF))
                  {
                     out.write(buf[i]);
                  }
               }
            }
            else
            {
               out.write(buf,0,jusquaOu);
            }

            if(wdCallBack!=null)
            {
               int iNbParam=Math.min(wdCallBack.getParameterCount(),2);
               WDObjet options[]=new WDObjet[iNbParam];
               switch(iNbParam)
               {
                  case 2:
                     options[1]=WDCallback.toWDObjet(bytesTransferred);
                  case 1:
                     options[0]=WDCallback.toWDObjet(restartOffset);
                     break;
               }

               try
               {
                  // Le transfert est arrêté si la callback renvoie faux
                  WDObjet fCallbackRetour=wdCallBack.invoke(options,0);
                  fFinDeBoucle=fCallbackRetour!=null?!fCallbackRetour.getBoolean():false;
               }
               catch(Exception e)
               {
                  WDErreurManager.reportError(e.getMessage());
               }
            }
         }

         // Si la sortie en cours a fourni un résultat se terminant par un \r
         // il faut l'écrire
         if((transferMode==ASCII_TRANSFER_MODE)&&(fBuffer))
         {
            out.write(CR_BYTE);
         }

      }
      finally
      {
         if(fsock!=null)
         {
            fsock.close();
         }
         if(out!=null)
         {
            out.flush();
            out.close();
         }
      }

      return !fFinDeBoucle;
   }

   /**
    * Indique si un fichier à traiter est sélectionnable en fonction du
    * filtre appliqué sur le nom du fichier et du type du fichier (dossier ou
    * fichier).
    *
    * @param filtreMasque
    *          L'expression régulière définissant le masque des fichiers/dossiers
    *          à récupérer.
    * @param filtreNom
    *          La chaine de caractères (filtre) à explorer.
    * @param fichierEnCours
    *          L'élément du serveur à tester.
    * @param iFiltreType
    *          Le filtre permettant de déterminer si l'on souhaite récupérer les
    *          fichier et/ou les dossiers.
    * @return Un flag à VRAI si l'élément répond aux critères.
    */
   private boolean matchesFilter(Pattern filtreMasque,String filtreNom,FtpEntry fichierEnCours,int iFiltreType)
   {
      boolean fOk=true;
      int filtreIndex=1;
      while((fOk==true)&&(filtreIndex<=3))
      {
         boolean filtre=false;
         switch(filtreIndex)
         {
            case 1:
               // Les éléments sans nom sont ignorés
               filtre=(fichierEnCours.getName().compareTo(EMPTY_TEXT)!=0)&&(fichierEnCours.getName().compareTo(COMMAND_STRINGS[20])!=0);
               break;
            case 2:
               filtre=filtreMasque!=null?filtreMasque.matcher(fichierEnCours.getName()).matches():true;
               break;
            case 3:
               // On fait une distinction entre les fichiers et les dossiers
               filtre=((iFiltreType&2)==2)&&(fichierEnCours.isDirectory());
               if(!filtre)
               {
                  filtre=((iFiltreType&1)==1)&&(!fichierEnCours.isDirectory());
               }
               break;
         }
         fOk&=filtre;
         filtreIndex++;
      }

      return fOk;
   }

   /**
    * Parse le code de retour retourné par le serveur FTP.
    *
    * @param line
    *          La chaine correspondant à la ligne (réponse) du serveur à analyser.
    * @return 0 si la ligne n'est pas une réponse valide du serveur. Le premier
    *         chiffre du code retour sinon.
    */
   private int parseReplyCode(String line)
   {
      int retour = 0;

      if(line != null)
      {
         int len = line.length();
         if(len > 0)
         {
            char firstChar = line.charAt(0);
            if (Character.isDigit(firstChar))
            {
               retour = Integer.parseInt(String.valueOf(firstChar));
               if((retour < 1) && (retour >= 0))
               {
                  retour = 0;
               }
            }
         }
      }
      return retour;
   }

   /**
    * Indique si le serveur FTP exécute une plateforme de type Windows (ou non).
    *
    * @return VRAI si l'OS du serveur distant est Windows. Faux sinon.
    * @throws FtpAbortException
    * @throws IOException
    */
   private boolean isWindowsServer() throws IOException, FtpAbortException
   {
	   return FtpWire.isWindowsDirectory(getCurrentDirectory());
   }

   /**
    * Récupère les information d'un élément (fichier ou dossier) du serveur FTP
    * en listant le contenu de son dossier parent.
    *
    * @param nomFichier
    *          Le chemin complet du fichier/dossier à récupérer sur le serveur
    *          FTP.
    * @return Une instance de l'objet décrivant le fichier/dossier d'un listing.
    *         <code>Null</code> si ce
    *         dernier n'existe pas.
    */
   private FtpEntry findFileEntry(String nomFichier)
   {
      FtpEntry infoFichier=null;
      try
      {
         String path = "";
         int fileSeparatorPos = FtpWire.lastSeparator(nomFichier);
         if(fileSeparatorPos >= 0)
         {
            path = nomFichier.substring(0, fileSeparatorPos + 1);
            nomFichier = nomFichier.substring(fileSeparatorPos + 1, nomFichier.length());
         }

         FtpEntry list[]=openListing(path,2,null,null);
         if(list!=null)
         {
            for(int i=0;i<list.length;i++)
            {
               FtpEntry curFtpEntry=list[i];
               if(curFtpEntry.getName().equalsIgnoreCase(nomFichier))
               {
                  infoFichier=curFtpEntry;
                  i=list.length;
               }
            }
         }
      }
      catch(Exception e)
      {
         // En cas d'erreur l'élément est considéré comme absent
      }

      return infoFichier;
   }

   /**
    * Indique si la ligne est la dernière ligne d'une réponse du serveur
    * (trois chiffres suivis d'un espace).
    *
    * @param str
    *          La ligne à tester.
    * @return VRAI si c'est la dernière ligne de la réponse.
    */
   private boolean isFinalReplyLine(String str)
   {
      boolean fInfos=true;
      if((str==null)||(str.length()<4))
      {
         fInfos=false;
      }
      else if ((str.charAt(0x3) != 0x20 ||
    		  !Character.isDigit(str.charAt(0x0)) ||
    		  !Character.isDigit(str.charAt(0x1)) ||
			  !Character.isDigit(str.charAt(0x2))))
      {
         fInfos=false;
      }
      return fInfos;
   }

   /**
    * @throws FtpAbortException
    * @throws IOException
    */
   private void sendNoop() throws IOException, FtpAbortException
   {
      sendCommand(CMD_LOGOUT,COMMAND_STRINGS[26],null);
      if(replyCode!=REPLY_SUCCESS)
      {
         throw new FtpAbortException(getLastReply());
      }
   }

   /**
    * Ouvre un socket serveur local et communique son adresse et son port au
    * serveur FTP (mode actif).<br>
    *
    * @return Le socket serveur local.<br>
    */
   private ServerSocket openPassiveServerSocket() throws IOException, FtpAbortException
   {
      // Récupère un socket de serveur
      ServerSocket ds=new ServerSocket(0);

      // On envoi l'adresse
      sendCommand(CMD_PORT,COMMAND_STRINGS[22],FtpWire.portArgument(socket.getLocalAddress(),ds.getLocalPort()));

      // retour le socket du serveur.
      return ds;
   }

   /**
    * Ouvre une connexion de données en mode passif.
    *
    * @return La connexion de données ouverte (ou <code>null</code>).
    * @throws FtpAbortException
    * @throws IOException
    */
   private Socket enterPassiveMode() throws IOException, FtpAbortException
   {
      Socket passiveConnection=null;
      sendCommand(CMD_PASSIVE,COMMAND_STRINGS[2],null);

      // L'adresse et le port sont lus dans la réponse du serveur
      java.net.InetSocketAddress adresse=FtpWire.passiveAddress(replyText);
      passiveConnection=openDataConnection(adresse.getHostString(),adresse.getPort());
      return passiveConnection;
   }

   /**
    * Raz des informations ayant trait à la dernière réponse fournie par le
    * serveur FTP (code et message).
    */
   private void resetReply()
   {
      replyCode=NO_REPLY_CODE;
      replyText=EMPTY_TEXT;
   }

   /**
    * Indique si le nom d'un élément du serveur désigne un seul élément local
    * (ni dossier parent, ni séparateur de chemin).
    */
   private static boolean isSingleName(String name)
   {
      return (name!=null)&&!name.equals(".")&&!name.equals("..")&&(name.indexOf('/')<0)&&(name.indexOf('\\')<0)&&(name.indexOf(File.separatorChar)<0);
   }

   /**
    * Décode une chaine par un XOR avec une clef cyclique de 5 caractères.
    *
    * @param cars
    *          Les caractères à décoder.
    * @return La chaine décodée.
    */
   private static String decryptChars(char[] cars)
   {
      char car;
      int fInj;
      int taille=cars.length;
      for(int i=0;taille>i;i++)
      {
         car=cars[i];
         switch(i%5)
         {
            case 0:
               fInj=0x5b;
               break;
            case 1:
               fInj=0x0f;
               break;
            case 2:
               fInj=0x7d;
               break;
            case 3:
               fInj=0x5a;
               break;
            default:
               fInj=0x5f;
         }

         cars[i]=(char)(car^fInj);
      }
      return new String(cars).intern();
   }

   /**
    * Convertit la chaine en tableau de caractères (avec un XOR supplémentaire
    * si elle a moins de 2 caractères).
    *
    * @param code
    *          La chaine à convertir.
    * @return Les caractères de la chaine.
    */
   private static char[] toKeyChars(String code)
   {
      char cars[]=code.toCharArray();
      if(cars.length==1)
      {
         cars[0]^=0x5f;
      }
      return cars;
   }

   /**
    * Télécharge un fichier du serveur FTP et en crée une copie locale.
    * <p>
    * Le téléchargement se fait via une connexion de données dédiée au transfert.
    * </p>
    * <p>
    * La callback est invoquée après chaque transmission d'un bloc de données et
    * permet de stopper le transfert si nécessaire.
    * </p>
    *
    * @param distantDown
    *          Le fichier du serveur FTP à télécharger.
    * @param nomFichier
    *          le chemin du fichier à créer.
    * @param wdCallBack
    *          L'éventuelle callback de progression ou <code>null</code>.
    * @return 2 si le fichier ne peut etre créé.<br>
    *         1 si le transfert a été interrompu.<br>
    *         0 sinon.<br>
    * @throws IOException
    * @throws FtpAbortException
    */
   public int downloadFile(FtpEntry distantDown,String nomFichier,WDCallback wdCallBack) throws IOException, FtpAbortException
   {
	  File ecritureDansFichier=new File(nomFichier);
      Socket fluxTelechargement=null;
      FileOutputStream fluxEcrituredansFichier;

      try
      {
         try
         {
            if(ecritureDansFichier.exists())
            {
               if(!ecritureDansFichier.canWrite())
               {
                  throw new IOException(COMMAND_STRINGS[8]+nomFichier+COMMAND_STRINGS[10]);
               }
            }

            if(ecritureDansFichier.isDirectory())
            {
               String nomLocalFile=distantDown.getName();
               if(!isSingleName(nomLocalFile))
               {
                  return 2;
               }
               ecritureDansFichier=new File(ecritureDansFichier,nomLocalFile);
            }

            // Ouvre le fichier local en écriture...
            fluxEcrituredansFichier=new FileOutputStream(ecritureDansFichier);
         }
         catch(IOException e)
         {
            return 2;
         }

         boolean isTransferComplete;
         try
         {
            fluxTelechargement=sendCommandWithData(CMD_RETRIEVE,COMMAND_STRINGS[9],distantDown.getPath());

            FTPInfos.setCurrentEntry(distantDown);
            isTransferComplete=downloadToStream(fluxEcrituredansFichier,fluxTelechargement,distantDown,wdCallBack);
         }
         finally
         {
            if(fluxTelechargement!=null)
            {
               readReply(CMD_RETRIEVE);
            }
         }

         if(!isTransferComplete)
         {
            return 1;
         }
         return 0;
      }
      catch(Exception e)
      {
         // Erreur pendant le transfert : le fichier local est supprimé
         ecritureDansFichier.delete();
         return 0;
      }
      finally
      {
         if(fluxTelechargement!=null)
         {
            fluxTelechargement.close();
         }
      }
   }

   /**
    * Exécute le transfert du contenu d'un fichier local vers le serveur FTP.<br>
    * Les transfert se fait dans une nouvelle connexion de données.
    *
    * @param localFile
    *          Le fichier à transférer
    * @param nomFichier
    *          Le nom à donner le fichier sur le serveur FTP.
    * @return 2 si le fichier local ne peut etre ouvert.<br>
    *         1 si le transfert a été interrompu.<br>
    *         0 sinon.<br>
    * @throws IOException
    * @throws FtpAbortException
    */
   public int uploadFile(File localFile,String nomFichier,WDCallback wdCallback) throws IOException, FtpAbortException
   {
      Socket dataSocket=null;

      nomFichier=normalizePath(nomFichier);
      // Ouvre le fichier local
      FileInputStream localStream;

      try
      {
         localStream=new FileInputStream(localFile);
      }
      catch(IOException e)
      {
         return 2;
      }

      boolean isTransferComplete;
      try
      {
         dataSocket=sendCommandWithData(CMD_STORE,COMMAND_STRINGS[21],nomFichier);
         isTransferComplete=uploadStream(localStream,dataSocket,wdCallback);
      }
      finally
      {
         if(dataSocket!=null)
         {
            dataSocket.close();
            readReply(CMD_STORE);
         }
      }
      return isTransferComplete?0:1;
   }

   /**
    * Télécharge des fichiers et dossiers (et tout leur contenu) du serveur FTP.
    * <p>
    * Pour chaque fichier, la méthode
    * {@link #downloadFile(FtpEntry, String, WDCallback)} est invoquée.<br/>
    * Les sous-dossiers sont téléchargés récursivement.
    * </p>
    *
    * @param filesToDownload
    *          Les éléments à télécharger.
    * @param localOutputPath
    *          Le chemin en local où doivent être reconstitués les éléments.
    * @param wdCallBack
    *          L'éventuelle callback à invoquer pour chaque fichier téléchargée
    *          ou <code>null</code>.
    * @return <code>0</code> si tout va bien ou le code d'erreur du premier
    *         fichier en échec.
    * @throws IOException
    * @throws FtpAbortException
    */
   public int downloadFiles(FtpEntry[] filesToDownload,String localOutputPath,WDCallback wdCallBack) throws IOException, FtpAbortException
   {
      FtpEntry desFichiers[];
      FtpEntry currentFile;
      for(int i=0;i<filesToDownload.length;i++)
      {
         currentFile=filesToDownload[i];
         if(!isSingleName(currentFile.getName()))
         {
            return 2;
         }
         if(currentFile.isDirectory())
         {
            String nomLocalFile=FileUtils.addSeparator(localOutputPath)+currentFile.getName();
            // Crée le dossier
            try
            {
               FileUtils.createDirectory(nomLocalFile);
            }
            catch(WDFileException e)
            {
               DebugLog.logError(COMMAND_STRINGS[13],e);
            }

            desFichiers=openListing(currentFile.getPath(),3,null,null);
            int code=downloadFiles(desFichiers,nomLocalFile,wdCallBack);
            if(code!=0)
            {
               return code;
            }
         }
         else
         {
            int code=downloadFile(currentFile,FileUtils.addSeparator(localOutputPath)+currentFile.getName(),wdCallBack);
            if(code!=0)
            {
               return code;
            }
         }
      }
      return 0;
   }

   /**
    * Envoie des fichiers et dossiers locaux (récursivement) sur le serveur FTP.
    *
    * @param filesToUpload
    *          Les éléments locaux à envoyer.
    * @param vers
    *          Le dossier de destination sur le serveur.
    * @param wdCallBack
    *          L'éventuelle callback de progression ou <code>null</code>.
    * @return <code>0</code> si tout va bien ou le code d'erreur du premier
    *         fichier en échec.
    * @throws IOException
    * @throws FtpAbortException
    */
   public int uploadFiles(File filesToUpload[],String vers,WDCallback wdCallBack) throws IOException, FtpAbortException
   {
      File curFile;
      for(int i=0;i<filesToUpload.length;i++)
      {
         curFile=filesToUpload[i];
         if(curFile.isDirectory())
         {
        	// Crée le dossier
        	String nomLocalDirectory=FtpWire.directoryPrefix(normalizePath(vers))+curFile.getName();
            try
            {
               makeDirectory(nomLocalDirectory);
            }
            catch(Exception ignored)
            {
            }
            int code=uploadFiles(curFile.listFiles(),nomLocalDirectory,wdCallBack);
            if(code!=0)
            {
               return code;
            }
         }
         else
         {
            int code=uploadFile(curFile,FtpWire.directoryPrefix(normalizePath(vers))+curFile.getName(),wdCallBack);
            if(code!=0)
            {
               return code;
            }
         }
      }
      return 0;
   }

   /**
    * Détermine la taille totale (en octet) d'un dossier.<br>
    * La taille prend en compte la taille de tous ses fichiers et sous-dossiers
    * (qui sont recherchés récursivement).
    *
    * @param desFichier
    *          Le dossier du serveur.
    * @return Le nombre d'octets total contenu dans le dossier et tous ses
    *         fichiers.
    * @throws IOException
    * @throws FtpAbortException
    */
   public long computeSize(FtpEntry desFichier) throws IOException, FtpAbortException
   {
      DebugLog.checkTrue(desFichier.isDirectory(),COMMAND_STRINGS[12]);
      long ttFichier=0;
      FtpEntry desFichiers[]=openListing(desFichier.getPath(),3,null,null);
      int nbFichier=desFichiers!=null?desFichiers.length:0;
      FtpEntry curFichier;
      for(int i=0;i<nbFichier;i++)
      {
         curFichier=desFichiers[i];
         if(curFichier.isDirectory())
         {
            ttFichier+=computeSize(curFichier);
         }
         else
         {
            ttFichier+=curFichier.getSize();
         }
      }
      return ttFichier;
   }

   public Socket sendCommandWithData(int iCode,String nomFonction,String file) throws IOException, FtpAbortException
   {
      ServerSocket ds=null;
      Socket sServeurPrincipal=null;
      Socket passiveConnection=null;

      try
      {
         if(passiveMode)
         {
            passiveConnection=enterPassiveMode();
         }
         else
         {
            // Mode ACTIF
            ds=openPassiveServerSocket();
            ds.setSoTimeout(timeoutSeconds*1000);
         }
         sendCommand(iCode,nomFonction,file);

         if(passiveMode)
         {
            sServeurPrincipal=passiveConnection;
         }
         else
         {
            // Appel bloquant...
            sServeurPrincipal=ds.accept();
         }
      }
      finally
      {
         if(ds!=null)
         {
            ds.close();
         }
      }
      return sServeurPrincipal;
   }

   /**
    * Attend la réponse du serveur à une commande FTP préalablement envoyée et
    * renseigne les attributs suivants :
    * {@link FtpClient#replyCode}
    * {@link FtpClient#replyText}
    * <p>
    * Si une réponse inattendue est reçue alors une exception est levée.
    * </p>
    *
    * @param commandCode
    *          Le code de la commande dont on vérifie la réponse ou -1.
    * @throws FtpAbortException
    *           si la réponse n'a pas le code attendu.
    * @throws IOException
    */
   public void readReply(int commandCode) throws FtpAbortException, IOException
   {
      String line=null;
      StringBuffer lines=new StringBuffer();
      do
      {
         line=reader.readLine();
         // Si la ligne est vide on ne traite pas
         while((line!=null)&&(line.length()==0))
         {
            line=reader.readLine();
         }
         if(line==null)
         {
            throw new FtpAbortException(EMPTY_TEXT);
         }
         else
         {
            lines.append(line).append('\n');
         }
      }
      while(!isFinalReplyLine(line));

      replyText=lines.toString();
      replyCode=parseReplyCode(line);

      if(commandCode!=-1)
      {
         if(!FtpWire.isExpectedReply(commandCode,replyCode))
         {
            throw new FtpAbortException(getLastReply());
         }
      }
   }

   /**
    * Change le mode de transfert courant.
    * <p>
    * Si le mode de transfert courant est différent du mode passé en paramètre
    * alors la nouvelle valeur est envoyée au serveur.<br>
    * Si aucun changement n'intervient alors cela n'est pas fait.
    * </p>
    *
    * @param iNewMode
    *          le mode de transfert
    * @throws FtpAbortException
    * @throws IOException
    */
   public void setTransferMode(int iNewMode) throws IOException, FtpAbortException
   {
      if(iNewMode!=transferMode)
      {
         if(iNewMode==ASCII_TRANSFER_MODE)
         {
            sendCommand(CMD_TYPE,COMMAND_STRINGS[3],FtpWire.typeArgument(ASCII_TRANSFER_MODE));
            transferMode=ASCII_TRANSFER_MODE;
         }
         else
         {
            sendCommand(CMD_TYPE,COMMAND_STRINGS[3],FtpWire.typeArgument(BINARY_TRANSFER_MODE));
            transferMode=BINARY_TRANSFER_MODE;
         }
      }
   }

   /**
    * Envoie une commande au serveur puis lit sa réponse.
    *
    * @param fonctionASuivre
    *          Le code de la commande (pour la vérification de la réponse).
    * @param sCommand
    *          La commande.
    * @param sParametre
    *          Le paramètre de la commande ou <code>null</code>.
    * @throws FtpAbortException
    * @throws IOException
    */
   public void sendCommand(final int fonctionASuivre,final String sCommand,final String sParametre)  throws FtpAbortException, IOException
   {
     resetReply();

      if(writer!=null)
      {
         try
         {
            // Créé la trame de la requête
            FtpWire.sendLine(writer,fonctionASuivre,sCommand,sParametre);
         }
         finally
         {
        	// Intercepte la réponse du serveur
            readReply(fonctionASuivre);
         }
      }
   }

   /**
    * Renomme ou déplace un fichier du serveur.
    * <p>
    * On effectue dans un premier temps une demande de renommage de fichier. Si la
    * réponse est ok, on
    * effectue le renommage du fichier.
    * </p>
    * <b>NOTE :</b> Les chemins sont exprimés par rapport au répertoire courant.
    *
    * @param nomActuelFichier
    *          Le nom actuel du fichier.
    * @param nouveauNomFichier
    *          Le nouveau nom du fichier.
    * @throws FtpAbortException
    * @throws IOException
    */
   public void renameFile(String nomActuelFichier,String nouveauNomFichier) throws IOException, FtpAbortException
   {
      nomActuelFichier=normalizePath(nomActuelFichier);
      nouveauNomFichier=normalizePath(nouveauNomFichier);
		try
		{
			// Demande le renommage
			sendCommand(CMD_RENAME_FROM,COMMAND_STRINGS[17], nomActuelFichier);
			if(replyCode!=REPLY_PRELIMINARY)
			{
				throw new FtpAbortException(getLastReply());
			}
		}
		catch(IOException e)
		{
			throw e;
		}

		// La demande de renommage est envoyée une seconde fois
		try
		{
			sendCommand(CMD_RENAME_FROM,COMMAND_STRINGS[17], nomActuelFichier);
			if(replyCode!=REPLY_PRELIMINARY)
			{
				throw new FtpAbortException(getLastReply());
			}
		}
		catch(IOException e)
		{
			throw e;
		}

		try
		{
			// Renommage du fichier
			sendCommand(CMD_RENAME_TO,COMMAND_STRINGS[16], nouveauNomFichier);
			if(replyCode!=REPLY_SUCCESS)
			{
				throw new FtpAbortException(getLastReply());
			}
		}
		catch(IOException e)
		{
			throw e;
		}
   }

   /**
    * Méthode pour savoir si le client FTP est connecté au serveur
    *
    * @return True si connecté à un serveur
    */
   public boolean isConnected()
   {
      return socket!=null?socket.isConnected():false;
   }

   public String getHost()
   {
      return host;
   }

   /**
    * Récupère des informations sur un élément (fichier/dossier) du serveur.
    *
    * @param filtreEtChemin
    *          Le chemin complet de l'élément à récupérer.
    * @return Les informations relatives au fichier du serveur ou <code>null</code> si
    *         ce dernier n'a
    *         pas été trouvé.
    * @throws IOException
    * @throws FtpAbortException
    */
   public FtpEntry getFileInfo(String filtreEtChemin) throws IOException, FtpAbortException
   {
      String line=null;
      Socket fluxTelechargement=null;
      BufferedReader listReader = null;

      filtreEtChemin=normalizePath(filtreEtChemin);
      try
      {
         fluxTelechargement=sendCommandWithData(CMD_LIST,COMMAND_STRINGS[19],filtreEtChemin);
         listReader=new BufferedReader(new InputStreamReader(fluxTelechargement.getInputStream()));
         // Récupère la 1ere ligne
         line=listReader.readLine();
         if(line!=null)
         {
            if(FtpWire.isTotalLine(line))
            {
               line=listReader.readLine();
            }
         }
      }
      finally
      {
         if(listReader!=null)
         {
            listReader.close();
         }
         if(fluxTelechargement!=null)
         {
            fluxTelechargement.close();
            readReply(CMD_LIST);
         }
      }

      if((line!=null)&&(line.length()>0))
      {
         selectListParser(line);
         FtpEntry ftpEntry=listParser.parse(null,line);
         // Extrait le nom de l'élément
         String nomFichier=FileUtils.extractPart(filtreEtChemin,12);
         if(ftpEntry.getName().equals(EMPTY_TEXT))
         {
        	 ftpEntry.setName(nomFichier);
         }
         else
         {
            if(!ftpEntry.getName().equalsIgnoreCase(nomFichier))
            {
               FtpEntry infoFichier=findFileEntry(filtreEtChemin);
               if(infoFichier!=null)
               {
                  return infoFichier;
               }
            }
         }
         ftpEntry.setPath(filtreEtChemin);
         return ftpEntry;
      }

      if(replyCode!=REPLY_SUCCESS)
      {
         throw new FtpAbortException(EMPTY_TEXT);
      }
      // Le serveur a répondu avec succès sans rien lister : on cherche
      // l'élément dans le listing de son dossier
      return findFileEntry(filtreEtChemin);
   }

   /**
    * Récupère le code de la dernière réponse du serveur FTP.
    *
    * @return Le premier chiffre du code de la dernière réponse.
    */
   public final int getReplyCode()
   {
      return replyCode;
   }

   /**
    * Crée un nouveau dossier sur le serveur FTP.
    *
    * @param repertoire
    *          Le dossier à créer.
    * @throws IOException
    * @throws FtpAbortException
    */
   public void makeDirectory(String repertoire) throws IOException, FtpAbortException
   {
      repertoire=normalizePath(repertoire);
      try
      {
         sendCommand(CMD_MKDIR,COMMAND_STRINGS[1],repertoire);
         if(replyCode==REPLY_SUCCESS)
         {
         }
         else
         {
            throw new FtpAbortException(getLastReply());
         }
      }
      catch(IOException e)
      {
         throw e;
      }
   }

   /**
    * Normalise le path donné : remplacements de caractères, suppression des
    * espaces et du séparateur final.
    *
    * @param sChemin
    *          Le path à normaliser (peut etre <code>null</code>).
    * @return Le path normalisé ou un path vide si le path initial était
    *         <code>null</code>.
    */
   public final String normalizePath(String sChemin)
   {
      return FtpWire.normalize(sChemin);
   }

   /**
    * Réinitialise l'objet (libère les objets encore utilisés et remet à null les
    * attributs)
    */
   public void resetSession()
   {
      host=null;
      socket=null;
      writer=null;
      reader=null;
      replyText=null;
      currentDirectory=null;

      if(listParser!=null)
      {
         listParser.release();
         listParser=null;
      }
   }

   /**
    * Supprime un fichier du serveur FTP.
    *
    * @param filePath
    *          Le nom et éventuellement le chemin du fichier à supprimer.
    * @throws IOException
    * @throws FtpAbortException
    */
   public void deleteFile(String filePath) throws IOException, FtpAbortException
   {
      filePath=normalizePath(filePath);
      try
      {
         // détruit ce fichier
         sendCommand(CMD_DELE,COMMAND_STRINGS[15],filePath);
         if(replyCode==REPLY_SUCCESS)
         {
         }
         else
         {
            throw new FtpAbortException(getLastReply());
         }
      }
      catch(IOException e)
      {
         throw e;
      }
   }

   /**
    * Se déconnecte du serveur FTP.
    *
    * @return <code>True</code> si le client FTP s'est déconnecté avec succès.
    * @throws FtpAbortException
    * @throws IOException
    */
   public boolean disconnect() throws IOException, FtpAbortException
   {
      boolean fOk=true;
      try
      {
         // Log Out
         sendNoop();
      }
      finally
      {
         try
         {
            if(reader!=null)
            {
               reader.close();
               reader=null;
            }
            if(writer!=null)
            {
               writer.close();
               writer=null;
            }
         }
         finally
         {
            if(socket!=null)
            {
               socket.close();
               socket=null;
            }
         }

      }
      return fOk;
   }

   /**
    * Change le dossier courant du serveur.
    *
    * @param dossier
    *          Le nouveau dossier courant.
    * @throws FtpAbortException
    * @throws IOException
    */
   public synchronized void changeDirectory(String dossier) throws IOException, FtpAbortException
   {
      dossier=normalizePath(dossier);
      String actualDir=dossier.equals(EMPTY_PATH)?EMPTY_TEXT:dossier;
      try
      {
         sendCommand(CMD_CHANGE_DIRECTORY,COMMAND_STRINGS[4],actualDir);

         if(replyCode!=REPLY_SUCCESS)
         {
            throw new FtpAbortException(getLastReply());
         }
      }
      catch(IOException e)
      {
         throw e;
      }
   }

   /**
    * Récupère le libellé du dossier courant du serveur, extrait de la réponse
    * du serveur.
    */
   public synchronized String getQuotedReplyText() throws IOException, FtpAbortException
   {
      try
      {
         sendCommand(CMD_PRINT_WORKING_DIRECTORY,COMMAND_STRINGS[11],null);
         if(replyCode!=REPLY_SUCCESS)
         {
            throw new FtpAbortException(getLastReply());
         }
      }
      catch(IOException e)
      {
         throw e;
      }
      int pos=replyText.indexOf("");
      int end=replyText.lastIndexOf("");

      return replyText.substring(pos+1,end);
   }

   /**
    * Supprime un dossier du serveur FTP.
    *
    * @param sRepertoire
    *          Le nom (ou path complet) du dossier à supprimer.
    * @throws IOException
    * @throws FtpAbortException  
    */
   public void removeDirectory(String sRepertoire) throws IOException, FtpAbortException
   {
      sRepertoire=normalizePath(sRepertoire);
      try
      {
         sendCommand(CMD_DELETE,COMMAND_STRINGS[14],sRepertoire);

         if(replyCode==REPLY_SUCCESS)
         {
         }
         else
         {
            throw new FtpAbortException(getLastReply());
         }
      }
      catch(IOException e)
      {
         throw e;
      }
   }

   /**
    * Retourne le parser de listing, choisi selon la plateforme du serveur s'il
    * n'a pas encore été créé.
    *
    * @return Le parser de listing.
    * @throws IOException
    * @throws FtpAbortException
    */
   public FtpListParser getListParser() throws IOException, FtpAbortException
   {
      if(listParser==null)
      {
         listParser=isWindowsServer()?(new FtpWindowsListParser()):(FtpListParser)new FtpUnixListParser();
      }
      return listParser;
   }

   /**
    * Retourne le message de la dernière réponse du serveur FTP.
    *
    * @return Le texte de la dernière réponse.
    */
   public String getLastReply()
   {
      return replyText;
   }

   public void setRestartOffset(int iTransferMode,long actu)throws IOException, FtpAbortException
   {
      bytesTransferred=0;
      restartOffset=actu;

      setTransferMode(iTransferMode);
   }

   /**
    * Envoie le contenu d'un fichier local dans une connexion de données.
    *
    * @param localFile
    *          le flux du fichier local à envoyer.
    * @param dataSocket
    *          la connexion de données.
    * @param wdCallback
    *          L'éventuelle callback de progression ou <code>null</code>.
    * @return <code>false</code> si le transfert a été interrompu par la callback.
    */
   public boolean uploadStream(FileInputStream localFile,Socket dataSocket,WDCallback wdCallback) throws IOException, FtpAbortException
   {
      BufferedInputStream in=null;
      BufferedOutputStream out=null;
      boolean isCancelled=false;
      try
      {
         in=new BufferedInputStream(localFile);
         out=new BufferedOutputStream(new DataOutputStream(dataSocket.getOutputStream()));
         int bytes_read=0;
         byte[] buf=new byte[BUFFER_SIZE];

         // Un séparateur de ligne peut être coupé entre deux buffers : les
         // octets déjà reconnus sont conservés
         byte sauvegardeCurrentByte[]=null;
         int offsetCorrespondance=0;
         boolean isPossibleByte;
         int i;
         while(((bytes_read=in.read(buf))>0)&&(!isCancelled))
         {
            // En mode ASCII le séparateur de ligne est remplacé par CR/LF
            if(transferMode==ASCII_TRANSFER_MODE)
            {
               for(i=0;i<bytes_read;i++)
               {
                  isPossibleByte=true;

                  // Nombre de nouveaux octets correspondants
                  int nbByteTrouve=0;
                  while((offsetCorrespondance<LINE_SEPARATOR_BYTES.length)&&(i+offsetCorrespondance<bytes_read))
                  {
                     if(buf[i+offsetCorrespondance]!=LINE_SEPARATOR_BYTES[offsetCorrespondance])
                     {
                        isPossibleByte=false;
                        break;
                     }
                     nbByteTrouve++;
                     offsetCorrespondance++;
                  }

                  if(isPossibleByte)
                  {
                     // On a trouvé exactement le séparateur de ligne
                     if(offsetCorrespondance==LINE_SEPARATOR_BYTES.length)
                     {
                        out.write(CR_BYTE);
                        out.write(LF_BYTE);
                        offsetCorrespondance=0;
                        i+=nbByteTrouve-1;
                        sauvegardeCurrentByte=null;
                     }
                     // Séquence possible mais incomplète dans ce buffer
                     else
                     {
                        sauvegardeCurrentByte=new byte[nbByteTrouve];
                        for(int j=0;j<nbByteTrouve;j++)
                        {
                           sauvegardeCurrentByte[j]=buf[i+j];
                        }
                     }
                  }
                  // Le byte n'est pas une possibilité
                  else
                  {
                     if(sauvegardeCurrentByte!=null)
                     {
                        out.write(sauvegardeCurrentByte);
                        sauvegardeCurrentByte=null;
                     }
                     out.write(buf[i]);
                     offsetCorrespondance=0;
                  }
               }
            }
            // Mode binaire (pas de traitement spécifique)
            else
            {
               out.write(buf,0,bytes_read);
            }
            if(sauvegardeCurrentByte!=null)
            {
               out.write(sauvegardeCurrentByte);
            }

            bytesTransferred+=bytes_read;
            // Avertit si une callback est définie
            if(wdCallback!=null)
            {
               int iNbParam=Math.min(wdCallback.getParameterCount(),2);
               WDObjet options[]=new WDObjet[iNbParam];
               switch(iNbParam)
               {
                  case 2:
                     options[1]=WDCallback.toWDObjet(bytesTransferred);
                  case 1:
                     options[0]=WDCallback.toWDObjet(restartOffset);
                     break;
               }

               try
               {
                  // Le transfert est arrêté si la callback renvoie faux
                  WDObjet fCallbackRetour=wdCallback.invoke(options,0);
                  isCancelled=fCallbackRetour!=null?!fCallbackRetour.getBoolean():false;
               }
               catch(Exception e)
               {
                  WDErreurManager.reportError(e.getMessage());
               }
            }
         }
      }
      finally
      {
         if(in!=null)
         {
            in.close();
         }
         if(out!=null)
         {
            out.flush();
            out.close();
         }
      }
      return !isCancelled;
   }

   /**
    * Tente une connexion à un serveur FTP.
    *
    * @param host
    *          Le nom ou l'adresse IP du serveur FTP.
    * @param login
    *          Le login du compte.<br/>
    *          Si nul ou vide alors il est remplacé par un login par défaut.
    * @param mdp
    *          Le mot de passe du compte sur le serveur.
    * @param ftpPort
    *          le numéro de port à utiliser pour la connexion au serveur.
    *
    * @return VRAI si la connexion a été établie, sinon FAUX.<br/>
    *         Une exception est sinon issue.
    * @throws FtpAbortException
    * @throws IOException
    */
   public boolean connect(final String host,String login,String mdp ,final int ftpPort)  throws FtpAbortException, IOException
   {
      boolean connecte=true;
      this.host=host;

      if((login==null)||(login.equals(EMPTY_TEXT)))
      {
         login=COMMAND_STRINGS[6];
      }

      // Connect to host
      socket=openDataConnection(host,ftpPort);
      if(socket!=null)
      {
         socket.setSoTimeout(timeoutSeconds*1000);

         // Set up input and output streams
         reader=new BufferedReader(new InputStreamReader(socket.getInputStream()));
         writer=new PrintWriter(new OutputStreamWriter(socket.getOutputStream()),true);

         // Lit la réponse du serveur lors de la connexion.
         readReply(CMD_GREETING);

         executeUserPassword(login,mdp);
      }
      else
      {
         connecte=false;
      }

      return connecte;
   }

   /**
    * Ouvre et récupère le contenu d'un dossier d'un serveur FTP.
    * <p>
    * Le chemin peut se terminer par un filtre contenant des jokers.
    * </p>
    *
    * @param chemin
    *          Le chemin (et éventuellement le filtre) à lister.
    * @param typeFichier
    *          Le type d'éléments à récupérer (fichiers et/ou dossiers).
    * @param eventTraitfichiers
    *          Une éventuelle callback invoquée après chaque élément découvert.
    * @param Optionnel
    *          Le paramètre optionnel transmis à la callback.
    * @return Un tableau contenant tous les fichiers et/ou sous-dossiers / ou vide si
    *         aucun élement.
    * @throws IOException
    * @throws FtpAbortException
    */
   public FtpEntry[] openListing(String chemin,int typeFichier,WDCallback eventTraitfichiers,WDObjet Optionnel) throws IOException, FtpAbortException
   {
      Socket myClienDataSocket=null;
      String curLigneTraite;
      ArrayList<FtpEntry> arrLesFichiers=new ArrayList<FtpEntry>(500);
      chemin=normalizePath(chemin);

      // Extrait le filtre recherché
      String filtreNom=FileUtils.extractPart(chemin,12);
      Pattern filtreMasque;

      if(filtreNom.indexOf('*')==-1&&filtreNom.indexOf('?')==-1)
      {
         filtreMasque=null;
      }
      else
      {
         filtreMasque=Pattern.compile(StringUtils.wildcardToRegex(filtreNom,true),Pattern.CASE_INSENSITIVE);
         chemin=normalizePath(FileUtils.extractPart(chemin,2));
      }

      listParser=getListParser();

      // Ouvre la liste des fichiers du dossier
      BufferedReader listReader=null;
      try
      {
         myClienDataSocket=sendCommandWithData(CMD_LIST,COMMAND_STRINGS[19],chemin);
         listReader=new BufferedReader(new InputStreamReader(myClienDataSocket.getInputStream()));

         curLigneTraite=listReader.readLine();
         if((curLigneTraite==null)||(curLigneTraite.length()<=0))
         {
            // Fin de transmission sans avoir récupéré une seule ligne
            throw new FtpAbortException(EMPTY_TEXT);
         }

         selectListParser(curLigneTraite);
         // Dossier à préfixer au nom de chaque élément (déterminé au premier
         // élément reconnu)
         String nFichier=null;
         do
         {
            FtpEntry curFtpEntry=listParser.parse(null,curLigneTraite);
            if(curFtpEntry!=null)
            {
               if(nFichier==null)
               {
                  if(!curFtpEntry.getName().equals(EMPTY_TEXT)&&(filtreMasque==null))
                  {
                     // Le chemin désigne l'élément lui-même : on garde son dossier
                     if(!curFtpEntry.getName().equalsIgnoreCase(filtreNom))
                     {
                        nFichier=chemin;
                     }
                     else
                     {
                        nFichier=normalizePath(FileUtils.extractPart(chemin,2));
                     }
                  }
                  else
                  {
                     nFichier=chemin;
                  }

                  nFichier=FtpWire.directoryPrefix(nFichier);
               }

               if(matchesFilter(filtreMasque,filtreNom,curFtpEntry,typeFichier))
               {
                  curFtpEntry.setPath(nFichier+curFtpEntry.getName());
                  arrLesFichiers.add(curFtpEntry);

                  if(eventTraitfichiers!=null)
                  {
                     WDObjet fCallbackRetour=invokeCallback(eventTraitfichiers,curFtpEntry,Optionnel);
                     if(!fCallbackRetour.getBoolean())
                     {
                        // Le tableau construit ici n'est pas utilisé ; la lecture
                        // du listing continue
                        FtpEntry lesFichiers[]=new FtpEntry[arrLesFichiers.size()];
                        int i=0;
                        for(Iterator<FtpEntry> iter=arrLesFichiers.iterator();iter.hasNext();)
                        {
                           lesFichiers[i++]=iter.next();
                        }
                     }
                  }
               }
            }
            else
            {
               DebugLog.log(COMMAND_STRINGS[25]+curLigneTraite);
            }
            curLigneTraite=listReader.readLine();
         }
         while(curLigneTraite!=null);
      }
      finally
      {
         if(listReader!=null)
         {
            listReader.close();
         }
         if(myClienDataSocket!=null)
         {
            myClienDataSocket.close();
            readReply(CMD_LIST);
         }
      }

      return arrLesFichiers.toArray(new FtpEntry[arrLesFichiers.size()]);
   }

   /**
    * Remplace le parser de listing par le parser Windows si la ligne de
    * listing donnée est reconnue par ce dernier.
    **/
   private void selectListParser(String line) throws IOException, FtpAbortException
   {
      FtpListParser usedParser=getListParser();
      if((!usedParser.isWindowsFormat())&&FtpWindowsListParser.accepts(line))
      {
         listParser=new FtpWindowsListParser();
      }
   }

   // Les méthodes suivantes sont celles que FtpSessions appelle, sous les noms qu'il leur donne

   public FtpEntry getEntry(String chemin) throws IOException, FtpAbortException
   {
      return getFileInfo(chemin);
   }

   public void createDirectory(String repertoire) throws IOException, FtpAbortException
   {
      makeDirectory(repertoire);
   }

   public void deletePath(String filePath) throws IOException, FtpAbortException
   {
      deleteFile(filePath);
   }

   public boolean quit() throws IOException, FtpAbortException
   {
      return disconnect();
   }

   /**
    * Ferme la connexion de contrôle si elle est encore ouverte et réinitialise l'objet.
    */
   public void close()
   {
      try
      {
         if(socket!=null)
         {
            socket.close();
         }
      }
      catch(IOException ignored)
      {
      }
      resetSession();
   }

   public void login(String user,String password) throws IOException, FtpAbortException
   {
      executeUserPassword(user,password);
   }

   public int getReplyType()
   {
      return getReplyCode();
   }

   public void setTransferType(int iNewMode) throws IOException, FtpAbortException
   {
      setTransferMode(iNewMode);
   }

   public void prepareTransfer(int iTransferMode,long taille) throws IOException, FtpAbortException
   {
      setRestartOffset(iTransferMode,taille);
   }

   public long getDirectorySize(FtpEntry repertoire) throws IOException, FtpAbortException
   {
      return computeSize(repertoire);
   }

   public FtpEntry[] listEntries(String chemin,int typeFichier,WDCallback callback,WDObjet optionnel) throws IOException, FtpAbortException
   {
      return openListing(chemin,typeFichier,callback,optionnel);
   }

   public int downloadEntries(FtpEntry[] entrees,String localOutputPath,WDCallback callback) throws IOException, FtpAbortException
   {
      return downloadFiles(entrees,localOutputPath,callback);
   }

   public int downloadEntry(FtpEntry entree,String nomFichier,WDCallback callback) throws IOException, FtpAbortException
   {
      return downloadFile(entree,nomFichier,callback);
   }

   /**
    * Le dossier du serveur désigné par le chemin, prêt à recevoir un nom.
    */
   public String getDirectoryPath(String chemin)
   {
      return FtpWire.directoryPrefix(normalizePath(chemin));
   }

   public Socket openDataConnection(int iCode,String commande,String parametre) throws IOException, FtpAbortException
   {
      return sendCommandWithData(iCode,commande,parametre);
   }

   /**
    * Lit la réponse du serveur qui termine un transfert de données.
    */
   public void closeDataConnection(int iCode) throws IOException, FtpAbortException
   {
      readReply(iCode);
   }

   /**
    * Télécharge un fichier du serveur en mémoire et le place dans la variable donnée.
    *
    * @return Les octets reçus.
    */
   public byte[] readFile(String chemin,int iTransferMode,WDCallback callback,WDObjet donnees) throws IOException, FtpAbortException
   {
      setTransferMode(iTransferMode);
      java.io.ByteArrayOutputStream recus=new java.io.ByteArrayOutputStream();
      Socket flux=sendCommandWithData(CMD_RETRIEVE,COMMAND_STRINGS[9],normalizePath(chemin));
      try
      {
         byte buf[]=new byte[BUFFER_SIZE];
         int lus;
         java.io.InputStream in=flux.getInputStream();
         while((lus=in.read(buf))>=0)
         {
            recus.write(buf,0,lus);
         }
      }
      finally
      {
         flux.close();
         readReply(CMD_RETRIEVE);
      }
      byte octets[]=recus.toByteArray();
      if(donnees!=null)
      {
         donnees.setValeur(new String(octets,java.nio.charset.StandardCharsets.ISO_8859_1));
      }
      return octets;
   }
}
