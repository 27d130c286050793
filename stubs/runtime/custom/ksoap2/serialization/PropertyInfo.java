// SOAP library stand-in: the app's repackaged copy of the SOAP library's property info.
package custom.ksoap2.serialization;

public class PropertyInfo extends org.ksoap2.serialization.PropertyInfo
{
}
