// Runtime stand-in: an XML schema dateTime value, kept as its text.
package fr.pcsoft.wdjava.ws.soap;

public class DateTimeValue extends StringValue
{
}
