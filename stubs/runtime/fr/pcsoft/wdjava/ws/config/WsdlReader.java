// Runtime stand-in: reads a WSDL (its types' schemas, messages, port types, SOAP bindings and services) into the
// description model. It does the reading step of WsConfigLoader.loadConfig, whose element and attribute names are
// hidden text in that class; the attributes of each declaration are read by WsConfigLoader.attributesOf.
package fr.pcsoft.wdjava.ws.config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.ws.config.schema.ComplexType;
import fr.pcsoft.wdjava.ws.config.schema.ContentModel;
import fr.pcsoft.wdjava.ws.config.schema.ElementContainer;
import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.config.schema.Schema;
import fr.pcsoft.wdjava.ws.config.schema.SimpleType;
import fr.pcsoft.wdjava.ws.config.schema.TypeDefinition;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QName;

public class WsdlReader
{
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";
	private static final String SOAP12 = "http://schemas.xmlsoap.org/wsdl/soap12/";

	private final WSSchema description = new WSSchema();
	private final List<ComplexType> aResoudre = new ArrayList<ComplexType>();

	/** The description of the WSDL read from the stream; filePath is the path it was declared with. */
	public static WSSchema read(String filePath, InputStream wsdl) throws Exception
	{
		DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
		fabrique.setNamespaceAware(true);
		Element racine = fabrique.newDocumentBuilder().parse(wsdl).getDocumentElement();
		if (!WSDL.equals(racine.getNamespaceURI()) || !racine.getLocalName().equals("definitions"))
		{
			throw new IllegalArgumentException(filePath + " is not a WSDL description");
		}
		WsdlReader lecteur = new WsdlReader();
		lecteur.description.setFilePath(filePath);
		lecteur.lireDefinitions(racine);
		for (ComplexType type : lecteur.aResoudre)
		{
			type.resolve();
		}
		return lecteur.description;
	}

	private void lireDefinitions(Element racine)
	{
		Definitions definitions = description.getDefinitions();
		definitions.setTargetNamespace(racine.getAttribute("targetNamespace"));
		for (Element enfant : enfants(racine, WSDL))
		{
			String nom = enfant.getAttribute("name");
			switch (enfant.getLocalName())
			{
				case "types":
					for (Element schema : enfants(enfant, XSD))
					{
						lireSchema(definitions.getSchemas(), schema);
					}
					break;
				case "message":
					Message message = definitions.addMessage(nom);
					for (Element part : enfants(enfant, WSDL))
					{
						QName type = qname(part, "element");
						message.addPart(part.getAttribute("name")).setType(type != null ? type : qname(part, "type"));
					}
					break;
				case "portType":
					lirePortType(definitions.addPortType(nom), enfant);
					break;
				case "binding":
					lireBinding(definitions.addBinding(nom), enfant);
					break;
				case "service":
					Service service = definitions.addService(nom);
					for (Element element : enfants(enfant, WSDL))
					{
						Port port = service.addPort(element.getAttribute("name"));
						port.setBinding(description.findBinding(qname(element, "binding")));
						for (Element adresse : enfants(element, null))
						{
							if (adresse.getLocalName().equals("address"))
							{
								port.setLocation(adresse.getAttribute("location"));
							}
						}
					}
					break;
				default:
					break;
			}
		}
	}

	private void lirePortType(PortType portType, Element element)
	{
		for (Element enfant : enfants(element, WSDL))
		{
			Operation operation = portType.addOperation(enfant.getAttribute("name"));
			TransmissionType transmission = TransmissionType.NONE;
			for (Element message : enfants(enfant, WSDL))
			{
				OperationMessage lu;
				if (message.getLocalName().equals("input"))
				{
					lu = new OperationInput(message.getAttribute("name"));
					operation.setInput((OperationInput) lu);
					transmission = transmission == TransmissionType.NOTIFICATION ? TransmissionType.SOLICIT_RESPONSE : TransmissionType.ONE_WAY;
				}
				else if (message.getLocalName().equals("output"))
				{
					lu = new OperationOutput(message.getAttribute("name"));
					operation.setOutput((OperationOutput) lu);
					transmission = transmission == TransmissionType.ONE_WAY ? TransmissionType.REQUEST_RESPONSE : TransmissionType.NOTIFICATION;
				}
				else
				{
					continue;
				}
				lu.setMessage(description.findMessageByQName(qname(message, "message")));
			}
			operation.setTransmissionType(transmission);
		}
	}

	private void lireBinding(Binding binding, Element element)
	{
		binding.setPortType(description.findPortType(qname(element, "type")));
		for (Element enfant : enfants(element, null))
		{
			if (enfant.getLocalName().equals("binding") && !WSDL.equals(enfant.getNamespaceURI()))
			{
				binding.setSoapVersion(SOAP12.equals(enfant.getNamespaceURI()) ? SoapVersion.VERSION_12 : SoapVersion.VERSION_11);
				binding.setStyle(attribut(enfant, "style"));
			}
			else if (enfant.getLocalName().equals("operation") && WSDL.equals(enfant.getNamespaceURI()))
			{
				String nom = enfant.getAttribute("name");
				BindingOperation operation = binding.addOperation(nom);
				if (binding.getPortType() != null)
				{
					operation.setOperation(binding.getPortType().findOperation(nom, null, null));
				}
				for (Element soap : enfants(enfant, null))
				{
					if (soap.getLocalName().equals("operation"))
					{
						operation.setSoapAction(attribut(soap, "soapAction"));
						operation.setStyle(attribut(soap, "style"));
					}
				}
			}
		}
	}

	private void lireSchema(SchemaSet schemas, Element element)
	{
		Schema schema = schemas.addSchema(description.getFilePath());
		schema.setTargetNamespace(element.getAttribute("targetNamespace"));
		schema.setElementFormDefault(attribut(element, "elementFormDefault"));
		for (Element enfant : enfants(element, XSD))
		{
			switch (enfant.getLocalName())
			{
				case "element":
					lireElement(schema, enfant, schema.addElement(enfant.getAttribute("name")));
					break;
				case "complexType":
					lireComplexe(schema, enfant, enfant.getAttribute("name"), false);
					break;
				case "simpleType":
					lireSimple(schema, enfant, enfant.getAttribute("name"), false);
					break;
				default:
					break;
			}
		}
	}

	private void lireElement(Schema schema, Element element, ElementDeclaration declaration)
	{
		declaration.setType(qname(element, "type"));
		declaration.setNillable("true".equals(element.getAttribute("nillable")));
		declaration.setMinOccurs(occurrences(element, "minOccurs"));
		declaration.setMaxOccurs(occurrences(element, "maxOccurs"));
		for (Element enfant : enfants(element, XSD))
		{
			if (enfant.getLocalName().equals("complexType"))
			{
				declaration.setTypeDefinition(lireComplexe(schema, enfant, null, true));
			}
			else if (enfant.getLocalName().equals("simpleType"))
			{
				declaration.setTypeDefinition(lireSimple(schema, enfant, null, true));
			}
		}
		declaration.setAttributes(WsConfigLoader.attributesOf(element, schema));
	}

	private ComplexType lireComplexe(Schema schema, Element element, String nom, boolean anonyme)
	{
		ComplexType type = schema.addComplexType(nom, anonyme);
		for (Element enfant : enfants(element, XSD))
		{
			if (enfant.getLocalName().equals("complexContent"))
			{
				for (Element contenu : enfants(enfant, XSD))
				{
					ContentModel modele = contenu.getLocalName().equals("extension") ? type.getContent().getExtension()
						: type.getContent().getRestriction();
					modele.setBase(qname(contenu, "base"));
					for (Element sequence : enfants(contenu, XSD))
					{
						if (sequence.getLocalName().equals("attribute"))
						{
							modele.getAttributeList().add(WsConfigLoader.attributesOf(sequence, schema));
						}
						else
						{
							lireSequence(schema, modele, sequence);
						}
					}
				}
			}
			else
			{
				lireSequence(schema, type, enfant);
			}
		}
		aResoudre.add(type);
		return type;
	}

	/** The elements of a sequence, all or choice. */
	private void lireSequence(Schema schema, ElementContainer conteneur, Element sequence)
	{
		for (Element element : enfants(sequence, XSD))
		{
			if (element.getLocalName().equals("element"))
			{
				ElementDeclaration declaration = new ElementDeclaration(element.getAttribute("name"), schema, false);
				lireElement(schema, element, declaration);
				conteneur.addElement(declaration);
			}
		}
	}

	private TypeDefinition lireSimple(Schema schema, Element element, String nom, boolean anonyme)
	{
		SimpleType type = schema.addSimpleType(nom, anonyme);
		for (Element restriction : enfants(element, XSD))
		{
			type.setType(qname(restriction, "base"));
		}
		return type;
	}

	/** The child elements, of one namespace when it is given. */
	private static List<Element> enfants(Element parent, String namespace)
	{
		List<Element> liste = new ArrayList<Element>();
		for (Node noeud = parent.getFirstChild(); noeud != null; noeud = noeud.getNextSibling())
		{
			if (noeud instanceof Element && (namespace == null || namespace.equals(noeud.getNamespaceURI())))
			{
				liste.add((Element) noeud);
			}
		}
		return liste;
	}

	private static String attribut(Element element, String nom)
	{
		return element.hasAttribute(nom) ? element.getAttribute(nom) : null;
	}

	private static int occurrences(Element element, String nom)
	{
		String valeur = attribut(element, nom);
		return valeur == null ? 1 : valeur.equals("unbounded") ? -1 : Integer.parseInt(valeur);
	}

	/** The QName an attribute's "prefix:name" value designates, null without the attribute. */
	private static QName qname(Element element, String nom)
	{
		String valeur = attribut(element, nom);
		if (valeur == null)
		{
			return null;
		}
		int separateur = valeur.indexOf(':');
		String espace = element.lookupNamespaceURI(separateur > 0 ? valeur.substring(0, separateur) : null);
		return new QName(espace, valeur.substring(separateur + 1));
	}
}
