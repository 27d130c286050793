package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCbk_Printer extends WDClasse
{
	//////////////////////////////////////////////////////////////////////////////
	// PROPRIETES
	//////////////////////////////////////////////////////////////////////////////
	private WDObjet mWD__ini;
	private WDObjet mWD__macaddress;
	private WDObjet mWD__soket;
	private WDObjet mWD__bufentra;
	private WDObjet mWD__bufesce;
	private WDObjet mWD__timeout;
	private WDObjet mWD__connected;
	private WDObjet mWD__righecoda;
	private WDObjet mWD__riga;
	private WDObjet mWD__rigadotted;
	private WDObjet mWD__printertype;
	private WDObjet mWD__datatoprint;
	private WDObjet mWD__no;
	private WDObjet mWD__nosuf;
	private WDObjet mWD__rigalenno;
	private WDObjet mWD__da;
	private WDObjet mWD__dasuf;
	private WDObjet mWD__rigalenda;
	private WDObjet mWD__cp;
	private WDObjet mWD__cpsuf;
	private WDObjet mWD__rigalencp;
	private WDObjet mWD__spazi;
	private WDObjet mWD__placca1;
	private WDObjet mWD__placca2;
	private WDObjet mWD__accertatore1;
	private WDObjet mWD__accertatore2;
	//////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTION DE LA CLASSE
	//////////////////////////////////////////////////////////////////////////////
	public GWDCbk_Printer(WDObjet pParam1,WDObjet pParam2)
	{
		mWD__ini = new WDChaineA();
		mWD__macaddress = new WDChaineA();
		mWD__soket = new WDChaineA();
		mWD__bufentra = new WDEntier(15000);
		mWD__bufesce = new WDEntier(15000);
		mWD__timeout = new WDEntier(5000);
		mWD__connected = new WDBooleen(false);
		mWD__righecoda = new WDEntier(2);
		mWD__riga = new WDChaineA();
		mWD__rigadotted = new WDChaineA();
		mWD__printertype = new WDEntier(0);
		mWD__datatoprint = new WDTableauSimple(1, new int[]{0}, 0, 19);
		mWD__no = new WDChaineA();
		mWD__nosuf = new WDChaineA();
		mWD__rigalenno = new WDEntier(0);
		mWD__da = new WDChaineA();
		mWD__dasuf = new WDChaineA();
		mWD__rigalenda = new WDEntier(0);
		mWD__cp = new WDChaineA();
		mWD__cpsuf = new WDChaineA();
		mWD__rigalencp = new WDEntier(0);
		mWD__spazi = new WDChaineA(" ");
		mWD__placca1 = new WDChaineA();
		mWD__placca2 = new WDChaineA();
		mWD__accertatore1 = new WDChaineA();
		mWD__accertatore2 = new WDChaineA();
		initExecConstructeurClasse();
		try {
			fWD_clear();
			fWD_configure(pParam1,pParam2);
		}finally {
			finExecConstructeurClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////////
	// ACCESSEURS
	//////////////////////////////////////////////////////////////////////////////
	protected WDObjet getMembreByName(String nom)
	{
		return nom.equals("_ini")?mWD__ini:
				nom.equals("_macaddress")?mWD__macaddress:
				nom.equals("_soket")?mWD__soket:
				nom.equals("_bufentra")?mWD__bufentra:
				nom.equals("_bufesce")?mWD__bufesce:
				nom.equals("_timeout")?mWD__timeout:
				nom.equals("_connected")?mWD__connected:
				nom.equals("_righecoda")?mWD__righecoda:
				nom.equals("_riga")?mWD__riga:
				nom.equals("_rigadotted")?mWD__rigadotted:
				nom.equals("_printertype")?mWD__printertype:
				nom.equals("_datatoprint")?mWD__datatoprint:
				nom.equals("_no")?mWD__no:
				nom.equals("_nosuf")?mWD__nosuf:
				nom.equals("_rigalenno")?mWD__rigalenno:
				nom.equals("_da")?mWD__da:
				nom.equals("_dasuf")?mWD__dasuf:
				nom.equals("_rigalenda")?mWD__rigalenda:
				nom.equals("_cp")?mWD__cp:
				nom.equals("_cpsuf")?mWD__cpsuf:
				nom.equals("_rigalencp")?mWD__rigalencp:
				nom.equals("_spazi")?mWD__spazi:
				nom.equals("_placca1")?mWD__placca1:
				nom.equals("_placca2")?mWD__placca2:
				nom.equals("_accertatore1")?mWD__accertatore1:
				nom.equals("_accertatore2")?mWD__accertatore2:
				super.getMembreByName(nom);
	}
	protected boolean getMembreByIndex(int rang, Membre refMembre)
	{
		boolean b = true;
		switch ( rang )
		{
		case 0 : refMembre.m_refMembre=mWD__ini;refMembre.m_strNomMembre="mWD__ini";refMembre.m_bStatique=false;break;
		case 1 : refMembre.m_refMembre=mWD__macaddress;refMembre.m_strNomMembre="mWD__macaddress";refMembre.m_bStatique=false;break;
		case 2 : refMembre.m_refMembre=mWD__soket;refMembre.m_strNomMembre="mWD__soket";refMembre.m_bStatique=false;break;
		case 3 : refMembre.m_refMembre=mWD__bufentra;refMembre.m_strNomMembre="mWD__bufentra";refMembre.m_bStatique=false;break;
		case 4 : refMembre.m_refMembre=mWD__bufesce;refMembre.m_strNomMembre="mWD__bufesce";refMembre.m_bStatique=false;break;
		case 5 : refMembre.m_refMembre=mWD__timeout;refMembre.m_strNomMembre="mWD__timeout";refMembre.m_bStatique=false;break;
		case 6 : refMembre.m_refMembre=mWD__connected;refMembre.m_strNomMembre="mWD__connected";refMembre.m_bStatique=false;break;
		case 7 : refMembre.m_refMembre=mWD__righecoda;refMembre.m_strNomMembre="mWD__righecoda";refMembre.m_bStatique=false;break;
		case 8 : refMembre.m_refMembre=mWD__riga;refMembre.m_strNomMembre="mWD__riga";refMembre.m_bStatique=false;break;
		case 9 : refMembre.m_refMembre=mWD__rigadotted;refMembre.m_strNomMembre="mWD__rigadotted";refMembre.m_bStatique=false;break;
		case 10 : refMembre.m_refMembre=mWD__printertype;refMembre.m_strNomMembre="mWD__printertype";refMembre.m_bStatique=false;break;
		case 11 : refMembre.m_refMembre=mWD__datatoprint;refMembre.m_strNomMembre="mWD__datatoprint";refMembre.m_bStatique=false;break;
		case 12 : refMembre.m_refMembre=mWD__no;refMembre.m_strNomMembre="mWD__no";refMembre.m_bStatique=false;break;
		case 13 : refMembre.m_refMembre=mWD__nosuf;refMembre.m_strNomMembre="mWD__nosuf";refMembre.m_bStatique=false;break;
		case 14 : refMembre.m_refMembre=mWD__rigalenno;refMembre.m_strNomMembre="mWD__rigalenno";refMembre.m_bStatique=false;break;
		case 15 : refMembre.m_refMembre=mWD__da;refMembre.m_strNomMembre="mWD__da";refMembre.m_bStatique=false;break;
		case 16 : refMembre.m_refMembre=mWD__dasuf;refMembre.m_strNomMembre="mWD__dasuf";refMembre.m_bStatique=false;break;
		case 17 : refMembre.m_refMembre=mWD__rigalenda;refMembre.m_strNomMembre="mWD__rigalenda";refMembre.m_bStatique=false;break;
		case 18 : refMembre.m_refMembre=mWD__cp;refMembre.m_strNomMembre="mWD__cp";refMembre.m_bStatique=false;break;
		case 19 : refMembre.m_refMembre=mWD__cpsuf;refMembre.m_strNomMembre="mWD__cpsuf";refMembre.m_bStatique=false;break;
		case 20 : refMembre.m_refMembre=mWD__rigalencp;refMembre.m_strNomMembre="mWD__rigalencp";refMembre.m_bStatique=false;break;
		case 21 : refMembre.m_refMembre=mWD__spazi;refMembre.m_strNomMembre="mWD__spazi";refMembre.m_bStatique=false;break;
		case 22 : refMembre.m_refMembre=mWD__placca1;refMembre.m_strNomMembre="mWD__placca1";refMembre.m_bStatique=false;break;
		case 23 : refMembre.m_refMembre=mWD__placca2;refMembre.m_strNomMembre="mWD__placca2";refMembre.m_bStatique=false;break;
		case 24 : refMembre.m_refMembre=mWD__accertatore1;refMembre.m_strNomMembre="mWD__accertatore1";refMembre.m_bStatique=false;break;
		case 25 : refMembre.m_refMembre=mWD__accertatore2;refMembre.m_strNomMembre="mWD__accertatore2";refMembre.m_bStatique=false;break;
		default: b=super.getMembreByIndex(rang-26, refMembre);
		}
		return b;
	}
	//////////////////////////////////////////////////////////////////////////////
	// CODE DE LA CLASSE
	//////////////////////////////////////////////////////////////////////////////
	protected void destructeur()
	{
	}
	/* Modifica le impostazioni della stampante
			tipo_stampanteINT (Entier)
			indirizzo_macchinaCHAINE (Chaine)
		RENVOIE un 
			esitoBOOLEEN (Booleen)
	*/
	public WDObjet fWD_configure(final WDObjet tipo_stampanteINT,final WDObjet indirizzo_macchinaCHAINE)
	{
		initExecMethodeClasse("configure");
		try {
			{										// se e' gia' presente una connessione la chiudo perche'
				fWD_unconnect();					// potrebbe essere diverso il tipo di stampante
			}

			mWD__printertype.setValeur(tipo_stampanteINT);	// tipo di stampante
			mWD__macaddress.setValeur(indirizzo_macchinaCHAINE);	// indirizzo MAC della stampante

			// tipo 1
			if (mWD__printertype.opEgal(1)) {
				mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
				mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
				mWD__da.setValeur("! U1 SETLP 5 2 46\r\n");
				mWD__bufentra.setValeur(30000);																	// buffer di entrata
				mWD__bufesce.setValeur(30000);																		// buffer di uscita
				mWD__timeout.setValeur(5000);																		// tempo di attesa all'apertura, e in scrittura
				mWD__rigalenno.setValeur(43);
				mWD__rigalencp.setValeur(68);
				mWD__rigalenda.setValeur(25);
				mWD__righecoda.setValeur(2);
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"), mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"), mWD__rigalenno.getInt()));
				mWD__spazi.setValeur(" ");
			}
			else
			// tipo 2
			if (mWD__printertype.opEgal(2)) {
				mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
				mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
				mWD__da.setValeur("! U1 SETLP 5 1 46\r\n");
				mWD__bufentra.setValeur(15000);																	// buffer di entrata
				mWD__bufesce.setValeur(15000);																		// buffer di uscita
				mWD__timeout.setValeur(5000);																		// tempo di attesa all'apertura, e in scrittura
				mWD__rigalenno.setValeur(28);
				mWD__rigalencp.setValeur(38);
				mWD__rigalenda.setValeur(18);
				mWD__righecoda.setValeur(2);
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"), mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"), mWD__rigalenno.getInt()));
				mWD__spazi.setValeur(" ");
			}
				else
			// tipo 3
			if (mWD__printertype.opEgal(3)) {
				mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
				mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
				mWD__da.setValeur("! U1 SETLP 5 1 46\r\n");
				mWD__bufentra.setValeur(15000);																	// buffer di entrata
				mWD__bufesce.setValeur(15000);																		// buffer di uscita
				mWD__timeout.setValeur(5000);																		// tempo di attesa all'apertura, e in scrittura
				mWD__rigalenno.setValeur(28);
				mWD__rigalencp.setValeur(45);
				mWD__rigalenda.setValeur(18);
				mWD__righecoda.setValeur(2);
				mWD__spazi.setValeur(" ");
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"), mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"), mWD__rigalenno.getInt()));
			}
				else
			// tipo 10
			if (mWD__printertype.opEgal(10)) {
				mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
				mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
				mWD__da.setValeur("! U1 SETLP 5 1 46\r\n");
				mWD__bufentra.setValeur(15000);																	// buffer di entrata
				mWD__bufesce.setValeur(15000);																		// buffer di uscita
				mWD__timeout.setValeur(5000);																		// tempo di attesa all'apertura, e in scrittura
				mWD__rigalenno.setValeur(60);
				mWD__rigalencp.setValeur(95);
				mWD__rigalenda.setValeur(35);
				mWD__righecoda.setValeur(2);
				mWD__spazi.setValeur(" ");
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"), mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"), mWD__rigalenno.getInt()));
			}
			else
			// tipo 6: comandi ESC
			if (mWD__printertype.opEgal(6)) {
				mWD__ini.setValeur("");
				mWD__no.setValeur("");
				mWD__nosuf.setValeur("");
				mWD__da.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(69)));
				mWD__dasuf.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(70)));
				mWD__cp.setValeur(WDAPIChaine.caract(15));
				mWD__cpsuf.setValeur(WDAPIChaine.caract(18));
				mWD__bufentra.setValeur(15000);																	// buffer di entrata
				mWD__bufesce.setValeur(15000);																		// buffer di uscita
				mWD__timeout.setValeur(5000);																		// tempo di attesa all'apertura, e in scrittura
				mWD__rigalenno.setValeur(53);
				mWD__rigalencp.setValeur(87);
				mWD__rigalenda.setValeur(53);
				mWD__righecoda.setValeur(2);
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"), mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"), mWD__rigalenno.getInt()));
				mWD__spazi.setValeur(" ");
			}
			else
			// tipo 8
			if (mWD__printertype.opEgal(8)) {
				mWD__no.setValeur("! U1 SETLP 7 0 24\r\n");
				mWD__cp.setValeur("! U1 SETLP 0 2 24\r\n");
				mWD__da.setValeur("! U1 SETLP 5 2 46\r\n");
				mWD__bufentra.setValeur(30000);																	// buffer di entrata
				mWD__bufesce.setValeur(30000);																		// buffer di uscita
				mWD__timeout.setValeur(5000);																		// tempo di attesa all'apertura, e in scrittura
				mWD__rigalenno.setValeur(68);
				mWD__rigalencp.setValeur(102);
				mWD__rigalenda.setValeur(39);
				mWD__righecoda.setValeur(2);
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"), mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"), mWD__rigalenno.getInt()));
				mWD__spazi.setValeur(" ");
			}
			else
			// tipo 11
			if (mWD__printertype.opEgal(11)) {
				mWD__ini.setValeur("");
				mWD__no.setValeur("");
				mWD__nosuf.setValeur("");
				mWD__da.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(69)));
				mWD__dasuf.setValeur(WDAPIChaine.caract(27).opPlus(WDAPIChaine.caract(70)));
				mWD__cp.setValeur("");
				mWD__cpsuf.setValeur("");
				mWD__bufentra.setValeur(15000);																	// buffer di entrata
				mWD__bufesce.setValeur(15000);																		// buffer di uscita
				mWD__timeout.setValeur(5000);																		// tempo di attesa all'apertura, e in scrittura
				mWD__rigalenno.setValeur(50);
				mWD__rigalencp.setValeur(50);
				mWD__rigalenda.setValeur(50);
				mWD__righecoda.setValeur(2);
				mWD__riga.setValeur(WDAPIChaine.gauche(new WDChaineA("________________________________________________________________________________________________________________________________________"), mWD__rigalenno.getInt()));
				mWD__rigadotted.setValeur(WDAPIChaine.gauche(new WDChaineA("........................................................................................................................................"), mWD__rigalenno.getInt()));
				mWD__spazi.setValeur(" ");
			}
			else {
				// tipo sconosciuto
				fWD_clear();
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Connettiti alla stampante. Ritorna vero se sei connesso.
		RENVOIE un 
			connessaBOOLEEN (Booleen)
	*/
	public WDObjet fWD_connect()
	{
		initExecMethodeClasse("connect");
		try {
			if (mWD__connected.getBoolean()) {					// se sono gia' connesso
				return new WDBooleen(true);					// connesso
			}

			mWD__soket.setValeur(fWD_generateSocketName());	// nuovo nome di socket non ancora in uso
			WDObjet i=new WDEntier(1);
			while (i.opInfEgal(3))// provo 3 volte a connettermi
			{
				WDAPIFenetre.titreSuivant((new WDChaineA("Connessione in corso...").getString()));	// segnala la finestra
				WDAPIDivers.sablier(true);
				mWD__connected.setValeur(WDAPISocketBT.socketConnecteBluetooth(mWD__soket.getString(),(new WDChaineA("SerialPortServiceClass_UUID").getString()),mWD__macaddress.getString()));
				WDAPIDivers.sablier(false);
				if (mWD__connected.getBoolean()) {
					return mWD__connected;		// connesso, ritorno vero senza altri messaggi
				}
				else {						// non sono connesso
					if (!(GWDCPsprGlobal.fWD_siNo((new WDChaineA("Impossibile connettersi alla stampante, riprovare?\r\nTentativo ")).opPlus(i).opPlus(" di ").opPlus(3)).getBoolean())) {
						return mWD__connected;		// non riprovo, falso
					}
					else {	// riprovo
						i.opInc();			// conta dei tentativi
					}

				}

			}

			// tre tentativi falliti
			WDAPIDialogue.info((new WDChaineA("Stampante non pronta").getString()),(new String[]{new WDChaineA(" Spegnere e riaccendere e provare a riconnettere la stampante").getString()}));

			return mWD__connected;		// falso
		}finally {
			finExecMethodeClasse();
		}
	}
	// Chiude la connessione e azzera le impostazioni
	public void fWD_clear()
	{
		initExecMethodeClasse("clear");
		try {
			fWD_unconnect();
			mWD__printertype.setValeur(0);
			mWD__macaddress.setValeur("");
			mWD__soket.setValeur("");
			mWD__no.setValeur("");
			mWD__cp.setValeur("");
			mWD__da.setValeur("");
			mWD__bufentra.setValeur(0);
			mWD__bufesce.setValeur(0);
			mWD__timeout.setValeur(0);
			mWD__rigalenno.setValeur(0);
			mWD__rigalencp.setValeur(0);
			mWD__rigalenda.setValeur(0);
			mWD__righecoda.setValeur(0);
			mWD__riga.setValeur("");
			mWD__rigadotted.setValeur("");

			mWD__spazi.setValeur("");


			WDAPITableau.tableauSupprimeTout(mWD__datatoprint);

		}finally {
			finExecMethodeClasse();
		}
	}
	/* Chiude la connessione con la stampante
		RENVOIE un 
			esitoBOOLEEN (Booleen)
	*/
	public WDObjet fWD_unconnect()
	{
		initExecMethodeClasse("unconnect");
		try {
			if (mWD__connected.getBoolean()) {
				WDAPIFenetre.titreSuivant((new WDChaineA("Disconnessione in corso...").getString()));	// segnala la finestra
				WDAPIDivers.sablier(true);
				if (WDAPISocket.socketExiste(mWD__soket.getString()).getBoolean()) {					// se esiste il socket lo chiudo
					WDAPISocket.socketFerme(mWD__soket.getString());
				}
				mWD__soket.setValeur("");
				mWD__connected.setValeur(false);
				WDAPIDivers.sablier(false);
			}
			return new WDBooleen(true);
		}finally {
			finExecMethodeClasse();
		}
	}
	// Scarica i dati di mWD__datatoprint nella stampante
	//		esitoBOOLEEN (Booleen)
	public WDObjet fWD_sendToPrinter()
	{
		initExecMethodeClasse("sendToPrinter");
		try {
			// VARIABLES LOCALES
			WDObjet esitoBOOLEEN=new WDBooleen();
			WDObjet data_to_sendMEMO=new WDChaineA();
			// FIN VARIABLES LOCALES

			esitoBOOLEEN.setValeur(false);																								// di default si suppone andata male
			WDAPIFenetre.titreSuivant((new WDChaineA("Stampa in corso...").getString()));	// segnala la finestra
			WDAPIDivers.sablier(true);
			if (fWD_connect().getBoolean()) {
				WDObjet data_to_send;

				final IWDParcours __wd_parcours1=WDParcoursFactory.pourTout(mWD__datatoprint,(data_to_send=WDParcoursFactory.creerVariableParcours(mWD__datatoprint)),null,null,null,2);
				try {
					while (__wd_parcours1.testParcours())
					{
						{
							// ogni riga e' terminata da CR LF
							data_to_sendMEMO.setValeur(data_to_sendMEMO.opPlus(__wd_parcours1.getVariableParcours().opPlus("\r\n")));
						}
					}

				}
				finally {
					if (__wd_parcours1!=null) {
						__wd_parcours1.finParcours();
					}

				}
				WDAPISocket.socketChangeModeTransmission(mWD__soket.getString(),3);
				if (WDAPISocket.socketEcrit(mWD__soket.getString(),data_to_sendMEMO).getBoolean()) {										// se scritto bene svuoto i dati
					WDAPITableau.tableauSupprimeTout(mWD__datatoprint);									
					esitoBOOLEEN.setValeur(true);
				}
				else
				{
					if (GWDCPsprGlobal.fWD_siNo((new WDChaineA("Problemi di collegamento con la stampante.\r\nProvare a riconnettere la stampante?"))).getBoolean()) {
						fWD_unconnect();
						fWD_sendToPrinter();
					}
				}
			}
			WDAPIDivers.sablier(false);
			return esitoBOOLEEN;
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Stampa la stringa passata in as
		stampaCHAINE (Chaine)
	*/
	public void fWD_textmode_putdata_as(final WDObjet stampaCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_as");
		try {
			WDObjet len=new WDEntier();
			WDObjet rig=new WDEntier();
			WDObjet p=new WDEntier();
			WDObjet pt=new WDEntier();
			WDObjet strtemp=new WDChaineA();
			WDObjet str1=new WDChaineA();
			// FIN VARIABLES LOCALES

			len.setValeur(WDAPIChaine.taille(stampaCHAINE));
			rig.setValeur(mWD__rigalenno);
			p.setValeur(0);
			pt.setValeur(1);
			strtemp.setValeur("");
			str1.setValeur("");
			// taglio la stringa in pezzi lunghi al massimo una riga
			do {
			{

				if (len.opSup(rig)) {	// se il testo e' piu' lungo di una riga
					strtemp.setValeur(WDAPIChaine.milieu(stampaCHAINE,pt.getInt(),(rig.opPlus(1)).getInt()));// il pezzo di testo
					pt.setValeur(pt.opPlus(rig));
					if (WDAPIChaine.droite(strtemp,1).opEgal(" ")) {	// se l'ultimo carattere e' proprio a filo
						str1.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche((strtemp),rig.getInt())));	// lo metto e tolgo l'eventuale eccedenza
					}
					else
					{
						if (pt.opInfEgal(len)) { // se la posizione e' minore della lunghezza stringa
							p.setValeur(WDAPIChaine.position(strtemp,new WDChaineA(" "),0,1));
							if (p.opSup(0)) {				// se ho trovato uno spazio
								str1.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche((strtemp),p.getInt())));				// tolgo l'eventuale eccedenza
								pt.setValeur((pt.opMoins((WDAPIChaine.taille(strtemp).opMoins(p)))).opPlus(1));	// riparto dopo lo spazio
							}
							else
							{
								str1.setValeur(WDAPIChaine.gauche((strtemp),rig.getInt()));
							}
						}
						else {									// se sono arrivato al limite
							str1.setValeur(WDAPIChaine.sansEspace(strtemp));
						}

					}

				}
				else {									// se il testo sta in una riga
					str1.setValeur(stampaCHAINE);								// non ho bisogno di proseguire
					pt.setValeur(len);
				}

				WDAPITableau.tableauAjoute(mWD__datatoprint, mWD__no.opPlus(mWD__spazi).opPlus(str1).opPlus(mWD__nosuf));
			}
			} while (pt.opInf(len));
			// fino alla fine della stringa
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Stampa la stringa passata in cp
		stampaCHAINE (Chaine)
	*/
	public void fWD_textmode_putdata_cp(final WDObjet stampaCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_cp");
		try {
			WDObjet len=new WDEntier();
			WDObjet rig=new WDEntier();
			WDObjet p=new WDEntier();
			WDObjet pt=new WDEntier();
			WDObjet strtemp=new WDChaineA();
			WDObjet str1=new WDChaineA();
			// FIN VARIABLES LOCALES

			len.setValeur(WDAPIChaine.taille(stampaCHAINE));
			rig.setValeur(mWD__rigalencp);
			p.setValeur(0);
			pt.setValeur(1);
			strtemp.setValeur("");
			str1.setValeur("");
			// taglio la stringa in pezzi lunghi al massimo una riga
			do {
			{

				if (len.opSup(rig)) {	// se il testo e' piu' lungo di una riga
					strtemp.setValeur(WDAPIChaine.milieu(stampaCHAINE,pt.getInt(),(rig.opPlus(1)).getInt()));// il pezzo di testo
					pt.setValeur(pt.opPlus(rig));
					if (WDAPIChaine.droite(strtemp,1).opEgal(" ")) {	// se l'ultimo carattere e' proprio a filo
						str1.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche((strtemp),rig.getInt())));	// lo metto e tolgo l'eventuale eccedenza
					}
					else
					{
						if (pt.opInfEgal(len)) { // se la posizione e' minore della lunghezza stringa
							p.setValeur(WDAPIChaine.position(strtemp,new WDChaineA(" "),0,1));
							if (p.opSup(0)) {				// se ho trovato uno spazio
								str1.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche((strtemp),p.getInt())));				// tolgo l'eventuale eccedenza
								pt.setValeur((pt.opMoins((WDAPIChaine.taille(strtemp).opMoins(p)))).opPlus(1));	// riparto dopo lo spazio
							}
							else
							{
								str1.setValeur(WDAPIChaine.gauche((strtemp),rig.getInt()));
							}
						}
						else {									// se sono arrivato al limite
							str1.setValeur(WDAPIChaine.sansEspace(strtemp));
						}

					}

				}
				else {									// se il testo sta in una riga
					str1.setValeur(stampaCHAINE);								// non ho bisogno di proseguire
					pt.setValeur(len);
				}

				WDAPITableau.tableauAjoute(mWD__datatoprint, mWD__cp.opPlus(mWD__spazi).opPlus(" ").opPlus(str1).opPlus(mWD__cpsuf));
			}
			} while (pt.opInf(len));
			// fino alla fine della stringa
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Stampa la stringa passata in da
		stampaCHAINE (Chaine)
	*/
	public void fWD_textmode_putdata_da(final WDObjet stampaCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_da");
		try {
			WDObjet len=new WDEntier();
			WDObjet rig=new WDEntier();
			WDObjet p=new WDEntier();
			WDObjet pt=new WDEntier();
			WDObjet strtemp=new WDChaineA();
			WDObjet str1=new WDChaineA();
			// FIN VARIABLES LOCALES

			len.setValeur(WDAPIChaine.taille(stampaCHAINE));
			rig.setValeur(mWD__rigalenda);
			p.setValeur(0);
			pt.setValeur(1);
			strtemp.setValeur("");
			str1.setValeur("");
			// taglio la stringa in pezzi lunghi al massimo una riga
			do {
			{

				if (len.opSup(rig)) {	// se il testo e' piu' lungo di una riga
					strtemp.setValeur(WDAPIChaine.milieu(stampaCHAINE,pt.getInt(),(rig.opPlus(1)).getInt()));// il pezzo di testo
					pt.setValeur(pt.opPlus(rig));
					if (WDAPIChaine.droite(strtemp,1).opEgal(" ")) {	// se l'ultimo carattere e' proprio a filo
						str1.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche((strtemp),rig.getInt())));	// lo metto e tolgo l'eventuale eccedenza
					}
					else
					{
						if (pt.opInfEgal(len)) { // se la posizione e' minore della lunghezza stringa
							p.setValeur(WDAPIChaine.position(strtemp,new WDChaineA(" "),0,1));
							if (p.opSup(0)) {				// se ho trovato uno spazio
								str1.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.gauche((strtemp),p.getInt())));				// tolgo l'eventuale eccedenza
								pt.setValeur((pt.opMoins((WDAPIChaine.taille(strtemp).opMoins(p)))).opPlus(1));	// riparto dopo lo spazio
							}
							else
							{
								str1.setValeur(WDAPIChaine.gauche((strtemp),rig.getInt()));
							}
						}
						else {									// se sono arrivato al limite
							str1.setValeur(WDAPIChaine.sansEspace(strtemp));
						}

					}

				}
				else {									// se il testo sta in una riga
					str1.setValeur(stampaCHAINE);								// non ho bisogno di proseguire
					pt.setValeur(len);
				}

				WDAPITableau.tableauAjoute(mWD__datatoprint, mWD__da.opPlus(mWD__spazi).opPlus(str1).opPlus(mWD__dasuf));
			}
			} while (pt.opInf(len));
			// fino alla fine della stringa
		}finally {
			finExecMethodeClasse();
		}
	}
	/* TEXTMODE
		codiceCHAINE (Chaine)
	*/
	public void fWD_textmode_putdata_barcode(final WDObjet codiceCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_barcode");
		try {
			// VARIABLES LOCALES
			WDObjet str=new WDChaineA();
			// FIN VARIABLES LOCALES

			{
				if (mWD__printertype.opEgal(1) || mWD__printertype.opEgal(2) || mWD__printertype.opEgal(3) || mWD__printertype.opEgal(10)) {
					fWD_textmode_putdata_row(new WDBooleen(true));
					str.setValeur("! U1 CENTER \r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, str);
					str.setValeur((new WDChaineA("! U1 B 39 1 1 50 150 10  ").opPlus(codiceCHAINE).opPlus("\r\n")));
					WDAPITableau.tableauAjoute(mWD__datatoprint, str);
					fWD_textmode_putdata_as(new WDChaineA("   "));
					fWD_textmode_putdata_row(new WDBooleen(true));
					fWD_textmode_putdata_as(new WDChaineA("         "));
				}
				else
				if (mWD__printertype.opEgal(6) || mWD__printertype.opEgal(11)) {
					str.setValeur((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107))).opPlus(WDAPIChaine.caract(6)).opPlus(codiceCHAINE).opPlus(WDAPIChaine.caract(0)));
					WDAPITableau.tableauAjoute(mWD__datatoprint, str);
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Codice a barre Code 128
		codiceCHAINE (Chaine)
	*/
	public void fWD_textmode_putdata_barcode_code128(final WDObjet codiceCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_barcode_code128");
		try {
			WDObjet mycode128MEMO=new WDChaineA();
			WDObjet len=new WDEntier();
			WDObjet a=new WDChaineA();
			// FIN VARIABLES LOCALES

			{
				if (mWD__printertype.opEgal(6)) {
					len.setValeur(WDAPIChaine.taille(codiceCHAINE));
					WDObjet i=new WDEntier(1);
					while (i.opInfEgal(len))
					{
						// ogni coppia di cifre diventa un solo carattere
						a.setValeur(a.opPlus(WDAPIChaine.caract(WDAPIChaine.milieu(codiceCHAINE,i.getInt(),2).getInt())));
						i.setValeur(i.opPlus(2));
					}

					mycode128MEMO.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
					mycode128MEMO.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(2)));
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
					mycode128MEMO.setValeur((((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107))).opPlus(WDAPIChaine.caract(73))).opPlus(WDAPIChaine.caract((WDAPIChaine.taille(a).opPlus(2)).getInt()))).opPlus(WDAPIChaine.caract(123)).opPlus(WDAPIChaine.caract(67)).opPlus(a));
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
				}
				else
				if (mWD__printertype.opEgal(11)) {
					mycode128MEMO.setValeur(" \r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
				}
				else
				if (mWD__printertype.opEgal(8)) {
					mycode128MEMO.setValeur("! 0 200 200 100 1\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
					mycode128MEMO.setValeur("JOURNAL\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
					mycode128MEMO.setValeur("BT OFF\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
					mycode128MEMO.setValeur((new WDChaineA("BARCODE 128 1 0 100 0 0 ").opPlus(codiceCHAINE).opPlus("\r\n")));
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
					mycode128MEMO.setValeur("PRINT\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, mycode128MEMO);
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	// Codice a barre ITF (interleaved 2 of 5)
	public void fWD_textmode_putdata_barcode_itf(final WDObjet codiceCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_barcode_itf");
		try {
			// VARIABLES LOCALES
			WDObjet a=new WDChaineA();
			// FIN VARIABLES LOCALES

			{
				if (mWD__printertype.opEgal(6)) {
					a.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));	// altezza del codice a barre
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
					a.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(3)));	// larghezza del codice a barre
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
					a.setValeur(((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107))).opPlus(WDAPIChaine.caract(5))).opPlus(codiceCHAINE).opPlus(WDAPIChaine.caract(0)));
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);

				}
				else
				if (mWD__printertype.opEgal(11)) {
					a.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));								// altezza del codice a barre
					WDAPITableau.tableauAjoute(mWD__datatoprint,a);
					a.setValeur((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119))).opPlus(WDAPIChaine.caract(0)).opPlus(WDAPIChaine.caract(1)));	// larghezza del codice a barre
					WDAPITableau.tableauAjoute(mWD__datatoprint,a);
					a.setValeur(((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107))).opPlus(WDAPIChaine.caract(5))).opPlus(codiceCHAINE).opPlus(WDAPIChaine.caract(0)));
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				}
				else
				if (mWD__printertype.opEgal(8)) {
					a.setValeur("! 0 200 200 100 1\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
					a.setValeur("JOURNAL\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
					a.setValeur("BT OFF\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
					a.setValeur((new WDChaineA("BARCODE I2OF5 2 1 100 0 0 ").opPlus(codiceCHAINE).opPlus("\r\n")));
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
					a.setValeur("PRINT\r\n");
					WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Aggiunge le righe del file alla stampa, in cp oppure in as
		fileCHAINE (Chaine)
		perform_al_meCOCODPageANA (Booleen)
	*/
	public void fWD_textmode_putdata_file(WDObjet fileCHAINE,final WDObjet perform_al_meCOCODPageANA)
	{
		initExecMethodeClasse("textmode_putdata_file");
		try {
			// VARIABLES LOCALES
			WDObjet perform_esitoLOGIC=new WDBooleen();
			WDObjet perform_hfileENT4=new WDEntier();
			WDObjet perform_strtempCHAINE=new WDChaineA();
			WDObjet perform_esitoENT4=new WDEntier();
			// FIN VARIABLES LOCALES

			perform_esitoLOGIC.setValeur(true);									// di default la funzione e' andata bene
			fileCHAINE.setValeur((GWDPAP21.vWD_ggCartellaLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS)).opPlus(fileCHAINE));
			perform_hfileENT4.setValeur(WDAPIFichier.fOuvre(fileCHAINE.getString()));		// Apro il file in lettura
			if (perform_hfileENT4.opEgal(-1)) {								// Errore di file inesistente
				WDAPIDialogue.erreur((new WDChaineA("Manca il file: ").opPlus(fileCHAINE).opPlus(WDAPIVM.erreurInfo(1))).getString());
				perform_esitoLOGIC.setValeur(false);
			}
			else
			{

				perform_strtempCHAINE.setValeur(WDAPIFichier.fLitLigne(perform_hfileENT4.getInt()));
				if (perform_al_meCOCODPageANA.opEgal(true)) {
					fWD_textmode_putdata_cp(perform_strtempCHAINE);
				}
				else {
					fWD_textmode_putdata_as(perform_strtempCHAINE);
				}
					while (perform_strtempCHAINE.opDiff("\u0004")) { // finche' non sono arrivato in fondo al file
					perform_strtempCHAINE.setValeur(WDAPIFichier.fLitLigne(perform_hfileENT4.getInt()));	// carico un'altra linea
						if (perform_strtempCHAINE.opDiff("")&perform_strtempCHAINE.opDiff("\u0004")) {
							if (perform_al_meCOCODPageANA.opEgal(true)) {
								fWD_textmode_putdata_cp(perform_strtempCHAINE);
							}
							else {
								fWD_textmode_putdata_as(perform_strtempCHAINE);
							}
						}

					}
				perform_esitoENT4.setValeur(WDAPIFichier.fFerme(perform_hfileENT4.getInt()));		// chiudo il file
				if (perform_esitoENT4.opEgal(-1)) {
					WDAPIDialogue.erreur((new WDChaineA("Errore chiusura file").opPlus(fileCHAINE)).getString(),(new String[]{WDAPIVM.erreurInfo(1).getString()}));
					perform_esitoLOGIC.setValeur(false);
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_file(WDObjet fileCHAINE) {
		fWD_textmode_putdata_file(fileCHAINE, new WDBooleen(true));
	}

	/* Stampa una riga separatrice se forzata o se richiesto dalle impostazioni
		perform_forzaBOOLEEN (Booleen)
	*/
	public void fWD_textmode_putdata_row(final WDObjet perform_forzaBOOLEEN)
	{
		initExecMethodeClasse("textmode_putdata_row");
		try {
			if (perform_forzaBOOLEEN.getBoolean() || GWDPAP21.vWD_ggStampaRighe.getBoolean()) {
				fWD_textmode_putdata_as(mWD__riga);
			}

		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_row() {
		fWD_textmode_putdata_row(new WDBooleen(false));
	}

	/* Ritorna un nome di socket di 7 lettere minuscole casuali, non ancora in uso
	 * RENVOIE un 
	 * 		nuovoisinCHAINE (Chaine)
	*/
	public WDObjet fWD_generateSocketName()
	{
		initExecMethodeClasse("generateSocketName");
		try {
			// VARIABLES LOCALES
			WDObjet nuovoisinCHAINE=new WDChaineA();
			// FIN VARIABLES LOCALES

			nuovoisinCHAINE.setValeur((((((((((((((WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())))).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())))).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())))).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())))).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())))).opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(97,122).getInt())))));
			if (!(WDAPISocket.socketExiste(nuovoisinCHAINE.getString()).getBoolean())) {					// se non esiste ancora un socket con quel nome
				;
			}
			else
			{
				nuovoisinCHAINE.setValeur(fWD_generateSocketName());	// inventane un altro
			}

			return nuovoisinCHAINE;
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_print(WDObjet pdoc_)
	{
		initExecMethodeClasse("print");
		try {
			WDVarNonAllouee pdoc=WDVarNonAllouee.ref;
			// VARIABLES LOCALES
			WDObjet pl=new WDEntier();
			// FIN VARIABLES LOCALES

			WDObjet documento=WDParametre.traiterParametreClasse(pdoc_,1,false,GWDCDocument.class,37);
			{
				if (mWD__printertype.opEgal(0)) {
					WDAPIDialogue.info((new WDChaineA("Non è stato impostato alcun tipo di stampante").getString()),(new String[]{new WDChaineA("impossibile stampare").getString()}));
					return;
				}
				if (WDAPIVM.enModeTest().getBoolean()) {
					WDAPIDialogue.info((new WDChaineA("print in test mode").getString()));
					return;
				}
				{
					WDObjet var=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur(){
						public WDObjet creerInstance(){return new GWDCLineToPrint();}
						public Class getClasseWD(){return GWDCLineToPrint.class;}
						public int getTypeWL(){return 36;}
						public boolean isDynamique(){return false;}
					});
					var.setValeur(((GWDCDocument)(documento.getValeur())).fWD_linesToPrint());

					pl.setValeur(WDAPITableau.tableauOccurrence(var));
					WDObjet i=new WDEntier(1);
					while (i.opInfEgal(pl))
					{
						fWD_putdata(var.get(i));
						i.opInc();
					}

					fWD_sendToPrinter();
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata(WDObjet pdatalineToPrint_)
	{
		initExecMethodeClasse("putdata");
		try {
			WDObjet pdatalineToPrint=WDParametre.traiterParametreClasse(pdatalineToPrint_,1,false,GWDCLineToPrint.class,36);
			// secondo il tipo di riga
			{
				WDObjet pdatalineToPrinttype=((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_type;
				if (pdatalineToPrinttype.opEgal(1)) {
					fWD_putdata_as(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(2)) {
					fWD_putdata_cp(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(3)) {
					fWD_putdata_da(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(4)) {
					fWD_putdata_barcode(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(5)) {
					fWD_putdata_barcode_code128(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(6)) {
					fWD_putdata_barcode_itf(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(7)) {
					fWD_putdata_row(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_option);
				}
				else
				if (pdatalineToPrinttype.opEgal(12)) {
					fWD_putdata_row_dotted(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_option);
				}
				else
				if (pdatalineToPrinttype.opEgal(8)) {
					fWD_putdata_file(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data,((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_option);
				}
				else
				if (pdatalineToPrinttype.opEgal(9)) {
					fWD_putdata_cpcl(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(10)) {
					fWD_putdata_with_dash(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(11)) {
					fWD_putdata_empty();
				}
				else
				if (pdatalineToPrinttype.opEgal(13)) {
					fWD_putdata_barcode_code39(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
				else
				if (pdatalineToPrinttype.opEgal(14)) {
					fWD_putdata_other(((GWDCLineToPrint)(pdatalineToPrint.getValeur())).mWD_data);
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_as(WDObjet punitCHAINE)
	{
		initExecMethodeClasse("putdata_as");
		try {
			// Stampa testuale normale
			fWD_textmode_putdata_as(punitCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_cp(WDObjet punitCHAINE)
	{
		initExecMethodeClasse("putdata_cp");
		try {
			fWD_textmode_putdata_cp(punitCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_da(WDObjet punitCHAINE)
	{
		initExecMethodeClasse("putdata_da");
		try {
			fWD_textmode_putdata_da(punitCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_barcode(WDObjet pcodiceCHAINE)
	{
		initExecMethodeClasse("putdata_barcode");
		try {
			fWD_textmode_putdata_barcode(pcodiceCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_file(WDObjet pN1CHAINE,WDObjet pLilbelCHAINE)
	{
		initExecMethodeClasse("putdata_file");
		try {
			fWD_textmode_putdata_file(pN1CHAINE,pLilbelCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_barcode_code128(WDObjet punitCHAINE)
	{
		initExecMethodeClasse("putdata_barcode_code128");
		try {
			fWD_textmode_putdata_barcode_code128(punitCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_barcode_itf(WDObjet punitCHAINE)
	{
		initExecMethodeClasse("putdata_barcode_itf");
		try {
			fWD_textmode_putdata_barcode_itf(punitCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_row(WDObjet perform_forzaBOOLEEN)
	{
		initExecMethodeClasse("putdata_row");
		try {
			// Stampa riga separatrice
			{
				if (mWD__printertype.opEgal(8)) {
					fWD_textmode_putdata_row(perform_forzaBOOLEEN);
				}
				else {
					fWD_textmode_putdata_row(perform_forzaBOOLEEN);
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_cpcl(WDObjet pdata_CP)
	{
		initExecMethodeClasse("putdata_cpcl");
		try {
			fWD_cpcl_putdata_cpcl(pdata_CP);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_cpcl_putdata_cpcl(WDObjet pcomando_al_me)
	{
		initExecMethodeClasse("cpcl_putdata_cpcl");
		try {
			WDObjet comando=new WDChaineA();
			{
				if (mWD__printertype.opEgal(9) || mWD__printertype.opEgal(2) || mWD__printertype.opEgal(1) || mWD__printertype.opEgal(3) || mWD__printertype.opEgal(10) || mWD__printertype.opEgal(8)) {
					comando.setValeur(pcomando_al_me);
					WDAPITableau.tableauAjoute(mWD__datatoprint, pcomando_al_me);											// carico la tabella
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_with_dash(WDObjet pdata_al_meCHAINE)
	{
		initExecMethodeClasse("putdata_with_dash");
		try {
			fWD_textmode_putdata_with_dash(pdata_al_meCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_with_dash(WDObjet pdata_al_meCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_with_dash");
		try {
			// il testo seguito da trattini fino a fine riga
			fWD_textmode_putdata_as(((pdata_al_meCHAINE).opPlus(" ").opPlus(WDAPIChaine.repete(new WDChaineA("-"),(((mWD__rigalenno.opMoins(WDAPIChaine.taille((pdata_al_meCHAINE)))).opMoins(1))).getInt()))));
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_empty()
	{
		initExecMethodeClasse("putdata_empty");
		try {
			fWD_textmode_putdata_empty();
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_empty()
	{
		initExecMethodeClasse("textmode_putdata_empty");
		try {
			fWD_textmode_putdata_as(mWD__spazi);
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Riconnette la stampante
		RENVOIE un 
			esitoBOOLEEN (Booleen)
	*/
	public WDObjet fWD_reconnect()
	{
		initExecMethodeClasse("reconnect");
		try {
			fWD_unconnect();
			fWD_connect();
			return mWD__connected;
		}finally {
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_isConnected()
	{
		initExecMethodeClasse("isConnected");
		try {
			return mWD__connected;
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Riga separatrice in CPCL
		perform_forzaLOGICEN (Booleen)
	*/
	public void fWD_cpcl_putdata_row(WDObjet perform_forzaLOGICEN)
	{
		initExecMethodeClasse("cpcl_putdata_row");
		try {
			WDObjet str=new WDChaineA();
			if (perform_forzaLOGICEN.getBoolean() || GWDPAP21.vWD_ggStampaRighe.getBoolean()) {
				str.setValeur("! 0 200 200 100 1\r\n");
				str.setValeur(str.opPlus("LINE 0 0 740 0 2\r\n"));
				str.setValeur(str.opPlus("PRINT\r\n"));
				WDAPITableau.tableauAjoute(mWD__datatoprint, str);
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_cpcl_putdata_row()
	{
		fWD_cpcl_putdata_row(new WDBooleen(false));
	}
	public void fWD_putdata_row_dotted(WDObjet perform_forzaBOOLEEN)
	{
		initExecMethodeClasse("putdata_row_dotted");
		try {
			// Stampa riga separatrice con puntini
			{
				if (mWD__printertype.opEgal(8)) {
					fWD_textmode_putdata_row_dotted(perform_forzaBOOLEEN);
				}
				else {
					fWD_textmode_putdata_row_dotted(perform_forzaBOOLEEN);
				}
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Stampa riga separatrice con puntini
		perform_forzaBOOLEEN (Booleen)
	*/
	public void fWD_textmode_putdata_row_dotted(WDObjet perform_forzaBOOLEEN)
	{
		initExecMethodeClasse("textmode_putdata_row_dotted");
		try {
			if (perform_forzaBOOLEEN.getBoolean() || GWDPAP21.vWD_ggStampaRighe.getBoolean()) {
				fWD_textmode_putdata_as(mWD__rigadotted);
			}

		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_textmode_putdata_row_dotted()
	{
		fWD_textmode_putdata_row_dotted(new WDBooleen(false));
	}
	public void fWD_putdata_barcode_code39(WDObjet pcodiceCHAINE)
	{
		initExecMethodeClasse("putdata_barcode_code39");
		try {
			fWD_textmode_putdata_barcode_code39(pcodiceCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Codice a barre Code 39
		codiceCHAINE (Chaine)
	*/
	public void fWD_textmode_putdata_barcode_code39(final WDObjet codiceCHAINE)
	{
		initExecMethodeClasse("textmode_putdata_barcode_code39");
		try {
			// VARIABLES LOCALES
			WDObjet a=new WDChaineA();
			// FIN VARIABLES LOCALES

			if (mWD__printertype.opEgal(6)) {
				a.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));	// altezza del codice a barre
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				a.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119)).opPlus(WDAPIChaine.caract(2)));	// larghezza del codice a barre
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				a.setValeur(((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107))).opPlus(WDAPIChaine.caract(4))).opPlus(codiceCHAINE).opPlus(WDAPIChaine.caract(0)));
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
			}
			else
			if (mWD__printertype.opEgal(11)) {
				a.setValeur(WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(104)).opPlus(WDAPIChaine.caract(100)));
				WDAPITableau.tableauAjoute(mWD__datatoprint,a);
				a.setValeur((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(119))).opPlus(WDAPIChaine.caract(0)).opPlus(WDAPIChaine.caract(1)));	// larghezza del codice a barre
				WDAPITableau.tableauAjoute(mWD__datatoprint,a);
				a.setValeur(((WDAPIChaine.caract(29).opPlus(WDAPIChaine.caract(107))).opPlus(WDAPIChaine.caract(4))).opPlus(codiceCHAINE).opPlus(WDAPIChaine.caract(0)));
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
			}
			else
			if (mWD__printertype.opEgal(8)) {
				a.setValeur("! 0 200 200 100 1\r\n");
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				a.setValeur("JOURNAL\r\n");
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				a.setValeur("BT OFF\r\n");
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				a.setValeur((new WDChaineA("BARCODE 39 2 0 100 0 0 ").opPlus(codiceCHAINE).opPlus("\r\n")));
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
				a.setValeur("PRINT\r\n");
				WDAPITableau.tableauAjoute(mWD__datatoprint, a);
			}
		}finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_putdata_other(WDObjet data_al_meCHAINE)
	{
		initExecMethodeClasse("putdata_other");
		try {
			fWD_other_putdata_other(data_al_meCHAINE);
		}finally {
			finExecMethodeClasse();
		}
	}
	/* Aggiunge il dato alla stampa cosi' com'e'
		data_al_meCHAINE (Chaine)
	*/
	public void fWD_other_putdata_other(final WDObjet data_al_meCHAINE)
	{
		initExecMethodeClasse("other_putdata_other");
		try {
			WDObjet mycom=new WDChaineA();
			// FIN VARIABLES LOCALES

			mycom.setValeur(data_al_meCHAINE);
			WDAPITableau.tableauAjoute(mWD__datatoprint, data_al_meCHAINE);											// carico la tabella
		}finally {
			finExecMethodeClasse();
		}
	}
}
