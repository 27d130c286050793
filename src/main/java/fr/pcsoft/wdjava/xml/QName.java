package fr.pcsoft.wdjava.xml;

/**
 * Représente un QName
 */
public class QName
{
   private static final String DEFAULT_PREFIX = "";
   private static final String DEFAULT_NAMESPACE = "";
   private static final boolean DEFAULT_VALID = false;

   private final String	namespaceUri;
   private final String	localPart;
   private final String	prefix;

   public QName(String localPart) {
      this(DEFAULT_NAMESPACE, localPart, DEFAULT_PREFIX);
   }

   /**
    * Constructor.
    * 
    * @param namespaceUri
    * @param localPart
    */
   public QName(String namespaceUri, String localPart) {
      this(namespaceUri, localPart, DEFAULT_PREFIX);
   }

   /**
    * Constructor.
    * 
    * @param namespaceUri
    * @param localPart
    * @param prefix
    */
   public QName(String namespaceUri, String localPart, String prefix) {
      this.namespaceUri = namespaceUri == null ? DEFAULT_NAMESPACE : namespaceUri;
      this.localPart = localPart == null ? DEFAULT_NAMESPACE : localPart;
      this.prefix = prefix == null ? DEFAULT_PREFIX : prefix;
   }

   /**
    * Renvoie l'espace de noms
    * 
    * @return Espace de noms
    */
   public final String getNamespaceUri() {
      return this.namespaceUri;
   }

   /**
    * Délivre le préfixe
    * 
    * @return Préfixe
    */
   public final String getPrefix() {
      return this.prefix;
   }

   /**
    * Délivre la partie locale du QName
    * 
    * @return Partie locale du QName
    */
   public final String getLocalPart() {
      return this.localPart;
   }

   /**
    * {@inheritDoc}
    * 
    * @see java.lang.Object#equals(Object)
    */
   @Override
   public boolean equals(Object obj) {
      boolean equals = false;
      if(obj instanceof QName) {
         QName other = (QName) obj;
         equals = this.namespaceUri.equalsIgnoreCase(other.namespaceUri) && this.localPart.equalsIgnoreCase(other.localPart);
      }
      return equals;
   }

   /**
    * {@inheritDoc}
    * 
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      return (this.namespaceUri.toLowerCase().hashCode() ^ this.localPart.toLowerCase().hashCode());
   }


}
