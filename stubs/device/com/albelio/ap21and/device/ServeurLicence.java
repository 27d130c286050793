// Device stand-in: the licence (activation) server of VERSIONING_WEB_SERVICE at www.vendor.example:80; it refuses
// every request (gwsActivate, gwsRegister, gwsUpgrade, gwsUpdate) with stato 0 and gives no key.
package com.albelio.ap21and.device;


import org.w3c.dom.Element;

public class ServeurLicence extends ServeurSoap
{
	public ServeurLicence() throws Exception
	{
		super("www.vendor.example");
	}

	@Override
	protected String repondre(Element operation)
	{
		String nom = operation.getLocalName();
		return "<tns:" + nom + "Response xmlns:tns=\"urn:VERSIONING_WEB_SERVICE\"><" + nom + "Result><stato>0</stato></" + nom
			+ "Result></tns:" + nom + "Response>";
	}
}
