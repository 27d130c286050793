package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.ResourceManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.EncodingDetectingInputStream;
import fr.pcsoft.wdjava.file.EncodingInfo;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Classe utilitaire pour le manipulation de l'API XML.
 */
public class XmlUtils {
	/**
	 * Chaine correspondant au nom du noeud XML représenté par un commentaire.
	 */
	private static final String COMMENT_NODE_NAME = toXorChars(decodeChars(""));

	private static final String[] strings = {
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars("")),
		toXorChars(decodeChars(""))
	};

	/**
	 * Résoud dans le cadre d'un attribut d'un element sont QName et renvoie l'objet correspondant.
	 * 
	 * @param element
	 * @param attributName
	 * @param defaultNamespaceUri
	 * @param attributNamespace
	 * @return QName
	 */
	public static final QName resolveAttributeQName(Element element,String attributName,String defaultNamespaceUri,String attributNamespace){
		QName qname= null;
		String value=getAttributeValue(attributName, attributNamespace, element);
		if(value!=null){
			String prefix;
			String localPart;
			int sep= value.indexOf(':');
			if(sep!=-1){
				prefix= value.substring(0,sep);
			} else {
				prefix=null;
			}
			localPart= value.substring(sep+1);
			String namespaceUri;
			if((prefix==null)&&(defaultNamespaceUri!=null)){
				namespaceUri= defaultNamespaceUri;
			} else {
				namespaceUri= lookupNamespaceUri(element, prefix);
			}
			if(namespaceUri!=null){
				qname= new QName(namespaceUri, localPart);
			}
		}
		return qname;
	}

	/**
	 * Convertit le noeud XML en QName.
	 * 
	 * @param node Noeud XML.
	 * @return QName
	 */
	public static final QName toQName(Node node){
		return new QName(node.getNamespaceURI(), node.getLocalName());
	}

	/**
	 * Convertit la chaine en un nom d'elements valide. Cette fonction remplace les caractères non autorisés pour
	 * le nom d'élements par '_' (autorisé). La liste des caractères autorisé n'est pas complete.
	 * 
	 * @param name Chaine contenant le nom.
	 * @return Nom d'élement valide.
	 */
	public static final String toValidXmlName(String name){
		String trimstr= StringUtils.trim(name);
		StringBuffer buf= new StringBuffer(trimstr);
		int nb= buf.length();
		char c;
		for(int i=0;i<nb;i++){
			c= buf.charAt(i);
			if(!isValidNameChar(c,i==0)){
				buf.setCharAt(i, '_');
			}
		}
		return buf.toString();
	}

	/**
	 * Délivre la valeur d'un attribut en fonction du nom.
	 * 
	 * @param name Nom de l'attribut.
	 * @param namespaceUri Espace de noms de l'attribut.
	 * @param element Element XML contenant l'attribut.
	 * @return Valeur de l'attribut.
	 */
	public static final String getAttributeValue(String name,String namespaceUri,Element element){
		Attr attr= null;
		if(namespaceUri!=null){
			attr= element.getAttributeNodeNS(namespaceUri, name);
		} else {
			attr= element.getAttributeNode(name);
		}
		return attr!=null ? attr.getValue(): null;
	}

	/**
	 * Délivre l'espace de noms en fonction du préfixe en utilisant le nœud courant.
	 *
	 * @param node Noeud courant.
	 * @param prefix Prefixe.
	 * @return Espace de noms
	 */
	public static String lookupNamespaceUri(Node node,String prefix) {
		// set currentNode to perform lookup
		Node currentNode = null;
		switch (node.getNodeType()) {
		case Node.ATTRIBUTE_NODE:
			currentNode=((Attr) node).getOwnerElement();
			break;
		case Node.ELEMENT_NODE:
			currentNode= node;
			break;
		default:
			currentNode=node.getParentNode();
			break;
		}
		String namespace = null;
		while ((currentNode!=null)&&(currentNode.getNodeType() == Node.ELEMENT_NODE)) {
			if (prefix != null) {
				namespace = getAttributeValue(prefix, strings[1], (Element) currentNode);
			} else {
				namespace = getAttributeValue(strings[0], null, (Element) currentNode);
			}
			if (namespace != null) {
				break;
			} else {
				currentNode = currentNode.getParentNode();
			}
		}
		return namespace;
	}


	/**
	 * Délivre le contenu textuel du noeud XML passé en paramètre : concatène les
	 * noeuds texte consécutifs ainsi que certaines références d'entités. Si
	 * preservecdata est défini à true, les CDATA sont inclus dans le résultat.
	 *
	 * @param node Noeud.
	 * @param preservecdata Booléen indiquant si on veut inclure les CDATA.
	 * @return Chaine correspondant au contenu.
	 */
	private static final String getTextContent(Node node, boolean preservecdata){
		NodeList children= node.getChildNodes();
		if((children==null)||(children.getLength()==0)){
			return "";
		}
		StringBuffer buf= new StringBuffer();
		int idx, nb,t;
		boolean texterenc=false;
		Node noeud;
		for(idx=0,nb=children.getLength();idx<nb;idx++){
			noeud= children.item(idx);
			t=noeud.getNodeType();
			if((t==Node.TEXT_NODE)|| ((t==Node.CDATA_SECTION_NODE)&&(preservecdata))) {
				buf.append(noeud.getNodeValue());
				texterenc=true;
			} else {
				if(noeud.getNodeType()==Node.ENTITY_REFERENCE_NODE) {
					String tmp=noeud.getNodeName();
					if((tmp!=null)&&(tmp.matches(strings[4]))){
						buf.append((char)NumericUtils.parseInteger(tmp.substring(1)));
						texterenc=true;
						continue;
					}
				}
				if(texterenc){
					break;
				}
			}
		}
		return buf.toString();
	}

	/**
	 * Crée un nouveau document XML vide.
	 *
	 * @return XmlDocument
	 * @see #parseFromMemo(DocumentBuilder, WDObjet, String)
	 */
	public static Document newDocument(){
		return createDocumentBuilder().newDocument();
	}

	/**
	 * Mêthode utilitaire permettant de transformer le contenu d'un memo
	 * (binaire ou non).
	 *
	 * @param builder DocumentBuilder.
	 * @param memo Memo contenant le XML à transformer.
	 * @param encoding Encoding si le document n'en n'a pas.
	 * @return Document
	 * @throws XmlException
	 */
	public static Document parseFromMemo(DocumentBuilder builder,WDObjet memo,String encoding)throws XmlException{
		try{
			Document document=null;
			if(!memo.isMemoBinaire()){
				String strdata=memo.getString();
				strdata=strdata==null?"":strdata.trim();
				if(!strdata.equals("")){
					StringReader sr=null;
					try{
						sr=new StringReader(strdata);
						document=builder.parse(new InputSource(sr));
					}
					finally{
						if(sr!=null){
							sr.close();
						}
					}
				} else {
					document=builder.newDocument();
				}
			} else {
				// On tente de détecter l'encodage à partir des données du flot...
				byte[] rawdata= memo.getDonneeBinaire();
				EncodingInfo encs= FileUtils.detectEncoding(rawdata);
				String tmpEncoding;
				if(encs!=null){
					tmpEncoding=encs.getCharsetName();
				} else if(memo.isUnicode()){
					tmpEncoding= strings[9];
				} else {
					tmpEncoding=encoding;
				}
				if((tmpEncoding!=null)&&(!Charset.isSupported(tmpEncoding))){
					tmpEncoding= System.getProperty(strings[8]);
				}
				if((rawdata!=null)&&(rawdata.length>0)){
					ByteArrayInputStream in=null;
					try{
						in= new ByteArrayInputStream(rawdata);
						if(encs!=null){
							byte[] buf= new byte[encs.getBomLength()];
							in.read(buf);
						}
						InputSource src= new InputSource(in);
						if(tmpEncoding!=null){
							src.setEncoding(tmpEncoding);
						}
						document= builder.parse(src);
					} finally {
						if(in!=null){
							in.close();
						}
					}
				} else {
					document=builder.newDocument();
				}
			}
			return document;
		} catch(Exception e){
			throw new XmlException(MessageResources.getFormattedMessage(strings[2]),e.getMessage());
		}
	}

	/**
	 * Parse un fichier dans le cadre d'un document XML.
	 *
	 * @param builder DocumentBuilder.
	 * @param filename Nom du fichier à parser.
	 * @return Document XML
	 * @throws XmlException Exception levée en cas d'erreur.
	 * @throws WDFileException
	 */
	public static Document parseFile(DocumentBuilder builder,String filename)throws XmlException, WDFileException{
		EncodingDetectingInputStream in=null;
		try{
			File file= FileUtils.getFile(filename);
			if(!file.exists()){
				WDFileException e = new WDFileException(MessageResources.getFormattedMessageWithArg(strings[7],filename));
				throw e;
			}
			in= new EncodingDetectingInputStream(new FileInputStream(file));
			in.detectEncoding();
			InputSource source= new InputSource(in);
			if(in.getEncodingInfo()!=null){
				source.setEncoding(in.getEncodingInfo().getCharsetName());
			}
			return builder.parse(source);
		} catch(Exception e){
			XmlException xmle = new XmlException(MessageResources.getFormattedMessage(strings[2]),e.getMessage());
			throw xmle;
		}finally{
			if(in!=null){
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Délivre le noeud fils en fonction de son indice.
	 *
	 * @param node Noeud parent.
	 * @param index Indice du fils recherché.
	 * @param filtercomments Booléen permettant d'indiquer si on veut filtrer les
	 *            commentaires.
	 * @return Noeud fils.
	 */
	public static Node getChildAt(Node node,int index,boolean filtercomments){
		int curindex=0;
		for(Node child=node.getFirstChild();child!=null; child=child.getNextSibling()){
			if(filtercomments && (child.getNodeType()==Node.COMMENT_NODE)){
				continue;
			}
			if(curindex==index){
				return child;
			}
			curindex++;
		}
		return null;
	}

	/**
	 * Recherche le premier noeud fils dont le type est typequery.
	 *
	 * @param node Node.
	 * @param typequery Classe du type recherché.
	 * @return Noeud recherché.
	 */
	@SuppressWarnings("unchecked")
	public static final <T extends Node> T findChildOfType(Node node,Class<T> typequery){
		Node child=node.getFirstChild();
		while (child!=null) {
			if(typequery.isInstance(child)){
				return (T)child;
			}
			child= child.getNextSibling();
		}
		return null;
	}

	private static final boolean isValidNameChar(char c, boolean first){
		boolean ret= false;
		if((c=='_')||((c>='A')&&(c<='Z'))||((c>='a')&&(c<='z'))||((c>191)&&(c!='\u00d7')&&(c!='\u00f7'))){
			ret=true;
		} else if(!first){
			if((c=='-')||(c=='.')||((c>='0')&&(c<='9'))){
				ret=true;
			}
		}
		return ret;
	}

	/**
	 * Délivre la textuelle associé au noeud.
	 *
	 * @param node Node.
	 * @param preservecdata Booléen indiquant si le contenu des CDATA d'un
	 *            élément est inclus dans la chaine.
	 * @return Chaine correspondant au contenu textuelle.
	 */
	public static final String getNodeText(Node node,boolean preservecdata){
		String str="";
		switch (node.getNodeType()) {
		case Node.CDATA_SECTION_NODE:
		case Node.TEXT_NODE:
		case Node.ATTRIBUTE_NODE:
			str=node.getNodeValue();
			break;
		case Node.DOCUMENT_TYPE_NODE:
			break;
		case Node.COMMENT_NODE:
			break;
		case Node.ELEMENT_NODE:
			str=getTextContent(node,preservecdata);
			break;
		default:
			break;
		}
		return str==null?"":str;
	}

	/** Clé statique pour stocker la référence sur le builder. */
	private static SoftReference<DocumentBuilder> documentBuilderCache = null;

	/**
	 * Délivre une instance de DocumentBuilder.
	 *
	 * @return Instance du DocumentBuilder.
	 */
	public static final DocumentBuilder getDocumentBuilder(){
		DocumentBuilder builder= null;
		if(documentBuilderCache!=null){
			builder= documentBuilderCache.get();
		}
		if(builder==null){
			// On en crée un vierge...
			builder=createDocumentBuilder();
			documentBuilderCache= new SoftReference<DocumentBuilder>(builder);
		}
		return builder;
	}


	/**
	 * Parse dans le cadre d'un document XML les ressources définies dans le
	 * projet.
	 *
	 * @param builder DocumentBuilder.
	 * @param resname Nom de la ressource.
	 * @return Document XML
	 * @throws XmlException Exception levée en cas d'erreur lors du parsing.
	 */
	public static Document parseResource(DocumentBuilder builder,String resname)throws XmlException{
		InputStream in=ResourceManager.openRawStream(resname);
		if(in==null) {
			try {
				URL url= FileUtils.getUrl(resname, null);
				if(url==null){
					throw new XmlException(strings[3]);
				}
				in= url.openStream();
			} catch (IOException e) {
				throw new XmlException(e.getMessage());
			}
		}
		try {
			in= new EncodingDetectingInputStream(in);
			((EncodingDetectingInputStream)in).detectEncoding();
			InputSource source= new InputSource(in);
			source.setSystemId(resname);
			if(((EncodingDetectingInputStream)in).getEncodingInfo()!=null) {
				source.setEncoding(((EncodingDetectingInputStream)in).getEncodingInfo().getCharsetName());
			}
			return builder.parse(source);
		} catch (IOException e) {
			throw new XmlException(e.getMessage());
		} catch (SAXException e) {
			throw new XmlException(MessageResources.getFormattedMessage(strings[2]),e.getMessage());
		}finally{
			try {
				if(in!=null){
					in.close();
				}
			} catch (IOException e) {}
		}
	}

	/**
	 * Cherche le prochain noeud dans le même plan.
	 *
	 * @param node Node.
	 * @param typequery Classe du type recherché.
	 * @return Noeud trouvé ou null.
	 */
	@SuppressWarnings("unchecked")
	public static final <T extends Node> T findNextSiblingOfType(Node node,Class<T> typequery){
		Node next=node.getNextSibling();
		while (next!=null) {
			if(typequery.isInstance(next)){
				break;
			}
			next=next.getNextSibling();
		}
		return (T)next;
	}

	/**
	 * Mêthode utilitaire permettant d'enlever l'ensemble des noeuds texte d'un
	 * element parent.
	 *
	 * @param node Element parent.
	 */
	public static final void removeTextChildren(Node node) {
		NodeList children=node.getChildNodes();
		int size=children.getLength();
		Node child=null;
		// Parcours à rebours car la liste des fils est mise à jour à chaque suppression
		for(int i=size-1;i>=0;i--){
			child=children.item(i);
			switch (child.getNodeType()) {
			case Node.CDATA_SECTION_NODE:
			case Node.TEXT_NODE:
				node.removeChild(child);
				break;
			}
		}
	}

	/**
	 * Compte le nombre de fils.
	 *
	 * @param node Node.
	 * @param filtercomments Booléen permettant d'indiquer si on veut filtrer les
	 *            commentaires.
	 * @return Nombre de fils pour le noeud.
	 */
	public static int countChildren(Node node,boolean filtercomments){
		int count=0;
		for(Node child=node.getFirstChild();child!=null; child=child.getNextSibling()){
			if(filtercomments && (child.getNodeType()==Node.COMMENT_NODE)){
				continue;
			}
			count++;
		}
		return count;
	}

	/**
	 * Crée une instance de DocumentBuilder en initialisant les quelques
	 * informations de configuration.
	 *
	 * @return DocumentBuilder.
	 */
	private static final DocumentBuilder createDocumentBuilder(){
		DocumentBuilder builder;
		try {
			DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
			dbfac.setExpandEntityReferences(false);
			dbfac.setIgnoringComments(false);
			dbfac.setNamespaceAware(true);
			dbfac.setValidating(false);
			builder = dbfac.newDocumentBuilder();
			builder.setEntityResolver(new NoOpEntityResolver());
		} catch (ParserConfigurationException e) {
			// Dans ce cas, pas de gestion d'XML possible
			builder=null;
			WDErreurManager.reportError(e.getMessage(), new String[]{MessageResources.getFormattedMessage(strings[10])});
		}
		return builder;
	}

	public static final <T extends Node> T setNodeFlagCompat(T newChildNode) {
		// Sur les anciennes versions, on force par réflexion un champ interne du noeud
		if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.HONEYCOMB.getNumero())) {
			try {
				Field field = newChildNode.getClass().getDeclaredField(strings[6]);
				field.setAccessible(true);
				field.set(newChildNode, Boolean.TRUE);
			} catch (Exception e) {
				DebugLog.logError(strings[5], e);
			}
		}
		return newChildNode;
	}

	public static final String getNodeDisplayName(Node node, boolean expandNsPrefix) {
		String name = "";
		final short type = node.getNodeType();
		switch (type) {
		case Node.ELEMENT_NODE:
		case Node.ATTRIBUTE_NODE:
		case Node.ENTITY_REFERENCE_NODE:
		case Node.ENTITY_NODE:
		case Node.DOCUMENT_NODE:
		case Node.NOTATION_NODE:
			if (expandNsPrefix || node.getLocalName() == null) {
				name = node.getNodeName();
			} else {
				name = node.getLocalName();
			}
			break;
		case Node.COMMENT_NODE:
			name = COMMENT_NODE_NAME;
		}
		return name;
	}

	public static final boolean isTextNode(Node node) {
		final short type = node.getNodeType();
		return type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE;
	}


	// Names WsConfigLoader calls these helpers by

	public static final String getAttribute(String name,String namespaceUri,Element element){
		return getAttributeValue(name, namespaceUri, element);
	}

	public static final QName getQNameAttribute(Element element,String attributName,String defaultNamespaceUri,String attributNamespace){
		return resolveAttributeQName(element, attributName, defaultNamespaceUri, attributNamespace);
	}

	public static final <T extends Node> T getFirstChild(Node node,Class<T> typequery){
		return findChildOfType(node, typequery);
	}

	public static final <T extends Node> T getNextSibling(Node node,Class<T> typequery){
		return findNextSiblingOfType(node, typequery);
	}

	public static final QName getQName(Node node){
		return toQName(node);
	}

	public static Document parseDocument(DocumentBuilder builder,String filename)throws XmlException{
		try{
			return parseFile(builder, filename);
		} catch(WDFileException e){
			throw new XmlException(e.getMessage(), e.getDetail());
		}
	}

	private static String toXorChars(char[] chars) {
		int nb = chars.length;
		for (int i = 0; nb > i; i++) {
			chars[i] ^= ((i%5) == 0) ? 49 : ((i%5) == 1) ? 55 : ((i%5) == 2) ? 95 : ((i%5) == 3) ? 65 : 25;
		}
		return (new String(chars)).intern();
	}

	private static char[] decodeChars(String str) {
		char[] chars = str.toCharArray();
		if(chars.length == 1){
			chars[0] ^=0x19;
		}
		return chars;
	}
}
