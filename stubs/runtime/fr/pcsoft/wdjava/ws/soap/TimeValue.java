// Runtime stand-in: an XML schema time value, kept as its text.
package fr.pcsoft.wdjava.ws.soap;

public class TimeValue extends StringValue
{
}
