package com.albelio.ap21and.wdgen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.albelio.ap21and.device.BluetoothPrinter;

import telephone.Telephone;

/** The installed phone of src/test/telefono/sanzioni (officer 12, password abc), offline, logged in. */
final class TelefonoInstallato
{
	/**
	 * This class only holds static helpers and has no instances.
	 */
	private TelefonoInstallato()
	{
	}

	/** Lays the phone out, then the layers over it (such as an AP21.INI of their own); the printer is paired. */
	static void prepara(Telephone telefono, String... strati) throws Exception
	{
		telefono.poser(new File("src/test/telefono/sanzioni/HIS21"), "/sdcard/HIS21");
		for (String strato : strati)
		{
			// Layers are laid in the order given, after the base layout.
			telefono.poser(new File("src/test/telefono/" + strato + "/HIS21"), "/sdcard/HIS21");
		}
		BluetoothPrinter.pair("ZQ520", "00:22:58:3A:B1:C4");
	}

	/** The phone's AP21.INI names the office server's port (the phone layouts name 2121). */
	static void portaFtp(int porta) throws Exception
	{
		File ini = Telephone.fichierDuTelephone("/sdcard/HIS21/AP21/AP21.INI");
		// ISO-8859-1 maps each byte to one char and back, so the INI's Windows-1252 bytes are
		// written back unchanged.
		String testo = new String(Files.readAllBytes(ini.toPath()), StandardCharsets.ISO_8859_1);
		// Only the exact text "Porta=2121" is replaced. Other spellings or ports are left as they
		// are.
		Files.write(ini.toPath(), testo.replace("Porta=2121", "Porta=" + porta).getBytes(StandardCharsets.ISO_8859_1));
	}

	/** Starts the app offline and logs in. */
	static void accedi(Telephone telefono)
	{
		// The phone is set offline before the start, so no sync runs.
		telefono.setReseau(false);
		telefono.demarrer();
		telefono.taper("EDT_VI_ID", "12");
		telefono.taper("EDT_Psw", "abc");
		telefono.toucher("BTN_Entra", 0);
	}
}
