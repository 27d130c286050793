/*
 * Launches other apps through Android intents for three jobs: opening a URL or local file with
 * openUri, sharing text or files through a chooser with share, and opening a store page with
 * openStore. Every action name, extra key and message id comes from the STRINGS table, which
 * decode and prepare build once when the class loads. openUri sends any text whose scheme matches
 * DEFAULT_SCHEME, or that has no colon, to the file path, and all other text to an action chosen
 * by scheme. A file of unknown type opens a choice dialog and blocks until that dialog is
 * dismissed.
 */
package fr.pcsoft.wdjava.core.codepage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDRuntimeException;
import fr.pcsoft.wdjava.core.ressources.ResourceManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDIntegerType;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.ui.activite.CurrentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityLauncher {

	private static final int TYPE_FILE = 1;
	private static final int TYPE_TEXT = 2;

	/**
	 * Compared without regard to case against the text up to and including the first colon, so a
	 * value with no colon at all keeps this scheme and is handled as a file.
	 */
	private static final String DEFAULT_SCHEME = decode(prepare(""));

	/**
	 * Looked up by index in every method, so the order of entries must not change.
	 */
	private static final String[] STRINGS = {
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")) };

	public static final void openUri(String p_url) throws WDRuntimeException {
		Intent intent = new Intent();
		intent.setAction(STRINGS[2]);

		// The scheme keeps its colon, because the substring ends at i+1: "x:y" gives "x:".
		int i = p_url.indexOf(':');
		String scheme = DEFAULT_SCHEME;
		if (i>=0){
			scheme = p_url.substring(0, i+1);
		}
		if (scheme.equalsIgnoreCase(DEFAULT_SCHEME)) {
			// The prefix and the one character after it are removed only when something is left
			// after them; otherwise the value reaches FileUtils.getFile unchanged.
			if (p_url.startsWith(DEFAULT_SCHEME) && p_url.length()>DEFAULT_SCHEME.length()+1){
				p_url = p_url.substring(DEFAULT_SCHEME.length()+1);
			}
			File file = FileUtils.getFile(p_url);
			if (!file.exists()){
				throw new WDRuntimeException(MessageResources.getMessage(STRINGS[13]));
			}
			String msgtype = FileUtils.getMimeType(file);
			
			// An empty MIME type from FileUtils.getMimeType is treated as an unknown type.
			if (!msgtype.equals("")){
				intent.setDataAndType(Uri.fromFile(file),msgtype);
			}
			else {
				// Unknown type: let the user choose how to open the file
				final AlertDialog.Builder builder = new AlertDialog.Builder(CurrentActivity.getActivity());
				builder.setCancelable(true);
				builder.setTitle(MessageResources.getText(STRINGS[6]));
				
				// The id sits in a one-element array so that the dismiss listener and the wait
				// below both use the same allocated id.
				final int[] flag = new int[] { MainHandlerProvider.allocateMessageId() };
				// FileOpenClickListener gets the same intent and file, so it can act on the item
				// the user picks.
				DialogInterface.OnClickListener okButtonListener = new FileOpenClickListener(intent, file);

				builder.setItems(new String[] {
						MessageResources.getText(STRINGS[9]), 
						MessageResources.getText(STRINGS[8]),
						MessageResources.getText(STRINGS[4]), 
						MessageResources.getText(STRINGS[11]) }, 
						okButtonListener);
				AlertDialog dialog = builder.create();
				dialog.setOnDismissListener(new MessageDismissListener(flag));
				dialog.show();
				
				// Blocks until a message with this id arrives, and the dismiss listener from 103
				// holds that id. The dialog must be shown before this call, and openUri returns
				// only after it closes, then goes on to startActivity with whatever the intent
				// holds.
				MainHandlerProvider.waitForMessage(0L, flag[0], 3, null);
			}
		}
		else {
			Uri uri = Uri.parse(p_url);
			// Check the scheme of the URI, to choose the appropriate intent
			String uriScheme = uri.getScheme();
			// Without a match, the action set at 67 stays in place and only the data URI is added.
			if (uriScheme.equals(STRINGS[14]))
				intent.setAction(STRINGS[3]);
			else if ( uriScheme.equals(STRINGS[5]) || uriScheme.equals(STRINGS[7])){
				intent.setAction(STRINGS[10]);
			}
			intent.setData(uri);
		}

		// Start the selected intent
		try {
			CurrentActivity.getActivity().startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			// A missing handler is turned into the framework's runtime error rather than Android's
			// exception.
			throw new WDRuntimeException(MessageResources.getMessage(STRINGS[12]));
		}
	}

	/**
	 * Shares text or files through a system chooser. An optional leading integer picks TYPE_FILE,
	 * the default, or TYPE_TEXT.
	 */
	public static final void share(WDObjet...p_params)
	throws WDFileException {
		int nbparam = p_params.length;
		int shareType = TYPE_FILE; 

		int i = 0;
		// The first parameter counts as the type only when at least one more parameter follows.
		// Then i skips it and nbparam counts only the payload.
		if (p_params.length > 1 && p_params[0].checkType(WDIntegerType.class)!=null){
			shareType  = p_params[0].getInt();
			i=1;
			nbparam--;
		}
		Intent intent = new Intent();
		if (shareType == TYPE_TEXT){
			intent.setAction(STRINGS[21]);
			intent.setType(STRINGS[22]);
			String text = "";
			// Several payload values are joined with the separator in STRINGS[24]: (2, "a", "b")
			// gives "a", separator, "b".
			if (nbparam>1){
				StringBuilder sb = new StringBuilder();
				for (int j=i, l=p_params.length; j<l;j++){
					if (j>i){
						sb.append(STRINGS[24]);
					}
					sb.append(p_params[j].getString());
				}
				text = sb.toString();
			}	
			else if (nbparam>0){
				text = p_params[i].getString();
			}
			intent.putExtra(STRINGS[23], text);

		}
		else if (shareType == TYPE_FILE) {
			// A single file goes as one file Uri under STRINGS[25]. Several files go as a list
			// built by ResourceManager.toUri.
			if (nbparam == 1){
				intent.setAction(STRINGS[21]); 
				File file = FileUtils.getFile(p_params[i].getString());
				if (!file.exists()){
					throw new WDFileException(MessageResources.formatMessage(STRINGS[19], file.getPath() ));
				}
				if (WDAppManager.isInternalFile(file)){
					throw new WDFileException(MessageResources.formatMessage(STRINGS[20],file.getPath()));
				}
				intent.setType(FileUtils.getMimeType(file));
				intent.putExtra(STRINGS[25], Uri.fromFile(file));
			}
			else {
				intent.setAction(STRINGS[16]); 

				ArrayList<Uri> uris = new ArrayList<Uri>();
				String types[]= new String[nbparam];
				for (int j=i, l=p_params.length; j<l;j++){
					File file = FileUtils.getFile(p_params[j].getString());
					if (!file.exists()){
						throw new WDFileException(MessageResources.formatMessage(STRINGS[19], file.getPath() ));
					}
					if (WDAppManager.isInternalFile(file)){
						throw new WDFileException(MessageResources.formatMessage(STRINGS[20],file.getPath()));
					}
					uris.add(ResourceManager.toUri(file.getPath() ));
					// uris.size()-1 equals j-i, so types lines up with the uri list.
					types[uris.size()-1] = FileUtils.getMimeType(file);
				}
				// The type starts as the first file's type. When another file's type differs, the
				// type drops to the first type's prefix up to its slash, or to STRINGS[18] if that
				// prefix is absent or not shared: "image/png" and "image/jpeg" give "image/".
				String singleType = types[0];
				String prefix = null;
				int su = singleType.indexOf('/');
				if (su>0){
					prefix = singleType.substring(0,su+1);
				}
				for (int j=1;j<nbparam;j++){
					if (!singleType.equals(types[j])){
						if (prefix == null){
							singleType = STRINGS[18];
							break;
						}
						if (!types[j].startsWith(prefix)){
							singleType = STRINGS[18];
							break;
						}
						singleType = prefix+"";
					}
				}
				intent.setType(singleType);

				intent.putParcelableArrayListExtra(STRINGS[25], uris);
			}
		}
		else {
			// An unknown share type is reported, and execution still goes on to the handler query
			// below.
			WDErreurManager.reportErrors(new String[]{MessageResources.getMessage(STRINGS[17])});
		}

		Activity a = CurrentActivity.getActivity();
		// Checking for handlers first gives a WDFileException instead of an empty chooser.
		List<ResolveInfo> acts = a.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (acts == null || acts.isEmpty()){
			throw new WDFileException(MessageResources.getMessage(STRINGS[15]));
		}
		String title = WDProjet.getInstance().getTitreSuivant();
		// The chooser title comes from the project; a null title becomes "".
		a.startActivity(Intent.createChooser(intent, title != null?title:""));
	}
	
	/**
	 * Opens the store page for the given package name, or for this application's own package when
	 * the name is null or empty.
	 */
	public static final void openStore( String p_appName ){
		Intent marketIntent = new Intent(STRINGS[2]);
		if (StringUtils.isNullOrEmpty(p_appName)) {
			p_appName = WDAppManager.getAppInfo().packageName;
		}

		marketIntent.setData(Uri.parse(STRINGS[1] + p_appName));
		// This flag lets startActivity work when the context is not an Activity.
		marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			WDAppManager.getContext().startActivity(marketIntent);
		}
		catch (ActivityNotFoundException e) {
			// When no store app is present, the failure is only logged, and the caller sees no
			// error.
			DebugLog.logException(STRINGS[0], e);
		}
	}

	// Decodes a string masked with a 5-value XOR key
	private static String decode(char[] p_chars) {
		// The array is changed in place, which is harmless because prepare passes in a fresh array
		// from toCharArray.
		int length = p_chars.length;
		for (int i = 0; length > i; i++) {
			char c = p_chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 118;
				break;
			case 1:
				key = 29;
				break;
			case 2:
				key = 2;
				break;
			case 3:
				key = 115;
				break;
			default:
				key = 59;
				break;
			}
			p_chars[i] = (char) (key ^ c);
		}
		// Interning means equal decoded results share one String instance.
		return new String(p_chars).intern();
	}

	/**
	 * A one-character input gets an extra XOR with 0x3b before decode runs; longer inputs pass
	 * through unchanged.
	 */
	private static char[] prepare(String p_string) {
		char[] chars = p_string.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x3b;
		}
		return chars;
	}
}
