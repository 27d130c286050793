// Runtime stand-in: the web services the project declares: each name's WSDL (the packaged file its source path
// stands for), read once when first used, and the clients that call their operations.
package fr.pcsoft.wdjava.ws;

import java.io.InputStream;
import java.util.HashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ws.config.SchemaSet;
import fr.pcsoft.wdjava.ws.config.WSSchema;
import fr.pcsoft.wdjava.ws.config.WsdlReader;
import fr.pcsoft.wdjava.ws.config.element.WSElementType;
import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.config.schema.TypeDefinition;
import fr.pcsoft.wdjava.xml.QName;

public class WDWSManager
{
	private static final HashMap<String, String> sources = new HashMap<String, String>();
	private static final HashMap<String, WSSchema> descriptions = new HashMap<String, WSSchema>();

	/** Declares a web service by its name and the source path of its WSDL. */
	public static synchronized void declarerWebService(String nom, String source)
	{
		sources.put(nom.toLowerCase(), source);
		descriptions.remove(nom.toLowerCase());
	}

	/** The client of a port of a declared service. */
	public static WDObjet getClientWS(String service, String port)
	{
		return new WDClientWS(getDescription(service), service, port);
	}

	/** The description of a declared service, read from its WSDL the first time. */
	static synchronized WSSchema getDescription(String service)
	{
		WSSchema description = descriptions.get(service.toLowerCase());
		if (description == null)
		{
			String source = sources.get(service.toLowerCase());
			if (source == null)
			{
				throw new WDException("The web service " + service + " is not declared.");
			}
			int ressource = WDProjet.getInstance().getIdRessource(source);
			if (ressource == 0)
			{
				throw new WDException("The description of the web service " + service + " (" + source + ") is not in the application.");
			}
			try (InputStream wsdl = WDAppManager.getResources().openRawResource(ressource))
			{
				description = WsdlReader.read(source, wsdl);
			}
			catch (Exception e)
			{
				throw new WDException("The description of the web service " + service + " can't be read: " + e.getMessage(), e);
			}
			descriptions.put(service.toLowerCase(), description);
		}
		return description;
	}

	/** The type of an entity: a global element of the service's schemas, else a named type. */
	static WSElementType getTypeEntite(String service, String nom)
	{
		SchemaSet schemas = getDescription(service).getDefinitions().getSchemas();
		ElementDeclaration element = schemas.findElement(new QName(nom));
		if (element != null)
		{
			return new WSElementType(element);
		}
		TypeDefinition type = schemas.findType(new QName(nom));
		if (type == null)
		{
			throw new WDException("The type " + nom + " is unknown in the web service " + service + ".");
		}
		return new WSElementType(nom, type, null);
	}
}
