// SOAP library stand-in: the app's repackaged copy of the SOAP library's fault.
package custom.ksoap2;

public class SoapFault extends org.ksoap2.SoapFault
{
}
