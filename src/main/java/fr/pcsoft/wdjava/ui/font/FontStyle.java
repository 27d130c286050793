/*
 * Read interface shared by both font kinds, plus flag constants that are distinct bits and can be
 * summed or OR-ed into one mask.
 */
package fr.pcsoft.wdjava.ui.font;

public interface FontStyle {
    int BOLD = 1;
    int ITALIC = 2;
    int UNDERLINE = 4;
    int STRIKE_THROUGH = 8;
    int NORMAL = 0;

    boolean isUnderline();

    boolean isBold();

    boolean isMutable();

    String getFamily();

    boolean isItalic();

    boolean isStrikeThrough();

    double getSize();
}
