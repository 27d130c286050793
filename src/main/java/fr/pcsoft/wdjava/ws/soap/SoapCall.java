/*
 * Builds one outgoing SOAP request from a WsConfig. The constructor runs initialize, which picks
 * the endpoint URL, the SOAP version and the envelope class, and then keeps the credentials for
 * buildAuthHeaders. The outgoing body is a SoapObject named after the configured operation in the
 * binding definition's namespace, reached through getBody and getEnvelope. The three marshals are
 * static, so every SoapCall registers the same instances on its own envelope.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.net.NetworkUtils;
import fr.pcsoft.wdjava.ws.config.SoapStyle;
import fr.pcsoft.wdjava.ws.config.WsConfig;
import fr.pcsoft.wdjava.ws.soap.marshal.ByteArrayMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.StringMarshal;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SoapCall
{
	/**
	 * Message key, description marker and header name, used by initialize and buildAuthHeaders.
	 */
	private static final String[] decodedNames = { decode(prepare("")), decode(prepare("")), decode(prepare("")) };

	private static final DateMarshal dateMarshal = new DateMarshal();
	private static final ByteArrayMarshal byteArrayMarshal = new ByteArrayMarshal();
	private static final StringMarshal stringMarshal = new StringMarshal();

	private String namespace;

	private String userName = null;
	private String password = null;

	private String endpointUrl;

	private SoapSerializationEnvelope envelope;

    private static String decode(char chaine[])
    {
        final int longueurChaine = chaine.length;
        char car;
        int mask;

        for(int i = 0; longueurChaine > i; i++)
        {
            car = chaine[i];

            switch(i % 5)
            {
                case 0:
                    mask = 0x78;
                    break;
                case 1:
                    mask = 0x68;
                    break;
                case 2:
                    mask = 0x09;
                    break;
                case 3:
                    mask = 0x52;
                    break;
                default:
                    mask = 0x67;
                    break;
            }

            chaine[i] = (char) (mask ^ car);
        }

        return new String(chaine).intern();
    }

    /**
     * For a one-char input the net mask after decode is 0x67 XOR 0x78, that is 0x1F.
     */
    private static char[] prepare(String chaine)
    {
        final char[] chars = chaine.toCharArray();

        if(chars.length == 1)
        {
            chars[0] ^= 0x67;
        }

        return chars;
    }

    /**
     * The cast holds because initialize sets a SoapObject as the outgoing body.
     */
    public final SoapObject getBody()
	{
		return (SoapObject) envelope.bodyOut;
	}

	public final SoapSerializationEnvelope getEnvelope()
	{
		return envelope;
	}

    private final void initialize(WsConfig _config)
	{
        // When the project is not compatible with the FROYO version number, an error is reported
        // with the message formatted from decodedNames[0].
        if(!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
        {
            WDErreurManager.reportError(new String[]{MessageResources.getFormattedMessage(decodedNames[0])});
        }

		namespace = _config.getPort().getBinding().getDefinition().getNamespace();

		endpointUrl = _config.getUrl();

        // Without a configured URL, the endpoint is built from the namespace and the operation
        // name.
        if(endpointUrl == null)
        {
            endpointUrl = namespace + ((namespace.endsWith("")) ? "" : "") + _config.getName();
        }

        final int version = (_config.getProtocol().getVersion() == SoapVersion.VERSION_12) ? SoapSerializationEnvelope.VER12 : SoapSerializationEnvelope.VER11;

        // Only document style gets SoapBodyEnvelope, which prefers a registered Marshal when
        // writing the body.
        if(_config.getStyle() == SoapStyle.DOCUMENT)
        {
            envelope = new SoapBodyEnvelope(this, version);
        }
        else
        {
            envelope = new SoapSerializationEnvelope(version);
        }

        dateMarshal.register(envelope);
        byteArrayMarshal.register(envelope);
        stringMarshal.register(envelope);

        final SoapObject rpc = new SoapObject(namespace, _config.getName());

        envelope.setOutputSoapObject(rpc);

        // indexOf must be above 0, so a marker at the very start of the description leaves dotNet
        // false, just like a missing one.
        if(_config.getService().getDescription().indexOf(decodedNames[1]) > 0)
            envelope.dotNet = true;

        envelope.implicitTypes = true;
	}

	public SoapCall(WsConfig _config, String userName, String password)
	{
		initialize(_config);

		this.userName = userName;
		this.password = password;
	}

	public final List<HeaderProperty> buildAuthHeaders()
	{
		List<HeaderProperty> result = null;

		// A header is built when either credential is non-empty. Otherwise null is returned, not
		// an empty list, so callers must check for null.
		if((userName != null && !userName.equals("")) || (password != null && !password.equals("")))
		{
			result = new ArrayList<>(1);
			result.add(new HeaderProperty(decodedNames[2], NetworkUtils.buildEndpoint(userName, password)));
		}

		return result;
	}

    public final String getUrl()
    {
        return endpointUrl;
    }
}
