/*
 * Parses a WSDL document and the files it pulls in into a WSSchema model. loadConfig parses the
 * file and hands its root to readRoot, which sends each top-level child to readTypes, readMessage,
 * readPortType, readBinding, readService or readImport. When an item refers to a message, port
 * type or binding that has not been read yet, the code adds an entry marked as a placeholder, and
 * the later real declaration finds that entry and clears the mark. Schema files are recorded in
 * the static loadedSchemas map by path, so each path is loaded at most once per loadConfig call.
 * Complex types are queued in pendingCallbacks and resolved only after the whole document tree has
 * been read.
 */
package fr.pcsoft.wdjava.ws.config;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.config.schema.ComplexContent;
import fr.pcsoft.wdjava.ws.config.schema.ComplexType;
import fr.pcsoft.wdjava.ws.config.schema.ContentModel;
import fr.pcsoft.wdjava.ws.config.schema.ElementContainer;
import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.config.schema.Schema;
import fr.pcsoft.wdjava.ws.config.schema.SimpleType;
import fr.pcsoft.wdjava.ws.config.schema.TypeDefinition;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Loader de configuration WS.
 * <br>
 * Permet de charger la description WSDL d'un service web.
 */
public class WsConfigLoader
{
	/**
	 * Names of elements, attributes and namespaces. The static block fills them, and the QName
	 * constants below are built from them.
	 */
	private static final String	operationElement;
	private static final String	addressElement;
	private static final String	restrictionElement;
	private static final String	attributeGroupElement;
	private static final String	complexTypeElement;
	private static final String	messageKeyword;
	private static final String	arrayName;
	private static final String	baseAttribute;
	private static final String	elementKeyword;
	private static final String	includeElement;
	private static final String	complexContentElement;
	private static final String	schemaElement;
	private static final String	headerElement;
	private static final String	nameAttribute;
	public static final String	soapActionAttribute;
	public static final String	unboundedValue;
	private static final String	anyElement;
	private static final String	abstractAttribute;
	private static final String	nillableAttribute;
	private static final String	soapFaultElement;
	private static final String	encodingNamespace;
	public static final String	elementFormDefaultAttribute;
	private static final String	serviceElement;
	private static final String	redefineElement;
	private static final String	parameterOrderAttribute;
	public static final String	styleAttribute;
	public static final String	typeKeyword;
	public static final String	maxOccursAttribute;
	public static final String	useAttribute;
	private static final String	portTypeElement;
	private static final String	partElement;
	private static final String	documentationElement;
	private static final String	encodingStyleAttribute;
	private static final String	typesElement;
	private static final String	faultElement;
	private static final String	locationAttribute;
	private static final String	wsdlNamespace;
	private static final String	sequenceElement;
	private static final String	soap12Namespace;
	private static final String	attributeElement;
	private static final String	inputElement;
	private static final String	targetNamespaceAttribute;
	private static final String	schemaLocationAttribute;
	private static final String	outputElement;
	private static final String	bindingKeyword;
	private static final String	importElement;
	private static final String	simpleTypeElement;
	private static final String	portElement;
	private static final String	definitionsElement;
	private static final String	choiceElement;
	private static final String	extensionElement;
	public static final String	minOccursAttribute;
	private static final String	arrayTypeAttribute;
	private static final String	soap11Namespace;

	/**
	 * Liste des messages utilisés
	 */
	private static final String[] messageTexts;

	/**
	 * QName des éléments WSDL
	 */
	private static final QName	definitionsQName;
	private static final QName	typesQName;
	private static final QName	messageQName;
	private static final QName	portTypeQName;
	private static final QName	bindingQName;
	private static final QName	serviceQName;
	private static final QName	importQName;
	private static final QName	partQName;
	private static final QName	operationQName;
	private static final QName	inputQName;
	private static final QName	outputQName;
	private static final QName	faultQName;
	private static final QName	portQName;

	/**
	 * QName de l'élément schema (selon les namespaces reconnus)
	 */
	private static final QName	schemaQName;
	private static final QName	schemaAltQName;
	private static final QName	schemaLegacyQName;

	/**
	 * Built from wsdlNamespace and arrayTypeAttribute in the static block, as is each QName
	 * constant here.
	 */
	public static final QName	wsdlArrayTypeQName;

	/**
	 * QName des éléments SOAP 1.1 et 1.2
	 */
	private static final QName	soap11BindingQName;
	private static final QName	soap12BindingQName;
	private static final QName	soap11OperationQName;
	private static final QName	soap12OperationQName;
	private static final QName	soap11HeaderQName;
	private static final QName	soap12HeaderQName;
	private static final QName	soap11FaultQName;
	private static final QName	soap12FaultQName;

	/**
	 * These two QNames share encodingNamespace and differ only in local name: arrayName and
	 * arrayTypeAttribute.
	 */
	public static final QName	encodingArrayQName;
	public static final QName	encodingArrayTypeQName;

	/**
	 * Liste des schémas chargés. <br/>
	 * Indexés par le chemin de la description
	 */
	private static Map<String, Schema> loadedSchemas;

	/**
	 * Types complexes à résoudre une fois le chargement terminé
	 */
	private LinkedList<Resolvable> pendingCallbacks = null;

	/**
	 * Every string constant must be assigned before the QNames that use it, so the string
	 * assignments come first and the QName constructions follow. messageTexts entries are read by
	 * index elsewhere: 0 and 1 in the duplicate-output and duplicate-input asserts, 2 when
	 * instantiation fails, 3 in the version check, 4 for an invalid root or part, 5 in the
	 * readImport assert, 6 and 7 in load errors, and 8 in the nillable comparison.
	 */
	static
	{
		String[] texts = new String[9];
		operationElement = xorChars(toXorChars(""));
		addressElement = xorChars(toXorChars(""));
		restrictionElement = xorChars(toXorChars(""));
		attributeGroupElement = xorChars(toXorChars(""));
		complexTypeElement = xorChars(toXorChars(""));
		messageKeyword = xorChars(toXorChars(""));
		arrayName = xorChars(toXorChars(""));
		baseAttribute = xorChars(toXorChars(""));
		elementKeyword = xorChars(toXorChars(""));
		includeElement = xorChars(toXorChars(""));
		complexContentElement = xorChars(toXorChars(""));
		schemaElement = xorChars(toXorChars(""));
		headerElement = xorChars(toXorChars(""));
		nameAttribute = xorChars(toXorChars(""));
		soapActionAttribute = xorChars(toXorChars(""));
		unboundedValue = xorChars(toXorChars(""));
		anyElement = xorChars(toXorChars(""));
		abstractAttribute = xorChars(toXorChars(""));
		nillableAttribute = xorChars(toXorChars(""));
		soapFaultElement = xorChars(toXorChars(""));
		encodingNamespace = xorChars(toXorChars(""));
		elementFormDefaultAttribute = xorChars(toXorChars(""));
		serviceElement = xorChars(toXorChars(""));
		redefineElement = xorChars(toXorChars(""));
		parameterOrderAttribute = xorChars(toXorChars(""));
		styleAttribute = xorChars(toXorChars(""));
		typeKeyword = xorChars(toXorChars(""));
		maxOccursAttribute = xorChars(toXorChars(""));
		useAttribute = xorChars(toXorChars(""));
		portTypeElement = xorChars(toXorChars(""));
		partElement = xorChars(toXorChars(""));
		documentationElement = xorChars(toXorChars(""));
		encodingStyleAttribute = xorChars(toXorChars(""));
		typesElement = xorChars(toXorChars(""));
		faultElement = xorChars(toXorChars(""));
		locationAttribute = xorChars(toXorChars(""));
		wsdlNamespace = xorChars(toXorChars(""));
		sequenceElement = xorChars(toXorChars(""));
		soap12Namespace = xorChars(toXorChars(""));
		attributeElement = xorChars(toXorChars(""));
		inputElement = xorChars(toXorChars(""));
		targetNamespaceAttribute = xorChars(toXorChars(""));
		schemaLocationAttribute = xorChars(toXorChars(""));
		outputElement = xorChars(toXorChars(""));
		bindingKeyword = xorChars(toXorChars(""));
		importElement = xorChars(toXorChars(""));
		simpleTypeElement = xorChars(toXorChars(""));
		portElement = xorChars(toXorChars(""));
		definitionsElement = xorChars(toXorChars(""));
		choiceElement = xorChars(toXorChars(""));
		extensionElement = xorChars(toXorChars(""));
		minOccursAttribute = xorChars(toXorChars(""));
		arrayTypeAttribute = xorChars(toXorChars(""));
		soap11Namespace = xorChars(toXorChars(""));
		texts[0] = xorChars(toXorChars(""));
		texts[1] = xorChars(toXorChars(""));
		texts[2] = xorChars(toXorChars(""));
		texts[3] = xorChars(toXorChars(""));
		texts[4] = xorChars(toXorChars(""));
		texts[5] = xorChars(toXorChars(""));
		texts[6] = xorChars(toXorChars(""));
		texts[7] = xorChars(toXorChars(""));
		texts[8] = xorChars(toXorChars(""));
		messageTexts = texts;
		definitionsQName = new QName(wsdlNamespace, definitionsElement);
		typesQName = new QName(wsdlNamespace, typesElement);
		messageQName = new QName(wsdlNamespace, messageKeyword);
		portTypeQName = new QName(wsdlNamespace, portTypeElement);
		bindingQName = new QName(wsdlNamespace, bindingKeyword);
		serviceQName = new QName(wsdlNamespace, serviceElement);
		importQName = new QName(wsdlNamespace, importElement);
		partQName = new QName(wsdlNamespace, partElement);
		operationQName = new QName(wsdlNamespace, operationElement);
		inputQName = new QName(wsdlNamespace, inputElement);
		outputQName = new QName(wsdlNamespace, outputElement);
		faultQName = new QName(wsdlNamespace, faultElement);
		portQName = new QName(wsdlNamespace, portElement);
		// All three schema QNames use the same local name, schemaElement, with three different
		// namespaces, so isSchemaNode accepts a schema root written in any of them.
		schemaQName = new QName(xorChars(toXorChars("")), schemaElement);
		schemaAltQName = new QName(xorChars(toXorChars("")), schemaElement);
		schemaLegacyQName = new QName(xorChars(toXorChars("")), schemaElement);
		wsdlArrayTypeQName = new QName(wsdlNamespace, arrayTypeAttribute);
		soap11BindingQName = new QName(soap11Namespace, bindingKeyword);
		soap12BindingQName = new QName(soap12Namespace, bindingKeyword);
		soap11OperationQName = new QName(soap11Namespace, operationElement);
		soap12OperationQName = new QName(soap12Namespace, operationElement);
		soap11HeaderQName = new QName(soap11Namespace, headerElement);
		soap12HeaderQName = new QName(soap12Namespace, headerElement);
		soap11FaultQName = new QName(soap11Namespace, soapFaultElement);
		soap12FaultQName = new QName(soap12Namespace, soapFaultElement);
		encodingArrayQName = new QName(encodingNamespace, arrayName);
		encodingArrayTypeQName = new QName(encodingNamespace, arrayTypeAttribute);
		// Shared by every loader instance because it is static. loadConfig clears it at the start
		// of each load.
		loadedSchemas = new HashMap<String, Schema>();
	}

	/**
	 * Lecture d'une déclaration d'élément de schéma
	 */
	private final ElementDeclaration parseElementDeclaration(Schema schema, Element _localName) throws WSException
	{
		// Reads the name attribute without a namespace. schema.addElement registers the
		// declaration in the schema before any of its properties are set.
		String value = XmlUtils.getAttribute(nameAttribute, null, _localName);
		ElementDeclaration declaration = schema.addElement(value);
		// The type attribute is read as a QName, passing the declaring element's namespace URI to
		// the lookup.
		declaration.setType(XmlUtils.getQNameAttribute(_localName, typeKeyword, _localName.getNamespaceURI(), null));
		value = XmlUtils.getAttribute(nillableAttribute, null, _localName);
		// nillable is true only when the attribute equals messageTexts[8], ignoring case. A
		// missing attribute gives false.
		declaration.setNillable(value != null ? value.equalsIgnoreCase(messageTexts[8]) : false);
		value = XmlUtils.getAttribute(minOccursAttribute, null, _localName);
		// A missing minOccurs gives 1, and the unbounded value gives -1. Anything else goes
		// through Conversion.toInt, so minOccurs="0" gives 0.
		declaration.setMinOccurs(value != null ? (value.equals(unboundedValue) ? -1 : Conversion
				.toInt(value)) : 1);

		// maxOccurs follows the same rule. A missing attribute gives 1, so a plain element occurs
		// exactly once, and the unbounded value is stored as -1.
		value = XmlUtils.getAttribute(maxOccursAttribute, null, _localName);
		declaration.setMaxOccurs(value != null ? (value.equals(unboundedValue) ? -1
				: Conversion.toInt(value)) : 1);
		Element _child;
		QName elementName;

		// Type défini directement dans l'élément
		if (declaration.getType() == null)
		{
			// An inline type is looked for only when no type attribute was given. Both QNames
			// reuse the declaring element's namespace, so the same schema dialect matches.
			QName complexTypeName = new QName(_localName.getNamespaceURI(), complexTypeElement);
			QName simpleTypeName = new QName(_localName.getNamespaceURI(), simpleTypeElement);
			_child = XmlUtils.getFirstChild(_localName, Element.class);
			while (_child != null)
			{
				elementName = XmlUtils.getQName(_child);
				TypeDefinition typeDefinition = null;
				// Only the first complexType or simpleType child is used, because the break ends
				// the scan. Other children such as annotations are skipped.
				if (elementName.equals(complexTypeName))
					typeDefinition = parseComplexType(schema, _child, true);
				else if (elementName.equals(simpleTypeName))
					typeDefinition = parseSimpleType(schema, _child, true);
				if ((typeDefinition != null))
				{
					declaration.setTypeDefinition(typeDefinition);
					break;
				}
				_child = XmlUtils.getNextSibling(_child, Element.class);
			}
		}
		// Every attribute of the element goes into the map, including name, type and the
		// occurrence attributes already read above.
		declaration.setAttributes(attributesOf(_localName, schema));

		return declaration;
	}

	/**
	 * Lecture d'un type simple
	 */
	private final SimpleType parseSimpleType(Schema schema, Element element, boolean anonymous) throws WSException
	{
		// The anonymous flag is true for inline types from parseElementDeclaration and false for
		// top-level ones from readSchemaFile.
		SimpleType simpleType = schema.addSimpleType(XmlUtils.getAttribute(nameAttribute, null, element), anonymous);
		simpleType.setType(XmlUtils.getQNameAttribute(element, typeKeyword, element.getNamespaceURI(), null));
		return simpleType;
	}

	/**
	 * Lecture du contenu d'un type complexe (extension et restriction)
	 */
	private final ComplexContent parseComplexContent(ComplexType parent, Element element) throws WSException
	{
		// Fills the ComplexContent object the parent already owns instead of creating a new one.
		ComplexContent complexContent = parent.getContent();
		QName name = new QName(element.getNamespaceURI(), extensionElement);
		QName name1 = new QName(element.getNamespaceURI(), restrictionElement);
		Element child = XmlUtils.getFirstChild(element, Element.class);
		while (child != null)
		{
			QName qName = XmlUtils.getQName(child);
			// extension and restriction children each feed their own content model, and the QNames
			// match only in the complexContent element's namespace.
			if (qName.equals(name))
			{
				readDerivation(parent.getSchema(), complexContent.getExtension(), child);
			} else if (qName.equals(name1))
			{
				readDerivation(parent.getSchema(), complexContent.getRestriction(), child);
			}
			child = XmlUtils.getNextSibling(child, Element.class);
		}
		return complexContent;
	}

	/**
	 * Lecture d'un message (input, output, fault) d'une opération de binding
	 */
	private final <T extends BindingMessage> T parseBindingMessage(BindingOperation operation, Element element, Class<T> nodeClass) throws WSException
	{
		// Works for BindingInput, BindingOutput and BindingFault through reflection, so T needs a
		// public no-argument constructor. If instantiation fails, the error is logged and the
		// caller receives null.
		T result;
		String nodeName = XmlUtils.getAttribute(nameAttribute, null, element);

		try
		{
			result = nodeClass.newInstance();
		} catch (Exception e)
		{
			Debug.logError(messageTexts[2], e);
			return null;
		}
		result.setName(nodeName);
		Element child = XmlUtils.getFirstChild(element, Element.class);
		while (child != null)
		{
			QName qNameOfChild = XmlUtils.getQName(child);
			// Only SOAP header children in the 1.1 or 1.2 namespace are read. Each one contributes
			// the message named by its message attribute.
			if (soap11HeaderQName.equals(qNameOfChild)
					|| soap12HeaderQName.equals(qNameOfChild))
			{
				final QName name = XmlUtils.getQNameAttribute(child, messageKeyword, null, null);
				if (name != null)
				{
					Definitions definitions = operation.getBinding().getDefinitions();
					// Messages are looked up by QName across the whole description. If none is
					// found, a reference is added and marked as a placeholder; readMessage clears
					// the mark when the real message is read, whichever order the document uses.
					Message message = definitions.getDescription().findMessageByQName(name);
					if (message == null)
					{
						message = definitions.addMessageReference(name);
						message.setPlaceholder(true);
					}
					result.addHeaderMessage(message);
				}
			}
			child = XmlUtils.getNextSibling(child, Element.class);
		}
		return result;
	}

	/**
	 * Lecture d'un message (input, output, fault) d'une opération de portType
	 */
	private final <T extends OperationMessage> T parseOperationMessage(Definitions definitions,
			Element element, Class<T> aClass) throws WSException
	{
		// Same reflective construction as parseBindingMessage, here for OperationInput,
		// OperationOutput and OperationFault.
		T t;
		String name = XmlUtils.getAttribute(nameAttribute, null, element);
		try
		{
			t = aClass.newInstance();
		} catch (Exception e)
		{
			Debug.logError(messageTexts[2], e);
			return null;
		}
		t.setName(name);
		{
			// A missing message attribute leaves the message unset. An unknown one gets a
			// placeholder Message, as in parseBindingMessage.
			QName qName = XmlUtils.getQNameAttribute(element, messageKeyword, null, null);
			if (qName != null)
			{
				Message target = definitions.getDescription().findMessageByQName(qName);
				if (target == null)
				{
					target = definitions.addMessageReference(qName);
					target.setPlaceholder(true);
				}
				t.setMessage(target);
			}
		}
		return t;
	}

	/**
	 * Récupération de la liste des attributs d'un élément
	 *
	 * @param e l'élément
	 * @return La liste des attributs d'un élément
	 */
	protected final static Map<QName, QName> attributesOf(Element e, Schema schema)
	{
		// Each map key is the attribute's QName. Each value is the attribute value read as a
		// QName, using the schema's target namespace and the attribute's own namespace URI.
		NamedNodeMap attributes = e.getAttributes();
		int len;
		Node attr;
		Map<QName, QName> list;
		if (attributes != null)
		{
			len = attributes.getLength();
			// The map is sized to the attribute count up front, since it holds exactly one entry
			// per attribute.
			list = new HashMap<QName, QName>(len);
			for (int i = 0; i < len; i++)
			{
				attr = attributes.item(i);
				list.put(XmlUtils.getQName(attr), XmlUtils.getQNameAttribute(e, attr
						.getLocalName(), schema.getTargetNamespace(), attr.getNamespaceURI()));
			}
		} else list = null;
		return list;
	}

	/**
	 * Lecture des déclarations d'éléments contenues dans l'élément.
	 */
	private final void readChildList(Schema schema, ElementContainer list, Element element) throws WSException
	{
		// Only children with the element local name in the container's namespace are collected, in
		// document order. Other particles such as any are ignored.
		QName elementName = new QName(element.getNamespaceURI(), elementKeyword);
		Element op = XmlUtils.getFirstChild(element, Element.class);
		while (op != null)
		{
			QName qName = XmlUtils.getQName(op);
			if (qName.equals(elementName))
				list.addElement(parseElementDeclaration(schema, op));
			op = XmlUtils.getNextSibling(op, Element.class);
		}
	}

	private final void readAttributes(Schema _port, ContentModel _partList, Element _element) throws WSException
	{
		// Adds one map for the attribute element: it holds that element's own XML attributes, not
		// a list of declared attributes.
		_partList.getAttributeList().add(attributesOf(_element, _port));
	}

	/**
	 * Lecture du nœud racine du fichier WSDL
	 */
	private final void readRoot(WSSchema description, Element root) throws WSException
	{
		// The root must be WSDL definitions. Any other root throws a WSException with
		// messageTexts[4].
		if (! definitionsQName.equals(XmlUtils.getQName(root)))
			throw new WSException(Messages.getText(messageTexts[4]));
		Definitions definitions = description.getDefinitions();
		definitions.setTargetNamespace(XmlUtils.getAttribute(targetNamespaceAttribute,
				null, root));
		// Children are handled in document order, and unrecognised ones are skipped. Placeholders
		// let a reference come before its declaration.
		Element local_child = XmlUtils.getFirstChild(root, Element.class);
		while (local_child != null)
		{
			QName qname = XmlUtils.getQName(local_child);

			if (typesQName.equals(qname))
				readTypes(definitions, local_child);
			else if (messageQName.equals(qname))
				readMessage(definitions, local_child);
			else if (portTypeQName.equals(qname))
				readPortType(definitions, local_child);
			else if (bindingQName.equals(qname))
				readBinding(definitions, local_child);
			else if (serviceQName.equals(qname))
				readService(definitions, local_child);
			else if (importQName.equals(qname))
				readImport(definitions, local_child);

			local_child = XmlUtils.getNextSibling(local_child, Element.class);
		}
	}

	/**
	 * Lecture d'un portType
	 */
	private final void readPortType(Definitions definitions, Element _element) throws WSException
	{
		// A port type already present, for example created by readBinding from a type attribute,
		// is reused and loses its placeholder mark. An unnamed port type is added under the empty
		// name.
		String meta1 = XmlUtils.getAttribute(nameAttribute, null, _element);
		PortType portType = null;
		if (meta1 != null)
		{
			portType = definitions.getDescription().findPortType(meta1);
			if (portType == null)
				portType = definitions.addPortType(meta1);
			else portType.setPlaceholder(false);
		} else portType = definitions.addPortType(""); //$NON-NLS-1$

		Element _child = XmlUtils.getFirstChild(_element, Element.class);

		while (_child != null)
		{
			QName pos = XmlUtils.getQName(_child);
			if (operationQName.equals(pos))
				readOperation(portType, _child);

			_child = XmlUtils.getNextSibling(_child, Element.class);
		}
	}

	/**
	 * Lecture d'une opération de binding
	 */
	private final void readBindingOperation(Binding binding, Element element)
			throws WSException
	{
		// The operation is added to the binding first, so parseBindingMessage can reach the
		// Definitions through its binding.
		String port = XmlUtils.getAttribute(nameAttribute, null, element);

		BindingOperation _this = binding.addOperation(port);

		Element _child;
		_child = XmlUtils.getFirstChild(element, Element.class);

		BindingInput input = null;
		BindingOutput output = null;
		LinkedList<BindingFault> faults = null;

		QName qName;

		while (_child != null)
		{
			qName = XmlUtils.getQName(_child);
			if (inputQName.equals(qName))
			{
				// A second input only triggers the debug assert and then replaces the first one.
				// The same holds for output below.
				Debug.assertTrue(input == null,
						messageTexts[1]);
				input = parseBindingMessage(_this, _child, BindingInput.class);
			} else if (outputQName.equals(qName))
			{
				Debug.assertTrue(output == null,
						messageTexts[0]);
				output = parseBindingMessage(_this, _child, BindingOutput.class);
			} else if (faultQName.equals(qName))
			{
				if (faults == null)
					faults = new LinkedList<BindingFault>();
				faults.add(parseBindingMessage(_this, _child, BindingFault.class));
			} else if (soap11OperationQName.equals(qName) || soap12OperationQName.equals(qName))
			{
				_this.setSoapAction(XmlUtils.getAttribute(soapActionAttribute, null, _child));
				_this.setStyle(XmlUtils.getAttribute(styleAttribute, null, _child));
			}
			_child = XmlUtils.getNextSibling(_child, Element.class);
		}
		_this.setInput(input);
		_this.setOutput(output);
		// Faults are stored only when at least one was read, so an operation without faults keeps
		// whatever default BindingOperation has.
		if (faults != null && faults.size() > 0)
			_this.setFaults(faults);

		PortType _portType = binding.getPortType();

		if (_portType != null)
		{
			// The binding operation is matched to the port type's operation by name and by its
			// input and output messages.
			Operation _portTypeOP = _portType.findOperation(port, input, output);

			// Nouvelle recherche en ignorant les messages sans nom
			if (_portTypeOP == null)
			{
				// Input or output messages with an empty name are dropped from the match. For
				// example, an input named "" with an output named "r" retries as
				// findOperation(port, null, output).
				if (input != null && input.getName().equals("")
						&& output != null && output.getName().equals(""))
					_portTypeOP = _portType.findOperation(port, null, null);
				else if (input != null && input.getName().equals(""))
					_portTypeOP = _portType.findOperation(port, null, output);
				else if (output != null && output.getName().equals(""))
					_portTypeOP = _portType.findOperation(port, input, null);
			}
			// When nothing matches, an operation is created in the port type with messages named
			// after the binding's messages. The port type is then marked as a placeholder.
			if (_portTypeOP == null)
			{
				_portTypeOP = _portType.addOperation(port);
				OperationInput inputMessage = null;

				if (input != null)
					inputMessage = new OperationInput(input.getName());
				_portTypeOP.setInput(inputMessage);
				_portTypeOP.setOutput(output != null ? new OperationOutput(output.getName()) : null);

				_portType.setPlaceholder(true);
			}
			_this.setOperation(_portTypeOP);
		}
	}

	/**
	 * Lecture d'une part de message
	 *
	 * @param message le message
	 * @param child l'élément part
	 * @throws WSException si ni le type ni l'élément ne sont renseignés
	 */
	private final void readPart(Message message, Element child) throws WSException
	{
		// The type attribute wins over element. Either one is stored through setType, and a part
		// with neither throws messageTexts[4].
		Part part = message.addPart(XmlUtils.getAttribute(nameAttribute, null, child));
		QName element;
		element = XmlUtils.getQNameAttribute(child, typeKeyword, null, null);
		if (element == null)
		{
			element = XmlUtils.getQNameAttribute(child, elementKeyword, null, null);
			if (element == null)
				throw new WSException(Messages.getText(messageTexts[4]));
		}
		part.setType(element);
	}

	/**
	 * Lecture d'une opération de portType
	 *
	 * @param type le portType
	 * @param element l'élément operation
	 * @throws WSException
	 */
	private final void readOperation(PortType type, Element element)
			throws WSException
	{
		// The transmission type follows the order of input and output. Input then output goes
		// NONE, ONE_WAY, REQUEST_RESPONSE. Output then input goes NONE, NOTIFICATION,
		// SOLICIT_RESPONSE. Input alone gives ONE_WAY, output alone NOTIFICATION, and neither
		// stays NONE.
		TransmissionType metas = TransmissionType.NONE;
		OperationOutput elem = null;
		OperationInput elem2 = null;

		// On détermine les éléments contenus dans l'opération (input, output, fault)
		LinkedList<OperationFault> faults = null;
		Element _child = XmlUtils.getFirstChild(element, Element.class);
		QName qName = null;
		while (_child != null)
		{
			qName = XmlUtils.getQName(_child);

			if (inputQName.equals(qName))
			{
				Debug.assertTrue(elem2 == null, messageTexts[1]);
				elem2 = parseOperationMessage(type.getDefinitions(), _child, OperationInput.class);
				if (metas == TransmissionType.NOTIFICATION)
					metas = TransmissionType.SOLICIT_RESPONSE;
				else metas = TransmissionType.ONE_WAY;
			}
			else if (outputQName.equals(qName))
			{
				Debug.assertTrue(elem == null, messageTexts[0]);
				elem = parseOperationMessage(type.getDefinitions(), _child, OperationOutput.class);
				if (metas == TransmissionType.ONE_WAY)
					metas = TransmissionType.REQUEST_RESPONSE;
				else metas = TransmissionType.NOTIFICATION;
			}
			else if (faultQName.equals(qName))
			{
				if (faults == null)
					faults = new LinkedList<OperationFault>();
				faults.add(parseOperationMessage(type.getDefinitions(), _child, OperationFault.class));
			}
			_child = XmlUtils.getNextSibling(_child, Element.class);
		}

		// On passe à la création de l'opération
		String strOperationName = XmlUtils.getAttribute(nameAttribute, null, element);

		Operation operation;
		if (strOperationName != null)
		{
			// An operation with the same name and messages, such as one created by
			// readBindingOperation, is reused and loses its placeholder mark. Otherwise a new one
			// is added.
			operation = type.findOperation(strOperationName, elem2, elem);
			if (operation == null)
				operation = type.addOperation(strOperationName);
			else operation.setPlaceholder(false);
		}
		else operation = type.addOperation(""); //$NON-NLS-1$

		operation.setTransmissionType(metas);
		operation.setParameterOrder(XmlUtils.getAttribute(parameterOrderAttribute, null, element));
		// The port type's own messages replace any that readBindingOperation gave the operation
		// when it created it.
		operation.setInput(elem2);
		operation.setOutput(elem);

		if (faults != null && faults.size() > 0)
			operation.setFaults(faults);
	}

	/**
	 * Lecture d'un port de service
	 *
	 * @param service le service
	 * @param element l'élément port
	 * @throws WSException
	 */
	private final void readPort(Service service,
			Element element) throws WSException
	{
		// The binding attribute is resolved by QName. An unknown binding gets a placeholder
		// reference that readBinding clears when it reads the matching name.
		Port port = service.addPort(XmlUtils.getAttribute(nameAttribute, null, element));
		QName px;
		// Récupération du binding lié au port.
		px = XmlUtils.getQNameAttribute(element, bindingKeyword, null, null);
		if (px != null)
		{
			Binding binding = service.getDescription().findBinding(px);
			if (binding == null)
			{
				binding = service.getDefinitions().addBindingReference(px);
				binding.setPlaceholder(true);
			}
			port.setBinding(binding);
		}
		Element child = XmlUtils.getFirstChild(element, Element.class);

		while (child != null)
		{
			// The address element is matched by local name only, in any namespace, so each
			// matching child sets the location and the last one wins.
			if (child.getLocalName().equals(addressElement))
			{
				String location = XmlUtils.getAttribute(locationAttribute, null, child);
				port.setLocation(location);
			}
			child = XmlUtils.getNextSibling(child, Element.class);
		}
	}

	/**
	 * Lecture d'un schéma
	 *
	 * @param holder l'ensemble des schémas
	 * @param root l'élément schema
	 * @param fName nom du schéma
	 * @throws WSException
	 */
	private final void readSchemaFile(SchemaSet holder, Element root, String fName) throws WSException
	{
		// The schema is registered in the set under fName. It also goes into loadedSchemas before
		// its children are read, so an import that leads back to this path is not loaded again.
		Schema schema = holder.addSchema(fName);
		schema.setTargetNamespace(XmlUtils.getAttribute(targetNamespaceAttribute,
				null, root));
		schema.setElementFormDefault(XmlUtils.getAttribute(elementFormDefaultAttribute,
				null, root));

		loadedSchemas.put(fName, schema);

		// Every QName uses the root's namespace, so the same code reads schemas written in any
		// namespace that isSchemaNode accepts.
		QName importName = new QName(root.getNamespaceURI(), importElement);
		QName includeName = new QName(root.getNamespaceURI(), includeElement);
		QName redefineName = new QName(root.getNamespaceURI(), redefineElement);
		QName complexTypeName = new QName(root.getNamespaceURI(), complexTypeElement);
		QName simpleTypeName = new QName(root.getNamespaceURI(), simpleTypeElement);
		QName elementName = new QName(root.getNamespaceURI(), elementKeyword);

		Element _child = XmlUtils.getFirstChild(root, Element.class);
		while (_child != null)
		{
			QName name = XmlUtils.getQName(_child);

			if (name.equals(importName) || name.equals(includeName)
					|| name.equals(redefineName))
			{
				// Gestion des schémas importés
				String location = XmlUtils.getAttribute(schemaLocationAttribute, null,
						_child);
				// An import, include or redefine without schemaLocation loads nothing.
				if (location != null)
				{
					// Chemin relatif : on le complète avec le répertoire de la description
					boolean b = (location.indexOf('/') == -1 && location
							.indexOf('\\') == -1);
					if (b)
					{
						location = FileUtils.extractPath(holder.getDescription().getFilePath(), 3)
								+ location;
					}
					// Already-loaded paths are skipped. A loaded document is read only when its
					// root is a schema, and it goes into the definitions' schema set by recursion.
					if (loadedSchemas.get(location) == null)
					{
						Document document = loadDocument(location);
						if (isSchemaNode(document.getDocumentElement()))
							readSchemaFile(holder.getDescription().getDefinitions()
									.getSchemas(), document.getDocumentElement(), location);
					}
				}
			}
			else if (name.equals(complexTypeName))
				parseComplexType(schema, _child, false);
			else if (name.equals(simpleTypeName))
				parseSimpleType(schema, _child, false);
			else if (name.equals(elementName))
				parseElementDeclaration(schema, _child);
			_child = XmlUtils.getNextSibling(_child, Element.class);
		}
	}

	private final boolean isSchemaNode(Node node)
	{
		// True when the node's QName matches any of the three schema QNames.
		QName law = XmlUtils.getQName(node);
		return law.equals(schemaQName) || law.equals(schemaAltQName)
				|| law.equals(schemaLegacyQName);
	}

	/**
	 * Lecture d'un type complexe
	 */
	private final ComplexType parseComplexType(Schema schema, Element partsElement, boolean anonymous)
			throws WSException
	{
		// The name may be null for an inline type. The anonymous flag records whether the type
		// sits inside an element declaration.
		ComplexType complexType = schema.addComplexType(XmlUtils.getAttribute(nameAttribute, null, partsElement), anonymous);
		QName qName;
		// On itère sur tous les éléments
		QName complexContentName = new QName(partsElement.getNamespaceURI(), complexContentElement);
		QName _other = new QName(partsElement.getNamespaceURI(), sequenceElement);
		QName choiceName = new QName(partsElement.getNamespaceURI(), choiceElement);
		Element _child = XmlUtils.getFirstChild(partsElement, Element.class);
		while (_child != null)
		{
			qName = XmlUtils.getQName(_child);
			// complexContent goes to parseComplexContent. Elements under sequence and choice are
			// added directly to the type. Other children, such as attributes, are not read here.
			if (qName.equals(complexContentName))
			{
				parseComplexContent(complexType, _child);
			} else if (qName.equals(_other) || qName.equals(choiceName))
				readChildList(schema, complexType, _child);
			_child = XmlUtils.getNextSibling(_child, Element.class);
		}
		// Every complex type is queued, and resolve is called only after loadConfig has read the
		// whole tree. That way references to types declared later, or in other files, are already
		// loaded.
		if (pendingCallbacks == null)
			pendingCallbacks = new LinkedList<Resolvable>();
		pendingCallbacks.add(complexType);
		return complexType;
	}

	private static final Document loadDocument(String description) throws WSException
	{
		try
		{
			// Parses the file at the given path with a builder from XmlUtils.
			return XmlUtils.parseDocument(XmlUtils.getDocumentBuilder(), description);
		} catch (XmlException e)
		{
			// XmlException is wrapped. The message is the localized text for messageTexts[6], then
			// messageTexts[7] as is, then the parser message, and the parser detail is carried
			// over.
			throw new WSException(Messages.getText(messageTexts[6])
							+ messageTexts[7] + e.getMessage(), e
							.getDetail());
		}
	}

	/**
	 * Lecture d'une extension ou d'une restriction
	 */
	private final void readDerivation(Schema schema, ContentModel _parameterList, Element element) throws WSException
	{
		// base is stored as a QName; a missing attribute gives whatever getQNameAttribute returns
		// for absence.
		_parameterList.setBase(XmlUtils.getQNameAttribute(element, baseAttribute, null, null));

		QName meta0 = new QName(element.getNamespaceURI(), attributeElement);
		QName meta2 = new QName(element.getNamespaceURI(), sequenceElement);

		Element _child = XmlUtils.getFirstChild(element, Element.class);

		while (_child != null)
		{
			QName partRef = XmlUtils.getQName(_child);
			// attribute children become attribute maps. A sequence requires the content model to
			// also be an ElementContainer, because of the cast.
			if (partRef.equals(meta0))
				readAttributes(schema, _parameterList, _child);
			else if (partRef.equals(meta2))
				readChildList(schema, (ElementContainer) _parameterList, _child);

			_child = XmlUtils.getNextSibling(_child, Element.class);
		}
	}

	/**
	 * Lecture d'un message
	 */
	private final void readMessage(Definitions definitions, Element element) throws WSException
	{
		// A message created earlier as a placeholder by an operation or header is found by name
		// and loses its mark. An unnamed message is added under the empty name.
		Message message = null;
		String meta5 = XmlUtils.getAttribute(nameAttribute, null, element);
		if (meta5 != null)
		{
			message = definitions.getDescription().findMessage(meta5);
			if(message == null)
				message = definitions.addMessage(meta5);
			else message.setPlaceholder(false);
		} else message = definitions.addMessage(""); //$NON-NLS-1$

		Element _child = XmlUtils.getFirstChild(element, Element.class);

		while (_child != null)
		{
			QName meta4 = XmlUtils.getQName(_child);

			// Only part children are read, in document order. Each one throws if it has neither
			// type nor element.
			if (partQName.equals(meta4))
				readPart(message, _child);

			_child = XmlUtils.getNextSibling(_child, Element.class);
		}

	}

	/**
	 * Lecture des schémas de l'élément types
	 *
	 * @param definitions les définitions
	 * @param element l'élément types
	 * @throws WSException
	 */
	private final void readTypes(Definitions definitions, Element element) throws WSException
	{
		// Initialisation du holder de schémas
		SchemaSet schemas = definitions.getSchemas();

		// Every inline schema under types is read with the description's file path as its name.
		// That path is also its loadedSchemas key, so later inline schemas overwrite the entry.
		Element _child = XmlUtils.getFirstChild(element, Element.class);
		while (_child != null)
		{
			if (isSchemaNode(_child))
				readSchemaFile(schemas, _child, definitions.getDescription().getFilePath());
			_child = XmlUtils.getNextSibling(_child, Element.class);
		}
	}

	/**
	 * Lecture d'un service
	 *
	 * @param definitions
	 * @param element
	 * @throws WSException
	 */
	private final void readService(Definitions definitions, Element element) throws WSException
	{
		// The service is always added, even when it has no name. Only port children are read.
		Service service = definitions.addService(XmlUtils.getAttribute(nameAttribute, null, element));
		Element _child = XmlUtils.getFirstChild(element, Element.class);
		while (_child != null)
		{
			QName meta4 = XmlUtils.getQName(_child);
			if (portQName.equals(meta4))
				readPort(service, _child);
			_child = XmlUtils.getNextSibling(_child, Element.class);
		}
	}

	/**
	 * Lecture d'un binding
	 */
	private final void readBinding(Definitions definitions, Element holder) throws WSException
	{
		// A binding created earlier as a placeholder by a port is found by name and loses its
		// mark.
		String bindingName = XmlUtils.getAttribute(nameAttribute, null, holder);
		Binding binding;
		if (bindingName != null)
		{
			binding = definitions.getDescription().findBinding(bindingName);
			if(binding == null)
				binding = definitions.addBinding(bindingName);
			else binding.setPlaceholder(false);
		} else binding = definitions.addBinding(""); //$NON-NLS-1$
		// The type attribute names the port type. If it has not been read yet, a placeholder
		// reference is added for readPortType to fill in.
		QName meta3 = XmlUtils.getQNameAttribute(holder, typeKeyword, null,
				null);
		if (meta3 != null)
		{
			PortType portType = definitions.getDescription().findPortType(meta3);
			if (portType == null)
			{
				portType = definitions.addPortTypeReference(meta3);
				portType.setPlaceholder(true);
			}
			binding.setPortType(portType);
		}
		// Parcours des éléments de l'élément binding
		Element child = XmlUtils.getFirstChild(holder, Element.class);
		while (child != null)
		{
			QName meta4 = XmlUtils.getQName(child);

			if (operationQName.equals(meta4))
				readBindingOperation(binding, child);
			else if (soap12BindingQName.equals(meta4) || soap11BindingQName.equals(meta4))
			{
				SoapVersion protocol;
				/**
				 * Controle du namespace protocolaire
				 */
				if (meta4.getNamespaceUri().equalsIgnoreCase(
						soap12Namespace))
					protocol = SoapVersion.VERSION_12;
				else protocol = SoapVersion.VERSION_11;
				binding.setSoapVersion(protocol);

				// The binding-level style is stored separately from the per-operation style read
				// in readBindingOperation.
				binding.setStyle(XmlUtils.getAttribute(styleAttribute, null, child));
			}
			child = XmlUtils.getNextSibling(child, Element.class);
		}
	}

	/**
	 * Lecture d'un import WSDL
	 */
	private final void readImport(Definitions loader, Element complexType) throws WSException
	{
		// A missing or empty location attribute does nothing.
		String qName = XmlUtils.getAttribute(locationAttribute, null, complexType);
		if (qName != null && !qName.equals(""))
		{
			WSSchema schema = loader.getDescription();

			// Besides the debug assert, the null check skips loading when the Definitions has no
			// description.
			Debug.assertTrue(schema != null,
					messageTexts[5]);
			if (schema != null)
			{
				// Chargement du document
				Element root = loadDocument(qName).getDocumentElement();

				// Controle de l'élément racine
				if (definitionsQName.equals(XmlUtils.getQName(root)))
				{
					// An imported WSDL is read into the same WSSchema, so its items merge into the
					// existing Definitions. readRoot also sets that Definitions' target namespace
					// to the imported value.
					readRoot(schema, root);
					return;
				}
				// An imported document whose root is a schema is read with its location as its
				// name.
				if (isSchemaNode(root))
					readSchemaFile(schema.getDefinitions().getSchemas(), root, qName);
			}
		}
	}

	private static String xorChars(char[] chars)
	{
		// Each character is XORed in place with a key picked by its index modulo 5. For example,
		// index 6 gives 6 % 5 = 1, so the key is 95. XOR undoes itself, so a second pass with the
		// same keys restores the input.
		int length = chars.length;
		for (int i = 0; length > i; i++)
		{
			char current = chars[i];
			int key;
			switch (i % 5)
			{
			case 0:
				key = 126;
				break;
			case 1:
				key = 95;
				break;
			case 2:
				key = 64;
				break;
			case 3:
				key = 109;
				break;
			default:
				key = 121;
				break;
			}
			chars[i] = (char) (key ^ current);
		}
		// Interning makes equal results share one String instance.
		return new String(chars).intern();
	}

	private static char[] toXorChars(final String string)
	{
		// Returns the string's characters. Only a one-character string is changed, by XOR with
		// 0x79, which xorChars then XORs with 126 at index 0, for a combined mask of 7.
		final char[] dbgChars = string.toCharArray();
		if (dbgChars.length == 1)
			dbgChars[0] ^= 0x79;

		return dbgChars;
	}

	/**
	 * Chargement de la configuration WS
	 *
	 * @param filePath Chemin du fichier
	 * @return la description chargée
	 * @throws WSException si erreur
	 */
	public final WSSchema loadConfig(String filePath) throws WSException {

		/** On vérifie la compatibilité de version du projet */
		if (! WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
		{
			// An incompatible project version is reported, but loading still continues.
			WDErreurManager.reportError(new String[]{Messages.getText(messageTexts[3])});
		}

		final WSSchema schema = new WSSchema();
		// Clearing the static map stops schemas from an earlier load from counting as already
		// loaded.
		loadedSchemas.clear();
		// The file path must be set before readRoot. readTypes uses it as the inline schema key,
		// and readSchemaFile resolves relative schema locations from it.
		schema.setFilePath(filePath);
		// Récupération du nœud racine
		readRoot(schema, loadDocument(filePath).getDocumentElement());

		// Queued complex types are resolved only after every document has been read. The list is
		// then cleared, so a later loadConfig on this instance does not resolve them again.
		if (pendingCallbacks != null)
		{
			for (final Resolvable pendingCallback : pendingCallbacks)
				pendingCallback.resolve();
			pendingCallbacks.clear();
		}
		return schema;
	}

}
