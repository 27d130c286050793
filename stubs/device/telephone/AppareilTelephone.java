// Device stand-in: the hook by which the stand-ins of what surrounds the phone (servers, printer,
// scanner…) join the phone runner: started before the app, and answering the steps they name.
package telephone;

import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

/**
 * A stand-in for something around the phone. The runner finds each one with ServiceLoader (a line
 * naming the class in src/test/resources/META-INF/services/telephone.AppareilTelephone), starts it
 * on 127.0.0.1 before the app and prints where it is, and hands it the steps it names ("scan",
 * "printed"…).
 */
public interface AppareilTelephone
{
	/** Starts the stand-in and prints what it is and where it listens. */
	void demarrer(PrintStream sortie) throws Exception;

	/** The steps this stand-in answers. */
	default List<String> getEtapes()
	{
		return Collections.emptyList();
	}

	/** Runs one of its steps with the rest of the script line as argument. */
	default void executer(String etape, String argument, PrintStream sortie) throws Exception
	{
		throw new UnsupportedOperationException(etape);
	}

	void arreter();
}
