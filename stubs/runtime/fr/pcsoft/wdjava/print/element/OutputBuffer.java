// Runtime stand-in: where the drawing operators of a page are appended, numbers written as PDF wants.
package fr.pcsoft.wdjava.print.element;

public interface OutputBuffer
{
	OutputBuffer append(String text);

	OutputBuffer append(double number);

	OutputBuffer append(int number);

	OutputBuffer append(char c);
}
