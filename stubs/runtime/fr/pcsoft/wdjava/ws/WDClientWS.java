// Runtime stand-in: the client of a port of a declared web service: invoquerMethode sends the entity given as
// the operation's input (SoapCall builds the envelope, TrustingHttpTransport posts it to the port's address) and
// returns the answer as an entity of the operation's output element.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ws.config.BindingOperation;
import fr.pcsoft.wdjava.ws.config.Message;
import fr.pcsoft.wdjava.ws.config.OperationMessage;
import fr.pcsoft.wdjava.ws.config.Port;
import fr.pcsoft.wdjava.ws.config.Service;
import fr.pcsoft.wdjava.ws.config.WSSchema;
import fr.pcsoft.wdjava.ws.config.WsConfig;
import fr.pcsoft.wdjava.ws.config.element.WSElementType;
import fr.pcsoft.wdjava.ws.config.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.soap.SoapCall;
import fr.pcsoft.wdjava.ws.soap.TrustingHttpTransport;
import fr.pcsoft.wdjava.ws.soap.WSElementTable;

class WDClientWS extends WDObjet
{
	private final WSSchema description;
	private final Service service;
	private final Port port;

	WDClientWS(WSSchema description, String nomService, String nomPort)
	{
		this.description = description;
		service = description.getDefinitions().findService(nomService);
		port = service != null ? service.findPort(nomPort) : null;
		if (port == null)
		{
			throw new WDException("The web service " + nomService + " has no port " + nomPort + ".");
		}
	}

	@Override
	public WDObjet invoquerMethode(String nom, WDObjet parametre)
	{
		BindingOperation operation = port.getBinding().findOperation(nom);
		if (operation == null || operation.getOperation() == null)
		{
			throw new WDException("The web service " + service.getName() + " has no operation " + nom + ".");
		}
		WDWSEntiteXSD entree = parametre.checkType(WDWSEntiteXSD.class);
		if (entree == null)
		{
			throw new WDException("The parameter of " + nom + " must be a web-service entity, not " + parametre.getNomType() + ".");
		}
		ElementDeclaration elementEntree = element(operation.getOperation().getInput());
		ElementDeclaration elementSortie = element(operation.getOperation().getOutput());
		SoapCall appel = new SoapCall(new WsConfig(service, port, operation), null, null);
		appel.getBody().addProperty(elementEntree.getName(), entree.value.toSoap(elementEntree.getNamespace()));
		try
		{
			new TrustingHttpTransport(port.getLocation()).execute(appel);
		}
		catch (WSException e)
		{
			throw new WDException(e.getMessage(), e);
		}
		WDWSEntiteXSD resultat = new WDWSEntiteXSD(description, new WSElementType(elementSortie));
		resultat.createValue();
		((WSElementTable) resultat.getValue()).setFromObject(appel.getEnvelope().bodyIn);
		return resultat;
	}

	/** The element the (single) part of an operation's message carries. */
	private ElementDeclaration element(OperationMessage message)
	{
		Message lu = message != null ? message.getMessage() : null;
		ElementDeclaration element = lu != null && !lu.getParts().isEmpty()
			? description.getDefinitions().getSchemas().findElement(lu.getParts().get(0).getType()) : null;
		if (element == null)
		{
			throw new WDException("The operation's message " + (lu != null ? lu.getName() : "") + " carries no element of the description.");
		}
		return element;
	}
}
