/*
 * Keeps a registry that maps lowercased resource names to raw resource ids, and uses it to open,
 * locate or copy those resources. registerResource fills the shared map idsByName. findId reads
 * it, and toUri, openRawStream, extractTo and exportMatching all depend on findId. extractTo
 * copies a raw resource to a file and can swap a leading directory prefix in the target for a real
 * directory. exportMatching repeats that copy for every plain registered name that matches a
 * wildcard. The static initializer fills the string table and creates the map, so every method
 * sees both already set.
 */
package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.WDRuntimeException;
import fr.pcsoft.wdjava.core.codepage.DeviceInfo;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.platform.storage.StorageManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.regex.Pattern;

public class ResourceManager {
	// Path prefixes replaced by a known directory when extracting a resource
	private static final String deviceDirPrefix;
	private static final String storageDirPrefix;
	private static final String dataDirPrefix;
	private static final String applicationDirPrefix;
	/**
	 * A fixed table of 14 messages, separators and formats, each read by its index; any index
	 * change must be made at every use.
	 */
	private static final String[] decodedStrings;
	/**
	 * Keys are always lowercased on insert and on lookup, so names match regardless of case.
	 */
	private static final HashMap<String, Integer> idsByName;

	public static final void registerResource(String resourceName, int resourceId,
			String targetFilePath) {
		// A duplicate name replaces the earlier id.
		idsByName.put(resourceName.toLowerCase(), new Integer(resourceId));
		boolean noTarget = StringUtils.isEmpty(targetFilePath);
		if (!noTarget) {
			try {
				// Extraction runs only for a non-empty target; a failure is logged and not
				// rethrown, so the name stays registered.
				extractTo(resourceName, targetFilePath,
						StringUtils.isEmpty(targetFilePath));
			} catch (WDFileException e) {
				DebugLog.logError(decodedStrings[6] + resourceName
						, e);
			}
		}
	}

	public static final String getRegisteredNames() {
		StringBuilder sb = new StringBuilder();
		// HashMap iteration order is unspecified, so the order of names in the result can vary.
		for (String k : idsByName.keySet()) {
			// Names holding a path separator are left out of the list.
			if (!isPlainName(k)) {
				continue;
			}

			if (sb.length() > 0) {
				sb.append(decodedStrings[3]);
			}
			sb.append(k);
		}
		return sb.toString();
	}

	public static final InputStream openStream(String fileName,
			boolean useRawDirectoryIfNotFound) {
		if (StringUtils.isEmpty(fileName)) {
			return null;
		}

		String baseName = NumericUtils.toResourceName(fileName);
		String resName;
		if (!useRawDirectoryIfNotFound) {
			// When the flag is false, the suffix from decodedStrings[1] is added to the converted
			// name before lookup.
			resName = baseName + decodedStrings[1];
		} else {
			resName = baseName;
		}

		Context context = WDAppManager.getContext();
		Resources res = context.getResources();
		// getIdentifier returns 0 when nothing matches, which gives null below.
		int resId = res.getIdentifier(resName, decodedStrings[2], context.getPackageName());
		if (resId > 0) {
			return res.openRawResource(resId);
		} else {
			return null;
		}
	}

	public static final Uri toUri(String pathFileOrResourceName) {
		int i = findId(pathFileOrResourceName);
		// An unregistered name makes findId return -1, so the argument is handled as a URL or as a
		// file path.
		if (i <= 0) {
			if (!URLUtil
					.isNetworkUrl(pathFileOrResourceName)
					&& pathFileOrResourceName
							.indexOf(decodedStrings[4]) <= 0) {
				File t = FileUtils.toFile(pathFileOrResourceName);
				if (!t.exists()) {
					return null;
				} else {
					return Uri.fromFile(t);
				}
			} else {
				return Uri.parse(pathFileOrResourceName);
			}
		} else {
			// For a registered resource, the Uri joins decodedStrings[5], the package root and the
			// numeric id.
			return Uri.parse(decodedStrings[5]
					+ WDProjet.getInstance().getPackageRacine()
					+ ""
					+ i);
		}
	}

	public static final InputStream openRawStream(String name) {
		int id = findId(name);
		// findId returns -1 for an unknown name; any exception while opening is logged and gives
		// null.
		if (id >= 0) {
			try {
				Resources res = WDAppManager.getResources();
				InputStream is = res.openRawResource(id);
				return is;
			} catch (Exception e) {
				DebugLog.logError(decodedStrings[13] + name,
						e);
			}
		}

		return null;
	}

	public static final void extractTo(String internalName, String targetFilePath, boolean isTrueFileName)
			throws WDFileException {
		int id = findId(internalName);
		// An unregistered name fails at once, before any file is touched.
		if (id == -1) {
			throw new WDFileException(MessageResources.formatMessage(decodedStrings[12], internalName),
					MessageResources.getMessage(decodedStrings[10]));
		}

		InputStream is = null;
		OutputStream os = null;
		try {
			String path = targetFilePath;
			// With an empty target, the internal name itself becomes the path.
			if (targetFilePath.equals("")) {
				path = internalName;
			} else if (targetFilePath.indexOf(35) >= 0) {
				for (int i = 0; i < 4; ++i) {
					String prefix;
					switch (i) {
						case 1:
							prefix = dataDirPrefix;
							break;
						case 2:
							prefix = deviceDirPrefix;
							break;
						case 3:
							prefix = storageDirPrefix;
							break;
						default:
							prefix = applicationDirPrefix;
							break;
					}

					if (targetFilePath.startsWith(prefix)) {
						File d;
						switch (i) {
							case 1:
								d = WDAppManager.getDataDirectory();
								break;
							case 2:
								d = DeviceInfo.getExternalStorageDir();
								break;
							case 3: {
								String f = null;
								try {
									f = StorageManager.getInstance().getPath();
								} catch (WDRuntimeException e) {
									// no storage path: fall back to the default directory
								}

								// When the storage path is missing or its lookup threw, a child of
								// the root directory named by decodedStrings[11] is used instead.
								if (StringUtils.isEmpty(f)) {
									d = new File(WDAppManager.getRootDirectory(), decodedStrings[11]);
								} else {
									d = new File(f);
								}
								break;
							}
							default:
								d = WDAppManager.getApplicationDirectory();
								break;
						}

						// A null directory swaps the prefix for an empty string.
						String dirPath = d != null ? FileUtils.normalizePath(d.getPath()) : "";
						path = StringUtils.replace(targetFilePath, prefix, dirPath);
						break;
					}
				}
			}

			File file = FileUtils.toFile(path);
			if (file.exists()) {
				// When the target is an existing directory, the file is written inside it, named
				// from part of the internal name.
				if (file.isDirectory()) {
					file = new File(file, FileUtils.getPathPart(internalName, 12));
				} else if (!isTrueFileName) {
					// existing file is kept
					return;
				}
			}

			File parent = file.getParentFile();
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}

			// Missing parent directories are created first, so createNewFile does not fail for
			// lack of them.
			file.createNewFile();
			Resources res = WDAppManager.getResources();
			is = new BufferedInputStream(res.openRawResource(id));
			os = new BufferedOutputStream(new FileOutputStream(file));
			byte[] buffer = new byte[4096];

			// The copy ends when read returns 0 or less. For example, reads of 4096, 4096 and 1808
			// bytes, then -1, give three writes and a flush.
			while (true) {
				int nbRead = is.read(buffer);
				if (nbRead <= 0) {
					os.flush();
					break;
				}

				os.write(buffer, 0, nbRead);
			}
		} catch (IOException e) {
			// I/O errors and missing resources both become WDFileException, so callers handle a
			// single exception type.
			throw new WDFileException(MessageResources.formatMessage(decodedStrings[12], internalName), e.getMessage());
		} catch (Resources.NotFoundException e) {
			throw new WDFileException(MessageResources.formatMessage(decodedStrings[12], internalName),
					MessageResources.getMessage(decodedStrings[10]));
		} finally {
			// Each stream is closed on its own and close errors are ignored, so a failure closing
			// the output still lets the input close.
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					// ignored
				}
			}

			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
	}

	public static final Drawable loadDrawable(
			String resourceDrawableName) {
		Drawable d;
		int id = getResourceId(resourceDrawableName);
		// A non-positive id means the lookup failed; this is logged and null is returned.
		if (id > 0) {
			d = WDAppManager.getResources().getDrawable(id);
		} else {
			DebugLog.log(decodedStrings[8] + resourceDrawableName);
			d = null;
		}

		return d;
	}

	public static final int getResourceId(String name) {
		String middle = WDProjet.getInstance().getPackageRacine();
		String fName = StringUtils
				.format(decodedStrings[7], new String[] { middle, name });
		Resources rc = WDAppManager.getResources();
		// With null type and package, getIdentifier has to read both from the formatted name.
		return rc.getIdentifier(fName, (String) null, (String) null);
	}

	public static final int findId(String _sName) {
		// The map is null only before the static initializer has run.
		if (idsByName == null) {
			return -1;
		} else {
			String key;
			String prefix = decodedStrings[9];
			// A leading decodedStrings[9] prefix is removed before lookup, so names with and
			// without it resolve to the same id.
			if (_sName.startsWith(prefix)) {
				key = _sName.substring(prefix.length());
			} else {
				key = _sName;
			}

			Integer i = idsByName.get(key.toLowerCase());
			if (i != null) {
				return i.intValue();
			} else {
				return -1;
			}
		}
	}

	public static final int exportMatching(String resPattern,
			String destination) throws WDFileException {
		int res = 1;
		Pattern p = null;
		boolean matchAll = false;
		boolean usePattern = false;
		// 42 is '*' and 63 is '?'. Only a name containing one of them is treated as a pattern;
		// otherwise one resource is extracted and 1 is returned.
		if (resPattern.indexOf(42) >= 0 || resPattern.indexOf(63) >= 0) {
			matchAll = resPattern.equals("");
			if (!matchAll) {
				// Flags 34 combine CASE_INSENSITIVE and UNICODE_CASE.
				p = Pattern.compile(StringUtils.wildcardToRegex(resPattern, true), 34);
			}

			usePattern = true;
		}

		if (usePattern) {
			File d = FileUtils.toFile(destination);
			boolean ok = d.exists();
			// The destination must be an existing directory or one that mkdirs can create;
			// anything else throws.
			if (ok && !d.isDirectory()) {
				throw new WDFileException(MessageResources.formatMessage(decodedStrings[0],
						destination));
			}
			ok = d.exists();
			if (!ok && !d.mkdirs()) {
				throw new WDFileException(MessageResources.formatMessage(decodedStrings[0],
						destination));
			}

			res = 0;
			// Only plain names are exported, so a registered name such as img/c.png is skipped
			// even if it matches. The count covers files written, and an extraction error stops
			// the loop with nothing rolled back.
			for (String n : idsByName.keySet()) {
				boolean isPlain = isPlainName(n);
				if (isPlain) {
					if (!matchAll) {
						if (p != null && p.matcher(n).matches()) {
							extractTo(n, destination, true);
							++res;
						}
					} else {
						extractTo(n, destination, true);
						++res;
					}
				}
			}
		} else {
			extractTo(resPattern, destination, true);
		}

		return res;
	}

	static {
		// The table has room for indexes 0 through 13, which matches every index used above.
		String[] t = new String[14];
		deviceDirPrefix = decode(toChars(""));
		storageDirPrefix = decode(toChars(""));
		dataDirPrefix = decode(toChars(""));
		applicationDirPrefix = decode(toChars(""));
		t[0] = decode(toChars(""));
		t[1] = decode(toChars(""));
		t[2] = decode(toChars(""));
		t[3] = decode(toChars(""));
		t[4] = decode(toChars(""));
		t[5] = decode(toChars(""));
		t[6] = decode(toChars(""));
		t[7] = decode(toChars(""));
		t[8] = decode(toChars(""));
		t[9] = decode(toChars(""));
		t[10] = decode(toChars(""));
		t[11] = decode(toChars(""));
		t[12] = decode(toChars(""));
		t[13] = decode(toChars(""));
		decodedStrings = t;
		idsByName = new HashMap<>();
	}

	// A plain name contains no path separator
	private static final boolean isPlainName(String resName) {
		// 47 is '/' and 92 is '\\'.
		int e = resName.indexOf(47);
		return e < 0 && resName.indexOf(92) < 0;
	}

	private static String decode(char[] array) {
		int len = array.length;

		for(int i = 0; len > i; ++i) {
			// The XOR key cycles through five values by position. For example, index 7 gives 7 % 5
			// = 2, so that char is XORed with 1.
			int n = i % 5;
			char c = array[i];
			switch(n) {
				case 0:
					n = 67;
					break;
				case 1:
					n = 86;
					break;
				case 2:
					n = 1;
					break;
				case 3:
					n = 89;
					break;
				default:
					n = 56;
			}

			array[i] = (char)(n ^ c);
		}

		// Interning lets equal decoded strings share a single instance.
		return (new String(array)).intern();
	}

	private static char[] toChars(String str) {
		char[] array = str.toCharArray();
		// Only single-character input is changed first, by an XOR with 0x38, before decode applies
		// its positional key.
		if (array.length == 1) {
			array[0] ^= 0x38;
		}

		return array;
	}


}
