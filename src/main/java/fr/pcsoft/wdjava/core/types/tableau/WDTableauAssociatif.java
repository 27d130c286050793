/*
 * Stores key-value pairs in a chained hash table that also keeps insertion order, with duplicate
 * keys allowed when bit 30 of the flags is set. Each entry sits in two structures at once: a
 * doubly linked bucket chain chosen by masking its stored hash, and a circular ring through a
 * sentinel whose left links run from oldest to newest. Lookups turn the raw or wrapped key into a
 * hash according to keyType and keyFlags, then compare keys with rules chosen by the key type. A
 * miss returns a LazyEntry or MissingEntry, and put stores a value by calling setValeur on such an
 * entry. insertNode and removeNode keep the chain, the ring and count in step, and resize rehashes
 * chains without touching the ring, so positional access, cursors, copies, clones and XML output
 * all follow insertion order.
 */
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.allocation.WDAllocationFactory;
import fr.pcsoft.wdjava.core.codepage.DoubleUtils;
import fr.pcsoft.wdjava.core.codepage.HashUtils;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.serialisation.IXmlSerializable;
import fr.pcsoft.wdjava.core.serialisation.XmlDeserializer;
import fr.pcsoft.wdjava.core.serialisation.XmlSerializer;
import fr.pcsoft.wdjava.core.serialisation.XmlSerializationException;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.ClassNameUtils;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.IXmlSerializableValue;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDCollectionBase;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDSerie;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.exception.WDRuntimeException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.classic.ClassicXmlParser;

import java.io.IOException;
import java.util.Arrays;

/**
 * Implements ITableau over the hash chains plus the order ring; the ITableau operations that need
 * an integer slot or a member name (setAt, unsupportedCall, unsupportedIndexOf, getElement) raise
 * errors instead of acting.
 */
public class WDTableauAssociatif
        extends WDCollectionBase
        implements ITableau, IXmlSerializable
{
    private static final int DEFAULT_CAPACITY = 16; // doit être une puissance de 2

    private static final int MAXIMUM_CAPACITY = 1 << 30; // 1073741824

    /**
     * Resize ratio: threshold is capacity times 0.75, so 16 buckets hold 12 entries, and the
     * insert made while 12 are already present doubles the array to 32.
     */
    private static final float LOAD_FACTOR = 0.75f;

    /**
     * Strings used as message keys, labels and XML names or formats, addressed by fixed index
     * across the class (for example 17 for a rejected key kind, 10 and 11 for failed occurrence
     * lookups); each is built once at class load by prepareChars then decodeChars.
     */
    private static final String[] encodedStrings = {
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")),
            decodeChars(prepareChars("")), decodeChars(prepareChars("")) };

    /**
     * Number of entries linked into both the buckets and the ring; changed by insertNode,
     * removeNode, clear and reset.
     */
    private int count;
    /**
     * insertNode resizes when count, before its increment, is at least this value; it becomes
     * Integer.MAX_VALUE once the bucket array reaches MAXIMUM_CAPACITY, which stops further
     * growth.
     */
    private int threshold;
    /**
     * Kind of key held; it selects the branch in every hashOf, keyEquals and keysEqual switch and
     * is passed to HashUtils when hashing WDObjet keys. Package-visible, so other code in the
     * package reads it directly.
     */
    int keyType;
    int valueType;
    /**
     * Comparison flags for string keys, passed to HashUtils and StringUtils.compare; the duplicate
     * bit 1 << 30 is stripped before storing, and getFlags adds it back.
     */
    private int keyFlags;
    /**
     * When true, put and the single-key get overloads skip the search and work through
     * MissingEntry, removeValue deletes every match, and no default value is built unless an
     * allocator is given.
     */
    private boolean allowDuplicates;
    /**
     * Value template set in the constructor: WDObjet.NULL with an allocator, a fresh valueType
     * object (optionally set from the caller's default) without one, and left null when duplicates
     * are allowed without an allocator.
     */
    WDObjet defaultValue;
    /**
     * Source of value elements for newValue and XML loading; when it reports a dynamic class,
     * deserialized values are wrapped in a WDInstanceDynamique of that class.
     */
    protected IWDAllocateur allocator;
    /**
     * Head of the circular insertion-order ring: left points to the oldest entry and right to the
     * newest, and both point back to the sentinel when empty, which is how firstNode and lastNode
     * detect an empty table.
     */
    private TableEntry sentinel;
    /**
     * Slots indexed by (length - 1) & hash; each slot heads a chain linked through next and
     * previous, and new entries always go to the chain tail.
     */
    private TableEntry[] buckets;

    public WDTableauAssociatif() {
        this(0, null, WDChaine.getDefaultStringType(), DEFAULT_CAPACITY, WDChaine.getDefaultStringType(), null);
    }

    public WDTableauAssociatif(int flags) {
        this(flags, null, WDChaine.getDefaultStringType(), DEFAULT_CAPACITY, WDChaine.getDefaultStringType(), null);
    }

    public WDTableauAssociatif(int flags, WDObjet defaultVal) {
        this(flags, defaultVal, WDChaine.getDefaultStringType(), DEFAULT_CAPACITY, WDChaine.getDefaultStringType(), null);
    }

    public WDTableauAssociatif(int flags, WDObjet defaultVal, int keyKind) {
        this(flags, defaultVal, keyKind, DEFAULT_CAPACITY, WDChaine.getDefaultStringType(), null);
    }

    /**
     * way is a capacity hint: zero, negative or anything up to 16 gives 16 buckets, and larger
     * values are rounded up to a power of two by the main constructor.
     */
    public WDTableauAssociatif(int flags, WDObjet defaultVal, int keyKind, int way) {
        this(flags, defaultVal, keyKind, way, WDChaine.getDefaultStringType(), null);
    }

    public WDTableauAssociatif(int flags, WDObjet defaultVal, int keyKind, int way, int valueKind) {
        this(flags, defaultVal, keyKind, way, valueKind, null);
    }

    /**
     * Every public constructor ends here. Field defaults are set first, so if the key kind is
     * rejected and the early return below is taken, keyType and valueType keep the default string
     * type and count stays 0.
     */
    private WDTableauAssociatif(int flags, WDObjet defaultVal, int keyKind, int way,
            int valueKind, IWDAllocateur allocator) {
        count = 0;
        threshold = 0;
        keyType = WDChaine.getDefaultStringType();
        valueType = WDChaine.getDefaultStringType();
        keyFlags = 0;
        allowDuplicates = false;
        defaultValue = null;
        this.allocator = null;
        sentinel = new TableEntry(null, null, 0);

        keyFlags = flags;
        // Bit 30 of flags requests duplicate keys; it is removed from keyFlags so only comparison
        // flags reach hashing and string comparison. Example: flags 1073741825 gives
        // allowDuplicates true and keyFlags 1.
        if ((keyFlags & 1073741824) == 1073741824) {
            allowDuplicates = true;
            keyFlags -= 1073741824;
        }
        int capacity = 1;

        // A non-positive hint gives the default 16 buckets and threshold 12.
        if (way <= 0) {
            capacity = DEFAULT_CAPACITY;
            threshold = (int) (DEFAULT_CAPACITY * LOAD_FACTOR);
        } else {
            // The hint is clamped to the range 16 to 2^30 and the loop rounds it up to the next
            // power of two, matching the mask in bucketIndex: way 100 gives 128 buckets and
            // threshold 96, while way 16 stays 16.
            int initCapacity = Math.min(Math.max(way, DEFAULT_CAPACITY), MAXIMUM_CAPACITY);

            for (capacity = 1; capacity < initCapacity; capacity <<= 1) {
                /* empty */
            }
            threshold = (int) (capacity * LOAD_FACTOR);
        }
        buckets = new TableEntry[capacity];
        // Only the key kinds listed below are stored; zero or negative keeps the default string
        // type, and any other kind raises an error and returns, skipping the rest of the setup.
        if (keyKind > 0) {
            switch (keyKind) {
                case 1:
                case 4:
                case 5:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 16:
                case 19:
                case 24:
                case 25:
                case 26:
                    keyType = keyKind;
                    break;
                default:
                    WDErreurManager.raiseError(MessageResources.getMessageWithArg(encodedStrings[17],
                            NumericUtils.getTypeName(keyKind)));
                    return;
            }
        }
        // A positive value kind replaces the default string type; the allocator constructors pass
        // allocator.getTypeWL() here.
        if (valueKind > 0) {
            valueType = valueKind;
        }
        this.allocator = allocator;
        // createObject builds an object of valueType, so this block must follow the valueType
        // assignment above.
        if (this.allocator != null) {
            defaultValue = WDObjet.NULL;
        } else if (!allowDuplicates) {
            defaultValue = WDAllocationFactory.createObject(valueType);
            if (defaultVal != null) {
                defaultValue.setValeur(defaultVal);
            }
        }
        // Closes the empty ring so firstNode, lastNode and every ring walk meet the sentinel at
        // once and stop.
        sentinel.right = sentinel.left = sentinel;
    }

    /**
     * The value type is read from the allocator before anything else runs, so allocator must not
     * be null here or in the other allocator constructors.
     */
    public WDTableauAssociatif(int flags, WDObjet defaultVal, int keyKind, int way,
            IWDAllocateur allocator) {
        this(flags, defaultVal, keyKind, way, allocator.getTypeWL(), allocator);
    }

    public WDTableauAssociatif(int flags, WDObjet defaultVal, int keyKind,
            IWDAllocateur allocator) {
        this(flags, defaultVal, keyKind, DEFAULT_CAPACITY, allocator.getTypeWL(), allocator);
    }

    public WDTableauAssociatif(int flags, WDObjet defaultVal, IWDAllocateur allocator) {
        this(flags, defaultVal, WDChaine.getDefaultStringType(), DEFAULT_CAPACITY, allocator.getTypeWL(), allocator);
    }

    public WDTableauAssociatif(int flags, IWDAllocateur allocator) {
        this(flags, null, WDChaine.getDefaultStringType(), DEFAULT_CAPACITY, allocator.getTypeWL(), allocator);
    }

    public WDTableauAssociatif(IWDAllocateur allocator) {
        this(0, null, WDChaine.getDefaultStringType(), DEFAULT_CAPACITY, allocator.getTypeWL(), allocator);
    }

    /**
     * Hashes a raw double key after converting it to the representation the current key type uses:
     * type 1 hashes its truth value (non-zero is true), 8 and 9 the int or long truncation (3.9
     * hashes as 3), string-like types the String.valueOf text with keyFlags, and the date, time,
     * date-time and duration types the text of a WDDate, WDHeure, WDDateHeure or WDDuree built
     * from the number. Every caller in this class passes isRemove as true.
     */
    private int hashOf(double wanted, boolean isRemove) {
        int result = 0;
        switch (keyType) {
            case 1:
                result = HashUtils.computeHash(wanted != 0.0D, isRemove);
                break;
            case 8:
                result = HashUtils.computeHash((int) wanted, isRemove);
                break;
            case 9:
                result = HashUtils.computeHash((long) wanted, isRemove);
                break;
            case 12:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
            case 16:
            case 19:
            case 21:
            case 22:
            case 23:
            case 28:
                result = HashUtils.computeHash(String.valueOf(wanted), keyFlags, isRemove);
                break;
            case 24:
                result = HashUtils.computeHash(new WDDate(wanted).getString(), 0, isRemove);
                break;
            case 25:
                result = HashUtils.computeHash(new WDHeure(wanted).getString(), 0, isRemove);
                break;
            case 26:
                result = HashUtils.computeHash(new WDDateHeure(wanted).getString(), 0, isRemove);
                break;
            case 27:
                result = HashUtils.computeHash(new WDDuree(wanted).getString(), 0, isRemove);
                break;
            case 2:
            case 3:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            default:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
        }
        return result;
    }

    /**
     * Parsed as (length - 1) & hash, since subtraction binds tighter than &. The result always
     * falls between 0 and length - 1, negative hashes included: with 16 buckets hash 37 gives 5
     * and hash -1 gives 15.
     */
    private int bucketIndex(int hash, int length) {
        return length - 1 &hash;
    }

    /**
     * Int counterpart of hashOf(double): types 4 and 8 hash the int as is, 9 widens it to long, 12
     * to double, and string-like types hash its decimal text with keyFlags.
     */
    private int hashOf(int wanted, boolean isRemove) {
        int result = 0;
        switch (keyType) {
            case 1:
                result = HashUtils.computeHash(wanted != 0, isRemove);
                break;
            case 4:
            case 8:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
            case 9:
                result = HashUtils.computeHash((long) wanted, isRemove);
                break;
            case 12:
                result = HashUtils.computeHash((double) wanted, isRemove);
                break;
            case 16:
            case 19:
            case 21:
            case 22:
            case 23:
            case 28:
                result = HashUtils.computeHash(String.valueOf(wanted), keyFlags, isRemove);
                break;
            case 24:
                result = HashUtils.computeHash(new WDDate(wanted).getString(), 0, isRemove);
                break;
            case 25:
                result = HashUtils.computeHash(new WDHeure(wanted).getString(), 0, isRemove);
                break;
            case 26:
                result = HashUtils.computeHash(new WDDateHeure(wanted).getString(), 0, isRemove);
                break;
            case 27:
                result = HashUtils.computeHash(new WDDuree(wanted).getString(), 0, isRemove);
                break;
            case 2:
            case 3:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            default:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
        }
        return result;
    }

    /**
     * Long counterpart: types 5, 9 and 14 hash the long itself, type 8 hashes the low 32 bits kept
     * by the int cast (4294967297L hashes as 1), and string-like types use its decimal text.
     */
    private int hashOf(long wanted, boolean isRemove) {
        int result = 0;
        switch (keyType) {
            case 1:
                result = HashUtils.computeHash(wanted != 0L, isRemove);
                break;
            case 8:
                result = HashUtils.computeHash((int) wanted, isRemove);
                break;
            case 5:
            case 9:
            case 14:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
            case 12:
                result = HashUtils.computeHash((double) wanted, isRemove);
                break;
            case 16:
            case 19:
            case 21:
            case 22:
            case 23:
            case 28:
                result = HashUtils.computeHash(String.valueOf(wanted), keyFlags, isRemove);
                break;
            case 24:
                result = HashUtils.computeHash(new WDDate(wanted).getString(), 0, isRemove);
                break;
            case 25:
                result = HashUtils.computeHash(new WDHeure(wanted).getString(), 0, isRemove);
                break;
            case 26:
                result = HashUtils.computeHash(new WDDateHeure(wanted).getString(), 0, isRemove);
                break;
            case 27:
                result = HashUtils.computeHash(new WDDuree(wanted).getString(), 0, isRemove);
                break;
            case 2:
            case 3:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            default:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
        }
        return result;
    }

    /**
     * String counterpart: boolean and numeric key types parse the text through NumericUtils before
     * hashing, string-like types hash it with keyFlags, and the date, time, date-time and duration
     * types hash the text unchanged with flags 0.
     */
    private int hashOf(String wanted, boolean isRemove) {
        int result = 0;
        switch (keyType) {
            case 1:
                result = HashUtils.computeHash(NumericUtils.parseBoolean(wanted), isRemove);
                break;
            case 8:
                result = HashUtils.computeHash(NumericUtils.parseInt(wanted), isRemove);
                break;
            case 9:
                result = HashUtils.computeHash(NumericUtils.parseLong(wanted), isRemove);
                break;
            case 12:
                result = HashUtils.computeHash(NumericUtils.parseDouble(wanted), isRemove);
                break;
            case 16:
            case 19:
            case 21:
            case 22:
            case 23:
            case 28:
                result = HashUtils.computeHash(wanted, keyFlags, isRemove);
                break;
            case 24:
                result = HashUtils.computeHash(wanted, 0, isRemove);
                break;
            case 25:
                result = HashUtils.computeHash(wanted, 0, isRemove);
                break;
            case 26:
                result = HashUtils.computeHash(wanted, 0, isRemove);
                break;
            case 27:
                result = HashUtils.computeHash(wanted, 0, isRemove);
                break;
            case 2:
            case 3:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            default:
                result = HashUtils.computeHash(wanted, 0, isRemove);
                break;
        }

        return result;
    }

    /**
     * Boolean counterpart: numeric key types hash 1 or 0 in their own width, date and time types
     * hash the text of an object built from the boolean, and duration keys the text of a WDDuree
     * built from 1 or 0.
     */
    private int hashOf(boolean wanted, boolean isRemove) {
        int result = 0;
        switch (keyType) {
            case 1:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
            case 8:
                result = HashUtils.computeHash((wanted) ? 1 : 0, isRemove);
                break;
            case 9:
                result = HashUtils.computeHash((wanted) ? 1L : 0L, isRemove);
                break;
            case 12:
                result = HashUtils.computeHash((wanted) ? 1.0D : 0.0D, isRemove);
                break;
            case 16:
            case 19:
            case 21:
            case 22:
            case 23:
            case 28:
                result = HashUtils.computeHash((wanted) ? "" : "", keyFlags, isRemove);
                break;
            case 24:
                result = HashUtils.computeHash(new WDDate(wanted).getString(), 0, isRemove);
                break;
            case 25:
                result = HashUtils.computeHash(new WDHeure(wanted).getString(), 0, isRemove);
                break;
            case 26:
                result = HashUtils.computeHash(new WDDateHeure(wanted).getString(), 0, isRemove);
                break;
            case 27:
                result = HashUtils.computeHash(new WDDuree((wanted) ? 1 : 0).getString(), 0, isRemove);
                break;
            case 2:
            case 3:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 15:
            case 17:
            case 18:
            case 20:
            default:
                result = HashUtils.computeHash(wanted, isRemove);
                break;
        }
        return result;
    }

    /**
     * Loads rows of a two-level series as (key, value) pairs. An error is raised unless the series
     * reports 2 in its second dimension slot. Rows are added through put on top of the current
     * entries, so null-value and duplicate-key checks apply to each.
     */
    private void fillFromSerie(WDSerie serie) {
        boolean isTwoDimensions = false;

        // Ten slots preset to -1 so a slot fillDimensions leaves unset stays recognisable;
        // isTwoDimensions records whether fillDimensions returned without throwing.
        int[] tab = new int[10];
        Arrays.fill(tab, -1);
        try {
            serie.fillDimensions(tab, 0, true);
            isTwoDimensions = true;

        } catch (WDRuntimeException e) {
            // dimensions unavailable
        }
        // Error unless fillDimensions returned normally and set slot 1 to 2.
        if (!(tab[1] == 2 ? isTwoDimensions : false)) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[0]));
        }
        WDObjet[] objets = serie.getElements();

        for (int i = 0; i < objets.length; i++) {
            WDObjet obj = objets[i];

            // Items that are not series and rows with fewer than two items are skipped, and items
            // past the second are ignored; put takes (value, key), so a row [k, v] stores v under
            // k.
            if (obj.isSerie()) {
                WDObjet[] pairObjets = ((WDSerie) obj).getElements();

                if (pairObjets.length >= 2) {
                    put(pairObjets[1], pairObjets[0]);
                }
            }
        }
    }

    /**
     * Links a fresh entry into both structures, using its stored hash (getIndex) to pick the
     * bucket. The entry must arrive with no links, since only previous and the ring links are set
     * here. Appending at the chain tail keeps entries with equal keys in insertion order within
     * their chain.
     */
    private void insertNode(TableEntry entry) {
        int index = bucketIndex(entry.getIndex(), buckets.length);
        TableEntry existing = buckets[index];

        if (existing == null) {
            buckets[index] = entry;
        } else {
            while (existing.getNext() != null) {
                existing = existing.getNext();
            }

            existing.setNext(entry);
            entry.setPrevious(existing);
        }

        // Ring insert between the previous newest entry (sentinel.right) and the sentinel, so
        // walking left from sentinel.left visits entries oldest first: after inserting A then B,
        // sentinel.left is A, A.left is B and B.left is the sentinel.
        entry.left = sentinel;
        entry.right = sentinel.right;
        entry.right.left = entry;
        entry.left.right = entry;

        // count is compared before it is incremented: with threshold 12, the 13th insert sees 12
        // and doubles 16 buckets to 32; resize runs after the new entry is linked, so that entry
        // is rehashed too.
        if (count++ >= threshold) {
            resize(buckets.length * 2);
        }
    }

    /**
     * Rewrites each character in place by XOR with an operand that cycles every five positions,
     * then returns the interned string; used only to build encodedStrings at class load.
     */
    private static String decodeChars(char[] input) {
        int length = input.length;

        for (int i = 0; length > i; i++) {
            char result = input[i];
            int int1;

            switch (i % 5) {
                case 0:
                    int1 = 5;
                    break;
                case 1:
                    int1 = 65;
                    break;
                case 2:
                    int1 = 28;
                    break;
                case 3:
                    int1 = 8;
                    break;
                default:
                    int1 = 34;
                    break;
            }

            input[i] = (char) (int1 ^ result);
        }

        return new String(input).intern();
    }

    /**
     * Compares a stored key with a raw double: int and long key types compare the stored key's int
     * or long numerically through DoubleUtils.areEqual, type 10 compares the money value's text
     * with String.valueOf(value), and string types compare exact text, so 3.0 must match "3.0".
     * Types 24 to 26 raise an error and leave the result false.
     */
    private boolean keyEquals(WDObjet current, double value) {
        boolean result = false;
        switch (keyType) {
            case 4:
            case 8:
                result = DoubleUtils.areEqual(current.getInt(), value);
                break;
            case 5:
            case 9:
            case 14:
                result = DoubleUtils.areEqual(current.getLong(), value);
                break;
            case 10:
                result = current.getMonetaire().toString().equals(String.valueOf(value));
                break;
            case 12:
            case 13:
                result = DoubleUtils.areEqual(current.getDouble(), value);
                break;
            case 16:
            case 19:
                result = current.getString().equals(String.valueOf(value));
                break;
            case 24:
                WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[15], getNomType(),
                        MessageResources.getLabel(encodedStrings[13])));

                break;
            case 25:
                WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[15], getNomType(),
                        MessageResources.getLabel(encodedStrings[12])));

                break;
            case 26:
                WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[15], getNomType(),
                        MessageResources.getLabel(encodedStrings[14])));

                break;
            default:
                result = current.opEgal(value);
                break;
        }
        return result;
    }

    /**
     * Turns the literal into a mutable char array for decodeChars; a one-character literal
     * additionally has that character XORed here.
     */
    private static char[] prepareChars(String input) {
        char[] result = input.toCharArray();

        if (result.length == 1) {
            result[0] = (char) (result[0] ^ 0x22);
        }

        return result;
    }

    /**
     * Returns the value of the first chain entry whose stored hash and key both match, or null
     * when absent; hash -1 means the caller has none, and it is then computed with the same
     * HashUtils call put uses.
     */
    private WDObjet findValue(WDObjet key, int hash) {
        if (hash == -1) {
            hash = HashUtils.computeHash(key, keyFlags, true, keyType);
        }

        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];

        while (entry != null) {
            if (entry.getIndex() == hash && keysEqual(entry.getKey(), key)) {
                return entry.getValue();
            }

            entry = entry.getNext();
        }

        return null;
    }

    /**
     * Moves every chain into a new array of newCapacity, reusing each entry's stored hash instead
     * of recomputing it; the ring is untouched, so iteration order is unchanged. Going from 16 to
     * 32 buckets, hashes 5 and 21 both leave bucket 5, and 21 moves to bucket 21. Each new slot
     * receives entries from a single old chain, in chain order, so equal keys keep their insertion
     * order.
     */
    private void resize(int newCapacity) {
        // At the cap the array is kept and threshold becomes Integer.MAX_VALUE, so insertNode
        // never asks for another resize.
        if (buckets.length == MAXIMUM_CAPACITY) {
            threshold = Integer.MAX_VALUE;
        } else {
            TableEntry[] newTable = new TableEntry[newCapacity];

            for (int i = 0; i < buckets.length; i++) {
                TableEntry entry = buckets[i];

                if (entry != null) {
                    buckets[i] = null;

                    while (true) {
                        // next is read before setNext(null) cuts the entry off its old chain,
                        // otherwise the rest of the chain would be lost.
                        TableEntry nextEntry = entry.getNext();
                        int newIndex = bucketIndex(entry.getIndex(), newCapacity);

                        entry.setNext(null);

                        TableEntry existing = newTable[newIndex];

                        if (existing == null) {
                            newTable[newIndex] = entry;
                            entry.setPrevious(null);
                        } else {
                            while (existing.getNext() != null) {
                                existing = existing.getNext();
                            }

                            existing.setNext(entry);
                            entry.setPrevious(existing);
                        }

                        if (nextEntry == null) {
                            break;
                        }

                        entry = nextEntry;
                    }
                }
            }

            buckets = newTable;
            threshold = (int) (newCapacity * LOAD_FACTOR);
        }
    }

    /**
     * Returns how many stored entries match the key by hash and keysEqual, scanning only the key's
     * bucket; hash -1 means compute it as put does, and an absent key gives 0.
     */
    final int countOccurrences(WDObjet key, int hash) {
        int count = 0;

        if (hash == -1) {
            hash = HashUtils.computeHash(key, keyFlags, true, keyType);
        }

        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];

        while (entry != null) {
            if (entry.getIndex() == hash && keysEqual(entry.getKey(), key)) {
                count++;
            }

            entry = entry.getNext();
        }

        return count;
    }

    /**
     * Equality between stored keys and WDObjet keys. The same reference is equal at once.
     * Otherwise integer types compare getInt or getLong, type 10 compares money values with
     * equals, types 12 and 13 use DoubleUtils.areEqual, and string types honour keyFlags through
     * StringUtils.compare when it is positive and compare exact text when it is 0. The date, time
     * and date-time types compare their getters, and anything else falls back to opEgal.
     */
    private boolean keysEqual(WDObjet key1, WDObjet key2) {
        boolean result = true;
        if (key1 != key2) {
            switch (keyType) {
                case 4:
                case 8:
                    if (key1.getInt() != key2.getInt()) {
                        result = false;
                    }
                    break;
                case 5:
                case 9:
                case 14:
                    if (key1.getLong() != key2.getLong()) {
                        result = false;
                    }
                    break;
                case 10:
                    result = key1.getMonetaire().equals(key2.getMonetaire());
                    break;
                case 12:
                case 13:
                    result = DoubleUtils.areEqual(key1.getDouble(), key2.getDouble());
                    break;
                case 16:
                case 19:
                    if (keyFlags > 0) {
                        if (StringUtils.compare(key1.getString(), key2.getString(), keyFlags) != 0) {
                            result = false;
                        }
                    } else {
                        result = key1.getString().equals(key2.getString());
                    }
                    break;
                case 24:
                    result = key1.getDate().equals(key2.getDate());
                    break;
                case 25:
                    result = key1.getHeure().equals(key2.getHeure());
                    break;
                case 26:
                    result = key1.getDateHeure().equals(key2.getDateHeure());
                    break;
                default:
                    result = key1.opEgal(key2);
                    break;
            }
        }

        return result;
    }

    /**
     * Long variant of keyEquals: for int key types the stored int is widened to long, so it never
     * equals a value above Integer.MAX_VALUE; string types compare against the decimal text
     * exactly.
     */
    private boolean keyEquals(WDObjet current, long value) {
        boolean result = true;
        switch (keyType) {
            case 4:
            case 8:
                if (current.getInt() != value) {
                    result = false;
                }
                break;
            case 5:
            case 9:
            case 14:
                if (current.getLong() != value) {
                    result = false;
                }
                break;
            case 10:
                result = current.getMonetaire().toString().equals(String.valueOf(value));
                break;
            case 12:
            case 13:
                result = DoubleUtils.areEqual(current.getDouble(), value);
                break;
            case 16:
            case 19:
                result = current.getString().equals(String.valueOf(value));
                break;
            case 24:
                WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[15], getNomType(),
                        MessageResources.getLabel(encodedStrings[13])));

                break;
            case 25:
                WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[15], getNomType(),
                        MessageResources.getLabel(encodedStrings[12])));

                break;
            case 26:
                WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[15], getNomType(),
                        MessageResources.getLabel(encodedStrings[14])));

                break;
            default:
                result = current.opEgal(value);
                break;
        }
        return result;
    }

    /**
     * String variant: numeric key types parse the text with NumericUtils before comparing, and
     * string types honour keyFlags the same way keysEqual does. Date, time and date-time types cut
     * the text to 8, 9 and 17 characters first, so any longer text is matched on its leading part
     * only.
     */
    private boolean keyEquals(WDObjet current, String value) {
        boolean equals = true;

        switch (keyType) {
            case 4:
            case 8:
                if (current.getInt() != NumericUtils.parseInt(value)) {
                    equals = false;
                }
                break;
            case 5:
            case 9:
            case 14:
                if (current.getLong() != NumericUtils.parseLong(value)) {
                    equals = false;
                }
                break;
            case 10:
                equals = current.getMonetaire().toString().equals(value);
                break;
            case 12:
            case 13:
                equals = DoubleUtils.areEqual(current.getDouble(), NumericUtils.parseDouble(value));
                break;
            case 16:
            case 19:
                if (keyFlags > 0) {
                    if (StringUtils.compare(current.getString(), value, keyFlags) != 0) {
                        equals = false;
                    }
                } else {
                    equals = (current.getString().equals(value));
                }
                break;
            case 24:
                if (value.length() > 8) {
                    value = value.substring(0, 8);
                }
                equals = current.getDate().equals(value);
                break;
            case 25:
                if (value.length() > 9) {
                    value = value.substring(0, 9);
                }
                equals = current.getHeure().equals(value);
                break;
            case 26:
                if (value.length() > 17) {
                    value = value.substring(0, 17);
                }
                equals = current.getDateHeure().equals(value);
                break;
            default:
                equals = current.opEgal(value);
                break;
        }

        return equals;
    }

    /**
     * Booleans are compared as 1 and 0 under the int rules.
     */
    private boolean keyEquals(WDObjet current, boolean value) {
        return keyEqualsInt(current, (value) ? 1 : 0);
    }

    /**
     * Empties the table and installs a new bucket array; does nothing at all when count is already
     * 0. Before dropping the old array it clears the links of the first entry of each bucket. Used
     * by XML loading and release.
     */
    private void reset() {
        if (count != 0) {
            int len = buckets.length;

            for (int i = 0; i < len; i++) {
                TableEntry entry = buckets[i];
                if (entry != null) {
                    entry.right = entry.left = null;
                    entry.setPrevious(null);
                    entry.setNext(null);
                }
            }

            threshold = 12;
            buckets = new TableEntry[threshold];
            sentinel.right = sentinel.left = sentinel;
            count = 0;
        }
    }

    /**
     * Int variant: string types compare against the decimal text, type 24 against
     * NumericUtils.intToString(value), and type 25 against intToString(value, false) with null
     * turned into an empty string; type 26 raises an error and reports no match.
     */
    private boolean keyEqualsInt(WDObjet current, int value) {
        boolean equals = true;

        switch (keyType) {
            case 4:
            case 8:
                if (current.getInt() != value) {
                    equals = false;
                }
                break;
            case 5:
            case 9:
            case 14:
                if (current.getLong() != value) {
                    equals = false;
                }
                break;
            case 10:
                equals = current.getMonetaire().toString().equals(String.valueOf(value));
                break;
            case 12:
            case 13:
                equals = DoubleUtils.areEqual(current.getDouble(), value);
                break;
            case 16:
            case 19:
                equals = current.getString().equals(String.valueOf(value));
                break;
            case 24:
                equals = current.getDate()
                        .equals(NumericUtils.intToString(value));

                break;
            case 25:
                equals = current.getHeure()
                        .equals(NumericUtils.nullToEmpty(NumericUtils.intToString(value, false)));

                break;
            case 26:
                WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[15], getNomType(),
                        MessageResources.getLabel(encodedStrings[14])));
                equals = false;
                break;
            default:
                equals = current.opEgal(value);
                break;
        }
        return equals;
    }

    @Override
    public int getValueType() {
        return valueType;
    }

    /**
     * Positional calls are not offered by this type: an error naming the type is raised, and 0 is
     * returned if control comes back.
     */
    @Override
    public int unsupportedCall(int index, WDObjet[] values) {
        WDErreurManager.raiseError(new String[] {
            MessageResources.getMessageWithArg(encodedStrings[3], getNomType())
        });

        return 0;
    }

    @Override
    public int unsupportedIndexOf(WDObjet value) {
        WDErreurManager.raiseError(new String[] {
            MessageResources.getMessageWithArg(encodedStrings[3], getNomType())
        });

        return 0;
    }

    /**
     * The table has a single level, so any dimension index reports the entry count.
     */
    @Override
    public long getSizeAt(int nIndex) {
        return getCount();
    }

    /**
     * Converts a zero-based index to the one-based position getElementAtPosition expects, so index
     * 0 is the oldest entry.
     */
    @Override
    public WDObjet getElementAt(long nIndex) {
        return getElementAtPosition(1L + nIndex);
    }

    @Override
    public WDObjet getByName(String sName) {
        return get(sName);
    }

    /**
     * Traversals are built by AssociativeCursor, which receives this table and every option
     * unchanged.
     */
    @Override
    public IWDParcours newParcours(WDObjet row, WDObjet columForWhere, WDObjet orderBy,
            WDObjet extraParam, boolean requiredParent, boolean descending) {
        return new AssociativeCursor(this, row, columForWhere, orderBy, extraParam,
                requiredParent, descending);
    }

    /**
     * Cursor start: with a key, the first chain entry matching hash and key; with a null key, the
     * oldest entry of the whole table, the hash being ignored. Returns null when nothing matches.
     */
    public TableEntry findNode(WDObjet key, int hash) {
        if (key != null) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            while (entry != null) {
                if (entry.getIndex() == hash && keysEqual(entry.getKey(), key)) {
                    return entry;
                }

                entry = entry.getNext();
            }
        } else {
            return firstNode();
        }
        return null;
    }

    /**
     * Continues from current: with a key, later matching entries in the same bucket chain, so
     * repeated calls yield duplicates in insertion order; with a null key, the next newer entry of
     * the table.
     */
    public TableEntry findNextNode(TableEntry current, WDObjet key, int hash) {
        if (key != null) {
            TableEntry entry = current.getNext();

            while (entry != null) {
                if (entry.getIndex() == hash && keysEqual(entry.getKey(), key)) {
                    return entry;
                }

                entry = entry.getNext();
            }
        } else {
            return nextNode(current);
        }
        return null;
    }

    @Override
    public void setAt(int nIndex, WDObjet elt) {
        WDErreurManager.raiseError(new String[] {
            MessageResources.getMessageWithArg(encodedStrings[3], getNomType())
        });
    }

    /**
     * Stores value under key; a null value raises an error. Without duplicates an existing equal
     * key raises an error as well. The store itself goes through setValeur on a LazyEntry, or on a
     * MissingEntry when duplicates are allowed, built from the key and its hash; this method
     * touches no bucket directly. Synchronized on the table, like getCount, clear, copyFrom and
     * removeValue.
     */
    @Override
    public synchronized void put(WDObjet value, WDObjet key) {
        BaseAssociativeEntry entry;
        if (value == null) {
            WDErreurManager.raiseError(MessageResources.getMessageWithArg(encodedStrings[6], WDAppelContexte
                    .getContexte().getNomProcedure()));
        }

        int hash = HashUtils.computeHash(key, keyFlags, true, keyType);
        if (!allowDuplicates) {
            if (findValue(key, hash) != null) {
                WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[5]), "",
                        MessageResources.getPlainMessage(encodedStrings[4]));
            }

            entry = new LazyEntry(this, key, hash);
        } else {
            entry = new MissingEntry(this, key, hash);
        }

        entry.setValeur(value);
    }

    /**
     * Replaces this table's content with the entries of another associative table. The source must
     * have the same key type, value type and flags, the duplicate bit included through getFlags.
     * Entries are re-added through put starting from the oldest, so the copy keeps the source
     * order.
     */
    @Override
    public synchronized void copyFrom(ITableau tab) {
        if (!tab.isTableauAssociatif()) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[8]));
        }

        WDTableauAssociatif from = (WDTableauAssociatif) tab;

        if (from.getKeyType() != getKeyType() || from.getValueType() != getValueType()
                || from.getFlags() != getFlags()) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[9]));
        }

        clear();
        TableEntry current = from.getSentinel().left;

        // Walks left from the oldest entry until the ring comes back to the sentinel; the null
        // test also ends the walk on an entry whose ring links were cleared.
        while (current != null && current != from.getSentinel()) {
            put(current.getValue(), current.getKey());
            current = current.left;
        }
    }

    /**
     * Unlinks entry from its bucket chain and from the ring and decrements count. index must be
     * the entry's bucket under the current array: it is used only when the entry heads its chain,
     * to point the slot at the entry's successor.
     */
    public void removeNode(TableEntry entry, int index) {
        count--;
        TableEntry next = entry.getNext();
        TableEntry previous = entry.getPrevious();

        if (previous == null) {
            buckets[index] = next;
            if (next != null) {
                next.setPrevious(null);
            }
        } else {
            previous.setNext(next);
            if (next != null) {
                next.setPrevious(previous);
            }
        }

        // Ring neighbours are joined to each other and the entry's own ring links are cleared; its
        // next and previous are left as they were.
        entry.right.left = entry.left;
        entry.left.right = entry.right;
        entry.right = entry.left = null;
    }

    /**
     * Not supported for this type: it only writes a debug log line and leaves tab untouched.
     */
    @Override
    public void fillIndexes(int[] tab, int start) {
        DebugLog.log(encodedStrings[23]);
    }

    @Override
    public synchronized long getCount() {
        return count;
    }

    /**
     * One-based position in insertion order, walking from the oldest entry, so position 3 is the
     * third oldest entry still present. Positions of 0 or less, or beyond count, give null. The
     * cost grows with the position, since every call walks from the start.
     */
    @Override
    public WDObjet getElementAtPosition(long nIndex) {
        WDObjet result = null;

        if (nIndex > 0L) {
            TableEntry current = firstNode();

            while (nIndex > 1L) {
                if (current == null) {
                    return result;
                }

                current = nextNode(current);
                nIndex--;
            }

            if (current != null) {
                result = current.getValue();
            }
        }

        return result;
    }

    /**
     * Next newer entry along the ring, or null after the newest; previousNode walks the other way.
     */
    public TableEntry nextNode(TableEntry entry) {
        TableEntry result = entry.left;

        if (result == sentinel) {
            result = null;
        }

        return result;
    }

    /**
     * Backward counterpart of findNextNode: with a key, earlier matching entries in the same
     * chain; with a null key, the next older entry of the table.
     */
    public TableEntry findPreviousNode(TableEntry entry, WDObjet key, int hash) {
        if (key != null) {
            TableEntry current = entry.getPrevious();

            while (current != null) {
                if (current.getIndex() == hash && keysEqual(current.getKey(), key)) {
                    return current;
                }

                current = current.getPrevious();
            }
        } else {
            return previousNode(entry);
        }
        return null;
    }

    /**
     * Removes by key. A void key instead removes the element the running traversal of this table
     * is on, and raises an error when no such traversal exists. Without duplicates only the first
     * match is removed; with duplicates every match in the chain goes. A key that is not present
     * leaves the table unchanged, without an error.
     */
    @Override
    public synchronized void removeValue(WDObjet key) {
        if (key.isVoid()) {
            IWDParcours cursor = WDAppelContexte.getContexte().getParcoursEnCours();

            if (cursor != null && cursor.getSource() == this) {
                TableEntry current = (TableEntry) cursor.getElementCourant();

                if (current != null) {
                    // keep the links so the running traversal can move on
                    TableEntry entry = current.left;
                    TableEntry right = current.right;
                    int index = bucketIndex(current.getIndex(), buckets.length);

                    // removeNode clears the ring links, so the saved left and right are put back
                    // on the removed entry; the cursor's nextNode or previousNode from it still
                    // reaches its former neighbours, while count and the chain no longer include
                    // it.
                    removeNode(current, index);
                    current.left = entry;
                    current.right = right;
                    return;
                }
            }

            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[16]));
        }

        // Hash and bucket are computed once, since all matches for one key share both.
        int hash = HashUtils.computeHash(key, keyFlags, true, keyType);
        int index = bucketIndex(hash, buckets.length);

        TableEntry entry = buckets[index];
        while (entry != null) {
            // next is read before removal, because removeNode rewires the chain around entry.
            TableEntry next = entry.getNext();
            if (entry.getIndex() == hash && keysEqual(entry.getKey(), key)) {
                removeNode(entry, index);

                if (!allowDuplicates) {
                    break;
                }
            }
            entry = next;
        }
    }

    /**
     * Next older entry, or null before the oldest.
     */
    public TableEntry previousNode(TableEntry entry) {
        TableEntry result = entry.right;

        if (result == sentinel) {
            result = null;
        }

        return result;
    }

    /**
     * Empties the table but keeps the current bucket array size; the removed entries keep their
     * own links and simply become unreachable from the table.
     */
    @Override
    public synchronized void clear() {
        sentinel.left = sentinel.right = sentinel;
        int len = buckets.length;

        for (int i = 0; i < len; i++) {
            buckets[i] = null;
        }

        count = 0;
    }

    @Override
    public boolean isIndexed() {
        return true;
    }

    /**
     * Rebuilds the table from XML: the table is reset, then each child of the current node is read
     * as one entry whose own children hold a key element followed by a value element. Keys take
     * keyType unless a nested type number overrides it. Entries go straight to insertNode,
     * bypassing put's null and duplicate checks. Parser errors are rethrown as
     * XmlSerializationException.
     */
    @Override
    public void deserialiser_XML(XmlDeserializer XMLDeserializer, ClassicXmlParser xMLParser)
            throws XmlSerializationException {
        reset();

        try {
            if (xMLParser.moveToFirstChild()) {
                while (true) {
                    // Position of this entry element, restored after its children are read so
                    // moveToNextSibling moves on to the next entry.
                    int currentPosition = xMLParser.savePosition();

                    WDObjet keyObj = null;
                    WDObjet valueObj = null;
                    Object valueCandidate;

                    if (xMLParser.moveToFirstChild()) {
                        while (true) {
                            if (xMLParser.getNodeType() == 1
                                    && xMLParser.getNodeName().equals(encodedStrings[26])) {
                                // The key type defaults to keyType; a child located by find can
                                // supply a numeric type that overrides it, and the saved position
                                // brings the parser back to the key element before its text is
                                // read.
                                int type = keyType;
                                int savedPosition = xMLParser.savePosition();

                                xMLParser.find(encodedStrings[24], false, 2,
                                        16, false, 1);

                                if (xMLParser.isFound(null)) {
                                    type = NumericUtils.parseInt(xMLParser.getText());
                                }
                                xMLParser.moveToParent();
                                xMLParser.restorePosition(savedPosition, 0);
                                keyObj = WDAllocationFactory.createObject(type);
                                keyObj.setValeur(xMLParser.getText());
                            } else if (keyObj != null && xMLParser.getNodeType() == 1
                                    && xMLParser.getNodeName().equals(encodedStrings[20])
                                    && ((valueCandidate = XMLDeserializer
                                            .readValue(xMLParser)) != null)) {
                                // Reached only once a key has been read, so a value element placed
                                // before its key is skipped. A WDObjet result is used as it is, or
                                // set into a new WDInstanceDynamique when the allocator is
                                // dynamic; any other result becomes a new valueType element filled
                                // from its text.
                                if ((valueCandidate instanceof WDObjet)) {
                                    if ((allocator != null)
                                            && (allocator.isDynamique())) {
                                        valueObj = new WDInstanceDynamique(
                                                allocator.getClasseWD());

                                        valueObj.setValeur((WDObjet) valueCandidate);
                                    } else {
                                        valueObj = (WDObjet) valueCandidate;
                                    }
                                } else {
                                    valueObj = WDAllocationFactory.createElement(valueType, allocator);
                                    valueObj.setValeurXMLDeserialisation(valueCandidate
                                            .toString());
                                }

                            }

                            // As soon as both parts exist the entry is inserted, with a hash
                            // computed the way put computes it, and the inner loop ends. Otherwise
                            // the parser moves to the next child, and an entry still missing a
                            // part when the children run out is dropped.
                            if (keyObj != null && valueObj != null) {
                                int hash = HashUtils.computeHash(keyObj, keyFlags, true, keyType);

                                insertNode(new TableEntry(keyObj, valueObj, hash));
                            } else if (xMLParser.moveToNextSibling()) {
                                continue;
                            }
                            break;
                        }
                        xMLParser.restorePosition(currentPosition, 0);
                    }

                    if (!xMLParser.moveToNextSibling()) {
                        return;
                    }
                }
            }
        } catch (XmlException e) {
            // Any XmlException is reported with a fixed message; the parser's own exception is not
            // attached as the cause.
            throw new XmlSerializationException(MessageResources.getMessage(encodedStrings[25]));
        }
    }

    /**
     * Newest entry, or null when the table is empty.
     */
    public TableEntry lastNode() {
        TableEntry result = sentinel.right;
        if (result == sentinel) {
            result = null;
        }
        return result;
    }

    /**
     * Writes the table as nested lines: an opening line for the variable, then one indented block
     * per entry, oldest first, holding the key line followed by the value, then the closing lines.
     * Writing the key before the value matches the order deserialiser_XML accepts.
     */
    @Override
    public void serialiser_XML(XmlSerializer xmlSerializer) throws IOException {
        String varName = xmlSerializer.getVariableName();

        if (StringUtils.isEmpty(varName)) {
            varName = "";
        }

        xmlSerializer.writeLine(StringUtils.format(encodedStrings[22], new String[] {
                varName
        }));
        xmlSerializer.indent();
        TableEntry current = sentinel.left;

        while (current != sentinel) {
            xmlSerializer.writeLine(StringUtils.format(encodedStrings[22], new String[] {
                encodedStrings[19]
            }));
            xmlSerializer.indent();

            WDObjet key = current.getKey();

            // Keys are cast to IXmlSerializableValue; the line carries the XML type when the key
            // reports a non-empty one, otherwise only the value text. A null key or null value
            // writes nothing for that part.
            if (key != null) {
                IXmlSerializableValue keyPlus = (IXmlSerializableValue) key;
                String typeXML = keyPlus.getTypeXMLPourSerialisation();

                if (!typeXML.equals("")) {
                    xmlSerializer
                            .writeLine(StringUtils.format(encodedStrings[21], new String[] {
                                    typeXML,
                                    keyPlus.getValeurXMLPourSerialisation()
                            }));
                } else {
                    xmlSerializer.writeLine(StringUtils.format(encodedStrings[21], new String[] {
                        keyPlus.getValeurXMLPourSerialisation()
                    }));
                }
            }

            WDObjet value = current.getValue();

            if (value != null) {
                xmlSerializer.writeValue(encodedStrings[20], value);
            }

            xmlSerializer.unindent();
            xmlSerializer.writeLine(StringUtils.format(encodedStrings[18], new String[] {
                encodedStrings[19]
            }));

            // Moving left goes to the next newer entry, until the walk returns to the sentinel.
            current = current.left;
        }

        xmlSerializer.unindent();
        xmlSerializer.writeLine(StringUtils.format(encodedStrings[18], new String[] {
            varName
        }));
    }

    @Override
    public void razVariable() {
    }

    /**
     * A series literal adds its (key, value) rows to the current content. Another associative
     * table replaces the content through copyFrom, which checks that the two tables match.
     * Anything else raises an error.
     */
    @Override
    public void setValeur(WDObjet other) {
        if (other.isSerie()) {
            fillFromSerie((WDSerie) other);
            return;
        }

        WDTableauAssociatif table = other.checkType(WDTableauAssociatif.class);

        if (table != null) {
            copyFrom(table);
        } else {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[2]));
        }
    }

    /**
     * Exposes the ring head for walkers outside this instance, such as copyFrom on another table:
     * left is the oldest entry, right the newest, and reaching the sentinel again ends a walk.
     */
    public TableEntry getSentinel() {
        return sentinel;
    }

    /**
     * New element of the value type, built through the allocator when one is set.
     */
    @Override
    public WDObjet newValue() {
        return WDAllocationFactory.createElement(valueType, allocator);
    }

    /**
     * Last matching entry: goes to the tail of the key's bucket chain and walks back, so with
     * duplicates it yields the newest occurrence first; with a null key it returns the newest
     * entry of the table.
     */
    public TableEntry findLastNode(WDObjet key, int hash) {
        if (key != null) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            // The walk goes backwards from the bucket's last entry
            while (entry != null && entry.getNext() != null) {
                entry = entry.getNext();
            }

            while (entry != null) {
                if (entry.getIndex() == hash && keysEqual(entry.getKey(), key)) {
                    return entry;
                }

                entry = entry.getPrevious();
            }
        } else {
            return lastNode();
        }
        return null;
    }

    /**
     * Empties the table and drops every reference; sentinel and buckets become null, so no other
     * method may be called on it afterwards.
     */
    @Override
    public void release() {
        reset();
        allocator = null;
        sentinel = null;
        buckets = null;
        defaultValue = null;
    }

    /**
     * WD class of the values, returned only for object value types with an allocator; null
     * otherwise, which makes getClassName return an empty string.
     */
    @Override
    public Class getWDClass() {
        if ((isObjectType()) && (allocator != null)) {
            return allocator.getClasseWD();
        }
        return null;
    }

    @Override
    public final boolean isObjectType() {
        return (valueType == 37) || (valueType == 36) || (valueType == 111);
    }

    /**
     * Lookup by raw boolean. Without duplicates it returns the stored value object of the first
     * match, or on a miss a LazyEntry for the key and hash, the kind of object put calls setValeur
     * on to store. With duplicates it returns a MissingEntry without searching. The other
     * single-key get overloads follow this pattern with their own hashOf and equality.
     */
    @Override
    public WDObjet get(boolean booleanKeyValue) {
        int hash = hashOf(booleanKeyValue, true);

        if (!allowDuplicates) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            while (entry != null) {
                if (entry.getIndex() == hash && keyEquals(entry.getKey(), booleanKeyValue)) {
                    return entry.getValue();
                }

                entry = entry.getNext();
            }

            return new LazyEntry(this, booleanKeyValue, hash);
        }

        return new MissingEntry(this, booleanKeyValue, hash);
    }

    /**
     * Returns the nOccurrence-th match, counted from 1, in the key's chain, which follows
     * insertion order. No match raises the first error; fewer matches than asked raise the second
     * error with both counts, e.g. a key stored twice asked for occurrence 3 reports 2 and 3.
     * Returns null after an error, and an nOccurrence of 0 or less never matches.
     */
    @Override
    public WDObjet get(boolean booleanKeyValue, int nOccurrence) {
        int count = 0;
        int hash = hashOf(booleanKeyValue, true);
        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];
        WDObjet valueCandidate = null;

        while (entry != null) {
            if (entry.getIndex() == hash && keyEquals(entry.getKey(), booleanKeyValue)) {
                count++;
                valueCandidate = entry.getValue();

                if (nOccurrence == count) {
                    return valueCandidate;
                }
            }

            entry = entry.getNext();
        }

        if (valueCandidate == null) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[10]));
        } else {
            WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[11],
                    String.valueOf(count), String.valueOf(nOccurrence)));
        }

        return null;
    }

    /**
     * Same as get(boolean) but with hashOf(double) and keyEquals(double), so with date, time or
     * date-time keys any candidate that reaches the comparison raises an error.
     */
    @Override
    public WDObjet get(double doubleKeyValue) {
        int hash = hashOf(doubleKeyValue, true);

        if (!allowDuplicates) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            while (entry != null) {
                if (entry.getIndex() == hash && keyEquals(entry.getKey(), doubleKeyValue)) {
                    return entry.getValue();
                }

                entry = entry.getNext();
            }

            return new LazyEntry(this, doubleKeyValue, hash);
        }

        return new MissingEntry(this, doubleKeyValue, hash);
    }

    /**
     * Occurrence lookup for double keys; counting and errors work as in get(boolean, int).
     */
    @Override
    public WDObjet get(double doubleKeyValue, int nOccurrence) {
        int count = 0;
        int hash = hashOf(doubleKeyValue, true);
        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];
        WDObjet valueCandidate = null;

        while (entry != null) {
            if (entry.getIndex() == hash && keyEquals(entry.getKey(), doubleKeyValue)) {
                count++;
                valueCandidate = entry.getValue();

                if (nOccurrence == count) {
                    return valueCandidate;
                }
            }

            entry = entry.getNext();
        }

        if (valueCandidate == null) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[10]));
        } else {
            WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[11],
                    String.valueOf(count), String.valueOf(nOccurrence)));
        }

        return null;
    }

    /**
     * int keys are compared through keyEqualsInt, the same rules boolean keys use.
     */
    @Override
    public WDObjet get(int keyValue) {
        int hash = hashOf(keyValue, true);

        if (!allowDuplicates) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            while (entry != null) {
                if (entry.getIndex() == hash && keyEqualsInt(entry.getKey(), keyValue)) {
                    return entry.getValue();
                }

                entry = entry.getNext();
            }

            return new LazyEntry(this, keyValue, hash);
        }

        return new MissingEntry(this, keyValue, hash);
    }

    /**
     * Occurrence lookup for int keys, counted as in get(boolean, int).
     */
    @Override
    public WDObjet get(int keyValue, int nOccurrence) {
        int count = 0;
        int hash = hashOf(keyValue, true);
        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];
        WDObjet valueCandidate = null;

        while (entry != null) {
            if (entry.getIndex() == hash && keyEqualsInt(entry.getKey(), keyValue)) {
                count++;
                valueCandidate = entry.getValue();

                if (nOccurrence == count) {
                    return valueCandidate;
                }
            }

            entry = entry.getNext();
        }

        if (valueCandidate == null) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[10]));
        } else {
            WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[11],
                    String.valueOf(count), String.valueOf(nOccurrence)));
        }

        return null;
    }

    /**
     * long keys use hashOf(long) and keyEquals(long); misses return the same proxy entries as the
     * other overloads.
     */
    @Override
    public WDObjet get(long longKeyValue) {
        int hash = hashOf(longKeyValue, true);

        if (!allowDuplicates) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            while (entry != null) {
                if (entry.getIndex() == hash && keyEquals(entry.getKey(), longKeyValue)) {
                    return entry.getValue();
                }

                entry = entry.getNext();
            }

            return new LazyEntry(this, longKeyValue, hash);
        }

        return new MissingEntry(this, longKeyValue, hash);
    }

    /**
     * Occurrence lookup for long keys, counted as in get(boolean, int).
     */
    @Override
    public WDObjet get(long longKeyValue, int nOccurrence) {
        int count = 0;
        int hash = hashOf(longKeyValue, true);
        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];
        WDObjet valueCandidate = null;

        while (entry != null) {
            if (entry.getIndex() == hash && keyEquals(entry.getKey(), longKeyValue)) {
                count++;
                valueCandidate = entry.getValue();

                if (nOccurrence == count) {
                    return valueCandidate;
                }
            }

            entry = entry.getNext();
        }

        if (valueCandidate == null) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[10]));
        } else {
            WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[11],
                    String.valueOf(count), String.valueOf(nOccurrence)));
        }

        return null;
    }

    /**
     * Also reached through getByName; string keys go through keyEquals(String), so for date, time
     * and date-time keys a longer text matches on its leading characters only.
     */
    @Override
    public WDObjet get(String stringKeyValue) {
        int hash = hashOf(stringKeyValue, true);

        if (!allowDuplicates) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            while (entry != null) {
                if (entry.getIndex() == hash && keyEquals(entry.getKey(), stringKeyValue)) {
                    return entry.getValue();
                }

                entry = entry.getNext();
            }

            return new LazyEntry(this, stringKeyValue, hash);
        }

        return new MissingEntry(this, stringKeyValue, hash);
    }

    /**
     * Occurrence lookup for string keys, counted as in get(boolean, int).
     */
    @Override
    public WDObjet get(String stringKeyValue, int nOccurrence) {
        int count = 0;
        int hash = hashOf(stringKeyValue, true);
        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];
        WDObjet valueCandidate = null;

        while (entry != null) {
            if (entry.getIndex() == hash && keyEquals(entry.getKey(), stringKeyValue)) {
                count++;
                valueCandidate = entry.getValue();

                if (nOccurrence == count) {
                    return valueCandidate;
                }
            }

            entry = entry.getNext();
        }

        if (valueCandidate == null) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[10]));
        } else {
            WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[11],
                    String.valueOf(count), String.valueOf(nOccurrence)));
        }

        return null;
    }

    /**
     * WDObjet keys are hashed with the same HashUtils call as put and compared with keysEqual, the
     * same rules used when the entries were stored.
     */
    @Override
    public WDObjet get(WDObjet objetKeyValue) {
        int hash = HashUtils.computeHash(objetKeyValue, keyFlags, true, keyType);

        if (!allowDuplicates) {
            int index = bucketIndex(hash, buckets.length);
            TableEntry entry = buckets[index];

            while (entry != null) {
                if (entry.getIndex() == hash && keysEqual(entry.getKey(), objetKeyValue)) {
                    return entry.getValue();
                }

                entry = entry.getNext();
            }

            return new LazyEntry(this, objetKeyValue, hash);
        }

        return new MissingEntry(this, objetKeyValue, hash);
    }

    /**
     * Occurrence lookup for WDObjet keys, counted as in get(boolean, int).
     */
    @Override
    public WDObjet get(WDObjet objetKeyValue, int nOccurrence) {
        int count = 0;
        int hash = HashUtils.computeHash(objetKeyValue, keyFlags, true, keyType);
        int index = bucketIndex(hash, buckets.length);
        TableEntry entry = buckets[index];
        WDObjet valueCandidate = null;

        while (entry != null) {
            if (entry.getIndex() == hash && keysEqual(entry.getKey(), objetKeyValue)) {
                count++;
                valueCandidate = entry.getValue();

                if (nOccurrence == count) {
                    return valueCandidate;
                }
            }

            entry = entry.getNext();
        }

        if (valueCandidate == null) {
            WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[10]));
        } else {
            WDErreurManager.raiseError(MessageResources.getMessageWithTwoArgs(encodedStrings[11],
                    String.valueOf(count), String.valueOf(nOccurrence)));
        }

        return null;
    }

    /**
     * Gives the clone its own sentinel and a bucket array of the same length, then inserts a deep
     * copy of each entry, oldest first. The clone therefore keeps the insertion order and the
     * stored hashes, and its count is rebuilt by the inserts.
     */
    @Override
    public WDObjet getClone() {
        WDTableauAssociatif table = (WDTableauAssociatif) super.getClone();
        table.sentinel = new TableEntry(null, null, 0);
        table.buckets = new TableEntry[buckets.length];
        table.count = 0;
        table.sentinel.right = table.sentinel.left = table.sentinel;
        TableEntry current = sentinel.left;

        while (current != sentinel) {
            TableEntry clone = current.deepCopy();

            // insertNode expects an entry without links, so any links the copy brought from the
            // source entry are cleared first.
            clone.setPrevious(null);
            clone.setNext(null);
            clone.left = clone.right = null;
            table.insertNode(clone);
            current = current.left;
        }

        return table;
    }

    /**
     * Member access by name is not offered for this type and raises an error.
     */
    @Override
    public WDObjet getElement(String info) {
        WDErreurManager.raiseError(MessageResources.getMessage(encodedStrings[7]));
        return null;
    }

    @Override
    public String getNomType() {
        return MessageResources.getLabel(encodedStrings[1]);
    }

    @Override
    public WDEntier getOccurrence() {
        return new WDEntier(getCount());
    }

    @Override
    public int getTypeVar() {
        return 62;
    }

    @Override
    public WDObjet getValeur() {
        return this;
    }

    @Override
    protected boolean isEvaluable() {
        return false;
    }

    /**
     * True exactly when no entry is stored.
     */
    @Override
    public WDBooleen getVide() {
        return new WDBooleen((getCount() == 0L));
    }

    @Override
    public int getNbDimensions() {
        return 0;
    }

    @Override
    public int getKeyType() {
        return keyType;
    }

    @Override
    public boolean isTableau() {
        return true;
    }

    @Override
    public boolean isTableauAssociatif() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public long getLength() {
        return getCount();
    }

    @Override
    public boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    @Override
    public int getRank() {
        return 1;
    }

    /**
     * Class name of the object values, or an empty string when getWDClass gives null.
     */
    @Override
    public final String getClassName() {
        Class objetClass = getWDClass();

        if (objetClass != null) {
            return ClassNameUtils.getClassName(objetClass);
        }

        return "";
    }

    /**
     * Oldest entry, or null when the ring holds only the sentinel.
     */
    public TableEntry firstNode() {
        TableEntry entry = null;

        if (sentinel.left != sentinel) {
            entry = sentinel.left;
        }

        return entry;
    }

    /**
     * Package-level bridge to the private findValue; a hash of -1 makes it compute the hash
     * itself.
     */
    static WDObjet findElement(WDTableauAssociatif table, WDObjet key, int hash) {
        return table.findValue(key, hash);
    }

    /**
     * Package-level bridge to insertNode; the entry must carry its hash and have no links.
     */
    static void addElement(WDTableauAssociatif table, TableEntry entry) {
        table.insertNode(entry);
    }

    /**
     * Returns the flags in the form the constructor takes: keyFlags plus the duplicate bit when
     * enabled, so keyFlags 3 with duplicates gives 1073741827. copyFrom compares these values.
     */
    public int getFlags() {
        int result = keyFlags;

        if (allowDuplicates) {
            result += 1073741824;
        }

        return result;
    }
}
