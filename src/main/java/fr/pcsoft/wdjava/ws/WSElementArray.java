/*
 * Gives an indexed, one-based collection view over the repeated child elements of an owner
 * entity's SOAP table: the entries whose tag equals the element type's name. Reads find the n-th
 * match by scanning the table with indexOf, wrap it in a new WDWSEntiteXSD and keep it in a
 * soft-reference cache keyed by position. get may append one new element at the end, while
 * getElementAt never creates one. addItem, clear and loadFrom change the shared table. setElement,
 * replaceRange, removeElement and callMethod only raise an unsupported-operation error.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.IndexedCollection;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.config.WSSchema;
import fr.pcsoft.wdjava.ws.config.element.WSElementType;
import fr.pcsoft.wdjava.ws.soap.SoapValueHolder;
import fr.pcsoft.wdjava.ws.soap.WSElementTable;

import java.lang.ref.SoftReference;

class WSElementArray extends WSEntityBase {
    /**
     * Message keys for MessageResources: 0 for a negative index, 1 for an index out of range with
     * the index and count, 2 for an unsupported operation with the type name, 3 for an
     * incompatible element with both type names.
     */
    private static final String[] strings = {
            decodeText(keyChars("")),
            decodeText(keyChars("")),
            decodeText(keyChars("")),
            decodeText(keyChars(""))
    };
    /**
     * The entity whose value is the table; new entries created here take its schema.
     */
    final WDWSEntiteXSD owner;
    final WSElementType elementType;
    /**
     * The owner's value object itself, cast at construction, so additions and removals here change
     * the owner's SOAP content.
     */
    private WSElementTable table = null;
    /**
     * Slot i softly holds the entity built for position i; the garbage collector may clear a slot,
     * which is then rebuilt. loadFrom and clear set it to null because positions shift.
     */
    private SoftReference<WDWSEntiteXSD>[] cache = null;

    WSElementArray(final WDWSEntiteXSD owner, final WSSchema schema, final WSElementType baseType, final WSElementType elementType) {
        super(schema, baseType);
        table = (WSElementTable) owner.value;
        this.owner = owner;
        this.elementType = elementType;
    }

    // XOR with a key that repeats every five characters
    private static String decodeText(final char[] decodedChars) {
        char decodedChar;
        final int length = decodedChars.length;
        int keyByte = 0;
        for (int i = 0; length > i; i++) {
            decodedChar = decodedChars[i];
            switch (i % 5) {
                case 0:
                    keyByte = 117;
                    break;
                case 1:
                    keyByte = 123;
                    break;
                case 2:
                    keyByte = 50;
                    break;
                case 3:
                    keyByte = 4;
                    break;
                default:
                    keyByte = 82;
                    break;
            }
            decodedChars[i] = (char) (keyByte ^ decodedChar);
        }
        return new String(decodedChars).intern();
    }

    private static char[] keyChars(final String str) {
        final char[] str_chars = str.toCharArray();
        if (str_chars.length == 1) {
            str_chars[0] = (char) (82 ^ str_chars[0]);
        }
        return str_chars;
    }

    @Override
    public int getTypeCode() {
        return 2009;
    }

    @Override
    public int callMethod(final int methCode, final WDObjet[] parametres) {
        // The return value after raising is 0.
        WDErreurManager.raiseError(new String[]{
                MessageResources.getFormattedMessage(strings[2]),
                getNomType()
        });
        return 0;
    }

    private WDObjet resolveElement(final long _idx, final boolean canCreate) {
        // Index 0 is this entity itself
        WDWSEntiteXSD entry = this;
        if (_idx != 0) {
            // A cleared soft reference is nulled so its slot is rebuilt by the scan below.
            if (cache != null && _idx >= 0 && _idx < cache.length) {
                final SoftReference<WDWSEntiteXSD> _ref = cache[(int) _idx];
                if (_ref != null) {
                    entry = _ref.get();
                    if (entry != null) {
                        return entry;
                    } else {
                        cache[(int) _idx] = null;
                    }
                }
            }
            // Récupération des valeurs
            final String tag = elementType.getName();
            final int count = (int) getCount();
            // j counts tag matches; the _idx-th match (counting from 0) is wrapped. For example,
            // with tags [x, y, x, x], tag x and _idx 2, indexOf finds 0 (j=0), 2 (j=1) and 3
            // (j=2), so table.get(3) is wrapped.
            if (_idx >= 0 && _idx < count) {
                int idx = table.indexOf(tag, 0);
                int j = 0;
                entry = null;
                while (idx >= 0) {
                    if (j == _idx) {
                        entry = new WDWSEntiteXSD(owner.schema, elementType);
                        entry.value = table.get(idx);
                        break;
                    }
                    ++j;
                    idx = table.indexOf(tag, idx + 1);
                }
            } else if (canCreate && (_idx == count)) {
                entry = new WDWSEntiteXSD(owner.schema, elementType);
                entry.createValue();
                final SoapValueHolder _holder = entry.getValue();
                _holder.setText(elementType.getName());
                table.add(_holder);
            } else {
                entry = null;
            }
            if (entry != null) {
                // The cache is sized from getCount after any append, and grown to _idx+1 when
                // shorter, with the existing references copied over.
                if (cache == null) {
                    cache = new SoftReference[(int) getCount()];
                }
                if (cache.length - 1 < _idx) {
                    final SoftReference<WDWSEntiteXSD>[] _cache = new SoftReference[(int) _idx + 1];
                    System.arraycopy(cache, 0, _cache, 0, cache.length);
                    cache = _cache;
                }
                cache[(int) _idx] = new SoftReference<WDWSEntiteXSD>(entry);
            } else {
                entry = null;
            }
        }
        return entry;
    }

    @Override
    public WDObjet get(final int idx) {
        // raiseError is not followed by a return here, so the lookup still runs with idx-1.
        if (idx < 0) {
            WDErreurManager.raiseError(new String[]{
                    MessageResources.getFormattedMessage(strings[0])
            });
        }
        // The public index is one-based: get(1) asks for position 0, which resolveElement answers
        // with this array, and get(0) asks for -1, which gives null and the out-of-range error
        // with the index and count.
        final WDObjet result = resolveElement(idx - 1, true);
        if (result == null) {
            WDErreurManager.raiseError(new String[]{
                    MessageResources.getFormattedMessageWithTwoArgs(strings[1],
                            String.valueOf(idx),
                            String.valueOf(getCount()))
            });
        }
        return result;
    }

    @Override
    public WDObjet getElementAt(final long idx) {
        // Passes the position unchanged and without creation, so positions outside 0..count-1
        // other than 0 give null.
        return resolveElement(idx, false);
    }

    @Override
    public WDEntier getOccurrence() {
        return new WDEntier(getCount());
    }

    @Override
    public WDObjet getElementByName(final String string) {
        return getElement(string);
    }

    @Override
    public IWDParcours newCursor(final WDObjet criteria, final WDObjet start, final WDObjet end, final WDObjet step, final boolean wrapAround, final boolean createInstances) {
        // The cursor gets this array twice: as the owner whose element type it checks and as the
        // collection it walks.
        return new WSElementCursor(this, this, criteria, start, end, wrapAround, createInstances);
    }

    @Override
    public void setElement(final int index, final WDObjet element) {
        WDErreurManager.raiseError(new String[]{
                MessageResources.getFormattedMessage(strings[2]),
                getNomType()
        });
    }

    @Override
    public int addItem(final WDObjet element) {
        WDWSEntiteXSD entry = null;
        // A null element is replaced by a new entity of the element type. Otherwise the element
        // must be a WDWSEntiteXSD whose type is compatible, or error 3 names its type and the
        // expected element name.
        if (element == null) {
            entry = new WDWSEntiteXSD(owner.schema, elementType);
        } else {
            entry = element.checkType(WDWSEntiteXSD.class);
            if (entry == null || !entry.getType().isCompatible(elementType.getType())) {
                final String name = (entry != null) ? entry.getXsdTypeName() : element.getNomType();
                WDErreurManager.raiseError(new String[]{
                        MessageResources.getFormattedMessageWithTwoArgs(strings[3],
                                name,
                                elementType.getName())
                });
            }
        }
        // The entity's value is created when missing, then tagged and appended. The returned new
        // count is the one-based position of the added item, so with 2 items it returns 3.
        SoapValueHolder _holder = entry.getValue();
        if (_holder == null) {
            entry.createValue();
            _holder = entry.getValue();
        }
        _holder.setText(elementType.getName());
        table.add(_holder);
        return (int) getCount();
    }

    @Override
    public void replaceRange(final WDObjet from, final WDObjet to) {
        WDErreurManager.raiseError(new String[]{
                MessageResources.getFormattedMessage(strings[2]),
                getNomType()
        });
    }

    @Override
    public void loadFrom(final IndexedCollection source) {
        final int count = (int) source.getCount();
        // Positions change, so cached entities are dropped before loading.
        cache = null;
        // Works only when the source is non-empty and the table already holds a matching element.
        // Otherwise the table is left unchanged.
        if (count > 0) {
            final String tag = elementType.getName();
            final int idx = table.indexOf(tag, 0);
            if (idx >= 0) {
                // The first match is reused for source element 0, so its place in the table is
                // kept.
                table.get(idx).setValue(source.getElementAt(0L));
                // Les autres anciens éléments laissent la place aux éléments chargés
                for (int old = table.indexOf(tag, idx + 1); old >= 0; old = table.indexOf(tag, idx + 1)) {
                    table.get(old).detach();
                }
                // Source elements 1..count-1 are inserted right after the reused one. With a
                // source of 3, new holders go to idx+1 and idx+2.
                for (int i = 1; i < count; i++) {
                    final SoapValueHolder _holder = elementType.getType().createValue();
                    _holder.setValue(source.getElementAt(i));
                    _holder.setText(tag);
                    table.insert(_holder, idx + i);
                }
            }
        }
    }

    @Override
    public long getCount() {
        // Counts only entries with this element's tag; other children of the table are not
        // counted.
        return table.count(elementType.getName());
    }

    @Override
    public void removeElement(final WDObjet element) {
        WDErreurManager.raiseError(new String[]{
                MessageResources.getFormattedMessage(strings[2]),
                getNomType()
        });
    }

    @Override
    public void clear() {
        cache = null;
        // After removing all matches one fresh empty tagged element is appended, so the count
        // after clear is 1, not 0.
        table.removeAll(elementType.getName());
        final SoapValueHolder _holder = elementType.getType().createValue();
        _holder.setText(elementType.getName());
        table.add(_holder);
    }

    @Override
    public boolean isIndexed() {
        return true;
    }

    @Override
    public WDObjet createElement() {
        // The new entity gets a value but is not added to the table; addItem does that.
        final WDWSEntiteXSD _entite = new WDWSEntiteXSD(owner.schema, elementType);
        _entite.createValue();
        return _entite;
    }

    @Override
    public Class getElementClass() {
        return WSElementType.class;
    }

    @Override
    public void release() {
        // Both references are dropped, so the array must not be used after release.
        super.release();
        table = null;
        cache = null;
    }
}
