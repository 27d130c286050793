// Runtime stand-in: what a SOAP call of one operation needs from the description: service, port, binding
// (SOAP version), style, operation name and SOAP action.
package fr.pcsoft.wdjava.ws.config;

public class WsConfig
{
	private final Service service;
	private final Port port;
	private final BindingOperation operation;

	public WsConfig(Service service, Port port, BindingOperation operation)
	{
		this.service = service;
		this.port = port;
		this.operation = operation;
	}

	public Service getService()
	{
		return service;
	}

	public Port getPort()
	{
		return port;
	}

	public BindingOperation getOperation()
	{
		return operation;
	}

	public String getName()
	{
		return operation.getName();
	}

	/** The operation's SOAP action, null when the binding gives none. */
	public String getUrl()
	{
		String action = operation.getSoapAction();
		return action != null && !action.isEmpty() ? action : null;
	}

	public Binding getProtocol()
	{
		return port.getBinding();
	}

	public SoapStyle getStyle()
	{
		String style = operation.getStyle() != null ? operation.getStyle() : port.getBinding().getStyle();
		return "rpc".equals(style) ? SoapStyle.RPC : SoapStyle.DOCUMENT;
	}
}
