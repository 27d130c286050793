// Runtime stand-in: an XML schema date value, kept as its text.
package fr.pcsoft.wdjava.ws.soap;

public class DateValue extends StringValue
{
}
